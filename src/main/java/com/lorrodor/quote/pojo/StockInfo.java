/*
 * A serializable bean holding a stock's code and name. It is the row type of the client's stock
 * lists, which the tests expect in ascending code order.
 */
package com.lorrodor.quote.pojo;

import java.io.Serializable;

/**
 * A stock's code and name.
 */
public class StockInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

/*
 * A serializable bean for one row of a stock ranking. The client fills dataPer with the figure the
 * list sorts by, so its meaning depends on which list the row came from.
 */
package com.lorrodor.quote.pojo;

import java.io.Serializable;

/**
 * One stock in a ranking: its price and dataPer, the figure that the list ranks by.
 */
public class StockQuote implements Serializable {
    private static final long serialVersionUID = 1L;
    private String code;
    private String name;
    private float curPrice;
    /**
     * In the tests, dataPer equals getChangePercent for board members and getZfPercent for the
     * amplitude ranking. For the turnover ranking it is a ratio in percent, such as 12,000,000 *
     * 100 / 300,000,000 = 4.
     */
    private float dataPer;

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

    public float getCurPrice() {
        return curPrice;
    }

    public void setCurPrice(float curPrice) {
        this.curPrice = curPrice;
    }

    public float getDataPer() {
        return dataPer;
    }

    public void setDataPer(float dataPer) {
        this.dataPer = dataPer;
    }
}

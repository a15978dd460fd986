/*
 * Holds a code, a name, a float dataPer and one nested StockQuote in sq, through plain getters and
 * setters; since the class is Serializable, the object in sq must be serializable too for the
 * whole object to serialize.
 */
package com.lorrodor.quote.pojo;

import java.io.Serializable;

public class BoardQuote implements Serializable {
    private static final long serialVersionUID = 1L;
    private String code;
    private String name;
    private float dataPer;

    private StockQuote sq;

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

    public float getDataPer() {
        return dataPer;
    }

    public void setDataPer(float dataPer) {
        this.dataPer = dataPer;
    }

    public StockQuote getSq() {
        return sq;
    }

    public void setSq(StockQuote sq) {
        this.sq = sq;
    }

    @Override
    public String toString() {
        // String concatenation turns a null sq into the text null, so toString works before setSq
        // is called.
        return "ForumQuote [code=" + code + ", name=" + name + ", dataPer="
                + dataPer + ", sq=" + sq + "]";
    }

}

/*
 * Groups seven lists: five of StockQuote and two of BoardQuote, each set and read as a whole. The
 * setters keep the list passed in rather than a copy, and the getters hand back that same list, so
 * changes a caller makes to it show through this object.
 */
package com.lorrodor.quote.pojo;

import java.io.Serializable;
import java.util.List;

public class IndexModule implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Every list is null until its setter is called, so readers must check for null as well as for
     * an empty list.
     */
    private List<StockQuote> inxList;
    private List<BoardQuote> indList;
    private List<BoardQuote> conList;
    private List<StockQuote> zdUpList;
    private List<StockQuote> zdDownList;
    private List<StockQuote> zfList;
    private List<StockQuote> hsList;

    public List<StockQuote> getInxList() {
        return inxList;
    }

    public void setInxList(List<StockQuote> inxList) {
        this.inxList = inxList;
    }

    public List<BoardQuote> getIndList() {
        return indList;
    }

    public void setIndList(List<BoardQuote> indList) {
        this.indList = indList;
    }

    public List<BoardQuote> getConList() {
        return conList;
    }

    public void setConList(List<BoardQuote> conList) {
        this.conList = conList;
    }

    public List<StockQuote> getZdUpList() {
        return zdUpList;
    }

    public void setZdUpList(List<StockQuote> zdUpList) {
        this.zdUpList = zdUpList;
    }

    public List<StockQuote> getZdDownList() {
        return zdDownList;
    }

    public void setZdDownList(List<StockQuote> zdDownList) {
        this.zdDownList = zdDownList;
    }

    public List<StockQuote> getZfList() {
        return zfList;
    }

    public void setZfList(List<StockQuote> zfList) {
        this.zfList = zfList;
    }

    public List<StockQuote> getHsList() {
        return hsList;
    }

    public void setHsList(List<StockQuote> hsList) {
        this.hsList = hsList;
    }
}

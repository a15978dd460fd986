/*
 * Bundles nine lists of quote data so they can be passed or serialized as one object: index and
 * stock quotes in StockQuote lists, two BoardQuote lists, ranking boards in topList and new issues
 * in newStockList. The lists are stored and returned by reference through plain setters and
 * getters, so a caller that changes a returned list changes this object. Nothing creates the
 * lists, so any list not yet set reads as null.
 */
package com.lorrodor.quote.pojo;

import java.io.Serializable;
import java.util.List;

public class IndexModule3 implements Serializable {
	/**
	 * Fixed at 1, so serialized copies stay compatible only while the set and types of fields stay
	 * unchanged.
	 */
	private static final long serialVersionUID = 1L;
	
	private List<StockQuote> inxList;
	private List<BoardQuote> indList;
	private List<BoardQuote> conList;
	/**
	 * The only field holding TopListBoard entries; every other list holds StockQuote, BoardQuote
	 * or NewStock.
	 */
	private List<TopListBoard> topList;
	private List<StockQuote> zdUpList;
	private List<StockQuote> zdDownList;
	private List<StockQuote> zfList;
	private List<StockQuote> hsList;
	private List<NewStock> newStockList;
	
	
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
	public List<TopListBoard> getTopList() {
		return topList;
	}
	public void setTopList(List<TopListBoard> topList) {
		this.topList = topList;
	}
	public List<NewStock> getNewStockList() {
		return newStockList;
	}
	public void setNewStockList(List<NewStock> newStockList) {
		this.newStockList = newStockList;
	}
}

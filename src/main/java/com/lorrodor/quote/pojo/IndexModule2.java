/*
 * A Java-serializable bean that carries the lists of one index page: index quotes, industry and
 * notion boards, top-list boards and four stock rankings. It has no logic beyond get and set.
 * Nothing ties the lists to one another or checks their contents.
 */
package com.lorrodor.quote.pojo;

import java.io.Serializable;
import java.util.List;

/**
 * Holds the lists for one index page: IndexModule's lists and the top-list boards. Each list stays
 * null until its setter runs, and setters keep the caller's list itself.
 */
public class IndexModule2 implements Serializable {
	/**
	 * The UID is fixed, so serialized copies still read after compatible field changes. Changing
	 * it makes bytes written before the change fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Stock rows, each ranked by its dataPer.
	 */
	private List<StockQuote> inxList;
	/**
	 * Board rows; each BoardQuote also names one member stock through getSq.
	 */
	private List<BoardQuote> indList;
	private List<BoardQuote> conList;
	/**
	 * Top-list boards, each with its own item list.
	 */
	private List<TopListBoard> topList;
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
	public List<TopListBoard> getTopList() {
		return topList;
	}
	public void setTopList(List<TopListBoard> topList) {
		this.topList = topList;
	}
}

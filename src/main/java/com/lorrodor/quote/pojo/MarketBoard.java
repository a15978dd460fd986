/*
 * Builds up the quotes of one board and keeps a capital-weighted change percentage for it. Each
 * addCurStatus call adds the stock's value at last close and at current price to two running
 * totals, then recomputes changePer from them. changePer has no setter, so it changes only through
 * this method, and the result depends on every stock added so far.
 */
package com.lorrodor.quote.pojo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 市场板块信息。
 */
public class MarketBoard implements Serializable {
	private static final long serialVersionUID = 1L;

	private String name;
	private String code; 			//板块/指数的代码
	private double oldFund;			//旧流通资金
	private double newFund;			//新流通资金
	private float changePer;		//涨跌幅
	private List<CurStatus> list = new ArrayList<CurStatus>();	//行情列表。

	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getCode() {
		return code;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public List<CurStatus> getList() {
		return list;
	}
	public float getChangePer() {
		return changePer;
	}
	
	
	/**
	 * 加入一只证券的行情，并按流通股本加权更新板块涨跌幅。
	 * @param cs 当前行情数据
	 */

	public void addCurStatus(CurStatus cs) {

		// A stock whose last close is zero is dropped completely: it goes into neither total nor
		// into the list.
		float lastClosePrice = cs.getClosePrice();
		float curPrice = cs.getCurPrice();
		if(lastClosePrice==0) { //没有昨收盘的不计入
			return;
		}else {
			// A zero current price is treated as unchanged from the last close, so that stock adds
			// equal amounts to both totals.
			if(curPrice==0)
				curPrice = lastClosePrice;
		}

		// Worked example: close 10, current 11, outShare 100 gives oldFund 1000 and newFund 1100,
		// so changePer becomes (1100-1000)*100/1000 = 10.
		oldFund +=  lastClosePrice * cs.getOutShare(); 
		newFund +=  curPrice * cs.getOutShare();

		// oldFund can still be zero when every stock added has zero outShare; in that case
		// changePer keeps its earlier value.
		if (oldFund != 0)
			changePer = (float) ((newFund - oldFund) * 100 / oldFund);

		list.add(cs);
	}
}

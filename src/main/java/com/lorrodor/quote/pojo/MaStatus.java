/*
 * Holds one moving-average snapshot for a security: a time, two codes, and the 5-, 10- and 20-day
 * average prices. Fields start as null or zero, except StockCode, which starts as an empty string,
 * so it can be read without a null check before it is set.
 */
package com.lorrodor.quote.pojo;

import java.io.Serializable;
import java.util.Date;

/**
 * 股票状态,5,10,20日均价等数据
 */
public class MaStatus implements Serializable {

	private static final long serialVersionUID = 1L;
	private Date Time;//时间
	private String Code;
	/**
	 * Starts as "" while Code starts as null, so the two codes behave differently when they are
	 * read unset.
	 */
	private String StockCode = "";
	private float AvgPrice5;
	private float AvgPrice10;
	private float AvgPrice20;
	
	public Date getTime() {
		return Time;
	}
	public void setTime(Date time) {
		Time = time;
	}
	public String getCode() {
		return Code;
	}
	public void setCode(String code) {
		Code = code;
	}
	/**
	 * 	代码（市场+证券）
	 */
	public String getStockCode() {
		return StockCode;
	}
	public void setStockCode(String stockCode) {
		StockCode = stockCode;
	}
	/**
	 * 5日均价
	 */
	public float getAvgPrice5() {
		return AvgPrice5;
	}
	public void setAvgPrice5(float avgPrice5) {
		AvgPrice5 = avgPrice5;
	}
	/**
	 * 10日均价
	 */
	public float getAvgPrice10() {
		return AvgPrice10;
	}
	public void setAvgPrice10(float avgPrice10) {
		AvgPrice10 = avgPrice10;
	}
	/**
	 * 20日均价
	 */
	public float getAvgPrice20() {
		return AvgPrice20;
	}
	public void setAvgPrice20(float avgPrice20) {
		AvgPrice20 = avgPrice20;
	}
}

/*
 * Holds a single unitNAV float for one stockCode and marketId over the span from beginTime to
 * endTime. The times are plain longs, and no setter checks that beginTime is not after endTime.
 */
package com.lorrodor.quote.pojo;

import java.io.Serializable;

public class FundUnitNAV implements Serializable {
	private static final long serialVersionUID = -5982297121806963567L;
	private String stockCode;
	private int marketId;
	/**
	 * The unit of beginTime and endTime is not fixed here, so callers must agree on it.
	 */
	private long beginTime;
	private long endTime;
	private float unitNAV;

	public String getStockCode() {
		return stockCode;
	}

	public void setStockCode(String stockCode) {
		this.stockCode = stockCode;
	}

	public int getMarketId() {
		return marketId;
	}

	public void setMarketId(int marketId) {
		this.marketId = marketId;
	}

	public long getBeginTime() {
		return beginTime;
	}

	public void setBeginTime(long beginTime) {
		this.beginTime = beginTime;
	}

	public long getEndTime() {
		return endTime;
	}

	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}

	public float getUnitNAV() {
		return unitNAV;
	}

	public void setUnitNAV(float unitNAV) {
		this.unitNAV = unitNAV;
	}

}

/*
 * Holds one record for a code covering BeginDate to EndDate, with open, high, low and ClosePrice,
 * total amount and total money. It has the same fields as HisWeekStatus but no shared supertype
 * besides Serializable, so code that handles both must treat them as separate types.
 */
package com.lorrodor.quote.pojo;

import java.io.Serializable;
import java.util.Date;

public class HisMonthStatus implements Serializable {
	/**
	 * With serialVersionUID fixed at 1L, adding fields keeps older serialized records readable.
	 */
	private static final long serialVersionUID = 1L;
	private String Code;
	/**
	 * BeginDate and EndDate are mutable Dates kept by reference, and no setter checks their order.
	 */
	private Date BeginDate;
	private Date EndDate;
	private float OpenPrice;
	private float HighPrice;
	private float LowPrice;
	private float ClosePrice;
	private long TotalAmount;
	private double TotalMoney;

	public String getCode() {
		return Code;
	}

	public void setCode(String code) {
		Code = code;
	}

	public Date getBeginDate() {
		return BeginDate;
	}

	public void setBeginDate(Date beginDate) {
		BeginDate = beginDate;
	}

	public Date getEndDate() {
		return EndDate;
	}

	public void setEndDate(Date endDate) {
		EndDate = endDate;
	}

	public float getOpenPrice() {
		return OpenPrice;
	}

	public void setOpenPrice(float openPrice) {
		OpenPrice = openPrice;
	}

	public float getHighPrice() {
		return HighPrice;
	}

	public void setHighPrice(float highPrice) {
		HighPrice = highPrice;
	}

	public float getLowPrice() {
		return LowPrice;
	}

	public void setLowPrice(float lowPrice) {
		LowPrice = lowPrice;
	}

	public float getClosePrice() {
		return ClosePrice;
	}

	public void setClosePrice(float closePrice) {
		ClosePrice = closePrice;
	}

	public long getTotalAmount() {
		return TotalAmount;
	}

	public void setTotalAmount(long totalAmount) {
		TotalAmount = totalAmount;
	}

	public double getTotalMoney() {
		return TotalMoney;
	}

	public void setTotalMoney(double totalMoney) {
		TotalMoney = totalMoney;
	}
}

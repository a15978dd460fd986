/*
 * Holds the ex-rights and ex-dividend terms of one security on one ex-date: pre-tax cash per
 * share, rights-issue price and ratio, and bonus and transfer ratios, with the trading code and
 * market. The float fields start at 0, so a term that was never set looks the same as a real zero.
 * The date and the two codes start as null. setExdiviDate stores the Date it is given without
 * copying it, so later changes to that object also change this record.
 */
package com.lorrodor.quote.pojo;

import java.io.Serializable;
import java.util.Date;

public class XRDRRecord implements Serializable {
	/**
	 * Fixed value, so serialized records can be read back only while the field set stays
	 * compatible.
	 */
	private static final long serialVersionUID = -4518869670452699219L;
	
	private Date exdiviDate;	//除权除息日
	private float cashBTax;		//每股派现（元）税前
	private float placingPrice;	//每股配股价（元）
	private float placingRatio;	//每股配股比例（股）
	private float bonusRatio;	//每股送/现股比例（股）
	private float transferRatio;	//每股公积金转股比例（股）
	private String tradingCode;		//证券代码
	private String exchangeCode;	//市场，SS,SZ
	
	
	public Date getExdiviDate() {
		return exdiviDate;
	}
	public void setExdiviDate(Date exdiviDate) {
		this.exdiviDate = exdiviDate;
	}
	public float getCashBTax() {
		return cashBTax;
	}
	public void setCashBTax(float cashBTax) {
		this.cashBTax = cashBTax;
	}
	public float getPlacingPrice() {
		return placingPrice;
	}
	public void setPlacingPrice(float placingPrice) {
		this.placingPrice = placingPrice;
	}
	public float getPlacingRatio() {
		return placingRatio;
	}
	public void setPlacingRatio(float placingRatio) {
		this.placingRatio = placingRatio;
	}
	public float getBonusRatio() {
		return bonusRatio;
	}
	public void setBonusRatio(float bonusRatio) {
		this.bonusRatio = bonusRatio;
	}
	public float getTransferRatio() {
		return transferRatio;
	}
	public void setTransferRatio(float transferRatio) {
		this.transferRatio = transferRatio;
	}
	public String getTradingCode() {
		return tradingCode;
	}
	public void setTradingCode(String tradingCode) {
		this.tradingCode = tradingCode;
	}
	public String getExchangeCode() {
		return exchangeCode;
	}
	public void setExchangeCode(String exchangeCode) {
		this.exchangeCode = exchangeCode;
	}

	@Override
	public String toString() {
		// Prints all eight fields, including the ones left unset as 0.0 or null.
		return "XRDRRecord [exdiviDate=" + exdiviDate + ", cashBTax="
				+ cashBTax + ", placingPrice=" + placingPrice
				+ ", placingRatio=" + placingRatio + ", bonusRatio="
				+ bonusRatio + ", transferRatio=" + transferRatio
				+ ", tradingCode=" + tradingCode + ", exchangeCode="
				+ exchangeCode + "]";
	}
	
}

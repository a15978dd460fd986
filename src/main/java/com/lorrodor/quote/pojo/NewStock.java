/*
 * Describes one new share issue: market, code, short name, spelling, issue size and application
 * date. getLorrodorCode builds a combined code by adding a two-character prefix picked by the
 * numeric market. The fields have no access modifier, so other classes in this package can read
 * and write them without the setters.
 */
package com.lorrodor.quote.pojo;

import java.io.Serializable;
import java.util.Date;

public class NewStock implements Serializable {
	private static final long serialVersionUID = 9071856877353252859L;
	
	int exchangeCode;		//证券市场
	String stockCode;		//证券代码。
	String chiNameAbbr;		//股票中文简称
	String chiSpelling;		//拼音简拼
	long issueShare;		//发行数量
	Date applyDate;	//申购日
	
	public int getExchangeCode() {
		return exchangeCode;
	}
	public void setExchangeCode(int exchangeCode) {
		this.exchangeCode = exchangeCode;
	}
	
	public String getChiSpelling() {
		return chiSpelling;
	}
	public void setChiSpelling(String chiSpelling) {
		this.chiSpelling = chiSpelling;
	}
	public String getStockCode() {
		return stockCode;
	}
	public void setStockCode(String stockCode) {
		this.stockCode = stockCode;
	}
	public String getChiNameAbbr() {
		return chiNameAbbr;
	}
	public void setChiNameAbbr(String chiNameAbbr) {
		this.chiNameAbbr = chiNameAbbr;
	}
	public long getIssueShare() {
		return issueShare;
	}
	public void setIssueShare(long issueShare) {
		this.issueShare = issueShare;
	}
	public Date getApplyDate() {
		return applyDate;
	}
	public void setApplyDate(Date applyDate) {
		this.applyDate = applyDate;
	}
	
	/**
	 * Only markets 101 and 105 get a prefix. With stockCode "600000", market 101 gives "11600000"
	 * and 105 gives "21600000"; any other market gives "600000" unchanged, and a null stockCode
	 * gives null in that case.
	 */
	public String getLorrodorCode() {
		if(exchangeCode==101)
			return "11"+stockCode;
		else if(exchangeCode==105)
			return "21"+stockCode;
		else
			return stockCode;
	}

	@Override
	public String toString() {
		// Leaves out exchangeCode, so two issues that differ only in market print the same.
		return "NewStock [stockCode=" + stockCode + ", chiNameAbbr="
				+ chiNameAbbr + ", chiSpelling=" + chiSpelling
				+ ", issueShare=" + issueShare + ", applyDate="
				+ applyDate + "]";
	}
	
	
	
}

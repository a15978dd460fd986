/*
 * Links an industry code to a security code, with the time the link was last changed; every field
 * starts as null until its setter is called.
 */
package com.lorrodor.quote.pojo;

import java.util.Date;

/**
 * 行业类别和证券的对应关系表。
 */
public class IndustrySecurity {
	private String induCode;
	private String secuCode;
	private Date modifyTime;
	
	public String getInduCode() {
		return induCode;
	}
	public void setInduCode(String induCode) {
		this.induCode = induCode;
	}
	public String getSecuCode() {
		return secuCode;
	}
	public void setSecuCode(String secuCode) {
		this.secuCode = secuCode;
	}
	public Date getModifyTime() {
		return modifyTime;
	}
	public void setModifyTime(Date modifyTime) {
		this.modifyTime = modifyTime;
	}
	@Override
	public String toString() {
		// Only for logging; modifyTime prints through Date.toString, or "null" when it is not set.
		return "IndustrySecurity [induCode=" + induCode + ", secuCode="
				+ secuCode + ", modifyTime=" + modifyTime + "]";
	}
}

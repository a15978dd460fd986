/*
 * Holds one price bar for a security and converts it to and from a fixed 52-byte binary record in
 * a ByteBuffer. encode and decode must stay in step: both use the same field order, which is not
 * the order the fields are declared in. Byte order comes from the buffer, so the writer and the
 * reader must set it the same way. A code is always stored as exactly 8 bytes, so codes of any
 * other length are changed on the way through.
 */
package com.lorrodor.quote.pojo;

import com.lorrodor.core.pojo.Codecable;

import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.util.Arrays;

public class KLine implements Codecable {
    private static final long serialVersionUID = 1L;
	
	/**
	 * Both times are stored as 4-byte ints in the record; the class puts no unit or range on them.
	 */
	private int startTime;
	private int endTime;
	
    /** code in bytes */
    private byte[] code;
    
    /**  开盘价 **/
    private float openPx;
    /** 最高价 **/
    private float highPx;
    /** 最低价 **/
    private float lowPx;
    /** 当前价 **/
    private float curPx;
    /** 成交股数 **/
    private long totalAmount;
    /** 成交金额 **/
    private double totalMoney;
    
    /** 前一交易日收盘价 **/
    private float lastClosePx;

    
	
	public int getStartTime() {
		return startTime;
	}
	public void setStartTime(int startTime) {
		this.startTime = startTime;
	}
	public int getEndTime() {
		return endTime;
	}
	public void setEndTime(int endTime) {
		this.endTime = endTime;
	}
	public byte[] getCode() {
		return code;
	}
	/**
	 * Builds the string in the platform default charset; after decode this includes any zero
	 * padding bytes that encode added.
	 */
	public String getCodeAsString() {
		return new String(code);
	}
	public void setCode(byte[] code) {
		this.code = code;
	}
	public float getOpenPx() {
		return openPx;
	}
	public void setOpenPx(float openPx) {
		this.openPx = openPx;
	}
	public float getHighPx() {
		return highPx;
	}
	public void setHighPx(float highPx) {
		this.highPx = highPx;
	}
	public float getLowPx() {
		return lowPx;
	}
	public void setLowPx(float lowPx) {
		this.lowPx = lowPx;
	}
	public float getCurPx() {
		return curPx;
	}
	public void setCurPx(float curPx) {
		this.curPx = curPx;
	}
	public long getTotalAmount() {
		return totalAmount;
	}
	public void setTotalAmount(long totalAmount) {
		this.totalAmount = totalAmount;
	}
	public double getTotalMoney() {
		return totalMoney;
	}
	public void setTotalMoney(double totalMoney) {
		this.totalMoney = totalMoney;
	}
	public float getLastClosePx() {
		return lastClosePx;
	}
	public void setLastClosePx(float lastClosePx) {
		this.lastClosePx = lastClosePx;
	}
	
	
	
	
	public int encode(ByteBuffer buffer) {
		// Fixed record size: 8 code bytes, two int times (4+4), five floats (4*5=20), one long and
		// one double (8+8), giving 52. With fewer bytes remaining, nothing is written and
		// BufferOverflowException is thrown.
		int len = 8+4+4+4*5+8+8; //52
		if(buffer.remaining()<len) {
			throw new BufferOverflowException();
		}
		// A code shorter than 8 bytes is padded with zero bytes and a longer one is cut to 8, so
		// "AB" is written as A, B and six zero bytes.
		if(code.length == 8)
			buffer.put(code);
		else {
			byte[] bb = Arrays.copyOf(code,8);
			buffer.put(bb);
		}
		buffer.putInt(startTime);
		buffer.putInt(endTime);
		
		// Prices go out as cur, high, open, low, lastClose; decode reads them back in this same
		// order, so moving one line here without the matching line in decode mixes up the prices.
		buffer.putFloat(curPx);
		buffer.putFloat(highPx);
		buffer.putFloat(openPx);
		buffer.putFloat(lowPx);
		buffer.putFloat(lastClosePx);
		
		buffer.putLong(totalAmount);
		buffer.putDouble(totalMoney);
		
		return len;
	}
	
	
	
	public void decode(ByteBuffer buffer) {
		// Always reads a full 52-byte record with no size check, so a buffer holding fewer bytes
		// makes the ByteBuffer get calls throw BufferUnderflowException.
		code = new byte[8];
		buffer.get(code);
		
		startTime = buffer.getInt();
		endTime = buffer.getInt();
		
		curPx = buffer.getFloat();
		highPx = buffer.getFloat();
		openPx = buffer.getFloat();
		lowPx = buffer.getFloat();
		lastClosePx = buffer.getFloat();
		
		totalAmount = buffer.getLong();
		totalMoney = buffer.getDouble();
	}


}

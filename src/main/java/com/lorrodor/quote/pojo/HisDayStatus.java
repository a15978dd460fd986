/*
 * Holds one day of history for a code: open, high and low prices, CurPrice, total amount and
 * money, and LastClosePrice, through plain getters and setters. Unlike CurStatus it computes
 * nothing, so any change against LastClosePrice has to be worked out by the caller.
 */
package com.lorrodor.quote.pojo;

import java.io.Serializable;
import java.util.Date;

public class HisDayStatus implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Time is a Date stored by reference, so changing the Date passed to setTime also changes this
     * object's value.
     */
    private Date Time;
    private String Code;
    private float OpenPrice;
    private float HighPrice;
    private float LowPrice;
    private float CurPrice;
    /**
     * TotalAmount is a long and TotalMoney a double, the same types used for these names in
     * CurStatus.
     */
    private long TotalAmount;
    private double TotalMoney;
    private float LastClosePrice;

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

    public float getCurPrice() {
        return CurPrice;
    }

    public void setCurPrice(float curPrice) {
        CurPrice = curPrice;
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

    public float getLastClosePrice() {
        return LastClosePrice;
    }

    public void setLastClosePrice(float lastClosePrice) {
        LastClosePrice = lastClosePrice;
    }

}

/*
 * Holds prices for one code together with a gain value. parseCurStatus builds an instance from a
 * CurStatus snapshot, copying the code, name, prices and time. It does not set gain or StockCode,
 * which stay 0 and null until a caller sets them.
 */
package com.lorrodor.quote.pojo;

import java.io.Serializable;
import java.util.Date;

public class FiveDayGain implements Serializable {
    private static final long serialVersionUID = 1L;
    private Date Time;
    private String Code;
    private String StockCode;
    private String Name;
    private float CurPrice;
    private float ClosePrice;
    private float OpenPrice;
    private float HighPrice;
    private float LowPrice;
    /**
     * gain is only stored; nothing in this class computes it from the prices.
     */
    private float gain;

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

    public String getStockCode() {
        return StockCode;
    }

    public void setStockCode(String stockCode) {
        StockCode = stockCode;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public float getCurPrice() {
        return CurPrice;
    }

    public void setCurPrice(float curPrice) {
        CurPrice = curPrice;
    }

    public float getClosePrice() {
        return ClosePrice;
    }

    public void setClosePrice(float closePrice) {
        ClosePrice = closePrice;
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

    public float getGain() {
        return gain;
    }

    public void setGain(float gain) {
        this.gain = gain;
    }

    /**
     * Requires a non-null cs. The result shares cs's Date in time, because setTime stores the
     * reference it is given.
     */
    public static FiveDayGain parseCurStatus(CurStatus cs) {
        FiveDayGain fdg = new FiveDayGain();
        fdg.setCode(cs.getCode());
        fdg.setName(cs.getName());
        fdg.setClosePrice(cs.getClosePrice());
        // CurPrice is set here first and overwritten below when cs has no current price. For
        // example, cs with CurPrice 0 and ClosePrice 12.3 leaves CurPrice at 12.3, while
        // HighPrice, LowPrice and OpenPrice are copied as they are, possibly 0.
        fdg.setCurPrice(cs.getCurPrice());
        // No current price yet: fall back to the previous close
        if (cs.getCurPrice() == 0) {
            fdg.setCurPrice(cs.getClosePrice());
        }
        fdg.setHighPrice(cs.getHighPrice());
        fdg.setLowPrice(cs.getLowPrice());
        fdg.setOpenPrice(cs.getOpenPrice());
        fdg.setTime(cs.getTime());

        return fdg;
    }

}

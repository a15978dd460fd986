/*
 * Holds one snapshot of trading data for a single code: open, high, low, current and close prices,
 * totals, limit prices, recent prices, and five levels of buy and sell prices with their amounts.
 * Most members are plain getters and setters. getChangePercent, getZfPercent and getChange compute
 * their results from the stored prices on each call, so they always match whatever setCurPrice,
 * setClosePrice, setHighPrice and setLowPrice last stored. clone makes a field-by-field copy whose
 * primitive fields can change without touching the original.
 */
package com.lorrodor.quote.pojo;

import java.io.Serializable;
import java.util.Date;

public class CurStatus implements Serializable, Cloneable {
    /**
     * The fixed serialVersionUID keeps older serialized instances readable after fields are added;
     * fields missing from an older stream keep their defaults of 0 or null.
     */
    private static final long serialVersionUID = 1L;
    /**
     * time is a mutable Date stored by reference: setTime and getTime share the same object with
     * the caller, and clone shares it with the copy.
     */
    private Date time;
    private String code;
    private String stockCode;
    /**
     * Several fields start with a capital letter, such as Name and ClosePrice, and their setters
     * rely on the lower-case parameter differing by case; renaming a parameter to match its field
     * would turn the assignment into a self-assignment and silently drop the value.
     */
    private String Name;
    private int marketId;
    private int decimalDigits;
    private float ClosePrice;
    private float OpenPrice;
    private float HighPrice;
    private float LowPrice;
    private float CurPrice;
    private double TotalMoney;
    private double amountScale;
    private long TotalAmount;
    private float highLimitPrice;
    private float lowLimitPrice;
    private float last1MPrice;
    private float last3MPrice;
    private float last5MPrice;


    /**
     * CurAmount, OutAmount and InAmount are longs like TotalAmount, while the order-level amounts
     * below are ints, so values above Integer.MAX_VALUE fit only in these fields.
     */
    private long CurAmount;
    private long OutAmount;
    private long InAmount;

    private float Revenue;

    /**
     * The first buy and sell level has no suffix and levels 2 to 5 follow with suffixed names;
     * each level holds a float price and an int amount for both sides.
     */
    private float BuyPrice;
    private float SellPrice;
    private int BuyAmount;
    private int SellAmount;

    private float BuyPrice2;
    private float SellPrice2;
    private int BuyAmount2;
    private int SellAmount2;

    private float BuyPrice3;
    private float SellPrice3;
    private int BuyAmount3;
    private int SellAmount3;

    private float BuyPrice4;
    private float SellPrice4;
    private int BuyAmount4;
    private int SellAmount4;

    private float BuyPrice5;
    private float SellPrice5;
    private int BuyAmount5;
    private int SellAmount5;

    private String FirstType;
    private String SecondType;

    private float exchangeRate;
    private long outShare;

    public Date getTime() {
        return time;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getStockCode() {
        return stockCode;
    }

    public void setStockCode(String stockCode) {
        this.stockCode = stockCode;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public int getMarketId() {
        return marketId;
    }

    public void setMarketId(int marketId) {
        this.marketId = marketId;
    }

    public int getDecimalDigits() {
        return decimalDigits;
    }

    public void setDecimalDigits(int decimalDigits) {
        this.decimalDigits = decimalDigits;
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

    public float getCurPrice() {
        return CurPrice;
    }

    public void setCurPrice(float curPrice) {
        CurPrice = curPrice;
    }

    public double getTotalMoney() {
        return TotalMoney;
    }

    public void setTotalMoney(double totalMoney) {
        TotalMoney = totalMoney;
    }

    public long getTotalAmount() {
        return TotalAmount;
    }

    public void setTotalAmount(long totalAmount) {
        TotalAmount = totalAmount;
    }

    public long getCurAmount() {
        return CurAmount;
    }

    public void setCurAmount(long curAmount) {
        CurAmount = curAmount;
    }

    public long getOutAmount() {
        return OutAmount;
    }

    public void setOutAmount(long outAmount) {
        OutAmount = outAmount;
    }

    public long getInAmount() {
        return InAmount;
    }

    public void setInAmount(long inAmount) {
        InAmount = inAmount;
    }

    public float getRevenue() {
        return Revenue;
    }

    public void setRevenue(float revenue) {
        Revenue = revenue;
    }

    public float getBuyPrice() {
        return BuyPrice;
    }

    public void setBuyPrice(float buyPrice) {
        BuyPrice = buyPrice;
    }

    public float getSellPrice() {
        return SellPrice;
    }

    public void setSellPrice(float sellPrice) {
        SellPrice = sellPrice;
    }

    public int getBuyAmount() {
        return BuyAmount;
    }

    public void setBuyAmount(int buyAmount) {
        BuyAmount = buyAmount;
    }

    public int getSellAmount() {
        return SellAmount;
    }

    public void setSellAmount(int sellAmount) {
        SellAmount = sellAmount;
    }

    public float getBuyPrice2() {
        return BuyPrice2;
    }

    public void setBuyPrice2(float buyPrice2) {
        BuyPrice2 = buyPrice2;
    }

    public float getSellPrice2() {
        return SellPrice2;
    }

    public void setSellPrice2(float sellPrice2) {
        SellPrice2 = sellPrice2;
    }

    public int getBuyAmount2() {
        return BuyAmount2;
    }

    public void setBuyAmount2(int buyAmount2) {
        BuyAmount2 = buyAmount2;
    }

    public int getSellAmount2() {
        return SellAmount2;
    }

    public void setSellAmount2(int sellAmount2) {
        SellAmount2 = sellAmount2;
    }

    public float getBuyPrice3() {
        return BuyPrice3;
    }

    public void setBuyPrice3(float buyPrice3) {
        BuyPrice3 = buyPrice3;
    }

    public float getSellPrice3() {
        return SellPrice3;
    }

    public void setSellPrice3(float sellPrice3) {
        SellPrice3 = sellPrice3;
    }

    public int getBuyAmount3() {
        return BuyAmount3;
    }

    public void setBuyAmount3(int buyAmount3) {
        BuyAmount3 = buyAmount3;
    }

    public int getSellAmount3() {
        return SellAmount3;
    }

    public void setSellAmount3(int sellAmount3) {
        SellAmount3 = sellAmount3;
    }

    public float getBuyPrice4() {
        return BuyPrice4;
    }

    public void setBuyPrice4(float buyPrice4) {
        BuyPrice4 = buyPrice4;
    }

    public float getSellPrice4() {
        return SellPrice4;
    }

    public void setSellPrice4(float sellPrice4) {
        SellPrice4 = sellPrice4;
    }

    public int getBuyAmount4() {
        return BuyAmount4;
    }

    public void setBuyAmount4(int buyAmount4) {
        BuyAmount4 = buyAmount4;
    }

    public int getSellAmount4() {
        return SellAmount4;
    }

    public void setSellAmount4(int sellAmount4) {
        SellAmount4 = sellAmount4;
    }

    public float getBuyPrice5() {
        return BuyPrice5;
    }

    public void setBuyPrice5(float buyPrice5) {
        BuyPrice5 = buyPrice5;
    }

    public float getSellPrice5() {
        return SellPrice5;
    }

    public void setSellPrice5(float sellPrice5) {
        SellPrice5 = sellPrice5;
    }

    public int getBuyAmount5() {
        return BuyAmount5;
    }

    public void setBuyAmount5(int buyAmount5) {
        BuyAmount5 = buyAmount5;
    }

    public int getSellAmount5() {
        return SellAmount5;
    }

    public void setSellAmount5(int sellAmount5) {
        SellAmount5 = sellAmount5;
    }

    public String getFirstType() {
        return FirstType;
    }

    public void setFirstType(String firstType) {
        FirstType = firstType;
    }

    public String getSecondType() {
        return SecondType;
    }

    public void setSecondType(String secondType) {
        SecondType = secondType;
    }

    public double getAmountScale() {
        return amountScale;
    }

    public void setAmountScale(double amountScale) {
        this.amountScale = amountScale;
    }

    public float getExchangeRate() {
        return exchangeRate;
    }

    public void setExchangeRate(float exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public long getOutShare() {
        return outShare;
    }

    public void setOutShare(long outShare) {
        this.outShare = outShare;
    }

    // Percentage change against the previous close; 0 when either price is missing.
    public float getChangePercent() {
        float change = 0;

        // Exact comparison with 0 treats an unset float as missing; the check on ClosePrice also
        // keeps the division below from producing infinity or NaN.
        if (CurPrice != 0 && ClosePrice != 0) {
            // Example: CurPrice 10.5 and ClosePrice 10 give (0.5 * 100) / 10 = 5.0, and CurPrice
            // 9.5 gives -5.0.
            change = ((CurPrice - ClosePrice) * 100) / ClosePrice;
        }

        return change;
    }

    // Derived value; the setter ignores its argument.
    public void setChangePercent(float changePercent) {

    }

    // Amplitude: (high - low) as a percentage of the previous close.
    public float getZfPercent() {
        float zf = 0;

        // The guard tests CurPrice rather than HighPrice or LowPrice, so the result stays 0 until
        // a current price is set, even if high and low are already known.
        if (CurPrice != 0 && ClosePrice != 0) {
            // Example: HighPrice 11, LowPrice 9.8 and ClosePrice 10 give (1.2 * 100) / 10 = 12.
            zf = ((HighPrice - LowPrice) * 100) / ClosePrice;
        }

        return zf;
    }

    // Derived value; the setter ignores its argument.
    public void setZfPercent(float zfPercent) {

    }

    /**
     * Absolute change from the previous close, with the same guard as getChangePercent: CurPrice
     * 10.5 and ClosePrice 10 give 0.5, and either price being 0 gives 0.
     */
    public float getChange() {
        float change = 0;

        if (CurPrice != 0 && ClosePrice != 0) {
            change = CurPrice - ClosePrice;
        }

        return change;
    }

    // Derived value; the setter ignores its argument.
    public void setChange(float change) {

    }

    public float getHighLimitPrice() {
        return highLimitPrice;

    }

    public void setHighLimitPrice(float highLimitPrice) {
        this.highLimitPrice = highLimitPrice;
    }

    public float getLowLimitPrice() {
        return lowLimitPrice;
    }

    public void setLowLimitPrice(float lowLimitPrice) {
        this.lowLimitPrice = lowLimitPrice;
    }

    /**
     * last1MPrice, last3MPrice and last5MPrice are stored as given; no method here derives them
     * from CurPrice.
     */
    public float getLast1MPrice() {
        return last1MPrice;
    }

    public void setLast1MPrice(float last1mPrice) {
        last1MPrice = last1mPrice;
    }

    public float getLast3MPrice() {
        return last3MPrice;
    }

    public void setLast3MPrice(float last3mPrice) {
        last3MPrice = last3mPrice;
    }

    public float getLast5MPrice() {
        return last5MPrice;
    }

    public void setLast5MPrice(float last5mPrice) {
        last5MPrice = last5mPrice;
    }


    @Override
    public CurStatus clone() {
        // o stays null only if super.clone throws, and Object.clone throws only for classes that
        // don't implement Cloneable; this class does, so callers get a copy.
        CurStatus o = null;
        try {
            // Object.clone copies every field. Primitives become independent in the copy, while
            // Name, code, stockCode, FirstType, SecondType and time are shared references; the
            // Strings are immutable, but the Date in time is shared, so changing it through one
            // object shows in the other.
            o = (CurStatus) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }

}

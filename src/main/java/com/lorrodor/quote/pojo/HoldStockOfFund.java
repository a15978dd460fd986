/*
 * Holds a stockCode and stockName with a long holdingVol and a float PCTOfNAVEnd, through plain
 * getters and setters with no checks.
 */
package com.lorrodor.quote.pojo;

import java.io.Serializable;

public class HoldStockOfFund implements Serializable {
    private static final long serialVersionUID = 4595086724195747182L;
    private String stockCode;
    private String stockName;
    private long holdingVol;
    private float PCTOfNAVEnd;

    public String getStockCode() {
        return stockCode;
    }

    public void setStockCode(String stockCode) {
        this.stockCode = stockCode;
    }

    public long getHoldingVol() {
        return holdingVol;
    }

    public void setHoldingVol(long holdingVol) {
        this.holdingVol = holdingVol;
    }

    public float getPCTOfNAVEnd() {
        return PCTOfNAVEnd;
    }

    /**
     * The parameter differs from the field only by case, which is why no this is needed; renaming
     * it to match the field would assign the parameter to itself.
     */
    public void setPCTOfNAVEnd(float pCTOfNAVEnd) {
        PCTOfNAVEnd = pCTOfNAVEnd;
    }

    public String getStockName() {
        return stockName;
    }

    public void setStockName(String stockName) {
        this.stockName = stockName;
    }

}

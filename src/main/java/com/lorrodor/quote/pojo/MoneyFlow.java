/*
 * A serializable bean for one stock's money flow at a point in time. The client's money-flow pages
 * hold these rows, newest first.
 */
package com.lorrodor.quote.pojo;

import java.io.Serializable;
import java.util.Date;

/**
 * Money that flowed into and out of one stock up to a time.
 */
public class MoneyFlow implements Serializable {
    private static final long serialVersionUID = 1L;
    private String code;
    /**
     * Date is mutable and the setter keeps the caller's object, so a later change to that Date
     * also changes this record.
     */
    private Date time;
    /**
     * Amounts are doubles; in the tests, one day's inflow is 61,000,000.0.
     */
    private double inflow;
    private double outflow;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Date getTime() {
        return time;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public double getInflow() {
        return inflow;
    }

    public void setInflow(double inflow) {
        this.inflow = inflow;
    }

    public double getOutflow() {
        return outflow;
    }

    public void setOutflow(double outflow) {
        this.outflow = outflow;
    }
}

/*
 * A serializable bean for one row of a top-list board. It holds the stock's price and change next
 * to the figure that the list itself ranks by.
 */
package com.lorrodor.quote.pojo;

import java.io.Serializable;

/**
 * One stock on a top list; specificField is the figure that the list ranks by, as text.
 */
public class TopListItem implements Serializable {
    private static final long serialVersionUID = 1L;
    private String code;
    private String name;
    private float curPrice;
    /**
     * changePer is held as a float apart from specificField, so every list shows the same change
     * figure whatever it ranks by.
     */
    private float changePer;
    /**
     * This is a String, so each list can format its own figure. Callers that sort or compute with
     * it must parse it first; the example only prints it.
     */
    private String specificField;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public float getCurPrice() {
        return curPrice;
    }

    public void setCurPrice(float curPrice) {
        this.curPrice = curPrice;
    }

    public float getChangePer() {
        return changePer;
    }

    public void setChangePer(float changePer) {
        this.changePer = changePer;
    }

    public String getSpecificField() {
        return specificField;
    }

    public void setSpecificField(String specificField) {
        this.specificField = specificField;
    }
}

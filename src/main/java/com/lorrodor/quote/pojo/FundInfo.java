/*
 * Holds values for one fund code: an int category, unitNav and accuUnitNav as floats, and navEnd
 * and share as doubles, all through plain getters and setters with no checks or derived values.
 */
package com.lorrodor.quote.pojo;

import java.io.Serializable;

public class FundInfo implements Serializable {
    /**
     * The explicit serialVersionUID keeps serialized instances readable as long as it stays the
     * same; changing it makes older streams fail to deserialize.
     */
    private static final long serialVersionUID = -4233094402406658842L;
    private String code;
    private int category;

    private float unitNav;
    private float accuUnitNav;
    private double navEnd;
    private double share;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public float getUnitNav() {
        return unitNav;
    }

    public void setUnitNav(float unitNav) {
        this.unitNav = unitNav;
    }

    public float getAccuUnitNav() {
        return accuUnitNav;
    }

    public void setAccuUnitNav(float accuUnitNav) {
        this.accuUnitNav = accuUnitNav;
    }

    public double getNavEnd() {
        return navEnd;
    }

    public void setNavEnd(double navEnd) {
        this.navEnd = navEnd;
    }

    public double getShare() {
        return share;
    }

    public void setShare(double share) {
        this.share = share;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

}

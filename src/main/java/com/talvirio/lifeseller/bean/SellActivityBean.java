/*
 * Adds tag-text formatting to the inherited activity fields.
 */
package com.talvirio.lifeseller.bean;

/**
 * A running shop activity; getActivityString gives its tag text.
 */
public class SellActivityBean extends ActiveInfo {

    /**
     * Literal-first equals lets a null activeType fall through to the name, and a null name gives
     * ""; e.g. type "2" with arrivalAmount 30 and fullAmount 5 yields 满30减5.
     */
    public String getActivityString() {
        if ("1".equals(getActiveType())) {
            return "新客立减" + getFullAmount() + "元";
        }
        if ("2".equals(getActiveType())) {
            return "满" + getArrivalAmount() + "减" + getFullAmount();
        }
        return getActiveName() == null ? "" : getActiveName();
    }
}

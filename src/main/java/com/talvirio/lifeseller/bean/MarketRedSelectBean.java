/*
 * Pairs an int tag with a title. tag defaults to 0 and title to null until set.
 */
package com.talvirio.lifeseller.bean;

import java.io.Serializable;

/**
 * A red-packet time slot or validity option: tag is the value sent, title the text shown.
 */
public class MarketRedSelectBean implements Serializable {

    private int tag;
    private String title;

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

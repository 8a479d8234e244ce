/*
 * Holds one audience choice: a title, whether it is ticked, and a head count.
 */
package com.talvirio.lifeseller.bean;

import java.io.Serializable;

/**
 * A red-packet audience choice; peopleNum -1 means not counted yet.
 */
public class MarketRedBean implements Serializable {

    private String title;
    private boolean check;
    /**
     * A new bean starts with peopleNum 0, not -1, so set -1 explicitly to mark a choice as not
     * counted.
     */
    private int peopleNum;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public int getPeopleNum() {
        return peopleNum;
    }

    public void setPeopleNum(int peopleNum) {
        this.peopleNum = peopleNum;
    }
}

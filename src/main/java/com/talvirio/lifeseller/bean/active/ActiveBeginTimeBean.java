/*
 * Holds one activity day as three text parts, year, month and date, plus the time range chosen for
 * that day. The range starts null and is filled in later through setTimeInterval.
 */
package com.talvirio.lifeseller.bean.active;

import java.io.Serializable;

/**
 * One activity day (year, month, date as text) and the time range picked for it.
 */
public class ActiveBeginTimeBean implements Serializable {

    private String year;
    private String month;
    private String date;
    /**
     * Null until setTimeInterval is called; the format of the text is not checked here.
     */
    private String timeInterval;

    /**
     * Takes only the day; the time range has to be set in a separate call afterwards.
     */
    public ActiveBeginTimeBean(String year, String month, String date) {
        this.year = year;
        this.month = month;
        this.date = date;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTimeInterval() {
        return timeInterval;
    }

    public void setTimeInterval(String timeInterval) {
        this.timeInterval = timeInterval;
    }
}

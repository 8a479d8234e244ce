/*
 * Holds one activity day for a request: the activity id, the date as text and the time range. It
 * is a plain Serializable holder and checks neither the date nor the range.
 */
package com.talvirio.lifeseller.bean.active;

import java.io.Serializable;

/**
 * One activity day ("yyyy-M-d") with its time range.
 */
public class ActiveTimeReq implements Serializable {

    /**
     * A boxed Integer, so it can stay null and be told apart from 0, unlike the int ids elsewhere.
     */
    private Integer activityId;
    private String activityDate;
    /**
     * Free text; no format is enforced here.
     */
    private String timeRange;

    public Integer getActivityId() {
        return activityId;
    }

    public void setActivityId(Integer activityId) {
        this.activityId = activityId;
    }

    public String getActivityDate() {
        return activityDate;
    }

    public void setActivityDate(String activityDate) {
        this.activityDate = activityDate;
    }

    public String getTimeRange() {
        return timeRange;
    }

    public void setTimeRange(String timeRange) {
        this.timeRange = timeRange;
    }
}

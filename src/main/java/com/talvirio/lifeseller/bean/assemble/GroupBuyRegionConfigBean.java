/*
 * Data holder pairing a group-buy maximum weight, kept as text, with a list of activity category
 * beans. Both fields start null, and the accessors only read or replace them.
 */
package com.talvirio.lifeseller.bean.assemble;

import java.util.List;

public class GroupBuyRegionConfigBean {

    private String groupMaxWeight;
    private List<ActivityCategoryListBean> activityCategoryList;

    public String getGroupMaxWeight() {
        return groupMaxWeight;
    }

    public void setGroupMaxWeight(String groupMaxWeight) {
        this.groupMaxWeight = groupMaxWeight;
    }

    public List<ActivityCategoryListBean> getActivityCategoryList() {
        return activityCategoryList;
    }

    public void setActivityCategoryList(List<ActivityCategoryListBean> activityCategoryList) {
        this.activityCategoryList = activityCategoryList;
    }
}

/*
 * Pairs a list of TimeBean entries with a display string and a selection flag, as a plain bean
 * with no logic; fields stay null or false until set.
 */
package com.talvirio.lifeseller.bean.vegetable;

import com.talvirio.lifeseller.bean.TimeBean;

import java.util.List;

public class WeekListBean {
    private List<TimeBean> list;
    private String strWeekList;
    private boolean isSelect;

    public List<TimeBean> getList() {
        return list;
    }

    public void setList(List<TimeBean> list) {
        this.list = list;
    }

    public String getStrWeekList() {
        return strWeekList;
    }

    public void setStrWeekList(String strWeekList) {
        this.strWeekList = strWeekList;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * The property is exposed as "select" although the field carries the "is" prefix.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }
}

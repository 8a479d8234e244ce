/*
 * Wraps info, msg and an ObjBean that holds a maximum dish count and a list of
 * RecommendGroupResultsBean. Each of those holds its own dish list, so the response nests three
 * levels deep.
 */
package com.talvirio.lifeseller.bean.collocation;

import java.io.Serializable;
import java.util.List;

public class RecommendGroupResp implements Serializable {

    private int info;
    private String msg;
    private ObjBean obj;

    public int getInfo() {
        return info;
    }

    public void setInfo(int info) {
        this.info = info;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    public static class ObjBean implements Serializable {

        /**
         * Only stored here. Nothing in this class compares it with the size of any
         * recommendGroupDishList, so a caller that enforces the limit must do the check itself.
         */
        private int recommendGroupDishMaxNum;
        /**
         * Null until set; the getter returns the stored list itself.
         */
        private List<RecommendGroupResultsBean> recommendGroupResults;

        public int getRecommendGroupDishMaxNum() {
            return recommendGroupDishMaxNum;
        }

        public void setRecommendGroupDishMaxNum(int recommendGroupDishMaxNum) {
            this.recommendGroupDishMaxNum = recommendGroupDishMaxNum;
        }

        public List<RecommendGroupResultsBean> getRecommendGroupResults() {
            return recommendGroupResults;
        }

        public void setRecommendGroupResults(List<RecommendGroupResultsBean> recommendGroupResults) {
            this.recommendGroupResults = recommendGroupResults;
        }
    }
}

/*
 * Holds one recommended combination: an int id and the list of RecommendGroupDishListBean dishes
 * in it, with plain accessors.
 */
package com.talvirio.lifeseller.bean.collocation;

import java.io.Serializable;
import java.util.List;

public class RecommendGroupResultsBean implements Serializable {

    private int id;
    /**
     * Null until set, not an empty list.
     */
    private List<RecommendGroupDishListBean> recommendGroupDishList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<RecommendGroupDishListBean> getRecommendGroupDishList() {
        return recommendGroupDishList;
    }

    public void setRecommendGroupDishList(List<RecommendGroupDishListBean> recommendGroupDishList) {
        this.recommendGroupDishList = recommendGroupDishList;
    }
}

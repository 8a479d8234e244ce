/*
 * Holds a combination to save, made of an id, the sellId and the dishes as RecommendGroupDishList
 * entries, with plain accessors.
 */
package com.talvirio.lifeseller.bean.collocation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Saves a recommended combination; id is null for a new one.
 */
public class SaveRecommendReq implements Serializable {

    private Integer id;
    /**
     * A String here, while AccountOrderReq carries sellId as an int.
     */
    private String sellId;
    /**
     * Declared as ArrayList rather than List, so setRecommendGroupDishList accepts only an
     * ArrayList or a subclass of it.
     */
    private ArrayList<RecommendGroupDishList> recommendGroupDishList;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getSellId() {
        return sellId;
    }

    public void setSellId(String sellId) {
        this.sellId = sellId;
    }

    public ArrayList<RecommendGroupDishList> getRecommendGroupDishList() {
        return recommendGroupDishList;
    }

    public void setRecommendGroupDishList(ArrayList<RecommendGroupDishList> recommendGroupDishList) {
        this.recommendGroupDishList = recommendGroupDishList;
    }
}

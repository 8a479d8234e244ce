/*
 * Describes one set meal offered for an auction: its id, name, cover image URL and the dishes it
 * contains, kept as a serializable bean with plain accessors.
 */
package com.talvirio.lifeseller.bean.active;

import com.talvirio.lifeseller.bean.SellSetDishesBean;

import java.io.Serializable;
import java.util.List;

public class AuctionSetDishesBean implements Serializable {

    private int sellSetId;
    private String sellSetName;
    private String sellSetUrl;//精选套餐封面
    private List<SellSetDishesBean> dishes;

    /**
     * The id is exposed as the auction set id while the field is named sellSetId, so both names
     * refer to this single value.
     */
    public int getAuctionSetId() {
        return sellSetId;
    }

    public void setAuctionSetId(int sellSetId) {
        this.sellSetId = sellSetId;
    }

    public String getSellSetName() {
        return sellSetName;
    }

    public void setSellSetName(String sellSetName) {
        this.sellSetName = sellSetName;
    }

    public String getSellSetUrl() {
        return sellSetUrl;

    }

    public void setSellSetUrl(String sellSetUrl) {
        this.sellSetUrl = sellSetUrl;
    }

    /**
     * Returns the stored list itself, so changes made by the caller change this bean's list.
     */
    public List<SellSetDishesBean> getDishes() {
        return dishes;
    }

    public void setDishes(List<SellSetDishesBean> dishes) {
        this.dishes = dishes;
    }

}

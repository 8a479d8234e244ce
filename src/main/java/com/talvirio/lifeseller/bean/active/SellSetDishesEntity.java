/*
 * Wraps set-meal rows for a multi-type list adapter, where each entry is either a header showing a
 * name or an item showing one SellSetDishesBean. The adapter picks a layout from getItemType, so
 * the item type must match the data that was filled in.
 */
package com.talvirio.lifeseller.bean.active;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.talvirio.lifeseller.bean.SellSetDishesBean;

/**
 * 展示竞拍套餐的样式
 */
public class SellSetDishesEntity implements MultiItemEntity {

    /**
     * The adapter compares getItemType against these two values to choose between the header
     * layout and the dish layout.
     */
    public static final int TYPE_HEADER = 101;
    public static final int TYPE_ITEM = 102;

    private int itemType;
    /*竞拍套餐的数据*/
    private SellSetDishesBean mDishesBean;
    /*header的name数据*/
    private String headerName;

    /**
     * Leaves itemType at 0, which matches neither constant, so setItemType must be called before
     * the entry is shown.
     */
    public SellSetDishesEntity() {
    }

    /**
     * Builds a header entry, leaving the dish bean null.
     */
    public SellSetDishesEntity(int itemType,String headerName) {
        this.itemType = itemType;
        this.headerName = headerName;
    }

    /**
     * Builds a dish entry, leaving headerName null.
     */
    public SellSetDishesEntity(int itemType,SellSetDishesBean mDishesBean) {
        this.itemType = itemType;
        this.mDishesBean = mDishesBean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
    public SellSetDishesBean getDishesBean() {
        return mDishesBean;
    }

    public void setDishesBean(SellSetDishesBean mDishesBean) {
        this.mDishesBean = mDishesBean;
    }
    public String getHeaderName() {
        return headerName;
    }

    public void setHeaderName(String headerName) {
        this.headerName = headerName;
    }
}

/*
 * Serializable value holder for one goods category: an int id, a name and a list of DishBean, with
 * plain getters and setters. categoryId defaults to 0, and the name and dish list stay null until
 * set, so callers must handle a null dish list.
 */
package com.jaldalia.tableOrder.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A goods category with its dishes.
 */
public class GoodsList implements Serializable {

    private int categoryId;
    private String categoryName;
    private List<DishBean> dishes;

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public List<DishBean> getDishes() {
        return dishes;
    }

    public void setDishes(List<DishBean> dishes) {
        this.dishes = dishes;
    }
}

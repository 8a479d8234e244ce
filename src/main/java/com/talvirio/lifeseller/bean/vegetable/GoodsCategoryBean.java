/*
 * Holds a category name and an int categoryType with plain accessors.
 */
package com.talvirio.lifeseller.bean.vegetable;

import java.io.Serializable;

/**
 * A goods category of a wholesale shop; categoryType 1 and 2 are the app's own hot and special-
 * offer tabs.
 */
public class GoodsCategoryBean implements Serializable {

    private String categoryName;
    /**
     * Any type other than 1 or 2 is stored unchanged. The bean does not tell categories apart
     * itself, and an unset value reads 0.
     */
    private int categoryType;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public int getCategoryType() {
        return categoryType;
    }

    public void setCategoryType(int categoryType) {
        this.categoryType = categoryType;
    }
}

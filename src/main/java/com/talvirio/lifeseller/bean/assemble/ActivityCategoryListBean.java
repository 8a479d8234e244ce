/*
 * Pairs an int category id with a category name in a Serializable bean whose getters and setters
 * only store and return the two fields.
 */
package com.talvirio.lifeseller.bean.assemble;

import java.io.Serializable;

public class ActivityCategoryListBean implements Serializable {

    private int id;
    private String categoryName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}

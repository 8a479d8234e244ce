/*
 * Data holder for one group in the picker: an id, a name and a select flag, with no checks. It is
 * Serializable, so whole instances can be put in a Bundle or an Intent.
 */
package com.jaldalia.commodityManagement.bean;

import java.io.Serializable;

/**
 * A goods group in the group picker.
 */
public class CategorySelectBean implements Serializable {

    private String id;
    private String categoryName;
    private boolean select;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}

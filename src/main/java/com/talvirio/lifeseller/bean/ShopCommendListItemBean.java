/*
 * Holds one title and three image strings, each null until set, with no checks or derived values.
 */
package com.talvirio.lifeseller.bean;

import java.io.Serializable;

public class ShopCommendListItemBean implements Serializable {

    private String title;
    /**
     * Accessors follow the field names exactly, e.g. getImage1l for image1l, so a renamed field
     * needs its getter and setter renamed to match.
     */
    private String image1l;
    private String image12;
    private String image13;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage1l() {
        return image1l;
    }

    public void setImage1l(String image1l) {
        this.image1l = image1l;
    }

    public String getImage12() {
        return image12;
    }

    public void setImage12(String image12) {
        this.image12 = image12;
    }

    public String getImage13() {
        return image13;
    }

    public void setImage13(String image13) {
        this.image13 = image13;
    }
}

/*
 * Version check holder. info and isUpdate are strings, so checks must compare them with equals
 * against "100" and "1" rather than numerically.
 */
package com.talvirio.lifeseller.bean;

import java.io.Serializable;

/**
 * Version check result. info is "100" on success; isUpdate "1" forces the update.
 */
public class AppVersionEntity implements Serializable {

    private String info;
    /**
     * Unlike the others an int, which reads 0 when never set.
     */
    private int isNew;
    private String isUpdate;
    private String url;

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public int getIsNew() {
        return isNew;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }

    public String getIsUpdate() {
        return isUpdate;
    }

    public void setIsUpdate(String isUpdate) {
        this.isUpdate = isUpdate;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

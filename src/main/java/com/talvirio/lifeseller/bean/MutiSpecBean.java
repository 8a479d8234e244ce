/*
 * Holds a result code, a message and a map from string keys to spec lists.
 */
package com.talvirio.lifeseller.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * The spec options of each dish; callers read obj as a field.
 */
public class MutiSpecBean implements Serializable {

    private int info;
    private String msg;

    /**
     * Public with no accessor; when the reply lacks it, the map stays null.
     */
    public Map<String, List<GoodsSpecItem>> obj;

    public int getInfo() {
        return info;
    }

    public void setInfo(int info) {
        this.info = info;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}

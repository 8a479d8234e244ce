/*
 * Holds the activity config response: status info, text msg, and obj as an ActiveConfigBean, with
 * no logic of its own.
 */
package com.talvirio.lifeseller.bean.active;

import java.io.Serializable;

public class ActiveConfigResp implements Serializable {

    private int info;
    private String msg;
    /**
     * Null until setObj is called.
     */
    private ActiveConfigBean obj;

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

    public ActiveConfigBean getObj() {
        return obj;
    }

    public void setObj(ActiveConfigBean obj) {
        this.obj = obj;
    }
}

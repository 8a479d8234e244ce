/*
 * Wraps a reply whose obj is a list of FullreductionInfo rules, alongside the usual result code
 * and message. obj is null when the reply carries no list.
 */
package com.talvirio.lifeseller.bean;

import java.io.Serializable;
import java.util.List;

public class FullreductionEntity implements Serializable {

    private int info;
    private String msg;
    private List<FullreductionInfo> obj;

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

    public List<FullreductionInfo> getObj() {
        return obj;
    }

    public void setObj(List<FullreductionInfo> obj) {
        this.obj = obj;
    }
}

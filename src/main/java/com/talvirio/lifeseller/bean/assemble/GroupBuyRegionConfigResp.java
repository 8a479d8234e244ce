/*
 * Wraps info, msg and a GroupBuyRegionConfigBean as obj. The accessors only store and return these
 * fields, and obj stays null until set.
 */
package com.talvirio.lifeseller.bean.assemble;

import java.io.Serializable;

public class GroupBuyRegionConfigResp implements Serializable {

    private int info;
    private String msg;
    /**
     * Typed as GroupBuyRegionConfigBean rather than a nested ObjBean, unlike the responses in the
     * active package.
     */
    private GroupBuyRegionConfigBean obj;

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

    public GroupBuyRegionConfigBean getObj() {
        return obj;
    }

    public void setObj(GroupBuyRegionConfigBean obj) {
        this.obj = obj;
    }
}

/*
 * Response holder wrapping one CreateAuctionBean as obj, with int info and msg; getObj returns the
 * stored object, not a copy, and it is null until set.
 */
package com.talvirio.lifeseller.bean;

import com.talvirio.lifeseller.bean.active.CreateAuctionBean;

import java.io.Serializable;

public class AuctionDeatilBean implements Serializable {

    private int info;
    private String msg;
    private CreateAuctionBean obj;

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

    public CreateAuctionBean getObj() {
        return obj;
    }

    public void setObj(CreateAuctionBean obj) {
        this.obj = obj;
    }
}

/*
 * Wraps the list of VegetableAddressResp addresses with info and msg; to find the default, scan
 * obj for the entry whose isDefault is 1, since nothing here sorts the list or stores the default
 * separately.
 */
package com.talvirio.lifeseller.bean.vegetable;

import java.io.Serializable;
import java.util.List;

public class VegetableAddressBean implements Serializable {

    private int info;
    private String msg;
    private List<VegetableAddressResp> obj;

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

    public List<VegetableAddressResp> getObj() {
        return obj;
    }

    public void setObj(List<VegetableAddressResp> obj) {
        this.obj = obj;
    }
}

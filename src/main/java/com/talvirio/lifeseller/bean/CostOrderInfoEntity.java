/*
 * Response holder two levels deep: obj wraps a CostOrderInfo, so reading it goes through getObj()
 * then getGetFormMaps(), and either step can return null.
 */
package com.talvirio.lifeseller.bean;

import java.io.Serializable;

/**
 * Shop summary: obj.getFormMaps holds the shop fields.
 */
public class CostOrderInfoEntity implements Serializable {

    private int info;
    private String msg;
    private ObjBean obj;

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

    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    public static class ObjBean implements Serializable {

        /**
         * The accessor names follow the field name as it stands, hence getGetFormMaps.
         */
        private CostOrderInfo getFormMaps;

        public CostOrderInfo getGetFormMaps() {
            return getFormMaps;
        }

        public void setGetFormMaps(CostOrderInfo getFormMaps) {
            this.getFormMaps = getFormMaps;
        }
    }
}

/*
 * Lists printers as ObjBean entries, each a machine code and a model string, under the info/msg
 * envelope.
 */
package com.talvirio.lifeseller.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The bound cloud printers.
 */
public class PrinterListBean implements Serializable {

    private int info;
    private String msg;
    /**
     * Null if never set; an empty list and a missing one are different states for callers.
     */
    private List<ObjBean> obj;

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

    public List<ObjBean> getObj() {
        return obj;
    }

    public void setObj(List<ObjBean> obj) {
        this.obj = obj;
    }

    public static class ObjBean implements Serializable {

        /**
         * Kept as a String so the code's exact characters survive; match entries with equals.
         */
        private String machinecode;
        private String model;

        public String getMachinecode() {
            return machinecode;
        }

        public void setMachinecode(String machinecode) {
            this.machinecode = machinecode;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }
    }
}

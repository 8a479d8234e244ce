/*
 * Read-only reply holder: it has setters for info and msg but none for obj or the fields of
 * ObjBean.
 */
package com.talvirio.lifeseller.bean;

import java.io.Serializable;

/**
 * Reply of the shared endpoints: info is the result code (100 for success), msg the server
 * message, obj the few fields some calls return (head upload, auto-off state, bound account id).
 */
public class PublicEntity implements Serializable {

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

    /**
     * With no setter, obj and its fields can only be filled by something that writes private
     * fields directly, such as Java deserialization or a reflective JSON mapper; otherwise obj
     * stays null.
     */
    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean implements Serializable {
        private String headUrl;
        private int autoStatus;
        private int id;

        public String getHeadUrl() {
            return headUrl;
        }

        public int getAutoStatus() {
            return autoStatus;
        }

        public int getId() {
            return id;
        }
    }
}

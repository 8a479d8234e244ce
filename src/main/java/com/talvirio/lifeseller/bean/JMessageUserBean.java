/*
 * Carries the reply holding a chat account's login name and password inside ObjBean.
 */
package com.talvirio.lifeseller.bean;

import java.io.Serializable;

/**
 * The shop's JMessage (chat) account.
 */
public class JMessageUserBean implements Serializable {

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

    /**
     * Both strings are null until set or when the reply omits them, so check them before use. The
     * same pair of fields also appears in MallLoginEntity.ObjBean.
     */
    public static class ObjBean implements Serializable {

        private String jiUserName;
        private String jiPassword;

        public String getJiUserName() {
            return jiUserName;
        }

        public void setJiUserName(String jiUserName) {
            this.jiUserName = jiUserName;
        }

        public String getJiPassword() {
            return jiPassword;
        }

        public void setJiPassword(String jiPassword) {
            this.jiPassword = jiPassword;
        }
    }
}

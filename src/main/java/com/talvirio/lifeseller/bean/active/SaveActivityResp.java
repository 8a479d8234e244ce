/*
 * Carries info, msg and a nested ObjBean whose only field is activityId, all exposed through plain
 * getters and setters with no checks.
 */
package com.talvirio.lifeseller.bean.active;

import java.io.Serializable;

public class SaveActivityResp implements Serializable {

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
         * An int, so it reads 0 when the field was absent and after new ObjBean(). obj itself
         * stays null until setObj is called.
         */
        private int activityId;

        public int getActivityId() {
            return activityId;
        }

        public void setActivityId(int activityId) {
            this.activityId = activityId;
        }
    }
}

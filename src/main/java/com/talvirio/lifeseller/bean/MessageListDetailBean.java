/*
 * Carries a page of notices: the outer envelope holds info and msg, its ObjBean holds the list,
 * and each MessageListBean is one notice with its type code, title, body, creation time and read
 * flag. Nothing here sorts, filters or counts the list.
 */
package com.talvirio.lifeseller.bean;

import java.io.Serializable;
import java.util.List;

public class MessageListDetailBean implements Serializable {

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
         * Null when the reply had no list, as distinct from an empty list, so callers need a null
         * check before iterating.
         */
        private List<MessageListBean> messageList;

        public List<MessageListBean> getMessageList() {
            return messageList;
        }

        public void setMessageList(List<MessageListBean> messageList) {
            this.messageList = messageList;
        }

        public static class MessageListBean implements Serializable {

            private String id;
            /**
             * Plain int code that reads 0 when absent; no meaning is attached to its values here.
             */
            private int type;
            private String title;
            private String content;
            private long createTime;
            /**
             * Defaults to false when not set; setRead changes only this object, and the getter is
             * named isRead per the JavaBeans rule for boolean properties.
             */
            private boolean read;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public boolean isRead() {
                return read;
            }

            public void setRead(boolean read) {
                this.read = read;
            }
        }
    }
}

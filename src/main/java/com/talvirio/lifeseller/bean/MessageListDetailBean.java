package com.talvirio.lifeseller.bean;

import java.io.Serializable;

public class MessageListDetailBean implements Serializable {

    public static class ObjBean implements Serializable {

        public static class MessageListBean implements Serializable {

        }
    }
}

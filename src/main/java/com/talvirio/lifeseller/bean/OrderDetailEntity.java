package com.talvirio.lifeseller.bean;

import java.io.Serializable;

public class OrderDetailEntity implements Serializable {

    public static class ObjBean implements Serializable {

        public static class GoodListBean implements Serializable {

        }
    }
}

package com.talvirio.lifeseller.bean;

import java.io.Serializable;

public class ShopDetailBean implements Serializable {

    public static class ObjBean implements Serializable {

        public static class CategoryListBean implements Serializable {

        }
    }
}

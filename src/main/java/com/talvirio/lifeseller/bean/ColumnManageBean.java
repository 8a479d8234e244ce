package com.talvirio.lifeseller.bean;

import java.io.Serializable;

public class ColumnManageBean implements Serializable {

    public static class ObjBean implements Serializable {

        public static class CategoryBean implements Serializable {

            public static class ShopDishesListBean implements Serializable {

            }
        }
    }
}

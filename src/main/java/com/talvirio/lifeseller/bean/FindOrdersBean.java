package com.talvirio.lifeseller.bean;

import java.io.Serializable;

public class FindOrdersBean implements Serializable {

    public static class ObjBean implements Serializable {

        public static class UnderLineOrdersBean implements Serializable {

        }
    }
}

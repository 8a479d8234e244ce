package com.talvirio.lifeseller.bean;

import java.io.Serializable;

public class ListNearGoodsEntity implements Serializable {

    public static class ObjBean implements Serializable {

    }
}

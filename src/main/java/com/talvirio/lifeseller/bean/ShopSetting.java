package com.talvirio.lifeseller.bean;

import java.io.Serializable;

public class ShopSetting implements Serializable {

    public static class ObjBean implements Serializable {

    }
}

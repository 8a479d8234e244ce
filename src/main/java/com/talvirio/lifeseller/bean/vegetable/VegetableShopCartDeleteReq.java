package com.talvirio.lifeseller.bean.vegetable;

import java.io.Serializable;

public class VegetableShopCartDeleteReq implements Serializable {

    public static class ListBean implements Serializable {

    }
}

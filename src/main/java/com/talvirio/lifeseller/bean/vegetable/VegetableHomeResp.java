package com.talvirio.lifeseller.bean.vegetable;

import java.io.Serializable;

public class VegetableHomeResp implements Serializable {

    public static class LastBuyBean implements Serializable {

        public static class GoodsBean implements Serializable {

        }
    }
}

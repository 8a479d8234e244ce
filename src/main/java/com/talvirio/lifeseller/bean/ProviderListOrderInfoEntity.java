package com.talvirio.lifeseller.bean;

import java.io.Serializable;

public class ProviderListOrderInfoEntity implements Serializable {

    public static class ObjBean implements Serializable {

        public static class GoodsListBean implements Serializable {

        }
    }
}

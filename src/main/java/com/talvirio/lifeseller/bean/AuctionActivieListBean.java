package com.talvirio.lifeseller.bean;

import java.io.Serializable;

public class AuctionActivieListBean implements Serializable {

    public static class ObjBean implements Serializable {

    }
}

package com.talvirio.lifeseller.bean;

import java.io.Serializable;

public class DinnerInShopDetailBean implements Serializable {

    public static class ObjBean implements Serializable {

    }
}

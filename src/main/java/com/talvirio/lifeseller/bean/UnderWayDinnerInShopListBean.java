package com.talvirio.lifeseller.bean;

import java.io.Serializable;

public class UnderWayDinnerInShopListBean implements Serializable {

}

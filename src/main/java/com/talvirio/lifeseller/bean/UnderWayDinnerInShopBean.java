package com.talvirio.lifeseller.bean;

import java.io.Serializable;

public class UnderWayDinnerInShopBean implements Serializable {

}

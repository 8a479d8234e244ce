package com.talvirio.lifeseller.bean;

import java.io.Serializable;

public class ShopOrderEntity implements Serializable {

}

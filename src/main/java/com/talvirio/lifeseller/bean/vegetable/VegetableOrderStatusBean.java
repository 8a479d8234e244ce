package com.talvirio.lifeseller.bean.vegetable;

import java.io.Serializable;

public class VegetableOrderStatusBean implements Serializable {

}

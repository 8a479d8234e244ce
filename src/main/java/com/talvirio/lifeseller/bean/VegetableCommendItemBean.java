package com.talvirio.lifeseller.bean;

import java.io.Serializable;

public class VegetableCommendItemBean implements Serializable {

}

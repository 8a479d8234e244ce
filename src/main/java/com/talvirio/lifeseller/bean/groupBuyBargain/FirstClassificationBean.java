package com.talvirio.lifeseller.bean.groupBuyBargain;

import java.io.Serializable;

public class FirstClassificationBean implements Serializable {

}

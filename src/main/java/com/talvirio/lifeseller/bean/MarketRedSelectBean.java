package com.talvirio.lifeseller.bean;

import java.io.Serializable;

public class MarketRedSelectBean implements Serializable {

}

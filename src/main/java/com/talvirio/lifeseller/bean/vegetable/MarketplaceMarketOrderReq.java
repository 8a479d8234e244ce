package com.talvirio.lifeseller.bean.vegetable;

import java.io.Serializable;

public class MarketplaceMarketOrderReq implements Serializable {

}

/*
 * Pairs a sell-side and a market-side send price, reached from UserCartBean.ObjBean through
 * mallSellInfo; both are primitives and read 0.0 when never set, so a missing value can't be told
 * from a real zero.
 */
package com.talvirio.lifeseller.bean.vegetable;

import java.io.Serializable;

public class MallSellInfoBean implements Serializable {

    private double sellSendPrice;
    private double marketSendPrice;

    public double getSellSendPrice() {
        return sellSendPrice;
    }

    public void setSellSendPrice(double sellSendPrice) {
        this.sellSendPrice = sellSendPrice;
    }

    public double getMarketSendPrice() {
        return marketSendPrice;
    }

    public void setMarketSendPrice(double marketSendPrice) {
        this.marketSendPrice = marketSendPrice;
    }
}

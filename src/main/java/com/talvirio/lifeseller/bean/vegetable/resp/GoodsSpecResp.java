/*
 * Wraps the goods spec data as a Serializable bean: a map from string keys to lists of
 * VegetableGoodsSpecItem, null until set.
 */
package com.talvirio.lifeseller.bean.vegetable.resp;

import com.talvirio.lifeseller.bean.vegetable.VegetableGoodsSpecItem;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class GoodsSpecResp implements Serializable {
    // 商品规格
    private Map<String, List<VegetableGoodsSpecItem>> specResult;
    public Map<String, List<VegetableGoodsSpecItem>> getSpecResult() {
        return specResult;
    }

    public void setSpecResult(Map<String, List<VegetableGoodsSpecItem>> specResult) {
        this.specResult = specResult;
    }
}

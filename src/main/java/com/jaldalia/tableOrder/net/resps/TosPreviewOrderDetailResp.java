/*
 * Preview detail response that keeps its dishes as one flat list, not grouped per user, and reuses
 * the base class's display helpers.
 */
package com.jaldalia.tableOrder.net.resps;

import java.util.List;

public class TosPreviewOrderDetailResp extends TosOrderDetailBaseResp {

    private List<TosOrderDetailBaseResp.DishListBean> dishList;

    public List<TosOrderDetailBaseResp.DishListBean> getDishList() {
        return dishList;
    }

    public void setDishList(List<TosOrderDetailBaseResp.DishListBean> dishList) {
        this.dishList = dishList;
    }
}

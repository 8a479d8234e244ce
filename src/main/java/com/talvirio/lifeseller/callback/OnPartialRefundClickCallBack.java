package com.talvirio.lifeseller.callback;

import com.talvirio.lifeseller.bean.PartialRefundShopResp;
import com.talvirio.lifeseller.widget.AddSubWidget2;

//部分退款
public interface OnPartialRefundClickCallBack {
    /**
     * 点击加号时候回调此方法
     *
     * @param view    view
     * @param partialRefundShopResp PartialRefundShopResp
     */
    void add(final AddSubWidget2 view, final PartialRefundShopResp partialRefundShopResp);

    /**
     * 点击减号时候回调此方法
     *
     * @param view    view
     * @param partialRefundShopResp PartialRefundShopResp
     */
    void sub(final AddSubWidget2 view, final PartialRefundShopResp partialRefundShopResp);

    /**
     * 手动输入框改变时调用
     *
     * @param view        AddSubWidget2
     * @param partialRefundShopResp PartialRefundShopResp
     */
    void ejectWindow(final AddSubWidget2 view, final PartialRefundShopResp partialRefundShopResp);
}

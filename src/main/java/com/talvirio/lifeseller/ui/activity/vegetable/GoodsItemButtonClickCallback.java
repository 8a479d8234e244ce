/*
 * Handles the add, subtract and typed-quantity actions for a goods item in a list on
 * VegetableShopDetailActivity. Add and subtract step the widget, then pass it with the item to the
 * activity's updateUserCart, tagged "add" or "sub" with 0 as the third argument. Typed input
 * builds its own body and posts it through BaseCostApi.updateUserCart. That path never touches the
 * widget or cartGoodsList; it only refetches the cart number.
 */
package com.talvirio.lifeseller.ui.activity.vegetable;

import com.talvirio.lifeseller.bean.Info;
import com.talvirio.lifeseller.bean.vegetable.GoodsBeanX;
import com.talvirio.lifeseller.callback.OnVegetableShopCartButtonClickCallback;
import com.talvirio.lifeseller.dialog.CartInputDialog;
import com.talvirio.lifeseller.net.BaseCostApi;
import com.talvirio.lifeseller.util.ShareUtils;
import com.talvirio.lifeseller.widget.AddSubWidget2;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles add, subtract and typed-quantity actions for a GoodsBeanX item; add and sub hand off to
 * the activity's updateUserCart, while typed input posts here directly.
 */
class GoodsItemButtonClickCallback implements OnVegetableShopCartButtonClickCallback {
    final VegetableShopDetailActivity activity;
    GoodsItemButtonClickCallback(VegetableShopDetailActivity vegetableShopDetailActivity) {
        this.activity = vegetableShopDetailActivity;
    }

    /**
     * position is not used; the widget and the item are all that reach updateUserCart.
     */
    @Override
    public void add(AddSubWidget2 widget, GoodsBeanX item, int position) {
        // The widget is stepped before updateUserCart gets it, so the widget passed on already
        // holds the new count.
        widget.doAddAction();
        this.activity.updateUserCart(widget, item, 0, "add");
    }

    @Override
    public void sub(AddSubWidget2 widget, GoodsBeanX goodsBeanX) {
        // Stepped down before updateUserCart reads it, the same way add steps up first.
        widget.doSubAction();
        this.activity.updateUserCart(widget, goodsBeanX, 0, "sub");
    }

    @Override
    public void ejectWindow(AddSubWidget2 widget, GoodsBeanX item) {
        // The widget argument is unused here. The item supplies goodsId and the dialog supplies
        // the count, and the body carries no specIds, conditionInfo or relativeType.
        CartInputDialog dialog = new CartInputDialog(this.activity);
        dialog.setOnSendListener((i) -> {
            JSONObject body = new JSONObject();
            try {
                body.put("goodsCount", i);
                body.put("sellId", this.activity.sellId);
                body.put("goodsId", item.getGoodsId());
                // A missing KEY_ISCHILD counts as 0 and sends merchantAccountId as userId; any
                // other value sends the cached userId, defaulting to 0.
                if (ShareUtils.getInstance().getCache(ShareUtils.KEY_ISCHILD, 0) == 0) {
                    body.put("userId", ShareUtils.getInstance().getCache("merchantAccountId"));
                } else {
                    body.put("userId", ShareUtils.getInstance().getCache("userId", 0));
                }
            } catch (JSONException e) {
                // A failed put is only logged; the request still goes out with the fields added so
                // far.
                e.printStackTrace();
            }
            // onError is empty, so a failed send changes nothing locally and shows no message.
            BaseCostApi.getInstance().updateUserCart(body, new BaseCostApi.BaseCostApiCallBack() {
                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(Serializable serializable) {
                    Info bean = (Info) serializable;
                    // Info 100 marks success. Both outcomes refetch the cart number, and only a
                    // failure shows the server message first.
                    if (bean.getInfo() == 100) {
                        GoodsItemButtonClickCallback.this.activity.getUserCartNumber();
                        return;
                    }
                    GoodsItemButtonClickCallback.this.activity.toast(bean.getMsg());
                    GoodsItemButtonClickCallback.this.activity.getUserCartNumber();
                }

                @Override
                public void onComplete() {
                }
            });
        });
        // Shown after the send listener is attached, so each send reaches it.
        dialog.show();
    }
}

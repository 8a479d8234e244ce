/*
 * Sends cart updates for a cart entry that carries specIds and conditionInfo, from its add and
 * subtract buttons and from a typed-quantity dialog. Each path posts the item's goodsId, specIds
 * and conditionInfo, the activity's sellId and an account id picked by KEY_ISCHILD through
 * BaseCostApi.updateUserCart. On an info 100 reply it builds a new GoodsBeanX that copies the
 * item's name, prices, specs and condition with the new count. It passes that entry to
 * setCarChangetData with code 2, 1 or 3, redraws through setCartData and posts VegetableHomeEvent.
 * Any other reply shows the message and refetches the cart number.
 */
package com.talvirio.lifeseller.ui.activity.vegetable;

import android.text.TextUtils;

import com.talvirio.lifeseller.bean.Info;
import com.talvirio.lifeseller.bean.vegetable.GoodsBeanX;
import com.talvirio.lifeseller.callback.OnVegetableShopCartButtonClickCallback;
import com.talvirio.lifeseller.dialog.CartInputDialog;
import com.talvirio.lifeseller.event.VegetableHomeEvent;
import com.talvirio.lifeseller.net.BaseCostApi;
import com.talvirio.lifeseller.util.ShareUtils;
import com.talvirio.lifeseller.widget.AddSubWidget2;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handlers for a cart item carrying specIds and conditionInfo; counts are worked out from the
 * item, not the widget, and the widget is never changed.
 */
class SpecCartItemButtonClickCallback implements OnVegetableShopCartButtonClickCallback {
    /**
     * The activity whose sellId is read when building bodies, and whose cartGoodsList, toast and
     * getUserCartNumber are used in the replies.
     */
    final VegetableShopDetailActivity activity;
    SpecCartItemButtonClickCallback(VegetableShopDetailActivity vegetableShopDetailActivity) {
        this.activity = vegetableShopDetailActivity;
    }

    /**
     * widget and position are unused; the item alone decides the count and the spec fields.
     */
    @Override
    public void add(AddSubWidget2 widget, GoodsBeanX item, int position) {
        JSONObject body = new JSONObject();
        try {
            // Sends the item's count plus one: an item at 2 sends 3, and the local entry later
            // uses the same sum.
            body.put("goodsCount", item.getGoodsCount() + 1);
            body.put("sellId", this.activity.sellId);
            body.put("specIds", item.getSpecIds());
            body.put("conditionInfo", item.getConditionInfo());
            body.put("goodsId", item.getGoodsId());
            // KEY_ISCHILD at 0 or unset sends merchantAccountId as userId. Any other value sends
            // the cached userId, defaulting to 0.
            if (ShareUtils.getInstance().getCache(ShareUtils.KEY_ISCHILD, 0) == 0) {
                body.put("userId", ShareUtils.getInstance().getCache("merchantAccountId"));
            } else {
                body.put("userId", ShareUtils.getInstance().getCache("userId", 0));
            }
            // relativeType 0 is sent on add and sub but not on typed input.
            body.put("relativeType", 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseCostApi.getInstance().updateUserCart(body, new BaseCostApi.BaseCostApiCallBack() {
            // Nothing local changes before a success reply, so an error leaves item, widget and
            // list as they were.
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Serializable serializable) {
                Info bean = (Info) serializable;
                // Info 100 is success; only then is a fresh GoodsBeanX built from the item and
                // applied to cartGoodsList.
                if (bean.getInfo() == 100) {
                    GoodsBeanX goodsBeanX = new GoodsBeanX();
                    goodsBeanX.setGoodsName(item.getGoodsName());
                    goodsBeanX.setWholesaleMarketPrice(item.getWholesaleMarketPrice());
                    goodsBeanX.setWholesaleSellPrice(item.getWholesaleSellPrice());
                    // conditionInfo and specIds are copied so the new entry carries the same spec
                    // combination as the item it replaces.
                    goodsBeanX.setConditionInfo(item.getConditionInfo());
                    // The sum is computed again from item when the reply arrives, not taken from
                    // the request body.
                    goodsBeanX.setFoodCartNumber(item.getGoodsCount() + 1);
                    goodsBeanX.setGoodsCount(item.getGoodsCount() + 1);
                    goodsBeanX.setSpecIds(item.getSpecIds());
                    goodsBeanX.setGoodsId(item.getGoodsId());
                    // TextUtils.isEmpty treats null and "" alike; for an empty condition hasSpec
                    // keeps whatever a new GoodsBeanX starts with.
                    if (!TextUtils.isEmpty(item.getConditionInfo())) {
                        goodsBeanX.setHasSpec(1);
                    }
                    // Code 2 is the add code, matching the detail page's add; setCartData then
                    // redraws cartGoodsList after the change.
                    SpecCartItemButtonClickCallback.this.activity.setCarChangetData(2, item.getGoodsId(), goodsBeanX);
                    // Redraws after setCarChangetData, then tells the home screen through
                    // VegetableHomeEvent.
                    SpecCartItemButtonClickCallback.this.activity.setCartData(SpecCartItemButtonClickCallback.this.activity.cartGoodsList);
                    EventBus.getDefault().post(new VegetableHomeEvent());
                    return;
                }
                // On any other reply the message is shown and the cart number is refetched instead
                // of editing the list.
                SpecCartItemButtonClickCallback.this.activity.toast(bean.getMsg());
                SpecCartItemButtonClickCallback.this.activity.getUserCartNumber();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void sub(AddSubWidget2 widget, GoodsBeanX item) {
        JSONObject body = new JSONObject();
        try {
            // Sends the count minus one: an item at 1 sends 0, and the local entry gets the same
            // value.
            body.put("goodsCount", item.getGoodsCount() - 1);
            body.put("sellId", this.activity.sellId);
            body.put("goodsId", item.getGoodsId());
            if (ShareUtils.getInstance().getCache(ShareUtils.KEY_ISCHILD, 0) == 0) {
                body.put("userId", ShareUtils.getInstance().getCache("merchantAccountId"));
            } else {
                body.put("userId", ShareUtils.getInstance().getCache("userId", 0));
            }
            // specIds and conditionInfo are sent on add, sub and typed input alike, next to
            // goodsId.
            body.put("specIds", item.getSpecIds());
            body.put("conditionInfo", item.getConditionInfo());
            body.put("relativeType", 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseCostApi.getInstance().updateUserCart(body, new BaseCostApi.BaseCostApiCallBack() {
            // As with add, an error leaves the item, the widget and the list unchanged.
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Serializable serializable) {
                Info bean = (Info) serializable;
                if (bean.getInfo() == 100) {
                    GoodsBeanX goodsBeanX = new GoodsBeanX();
                    goodsBeanX.setGoodsName(item.getGoodsName());
                    goodsBeanX.setWholesaleMarketPrice(item.getWholesaleMarketPrice());
                    goodsBeanX.setWholesaleSellPrice(item.getWholesaleSellPrice());
                    goodsBeanX.setConditionInfo(item.getConditionInfo());
                    // An item at 3 sends 2 and stores 2, the same value as the body.
                    goodsBeanX.setFoodCartNumber(item.getGoodsCount() - 1);
                    goodsBeanX.setGoodsCount(item.getGoodsCount() - 1);
                    goodsBeanX.setSpecIds(item.getSpecIds());
                    goodsBeanX.setGoodsId(item.getGoodsId());
                    // hasSpec is set to 1 only for a non-empty conditionInfo, the same rule as in
                    // add.
                    if (!TextUtils.isEmpty(item.getConditionInfo())) {
                        goodsBeanX.setHasSpec(1);
                    }
                    // Code 1 is the sub code, as on the detail page.
                    SpecCartItemButtonClickCallback.this.activity.setCarChangetData(1, item.getGoodsId(), goodsBeanX);
                    SpecCartItemButtonClickCallback.this.activity.setCartData(SpecCartItemButtonClickCallback.this.activity.cartGoodsList);
                    EventBus.getDefault().post(new VegetableHomeEvent());
                    return;
                }
                // A rejected decrement leaves cartGoodsList alone and refetches the cart number
                // instead.
                SpecCartItemButtonClickCallback.this.activity.toast(bean.getMsg());
                SpecCartItemButtonClickCallback.this.activity.getUserCartNumber();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * The widget is unused; the count comes from the dialog, and goodsId and the spec fields come
     * from item.
     */
    @Override
    public void ejectWindow(AddSubWidget2 widget, GoodsBeanX item) {
        CartInputDialog dialog = new CartInputDialog(this.activity);
        dialog.setOnSendListener((i) -> {
            JSONObject body = new JSONObject();
            try {
                // The typed quantity is sent unchanged, with no relativeType.
                body.put("goodsCount", i);
                body.put("sellId", this.activity.sellId);
                body.put("goodsId", item.getGoodsId());
                body.put("specIds", item.getSpecIds());
                body.put("conditionInfo", item.getConditionInfo());
                if (ShareUtils.getInstance().getCache(ShareUtils.KEY_ISCHILD, 0) == 0) {
                    body.put("userId", ShareUtils.getInstance().getCache("merchantAccountId"));
                } else {
                    body.put("userId", ShareUtils.getInstance().getCache("userId", 0));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // onError is empty, so a failed typed send leaves the item and the list as they were.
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
                    if (bean.getInfo() == 100) {
                        // On success the entry copies the item's name, prices, condition, specs
                        // and id, as add and sub do.
                        GoodsBeanX goodsBeanX = new GoodsBeanX();
                        goodsBeanX.setGoodsName(item.getGoodsName());
                        goodsBeanX.setWholesaleMarketPrice(item.getWholesaleMarketPrice());
                        goodsBeanX.setWholesaleSellPrice(item.getWholesaleSellPrice());
                        goodsBeanX.setConditionInfo(item.getConditionInfo());
                        // The local entry takes the typed value i directly, not an adjusted item
                        // count.
                        goodsBeanX.setFoodCartNumber(i);
                        goodsBeanX.setGoodsCount(i);
                        goodsBeanX.setSpecIds(item.getSpecIds());
                        goodsBeanX.setGoodsId(item.getGoodsId());
                        // The hasSpec rule matches the button paths: set to 1 only when
                        // conditionInfo is non-empty.
                        if (!TextUtils.isEmpty(item.getConditionInfo())) {
                            goodsBeanX.setHasSpec(1);
                        }
                        // Code 3 marks a typed quantity, matching the detail page's dialog path.
                        SpecCartItemButtonClickCallback.this.activity.setCarChangetData(3, item.getGoodsId(), goodsBeanX);
                        // Redraw and home event follow the list change, in the same order as add
                        // and sub.
                        SpecCartItemButtonClickCallback.this.activity.setCartData(SpecCartItemButtonClickCallback.this.activity.cartGoodsList);
                        EventBus.getDefault().post(new VegetableHomeEvent());
                        return;
                    }
                    // A rejected typed quantity only shows the message and refetches the cart
                    // number.
                    SpecCartItemButtonClickCallback.this.activity.toast(bean.getMsg());
                    SpecCartItemButtonClickCallback.this.activity.getUserCartNumber();
                }

                @Override
                public void onComplete() {
                }
            });
        });
        // The dialog is shown only after the send listener is set, so any send it makes reaches
        // the handler above.
        dialog.show();
    }
}

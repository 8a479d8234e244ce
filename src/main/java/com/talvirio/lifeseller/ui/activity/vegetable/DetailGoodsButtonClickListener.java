/*
 * Sends quantity changes for the one goods item on the vegetable shop detail page to the server,
 * then copies each accepted change into the activity's local cart. Each of the three handlers
 * builds a JSON body with a count, the activity's sellId and goodsId, and a userId chosen from
 * cached preferences, and passes it to BaseCostApi.updateUserCart. When the reply's info code is
 * 100, a GoodsBeanX is built from goodsDetail and the count and given to setCarChangetData, then
 * setCartData runs and a VegetableHomeEvent is posted. Any other code shows the server message and
 * reloads the cart count through getUserCartNumber.
 */
package com.talvirio.lifeseller.ui.activity.vegetable;

import android.util.Log;

import com.talvirio.lifeseller.bean.Info;
import com.talvirio.lifeseller.bean.vegetable.GoodsBeanX;
import com.talvirio.lifeseller.callback.OnButtonClickListener;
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
 * Add, subtract and typed-quantity handlers for the goods on this detail page; goodsId and the
 * name and prices come from the activity (goodsId, goodsDetail), not from the widget.
 */
class DetailGoodsButtonClickListener implements OnButtonClickListener {
    /**
     * The handlers read sellId, goodsId, goodsDetail and cartGoodsList straight off this activity,
     * so those fields must be set before any button is used; goodsDetail is dereferenced on every
     * accepted reply.
     */
    final VegetableShopDetailActivity activity;
    DetailGoodsButtonClickListener(VegetableShopDetailActivity vegetableShopDetailActivity) {
        this.activity = vegetableShopDetailActivity;
    }

    @Override
    public void add(AddSubWidget2 widget) {
        JSONObject body = new JSONObject();
        try {
            // A missing widget or one showing 0 sends a count of 1; otherwise the widget's count
            // goes out as is, so a widget showing 3 sends goodsCount 3.
            if (widget == null) {
                body.put("goodsCount", 1);
            } else if (widget.getCount() == 0) {
                body.put("goodsCount", 1);
            } else {
                body.put("goodsCount", widget.getCount());
            }
            body.put("sellId", this.activity.sellId);
            // KEY_ISCHILD defaults to 0 when unset, which selects the cached merchantAccountId;
            // any other value sends the cached userId, itself defaulting to 0.
            if (ShareUtils.getInstance().getCache(ShareUtils.KEY_ISCHILD, 0) == 0) {
                body.put("userId", ShareUtils.getInstance().getCache("merchantAccountId"));
            } else {
                body.put("userId", ShareUtils.getInstance().getCache("userId", 0));
            }
            body.put("goodsId", this.activity.goodsId);
            body.put("relativeType", 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseCostApi.getInstance().updateUserCart(body, new BaseCostApi.BaseCostApiCallBack() {
            @Override
            public void onError(Throwable e) {
                // On a network error a present widget is stepped down once, undoing the add; with
                // no widget nothing is reverted.
                if (widget != null) {
                    widget.doSubAction();
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Serializable serializable) {
                // The reply is cast to Info without a check, so any other Serializable would throw
                // ClassCastException here.
                Info bean = (Info) serializable;
                if (bean.getInfo() == 100) {
                    GoodsBeanX goodsBeanX = new GoodsBeanX();
                    goodsBeanX.setGoodsName(DetailGoodsButtonClickListener.this.activity.goodsDetail.getGoodsName());
                    goodsBeanX.setWholesaleMarketPrice(DetailGoodsButtonClickListener.this.activity.goodsDetail.getWholesaleMarketPrice());
                    goodsBeanX.setWholesaleSellPrice(DetailGoodsButtonClickListener.this.activity.goodsDetail.getWholesaleSellPrice());
                    // The count is read from the widget again when the reply arrives, using the
                    // same 1-for-null-or-zero rule as the request body.
                    if (widget == null || widget.getCount() == 0) {
                        goodsBeanX.setFoodCartNumber(1);
                        goodsBeanX.setGoodsCount(1);
                    } else {
                        goodsBeanX.setFoodCartNumber(widget.getCount());
                        goodsBeanX.setGoodsCount(widget.getCount());
                    }
                    goodsBeanX.setGoodsId(DetailGoodsButtonClickListener.this.activity.goodsId);
                    // Mode 2 marks this change as an add for setCarChangetData.
                    DetailGoodsButtonClickListener.this.activity.setCarChangetData(2, DetailGoodsButtonClickListener.this.activity.goodsId, goodsBeanX);
                    // setCartData is handed cartGoodsList only after setCarChangetData has run; keep
                    // this order. The home screen is told afterwards through VegetableHomeEvent.
                    DetailGoodsButtonClickListener.this.activity.setCartData(DetailGoodsButtonClickListener.this.activity.cartGoodsList);
                    EventBus.getDefault().post(new VegetableHomeEvent());
                    return;
                }
                // A reply code other than 100 leaves the widget as it is and relies on the count
                // reload to correct what the page shows.
                DetailGoodsButtonClickListener.this.activity.toast(bean.getMsg());
                DetailGoodsButtonClickListener.this.activity.getUserCartNumber();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void sub(AddSubWidget2 widget) {
        JSONObject body = new JSONObject();
        try {
            // Unlike add, a widget showing 0 sends goodsCount 0 here; only a missing widget falls
            // back to 1.
            if (widget != null) {
                body.put("goodsCount", widget.getCount());
            } else {
                body.put("goodsCount", 1);
            }
            body.put("sellId", this.activity.sellId);
            // Same account choice as in add: the merchant account when KEY_ISCHILD is 0, otherwise
            // the cached userId.
            if (ShareUtils.getInstance().getCache(ShareUtils.KEY_ISCHILD, 0) == 0) {
                body.put("userId", ShareUtils.getInstance().getCache("merchantAccountId"));
            } else {
                body.put("userId", ShareUtils.getInstance().getCache("userId", 0));
            }
            body.put("goodsId", this.activity.goodsId);
            body.put("relativeType", 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseCostApi.getInstance().updateUserCart(body, new BaseCostApi.BaseCostApiCallBack() {
            @Override
            public void onError(Throwable e) {
                // On a network error a present widget is stepped back up once, undoing the
                // subtract.
                if (widget != null) {
                    widget.doAddAction();
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Serializable serializable) {
                Info bean = (Info) serializable;
                if (bean.getInfo() == 100) {
                    GoodsBeanX goodsBeanX = new GoodsBeanX();
                    goodsBeanX.setGoodsName(DetailGoodsButtonClickListener.this.activity.goodsDetail.getGoodsName());
                    goodsBeanX.setWholesaleMarketPrice(DetailGoodsButtonClickListener.this.activity.goodsDetail.getWholesaleMarketPrice());
                    goodsBeanX.setWholesaleSellPrice(DetailGoodsButtonClickListener.this.activity.goodsDetail.getWholesaleSellPrice());
                    // A missing widget stores 1 for both the cart number and the goods count,
                    // matching the request body.
                    goodsBeanX.setFoodCartNumber(widget != null ? widget.getCount() : 1);
                    goodsBeanX.setGoodsCount(widget != null ? widget.getCount() : 1);
                    goodsBeanX.setGoodsId(DetailGoodsButtonClickListener.this.activity.goodsId);
                    // Mode 1 marks this change as a subtract; setCartData and the event then
                    // follow in the same order as in add.
                    DetailGoodsButtonClickListener.this.activity.setCarChangetData(1, DetailGoodsButtonClickListener.this.activity.goodsId, goodsBeanX);
                    DetailGoodsButtonClickListener.this.activity.setCartData(DetailGoodsButtonClickListener.this.activity.cartGoodsList);
                    EventBus.getDefault().post(new VegetableHomeEvent());
                    return;
                }
                // A rejected subtract shows the message and reloads the count; the widget is not
                // stepped back up here, only on a network error.
                DetailGoodsButtonClickListener.this.activity.toast(bean.getMsg());
                DetailGoodsButtonClickListener.this.activity.getUserCartNumber();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void ejectWindow(AddSubWidget2 widget) {
        // A new input dialog is built for each tap, and no request is sent until its send listener
        // fires.
        CartInputDialog dialog = new CartInputDialog(this.activity);
        // The typed count i is sent unchanged, with no substitution for 0, and this body carries
        // no relativeType key, unlike the add and subtract bodies.
        dialog.setOnSendListener((i) -> {
            Log.e("lmdata", "body:" + i);
            JSONObject body = new JSONObject();
            try {
                body.put("goodsCount", i);
                body.put("sellId", this.activity.sellId);
                body.put("goodsId", this.activity.goodsId);
                if (ShareUtils.getInstance().getCache(ShareUtils.KEY_ISCHILD, 0) == 0) {
                    body.put("userId", ShareUtils.getInstance().getCache("merchantAccountId"));
                } else {
                    body.put("userId", ShareUtils.getInstance().getCache("userId", 0));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            BaseCostApi.getInstance().updateUserCart(body, new BaseCostApi.BaseCostApiCallBack() {
                // Errors from the typed-count request are ignored, so the page keeps whatever
                // state it had before.
                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(Serializable serializable) {
                    Info bean = (Info) serializable;
                    // The reply code and message are logged under the lmdata tag before they are
                    // checked.
                    Log.e("lmdata", "bean.getInfo:" + bean.getInfo());
                    Log.e("lmdata", "bean.getMsg:" + bean.getMsg());
                    if (bean.getInfo() == 100) {
                        GoodsBeanX goodsBeanX = new GoodsBeanX();
                        goodsBeanX.setGoodsName(DetailGoodsButtonClickListener.this.activity.goodsDetail.getGoodsName());
                        goodsBeanX.setWholesaleMarketPrice(DetailGoodsButtonClickListener.this.activity.goodsDetail.getWholesaleMarketPrice());
                        goodsBeanX.setWholesaleSellPrice(DetailGoodsButtonClickListener.this.activity.goodsDetail.getWholesaleSellPrice());
                        // Both the cart number and the goods count take the typed value i, so
                        // typing 5 stores 5 in each.
                        goodsBeanX.setFoodCartNumber(i);
                        goodsBeanX.setGoodsCount(i);
                        goodsBeanX.setGoodsId(DetailGoodsButtonClickListener.this.activity.goodsId);
                        // Only this path marks the goods as having no spec before it is merged
                        // into the cart.
                        goodsBeanX.setHasSpec(0);
                        // Mode 3 marks a typed, absolute count rather than a one-step change.
                        DetailGoodsButtonClickListener.this.activity.setCarChangetData(3, DetailGoodsButtonClickListener.this.activity.goodsId, goodsBeanX);
                        DetailGoodsButtonClickListener.this.activity.setCartData(DetailGoodsButtonClickListener.this.activity.cartGoodsList);
                        EventBus.getDefault().post(new VegetableHomeEvent());
                        return;
                    }
                    // A rejected typed count shows the server message and reloads the cart count,
                    // as the other handlers do.
                    DetailGoodsButtonClickListener.this.activity.toast(bean.getMsg());
                    DetailGoodsButtonClickListener.this.activity.getUserCartNumber();
                }

                @Override
                public void onComplete() {
                }
            });
        });
        // The request fires only after the user sends a value; a dialog closed without sending
        // changes nothing.
        dialog.show();
    }
}

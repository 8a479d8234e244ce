/*
 * Builds cart update requests for the vegetable shop's add, subtract and typed-count actions and
 * hands each to BaseCostApi.updateUserCart. Each request goes with a callback that edits local
 * state only after the server replies. Every request carries the absolute quantity wanted in
 * goodsCount, not a delta, plus the sell id, goods id, spec ids and condition info of the item.
 * The user id comes from a different cache key depending on the activity's isChildren flag.
 */
package com.talvirio.lifeseller.ui.activity.vegetable;

import com.talvirio.lifeseller.bean.vegetable.GoodsBeanX;
import com.talvirio.lifeseller.callback.OnVegetableShopCartButtonClickCallback;
import com.talvirio.lifeseller.dialog.CartInputDialog;
import com.talvirio.lifeseller.net.BaseCostApi;
import com.talvirio.lifeseller.util.ShareUtils;
import com.talvirio.lifeseller.widget.AddSubWidget2;

import org.json.JSONException;
import org.json.JSONObject;

class CartButtonClickCallback implements OnVegetableShopCartButtonClickCallback {
    /**
     * Owner of the shared counters and adapters; the callbacks created here reach it through this
     * field.
     */
    final VegetableHomeActivity activity;

    CartButtonClickCallback(final VegetableHomeActivity activity) {
            this.activity = activity;
    }

    @Override
    public void add(AddSubWidget2 widget, GoodsBeanX item, int position) {
        JSONObject jsonObject = new JSONObject();
        try {
            // goodsCount is the new total: an item with 3 in the cart sends 4. The item itself is
            // not changed until CartAddCallback sees a success code.
            jsonObject.put("goodsCount", item.getGoodsCount() + 1);
            jsonObject.put("sellId", activity.sellId);
            jsonObject.put("specIds", item.getSpecIds());
            jsonObject.put("conditionInfo", item.getConditionInfo());
            jsonObject.put("goodsId", item.getGoodsId());
            // When isChildren is 0 the cached merchantAccountId is sent; any other value sends the
            // cached userId, with 0 as the fallback passed to getCache.
            if (activity.isChildren == 0) {
                jsonObject.put("userId", ShareUtils.getInstance().getCache("merchantAccountId"));
            } else {
                jsonObject.put("userId", ShareUtils.getInstance().getCache("userId", 0));
            }
            jsonObject.put("relativeType", 0);

        } catch (JSONException e) {
            // A failed put is only printed, and the request is still sent with the fields added
            // before it.
            e.printStackTrace();
        }
        BaseCostApi.getInstance().updateUserCart(jsonObject, new CartAddCallback(this, item));
    }

    @Override
    public void sub(AddSubWidget2 widget, GoodsBeanX item) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Sends one less than the current total, e.g. 1 becomes 0.
            jsonObject.put("goodsCount", item.getGoodsCount() - 1);
            jsonObject.put("sellId", activity.sellId);
            jsonObject.put("goodsId", item.getGoodsId());
            if (activity.isChildren == 0) {
                jsonObject.put("userId", ShareUtils.getInstance().getCache("merchantAccountId"));
            } else {
                jsonObject.put("userId", ShareUtils.getInstance().getCache("userId", 0));
            }
            jsonObject.put("specIds", item.getSpecIds());
            jsonObject.put("conditionInfo", item.getConditionInfo());
            jsonObject.put("relativeType", 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseCostApi.getInstance().updateUserCart(jsonObject, new CartSubCallback(this, item));
    }

    @Override
    public void ejectWindow(AddSubWidget2 widget, GoodsBeanX item) {
        CartInputDialog cartInputDialog = new CartInputDialog(this.activity);

        // The entered count is sent as the absolute total; unlike add and sub, no relativeType
        // field is put.
        cartInputDialog.setOnSendListener(count -> {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("goodsCount", count);
                jsonObject.put("sellId", activity.sellId);
                jsonObject.put("goodsId", item.getGoodsId());
                jsonObject.put("specIds", item.getSpecIds());
                jsonObject.put("conditionInfo", item.getConditionInfo());
                if (activity.isChildren == 0) {
                    jsonObject.put("userId", ShareUtils.getInstance().getCache("merchantAccountId"));
                } else {
                    jsonObject.put("userId", ShareUtils.getInstance().getCache("userId", 0));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // this inside the lambda is still the CartButtonClickCallback, which
            // CartInputCountCallback needs as its parent; the widget goes along so the callback
            // can show the count once the server accepts it.
            BaseCostApi.getInstance().updateUserCart(jsonObject, new CartInputCountCallback(this, item,count,widget));
        });

        cartInputDialog.show();
    }
}

/*
 * Applies a server-accepted typed quantity to local state after
 * CartButtonClickCallback.ejectWindow sends it. Because the new total can be any number, counters
 * move by the difference between count and the old foodCartNumber rather than by one. Category
 * counts and the cart badge total change by that difference, while duplicate rows, the item,
 * VegetableCartManager and the on-screen widget are set to count. A failure code only shows the
 * server message and calls initRequest.
 */
package com.talvirio.lifeseller.ui.activity.vegetable;

import com.talvirio.lifeseller.bean.Info;
import com.talvirio.lifeseller.bean.vegetable.GoodsBeanX;
import com.talvirio.lifeseller.bean.vegetable.manager.VegetableCartManager;
import com.talvirio.lifeseller.net.BaseCostApi;
import com.talvirio.lifeseller.util.EmptyUtils;
import com.talvirio.lifeseller.util.EntityTranslateUtils;
import com.talvirio.lifeseller.widget.AddSubWidget2;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;

class CartInputCountCallback implements BaseCostApi.BaseCostApiCallBack {
    final CartButtonClickCallback parent;
    final GoodsBeanX item;
    /**
     * The absolute total the user typed, as already sent to the server.
     */
    final int count;
    final AddSubWidget2 widget;

    CartInputCountCallback(final CartButtonClickCallback parent,
                           final GoodsBeanX item,
                           final int count,
                           final AddSubWidget2 widget) {
        this.parent = parent;
        this.item = item;
            this.count = count;
        this.widget = widget;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Serializable serializable) {
        Info info = (Info) serializable;

        if (info.getInfo() == 100) {
            //1、更新左边的数字
            if (parent.activity.categoryNumberHashMap.containsKey(item.getCategoryName())) {

                // Moves the category by the change in quantity: a category at 5 with the item
                // going from 2 to 7 gives 5 + 7 - 2 = 10. An absent category starts at count.
                parent.activity.categoryNumberHashMap.put(item.getCategoryName(), parent.activity.categoryNumberHashMap.get(item
                        .getCategoryName()) + count - item.getFoodCartNumber());
            } else {
                parent.activity.categoryNumberHashMap.put(item.getCategoryName(), 0L + count);
            }
            //2、更新角标
            parent.activity.UserCartNumber = parent.activity.UserCartNumber + count - item.getFoodCartNumber();
            //3、更新如果有重复商品的数量
            if (!EmptyUtils.isEmpty(parent.activity.mShopFoodAdapter)) {
                for (int i = 0; i < parent.activity.mShopFoodAdapter.getData().size(); i++) {

                    GoodsBeanX _item = parent.activity.mShopFoodAdapter.getData().get(i);
                    if (_item.getGoodsId() == item.getGoodsId() && EmptyUtils
                            .checkStringNull(_item.getSpecIds())
                            .equals(EmptyUtils.checkStringNull(item.getSpecIds()))
                            && _item != item) {
                        if (parent.activity.categoryNumberHashMap.containsKey(_item.getCategoryName())) {
                            // Each duplicate row moves by the gap from its own previous count,
                            // which can differ from the tapped item's.
                            parent.activity.categoryNumberHashMap.put(_item.getCategoryName(), parent.activity.categoryNumberHashMap.get(_item
                                    .getCategoryName()) + count - _item.getFoodCartNumber());
                        } else {
                            parent.activity.categoryNumberHashMap.put(_item.getCategoryName(), 0L + count);
                        }
                        parent.activity.mShopFoodAdapter.getData().get(i).setFoodCartNumber(count);
                    }
                }
            }
            // Both cart fields on the item now hold the typed total.
            item.setFoodCartNumber(count);
            item.setGoodsCount(count);
            parent.activity.setCarChangetData(3, item.getGoodsId(), item);
            if (parent.activity.mShopFoodTypeAdapter != null) {

                parent.activity.mShopFoodTypeAdapter.updateBadge(parent.activity.categoryNumberHashMap);
            }
            VegetableCartManager.getInstance().update(EntityTranslateUtils.transFoodDetail(item));
            // The widget is set only here, after success, so a rejected entry leaves it showing
            // the old value.
            widget.setCount(count);
            parent.activity.mShopFoodAdapter.notifyDataSetChanged();
           
        } else {
            parent.activity.toast(info.getMsg());
            parent.activity.initRequest();
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}

/*
 * Repeats the typed-quantity update of CartInputCountCallback, but holds the VegetableHomeActivity
 * directly instead of reaching it through a CartButtonClickCallback. On a 100 reply it shifts
 * category counts and UserCartNumber by count minus the item's old foodCartNumber and sets
 * duplicate rows to count. It then stores count on the item and refreshes the badge adapter,
 * VegetableCartManager, the widget and the list.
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

class CartSetCountCallback implements BaseCostApi.BaseCostApiCallBack {
    final VegetableHomeActivity activity;
    final GoodsBeanX item;
    /**
     * Absolute quantity requested from the server; the widget is set to it on success.
     */
    final int count;
    final AddSubWidget2 widget;

    CartSetCountCallback(final VegetableHomeActivity activity,
                         final GoodsBeanX item,
                         final int count,
                         final AddSubWidget2 widget) {
        this.activity = activity;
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
            if (activity.categoryNumberHashMap.containsKey(item.getCategoryName())) {

                // Example: a category at 4 with the item moving from 3 to 1 gives 4 + 1 - 3 = 2; a
                // category not yet mapped starts at count.
                activity.categoryNumberHashMap.put(item.getCategoryName(), activity.categoryNumberHashMap.get(item.getCategoryName()) + count - item.getFoodCartNumber());
            } else {
                activity.categoryNumberHashMap.put(item.getCategoryName(), 0L + count);
            }
            //2、更新角标
            activity.UserCartNumber = activity.UserCartNumber + count - item.getFoodCartNumber();
            //3、更新如果有重复商品的数量
            if (!EmptyUtils.isEmpty(activity.mShopFoodAdapter)) {
                for (int i = 0; i < activity.mShopFoodAdapter.getData().size(); i++) {

                    GoodsBeanX _item = activity.mShopFoodAdapter.getData().get(i);
                    // Matches rows by goods id and checkStringNull-normalised spec ids, skipping
                    // the item object itself.
                    if (_item.getGoodsId() == item.getGoodsId() && EmptyUtils.checkStringNull(_item.getSpecIds()).equals(EmptyUtils.checkStringNull(item.getSpecIds())) && _item != item) {
                        if (activity.categoryNumberHashMap.containsKey(_item.getCategoryName())) {
                            activity.categoryNumberHashMap.put(_item.getCategoryName(), activity.categoryNumberHashMap.get(_item.getCategoryName()) + count - _item.getFoodCartNumber());
                        } else {
                            activity.categoryNumberHashMap.put(_item.getCategoryName(), 0L + count);
                        }
                        activity.mShopFoodAdapter.getData().get(i).setFoodCartNumber(count);
                    }
                }
            }
            item.setFoodCartNumber(count);
            item.setGoodsCount(count);


            // Mode 3 is the value the typed-count callbacks pass; add passes 2 and subtract passes
            // 1.
            activity.setCarChangetData(3, item.getGoodsId(), item);
            if (activity.mShopFoodTypeAdapter != null) {

                activity.mShopFoodTypeAdapter.updateBadge(activity.categoryNumberHashMap);
            }
            VegetableCartManager.getInstance().update(EntityTranslateUtils.transFoodDetail(item));
            widget.setCount(count);
            activity.mShopFoodAdapter.notifyDataSetChanged();


        } else {
            activity.toast(info.getMsg());
            // A non-100 reply changes no counter; the message is shown and initRequest is called.
            activity.initRequest();
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}

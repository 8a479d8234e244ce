/*
 * Applies a one-unit cart decrease after the server accepts the request from
 * CartButtonClickCallback.sub. On success it lowers the item's category count and copies the
 * reduced quantity to other list rows for the same goods and spec. It then lowers the item's own
 * counts and refreshes setCarChangetData, the category badges, VegetableCartManager and the list
 * before decrementing UserCartNumber.
 */
package com.talvirio.lifeseller.ui.activity.vegetable;

import com.talvirio.lifeseller.bean.Info;
import com.talvirio.lifeseller.bean.vegetable.GoodsBeanX;
import com.talvirio.lifeseller.bean.vegetable.manager.VegetableCartManager;
import com.talvirio.lifeseller.net.BaseCostApi;
import com.talvirio.lifeseller.util.EmptyUtils;
import com.talvirio.lifeseller.util.EntityTranslateUtils;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;

class CartSubCallback implements BaseCostApi.BaseCostApiCallBack {
    final CartButtonClickCallback parent;
    final  GoodsBeanX item;

    CartSubCallback(final CartButtonClickCallback parent, final GoodsBeanX item) {
        this.parent = parent;
        this.item = item;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Serializable serializable) {
        Info info = (Info) serializable;
        // Nothing local is changed unless the reply code is 100.
        if (info.getInfo() == 100) {
            //1、当前分类数量-1
            if (parent.activity.categoryNumberHashMap.containsKey(item.getCategoryName())) {

                // Takes one off the category, e.g. 3 becomes 2; a category missing from the map is
                // set to 0 rather than -1.
                parent.activity.categoryNumberHashMap.put(item.getCategoryName(), parent.activity.categoryNumberHashMap.get(item
                        .getCategoryName()) - 1);
            } else {
                parent.activity.categoryNumberHashMap.put(item.getCategoryName(), 0L);
            }

            //2、更新其他重复的

            if (!EmptyUtils.isEmpty(parent.activity.mShopFoodAdapter)) {
                for (int i = 0; i < parent.activity.mShopFoodAdapter.getData().size(); i++) {

                    GoodsBeanX _item = parent.activity.mShopFoodAdapter.getData().get(i);
                    if (_item.getGoodsId() == item.getGoodsId() && EmptyUtils.checkStringNull(_item.getSpecIds())
                            .equals(EmptyUtils.checkStringNull(item
                                    .getSpecIds()))
                            && _item != item) {

                        // Uses the item's count before it is lowered below, so a pair of rows at 3
                        // both end at 2.
                        parent.activity.mShopFoodAdapter.getData().get(i).setFoodCartNumber(item.getFoodCartNumber() - 1);
                        if (parent.activity.categoryNumberHashMap.containsKey(_item.getCategoryName())) {
                            // The duplicate's category is lowered too, so a category shared with
                            // the item drops by two in total.
                            parent.activity.categoryNumberHashMap.put(_item.getCategoryName(), parent.activity.categoryNumberHashMap
                                    .get(_item
                                            .getCategoryName()) - 1);
                        } else {
                            parent.activity.categoryNumberHashMap.put(_item.getCategoryName(), 0L);
                        }
                    }
                }
            }

            // foodCartNumber and goodsCount are each lowered by one, matching the goodsCount - 1
            // that was sent.
            item.setFoodCartNumber(item.getFoodCartNumber() - 1);

            item.setGoodsCount(item.getGoodsCount() - 1);
            // 1 is the change mode for subtraction; add uses 2 and typed counts use 3.
            parent.activity.setCarChangetData(1, item.getGoodsId(), item);
            //3、更新角标
            if (parent.activity.mShopFoodTypeAdapter != null) {

                parent.activity.mShopFoodTypeAdapter.updateBadge(parent.activity.categoryNumberHashMap);
            }
            VegetableCartManager.getInstance().update(EntityTranslateUtils.transFoodDetail(item));
            parent.activity.mShopFoodAdapter.notifyDataSetChanged();

            // Runs only on success, so the badge total falls only for removals the server
            // accepted.
            parent.activity.UserCartNumber--;
            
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

/*
 * Shows each goods line of an order detail as a row with image, name, spec text, unit price with
 * count, and line total. It follows the same steps as VegetableAllFoodListAdapter but reads the
 * order-detail bean's getters. Prices are formatted by BigDecimalUtils.showNoZeroTwoFloorStr and
 * get a ¥ in front.
 */
package com.talvirio.lifeseller.ui.adapter.vegetable;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.bean.OrderDetailEntity;
import com.talvirio.lifeseller.util.BigDecimalUtils;
import com.talvirio.lifeseller.util.EmptyUtils;

import java.util.List;

public class VegetableFoodListAdapter extends BaseQuickAdapter<OrderDetailEntity.ObjBean.GoodListBean, BaseViewHolder> {
    public VegetableFoodListAdapter(int layoutResId, List<OrderDetailEntity.ObjBean.GoodListBean> data, Context mContext) {
        super(layoutResId, data);
        // Keeps the given context in mContext, which convert uses to start each Glide image load.
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailEntity.ObjBean.GoodListBean item) {
        RoundedImageView riv_food_img = helper.getView(R.id.riv_food_img);
        String conditionInfo = item.getConditions();
        // The spec text is cleared when it is empty. Commas become slashes, so "1kg,fresh"
        // shows as "1kg/fresh".
        if (!EmptyUtils.isEmpty(conditionInfo)) {
            helper.setText(R.id.tv_specs, conditionInfo.replaceAll(",", "/"));
        } else {
            helper.setText(R.id.tv_specs, "");
        }
        Glide.with(mContext).load(item.getGoodImgUrl()).into(riv_food_img);
        // The count is shown exactly as getGoodsNumber returns it. The total comes from
        // getGoodTotalPrice and is not recomputed from price times count.
        helper.setText(R.id.tv_name, item.getGoodsName())
                .setText(R.id.tv_price_number, "单价:¥" + BigDecimalUtils.showNoZeroTwoFloorStr(item.getUnitPrice()) + "｜数量:" + item.getGoodsNumber())
                .setText(R.id.tv_price, "¥" + BigDecimalUtils.showNoZeroTwoFloorStr(item.getGoodTotalPrice()));
    }
}

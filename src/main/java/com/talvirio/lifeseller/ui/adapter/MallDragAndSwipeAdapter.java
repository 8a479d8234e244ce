/*
 * Binds CategoryGoods items to rows in a BaseItemDraggableAdapter. Each row shows the goods image,
 * loaded by GlideUtil.into with a default mipmap, its name, a "月售 " sales count and a price. The
 * price goes through Double.valueOf and is formatted by BigDecimalUtils.showNoZeroTwoFloorStr. The
 * drag handle is shown only when getShowDragIcon is true.
 */
package com.talvirio.lifeseller.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.bean.CategoryGoods;
import com.talvirio.lifeseller.util.BigDecimalUtils;
import com.talvirio.lifeseller.util.GlideUtil;

import java.util.List;

/**
 * 带拖拽、滑动的adapter
 */
public class MallDragAndSwipeAdapter extends BaseItemDraggableAdapter<CategoryGoods, BaseViewHolder> {

    /**
     * The layout must contain riv_food_img, tv_food_name, tv_monthly_sale, tv_food_price and
     * iv_drag.
     */
    public MallDragAndSwipeAdapter(int layoutResId, List<CategoryGoods> goods) {
        super(layoutResId, goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryGoods item) {
        ImageView imageUrl = helper.getView(R.id.riv_food_img);
        GlideUtil.into(mContext, item.getGoodsImgUrlOne(), imageUrl, R.mipmap.icon_default_img);
        ((TextView)helper.getView(R.id.tv_food_name)).setText(item.getGoodsName());
        ((TextView) helper.getView(R.id.tv_monthly_sale)).setText("月售 " + item.getSalesVolume());
        ((TextView) helper.getView(R.id.tv_food_price)).setText(BigDecimalUtils.showNoZeroTwoFloorStr(Double.valueOf(item.getWholesaleSellPrice())));

        // Visibility is set in both branches, so a reused row never keeps the handle state of the
        // item it showed before.
        ImageView ivTag = helper.getView(R.id.iv_drag);
        if (item.getShowDragIcon()) {
            ivTag.setVisibility(View.VISIBLE);
        } else {
            ivTag.setVisibility(View.GONE);
        }
    }
}

/*
 * Fills each dish row of a drag-reorderable list from a ShopDishesListBean: image, name, monthly
 * sales, price, and a drag handle that appears only when the item asks for it.
 * BaseItemDraggableAdapter holds the data list and calls convert for every row it binds.
 */
package com.talvirio.lifeseller.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.bean.ColumnManageBean;
import com.talvirio.lifeseller.util.BigDecimalUtils;
import com.talvirio.lifeseller.util.GlideUtil;

import java.util.List;

public class DragAndSwipeAdapter extends BaseItemDraggableAdapter<ColumnManageBean.ObjBean.CategoryBean.ShopDishesListBean, BaseViewHolder> {

    public DragAndSwipeAdapter(int layoutResId, List<ColumnManageBean.ObjBean.CategoryBean.ShopDishesListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ColumnManageBean.ObjBean.CategoryBean.ShopDishesListBean item) {
        ImageView ivFood = helper.getView(R.id.riv_food_img);

        GlideUtil.into(mContext, item.getDishImgUrl(), ivFood, R.mipmap.icon_default_img);

        helper.<TextView>getView(R.id.tv_food_name).setText(item.getDishName());
        // Prefixes the sales count with the monthly-sales label, e.g. a count of 12 shows as "月售
        // 12".
        helper.<TextView>getView(R.id.tv_monthly_sale).setText("月售 " + item.getSalesCount());
        helper.<TextView>getView(R.id.tv_food_price).setText(BigDecimalUtils.showNoZeroTwoFloorStr(Double.valueOf(item.getDishSellPrice())));

        ImageView ivDrag = helper.getView(R.id.iv_drag);
        // Both branches are needed because rows are recycled; without the GONE case, a row could
        // keep the handle from a previous item.
        if (item.isShowDragIcon()) {
            ivDrag.setVisibility(View.VISIBLE);
        } else {
            ivDrag.setVisibility(View.GONE);
        }

    }
}

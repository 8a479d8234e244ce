/*
 * Shows the dishes of a manually built combination. Each row has a name, a quantity, a line total,
 * an optional condition label, an image and a delete icon. Tapping delete opens a confirmation
 * dialog. Confirming removes the row from this adapter's data at the holder's current position,
 * and cancelling does nothing.
 */
package com.talvirio.lifeseller.ui.adapter.collocation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.bean.DishInfoBean;
import com.talvirio.lifeseller.util.BigDecimalUtils;
import com.talvirio.lifeseller.util.EmptyUtils;
import com.talvirio.lifeseller.widget.alertdialog.AlertDialogCollocation;

import java.util.List;

/**
 * 手动搭配菜品list
 */
public class CollocationFoodAdapter extends BaseQuickAdapter<DishInfoBean, BaseViewHolder> {


    public CollocationFoodAdapter(List<DishInfoBean> foodList) {
        super(R.layout.item_food_send_collocation, foodList);

    }

    @Override
    protected void convert(final BaseViewHolder helper, DishInfoBean item) {
        // The price column is unit price times quantity, e.g. 8.5 times 2 gives 17, passed through
        // showNoZeroTwoFloorStr before the yen sign is prepended.
        helper.setText(R.id.tv_food_name, item.getDishesName())
                .setText(R.id.tv_food_item_number, "x" + item.getQuantity()) //数量
                .setText(R.id.tv_food_price, "¥" + BigDecimalUtils.showNoZeroTwoFloorStr
                        (BigDecimalUtils.mul(item.getUnitPrice(), item.getQuantity())));
        TextView mTvCategory = helper.getView(R.id.tv_food_category);
        ImageView mRivFood = helper.getView(R.id.riv_food);
        ImageView mIvDelete = helper.getView(R.id.iv_delete);
        //搭配条件
        if (!EmptyUtils.isEmpty(item.getConditionInfo())) {
            mTvCategory.setVisibility(View.VISIBLE);
            // Conditions arrive comma-separated and are shown slash-separated, so a,b becomes a/b;
            // with no condition the label is removed from layout.
            mTvCategory.setText(item.getConditionInfo().replace(",", "/"));
        } else {
            mTvCategory.setVisibility(View.GONE);
        }
        //图片
        Glide.with(mContext).applyDefaultRequestOptions(new RequestOptions()
                .dontAnimate().placeholder(R.mipmap.icon_default_dish).error(R.mipmap.icon_default_dish))
                .load(item.getDishImgUrl())
                .into(mRivFood);

        // The listener is replaced on every bind and captures the holder rather than a fixed
        // position, so it always acts on whatever item the row currently shows.
        mIvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AlertDialogCollocation(mContext).builder().setIconRes(R.mipmap.addclerk_recommand).setTitle("是否确认删除该菜品呢？").setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at confirm time, so the removed row is the one on
                        // screen now, even if earlier removals shifted the positions.
                        remove(helper.getAdapterPosition());
                    }
                }).setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).show();
            }
        });
    }


}

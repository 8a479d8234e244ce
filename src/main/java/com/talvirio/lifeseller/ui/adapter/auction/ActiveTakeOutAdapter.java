/*
 * Binds one dish per row: an image loaded through Glide, with the default dish picture shown while
 * loading and on failure, the name, the quantity prefixed with x, the unit price prefixed with ¥,
 * and an optional spec line.
 */
package com.talvirio.lifeseller.ui.adapter.auction;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.bean.DishInfoBean;

import java.util.List;

public class ActiveTakeOutAdapter extends BaseQuickAdapter<DishInfoBean, BaseViewHolder> {

    public ActiveTakeOutAdapter(List<DishInfoBean> data) {
        super(R.layout.item_active_take_out, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DishInfoBean item) {
        RoundedImageView ivPic = helper.getView(R.id.iv_pic);
        Glide.with(mContext)
                .load(item.getDishImgUrl())
                .error(R.mipmap.icon_default_dish)
                .placeholder(R.mipmap.icon_default_dish)
                .into(ivPic);
        helper.setText(R.id.tv_name, item.getDishesName())
                .setText(R.id.tv_number, "x" + item.getQuantity())
                .setText(R.id.tv_price, "¥" + item.getUnitPrice());
        TextView tvSpecs = helper.getView(R.id.tv_specs);
        // TextUtils.isEmpty also covers null. The view is made visible again explicitly because
        // rows are recycled and may arrive hidden.
        if (TextUtils.isEmpty(item.getConditions())) {
            tvSpecs.setVisibility(View.GONE);
        } else {
            tvSpecs.setVisibility(View.VISIBLE);
            tvSpecs.setText(item.getConditions());
        }
    }
}

/*
 * Binds each goods line of an order's dish detail to one row: name with an optional weight suffix,
 * conditions text, unit price, quantity and a Glide-loaded picture. It then registers all five of
 * those views for child-click callbacks, so the hosting screen can react to a tap on any part of
 * the row.
 */
package com.talvirio.lifeseller.ui.adapter.merchant;

import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.bean.MallGoodsListBean;

import java.util.List;

public class OrderDishDetailAdapter extends BaseQuickAdapter<MallGoodsListBean, BaseViewHolder>{
    public OrderDishDetailAdapter(int layoutResId, List<MallGoodsListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MallGoodsListBean item) {
        TextView tv_goods_name = helper.getView(R.id.tv_goods_name);
        // A weight of exactly 0.0 means no suffix; any other value is appended with no space, so a
        // weight of 2.5 shows the name followed by 2.5kg.
        if (item.getGoodsWeight() == 0.0){
            tv_goods_name.setText(item.getGoodsName());
        }else {
            tv_goods_name.setText(item.getGoodsName() + item.getGoodsWeight() + "kg");
        }
        helper.<TextView>getView(R.id.tv_good_spec).setText(item.getConditions());
        helper.<TextView>getView(R.id.tv_good_price).setText("¥" + item.getUnitPrice());
        helper.<TextView>getView(R.id.tv_good_num).setText("x" + item.getGoodsNumber());

        RoundedImageView iv_good_pic = helper.getView(R.id.iv_good_pic);
        // The same default dish icon is the placeholder while the image loads and the fallback
        // when loading fails.
        Glide.with(mContext)
                .load(item.getGoodsImgUrlOne())
                .error(R.mipmap.icon_default_dish)
                .placeholder(R.mipmap.icon_default_dish)
                .into(iv_good_pic);

        helper.addOnClickListener(R.id.tv_goods_name)
                .addOnClickListener(R.id.tv_good_spec)
                .addOnClickListener(R.id.tv_good_price)
                .addOnClickListener(R.id.tv_good_num)
                .addOnClickListener(R.id.iv_good_pic);
    }
}

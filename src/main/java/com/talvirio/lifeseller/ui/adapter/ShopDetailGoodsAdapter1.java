/*
 * Binds an order's goods rows with the line total as the main price, the unit price and quantity
 * together on one secondary line, and the spec text. It uses one fixed styling, with no tag
 * choosing colours.
 */
package com.talvirio.lifeseller.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.SellerApplication;
import com.talvirio.lifeseller.bean.OrderDetailEntity;
import com.talvirio.lifeseller.util.BigDecimalUtils;
import com.talvirio.lifeseller.util.GlideUtil;

import java.util.List;

public class ShopDetailGoodsAdapter1 extends BaseQuickAdapter<OrderDetailEntity.ObjBean.GoodListBean, BaseViewHolder> {


    public ShopDetailGoodsAdapter1(@LayoutRes int layoutResId, @Nullable List<OrderDetailEntity.ObjBean.GoodListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderDetailEntity.ObjBean.GoodListBean bean) {
        // A null holder binds nothing.
        if (holder != null) {
            RoundedImageView iv_item_shop_child_image = holder.getView(R.id.iv_item_shop_child_image);
            TextView tv_item_shop_child_title = holder.getView(R.id.tv_item_shop_child_title);
            TextView tv_item_shop_child_line = holder.getView(R.id.tv_item_shop_child_line);
            TextView tv_item_shop_child_specs = holder.getView(R.id.tv_item_shop_child_specs);
            TextView tv_item_shop_child_num = holder.getView(R.id.tv_item_shop_child_num);
            TextView tv_item_shop_child_price = holder.getView(R.id.tv_item_shop_child_price);

            tv_item_shop_child_title.setText(bean.getGoodsName());
            // The main price is the goods' total price. The line below shows unit price and
            // quantity separated by " | ", for example unit price 12.5 and quantity 2.
            tv_item_shop_child_price.setText("" + BigDecimalUtils.showNoZeroTwoFloorStr(bean.getGoodTotalPrice()));

            tv_item_shop_child_num.setText("单价：" + BigDecimalUtils.showNoZeroTwoFloorStr(bean.getUnitPrice()) + " | " + "数量：" + bean.getGoodsNumber());

            GlideUtil.into(SellerApplication.context, bean.getGoodImgUrl(), iv_item_shop_child_image, R.mipmap.icon_default_img);

            if (TextUtils.isEmpty(bean.getConditions())) {
                // With no spec, the view gets two spaces instead of being hidden, so it keeps a
                // line of blank text and the row keeps its layout.
                tv_item_shop_child_specs.setText("  ");
            } else {
                tv_item_shop_child_specs.setText(bean.getConditions());
            }
        }
    }
}

/*
 * Shows one goods line inside an order row: a rounded image, the name, the unit price, the
 * quantity and an optional spec label. The order-state tag passed in by the parent sets the label
 * colors. State "1" draws the quantity in yellow and the spec in blue, and every other state draws
 * both in grey. After layout, a pre-draw listener that runs once sets a spacer's height from the
 * number of lines in the name.
 */
package com.talvirio.lifeseller.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.SellerApplication;
import com.talvirio.lifeseller.bean.ProviderListOrderInfoEntity;
import com.talvirio.lifeseller.util.BigDecimalUtils;
import com.talvirio.lifeseller.util.GlideUtil;

import java.util.List;

/**
 * 新版商铺子订单adapter
 */

class NewShopOrderListChildAdapter extends BaseQuickAdapter<ProviderListOrderInfoEntity.ObjBean.GoodsListBean, BaseViewHolder> {
    /**
     * The parent order's state code, used only in comparisons with "1".
     */
    private String tag;

    public NewShopOrderListChildAdapter(int layoutResId, List<ProviderListOrderInfoEntity.ObjBean.GoodsListBean> data, String tag) {
        super(layoutResId, data);
        this.tag = tag;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProviderListOrderInfoEntity.ObjBean.GoodsListBean item) {
        if (helper != null) {
            RoundedImageView ivImage = helper.getView(R.id.iv_item_shop_child_image);
            TextView tv_item_shop_child_title = helper.getView(R.id.tv_item_shop_child_title);
            TextView tv_item_shop_child_line = helper.getView(R.id.tv_item_shop_child_line);
            TextView tvSpecs = helper.getView(R.id.tv_item_shop_child_specs);
            TextView tvNum = helper.getView(R.id.tv_item_shop_child_num);
            TextView tvPrice = helper.getView(R.id.tv_item_shop_child_price);
            ivImage.setCornerRadius(8, 8, 8, 8);
            // The listener runs after the title is laid out, which is when getLineCount has a real
            // value. A one-line name sets the spacer to 50 pixels and a two-line name sets it to
            // 6. Any other line count keeps the height this recycled view last had.
            tv_item_shop_child_title.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // 必须移除监听器 否则会一直被调用
                    tv_item_shop_child_title.getViewTreeObserver().removeOnPreDrawListener(this);
                    ViewGroup.LayoutParams layoutParams;
                    if (tv_item_shop_child_title.getLineCount() == 1) {
                        layoutParams = tv_item_shop_child_line.getLayoutParams();
                        layoutParams.height = 50;
                        tv_item_shop_child_line.setLayoutParams(layoutParams);
                    } else if (tv_item_shop_child_title.getLineCount() == 2) {
                        layoutParams = tv_item_shop_child_line.getLayoutParams();
                        layoutParams.height = 6;
                        tv_item_shop_child_line.setLayoutParams(layoutParams);
                    }
                    // Returning false cancels the current draw, so the view is drawn again with
                    // the new spacer height.
                    return false;
                }
            });
            // The text is set after the listener is registered, and the listener still sees it
            // because it runs only at the next pre-draw, after layout.
            tv_item_shop_child_title.setText(item.getGoodsName());
            tvPrice.setText("" + BigDecimalUtils.showNoZeroTwoFloorStr(item.getUnitPrice()));
            tvNum.setText("数量：" + item.getGoodsNumber());
            // Only the literal "1" gets the highlighted quantity style. A null tag falls through
            // to grey because equals is called on the constant.
            if ("1".equals(tag)) {
                tvNum.setTextColor(mContext.getResources().getColor(R.color.color_FF9400));
                tvNum.setBackground(mContext.getResources().getDrawable(R.drawable.bg_item_shop_child_yellow));
            } else {
                tvNum.setTextColor(mContext.getResources().getColor(R.color.wc666666));
                tvNum.setBackground(mContext.getResources().getDrawable(R.drawable.bg_item_shop_child_grey));
            }
            GlideUtil.into(SellerApplication.context, item.getGoodImgUrl(), ivImage, R.mipmap.icon_default_img);
            // A null or empty spec string hides the spec label completely. Otherwise the label is
            // shown and styled by the same tag test.
            if (TextUtils.isEmpty(item.getConditions())) {
                tvSpecs.setVisibility(View.GONE);
            } else {
                tvSpecs.setVisibility(View.VISIBLE);
                tvSpecs.setText("规格：" + item.getConditions());
                if ("1".equals(tag)) {
                    tvSpecs.setTextColor(mContext.getResources().getColor(R.color.color_1789FA));
                    tvSpecs.setBackground(mContext.getResources().getDrawable(R.drawable.bg_item_shop_child_blue));
                } else {
                    tvSpecs.setTextColor(mContext.getResources().getColor(R.color.wc666666));
                    tvSpecs.setBackground(mContext.getResources().getDrawable(R.drawable.bg_item_shop_child_grey));
                }
            }
        }
    }
}

/*
 * Binds an order's goods rows: image, name, unit price, quantity and an optional spec badge. The
 * tag string given at construction picks the styling: "1" selects the coloured quantity and spec
 * badges, and any other value selects grey ones. After the title is laid out, a one-shot pre-draw
 * listener sets the height of the line view beside it from the title's line count.
 */
package com.talvirio.lifeseller.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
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

public class ShopDetailGoodsAdapter extends BaseQuickAdapter<OrderDetailEntity.ObjBean.GoodListBean, BaseViewHolder> {

    /**
     * Compared with "1" on each bind, and null or any other value selects the grey styling.
     */
    String tag;

    public ShopDetailGoodsAdapter(@LayoutRes int layoutResId, @Nullable List<OrderDetailEntity.ObjBean.GoodListBean> data, String tag) {
        super(layoutResId, data);
        this.tag = tag;
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderDetailEntity.ObjBean.GoodListBean bean) {
        if (holder != null) {
            RoundedImageView iv_item_shop_child_image = holder.getView(R.id.iv_item_shop_child_image);

            final TextView tv_item_shop_child_title = holder.getView(R.id.tv_item_shop_child_title);

            final TextView tv_item_shop_child_line = holder.getView(R.id.tv_item_shop_child_line);

            TextView tv_item_shop_child_specs = holder.getView(R.id.tv_item_shop_child_specs);
            TextView tv_item_shop_child_num = holder.getView(R.id.tv_item_shop_child_num);
            TextView tv_item_shop_child_price = holder.getView(R.id.tv_item_shop_child_price);



            iv_item_shop_child_image.setCornerRadius(8f, 8f, 8f, 8f);

            // Registered before setText, but it only runs at the next pre-draw pass, when the new
            // title is laid out and getLineCount reflects it.
            tv_item_shop_child_title.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Removing itself first makes the adjustment run once per bind rather than
                    // before every frame.
                    tv_item_shop_child_title.getViewTreeObserver().removeOnPreDrawListener(this);
                    // One line gives the line view height 50 and two lines give 6, both raw pixels
                    // as LayoutParams heights are. Three or more lines leave the height unchanged.
                    if (tv_item_shop_child_title.getLineCount()==1){
                        ViewGroup.LayoutParams layoutParams = tv_item_shop_child_line.getLayoutParams();
                        layoutParams.height = 50;
                        tv_item_shop_child_line.setLayoutParams(layoutParams);


                    }else if (tv_item_shop_child_title.getLineCount()==2){
                        ViewGroup.LayoutParams layoutParams = tv_item_shop_child_line.getLayoutParams();
                        layoutParams.height = 6;
                        tv_item_shop_child_line.setLayoutParams(layoutParams);

                    }


                    // Returning false cancels this frame's draw, so the next frame is drawn with
                    // the new height.
                    return false;
                }
            });

            tv_item_shop_child_title.setText(bean.getGoodsName());
            tv_item_shop_child_price.setText("" + BigDecimalUtils.showNoZeroTwoFloorStr(bean.getUnitPrice()));

            tv_item_shop_child_num.setText("数量：" + bean.getGoodsNumber());

            // "1" selects color_FF9400 with the yellow background, and otherwise wc666666 with the
            // grey one.
            if ("1".equals(tag)) {
                tv_item_shop_child_num.setTextColor(mContext.getResources().getColor(R.color.color_FF9400));
                tv_item_shop_child_num.setBackground(mContext.getResources().getDrawable(R.drawable.bg_item_shop_child_yellow));
            }else {
                tv_item_shop_child_num.setTextColor(mContext.getResources().getColor(R.color.wc666666));
                tv_item_shop_child_num.setBackground(mContext.getResources().getDrawable(R.drawable.bg_item_shop_child_grey));
            }

            GlideUtil.into(SellerApplication.context, bean.getGoodImgUrl(), iv_item_shop_child_image, R.mipmap.icon_default_img);

            // A null or empty spec string hides the spec badge with GONE, and the tag styling
            // below applies only when it is shown.
            if (TextUtils.isEmpty(bean.getConditions())) {
                tv_item_shop_child_specs.setVisibility(View.GONE);
            } else {
                tv_item_shop_child_specs.setVisibility(View.VISIBLE);
                tv_item_shop_child_specs.setText("规格：" + bean.getConditions());

                if ("1".equals(tag)) {
                    tv_item_shop_child_specs.setTextColor(mContext.getResources().getColor(R.color.color_1789FA));
                    tv_item_shop_child_specs.setBackground(mContext.getResources().getDrawable(R.drawable.bg_item_shop_child_blue));
                }else {
                    tv_item_shop_child_specs.setTextColor(mContext.getResources().getColor(R.color.wc666666));
                    tv_item_shop_child_specs.setBackground(mContext.getResources().getDrawable(R.drawable.bg_item_shop_child_grey));
                }

            }
        }
    }
}

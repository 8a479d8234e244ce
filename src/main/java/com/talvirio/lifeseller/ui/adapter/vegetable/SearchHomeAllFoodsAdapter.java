/*
 * Renders home search results as goods rows with a discount label, sell price, struck-through
 * market price, image, spec label, direct-sale and bought tags, an optional detail line and a
 * parent category name. Unlike the store list, these rows carry no stepper; they only register
 * clicks on the row and on the spec button.
 */
package com.talvirio.lifeseller.ui.adapter.vegetable;

import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wxy.frame.utils.StringUtils;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.bean.vegetable.VegetableHomeSearchBean;
import com.talvirio.lifeseller.util.BigDecimalUtils;
import com.talvirio.lifeseller.util.EmptyUtils;
import com.talvirio.lifeseller.util.SpannableUtils;
import com.talvirio.lifeseller.util.TextViewUtils;

import java.math.BigDecimal;
import java.util.List;

/**
 * @description 首页搜索结果页
 */

public class SearchHomeAllFoodsAdapter extends BaseQuickAdapter<VegetableHomeSearchBean.ObjBean, BaseViewHolder> {
    private List<VegetableHomeSearchBean.ObjBean> flist;

    public static final int FIRST_STICKY_VIEW = 1;
    public static final int HAS_STICKY_VIEW = 2;
    public static final int NONE_STICKY_VIEW = 3;

    public SearchHomeAllFoodsAdapter(List<VegetableHomeSearchBean.ObjBean> data) {
        super(R.layout.item_home_search_food, data);
        this.flist = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, final VegetableHomeSearchBean.ObjBean item) {
        ImageView foodImage = helper.getView(R.id.shop_food_picture);
        TextView tv_shop_food_original_price = helper.getView(R.id.tv_shop_food_original_price);

        // 限购折扣国标名称
        TextView tvGoodsLimitTitle = helper.getView(R.id.tv_goods_limit_title);
        // 特殊标签
        LinearLayout llGoodsSpecialActivity = helper.getView(R.id.ll_goods_special_activity);
        // 规格标签
        TextView tvGoodsLimitCount = helper.getView(R.id.tv_goods_limit_count_per);

        // 零售价
        double sellPrice = item.getWholesaleSellPrice();

        // 建议零售价
        double marketPrice = item.getWholesaleMarketPrice();

        if (sellPrice < marketPrice) {
            // 显示限购折扣
            double discount = new BigDecimal(Double.toString(BigDecimalUtils.div(sellPrice, marketPrice,2)))
                    .multiply(BigDecimal.TEN).doubleValue();
            // A ratio that comes out as zero at two decimals shows a fixed minimum label instead.
            if (discount == 0.0) {
                // 限购折扣国标名称
                tvGoodsLimitTitle.setText("0.01折");
            } else {
                // 限购折扣国标名称
                tvGoodsLimitTitle.setText(BigDecimalUtils.showNoZeroOneFloorStr(discount) + "折");
            }
            // 限购折扣国标名称
            tvGoodsLimitTitle.setVisibility(View.VISIBLE);
        } else {
            // 限购折扣国标名称
            tvGoodsLimitTitle.setVisibility(View.GONE);
        }

        helper.addOnClickListener(R.id.iv_select_spec);

        String foodImageUrl = EmptyUtils.checkStringNull(item.getGoodsImgUrlOne());
        String title = EmptyUtils.checkStringNull(item.getGoodsName());
        String priceOldText = BigDecimalUtils.showNoZeroTwoFloorStr(marketPrice);
        String priceOld = String.format(mContext.getString(R.string.shop_price_format), priceOldText);

        // 零售价
        String priceText = BigDecimalUtils.showNoZeroTwoFloorStr(sellPrice);

        SpannableString priceSpan = SpannableUtils.formatFoodPrice(String.format(mContext.getString(R.string.shop_price_format), priceText));

        if (sellPrice < marketPrice) {
            TextViewUtils.addAbadonLine(tv_shop_food_original_price);
            tv_shop_food_original_price.setText(priceOld);
            tv_shop_food_original_price.setVisibility(View.VISIBLE);
        } else {
            tv_shop_food_original_price.setVisibility(View.GONE);
        }

        helper.setText(R.id.shop_food_name, title)
                .setText(R.id.shop_food_price, priceSpan)
                .addOnClickListener(R.id.food_main)
                .addOnClickListener(R.id.iv_select_spec);
        Glide.with(mContext)
                .load(foodImageUrl)
                .apply(getDishImageOptions())
                .into(foodImage);

        // BaseViewHolder.setGone with false hides the sticky header on every result row.
        helper.setGone(R.id.stick_header, false);

        // 根据是否有规格来显示 “去加购” 或者 添加商品
        boolean hasSpec = item.getHasSpec() == 1 ? true : false;

        if (hasSpec) {
            tvGoodsLimitCount.setVisibility(View.VISIBLE);
        } else {
            tvGoodsLimitCount.setVisibility(View.GONE);
        }


        // 特殊标签
        if (sellPrice < marketPrice || hasSpec) {
            llGoodsSpecialActivity.setVisibility(View.VISIBLE);
        } else {
            llGoodsSpecialActivity.setVisibility(View.GONE);
        }

        TextView tvDirectSale = helper.getView(R.id.tv_directSale);
        TextView tvHasBought = helper.getView(R.id.tv_hasBought);

        // 直发
        if (item.getSellType() == 1) {
            tvDirectSale.setVisibility(View.VISIBLE);
        } else {
            tvDirectSale.setVisibility(View.GONE);
        }
        // 已购
        if (item.getBuyCounts() > 0) {
            tvHasBought.setVisibility(View.VISIBLE);
        } else {
            tvHasBought.setVisibility(View.GONE);
        }

        TextView foodGoodsDetail = helper.getView(R.id.food_goods_detail);
        // An empty detail hides the line, so rows without detail text take up no space for it.
        if (StringUtils.isEmpty(item.getGoodsDetail())) {
            foodGoodsDetail.setVisibility(View.GONE);
        } else {
            foodGoodsDetail.setVisibility(View.VISIBLE);
            foodGoodsDetail.setText(item.getGoodsDetail());
        }

        helper.setText(R.id.categoryName, item.getParentName());
    }


    /**
     * Builds new options on each call, using the same dish image for the placeholder and for a
     * failed load.
     */
    public RequestOptions getDishImageOptions() {
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.icon_default_dish) //占位图
                .error(R.mipmap.icon_default_dish);
        return requestOptions;
    }


}

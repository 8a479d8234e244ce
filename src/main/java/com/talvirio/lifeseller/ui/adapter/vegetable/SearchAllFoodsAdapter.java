/*
 * Renders store goods rows with a discount label, the sell price, a struck-through market price
 * when discounted, and an image. Items with specs show a spec chooser with a cart-count badge, and
 * items without specs show an add/sub stepper. Stepper button events are forwarded to the callback
 * set through setOnAddClick.
 */
package com.talvirio.lifeseller.ui.adapter.vegetable;

import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.bean.vegetable.GoodsBeanX;
import com.talvirio.lifeseller.callback.OnButtonClickCallback;
import com.talvirio.lifeseller.callback.OnButtonClickListener;
import com.talvirio.lifeseller.util.BigDecimalUtils;
import com.talvirio.lifeseller.util.EmptyUtils;
import com.talvirio.lifeseller.util.SpannableUtils;
import com.talvirio.lifeseller.util.TextViewUtils;
import com.talvirio.lifeseller.widget.AddSubWidget2;

import java.util.List;

/**
 * @description 店铺详情-商品列表adapter
 */

public class SearchAllFoodsAdapter extends BaseQuickAdapter<GoodsBeanX, BaseViewHolder> {
    private List<GoodsBeanX> flist;

    public static final int FIRST_STICKY_VIEW = 1;
    public static final int HAS_STICKY_VIEW = 2;
    public static final int NONE_STICKY_VIEW = 3;

    /**
     * This stays null until setOnAddClick is called; each listener checks it first, so presses
     * made before then are dropped.
     */
    private OnButtonClickCallback onButtonClickCallback;

    public SearchAllFoodsAdapter(List<GoodsBeanX> data) {
        super(R.layout.item_eshop_food_item, data);
        this.flist = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, final GoodsBeanX item) {
        ImageView foodImage = helper.getView(R.id.shop_food_picture);
        AddSubWidget2 addSubWidget = helper.getView(R.id.asw_add_sub);
        RelativeLayout rlSelectSpecContainer = helper.getView(R.id.rl_select_spec_container);
        TextView tv_shop_food_original_price = helper.getView(R.id.tv_shop_food_original_price);

        // 限购折扣国标名称
        TextView tvGoodsLimitTitle = helper.getView(R.id.tv_goods_limit_title);
        // 限购个数
        TextView tvGoodsLimitCount = helper.getView(R.id.tv_goods_limit_count_per);

        TextView tvGoodsCountBadge = helper.getView(R.id.tv_goods_count_badge);

        // 零售价
        double sellPrice = item.getWholesaleSellPrice();

        // 建议零售价
        double marketPrice = item.getWholesaleMarketPrice();

        // The discount label appears only when the sell price is below the market price. The ratio
        // is shown in tenths, kept to 1 decimal: 3.5 / 5.0 gives 7.0.
        if (sellPrice < marketPrice) {
            // 显示限购折扣
            double discount = BigDecimalUtils.div(sellPrice * 10, marketPrice,1);
            // When the one-decimal ratio comes out as zero, a fixed minimum label is shown instead
            // of a zero discount.
            if (discount == 0.0) {
                tvGoodsLimitTitle.setText("0.01折");
            } else {
                tvGoodsLimitTitle.setText(BigDecimalUtils.showNoZeroOneFloorStr(discount) + "折");
            }
            tvGoodsLimitTitle.setVisibility(View.VISIBLE);
        } else {
            tvGoodsLimitTitle.setVisibility(View.GONE);
        }

        helper.addOnClickListener(R.id.iv_select_spec);

        String foodImageUrl = EmptyUtils.checkStringNull(item.getGoodsImgUrlOne());
        String title = EmptyUtils.checkStringNull(item.getGoodsName());
        String priceOldText = BigDecimalUtils.showNoZeroTwoFloorStr(marketPrice);
        String priceOld = String.format(mContext.getString(R.string.shop_price_format), priceOldText);

        EmptyUtils.checkStringNull(item.getCategoryName());

        // 根据是否有规格来显示 “去加购” 或者 添加商品
        boolean hasSpec = item.getHasSpec() == 1 ? true : false;

        if (hasSpec) {
            addSubWidget.setVisibility(View.GONE);
            rlSelectSpecContainer.setVisibility(View.VISIBLE);

            // 显示购物车中对应商品的数量
            if (item.getFoodCartNumber() > 0) {
                tvGoodsCountBadge.setVisibility(View.VISIBLE);
                tvGoodsCountBadge.setText(item.getFoodCartNumber() + "");
            } else {
                tvGoodsCountBadge.setVisibility(View.GONE);
            }

            tvGoodsLimitCount.setVisibility(View.VISIBLE);
        } else {
            addSubWidget.setVisibility(View.VISIBLE);
            rlSelectSpecContainer.setVisibility(View.GONE);

            // The count is set on every bind so that a recycled stepper shows this item's cart
            // count.
            addSubWidget.setCount(item.getFoodCartNumber());
            tvGoodsLimitCount.setVisibility(View.GONE);
        }

        // 零售价
        String priceText = BigDecimalUtils.showNoZeroTwoFloorStr(sellPrice);

        SpannableString priceSpan = SpannableUtils.formatFoodPrice(String.format(mContext.getString(R.string.shop_price_format), priceText));

        // Same condition as the discount label, so the struck-through original price appears only
        // for discounted goods.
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

        // The listener is replaced on every bind so it captures this row's item; only add also
        // passes the row's layout position.
        addSubWidget.setOnButtonClickListener(new OnButtonClickListener() {
            @Override
            public void add(AddSubWidget2 view) {
                if (!EmptyUtils.isEmpty(onButtonClickCallback)) {
                    onButtonClickCallback.add(view, item, helper.getLayoutPosition());
                }
            }

            @Override
            public void sub(AddSubWidget2 view) {
                if (!EmptyUtils.isEmpty(onButtonClickCallback)) {
                    onButtonClickCallback.sub(view, item);
                }
            }

            @Override
            public void ejectWindow(AddSubWidget2 view) {
                if (!EmptyUtils.isEmpty(onButtonClickCallback)) {
                    onButtonClickCallback.ejectWindow(view, item);
                }
            }
        });

        // BaseViewHolder.setGone with false hides the sticky header on every row.
        helper.setGone(R.id.stick_header, false);

    }

    public void setOnAddClick(OnButtonClickCallback onClickCallback) {
        this.onButtonClickCallback = onClickCallback;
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

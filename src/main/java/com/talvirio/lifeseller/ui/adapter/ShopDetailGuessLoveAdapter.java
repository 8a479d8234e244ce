/*
 * Binds each ListNearGoodsEntity.ObjBean row of a shop-detail list. It loads the image with Glide,
 * sets the name and price, and shows a discount label with a struck-through market price when the
 * two prices differ. Items with specs show a cart icon; items without specs show an AddSubWidget2
 * stepper. Stepper taps never change the item: each tap builds a new GoodsBeanX with the resulting
 * count and forwards it to the callback installed through setOnAddClick. Cart-icon taps go through
 * BaseQuickAdapter's child-click mechanism instead.
 */
package com.talvirio.lifeseller.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.bean.ListNearGoodsEntity;
import com.talvirio.lifeseller.bean.vegetable.GoodsBeanX;
import com.talvirio.lifeseller.callback.OnButtonClickListener;
import com.talvirio.lifeseller.callback.OnVegetableShopCartButtonClickCallback;
import com.talvirio.lifeseller.util.BigDecimalUtils;
import com.talvirio.lifeseller.util.EmptyUtils;
import com.talvirio.lifeseller.widget.AddSubWidget2;

import java.text.DecimalFormat;
import java.util.List;

public class ShopDetailGuessLoveAdapter extends BaseQuickAdapter<ListNearGoodsEntity.ObjBean, BaseViewHolder> {

    public ShopDetailGuessLoveAdapter(int layoutResId, List<ListNearGoodsEntity.ObjBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    /**
     * Supplied by the constructor and used only as the Glide request scope when loading row
     * images.
     */
    Context context;
    @Override
    protected void convert(final BaseViewHolder helper, final ListNearGoodsEntity.ObjBean item) {
        if (helper != null) {
            ImageView ivShopDetailLoveImage = helper.getView(R.id.iv_shop_detail_love_image);
            TextView tvShopDetailLoveTitle = helper.getView(R.id.tv_shop_detail_love_title);
            TextView tvShopDetailLoveSelect = helper.getView(R.id.tv_shop_detail_love_select);
            TextView tvShopDetailLoveZhe = helper.getView(R.id.tv_shop_detail_love_zhe);
            TextView tvShopDetailLoveMoney = helper.getView(R.id.tv_shop_detail_love_money);
            TextView tvShopDetailLoveOriginalPrice = helper.getView(R.id.tv_shop_detail_love_original_price);
            ImageView ivShopDetailLoveCar = helper.getView(R.id.iv_shop_detail_love_car);
            AddSubWidget2 aswAddSub = helper.getView(R.id.asw_add_sub);

            // A spec item is picked through the cart icon, so the inline stepper is hidden; any
            // other hasSpec value shows the stepper and hides the icon. Both branches set both
            // views because rows are recycled.
            if (item.getHasSpec() == 1) {
                aswAddSub.setVisibility(View.GONE);
                ivShopDetailLoveCar.setVisibility(View.VISIBLE);
            } else {
                aswAddSub.setVisibility(View.VISIBLE);
                ivShopDetailLoveCar.setVisibility(View.GONE);
            }

            // Registering the icon as a child-click target routes its taps to whatever item-child
            // click listener the owner sets on this BaseQuickAdapter, not to the callback used by
            // the stepper.
            helper.addOnClickListener(R.id.iv_shop_detail_love_car);
            tvShopDetailLoveTitle.setText(item.getGoodsName());

            if (item.getHasSpec() == 1) {
                tvShopDetailLoveSelect.setVisibility(View.VISIBLE);
            } else {
                tvShopDetailLoveSelect.setVisibility(View.GONE);
            }

            Glide.with(context).load(item.getGoodsImgUrlOne()).into(ivShopDetailLoveImage);

            // Exact equality of the two prices is the only case that hides the discount label and
            // the original price.
            if (item.getWholesaleSellPrice() == item.getWholesaleMarketPrice()) {
                //不显示折扣
                tvShopDetailLoveOriginalPrice.setVisibility(View.GONE);
                tvShopDetailLoveMoney.setText(item.getWholesaleSellPrice() + "");
                tvShopDetailLoveZhe.setVisibility(View.GONE);
            } else {
                //显示折扣
                tvShopDetailLoveZhe.setVisibility(View.VISIBLE);

                // The discount figure is sell price × 10 ÷ market price, computed at scale 2. For
                // example, sell 8 and market 10 give 80 ÷ 10 = 8.0, which showNoZeroOneFloorStr
                // formats before the 折 suffix is appended.
                double mul = BigDecimalUtils.mul(item.getWholesaleSellPrice(), 10);
                double div = BigDecimalUtils.div(mul, item.getWholesaleMarketPrice(), 2);
                // Small ratios are pinned to a fixed label. For example, sell 0.05 and market 10
                // give 0.5 ÷ 10 = 0.05, which is at most 0.1, so the label reads 0.01折.
                if (div <= 0.1) {
                    tvShopDetailLoveZhe.setText("0.01折");
                } else {
                    tvShopDetailLoveZhe.setText(BigDecimalUtils.showNoZeroOneFloorStr(div) + "折");
                }
                tvShopDetailLoveMoney.setText(item.getWholesaleSellPrice() + "");
                tvShopDetailLoveOriginalPrice.setVisibility(View.VISIBLE);
                tvShopDetailLoveOriginalPrice.setText("¥" + item.getWholesaleMarketPrice());
                // setFlags replaces the paint's whole flag set with strike-through. The flag stays
                // on the recycled view, but the equal-price branch hides this view, so it does not
                // show there.
                tvShopDetailLoveOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            }

            // The widget starts from the item's stored count. Each tap below derives its value
            // from that same stored count, not from the widget.
            aswAddSub.setCount(item.getGoodsCount());
            aswAddSub.setOnButtonClickListener(new OnButtonClickListener() {
                @Override
                public void add(AddSubWidget2 view) {
                    if (!EmptyUtils.isEmpty(onButtonClickCallback)) {
                        GoodsBeanX goodsBeanX = new GoodsBeanX();
                        // The forwarded bean carries count + 1 plus the id, image and both prices.
                        // The row position goes only to add, so the receiver can refresh that row.
                        goodsBeanX.setFoodCartNumber(item.getGoodsCount() + 1);
                        goodsBeanX.setGoodsId(item.getGoodsId());
                        goodsBeanX.setGoodsImgUrlOne(item.getGoodsImgUrlOne());
                        goodsBeanX.setWholesaleMarketPrice(item.getWholesaleMarketPrice());
                        goodsBeanX.setWholesaleSellPrice(item.getWholesaleSellPrice());
                        onButtonClickCallback.add(view, goodsBeanX, helper.getLayoutPosition());
                    }
                }

                @Override
                public void sub(AddSubWidget2 view) {
                    if (!EmptyUtils.isEmpty(onButtonClickCallback)) {
                        GoodsBeanX goodsBeanX = new GoodsBeanX();
                        // count − 1 is forwarded without the row position.
                        goodsBeanX.setFoodCartNumber(item.getGoodsCount() - 1);
                        goodsBeanX.setGoodsId(item.getGoodsId());
                        goodsBeanX.setGoodsImgUrlOne(item.getGoodsImgUrlOne());
                        goodsBeanX.setWholesaleMarketPrice(item.getWholesaleMarketPrice());
                        goodsBeanX.setWholesaleSellPrice(item.getWholesaleSellPrice());
                        onButtonClickCallback.sub(view, goodsBeanX);
                    }
                }

                @Override
                public void ejectWindow(AddSubWidget2 view) {
                    if (!EmptyUtils.isEmpty(onButtonClickCallback)) {
                        GoodsBeanX goodsBeanX = new GoodsBeanX();
                        // The unchanged count is passed when the widget asks for a window to be
                        // opened.
                        goodsBeanX.setFoodCartNumber(item.getGoodsCount());
                        goodsBeanX.setGoodsId(item.getGoodsId());
                        goodsBeanX.setGoodsImgUrlOne(item.getGoodsImgUrlOne());
                        goodsBeanX.setWholesaleMarketPrice(item.getWholesaleMarketPrice());
                        goodsBeanX.setWholesaleSellPrice(item.getWholesaleSellPrice());
                        onButtonClickCallback.ejectWindow(view, goodsBeanX);
                    }
                }
            });

        }
    }

    /**
     * Returns a ÷ b × 10 formatted with one decimal. For example, 7 and 9 give 0.777… × 10 =
     * 7.777…, formatted as "7.8". If b is 0, a / b follows double division rules and yields
     * Infinity or NaN instead of throwing.
     */
    public static String division(double a, double b) {
        DecimalFormat df = new DecimalFormat("0.0");//格式化小数，不足的补0
        double result = a / b;
        result = result * 10;
        //返回数据类型为String类型
        return df.format(result);
    }

    /**
     * Stays null until setOnAddClick is called; while EmptyUtils reports it empty, all three
     * stepper handlers do nothing.
     */
    private OnVegetableShopCartButtonClickCallback onButtonClickCallback;

    public void setOnAddClick(OnVegetableShopCartButtonClickCallback onButtonClickCallback) {
        this.onButtonClickCallback = onButtonClickCallback;
    }
}

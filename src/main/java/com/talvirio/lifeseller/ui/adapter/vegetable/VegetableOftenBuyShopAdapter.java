/*
 * Binds each frequently bought product into a cart-style row with image, name, selling price,
 * struck-through market price, a discount tag and a status label. Status codes 1, 2 and 3 mark the
 * row unavailable: the text views are unselected, the add-to-cart icon is hidden and the label
 * names the reason. Any other code is treated as on sale. The add area is registered as a child
 * click for the owning screen.
 */
package com.talvirio.lifeseller.ui.adapter.vegetable;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.bean.vegetable.GoodsBeanX;
import com.talvirio.lifeseller.util.BigDecimalUtils;
import com.talvirio.lifeseller.util.FloatUtils;
import com.talvirio.lifeseller.util.GlideUtil;
import com.talvirio.lifeseller.util.SpannableUtils;

import java.util.List;

public class VegetableOftenBuyShopAdapter extends BaseQuickAdapter<GoodsBeanX, BaseViewHolder> {

    public VegetableOftenBuyShopAdapter(List<GoodsBeanX> data) {
        super(R.layout.item_often_buy_shop_cart, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsBeanX item) {
        ImageView iv = holder.getView(R.id.iv_shop_picture);
        GlideUtil.into(mContext,item.getGoodsImgUrlOne(),iv, R.mipmap.icon_shop_name_placeholder_map);
        TextView tvStatus=holder.getView(R.id.tv_shop_status);
        TextView tvShopName = holder.getView(R.id.tv_shop_name);
        TextView tvExtra = holder.getView(R.id.tv_specification_goods);
        TextView tvPrice = holder.getView(R.id.tv_unit_price);
        TextView tvMarketPrice = holder.getView(R.id.tv_original_price);
        ImageView ivAddCart = holder.getView(R.id.iv_add_cart);
        //折扣标签，售价低于市场价时显示
        TextView tv_goods_limit_title = holder.getView(R.id.tv_goods_limit_title);


        double wholesaleSellPrice = item.getWholesaleSellPrice();
        double wholesaleMarketPrice = item.getWholesaleMarketPrice();
        // The tag appears only when the selling price is strictly below the market price. The
        // discount is sell × 10 ÷ market, kept to two decimals. For example, 3 against 10 gives 30
        // ÷ 10 = 3.00.
        if(wholesaleSellPrice<wholesaleMarketPrice){
            double discount = BigDecimalUtils.div(BigDecimalUtils.mul(wholesaleSellPrice,10),wholesaleMarketPrice,2);

            // Very small ratios get a fixed label. Selling at 0.05 against 10 gives 0.5 ÷ 10 =
            // 0.05, which is at most 0.1, so the tag reads 0.01折 instead of the computed value.
            if (discount<=0.1){
                tv_goods_limit_title.setText("0.01"+"折");
            }else {
                tv_goods_limit_title.setText(BigDecimalUtils.showNoZeroOneFloorStr(discount)+"折");
            }

            tv_goods_limit_title.setVisibility(View.VISIBLE);
        }else {
            tv_goods_limit_title.setVisibility(View.INVISIBLE);
        }

        // Each unavailable branch hides the discount tag again and overrides the visibility set
        // above, so a discounted product in one of these states shows no tag.
        if(item.getStatus()==1){
            //已删除
            tvStatus.setVisibility(View.VISIBLE);
            tvStatus.setText("已删除");
            // The selected flag is false on every unavailable row and true only in the on-sale
            // branch below, so each bind sets it one way or the other.
            tvShopName.setSelected(false);
            tvPrice.setSelected(false);
            tvMarketPrice.setSelected(false);
            ivAddCart.setVisibility(View.GONE);
            tvExtra.setVisibility(View.INVISIBLE);
            tv_goods_limit_title.setVisibility(View.INVISIBLE);
        }else if(item.getStatus()==2){
            //已下架
            tvStatus.setVisibility(View.VISIBLE);
            tvStatus.setText("已下架");
            tvShopName.setSelected(false);
            tvPrice.setSelected(false);
            tvMarketPrice.setSelected(false);
            ivAddCart.setVisibility(View.GONE);
            tvExtra.setVisibility(View.INVISIBLE);
            tv_goods_limit_title.setVisibility(View.INVISIBLE);
        }else if(item.getStatus()==3){
            //售罄
            tvStatus.setVisibility(View.VISIBLE);
            tvStatus.setText("售罄");
            tvShopName.setSelected(false);
            tvPrice.setSelected(false);
            tvMarketPrice.setSelected(false);
            ivAddCart.setVisibility(View.GONE);
            tvExtra.setVisibility(View.INVISIBLE);
            tv_goods_limit_title.setVisibility(View.INVISIBLE);
        } else {
            //销售中
            tvStatus.setVisibility(View.GONE);
            tvShopName.setSelected(true);
            tvPrice.setSelected(true);
            tvMarketPrice.setSelected(true);
            ivAddCart.setVisibility(View.VISIBLE);
            // Spec text shows only when the spec flag is 1. Otherwise it is GONE here, while the
            // unavailable branches use INVISIBLE, which keeps its space.
            if(item.getHasSpec()==1){
                tvExtra.setVisibility(View.VISIBLE);
            }else {
                tvExtra.setVisibility(View.GONE);
            }
        }




        tvShopName.setText(item.getGoodsName());
        String priceString = BigDecimalUtils.showNoZeroTwoFloorStr(item.getWholesaleSellPrice());
        tvPrice.setText(SpannableUtils.formatFoodPrice(String.format(mContext.getString(R.string.shop_price_format), priceString)));
        String marketPrice = BigDecimalUtils.showNoZeroTwoFloorStr(item.getWholesaleMarketPrice());
        tvMarketPrice.setText(String.format(mContext.getString(R.string.shop_price_format), marketPrice));
        // setFlags replaces all paint flags, so anti-aliasing is passed together with the
        // strike-through.
        tvMarketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        holder.addOnClickListener(R.id.ll_add_cart);
        // The market price is hidden when FloatUtils reports the two prices equal, so an
        // undiscounted product shows a single price.
        int compare = FloatUtils.compare(item.getWholesaleSellPrice(), item.getWholesaleMarketPrice());
        if (compare == 0) {
            tvMarketPrice.setVisibility(View.GONE);
        } else {
            tvMarketPrice.setVisibility(View.VISIBLE);
        }
    }

}

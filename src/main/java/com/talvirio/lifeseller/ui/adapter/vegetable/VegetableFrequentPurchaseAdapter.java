/*
 * Lists frequently bought goods for a cart screen, with photo, status label, name, sell price and
 * market price. convert fills one row and hides the market price when FloatUtils.compare reports
 * it equal to the sell price. deleteChooseItem and deleteSingleObject change only the data list,
 * so the caller must notify the adapter before the screen redraws.
 */
package com.talvirio.lifeseller.ui.adapter.vegetable;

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

import java.util.Iterator;
import java.util.List;

public class VegetableFrequentPurchaseAdapter extends BaseQuickAdapter<GoodsBeanX, BaseViewHolder> {
    public VegetableFrequentPurchaseAdapter(List<GoodsBeanX> data) {
        super(R.layout.item_frequent_purchase_shop_cart, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBeanX item) {
        ImageView iv_shop_photo = helper.getView(R.id.iv_shop_photo);
        GlideUtil.into(mContext, item.getGoodsImgUrlOne(), iv_shop_photo, R.mipmap.icon_shop_name_placeholder_map);
        TextView tv_shop_status = helper.getView(R.id.tv_shop_status);
        // Status 1, 2 and 3 map to deleted, delisted and sold out. Other values clear the label
        // text.
        if (item.getStatus() == 1) {
            tv_shop_status.setText("已删除");
        } else if (item.getStatus() == 2) {
            tv_shop_status.setText("已下架");
        } else if (item.getStatus() == 3) {
            tv_shop_status.setText("售罄");
        } else {
            tv_shop_status.setText("");
        }
        TextView tv_goods_name = helper.getView(R.id.tv_goods_name);
        tv_goods_name.setText(item.getGoodsName());
        TextView tv_unit_price = helper.getView(R.id.tv_unit_price);
        String price = BigDecimalUtils.showNoZeroTwoFloorStr(item.getWholesaleSellPrice());
        // The sell price is put into the shop_price_format string, then styled by
        // SpannableUtils.formatFoodPrice.
        tv_unit_price.setText(SpannableUtils.formatFoodPrice(String.format(mContext.getString(R.string.shop_price_format), price)));
        TextView tv_market_price = helper.getView(R.id.tv_market_price);
        tv_market_price.setText("¥" + BigDecimalUtils.showNoZeroTwoFloorStr(item.getWholesaleMarketPrice()));
        // A result of 0 means the two prices are equal, and the market price is hidden; any other
        // result shows it.
        int result = FloatUtils.compare(item.getWholesaleSellPrice(), item.getWholesaleMarketPrice());
        if (result == 0) {
            tv_market_price.setVisibility(View.GONE);
        } else {
            tv_market_price.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 清空数据
     */
    public void deleteChooseItem() {
        // Empties the list in place; no redraw is triggered here.
        mData.clear();
    }

    /**
     * 删除单个对象
     */
    public void deleteSingleObject(int id) {
        // An iterator lets items be removed during the loop. Every item with the given goods id is
        // removed, not only the first; an id that is absent leaves the list unchanged.
        Iterator<GoodsBeanX> it = mData.iterator();
        while (it.hasNext()) {
            if (it.next().getGoodsId() == id) {
                it.remove();
            }
        }
    }
}

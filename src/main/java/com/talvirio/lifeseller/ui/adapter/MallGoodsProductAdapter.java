/*
 * Binds product rows for a goods list grouped by category, and decides where each category's
 * header shows. The empty convert is never used because onBindViewHolder is overridden directly.
 * Each bind fills the image, name, sales, stock, weight and price from the item at that position.
 * It then compares the item's category name with the previous item's to set header visibility, and
 * tags the row with one of the three sticky constants. The constructor keeps the displayed list as
 * flist, so that comparison reads the previous row's data.
 */
package com.talvirio.lifeseller.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.baiduutils.ViewUtil;
import com.talvirio.lifeseller.bean.CategoryGoods;
import com.talvirio.lifeseller.util.EmptyUtils;
import com.talvirio.lifeseller.widget.CornerTransform;

import java.util.List;

public class MallGoodsProductAdapter extends BaseQuickAdapter<CategoryGoods, BaseViewHolder> {
    /**
     * Same list reference handed to the base class; here it is read only to fetch the previous
     * item's category name.
     */
    private List<CategoryGoods> flist;
    /**
     * Tag values stored on R.id.food_main: first row of the list, a row that starts a new
     * category, and a row that continues the previous category.
     */
    public static final int FIRST_STICKY_VIEW = 1;
    public static final int HAS_STICKY_VIEW = 2;
    public static final int NONE_STICKY_VIEW = 3;
    private CornerTransform cornerTransform;
    public MallGoodsProductAdapter(List<CategoryGoods> data) {
        super(R.layout.item_mall_goods_product, data);
        this.flist = data;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CategoryGoods item) {

    }

    @Override
    public void onBindViewHolder(BaseViewHolder helper, int position) {
        ImageView product_img = helper.getView(R.id.item_product_img);
        TextView product_name = helper.getView(R.id.item_product_name);
        TextView product_number = helper.getView(R.id.item_product_number);
        TextView product_money = helper.getView(R.id.item_product_money);
        ImageView ivPop = helper.getView(R.id.iv_pop);
        TextView dishStatus = helper.getView(R.id.item_dish_status);
        //商品内的规格标签
        TextView specTagTV = helper.getView(R.id.specTagTV);
        //商品内的库存
        TextView stockTV = helper.getView(R.id.stockTV);
        //商品内的重量
        TextView weightTV = helper.getView(R.id.weightTV);

        CategoryGoods dish = mData.get(position);
        // Corner radius of 6dp converted to pixels for the device density, so rounding looks the
        // same across screens.
        cornerTransform=new CornerTransform(mContext, ViewUtil.dip2px(mContext, 6));
        Glide.with(mContext).load(dish.getGoodsImgUrlOne()).transform(cornerTransform).into(product_img);
        product_name.setText(TextUtils.isEmpty(dish.getGoodsName()) ? "" : dish.getGoodsName());
        product_number.setText("月售:"+dish.getSalesVolume());
        stockTV.setText("库存:"+dish.getGoodsNowNumber());
        weightTV.setText("重量:" + dish.getGoodsWeight() + "kg");
        double goodsPrice = dish.getWholesaleSellPrice();
        double goodsDlistPrice = dish.getWholesaleMarketPrice();
        product_money.setText("" + goodsPrice);
        // The status text shows only when the goods status is exactly the string "1"; any other
        // value, including null, hides it.
        dishStatus.setVisibility("1".equals(dish.getGoodsStatus()) ? View.VISIBLE : View.GONE);
        specTagTV.setVisibility(dish.getHasSpec()==1 ? View.VISIBLE : View.GONE);
        // Taps on the pop icon and the spec tag are reported through the adapter's item-child
        // click listener.
        helper.addOnClickListener(R.id.iv_pop).addOnClickListener(R.id.specTagTV);
        String classifyName = EmptyUtils.checkStringNull(dish.getCategoryName());
        //根据position取得classifyName判断头部是否显示
        if (helper.getAdapterPosition() == 0) {
            helper.setGone(R.id.stick_header, true).setText(R.id.tv_header, classifyName).setTag(R.id.food_main, FIRST_STICKY_VIEW);
        } else {
            if (!TextUtils.equals(classifyName, flist.get(helper.getAdapterPosition() - 1).getCategoryName())) {
                helper.setGone(R.id.stick_header, true).setText(R.id.tv_header, classifyName).setTag(R.id.food_main, HAS_STICKY_VIEW);
            } else {
                helper.setGone(R.id.stick_header, false).setTag(R.id.food_main, NONE_STICKY_VIEW);
            }
        }
        // The category name is also set as the whole row's content description.
        helper.getConvertView().setContentDescription(classifyName);
    }
}

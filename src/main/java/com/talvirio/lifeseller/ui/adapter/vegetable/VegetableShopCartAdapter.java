/*
 * Binds shopping-cart products into rows with a selection icon, image, name, spec text, prices and
 * an add/subtract stepper. The cart's checked state is kept on the items themselves. Stepper
 * presses are forwarded, with the item, to the callback given through setOnAddClick, and the add
 * call also passes the row's layout position. The bulk select and removal methods act directly on
 * the backing data list.
 */
package com.talvirio.lifeseller.ui.adapter.vegetable;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.bean.vegetable.GoodsBeanX;
import com.talvirio.lifeseller.callback.OnButtonClickListener;
import com.talvirio.lifeseller.callback.OnVegetableShopCartButtonClickCallback;
import com.talvirio.lifeseller.util.BigDecimalUtils;
import com.talvirio.lifeseller.util.EmptyUtils;
import com.talvirio.lifeseller.util.FloatUtils;
import com.talvirio.lifeseller.util.GlideUtil;
import com.talvirio.lifeseller.util.SpannableUtils;
import com.talvirio.lifeseller.widget.AddSubWidget2;

import java.util.Iterator;
import java.util.List;

public class VegetableShopCartAdapter extends BaseQuickAdapter<GoodsBeanX, BaseViewHolder> {
    private OnVegetableShopCartButtonClickCallback onButtonClickCallback;

    public VegetableShopCartAdapter(List<GoodsBeanX> data) {
        super(R.layout.item_vegetable_shop_cart, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBeanX item) {


        // Selection is read from the item on each bind, so changing the item's checked flag and
        // refreshing the row updates the icon.
        ImageView ivIsChoose = helper.getView(R.id.iv_whether_selected);
        //没有被选
        if(!item.isChecked()){
            ivIsChoose.setSelected(false);
        }else {
            ivIsChoose.setSelected(true);
        }

        helper.addOnClickListener(R.id.iv_whether_selected)
                .addOnClickListener(R.id.iv_add_cart);
        AddSubWidget2 addSubWidget = helper.getView(R.id.asw_add_sub);
        ImageView iv_add_cart = helper.getView(R.id.iv_add_cart);

        RoundedImageView iv = helper.getView(R.id.iv_shop_picture);

        GlideUtil.into(mContext,item.getGoodsImgUrlOne(),iv,R.mipmap.icon_shop_name_placeholder_map);
        TextView tvDeleteState = helper.getView(R.id.tv_shop_name);
        tvDeleteState.setText(item.getGoodsName());
        TextView tvExtra = helper.getView(R.id.tv_specification_goods);
        tvExtra.setText(item.getConditionInfo());
        // A count of zero shows the add icon in place of the stepper. Any other count shows the
        // stepper, which is set to that count below.
        if(item.getGoodsCount()==0){
            iv_add_cart.setVisibility(View.VISIBLE);
            addSubWidget.setVisibility(View.GONE);
        }else {
            addSubWidget.setVisibility(View.VISIBLE);
            iv_add_cart.setVisibility(View.GONE);
        }
        // Spec text is INVISIBLE rather than GONE when absent, so the row keeps its space.
        if(item.getHasSpec()==1){
            tvExtra.setVisibility(View.VISIBLE);
        }else {
            tvExtra.setVisibility(View.INVISIBLE);
        }


        //价格
        TextView tvPrice = helper.getView(R.id.tv_unit_price);
        String priceString = BigDecimalUtils.showNoZeroTwoFloorStr(item.getWholesaleSellPrice());
        tvPrice.setText(SpannableUtils.formatFoodPrice(String.format(mContext.getString(R.string.shop_price_format), priceString)));
        TextView tvMarketPrice = helper.getView(R.id.tv_original_price);
        String marketPrice = BigDecimalUtils.showNoZeroTwoFloorStr(item.getWholesaleMarketPrice());
        tvMarketPrice.setText(SpannableUtils.formatFoodPrice(String.format(mContext.getString(R.string.shop_price_format), marketPrice)));
        // setFlags replaces all paint flags, so anti-aliasing is passed together with the
        // strike-through.
        tvMarketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // Equal prices, as judged by FloatUtils, hide the market price so only one price shows.
        int compare = FloatUtils.compare(item.getWholesaleSellPrice(), item.getWholesaleMarketPrice());
        if (compare == 0) {
            tvMarketPrice.setVisibility(View.GONE);
        } else {
            tvMarketPrice.setVisibility(View.VISIBLE);
        }
        //商品数量
        addSubWidget.setCount(item.getGoodsCount());
        // A new listener is attached on every bind and captures this row's item, so presses on a
        // recycled row act on the product currently bound to it.
        addSubWidget.setOnButtonClickListener(new OnButtonClickListener() {
            @Override
            public void add(AddSubWidget2 addSubWidget) {
                // Presses are dropped while no callback is set. The position passed is read at
                // press time, not at bind time.
                if (!EmptyUtils.isEmpty(onButtonClickCallback))
                    onButtonClickCallback.add(addSubWidget, item,helper.getLayoutPosition());
            }

            @Override
            public void sub(AddSubWidget2 addSubWidget) {
                if (!EmptyUtils.isEmpty(onButtonClickCallback))
                    onButtonClickCallback.sub(addSubWidget, item);
            }

            @Override
            public void ejectWindow(AddSubWidget2 addSubWidget) {
                if (!EmptyUtils.isEmpty(onButtonClickCallback))
                    onButtonClickCallback.ejectWindow(addSubWidget, item);
            }
        });


    }

    public void setOnAddClick(OnVegetableShopCartButtonClickCallback onButtonClickCallback) {
        this.onButtonClickCallback = onButtonClickCallback;
    }
    /**
     * 全选和清空
     */

    public void setAllItemChoose(boolean isAllChecked){
        // Every item gets the same checked value, and the whole list is redrawn once after the
        // loop.
        for(int i=0;i<mData.size();i++){
            GoodsBeanX cartState = mData.get(i);
            cartState.setChecked(isAllChecked);
        }
        notifyDataSetChanged();
    }
    /**
     * 删除选中的选项
     */
    public void deleteChooseItem(){
        // Removing through the iterator lets items be removed during the traversal without a
        // ConcurrentModificationException. This method does not notify the adapter itself.
        Iterator<GoodsBeanX> iterator = mData.iterator();
        while (iterator.hasNext()) {
            GoodsBeanX bean = iterator.next();
            if (bean.isChecked()) iterator.remove();
        }

    }

    /**
     * 删除指定商品id的选项
     * @param goodsId
     */
    public void deleteSingleObject(int goodsId) {
        // Every item with a matching id is removed, not just the first. As with deleteChooseItem,
        // the adapter is not notified here.
        Iterator<GoodsBeanX> iterator = mData.iterator();
        while (iterator.hasNext()) {
            GoodsBeanX bean = iterator.next();
            if (bean.getGoodsId()==goodsId)
                iterator.remove();
        }
    }
}

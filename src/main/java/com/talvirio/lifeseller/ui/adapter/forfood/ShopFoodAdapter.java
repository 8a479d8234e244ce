/*
 * Binds a flat dish list for a dish picker, with a category header above the first dish of each
 * run of one category. Each row shows the picture, name and sell price, plus either a spec button
 * or an add/subtract widget depending on hasSpec. Widget taps go to the callback from
 * setOnAddClick with a DishInfoBean built by transFoodDetail. The spec button and widget are also
 * registered as child clicks on the base adapter. Each row's food_main view is tagged with one of
 * three sticky constants, and its content description is set to the category name.
 */
package com.talvirio.lifeseller.ui.adapter.forfood;

import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.bean.DishInfoBean;
import com.talvirio.lifeseller.bean.ShopDishesMapBean;
import com.talvirio.lifeseller.util.BigDecimalUtils;
import com.talvirio.lifeseller.util.EmptyUtils;
import com.talvirio.lifeseller.util.SpannableUtils;
import com.talvirio.lifeseller.widget.cart.AddSubWidget;
import com.talvirio.lifeseller.widget.cart.OnButtonClickCallback;
import com.talvirio.lifeseller.widget.cart.OnButtonClickListener;

import java.util.List;

public class ShopFoodAdapter extends BaseQuickAdapter<ShopDishesMapBean, BaseViewHolder> {

    /**
     * These are the tag values on food_main: the very first row, a row that starts a new category,
     * and a row that continues one.
     */
    public static final int FIRST_STICKY_VIEW = 1;
    public static final int HAS_STICKY_VIEW = 2;
    public static final int NONE_STICKY_VIEW = 3;
    private OnButtonClickCallback onButtonClickCallback;
    /**
     * The same list object given to the base class, read to compare each row's category with the
     * row above.
     */
    private List<ShopDishesMapBean> flist;

    public ShopFoodAdapter(List<ShopDishesMapBean> list) {
        super(R.layout.item_choose_foods, list);
        flist = list;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopDishesMapBean item) {

        RoundedImageView foodPicture = helper.getView(R.id.shop_food_picture);
        AddSubWidget addSubWidget =  helper.getView(R.id.asw_add_and_sub);
        TextView choseSpec = helper.getView(R.id.tv_select_spec);
        double foodPrice = item.getDishSellPrice();
        double foodPriceMarket = item.getDishMarketPrice();
        String imgUrl = EmptyUtils.checkStringNull(item.getDishImgUrl());
        String foodName = EmptyUtils.checkStringNull(item.getDishName());
        String tag = EmptyUtils.checkStringNull(item.getDishCategory());
        String goodPrice = BigDecimalUtils.showNoZeroTwoFloorStr(foodPrice);
        SpannableString spannableString = SpannableUtils.formatFoodPrice(String.format(mContext.getString(R.string.shop_price_format), goodPrice));
        // hasSpec 0 shows the add/subtract widget and hides the spec button, and any other value
        // does the reverse.
        if (item.getHasSpec() == 0) {
            choseSpec.setVisibility(View.GONE);
            addSubWidget.setVisibility(View.VISIBLE);
        } else {
            choseSpec.setVisibility(View.VISIBLE);
            addSubWidget.setVisibility(View.GONE);
        }
        // Registering these child views makes the base adapter's child-click listener fire for the
        // spec button and the widget.
        helper.setText(R.id.item_food_name, foodName)
                .setText(R.id.item_food_money, spannableString)
                .addOnClickListener(R.id.tv_select_spec)
                .addOnClickListener(R.id.asw_add_and_sub);

        Glide.with(mContext).load(imgUrl)
                .placeholder(R.mipmap.icon_default_dish)
                .error(R.mipmap.icon_default_dish)
                .into(foodPicture);

        addSubWidget.setCount(item.getSelectCount());
        // Each bind builds a new DishInfoBean, and the callback gets that copy rather than the
        // ShopDishesMapBean row.
        DishInfoBean dishInfoBean =  transFoodDetail(item);
        addSubWidget.setOnButtonClickListener(new OnButtonClickListener() {
            @Override
            public void add(AddSubWidget view) {
                if (!EmptyUtils.isEmpty(onButtonClickCallback)) {
                    // The layout position is read when the tap happens, not at bind time.
                    onButtonClickCallback.add(view, dishInfoBean, helper.getLayoutPosition());
                }
            }

            @Override
            public void sub(AddSubWidget view) {
                if (!EmptyUtils.isEmpty(onButtonClickCallback)) {
                    onButtonClickCallback.sub(view, dishInfoBean);
                }
            }
        });
        // Row 0 always gets a header. A later row gets one only when its category differs from the
        // previous row's. Example: categories A, A, B put headers on rows 0 and 2, tagged FIRST,
        // NONE and HAS. Here setGone with true shows the header view.
        if (helper.getAdapterPosition() == 0) {
            helper.setGone(R.id.stick_header, true)
                    .setText(R.id.tv_header, tag)
                    .setTag(R.id.food_main, FIRST_STICKY_VIEW);
        } else {
            if (!TextUtils.equals(tag, flist.get(helper.getAdapterPosition() - 1).getDishCategory())) {
                helper.setGone(R.id.stick_header, true)
                        .setText(R.id.tv_header, tag)
                        .setTag(R.id.food_main, HAS_STICKY_VIEW);
            } else {
                helper.setGone(R.id.stick_header, false)
                        .setTag(R.id.food_main, NONE_STICKY_VIEW);
            }
        }
        // Carries the category name on the row view for other code that reads it.
        helper.getConvertView().setContentDescription(tag);
    }

    public void setOnAddClick(OnButtonClickCallback onButtonClickCallback) {
        this.onButtonClickCallback = onButtonClickCallback;
    }

    /**
     * Copies the id, name, sell and market prices, image and category, passing strings through
     * checkStringNull. Condition info and specIds are set to empty strings.
     */
    public DishInfoBean transFoodDetail(ShopDishesMapBean foodsBean) {
        DishInfoBean dishInfoBean = new DishInfoBean();
        dishInfoBean.setDishName(EmptyUtils.checkStringNull(foodsBean.getDishName()));
        dishInfoBean.setDishId(foodsBean.getId());
        dishInfoBean.setConditionInfo("");
        dishInfoBean.setPrice(foodsBean.getDishSellPrice());
        dishInfoBean.setDishMarketPrice(foodsBean.getDishMarketPrice());
        dishInfoBean.setDishImgUrl(EmptyUtils.checkStringNull(foodsBean.getDishImgUrl()));
        dishInfoBean.setDishCategory(EmptyUtils.checkStringNull(foodsBean.getDishCategory()));
        dishInfoBean.setSpecIds("");
        return dishInfoBean;
    }
}

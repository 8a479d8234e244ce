/*
 * Binds shop goods rows. Each row gets the name, the detail, an image loaded by Glide, the sell
 * price, and, when the sell price is below the market price, the original price and a discount
 * label in 折. Goods with specs show a spec selector with a cart-count badge, and other goods show
 * an AddSubWidget2 counter. A category header is shown whenever a row's category differs from the
 * previous row's category in flist. The sort-bar selection state follows sortType. Counter presses
 * go to the OnButtonClickCallback set through setOnAddClick, and the other taps go through the
 * child-click ids.
 */
package com.talvirio.lifeseller.ui.adapter.vegetable;

import android.text.SpannableString;
import android.text.TextUtils;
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

public class EShopGoodAdapter extends BaseQuickAdapter<GoodsBeanX, BaseViewHolder> {
    /**
     * May be null. Each counter handler checks it before forwarding, so presses made before
     * setOnAddClick is called are dropped.
     */
    private OnButtonClickCallback onButtonClickCallback;
    /**
     * The list reference passed to the constructor. The header logic reads the previous row's
     * category from it by adapter position, so it has to be the list that the adapter displays.
     */
    private List<GoodsBeanX> flist = null;
    //标识列表第一个item
    public final static int FIRST_STICKY_VIEW = 1;
    //标识分类与上一个item不同的item
    public final static int HAS_STICKY_VIEW = 2;
    //标识这是一个最普通的itemView
    public final static int NONE_STICKY_VIEW = 3;
    /**
     * The value -1 means no goods row is highlighted. While it is -1, convert sets neither the row
     * background nor the name color.
     */
    private int selectGoodId=-1;

    public EShopGoodAdapter(List<GoodsBeanX> data) {
        super(R.layout.item_eshop_food_item, data);
        this.flist = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, final GoodsBeanX item) {
        ImageView itemLeftTag = helper.getView(R.id.shop_food_picture);
        AddSubWidget2 addSubWidget = helper.getView(R.id.asw_add_sub);
        RelativeLayout rlSelectSpecContainer = helper.getView(R.id.rl_select_spec_container);
        TextView tvShopFoodOriginalPrice = helper.getView(R.id.tv_shop_food_original_price);
        TextView tvGoodsLimitTitle = helper.getView(R.id.tv_goods_limit_title);
        TextView tvGoodsLimitCountPer = helper.getView(R.id.tv_goods_limit_count_per);
        TextView tvGoodsCountBadge = helper.getView(R.id.tv_goods_count_badge);
        TextView food_sale_number = helper.getView(R.id.food_sale_number);
        RelativeLayout rl_goods_container=helper.getView(R.id.rl_goods_container);
        TextView shop_food_name = helper.getView(R.id.shop_food_name);
        // Once an id is set, every bind sets both values. The matching goodsId gets the gradient
        // background and the highlight name color, and every other row is reset to no background
        // and the normal color.
        if(selectGoodId!=-1){
          if(item.getGoodsId()==selectGoodId){
              rl_goods_container.setBackground(mContext.getResources().getDrawable(R.drawable.shape_gradient_ffffff_edf6fe));
              shop_food_name.setTextColor(mContext.getResources().getColor(R.color.color_wc3189ef));
          }else{
              rl_goods_container.setBackground(null);
              shop_food_name.setTextColor(mContext.getResources().getColor(R.color.color_222222));
          }
        }
        double goodsSellPrice = item.getWholesaleSellPrice();
        double marketPrice = item.getWholesaleMarketPrice();
        food_sale_number.setText(item.getGoodsDetail());
        if (goodsSellPrice < marketPrice) {
            // The discount in tenths is sell × 10 ÷ market, rounded to 2 places. For example, 7.5
            // and 10 give 7.5, which is shown as "7.5折". A result at or below 0.1, such as 0.05
            // from 0.05 and 10, is shown as "0.01折".
            double discountAmt = BigDecimalUtils.div(BigDecimalUtils.mul(goodsSellPrice, 10), marketPrice, 2);
            if (discountAmt <= 0.1) {
                tvGoodsLimitTitle.setText("0.01折");
            } else {
                tvGoodsLimitTitle.setText(BigDecimalUtils.showNoZeroOneFloorStr(discountAmt) + "折");
            }
            tvGoodsLimitTitle.setVisibility(View.VISIBLE);
        } else {
            tvGoodsLimitTitle.setVisibility(View.GONE);
        }
        helper.addOnClickListener(R.id.iv_select_spec);

        String goodsImages;
        String goodsName;
        String goodsOriginalPrice;
        String goodsOriginalFormat;
        String category_name;
        // A hasSpec of 1 means the goods have specs. Such rows hide the counter and show the spec
        // selector, with a badge only when the cart count is positive. Other rows show the counter
        // set to the cart count.
        boolean is_has_spec = item.getHasSpec() == 1;
        goodsImages = EmptyUtils.checkStringNull(item.getGoodsImgUrlOne());
        goodsName = EmptyUtils.checkStringNull(item.getGoodsName());
        goodsOriginalPrice = BigDecimalUtils.showNoZeroTwoFloorStr(marketPrice);
        goodsOriginalFormat = String.format(mContext.getString(R.string.shop_price_format), goodsOriginalPrice);
        category_name = EmptyUtils.checkStringNull(item.getCategoryName());
        if (is_has_spec) {
            addSubWidget.setVisibility(View.GONE);
            rlSelectSpecContainer.setVisibility(View.VISIBLE);
            int foodCartNumber = item.getFoodCartNumber();
            if (foodCartNumber > 0) {
                tvGoodsCountBadge.setVisibility(View.VISIBLE);
                tvGoodsCountBadge.setText(foodCartNumber + "");
            } else {
                tvGoodsCountBadge.setVisibility(View.GONE);
            }
            tvGoodsLimitCountPer.setVisibility(View.VISIBLE);
        } else {
            addSubWidget.setVisibility(View.VISIBLE);
            rlSelectSpecContainer.setVisibility(View.GONE);
            addSubWidget.setCount(item.getFoodCartNumber());
            tvGoodsLimitCountPer.setVisibility(View.GONE);
        }

        String sellPrice = BigDecimalUtils.showNoZeroTwoFloorStr(goodsSellPrice);
        SpannableString spannableString = SpannableUtils.formatFoodPrice(String.format(mContext.getString(R.string.shop_price_format), sellPrice));
        // This is the same test as the one for the discount label, so the original price and the
        // discount label are always shown or hidden together.
        boolean hasDiscount = goodsSellPrice < marketPrice;
        if (hasDiscount) {
            TextViewUtils.addAbadonLine(tvShopFoodOriginalPrice);
            tvShopFoodOriginalPrice.setText(goodsOriginalFormat);
            tvShopFoodOriginalPrice.setVisibility(View.VISIBLE);
        } else {
            tvShopFoodOriginalPrice.setVisibility(View.GONE);
        }

        helper.setText(R.id.shop_food_name, goodsName)
                .setText(R.id.shop_food_price, spannableString)
                .addOnClickListener(R.id.food_main)
                .addOnClickListener(R.id.iv_select_spec);

        String url = goodsImages;

        // The same default dish icon serves as both the placeholder and the error image.
        Glide.with(mContext).load(url).apply(getDishImageOptions()).into(itemLeftTag);
        // A new listener is attached on every bind and captures this row's item and holder. add
        // passes helper.getLayoutPosition() as read at click time, while sub and ejectWindow pass
        // only the item.
        addSubWidget.setOnButtonClickListener(new OnButtonClickListener() {
            @Override
            public void add(AddSubWidget2 v) {
                if (!EmptyUtils.isEmpty(onButtonClickCallback)) {
                    onButtonClickCallback.add(v, item, helper.getLayoutPosition());
                }
            }

            @Override
            public void sub(AddSubWidget2 v) {
                if (!EmptyUtils.isEmpty(onButtonClickCallback)) {
                    onButtonClickCallback.sub(v, item);
                }
            }

            @Override
            public void ejectWindow(AddSubWidget2 v) {
                if (!EmptyUtils.isEmpty(onButtonClickCallback)) {
                    onButtonClickCallback.ejectWindow(v, item);
                }
            }
        });
        // The header tag stored on food_main records which case applied. For example, categories
        // A, A, B in rows 0, 1 and 2 get the tags FIRST_STICKY_VIEW, NONE_STICKY_VIEW and
        // HAS_STICKY_VIEW.
        if (helper.getAdapterPosition() == 0) {
            //第一个item需要显示
            helper.setGone(R.id.stick_header, true)
                    .setText(R.id.tv_header, category_name)
                    .setTag(R.id.food_main, FIRST_STICKY_VIEW);
        } else {
            //获取上一个position的title
            String prevTitle = flist.get(helper.getAdapterPosition() - 1).getCategoryName();
            //当前title和上一个title不一样，说明有更新，第一次出现
            if (!TextUtils.equals(category_name, prevTitle)) {
                helper.setGone(R.id.stick_header, true)
                        .setText(R.id.tv_header, category_name)
                        .setTag(R.id.food_main, HAS_STICKY_VIEW);
            } else {
                helper.setGone(R.id.stick_header, false)
                        .setTag(R.id.food_main, NONE_STICKY_VIEW);
            }
        }
        // Every row's root view carries its category name as its content description, including
        // rows that hide the header.
        helper.getConvertView().setContentDescription(category_name);

        helper.addOnClickListener(R.id.tv_sale_number)
                .addOnClickListener(R.id.tv_sale_price)
                .addOnClickListener(R.id.tv_sale_silence)
                .addOnClickListener(R.id.ll_sale_price);
        TextView tv_sale_number = helper.getView(R.id.tv_sale_number);
        TextView tv_sale_price = helper.getView(R.id.tv_sale_price);
        TextView tv_sale_silence = helper.getView(R.id.tv_sale_silence);
        ImageView iv_price_top = helper.getView(R.id.iv_price_top);
        ImageView iv_price_bottom = helper.getView(R.id.iv_price_bottom);


        // sortType 0 selects nothing and 1 selects the sale-number tab. Values 2 and 3 both select
        // the price tab, with 2 selecting the top price icon and 3 the bottom one. Value 4 selects
        // the silence tab. Any other value leaves the previous states on a recycled row.
        switch (item.getSortType()) {
            case 0:
                tv_sale_number.setSelected(false);
                tv_sale_silence.setSelected(false);
                tv_sale_price.setSelected(false);
                iv_price_top.setSelected(false);
                iv_price_bottom.setSelected(false);
                break;
            case 1:
                tv_sale_number.setSelected(true);
                tv_sale_silence.setSelected(false);
                tv_sale_price.setSelected(false);
                iv_price_top.setSelected(false);
                iv_price_bottom.setSelected(false);
                break;
            case 2:
                tv_sale_number.setSelected(false);
                tv_sale_silence.setSelected(false);
                tv_sale_price.setSelected(true);
                iv_price_top.setSelected(true);
                iv_price_bottom.setSelected(false);
                break;
            case 3:
                tv_sale_number.setSelected(false);
                tv_sale_silence.setSelected(false);
                tv_sale_price.setSelected(true);
                iv_price_top.setSelected(false);
                iv_price_bottom.setSelected(true);
                break;
            case 4:
                tv_sale_number.setSelected(false);
                tv_sale_silence.setSelected(true);
                tv_sale_price.setSelected(false);
                iv_price_top.setSelected(false);
                iv_price_bottom.setSelected(false);
                break;
        }
    }

    /**
     * The handlers read this field at click time, so a callback set after the rows were bound
     * still receives their presses.
     */
    public void setOnAddClick(OnButtonClickCallback onAddClick) {
        this.onButtonClickCallback = onAddClick;
    }

    /**
     * Builds a new RequestOptions on every call.
     */
    public RequestOptions getDishImageOptions() {
        return new RequestOptions()
                .placeholder(R.mipmap.icon_default_dish)
                .error(R.mipmap.icon_default_dish);
    }

    /**
     * Only stores the id and does not notify the adapter, so rows show the new highlight when they
     * are next bound.
     */
    public void setSelectGood(int selectGoodId) {
        this.selectGoodId=selectGoodId;
    }
}

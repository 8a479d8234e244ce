/*
 * Renders each cart dish whose quantity is above zero as a row with its name, its conditions and
 * its line total, and wires the row's add/subtract widget to a callback. The condition text
 * arrives comma-separated and is shown slash-separated. Clicks reach the outside only through the
 * callback stored by setOnButtonClickListener, and they are ignored while it is empty. Because the
 * listener is reattached on every bind, each click reports the dish bound to that row at the time.
 */
package com.talvirio.lifeseller.ui.adapter.forfood;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.bean.DishInfoBean;
import com.talvirio.lifeseller.util.BigDecimalUtils;
import com.talvirio.lifeseller.util.EmptyUtils;
import com.talvirio.lifeseller.widget.cart.AddSubWidget;
import com.talvirio.lifeseller.widget.cart.OnButtonClickCallback;
import com.talvirio.lifeseller.widget.cart.OnButtonClickListener;

import java.util.List;

public class ShopShoppingCartAdapter extends BaseQuickAdapter<DishInfoBean, BaseViewHolder> {
    private OnButtonClickCallback onButtonClickCallback;


    public ShopShoppingCartAdapter(List<DishInfoBean> data) {
        super(R.layout.item_shopping_cart_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final DishInfoBean item) {
        // Nothing is bound for a quantity of zero or less.
        if (item.getDishNumber() > 0) {
            String goodname = EmptyUtils.checkStringNull(item.getDishName());
            String spec = EmptyUtils.checkStringNull(item.getConditionInfo());                //条件
            //得到总金额
            String totalPricestr = BigDecimalUtils.showNoZeroTwoFloorStr(BigDecimalUtils.mul(item.getPrice(), item.getDishNumber()));
            String str = String.format(mContext.getString(R.string.shop_price_format), totalPricestr);

            //规格
            final String condition[] = spec.split(",");
            StringBuilder sb = new StringBuilder();
            for (String c : condition) {
                c = EmptyUtils.checkStringNull(c);
                sb.append(c).append("/");
            }
            spec = sb.toString();

            // The length check keeps charAt from failing on an empty string, and trimming first
            // lets a slash followed by whitespace still be found and removed.
            if (spec.length() > 0) {
                spec = spec.trim();
                char lastchar = spec.charAt(spec.length() - 1);
                if (lastchar == '/') {
                    spec = spec.substring(0, spec.length() - 1);
                }
            }

            helper.setText(R.id.tv_goods_name, goodname)
                    .setText(R.id.tv_good_spec, spec)
                    .setText(R.id.tv_goods_price, str)
                    .setGone(R.id.tv_good_spec, !EmptyUtils.isEmpty(item.getConditionInfo()));

            final AddSubWidget num = helper.getView(R.id.asw_add_sub);
            num.setCount(item.getDishNumber());

            num.setOnButtonClickListener(new OnButtonClickListener() {
                @Override
                public void add(AddSubWidget v) {
                    if (!EmptyUtils.isEmpty(onButtonClickCallback)) {
                        // The add callback gets the widget, this row's dish and the fixed value
                        // -1, while sub gets only the widget and the dish.
                        onButtonClickCallback.add(v, item, -1);

                    }
                }

                @Override
                public void sub(AddSubWidget v) {
                    if (!EmptyUtils.isEmpty(onButtonClickCallback)) {
                        onButtonClickCallback.sub(v, item);
                    }
                }
            });

        }
    }

    /**
     * 判断是否是原价
     */
    private boolean checkOriginalPrice(DishInfoBean item) {
        // For example, a dish without conditions priced 8 against a market price of 10 gives true,
        // while any dish with conditions gives false whatever its prices are.
        if (!EmptyUtils.isEmpty(item.getConditionInfo())) {
            return false;
        } else if (item.getPrice() < item.getDishMarketPrice()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The callback must be set before a click for the click to be forwarded.
     */
    public void setOnButtonClickListener(OnButtonClickCallback callback) {
        this.onButtonClickCallback = callback;
    }
}

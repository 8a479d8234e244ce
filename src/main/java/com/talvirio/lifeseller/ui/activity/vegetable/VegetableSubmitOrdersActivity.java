/*
 * Shows the checkout screen for a vegetable order quote (AccountOrderEntity) and submits it as a
 * marketplace order. updateUI draws the quote's address, delivery time slots, goods and price
 * breakdown, and recomputes the payable totalPrice, with or without the voucher held in voucherId
 * and price. Address changes arrive over EventBus and trigger getAccountOrder, whose new quote is
 * drawn again through updateUI. Voucher and remark choices come back through onActivityResult, and
 * the delivery time through DeliveryTimeEvent. The submit button turns the shown state into a
 * MarketplaceMarketOrderReq, and marketplaceMarketOrder routes the reply to payment, order detail,
 * a price-change retry or a message.
 */
package com.talvirio.lifeseller.ui.activity.vegetable;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.wxy.frame.utils.LogUtils;
import com.wxy.frame.utils.StringUtils;
import com.wxy.frame.utils.ToastUtils;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.activity.BaseActivity;
import com.talvirio.lifeseller.bean.TimeBean;
import com.talvirio.lifeseller.bean.vegetable.AccountOrderEntity;
import com.talvirio.lifeseller.bean.vegetable.AccountOrderReq;
import com.talvirio.lifeseller.bean.vegetable.GoodsBeanX;
import com.talvirio.lifeseller.bean.vegetable.MarketplaceMarketOrderEntity;
import com.talvirio.lifeseller.bean.vegetable.MarketplaceMarketOrderReq;
import com.talvirio.lifeseller.bean.vegetable.SellAddressBean;
import com.talvirio.lifeseller.bean.vegetable.SendTimeBoxBean;
import com.talvirio.lifeseller.bean.vegetable.VegetableShopCartBean;
import com.talvirio.lifeseller.dialog.DeliveryTimeDialog;
import com.talvirio.lifeseller.event.ChooseVegetableEvent;
import com.talvirio.lifeseller.event.DeliveryTimeEvent;
import com.talvirio.lifeseller.event.VegetableHomeEvent;
import com.talvirio.lifeseller.net.BaseCostApi;
import com.talvirio.lifeseller.pay.activity.PayActivity;
import com.talvirio.lifeseller.ui.activity.LoginActivity;
import com.talvirio.lifeseller.ui.activity.voucher.VoucherUseListActivity;
import com.talvirio.lifeseller.ui.adapter.vegetable.ImageUrlAdapter;
import com.talvirio.lifeseller.util.BigDecimalUtils;
import com.talvirio.lifeseller.util.DateUtils;
import com.talvirio.lifeseller.util.DialogUtil;
import com.talvirio.lifeseller.util.FloatUtils;
import com.talvirio.lifeseller.util.GlideUtil;
import com.talvirio.lifeseller.util.ShareUtils;
import com.talvirio.lifeseller.util.SpannableUtils;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VegetableSubmitOrdersActivity  extends BaseActivity {
    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_shipping_address)
    TextView tvShippingAddress;
    @BindView(R.id.tv_delivery_time)
    TextView tvDeliveryTime;
    @BindView(R.id.iv_order_submit)
    ImageView ivOrderSubmit;
    @BindView(R.id.tv_remark_content)
    TextView tvRemarkContent;
    @BindView(R.id.rv_image)
    RecyclerView rvImage;
    @BindView(R.id.tv_shop_name_count)
    TextView tvShopNameCount;
    @BindView(R.id.riv_food_img)
    ImageView rivFoodImg;
    @BindView(R.id.tv_food_name)
    TextView tvFoodName;
    @BindView(R.id.tv_product_specifications)
    TextView tvProductSpecifications;
    @BindView(R.id.tv_goods_sell_price)
    TextView tvGoodsSellPrice;
    @BindView(R.id.tv_unit_price_amount)
    TextView tvUnitPriceAmount;
    @BindView(R.id.tv_including_delivery_fee)
    TextView tvIncludingDeliveryFee;
    @BindView(R.id.tv_contacts_name)
    TextView tvContactsName;
    @BindView(R.id.tv_contacts_phone)
    TextView tvContactsPhone;
    @BindView(R.id.ll_shipping_address)
    LinearLayout llShippingAddress;
    @BindView(R.id.ll_contacts_name_number)
    LinearLayout llContactsNameNumber;
    @BindView(R.id.rl_single_product)
    RelativeLayout rlSingleProduct;
    @BindView(R.id.ll_multiple_products)
    LinearLayout llMultipleProducts;
    @BindView(R.id.rl_delivery_time)
    RelativeLayout rlDeliveryTime;
    @BindView(R.id.rl_remark_content)
    RelativeLayout rlRemarkContent;
    @BindView(R.id.tv_amount_goods)
    TextView tvAmountGoods;
    @BindView(R.id.tv_delivery_fee_description)
    TextView tvDeliveryFeeDescription;
    @BindView(R.id.tv_delivery_fee_amount)
    TextView tvDeliveryFeeAmount;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_subtotal_amount)
    TextView tvSubtotalAmount;
    @BindView(R.id.iv_privacy)
    ImageView ivPrivacy;
    @BindView(R.id.ll_privacy)
    LinearLayout llPrivacy;
    @BindView(R.id.tv_submit_orders)
    TextView tvSubmitOrders;

    /**
     * Voucher row views: either the available-count text, the no-use text, or the tag plus
     * discount amount is visible. updateUI sets this on first load, and onActivityResult sets it
     * after each voucher choice.
     */
    @BindView(R.id.ll_submit_voucher)
    LinearLayout ll_submit_voucher;
    @BindView(R.id.tv_submit_voucher_num)
    TextView tv_submit_voucher_num;
    @BindView(R.id.tv_submit_voucher_no_use)
    TextView tv_submit_voucher_no_use;
    @BindView(R.id.tv_submit_voucher_money_num)
    TextView tv_submit_voucher_money_num;
    @BindView(R.id.tv_submit_voucher_money_tag)
    TextView tv_submit_voucher_money_tag;

    /**
     * Current order quote from the server. It is set from the launch intent and replaced by each
     * successful getAccountOrder reply. updateUI, the submit handler and onActivityResult read it
     * for prices, postage, address and seller name.
     */
    private AccountOrderEntity accountOrderEntity;
    /**
     * Today and tomorrow slot lists handed to each new DeliveryTimeDialog. updateUI clears and
     * refills these same list objects rather than replacing them, and marks at most one first slot
     * as selected.
     */
    private List<TimeBean> strTodayList = new ArrayList<>();
    private List<TimeBean> strTomorrowList = new ArrayList<>();
    /**
     * Goods of the current quote, reassigned from every quote in updateUI. It is used to build the
     * cart lines on submit and the request body in getAccountOrder.
     */
    private ArrayList<GoodsBeanX> goodsList = new ArrayList<>();
    /**
     * Address id sent with the order. It stays 0 until onUserAddressEvent sets it or submit copies
     * it from the quote's sell address.
     */
    private int userAddressId = 0;
    /**
     * Cart lines for the submit request. The list is emptied and rebuilt on every submit tap so
     * repeated taps do not stack duplicates, and the price-change retry reuses the last list
     * built.
     */
    private List<VegetableShopCartBean> vegetableShopCartBeanList = new ArrayList<>();
    /**
     * Both are read again from ShareUtils at each submit tap. onUserAddressEvent also writes
     * regionId, but the next submit tap replaces that value with the cached one before sending.
     */
    private String regionId, sellId;
    /**
     * userId comes from ShareUtils at submit, and 0 there sends the user to login. platformSellId
     * is the quote's seller id, copied in updateUI.
     */
    private int userId, platformSellId;
    /**
     * Chosen delivery time. A value of 0 means none is chosen and blocks submit. It is set by
     * updateUI's default slot or by a DeliveryTimeEvent.
     */
    private long expectedDeliveryTime = 0;
    /**
     * Payable amount sent as actualPrice. updateUI and onActivityResult recompute it, and it is
     * clamped to 0 when a voucher exceeds the amount due.
     */
    private double totalPrice = 0;

    /**
     * Starts this screen with the quote stored as a Serializable extra under the key data, which
     * initView reads back by the same key.
     */
    public static void goToPage(Context context, AccountOrderEntity accountOrderEntity) {
        Intent intent = new Intent(context, VegetableSubmitOrdersActivity.class);
        intent.putExtra("data", accountOrderEntity);
        context.startActivity(intent);
    }

    /**
     * 1 while the privacy checkbox is selected and 0 otherwise. It starts at 1 to match initView
     * selecting ivPrivacy.
     */
    private int privacyProtected = 1;

    @Override
    protected int getLayout() {
        return R.layout.activity_vegetable_submit_orders;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Registers for DeliveryTimeEvent and ChooseVegetableEvent, which the two @Subscribe
        // methods handle on the main thread.
        EventBus.getDefault().register(this);
        if (getIntent() != null) {
            // updateUI calls getObj() on this quote without a null check, so the screen relies on
            // the launcher passing one under data.
            accountOrderEntity = (AccountOrderEntity) getIntent().getSerializableExtra("data");
            // isPage is true only here, so the voucher row is set up once; every later redraw
            // passes false and leaves the row as the voucher result set it.
            updateUI(accountOrderEntity, true);
        }
        ivPrivacy.setSelected(true);
        initListener();
    }

    /**
     * Draws a quote into the views and recomputes totalPrice. The price part picks one of four
     * cases from two tests: whether voucherId is -1, and whether the goods total reaches the
     * free-delivery threshold getSellSendPrice, using compare >= 0 so an equal total also counts
     * as free delivery.
     */
    private void updateUI(AccountOrderEntity accountOrderEntity, boolean isPage) {
        SellAddressBean sellAddress = accountOrderEntity.getObj().getSellAddress();
        if (isPage) {//第一次进入页面加载优惠卷数据，其他的调用优惠卷页面时，返回时不刷新
            //优惠券默认都是可用的 只要有优惠卷就显示几张可用 并不计算是否可用
            if (accountOrderEntity.getObj().getSellVoucher4UseCount() > 0) {
                // For example, a count of 3 renders as 3张可用.
                tv_submit_voucher_num.setText(accountOrderEntity.getObj().getSellVoucher4UseCount() + "张可用");
                tv_submit_voucher_num.setVisibility(View.VISIBLE);
                tv_submit_voucher_no_use.setVisibility(View.GONE);
                tv_submit_voucher_money_tag.setVisibility(View.GONE);
                tv_submit_voucher_money_num.setVisibility(View.GONE);

                // The picker opens with the current voucherId and request code 250.
                // onActivityResult accepts the answer only when both the request and result codes
                // are 250.
                ll_submit_voucher.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //进行选择优惠券页面
                        VoucherUseListActivity.Companion.goToPage(VegetableSubmitOrdersActivity.this, voucherId, 250);
                    }
                });
            } else {
                // With no vouchers, the row gets no listener and is made unclickable, so the
                // picker cannot open.
                ll_submit_voucher.setClickable(false);
                tv_submit_voucher_num.setVisibility(View.GONE);
                tv_submit_voucher_no_use.setVisibility(View.VISIBLE);
                tv_submit_voucher_money_tag.setVisibility(View.GONE);
                tv_submit_voucher_money_num.setVisibility(View.GONE);
            }
        }


        if (sellAddress != null) {
            String address = sellAddress.getDeliveryAddress();
            String houseNumber = sellAddress.getHouseNumber();
            // Both parts present gives the address and house number joined with no separator. A
            // house number with no street address falls back to the prompt. Any other case shows
            // the address part alone.
            if (!StringUtils.isEmpty(address) && !StringUtils.isEmpty(houseNumber)) {
                tvShippingAddress.setText(address + houseNumber);
            } else if (!StringUtils.isEmpty(houseNumber) && StringUtils.isEmpty(address)) {
                tvShippingAddress.setText("请选择收货地址");
            } else {
                tvShippingAddress.setText(address);
            }
            tvContactsName.setText(sellAddress.getContactsName());
            tvContactsPhone.setText(sellAddress.getContactsPhone());
        } else {
            // The prompt string doubles as a marker. The delivery-time row and the submit button
            // compare the shown text with it and refuse to go on while it is displayed.
            tvShippingAddress.setText("请选择收货地址");
        }

        // Slot lists and the default time change only when the quote carries a send time box.
        // Otherwise the previous lists and expectedDeliveryTime stay as they were.
        SendTimeBoxBean sendTimeBox = accountOrderEntity.getObj().getSendTimeBox();
        if (sendTimeBox != null) {
            // 重新计算订单时清空旧的送达时间列表，避免重复
            strTodayList.clear();
            strTomorrowList.clear();

            // Today's slots are listed only when getDeliveryDateType is 0, and the first one
            // becomes the preselected slot in the dialog.
            if (accountOrderEntity.getObj().getDeliveryDateType() == 0
                && sendTimeBox.getToday() != null && sendTimeBox.getToday().size() > 0) {
                for (int i = 0; i < sendTimeBox.getToday().size(); i++) {
                    TimeBean timeBean = new TimeBean();
                    timeBean.setTime(sendTimeBox.getToday().get(i));
                    if(i == 0){ //默认选中第一个
                        timeBean.setSelect(true);
                    }
                    strTodayList.add(timeBean);
                }
            }
            // Default time for type 0: the first today slot on today's date, or, when the today
            // list is null, the first tomorrow slot on tomorrow's date. If both lists are null,
            // nothing changes. Any other type shows 请选择 and leaves expectedDeliveryTime alone, so
            // on first load submit stays blocked until a DeliveryTimeEvent arrives.
            if (accountOrderEntity.getObj().getDeliveryDateType() == 0) {
                if (sendTimeBox.getToday() != null) {
                    String hour = "";
                    // An empty today list leaves hour empty, so the parsed string is only the date
                    // and a space, and the label reads 大约送达.
                    if (sendTimeBox.getToday().size() > 0) {
                        hour = sendTimeBox.getToday().get(0);
                    }
                    // Joins today's date and the slot text with a space and has DateUtils parse
                    // that into expectedDeliveryTime.
                    String s = DateUtils.getDateTo(System.currentTimeMillis()) + " " + hour;
                    LogUtils.e("s===" + s);
                    expectedDeliveryTime = DateUtils.stringToLongMM(s);
                    tvDeliveryTime.setText("大约" + hour + "送达");
                } else if (sendTimeBox.getTomorrow() != null) {
                    String hour = "";
                    if (sendTimeBox.getTomorrow().size() > 0) {
                        hour = sendTimeBox.getTomorrow().get(0);
                    }
                    // Adds one calendar day to now for tomorrow's date. Calendar.add rolls the
                    // month and year over, so the last day of a month moves correctly.
                    Calendar calendar = new GregorianCalendar();
                    calendar.setTime(new Date());
                    calendar.add(Calendar.DATE, 1);
                    String s = DateUtils.getDateToString(calendar.getTime()) + " " + hour;
                    LogUtils.e("s===" + s);
                    expectedDeliveryTime = DateUtils.stringToLongMM(s);
                    tvDeliveryTime.setText("明日" + hour + "送达");
                }
            } else {
                tvDeliveryTime.setText("请选择");
            }

            // Tomorrow's slots are listed whenever present, whatever the date type.
            if (sendTimeBox.getTomorrow() != null) {
                if (sendTimeBox.getTomorrow().size() > 0) {
                    for (int i = 0; i < sendTimeBox.getTomorrow().size(); i++) {
                        TimeBean timeBean = new TimeBean();
                        // A tomorrow slot is preselected only when there is no today list. Checked
                        // case by case, the dialog therefore starts with at most one selected
                        // slot.
                        if (sendTimeBox.getToday() == null  && i == 0) { //默认选中第一个
                            timeBean.setSelect(true);
                        }
                        timeBean.setTime(sendTimeBox.getTomorrow().get(i));
                        strTomorrowList.add(timeBean);
                    }
                }
            }
        }
        String sellName = accountOrderEntity.getObj().getSellName();
        tvShopName.setText(sellName);
        //商品信息详情
        goodsList = accountOrderEntity.getObj().getGoodsList();
        // This seller id is later sent as the order's sellId and as the sellId of the new quote
        // request.
        platformSellId = accountOrderEntity.getObj().getSellId();
        // Exactly one goods line gets the detailed row, and more than one gets the image strip. A
        // null or empty list changes neither view's visibility.
        if (goodsList != null && goodsList.size() == 1) {
            rlSingleProduct.setVisibility(View.VISIBLE);
            llMultipleProducts.setVisibility(View.GONE);
            // The loop runs once here, since the list has a single element.
            for (int i = 0; i < goodsList.size(); i++) {
                String goodsImgUrlOne = goodsList.get(i).getGoodsImgUrlOne();
                GlideUtil.into(mContext, goodsImgUrlOne, rivFoodImg, R.mipmap.icon_default_dish);
                String goodsName = goodsList.get(i).getGoodsName();
                tvFoodName.setText(goodsName);
                double goodsTotalPrice = goodsList.get(i).getTotalPrice();
                // The line total goes through shop_price_format and
                // SpannableUtils.formatFoodPrice, the same formatting every price on this screen
                // uses.
                SpannableString spannableString = SpannableUtils.formatFoodPrice(String.format(mContext.getString(R.string.shop_price_format), BigDecimalUtils.showNoZeroTwoFloorStr(goodsTotalPrice)));
                tvGoodsSellPrice.setText(spannableString);
                String conditionInfo = goodsList.get(i).getConditionInfo();
                tvProductSpecifications.setText(conditionInfo);
                double wholesaleSellPrice = goodsList.get(i).getWholesaleSellPrice();
                int goodsCount = goodsList.get(i).getGoodsCount();
                // Shows the unit wholesale price and the quantity side by side, separated by a
                // full-width bar.
                tvUnitPriceAmount.setText("单价:\u00A5" + BigDecimalUtils.showNoZeroTwoFloorStr(wholesaleSellPrice) + "｜数量:" + goodsCount);
            }
        } else if (goodsList != null && goodsList.size() > 1) {
            llMultipleProducts.setVisibility(View.VISIBLE);
            rlSingleProduct.setVisibility(View.GONE);
            List<String> goodsURL = new ArrayList<>();
            for (int i = 0; i < goodsList.size(); i++) {
                String goodsImgUrlOne = goodsList.get(i).getGoodsImgUrlOne();
                goodsURL.add(goodsImgUrlOne);
            }
            ImageUrlAdapter imageUrlAdapter = new ImageUrlAdapter(goodsURL);
            rvImage.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            rvImage.setAdapter(imageUrlAdapter);

            // Counts pieces, not lines: two lines with 2 and 3 items show 共5件.
            int sumItem = 0;
            for (GoodsBeanX item : goodsList) {
                sumItem += item.getGoodsCount();
            }
            tvShopNameCount.setText("共" + sumItem + "件");
            // Tapping the strip opens the full goods list for the current goodsList.
            llMultipleProducts.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //跳转全部商品界面
                    VegetableAllFoodListActivity.goToPage(VegetableSubmitOrdersActivity.this, goodsList);
                }
            });
        }

        //优惠卷及配送费
        if (voucherId == -1) {
            // 订单总价
            double totalGoodsPrice = accountOrderEntity.getObj().getTotalGoodsPrice();
            // 免配送标准
            double sellSendPrice = accountOrderEntity.getObj().getMallSellInfo().getSellSendPrice();
            //原总价
            String formatTotalGoodPrice = BigDecimalUtils.showNoZeroTwoFloorStr(accountOrderEntity.getObj().getTotalGoodsPrice());
            // The goods total is shown the same way in all four price cases.
            SpannableString spannableString = SpannableUtils.formatFoodPrice(String.format(mContext.getString(R.string.shop_price_format), formatTotalGoodPrice));
            tvAmountGoods.setText(spannableString);// 商品总金额
            // 商品总价达到免配送标准则已免配送费
            if (FloatUtils.compare(totalGoodsPrice, sellSendPrice) >= 0) {
                // 免配送费
                tvIncludingDeliveryFee.setText("已免配送费");
                // 订单总价
                SpannableString spannableString1 = SpannableUtils.formatFoodPrice(String.format(mContext.getString(R.string.shop_price_format), BigDecimalUtils.showNoZeroTwoFloorStr(accountOrderEntity.getObj().getTotalGoodsPrice())));
                // Free delivery case: the payable amount is the goods total alone. For example,
                // goods of 30 against a threshold of 20 give totalPrice 30 and a delivery fee of
                // ¥0.
                tvTotalPrice.setText(spannableString1);
                totalPrice = accountOrderEntity.getObj().getTotalGoodsPrice();

                SpannableString ss = SpannableUtils.formatFoodPrice("¥0");
                tvDeliveryFeeAmount.setText(ss);

                String goodPrice = BigDecimalUtils.showNoZeroTwoFloorStr(accountOrderEntity.getObj().getTotalGoodsPrice());
                SpannableString totalGoodPrice = SpannableUtils.formatFoodPrice(String.format(mContext.getString(R.string.shop_price_format), goodPrice));
                tvSubtotalAmount.setText(totalGoodPrice);// 商品总金额

            } else {
                // 含配送费 先显示配送费
                tvIncludingDeliveryFee.setText("含配送费" + "\u00A5" + BigDecimalUtils.showNoZeroTwoFloorStr(accountOrderEntity.getObj().getPostage()));
                // 含配送费 先显示含配送费的总价
                SpannableString spannableString2 = SpannableUtils.formatFoodPrice(String.format(mContext.getString(R.string.shop_price_format), BigDecimalUtils.showNoZeroTwoFloorStr(accountOrderEntity.getObj().getTotalPrice())));
                // Below the threshold, the payable amount is the quote's getTotalPrice. It is
                // shown both as the current total and as the subtotal, with getPostage as the
                // delivery fee.
                tvTotalPrice.setText(spannableString2); // 现在总价
                totalPrice = accountOrderEntity.getObj().getTotalPrice();
                // 显示配送费
                String goodsPostage = BigDecimalUtils.showNoZeroTwoFloorStr(accountOrderEntity.getObj().getPostage());
                SpannableString spannableString3 = SpannableUtils.formatFoodPrice(String.format(mContext.getString(R.string.shop_price_format), goodsPostage));
                tvDeliveryFeeAmount.setText(spannableString3);

                //原总价
                String formatTotalPostage = BigDecimalUtils.showNoZeroTwoFloorStr(accountOrderEntity.getObj().getTotalPrice());
                SpannableString spannableString4 = SpannableUtils.formatFoodPrice(String.format(mContext.getString(R.string.shop_price_format), formatTotalPostage));
                tvSubtotalAmount.setText(spannableString4);

            }
        } else {
            //有优惠券的时候  在上面逻辑的基础上 再减优惠卷

            if (FloatUtils.compare(accountOrderEntity.getObj().getTotalGoodsPrice(), accountOrderEntity.getObj().getMallSellInfo().getSellSendPrice()) >= 0) {
                // The displayed voucher amount is capped at the goods total. Goods of 30 with a 40
                // voucher show 30; with a 10 voucher they show 10.
                if (FloatUtils.compare(accountOrderEntity.getObj().getTotalGoodsPrice(), price) >= 0) {
                    tv_submit_voucher_money_num.setText(BigDecimalUtils.showNoZeroTwoFloorStr(price));
                } else{
                    tv_submit_voucher_money_num.setText(BigDecimalUtils.showNoZeroTwoFloorStr(accountOrderEntity.getObj().getTotalGoodsPrice()));
                }
                totalPrice = accountOrderEntity.getObj().getTotalGoodsPrice();
                // Payable amount is the goods total minus the voucher: 30 minus 10 gives 20. 30
                // minus 40 gives -10, which the next check turns into 0, and the label then shows
                // the full goods total as the discount.
                totalPrice = BigDecimalUtils.sub(totalPrice,price);
                if (totalPrice <= 0) { //优惠卷的金额不小于应付金额，实付为0
                    tvIncludingDeliveryFee.setText("已优惠" + "\u00A5" + BigDecimalUtils.showNoZeroTwoFloorStr(accountOrderEntity.getObj().getTotalGoodsPrice()));
                    tvIncludingDeliveryFee.setTextColor(getResources().getColor(R.color.color_ff3838));
                    totalPrice = 0;
                }else{
                    tvIncludingDeliveryFee.setText("已优惠" + "\u00A5" + BigDecimalUtils.showNoZeroTwoFloorStr(price));
                    tvIncludingDeliveryFee.setTextColor(getResources().getColor(R.color.color_ff3838));
                }
                // 显示配送费
                SpannableString spannableString3 = SpannableUtils.formatFoodPrice("¥0");
                // The delivery fee stays ¥0 in this branch because the goods total already reached
                // the threshold.
                tvDeliveryFeeAmount.setText(spannableString3);

                SpannableString spannableString2 = SpannableUtils.formatFoodPrice(String.format(mContext.getString(R.string.shop_price_format), BigDecimalUtils.showNoZeroTwoFloorStr(totalPrice)));
                tvTotalPrice.setText(spannableString2); // 现在总价
                //原总价
                String formatTotalPostage = BigDecimalUtils.showNoZeroTwoFloorStr(accountOrderEntity.getObj().getTotalGoodsPrice());
                SpannableString spannableString4 = SpannableUtils.formatFoodPrice(String.format(mContext.getString(R.string.shop_price_format), formatTotalPostage));
                tvSubtotalAmount.setText(spannableString4);// 商品总金额

            } else {

                // Below the threshold, the start is getTotalPrice rather than the goods total. The
                // shown voucher amount is price when the goods total is at least price, and
                // otherwise getTotalPrice.
                if (FloatUtils.compare(accountOrderEntity.getObj().getTotalGoodsPrice(), price) >= 0) {
                    tv_submit_voucher_money_num.setText(BigDecimalUtils.showNoZeroTwoFloorStr(price));
                } else{
                    tv_submit_voucher_money_num.setText(BigDecimalUtils.showNoZeroTwoFloorStr(accountOrderEntity.getObj().getTotalPrice()));
                }
                tvIncludingDeliveryFee.setText("已优惠" + "\u00A5" + BigDecimalUtils.showNoZeroTwoFloorStr(price));
                tvIncludingDeliveryFee.setTextColor(getResources().getColor(R.color.color_ff3838));

                // For example, a getTotalPrice of 18 with a 5 voucher gives 13. With a 25 voucher
                // it gives -7, which is clamped to 0, and the label then shows 18.
                totalPrice = accountOrderEntity.getObj().getTotalPrice();
                totalPrice = BigDecimalUtils.sub(totalPrice,price);
                if (totalPrice <= 0) { //优惠卷的金额不小于应付金额，实付为0
                    tvIncludingDeliveryFee.setText("已优惠" + "\u00A5" + BigDecimalUtils.showNoZeroTwoFloorStr(accountOrderEntity.getObj().getTotalPrice()));
                    tvIncludingDeliveryFee.setTextColor(getResources().getColor(R.color.color_ff3838));
                    totalPrice = 0;
                }else{
                    tvIncludingDeliveryFee.setText("已优惠" + "\u00A5" + BigDecimalUtils.showNoZeroTwoFloorStr(price));
                    tvIncludingDeliveryFee.setTextColor(getResources().getColor(R.color.color_ff3838));
                }
                // 显示配送费
                String goodsPostage = BigDecimalUtils.showNoZeroTwoFloorStr(accountOrderEntity.getObj().getPostage());
                // The postage is still shown as a separate fee, even when the voucher has lowered
                // the payable amount below it.
                SpannableString spannableString3 = SpannableUtils.formatFoodPrice(String.format(mContext.getString(R.string.shop_price_format), goodsPostage));
                tvDeliveryFeeAmount.setText(spannableString3);

                // The current total shows the reduced totalPrice, while the subtotal keeps the
                // full getTotalPrice.
                SpannableString spannableString2 = SpannableUtils.formatFoodPrice(String.format(mContext.getString(R.string.shop_price_format), BigDecimalUtils.showNoZeroTwoFloorStr(totalPrice)));
                tvTotalPrice.setText(spannableString2); // 现在总价
                String formatTotalPostage = BigDecimalUtils.showNoZeroTwoFloorStr(accountOrderEntity.getObj().getTotalPrice());
                SpannableString spannableString4 = SpannableUtils.formatFoodPrice(String.format(mContext.getString(R.string.shop_price_format), formatTotalPostage));
                tvSubtotalAmount.setText(spannableString4);

            }

        }
    }



    /**
     * 侦听事件
     */
    private void initListener() {
        // The fee description dialog shows the quote's freight description, turned into text with
        // String.valueOf.
        tvDeliveryFeeDescription.setOnClickListener(v -> {
            DialogUtil.deliveryFeeDescription(VegetableSubmitOrdersActivity.this, String.valueOf(accountOrderEntity.getObj().getMallFreightDescription()));
        });
        // Both address rows open the address picker. The choice comes back as a
        // ChooseVegetableEvent to onUserAddressEvent, not as an activity result.
        llShippingAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //选择收货地址
                ChooseVegetableAdressActivity.goToPage(VegetableSubmitOrdersActivity.this);
            }
        });
        llContactsNameNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChooseVegetableAdressActivity.goToPage(VegetableSubmitOrdersActivity.this);
            }
        });
        ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rlDeliveryTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The slot dialog needs an address first, which is detected by the shown address
                // text still equalling the prompt.
                String tvDataAddress = tvShippingAddress.getText().toString().trim();
                if (tvDataAddress.equals("请选择收货地址")) {
                    ToastUtils.showToast("请选择收货地址");
                } else {
                    // The dialog gets both slot lists, and the chosen slot comes back as a
                    // DeliveryTimeEvent.
                    DeliveryTimeDialog deliveryTimeDialog = new DeliveryTimeDialog(VegetableSubmitOrdersActivity.this, strTodayList, strTomorrowList);
                    deliveryTimeDialog.show();
                }
            }
        });
        rlRemarkContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current remark is passed in under remarkContent. The edited text returns
                // through onActivityResult, which matches it by result code 1.
                Intent intent = new Intent(VegetableSubmitOrdersActivity.this, VegetableRemarkActivity.class);
                String stringRemark = tvRemarkContent.getText().toString().trim();
                intent.putExtra("remarkContent", stringRemark);
                startActivityForResult(intent, 1);
            }
        });
        llPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the checkbox and keeps privacyProtected in step with it for the submit
                // request.
                if (ivPrivacy.isSelected()) {
                    ivPrivacy.setSelected(false);
                    privacyProtected = 0;
                } else {
                    ivPrivacy.setSelected(true);
                    privacyProtected = 1;
                }
            }
        });

        tvSubmitOrders.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Session values are read on every tap. A userId of 0 or an empty sellId opens
                // login instead of submitting.
                regionId = ShareUtils.getInstance().getChooseRegionId();
                userId = ShareUtils.getInstance().getCache("userId", 0);
                sellId = ShareUtils.getInstance().getCache("sellId");
                if (userId == 0 || sellId.equals("")) {
                    startActivity(LoginActivity.class);
                    return;
                }
                // Submit stops here until a delivery time is set, for example when the quote's
                // date type was not 0.
                if (expectedDeliveryTime == 0) {
                    ToastUtils.showToast("请选择预计送达时间");
                    return;
                }
                // The cart list is rebuilt from goodsList on each tap, copying goods id, spec ids,
                // count and condition info per line.
                if (vegetableShopCartBeanList.size() > 0) {
                    vegetableShopCartBeanList.clear();
                }
                for (int i = 0; i < goodsList.size(); i++) {

                    VegetableShopCartBean shopCartBean = new VegetableShopCartBean();
                    shopCartBean.setGoodsId(goodsList.get(i).getGoodsId());
                    shopCartBean.setSpecIds(goodsList.get(i).getSpecIds());
                    shopCartBean.setGoodsCount(goodsList.get(i).getGoodsCount());
                    shopCartBean.setConditionInfo(goodsList.get(i).getConditionInfo());
                    vegetableShopCartBeanList.add(shopCartBean);
                }
                // When the quote has a sell address, its id replaces whatever userAddressId held,
                // including a value set by onUserAddressEvent.
                if (accountOrderEntity.getObj().getSellAddress() != null) {
                    userAddressId = accountOrderEntity.getObj().getSellAddress().getId();
                }

                MarketplaceMarketOrderReq marketplaceMarketOrderReq = new MarketplaceMarketOrderReq();
                marketplaceMarketOrderReq.setRegionId(regionId);
                marketplaceMarketOrderReq.setUserId(userId);
                // The user type is fixed at 1, both here and in the price-change retry.
                marketplaceMarketOrderReq.setUserType(1);
                marketplaceMarketOrderReq.setSellId(platformSellId);
                marketplaceMarketOrderReq.setShopSellId(sellId);
                marketplaceMarketOrderReq.setUserAddressId(userAddressId);
                // actualPrice is the payable amount computed on this screen, after any voucher and
                // the clamp to 0.
                marketplaceMarketOrderReq.setActualPrice(totalPrice);
                marketplaceMarketOrderReq.setRemark(tvRemarkContent.getText().toString().trim());
                // Freight is sent as the text form of getPostage, even in the free-delivery case
                // where the screen shows ¥0.
                marketplaceMarketOrderReq.setFreight(String.valueOf(accountOrderEntity.getObj().getPostage()));
                marketplaceMarketOrderReq.setExpectedDeliveryTime(expectedDeliveryTime);
                marketplaceMarketOrderReq.setGoodsList(vegetableShopCartBeanList);
                marketplaceMarketOrderReq.setPrivacyProtected(privacyProtected);
                // A voucher id is attached only when one is chosen; the value -1 is sent as null.
                if(voucherId != -1) {
                    marketplaceMarketOrderReq.setSellVoucherId(voucherId);
                    Log.e("lmdata111","voucherId:"+voucherId);
                }else{
                    marketplaceMarketOrderReq.setSellVoucherId(null);
                }
                // The address check runs after the request is built, so nothing is sent while the
                // prompt text is shown.
                String tvDataAddress = tvShippingAddress.getText().toString().trim();
                if (tvDataAddress.equals("请选择收货地址")) {
                    ToastUtils.showToast("请选择收货地址");
                } else {
                    marketplaceMarketOrder(marketplaceMarketOrderReq);
                }
            }
        });
    }


    /**
     * -1 means no voucher. Any other value is the id returned by the voucher picker.
     */
    int voucherId = -1;
    /**
     * Voucher amount from the picker, 0 until one is returned.
     */
    double price; // 优惠卷金额

    /**
     * Handles two results: the remark screen, matched by result code 1 alone, and the voucher
     * picker, matched by request and result code 250. The voucher branch rebuilds the voucher row
     * and applies the same four price cases as updateUI, also setting the label colour.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1) {
            if (data != null) {
                String remarkContent = data.getStringExtra("remarkContent");
                tvRemarkContent.setText(remarkContent);
            }
        }

        if (requestCode == 250 && resultCode == 250) {
            if (data != null) {

                // A picker result that carries no voucherId counts as clearing the voucher.
                voucherId = data.getIntExtra("voucherId", -1);
                price = data.getDoubleExtra("price", 0.0);

                // Cleared voucher: restores the available-count header and recomputes the totals
                // with no discount, with the label in grey.
                if (voucherId == -1) {
                    tv_submit_voucher_num.setVisibility(View.VISIBLE);
                    tv_submit_voucher_num.setText(accountOrderEntity.getObj().getSellVoucher4UseCount() + "张可用");
                    tv_submit_voucher_no_use.setVisibility(View.GONE);
                    tv_submit_voucher_money_tag.setVisibility(View.GONE);
                    tv_submit_voucher_money_num.setVisibility(View.GONE);

                    //订单总价
                    double totalGoodsPrice = accountOrderEntity.getObj().getTotalGoodsPrice();
                    //免配送标准
                    double sellSendPrice = accountOrderEntity.getObj().getMallSellInfo().getSellSendPrice();

                    if (FloatUtils.compare(totalGoodsPrice, sellSendPrice) >= 0) {
                        //免配送费
                        tvIncludingDeliveryFee.setText("已免配送费");
                        // Sets the label back to grey, since an earlier voucher result turns it
                        // red.
                        tvIncludingDeliveryFee.setTextColor(getResources().getColor(R.color.color_ff999999));
                        //订单总价
                        SpannableString spannableString1 = SpannableUtils.formatFoodPrice(String.format(mContext.getString(R.string.shop_price_format), BigDecimalUtils.showNoZeroTwoFloorStr(accountOrderEntity.getObj().getTotalGoodsPrice())));
                        tvTotalPrice.setText(spannableString1);
                        totalPrice = accountOrderEntity.getObj().getTotalGoodsPrice();
                        //配送费
                        SpannableString string = SpannableUtils.formatFoodPrice("¥0");
                        tvDeliveryFeeAmount.setText(string);
                        //商品总价
                        String formatTotalPostage = BigDecimalUtils.showNoZeroTwoFloorStr(accountOrderEntity.getObj().getTotalGoodsPrice());
                        SpannableString spannableString4 = SpannableUtils.formatFoodPrice(String.format(mContext.getString(R.string.shop_price_format), formatTotalPostage));
                        tvSubtotalAmount.setText(spannableString4);// 商品总金额
                    } else {
                        tvIncludingDeliveryFee.setText("含配送费" + "\u00A5" + BigDecimalUtils.showNoZeroTwoFloorStr(accountOrderEntity.getObj().getPostage()));
                        tvIncludingDeliveryFee.setTextColor(getResources().getColor(R.color.color_ff999999));
                        //总价
                        SpannableString spannableString2 = SpannableUtils.formatFoodPrice(String.format(mContext.getString(R.string.shop_price_format), BigDecimalUtils.showNoZeroTwoFloorStr(accountOrderEntity.getObj().getTotalPrice())));
                        tvTotalPrice.setText(spannableString2); // 现在总价
                        totalPrice = accountOrderEntity.getObj().getTotalPrice();
                        //配送费
                        String goodsPostage = BigDecimalUtils.showNoZeroTwoFloorStr(accountOrderEntity.getObj().getPostage());
                        SpannableString spannableString3 = SpannableUtils.formatFoodPrice(String.format(mContext.getString(R.string.shop_price_format), goodsPostage));
                        tvDeliveryFeeAmount.setText(spannableString3);
                        //含配送费的总价
                        String formatTotalPostage = BigDecimalUtils.showNoZeroTwoFloorStr(accountOrderEntity.getObj().getTotalPrice());
                        SpannableString spannableString4 = SpannableUtils.formatFoodPrice(String.format(mContext.getString(R.string.shop_price_format), formatTotalPostage));
                        tvSubtotalAmount.setText(spannableString4);
                    }
                } else {
                    // A chosen voucher hides both count texts and shows the tag and the discount
                    // amount.
                    tv_submit_voucher_num.setVisibility(View.GONE);
                    tv_submit_voucher_no_use.setVisibility(View.GONE);
                    tv_submit_voucher_money_tag.setVisibility(View.VISIBLE);
                    tv_submit_voucher_money_num.setVisibility(View.VISIBLE);

                    //订单总价
                    double totalGoodsPrice = accountOrderEntity.getObj().getTotalGoodsPrice();
                    //免配送标准
                    double sellSendPrice = accountOrderEntity.getObj().getMallSellInfo().getSellSendPrice();
                    // Same arithmetic as updateUI's voucher case: start from the goods total when
                    // it reaches the threshold, else from getTotalPrice, then subtract price and
                    // clamp at 0.
                    if (FloatUtils.compare(totalGoodsPrice, sellSendPrice) >= 0) { // 达到免配送标准
                        if (FloatUtils.compare(accountOrderEntity.getObj().getTotalGoodsPrice(), price) >= 0) {
                            tv_submit_voucher_money_num.setText(BigDecimalUtils.showNoZeroTwoFloorStr(price));
                        }else{
                            tv_submit_voucher_money_num.setText(BigDecimalUtils.showNoZeroTwoFloorStr(accountOrderEntity.getObj().getTotalGoodsPrice()));
                        }

                        totalPrice = accountOrderEntity.getObj().getTotalGoodsPrice();
                        totalPrice = BigDecimalUtils.sub(totalPrice,price);
                        if (totalPrice <= 0) { //优惠卷的金额不小于应付金额，实付为0
                            tvIncludingDeliveryFee.setText("已优惠" + "\u00A5" + BigDecimalUtils.showNoZeroTwoFloorStr(accountOrderEntity.getObj().getTotalGoodsPrice()));
                            tvIncludingDeliveryFee.setTextColor(getResources().getColor(R.color.color_ff3838));
                            totalPrice = 0;
                        }else{
                            tvIncludingDeliveryFee.setText("已优惠" + "\u00A5" + BigDecimalUtils.showNoZeroTwoFloorStr(price));
                            tvIncludingDeliveryFee.setTextColor(getResources().getColor(R.color.color_ff3838));
                        }
                        //配送费
                        SpannableString spannableString3 = SpannableUtils.formatFoodPrice("¥0");
                        tvDeliveryFeeAmount.setText(spannableString3);

                        SpannableString spannableString2 = SpannableUtils.formatFoodPrice(String.format(mContext.getString(R.string.shop_price_format), BigDecimalUtils.showNoZeroTwoFloorStr(totalPrice)));
                        tvTotalPrice.setText(spannableString2); // 现在总价
                        //商品总价
                        String formatTotalGoodPrice = BigDecimalUtils.showNoZeroTwoFloorStr(accountOrderEntity.getObj().getTotalGoodsPrice());
                        SpannableString spannableString4 = SpannableUtils.formatFoodPrice(String.format(mContext.getString(R.string.shop_price_format), formatTotalGoodPrice));
                        tvSubtotalAmount.setText(spannableString4);// 商品总金额
                    } else {
                        // Below the threshold, the shown discount is capped at getTotalPrice: a
                        // total of 18 with a 25 voucher shows 18.
                        if (FloatUtils.compare(accountOrderEntity.getObj().getTotalPrice(), price) >= 0) {
                            tv_submit_voucher_money_num.setText(BigDecimalUtils.showNoZeroTwoFloorStr(price));
                        }else{
                            tv_submit_voucher_money_num.setText(BigDecimalUtils.showNoZeroTwoFloorStr(accountOrderEntity.getObj().getTotalPrice()));
                        }

                        tvIncludingDeliveryFee.setText("已优惠" + "\u00A5" + BigDecimalUtils.showNoZeroTwoFloorStr(price));
                        tvIncludingDeliveryFee.setTextColor(getResources().getColor(R.color.color_ff3838));
                        totalPrice = accountOrderEntity.getObj().getTotalPrice();
                        totalPrice = BigDecimalUtils.sub(totalPrice,price);
                        if (totalPrice <= 0) { //优惠卷的金额不小于应付金额，实付为0
                            tvIncludingDeliveryFee.setText("已优惠" + "\u00A5" + BigDecimalUtils.showNoZeroTwoFloorStr(accountOrderEntity.getObj().getTotalPrice()));
                            tvIncludingDeliveryFee.setTextColor(getResources().getColor(R.color.color_ff3838));
                            totalPrice = 0;
                        }else{
                            tvIncludingDeliveryFee.setText("已优惠" + "\u00A5" + BigDecimalUtils.showNoZeroTwoFloorStr(price));
                            tvIncludingDeliveryFee.setTextColor(getResources().getColor(R.color.color_ff3838));
                        }

                        //配送费
                        String goodsPostage = BigDecimalUtils.showNoZeroTwoFloorStr(accountOrderEntity.getObj().getPostage());
                        SpannableString spannableString3 = SpannableUtils.formatFoodPrice(String.format(mContext.getString(R.string.shop_price_format), goodsPostage));
                        tvDeliveryFeeAmount.setText(spannableString3);

                        SpannableString spannableString2 = SpannableUtils.formatFoodPrice(String.format(mContext.getString(R.string.shop_price_format), BigDecimalUtils.showNoZeroTwoFloorStr(totalPrice)));
                        tvTotalPrice.setText(spannableString2); // 现在总价
                        //含配送费的总价
                        String formatTotalPostage = BigDecimalUtils.showNoZeroTwoFloorStr(accountOrderEntity.getObj().getTotalPrice());
                        SpannableString spannableString4 = SpannableUtils.formatFoodPrice(String.format(mContext.getString(R.string.shop_price_format), formatTotalPostage));
                        tvSubtotalAmount.setText(spannableString4);
                    }
                }
            }
        }

    }

    /**
     * 提交订单
     */

    private void marketplaceMarketOrder(MarketplaceMarketOrderReq marketplaceMarketOrderReq) {
        // Sends the order, casts the reply to MarketplaceMarketOrderEntity and branches on its
        // info code.
        BaseCostApi.getInstance().marketplaceMarketOrder(marketplaceMarketOrderReq, new BaseCostApi.BaseCostApiCallBack() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Serializable serializable) {
                MarketplaceMarketOrderEntity marketplaceMarketOrderEntity = (MarketplaceMarketOrderEntity) serializable;
                // 100 means success, and the reply object then picks between the order detail and
                // the payment screen.
                if (marketplaceMarketOrderEntity.getInfo() == 100) {
                    if (marketplaceMarketOrderEntity.getObj() != null) {
                        // zeroPay 1 skips payment and opens the order detail for the returned
                        // order id.
                        if (marketplaceMarketOrderEntity.getObj().getZeroPay() == 1) {
                            //跳转订单详情页面
                            String orderId = marketplaceMarketOrderEntity.getObj().getOrderId();
                            // finish only schedules closing, so this activity can still start the
                            // next screen right after it.
                            finish();
                            VegetableOrderDetailActivity.GotoPage(VegetableSubmitOrdersActivity.this, orderId);
                        } else {
                            String orderId = marketplaceMarketOrderEntity.getObj().getOrderId();
                            double totalPrice = marketplaceMarketOrderEntity.getObj().getTotalPrice();
                            long createTime = marketplaceMarketOrderEntity.getObj().getCreateTime();
                            long payEndTime = marketplaceMarketOrderEntity.getObj().getPayExpireTime();
                            // VegetableHomeEvent is posted before leaving for payment. The payment
                            // screen gets the server's total, creation time, payment expiry time
                            // and the seller name.
                            EventBus.getDefault().post(new VegetableHomeEvent());
                            finish();
                            PayActivity.goToPage(mContext, orderId, totalPrice, createTime, payEndTime, accountOrderEntity.getObj().getSellName(), 1);
                        }
                    }
                } else if (marketplaceMarketOrderEntity.getInfo() == 900119) {
                    //价格变动，确认后按新价格重新提交
                    DialogUtil.priceChangesDialog(VegetableSubmitOrdersActivity.this, new DialogUtil.AlertDialogBtnClickListener() {
                        @Override
                        public void clickPositive() {
                            // After the user confirms, the order is resent with the server's new
                            // total as actualPrice and every other field from current state,
                            // including the last cart list built. The call recurses, so a further
                            // price change shows the dialog again.
                            MarketplaceMarketOrderReq marketplaceMarketOrderReq = new MarketplaceMarketOrderReq(regionId, userId, 1, platformSellId, sellId, userAddressId, marketplaceMarketOrderEntity.getObj().getTotalPrice(), tvRemarkContent.getText().toString().trim(), String.valueOf(accountOrderEntity.getObj().getPostage()), expectedDeliveryTime, vegetableShopCartBeanList, privacyProtected);
                            // The voucher is attached only when one is chosen, as in the first
                            // submit.
                            if (voucherId != -1) {
                                marketplaceMarketOrderReq.setSellVoucherId(voucherId);
                            }
                            marketplaceMarketOrder(marketplaceMarketOrderReq);

                        }
                    }, marketplaceMarketOrderEntity.getMsg());
                } else if (marketplaceMarketOrderEntity.getInfo() == 900107) {
                    //送达时间失效
                    DialogUtil.getDeliveryTimeExpired(VegetableSubmitOrdersActivity.this, "您选择的送达时间已经失效了，请重新选择");
                } else {
                    // Any other code shows the server message as a toast.
                    ToastUtils.showToast(marketplaceMarketOrderEntity.getMsg());
                }

            }

            // Network failures are ignored here, leaving the screen as it was with no message.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 选择送达时间后的回调
     *
     * @param deliveryTimeEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEstimatedDeliveryTimeEvnet(DeliveryTimeEvent deliveryTimeEvent) {
        // Replaces both the shown time text and the value sent as expectedDeliveryTime.
        if (deliveryTimeEvent != null) {
            tvDeliveryTime.setText(deliveryTimeEvent.getStrTime());
            expectedDeliveryTime = deliveryTimeEvent.getTime();
        }
    }

    /**
     * 选择收货地响应回调
     *
     * @param chooseVegetableEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserAddressEvent(ChooseVegetableEvent chooseVegetableEvent) {
        // Address picker result: updates the shown address and contact, stores the new address id
        // and region, then asks the server for a new quote for that address.
        if (chooseVegetableEvent != null) {
            userAddressId = chooseVegetableEvent.getUserAddressId();
            tvShippingAddress.setText(chooseVegetableEvent.getAddress());
            regionId = String.valueOf(chooseVegetableEvent.getRegionId());
            tvContactsName.setText(chooseVegetableEvent.getContactsName());
            tvContactsPhone.setText(chooseVegetableEvent.getContactsPhone());

            // The new quote is redrawn through updateUI with isPage false. This keeps the voucher
            // row as it is and applies the current voucher to the new totals.
            getAccountOrder(goodsList, userAddressId);
        }
    }


    /**
     * 计算订单金额
     *
     * @param goodsList
     * @param userAddressId
     */
    private void getAccountOrder(List<GoodsBeanX> goodsList, int userAddressId) {
        // The quote request carries the seller, the current goods, the address and the cached
        // userId, which is 0 when the user is not logged in.
        AccountOrderReq orderReq = new AccountOrderReq();
        orderReq.setSellId(platformSellId);
        orderReq.setGoodsList(goodsList);
        orderReq.setUserAddressId(userAddressId);
        orderReq.setUserId(ShareUtils.getInstance().getCache("userId", 0));

        BaseCostApi.getInstance().getAccountOrder(orderReq, new BaseCostApi.BaseCostApiCallBack() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Serializable serializable) {
                // Replaces the kept quote so later submits and voucher results use the new prices.
                accountOrderEntity = (AccountOrderEntity) serializable;
                updateUI(accountOrderEntity, false);
            }

            @Override
            public void onError(Throwable e) {
                // Redraw from the kept order so the screen matches what submit will send.
                updateUI(accountOrderEntity, false);
            }

            @Override
            public void onComplete() {

            }
        });

    }

}

/*
 * Shows one order's details and related actions. On creation it requests the order using the
 * "orderId" intent extra, and the response callback fills every label, the item list and the
 * status text, and keeps the bean in entity. Later clicks reuse that state: the progress button
 * hands entity's order object to StepViewForHereActivity, and the total-price label requests a
 * price breakdown whose order type comes from isAssemble, which the detail response sets. Both
 * requests share the hud spinner, which their onError or onComplete callbacks dismiss unless the
 * activity is finishing. Until the detail response has set entity, the progress click returns
 * early and the price breakdown shows no dialog.
 */
package com.talvirio.lifeseller.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wxy.frame.utils.DateUtils;
import com.wxy.frame.utils.StringUtils;
import com.wxy.frame.utils.ToastUtils;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.activity.BaseActivity;
import com.talvirio.lifeseller.bean.DinnerInShopDetailBean;
import com.talvirio.lifeseller.bean.ShopPriceDetailBean;
import com.talvirio.lifeseller.bean.UnderLineOrderDetailsBean;
import com.talvirio.lifeseller.net.BaseCostApi;
import com.talvirio.lifeseller.ui.adapter.forfood.UnderWayGoodsForhereAdapter;
import com.talvirio.lifeseller.util.BigDecimalUtils;
import com.talvirio.lifeseller.util.EmptyUtils;
import com.talvirio.lifeseller.widget.KProgressHUD;
import com.talvirio.lifeseller.widget.alertdialog.AlertDialog;
import com.talvirio.lifeseller.widget.alertdialog.ShopPriceDetailDialog;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能：订单详情页
 */
public class OrderDetailForHereActivity extends BaseActivity {
    @BindView(R.id.return_iv)
    ImageView returnIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.remark)
    TextView remark;
    @BindView(R.id.ll_remark)
    LinearLayout llRemark;
    private String orderId;
    @BindView(R.id.order_detail_status)
    TextView orderDetailStatus;
    @BindView(R.id.order_detail_text)
    TextView orderDetailText;
    @BindView(R.id.order_detail_number)
    TextView orderDetailNumber;
    @BindView(R.id.order_detail_total_price)
    TextView orderDetailTotalPrice;
    @BindView(R.id.order_detail_user_name)
    TextView orderDetailUserName;
    @BindView(R.id.order_detail_user_phone)
    TextView orderDetailUserPhone;
    @BindView(R.id.order_detail_user_address)
    TextView orderDetailUserAddress;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.order_detail_product_price)
    TextView orderDetailProductPrice;
    @BindView(R.id.order_detail_price)
    TextView orderDetailPrice;
    @BindView(R.id.order_detail_rv)
    RecyclerView orderDetailRv;
    @BindView(R.id.order_detail_start_time)
    TextView orderDetailStartTime;
    @BindView(R.id.order_detail_start_time_text)
    TextView orderDetailStartTimeText;

    @BindView(R.id.order_type)
    TextView orderType;
    @BindView(R.id.rl_write_off_time)
    RelativeLayout rl_write_off_time;
    @BindView(R.id.order_detail_write_off_time)
    TextView order_detail_write_off_time;
    @BindView(R.id.order_detail_write_off_time_text)
    TextView order_detail_write_off_time_text;
    @BindView(R.id.order_detail_total_price_text)
    TextView order_detail_total_price_text;
    @BindView(R.id.order_detail_true_price)
    TextView order_detail_true_price;
    @BindView(R.id.order_detail_send_price)
    TextView order_detail_send_price;
    @BindView(R.id.rl_send_price)
    RelativeLayout rlSendPrice;
    @BindView(R.id.tv_discount_tag)
    TextView tvDiscountTag;


    /**
     * Holds the last detail response. It stays null until the detail request's onNext runs.
     * onViewClicked and the price-detail callback both bail out while this field or its obj is
     * null.
     */
    DinnerInShopDetailBean entity = null;

    /**
     * Sets the header texts and then starts the detail request through initXrv, so the request
     * begins as soon as the view is set up.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        titleTv.setText("订单详情");
        rightTv.setText("查看进度");
        initXrv();
    }

    /**
     * Set by the detail response: true only when the order type is 3. getPriceDetail turns true
     * into orderType "3" and false into "2".
     */
    private boolean isAssemble = false;//默认不是拼团

    /**
     * Shared by both requests. Each request replaces it with a new spinner, and that request's
     * onError or onComplete callback dismisses it.
     */
    KProgressHUD hud = null;
    /***
     * 获取数据
     */
    private void getData() {
        if (!TextUtils.isEmpty(orderId)) {
            toast("暂无订单");
            return;
        }

        // The spinner is cancellable, so the user can close it without waiting for the request to
        // finish.
        hud =KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(" 加载中... ")
                .setCancellable(true);
        hud.show();
        JSONObject jsonObject=new JSONObject();
        try {
            /***
             * 参数
             * 1 、订单号
             */
            jsonObject.put("orderNo",getIntent().getStringExtra("orderId"));
            // The order number sent is read straight from the "orderId" intent extra. The response
            // arrives in the callback below, which does all the view updates.
            BaseCostApi.getInstance().get_order_forhere_by_detail(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Serializable obj) {
                    // Assumes this endpoint always delivers a DinnerInShopDetailBean. The bean is
                    // stored in the field so later click handlers can read it.
                    entity = (DinnerInShopDetailBean) obj;
                    // An info value of 100 with a non-empty obj is treated as success. Any other
                    // result leaves every view unchanged and only shows the failure toast at the
                    // end.
                    if(entity.getInfo()==100 && !EmptyUtils.isEmpty(entity.getObj())){
                        orderDetailNumber.setText(entity.getObj().getOrderNo());//订单号
                        // The numeric createTime is turned into a string by concatenation, because
                        // timestampToDateOrYear takes a string.
                        orderDetailStartTime.setText(StringUtils.timestampToDateOrYear(""+entity.getObj().getCreateTime()));//下单时间
                        // A finish time of 0 means the order has no write-off time yet, so the row
                        // is blanked instead of showing a formatted zero timestamp.
                        if(entity.getObj().getFinishTime()==0){
                            order_detail_write_off_time.setText("");
                        }else {
                            order_detail_write_off_time.setText(StringUtils.timestampToDateOrYear(""+entity.getObj().getFinishTime()));//核销
                        }
                        // The send price is shown as a deduction. An empty value still renders as
                        // "-", the currency symbol and "0", so the row is never blank.
                        if(!EmptyUtils.isEmpty(entity.getObj().getSendPrice()))
                            order_detail_send_price.setText("-"+StringUtils.getMoney()+entity.getObj().getSendPrice());
                        else {
                            order_detail_send_price.setText("-"+StringUtils.getMoney()+"0");

                        }

                        // Maps order type 1, 2 or 3 to its label and sets isAssemble. Only type 3
                        // sets it to true, and any other code clears both the label and the flag.
                        if(entity.getObj().getOrderType() == 2){
                            orderType.setText("抢购");//单品团购    2 抢购
                            isAssemble = false;
                        }else if(entity.getObj().getOrderType() == 1){
                            orderType.setText("团购");//单品团购    1 团购
                            isAssemble = false;
                        }else if(entity.getObj().getOrderType() == 3){
                            orderType.setText("拼团");//单品团购    3 拼团
                            isAssemble = true;
                        }else{
                            orderType.setText("");
                            isAssemble = false;
                        }


                        // For group-buy type 3, the total row shows groupbuyPrice, the price row
                        // shows totalPrice, and the deduction row shows the invite reward,
                        // labelled with the rewarded name when one is present.
                        if(entity.getObj().getOrderType() == 3){//拼团
                                if(!EmptyUtils.isEmpty(entity.getObj().getGroupbuyOrderResults().getDishName())){
                                    tvDiscountTag.setText("邀请奖金（受奖人："+entity.getObj().getGroupbuyOrderResults().getDishName()+"）");
                                }else {
                                    tvDiscountTag.setText("邀请奖金");
                                }
                                orderDetailProductPrice.setText("-"+StringUtils.getMoney()+" "+entity.getObj().getGroupbuyOrderResults().getInviteRewardPrice());//拼团佣金
                                orderDetailTotalPrice.setText(StringUtils.getMoney()+" "+entity.getObj().getGroupbuyOrderResults().getGroupbuyPrice());
                                orderDetailPrice.setText(StringUtils.getMoney()+" "+ BigDecimalUtils.showNoZeroTwoFloorStr(entity.getObj().getTotalPrice()));
                                // Actual income is totalPrice minus voucherPrice, clamped at zero.
                                // For example, 30 − 12.5 shows 17.5, while 30 − 35 = −5 shows "0".
                                double actualIncome = entity.getObj().getTotalPrice() - entity.getObj().getVoucherPrice();//实际收入，不低于0
                                if(actualIncome < 0){
                                    order_detail_true_price.setText(StringUtils.getMoney()+" 0");
                                }else {
                                    order_detail_true_price.setText(StringUtils.getMoney()+" "+ BigDecimalUtils.showNoZeroTwoFloorStr(actualIncome));
                                }
                        }else{
                                // The discount arrives as a plain number, so 8.5 is displayed as
                                // "8.5折". A value of 0 or below shows "无".
                                tvDiscountTag.setText("折扣");//折扣返回数字，如8.5需要拼接为8.5折
                                if(entity.getObj().getSellSetDiscount() > 0){
                                    orderDetailProductPrice.setText(entity.getObj().getSellSetDiscount() + "折");//商品优惠
                                }else {
                                    orderDetailProductPrice.setText("无");//商品优惠
                                }
                                // For non-group orders, the total row shows sellPrice and the
                                // price row shows the market price. This is a different pair of
                                // fields from the type 3 branch.
                                orderDetailTotalPrice.setText(StringUtils.getMoney()+" "+BigDecimalUtils.showNoZeroTwoFloorStr(entity.getObj().getSellPrice()));
                                orderDetailPrice.setText(StringUtils.getMoney()+" "+BigDecimalUtils.showNoZeroTwoFloorStr(entity.getObj().getSellSetMarketPrice()));
                                double actualIncome = entity.getObj().getTotalPrice() - entity.getObj().getVoucherPrice();//实际收入，不低于0
                                if(actualIncome < 0){
                                    order_detail_true_price.setText(StringUtils.getMoney()+" 0");
                                }else {
                                    order_detail_true_price.setText(StringUtils.getMoney()+" " +BigDecimalUtils.showNoZeroTwoFloorStr(actualIncome));
                                }
                        }


                        orderDetailUserName.setText(entity.getObj().getUserName());//用户名
                        /**
                         * 拨打电话
                         */
                        final String sendPhone = entity.getObj().getUserPhone();
                        // The tap-to-call listener is attached only when a phone number exists.
                        // Confirming the dialog opens the dialer with a "tel:" URI; ACTION_DIAL
                        // only prefills the number and does not place the call.
                        if(!TextUtils.isEmpty(sendPhone)){
                            orderDetailUserPhone.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    new AlertDialog(OrderDetailForHereActivity.this).builder().setTitle("拨打用户电话").setMsg("是否拨打:"+sendPhone)
                                            .setPositiveButton("确认", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+sendPhone));
                                                    startActivity(intent);
                                                }
                                            }).setNegativeButton("取消", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                        }
                                    }).show();
                                }
                            });
                            // The highlight colour marks the number as tappable. The no-phone
                            // branch keeps the default colour and has no listener.
                            orderDetailUserPhone.setTextColor(getResources().getColor(R.color.wc00a0ea));
                            orderDetailUserPhone.setText(""+sendPhone);//用户手机号
                        }else{
                            orderDetailUserPhone.setText("暂时无法获取用户的手机号");//用户手机号
                        }
                        // The layout manager is set inside the response, so the list stays empty
                        // until data arrives.
                        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(OrderDetailForHereActivity.this);
                        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                        orderDetailRv.setLayoutManager(linearLayoutManager);
                        orderDetailRv.setHasFixedSize(true);
                        // This list from the bean is modified in place when a weight row is
                        // appended below. The adapter is then built from the same list.
                        List<UnderLineOrderDetailsBean> underLineOrderDetails=entity.getObj().getUnderLineOrderDetails();
                        /**
                         *外卖类型的数据
                         */
                        if(!EmptyUtils.isEmpty(entity.getObj().getDeliveryMethod()) && "1".equals(entity.getObj().getDeliveryMethod())){
                            order_detail_write_off_time_text.setText("送达时间");
                            if("0".equals(entity.getObj().getDeliveryTimeType())){
                                // Delivery time type "0" means same-day, so the date shown is
                                // groupbuyOrderTime itself, formatted as month-day.
                                order_detail_write_off_time.setText("当日达  ("+DateUtils.getLongDateToString(entity.getObj().getGroupbuyOrderTime(),"MM-dd")+")");
                            }else if("1".equals(entity.getObj().getDeliveryTimeType())){
                                // Next-day delivery adds 86,400,000 ms, which is 24 hours, so the
                                // label shows the month-day of the day after groupbuyOrderTime.
                                order_detail_write_off_time.setText("次日达  ("+DateUtils.getLongDateToString(entity.getObj().getGroupbuyOrderTime()+86400000l,"MM-dd")+")");
                            }else{
                                order_detail_write_off_time.setText(DateUtils.getLongDateToString(entity.getObj().getGroupbuyOrderTime(),"MM-dd"));
                            }

                            rlAddress.setVisibility(View.VISIBLE);
                            orderDetailUserAddress.setText(entity.getObj().getSendAddress());
                            orderDetailStartTimeText.setText("下单时间");
                            if(!TextUtils.isEmpty(entity.getObj().getWeight())){
                                // The weight is shown as an extra pseudo item with dish number 0,
                                // and the weight value travels in the price field. For example, a
                                // weight of "2.5" becomes dish price 2.5.
                                UnderLineOrderDetailsBean u = new UnderLineOrderDetailsBean();
                                u.setDishName("重量(kg)");
                                u.setDishNumber(0);
                                u.setDishPrice(Double.parseDouble(entity.getObj().getWeight()));
                                underLineOrderDetails.add(u);
                            }
                        }else{
                            // Non-delivery orders hide both the address and send-price rows. In
                            // the delivery branch the send-price row's visibility is left as it
                            // is.
                            rlAddress.setVisibility(View.GONE);
                            rlSendPrice.setVisibility(View.GONE);
                        }


                        // The remark block is shown only when a remark exists, and its text is
                        // cleared otherwise.
                        if (TextUtils.isEmpty(entity.getObj().getRemark())){
                            llRemark.setVisibility(View.GONE);
                            remark.setText("");
                        }else{
                            llRemark.setVisibility(View.VISIBLE);
                            remark.setText(entity.getObj().getRemark());
                        }
                        // The adapter is created after the optional weight row is appended, so
                        // that row appears as the last item.
                        UnderWayGoodsForhereAdapter underWayGoodsAdapter=new UnderWayGoodsForhereAdapter(OrderDetailForHereActivity.this,underLineOrderDetails);
                        orderDetailRv.setAdapter(underWayGoodsAdapter);


                        String status = "";
                        // The status text is chosen in priority order: a type 3 order with group
                        // status 0 shows "拼团中". Otherwise delivery orders use shopStatus, and all
                        // other orders use orderStatus.
                        if(entity.getObj().getOrderType() == 3 && entity.getObj().getGroupbuyOrderStatus() == 0){
                            status = "拼团中";
                        }else if(!EmptyUtils.isEmpty(entity.getObj().getDeliveryMethod()) && "1".equals(entity.getObj().getDeliveryMethod())){
                            // shopStatus codes 1 to 5 describe shop and rider progress. Any other
                            // code leaves the status text empty.
                            switch (entity.getObj().getShopStatus()){
                                case 1:
                                    status = "商家已经接单，待骑手接单";
                                    break;
                                case 2:
                                    status = "骑手已接单，正在赶往商家";
                                    break;
                                case 3:
                                    status = "待取货";
                                    break;
                                case 4:
                                    status = "骑手已取货，正在配送";
                                    break;
                                case 5:
                                    status = "骑手已经送达";
                                    break;

                            }
                        }else{
                            // orderStatus codes 0 to 5 cover unpaid, sold, written off, refunded,
                            // refunding and cancelled. Unknown codes also leave the status empty.
                            switch (entity.getObj().getOrderStatus()){
                                case 0:
                                    status = "已下单,未付款";
                                    break;
                                case 1:
                                    status = "已售出待核销";
                                    break;
                                case 2:
                                    status = "已售出已核销";
                                    break;
                                case 3:
                                    status = "已退款";
                                    break;
                                case 4:
                                    status = "退款中";
                                    break;
                                case 5:
                                    status = "已取消";
                                    break;
                            }
                        }
                        orderDetailStatus.setText(status);
                    }else
                        ToastUtils.showToast("查询失败");
                }

                @Override
                public void onError(Throwable e) {
                    // The spinner is dismissed only while the activity is still active, so no
                    // dialog is touched on a window that is going away.
                    if (!isFinishing()) {
                        hud.dismiss();
                    }
                }

                @Override
                public void onComplete() {
                    if (!isFinishing()) {
                        hud.dismiss();
                    }
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
    /***
     * 加载数据
     */
    private void initXrv() {
        // Only delegates to getData, so the load runs once per initView call.
        getData();
    }

    /**
     * One handler serves the back icon, the progress button and the total-price label, dispatching
     * on the clicked view's id.
     */
    @OnClick({R.id.return_iv, R.id.right_tv, R.id.order_detail_total_price_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_iv:
                finish();
                break;
            case R.id.right_tv:
                // The intent is built before the check, but nothing is started unless the detail
                // response has already filled entity.
                Intent intent = new Intent(this, StepViewForHereActivity.class);
                if(entity == null || entity.getObj() == null){
                    return;
                }
                // The order object is passed whole as the "shopOrderInfo" extra for the progress
                // screen to read.
                intent.putExtra("shopOrderInfo", entity.getObj());
                startActivity(intent);
                break;
            case R.id.order_detail_total_price_text:
                getPriceDetail();
                break;
        }
    }
    /**
     * 查询实际收入详情
     */
    private void getPriceDetail() {
        // Uses the same guard and spinner setup as getData, then requests the price breakdown for
        // the same order number.
        if (!TextUtils.isEmpty(orderId)) {
            toast("暂无订单");
            return;
        }

        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(" 加载中... ")
                .setCancellable(true);
        hud.show();
        JSONObject jsonObject = new JSONObject();
        try {
            /***
             * 参数
             * 1 、订单号
             */
            jsonObject.put("orderNo", getIntent().getStringExtra("orderId"));
            // The type sent depends only on isAssemble: a type 3 order sends "3", and any other
            // order sends "2", including a type 1 group-buy.
            jsonObject.put("orderType", isAssemble ? "3" : "2");//订单类型1.团购,2.抢购,3拼团
            BaseCostApi.getInstance().get_order_price_by_detail(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Serializable obj) {
                    // The breakdown is ignored unless the detail data has loaded, because the
                    // dialog needs its delivery method.
                    if (OrderDetailForHereActivity.this.entity == null || OrderDetailForHereActivity.this.entity.getObj() == null) {
                        return;
                    }
                    ShopPriceDetailBean entity = (ShopPriceDetailBean) obj;
                    // The dialog receives the constant 3, the breakdown bean and the delivery
                    // method from the detail response. The local entity here shadows the activity
                    // field.
                    ShopPriceDetailDialog detailDialog = new ShopPriceDetailDialog(
                            OrderDetailForHereActivity.this
                            , 3, entity, OrderDetailForHereActivity.this.entity.getObj().getDeliveryMethod());
                    detailDialog.show();

                }

                @Override
                public void onError(Throwable e) {
                    // The same finishing check as in getData guards the spinner dismissal when the
                    // breakdown request fails.
                    if (!isFinishing()) {
                        hud.dismiss();
                    }
                }

                @Override
                public void onComplete() {
                    if (!isFinishing()) {
                        hud.dismiss();
                    }
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    @Override
    protected void onDestroy() {
        // Only delegates to the superclass. No extra cleanup happens here.
        super.onDestroy();
    }
    @Override
    protected int getLayout() {
        // Supplies the layout resource that holds every view bound above.
        return R.layout.activity_order_deatil_forhere;
    }
}

/*
 * Shows the detail of one platform delivery order: initView sets the title texts and, through
 * initXrv, calls getData, which posts the order number taken from the launching intent's "orderId"
 * extra and fills the views from the DinnerInShopDetailBean it gets back. That response is kept in
 * the entity field and shared with later actions: the right title opens a progress screen with its
 * obj, and the total-price label calls getPriceDetail, which asks for a price breakdown and shows
 * it in a dialog only once entity holds an obj. The isAssemble flag, set while the detail is
 * bound, picks the order type sent with that second request. Both requests show a cancellable
 * spinner in the shared hud field, dismissed in onError or onComplete unless the activity is
 * finishing.
 */
package com.talvirio.lifeseller.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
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
 * 平台外卖订单详情
 */
public class PlatformDeliveryOrderDetailActivity extends BaseActivity {


    @BindView(R.id.order_type)
    TextView orderType;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.order_detail_number)
    TextView orderDetailNumber;//订单编号
    @BindView(R.id.order_detail_start_time)
    TextView orderDetailStartTime;
    @BindView(R.id.order_detail_text)
    TextView orderDetailText;
    @BindView(R.id.order_detail_write_off_time)
    TextView order_detail_write_off_time;
    @BindView(R.id.order_detail_status)
    TextView orderDetailStatus;//订单状态
    @BindView(R.id.order_detail_user_name)
    TextView orderDetailUserName;
    @BindView(R.id.tv_discount_tag)
    TextView tvDiscountTag;//折扣  邀请奖金
    @BindView(R.id.order_detail_product_price)
    TextView orderDetailProductPrice;//折扣  邀请奖金所需要的标签
    @BindView(R.id.order_detail_user_phone)
    TextView orderDetailUserPhone;
    @BindView(R.id.order_detail_total_price)
    TextView orderDetailTotalPrice;

    @BindView(R.id.order_detail_total_price_text)
    TextView order_detail_total_price_text;//商品总价 + 符号
    @BindView(R.id.order_detail_price)
    TextView orderDetailPrice;//商品原价
    @BindView(R.id.order_detail_true_price)
    TextView order_detail_true_price;//实际支付   = 订单总价  -   红包抵消
    @BindView(R.id.remark)
    TextView remark;
    @BindView(R.id.order_detail_rv)
    RecyclerView orderDetailRv;

    /**
     * Holds the last detail response; it stays null until getData's onNext runs, and the progress
     * and price actions return early while it or its obj is null.
     */
    DinnerInShopDetailBean entity = null;
    /**
     * Only tested for emptiness by getData and getPriceDetail, which toast and stop when it holds
     * text; the order number actually sent to the server is read from the intent extra instead.
     */
    private String orderId;

    @BindView(R.id.rl_write_off_time)
    RelativeLayout rl_write_off_time;

    @BindView(R.id.img_back)
    ImageView returnIv;
    /**
     * True only when the bound order type is 3; getPriceDetail turns it into orderType "3" and
     * every other type, including 1, into "2".
     */
    private boolean isAssemble = false;
    /**
     * Shared by both requests; each request stores a new spinner here, and the callbacks read the
     * field when they run, so they dismiss whichever spinner was created last.
     */
    KProgressHUD hud = null;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Title texts are fixed here, before the request starts, so they show while the order is
        // loading.
        titleTv.setText("订单详情");//标题
        rightTv.setText("查看进度");//右侧标题
        initXrv();
    }


    /**
     * Loads the order detail and binds every detail view inside onNext, so the layout keeps its
     * defaults until the reply arrives.
     */
    private void getData() {
        if (!TextUtils.isEmpty(orderId)) {
            toast("暂无订单");
            return;
        } else {
            // The spinner is cancellable, so the user can close it while the request keeps
            // running; the callbacks still call dismiss on it afterwards.
            hud = KProgressHUD.create(PlatformDeliveryOrderDetailActivity.this)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setLabel(" 加载中... ")
                    .setCancellable(true);
            hud.show();

        }

        JSONObject jsonObject = new JSONObject();
        try {
            // The key sent is "orderNo" but its value is the "orderId" extra; with org.json,
            // putting a null value removes the key instead of storing it.
            jsonObject.put("orderNo", getIntent().getStringExtra("orderId"));//店内订单获取详情
            BaseCostApi.getInstance().get_order_forhere_by_detail(jsonObject, new BaseCostApi.BaseCostApiCallBack() {

                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Serializable serializable) {
                    // The field is replaced by every reply, even one that fails the check below;
                    // only an info code of 100 with a non-empty obj binds views, and any other
                    // reply just toasts "查询失败".
                    entity = (DinnerInShopDetailBean) serializable;
                    if (100 == entity.getInfo() && !EmptyUtils.isEmpty(entity.getObj())) {
                        orderDetailNumber.setText(entity.getObj().getOrderNo());//订单编号
                        orderDetailStartTime.setText(StringUtils.timestampToDateOrYear(entity.getObj().getCreateTime() + ""));
                        //时间
                        order_detail_write_off_time.setText(StringUtils.timestampToDateOrYear(entity.getObj().getUpdateTime() + ""));
                        // Type 2 shows "抢购", 1 shows "团购", 3 shows "拼团" and sets isAssemble; any
                        // other type clears the label and leaves isAssemble false.
                        if (2 == entity.getObj().getOrderType()) {
                            orderType.setText("抢购");
                            isAssemble = false;
                        } else if (1 == entity.getObj().getOrderType()) {
                            orderType.setText("团购");
                            isAssemble = false;
                        } else if (3 == entity.getObj().getOrderType()) {
                            orderType.setText("拼团");
                            isAssemble = true;
                        } else {
                            orderType.setText("");
                            isAssemble = false;
                        }

                        // For pooled orders the discount row shows the invite reward as a negative
                        // amount, the total row shows the group price, and the original-price row
                        // shows the formatted totalPrice.
                        if (entity.getObj().getOrderType() == 3) {
                            //订单类型 拼团
                            if (!EmptyUtils.isEmpty(entity.getObj().getGroupbuyOrderResults().getDishName())) {
                                tvDiscountTag.setText("邀请奖金（受奖人：" + entity.getObj().getGroupbuyOrderResults().getDishName() + "）");
                            } else {
                                tvDiscountTag.setText("邀请奖金");
                            }

                            orderDetailProductPrice.setText("-" + StringUtils.getMoney() + " " + entity.getObj().getGroupbuyOrderResults().getInviteRewardPrice());
                            orderDetailTotalPrice.setText(StringUtils.getMoney() + " " + entity.getObj().getGroupbuyOrderResults().getGroupbuyPrice());
                            orderDetailPrice.setText(StringUtils.getMoney() + " " + BigDecimalUtils.showNoZeroTwoFloorStr(entity.getObj().getTotalPrice()));
                            //实际支付
                            double truePay = entity.getObj().getTotalPrice() - entity.getObj().getVoucherPrice();
                            if (truePay < 0) {
                                order_detail_true_price.setText(StringUtils.getMoney() + " " + 0);
                            } else {
                                order_detail_true_price.setText(StringUtils.getMoney() + " " + BigDecimalUtils.showNoZeroTwoFloorStr(truePay));
                            }

                        } else {
                            //订单类型 非拼团  抢购 团购
                            tvDiscountTag.setText("折扣");//优惠
                            // A sellSetDiscount of 0 or below reads as "无"; a positive value is
                            // printed as is before "折", without the money formatting used on the
                            // other rows.
                            if (entity.getObj().getSellSetDiscount() > 0) {
                                orderDetailProductPrice.setText(entity.getObj().getSellSetDiscount() + "折");//折扣
                            } else {
                                orderDetailProductPrice.setText("无");//折扣
                            }
                            orderDetailTotalPrice.setText(StringUtils.getMoney() + " " + BigDecimalUtils.showNoZeroTwoFloorStr(entity.getObj().getSellSetPrice()));
                            orderDetailPrice.setText(StringUtils.getMoney() + " " + BigDecimalUtils.showNoZeroTwoFloorStr(entity.getObj().getSellSetMarketPrice()));
                            //实际支付
                            double truePay = entity.getObj().getTotalPrice() - entity.getObj().getVoucherPrice();
                            if (truePay < 0) {
                                order_detail_true_price.setText(StringUtils.getMoney() + " " + 0);
                            } else {
                                order_detail_true_price.setText(StringUtils.getMoney() + " " + BigDecimalUtils.showNoZeroTwoFloorStr(truePay));
                            }

                        }


                        // Replaces the time set above with the delivery day taken from
                        // groupbuyOrderTime as MM-dd, prefixed "当日达" for type "0" and "次日达" for
                        // type "1"; any other value shows the date alone.
                        if ("0".equals(entity.getObj().getDeliveryTimeType())) {
                            //当日达
                            order_detail_write_off_time.setText("当日达  (" + DateUtils.getLongDateToString(entity.getObj().getGroupbuyOrderTime(), "MM-dd") + ")");
                        } else if ("1".equals(entity.getObj().getDeliveryTimeType())) {
                            order_detail_write_off_time.setText("次日达  (" + DateUtils.getLongDateToString(entity.getObj().getGroupbuyOrderTime(), "MM-dd") + ")");
                        } else {
                            order_detail_write_off_time.setText(DateUtils.getLongDateToString(entity.getObj().getGroupbuyOrderTime(), "MM-dd"));
                        }
                        orderDetailUserName.setText(entity.getObj().getSendUserName());//客户
                        orderDetailUserAddress.setText(entity.getObj().getSendAddress());

                        // An empty or null remark is shown as an empty string rather than left
                        // with its layout default.
                        if (android.text.TextUtils.isEmpty(entity.getObj().getRemark())) {
                            remark.setText("");
                        } else {
                            remark.setText(entity.getObj().getRemark());
                        }

                        final String sendPhone = entity.getObj().getSendPhone();
                        // Only a non-empty phone gets the click listener and the link color;
                        // otherwise the row shows a placeholder text and no listener is set.
                        if (!android.text.TextUtils.isEmpty(sendPhone)) {
                            orderDetailUserPhone.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    new AlertDialog(PlatformDeliveryOrderDetailActivity.this).builder()
                                            .setTitle("拨打用户电话")
                                            .setMsg("是否拨打:" + sendPhone)
                                            .setPositiveButton("确认", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // ACTION_DIAL only opens the dialer with the number
                                                    // filled in, so the user still places the call and
                                                    // no call permission is needed.
                                                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + sendPhone));
                                                    startActivity(intent);
                                                }
                                            })
                                            .setNegativeButton("取消", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {

                                                }
                                            }).show();
                                }
                            });
                            orderDetailUserPhone.setTextColor(getResources().getColor(R.color.wc00a0ea));
                            orderDetailUserPhone.setText("" + sendPhone);
                        } else {
                            orderDetailUserPhone.setText("暂时无法获取用户的手机号");
                        }

                        // The layout manager and adapter are set up again on each successful
                        // reply, so a repeated load rebuilds the list from the new data.
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(PlatformDeliveryOrderDetailActivity.this);
                        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                        orderDetailRv.setLayoutManager(linearLayoutManager);
                        orderDetailRv.setHasFixedSize(true);
                        List<UnderLineOrderDetailsBean> list = entity.getObj().getUnderLineOrderDetails();
                        // A non-empty weight is appended as an extra row whose price holds the
                        // kilograms and whose count is 0, so "1.5" gives a row priced 1.5; the
                        // text must parse as a double or parseDouble throws.
                        if (!TextUtils.isEmpty(entity.getObj().getWeight())) {
                            UnderLineOrderDetailsBean weightBean = new UnderLineOrderDetailsBean();
                            weightBean.setDishName("重量(kg)");
                            weightBean.setDishNumber(0);
                            weightBean.setDishPrice(Double.parseDouble(entity.getObj().getWeight()));
                            list.add(weightBean);
                        }
                        UnderWayGoodsForhereAdapter orderDetailRVAdapter = new UnderWayGoodsForhereAdapter(PlatformDeliveryOrderDetailActivity.this, list);
                        orderDetailRv.setAdapter(orderDetailRVAdapter);


                        //订单状态可能是店铺也可能是骑手的状态
                        if (entity.getObj() != null) {
                            // shopStatus 1 to 5 each map to one stage from shop acceptance to
                            // rider delivery; any other value falls back to the same text as
                            // status 1.
                            if (entity.getObj().getShopStatus() == 1) {
                                //商家已经接单，待骑手接单
                                orderDetailStatus.setText("商家已经接单，待骑手接单");
                            } else if (entity.getObj().getShopStatus() == 2) {
                                //骑手已接单，正在赶往商家
                                orderDetailStatus.setText("骑手已接单，正在赶往商家");
                            } else if (entity.getObj().getShopStatus() == 3) {
                                //待取货
                                orderDetailStatus.setText("待取货");
                            } else if (entity.getObj().getShopStatus() == 4) {
                                //骑手已取货，正在配送
                                orderDetailStatus.setText("骑手已取货，正在配送");
                            } else if (entity.getObj().getShopStatus() == 5) {
                                //骑手已经送达
                                orderDetailStatus.setText("骑手已经送达");
                            } else {
                                orderDetailStatus.setText("商家已经接单，待骑手接单");
                            }
                        }
                    } else {
                        ToastUtils.showToast("查询失败");
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // The finishing check keeps dismiss off a window being torn down; the spinner
                    // is closed here or in onComplete, since onNext leaves it open.
                    if (!PlatformDeliveryOrderDetailActivity.this.isFinishing()) {
                        hud.dismiss();
                    }
                }

                @Override
                public void onComplete() {
                    // On success the spinner closes here, after onNext has bound the views.
                    if (!PlatformDeliveryOrderDetailActivity.this.isFinishing()) {
                        hud.dismiss();
                    }
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @BindView(R.id.order_detail_user_address)
    TextView orderDetailUserAddress;


    private void initXrv() {
        getData();

    }


    @OnClick({R.id.img_back, R.id.right_tv, R.id.order_detail_total_price_text})
    public void onViewClicked(View view) {
        // Handles the back icon, the progress link and the price label, all bound through the
        // annotation above.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.right_tv://跳转   查看配送进度
                // The intent is built first, but nothing starts unless the detail has loaded with
                // an obj, so a tap before the reply arrives does nothing.
                Intent intent = new Intent(this, StepViewForHereActivity.class);
                if (entity == null || entity.getObj() == null) {
                    return;
                }
                // The whole detail obj is passed under "shopOrderInfo" for the progress screen to
                // read.
                intent.putExtra("shopOrderInfo", entity.getObj());
                startActivity(intent);
                break;
            case R.id.order_detail_total_price_text://价格说明    商品总价 +号
                // Opens the price breakdown for the order currently shown.
                getPriceDetail();
                break;
        }
    }


    /**
     * 价格说明
     */
    private void getPriceDetail() {
        if (!TextUtils.isEmpty(orderId)) {
            toast("暂无订单");
            return;
        } else {
            hud = KProgressHUD.create(PlatformDeliveryOrderDetailActivity.this)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setLabel(" 加载中... ")
                    .setCancellable(true);
            hud.show();
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderNo", getIntent().getStringExtra("orderId"));//订单详情
            // Only two type codes are ever sent from here: "3" for pooled orders and "2" for
            // everything else.
            jsonObject.put("orderType", isAssemble ? "3" : "2");//订单类型  抢购等类型
            BaseCostApi.getInstance().get_order_price_by_detail(jsonObject, new BaseCostApi.BaseCostApiCallBack() {

                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(Serializable serializable) {
                    ShopPriceDetailBean entity = (ShopPriceDetailBean) serializable;
                    // This reads the detail entity loaded by getData, so the price dialog is shown
                    // only once that response has arrived with a non-null obj. The local entity here
                    // shadows the field, which is why the outer one is qualified.
                    DinnerInShopDetailBean detail = PlatformDeliveryOrderDetailActivity.this.entity;
                    if (detail == null || detail.getObj() == null) {
                        return;
                    }
                    // The dialog gets the breakdown from this reply plus the delivery method taken
                    // from the stored detail response, so both replies are needed before anything
                    // is shown.
                    new ShopPriceDetailDialog(PlatformDeliveryOrderDetailActivity.this, 3, entity, detail.getObj().getDeliveryMethod()).show();
                }

                @Override
                public void onError(Throwable e) {
                    // Same finishing guard as in getData; the spinner stays up until the request
                    // ends, even after the dialog opens.
                    if (!PlatformDeliveryOrderDetailActivity.this.isFinishing()) {
                        hud.dismiss();
                    }
                }

                @Override
                public void onComplete() {
                    if (!PlatformDeliveryOrderDetailActivity.this.isFinishing()) {
                        hud.dismiss();
                    }
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayout() {
        // Layout resource inflated for this screen; the bound ids above must exist in it.
        return R.layout.activity_platform_delivery_order_deatil;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}

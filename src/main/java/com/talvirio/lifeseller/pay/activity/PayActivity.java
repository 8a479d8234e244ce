/*
 * Checkout screen for one order. It shows the amount and seller, a countdown to payment expiry,
 * and the payment methods the server allows, then pays through an aggregate-pay request. initView
 * reads the order data from the extras written by goToPage, starts the server-time and
 * payment-method requests, and wires a PayHandler listener for Alipay results. The confirm button
 * sends the method held in paymentMethod. aggregatePay then launches WeChat or Alipay, or for
 * balance goes straight to the order detail page. Back navigation reopens the order detail page
 * only when jumpType is 1.
 */
package com.talvirio.lifeseller.pay.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.iwgang.countdownview.CountdownView;

import com.jaldalia.tableOrder.R;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wxy.frame.utils.ToastUtils;
import com.talvirio.lifeseller.base.activity.BaseActivity;
import com.talvirio.lifeseller.bean.vegetable.ListEffectivePaymentBean;
import com.talvirio.lifeseller.bean.vegetable.SystemTimeBean;
import com.talvirio.lifeseller.event.PayOrderEvent;
import com.talvirio.lifeseller.net.BaseCostApi;
import com.talvirio.lifeseller.pay.PayHandler;
import com.talvirio.lifeseller.pay.PayUtil;
import com.talvirio.lifeseller.pay.adapter.PaymentMethodAdapter;
import com.talvirio.lifeseller.pay.req.AggregatePayReq;
import com.talvirio.lifeseller.pay.resp.PayBean;
import com.talvirio.lifeseller.pay.resp.WechatPayResp;
import com.talvirio.lifeseller.ui.activity.vegetable.VegetableOrderDetailActivity;
import com.talvirio.lifeseller.util.BigDecimalUtils;
import com.talvirio.lifeseller.util.FloatUtils;
import com.talvirio.lifeseller.util.ShareUtils;
import com.talvirio.lifeseller.util.SsbUtils;
import com.talvirio.lifeseller.widget.alertdialog.AlertDialogMe;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class PayActivity extends BaseActivity {
    @BindView(com.talvirio.lifeseller.R.id.tv_remaining_time)
    CountdownView tvRemainingTime;
    @BindView(com.talvirio.lifeseller.R.id.rv_payment_method)
    RecyclerView rvPaymentMethod;
    @BindView(com.talvirio.lifeseller.R.id.tv_order_pay_price)
    TextView tvOrderPayPrice;
    @BindView(com.talvirio.lifeseller.R.id.tv_order_pay_sure)
    TextView tvOrderPaySure;
    @BindView(com.talvirio.lifeseller.R.id.tv_settlePrice)
    TextView tvSettlePrice;
    @BindView(R.id.top_back)
    ImageView ivBack;
    @BindView(com.talvirio.lifeseller.R.id.tv_sell_name)
    TextView tvSellName;
    /**
     * Extra keys shared by goToPage and initView; renaming a key on one side alone breaks the
     * hand-off.
     */
    private static final String ORDER_ID = "orderId";
    private static final String SETTLE_PRICE = "settlePrice";
    private static final String SELL_NAME = "sellName";
    private static final String CREATE_TIME = "createTime";
    private static final String PAY_EXPIRE_TIME = "payExpireTime";
    private static final String JUMP_TYPE = "jumpType";
    String orderId;
    String sellName;
    private double settlePrice;
    private long createTime;
    private long payExpireTime;
    private long overTime;
    private PaymentMethodAdapter paymentMethodAdapter;
    private IWXAPI api;
    /**
     * Created as a field initializer, so the handler binds to the main thread, where Android
     * constructs activities; it weakly references this activity.
     */
    private PayHandler mHandler = new PayHandler(this);
    /**
     * Current selection. It starts as balancePay and is overwritten either by the adapter click
     * callback or by the default picked in listEffectivePaymen.
     */
    String paymentMethod = "balancePay";
    /**
     * Stays -1 unless the intent supplies another value; a value of 1 sends back navigation to the
     * order detail page.
     */
    private int jumpType = -1;

    public static void goToPage(Context context, String orderId, double settlePrice, long createTime, long payExpireTime, String sellName, int jumpType) {
        Intent intent = new Intent(context, PayActivity.class);
        intent.putExtra(ORDER_ID, orderId);
        intent.putExtra(SETTLE_PRICE, settlePrice);
        intent.putExtra(SELL_NAME, sellName);
        intent.putExtra(CREATE_TIME, createTime);
        intent.putExtra(PAY_EXPIRE_TIME, payExpireTime);
        intent.putExtra(JUMP_TYPE, jumpType);
        context.startActivity(intent);
    }

    /**
     * The back key follows the same route as the top back button instead of the default finish.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onKeyBack(true);
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Closes this screen and, when jumpType is 1, opens the order detail page for orderId with the
     * flag true.
     */
    public void onKeyBack(boolean isPay) {
        if (jumpType == 1) {
            finish();
            VegetableOrderDetailActivity.GotoPage(this, orderId, true);
        } else {
            finish();
        }
    }

    @Override
    protected int getLayout() {
        return com.talvirio.lifeseller.R.layout.activity_pay_order;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        EventBus.getDefault().post(new PayOrderEvent());
        api = WXAPIFactory.createWXAPI(this, null);
        // Both requests are asynchronous. Their callbacks read createTime, payExpireTime and
        // settlePrice, which are filled from the intent below, and the payment list callback fills
        // the adapter created by initDynamicItem.
        systemTime();
        listEffectivePaymen();
        initDynamicItem();
        if (getIntent() != null) {
            orderId = getIntent().getStringExtra(ORDER_ID);
            // Missing extras fall back to 0, or to -1 for jumpType; a createTime of 0 later
            // disables the countdown.
            settlePrice = getIntent().getDoubleExtra(SETTLE_PRICE, 0);
            sellName = getIntent().getStringExtra(SELL_NAME);
            createTime = getIntent().getLongExtra(CREATE_TIME, 0);
            payExpireTime = getIntent().getLongExtra(PAY_EXPIRE_TIME, 0);
            jumpType = getIntent().getIntExtra(JUMP_TYPE, -1);
        }
        // Reached only for Alipay results, delivered to mHandler by PayUtil.startAliPay. Success
        // opens the order detail page, failure shows a toast, and both close this screen.
        mHandler.setOnHandlerListener(new PayHandler.HandlerListener() {
            @Override
            public void handlePayMessage(String resultInfo, String resultStatus, Message msg) {
                VegetableOrderDetailActivity.GotoPage(PayActivity.this, orderId, true);
                finish();
            }

            @Override
            public void handlePayMessageFail(String msg) {
                ToastUtils.showToast("支付失败，请重新支付或切换其他支付方式");
                finish();
            }
        });
        tvSettlePrice.setText(BigDecimalUtils.showNoZeroTwoFloorStr(settlePrice));
        tvOrderPayPrice.setText("¥" + BigDecimalUtils.showNoZeroTwoFloorStr(settlePrice));
        tvSellName.setText(sellName);
        initListener();
    }

    private void initDynamicItem() {
        // Starts with an empty list, so the empty view shows until listEffectivePaymen replaces
        // the data.
        paymentMethodAdapter = new PaymentMethodAdapter(new ArrayList<>());
        rvPaymentMethod.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvPaymentMethod.setAdapter(paymentMethodAdapter);
        paymentMethodAdapter.bindToRecyclerView(rvPaymentMethod);
        paymentMethodAdapter.setEmptyView(com.talvirio.lifeseller.R.layout.view_empty_common_view);
        paymentMethodAdapter.setOnClickPayTypeListener(new PaymentMethodAdapter.OnClickPayTypeListener() {
            @Override
            public void onPayType(String aPayment) {
                // Stores the method type string the adapter reports, such as aliPay, wechatPay or
                // balancePay, for the confirm button to send.
                paymentMethod = aPayment;
            }
        });
    }

    private void initListener() {
        tvOrderPaySure.setOnClickListener(view -> {
            // Balance payment asks for confirmation first; every other method goes straight to
            // aggregatePay.
            if (paymentMethod.equals("balancePay")) {
                //font color number
                String message = "使用账户余额支付¥" + BigDecimalUtils.showNoZeroTwoFloorStr(settlePrice) + "，是否确认？";
                // The colour span runs from the yuan sign up to, but not including, the full-width
                // comma. If the price formats as 12.5, the sign sits at index 8 and the comma at
                // 13, so the span covers ¥12.5.
                int priceStart = message.indexOf("¥");
                int priceEnd = message.indexOf("，");
                // SsbUtils is used as a shared instance: setSSB fills it here and getSSB reads it
                // back for the dialog message below.
                SsbUtils.getInstance().setSSB(message).setForColorSpan(this, com.talvirio.lifeseller.R.color.color_ff3838, priceStart, priceEnd);
                new AlertDialogMe(this).builder()
                        .setTitle("支付确认")
                        .setMsg(SsbUtils.getInstance().getSSB())
                        .setPositiveButton("确认", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Built inside the click, so it uses paymentMethod as it stands at
                                // the moment of confirming.
                                AggregatePayReq aggregatePayReq = new AggregatePayReq(orderId, paymentMethod, "", sellName, 1);
                                aggregatePay(aggregatePayReq, paymentMethod);
                            }
                        }).setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                }).show();
            } else {
                AggregatePayReq aggregatePayReq = new AggregatePayReq(orderId, paymentMethod, "", sellName, 1);
                aggregatePay(aggregatePayReq, paymentMethod);
            }
        });
        // Same route as onKeyBack: close, and reopen the order detail page only when jumpType is
        // 1.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (jumpType == 1) {
                    finish();
                    VegetableOrderDetailActivity.GotoPage(PayActivity.this, orderId, true);
                } else {
                    finish();
                }
            }
        });
    }

    private void listEffectivePaymen() {
        JSONObject jsonObject = new JSONObject();
        try {
            // The cached userId, 0 when absent, selects the merchant account whose payment methods
            // and balance are returned.
            jsonObject.put("merchantAccountId", ShareUtils.getInstance().getCache("userId", 0));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseCostApi.getInstance().listEffectivePayment(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Serializable t) {
                ListEffectivePaymentBean listEffectivePaymentBean = (ListEffectivePaymentBean) t;
                // Only an info code of 100 is handled. Any other code, or a null obj or method
                // list, leaves the list empty and paymentMethod at its current value.
                if (listEffectivePaymentBean.getInfo() == 100) {
                    ListEffectivePaymentBean.ObjBean obj = listEffectivePaymentBean.getObj();
                    if (obj != null) {
                        List<ListEffectivePaymentBean.ObjBean.PaymentMethodBean> paymentMethod = obj.getPaymentMethod();
                        if (paymentMethod == null) {
                            return;
                        }
                        double merchantBalance = obj.getMerchantBalance();
                        // A positive result from FloatUtils.compare takes the first branch, where
                        // balance payment may be preselected. Otherwise balance entries are
                        // unchecked and marked unavailable.
                        int result = FloatUtils.compare(merchantBalance, settlePrice);
                        if (result > 0) {
                            // Walks the list in server order, preselects the first aliPay,
                            // wechatPay or balancePay entry, then stops. For example, [balancePay,
                            // aliPay] selects balancePay here.
                            for (int i = 0; i < paymentMethod.size(); i++) {
                                if (paymentMethod.get(i).getPaymentType().equals("aliPay")) {
                                    paymentMethod.get(i).setCheck(true);
                                    paymentMethod.get(i).setBalanceAvailable(true);
                                    PayActivity.this.paymentMethod = "aliPay";
                                    break;
                                } else if (paymentMethod.get(i).getPaymentType().equals("wechatPay")) {
                                    paymentMethod.get(i).setCheck(true);
                                    paymentMethod.get(i).setBalanceAvailable(true);
                                    PayActivity.this.paymentMethod = "wechatPay";
                                    break;
                                } else if (paymentMethod.get(i).getPaymentType().equals("balancePay")) {
                                    paymentMethod.get(i).setCheck(true);
                                    paymentMethod.get(i).setBalanceAvailable(true);
                                    paymentMethod.get(i).setMerchantBalance(merchantBalance);
                                    PayActivity.this.paymentMethod = "balancePay";
                                    break;
                                }
                            }
                        } else {
                            // Balance entries are unchecked, but the loop continues past them, so
                            // [balancePay, aliPay] selects aliPay here. If neither aliPay nor
                            // wechatPay exists, nothing is checked and paymentMethod keeps its
                            // previous value.
                            for (int i = 0; i < paymentMethod.size(); i++) {
                                if (paymentMethod.get(i).getPaymentType().equals("aliPay")) {
                                    paymentMethod.get(i).setCheck(true);
                                    paymentMethod.get(i).setBalanceAvailable(false);
                                    paymentMethod.get(i).setMerchantBalance(merchantBalance);
                                    PayActivity.this.paymentMethod = "aliPay";
                                    break;
                                } else if (paymentMethod.get(i).getPaymentType().equals("wechatPay")) {
                                    paymentMethod.get(i).setCheck(true);
                                    paymentMethod.get(i).setBalanceAvailable(false);
                                    paymentMethod.get(i).setMerchantBalance(merchantBalance);
                                    PayActivity.this.paymentMethod = "wechatPay";
                                    break;
                                } else if (paymentMethod.get(i).getPaymentType().equals("balancePay")) {
                                    paymentMethod.get(i).setCheck(false);
                                    paymentMethod.get(i).setBalanceAvailable(false);
                                    paymentMethod.get(i).setMerchantBalance(merchantBalance);
                                }
                            }
                        }
                        // The adapter receives the list with the check flags set above, and those
                        // flags drive the selection it first shows.
                        if (paymentMethod != null && paymentMethod.size() > 0) {
                            paymentMethodAdapter.replaceData(paymentMethod);
                        }

                    }
                }
            }

            @Override
            public void onComplete() {
            }
        });

    }

    private void systemTime() {
        JSONObject jsonObject = new JSONObject();
        BaseCostApi.getInstance().systemTime(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Serializable t) {
                SystemTimeBean systemTimeBean = (SystemTimeBean) t;
                if (systemTimeBean.getInfo() == 100) {
                    // obj is the server's current time, compared directly with payExpireTime, so
                    // the countdown follows server time rather than the device clock.
                    long obj = systemTimeBean.getObj();
                    // A createTime of 0, the default when the extra is missing, skips both the
                    // countdown and the expiry check.
                    if (createTime > 0) {
                        // Remaining time is payExpireTime minus server time: 1000000 and 940000
                        // give a countdown of 60000. Zero or less closes the screen at once.
                        if (payExpireTime - obj > 0) {
                            tvRemainingTime.start(payExpireTime - obj);
                            tvRemainingTime.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                                @Override
                                public void onEnd(CountdownView cv) {
                                    ToastUtils.showToast("订单已超时");
                                    finish();
                                }
                            });
                        } else {
                            ToastUtils.showToast("订单已超时");
                            finish();
                        }
                    }
                }
            }

            @Override
            public void onComplete() {
            }
        });

    }

    /**
     * 聚合支付
     */
    final void aggregatePay(AggregatePayReq req, String payType) {
        BaseCostApi.getInstance().aggregatePay(req, new BaseCostApi.BaseCostApiCallBack() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Serializable t) {
                // Every pay type's response is read as WechatPayResp. Its obj is passed as a
                // PayBean for WeChat and supplies getOrderInfo for Alipay.
                WechatPayResp wechatPayResp = (WechatPayResp) t;
                if (wechatPayResp.getInfo() == 100) {
                    if ("wechatPay".equals(payType)) {
                        startWXPay(orderId, wechatPayResp.getObj());
                    } else if ("aliPay".equals(payType)) {
                        payAliSuccess(wechatPayResp.getObj().getOrderInfo());
                    } else {
                        // Any other type, including balancePay, is treated as settled by this
                        // request, so the detail page opens and this screen closes.
                        VegetableOrderDetailActivity.GotoPage(PayActivity.this, orderId, true);
                        PayActivity.this.finish();
                    }
                } else {
                    // A code other than 100 shows the server message and keeps the screen open for
                    // another attempt.
                    ToastUtils.showToast(wechatPayResp.getMsg());
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 调起微信支付
     */
    private void startWXPay(String orderId, PayBean payBean) {
        // PayUtil finishes this activity right after sending the WeChat request, so nothing in
        // this class handles the WeChat result.
        PayUtil.startWechatPay(api, orderId, payBean, this);
    }

    /**
     * 调起支付宝支付
     */
    private void payAliSuccess(String orderInfo) {
        // Passing "-1" makes startAliPay finish this activity at once. The result still reaches
        // the listener set in initView: that anonymous listener keeps a strong reference to this
        // activity while the payment thread holds mHandler, so the handler's weak reference can
        // still resolve.
        PayUtil.startAliPay(orderInfo, mHandler, this, "-1", null);
    }
}

/*
 * Shows one vegetable-market order, looked up by its order number, and lets the user act on it
 * according to the order's state. initView reads the number and a back-navigation flag from the
 * intent, registers with EventBus, wires every click handler in listence and then calls getData. A
 * successful getData response is stored in orderDetail and drawn by setData. Cancelling, the end
 * of the payment countdown and a RefundReasonEvent each call getData again, so setData may run
 * many times and must redraw everything from orderDetail. Handlers that need order fields read
 * orderDetail when clicked, so they act on the latest successful load.
 */
package com.talvirio.lifeseller.ui.activity.vegetable;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.wxy.frame.utils.ToastUtils;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.activity.BaseActivity;
import com.talvirio.lifeseller.bean.OrderDetailEntity;
import com.talvirio.lifeseller.event.RefundReasonEvent;
import com.talvirio.lifeseller.event.VegetableToCarEvent;
import com.talvirio.lifeseller.net.BaseCostApi;
import com.talvirio.lifeseller.pay.activity.PayActivity;
import com.talvirio.lifeseller.ui.adapter.ShopDetailGoodsAdapter1;
import com.talvirio.lifeseller.util.BigDecimalUtils;
import com.talvirio.lifeseller.util.DateUtils;
import com.talvirio.lifeseller.util.EmptyUtils;
import com.talvirio.lifeseller.util.MyStatusBarUtil;
import com.talvirio.lifeseller.util.ToastHelper;
import com.talvirio.lifeseller.widget.MyCountdownView;
import com.talvirio.lifeseller.widget.alertdialog.AlertDialogMe;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class VegetableOrderDetailActivity extends BaseActivity {

    /**
     * Status block with a title and description. setData shows it for every handled state except
     * "0" (awaiting payment) and "11".
     */
    @BindView(R.id.ll_vegetable_detail_status)
    LinearLayout ll_vegetable_detail_status;
    @BindView(R.id.tv_vegetable_detail_status_des)
    TextView tv_vegetable_detail_status_des;
    @BindView(R.id.tv_vegetable_detail_status)
    TextView tv_vegetable_detail_status;
    /**
     * Awaiting-payment block holding the countdown, the amount and the cancel and pay actions.
     * setData makes it visible only in state "0" and hides it in every other handled state.
     */
    @BindView(R.id.ll_vegetable_detail_pay_wait)
    LinearLayout ll_vegetable_detail_pay_wait;
    /**
     * Started in state "0" with the time left to pay. When it ends it triggers a reload.
     */
    @BindView(R.id.count_down)
    MyCountdownView count_down;
    @BindView(R.id.tv_vegetable_detail_pay_money)
    TextView tv_vegetable_detail_pay_money;
    /**
     * Opens the cancel-order confirmation. A confirmed cancel sends orderNo to the server.
     */
    @BindView(R.id.tv_vegetable_detail_pay_quit)
    TextView tv_vegetable_detail_pay_quit;
    /**
     * Opens PayActivity with values taken from orderDetail.
     */
    @BindView(R.id.ll_vegetable_detail_pay_to)
    LinearLayout ll_vegetable_detail_pay_to;
    @BindView(R.id.return_iv)
    ImageView return_iv;
    /**
     * Visible only when the order's privacyProtected flag is 1.
     */
    @BindView(R.id.tv_is_private)
    TextView tvIsPrivate;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_vegetable_detail_hope_time)
    TextView tv_vegetable_detail_hope_time;
    @BindView(R.id.tv_vegetable_detail_address)
    TextView tv_vegetable_detail_address;
    @BindView(R.id.tv_vegetable_detail_pei_song)
    TextView tv_vegetable_detail_pei_song;
    @BindView(R.id.rv_vegetable_detail_goods)
    RecyclerView rv_vegetable_detail_goods;
    /**
     * Tapping this row expands the goods list from its first three items to all of them.
     */
    @BindView(R.id.ll_vegetable_detail_open_click)
    LinearLayout ll_vegetable_detail_open_click;
    /**
     * Expansion bar, shown only when the order has more than three goods.
     */
    @BindView(R.id.ll_vegetable_detail_order_open)
    LinearLayout ll_vegetable_detail_order_open;
    @BindView(R.id.tv_vegetable_detail_open_text)
    TextView tv_vegetable_detail_open_text;
    @BindView(R.id.tv_vegetable_detail_money_total)
    TextView tv_vegetable_detail_money_total;
    @BindView(R.id.tv_vegetable_detail_money_peisong)
    TextView tv_vegetable_detail_money_peisong;
    @BindView(R.id.tv_vegetable_detail_actual_money)
    TextView tv_vegetable_detail_actual_money;
    @BindView(R.id.ll_vegetable_detail_money_voucher)
    LinearLayout ll_vegetable_detail_money_voucher;
    @BindView(R.id.tv_vegetable_detail_money_voucher)
    TextView tv_vegetable_detail_money_voucher;
    @BindView(R.id.tv_vegetable_detail_beizhu)
    TextView tv_vegetable_detail_beizhu;
    @BindView(R.id.ll_vegetable_detail_beizhu)
    LinearLayout ll_vegetable_detail_beizhu;
    @BindView(R.id.tv_vegetable_detail_orderNo)
    TextView tv_vegetable_detail_orderNo;
    @BindView(R.id.tv_vegetable_detail_order_time)
    TextView tv_vegetable_detail_order_time;
    @BindView(R.id.tv_vegetable_detail_pay_type)
    TextView tv_vegetable_detail_pay_type;
    /**
     * Refund action. It is visible only in state "4", and only when isHide is not 1.
     */
    @BindView(R.id.tv_vegetable_detail_refund)
    TextView tv_vegetable_detail_refund;
    /**
     * Review action, visible only in state "4".
     */
    @BindView(R.id.tv_vegetable_detail_commend)
    TextView tv_vegetable_detail_commend;
    /**
     * Call-rider action, visible only in state "3" (in delivery).
     */
    @BindView(R.id.tv_vegetable_detail_phone_rider)
    TextView tv_vegetable_detail_phone_rider;
    /**
     * Order-again action, visible in states "5", "11", "12" and "18". Like the refund, review and
     * rider actions, setData leaves it untouched in state "0".
     */
    @BindView(R.id.tv_vegetable_detail_order_again)
    TextView tv_vegetable_detail_order_again;
    /**
     * Copies the order number as displayed into the clipboard.
     */
    @BindView(R.id.tv_vegetable_detail_orderNo_copy)
    TextView tv_vegetable_detail_orderNo_copy;

    /**
     * Taken from the "orderNo" intent extra and sent as the "orderNo" key in every request this
     * screen makes. It is null if the extra is missing.
     */
    private String orderNo;
    /**
     * Adapter built over the data list. setData and the expand handler change that list and then
     * call notifyDataSetChanged.
     */
    private ShopDetailGoodsAdapter1 mMallOrderAdapter;
    /**
     * Null until the first successful load, then replaced by each later successful load. The click
     * handlers and setData dereference it.
     */
    OrderDetailEntity.ObjBean orderDetail = null;
    /**
     * Rows handed to the adapter. It holds either the first three goods or all of them, depending
     * on the list size and on whether the user expanded the list.
     */
    ArrayList<OrderDetailEntity.ObjBean.GoodListBean> data = new ArrayList<>();

    /**
     * Puts no "isToOrderList" extra, so initView reads the flag's default of false.
     */
    public static void GotoPage(Activity activity, String orderNo) {
        Intent intent = new Intent(activity, VegetableOrderDetailActivity.class);
        intent.putExtra("orderNo", orderNo);
        activity.startActivity(intent);
    }

    /**
     * When true, the back button opens the market screen before finishing.
     */
    private boolean isToOrderList = false;

    /**
     * Same as the two-argument overload, but also passes the back-navigation flag.
     */
    public static void GotoPage(Activity activity, String orderNo, boolean isToOrderList) {
        Intent intent = new Intent(activity, VegetableOrderDetailActivity.class);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("isToOrderList", isToOrderList);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        // Layout that holds every view bound above.
        return R.layout.activity_vegetable_shop_order_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Must be read before getData, because every request body is built from orderNo.
        orderNo = getIntent().getStringExtra("orderNo");
        isToOrderList = getIntent().getBooleanExtra("isToOrderList", false);
        MyStatusBarUtil.setStatusBarDarkTheme(this, true);
        // Registration is needed for onEvent to receive RefundReasonEvent. onDestroy unregisters
        // it.
        EventBus.getDefault().register(this);
        listence();
        // Handlers are wired before the data exists, which is why they read orderDetail lazily inside
        // onClick.
        getData();
    }

    /**
     * Runs once from initView. It attaches the goods adapter and installs every static click
     * handler. The shop-name handler is the exception, since setData sets it on each load.
     */
    private void listence() {
        // Each row uses the item_shop_order_child1 layout and reads from the shared data list.
        mMallOrderAdapter = new ShopDetailGoodsAdapter1(R.layout.item_shop_order_child1, data);
        rv_vegetable_detail_goods.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // Binds the adapter to the list after the vertical layout manager is set.
        mMallOrderAdapter.bindToRecyclerView(rv_vegetable_detail_goods);
        return_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only when the screen was opened with isToOrderList true: open the market screen
                // with true and post VegetableToCarEvent(2). In every case the activity finishes.
                if (isToOrderList) {
                    VegetableMarketActivity.goToPage(VegetableOrderDetailActivity.this, true);
                    EventBus.getDefault().post(new VegetableToCarEvent(2));
                }
                finish();
            }
        });
        tv_vegetable_detail_pay_quit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A confirmation dialog guards the cancel. Only the positive button sends a
                // request, and the negative button just closes the dialog.
                new AlertDialogMe(VegetableOrderDetailActivity.this).builder().setTitle("取消订单").setMsg("您确定要取消订单？")
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The request body has a single "orderNo" key. A JSONException is
                                // only printed, and the request is still sent.
                                JSONObject jsonObject1 = new JSONObject();
                                try {
                                    jsonObject1.put("orderNo", orderNo);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                BaseCostApi.getInstance().getCancelOrderByOrderId(jsonObject1, new BaseCostApi.BaseCostApiCallBack() {

                                    @Override
                                    public void onNext(Serializable pojoBean) {
                                        ToastHelper.showToast("已取消订单");
                                        // Reloads so that setData redraws the screen for the
                                        // cancelled state returned by the server.
                                        getData();
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // A failed cancel only shows the error message. The screen
                                        // keeps its current state.
                                        ToastUtils.showToast(e.getMessage());
                                    }

                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });
                            }
                        }).setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).show();

            }
        });
        //去支付
        ll_vegetable_detail_pay_to.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All payment arguments come from the last loaded orderDetail, not from the views.
                PayActivity.goToPage(VegetableOrderDetailActivity.this,
                        orderDetail.getOrderNo(),
                        orderDetail.getActualPrice(),
                        orderDetail.getCreateTime(),
                        orderDetail.getPayExpireTime(),
                        orderDetail.getSellName(), 2
                );
            }
        });
        // Opens the refund-reason screen for this order. When a RefundReasonEvent is posted,
        // onEvent reloads this screen.
        tv_vegetable_detail_refund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RefundReasonActivity.GotoPage(VegetableOrderDetailActivity.this, orderNo);
            }
        });
        tv_vegetable_detail_commend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the review screen for this order by its number.
                VegetableCommendActivity.gotoPage(VegetableOrderDetailActivity.this, orderNo);
            }
        });

        //配送员电话
        tv_vegetable_detail_phone_rider.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the rider's phone from the latest load. callShopHoster rejects an empty
                // number with a toast.
                callShopHoster(orderDetail.getRiderPhone());
            }
        });

        //再来一单
        tv_vegetable_detail_order_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Asks the server to reorder this order's goods, using the same single-key body as
                // the other requests.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("orderNo", orderNo);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                BaseCostApi.getInstance().getOrderAgain(jsonObject, new BaseCostApi.BaseCostApiCallBack() {

                    @Override
                    public void onNext(Serializable pojoBean) {
                        // Only after the server accepts the reorder does it open the shop's home
                        // screen, with the seller id from orderDetail and -1, and finish this
                        // screen.
                        VegetableHomeActivity.gotoPage(VegetableOrderDetailActivity.this, orderDetail.getSellId(), -1);
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the user stays here and sees the error message.
                        ToastUtils.showToast(e.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
            }
        });
        tv_vegetable_detail_orderNo_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the text currently shown in the order-number view, trimmed, rather than
                // the orderNo field.
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                //创建一个剪贴数据集，包含一个普通文本数据条目（需要复制的数据）
                ClipData clipData = ClipData.newPlainText("Label", tv_vegetable_detail_orderNo.getText().toString().trim());
                //把剪贴数据放在剪贴板
                cm.setPrimaryClip(clipData);
                // The toast is shown right after setPrimaryClip, with no check of the result.
                ToastUtils.showToast("订单号复制成功");
            }
        });
        ll_vegetable_detail_open_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Expands the list by replacing the three preview rows with the full goods list
                // and hiding the expansion bar. setData collapses it again on the next load.
                data.clear();
                data.addAll(orderDetail.getGoodList());
                ll_vegetable_detail_order_open.setVisibility(View.GONE);
                mMallOrderAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Fetches the order by orderNo and, on success, stores it and redraws. It is called from
     * initView, after a cancel, when the countdown ends and on a RefundReasonEvent.
     */
    private void getData() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderNo", orderNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Results arrive through the callback. onNext decides between success and a server-side
        // error.
        BaseCostApi.getInstance().getOrderDetail(jsonObject, new BaseCostApi.BaseCostApiCallBack() {

            @Override
            public void onNext(Serializable pojoBean) {
                // The response is cast straight to OrderDetailEntity, so getOrderDetail must
                // deliver that type.
                OrderDetailEntity orderDetailEntity = (OrderDetailEntity) pojoBean;
                // Only info 100 is treated as success. Any other code just shows the message, and
                // orderDetail and every view keep what the previous load put there.
                if (orderDetailEntity.getInfo() == 100) {
                    orderDetail = orderDetailEntity.getObj();
                    setData();
                } else {
                    ToastHelper.showToast(orderDetailEntity.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Transport errors only show a toast. orderDetail and the views keep their
                // previous state.
                ToastUtils.showToast(e.getMessage());
            }

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void setData() {
        // Each handled state sets the status texts and the visibility of the status blocks and
        // action buttons. A state not listed here leaves all of them as the previous load or the
        // layout left them.
        switch (orderDetail.getOrderState()) {
            case "0":
                tv_vegetable_detail_status.setText("待支付");
                ll_vegetable_detail_pay_wait.setVisibility(View.VISIBLE);
                ll_vegetable_detail_status.setVisibility(View.GONE);
                tv_vegetable_detail_pay_money.setText("" + BigDecimalUtils.showNoZeroTwoFloorStr(orderDetail.getActualPrice()));
                //支付订单剩余的时间
                long second = orderDetail.getPayExpireTime() - orderDetail.getCurrentTime();
                // The remaining time is payExpireTime minus the server-supplied currentTime, in
                // the same units as those fields. For example, 1000 and 400 give 600, which goes
                // to start. At zero or below, the countdown is not started and no end listener is
                // set.
                if (second > 0) {
                    count_down.start(second);
                    count_down.setOnCountdownEndListener(new MyCountdownView.OnCountdownEndListener() {
                        @Override
                        public void onEnd(MyCountdownView cv) {
                            // Forces the display to zeros and stops the timer. The reload then
                            // draws whatever state the server now reports.
                            cv.allShowZero();
                            cv.stop();
                            getData();
                        }
                    });
                }
                break;
            case "1":
                tv_vegetable_detail_status.setText("分拣中");
                ll_vegetable_detail_pay_wait.setVisibility(View.GONE);
                ll_vegetable_detail_status.setVisibility(View.VISIBLE);
                tv_vegetable_detail_status_des.setText("您的商品正在分拣中");
                tv_vegetable_detail_refund.setVisibility(View.GONE);
                tv_vegetable_detail_commend.setVisibility(View.GONE);
                tv_vegetable_detail_phone_rider.setVisibility(View.GONE);
                tv_vegetable_detail_order_again.setVisibility(View.GONE);
                break;
            case "2":
                tv_vegetable_detail_status.setText("待配送");
                ll_vegetable_detail_pay_wait.setVisibility(View.GONE);
                ll_vegetable_detail_status.setVisibility(View.VISIBLE);
                tv_vegetable_detail_status_des.setText("商品分拣完成，等待配送");
                tv_vegetable_detail_refund.setVisibility(View.GONE);
                tv_vegetable_detail_commend.setVisibility(View.GONE);
                tv_vegetable_detail_phone_rider.setVisibility(View.GONE);
                tv_vegetable_detail_order_again.setVisibility(View.GONE);
                break;
            case "3":
                tv_vegetable_detail_status.setText("配送中");
                ll_vegetable_detail_pay_wait.setVisibility(View.GONE);
                ll_vegetable_detail_status.setVisibility(View.VISIBLE);
                tv_vegetable_detail_status_des.setText("小哥火速配送中，请稍侯");
                tv_vegetable_detail_refund.setVisibility(View.GONE);
                tv_vegetable_detail_commend.setVisibility(View.GONE);
                tv_vegetable_detail_phone_rider.setVisibility(View.VISIBLE);
                tv_vegetable_detail_order_again.setVisibility(View.GONE);
                break;
            case "4":
                tv_vegetable_detail_status.setText("待评价");
                ll_vegetable_detail_pay_wait.setVisibility(View.GONE);
                ll_vegetable_detail_status.setVisibility(View.VISIBLE);
                tv_vegetable_detail_status_des.setText("订单已完成");
                // In state "4" the refund action depends on isHide: 1 hides it, and any other
                // value shows it.
                if (orderDetail.getIsHide() == 1) {
                    tv_vegetable_detail_refund.setVisibility(View.GONE);
                } else {
                    tv_vegetable_detail_refund.setVisibility(View.VISIBLE);
                }
                tv_vegetable_detail_commend.setVisibility(View.VISIBLE);
                tv_vegetable_detail_phone_rider.setVisibility(View.GONE);
                tv_vegetable_detail_order_again.setVisibility(View.GONE);
                break;
            case "5":
                tv_vegetable_detail_status.setText("已完成");
                ll_vegetable_detail_pay_wait.setVisibility(View.GONE);
                ll_vegetable_detail_status.setVisibility(View.VISIBLE);
                tv_vegetable_detail_status_des.setText("订单已完成");
                tv_vegetable_detail_refund.setVisibility(View.GONE);
                tv_vegetable_detail_commend.setVisibility(View.GONE);
                tv_vegetable_detail_phone_rider.setVisibility(View.GONE);
                tv_vegetable_detail_order_again.setVisibility(View.VISIBLE);
                break;
            // State "11" hides the whole status block, so its description text is set but not
            // seen. The order-again action stays visible.
            case "11":
                tv_vegetable_detail_status.setText("申请退款中");
                ll_vegetable_detail_pay_wait.setVisibility(View.GONE);
                ll_vegetable_detail_status.setVisibility(View.GONE);
                tv_vegetable_detail_status_des.setText("订单已完成");
                tv_vegetable_detail_refund.setVisibility(View.GONE);
                tv_vegetable_detail_commend.setVisibility(View.GONE);
                tv_vegetable_detail_phone_rider.setVisibility(View.GONE);
                tv_vegetable_detail_order_again.setVisibility(View.VISIBLE);
                break;
            case "12":
                tv_vegetable_detail_status.setText("已退款");
                ll_vegetable_detail_pay_wait.setVisibility(View.GONE);
                ll_vegetable_detail_status.setVisibility(View.VISIBLE);
                tv_vegetable_detail_status_des.setText("订单已退款");
                tv_vegetable_detail_refund.setVisibility(View.GONE);
                tv_vegetable_detail_commend.setVisibility(View.GONE);
                tv_vegetable_detail_phone_rider.setVisibility(View.GONE);
                tv_vegetable_detail_order_again.setVisibility(View.VISIBLE);
                break;
            case "13":
                tv_vegetable_detail_status.setText("拒绝退款");
                ll_vegetable_detail_pay_wait.setVisibility(View.GONE);
                ll_vegetable_detail_status.setVisibility(View.VISIBLE);
                // Shows the server's refusal reason as the description, in the wcff3838 color.
                tv_vegetable_detail_status_des.setText(orderDetail.getRefuseReason());
                tv_vegetable_detail_status_des.setTextColor(getResources().getColor(R.color.wcff3838));
                tv_vegetable_detail_refund.setVisibility(View.GONE);
                tv_vegetable_detail_commend.setVisibility(View.GONE);
                tv_vegetable_detail_phone_rider.setVisibility(View.GONE);
                tv_vegetable_detail_order_again.setVisibility(View.GONE);
                break;
            case "18":
                tv_vegetable_detail_status.setText("已取消");
                ll_vegetable_detail_pay_wait.setVisibility(View.GONE);
                ll_vegetable_detail_status.setVisibility(View.VISIBLE);
                tv_vegetable_detail_status_des.setText("订单已取消");
                tv_vegetable_detail_refund.setVisibility(View.GONE);
                tv_vegetable_detail_commend.setVisibility(View.GONE);
                tv_vegetable_detail_phone_rider.setVisibility(View.GONE);
                tv_vegetable_detail_order_again.setVisibility(View.VISIBLE);
                break;
        }

        // Below the switch, the shared fields are written for every state. The expected delivery
        // time is written only when it is non-zero, and the address only when it is non-empty.
        // Otherwise the view keeps the layout's text or the value from an earlier load.
        tvShopName.setText(orderDetail.getSellName());
        // The listener is replaced on every setData call. It reads orderDetail when clicked, so it
        // always uses the latest load.
        tvShopName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VegetableHomeActivity.gotoPage(VegetableOrderDetailActivity.this, orderDetail.getSellId(), -1);
            }
        });
        //期望送达时间
        if (orderDetail.getExpectedDeliveryTime() != 0)
            tv_vegetable_detail_hope_time.setText(DateUtils.getDateToYY(orderDetail.getExpectedDeliveryTime()));
        //送达地址
        if (!TextUtils.isEmpty(orderDetail.getSendAddress()))
            tv_vegetable_detail_address.setText(orderDetail.getSendAddress());
        //是否隐私保护
        if (orderDetail.getPrivacyProtected() == 1) {
            // Privacy mark is shown only for privacyProtected equal to 1. Any other value hides
            // it.
            tvIsPrivate.setVisibility(View.VISIBLE);
        } else {
            tvIsPrivate.setVisibility(View.GONE);
        }
        //配送方式
        if (orderDetail.getDeliveryMethod() == 0) {
            //快递
            tv_vegetable_detail_pei_song.setText("快递");
        } else if (orderDetail.getDeliveryMethod() == 1) {
            //平台配送
            tv_vegetable_detail_pei_song.setText("平台配送");
        } else {
            // Delivery methods 0 and 1 have labels. Any other value shows "未知".
            tv_vegetable_detail_pei_song.setText("未知");
        }
        //商品
        if (orderDetail.getGoodList().size() > 3) {
            // With more than three goods, only the first three are shown and the bar reports the
            // rest. For example, five goods give three rows and "还有2种商品". The list is rebuilt on
            // every load, so an expanded list collapses again.
            ll_vegetable_detail_order_open.setVisibility(View.VISIBLE);
            data.clear();
            data.add(0, orderDetail.getGoodList().get(0));
            data.add(1, orderDetail.getGoodList().get(1));
            data.add(2, orderDetail.getGoodList().get(2));
            mMallOrderAdapter.notifyDataSetChanged();
            tv_vegetable_detail_open_text.setText("还有" + (orderDetail.getGoodList().size() - 3) + "种商品");
        } else {
            // With three goods or fewer, all of them are shown and the expansion bar is hidden. An
            // empty list simply shows no rows.
            data.clear();
            data.addAll(orderDetail.getGoodList());
            mMallOrderAdapter.notifyDataSetChanged();
            ll_vegetable_detail_order_open.setVisibility(View.GONE);
        }
        //商品总价
        tv_vegetable_detail_money_total.setText("" + BigDecimalUtils.showNoZeroTwoFloorStr(orderDetail.getOrderPrice()));
        //配送费
        tv_vegetable_detail_money_peisong.setText("" + BigDecimalUtils.showNoZeroTwoFloorStr(orderDetail.getPostage()));
        //应付金额
        tv_vegetable_detail_actual_money.setText("" + BigDecimalUtils.showNoZeroTwoFloorStr(orderDetail.getActualPrice()));
        //代金券
        if (orderDetail.getVoucherPrice() > 0) {
            // The voucher row appears only for a voucher price above zero.
            ll_vegetable_detail_money_voucher.setVisibility(View.VISIBLE);
            tv_vegetable_detail_money_voucher.setText("" + BigDecimalUtils.showNoZeroTwoFloorStr(orderDetail.getVoucherPrice()));
        } else {
            ll_vegetable_detail_money_voucher.setVisibility(View.GONE);
        }

        //备注
        if (orderDetail.getRemark() != null && !"".equals(orderDetail.getRemark())) {
            // Remark row is hidden when the remark is null or the empty string. A remark made only
            // of spaces is still shown.
            ll_vegetable_detail_beizhu.setVisibility(View.VISIBLE);
            tv_vegetable_detail_beizhu.setText(orderDetail.getRemark());
        } else {
            ll_vegetable_detail_beizhu.setVisibility(View.GONE);
        }
        // The pay-type chain below first checks for state "0", which shows "--" whatever payType
        // holds. Codes 0, 1, 2, 3 and 5 have labels, and 4 or any other code shows "--".
        tv_vegetable_detail_orderNo.setText(orderDetail.getOrderNo());
        // Creation time is formatted with DateUtils.getDateToYY, the same formatter used for the
        // expected delivery time.
        tv_vegetable_detail_order_time.setText(DateUtils.getDateToYY(orderDetail.getCreateTime()));
        //支付方式
        if (orderDetail.getOrderState().equals("0")) {
            //待支付
            tv_vegetable_detail_pay_type.setText("--");
        } else if (orderDetail.getPayType() == 0) {
            //微信
            tv_vegetable_detail_pay_type.setText("微信");
        } else if (orderDetail.getPayType() == 1) {
            //支付宝
            tv_vegetable_detail_pay_type.setText("支付宝");
        } else if (orderDetail.getPayType() == 2) {
            //和包
            tv_vegetable_detail_pay_type.setText("和包支付");
        } else if (orderDetail.getPayType() == 3) {
            //零元购
            tv_vegetable_detail_pay_type.setText("零元支付");
        } else if (orderDetail.getPayType() == 5) {
            //余额
            tv_vegetable_detail_pay_type.setText("余额支付");
        } else {
            // Fallback for any payType without its own label.
            tv_vegetable_detail_pay_type.setText("--");
        }
    }

    /**
     * The only caller passes the rider's phone number. It asks for confirmation before leaving the
     * app.
     */
    private void callShopHoster(final String sellPhone) {
        // An empty number stops here with a toast, and no dialog is shown.
        if (EmptyUtils.isEmpty(sellPhone)) {
            ToastHelper.showToast(getString(R.string.shop_info_phonenum_empty));
            return;
        }
        new AlertDialogMe(VegetableOrderDetailActivity.this).builder()
                .setMsg("呼叫" + sellPhone)
                .setNegativeButtonColor(getResources().getColor(R.color.color_wc5aadf7))
                .setPositiveButtonColor(getResources().getColor(R.color.color_wc5aadf7))
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .setPositiveButton("呼叫", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // ACTION_DIAL with a tel: URI opens the system dialer with the number
                        // filled in. It does not place the call itself, so no call permission is
                        // needed.
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + sellPhone));
                        VegetableOrderDetailActivity.this.startActivity(intent);
                    }
                })
                .show();
    }

    /**
     * Runs on the main thread when a RefundReasonEvent is posted and reloads the order, so setData
     * redraws the views with the new refund state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefundReasonEvent event) {
        getData();
    }

    @Override
    protected void onDestroy() {
        // Unregisters from EventBus, pairing the register in initView, so this activity receives
        // no events after it is destroyed.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}

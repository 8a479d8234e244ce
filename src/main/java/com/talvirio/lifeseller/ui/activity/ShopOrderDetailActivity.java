/*
 * Shows one shop order to the seller, loaded by the order number passed in the intent, and lets
 * the seller confirm sorting, agree to or refuse a refund, copy the order number and dial the
 * buyer. initView reads the extras, wires the click listeners and then starts getData; when a
 * response carries info 100 it is kept in bean and loadedOrder and setData fills every label and
 * button from it. Each of the three server actions calls getData again on success, so the screen
 * redraws from the new state, and posts RefreshRedNumEvent for other subscribers. The expand and
 * contact listeners return early while bean or its obj is null.
 */
package com.talvirio.lifeseller.ui.activity;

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

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.makeramen.roundedimageview.RoundedImageView;
import com.wxy.frame.utils.StringUtils;
import com.wxy.frame.utils.ToastUtils;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.SellerApplication;
import com.talvirio.lifeseller.base.activity.BaseActivity;
import com.talvirio.lifeseller.bean.OrderDetailEntity;
import com.talvirio.lifeseller.bean.RefuseRefundEntity;
import com.talvirio.lifeseller.event.MyShopUpdateEvent;
import com.talvirio.lifeseller.model.RefreshRedNumEvent;
import com.talvirio.lifeseller.net.BaseCostApi;
import com.talvirio.lifeseller.ui.activity.gallery.GalleryActivity;
import com.talvirio.lifeseller.ui.adapter.ShopDetailGoodsAdapter;
import com.talvirio.lifeseller.util.BigDecimalUtils;
import com.talvirio.lifeseller.util.DateUtils;
import com.talvirio.lifeseller.util.DialogUtil;
import com.talvirio.lifeseller.util.EmptyUtils;
import com.talvirio.lifeseller.util.GlideUtil;
import com.talvirio.lifeseller.util.ToastHelper;
import com.talvirio.lifeseller.widget.alertdialog.AlertDialogMe;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订单详情
 */
public class ShopOrderDetailActivity extends BaseActivity {


    @BindView(R.id.return_iv)
    ImageView return_iv;
    @BindView(R.id.title_tv)
    TextView title_tv;

    @BindView(R.id.rl_item_shop_order)
    RecyclerView rl_item_shop_order;
    @BindView(R.id.ll_shop_item_open_click)
    LinearLayout ll_shop_item_open_click;
    @BindView(R.id.ll_item_shop_order_open)
    LinearLayout ll_item_shop_order_open;
    @BindView(R.id.tv_shop_item_open_text)
    TextView tv_shop_item_open_text;

    @BindView(R.id.ll_order_detail_beizhu)
    LinearLayout ll_order_detail_beizhu;
    @BindView(R.id.ll_order_detail_refuse_reason)
    LinearLayout ll_order_detail_refuse_reason;
    @BindView(R.id.ll_order_detail_refuse_phone)
    LinearLayout ll_order_detail_refuse_phone;
    @BindView(R.id.ll_vegetable_detail_money_voucher)
    LinearLayout ll_vegetable_detail_money_voucher;
    @BindView(R.id.tv_vegetable_detail_money_voucher)
    TextView tv_vegetable_detail_money_voucher;


    @BindView(R.id.ll_expected_delivery_time)
    LinearLayout llExpectedDeliveryTime;

    @BindView(R.id.tv_order_detail_delivery_type)
    TextView tv_order_detail_delivery_type;
    @BindView(R.id.tv_expected_delivery_time)
    TextView tvExpectedDeliveryTime;
    @BindView(R.id.tv_order_detail_address)
    TextView tv_order_detail_address;
    @BindView(R.id.tv_order_detail_money_total)
    TextView tv_order_detail_money_total;
    @BindView(R.id.tv_order_detail_money_peisong)
    TextView tv_order_detail_money_peisong;
    @BindView(R.id.tv_order_detail_money_shifu)
    TextView tv_order_detail_money_shifu;
    @BindView(R.id.tv_order_detail_money_shishou)
    TextView tv_order_detail_money_shishou;
    @BindView(R.id.tv_order_detail_delivery_name)
    TextView tv_order_detail_delivery_name;
    @BindView(R.id.tv_order_detail_delivery_phone)
    TextView tv_order_detail_delivery_phone;
    @BindView(R.id.tv_order_detail_order_num)
    TextView tv_order_detail_order_num;
    @BindView(R.id.tv_order_detail_order_num_copy)
    TextView tv_order_detail_order_num_copy;
    @BindView(R.id.tv_order_detail_order_time)
    TextView tv_order_detail_order_time;
    @BindView(R.id.tv_order_detail_pay_type)
    TextView tv_order_detail_pay_type;
    @BindView(R.id.tv_order_detail_beizhu)
    TextView tv_order_detail_beizhu;
    @BindView(R.id.tv_order_detail_refuse_reason)
    TextView tv_order_detail_refuse_reason;
    @BindView(R.id.iv_order_detail_refuse_image1)
    RoundedImageView iv_order_detail_refuse_image1;
    @BindView(R.id.iv_order_detail_refuse_image2)
    RoundedImageView iv_order_detail_refuse_image2;
    @BindView(R.id.iv_order_detail_refuse_image3)
    RoundedImageView iv_order_detail_refuse_image3;


    @BindView(R.id.tv_shop_detail_refuse_money)
    TextView tv_shop_detail_refuse_money;
    @BindView(R.id.tv_shop_detail_agree_money)
    TextView tv_shop_detail_agree_money;
    @BindView(R.id.tv_shop_detail_select_complete)
    TextView tv_shop_detail_select_complete;
    @BindView(R.id.tv_shop_detail_contact_buyer)
    TextView tv_shop_detail_contact_buyer;

    @BindView(R.id.tv_order_detail_order_status)
    TextView tv_order_detail_order_status;

    /**
     * Built anew on every setData call over the shared data list, with the order state of that
     * load; the expand click calls notifyDataSetChanged on whichever instance setData created
     * last.
     */
    ShopDetailGoodsAdapter mMallOrderAdapter;

    /**
     * The list the adapter is constructed with. setData and the expand click clear and refill this
     * same instance and then notify the adapter, instead of assigning a new list.
     */
    ArrayList<OrderDetailEntity.ObjBean.GoodListBean> data = new ArrayList<>();

    /**
     * Holds the latest getData response and is assigned before its info code is checked, so it can
     * hold a failed response; setData and the expand and contact listeners read it.
     */
    OrderDetailEntity bean;
    /**
     * Assigned only when a response has info 100; the agree-refund listener reads the paid and
     * voucher amounts from it.
     */
    private OrderDetailEntity loadedOrder;
    /**
     * Read from the "orderNo" extra in initView and sent as the key of every request on this
     * screen.
     */
    private String orderNo;

    /**
     * When true, the back arrow posts MyShopUpdateEvent before finishing, so subscribers can
     * reload their lists.
     */
    private boolean isreceive = false;//是否刷新代接单列表

    private int plateNumber = 0;


    @Override
    protected int getLayout() {
        return R.layout.activity_shop_order_detail;
    }

    /**
     * Order of steps: extras first, because the listeners and getData read orderNo and isreceive;
     * listeners next; then the first load. getData is asynchronous, so the views keep their layout
     * values until the response reaches setData.
     */
    @Override
    protected void initView(Bundle bundle) {
        orderNo = getIntent().getStringExtra("orderNo");
        isreceive = getIntent().getBooleanExtra("isreceive", false);
        listenter();
        getData();

    }




    private void listenter() {
        // Only this arrow posts MyShopUpdateEvent; finish() runs whether or not the event is
        // posted.
        return_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isreceive) {
                    EventBus.getDefault().post(new MyShopUpdateEvent());
                }

                ShopOrderDetailActivity.this.finish();
            }
        });
        tv_order_detail_order_num_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the trimmed text currently in the order number view, which setData fills
                // from getOrderNo, so the copied value follows the last successful load.
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                clipboard.setPrimaryClip(ClipData.newPlainText("Label", tv_order_detail_order_num.getText().toString().trim()));
                ToastUtils.showToast("订单号复制成功");
            }
        });
        tv_shop_detail_agree_money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog receives actual paid plus voucher as the amount. For example, 18.5
                // paid with a 5 voucher gives 23.5. loadedOrder is null until a load succeeds.
                DialogUtil.sureCancelRefuseMoneyNum(ShopOrderDetailActivity.this, loadedOrder.getObj().getActualPrice() + loadedOrder.getObj().getVoucherPrice(), new DialogUtil.OnSureCancelListener1() {
                    @Override
                    public void onSure(String num) {//同意退款
                        agreeMoney(orderNo,num);
                    }

                    @Override
                    public void onCancel() {

                    }
                });

            }
        });
        tv_shop_detail_refuse_money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The string the refuse dialog hands back is forwarded as the refusal reason,
                // which refuseMoney sends as refuseReason.
                DialogUtil.sureCancelRefuseMoney(ShopOrderDetailActivity.this, new DialogUtil.OnSureCancelListener1() {
                    @Override
                    public void onSure(String num) {
                        refuseMoney(orderNo,num);
                    }
                    @Override
                    public void onCancel() {
                    }
                });

            }
        });
        tv_shop_detail_select_complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //分拣完成
                selectComplete(orderNo);
            }
        });
        // Reveals the full goods list after setData showed only the first three, then hides both
        // the expand row and its "more goods" hint so the row cannot be used twice.
        ll_shop_item_open_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean == null || bean.getObj() == null) {
                    return;
                }
                // Clears before adding so items are not duplicated: with 5 goods the list holds 3
                // before the click and exactly 5 after.
                data.clear();
                data.addAll(bean.getObj().getGoodList());
                ll_shop_item_open_click.setVisibility(View.GONE);
                ll_item_shop_order_open.setVisibility(View.GONE);
                mMallOrderAdapter.notifyDataSetChanged();
            }
        });
        tv_shop_detail_contact_buyer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bean == null || bean.getObj() == null) {
                    return;
                }
                // Dials the number from getSendPhone; callShopHoster itself rejects an empty
                // number with a toast.
                callShopHoster(bean.getObj().getSendPhone());
            }
        });
    }
    /**
     * Requests the order detail for orderNo. With info 100 the response becomes loadedOrder and
     * setData redraws the screen; any other code shows the server message; a transport error shows
     * the exception message. Called from initView and after each successful action.
     */
    private void getData() {
        JSONObject object = new JSONObject();
        try {
            // With Android's org.json, putting a null value removes the key, so a missing extra
            // would send a body without orderNo.
            object.put("orderNo", orderNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseCostApi.getInstance().getOrderDetail(object, new BaseCostApi.BaseCostApiCallBack() {
            @Override
            public void onSubscribe(Disposable d) {
            }
            @Override
            public void onNext(Serializable model) {
                // The cast assumes getOrderDetail delivers an OrderDetailEntity. bean is replaced
                // even when the code check below fails.
                bean = (OrderDetailEntity) model;
                // This screen treats info 100 as success, here and in both refund handlers.
                if (bean.getInfo() == 100) {
                    loadedOrder = bean;
                    setData();
                } else {
                    ToastHelper.showToast(bean.getMsg());
                }
            }
            @Override
            public void onError(Throwable e) {
                ToastUtils.showToast(e.getMessage());
            }
            @Override
            public void onComplete() {
            }
        });
    }
    /**
     * 分拣完成
     *
     * @param orderNo
     */
    private void selectComplete(String orderNo) {
        // Confirms sorting for the order; the button that calls it is visible only in state "1".
        // Unlike the refund handlers, onNext does not check the info code, so any delivered
        // response shows the success toast, reloads the order and posts RefreshRedNumEvent.
        JSONObject object = new JSONObject();
        try {
            object.put("orderNo", orderNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseCostApi.getInstance().getSortingEnd(object, new BaseCostApi.BaseCostApiCallBack() {
            @Override
            public void onSubscribe(Disposable d) {
            }
            @Override
            public void onNext(Serializable model) {
                ToastHelper.showToast("已确认分拣完成");
                // Reloading lets setData see the new state and hide the sort-complete button.
                getData();
                EventBus.getDefault().post(new RefreshRedNumEvent());
            }
            @Override
            public void onError(Throwable e) {
                ToastUtils.showToast(e.getMessage());
            }
            @Override
            public void onComplete() {
            }
        });
    }
    /**
     * 同意退款
     *
     * @param orderNo,reason
     */
    private void agreeMoney(String orderNo, String reason) {
        // Sends a body carrying only orderNo. On info 100 it toasts, reloads the order so the
        // refund buttons disappear, and posts RefreshRedNumEvent; otherwise it shows the server
        // message.
        JSONObject object = new JSONObject();
        try {
            object.put("orderNo", orderNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseCostApi.getInstance().getRefund(object, new BaseCostApi.BaseCostApiCallBack() {
            @Override
            public void onSubscribe(Disposable d) {
            }
            @Override
            public void onNext(Serializable model) {
                // This local bean shadows the field, so the refund response never replaces the
                // order held in the field; only the getData call below updates it.
                RefuseRefundEntity bean = (RefuseRefundEntity) model;
                if (bean.getInfo() == 100) {
                    ToastHelper.showToast("已同意退款申请");
                    getData();
                    EventBus.getDefault().post(new RefreshRedNumEvent());
                } else {
                    ToastHelper.showToast(bean.getMsg());
                }
            }
            @Override
            public void onError(Throwable e) {
                ToastUtils.showToast(e.getMessage());
            }
            @Override
            public void onComplete() {
            }
        });
    }
    /**
     * 拒绝退款
     *
     * @param orderNo,reason
     */
    private void refuseMoney(String orderNo, String reason) {
        // Sends orderNo plus the text from the refuse dialog as refuseReason; success handling
        // matches agreeMoney.
        JSONObject object = new JSONObject();
        try {
            object.put("orderNo", orderNo);
            object.put("refuseReason", reason);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseCostApi.getInstance().getRefuseRefund(object, new BaseCostApi.BaseCostApiCallBack() {
            @Override
            public void onSubscribe(Disposable d) {
            }
            @Override
            public void onNext(Serializable model) {
                // Shadows the field bean, as in agreeMoney, so the order kept by the activity is
                // untouched until getData returns.
                RefuseRefundEntity bean = (RefuseRefundEntity) model;
                if (bean.getInfo() == 100) {
                    ToastHelper.showToast("已拒绝退款申请");
                    getData();
                    EventBus.getDefault().post(new RefreshRedNumEvent());
                } else {
                    ToastHelper.showToast(bean.getMsg());
                }
            }
            @Override
            public void onError(Throwable e) {
                ToastUtils.showToast(e.getMessage());
            }
            @Override
            public void onComplete() {
            }
        });
    }
    /**
     * Redraws the whole screen from bean. It is called only after a response with info 100, and it
     * assumes getObj() and getGoodList() are non-null. Every reload rebuilds the adapter and sets
     * each label again, so calling it after an action refreshes the screen in place.
     */
    private void setData() {
        // The voucher row appears only for a positive voucher amount; 0 hides it, and a stale row
        // from an earlier load is hidden again.
        if (bean.getObj().getVoucherPrice()>0.00) {//如果有代金券
            ll_vegetable_detail_money_voucher.setVisibility(View.VISIBLE);
            tv_vegetable_detail_money_voucher.setText(""+ BigDecimalUtils.showNoZeroTwoFloorStr(bean.getObj().getVoucherPrice()));
        }else {
            ll_vegetable_detail_money_voucher.setVisibility(View.GONE);
        }
        // The title shows the plate number from the response, for example plate 12 gives
        // 订单详情（#12）.
        title_tv.setText("订单详情（#" + bean.getObj().getPlateNumber() + "）");
        // The adapter receives the order state only when it is constructed, which is why a fresh
        // one is built on every load.
        mMallOrderAdapter = new ShopDetailGoodsAdapter(R.layout.item_shop_order_child, data, bean.getObj().getOrderState());
        rl_item_shop_order.setLayoutManager(new LinearLayoutManager(mContext));
        mMallOrderAdapter.bindToRecyclerView(rl_item_shop_order);
        // Lists longer than three are cut to the first three items with a count of the rest: 5
        // goods show items 0 to 2 and "还有2种商品". Three or fewer, including none, show everything
        // and hide the expand rows.
        if (bean.getObj().getGoodList().size() > 3) {
            ll_shop_item_open_click.setVisibility(View.VISIBLE);
            ll_item_shop_order_open.setVisibility(View.VISIBLE);
            data.clear();
            // The list was just cleared, so these indexed adds simply append items 0, 1 and 2 in
            // order.
            data.add(0, bean.getObj().getGoodList().get(0));
            data.add(1, bean.getObj().getGoodList().get(1));
            data.add(2, bean.getObj().getGoodList().get(2));
            mMallOrderAdapter.notifyDataSetChanged();
            tv_shop_item_open_text.setText("还有" + (bean.getObj().getGoodList().size() - 3) + "种商品");
        } else {
            data.clear();
            data.addAll(bean.getObj().getGoodList());
            mMallOrderAdapter.notifyDataSetChanged();
            ll_shop_item_open_click.setVisibility(View.GONE);
            ll_item_shop_order_open.setVisibility(View.GONE);
        }

        // The four money rows use the same formatter on order price, postage, actual paid and sell
        // price; the leading "" turns the result into a String for setText.
        tv_order_detail_money_total.setText("" + BigDecimalUtils.showNoZeroTwoFloorStr(bean.getObj().getOrderPrice()));
        tv_order_detail_money_peisong.setText("" + BigDecimalUtils.showNoZeroTwoFloorStr(bean.getObj().getPostage()));
        tv_order_detail_money_shifu.setText("" + BigDecimalUtils.showNoZeroTwoFloorStr(bean.getObj().getActualPrice()));
        tv_order_detail_money_shishou.setText("" + BigDecimalUtils.showNoZeroTwoFloorStr(bean.getObj().getSellPrice()));

        // The remark row is shown only for a non-null, non-empty remark, and otherwise it is
        // hidden again.
        if (bean.getObj().getRemark() != null && !StringUtils.isEmpty(bean.getObj().getRemark())) {
            ll_order_detail_beizhu.setVisibility(View.VISIBLE);
            tv_order_detail_beizhu.setText(bean.getObj().getRemark());
        } else {
            ll_order_detail_beizhu.setVisibility(View.GONE);
        }

        // An expected delivery time of 0 hides the row; any other value is formatted by
        // DateUtils.getDateToYY.
        if (bean.getObj().getExpectedDeliveryTime() != 0) {

            llExpectedDeliveryTime.setVisibility(View.VISIBLE);

            tvExpectedDeliveryTime.setText(DateUtils.getDateToYY(bean.getObj().getExpectedDeliveryTime()));
        } else {
            llExpectedDeliveryTime.setVisibility(View.GONE);
        }
        tv_order_detail_address.setText(bean.getObj().getSendAddress());
        // Delivery methods 0 and 1 have labels; any other value shows the unknown label.
        if (bean.getObj().getDeliveryMethod() == 0) {
            tv_order_detail_delivery_type.setText("快递");
        } else if (bean.getObj().getDeliveryMethod() == 1) {
            tv_order_detail_delivery_type.setText("平台配送");
        } else {
            tv_order_detail_delivery_type.setText("未知");
        }
        // The rider name is written only when present; otherwise the view keeps whatever text it
        // had from the layout or an earlier load.
        if (bean.getObj().getRiderName() != null && !StringUtils.isEmpty(bean.getObj().getRiderName())) {
            tv_order_detail_delivery_name.setText(bean.getObj().getRiderName());
        }
        // A present rider phone is written and colored blue; an absent one only switches the color
        // to dark and leaves the previous text.
        if (bean.getObj().getRiderPhone() != null && !StringUtils.isEmpty(bean.getObj().getRiderPhone())) {
            tv_order_detail_delivery_phone.setText(bean.getObj().getRiderPhone());
            tv_order_detail_delivery_phone.setTextColor(getResources().getColor(R.color.blue_1789fa));
        } else {
            tv_order_detail_delivery_phone.setTextColor(getResources().getColor(R.color.color_222222));
        }
        tv_order_detail_order_num.setText(bean.getObj().getOrderNo());
        tv_order_detail_order_time.setText(DateUtils.getDateToHH(bean.getObj().getCreateTime()));
        // Pay types 0, 1, 2, 3 and 5 have labels; 4 and any other value fall through to the
        // unknown label.
        if (bean.getObj().getPayType() == 0) {
            tv_order_detail_pay_type.setText("微信");
        } else if (bean.getObj().getPayType() == 1) {
            tv_order_detail_pay_type.setText("支付宝");
        } else if (bean.getObj().getPayType() == 2) {
            tv_order_detail_pay_type.setText("和包支付");
        } else if (bean.getObj().getPayType() == 3) {
            tv_order_detail_pay_type.setText("零元支付");
        } else if (bean.getObj().getPayType() == 5) {
            tv_order_detail_pay_type.setText("余额支付");
        } else {
            tv_order_detail_pay_type.setText("未知");
        }
        // The state string picks the status text and color and which actions are visible. Only "1"
        // shows the sort-complete button, only "11" shows both refund buttons and the refund
        // reason panel, and the other listed states hide all of them. An unlisted state hits
        // default, which changes nothing and leaves the previous visibility.
        switch (bean.getObj().getOrderState()) {//订单 状态
            case "0":
                tv_order_detail_order_status.setText("待付款");
                tv_order_detail_order_status.setTextColor(getResources().getColor(R.color.color_222222));
                tv_shop_detail_refuse_money.setVisibility(View.GONE);
                tv_shop_detail_agree_money.setVisibility(View.GONE);
                tv_shop_detail_select_complete.setVisibility(View.GONE);
                ll_order_detail_refuse_reason.setVisibility(View.GONE);
                break;
            case "18":
                tv_order_detail_order_status.setText("订单已取消");
                tv_order_detail_order_status.setTextColor(getResources().getColor(R.color.color_222222));
                tv_shop_detail_refuse_money.setVisibility(View.GONE);
                tv_shop_detail_agree_money.setVisibility(View.GONE);
                tv_shop_detail_select_complete.setVisibility(View.GONE);
                ll_order_detail_refuse_reason.setVisibility(View.GONE);
                break;
            case "1":
                tv_order_detail_order_status.setText("分拣中");
                tv_order_detail_order_status.setTextColor(getResources().getColor(R.color.wcff3838));
                tv_shop_detail_refuse_money.setVisibility(View.GONE);
                tv_shop_detail_agree_money.setVisibility(View.GONE);
                tv_shop_detail_select_complete.setVisibility(View.VISIBLE);
                ll_order_detail_refuse_reason.setVisibility(View.GONE);
                break;
            case "2":
                tv_order_detail_order_status.setText("待配送");
                tv_order_detail_order_status.setTextColor(getResources().getColor(R.color.color_222222));
                tv_shop_detail_refuse_money.setVisibility(View.GONE);
                tv_shop_detail_agree_money.setVisibility(View.GONE);
                tv_shop_detail_select_complete.setVisibility(View.GONE);
                ll_order_detail_refuse_reason.setVisibility(View.GONE);
                break;
            case "3":
                tv_order_detail_order_status.setText("配送中");
                tv_order_detail_order_status.setTextColor(getResources().getColor(R.color.color_222222));
                tv_shop_detail_refuse_money.setVisibility(View.GONE);
                tv_shop_detail_agree_money.setVisibility(View.GONE);
                tv_shop_detail_select_complete.setVisibility(View.GONE);
                ll_order_detail_refuse_reason.setVisibility(View.GONE);
                break;
            case "4":
                tv_order_detail_order_status.setText("待评价");
                tv_order_detail_order_status.setTextColor(getResources().getColor(R.color.color_222222));
                tv_shop_detail_refuse_money.setVisibility(View.GONE);
                tv_shop_detail_agree_money.setVisibility(View.GONE);
                tv_shop_detail_select_complete.setVisibility(View.GONE);
                ll_order_detail_refuse_reason.setVisibility(View.GONE);
                break;
            case "5": //订单已完成
                tv_order_detail_order_status.setText("已完成");
                tv_order_detail_order_status.setTextColor(getResources().getColor(R.color.color_222222));
                tv_shop_detail_refuse_money.setVisibility(View.GONE);
                tv_shop_detail_agree_money.setVisibility(View.GONE);
                tv_shop_detail_select_complete.setVisibility(View.GONE);
                ll_order_detail_refuse_reason.setVisibility(View.GONE);
                break;
            case "12":
                tv_order_detail_order_status.setText("已退款");
                tv_order_detail_order_status.setTextColor(getResources().getColor(R.color.color_222222));
                tv_shop_detail_refuse_money.setVisibility(View.GONE);
                tv_shop_detail_agree_money.setVisibility(View.GONE);
                tv_shop_detail_select_complete.setVisibility(View.GONE);
                ll_order_detail_refuse_reason.setVisibility(View.GONE);
                break;
            case "11":
                tv_order_detail_order_status.setText("申请退款中");
                tv_order_detail_order_status.setTextColor(getResources().getColor(R.color.wcff3838));
                tv_shop_detail_refuse_money.setVisibility(View.VISIBLE);
                tv_shop_detail_agree_money.setVisibility(View.VISIBLE);
                tv_shop_detail_select_complete.setVisibility(View.GONE);
                ll_order_detail_refuse_reason.setVisibility(View.VISIBLE);
                tv_order_detail_refuse_reason.setText(bean.getObj().getRefundReason());
                // The refund voucher is read as a JSON array of image URLs. Up to the first three
                // are loaded into the three image views, and each click opens the gallery at that
                // index. A null or empty voucher hides the photo row.
                if (bean.getObj().getRefundVoucher() != null&& !TextUtils.isEmpty(bean.getObj().getRefundVoucher())) {
                    ll_order_detail_refuse_phone.setVisibility(View.VISIBLE);
                    // For a List<String> type token Gson builds an ArrayList, which this ArrayList
                    // assignment relies on.
                    ArrayList<String> imageList = new Gson().fromJson(bean.getObj().getRefundVoucher(), new TypeToken<List<String>>() {}.getType());
                    GlideUtil.into(SellerApplication.context, imageList.get(0), iv_order_detail_refuse_image1, R.mipmap.icon_default_img);
                    iv_order_detail_refuse_image1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The whole list is passed along with the start index, so the gallery
                            // receives every URL, including any beyond the third.
                            GalleryActivity.goToPage(ShopOrderDetailActivity.this, imageList, 0);
                        }
                    });
                    // The second and third views are filled only when those images exist: with 2
                    // URLs, image3 is neither loaded nor given a listener.
                    if (imageList.size()>1) {
                        GlideUtil.into(SellerApplication.context, imageList.get(1), iv_order_detail_refuse_image2, R.mipmap.icon_default_img);
                        iv_order_detail_refuse_image2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                GalleryActivity.goToPage(ShopOrderDetailActivity.this, imageList, 1);
                            }
                        });
                    }
                    if (imageList.size()>2) {
                        GlideUtil.into(SellerApplication.context, imageList.get(2), iv_order_detail_refuse_image3, R.mipmap.icon_default_img);
                        iv_order_detail_refuse_image3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                GalleryActivity.goToPage(ShopOrderDetailActivity.this, imageList, 2);
                            }
                        });
                    }
                }else {
                    ll_order_detail_refuse_phone.setVisibility(View.GONE);
                }

                break;
            case "13":
                tv_order_detail_order_status.setText("拒绝退款");
                tv_order_detail_order_status.setTextColor(getResources().getColor(R.color.color_222222));
                tv_shop_detail_refuse_money.setVisibility(View.GONE);
                tv_shop_detail_agree_money.setVisibility(View.GONE);
                tv_shop_detail_select_complete.setVisibility(View.GONE);
                ll_order_detail_refuse_reason.setVisibility(View.GONE);
                break;
            default:
                break;
        }

    }

    /**
     * 呼叫电话
     */
    private void callShopHoster(final String sellPhone) {

        // An empty number stops here with a toast, so no dialog is shown.
        if (EmptyUtils.isEmpty(sellPhone)) {
            ToastHelper.showToast(getString(R.string.shop_info_phonenum_empty));
            return;
        }
        // Asks the seller to confirm before dialing; the cancel listener is empty.
        new AlertDialogMe(this).builder()
                .setMsg("呼叫" + sellPhone)
                .setNegativeButtonColor(getResources().getColor(R.color.color_wc5aadf7))
                .setPositiveButtonColor(getResources().getColor(R.color.color_wc5aadf7))
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).setPositiveButton("呼叫", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // ACTION_DIAL opens the dialer with the number filled in, and the user still
                // places the call, so no call permission is involved.
                intent.setAction(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + sellPhone));
                startActivity(intent);
            }
        }).show();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}

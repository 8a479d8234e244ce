/*
 * Shows one mall order's details to the merchant and lets the merchant act on it. goToPage or
 * goToPageFromJpush puts the order id in the intent, and initView reads it and calls getData,
 * which posts {"orderId": id} to BaseCostApi.mallOrderDetail. A reply with info 100 is kept in
 * data and drawn by fillView, which branches on the delivery method (0 express, 1 same-city, 2
 * pickup) and on the order state. The send button either opens OrderShipmentActivity or, after a
 * confirmation, calls packageOver, whose success reloads through getData. A RefreshMallDatailEvent
 * on EventBus also reloads, and the registration made in initView is undone in onDestroy.
 */
package com.talvirio.lifeseller.ui.activity.merchantMall;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wxy.frame.utils.ResourcesUtils;
import com.wxy.frame.utils.StringUtils;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.activity.BaseActivity;
import com.talvirio.lifeseller.bean.Info;
import com.talvirio.lifeseller.bean.mall.MallOrderDetailBean;
import com.talvirio.lifeseller.event.RefreshMallDatailEvent;
import com.talvirio.lifeseller.net.BaseCostApi;
import com.talvirio.lifeseller.ui.adapter.merchant.OrderDishDetailAdapter;
import com.talvirio.lifeseller.util.BigDecimalUtils;
import com.talvirio.lifeseller.util.EmptyUtils;
import com.talvirio.lifeseller.util.ToastHelper;
import com.talvirio.lifeseller.widget.alertdialog.AlertDialogAuction;
import com.talvirio.lifeseller.widget.alertdialog.AlertDialogMe;
import com.talvirio.lifeseller.widget.alertdialog.MallOrderDetailDialog;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for a single merchant mall order; it keeps the last loaded detail in fields so the click
 * handlers can act on it after loading.
 */
public class MerchantMallOrderDetailActivity extends BaseActivity {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_telphone)
    TextView tvTelphone;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.rv_orderdetail)
    RecyclerView rvOrderdetail;
    @BindView(R.id.tv_shopname)
    TextView tvShopname;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_actualpaid)
    TextView tvActualpaid;
    @BindView(R.id.tv_seller_actualpaid)
    TextView tvSellerActualpaid;
    @BindView(R.id.tv_order_creattime)
    TextView tvOrderCreattime;
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.tv_copy_orderid)
    TextView tvCopyOrderid;
    @BindView(R.id.tv_express_id)
    TextView tvExpressId;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.return_iv)
    ImageView returnIv;
    @BindView(R.id.tv_copy_expressid)
    TextView tvCopyExpressid;
    @BindView(R.id.tv_express)
    TextView tvExpress;
    @BindView(R.id.tv_contact)
    TextView tvContact;
    @BindView(R.id.tv_send_goods)
    TextView tvSendGoods;
    @BindView(R.id.rl_send_good)
    RelativeLayout rlSendGood;
    @BindView(R.id.tv_order_state)
    TextView tvOrderState;
    @BindView(R.id.ll_state)
    LinearLayout llState;
    @BindView(R.id.tv_consignee_name)
    TextView tvConsigneeName;
    @BindView(R.id.tv_consignee_address)
    TextView tvConsigneeAddress;
    @BindView(R.id.tv_consignee_telephone)
    TextView tvConsigneeTelephone;
    @BindView(R.id.tv_rider_name)
    TextView tvRiderName;
    @BindView(R.id.tv_rider_phone)
    TextView tvRiderPhone;
    @BindView(R.id.ll_rider)
    LinearLayout llRider;
    @BindView(R.id.ll_express)
    LinearLayout llExpress;
    @BindView(R.id.ll_consignee_info)
    LinearLayout llConsigneeInfo;
    @BindView(R.id.tv_express_company)
    TextView tvExpressCompany;
    @BindView(R.id.tv_express_text)
    TextView tvExpressText;
    @BindView(R.id.bottomLL)
    LinearLayout bottomLL;
    @BindView(R.id.tv_seller_actualpaid_text)
    TextView tvSellerActualpaidText;
    @BindView(R.id.unitTV)
    TextView unitTV;
    @BindView(R.id.hexiaoStateLL)
    LinearLayout hexiaoStateLL;
    @BindView(R.id.hexiaoStateTV)
    TextView hexiaoStateTV;

    public static final String KEY_PLATE_NUMBER = "plateNumber";
    /**
     * Sequence number of the order from the last loaded detail, shown in the title and passed on
     * to OrderShipmentActivity; it stays 0 until a detail has loaded.
     */
    private int plateNumber = 0;//序号
    /**
     * Intent extra key under which both goToPage methods store the order id and initView reads it
     * back.
     */
    public static final String KEY_ORDERID = "orderId";
    @BindView(R.id.ll_address)
    LinearLayout llAddress;

    private OrderDishDetailAdapter orderDishDetailAdapter;
    /**
     * Last detail returned with info 100; it is null until the first successful load, so the click
     * handlers check it before use.
     */
    MallOrderDetailBean.ObjBean data;
    /**
     * Starts as the id from the intent, then fillView replaces it with the id the server returns;
     * copy, shipment and packageOver all read this value.
     */
    private String orderId;
    /**
     * Set by fillView and read when the express number is copied.
     */
    private String expressNumber;
    /**
     * Customer phone from the detail; the contact button dials it through callShopHoster.
     */
    private String sendPhone;

    @Override
    protected int getLayout() {
        return R.layout.activity_merchant_mall_orderdetail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The adapter is created before the request goes out, because the response handler calls
        // setNewData on it.
        initRecy();
        orderId = getIntent().getStringExtra(KEY_ORDERID);
        getData();
        // Registration lets refreshData receive reload events; onDestroy removes it.
        EventBus.getDefault().register(this);
    }

    /**
     * Opens the detail screen for the given order id from any screen that has a Context.
     */
    public static void goToPage(Context context, String orderId) {
        Intent intent = new Intent(context, MerchantMallOrderDetailActivity.class);
        intent.putExtra(KEY_ORDERID, orderId);
        context.startActivity(intent);
    }

    public static void goToPageFromJpush(Context context, String orderId) {
        Intent intent = new Intent(context, MerchantMallOrderDetailActivity.class);
        intent.putExtra(KEY_ORDERID, orderId);
        // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a Context that is not
        // an Activity, so this entry point works from outside an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void initRecy() {
        // The list starts empty, and fillView fills it with the order's goods.
        orderDishDetailAdapter = new OrderDishDetailAdapter(R.layout.item_merchantmall_dish, new ArrayList<>());
        rvOrderdetail.setLayoutManager(new LinearLayoutManager(this));
        orderDishDetailAdapter.bindToRecyclerView(rvOrderdetail);
    }

    /**
     * Loads the order detail for orderId and either draws it or shows the server message; onError
     * is empty, so a failed request leaves the screen as it was.
     */
    private void getData() {
        JSONObject jsonObject = new JSONObject();
        try {
            // The request is sent inside the try, so if put throws no request is made.
            jsonObject.put("orderId", orderId);
            BaseCostApi.getInstance().mallOrderDetail(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Serializable serializable) {
                    MallOrderDetailBean infoBean = (MallOrderDetailBean) serializable;
                    // Info 100 is the success code; any other value shows the server's msg as a
                    // toast instead of drawing the screen.
                    if (infoBean.getInfo() == 100) {
                        data = infoBean.getObj();
                        fillView(infoBean.getObj());
                    } else {
                        ToastHelper.showToast(infoBean.getMsg());
                    }
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 打包完成
     */
    public void packageOver(String orderId) {
        // Tells the server the same-city order is packed; on info 100 it calls getData again so
        // the screen shows the new state, and any other code shows the server's message.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderId", orderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Unlike getData, this request is sent even when building the body fails.
        BaseCostApi.getInstance().packageOver(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Serializable serializable) {
                Info infoBean = (Info) serializable;
                if (infoBean.getInfo() == 100) {
                    getData();
                } else {
                    ToastHelper.showToast(infoBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void fillView(MallOrderDetailBean.ObjBean data) {
        // For example, plate number 12 gives the title "订单详情（#12）".
        titleTv.setText("订单详情（#" + data.getPlateNumber() + "）");
        plateNumber = data.getPlateNumber();
        // Express delivery: a postage of 8.5 shows as "¥" plus the formatted amount, and a postage
        // of 0 or less shows the free-shipping label instead.
        if (data.getDeliveryMethod() == 0) {//快递
            tvExpressText.setText("快递费");
            tvSendGoods.setText("立即发货");
            tvExpressText.setTextColor(ResourcesUtils.getColor(R.color.wc999999));
            tvExpress.setTextColor(ResourcesUtils.getColor(R.color.wc999999));
            if (data.getPostage() > 0) {
                tvExpress.setText("¥" + BigDecimalUtils.showNoZeroTwoFloorStr(data.getPostage()));
            } else {
                tvExpress.setText("包邮");
            }
        } else if (data.getDeliveryMethod() == 1) {//同城
            tvSendGoods.setText("打包完成");
            // Same-city delivery: a non-zero freeDelivery only adds the free-shipping note to the
            // label, and the fee amount is still shown below.
            if (data.getFreeDelivery() == 0) {
                tvExpressText.setText("同城配送费");
                tvExpressText.setTextColor(ResourcesUtils.getColor(R.color.wcffa700));
                tvExpress.setTextColor(ResourcesUtils.getColor(R.color.wcffa700));
            } else {
                tvExpressText.setText("同城配送费(包邮)");
                tvExpressText.setTextColor(ResourcesUtils.getColor(R.color.wcffa700));
                tvExpress.setTextColor(ResourcesUtils.getColor(R.color.wcffa700));
            }
            tvExpress.setText("¥" + BigDecimalUtils.showNoZeroTwoFloorStr(data.getPostage()));
        } else if (data.getDeliveryMethod() == 2) {//自提
            llAddress.setVisibility(View.GONE);
            bottomLL.setVisibility(View.GONE);
            tvExpress.setVisibility(View.GONE);
            tvExpressText.setVisibility(View.GONE);
            tvSellerActualpaidText.setVisibility(View.GONE);
            unitTV.setVisibility(View.GONE);
            tvSellerActualpaid.setVisibility(View.GONE);
            llConsigneeInfo.setVisibility(View.GONE);
            llExpress.setVisibility(View.GONE);
            llRider.setVisibility(View.GONE);
        }
        // The send/pack row appears only when the order state is "1".
        if (data.getOrderState().equals("1")) {
            rlSendGood.setVisibility(View.VISIBLE);
        } else {
            rlSendGood.setVisibility(View.GONE);
        }
        sendPhone = data.getSendPhone();
        tvName.setText(data.getSendUserName());
        tvAddress.setText(data.getSendAddress());
        tvTelphone.setText(sendPhone);
        // The label prefix is always shown, even when the remark is empty, so the line never
        // disappears.
        tvRemark.setText(!EmptyUtils.isEmpty(data.getRemark()) ? ("订单备注：" + data
                .getRemark()) : "订单备注：");
        tvShopname.setText(data.getSellName());
        tvTotalPrice.setText("¥" + BigDecimalUtils.showNoZeroTwoFloorStr(data.getOrderPrice()));
        tvActualpaid.setText("¥" + BigDecimalUtils.showNoZeroTwoFloorStr(data.getActualPrice()));
        // No currency sign is added here because unitTV holds the unit as a separate view.
        tvSellerActualpaid.setText(BigDecimalUtils.showNoZeroTwoFloorStr(data.getSellPrice()));
        // A createTime of 0 is treated as absent and leaves only the label.
        tvOrderCreattime.setText(data.getCreateTime() != 0 ? ("下单时间：" + StringUtils.getDateToHH(data.getCreateTime())) : "下单时间：");
        orderId = data.getOrderId();
        tvOrderId.setText(!EmptyUtils.isEmpty(orderId) ? ("订单编号：" + orderId) : "订单编号：");
        // The copy button only appears when there is an order id to copy; the express number copy
        // button below follows the same rule.
        tvCopyOrderid.setVisibility(EmptyUtils.isEmpty(orderId) ? View.GONE : View.VISIBLE);
        expressNumber = data.getExpressNumber();
        tvExpressId.setText(!EmptyUtils.isEmpty(expressNumber) ? ("快递单号：" + expressNumber) : "快递单号：");
        tvCopyExpressid.setVisibility(EmptyUtils.isEmpty(expressNumber) ? View.GONE : View.VISIBLE);
        tvExpressCompany.setText(!EmptyUtils.isEmpty(data.getExpressCompany()) ? ("快递公司：" + data
                .getExpressCompany()) : "快递公司：");
        // Replaces the goods list each time, so a reload does not add duplicate rows.
        orderDishDetailAdapter.setNewData(data.getGoodsList());
        // A second branch on delivery method sets visibility after the common fields are filled,
        // and overrides some of the choices made at the top of this method.
        if (data.getDeliveryMethod() == 1) {
            llExpress.setVisibility(View.GONE);
            llRider.setVisibility(View.VISIBLE);
            tvRiderName.setText(TextUtils.isEmpty(data.getRiderName()) ? "" : data.getRiderName());
            tvRiderPhone.setText(TextUtils.isEmpty(data.getRiderPhone()) ? "" : data.getRiderPhone());
            // The dial listener is attached only when a rider phone exists, so tapping an empty
            // number does nothing.
            if (!TextUtils.isEmpty(data.getRiderPhone())) {
                tvRiderPhone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callShopHoster(data.getRiderPhone());
                    }
                });
            }
            // States "0" and "1" (waiting to pack or ship) show the shipping address; later states
            // show the consignee block and a status line.
            if (data.getOrderState().equals("1") || data.getOrderState().equals("0")) {
                //待打包/待发货 展示快递地址
                llAddress.setVisibility(View.VISIBLE);
                llConsigneeInfo.setVisibility(View.GONE);
                llState.setVisibility(View.GONE);
            } else {
                //待收货 展示收货人信息
                llAddress.setVisibility(View.GONE);
                llConsigneeInfo.setVisibility(View.VISIBLE);
                llState.setVisibility(View.VISIBLE);
                tvConsigneeName.setText(data.getSendUserName());
                tvConsigneeTelephone.setText(data.getSendPhone());
                tvConsigneeAddress.setText(data.getSendAddress());
                // State "2" with no rider phone means no rider has been assigned yet, so the
                // status reads as dispatching.
                if ("2".equals(data.getOrderState()) && TextUtils.isEmpty(data.getRiderPhone())) {
                    //待分配
                    tvOrderState.setText("派单中");
                } else if ("2".equals(data.getOrderState()) || "3".equals(data.getOrderState())) {//待收货/已完成
                    //状态加入快递状态描述  快递状态 0待取件 1已取件 2已送达
                    switch (data.getRiderStatus()) {
                        case 0:
                            tvOrderState.setText("待取件");
                            break;
                        case 1:
                            tvOrderState.setText("已取件,配送中");
                            break;
                        case 2:
                            tvOrderState.setText("骑手已送达");
                            tvOrderState.setTextColor(ResourcesUtils.getColor(R.color.wc444655));
                            break;
                    }
                } else {
                    // Any other state keeps the status row visible but clears its text.
                    llState.setVisibility(View.VISIBLE);
                    tvOrderState.setText("");
                }
            }
        } else if (data.getDeliveryMethod() == 0) {
            llAddress.setVisibility(View.VISIBLE);
            llConsigneeInfo.setVisibility(View.GONE);
            llExpress.setVisibility(View.VISIBLE);
            llRider.setVisibility(View.GONE);
        } else if (data.getDeliveryMethod() == 2) {
            if ("1".equals(data.getOrderState())) {
                hexiaoStateLL.setVisibility(View.VISIBLE);
                hexiaoStateTV.setText("待核销");
            } else if ("4".equals(data.getOrderState())) {
                hexiaoStateLL.setVisibility(View.VISIBLE);
                hexiaoStateTV.setText("已核销");
            }
        }
    }

    /**
     * One handler for all clickable views in the layout, dispatched by view id.
     */
    @OnClick({R.id.tv_copy_expressid, R.id.tv_copy_orderid, R.id.tv_contact, R.id.tv_send_goods, R.id.return_iv, R.id.tv_seller_actualpaid_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_copy_expressid:
                //复制快递单号
                copy(expressNumber);
                toast("快递单号已复制");
                break;
            case R.id.tv_copy_orderid:
                copy(orderId);
                toast("订单号已复制");
                break;
            case R.id.tv_send_goods:
                // Before the first successful load data is null, so the tap does nothing.
                if (data != null) {
                    // Express orders go to the shipment screen with the current id and plate
                    // number; same-city orders ask for confirmation and then call packageOver.
                    if (data.getDeliveryMethod() == 0) {
                        //发货
                        OrderShipmentActivity.goToPage(this, orderId, plateNumber);
                    } else if (data.getDeliveryMethod() == 1) {
                        //打包完成
                        // 提示对话框
                        new AlertDialogAuction(this)
                                .builder()
                                .setIconRes(R.mipmap.addclerk_query)
                                .setTitle("是否确认打包通知骑手配送？")
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // packageOver runs only after confirmation, and its
                                        // success triggers a reload.
                                        packageOver(orderId);
                                    }
                                })
                                .setNegativeButton("取消", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                }).show();
                    }
                }
                break;
            case R.id.tv_contact:
                // Dials the customer phone saved by fillView; an empty number shows the
                // empty-number toast instead.
                callShopHoster(sendPhone);
                break;
            case R.id.return_iv:
                finish();
                break;
            case R.id.tv_seller_actualpaid_text:
                if (data != null) {
                    // The dialog receives the whole loaded detail, which is why this case also
                    // needs data to be non-null.
                    new MallOrderDetailDialog(this, data).show();
                }
                break;
        }
    }

    /**
     * 拨打电话
     *
     * @param tel 电话号码
     */
    private void callShopHoster(String tel) {
        // An empty or null number stops here with a toast, so no dialog opens.
        if (EmptyUtils.isEmpty(tel)) {
            ToastHelper.showToast(getString(R.string.shop_info_phonenum_empty));
            return;
        }

        // The confirm dialog names the number, and only its positive button leads to the dialer.
        new AlertDialogMe(this)
                .builder()
                .setMsg("呼叫" + tel)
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
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call itself.
                intent.setAction(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + tel));
                startActivity(intent);
            }
        }).show();
    }

    /**
     * Delivered on the main thread; any post of RefreshMallDatailEvent reloads the detail from the
     * server.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(RefreshMallDatailEvent event) {
        getData();
    }


    /**
     * 拷贝文字
     *
     * @param copyStr 拷贝内容
     * @return true 拷贝成功
     */
    private boolean copy(String copyStr) {
        // Any exception while reaching the clipboard, such as a null manager from
        // getSystemService, returns false instead of crashing.
        try {
            //获取剪贴板管理器
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // 创建普通字符型ClipData
            ClipData mClipData = ClipData.newPlainText("Label", copyStr);
            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipData);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with the registration in initView, so a destroyed screen no longer
        // receives refresh events.
        EventBus.getDefault().unregister(this);
    }
}

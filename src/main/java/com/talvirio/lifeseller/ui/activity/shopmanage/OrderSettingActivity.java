/*
 * Lets a seller view and change reservation-order settings: an on/off switch, how many days ahead
 * a booking may be made, how long before delivery a reminder fires, and when the order prints.
 * initView first attaches the switch listener and fills the option lists, then fetches the stored
 * config, which sets the labels and the choosePosition fields. Each dialog pick or switch toggle
 * calls saveOrderConfig, which rebuilds the whole config from the current label texts and posts
 * it. The isFirst flag stops the switch listener from saving until a stored config has been
 * applied.
 */
package com.talvirio.lifeseller.ui.activity.shopmanage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.activity.BaseActivity;
import com.talvirio.lifeseller.bean.Info;
import com.talvirio.lifeseller.bean.setting.OrderConfigBean;
import com.talvirio.lifeseller.bean.setting.OrderConfigResp;
import com.talvirio.lifeseller.net.BaseAuctionCostApi;
import com.talvirio.lifeseller.net.BaseCostApi;
import com.talvirio.lifeseller.util.EmptyUtils;
import com.talvirio.lifeseller.util.ShareUtils;
import com.talvirio.lifeseller.util.ToastHelper;
import com.talvirio.lifeseller.widget.dialog.OrderSettingChooseDialog;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderSettingActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.order_switch)
    Switch orderSwitch;

    @BindView(R.id.tv_order_1)
    TextView tvOrder1;

    @BindView(R.id.tv_order_2)
    TextView tvOrder2;
    @BindView(R.id.tv_order_3)
    TextView tvOrder3;
    //第一个预定设置的选择框
    private int choosePosition1=2;
    //第二个预订设置的选择框
    private int choosePosition2=2;
    //第三个预定设置的选择框
    private int choosePosition3=0;
    //当前设置的id,因为初始化的时候，并没有id，所以需要设置一下
    private int id=-1;
    /**
     * Starts the screen with no extras; the seller id is read from the ShareUtils cache under
     * "sellId" both when loading and when saving.
     */
    public static void gotoPage(Context context){
        context.startActivity(new Intent(context,OrderSettingActivity.class));
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        // The listener is attached before the request, so the setChecked calls in the response
        // reach it; isFirst keeps those calls from saving. initSomeData must run before any dialog
        // opens, because the dialogs index into its lists.
        initSomeView();
        initSomeData();
        initRequest();
    }

    private void initRequest() {
        // The body carries only the seller id. A JSONException is printed, and the request is
        // still sent with whatever was put.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sellInfoId", ShareUtils.getInstance().getCache("sellId"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Only onNext does anything. A failed load leaves the default choosePosition values and
        // layout texts in place, and isFirst stays true, so switch toggles then send no save.
        BaseCostApi.getInstance().getOrderConfig(jsonObject, new BaseAuctionCostApi.BaseCostApiCallBack() {
            @Override
            public void onNext(Serializable response) {
                OrderConfigResp configResp= (OrderConfigResp) response;
                OrderConfigBean orderConfigBean=configResp.getObj();
                // The screen is updated only when info is 100 and obj is non-null; the same code
                // marks success in saveOrderConfig.
                if (configResp.getInfo()==100) {
                    if (orderConfigBean != null) {
                        // Storing the loaded id makes every later saveOrderConfig include it.
                        id=orderConfigBean.getId();
                        // A value of 0 hides the three option rows and both dividers, and 1 shows
                        // them; any other value leaves the switch and visibility as they are.
                        if (orderConfigBean.getReserveSwitch() == 0) {
                            // This fires the switch listener, but isFirst is still true here, so
                            // no save is sent.
                            orderSwitch.setChecked(false);
                            llOrder1.setVisibility(View.GONE);
                            llOrder2.setVisibility(View.GONE);
                            llOrder3.setVisibility(View.GONE);
                            view1.setVisibility(View.GONE);
                            view2.setVisibility(View.GONE);
                        } else if (orderConfigBean.getReserveSwitch() == 1) {
                            orderSwitch.setChecked(true);
                            llOrder1.setVisibility(View.VISIBLE);
                            llOrder2.setVisibility(View.VISIBLE);
                            llOrder3.setVisibility(View.VISIBLE);
                            view1.setVisibility(View.VISIBLE);
                            view2.setVisibility(View.VISIBLE);
                        }
                        // isFirst is cleared after setChecked has run, so only later toggles save.
                        // It is cleared even when reserveSwitch was neither 0 nor 1.
                        isFirst = false;
                        //赋值预订设置
                        switch (orderConfigBean.getReserveDays()) {
                            // Days map to list indices in reverse, because mSettingType1 lists the
                            // longest lead first: 0 days gives index 2, 1 gives 1, 2 gives 0. An
                            // unknown value keeps the previous position and label.
                            case 0:
                                choosePosition1 = 2;
                                tvOrder1.setText("仅当天");
                                break;
                            case 1:
                                choosePosition1 = 1;
                                tvOrder1.setText("可提前1天");
                                break;
                            case 2:
                                choosePosition1 = 0;
                                tvOrder1.setText("可提前2天");
                                break;
                            default:
                                break;
                        }
                        //赋值给选择预定传送时间
                        switch (orderConfigBean.getReserveRemindMins()) {
                            // Minutes from 60 to 180 in steps of 15 map to index (mins − 60) / 15;
                            // for example 105 gives (105 − 60) / 15 = 3. The label is the prefix
                            // plus the matching mSettingType2 entry. Other values leave both
                            // unchanged.
                            case 60:
                                choosePosition2 = 0;
                                tvOrder2.setText("预订送达时间前1小时");
                                break;
                            case 75:
                                choosePosition2 = 1;
                                tvOrder2.setText("预订送达时间前1小时15分钟");
                                break;
                            case 90:
                                choosePosition2 = 2;
                                tvOrder2.setText("预订送达时间前1小时30分钟");
                                break;
                            case 105:
                                choosePosition2 = 3;
                                tvOrder2.setText("预订送达时间前1小时45分钟");
                                break;
                            case 120:
                                choosePosition2 = 4;
                                tvOrder2.setText("预订送达时间前2小时");
                                break;
                            case 135:
                                choosePosition2 = 5;
                                tvOrder2.setText("预订送达时间前2小时15分钟");
                                break;
                            case 150:
                                choosePosition2 = 6;
                                tvOrder2.setText("预订送达时间前2小时30分钟");
                                break;
                            case 165:
                                choosePosition2 = 7;
                                tvOrder2.setText("预订送达时间前2小时45分钟");
                                break;
                            case 180:
                                choosePosition2 = 8;
                                tvOrder2.setText("预订送达时间前3小时");
                                break;
                            default:
                                break;
                        }
                        //赋值给打印设置
                        switch (orderConfigBean.getReserveOrderPrintWay()) {
                            // Print way 1 gives index 0 and way 2 gives index 1, so index = way −
                            // 1.
                            case 1:
                                choosePosition3 = 0;
                                tvOrder3.setText("仅提醒时打印");
                                break;
                            case 2:
                                choosePosition3 = 1;
                                tvOrder3.setText("仅接单时打印");
                                break;
                            default:
                                break;
                        }

                    }
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onSubscribe(Disposable disposable) {

            }
        });
    }

    /**
     * 预订设置的选项数据源
     */
    private List<String> mSettingType1 = new ArrayList<>();
    /**
     * mSettingType2 holds only the duration text; the prefix is added when a label is set.
     * mSettingType3 holds the two print options.
     */
    private List<String> mSettingType2 = new ArrayList<>();
    private List<String> mSettingType3 = new ArrayList<>();

    /**
     * 初始化预订设置的选项
     */
    private void initSomeData() {
        // The order fixes the indices used by choosePosition1 and by the days switch in
        // initRequest. Each text must equal a case string in saveOrderConfig, or that field is
        // left out of the save.
        mSettingType1.add("可提前2天");
        mSettingType1.add("可提前1天");
        mSettingType1.add("仅当天");


        // Nine entries, 60 to 180 minutes in 15-minute steps. Their index matches the
        // choosePosition2 values set in initRequest.
        mSettingType2.add("1小时");
        mSettingType2.add("1小时15分钟");
        mSettingType2.add("1小时30分钟");
        mSettingType2.add("1小时45分钟");
        mSettingType2.add("2小时");
        mSettingType2.add("2小时15分钟");
        mSettingType2.add("2小时30分钟");
        mSettingType2.add("2小时45分钟");
        mSettingType2.add("3小时");

        // Index 0 is saved as print way 1 and index 1 as print way 2.
        mSettingType3.add("仅提醒时打印");
        mSettingType3.add("仅接单时打印");
    }

    @BindView(R.id.ll_order_1)
    LinearLayout llOrder1;
    @BindView(R.id.ll_order_2)
    LinearLayout llOrder2;
    @BindView(R.id.ll_order_3)
    LinearLayout llOrder3;
    /**
     * 初始化控件
     */
    private void initSomeView() {
        titleTv.setText("预订单设置");


        // Fires for user toggles and for setChecked alike. The save sends the new checked state;
        // the rows are shown or hidden only after the server accepts it.
        orderSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isFirst){
                    saveOrderConfig();
                }

            }
        });
    }

    /**
     * 控件的点击事件
     */

    @OnClick({R.id.iv_back, R.id.ll_order_1, R.id.ll_order_2, R.id.ll_order_3})
    public void onViewClicked(View view) {
        // The back button closes the screen. Each row opens the dialog for its own setting.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_order_1:
                orderSettingDialog1();
                break;
            case R.id.ll_order_2:
                orderSettingDialog2();
                break;
            case R.id.ll_order_3:
                orderSettingDialog3();
                break;
            default:
                break;
        }
    }

    @BindView(R.id.view_1)
    View view1;
    @BindView(R.id.view_2)
    View view2;



    /**
     * The dialog preselects the entry at choosePosition1, falling back to the first entry when the
     * position is −1. On a pick, the position and label are updated before saveOrderConfig runs,
     * because the save reads the label text rather than the position.
     */
    public void orderSettingDialog1() {
        if (!EmptyUtils.isEmpty(mSettingType1)) {
            OrderSettingChooseDialog orderSettingChooseDialog;
            if (choosePosition1 == -1) {
                orderSettingChooseDialog = new OrderSettingChooseDialog(this, R.style.MyDialogStyle, mSettingType1, mSettingType1.get(0));
            } else {
                orderSettingChooseDialog = new OrderSettingChooseDialog(this, R.style.MyDialogStyle, mSettingType1, mSettingType1.get(choosePosition1));
            }
            orderSettingChooseDialog.setOnTablewareSelectedClickListener(new OrderSettingChooseDialog.onTablewareSelectedCallBack() {
                @Override
                public void onTablewareSelectedClicked(int position) {
                    choosePosition1 = position;
                    tvOrder1.setText(mSettingType1.get(position));
                    saveOrderConfig();
                }
            });
            orderSettingChooseDialog.setCanceledOnTouchOutside(true);
            orderSettingChooseDialog.show();
        }
    }

    /**
     * Same flow as the first dialog, but the label is built as prefix plus entry, so it matches
     * the reminder cases in saveOrderConfig.
     */
    public void orderSettingDialog2() {
        if (!EmptyUtils.isEmpty(mSettingType2)) {
            OrderSettingChooseDialog orderSettingChooseDialog;
            if (choosePosition2 == -1) {
                orderSettingChooseDialog = new OrderSettingChooseDialog(this, R.style.MyDialogStyle, mSettingType2, mSettingType2.get(0));
            } else {
                orderSettingChooseDialog = new OrderSettingChooseDialog(this, R.style.MyDialogStyle, mSettingType2, mSettingType2.get(choosePosition2));
            }
            orderSettingChooseDialog.setOnTablewareSelectedClickListener(new OrderSettingChooseDialog.onTablewareSelectedCallBack() {
                @Override
                public void onTablewareSelectedClicked(int position) {
                    choosePosition2 = position;
                    // For example, picking index 5 gives the text for 2 hours 15 minutes before
                    // delivery, which saveOrderConfig sends as 135.
                    tvOrder2.setText("预订送达时间前"+mSettingType2.get(position));
                    saveOrderConfig();
                }
            });
            orderSettingChooseDialog.setCanceledOnTouchOutside(true);
            orderSettingChooseDialog.show();
        }
    }
    /**
     * True until initRequest applies a loaded config; while true, switch changes are not saved.
     */
    private boolean isFirst=true;

    /**
     * Same flow as the first dialog, using the print options and choosePosition3.
     */
    public void orderSettingDialog3() {
        if (!EmptyUtils.isEmpty(mSettingType3)) {
            OrderSettingChooseDialog orderSettingChooseDialog;
            if (choosePosition3 == -1) {
                orderSettingChooseDialog = new OrderSettingChooseDialog(this, R.style.MyDialogStyle, mSettingType3, mSettingType3.get(0));
            } else {
                orderSettingChooseDialog = new OrderSettingChooseDialog(this, R.style.MyDialogStyle, mSettingType3, mSettingType3.get(choosePosition3));
            }
            orderSettingChooseDialog.setOnTablewareSelectedClickListener(new OrderSettingChooseDialog.onTablewareSelectedCallBack() {
                @Override
                public void onTablewareSelectedClicked(int position) {
                    choosePosition3 = position;
                    tvOrder3.setText(mSettingType3.get(position));
                    saveOrderConfig();
                }
            });
            orderSettingChooseDialog.setCanceledOnTouchOutside(true);
            orderSettingChooseDialog.show();
        }
    }

    /**
     * Posts the full config every time, not just the changed field. The switch state comes from
     * orderSwitch, and each other value is parsed back from its label text; a label matching no
     * case adds no key for that field.
     */
    public void saveOrderConfig(){
        JSONObject jsonObject=new JSONObject();

        try {
            //如果id的默认值不是初始化的-1，那么，我们会将id进行上传，用于更新操作
            if (id!=-1){
                jsonObject.put("id",id);
            }
            // The same cache key as the load request, so the save targets the same seller.
            jsonObject.put("sellInfoId", ShareUtils.getInstance().getCache("sellId"));
            if (orderSwitch.isChecked()){
                jsonObject.put("reserveSwitch",1);
            }else {
                jsonObject.put("reserveSwitch",0);
            }
            // Reverses the days mapping in initRequest by label text, so these strings must stay
            // identical to mSettingType1 and to the texts set there.
            switch (tvOrder1.getText().toString()) {
                case "仅当天":
                    jsonObject.put("reserveDays", 0);
                    break;
                case "可提前1天":
                    jsonObject.put("reserveDays", 1);
                    break;
                case "可提前2天":
                    jsonObject.put("reserveDays", 2);
                    break;
                default:
                    break;
            }
            //赋值给选择预定传送时间
            switch (tvOrder2.getText().toString()) {
                case "预订送达时间前1小时":
                    jsonObject.put("reserveRemindMins", 60);
                    break;
                case "预订送达时间前1小时15分钟":
                    jsonObject.put("reserveRemindMins", 75);
                    break;
                case "预订送达时间前1小时30分钟":
                    jsonObject.put("reserveRemindMins", 90);
                    break;
                case "预订送达时间前1小时45分钟":
                    jsonObject.put("reserveRemindMins", 105);
                    break;
                case "预订送达时间前2小时":
                    jsonObject.put("reserveRemindMins", 120);
                    break;
                case "预订送达时间前2小时15分钟":
                    jsonObject.put("reserveRemindMins", 135);
                    break;
                case "预订送达时间前2小时30分钟":
                    jsonObject.put("reserveRemindMins", 150);
                    break;
                case "预订送达时间前2小时45分钟":
                    jsonObject.put("reserveRemindMins", 165);
                    break;
                case "预订送达时间前3小时":
                    jsonObject.put("reserveRemindMins", 180);
                    break;
                default:
                    break;
            }
            //赋值给打印设置
            switch (tvOrder3.getText().toString()) {
                case "仅提醒时打印":
                    jsonObject.put("reserveOrderPrintWay", 1);
                    break;
                case "仅接单时打印":
                    jsonObject.put("reserveOrderPrintWay", 2);
                    break;
                default:
                    break;
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sent even if a put above threw, carrying the keys added before the exception.
        BaseCostApi.getInstance().saveOrderConfig(jsonObject, new BaseAuctionCostApi.BaseCostApiCallBack() {
            @Override
            public void onNext(Serializable response) {
                Info info= (Info) response;
                // Only on success do the rows follow the switch. On failure the server message is
                // shown, and the switch and labels keep the user's new values.
                if (info.getInfo()==100){
                    ToastHelper.showToast("保存成功");
                    if (orderSwitch.isChecked()){
                        llOrder1.setVisibility(View.VISIBLE);
                        llOrder2.setVisibility(View.VISIBLE);
                        llOrder3.setVisibility(View.VISIBLE);
                        view1.setVisibility(View.VISIBLE);
                        view2.setVisibility(View.VISIBLE);
                    }else {
                        llOrder1.setVisibility(View.GONE);
                        llOrder2.setVisibility(View.GONE);
                        llOrder3.setVisibility(View.GONE);
                        view1.setVisibility(View.GONE);
                        view2.setVisibility(View.GONE);
                    }
                }else {
                    ToastHelper.showToast(info.getMsg());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // Network or parse failures show the throwable's message and change nothing on
                // screen.
                ToastHelper.showToast(throwable.getMessage());
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Disposable disposable) {

            }
        });
    }

    @Override
    protected int getLayout() {
        // BaseActivity inflates this layout; its ids must match the @BindView and @OnClick ids
        // above.
        return R.layout.activity_order_setting;
    }
}

/*
 * Lets a merchant view and edit their shop settings on one screen. getData loads the shop record
 * from BaseCostApi and fills the views, the week-day map and the appointment time fields. The
 * right title button's text, "修改" or "完成", is the edit-mode flag. Most editing handlers act only
 * while it reads "完成", and a tap in that state runs submitEditData, which checks the form and
 * posts it back. Changing the phone number adds a verification-code step. An SMS countdown is
 * shown through broadcasts that are only received while the activity is resumed.
 */
package com.talvirio.lifeseller.ui.activity.shopmanage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.addapp.pickers.common.LineConfig;
import cn.addapp.pickers.listeners.OnItemPickListener;
import cn.addapp.pickers.picker.SinglePicker;

import com.bigkoo.pickerview.TimePickerView;
import com.wxy.frame.utils.StringUtils;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.activity.BaseActivity;
import com.talvirio.lifeseller.bean.MerchantAccoutEntity;
import com.talvirio.lifeseller.bean.PublicEntity;
import com.talvirio.lifeseller.bean.SellInfoInfo;
import com.talvirio.lifeseller.net.BaseCostApi;
import com.talvirio.lifeseller.receiver.RegisterCodeTimerService;
import com.talvirio.lifeseller.ui.activity.LocationActivity;
import com.talvirio.lifeseller.ui.adapter.WeekListAdapter;
import com.talvirio.lifeseller.util.BigDecimalUtils;
import com.talvirio.lifeseller.util.PublicUtil;
import com.talvirio.lifeseller.util.ShareUtils;
import com.talvirio.lifeseller.widget.KProgressHUD;
import com.talvirio.lifeseller.widget.MyGridView;
import com.talvirio.lifeseller.widget.alertdialog.AlertDialogMe;
import com.talvirio.lifeseller.widget.alertdialog.NextDayDialog;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 店铺设置
 */
public class ShopSetActivity extends BaseActivity {

    @BindView(R.id.state_bar_layout)
    LinearLayout stateBarLayout;
    @BindView(R.id.actionbar_layout)
    RelativeLayout actionBarLayout;
    @BindView(R.id.view_title_top)
    TextView viewTitleTop;
    @BindView(R.id.view_title_line)
    View viewTitleLine;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.return_iv)
    ImageView returnIv;
    @BindView(R.id.right_tv_count)
    TextView rightTvCount;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.right_iv)
    ImageView rightIv;
    @BindView(R.id.acbar_bg)
    RelativeLayout acbarBg;
    @BindView(R.id.shop_name)
    EditText shopName;
    /**
     * Gets one fixed-width column per service string; getData sizes and fills it.
     */
    @BindView(R.id.server_gridview)
    MyGridView serverGridview;//店铺服务
    @BindView(R.id.shop_address)
    EditText shopAddress;
    @BindView(R.id.img_query)
    ImageView imgQuery;
    @BindView(R.id.img_address)
    ImageView imgAddress;
    @BindView(R.id.shop_studio)
    EditText shopStudio;
    @BindView(R.id.shop_tetlephone)
    EditText shopTetlephone;
    @BindView(R.id.shop_contacts)
    TextView shopContacts;//联系人
    @BindView(R.id.shop_set_start_time)
    TextView shopSetStartTime;//营业开始时间
    @BindView(R.id.shop_set_end_time)
    TextView shopSetEndTime;//营业结束时间
    @BindView(R.id.shop_set_week_start)
    TextView shopSetWeekStart;//营业星期日开始
    @BindView(R.id.shop_set_week_end)
    TextView shopSetWeekEnd;//营业星期日结束
    @BindView(R.id.shop_price)
    TextView shopPrice;//配送费
    @BindView(R.id.shop_average_price)
    TextView shopAveragePrice;//人均价
    @BindView(R.id.shop_for_here_average_price)
    TextView shopForHereAveragePrice;//堂食人均价
    @BindView(R.id.shop_dispatching)
    TextView shopDispatching;//配送方式
    @BindView(R.id.shop_commission)
    TextView shopCommission;//提成
    @BindView(R.id.shop_dining_commission)
    TextView shopDiningCommission;//店内提成
    @BindView(R.id.shop_introduce)
    EditText shopIntroduce;//店铺介绍
    @BindView(R.id.shop_bespeak_begin_time)
    TextView shopBespeakBeginTime;
    @BindView(R.id.shop_bespeak_end_time)
    TextView shopBespeakEndTime;
    @BindView(R.id.shop_second_begin_time)
    TextView shopSecondBeginTime;
    @BindView(R.id.shop_second_end_time)
    TextView shopSecondEndTime;
    @BindView(R.id.shop_third_begin_time)
    TextView shopThirdBeginTime;
    @BindView(R.id.shop_third_end_time)
    TextView shopThirdEndTime;
    @BindView(R.id.shop_cook)
    TextView shopCook;
    @BindView(R.id.bespeak_begin_text)
    TextView bespeakBeginText;
    @BindView(R.id.peisong_text)
    TextView peisongText;
    @BindView(R.id.peisong_edit)
    TextView editSong;
    @BindView(R.id.shop_cook_introduce)
    TextView shopCookIntroduce;
    @BindView(R.id.shop_sell_free_dist_fee_ratio)
    TextView shopSellFreeDistFeeRatio;
    @BindView(R.id.ll_sell_free_dist_fee_ratio)
    LinearLayout llSellFreeDistFeeRatio;
    @BindView(R.id.shop_open)
    Switch shopOpen;
    @BindView(R.id.layout_third_begin_time)
    LinearLayout layoutThirdBeginTime;
    @BindView(R.id.layout_bespeak_begin)
    LinearLayout layoutBespeakBegin;
    @BindView(R.id.layout_cook)
    LinearLayout layoutCook;
    @BindView(R.id.layout_cook_introduce)
    LinearLayout layoutCookIntroduce;
    @BindView(R.id.shop_set_weeklist)
    RecyclerView shop_set_weeklist;

    @BindView(R.id.shop_set_day_select_text)
    TextView shop_set_day_select_text;

    /**
     * Shown outside edit mode; entering edit mode hides this row and shows the editable phone row
     * instead.
     */
    @BindView(R.id.tv_shop_tel)
    TextView tvShopTel;//店铺联系方式（只读）
    @BindView(R.id.ll_tv_shoptel)
    LinearLayout llTvShoptel;

    @BindView(R.id.ll_telphone)
    LinearLayout llTelphone;//店铺手机字段
    @BindView(R.id.ll_landline)
    LinearLayout llLandline;//固定电话
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;//发送验证码
    @BindView(R.id.blank_line)
    View blankLine;
    @BindView(R.id.ll_shop_introduce)
    LinearLayout llShopIntroduce;
    @BindView(R.id.ll_shop_opentime)
    LinearLayout llShopOpentime;
    @BindView(R.id.et_verificationcode)
    EditText etVerificationCode;
    @BindView(R.id.rl_verificationcode)
    RelativeLayout rlVerificationCode;
    @BindView(R.id.rl_shop_receipt)
    RelativeLayout rlShopReceipt;
    @BindView(R.id.tv_phone_end)
    TextView tv_phone_end;

    /**
     * Overnight flag sent as "overnightStatus": "0" means same-day hours and anything else means
     * the end time falls on the next day. getData overwrites it from the server, and the
     * NextDayDialog replaces it when the user picks.
     */
    private String overnightStatus = "0";

    /**
     * The seven day labels, Monday first, so position i stands for day number i + 1 in every week
     * string built or parsed here.
     */
    private List<String> weekText = new ArrayList<>();
    /**
     * Maps each label in weekText to its day number as a string when that day is selected, or to
     * "" when it is not. For example, Monday selected gives "一" -> "1". submitEditData reads this
     * map, and the week list adapter draws from it.
     */
    private HashMap<String, String> weekInfo = new HashMap<>();
    /**
     * Full weekday names in the same Monday-first order. The picker shows them, and getIndex looks
     * up the stored begin and end day names in them.
     */
    String[] weeks=new String[]{"星期一","星期二","星期三","星期四","星期五","星期六","星期天"};

    private TimePickerView timePickerView;
    /**
     * Phone number as loaded from the server. Cancelling a phone change writes it back into the
     * phone field.
     */
    private String shopPhone;//店铺原始手机号码

    /**
     * Each begin/end pair holds a time of day with no date part, or null while unset.
     * selectTimePicker and assignmentDate set them, and submitEditData compares a pair only when
     * both values are non-null.
     */
    private Date shopBespeakBeginDate;
    private Date shopBespeakEndDate;

    private Date shopSecondBeginDate;
    private Date shopSecondEndDate;

    private Date shopThirdBeginDate;
    private Date shopThirdEndDate;

    /**
     * Coordinates sent as "lat"/"lng". They are set only from the location screen's result,
     * otherwise they stay 0.
     */
    double latitude,longitude;

    /**
     * Address from the server. When it is empty, the address can be picked on the location screen;
     * when it is set, the query icon shows a contact message instead.
     */
    private String sellAddress;
    private String endtime;
    private String starttime;
    /**
     * Set while the phone-change row is open. submitEditData then requires a code and sends it as
     * "code".
     */
    private boolean isNeedVerificationCode;//是否展示验证码字段


    /**
     * Spinner created lazily by initHud and reused for every later request.
     */
    KProgressHUD hud = null;
    MerchantAccoutEntity entity = null;

    @Override
    protected int getLayout() {
        return R.layout.activity_shop_set;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The right button starts in view mode; its text is what every handler checks to decide
        // whether editing is allowed.
        titleTv.setText("店铺设置");
        rightTv.setText("修改");
        rightTv.setVisibility(View.VISIBLE);
        // Returning false leaves the touch unconsumed, so the field keeps its normal touch
        // handling.
        shopTetlephone.setOnTouchListener(new View.OnTouchListener() {
            int flag = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });

        // The phone field cannot be typed into until "更换手机" is tapped, which turns touch focus
        // back on.
        shopTetlephone.setFocusableInTouchMode(false);
        initWeekData();
    }

    /**
     * Resets both week structures, leaving each day mapped to "" (not selected). getData later
     * marks the stored days in the same map.
     */
    private void initWeekData() {
        weekText.clear();
        weekInfo.clear();
        weekText.add("一");
        weekText.add("二");
        weekText.add("三");
        weekText.add("四");
        weekText.add("五");
        weekText.add("六");
        weekText.add("日");
        for (int i = 0; i < weekText.size(); i++) {
            weekInfo.put(weekText.get(i), "");
        }
    }
    /**
     * Binds the horizontal day list to the given map. In edit mode a tap toggles a day. An empty
     * value becomes position + 1 (tapping the third item stores "3" under "三"), and a set value
     * goes back to "". The adapter is then given the updated map.
     */
    private void initWeekList(HashMap<String, String> weekInfo) {
        shop_set_weeklist.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        WeekListAdapter weekListAdapter = new WeekListAdapter(weekInfo);
        shop_set_weeklist.setAdapter(weekListAdapter);
        weekListAdapter.setNewData(weekText);
        weekListAdapter.setOnWeekClick(position -> {
            // Day toggling is ignored outside edit mode, so the list is read-only until "修改" is
            // tapped.
            if (rightTv.getText().toString().trim().equals("完成")) {
                if (TextUtils.isEmpty(weekInfo.get(weekText.get(position)))) {
                    weekInfo.put(weekText.get(position), (position + 1) + "");
                } else {
                    weekInfo.put(weekText.get(position), "");
                }
                weekListAdapter.upDateWeekMap(weekInfo);
            }
        });
    }

    @OnClick({R.id.return_iv, R.id.right_tv, R.id.shop_tetlephone, R.id.shop_bespeak_begin_time, R.id.shop_bespeak_end_time, R.id.shop_second_begin_time, R.id.shop_second_end_time,
            R.id.shop_third_begin_time, R.id.shop_third_end_time, R.id.shop_set_start_time, R.id.shop_set_end_time, R.id.img_query, R.id.img_address,
            R.id.shop_set_week_start, R.id.shop_set_week_end, R.id.tv_phone_end, R.id.tv_send_code,R.id.shop_set_day_select})
    public void onViewClicked(View view) {
        // Every handler that changes a form value checks for "完成" first, except the week-day
        // pickers, the appointment time pickers, the phone toggle and the send-code button.
        switch (view.getId()) {
            case R.id.shop_set_day_select:
                if (rightTv.getText().toString().trim().equals("完成")) {
                    NextDayDialog nextDayDialog = new NextDayDialog(this);
                    nextDayDialog.setOnDialogClickListener(new NextDayDialog.ViewClickListener() {
                        @Override
                        public void onClick(String data) {
                            // The dialog's string is stored as-is. Only "0" shows "当日", and any
                            // other value shows "第二日" and is sent as the overnight flag.
                            overnightStatus = data;
                            if (overnightStatus.equals("0")) {
                                shop_set_day_select_text.setText("当日");
                            } else {
                                shop_set_day_select_text.setText("第二日");
                            }
                        }
                    });
                    nextDayDialog.show();
                }
                break;
            case R.id.return_iv:
                finish();
                break;
            case R.id.img_query://编辑地址确定
                // This branch is reachable when the address is already set, since getData shows
                // the query icon only then. The stored address is not changed here.
                new AlertDialogMe(this).builder().
                        setMsg("修改地址，请联系后台运营人员。12345678900").
                        setPositiveButtonColor(getResources().getColor(R.color.wc5172e6)).
                        setPositiveButton("确认", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }).show();
                break;
            case R.id.img_address:
                // Opens the location screen only while the server address is empty. The result
                // comes back in onActivityResult under the same request code.
                if (TextUtils.isEmpty(sellAddress))
                    startActivityForResult(new Intent(this, LocationActivity.class), 20003);
                break;
            case R.id.shop_set_week_start:
                // "1" makes the picker write to the start-day view, and any other type writes to
                // the end-day view.
                showDiaLog("1");
                break;
            case R.id.shop_set_week_end:
                showDiaLog("2");
                break;
            case R.id.right_tv:
                // First tap enters edit mode. It makes the intro and manager-name fields editable,
                // gives the editable sections the edit background, and swaps the read-only phone
                // row for the editable one. The verification row stays hidden until a phone change
                // is started.
                if (rightTv.getText().toString().trim().equals("修改")) {
                    rightTv.setText("完成");
                    requestEdittextFocus(true);
                    llLandline.setBackground(getResources().getDrawable(R.drawable.shape_bg_fff_solid_f6));
                    llShopIntroduce.setBackground(getResources().getDrawable(R.drawable.shape_bg_fff_solid_f6));
                    llShopOpentime.setBackground(getResources().getDrawable(R.drawable.shape_bg_fff_solid_f6));
                    llTelphone.setBackground(getResources().getDrawable(R.drawable.shape_bg_fff_solid_f6));
                    rlShopReceipt.setBackground(getResources().getDrawable(R.drawable.shape_bg_fff_solid_f6));
                    llTvShoptel.setVisibility(View.GONE);
                    llTelphone.setVisibility(View.VISIBLE);
                    blankLine.setVisibility(View.GONE);
                    rlVerificationCode.setVisibility(View.GONE);
                } else if (rightTv.getText().toString().trim().equals("完成")) {
                    // Second tap submits. The button text stays "完成", so a failed check leaves the
                    // screen in edit mode.
                    submitEditData();
                }
                break;
            case R.id.shop_bespeak_begin_time:
                selectTimePicker(shopBespeakBeginTime);
                break;
            case R.id.shop_bespeak_end_time:
                selectTimePicker(shopBespeakEndTime);
                break;
            case R.id.shop_second_begin_time:
                selectTimePicker(shopSecondBeginTime);
                break;
            case R.id.shop_second_end_time:
                selectTimePicker(shopSecondEndTime);
                break;
            case R.id.shop_third_begin_time:
                selectTimePicker(shopThirdBeginTime);
                break;
            case R.id.shop_third_end_time:
                selectTimePicker(shopThirdEndTime);
                break;
            case R.id.shop_set_start_time:
                if (rightTv.getText().toString().trim().equals("完成")) {
                    selectTimePicker(shopSetStartTime);
                }
                break;
            case R.id.shop_set_end_time:
                if (rightTv.getText().toString().trim().equals("完成")) {
                    selectTimePicker(shopSetEndTime);
                }
                break;

            case R.id.tv_phone_end:
                // Toggles the phone-change state. Opening it makes the field editable and shows
                // the code row. Cancelling restores the loaded number, locks the field again and
                // clears isNeedVerificationCode so no code is sent.
                if (rlVerificationCode.getVisibility() == View.GONE) {
                    shopTetlephone.setFocusableInTouchMode(true);
                    shopTetlephone.setFocusable(true);
                    tv_phone_end.setText("取消");
                    isNeedVerificationCode = true;
                    blankLine.setVisibility(View.VISIBLE);
                    rlVerificationCode.setVisibility(View.VISIBLE);
                } else {
                    shopTetlephone.setText(shopPhone);
                    shopTetlephone.setFocusableInTouchMode(false);
                    shopTetlephone.setFocusable(false);
                    tv_phone_end.setText("更换手机");
                    isNeedVerificationCode = false;
                    blankLine.setVisibility(View.GONE);
                    rlVerificationCode.setVisibility(View.GONE);
                }
                break;

            case R.id.tv_send_code://点击发送验证码
                // Sends whatever is currently in the phone field, which may already be the new
                // number.
                obtainTestCode(shopTetlephone.getText().toString());
                break;
            default:
                break;
        }
    }

    /**
     * 发送验证码
     *
     * @param phone
     */
    private void obtainTestCode(String phone) {
        // Invalid numbers stop here, before the countdown starts or the button is disabled.
        if (!PublicUtil.checkPhone(phone)) {
            toast("请输入正确的手机号码！");
            return;
        }
        //开启倒计时
        Intent intent = new Intent(this, RegisterCodeTimerService.class);
        // The countdown length is passed as a string extra. The receiver below shows its ticks as
        // seconds left on the send button.
        intent.putExtra("countdowntime", "60");
        this.startService(intent);
        // Disabled straight away so a second tap can't resend before the first countdown broadcast
        // arrives; the END_RUNNING broadcast enables it again.
        tvSendCode.setEnabled(false);
//执行获取验证码请求方法
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("merchantPhone", phone);
            BaseCostApi.getInstance().SmsSend(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Serializable serializable) {
                    // The reply is cast to PublicEntity and its info read, but nothing is shown to
                    // the user either way.
                    PublicEntity entity = (PublicEntity) serializable;
                    entity.getInfo();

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
     * Turns touch focus on or off for the intro and manager-name fields together. When enabling,
     * requestFocus runs for each in list order, so the manager-name field ends up holding focus.
     */
    private void requestEdittextFocus(boolean bln) {
        ArrayList<EditText> list = new ArrayList<>();
        list.add(shopIntroduce);
        list.add(shopStudio);
        for (EditText editText : list) {
            editText.setFocusableInTouchMode(bln);
            editText.setFocusable(bln);
            if (bln) editText.requestFocus();
        }
    }

    /**
     * 提交编辑的内容
     */
    private void submitEditData() {
        // Builds the comma-separated day numbers from weekInfo in Monday-to-Sunday order. For
        // example, with Monday and Sunday selected, i = 0 appends "1," and i = 6, the last index,
        // appends "7" with no comma, giving "1,7".
        StringBuffer weeks = new StringBuffer();
        int weekCount = 0;
        for (int i = 0; i < weekText.size(); i++) {
            // This local shadows the weekText field, which is why the list is reached through
            // this.weekText inside the loop.
            String weekText = weekInfo.get(this.weekText.get(i));

            if (!TextUtils.isEmpty(weekText)) {
                weekCount++;
                if (i == this.weekText.size() - 1) {
                    weeks.append(weekText);
                } else {
                    weeks.append(weekText+",");
                }
            }
        }
        // At least one open day is required, and the check runs before any time parsing.
        if(weekCount==0){
            toast("请选择营业日");
            return;
        }
        starttime = shopSetStartTime.getText().toString();
        endtime = shopSetEndTime.getText().toString();

        // Both times and the limits are parsed as HH:mm on the same epoch day, so getTime()
        // compares only time of day. A start of 06:30 is earlier than 7:00 and is rejected.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        try {
            Date startTime = sdf.parse(starttime);
            Date endTimeTime = sdf.parse(endtime);
            Date begin_7 = sdf.parse("7:00");
            Date end_2 = sdf.parse("2:00");
            if (startTime.getTime() < begin_7.getTime()) {
                toast("开始时间必须大于7:00");
                return;
            } else {
                // 未设置过夜状态时按当日处理
                if (startTime.getTime() >= endTimeTime.getTime()
                        && (TextUtils.isEmpty(this.overnightStatus) || this.overnightStatus.equals("0"))) {
                    toast("截止时间必须大于开始时间");
                    return;
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        String sendPrice = shopPrice.getText().toString();
        // Each appointment window is checked only when both ends were picked or loaded. before()
        // is strict, so equal times, such as 10:00 to 10:00, pass.
        if (shopBespeakBeginDate != null && shopBespeakEndDate != null) {
            if (shopBespeakEndDate.before(shopBespeakBeginDate)) {
                toast("预约结束时间必须晚于开始时间");
                return;
            }
        }

        if (shopSecondBeginDate != null && shopSecondEndDate != null) {
            if (shopSecondEndDate.before(shopSecondBeginDate)) {
                toast("预约结束时间必须晚于开始时间");
                return;
            }
        }

        if (shopThirdBeginDate != null && shopThirdEndDate != null) {
            if (shopThirdEndDate.before(shopThirdBeginDate)) {
                toast("预约结束时间必须晚于开始时间");
                return;
            }
        }

        // The phone field is checked whether or not it was changed.
        boolean tel = PublicUtil.checkPhone(shopTetlephone.getText().toString());
        if (!tel) {
            toast("手机号不正确");
            return;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            // The code is required only when a phone change was started with "更换手机".
            if (isNeedVerificationCode) {
                if (TextUtils.isEmpty(etVerificationCode.getText().toString())) {
                    toast("验证码不能为空");
                    return;
                }
                jsonObject.put("code", etVerificationCode.getText().toString());
            }
            // The spinner is shown only after every check has passed, so the early returns above
            // never leave it visible.
            initHud();
            jsonObject.put("sellPhone", shopTetlephone.getText().toString()); //经营人手机号
            jsonObject.put("sellCall", shopStudio.getText().toString());//经营人姓名
            jsonObject.put("sellId", ShareUtils.getInstance().getCache("sellId"));
            jsonObject.put("sellName", shopName.getText().toString()); //店铺名称
            jsonObject.put("sellAddress", shopAddress.getText().toString());//经营人地址
            jsonObject.put("sellSendBeginTime", starttime);//店铺配送时间开始
            jsonObject.put("sellSendEndTime", endtime);//店铺配送时间结束
            // Sent as the displayed text, without parsing.
            jsonObject.put("sellSendPrice", sendPrice);//配送费

            jsonObject.put("sellInTroduction", shopIntroduce.getText().toString());//店铺
            jsonObject.put("cookName", shopCook.getText().toString());//掌厨
            jsonObject.put("cookRemark", shopCookIntroduce.getText().toString());//掌厨介绍

            jsonObject.put("sellBespeakBeginTimeFirst", shopBespeakBeginTime.getText().toString());//预约开始时间
            jsonObject.put("sellBespeakEndTimeFirst", shopBespeakEndTime.getText().toString());//预约结束时间
            jsonObject.put("sellBespeakBeginTimeSecond", shopSecondBeginTime.getText().toString());//第二时段开始时间
            jsonObject.put("sellBespeakEndTimeSecond", shopSecondEndTime.getText().toString());//第二时段结束时间
            jsonObject.put("sellBespeakBeginThird", shopThirdBeginTime.getText().toString());//第三时段开始时间
            jsonObject.put("sellBespeakEndThird", shopThirdEndTime.getText().toString());//第三时段结束时间
            // The switch being on is sent as "0", matching getData, which turns it on only for a
            // stored "0".
            jsonObject.put("takeInvoice", shopOpen.isChecked() ? "0" : "1");//是否同意发送发票通知

            jsonObject.put("overnightStatus", overnightStatus);//开启过夜营业状态0否1是

            // A StringBuffer is put directly. org.json serializes values that aren't JSON types
            // through their toString(), so the server receives the plain day string.
            jsonObject.put("openingTimeWeek", weeks);//营业日周

            jsonObject.put("lat", latitude);
            jsonObject.put("lng", longitude);


            // Empty distance text falls back to "7" before sending.
            jsonObject.put("limitDistance", TextUtils.isEmpty(editSong.getText().toString().trim()) ? "7" : editSong.getText().toString().trim());//配送上限
            BaseCostApi.getInstance().edit_sell_info(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Serializable serializable) {
                    PublicEntity publicEntity = (PublicEntity) serializable;
                    // An info of 100 is treated as success and closes the screen. Any other value
                    // shows the server message and keeps the edit mode so the user can retry.
                    if (publicEntity.getInfo() == 100) {
                        finish();
                    } else {
                        toast(publicEntity.getMsg());
                    }

                }

                @Override
                public void onError(Throwable t) {
                    // Errors close the spinner and show the exception message only when there is
                    // one.
                    hud.dismiss();
                    if (t != null) {
                        String msg = t.getMessage();
                        if (!TextUtils.isEmpty(msg)) toast(msg);
                    }
                }

                @Override
                public void onComplete() {
                    hud.dismiss();
                }
            });
        } catch (JSONException e) {
            hud.dismiss();
            e.printStackTrace();
        }
    }


    /**
     * 时间选择器
     */
    private Date selectTimePicker(TextView textView) {
        // A one-element array lets the anonymous listener store the picked date, since a captured
        // local variable can't be reassigned.
        final Date[] paramDate = new Date[1];
        timePickerView = new TimePickerView(this, TimePickerView.Type.HOURS_MINS);
        timePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                paramDate[0] = date;
                // The view shows the picked time as formatted by StringUtils.getDataMM.
                textView.setText("" + StringUtils.getDataMM(date));
                Date slotDate = date;
                try {
                    // Formatting to HH:mm and parsing back drops the date and seconds, leaving
                    // only hour and minute on the epoch day. This makes the slot dates comparable
                    // with each other and with those loaded by assignmentDate.
                    SimpleDateFormat hm = new SimpleDateFormat("HH:mm");
                    slotDate = hm.parse(hm.format(date));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Only the six appointment views have backing Date fields. Picks for the business
                // start and end views just update their text, which submitEditData reparses.
                if (textView == shopBespeakBeginTime) shopBespeakBeginDate = slotDate;
                else if (textView == shopBespeakEndTime) shopBespeakEndDate = slotDate;
                else if (textView == shopSecondBeginTime) shopSecondBeginDate = slotDate;
                else if (textView == shopSecondEndTime) shopSecondEndDate = slotDate;
                else if (textView == shopThirdBeginTime) shopThirdBeginDate = slotDate;
                else if (textView == shopThirdEndTime) shopThirdEndDate = slotDate;
            }
        });
        timePickerView.show();
        return paramDate[0];
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the location screen's request code is handled. The result is applied only when the
        // "data" extra, the address text, is present. Missing coordinates default to 0.
        if (requestCode == 20003) {
            if (data != null && data.getStringExtra("data") != null) {
                latitude = data.getDoubleExtra("latitude", 0);
                longitude = data.getDoubleExtra("longitude", 0);
                shopAddress.setText(data.getStringExtra("data"));
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the spinner if a request is still running when the activity is destroyed.
        if (hud.isShowing()) hud.dismiss();
    }

    /**
     * 选择星期
     */
    private void showDiaLog(String type) {
        String[] o;
        // Picks the label set by whether the default locale's display language name contains "中文".
        // The Chinese set is the same weeks array that getIndex searches.
        boolean judge = java.util.Locale.getDefault().getDisplayLanguage().contains("中文");
        if (judge) {
            o = weeks;
        } else {
            o = new String[]{"Aquarius", "Pisces", "Aries", "Taurus", "Gemini", "Cancer", "Leo"};
        }
        SinglePicker<String> picker = new SinglePicker<>(this, o);
        picker.setCanLoop(true);//不禁用循环
        // 顶部区域
        picker.setTopBackgroundColor(0xFFEEEEEE);
        picker.setTopHeight(50);
        picker.setTopLineColor(0xFF33B5E5);
        picker.setTopLineHeight(1);
        picker.setTitleText(judge ? "请选择" : "Please pick");
        picker.setTitleTextColor(0xFF999999);
        picker.setTitleTextSize(12);
        //取消按钮
        picker.setCancelTextColor(0xFF33B5E5);
        picker.setCancelTextSize(13);
        //确定按钮
        picker.setSubmitTextColor(0xFF33B5E5);
        picker.setSubmitTextSize(13);

        // 中间滚轮
        picker.setSelectedTextColor(0xFFEE0000);
        picker.setUnSelectedTextColor(0xFF999999);
        LineConfig config = new LineConfig();
        config.setColor(0xFFEE0000);//线颜色
        config.setAlpha(140);//线透明度
        config.setRatio(0.125F);//线粗细
        picker.setLineConfig(config);
        picker.setItemWidth(200);
        picker.setBackgroundColor(0xFFE1E1E1);
        // The picked item is copied into the chosen view's text and not into weekInfo, so it does
        // not change the submitted "openingTimeWeek".
        picker.setSelectedIndex(7);
        picker.setOnItemPickListener(new OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                // Type "1" writes the start-day view, and any other value writes the end-day view.
                if (type.equals("1"))
                    shopSetWeekStart.setText(item);
                else shopSetWeekEnd.setText(item);
            }
        });
        picker.show();
    }

    /**
     * Loads the shop record for the cached sellId and fills the form. It also sets sellAddress,
     * shopPhone, overnightStatus and the six slot dates, and marks the stored days in weekInfo
     * before building the week list. When info is not 100, nothing is filled, and the list is
     * never bound.
     */
    private void getData() {
        initHud();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", ShareUtils.getInstance().getCache("sellId"));

            BaseCostApi.getInstance().get_sell_info(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Serializable serializable) {
                    entity = (MerchantAccoutEntity) serializable;
                    if (entity.getInfo() == 100) {
                        // Width per service cell and gap, in dp converted to pixels. For three
                        // services the grid is 3 × (70 + 10) = 240 dp wide with three columns,
                        // which keeps every service on one row.
                        int columnWidth = StringUtils.dip2px(ShopSetActivity.this, 70);//每个gridITEM宽度
                        int horizontalwidth = StringUtils.dip2px(ShopSetActivity.this, 10);//间距宽度

                        SellInfoInfo sellInfoInfo = entity.getObj().getSellInfo();//店铺数据
                        if (sellInfoInfo.getServices() != null) {
                            int length = sellInfoInfo.getServices().length;//数组长度
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(length * (columnWidth + horizontalwidth), LinearLayout.LayoutParams.MATCH_PARENT);
                            serverGridview.setLayoutParams(params);
                            serverGridview.setColumnWidth(columnWidth);
                            serverGridview.setHorizontalSpacing(horizontalwidth);
                            // NO_STRETCH keeps each column at its set width instead of spreading
                            // it to fill the row.
                            serverGridview.setStretchMode(GridView.NO_STRETCH);
                            serverGridview.setNumColumns(length);
                            GridViewAdapter adapter = new GridViewAdapter(ShopSetActivity.this, sellInfoInfo.getServices());
                            serverGridview.setAdapter(adapter);
                        }
                        sellAddress = sellInfoInfo.getSellAddress();
                        shopName.setText(TextUtils.isEmpty(sellInfoInfo.getSellName()) ? "" : sellInfoInfo.getSellName()); //店铺名称
                        // The two address icons are mutually exclusive. An empty server address
                        // shows the picker icon, and a set one shows the query icon.
                        imgQuery.setVisibility(TextUtils.isEmpty(sellAddress) ? View.GONE : View.VISIBLE);
                        imgAddress.setVisibility(TextUtils.isEmpty(sellAddress) ? View.VISIBLE : View.GONE);
                        shopAddress.setText(TextUtils.isEmpty(sellAddress) ? "" : sellAddress);//经营人地址
                        shopStudio.setText(TextUtils.isEmpty(sellInfoInfo.getSellCall()) ? "" : sellInfoInfo.getSellCall());//经营人
                        shopTetlephone.setText(TextUtils.isEmpty(sellInfoInfo.getSellPhone()) ? "" : sellInfoInfo.getSellPhone());//经营人手机
                        // Kept so that cancelling a phone change can restore this number.
                        shopPhone = sellInfoInfo.getSellPhone();
                        tvShopTel.setText(TextUtils.isEmpty(sellInfoInfo.getSellPhone()) ? "" : sellInfoInfo.getSellPhone());//经营人手机
                        if (entity.getObj().getMerchantAccout() != null && !TextUtils.isEmpty(entity.getObj().getMerchantAccout().getMerchantName()))
                            shopContacts.setText(entity.getObj().getMerchantAccout().getMerchantName());//联系人
                        shopPrice.setText(TextUtils.isEmpty(sellInfoInfo.getSellSendPrice()) ? "" : sellInfoInfo.getSellSendPrice());//配送费
                        shopAveragePrice.setText("" + sellInfoInfo.getPerCapita()); //人均价
                        shopForHereAveragePrice.setText("" + sellInfoInfo.getHerePerCapita()); //堂食人均价

                        // "0" shows merchant delivery and any other value shows platform delivery.
                        if (sellInfoInfo.getDistributionMethod().equals("0")) {
                            shopDispatching.setText("商家配送");
                        } else {
                            shopDispatching.setText("平台配送");
                        }
                        shopCommission.setText(sellInfoInfo.getCommissionRate() + "%");//提成
                        shopDiningCommission.setText(BigDecimalUtils.showNoZeroStr(sellInfoInfo.getProportionRate()) + "%");//店内提成
                        shopIntroduce.setText(sellInfoInfo.getSellIntroduction());//店铺介绍

                        shopCook.setText(sellInfoInfo.getCookName()); //掌厨
                        shopCookIntroduce.setText(sellInfoInfo.getCookRemark()); //掌厨介绍
                        shopOpen.setChecked(!TextUtils.isEmpty(sellInfoInfo.getTakeInvoice()) && sellInfoInfo.getTakeInvoice().equals("0"));//是否同意发送发票通知

                        shopSetWeekStart.setText(sellInfoInfo.getSellWeekBegin());//营业周天开始
                        shopSetWeekEnd.setText(sellInfoInfo.getSellWeekEnd());//营业周天结束

                        //中间区域
                        editSong.setText("" + sellInfoInfo.getLimitDistance());//配送范围
                        shopIntroduce.setText(sellInfoInfo.getSellIntroduction());//店铺介绍

                        // The free-delivery-fee row is shown only when the shop joined the scheme
                        // and has a ratio above zero. Otherwise it is hidden.
                        if (sellInfoInfo.getJoinFreeDistFee() == 1) {
                            //参加免配送费
                            if (sellInfoInfo.getSellFreeDistFee() > 0) {
                                llSellFreeDistFeeRatio.setVisibility(View.VISIBLE);
                                shopSellFreeDistFeeRatio.setText(BigDecimalUtils.showNoZeroTwoFloorStr(sellInfoInfo.getSellFreeDistFee()));
                            } else {
                                llSellFreeDistFeeRatio.setVisibility(View.GONE);
                            }
                        } else {
                            llSellFreeDistFeeRatio.setVisibility(View.GONE);
                        }

                        // One failed conversion skips every later assignment in this block, so
                        // those slot dates keep their earlier values.
                        try {
                            shopSetStartTime.setText(StringUtils.getDataMM(StringUtils.ConverToDate(sellInfoInfo.getSellSendBeginTime())));//配送开始时间
                            shopSetEndTime.setText(StringUtils.getDataMM(StringUtils.ConverToDate(sellInfoInfo.getSellSendEndTime())));//配送结束时间

                            // Each call fills the view from the raw server string and returns the
                            // parsed time of day, or null when the string is empty or unparseable.
                            shopBespeakBeginDate = assignmentDate(sellInfoInfo.getSellBespeakBeginTimeFirst(), shopBespeakBeginTime);
                            shopBespeakEndDate = assignmentDate(sellInfoInfo.getSellBespeakEndTimeFirst(), shopBespeakEndTime);

                            shopSecondBeginDate = assignmentDate(sellInfoInfo.getSellBespeakBeginTimeSecond(), shopSecondBeginTime);
                            shopSecondEndDate = assignmentDate(sellInfoInfo.getSellBespeakEndTimeSecond(), shopSecondEndTime);

                            shopThirdBeginDate = assignmentDate(sellInfoInfo.getSellBespeakBeginThird(), shopThirdBeginTime);
                            shopThirdEndDate = assignmentDate(sellInfoInfo.getSellBespeakEndThird(), shopThirdEndTime);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        overnightStatus = sellInfoInfo.getOvernightStatus();
                        // An empty or "0" flag shows "当日". The raw value is kept, and
                        // submitEditData treats empty the same as "0".
                        if (TextUtils.isEmpty(overnightStatus) || overnightStatus.equals("0")) {
                            shop_set_day_select_text.setText("当日");
                        } else {
                            shop_set_day_select_text.setText("第二日");
                        }
                        String open_week_start = sellInfoInfo.getSellWeekBegin();
                        String open_week_end = sellInfoInfo.getSellWeekEnd();
                        int start = getIndex(weeks, open_week_start);
                        int end = getIndex(weeks, open_week_end);
                        String weeksData = "";
                        // The stored day list takes priority. Only without it are days rebuilt
                        // from the begin and end day names. For example, "星期一" to "星期五" gives
                        // indexes 0 and 4, and the loop builds "1,2,3,4,5". If either name is not
                        // found, or begin comes after end, no days are selected.
                        if (!TextUtils.isEmpty(sellInfoInfo.getOpeningTimeWeek())) {
                            weeksData = sellInfoInfo.getOpeningTimeWeek();
                        } else {
                            if (start != -1 && end != -1) {
                                for (int i = start; i <= end; i++) {
                                    if (i == end) {
                                        weeksData = weeksData + (i + 1);
                                    } else {
                                        weeksData = weeksData + (i + 1) + ",";
                                    }
                                }
                            }
                        }
                        if (TextUtils.isEmpty(weeksData)) {
                            // With no days, the list gets the weekInfo field with every day
                            // unselected.
                            initWeekList(weekInfo);
                        } else {
                            // Each day number 1–7 is compared with every token, and the matching
                            // token is stored under that day's label. Tokens that don't equal "1"
                            // through "7" select nothing.
                            String[] split = weeksData.split(",");
                            for (int i = 0; i < weekText.size(); i++) {
                                String dayNumber = (i + 1) + "";
                                for (int j = 0; j < split.length; j++) {
                                    if (dayNumber.equals(split[j]+"")) {
                                        weekInfo.put(weekText.get(i), split[j]);
                                    }
                                }
                            }
                            initWeekList(weekInfo);
                        }
                    }
                }

                @Override
                public void onError(Throwable t) {
                    // Failures only close the spinner, so the form keeps its empty initial values.
                    hud.dismiss();
                }

                @Override
                public void onComplete() {
                    hud.dismiss();
                }
            });
        } catch (JSONException e) {
            hud.dismiss();
            e.printStackTrace();
        }
    }

    /**
     * Linear search by exact string equality. It returns the first matching index, or -1 when
     * nothing matches, including for a null search string, because equals(null) is false.
     */
    public static int getIndex(String week[], String findString) {
        for (int i = 0; i < week.length; i++) {
            if (week[i].equals(findString)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Fills the view with the server string only when it is non-empty, even if the string can't be
     * parsed as HH:mm:ss. The returned Date is null for empty or unparseable input, so
     * submitEditData skips that window's order check.
     */
    private Date assignmentDate(String date, TextView textView) {
        Date d = null;
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        if (!TextUtils.isEmpty(date)) {
            try {
                d = sdf.parse(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            textView.setText(date);
        }
        return d;
    }

    /**
     * Adapter for the services grid. It shows each string as the text of one item's button, with
     * position as the item id.
     */
    class GridViewAdapter extends BaseAdapter {
        String[] strings;
        LayoutInflater inflater = null;

        public GridViewAdapter(Context context, String[] strings) {
            this.strings = strings;
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return strings.length;
        }

        @Override
        public Object getItem(int position) {
            return strings[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHoder viewHoder = null;
            // Rows are inflated only when none is offered for reuse. The holder stored in the
            // view's tag saves the findViewById lookup when a row is recycled.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.gridview_item, parent, false);
                viewHoder = new ViewHoder();
                viewHoder.item_gridview = convertView.findViewById(R.id.item_gridview);
                convertView.setTag(viewHoder);
            } else {
                viewHoder = (ViewHoder) convertView.getTag();
            }

            String service = (String) getItem(position);
            viewHoder.item_gridview.setText(service);
            return convertView;
        }

        class ViewHoder {
            Button item_gridview;
        }
    }

    /**
     * Creates the spinner on first use and shows it on every call. It is cancellable, so the user
     * can dismiss it before the request finishes.
     */
    private void initHud() {
        if (hud == null) {
            hud = KProgressHUD.create(this)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setLabel(" 加载中... ")
                    .setCancellable(true);
        }
        hud.show();
    }

    /**
     * 验证码倒计时广播的过滤器
     */
    private static IntentFilter updateIntentFilter() {
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("com.talentclass.countdown.IN_RUNNING");
        myIntentFilter.addAction("com.talentclass.countdown.END_RUNNING");
        return myIntentFilter;
    }

    /**
     * Follows the SMS countdown. While running it keeps the send button disabled and shows the
     * "time" extra as seconds left. On end it enables the button and restores its label and
     * colour.
     */
    private final BroadcastReceiver mUpdateReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "com.talentclass.countdown.IN_RUNNING":
                    tvSendCode.setEnabled(false);
                    tvSendCode.setText(intent.getStringExtra("time") + "s后再次获取");
                    tvSendCode.setTextColor(getResources().getColor(R.color.color_afaeb6));
                    break;
                case "com.talentclass.countdown.END_RUNNING":
                    tvSendCode.setEnabled(true);
                    tvSendCode.setText("获取验证码");
                    tvSendCode.setTextColor(getResources().getColor(R.color.wc1789fa));
                    break;
            }
        }
    };


    @Override
    protected void onResume() {
        super.onResume();
        // Registered here and unregistered in onPause, so countdown broadcasts only reach the
        // button while the screen is in the foreground. After a resume the label updates from the
        // next broadcast that arrives.
        registerReceiver(mUpdateReceiver, updateIntentFilter());
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(mUpdateReceiver);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views must be bound before the calls below touch them.
        ButterKnife.bind(this);
        // The intro and manager-name fields start locked, and only the "修改" tap unlocks them.
        requestEdittextFocus(false);
        getData();
        // A cached sellType of "0" hides the cook name and cook intro rows. Their text is still
        // sent on submit.
        if (ShareUtils.getInstance().getCache("sellType").equals("0")) {
            layoutCook.setVisibility(View.GONE);
            layoutCookIntroduce.setVisibility(View.GONE);
        } else {
            layoutCook.setVisibility(View.VISIBLE);
            layoutCookIntroduce.setVisibility(View.VISIBLE);
        }
    }
}

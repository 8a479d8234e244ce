/*
 * Collects a merchant rider's application and sends it to the server as JSON: name, phone, ID
 * number, rider type, vehicle type, and front/back photo pairs for the ID card and, for
 * motorcycles, the two licences. Text entries and photos come back from child screens through
 * onActivityResult, which stores picture paths in fields and sets a status label on each row; the
 * bottom popup fills the vehicle type row directly. Submission validates by reading these row
 * labels back, so an empty label means that step is not done. An intent extra "riderInfo" switches
 * the screen to a read-only view with delete (status "1") or to resubmission of an existing audit
 * record (status "2"). A successful submit posts a BussinessRiderEvent and closes the screen.
 */
package com.talvirio.lifeseller.ui.activity.rider;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wxy.frame.utils.ResourcesUtils;
import com.wxy.frame.utils.ToastUtils;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.activity.BaseActivity;
import com.talvirio.lifeseller.bean.Info;
import com.talvirio.lifeseller.bean.SellerRiderBean;
import com.talvirio.lifeseller.model.BussinessRiderEvent;
import com.talvirio.lifeseller.net.BaseCostApi;
import com.talvirio.lifeseller.util.EmptyUtils;
import com.talvirio.lifeseller.util.ShareUtils;
import com.talvirio.lifeseller.widget.BottomPopupOption;
import com.talvirio.lifeseller.widget.alertdialog.AlertDialogMe;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class BusinessBecomeActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.ll_user_name)
    LinearLayout llUserName;
    @BindView(R.id.ll_user_phone)
    LinearLayout llUserPhone;
    @BindView(R.id.ll_id_number)
    LinearLayout llIdNumber;
    @BindView(R.id.ll_rider_type)
    LinearLayout llRiderType;
    @BindView(R.id.ll_id_card)
    LinearLayout llIdCard;
    @BindView(R.id.ll_vehicle_type)
    LinearLayout llVehicleType;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_submission)
    TextView tvSubmission;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.tv_user_phone)
    TextView tv_user_phone;
    @BindView(R.id.tv_id_number)
    TextView tv_id_number;
    @BindView(R.id.tv_rider_type)
    TextView tv_rider_type;
    @BindView(R.id.tv_id_card)
    TextView tv_id_card;
    @BindView(R.id.tv_vehicle_type)
    TextView tv_vehicle_type;
    @BindView(R.id.ll_travel_licence)//行驶证
    LinearLayout ll_travel_licence;
    @BindView(R.id.ll_driving_licence)//驾驶证
    LinearLayout ll_driving_licence;
    @BindView(R.id.tv_driving_licence)
    TextView tv_driving_licence;
    @BindView(R.id.tv_travel_licence)
    TextView tv_travel_licence;
    /**
     * Request codes passed to the child screens. onActivityResult matches them against the result
     * code the child returns, so a child must finish with the same number it was started with for
     * its value to land. RIDER_TYPE and VEHICLE_TYPE instead select which option pair
     * showPopWindow shows.
     */
    public final int NAME_REQUEST_CODE = 1;
    public final int PHONE_REQUEST_CODE = 2;
    public final int ID_NUMBER_REQUEST_CODE = 3;
    public final int RIDER_TYPE = 4;
    public final int VEHICLE_TYPE = 5;
    public final int ID_CARD_REQUEST_CODE = 6;//身份证
    public final int DRIVE_REQUEST_CODE = 7;//驾驶证
    public final int TRAVEL_REQUEST_CODE = 8;//行驶证

    /**
     * Front/back picture pairs for each document. They start as empty strings, so the first launch
     * of IdCardActivity receives non-null values. Each is replaced whenever its photo screen
     * returns and is put into the submission JSON as is.
     */
    private String mIdCardTopPic="";
    private String mIdCardBottomPic="";

    private String mDrivingLicenceTopPic="";
    private String mDrivingLicenceBottomPic="";

    private String mTravelLicenceTopPic="";
    private String mTravelLicenceBottomPic="";

    /**
     * Record passed in by the caller; null means a fresh application. Its status drives initView
     * and chooses between the add and update requests at submit time.
     */
    private SellerRiderBean.ObjBean.SellRiderListBean riderInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handler; a bound view read before this
        // runs is still null.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_rider_become;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        titleTv.setText("成为骑手");
        riderInfo = (SellerRiderBean.ObjBean.SellRiderListBean) getIntent().getSerializableExtra("riderInfo");
        if (riderInfo != null) {
            // Status "1" shows an existing rider read-only. Labels get placeholder text such as
            // "已填写" and "已上传" rather than real values. Submit is hidden, delete is shown, and
            // every row is disabled so no child screen can be opened.
            if ("1".equals(riderInfo.getStatus())) {
                tv_user_name.setText(riderInfo.getRiderName());
                tv_user_phone.setText(riderInfo.getRiderPhone());
                tv_id_number.setText("已填写");
                tv_rider_type.setText("商家骑手");
                // Bike type 1 means electric, with no licence rows. Type 2 means motorcycle and
                // shows both licence rows as uploaded. Any other value leaves the vehicle label
                // and licence rows as the layout defines them.
                if(riderInfo.getBikeType() == 1){
                    tv_vehicle_type.setText("电动车");
                    ll_driving_licence.setVisibility(View.GONE);
                    ll_travel_licence.setVisibility(View.GONE);

                }else if(riderInfo.getBikeType() == 2){
                    tv_vehicle_type.setText("摩托车");
                    ll_driving_licence.setVisibility(View.VISIBLE);
                    ll_travel_licence.setVisibility(View.VISIBLE);
                    tv_driving_licence.setText("已上传");
                    tv_travel_licence.setText("已上传");
                }
                tvTips.setVisibility(View.VISIBLE);
                tv_id_card.setText("已上传");
                tvDelete.setVisibility(View.VISIBLE);
                tvSubmission.setVisibility(View.GONE);

                llUserName.setEnabled(false);
                llUserPhone.setEnabled(false);
                llIdNumber.setEnabled(false);
                llRiderType.setEnabled(false);
                llIdCard.setEnabled(false);
                llVehicleType.setEnabled(false);
                ll_driving_licence.setEnabled(false);
                ll_travel_licence.setEnabled(false);

            } else if ("2".equals(riderInfo.getStatus())) {
                tv_user_name.setText(riderInfo.getRiderName());
                tvSubmission.setText("重新提交");
                tvDelete.setVisibility(View.GONE);
            }
        }
    }

    @OnClick({R.id.title_back, R.id.ll_user_name, R.id.ll_user_phone, R.id.ll_id_number,
            R.id.ll_id_card, R.id.ll_vehicle_type, R.id.ll_driving_licence, R.id.ll_travel_licence, R.id.tv_delete, R.id.tv_submission})
    public void onViewClicked(View view) {
        // Each row opens its own input screen with its own request code. The photo screens also
        // receive the pictures currently held, so a reopened screen starts from them.
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.ll_user_name:
                WriteRegistInfoActivity.goToPage(this, NAME_REQUEST_CODE);
                break;
            case R.id.ll_user_phone:
                WriteRegistInfoActivity.goToPage(this, PHONE_REQUEST_CODE);
                break;
            case R.id.ll_id_number:
                WriteRegistInfoActivity.goToPage(this, ID_NUMBER_REQUEST_CODE);
                break;
            case R.id.ll_id_card:
                IdCardActivity.goToPage(this, ID_CARD_REQUEST_CODE,mIdCardTopPic,mIdCardBottomPic);
                break;
            case R.id.ll_vehicle_type:
                showPopWindow(VEHICLE_TYPE);
                break;
            case R.id.ll_driving_licence:
                IdCardActivity.goToPage(this, DRIVE_REQUEST_CODE,mDrivingLicenceTopPic,mDrivingLicenceBottomPic);
                break;
            case R.id.ll_travel_licence:
                IdCardActivity.goToPage(this, TRAVEL_REQUEST_CODE,mTravelLicenceTopPic,mTravelLicenceBottomPic);
                break;
            case R.id.tv_delete:
                // Deletes by the rider id of the passed-in record.
                dialogDelete(riderInfo.getRiderId());
                break;
            case R.id.tv_submission:
                //判断是否重新提交
                if (riderInfo != null && "2".equals(riderInfo.getStatus())) {
                    pushRiderInfoAgain();
                } else {
                    pushRiderInfo();
                }

                break;
        }
    }

    //提交骑手的基本信息
    private void pushRiderInfo() {
        // Validates in a fixed order and stops at the first gap with a toast: name, phone present,
        // phone format, ID number, rider type, ID card, vehicle type, then, for motorcycles, the
        // driving and travel licences. The ID and licence checks read the "已上传" label, which
        // onActivityResult sets only when both front and back pictures are non-empty.
        String name = tv_user_name.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast("请输入真实姓名！");
            return;
        }
        String phone = tv_user_phone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast("请输入手机号码！");
            return;
        }
        if (!checkMobile(phone)) {
            ToastUtils.showToast("手机号格式不正确！");
            return;
        }
        String IdNumber = tv_id_number.getText().toString();
        if (TextUtils.isEmpty(IdNumber)) {
            ToastUtils.showToast("请输入身份证号！");
            return;
        }
        String riderType = tv_rider_type.getText().toString();
        if (TextUtils.isEmpty(riderType)) {
            ToastUtils.showToast("请选择骑手类型！");
            return;
        }
        String idCard = tv_id_card.getText().toString();
        if(TextUtils.isEmpty(idCard)){
            ToastUtils.showToast("请上传身份证！");
            return;
        }
        String vehicleType = tv_vehicle_type.getText().toString();
        if (TextUtils.isEmpty(vehicleType)) {
            ToastUtils.showToast("请指定车辆类型！");
            return;
        }
        // The licence checks sit inside the JSON block, so a missing licence returns before any
        // request is made. A JSONException is only printed, and the request still goes out with
        // whatever keys were already put.
        JSONObject jsonObject = new JSONObject();
        try {
            //驾驶证和行驶证
            if(vehicleType.equals("摩托车")){
                String dLicence = tv_driving_licence.getText().toString();
                if(TextUtils.isEmpty(dLicence)){
                    ToastUtils.showToast("请上传驾驶证！");
                    return;
                }
                jsonObject.put("auditingDriverLicenseA",mDrivingLicenceTopPic);
                jsonObject.put("auditingDriverLicenseB",mDrivingLicenceBottomPic);
                String tLicence = tv_travel_licence.getText().toString();
                if(TextUtils.isEmpty(tLicence)){
                    ToastUtils.showToast("请上传行驶证！");
                    return;
                }
                jsonObject.put("auditingDrivingLicenseA",mTravelLicenceTopPic);
                jsonObject.put("auditingDrivingLicenseB",mTravelLicenceBottomPic);
            }
            // sellId and areaId come from the ShareUtils cache. Rider type is always sent as 2
            // here, whatever the rider type label says.
            jsonObject.put("sellId", ShareUtils.getInstance().getCache("sellId"));
            jsonObject.put("auditingName", name);
            jsonObject.put("auditingPhone", phone);
            jsonObject.put("auditingCardNo", IdNumber);
            jsonObject.put("riderType", 2);
            // Maps the label text back to the numeric bike type: "电动车" becomes 1 and "摩托车" becomes
            // 2, the same values initView decodes.
            if(vehicleType.equals("电动车")) {
                jsonObject.put("bikeType", 1);
            }else if(vehicleType.equals("摩托车")){
                jsonObject.put("bikeType", 2);
            }
            jsonObject.put("auditingCardPictureA",mIdCardTopPic);
            jsonObject.put("auditingCardPictureB",mIdCardBottomPic);
            jsonObject.put("regionId", ShareUtils.getInstance().getCache("areaId"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // An Info code of 100 shows a toast, notifies subscribers through EventBus and closes the
        // screen. Any other code shows the server message and keeps the screen open for
        // correction. onError is empty, so a request failure leaves the screen unchanged and shows
        // nothing.
        BaseCostApi.getInstance().addSellRider(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Serializable serializable) {
                Info info = (Info) serializable;
                if(info.getInfo() == 100){
                    ToastUtils.showToast("提交成功");
                    EventBus.getDefault().post(new BussinessRiderEvent());
                    finish();
                }else{
                    ToastUtils.showToast(info.getMsg());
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


    //重新提交商家骑手的基本信息
    private void pushRiderInfoAgain() {
        // Runs the same validation sequence as pushRiderInfo. The payload differs: it carries the
        // audit record id instead of sellId and maps the rider type label to a number.
        String name = tv_user_name.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast("请输入真实姓名！");
            return;
        }
        String phone = tv_user_phone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast("请输入手机号码！");
            return;
        }
        if (!checkMobile(phone)) {
            ToastUtils.showToast("手机号格式不正确！");
            return;
        }
        String IdNumber = tv_id_number.getText().toString();
        if (TextUtils.isEmpty(IdNumber)) {
            ToastUtils.showToast("请输入身份证号！");
            return;
        }
        String riderType = tv_rider_type.getText().toString();
        if (TextUtils.isEmpty(riderType)) {
            ToastUtils.showToast("请选择骑手类型！");
            return;
        }
        String idCard = tv_id_card.getText().toString();
        if(TextUtils.isEmpty(idCard)){
            ToastUtils.showToast("请上传身份证！");
            return;
        }
        String vehicleType = tv_vehicle_type.getText().toString();
        if (TextUtils.isEmpty(vehicleType)) {
            ToastUtils.showToast("请指定车辆类型！");
            return;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            //驾驶证和行驶证
            if(vehicleType.equals("摩托车")){
                String dLicence = tv_driving_licence.getText().toString();
                if(TextUtils.isEmpty(dLicence)){
                    ToastUtils.showToast("请上传驾驶证！");
                    return;
                }
                jsonObject.put("auditingDriverLicenseA",mDrivingLicenceTopPic);
                jsonObject.put("auditingDriverLicenseB",mDrivingLicenceBottomPic);
                String tLicence = tv_travel_licence.getText().toString();
                if(TextUtils.isEmpty(tLicence)){
                    ToastUtils.showToast("请上传行驶证！");
                    return;
                }
                jsonObject.put("auditingDrivingLicenseA",mTravelLicenceTopPic);
                jsonObject.put("auditingDrivingLicenseB",mTravelLicenceBottomPic);
            }
            jsonObject.put("auditingName", name);
            jsonObject.put("auditingPhone", phone);
            jsonObject.put("auditingCardNo", IdNumber);
            // Identifies the audit record to update. riderInfo is non-null here because
            // onViewClicked calls this method only when the record exists with status "2".
            jsonObject.put("id",riderInfo.getAuditingRiderId());
            jsonObject.put("regionId", ShareUtils.getInstance().getCache("areaId"));
            // "商家骑手" becomes 1 and "兼职骑手" becomes 2. Any other label leaves riderType out of the
            // JSON.
            if(riderType.equals("商家骑手")){
                jsonObject.put("riderType",1);
            }else if(riderType.equals("兼职骑手")){
                jsonObject.put("riderType",2);
            }
            if(vehicleType.equals("电动车")){
                jsonObject.put("bikeType",1);
            }else if(vehicleType.equals("摩托车")){
                jsonObject.put("bikeType",2);
            }
            jsonObject.put("auditingCardPictureA",mIdCardTopPic);
            jsonObject.put("auditingCardPictureB",mIdCardBottomPic);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Handles the response the same way as the add request: code 100 notifies and closes,
        // other codes show the server message, and errors are ignored.
        BaseCostApi.getInstance().updateSellRider(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Serializable serializable) {
                Info info = (Info) serializable;
                if(info.getInfo() == 100){
                    ToastUtils.showToast("提交成功");
                    EventBus.getDefault().post(new BussinessRiderEvent());
                    finish();
                }else{
                    ToastUtils.showToast(info.getMsg());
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


    /**
     * Builds a two-option bottom popup. The order of the options matters, because onItemClick maps
     * positions 0 and 1 back to these same strings.
     */
    private void showPopWindow(int type) {
        final BottomPopupOption bottomPopupOption = new BottomPopupOption(this);
        if (type == RIDER_TYPE) {
            bottomPopupOption.setItemText("商家骑手", "兼职骑手");
        } else if (type == VEHICLE_TYPE) {
            bottomPopupOption.setItemText("电动车", "摩托车");
        }
        bottomPopupOption.showPopupWindow();
        // The click listener is attached after the popup is shown. It reads type from the
        // enclosing parameter to decide which row to update.
        bottomPopupOption.setItemClickListener(new BottomPopupOption.onPopupWindowItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (type == RIDER_TYPE) {
                    String text;
                    if (position == 0) {
                        text = "商家骑手";

                    } else {
                        text = "兼职骑手";
                    }
                    tv_rider_type.setText(text);
                }
                // Choosing electric hides both licence rows and choosing motorcycle shows them.
                // Their labels and stored pictures are kept, so switching back to motorcycle keeps
                // earlier uploads.
                if (type == VEHICLE_TYPE) {
                    if (position == 0) {
                        tv_vehicle_type.setText("电动车");
                        ll_driving_licence.setVisibility(View.GONE);
                        ll_travel_licence.setVisibility(View.GONE);
                    } else if (position == 1) {
                        tv_vehicle_type.setText("摩托车");
                        ll_driving_licence.setVisibility(View.VISIBLE);
                        ll_travel_licence.setVisibility(View.VISIBLE);
                    }
                }
                // Closes the popup after every pick, whichever row was updated.
                bottomPopupOption.dismiss();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Switches on resultCode rather than requestCode. Each child screen reports which field it
        // edited through its result code and returns the value in the extra "result" (text) or
        // "topPic"/"bottomPic" (photos). A result code matching no case, such as the platform's
        // cancel code 0, changes nothing.
        switch (resultCode) {
            case NAME_REQUEST_CODE:
                String name = data.getStringExtra("result");
                // An empty or missing result clears the label, so submit then reports the field as
                // missing.
                if (TextUtils.isEmpty(name)) {
                    tv_user_name.setText("");
                } else {
                    tv_user_name.setText(name);
                }
                break;
            case PHONE_REQUEST_CODE:
                String phone = data.getStringExtra("result");
                if (TextUtils.isEmpty(phone)) {
                    tv_user_phone.setText("");
                } else {
                    tv_user_phone.setText(phone);
                }
                break;
            case ID_NUMBER_REQUEST_CODE:
                String idNumber = data.getStringExtra("result");
                if (TextUtils.isEmpty(idNumber)) {
                    tv_id_number.setText("");
                } else {
                    tv_id_number.setText(idNumber);
                }
                break;
            case ID_CARD_REQUEST_CODE://身份证
                // Both sides are stored before the check. The label reads "已上传" only when front
                // and back are both non-empty. For example, a set front with an empty back clears
                // the label, and submit asks for the ID card again.
                mIdCardTopPic = EmptyUtils.checkStringNull(data.getStringExtra("topPic"));
                mIdCardBottomPic = EmptyUtils.checkStringNull(data.getStringExtra("bottomPic"));
                if (EmptyUtils.isEmpty(mIdCardTopPic) || EmptyUtils.isEmpty(mIdCardBottomPic)) {
                    tv_id_card.setText("");
                } else {
                    tv_id_card.setText("已上传");
                }
                break;
            case DRIVE_REQUEST_CODE://驾驶证
                // Follows the same two-sided rule for the driving licence: both pictures are
                // stored, and the label is set only when neither is empty.
                mDrivingLicenceTopPic = EmptyUtils.checkStringNull(data.getStringExtra("topPic"));
                mDrivingLicenceBottomPic = EmptyUtils.checkStringNull(data.getStringExtra("bottomPic"));
                if(EmptyUtils.isEmpty(mDrivingLicenceTopPic) || EmptyUtils.isEmpty(mDrivingLicenceBottomPic)){
                    tv_driving_licence.setText("");
                }else{
                    tv_driving_licence.setText("已上传");
                }

                break;

            case TRAVEL_REQUEST_CODE://行驶证
                // Follows the same two-sided rule for the travel licence.
                mTravelLicenceTopPic = EmptyUtils.checkStringNull(data.getStringExtra("topPic"));
                mTravelLicenceBottomPic = EmptyUtils.checkStringNull(data.getStringExtra("bottomPic"));
                if(EmptyUtils.isEmpty(mTravelLicenceTopPic) || EmptyUtils.isEmpty(mTravelLicenceBottomPic)){
                    tv_travel_licence.setText("");
                }else{
                    tv_travel_licence.setText("已上传");
                }
                break;
        }
    }


    //删除骑手
    private void dialogDelete(final int riderId) {
        // Confirmation dialog that cannot be dismissed by the back key or an outside tap. Only the
        // positive button sends the delete request; the negative one just closes the dialog.
        new AlertDialogMe(this).builder()
                .setTitle(" ")
                .setMsg("你确定要删除该骑手吗?")
                .setPositiveButton("删除", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteRider(riderId);
                    }
                }).setPositiveButtonColor(ResourcesUtils.getColor(R.color.color_ffe0646e))
                .setNegativeButton("再想想", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).setNegativeButtonColor(ResourcesUtils.getColor(R.color.wc2e3039))
                .setCancelable(false)
                .show();
    }

    private void deleteRider(int riderId) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Sends the cached sellId along with the rider id.
            jsonObject.put("sellId", ShareUtils.getInstance().getCache("sellId"));
            jsonObject.put("riderId", riderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // On code 100 the screen shows a toast and closes; other codes leave it open without a
        // message. Any error also closes the screen. Unlike submission, this path posts no
        // EventBus event.
        BaseCostApi.getInstance().deleteSellRider(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Serializable serializable) {
                Info info = (Info) serializable;
                if (info.getInfo() == 100) {
                    ToastUtils.showToast("删除成功");
                    finish();
                }
            }

            @Override
            public void onError(Throwable e) {
                finish();
            }

            @Override
            public void onComplete() {

            }


        });
    }


    /**
     * 匹配手机格式
     */
    public boolean checkMobile(String phoneNo) {
        // Matches the whole string against a 1 followed by exactly ten digits. "13912345678" (11
        // digits) passes, while "1391234567" (10 digits) and "+8613912345678" fail.
        String regExp = "1\\d{10}";
        Pattern p = Pattern.compile(regExp);
        Matcher m = p.matcher(phoneNo);
        return m.matches();
    }
}

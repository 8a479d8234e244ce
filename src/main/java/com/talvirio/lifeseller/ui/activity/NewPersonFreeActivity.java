/*
 * Lets a seller add, edit or delete one new-customer reduction activity, which has an amount, a
 * start and end time and an on/off switch. The "addStart" intent extra picks the mode in onCreate.
 * In edit mode the current activity is fetched with get_active, and its first entry fills the form
 * and sets the id that the later edit and delete requests send. onViewClicked handles the back
 * button, the two time pickers, submit and delete. The edit-mode load, submit and delete all show
 * their spinner through one shared hud field, which each request's callbacks dismiss.
 */
package com.talvirio.lifeseller.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.wxy.frame.utils.StringUtils;
import com.wxy.frame.utils.ToastUtils;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.activity.BaseActivity;
import com.talvirio.lifeseller.bean.ActiveNewUserEntity;
import com.talvirio.lifeseller.bean.PublicEntity;
import com.talvirio.lifeseller.net.BaseCostApi;
import com.talvirio.lifeseller.util.ShareUtils;
import com.talvirio.lifeseller.widget.KProgressHUD;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @describe: 新人立减
 */
public class NewPersonFreeActivity extends BaseActivity {


    @BindView(R.id.return_iv)
    ImageView returnIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.state_bar_layout)
    LinearLayout stateBarLayout;
    @BindView(R.id.view_title_top)
    TextView viewTitleTop;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.right_iv)
    ImageView rightIv;
    @BindView(R.id.view_title_line)
    View viewTitleLine;
    @BindView(R.id.acbar_bg)
    RelativeLayout acbarBg;
    @BindView(R.id.lay_header)
    RelativeLayout actionBarLayout;
    @BindView(R.id.edit_full_money)
    TextView editFullMoney;
    /**
     * Holds the reduction amount. Its text is sent as fullAmount, and in edit mode it is filled
     * from the loaded fullAmount.
     */
    @BindView(R.id.edit_subtract_money)
    EditText editSubtractMoney;
    /**
     * Tapping this text opens a date-time picker, which writes the chosen time with
     * StringUtils.getData. Submit reads the text back with StringUtils.stringToDateYY to compare
     * it with the end time.
     */
    @BindView(R.id.edit_talent_start_time)
    TextView editTalentStartTime;
    @BindView(R.id.edit_talent_end_time)
    TextView editTalentEndTime;
    @BindView(R.id.finish_revise_tv)
    TextView finishReviseTv;
    @BindView(R.id.delete_act_tv)
    TextView deleteActTv;
    /**
     * Checked maps to activeStatus "0" and unchecked to "1", both when the activity is loaded and
     * when it is submitted.
     */
    @BindView(R.id.person_switch)
    Switch personSwitch;
    /**
     * "1" means add mode and any other value means edit mode. It is read from the intent in
     * onCreate and checked again on submit to choose the request.
     */
    private String addStart;

    /**
     * Focus is moved to this field before a time picker opens, so the keyboard can be hidden from
     * whichever view holds focus.
     */
    @BindView(R.id.empty_foucs_ac)
    EditText empty_foucs_ac;
    private String type;
    /**
     * Id of the loaded activity. It stays empty until the edit-mode load returns at least one
     * entry, and both the edit and delete requests send it.
     */
    private String id = "";
    /**
     * Spinner for the current request. Each request path creates a new one, stores it here and
     * shows it, and that request's callbacks dismiss it through this field.
     */
    KProgressHUD hud = null;

    /**
     * Hidden together with the bottom bar when the edit-mode load returns a status other than 100,
     * leaving no form to edit.
     */
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    @BindView(R.id.linLayoutbottom)
    LinearLayout linLayoutbottom;

    @Override
    protected void initView(Bundle savedInstanceState) {
        titleTv.setText("新人立减");


    }

    @Override
    protected int getLayout() {

        return R.layout.activity_new_person_free;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bound view fields are null until this call, so it has to come before any use of the
        // views below.
        ButterKnife.bind(this);
        type = getIntent().getStringExtra("type");
        addStart = getIntent().getStringExtra("addStart");//1是添加，否则是修改
        // Add mode only changes the buttons. Edit mode also loads the existing activity, so the
        // form starts filled.
        if (addStart.equals("1")){
            deleteActTv.setVisibility(View.GONE);
            finishReviseTv.setText("提交");
        }else {
            deleteActTv.setVisibility(View.VISIBLE);
            hud = KProgressHUD.create(this)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setLabel("加载中...")
                    .setCancellable(true);
            hud.show();
            // The query asks for activity type "1" for the cached sellId.
            JSONObject json = new JSONObject();
            try {
                json.put("sellId", ShareUtils.getInstance().getCache("sellId"));
                json.put("activeType","1");

                BaseCostApi.getInstance().get_active(json, new BaseCostApi.BaseCostApiCallBack() {
                    @Override
                    public void onNext(Serializable o) {

                        // Kept in the field so the delete branch can check that an activity was
                        // loaded.
                        entity = (ActiveNewUserEntity) o;
                        // Only info 100 counts as success. A success with an empty obj list leaves
                        // the form blank and id empty.
                        if (entity.getInfo() == 100) {
                            if (entity.getObj() != null) {

                                if (entity.getObj() != null) {
                                    if (entity.getObj().size()>0){

                                        // Only the first entry is used. For example, an entry with
                                        // id 7 and fullAmount 5 sets id to "7" and the amount
                                        // field to "5".
                                        id = "" + entity.getObj().get(0).getId();
                                        editSubtractMoney.setText("" + entity.getObj().get(0).getFullAmount());
                                        editTalentStartTime.setText(entity.getObj().get(0).getBeginTime());
                                        editTalentEndTime.setText(entity.getObj().get(0).getEndTime());
                                        // Status "0" checks the switch, and any other status
                                        // leaves it unchecked.
                                        personSwitch.setChecked(entity.getObj().get(0).getActiveStatus().equals("0")?true:false);
                                    }

                                }


                            }
                        } else {
                            // Any status other than 100 hides the form and the buttons and asks
                            // the user to add an activity first.
                            scrollview.setVisibility(View.GONE);
                            linLayoutbottom.setVisibility(View.GONE);
                            toast("请先添加活动");

                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Both the error and the completion callback dismiss the spinner, so it
                        // closes whichever way the request ends.
                        hud.dismiss();

                    }

                    @Override
                    public void onComplete() {
                        hud.dismiss();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private ActiveNewUserEntity entity;

    /**
     * One handler serves all five clickable views, and the view id picks the action.
     */
    @OnClick({R.id.return_iv, R.id.delete_act_tv, R.id.edit_talent_end_time, R.id.edit_talent_start_time, R.id.finish_revise_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_iv:
                finish();
                break;
            case R.id.edit_talent_start_time:
                // Focus moves to the empty_foucs_ac field, and then the keyboard is hidden using
                // the focused view's window token, so the keyboard does not cover the picker.
                empty_foucs_ac.setFocusableInTouchMode(true);
                empty_foucs_ac.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm.isActive() && getCurrentFocus() != null) {
                    if (getCurrentFocus().getWindowToken() != null) {
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
                // The picker uses Type.ALL. The field is written only when a time is selected,
                // formatted by StringUtils.getData.
                TimePickerView pvCustomTime = new TimePickerView(this, TimePickerView.Type.ALL);

                pvCustomTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date) {
                        editTalentStartTime.setText("" + StringUtils.getData(date));
                    }
                });
                pvCustomTime.show();
                break;
            // Same steps as for the start time, but the result goes into the end-time field.
            case R.id.edit_talent_end_time:
                empty_foucs_ac.setFocusableInTouchMode(true);
                empty_foucs_ac.requestFocus();
                InputMethodManager imm0 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm0.isActive() && getCurrentFocus() != null) {
                    if (getCurrentFocus().getWindowToken() != null) {
                        imm0.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
                TimePickerView pvCustomTime0 = new TimePickerView(this, TimePickerView.Type.ALL);

                pvCustomTime0.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date) {
                        editTalentEndTime.setText("" + StringUtils.getData(date));
                    }
                });
                pvCustomTime0.show();
                break;
            case R.id.finish_revise_tv:

                // Validation stops at the first empty field and shows a prompt for it.
                if (TextUtils.isEmpty(editSubtractMoney.getText().toString())) {
                    toast("请输入减免金额");
                    return;
                }
                if (TextUtils.isEmpty(editTalentStartTime.getText().toString().trim())) {
                    toast("请选择开始时间");
                    return;
                }
                if (TextUtils.isEmpty(editTalentEndTime.getText().toString().trim())) {
                    toast("请选择截止时间");
                    return;
                }
                // Both times are parsed back to Dates and compared as longs. Equal times pass, and
                // only an end earlier than the start is rejected; for example, start 10:00 with
                // end 09:00 stops here.
                long start = StringUtils.dateToLong(StringUtils.stringToDateYY(editTalentStartTime.getText().toString().trim()));
                long end = StringUtils.dateToLong(StringUtils.stringToDateYY(editTalentEndTime.getText().toString().trim()));

                if (start > end) {
                    toast("结束时间不得早于开始时间");
                    return;
                }


                // The spinner is shown only after validation passes, so a rejected form never
                // shows it.
                hud = KProgressHUD.create(this)
                        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                        .setLabel("加载中...")
                        .setCancellable(true);
                hud.show();
            try {
            // Add mode posts a flat org.json object. Edit mode posts a Gson object with the same
            // fields plus id, wrapped in a one-element list under activeInfoList.
            if (addStart.equals("1")) {
                JSONObject json = new JSONObject();
                json.put("sellId", ShareUtils.getInstance().getCache("sellId"));
                // arrivalAmount is always sent as "0", and the entered amount goes in fullAmount,
                // the same key the edit-mode load reads back. For example, entering 5 sends
                // arrivalAmount "0" and fullAmount "5".
                json.put("arrivalAmount", ""+ 0);
                json.put("fullAmount", ""+ editSubtractMoney.getText().toString().trim());
                json.put("beginTime",""+ editTalentStartTime.getText().toString().trim());
                json.put("endTime", ""+ editTalentEndTime.getText().toString().trim());
                // Switch on sends activeStatus "0" and switch off sends "1", matching how onCreate
                // sets the switch.
                if (personSwitch.isChecked()) {
                    json.put("activeStatus", ""+ "0");
                } else {
                    json.put("activeStatus", ""+ "1");
                }

                BaseCostApi.getInstance().add_active_new_user(json, new BaseCostApi.BaseCostApiCallBack() {
                    @Override
                    public void onNext(Serializable o) {
                        PublicEntity entity = (PublicEntity) o;
                        // Success closes the screen. Otherwise the server message is shown and the
                        // form stays open for another try.
                        if (entity != null && entity.getInfo() == 100) {
                            finish();
                        } else {
                            ToastUtils.showToast(entity.getMsg());
                        }


                    }

                    @Override
                    public void onError(Throwable t) {
                        hud.dismiss();
                    }

                    @Override
                    public void onComplete() {
                        hud.dismiss();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
            } else {
                JsonArray jsonArray = new JsonArray();
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("sellId", ShareUtils.getInstance().getCache("sellId"));
                // id comes from the edit-mode load and is still empty if that load returned no
                // entry.
                jsonObject.addProperty("id" , ""+ id);
                jsonObject.addProperty("arrivalAmount" , ""+ 0);
                jsonObject.addProperty("fullAmount" , ""+ editSubtractMoney.getText().toString().trim());
                jsonObject.addProperty("beginTime" , ""+ editTalentStartTime.getText().toString().trim());
                jsonObject.addProperty("endTime" , ""+ editTalentEndTime.getText().toString().trim());
                if (personSwitch.isChecked()) {
                    jsonObject.addProperty("activeStatus", ""+ "0");
                } else {
                    jsonObject.addProperty("activeStatus", ""+ "1");
                }
                jsonArray.add(jsonObject);
                JsonObject jsonObject1 = new JsonObject();
                jsonObject1.add("activeInfoList",jsonArray);

                BaseCostApi.getInstance().edit_active_new_user(jsonObject1, new BaseCostApi.BaseCostApiCallBack() {
                    @Override
                    public void onNext(Serializable o) {

                        // Success closes the screen and shows a message. Any other status only
                        // shows a failure message.
                        ActiveNewUserEntity entity = (ActiveNewUserEntity) o;

                        if (entity != null && entity.getInfo() == 100) {

                            finish();
                            toast("修改成功");
                        } else {
                            toast("修改失败");
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        hud.dismiss();
                    }

                    @Override
                    public void onComplete() {
                        hud.dismiss();

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This return ends the submit case. Without it, control would fall through into the delete
        // case below.
        return;

            case R.id.delete_act_tv:
                // Delete needs a loaded activity with at least one entry, and entity is set only
                // by the edit-mode load. If either condition fails, each branch shows the same
                // prompt to add an activity first.
                if (entity != null) {
                    if (entity.getObj() != null && entity.getObj().size() != 0) {
                        if (!TextUtils.isEmpty("" + entity.getObj().get(0).getId())) {

                            hud = KProgressHUD.create(this)
                                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                                    .setLabel("加载中...")
                                    .setCancellable(true);
                            hud.show();

                            JSONObject json = new JSONObject();
                            try {
                                // Sends the id stored by the load, the same id the edit request
                                // uses.
                                json.put("id", id);
                                BaseCostApi.getInstance().del_active(json, new BaseCostApi.BaseCostApiCallBack() {
                                    @Override
                                    public void onNext(Serializable o) {

                                        ActiveNewUserEntity entity = (ActiveNewUserEntity) o;

                                        if (entity.getInfo() == 100) {
                                            finish();
                                            toast("删除成功");
                                        } else {
                                            ToastUtils.showToast(entity.getMsg());
                                        }


                                    }

                                    @Override
                                    public void onError(Throwable t) {
                                        // Unlike submit, a failed delete request also shows a
                                        // failure message.
                                        hud.dismiss();
                                        toast("删除失败");
                                    }

                                    @Override
                                    public void onComplete() {
                                        hud.dismiss();
                                    }

                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }
                                });

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            toast("删除失败,请先添加活动");
                        }
                    } else {
                        toast("删除失败,请先添加活动");
                    }


                } else {
                    toast("删除失败,请先添加活动");
                }
                break;
        }
    }
}

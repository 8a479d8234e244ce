/*
 * Screen for adding, editing or deleting a seller's per-month first-order discount. The intent
 * extra addStart picks the mode. With "1" the form opens empty and its button submits a new
 * activity. With any other value, the seller's existing activity of type "3" is loaded into the
 * form. Every tap goes to onViewClicked, which opens date pickers, checks the form, sends add or
 * edit requests, or deletes using the entity kept from the load. The progress dialog in hud is
 * shared by the load and submit requests, and their callbacks dismiss it when they finish or fail.
 */
package com.talvirio.lifeseller.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.wxy.frame.utils.StringUtils;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.activity.BaseActivity;
import com.talvirio.lifeseller.bean.ActiveInfo;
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
 * 月第一单减免
 */
public class MonthFirstOrderActivity extends BaseActivity {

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
    @BindView(R.id.rightIv)
    ImageView rightIv;
    @BindView(R.id.view_title_line)
    View viewTitleLine;
    @BindView(R.id.acbar_bg)
    RelativeLayout acbarBg;
    @BindView(R.id.lay_header)
    RelativeLayout actionBarLayout;
    @BindView(R.id.edit_full_money)
    EditText editFullMoney;
    @BindView(R.id.edit_subtract_money)
    EditText editSubtractMoney;
    @BindView(R.id.edit_talent_start_time)
    TextView editTalentStartTime;
    @BindView(R.id.layout_start_time)
    LinearLayout layoutStartTime;
    @BindView(R.id.edit_talent_end_time)
    TextView editTalentEndTime;
    @BindView(R.id.layout_end_time)
    LinearLayout layoutEndTime;
    @BindView(R.id.finish_revise_tv)
    TextView finishReviseTv;
    @BindView(R.id.delete_act_tv)
    TextView deleteActTv;
    @BindView(R.id.person_switch)
    Switch personSwitch;


    /**
     * Rebuilt on each tap of either time field, so only the latest picker is held here.
     */
    private TimePickerView timePickerView;

    /**
     * Progress dialog shared by the load in onCreate and the submit branch. Each request creates a
     * new one, and the callbacks dismiss whichever dialog the field holds at that moment.
     */
    KProgressHUD  hud = null;

    /**
     * Result of the load in onCreate. It stays null in add mode or until the response arrives. The
     * delete branch reads the id of its first activity.
     */
    ActiveNewUserEntity entity;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Only the title is set here; the field values come from the load in onCreate.
        titleTv.setText("月第一单减免");
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_new_person_free;
    }

    /**
     * Mode flag from the intent: "1" means a new activity, and any other value loads the existing
     * one for editing.
     */
    String addStart = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and click bindings; every view access below depends on this
        // having run first.
        ButterKnife.bind(this);
        addStart = getIntent().getStringExtra("addStart");

        // Add mode hides delete, since there is no loaded activity whose id it could send, and
        // relabels the button to submit.
        if (addStart.equals("1")) {
            deleteActTv.setVisibility(View.GONE);
            finishReviseTv.setText("提交");
        } else {
            deleteActTv.setVisibility(View.VISIBLE);
            JSONObject jsonObject = new JSONObject();
            try {
                // Cancellable, so the user can close the dialog before the request returns.
                hud = KProgressHUD.create(this)
                        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                        .setLabel("加载中...")
                        .setCancellable(true);
                hud.show();
                jsonObject.put("sellId", ShareUtils.getInstance().getCache("sellId"));
                // The load asks only for activeType "3"; the same entity is later used by the
                // delete branch.
                jsonObject.put("activeType", "3");
                BaseCostApi.getInstance().get_active(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
                    @Override
                    public void onNext(Serializable result) {
                        entity = (ActiveNewUserEntity) result;
                        // Only a response with info 100 and at least one activity fills the form.
                        // For example, an empty obj list leaves the fields as the layout set them,
                        // but entity is still kept, so delete then shows its failure toast.
                        if (entity.getInfo() == 100 && entity.getObj() != null && entity.getObj().size() > 0) {
                            ActiveInfo info = entity.getObj().get(0);
                            // arrivalAmount goes into the full-amount field and fullAmount into
                            // the subtract field. Submit uses the same pairing when it sends them
                            // back.
                            editFullMoney.setText(info.getArrivalAmount());
                            editSubtractMoney.setText(info.getFullAmount());
                            editTalentStartTime.setText(info.getBeginTime());
                            editTalentEndTime.setText(info.getEndTime());
                            // The switch is on when activeStatus is "0", matching how submit turns
                            // a checked switch into "0".
                            personSwitch.setChecked("0".equals(info.getActiveStatus()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error only closes the dialog; the form keeps whatever it already
                        // showed.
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

    @OnClick({R.id.return_iv, R.id.edit_talent_start_time, R.id.edit_talent_end_time, R.id.finish_revise_tv, R.id.delete_act_tv})
    public void onViewClicked(View view) {

        // A new object is built on every tap, and only the submit and delete branches fill it.
        JSONObject jsonObject = new JSONObject();
        switch (view.getId()) {
            case R.id.return_iv:
                finish();
                break;
            case R.id.edit_talent_start_time:
                // The chosen Date is formatted by StringUtils.getData and shown as the start text,
                // which submit later sends, trimmed, as beginTime.
                timePickerView = new TimePickerView(MonthFirstOrderActivity.this, TimePickerView.Type.ALL);
                timePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date) {
                        editTalentStartTime.setText("" + StringUtils.getData(date));
                    }
                });
                timePickerView.show();
                break;
            case R.id.edit_talent_end_time:
                // Same as the start picker, but writes the end field, which is sent as endTime.
                timePickerView = new TimePickerView(MonthFirstOrderActivity.this, TimePickerView.Type.ALL);
                timePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date) {
                        editTalentEndTime.setText("" + StringUtils.getData(date));
                    }
                });
                timePickerView.show();
                break;
            case R.id.finish_revise_tv:

                try {
                    // The dialog is shown before the checks, so each failing check below has to
                    // dismiss it before returning.
                    hud = KProgressHUD.create(MonthFirstOrderActivity.this)
                            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                            .setLabel("加载中...")
                            .setCancellable(true);
                    hud.show();
                    // The amounts are only checked for being empty; their content is sent as
                    // typed, after trimming.
                    if (TextUtils.isEmpty(editFullMoney.getText().toString())) {
                        hud.dismiss();
                        toast("请输入满减金额");
                        return;
                    } else if (TextUtils.isEmpty(editSubtractMoney.getText().toString())) {
                        hud.dismiss();
                        toast("请输入减免金额");
                        return;
                    } else if (editTalentStartTime.getText().toString().equals("开始时间")) {
                        hud.dismiss();
                        toast("请选择开始时间");
                        return;
                    } else if (editTalentEndTime.getText().toString().equals("截止时间")) {
                        hud.dismiss();
                        toast("请选择截止时间");
                        return;
                    }

                    // Add mode posts to add_active_each_month and returns. Other modes fall
                    // through to the edit request below, which carries the same fields.
                    if (addStart.equals("1")) {
                        jsonObject.put("sellId", ShareUtils.getInstance().getCache("sellId"));
                        jsonObject.put("arrivalAmount", editFullMoney.getText().toString().trim());
                        jsonObject.put("fullAmount", editSubtractMoney.getText().toString().trim());
                        jsonObject.put("activeStatus", "1");
                        jsonObject.put("beginTime", editTalentStartTime.getText().toString().trim());
                        jsonObject.put("endTime", editTalentEndTime.getText().toString().trim());

                        // put replaces the "1" written above, so the sent activeStatus follows the
                        // switch: checked gives "0", unchecked gives "1".
                        if (personSwitch.isChecked()) {
                            jsonObject.put("activeStatus", "0");
                        } else {
                            jsonObject.put("activeStatus", "1");
                        }
                        BaseCostApi.getInstance().add_active_each_month(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
                            @Override
                            public void onNext(Serializable result) {
                                PublicEntity entity = (PublicEntity) result;
                                if (entity != null) {
                                    // Info 100 closes the screen and 330 reports that the activity
                                    // already exists. Any other code leaves the form open with no
                                    // message.
                                    if (entity.getInfo() == 100) {
                                        finish();
                                    } else if (entity.getInfo() == 330) {
                                        toast("已有该活动");
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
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
                        // Without this return, the edit request below would also be sent for a new
                        // activity.
                        return;
                    }
                    jsonObject.put("sellId", ShareUtils.getInstance().getCache("sellId"));
                    jsonObject.put("arrivalAmount", editFullMoney.getText().toString().trim());
                    jsonObject.put("fullAmount", editSubtractMoney.getText().toString().trim());
                    jsonObject.put("activeStatus", "1");
                    jsonObject.put("beginTime", editTalentStartTime.getText().toString().trim());
                    jsonObject.put("endTime", editTalentEndTime.getText().toString().trim());

                    if (personSwitch.isChecked()) {
                        jsonObject.put("activeStatus", "0");
                    } else {
                        jsonObject.put("activeStatus", "1");
                    }
                    // Unlike add, a non-100 code here shows no message; only success closes the
                    // screen.
                    BaseCostApi.getInstance().edit_active_each_month(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
                        @Override
                        public void onNext(Serializable result) {
                            PublicEntity entity = (PublicEntity) result;
                            if (entity != null) {
                                if (entity.getInfo() == 100) {
                                    finish();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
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
                break;
            case R.id.delete_act_tv:
                // Delete needs the list loaded in onCreate. In add mode entity is null, so this
                // toast is shown instead of a request.
                if (entity == null || entity.getObj() == null || entity.getObj().size() == 0) {
                    toast("删除失败,请先添加活动");
                    return;
                }
                try {
                    // Only the first loaded activity is deleted, which is the one whose values
                    // fill the form.
                    jsonObject.put("id", entity.getObj().get(0).getId());
                    BaseCostApi.getInstance().del_active(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
                        @Override
                        public void onNext(Serializable result) {
                            // On info 100 the screen finishes and then the toast is shown. Any
                            // other code shows the server message from getMsg.
                            ActiveNewUserEntity deleted = (ActiveNewUserEntity) result;
                            if (deleted.getInfo() == 100) {
                                finish();
                                toast("删除成功");
                            } else {
                                toast(deleted.getMsg());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}

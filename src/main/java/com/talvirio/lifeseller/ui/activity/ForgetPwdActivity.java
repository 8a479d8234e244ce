/*
 * Resets a merchant password using a phone number, an SMS code and a new password. Tapping
 * get_code_tv validates the phone, starts RegisterCodeTimerService with a 60-second countdown and
 * sends an SMS request. The IN_RUNNING and END_RUNNING broadcasts, received by mUpdateReceiver,
 * then drive that button's label and enabled state. Tapping sure_tv validates all three inputs,
 * shows the hud and sends the MD5 of the password to one of two endpoints, chosen by the isMall
 * intent extra. A reply whose info is 100 closes the screen, and the request's completion or error
 * callback dismisses the hud.
 */
package com.talvirio.lifeseller.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalmezo.endecryption.MD5;
import com.wxy.frame.utils.ToastUtils;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.activity.BaseActivity;
import com.talvirio.lifeseller.bean.PublicEntity;
import com.talvirio.lifeseller.net.BaseCostApi;
import com.talvirio.lifeseller.receiver.RegisterCodeTimerService;
import com.talvirio.lifeseller.util.PublicUtil;
import com.talvirio.lifeseller.widget.KProgressHUD;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgetPwdActivity extends BaseActivity {

    @BindView(R.id.return_iv)
    ImageView returnIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.get_code_tv)
    TextView getCodeTv;
    @BindView(R.id.code_et)
    EditText codeEt;
    @BindView(R.id.pwd_et)
    EditText pwdEt;
    @BindView(R.id.see_pwd_iv)
    ImageView seePwdIv;
    @BindView(R.id.sure_tv)
    TextView sureTv;

    @Override
    protected void initView(Bundle savedInstanceState) {

        returnIv.setImageResource(R.mipmap.cancel);
        titleTv.setText("找回密码");

        // Subscribes mUpdateReceiver to the two countdown actions, so those broadcasts update
        // getCodeTv.
        registerReceiver(mUpdateReceiver, updateIntentFilter());

        getCodeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                obtainVerificationCode();
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Pairs with the unregister in onPause, so countdown updates reach the button only while
        // the screen is in the foreground; ticks sent while paused are missed until the next one
        // arrives.
        registerReceiver(mUpdateReceiver, updateIntentFilter());
    }

    /**
     * These actions must match the case labels in mUpdateReceiver; any other action admitted here
     * would fall through its switch unhandled.
     */
    private static IntentFilter updateIntentFilter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.talentclass.countdown.IN_RUNNING");
        intentFilter.addAction("com.talentclass.countdown.END_RUNNING");
        return intentFilter;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_forget_pwd;
    }

    /**
     * Created again on each accepted sure_tv tap and dismissed from the request callbacks; it is
     * null until the first submission.
     */
    KProgressHUD hud = null;

    @OnClick({R.id.return_iv, R.id.see_pwd_iv, R.id.sure_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_iv:
                finish();
                break;
            case R.id.see_pwd_iv:
                // Toggles between plain and masked text; isSeePsw records which mode is current
                // and picks the eye icon.
                if (!isSeePsw) {
                    pwdEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    seePwdIv.setImageResource(R.mipmap.eye_open);
                    isSeePsw = true;
                } else {
                    pwdEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    seePwdIv.setImageResource(R.mipmap.eye_close);
                    isSeePsw = false;
                }
                // After the toggle, puts focus on the field and the cursor at the end of its text;
                // this is skipped when the field is empty.
                if (!TextUtils.isEmpty(pwdEt.getText().toString())) {
                    pwdEt.requestFocus();
                    pwdEt.setSelection(pwdEt.getText().toString().length());
                }
                break;
            case R.id.sure_tv:
                // Checks run in order and stop at the first failure, so only one toast appears;
                // the first three trim whitespace.
                if (TextUtils.isEmpty(phoneEt.getText().toString().trim())) {
                    toast("请输入手机号");
                    return;
                }

                if (TextUtils.isEmpty(codeEt.getText().toString().trim())) {
                    toast("请输入验证码");
                    return;
                }

                if (TextUtils.isEmpty(pwdEt.getText().toString().trim())) {
                    toast("请输入密码");
                    return;
                }
                // This length rule counts untrimmed characters, so "  abc " (six characters)
                // passes even though the trim check only saw "abc".
                if (pwdEt.getText().toString().length() < 6) {
                    toast("密码输入不能少于6位");
                    return;
                }
                // The spinner stays up until onError or onComplete of the chosen request runs.
                hud = KProgressHUD.create(this)
                        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                        .setLabel("加载中... ")
                        .setCancellable(true);
                hud.show();

                // Callers set the boolean extra isMall to pick the mall endpoint; when it is
                // absent, the default false selects updata_userpwd_by_code.
                if (getIntent().getBooleanExtra("isMall", false)) {
                    mallFindPassword();
                } else {
                    findPassword();
                }
                break;
        }
    }

    /**
     * Builds the same request body as findPassword but sends it to updata_mallpwd_by_code; the
     * replies are handled the same way.
     */
    private void mallFindPassword() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("merchantPhone", phoneEt.getText().toString());
            // Only the MD5 digest of the raw, untrimmed password is sent; the phone and code are
            // also sent untrimmed.
            jsonObject.put("merchantPassWord", MD5.md5(pwdEt.getText().toString()));// MD5加密
            jsonObject.put("code", codeEt.getText().toString());
            BaseCostApi.getInstance().updata_mallpwd_by_code(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Serializable obj) {
                    PublicEntity resultModel = (PublicEntity) obj;
                    // Only info equal to 100 closes the screen; any other value shows the server's
                    // message, or a fixed wrong-code toast when that message is empty.
                    if (resultModel.getInfo() == 100) {
                        finish();
                    } else if (!TextUtils.isEmpty(resultModel.getMsg())) {
                        ToastUtils.showToast(resultModel.getMsg());
                    } else {
                        ToastUtils.showToast("验证码错误");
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
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Non-mall path: the same three fields and the same reply handling as mallFindPassword,
     * against updata_userpwd_by_code.
     */
    private void findPassword() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("merchantPhone", phoneEt.getText().toString());
            jsonObject.put("merchantPassWord", MD5.md5(pwdEt.getText().toString()));// MD5加密
            jsonObject.put("code", codeEt.getText().toString());
            BaseCostApi.getInstance().updata_userpwd_by_code(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Serializable obj) {
                    PublicEntity resultModel = (PublicEntity) obj;
                    if (resultModel.getInfo() == 100) {
                        finish();
                    } else if (!TextUtils.isEmpty(resultModel.getMsg())) {
                        ToastUtils.showToast(resultModel.getMsg());
                    } else {
                        ToastUtils.showToast("验证码错误");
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
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取验证码
     */
    private void obtainVerificationCode() {
        // Empty and malformed numbers get the same toast; the emptiness check runs before
        // checkPhone.
        if (TextUtils.isEmpty(phoneEt.getText().toString())) {
            toast("请输入正确的手机号码！");
            return;
        }

        if (!PublicUtil.checkPhone(phoneEt.getText().toString())) {
            toast("请输入正确的手机号码！");
            return;
        }
        // The countdown starts and the button is disabled before the SMS request is sent, so the
        // button stays locked for the countdown even if the request fails.
        Intent intent = new Intent(this, RegisterCodeTimerService.class);
        intent.putExtra("countdowntime", "60");
        startService(intent);
        getCodeTv.setEnabled(false);

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("merchantPhone", phoneEt.getText().toString());
            BaseCostApi.getInstance().SmsSend(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Serializable obj) {
                    PublicEntity resultModel = (PublicEntity) obj;
                    resultModel.getInfo();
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
     * Starts false, so the first see_pwd_iv tap switches the field to plain text.
     */
    private boolean isSeePsw = false;

    private final BroadcastReceiver mUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // IN_RUNNING carries the remaining time in the "time" string extra and keeps the
            // button disabled while showing it; END_RUNNING re-enables the button and restores its
            // label.
            switch (intent.getAction()) {
                case "com.talentclass.countdown.IN_RUNNING":
                    String time = intent.getStringExtra("time");
                    if (getCodeTv.isEnabled()) {
                        getCodeTv.setEnabled(false);
                    }
                    getCodeTv.setText("倒计时中(" + time + ")");
                    break;
                case "com.talentclass.countdown.END_RUNNING":
                    getCodeTv.setEnabled(true);
                    getCodeTv.setText("获取验证码");
                    break;
            }
        }
    };

    @Override
    protected void onPause() {
        super.onPause();
        // Balances the registration in onResume; Android throws IllegalArgumentException when
        // unregistering a receiver that is not registered, so the two calls must stay paired.
        unregisterReceiver(mUpdateReceiver);
    }
}

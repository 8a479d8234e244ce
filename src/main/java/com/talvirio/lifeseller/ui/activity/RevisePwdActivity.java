/*
 * Lets a logged-in user change their password using three fields: the old password, a new one and
 * its confirmation, with eye icons that toggle masking. On the confirm tap, onViewClicked
 * validates the inputs, shows a cancellable spinner and picks one of three requests based on the
 * cached KEY_ISCHILD value and the isFromMerchantMall intent extra. Each request puts the cached
 * phone and MD5 hashes of the old and new passwords into the shared JSONObject and posts it. An
 * info code of 100 shows success and closes the screen, while any other code shows the server
 * message. The spinner is dismissed on completion, on error or on a JSON failure.
 */
package com.talvirio.lifeseller.ui.activity;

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
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.activity.BaseActivity;
import com.talvirio.lifeseller.bean.Info;
import com.talvirio.lifeseller.bean.PublicEntity;
import com.talvirio.lifeseller.net.BaseCostApi;
import com.talvirio.lifeseller.net.BaseSubsidiaryAccountCostApi;
import com.talvirio.lifeseller.util.ShareUtils;
import com.talvirio.lifeseller.widget.KProgressHUD;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class RevisePwdActivity extends BaseActivity {
    @BindView(R.id.return_iv)
    ImageView returnIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.old_pwd_et)
    EditText oldPwdEt;
    @BindView(R.id.see_pwd_iv1)
    ImageView seePwdIv1;
    @BindView(R.id.new_pwd_et)
    EditText newPwdEt;
    @BindView(R.id.see_pwd_iv2)
    ImageView seePwdIv2;
    @BindView(R.id.sure_new_pwd_et)
    EditText sureNewPwdEt;

    /**
     * Masking state for the eye toggles, where false means masked. isOldPwd goes with seePwdIv1
     * and newPwdEt; isNewPwd goes with seePwdIv2 and sureNewPwdEt.
     */
    private boolean isOldPwd = false;
    private boolean isNewPwd = false;
    /**
     * Created anew on each valid confirm tap and dismissed by the request callbacks; it stays null
     * until the first submission.
     */
    KProgressHUD hud = null;


    @Override
    protected int getLayout() {
        return R.layout.activity_revise_pwd;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        returnIv.setImageResource(R.mipmap.cancel);
        titleTv.setText("修改密码");
    }

    @OnClick({R.id.return_iv, R.id.see_pwd_iv1, R.id.see_pwd_iv2,R.id.sure_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_iv:
                finish();
                break;
            case R.id.see_pwd_iv1:
                if (!isOldPwd) {
                    // HideReturnsTransformationMethod shows the text in clear;
                    // PasswordTransformationMethod masks it again.
                    newPwdEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    seePwdIv1.setImageResource(R.mipmap.eye_open);
                    isOldPwd = true;
                } else {
                    newPwdEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    seePwdIv1.setImageResource(R.mipmap.eye_close);
                    isOldPwd = false;
                }
                // Changing the transformation resets the cursor, so when the field has text it is
                // focused and the cursor is moved back to the end.
                if (!TextUtils.isEmpty(newPwdEt.getText().toString())) {
                    newPwdEt.requestFocus();
                    newPwdEt.setSelection(newPwdEt.getText().toString().length());
                }
                break;
            case R.id.see_pwd_iv2:
                if (!isNewPwd) {
                    sureNewPwdEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    seePwdIv2.setImageResource(R.mipmap.eye_open);
                    isNewPwd = true;
                } else {
                    sureNewPwdEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    seePwdIv2.setImageResource(R.mipmap.eye_close);
                    isNewPwd = false;
                }
                if (!TextUtils.isEmpty(sureNewPwdEt.getText().toString())) {
                    sureNewPwdEt.requestFocus();
                    sureNewPwdEt.setSelection(sureNewPwdEt.getText().toString().length());
                }
                break;
            case R.id.sure_tv:
                // Read before validation. A value of 0, which is also the result when nothing is
                // cached, selects the main-account paths; any other value selects the clerk path.
                int isChild = ShareUtils.getInstance().getCache(ShareUtils.KEY_ISCHILD,0);
                JSONObject object = new JSONObject();
                // Checks run in order and stop at the first failure with a toast, so only one
                // message shows. For example, an old password of 12345 fails the length check even
                // if the new fields are empty.
                if(TextUtils.isEmpty(oldPwdEt.getText().toString())){
                    toast("请输入原密码");
                    return;
                }
                if(oldPwdEt.getText().toString().length() < 6){
                    toast("原密码输入不能少于6位");
                    return;
                }
                if(TextUtils.isEmpty(newPwdEt.getText().toString())){
                    toast("请输入新密码");
                    return;
                }
                if(TextUtils.isEmpty(sureNewPwdEt.getText().toString())){
                    toast("请再次输入新密码");
                    return;
                }
                // Both new fields must hold at least 6 characters. With abcdef and abcdeg this
                // check passes, and the equality check below rejects them.
                if(newPwdEt.length() < 6 || sureNewPwdEt.length() < 6){
                    toast("新密码长度不得小于6位");
                    return;
                }
                if(!newPwdEt.getText().toString().equals(sureNewPwdEt.getText().toString())){
                    toast("两次密码不一致");
                    return;
                }
                // Dismissing the spinner does not stop the request issued below, because no
                // callback keeps the Disposable. Its callbacks may still toast or finish the
                // screen.
                hud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                        .setLabel("加载中...")
                        .setCancellable(true);
                hud.show();
                //isChild 为 0 时是主账号，否则是子账号
                if(isChild == 0){
                    // isFromMerchantMall defaults to false, so a caller that sets no extra gets
                    // the normal merchant request.
                    if(getIntent().getBooleanExtra("isFromMerchantMall",false)){
                        merchantMallAccountRevise(object);
                    }else {
                        normalAccountRevise(object);
                    }
                }else {
                    clerkAccountRevise(object);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Main account opened from the merchant mall: reads the merchantMallPhone cache key and uses
     * the merchant field names.
     */
    private void merchantMallAccountRevise(JSONObject object){
        try {
            object.put("merchantPhone",ShareUtils.getInstance().getCache("merchantMallPhone"));
            // The server receives MD5.md5 results of the typed text rather than the text itself,
            // so it must compare against hashes made the same way.
            object.put("merchantPassWord",MD5.md5(oldPwdEt.getText().toString()));
            object.put("newMerchantPassWord",MD5.md5(newPwdEt.getText().toString()));
            BaseCostApi.getInstance().malleditPasswordBuyOld(object, new BaseCostApi.BaseCostApiCallBack() {
                // The Disposable is not stored, so leaving the screen does not cancel the request.
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Serializable response) {
                    // The response is read as Info, and 100 is the success code. On success the
                    // screen finishes at once, and the spinner is dismissed afterwards in
                    // onComplete.
                    Info entity = (Info) response;
                    if (entity.getInfo() == 100) {
                        toast("修改成功");
                        finish();
                    } else {
                        toast(entity.getMsg());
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
        }catch (JSONException e){
            // A JSONException from put is thrown before the request starts, so the spinner shown
            // by the caller must be dismissed here.
            e.printStackTrace();
            hud.dismiss();
        }
    }

    /**
     * Sub-account path: uses the same hashes but under the phone, oldPassWord and newPassWord
     * keys. The phone is read from the merchantPhone cache key, and the request goes through
     * BaseSubsidiaryAccountCostApi.
     */
    private void clerkAccountRevise(JSONObject object){
        try {
            object.put("phone", ShareUtils.getInstance().getCache("merchantPhone"));
            object.put("oldPassWord", MD5.md5(oldPwdEt.getText().toString()));
            object.put("newPassWord", MD5.md5(newPwdEt.getText().toString()));
            BaseSubsidiaryAccountCostApi.getInstance().editPasswordBuyOld(object, new BaseSubsidiaryAccountCostApi.BaseCostApiCallBack() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Serializable response) {
                    Info entity = (Info) response;
                    if (entity.getInfo() == 100) {
                        toast("修改成功");
                        finish();
                    } else {
                        toast(entity.getMsg());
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
        }catch (JSONException e){
            e.printStackTrace();
            hud.dismiss();
        }
    }

    /**
     * Main account not opened from the mall: uses the merchantPhone cache key with the same
     * merchant field names as merchantMallAccountRevise, but a different BaseCostApi call.
     */
    private void normalAccountRevise(JSONObject object){
        try {
            object.put("merchantPhone", ShareUtils.getInstance().getCache("merchantPhone"));
            object.put("merchantPassWord",  MD5.md5(oldPwdEt.getText().toString()));
            object.put("newMerchantPassWord", MD5.md5(newPwdEt.getText().toString()));
            BaseCostApi.getInstance().edit_password_buy_old(object, new BaseCostApi.BaseCostApiCallBack() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Serializable response) {
                    // Unlike the other two paths, this response is read as PublicEntity; success
                    // is still an info code of 100.
                    PublicEntity entity = (PublicEntity) response;
                    if (entity.getInfo() == 100) {
                        toast("修改成功");
                        finish();
                    } else {
                        toast(entity.getMsg());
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
        }catch (JSONException e){
            e.printStackTrace();
            hud.dismiss();
        }
    }


}

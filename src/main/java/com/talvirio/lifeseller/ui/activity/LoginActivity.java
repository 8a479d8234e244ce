/*
 * Runs the merchant login screen, which has two tabs: position 0 for the merchant account and
 * position 1 for the merchant mall, each with its own remembered phone and password. Tab clicks
 * save the fields of the tab being left into loginData and refill the fields from the chosen tab.
 * Text watchers keep the login button enabled only for an 11-character phone and a password of at
 * least 6 characters. Pressing login shows a spinner in hud and sends a JSON request through
 * codePresenter, using post for tab 0 and login for tab 1. Results arrive in codeData, mallData or
 * codeError; on success the account fields are cached in ShareUtils and the next screen is opened.
 */
package com.talvirio.lifeseller.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.api.BasicCallback;

import com.google.gson.Gson;
import com.zalmezo.endecryption.MD5;
import com.wxy.frame.base.BasePresenter;
import com.wxy.frame.utils.LG;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.SellerApplication;
import com.talvirio.lifeseller.base.activity.BaseMVPCompatActivity;
import com.talvirio.lifeseller.bean.LoginEntity;
import com.talvirio.lifeseller.bean.MallLoginEntity;
import com.talvirio.lifeseller.util.DonwloadSaveImg;
import com.talvirio.lifeseller.contract.LoginContract;
import com.talvirio.lifeseller.event.JMessageLogin;
import com.talvirio.lifeseller.presenter.CodePresenter;
import com.talvirio.lifeseller.ui.activity.merchantMall.MerchantMallOrderActivity;
import com.talvirio.lifeseller.ui.activity.merchantMall.MerchantMallOrderActivity2;
import com.talvirio.lifeseller.ui.adapter.LoginTabAdapter;
import com.talvirio.lifeseller.util.AppUtil;
import com.talvirio.lifeseller.util.EmptyUtils;
import com.talvirio.lifeseller.util.LoginTextWatcher;
import com.talvirio.lifeseller.util.PublicUtil;
import com.talvirio.lifeseller.util.ShareUtils;
import com.talvirio.lifeseller.widget.KProgressHUD;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseMVPCompatActivity<CodePresenter, LoginContract.ICodeModel> implements LoginContract.ICodeView {

    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.pwd_et)
    EditText pwdEt;
    @BindView(R.id.forget_pwd_tv)
    TextView forgetPwdTv;
    @BindView(R.id.login_tab_rc)
    RecyclerView login_tab_rc;
    @BindView(R.id.return_iv)
    ImageView returnIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.rider_tv)
    TextView riderTv;
    @BindView(R.id.see_pwd_iv)
    ImageView seePwdIv;
    @BindView(R.id.login_clear)
    ImageView login_clear;
    /**
     * The same instance initPresenter returns; both login requests go through it.
     */
    private CodePresenter codePresenter;
    private LoginTabAdapter mAdapter;
    /**
     * The tab in use, 0 or 1; it decides which request login_tv sends.
     */
    private int currentSelect = 0;
    /**
     * Keyed by tab position, each value a pair of trimmed phone and password; initTab seeds both
     * keys, so initInputData always finds an entry.
     */
    Map<Integer, Pair<String, String>> loginData = new HashMap<Integer, Pair<String, String>>();
    /**
     * Created only when a login_tv click passes validation; codeData, mallData and codeError all
     * dismiss it, so they rely on that click having come first.
     */
    KProgressHUD hud = null;
    @BindView(R.id.login_tv)
    TextView login_tv;
    /**
     * Whether the password is shown as plain text; starts false and flips on each see_pwd_iv
     * click.
     */
    private boolean isSeePsw = false;

    @Override
    protected void initView(Bundle savedInstanceState) {
        titleTv.setText("生活Plus商家版");
        returnIv.setVisibility(View.GONE);
        // initTab must run before initTabChange, because the click listener is attached to the
        // adapter that initTab creates.
        initTab();
        initTabChange();

        // Read early so the login requests can send it; both request builders query JPush again if
        // it is still empty at that point.
        SellerApplication.registrationId = JPushInterface.getRegistrationID(SellerApplication.context);


    }

    private void initTabChange() {
        mAdapter.setOnItemClickListener(new LoginTabAdapter.onItemClick() {
            @Override
            public void onClick(int position) {
                Log.e("当前角标", position + "----");
                // Set before the fields are swapped, so a login after the switch sends the request
                // for the new tab.
                currentSelect = position;
                // Choosing tab 1 saves the current fields under key 0, and any other choice saves
                // them under key 1. The value stored under merchantMallOrMerchant follows the
                // chosen position.
                if (position == 1) {
                    ShareUtils.getInstance().setCache("merchantMallOrMerchant", 1);
                    loginData.put(0, new Pair<String, String>(phoneEt.getText().toString().trim(), pwdEt.getText().toString().trim()));
                } else {
                    ShareUtils.getInstance().setCache("merchantMallOrMerchant", 0);
                    loginData.put(1, new Pair<String, String>(phoneEt.getText().toString().trim(), pwdEt.getText().toString().trim()));
                }
                // Restores the chosen tab's saved fields; setting the text also fires the text
                // watchers below.
                initInputData(position);
            }
        });
        // Both watchers rerun the same length check on every edit, so the button state tracks
        // changes in either field.
        phoneEt.addTextChangedListener(new LoginTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setLoginBtnEnable();
            }
        });
        pwdEt.addTextChangedListener(new LoginTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setLoginBtnEnable();
            }
        });

    }

    /**
     * Refills both fields from loginData, places each cursor at the end and recomputes the button
     * state from the saved values. riderTv is hidden for tab 1 and shown otherwise, and
     * forget_pwd_tv later reads that visibility to tell the tabs apart.
     */
    private void initInputData(int position) {
        Pair pair = loginData.get(position);
        phoneEt.setText((CharSequence) pair.first);
        phoneEt.setSelection(((String) pair.first).length());
        pwdEt.setText((CharSequence) pair.second);
        pwdEt.setSelection(((String) pair.second).length());
        // Same rule as setLoginBtnEnable: a saved phone of 10 characters or a password of 5 leaves
        // login_tv disabled.
        if (((String) pair.first).length() != 11 || ((String) pair.second).length() < 6) {
            login_tv.setEnabled(false);
        } else {
            login_tv.setEnabled(true);
        }
        if (position == 1) {
            riderTv.setVisibility(View.GONE);
        } else {
            riderTv.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Trims both fields before measuring, so spaces never count. "13800000000" with "abc123"
     * enables the button; "1380000000" with the same password does not.
     */
    public void setLoginBtnEnable() {
        if (phoneEt.getText().toString().trim().length() != 11 || pwdEt.getText().toString().trim().length() < 6) {
            login_tv.setEnabled(false);
        } else {
            login_tv.setEnabled(true);
        }
    }

    /**
     * Builds the two-tab strip as a horizontal list and seeds loginData for both tabs from the
     * current field contents.
     */
    private void initTab() {
        ArrayList<String> list = new ArrayList<>();
        list.add("外卖");
        list.add("商城");
        loginData.put(0, new Pair<String, String>(phoneEt.getText().toString().trim(), pwdEt.getText().toString().trim()));
        loginData.put(1, new Pair<String, String>(phoneEt.getText().toString().trim(), pwdEt.getText().toString().trim()));
        // Resets the stored mode to 0 so it agrees with currentSelect at start.
        ShareUtils.getInstance().setCache("merchantMallOrMerchant", 0);
        mAdapter = new LoginTabAdapter(list);
        login_tab_rc.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        login_tab_rc.setAdapter(mAdapter);
    }

    @OnClick({R.id.login_tv, R.id.forget_pwd_tv, R.id.rider_tv, R.id.see_pwd_iv, R.id.login_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Clears only the phone field and leaves the password as it is.
            case R.id.login_clear:
                phoneEt.setText("");
                break;
            case R.id.login_tv:
                // When PublicUtil.judgeLogin returns false, no spinner is shown and no request is
                // sent.
                if (!PublicUtil.judgeLogin(this, phoneEt, pwdEt)) {
                    return;
                }
                // Cancellable, so the user can dismiss the spinner while the request is still
                // running.
                hud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                        .setLabel(" 正在登录... ").setCancellable(true);
                hud.show();
                // currentSelect picks the request: 0 calls login and any other value calls
                // login_shop.
                if (currentSelect == 0) {
                    login();
                } else {
                    login_shop();
                }
                break;
            case R.id.forget_pwd_tv:
                Intent intent = new Intent(this, ForgetPwdActivity.class);
                // initInputData hides riderTv for tab 1, so isMall is true when the mall tab was
                // last chosen.
                intent.putExtra("isMall", riderTv.getVisibility() == View.GONE);
                startActivity(intent);
                break;
            case R.id.rider_tv:
                startActivity(IdentityProveActivity.class);
                break;
            case R.id.see_pwd_iv:
                // Switches between plain and masked display and swaps the eye icon to match.
                if (!isSeePsw) {
                    //显示密码
                    pwdEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    seePwdIv.setImageResource(R.mipmap.eye_open);
                    isSeePsw = true;
                } else {
                    //隐藏密码
                    pwdEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    seePwdIv.setImageResource(R.mipmap.eye_close);
                    isSeePsw = false;
                }
                // Skipped for an empty field, where there is no text to place the cursor after.
                if (!TextUtils.isEmpty(pwdEt.getText().toString())) {
                    //切换后将EditText光标置于末尾
                    pwdEt.requestFocus();
                    pwdEt.setSelection(pwdEt.getText().toString().length());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds the mall login request from the phone as typed, the MD5.md5 digest of the password,
     * the push registration id or an empty string, and the app version name from AppUtil. It is
     * sent through codePresenter.login. A JSONException is only printed, and the request still
     * goes out with whatever keys were added before it.
     */
    private void login_shop() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("merchantPhone", phoneEt.getText().toString());
            jsonObject.put("merchantPassWord", MD5.md5(pwdEt.getText().toString()));
            // Queries JPush again when initView got no id, and falls back to an empty string so
            // the key is always present.
            if (TextUtils.isEmpty(SellerApplication.registrationId)) {
                SellerApplication.registrationId = JPushInterface.getRegistrationID(SellerApplication.context);
            }
            jsonObject.put("registrationId", !TextUtils.isEmpty(SellerApplication.registrationId) ? SellerApplication.registrationId : "");
            jsonObject.put("apiVersion", AppUtil.getVersionName(this));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        codePresenter.login(jsonObject);
    }

    /**
     * Same request as login_shop but without apiVersion, sent through codePresenter.post for the
     * tab 0 account.
     */
    private void login() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("merchantPhone", phoneEt.getText().toString());
            jsonObject.put("merchantPassWord", MD5.md5(pwdEt.getText().toString()));
            if (TextUtils.isEmpty(SellerApplication.registrationId)) {
                SellerApplication.registrationId = JPushInterface.getRegistrationID(SellerApplication.context);
            }
            jsonObject.put("registrationId", !TextUtils.isEmpty(SellerApplication.registrationId) ? SellerApplication.registrationId : "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        codePresenter.post(jsonObject);
    }


    @Override
    public BasePresenter initPresenter() {
        // Also kept in codePresenter so the login methods can call it directly.
        codePresenter = new CodePresenter(this);
        return codePresenter;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_login_new;
    }

    @Override
    public void codeData(Serializable data) {
        // Handles the tab 0 response, and dismisses hud first in every case. Success needs info
        // 100 and a non-null obj; any other response shows the server message, or a fixed error
        // toast when there is none.
        LoginEntity loginEntity = (LoginEntity) data;
        hud.dismiss();
        if (loginEntity != null && loginEntity.getInfo() == 100 && loginEntity.getObj() != null) {
            //恢复极光推送服务
            JPushInterface.resumePush(getApplicationContext());

            // Shop details are cached under fixed keys, and the whole object is also saved as JSON
            // under sellerInfo. terminalType 0 marks this flow, while mallData stores 1.
            if (loginEntity.getObj().getSellInfo() != null) {
                ShareUtils.getInstance().setCache("sellId", "" + loginEntity.getObj().getSellInfo().getId());
                ShareUtils.getInstance().setCache("merchantAccountId", "" + loginEntity.getObj().getSellInfo().getMerchantAccountId());
                ShareUtils.getInstance().setCache("lng", "" + loginEntity.getObj().getSellInfo().getLng());
                ShareUtils.getInstance().setCache("lat", "" + loginEntity.getObj().getSellInfo().getLat());
                ShareUtils.getInstance().setCache("sellType", loginEntity.getObj().getSellInfo().getSellType());
                ShareUtils.getInstance().setCache("autoStatus", loginEntity.getObj().getSellInfo().getAutoStatus());
                ShareUtils.getInstance().setCache("regionId", loginEntity.getObj().getSellInfo().getRegionId());
                ShareUtils.getInstance().setCache("areaId", loginEntity.getObj().getSellInfo().getAreaId());
                ShareUtils.getInstance().setCache("dishType", loginEntity.getObj().getSellInfo().getDishType());
                ShareUtils.getInstance().setCache("sellAddress", loginEntity.getObj().getSellInfo().getSellAddress());
                ShareUtils.getInstance().setCache("sellName", loginEntity.getObj().getSellInfo().getSellName());
                ShareUtils.getInstance().setCache("terminalType", 0);
                Gson GSON = new Gson();
                String sellInfo = GSON.toJson(loginEntity.getObj().getSellInfo());
                ShareUtils.getInstance().setCache("sellerInfo", sellInfo);
            }
            //极光Im
            if (loginEntity.getObj().getMerchantAccount() != null) {
                // JMessage login runs only when the user name is non-empty. Its callback ignores
                // the result code and, when the shop has a first image URL, passes that URL and
                // the JMessage user name to DonwloadSaveImg.
                if (!EmptyUtils.isEmpty(loginEntity.getObj().getMerchantAccount().getJiUserName())) {
                    ShareUtils.getInstance().setCache("jiUserName", loginEntity.getObj().getMerchantAccount().getJiUserName());
                    ShareUtils.getInstance().setCache("jiPassword", loginEntity.getObj().getMerchantAccount().getJiPassword());
                    JMessageClient.login(loginEntity.getObj().getMerchantAccount().getJiUserName(), loginEntity.getObj().getMerchantAccount().getJiPassword(), new BasicCallback() {
                        @Override
                        public void gotResult(int i, String s) {
                            if (loginEntity.getObj().getSellInfo() != null && !EmptyUtils.isEmpty(loginEntity.getObj().getSellInfo().getSellImgUrlOne())) {
                                DonwloadSaveImg.donwloadImg(LoginActivity.this, loginEntity.getObj().getSellInfo().getSellImgUrlOne(), loginEntity.getObj().getMerchantAccount().getJiUserName());
                            }
                        }
                    });
                }

            }
            // A main merchant account takes precedence; the sub-merchant branch below runs only
            // when getMerchantAccount is null.
            if (loginEntity.getObj().getMerchantAccount() != null) {
                // A changedPassword value of 1 opens MainActivity and closes this screen. Any
                // other value opens ForgetPwdActivity and leaves the login screen open underneath.
                if (loginEntity.getObj().getMerchantAccount().getChangedPassword() == 1) {
                    // startActivity returns before the new activity starts, so the cache writes
                    // below finish on this thread before MainActivity runs.
                    startActivity(new Intent(this, MainActivity.class));

                    if (TextUtils.isEmpty("" + loginEntity.getObj().getMerchantAccount().getRegistrationId())) {
                        ShareUtils.getInstance().setCache("registrationId", "未获取到registrationId");
                    } else {
                        ShareUtils.getInstance().setCache("registrationId", "" + loginEntity.getObj().getMerchantAccount().getRegistrationId());
                    }
                    ShareUtils.getInstance().setCache("userId", loginEntity.getObj().getMerchantAccount().getId());
                    ShareUtils.getInstance().setCache("merchantPhone", "" + loginEntity.getObj().getMerchantAccount().getMerchantPhone());
                    ShareUtils.getInstance().setCache("status", "" + loginEntity.getObj().getMerchantAccount().getStatus());
                    ShareUtils.getInstance().setCache("merchantName", "" + loginEntity.getObj().getMerchantAccount().getMerchantName());
                    ShareUtils.getInstance().setCache("salesAmount", "" + loginEntity.getObj().getMerchantAccount().getSalesAmount());
                    ShareUtils.getInstance().setCache(ShareUtils.KEY_ISCHILD, loginEntity.getObj().getIsChildren());
                    ShareUtils.getInstance().setCache("token", loginEntity.getObj().getMerchantAccount().getToken());
                    toast("登录成功");
                    finish();
                }
                else {

                    startActivity(ForgetPwdActivity.class);
                }
            } else if (loginEntity.getObj().getTbSellSubMerchantBean() != null) {
                //恢复极光推送服务
                JPushInterface.resumePush(getApplicationContext());
                // The child flag, registration id and phone are cached before the password check,
                // so they are stored even when the user is sent to ForgetPwdActivity.
                Log.e("是否是子账号", loginEntity.getObj().getIsChildren() + "---");
                ShareUtils.getInstance().setCache(ShareUtils.KEY_ISCHILD, loginEntity.getObj().getIsChildren());
                if (TextUtils.isEmpty("" + loginEntity.getObj().getTbSellSubMerchantBean().getRegistrationId())) {
                    ShareUtils.getInstance().setCache("registrationId", "未获取到registrationId");
                } else {
                    ShareUtils.getInstance().setCache("registrationId", "" + loginEntity.getObj().getTbSellSubMerchantBean().getRegistrationId());
                }
                ShareUtils.getInstance().setCache("merchantPhone", "" + loginEntity.getObj().getTbSellSubMerchantBean().getPhone());
                // Same changedPassword rule as above; the sub-account id is stored both as userId
                // and as childSellId.
                if (loginEntity.getObj().getTbSellSubMerchantBean().getChangedPassword() == 1) {
                    startActivity(new Intent(this, MainActivity.class));
                    ShareUtils.getInstance().setCache("userId", loginEntity.getObj().getTbSellSubMerchantBean().getId());
                    ShareUtils.getInstance().setCache("token", loginEntity.getObj().getTbSellSubMerchantBean().getToken());
                    ShareUtils.getInstance().setCache("childSellId", "" + loginEntity.getObj().getTbSellSubMerchantBean().getId());
                    ShareUtils.getInstance().setCache("sellStatus_child", loginEntity.getObj().getTbSellSubMerchantBean().getStatus());
                    ShareUtils.getInstance().setCache("child_name", loginEntity.getObj().getTbSellSubMerchantBean().getName());
                    ShareUtils.getInstance().setCache("child_phone", loginEntity.getObj().getTbSellSubMerchantBean().getPhone());
                    ShareUtils.getInstance().setCache("child_head", loginEntity.getObj().getTbSellSubMerchantBean().getHeadUrl());
                    toast("登录成功");
                    finish();
                }
                else {

                    startActivity(ForgetPwdActivity.class);
                }
            }

        } else {
            if (loginEntity != null && loginEntity.getMsg() != null) {
                toast(loginEntity.getMsg());
            } else {
                toast("账号或者密码错误...");
            }
        }
        // Logged for every response, success or failure.
        LG.e("LoginActivity", "codeData: codeData=" + data);
    }

    @Override
    public void mallData(Serializable data) {
        // Handles the tab 1 response. On info 100 with a non-null obj it caches the mall account,
        // sets terminalType to 1 and chooses the order screen by sellType. With a null obj only
        // push is resumed and the screen stays open.
        MallLoginEntity loginEntity = (MallLoginEntity) data;
        hud.dismiss();
        if (loginEntity != null && loginEntity.getInfo() == 100) {
            //恢复极光推送服务
            JPushInterface.resumePush(getApplicationContext());
            if (loginEntity.getObj() != null) {
                ShareUtils.getInstance().setCache("merchantHeadUrl", loginEntity.getObj().getMerchantHeadUrl());
                ShareUtils.getInstance().setCache("token", loginEntity.getObj().getToken());
                ShareUtils.getInstance().setCache("merchantMallName", loginEntity.getObj().getMerchantName());
                ShareUtils.getInstance().setCache("merchantId", loginEntity.getObj().getMerchantId());
                ShareUtils.getInstance().setCache("sellType", loginEntity.getObj().getSellType());
                ShareUtils.getInstance().setCache("sellId", "" + loginEntity.getObj().getSellId());
                ShareUtils.getInstance().setCache("areaId", loginEntity.getObj().getRegionId());
                ShareUtils.getInstance().setCache("terminalType", 1);
                // sellType 0 also caches the JMessage credentials and posts JMessageLogin on the
                // default EventBus before opening MerchantMallOrderActivity. sellType 1 opens
                // MerchantMallOrderActivity2 without them. Any other value opens nothing, but the
                // screen still finishes.
                if (loginEntity.getObj().getSellType() == 0) {
                    ShareUtils.getInstance().setCache("merchantMall", 0);
                    ShareUtils.getInstance().setCache("jiUserName", loginEntity.getObj().getJiUserName());
                    ShareUtils.getInstance().setCache("jiPassword", loginEntity.getObj().getJiPassword());
                    EventBus.getDefault().post(new JMessageLogin());
                    startActivity(new Intent(this, MerchantMallOrderActivity.class));
                } else if (loginEntity.getObj().getSellType() == 1) {
                    ShareUtils.getInstance().setCache("merchantMall", 1);
                    startActivity(new Intent(this, MerchantMallOrderActivity2.class));
                }
                toast("登录成功");
                finish();
            }
        } else {
            if (loginEntity != null && loginEntity.getMsg() != null) {
                toast(loginEntity.getMsg());
            } else {
                toast("账号或者密码错误...");
            }
        }
        LG.e("LoginActivity", "codeData: codeData=" + data);
    }

    @Override
    public void codeError(String error) {
        // Dismisses the spinner before showing the error text, for either request type.
        hud.dismiss();
        toast(error);
    }


}

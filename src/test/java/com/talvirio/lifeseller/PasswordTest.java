/*
 * Walks through password recovery and password change under Robolectric with stubbed backend
 * replies. The forgot-password flow starts from the login screen, so the tab chosen there decides
 * whether the take-out or the mall endpoints are used. The change flow reads the phone from the
 * shared cache, and a clerk flag or a mall extra switches it to other endpoints and field names.
 * Passwords are sent as MD5 hashes, and a missing code or a mismatched confirmation is refused
 * before any request.
 */
package com.talvirio.lifeseller;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvirio.lifeseller.receiver.RegisterCodeTimerService;
import com.talvirio.lifeseller.ui.activity.ForgetPwdActivity;
import com.talvirio.lifeseller.ui.activity.LoginActivity;
import com.talvirio.lifeseller.ui.activity.RevisePwdActivity;
import com.talvirio.lifeseller.util.ShareUtils;
import com.zalmezo.endecryption.MD5;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A forgotten password reset with an SMS code, and a password changed with the old one. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest extends BackendTest {

    /** The forgot-password screen as the login screen opens it, on the take-out or the mall tab. */
    private ForgetPwdActivity forget(boolean mall) {
        // The login screen is built first so that the forgot link produces the same intent the app
        // uses, extras included.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        if (mall) {
            RecyclerView tabs = login.findViewById(R.id.login_tab_rc);
            // The tab list fills after layout, so the second (mall) tab is clicked only once both
            // children exist.
            idleUntil(() -> tabs.getChildCount() == 2);
            tabs.getChildAt(1).performClick();
        }
        login.findViewById(R.id.forget_pwd_tv).performClick();
        // Robolectric records the start instead of launching it; the recorded intent is turned
        // into the activity under test.
        Intent intent = shadowOf(login).getNextStartedActivity();
        return Robolectric.buildActivity(ForgetPwdActivity.class, intent).setup().get();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void aForgottenPasswordIsResetWithTheSmsCode() throws Exception {
        // Both steps are stubbed before the screen exists. Info 100 is the reply these tests treat
        // as success.
        reply("fhgl-shop/account/getCaptcha", "{'info':100}");
        reply("fhgl-shop/account/updateMerchantPwdByCode", "{'info':100}");
        ForgetPwdActivity forget = forget(false);
        type(forget, R.id.phone_et, "13800000000");

        forget.findViewById(R.id.get_code_tv).performClick();
        // The code button starts the countdown service. It is created and given a start command by
        // hand, since Robolectric only records the start.
        Intent timer = shadowOf(forget).getNextStartedService();
        Robolectric.buildService(RegisterCodeTimerService.class, timer).create().startCommand(0, 1);
        idleUntil(() -> !requests().isEmpty());
        // Right after the service starts, the button shows the countdown at 60 (倒计时中(60)).
        assertEquals("倒计时中(60)", ((TextView) forget.findViewById(R.id.get_code_tv)).getText().toString());
        // The captcha request carries the typed phone as merchantPhone.
        assertEquals("13800000000", firstParams("/fhgl-shop/account/getCaptcha").getString("merchantPhone"));

        type(forget, R.id.code_et, "1234");
        type(forget, R.id.pwd_et, "newpass");
        forget.findViewById(R.id.sure_tv).performClick();
        // The screen finishing marks a successful reset.
        idleUntil(forget::isFinishing);

        JSONObject sent = firstParams("/fhgl-shop/account/updateMerchantPwdByCode");
        assertEquals("1234", sent.getString("code"));
        // The new password is sent as the MD5 hash of the typed text, not as typed.
        assertEquals(MD5.md5("newpass"), sent.getString("merchantPassWord"));
    }

    @Test
    public void aMallMerchantsWrongCodeShowsTheServersMessage() throws Exception {
        // An info 200 reply with a msg: the screen toasts that msg and stays open.
        reply("fhgl-shop/mall/account/updateMerchantPwdByCode", "{'info':200,'msg':'验证码不正确'}");
        // The mall tab routes the reset to the mall account path.
        ForgetPwdActivity forget = forget(true);
        type(forget, R.id.phone_et, "13900000000");
        type(forget, R.id.code_et, "9999");
        type(forget, R.id.pwd_et, "newpass");

        forget.findViewById(R.id.sure_tv).performClick();
        idleUntil(() -> "验证码不正确".equals(ShadowToast.getTextOfLatestToast()));

        assertFalse(forget.isFinishing());
        assertEquals("13900000000", firstParams("/fhgl-shop/mall/account/updateMerchantPwdByCode").getString("merchantPhone"));
    }

    @Test
    public void aResetWithoutTheCodeIsRefused() {
        ForgetPwdActivity forget = forget(false);
        type(forget, R.id.phone_et, "13800000000");
        type(forget, R.id.pwd_et, "newpass");

        forget.findViewById(R.id.sure_tv).performClick();
        // No reply is stubbed; the idle pass only lets the click's work run.
        idleUntil(() -> true);

        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        // The reset is refused before the network: nothing was recorded.
        assertTrue(requests().isEmpty());
    }

    /**
     * Builds the change screen from the intent, fills the old, new and repeated password, and taps
     * confirm. The caller then waits on the outcome.
     */
    private RevisePwdActivity revise(Intent intent, String old, String pwd, String again) {
        RevisePwdActivity revise = Robolectric.buildActivity(RevisePwdActivity.class, intent).setup().get();
        type(revise, R.id.old_pwd_et, old);
        type(revise, R.id.new_pwd_et, pwd);
        type(revise, R.id.sure_new_pwd_et, again);
        revise.findViewById(R.id.sure_tv).performClick();
        return revise;
    }

    @Test
    public void theOwnerChangesThePasswordWithTheOldOne() throws Exception {
        // The owner's phone comes from this cache key, not from a field on the screen.
        ShareUtils.getInstance().setCache("merchantPhone", "13800000000");
        reply("fhgl-shop/account/editPasswordBuyOld", "{'info':100}");

        RevisePwdActivity revise = revise(new Intent(), "secret1", "secret2", "secret2");
        idleUntil(revise::isFinishing);

        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        JSONObject sent = firstParams("/fhgl-shop/account/editPasswordBuyOld");
        assertEquals("13800000000", sent.getString("merchantPhone"));
        // Both the old and the new password are sent as MD5 hashes.
        assertEquals(MD5.md5("secret1"), sent.getString("merchantPassWord"));
        assertEquals(MD5.md5("secret2"), sent.getString("newMerchantPassWord"));
    }

    @Test
    public void aClerkChangesThePasswordOnTheClerkAccount() throws Exception {
        // The clerk flag moves the change to the sellSubMerchant path, where the phone goes as
        // phone and the new hash as newPassWord.
        ShareUtils.getInstance().setCache(ShareUtils.KEY_ISCHILD, 1);
        ShareUtils.getInstance().setCache("merchantPhone", "13700000000");
        reply("fhgl-shop/sellSubMerchant/editPasswordBuyOld", "{'info':100}");

        RevisePwdActivity revise = revise(new Intent(), "secret1", "secret2", "secret2");
        idleUntil(revise::isFinishing);

        JSONObject sent = firstParams("/fhgl-shop/sellSubMerchant/editPasswordBuyOld");
        assertEquals("13700000000", sent.getString("phone"));
        assertEquals(MD5.md5("secret2"), sent.getString("newPassWord"));
    }

    @Test
    public void aMallMerchantsRefusedChangeShowsTheMessage() throws Exception {
        // A mall change reads the phone from merchantMallPhone; the mall path is chosen by the
        // isFromMerchantMall extra below.
        ShareUtils.getInstance().setCache("merchantMallPhone", "13900000000");
        reply("fhgl-shop/mall/account/editPasswordBuyOld", "{'info':200,'msg':'原密码错误'}");

        RevisePwdActivity revise = revise(new Intent().putExtra("isFromMerchantMall", true), "secret1", "secret2", "secret2");
        idleUntil(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));

        assertFalse(revise.isFinishing());
        assertEquals("13900000000", firstParams("/fhgl-shop/mall/account/editPasswordBuyOld").getString("merchantPhone"));
    }

    @Test
    public void twoDifferentNewPasswordsAreRefused() {
        // secret2 and secret3 differ, so the screen refuses with 两次密码不一致 (the passwords differ)
        // and sends nothing.
        revise(new Intent(), "secret1", "secret2", "secret3");
        idleUntil(() -> true);

        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
        assertTrue(requests().isEmpty());
    }
}

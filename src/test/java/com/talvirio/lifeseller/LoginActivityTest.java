/*
 * Drives LoginActivity against a stubbed backend. Each test registers a canned reply for a login
 * path, fills the phone and password fields and clicks the login button. It then checks which
 * screen was started, what request body was sent and what ShareUtils cached. The helper login
 * builds a fresh activity for every test. awaitNext waits until a start intent exists before
 * reading it, since the reply arrives asynchronously. The take-out and mall tabs post to different
 * login paths, so the mall test switches tab before clicking.
 */
package com.talvirio.lifeseller;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.talvirio.lifeseller.ui.activity.ForgetPwdActivity;
import com.talvirio.lifeseller.ui.activity.LoginActivity;
import com.talvirio.lifeseller.ui.activity.MainActivity;
import com.talvirio.lifeseller.ui.activity.merchantMall.MerchantMallOrderActivity;
import com.talvirio.lifeseller.util.ShareUtils;
import com.zalmezo.endecryption.MD5;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Logging in with phone and password, as a take-out merchant or a mall merchant. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends BackendTest {

    /**
     * Runs the full setup lifecycle so the views exist before text is set; the fields are filled
     * but nothing is submitted.
     */
    private LoginActivity login(String phone, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.phone_et)).setText(phone);
        ((EditText) login.findViewById(R.id.pwd_et)).setText(password);
        return login;
    }

    /**
     * Waits with peek, which leaves the intent queued, then consumes it with get, so a later
     * getNextStartedActivity in the same test would see the following start, not this one.
     */
    private static String awaitNext(LoginActivity login) {
        idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        return next.getComponent().getClassName();
    }

    @Test
    public void takeOutMerchantLogsInWithTheHashedPasswordAndOpensMain() throws Exception {
        // changedPassword 1 plus a sellInfo block is the ordinary path; the reply's token and
        // sellInfo.id are what the cache checks below expect.
        reply("fhgl-shop/account/login", "{'info':100,'msg':'ok','obj':{'isChildren':0,"
                + "'sellInfo':{'id':7,'merchantAccountId':3,'sellName':'Shop'},"
                + "'merchantAccount':{'id':3,'changedPassword':1,'token':'tok-1','merchantPhone':'13800000000'}}}");
        LoginActivity login = login("13800000000", "secret1");

        login.findViewById(R.id.login_tv).performClick();

        assertEquals(MainActivity.class.getName(), awaitNext(login));
        // The request body carries its fields as a JSON string under "params", so it is parsed
        // twice.
        JSONObject params = new JSONObject(new JSONObject(requests().get(0).body).getString("params"));
        assertEquals("/fhgl-shop/account/login", requests().get(0).path);
        assertEquals("13800000000", params.getString("merchantPhone"));
        // The password is sent as MD5.md5 of the typed text, never as "secret1" itself.
        assertEquals(MD5.md5("secret1"), params.getString("merchantPassWord"));
        assertEquals("tok-1", ShareUtils.getInstance().getCache("token"));
        // sellId is cached as the string "7" although the reply held the number 7.
        assertEquals("7", ShareUtils.getInstance().getCache("sellId"));
    }

    @Test
    public void aPasswordNeverChangedLeadsToForgetPassword() throws Exception {
        // Same reply as the success case except changedPassword 0, which alone routes to
        // ForgetPwdActivity.
        reply("fhgl-shop/account/login", "{'info':100,'msg':'ok','obj':{'isChildren':0,"
                + "'sellInfo':{'id':7},'merchantAccount':{'id':3,'changedPassword':0,'token':'tok-2'}}}");
        LoginActivity login = login("13800000000", "secret1");

        login.findViewById(R.id.login_tv).performClick();

        assertEquals(ForgetPwdActivity.class.getName(), awaitNext(login));
    }

    @Test
    public void aChatAccountWithoutShopInfoStillLogsIn() throws Exception {
        // No sellInfo at all, only chat credentials under merchantAccount; the login must not fail
        // on the missing block.
        reply("fhgl-shop/account/login", "{'info':100,'msg':'ok','obj':{'isChildren':0,"
                + "'merchantAccount':{'id':3,'changedPassword':1,'token':'tok-3','jiUserName':'ji3','jiPassword':'p'}}}");
        LoginActivity login = login("13800000000", "secret1");

        login.findViewById(R.id.login_tv).performClick();

        assertEquals(MainActivity.class.getName(), awaitNext(login));
        // The always-true condition lets work queued after the start run before the token is read.
        idleUntil(() -> true);
        assertEquals("tok-3", ShareUtils.getInstance().getCache("token"));
    }

    @Test
    public void aRefusedLoginShowsTheServersMessageAndStays() throws Exception {
        // An info other than 100 is a refusal, and its msg is what the toast must show.
        reply("fhgl-shop/account/login", "{'info':200,'msg':'账号不存在'}");
        LoginActivity login = login("13800000000", "secret1");

        login.findViewById(R.id.login_tv).performClick();
        idleUntil(() -> "账号不存在".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals(null, shadowOf(login).getNextStartedActivity());
        // The token cache reads back empty, so the refused reply stored no session.
        assertEquals("", ShareUtils.getInstance().getCache("token"));
    }

    @Test
    public void anEmptyPhoneIsRefused() {
        // The phone check happens before any request: the toast appears and requests() stays
        // empty.
        LoginActivity login = login("", "secret1");

        login.findViewById(R.id.login_tv).performClick();
        idleUntil(() -> true);

        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        assertTrue(requests().isEmpty());
    }

    @Test
    public void mallMerchantLogsInToTheMallHome() throws Exception {
        reply("fhgl-shop/mall/account/login", "{'info':100,'msg':'ok','obj':{'token':'tok-m','sellId':9,"
                + "'sellType':0,'merchantName':'Mall'}}");
        // Starts blank because the fields are refilled after the tab switch below.
        LoginActivity login = login("", "");
        RecyclerView tabs = login.findViewById(R.id.login_tab_rc);
        // The tab rows are filled by the adapter after setup, so the test waits for both; index 1
        // is the mall merchant tab.
        idleUntil(() -> tabs.getChildCount() == 2);
        tabs.getChildAt(1).performClick();
        ((EditText) login.findViewById(R.id.phone_et)).setText("13900000000");
        ((EditText) login.findViewById(R.id.pwd_et)).setText("secret2");

        login.findViewById(R.id.login_tv).performClick();

        assertEquals(MerchantMallOrderActivity.class.getName(), awaitNext(login));
        assertEquals("/fhgl-shop/mall/account/login", requests().get(0).path);
        assertEquals("tok-m", ShareUtils.getInstance().getCache("token"));
        // The -1 default proves the key was written; 0 is the reply's sellType.
        assertEquals(0, ShareUtils.getInstance().getCache("merchantMall", -1));
    }
}

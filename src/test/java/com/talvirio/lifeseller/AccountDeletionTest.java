/*
 * Drives the account-deletion request through real activities under Robolectric, with canned
 * backend replies set up through BackendTest. From the settings entry, an empty application record
 * leads to the info screen, while a record with a status leads straight to its result. The confirm
 * screen requests an SMS code, then submits it together with the cached account id. Each test
 * reads back the parameters of the recorded requests to check what the app sent.
 */
package com.talvirio.lifeseller;

import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.talvirio.lifeseller.ui.activity.shopmanage.ApplyDeleteAccountActivity;
import com.talvirio.lifeseller.ui.activity.shopmanage.ApplyDeleteAccountConfirmActivity;
import com.talvirio.lifeseller.ui.activity.shopmanage.ApplyDeleteAccountResultActivity;
import com.talvirio.lifeseller.ui.activity.shopmanage.OtherSetActivity;
import com.talvirio.lifeseller.util.ShareUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Asking for the account to be deleted: from the other settings, with an SMS code. */
@RunWith(RobolectricTestRunner.class)
public class AccountDeletionTest extends BackendTest {

    /**
     * Every test starts from the same cached session. merchantAccountId and merchantPhone are the
     * values the asserts later expect to find in requests.
     */
    @Before
    public void session() {
        ShareUtils.getInstance().setCache("token", "tok");
        ShareUtils.getInstance().setCache("sellId", "7");
        ShareUtils.getInstance().setCache("merchantAccountId", "3");
        ShareUtils.getInstance().setCache("merchantPhone", "13800000000");
    }

    private OtherSetActivity tapDeleteAccount() {
        OtherSetActivity settings = Robolectric.buildActivity(OtherSetActivity.class).setup().get();
        settings.findViewById(R.id.deleteAccountLL).performClick();
        return settings;
    }

    @Test
    public void anApplicationIsSentWithTheSmsCodeAndShowsItWasSubmitted() throws Exception {
        // All replies are registered before any click because each screen sends its request while
        // it opens. The empty obj here, unlike the status given in the rejection test, leads to
        // the info screen.
        reply("fhgl-shop/accountQuitApply/get", "{'info':100,'obj':{}}");
        reply("fhgl-shop/account/getCaptcha", "{'info':100}");
        reply("fhgl-shop/accountQuitApply/save", "{'info':100}");

        ApplyDeleteAccountActivity info = Screens.next(tapDeleteAccount(), ApplyDeleteAccountActivity.class);
        info.findViewById(R.id.confirmTV).performClick();
        ApplyDeleteAccountConfirmActivity confirm = Screens.next(info, ApplyDeleteAccountConfirmActivity.class);
        // Waiting for the resend label's counting text gives the code request time to be sent
        // before its parameters are read.
        idleUntil(() -> ((TextView) confirm.findViewById(R.id.resendTV)).getText().toString().startsWith("重新发送("));
        assertEquals("13800000000", firstParams("/fhgl-shop/account/getCaptcha").getString("merchantPhone"));

        ((EditText) confirm.findViewById(R.id.codeET)).setText("123456");
        confirm.findViewById(R.id.confirmTV).performClick();
        // The dialog tagged "delete" appears once the save is answered. Its button, not the dialog
        // itself, opens the result screen.
        idleUntil(() -> confirm.getSupportFragmentManager().findFragmentByTag("delete") != null);
        DialogFragment done = (DialogFragment) confirm.getSupportFragmentManager().findFragmentByTag("delete");
        done.requireView().findViewById(R.id.confirmBtn).performClick();
        ApplyDeleteAccountResultActivity result = Screens.next(confirm, ApplyDeleteAccountResultActivity.class);

        assertEquals("您的申请已经提交", ((TextView) result.findViewById(R.id.titleTV)).getText().toString());
        // accountId is the cached merchantAccountId "3", read back as an int from the request.
        assertEquals(3, firstParams("/fhgl-shop/accountQuitApply/save").getInt("accountId"));
        assertEquals("123456", firstParams("/fhgl-shop/accountQuitApply/save").getString("code"));
    }

    @Test
    public void aRejectedApplicationShowsTheReasonAndOffersToApplyAgain() throws Exception {
        reply("fhgl-shop/accountQuitApply/get", "{'info':100,'obj':{'status':2,'remark':'仍有未结算订单'}}");

        ApplyDeleteAccountResultActivity result = Screens.next(tapDeleteAccount(), ApplyDeleteAccountResultActivity.class);

        assertEquals("仍有未结算订单", ((TextView) result.findViewById(R.id.reasonTV)).getText().toString());
        assertTrue(result.findViewById(R.id.reApplyTV).isShown());
        assertEquals(3, firstParams("/fhgl-shop/accountQuitApply/get").getInt("accountId"));
    }

    @Test
    public void aShortCodeIsRefused() {
        // Started directly, without the settings screen, and with no replies registered: the
        // length check must refuse the code before any request is made.
        ApplyDeleteAccountConfirmActivity confirm = Robolectric.buildActivity(ApplyDeleteAccountConfirmActivity.class).setup().get();
        ((EditText) confirm.findViewById(R.id.codeET)).setText("123");

        confirm.findViewById(R.id.confirmTV).performClick();
        idleUntil(() -> true);

        assertEquals("请输入正确的验证码", ShadowToast.getTextOfLatestToast());
        // The code here has 3 digits, against the 6 that pass in the first test, so no save
        // request may appear among those recorded.
        assertTrue(requests().stream().noneMatch(r -> r.path.endsWith("accountQuitApply/save")));
    }
}

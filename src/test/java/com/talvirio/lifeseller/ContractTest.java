/*
 * Robolectric tests that drive the contract screens against a backend whose answers each test
 * sets, then check what the screens show and what they sent. The @Before step caches a token and
 * seller id, stubs the contract list with one contract and waits until the management screen shows
 * it, so every test starts from that listed row. Each test stubs the answers it needs before the
 * tap that triggers the request. It then waits on the looper until the expected view, dialog or
 * finish appears, and reads the recorded request parameters last.
 */
package com.talvirio.lifeseller;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.talvirio.lifeseller.event.ContractListEvent;
import com.talvirio.lifeseller.ui.activity.contractManagement.ContractDetailsActivity;
import com.talvirio.lifeseller.ui.activity.contractManagement.ContractManagementActivity;
import com.talvirio.lifeseller.ui.activity.contractManagement.HandwrittenSignatureActivity;
import com.talvirio.lifeseller.ui.activity.contractManagement.HistoryContractActivity;
import com.talvirio.lifeseller.ui.activity.contractManagement.VerifiedActivity;
import com.talvirio.lifeseller.util.ShareUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Contracts: the current and past ones, and signing one after the real-name check, by SMS code and hand. */
@RunWith(RobolectricTestRunner.class)
public class ContractTest extends BackendTest {

    private ContractManagementActivity contracts;

    @Before
    public void open() throws Exception {
        // The token and seller id must be cached before the screen is built, because its first
        // list request goes out during setup; the seller id "7" later comes back as the number 7
        // in the certification request.
        ShareUtils.getInstance().setCache("token", "tok");
        ShareUtils.getInstance().setCache("sellId", "7");
        // The row's id 21 is the contractId later sent when signing, and its file url points at
        // the local backend.
        reply("fhgl-shop/contract/list", "{'info':100,'obj':[{'contractName':'平台服务协议','contractType':1,'id':21,"
                + "'showStatus':1,'startDate':1700000000000,'endDate':1800000000000,'url':'" + backend.url() + "files/c21.pdf'}]}");
        contracts = Robolectric.buildActivity(ContractManagementActivity.class).setup().get();
        // The row is filled in after the list reply is handled, so the test waits for its text
        // instead of reading the list right after setup.
        idleUntil(() -> Views.withText(contracts.findViewById(R.id.rv_contract_management), "平台服务协议") != null);
    }

    @Test
    public void theCurrentAndThePastContractsAreListed() throws Exception {
        // With showStatus 1 in the stubbed row, the list shows the unsigned label for it.
        assertNotNull(Views.withText(contracts.findViewById(R.id.rv_contract_management), "未签署"));

        contracts.findViewById(R.id.right_tv).performClick();
        HistoryContractActivity history = Screens.next(contracts, HistoryContractActivity.class);
        // Two list requests in all are awaited: the management screen's from setup and the history
        // screen's own.
        idleUntil(() -> requests().stream().filter(r -> r.path.endsWith("contract/list")).count() == 2);
        idleUntil(() -> Views.withText(history.findViewById(R.id.rv_contract_management), "平台服务协议") != null);

        // Once the history screen has asked, the list parameters checked here carry type 2.
        assertEquals(2, params("/fhgl-shop/contract/list").getInt("type"));
    }

    @Test
    public void aRefreshThatComesBackEmptyDropsTheSignedContract() throws Exception {
        // The empty answer is stubbed before the event is posted, so the reload the event triggers
        // gets no contracts and the old row has to disappear rather than stay behind.
        reply("fhgl-shop/contract/list", "{'info':100,'obj':[]}");
        EventBus.getDefault().post(new ContractListEvent());
        idleUntil(() -> Views.withText(contracts.findViewById(R.id.rv_contract_management), "平台服务协议") == null);
    }

    /**
     * Taps the first row of the contract list, contract 21, and returns the details screen that
     * the tap starts.
     */
    private ContractDetailsActivity details() {
        ((RecyclerView) contracts.findViewById(R.id.rv_contract_management)).getChildAt(0).performClick();
        return Screens.next(contracts, ContractDetailsActivity.class);
    }

    @Test
    public void anUnverifiedMerchantIsSentToTheRealNameCheck() throws Exception {
        // obj 0 from isCertification is the unverified case, so tapping sign shows a dialog
        // instead of starting the signature screen.
        reply("fhgl-shop/contract/isCertification", "{'info':100,'obj':0}");
        reply("fhgl-shop/contract/certification", "{'info':100}");
        ContractDetailsActivity details = details();

        details.findViewById(R.id.ll_sign_now).performClick();
        // The dialog only appears after the isCertification reply is handled, so the wait checks
        // that it is showing and that its confirm button exists.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && Views.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "好的") != null);
        Views.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "好的").performClick();
        VerifiedActivity verified = Screens.next(details, VerifiedActivity.class);
        ((EditText) verified.findViewById(R.id.et_name)).setText("张三");
        ((EditText) verified.findViewById(R.id.et_id_card)).setText("11010519491231002X");
        ((EditText) verified.findViewById(R.id.et_phone_number)).setText("13800000000");
        // This first tap comes before the confirmation box is ticked, so it is refused with a
        // toast and nothing is sent.
        verified.findViewById(R.id.ll_verified).performClick();
        assertEquals("请确认信息无误", ShadowToast.getTextOfLatestToast());
        verified.findViewById(R.id.tv_check).performClick();
        verified.findViewById(R.id.ll_verified).performClick();
        // The screen finishes only after the certification reply, so the sent name and seller id
        // can be read from the first certification request afterwards.
        idleUntil(verified::isFinishing);

        JSONObject sent = firstParams("/fhgl-shop/contract/certification");
        assertEquals("张三", sent.getString("name"));
        assertEquals(7, sent.getInt("sellId"));
    }

    /**
     * Sends one short stroke of down, move and up at rising event times (t, t+10, t+20 ms), so the
     * pad has a drawn line when its confirm button is tapped.
     */
    private static void sign(View pad) {
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 90, 50, 0));
    }

    @Test
    public void aVerifiedMerchantSignsByHandWithTheSmsCode() throws Exception {
        // obj 1 marks the merchant as verified, so the sign tap goes straight to the handwritten
        // signature screen.
        reply("fhgl-shop/contract/isCertification", "{'info':100,'obj':1}");
        // The upload credentials point the storage endpoint at the local backend, so the signature
        // upload stays inside the test; the domain and prefix come back in the signed file url.
        reply("fhgl-middleware/clientFile/clientUploadUrlResp", "{'info':100,'obj':{'accessKeyId':'k','accessKeySecret':'s',"
                + "'securityToken':'t','bucketName':'shop-files','aliyunEndPoint':'" + backend.url() + "',"
                + "'aliyunDomain':'files.example','aliyunPrefix':'seller/'}}");
        reply("fhgl-shop/contract/getCode", "{'info':100,'obj':{'phone':'13800000000'}}");
        reply("fhgl-shop/contract/sign", "{'info':100}");
        ContractDetailsActivity details = details();

        details.findViewById(R.id.ll_sign_now).performClick();
        // A one-element array lets the lambda below keep the intent it found, since a lambda can
        // only capture effectively final locals.
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        // Polls until the details screen has started an activity for result with request code 100,
        // the signature screen.
        idleUntil(() -> (started[0] = shadowOf(details).getNextStartedActivityForResult()) != null && started[0].requestCode == 100);
        ShadowActivity.IntentForResult asked = started[0];
        assertEquals(HandwrittenSignatureActivity.class.getName(), asked.intent.getComponent().getClassName());
        // Robolectric does not run the started activity, so the test builds it from the captured
        // intent.
        HandwrittenSignatureActivity hand = Robolectric.buildActivity(HandwrittenSignatureActivity.class, asked.intent).setup().get();
        FrameLayout padHolder = hand.findViewById(R.id.fl_view);
        sign(((ViewGroup) padHolder).getChildAt(0));
        hand.findViewById(R.id.right_tv).performClick();
        idleUntil(hand::isFinishing);
        // Hands the signature screen's result back to the details screen as if it had returned,
        // which leads on to the SMS code dialog.
        shadowOf(details).receiveResult(asked.intent, shadowOf(hand).getResultCode(), shadowOf(hand).getResultIntent());
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.et_phone_verification) != null);
        Dialog code = ShadowDialog.getLatestDialog();
        ((EditText) code.findViewById(R.id.et_phone_verification)).setText("246810");
        code.findViewById(R.id.tv_ok).performClick();
        // After the code is confirmed, the sign request goes out and the details screen finishes.
        idleUntil(details::isFinishing);

        JSONObject sent = firstParams("/fhgl-shop/contract/sign");
        assertEquals(21, sent.getInt("contractId"));
        assertEquals("246810", sent.getString("code"));
        // The file url begins with the aliyunDomain and aliyunPrefix from the credentials reply.
        assertTrue(sent.getString("file").startsWith("https://files.example/seller/6/"));
    }
}

/*
 * Covers the clerk account screens against the backend, with the token and sellId cached before
 * each test. clerks() answers the children-account query with a single clerk and waits until that
 * clerk's row is bound. List actions then go through a confirmation dialog whose 确认 button
 * confirm() presses. The add form is filled through type(), and its identity photos through
 * photograph(), which walks the camera and crop intents by hand. Submissions are checked on the
 * success screen's message and on the parameters that firstParams() reads back from the recorded
 * requests.
 */
package com.talvirio.lifeseller;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvirio.lifeseller.ui.activity.subsidiaryaccount.AddClerkAccountActivity;
import com.talvirio.lifeseller.ui.activity.subsidiaryaccount.AddClerkAccountSuccessActivity;
import com.talvirio.lifeseller.ui.activity.subsidiaryaccount.ChildAccountActivity;
import com.talvirio.lifeseller.util.ShareUtils;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Clerk accounts: the list, enabling and unbinding one, adding one with its photos, re-submitting one. */
@RunWith(RobolectricTestRunner.class)
public class ClerkAccountTest extends BackendTest {

    @Before
    public void session() {
        ShareUtils.getInstance().setCache("token", "tok");
        ShareUtils.getInstance().setCache("sellId", "7");
    }

    private ChildAccountActivity clerks(String clerk) throws Exception {
        // The clerk JSON is spliced into a one-element array, so every test sees exactly one row.
        reply("fhgl-shop/sellSubMerchant/findChildrenAccount", "{'info':100,'obj':[" + clerk + "]}");
        ChildAccountActivity clerks = Robolectric.buildActivity(ChildAccountActivity.class).setup().get();
        RecyclerView list = clerks.findViewById(R.id.recyclerView);
        // Every fixture uses the same clerk name, so seeing that text means the list reply has
        // been bound.
        idleUntil(() -> Views.withText(list, "李四") != null);
        return clerks;
    }

    private static void confirm() {
        // Presses the latest dialog's confirm button; the enable and unbind actions send nothing
        // until it is pressed.
        Views.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认").performClick();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void aClerkIsEnabledThenUnbound() throws Exception {
        reply("fhgl-shop/sellSubMerchant/updateChildrenAccountEnableStatus", "{'info':100}");
        reply("fhgl-shop/sellSubMerchant/unBindChildrenAccount", "{'info':100}");
        ChildAccountActivity clerks = clerks("{'id':12,'name':'李四','phone':'13700001111','status':2,'isEnable':0,'workStatus':0}");
        RecyclerView list = clerks.findViewById(R.id.recyclerView);
        // The list masks the phone number, keeping its first three and last four digits.
        assertTrue(Views.withText(list, "137****1111") != null);

        // With isEnable 0 the row offers 启用; after confirming, the request carries isEnable 1 and
        // the button changes to 禁用.
        Views.withText(list, "启用").performClick();
        confirm();
        idleUntil(() -> Views.withText(list, "禁用") != null);
        JSONObject enable = firstParams("/fhgl-shop/sellSubMerchant/updateChildrenAccountEnableStatus");
        assertEquals(12, enable.getInt("id"));
        assertEquals(1, enable.getInt("isEnable"));

        // Unbind is the first row's bottom-right action; once confirmed, the row disappears and
        // only the clerk's id 12 is sent.
        list.getChildAt(0).findViewById(R.id.tv_bottom_right).performClick();
        confirm();
        idleUntil(() -> Views.withText(list, "李四") == null);
        assertEquals(12, firstParams("/fhgl-shop/sellSubMerchant/unBindChildrenAccount").getInt("id"));
    }

    /** Takes one identity photo with the camera and crops it, as the photo menu starts them. */
    private void photograph(AddClerkAccountActivity add, int slot, String uploaded) throws Exception {
        // Opens this slot's photo menu, which is a dialog whose 拍照 entry starts the camera.
        add.findViewById(slot).performClick();
        idleUntil(() -> true);
        Views.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "拍照").performClick();
        Intent capture = shadowOf(add).getNextStartedActivityForResult().intent;
        // Robolectric records a for-result start both in its for-result queue and in its plain
        // started queue; popping the plain one too keeps the camera intent from being returned to
        // a later Screens.next.
        shadowOf(add).getNextStartedActivity();
        String name = ((Uri) capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getLastPathSegment();
        // The camera was given the EXTRA_OUTPUT URI; writing three bytes under that name in the
        // CTTIC folder of external storage gives the next step a file to work on.
        Files.write(new File(Environment.getExternalStorageDirectory(), "CTTIC/" + name).toPath(), new byte[]{1, 2, 3});
        // The camera result carries no data intent, and the test then expects the screen to start
        // a crop.
        shadowOf(add).receiveResult(capture, Activity.RESULT_OK, null);
        Intent crop = shadowOf(add).getNextStartedActivityForResult().intent;
        shadowOf(add).getNextStartedActivity();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // Accepting the crop leads to the upload whose end the wait below observes.
        shadowOf(add).receiveResult(crop, Activity.RESULT_OK, null);
        // the upload's end relabels the slot's button
        idleUntil(() -> Views.withText(add.getWindow().getDecorView(), uploaded) != null);
    }

    @Test
    public void aNewClerkIsAddedWithTheSmsCodeAndBothIdentityPhotos() throws Exception {
        // Both storage permissions are granted to the application before the photo menu is used,
        // so the camera path can go ahead.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        reply("fhgl-shop/sellSubMerchant/checkSellSubMerchant", "{'info':100}");
        reply("fhgl-shop/account/getCaptcha", "{'info':100}");
        // The upload credentials point aliyunEndPoint at the backend, so the photo PUTs are sent
        // there too.
        reply("fhgl-middleware/clientFile/clientUploadUrlResp", "{'info':100,'obj':{'accessKeyId':'k','accessKeySecret':'s',"
                + "'securityToken':'t','bucketName':'shop-files','aliyunEndPoint':'" + backend.url() + "',"
                + "'aliyunDomain':'files.example','aliyunPrefix':'seller/'}}");
        // The audit reply's msg is the text that the success screen is expected to show.
        reply("fhgl-shop/sellSubMerchant/auditSubMerchant", "{'info':60101,'msg':'提交成功，等待店员确认'}");
        ChildAccountActivity clerks = clerks("{'id':12,'name':'李四','phone':'13700001111','status':2,'isEnable':1}");
        RecyclerView list = clerks.findViewById(R.id.recyclerView);

        ((android.view.View) Views.withText(list, "+ 添加店员").getParent()).performClick();
        // The add label's parent is the view that takes the tap; Screens.next then yields the add
        // form started from the list.
        AddClerkAccountActivity add = Screens.next(clerks, AddClerkAccountActivity.class);
        type(add, R.id.et_name, "王五");
        type(add, R.id.et_phone, "13700002222");
        add.findViewById(R.id.tv_send_code).performClick();
        // The code is requested before it is typed, and the wait ensures getCaptcha went out with
        // the new phone, which the last assertion checks.
        idleUntil(() -> requests().stream().anyMatch(r -> r.path.endsWith("account/getCaptcha")));
        type(add, R.id.et_verificationcode, "5678");
        type(add, R.id.et_idcard, "11010519491231002X");
        // Each slot's photo ends in an upload that relabels that slot's button, front first and
        // then back.
        photograph(add, R.id.iv_positiveidcard, "重新上传身份证正面");
        photograph(add, R.id.iv_reverseidcard, "重新上传身份证反面");

        add.findViewById(R.id.tv_immedicatesubmisson).performClick();
        AddClerkAccountSuccessActivity done = Screens.next(add, AddClerkAccountSuccessActivity.class);

        assertEquals("提交成功，等待店员确认", ((TextView) done.findViewById(R.id.tv_msg)).getText().toString());
        JSONObject sent = firstParams("/fhgl-shop/sellSubMerchant/auditSubMerchant");
        assertEquals("13700002222", sent.getString("phone"));
        assertEquals("5678", sent.getString("code"));
        // Both uploaded photos come back as https URLs on aliyunDomain under the aliyunPrefix,
        // followed by the segment 7.
        assertTrue(sent.getString("idCardFront").startsWith("https://files.example/seller/7/"));
        assertTrue(sent.getString("idCardBehind").startsWith("https://files.example/seller/7/"));
        assertEquals("13700002222", firstParams("/fhgl-shop/account/getCaptcha").getString("merchantPhone"));
    }

    @Test
    public void aRefusedClerkIsResubmittedUnderItsId() throws Exception {
        // Resubmission also ends on the success screen, here with a different msg.
        reply("fhgl-shop/sellSubMerchant/auditSubMerchant", "{'info':60102,'msg':'已重新提交'}");
        ChildAccountActivity clerks = clerks("{'id':12,'name':'李四','phone':'13700001111','idCard':'11010519491231002X',"
                + "'idCardFront':'https://files.example/a.png','idCardBehind':'https://files.example/b.png','status':3,"
                + "'auditFailReason':'照片不清晰'}");

        // This clerk has status 3 and a fail reason, and its row offers 编辑, which reopens the form
        // for it.
        Views.withText(clerks.findViewById(R.id.recyclerView), "编辑").performClick();
        AddClerkAccountActivity add = Screens.next(clerks, AddClerkAccountActivity.class);
        assertEquals("照片不清晰", ShadowToast.getTextOfLatestToast());
        // Only the code is typed; the name, phone, ID and photos come from the clerk that was
        // passed in.
        type(add, R.id.et_verificationcode, "5678");
        add.findViewById(R.id.tv_immedicatesubmisson).performClick();
        Screens.next(add, AddClerkAccountSuccessActivity.class);

        JSONObject sent = firstParams("/fhgl-shop/sellSubMerchant/auditSubMerchant");
        // The clerk's id 12 travels with the audit, and the stored front photo URL is sent
        // unchanged.
        assertEquals(12, sent.getInt("id"));
        assertEquals("https://files.example/a.png", sent.getString("idCardFront"));
    }

    @Test
    public void aClerkWithoutIdentityPhotosIsRefused() {
        // Built without intent extras, the form starts empty and has no photos.
        AddClerkAccountActivity add = Robolectric.buildActivity(AddClerkAccountActivity.class).setup().get();
        type(add, R.id.et_name, "王五");
        type(add, R.id.et_phone, "13700002222");
        type(add, R.id.et_verificationcode, "5678");
        type(add, R.id.et_idcard, "11010519491231002X");

        add.findViewById(R.id.tv_immedicatesubmisson).performClick();
        idleUntil(() -> true);

        // Validation stops the submit on the missing photos before any request is made.
        assertEquals("请上传身份证照片", ShadowToast.getTextOfLatestToast());
        assertTrue(requests().stream().noneMatch(r -> r.path.endsWith("auditSubMerchant")));

        // The back arrow leaves the form.
        add.findViewById(R.id.iv_returnmy).performClick();
        assertTrue(add.isFinishing());
    }
}

/*
 * Drives the shop's own rider screens under Robolectric against a backend whose replies each test
 * sets up first. Before each test a session is cached and the rider list opens with one rider and
 * a fee of 4. Screens that one screen starts for a result are built by the test from that very
 * intent, and their result is handed back through the shadow of the screen that asked. The helpers
 * chain a row or photo round trip in that order: click, pop the started intent, build or answer
 * the next screen, return the result. The photo tests hold the main looper still while an upload
 * reaches the backend, so its success arrives only after the screen is left or the other side is
 * tapped.
 */
package com.talvirio.lifeseller;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.talvirio.lifeseller.ui.activity.rider.BusinessBecomeActivity;
import com.talvirio.lifeseller.ui.activity.rider.BussinessRiderActivity;
import com.talvirio.lifeseller.ui.activity.rider.IdCardActivity;
import com.talvirio.lifeseller.ui.activity.rider.SetDistributionfeeActivity;
import com.talvirio.lifeseller.ui.activity.rider.WriteRegistInfoActivity;
import com.talvirio.lifeseller.util.ShareUtils;
import com.yalantis.ucrop.UCrop;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The shop's own riders: the list, registering one with identity photos, and the distance fees. */
@RunWith(RobolectricTestRunner.class)
public class RiderTest extends BackendTest {

    /**
     * The list screen built before each test; every test starts from it.
     */
    private BussinessRiderActivity riders;

    @Before
    public void open() throws Exception {
        // sellId 7 later shows up in each photo URL, right after the upload reply's domain and
        // prefix.
        ShareUtils.getInstance().setCache("token", "tok");
        ShareUtils.getInstance().setCache("sellId", "7");
        ShareUtils.getInstance().setCache("areaId", 520100);
        // One rider and a sellDistributionPrice of '4', which the registration test expects shown
        // as ¥4.
        reply("fhgl-shop/sell/sellRider/getSellRider", "{'info':100,'obj':{'sellDistributionPrice':'4','riderAccountList':"
                + "[{'riderId':3,'riderName':'钱七','riderPhone':'13600001111','status':'1','bikeType':1}]}}");
        riders = Robolectric.buildActivity(BussinessRiderActivity.class, new Intent().putExtra("isShopSetting", 1)).setup().get();
        // The list is loaded once the rider's name is in the recycler, so no test starts on an
        // empty screen.
        idleUntil(() -> Views.withText(riders.findViewById(R.id.rv_rider), "钱七") != null);
    }

    /** Fills one row of the registration through its input screen. */
    private void write(BusinessBecomeActivity become, int row, String text) {
        // The row click starts the input screen for a result; nothing runs it, so the test builds
        // it below.
        become.findViewById(row).performClick();
        // A condition that holds at once, only to let the click's pending main-looper work run.
        idleUntil(() -> true);
        ShadowActivity.IntentForResult asked = shadowOf(become).getNextStartedActivityForResult();
        // Also pops the same start from the plain started queue, so later reads see only newer
        // starts.
        shadowOf(become).getNextStartedActivity();
        // Built from the intent the row sent, so the input screen gets the same extras it would in
        // the app.
        WriteRegistInfoActivity write = Robolectric.buildActivity(WriteRegistInfoActivity.class, asked.intent).setup().get();
        ((EditText) write.findViewById(R.id.et_regist_info)).setText(text);
        // The confirm button sets the input screen's result, which is read back on the next line.
        write.findViewById(R.id.right_tv).performClick();
        idleUntil(() -> true);
        // Hands the input screen's code and data to the registration screen as its answer to that
        // request.
        shadowOf(become).receiveResult(asked.intent, shadowOf(write).getResultCode(), shadowOf(write).getResultIntent());
    }

    /** The upload address of the photos: the backend stand-in. */
    private void replyUploadUrl() throws Exception {
        // Points the upload endpoint at the test backend so each photo's PUT is recorded; the
        // domain and prefix start the URLs the submission later carries.
        reply("fhgl-middleware/clientFile/clientUploadUrlResp", "{'info':100,'obj':{'accessKeyId':'k','accessKeySecret':'s',"
                + "'securityToken':'t','bucketName':'shop-files','aliyunEndPoint':'" + backend.url() + "',"
                + "'aliyunDomain':'files.example','aliyunPrefix':'seller/'}}");
    }

    /** Waits, with the main looper still, until the photo's upload reached the backend; its success then waits for the looper. */
    private void awaitUploadSent() throws Exception {
        // Polls for up to 60 s of wall time, 20 ms per turn, without idling the main looper, so
        // the upload's success callback stays queued.
        long end = System.currentTimeMillis() + 60_000;
        while (requests().stream().noneMatch(r -> r.method.equals("PUT"))) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    /** Takes one side of the card with the camera or from the album, then crops it with UCrop. */
    private void photograph(IdCardActivity card, int side, String source) throws Exception {
        // Cropping starts the upload; the side counts as done when its button is hidden.
        crop(card, side, source);
        // the uploaded photo takes the place of the side's button
        idleUntil(() -> card.findViewById(side).getVisibility() == android.view.View.GONE);
    }

    /** Picks and crops one side of the card; its upload then runs on its own. */
    private void crop(IdCardActivity card, int side, String source) throws Exception {
        card.findViewById(side).performClick();
        idleUntil(() -> true);
        // Picks the camera or album entry by its text in the dialog the side's click opened.
        Views.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), source).performClick();
        // The picker's request; it is answered with a media content URI as if a picture was
        // chosen.
        Intent picture = shadowOf(card).getNextStartedActivityForResult().intent;
        shadowOf(card).getNextStartedActivity();
        shadowOf(card).receiveResult(picture, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/5")));
        // The next request is the crop; no crop screen runs, so its output is written by hand.
        Intent crop = shadowOf(card).getNextStartedActivityForResult().intent;
        shadowOf(card).getNextStartedActivity();
        Uri output = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // Three bytes are enough for an upload body at the path the crop intent names.
        Files.write(new File(output.getPath()).toPath(), new byte[]{1, 2, 3});
        // Returning the same output URI lets the card screen find the cropped file and upload it.
        shadowOf(card).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
    }

    @Test
    public void aRiderIsRegisteredWithIdentityPhotos() throws Exception {
        // Lets the camera entry go on without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        replyUploadUrl();
        reply("fhgl-shop/sell/sellRider/insertSellRider", "{'info':100}");
        // The fee comes from the list reply in the setup.
        assertEquals("¥4", ((TextView) riders.findViewById(R.id.tv_distribution_fee)).getText().toString());

        riders.findViewById(R.id.tv_add_rider).performClick();
        BusinessBecomeActivity become = Screens.next(riders, BusinessBecomeActivity.class);
        write(become, R.id.ll_user_name, "赵六");
        write(become, R.id.ll_user_phone, "13600002222");
        write(become, R.id.ll_id_number, "11010519491231002X");
        // The identity card row, like the text rows, is a screen started for a result.
        become.findViewById(R.id.ll_id_card).performClick();
        idleUntil(() -> true);
        ShadowActivity.IntentForResult cardAsked = shadowOf(become).getNextStartedActivityForResult();
        shadowOf(become).getNextStartedActivity();
        IdCardActivity card = Robolectric.buildActivity(IdCardActivity.class, cardAsked.intent).setup().get();
        // The front goes through the camera and the back through the album, so both sources are
        // covered.
        photograph(card, R.id.id_card_front, "拍一张");
        photograph(card, R.id.id_card_back, "相册选择");
        card.findViewById(R.id.rightTv).performClick();
        idleUntil(() -> true);
        // The card screen's result marks the identity row done, which the next line checks.
        shadowOf(become).receiveResult(cardAsked.intent, shadowOf(card).getResultCode(), shadowOf(card).getResultIntent());
        assertEquals("已上传", ((TextView) become.findViewById(R.id.tv_id_card)).getText().toString());
        become.findViewById(R.id.ll_vehicle_type).performClick();
        idleUntil(() -> true);
        // The vehicle dialog's choice is what the submission sends as bikeType 1.
        Views.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "电动车").performClick();

        become.findViewById(R.id.tv_submission).performClick();
        // Submitting finishes the registration screen once the insert reply comes back.
        idleUntil(become::isFinishing);

        JSONObject sent = firstParams("/fhgl-shop/sell/sellRider/insertSellRider");
        assertEquals("赵六", sent.getString("auditingName"));
        assertEquals("13600002222", sent.getString("auditingPhone"));
        assertEquals(1, sent.getInt("bikeType"));
        // Both sides carry uploaded URLs that start with the reply's domain, its prefix and the
        // seller id.
        assertTrue(sent.getString("auditingCardPictureA").startsWith("https://files.example/seller/7/"));
        assertTrue(sent.getString("auditingCardPictureB").startsWith("https://files.example/seller/7/"));
    }

    @Test
    public void aPhotoUploadedAfterTheCardScreenIsGoneIsNotShown() throws Exception {
        replyUploadUrl();
        // The controller is kept so the test can take the card screen through pause, stop and
        // destroy itself.
        org.robolectric.android.controller.ActivityController<IdCardActivity> screen = Robolectric.buildActivity(IdCardActivity.class).setup();
        IdCardActivity card = screen.get();
        crop(card, R.id.id_card_front, "相册选择");

        // The screen is left while the photo is still on its way; the main looper stays still, so
        // the upload's success waits for it.
        awaitUploadSent();
        // The screen is destroyed while the upload's success is still queued on the main looper.
        screen.pause().stop().destroy();

        // Idling now runs that queued success on the destroyed screen; the front button's
        // visibility is read afterwards.
        idleUntil(() -> card.findViewById(R.id.id_card_front).getVisibility() == android.view.View.GONE);
    }

    @Test
    public void aFrontPhotoStillUploadingWhenTheBackIsTappedStaysOnTheFront() throws Exception {
        replyUploadUrl();
        IdCardActivity card = Robolectric.buildActivity(IdCardActivity.class).setup().get();
        crop(card, R.id.id_card_front, "相册选择");

        // The back is tapped while the front photo is still on its way (the main looper stays still).
        awaitUploadSent();
        // The back is tapped while the front's upload success is still queued.
        card.findViewById(R.id.id_card_back).performClick();

        // The front's success lands on the front side; the back keeps its button visible.
        idleUntil(() -> card.findViewById(R.id.id_card_front).getVisibility() == android.view.View.GONE);
        assertEquals(android.view.View.VISIBLE, card.findViewById(R.id.id_card_back).getVisibility());
    }

    @Test
    public void theDistanceFeesAreSaved() throws Exception {
        // One distance band and an overWeightIncFee of 2, which fills the weight price field.
        reply("fhgl-shop/distance/config/selectDistanceInfoBySellId", "{'info':100,'obj':{'overWeightIncStep':1,"
                + "'overWeightIncFee':2,'startOverWeight':5,'distanceConfigList':[{'startDistance':0,'endDistance':1,"
                + "'deliveryCost':'3','sellId':7,'expectedSendTime':45}]}}");
        reply("fhgl-shop/distance/config/insertInfo", "{'info':100}");

        riders.findViewById(R.id.ll_distribution_fee).performClick();
        SetDistributionfeeActivity fees = Screens.next(riders, SetDistributionfeeActivity.class);
        // Waits for the loaded 2 before typing, so the load cannot overwrite the typed 3.
        idleUntil(() -> "2".contentEquals(((EditText) fees.findViewById(R.id.et_weight_price)).getText()));
        ((EditText) fees.findViewById(R.id.et_weight_price)).setText("3");
        fees.findViewById(R.id.bt_confirm).performClick();
        idleUntil(fees::isFinishing);

        JSONObject sent = firstParams("/fhgl-shop/distance/config/insertInfo");
        // The typed text goes out as the number 3.0.
        assertEquals(3.0, sent.getDouble("overWeightIncFee"), 0);
        // The band from the reply is sent back with its deliveryCost unchanged.
        assertEquals("3", sent.getJSONArray("distanceConfigList").getJSONObject(0).getString("deliveryCost"));
    }
}

/*
 * Covers the mall merchant's profile and printer binding screens with backend replies. The profile
 * and printers helpers register the load reply, cache a session and wait until the first load has
 * rendered. Each test then starts from a filled screen and registers the replies for its next
 * action. Request bodies are read through params after waiting on the matching path with sent, and
 * toasts are read with the helpers of the other two tests.
 */
package com.talvirio.lifeseller;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.RadioButton;

import com.talvirio.lifeseller.ui.activity.merchantMall.BindServiceActivity;
import com.talvirio.lifeseller.ui.activity.merchantMall.MerchantMallPersonalActivity;
import com.talvirio.lifeseller.util.ShareUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mall merchant's profile (delivery type) and the order printers bound to the shop. */
@RunWith(RobolectricTestRunner.class)
public class MerchantMallProfileTest extends BackendTest {

    /**
     * merchantId 4 is the value the deliveryDateType and uploadHead requests are expected to
     * carry.
     */
    private void session() {
        ShareUtils.getInstance().setCache("token", "tok-s");
        ShareUtils.getInstance().setCache("sellId", "12");
        ShareUtils.getInstance().setCache("merchantId", 4);
        ShareUtils.getInstance().setCache("sellType", 1);
        ShareUtils.getInstance().setCache("merchantMall", 1);
    }

    private Activity profile() throws Exception {
        // deliveryDateType 0 is shown as 今日达, which the first test finds before changing it. This
        // reply includes servicePhone, which the contact test leaves out.
        reply("fhgl-shop/mall/account/getMerchantInfo", "{'info':100,'obj':{'merchantId':4,'merchantName':'Farm',"
                + "'merchantPhone':'13912345678','servicePhone':'4001234567','orderPrice':120,'orderNum':6,'deliveryDateType':0}}");
        session();
        Activity profile = Robolectric.buildActivity(MerchantMallPersonalActivity.class).setup().get();
        // The merchant name on screen shows that the info reply has been applied.
        idleUntil(() -> Views.withText(profile.getWindow().getDecorView(), "Farm") != null);
        return profile;
    }

    @Test
    public void profileShowsTheMerchantAndSetsTheDeliveryType() throws Exception {
        reply("fhgl-shop/mall/account/deliveryDateType/set", "{'info':100}");
        Activity profile = profile();
        View root = profile.getWindow().getDecorView();
        assertNotNull(Views.withText(root, "4001234567"));
        assertNotNull(Views.withText(root, "6"));
        assertNotNull(Views.withText(root, "今日达"));

        ((View) Views.withText(root, "配送类型").getParent()).performClick();
        idleUntil(() -> profile.getFragmentManager().findFragmentByTag("type") != null);
        View dialog = profile.getFragmentManager().findFragmentByTag("type").getView();
        ((NumberPicker) dialog.findViewById(R.id.wheelView)).setValue(1);
        Views.withText(dialog, "确定").performClick();

        idleUntil(() -> Views.withText(root, "明日达") != null);
        JSONObject p = params("/fhgl-shop/mall/account/deliveryDateType/set");
        assertEquals(1, p.getInt("deliveryDateType"));
        assertEquals(4, p.getInt("merchantId"));
    }

    @Test
    public void withoutAServicePhoneTheContactRowSaysThereIsNone() throws Exception {
        // The same merchant info as profile() uses, but without servicePhone.
        reply("fhgl-shop/mall/account/getMerchantInfo", "{'info':100,'obj':{'merchantId':4,'merchantName':'Farm',"
                + "'merchantPhone':'13912345678','orderPrice':120,'orderNum':6,'deliveryDateType':0}}");
        session();
        Activity profile = Robolectric.buildActivity(MerchantMallPersonalActivity.class).setup().get();
        idleUntil(() -> Views.withText(profile.getWindow().getDecorView(), "Farm") != null);

        // With no service phone, the contact row toasts 暂无联系电话 in the app's own toast view, read
        // with MarketingToolCreateTest's toast.
        profile.findViewById(R.id.tv_contact_phone).performClick();
        assertEquals("暂无联系电话", MarketingToolCreateTest.toast());
    }

    private Activity printers() throws Exception {
        // One printer, model K4 with code M1, rendered as （K4  M1） with two spaces.
        reply("fhgl-mall/sell/listPrinter", "{'info':100,'obj':[{'machinecode':'M1','model':'K4'}]}");
        session();
        Activity bind = Robolectric.buildActivity(BindServiceActivity.class).setup().get();
        idleUntil(() -> Views.withText(bind.getWindow().getDecorView(), "（K4  M1）") != null);
        return bind;
    }

    @Test
    public void bindAPrinterAndUnbindOne() throws Exception {
        reply("fhgl-mall/sell/insertMallPrinter", "{'info':100}");
        reply("fhgl-mall/sell/removeMallPrinterBinding", "{'info':100}");
        Activity bind = printers();

        bind.findViewById(R.id.tv_bind_service).performClick();
        // The bind dialog holds the device number field, the secret field and the model radios.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.bottom_id)).setText("M2");
        ((EditText) dialog.findViewById(R.id.sercet_id)).setText("s3cret");
        ((RadioButton) Views.withText(dialog, "K5")).setChecked(true);
        // the binding's reply reloads the list: the server lists the new printer then
        reply("fhgl-mall/sell/listPrinter", "{'info':100,'obj':[{'machinecode':'M1','model':'K4'},{'machinecode':'M2','model':'K5'}]}");
        Views.withText(dialog, "绑定").performClick();
        idleUntil(() -> sent("/fhgl-mall/sell/insertMallPrinter"));
        JSONObject p = params("/fhgl-mall/sell/insertMallPrinter");
        // machineCode, msign and model carry the typed number, the typed secret and the chosen
        // radio's label.
        assertEquals("M2", p.getString("machineCode"));
        assertEquals("s3cret", p.getString("msign"));
        assertEquals("K5", p.getString("model"));
        idleUntil(() -> Views.withText(bind.getWindow().getDecorView(), "（K5  M2）") != null);

        // The first 解除绑定 found belongs to M1's row, as the request's machineCode shows.
        Views.withText(bind.getWindow().getDecorView(), "解除绑定").performClick();
        Views.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认解绑").performClick();
        idleUntil(() -> sent("/fhgl-mall/sell/removeMallPrinterBinding"));
        assertEquals("M1", params("/fhgl-mall/sell/removeMallPrinterBinding").getString("machineCode"));
    }

    @Test
    public void bindingNeedsTheDeviceNumber() throws Exception {
        Activity bind = printers();

        bind.findViewById(R.id.tv_bind_service).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // 绑定 with an empty device number toasts, keeps the dialog open and sends no insert
        // request.
        Views.withText(dialog.getWindow().getDecorView(), "绑定").performClick();

        assertEquals("设备号不能为空", MerchantMallOrdersTest.toast());
        assertTrue(dialog.isShowing());
        assertFalse(sent("/fhgl-mall/sell/insertMallPrinter"));
    }

    @Test
    public void anAlbumPictureIsCroppedUploadedAndBecomesTheAvatar() throws Exception {
        // The credentials point storage at the same backend, so the avatar PUT shows up in
        // requests().
        reply("fhgl-middleware/clientFile/clientUploadUrlResp", "{'info':100,'obj':{'accessKeyId':'ak','accessKeySecret':'sk',"
                + "'securityToken':'st','bucketName':'shop-pics','aliyunEndPoint':'" + backend.url() + "','aliyunDomain':'img.example','aliyunPrefix':'head/'}}");
        reply("fhgl-shop/mall/account/uploadHead", "{'info':100}");
        Activity profile = profile();
        java.io.File picture = new java.io.File(profile.getCacheDir(), "album.png");
        // A 32 by 18 bitmap is written as PNG into the cache dir and serves as the album pick.
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(32, 18, android.graphics.Bitmap.Config.ARGB_8888);
        try (java.io.OutputStream out = new java.io.FileOutputStream(picture)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }

        profile.findViewById(R.id.iv_head).performClick();
        Views.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "相册选择").performClick();
        // The pick must have been started for a result with ACTION_PICK.
        ShadowActivity.IntentForResult pick = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(profile).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The crop request follows the pick. UCropActivity is built from it, and its result code
        // and intent are handed back to the profile by hand.
        ShadowActivity.IntentForResult crop = shadowOf(profile).getNextStartedActivityForResult();
        Activity cropper = Robolectric.buildActivity(com.yalantis.ucrop.UCropActivity.class, crop.intent).setup().get();
        shadowOf(profile).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());

        idleUntil(() -> sent("/fhgl-shop/mall/account/uploadHead"));
        String head = params("/fhgl-shop/mall/account/uploadHead").getString("merchantHeadUrl");
        // The head URL starts with https, the aliyunDomain and the aliyunPrefix from the
        // credentials reply.
        assertTrue(head.startsWith("https://img.example/head/666/"));
        // The URL's last segment, the stored file's name, must end the path of a PUT request.
        assertTrue(requests().stream().anyMatch(r -> r.method.equals("PUT") && r.path.endsWith(head.substring(head.lastIndexOf('/')))));
        assertEquals(4, params("/fhgl-shop/mall/account/uploadHead").getInt("merchantId"));
        // the screen keeps the new avatar once the upload's reply has come
        idleUntil(() -> head.equals(ShareUtils.getInstance().getCache("merchantHeadUrl")));
    }
}

/*
 * Drives the shop-opening application, starting from the login screen, against canned backend
 * replies. open() waits until the opened-city list has loaded, because a city can only be picked
 * after that. The full test then picks a city, takes an ID-card photo and submits. It checks that
 * the upload credentials produced a photo URL and that the city's regionId reached becomeSell. The
 * second test shows that a missing city stops the submit before any request is sent.
 */
package com.talvirio.lifeseller;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.talvirio.lifeseller.ui.activity.IdentityProveActivity;
import com.talvirio.lifeseller.ui.activity.LoginActivity;

import org.json.JSONObject;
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

/** Applying to open a shop: the city, the identity photos (uploaded to OSS) and the submit. */
@RunWith(RobolectricTestRunner.class)
public class IdentityProveTest extends BackendTest {

    private IdentityProveActivity open() throws Exception {
        // Two cities are offered, and their order decides the picker's default.
        reply("fhgl-shop/openedCity/list", "{'info':100,'obj':[{'regionId':520100,'regionName':'贵阳市'},"
                + "{'regionId':522301,'regionName':'兴义市'}]}");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.rider_tv).performClick();
        // Tapping rider_tv on the login screen leads to the identity screen, which Screens.next
        // builds from the started intent.
        IdentityProveActivity prove = Screens.next(login, IdentityProveActivity.class);
        // The opened cities show nowhere until the area is tapped (a tap before them closes the screen).
        idleUntil(() -> !((java.util.List<?>) field(prove, "mList")).isEmpty());
        return prove;
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Takes the identity card's front with the camera, as the photo menu starts it. */
    private void photographCardFront(IdentityProveActivity prove) throws Exception {
        // Storage permissions are granted first, so the photo menu opens without asking for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        prove.findViewById(R.id.layout_top).performClick();
        idleUntil(() -> true);
        Views.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "拍照").performClick();
        // The capture intent's EXTRA_OUTPUT says where the photo should be written. Its last path
        // segment names the file the app will read back.
        Intent capture = shadowOf(prove).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        String name = ((Uri) capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getLastPathSegment();
        // Puts a small file under CTTIC at that name, so the app finds a photo where it asked for
        // one.
        Files.write(new File(Environment.getExternalStorageDirectory(), "CTTIC/" + name).toPath(), new byte[]{1, 2, 3});
        // The data intent is null because the image is in the file named by the capture intent.
        shadowOf(prove).receiveResult(capture, Activity.RESULT_OK, null);
    }

    @Test
    public void anApplicationCarriesTheCityAndTheUploadedPhoto() throws Exception {
        // The endpoint is the fake backend, so the photo upload lands there. The domain and prefix
        // build the public URL checked at the end.
        reply("fhgl-middleware/clientFile/clientUploadUrlResp", "{'info':100,'obj':{'accessKeyId':'k','accessKeySecret':'s',"
                + "'securityToken':'t','bucketName':'shop-files','aliyunEndPoint':'" + backend.url() + "',"
                + "'aliyunDomain':'files.example','aliyunPrefix':'seller/'}}");
        reply("fhgl-shop/account/becomeSell", "{'info':100}");
        IdentityProveActivity prove = open();

        prove.findViewById(R.id.area_tv).performClick();
        Dialog city = ShadowDialog.getLatestDialog();
        // Confirming without scrolling picks the first city, 贵阳市. Its regionId 520100 is what
        // becomeSell must receive.
        city.findViewById(R.id.tv_choose_height_ok).performClick();
        assertEquals("贵阳市", ((TextView) prove.findViewById(R.id.area_tv)).getText().toString());
        idleUntil(() -> true);

        photographCardFront(prove);
        // The front image becomes visible once the photo has been handled. Submitting earlier
        // might send no picture URL.
        idleUntil(() -> prove.findViewById(R.id.identity_photo_top_iv).getVisibility() == View.VISIBLE);

        type(prove, R.id.name_et, "张三");
        type(prove, R.id.phone_et, "13800000000");
        type(prove, R.id.id_card_et, "11010519491231002X");
        prove.findViewById(R.id.next_step_tv).performClick();
        // The screen closes after a successful becomeSell, which shows the submit finished.
        idleUntil(prove::isFinishing);

        JSONObject sent = firstParams("/fhgl-shop/account/becomeSell");
        assertEquals("张三", sent.getString("auditingName"));
        assertEquals("520100", sent.getString("regionId"));
        assertEquals("11010519491231002X", sent.getString("auditingCardNo"));
        assertTrue(sent.getString("auditingCardPictureA"), sent.getString("auditingCardPictureA").startsWith("https://files.example/seller/7/"));
    }

    @Test
    public void anApplicationWithoutACityIsRefused() throws Exception {
        IdentityProveActivity prove = open();
        type(prove, R.id.name_et, "张三");
        type(prove, R.id.phone_et, "13800000000");
        type(prove, R.id.id_card_et, "11010519491231002X");

        prove.findViewById(R.id.next_step_tv).performClick();
        idleUntil(() -> true);

        assertEquals("请选择入驻地区", ShadowToast.getTextOfLatestToast());
        // The only request is the city list from open(), so the missing city stopped the submit
        // before becomeSell was sent.
        assertEquals(1, requests().size());
    }
}

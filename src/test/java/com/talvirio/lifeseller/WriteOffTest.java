/*
 * Tests writing off a code through the scanner page and the manual input page, against stubbed
 * verification endpoints. openScanner sets the session and builds the scanner. openInput follows
 * the scanner's manual-input link to the input page. typeCode fills in and confirms a code on that
 * page, and can be called again on the same page. Which endpoint a typed code reaches depends on
 * its length. 20 characters go to integration/verifyCode, 19 to verifyMallOrder and 18 to
 * updateOrderStatus, while 7 characters reach none.
 */
package com.talvirio.lifeseller;

import android.Manifest;
import android.content.Intent;
import android.hardware.Camera;
import android.view.View;
import android.widget.EditText;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.talvirio.lifeseller.scanner.ActivityScanerCode;
import com.talvirio.lifeseller.scanner.InputEdittextActivity;
import com.talvirio.lifeseller.ui.activity.OrderDetailActivity;
import com.talvirio.lifeseller.ui.activity.SaoSaoCodeSuccActivity;
import com.talvirio.lifeseller.ui.activity.merchantMall.MerchantMallOrderDetailActivity;
import com.talvirio.lifeseller.util.ShareUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Writing off a customer's code: scanned with the camera or typed by hand, then the result page. */
@RunWith(RobolectricTestRunner.class)
public class WriteOffTest extends BackendTest {

    private ActivityScanerCode openScanner() {
        ShareUtils.getInstance().setCache("token", "tok");
        ShareUtils.getInstance().setCache("sellId", "7");
        return Robolectric.buildActivity(ActivityScanerCode.class).setup().get();
    }

    /** The scanner's "type the code" link, then the code typed and confirmed. */
    private InputEdittextActivity typeCode(InputEdittextActivity input, String code) {
        ((EditText) input.findViewById(R.id.input_ticket_number)).setText(code);
        // Returns the same page, so a test can type several codes in a row on it.
        Views.withText(input.getWindow().getDecorView(), "确认核销").performClick();
        return input;
    }

    private InputEdittextActivity openInput() {
        ActivityScanerCode scanner = openScanner();
        Views.withText(scanner.getWindow().getDecorView(), "手动输入券码").performClick();
        Intent next = shadowOf(scanner).getNextStartedActivity();
        // The link must lead to the input page, which is then built from that very intent.
        assertEquals(InputEdittextActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(InputEdittextActivity.class, next).setup().get();
    }

    @Test
    public void aScannedCodeIsWrittenOffAndShowsTheSuccessPage() throws Exception {
        reply("fhgl-shop/unifyVerify", "{'info':100}");
        // Granted before the scanner is built, so it starts with camera access.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ActivityScanerCode scanner = openScanner();

        // a camera frame that shows the customer's code
        String code = "DD2026121400000001";
        int size = 240;
        // The code is drawn as a 240 by 240 QR matrix.
        BitMatrix qr = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, size, size);
        // A YUV 4:2:0 frame holds width × height luminance bytes plus half as many chroma bytes:
        // 240 × 240 × 3 / 2 = 86400.
        byte[] frame = new byte[size * size * 3 / 2];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                // Only the luminance plane is filled, with dark modules as 0 and light ones as
                // 255; the chroma bytes stay 0.
                frame[y * size + x] = (byte) (qr.get(x, y) ? 0 : 255);
            }
        }
        Camera camera = Camera.open();
        Camera.Parameters parameters = camera.getParameters();
        // The camera reports the frame's size, 240 by 240, matching the frame built above.
        parameters.setPreviewSize(size, size);
        camera.setParameters(parameters);
        // The frame is handed over directly, as the camera's preview callback would hand it.
        scanner.onPreviewFrame(frame, camera);

        idleUntil(scanner::isFinishing);
        // The scanned text itself must appear in the request body.
        assertTrue(requests().stream().anyMatch(r -> r.path.endsWith("/unifyVerify") && r.body.contains(code)));
        Intent next = shadowOf(scanner).getNextStartedActivity();
        assertEquals(SaoSaoCodeSuccActivity.class.getName(), next.getComponent().getClassName());
        SaoSaoCodeSuccActivity result = Robolectric.buildActivity(SaoSaoCodeSuccActivity.class, next).setup().get();
        View root = result.getWindow().getDecorView();
        assertNotNull(Views.withText(root, "核销成功"));

        Views.withText(root, "查看订单").performClick();
        Intent detail = shadowOf(result).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The order id passed on is the scanned code.
        assertEquals(code, detail.getStringExtra("orderId"));
    }

    @Test
    public void aTypedCodeGoesToTheWriteOffOfItsLength() throws Exception {
        reply("fhgl-shop/integration/verifyCode", "{'info':100}");
        reply("fhgl-shop/mall/order/verifyMallOrder", "{'info':100}");
        InputEdittextActivity input = openInput();

        // 20 characters go to the integration write-off.
        typeCode(input, "12345678901234567890");
        idleUntil(() -> requests().stream().anyMatch(r -> r.path.endsWith("/integration/verifyCode") && r.body.contains("12345678901234567890")));
        // This path stays on the page and confirms with a toast, so the same page can take the
        // next code.
        idleUntil(() -> "核销成功".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));

        // 19 characters go to the mall order write-off, which closes the page and opens the mall
        // order detail.
        typeCode(input, "MO20261214000000001");
        idleUntil(input::isFinishing);
        assertTrue(requests().stream().anyMatch(r -> r.path.endsWith("/mall/order/verifyMallOrder") && r.body.contains("MO20261214000000001")));
        Intent mall = shadowOf(input).getNextStartedActivity();
        assertEquals(MerchantMallOrderDetailActivity.class.getName(), mall.getComponent().getClassName());
    }

    @Test
    public void aWrongCodeIsMarkedAndAnyOtherLengthSendsNothing() throws Exception {
        // An info of 500 is the failing answer that should mark the code as wrong.
        reply("fhgl-shop/here/updateOrderStatus", "{'info':500,'msg':'no such code'}");
        InputEdittextActivity input = openInput();

        // 7 characters match no length, so no POST is made at all.
        typeCode(input, "1234567");
        idleUntil(() -> true);
        assertTrue(requests().stream().noneMatch(r -> r.method.equals("POST")));

        typeCode(input, "123456789012345678");
        View incorrect = input.findViewById(R.id.tv_incorrect);
        // The incorrect mark appears once the failing answer arrives, so the test waits for it.
        idleUntil(() -> incorrect.getVisibility() == View.VISIBLE);
        assertTrue(requests().stream().anyMatch(r -> r.path.endsWith("/here/updateOrderStatus") && r.body.contains("123456789012345678")));
    }
}

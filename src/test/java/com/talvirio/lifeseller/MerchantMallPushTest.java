/*
 * Simulates a tapped JPush notification about a mall order and checks that the receiver opens that
 * order's detail screen, which then loads and shows the order. The test first primes the
 * order-detail answer and the session cache. It then hands the opened-notification broadcast
 * straight to the receiver and waits for an activity start. Finally it builds the started activity
 * from that exact intent, so the order carried in the push reaches the screen.
 */
package com.talvirio.lifeseller;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.talvirio.lifeseller.receiver.MyReceiver;
import com.talvirio.lifeseller.ui.activity.merchantMall.MerchantMallOrderDetailActivity;
import com.talvirio.lifeseller.util.ShareUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * A tapped push about a mall order opens that order through ARouter. ARouter keeps the first
 * Application it was given, so this test has a JVM of its own (surefire starts one per test class).
 */
@RunWith(RobolectricTestRunner.class)
public class MerchantMallPushTest extends BackendTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aTappedMallOrderPushOpensTheOrder() throws Exception {
        // plateNumber 5 is what the title check at the end expects, and sendAddress is the text
        // that signals the load has finished.
        reply("fhgl-shop/mall/order/orderDetail", "{'info':100,'obj':{'orderId':'MO100','plateNumber':5,'orderState':'3',"
                + "'deliveryMethod':0,'sendAddress':'Road 1','goodsList':[]}}");
        ShareUtils.getInstance().setCache("token", "tok-m");
        ShareUtils.getInstance().setCache("merchantId", 4);
        // The inner object is stored as a string, so the extras hold JSON-encoded text under that
        // key, not a nested object.
        JSONObject extras = new JSONObject().put("androidNotification extras key",
                new JSONObject().put("out_trade_no", "MO100").toString());

        new MyReceiver().onReceive(app, new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .putExtra("cn.jpush.android.EXTRA", extras.toString()));

        // Navigation happens asynchronously, so the test waits until a start is queued; peek
        // leaves it queued for the get on the next line.
        idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MerchantMallOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(MerchantMallOrderDetailActivity.class, next).setup().get();
        // Waiting on the address first ensures the detail answer has been applied before the title
        // built from plateNumber 5 is checked.
        idleUntil(() -> Views.withText(detail.getWindow().getDecorView(), "Road 1") != null);
        assertNotNull(Views.withText(detail.getWindow().getDecorView(), "订单详情（#5）"));
    }
}

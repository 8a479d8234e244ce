/*
 * Feeds JPush broadcast Intents straight into MyReceiver.onReceive and checks what follows. For
 * MESSAGE_RECEIVED that is a message_dialog broadcast, the SoundService playing order_new, and a
 * notification whose tap opens OrderDetailActivity. For NOTIFICATION_OPENED it is the activity the
 * extras name, and for NOTIFICATION_RECEIVED it is the stored message history. The EXTRA payload
 * is JSON holding, under one key, another JSON object encoded as a string, hence two levels of
 * escaped quotes. Most tests cache seller id 7 first.
 */
package com.talvirio.lifeseller;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.talvirio.lifeseller.receiver.MyReceiver;
import com.talvirio.lifeseller.service.SoundService;
import com.talvirio.lifeseller.ui.activity.GroupBuyOrderDetailActivity;
import com.talvirio.lifeseller.ui.activity.OrderDetailActivity;
import com.talvirio.lifeseller.ui.activity.comment.EvaluateActivity;
import com.talvirio.lifeseller.ui.activity.subsidiaryaccount.ChildAccountActivity;
import com.talvirio.lifeseller.util.ShareUtils;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Push messages: a new order rings and notifies; a tapped notification opens the screen it names. */
@RunWith(RobolectricTestRunner.class)
public class PushTest extends BackendTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aNewOrderRingsBroadcastsAndNotifiesWithTheOrderToOpen() {
        ShareUtils.getInstance().setCache("sellId", "7");
        // Created before the push so the test holds the service whose media player it inspects
        // afterwards.
        SoundService sound = Robolectric.buildService(SoundService.class).create().get();
        Uri orderNew = Uri.parse("android.resource://" + app.getPackageName() + "/" + R.raw.order_new);
        // Robolectric's ShadowMediaPlayer plays only data sources registered with media info: here
        // a 1000 ms sound with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, orderNew), new ShadowMediaPlayer.MediaInfo(1000, 0));

        // The inner object gives businessType 0, orderStatus "1" and out_trade_no TO100.
        new MyReceiver().onReceive(app, new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED")
                .putExtra("cn.jpush.android.TITLE", "新订单")
                .putExtra("cn.jpush.android.MESSAGE", "您有新的外卖订单")
                .putExtra("cn.jpush.android.EXTRA", "{\"message extras key\":"
                        + "\"{\\\"businessType\\\":0,\\\"orderStatus\\\":\\\"1\\\",\\\"out_trade_no\\\":\\\"TO100\\\"}\"}"));
        // The condition is already true; the call only lets idleUntil run the work the receiver
        // posted.
        idleUntil(() -> true);

        // The receiver must broadcast message_dialog carrying the push's orderStatus.
        Intent dialog = shadowOf(app).getBroadcastIntents().stream()
                .filter(i -> "message_dialog".equals(i.getAction())).findFirst().orElseThrow(AssertionError::new);
        assertEquals("1", dialog.getStringExtra("orderStatus"));
        // The receiver must also start SoundService, and the created service must be playing the
        // order_new resource.
        assertEquals(SoundService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertTrue(sound.getMediaPlayer().isPlaying());
        assertEquals(DataSource.toDataSource(app, orderNew), shadowOf(sound.getMediaPlayer()).getDataSource());

        Notification shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().stream().filter(n -> n.contentIntent != null).findFirst().orElseThrow(AssertionError::new);
        assertEquals("您有新的外卖订单", shown.extras.getString(Notification.EXTRA_TEXT));
        // The PendingIntent's saved Intent is what a tap would start: OrderDetailActivity with the
        // pushed out_trade_no as orderId.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(OrderDetailActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("TO100", tap.getStringExtra("orderId"));
    }

    @Test
    public void aTappedClerkAuditNotificationOpensTheClerkList() {
        ShareUtils.getInstance().setCache("sellId", "7");

        // A serviceName of auditSellSubMerchant in the opened notification's extras must lead to
        // ChildAccountActivity.
        new MyReceiver().onReceive(app, new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .putExtra("cn.jpush.android.EXTRA", "{\"androidNotification extras key\":"
                        + "\"{\\\"serviceName\\\":\\\"auditSellSubMerchant\\\",\\\"status\\\":2,\\\"id\\\":5}\"}"));

        assertEquals(ChildAccountActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aTappedGroupBuyNotificationOpensItsOrder() {
        ShareUtils.getInstance().setCache("sellId", "7");

        // Extras holding only out_trade_no must open the group-buy order detail with that number
        // as orderId.
        new MyReceiver().onReceive(app, new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .putExtra("cn.jpush.android.EXTRA", "{\"androidNotification extras key\":"
                        + "\"{\\\"out_trade_no\\\":\\\"TS100\\\"}\"}"));

        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(GroupBuyOrderDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("TS100", opened.getStringExtra("orderId"));
    }

    @Test
    public void eachPushedOrderNotificationOpensItsOwnOrder() {
        ShareUtils.getInstance().setCache("sellId", "7");
        // Two orders with statuses 1 and 11; the message text is the order number itself, so each
        // notification can be matched to its tap Intent.
        for (String[] order : new String[][]{{"1", "WM88002"}, {"11", "WM88005"}}) {
            new MyReceiver().onReceive(app, new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED")
                    .putExtra("cn.jpush.android.TITLE", "新订单")
                    .putExtra("cn.jpush.android.MESSAGE", order[1])
                    .putExtra("cn.jpush.android.EXTRA", "{\"message extras key\":\"{\\\"businessType\\\":0,\\\"orderStatus\\\":\\\""
                            + order[0] + "\\\",\\\"out_trade_no\\\":\\\"" + order[1] + "\\\"}\"}"));
            // Moves the clock one second so the two pushes are not handled at the same instant.
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        }

        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        for (Notification n : shown) {
            // Each notification's text must equal its own tap's orderId, which fails if the second
            // order replaced the first in a shared tap Intent.
            assertEquals(n.extras.getString(Notification.EXTRA_TEXT), shadowOf(n.contentIntent).getSavedIntent().getStringExtra("orderId"));
        }
        // Both pushes must leave a notification, not one replacing the other.
        assertEquals(2, shown.size());
    }

    @Test
    public void anOrderMessageKeepsTheNotificationHistory() throws Exception {
        ShareUtils.getInstance().setCache("sellId", "7");
        // Two announcements, m1 and m2, arrive around an order message.
        new MyReceiver().onReceive(app, new Intent("cn.jpush.android.intent.NOTIFICATION_RECEIVED")
                .putExtra("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", "公告一").putExtra("cn.jpush.android.MSG_ID", "m1"));
        new MyReceiver().onReceive(app, new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED")
                .putExtra("cn.jpush.android.TITLE", "新订单")
                .putExtra("cn.jpush.android.MESSAGE", "您有新的外卖订单")
                .putExtra("cn.jpush.android.EXTRA", "{\"message extras key\":"
                        + "\"{\\\"businessType\\\":0,\\\"orderStatus\\\":\\\"1\\\",\\\"out_trade_no\\\":\\\"TO100\\\"}\"}"));
        new MyReceiver().onReceive(app, new Intent("cn.jpush.android.intent.NOTIFICATION_RECEIVED")
                .putExtra("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", "公告二").putExtra("cn.jpush.android.MSG_ID", "m2"));

        // The order message must set the message flag to "1".
        assertEquals("1", ShareUtils.getInstance().getCache("message"));
        JSONArray history = new JSONArray(ShareUtils.getInstance().getCache("messageList"));
        // Only the two NOTIFICATION_RECEIVED entries are in the history, in arrival order; the
        // order message in between does not add one.
        assertEquals(2, history.length());
        assertEquals("公告一", history.getJSONObject(0).getString("title"));
        assertEquals("公告二", history.getJSONObject(1).getString("title"));
    }

    @Test
    public void aTappedReviewNotificationOpensTheReviews() {
        // A redirect of CommentList must open the reviews screen, with no seller id cached.
        new MyReceiver().onReceive(app, new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .putExtra("cn.jpush.android.EXTRA", "{\"androidNotification extras key\":"
                        + "\"{\\\"redirect\\\":\\\"CommentList\\\"}\"}"));

        assertEquals(EvaluateActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}

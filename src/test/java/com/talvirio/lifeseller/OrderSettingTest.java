/*
 * Drives the reservation-order settings screen under Robolectric against stubbed backend replies.
 * It loads a stored config, checks how each field is rendered, changes the booking-days wheel
 * through its dialog and then checks the saved request. The session values and both replies go in
 * before the activity is built, because setup starts the load at once.
 */
package com.talvirio.lifeseller;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.talvirio.lifeseller.ui.activity.shopmanage.OrderSettingActivity;
import com.talvirio.lifeseller.util.ShareUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Reservation-order rules (预订单设置, from 其他设置). */
@RunWith(RobolectricTestRunner.class)
public class OrderSettingTest extends BackendTest {

    @Test
    public void theBookingDaysArePickedAndSaved() throws Exception {
        ShareUtils.getInstance().setCache("token", "tok");
        ShareUtils.getInstance().setCache("sellId", "7");
        // The stored config has reserveDays 0, a 90-minute reminder and print way 2. Each shows up
        // below as text, and id 4 must come back unchanged in the save.
        reply("fhgl-shop/reserveOrderConfig/get", "{'info':100,'obj':{'id':4,'reserveSwitch':1,'reserveDays':0,'reserveRemindMins':90,'reserveOrderPrintWay':2}}");
        reply("fhgl-shop/reserveOrderConfig/save", "{'info':100}");
        OrderSettingActivity page = Robolectric.buildActivity(OrderSettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderSettingActivity.class)).setup().get();
        TextView days = page.findViewById(R.id.tv_order_1);
        // Waits until the loaded config reaches the view: reserveDays 0 renders as same-day only
        // (仅当天).
        idleUntil(() -> "仅当天".contentEquals(days.getText()));
        // 90 reminder minutes render as 1 hour 30 minutes before the booked delivery time.
        assertEquals("预订送达时间前1小时30分钟", ((TextView) page.findViewById(R.id.tv_order_2)).getText().toString());
        // Print way 2 renders as print only when the order is accepted.
        assertEquals("仅接单时打印", ((TextView) page.findViewById(R.id.tv_order_3)).getText().toString());

        assertTrue(page.findViewById(R.id.ll_order_1).performClick());
        Dialog dialog = ShadowDialog.getLatestDialog();
        NumberPicker wheel = dialog.findViewById(R.id.wheel_choose_height_select2);
        // The listener is fired by hand with old value 2 and new value 1, which the confirm button
        // turns into reserveDays 1.
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, 2, 1);
        dialog.findViewById(R.id.tv_choose_height_ok).performClick();
        // The success toast marks the point where the save reply has been handled; asserting
        // earlier could still read the old label.
        idleUntil(() -> "保存成功".equals(toastText()));

        assertEquals("可提前1天", days.getText().toString());
        // The last recorded request is the save. Its body is JSON whose params field is itself a
        // JSON string, so it is parsed twice.
        JSONObject sent = new JSONObject(new JSONObject(requests().get(requests().size() - 1).body).getString("params"));
        // Fields the picker did not touch are sent back with their loaded values; only reserveDays
        // moves from 0 to 1.
        assertEquals(4, sent.getInt("id"));
        assertEquals(1, sent.getInt("reserveSwitch"));
        assertEquals(1, sent.getInt("reserveDays"));
        assertEquals(90, sent.getInt("reserveRemindMins"));
        assertEquals(2, sent.getInt("reserveOrderPrintWay"));
    }

    /** The text of the latest toast, also of the app's own toast view (ToastHelper). */
    private static String toastText() {
        // ToastHelper toasts carry a custom view holding tv_toast, so that view's text is read
        // first. A toast without a view falls back to the shadow's plain text.
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast.getView() != null) {
            return ((TextView) toast.getView().findViewById(R.id.tv_toast)).getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }
}

/*
 * Loads a day's table orders from a stubbed list holding one unaccepted order. It checks the list
 * request and the row text, accepts the order and opens it. The detail screen itself is not
 * driven; only the intent that the row click starts is checked.
 */
package com.talvirio.lifeseller;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldalia.tableOrder.R;
import com.jaldalia.tableOrder.activity.TosOrderDetailActivity;
import com.jaldalia.tableOrder.activity.TosOrderListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The table orders of a day (财务 -> 扫码点餐订单, and the Orders tab's 扫码点餐 page): accept one, open one. */
@RunWith(RobolectricTestRunner.class)
public class TosOrderListTest extends TosTest {

    @Test
    public void listsTodaysOrdersAcceptsAndOpensOne() throws Exception {
        // receiveStatus 0 makes the row offer 接单, and saleCount 2 is shown as 共 2件.
        reply("order/getOrderList", "{'info':100,'obj':{'orderListSummary':{'totalSaleCount':1,'totalSalesAmount':56},'orderList':[{'diners':3,'orderId':'T100','currentPrice':56,'orderStatus':0,'tosPayMode':1,'receiveStatus':0,'tableNo':'A1','saleCount':2,'createTime':1797290000000}]}}");
        reply("order/orderReceiving", "{'info':100,'obj':1}");
        TosOrderListActivity orders = start(TosOrderListActivity.class, new Intent(RuntimeEnvironment.getApplication(), TosOrderListActivity.class));
        RecyclerView list = orders.findViewById(R.id.tos_order_list);
        idleUntil(() -> Views.withText(list, "桌号：A1") != null);
        String sent = body("order/getOrderList");
        // The start time is computed at run time, so only the prefix and the 00:00:00 time of day
        // are checked, not the date.
        assertTrue(sent, sent.startsWith("{\"sellId\":7,\"startTime\":\"") && sent.contains("00:00:00"));
        assertNotNull(Views.withText(list, "共 2件"));

        Views.withText(list, "接单").performClick();
        // Accepting sends isReceiving 1 with the order id.
        assertEquals("{\"sellId\":7,\"orderId\":\"T100\",\"isReceiving\":1}", body("order/orderReceiving"));

        list.getChildAt(0).performClick();
        // getNextStartedActivity returns the intent without launching its target, so only the
        // target class is compared.
        Intent detail = shadowOf(orders).getNextStartedActivity();
        assertEquals(TosOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
    }
}

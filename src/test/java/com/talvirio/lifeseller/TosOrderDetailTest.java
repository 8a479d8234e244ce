/*
 * Robolectric tests for a table order's detail screen, reached by tapping an order in the list.
 * They check the detail request, the print dialog's preview and the print request. openOrder
 * queues the list, detail and preview replies, starts the order list and taps the first row. Each
 * test then takes the activity that tap started. The second test runs that activity under a
 * controller so the print dialog can be checked after recreation.
 */
package com.talvirio.lifeseller;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldalia.tableOrder.R;
import com.jaldalia.tableOrder.activity.TosOrderDetailActivity;
import com.jaldalia.tableOrder.activity.TosOrderListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** A table order's detail, opened from the order list, and printing its bill through the backend. */
@RunWith(RobolectricTestRunner.class)
public class TosOrderDetailTest extends TosTest {

    /** Lists order T100 (table A1, one dish) and taps it; the detail screen is the next one started. */
    private TosOrderListActivity openOrder() throws Exception {
        // All replies for the flow are queued before the list starts, since the detail screen and
        // the print dialog request theirs later.
        reply("order/getOrderList", "{'info':100,'obj':{'orderList':[{'diners':3,'orderId':'T100','currentPrice':56,'orderStatus':1,'tosPayMode':0,'receiveStatus':1,'tableNo':'A1','saleCount':2,'createTime':1797290000000}]}}");
        String dish = "{'dishId':11,'dishName':'宫保鸡丁','dishSellPrice':28,'saleCount':2}";
        // The detail reply groups dishes under each user, while the preview reply below gives them
        // as one flat dishList; both carry the same dish.
        reply("order/getOrderDetailToShop", "{'info':100,'obj':{'orderId':'T100','tableNo':'A1','diners':3,'orderStatus':1,'tosPayMode':0,'receiveStatus':1,'currentPrice':56,"
                + "'users':[{'nickName':'小王','tosUserId':5,'dishList':[" + dish + "]}]}}");
        reply("order/previewOrderDetail", "{'info':100,'obj':{'orderId':'T100','tableNo':'A1','orderStatus':1,'currentPrice':56,'dishList':[" + dish + "]}}");
        TosOrderListActivity orders = start(TosOrderListActivity.class, new Intent(RuntimeEnvironment.getApplication(), TosOrderListActivity.class));
        RecyclerView list = orders.findViewById(R.id.tos_order_list);
        // The wait lasts until the list has at least one row, so the first row exists before it is
        // tapped.
        idleUntil(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        return orders;
    }

    @Test
    public void showsTheOrderAndPrintsTheBill() throws Exception {
        reply("order/getPrintTicket", "{'info':100,'obj':1}");
        TosOrderListActivity orders = openOrder();
        TosOrderDetailActivity detail = next(orders, TosOrderDetailActivity.class);
        View print = detail.findViewById(R.id.tv_print_bills);
        idleUntil(() -> Views.withText(detail.getWindow().getDecorView(), "宫保鸡丁") != null && print.isShown());
        // The detail request sends sellId as a number and the orderId from the tapped row.
        assertEquals("{\"sellId\":7,\"orderId\":\"T100\"}", body("order/getOrderDetailToShop"));
        assertNotNull(Views.withText(detail.getWindow().getDecorView(), "A1"));

        print.performClick();
        // The bill dialog is shown under the tag PrintBillsDialog and previews the order's dishes
        // before printing.
        View dialog = dialogView(detail, "PrintBillsDialog");
        idleUntil(() -> Views.withText(dialog, "宫保鸡丁") != null);
        dialog.findViewById(R.id.tv_ok).performClick();
        // Pressing tv_ok sends the print request for the same order, and the 打印成功 toast follows.
        assertEquals("{\"sellId\":7,\"orderId\":\"T100\"}", body("order/getPrintTicket"));
        idleUntil(() -> "打印成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theBillDialogShowsTheSameOrderAfterRecreation() throws Exception {
        TosOrderListActivity orders = openOrder();
        // Instead of taking the activity through next, the intent the list started is replayed
        // through a controller, so the detail screen can be recreated.
        ActivityController<TosOrderDetailActivity> detail = Robolectric.buildActivity(TosOrderDetailActivity.class, shadowOf(orders).getNextStartedActivity()).setup();
        View print = detail.get().findViewById(R.id.tv_print_bills);
        idleUntil(print::isShown);
        print.performClick();
        View shown = dialogView(detail.get(), "PrintBillsDialog");
        idleUntil(() -> Views.withText(shown, "宫保鸡丁") != null);

        detail.recreate();
        // After recreation the dialog must be found again under its tag, still showing the dish.
        View dialog = dialogView(detail.get(), "PrintBillsDialog");
        idleUntil(() -> Views.withText(dialog, "宫保鸡丁") != null);
        // The preview request is still for order T100 after recreation.
        assertEquals("{\"sellId\":7,\"orderId\":\"T100\"}", body("order/previewOrderDetail"));
    }
}

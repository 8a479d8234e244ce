/*
 * Drives the orders tab of MainActivity through Robolectric against the backend that BackendTest
 * records. It covers the count badges and the take-out pages of OrderManageFragment: new,
 * in-production, dispatching, delivering, pre-order, refund and all orders. startOrders must run
 * first in each test, since it sets the session, builds MainActivity and fills the main and
 * takeOut fields that openTab and the checks use. Each test registers replies, opens a page with
 * openTab, acts on it, then waits with idleUntil for the page or the recorded requests to change.
 * Request bodies carry their parameters with escaped quotes, so many matches include backslashes.
 */
package com.talvirio.lifeseller;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SlidingTabLayout;
import com.talvirio.lifeseller.ui.activity.MainActivity;
import com.talvirio.lifeseller.ui.fragment.order.NewOrderFragment;
import com.talvirio.lifeseller.ui.fragment.order.OrderManageFragment;
import com.talvirio.lifeseller.util.ShareUtils;

import android.app.Dialog;
import android.content.Intent;

import com.talvirio.lifeseller.ui.activity.OrderDetailActivity;
import com.bigkoo.pickerview.lib.WheelView;
import com.talvirio.lifeseller.ui.fragment.home.RefundOrderFragment;
import com.talvirio.lifeseller.ui.fragment.order.AllOrderManageFragment;
import com.talvirio.lifeseller.ui.fragment.order.DeliveryingFragment;
import com.talvirio.lifeseller.ui.fragment.order.DispatchingFragment;
import com.talvirio.lifeseller.ui.fragment.order.InProductionFragment;
import com.talvirio.lifeseller.ui.fragment.order.PreOrderFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

import backend.Backend;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The orders tab: the badges, and the take-out lists of OrderManageFragment. */
@RunWith(RobolectricTestRunner.class)
public class TakeOutOrdersTest extends BackendTest {

    /**
     * Set by startOrders and read by every later step; null until then.
     */
    private MainActivity main;
    private OrderManageFragment takeOut;

    /** The home with a logged-in session; returns the take-out order tabs' view. */
    private View startOrders() {
        ShareUtils.getInstance().setCache("token", "tok");
        ShareUtils.getInstance().setCache("sellId", "7");
        ShareUtils.getInstance().setCache("registrationId", "push-id");
        AppLaunch.bindServices();
        // setup takes the activity through create, start, resume and visible, so its fragments
        // exist once it returns.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> true);
        // The first fragment of the main manager is taken to be the orders fragment; the cast
        // fails if another comes first.
        NewOrderFragment orders = (NewOrderFragment) main.getSupportFragmentManager().getFragments().get(0);
        // Keeps the last OrderManageFragment among the orders fragment's children; if there is
        // none, takeOut stays null and getView below throws.
        for (Fragment f : orders.getChildFragmentManager().getFragments()) {
            if (f instanceof OrderManageFragment) takeOut = (OrderManageFragment) f;
        }
        // The take-out view holds the tab labels and the per-tab order counts.
        return takeOut.getView();
    }

    /** Taps the tab with this text and returns the view of its page. */
    private View openTab(String tab, Class<? extends Fragment> page) {
        // Taps the tab by its text, then looks for the page among takeOut's own child fragments.
        View tabs = takeOut.getView();
        Views.withText(tabs, tab).performClick();
        idleUntil(() -> true);
        for (Fragment f : takeOut.getChildFragmentManager().getFragments()) {
            // Skips pages whose view is missing or has not been laid out with a width yet.
            if (page.isInstance(f) && f.getView() != null && f.getView().getWidth() > 0) return f.getView();
        }
        // Fails the test when no page of that class has a laid-out view.
        throw new AssertionError("no page " + page);
    }

    /** The list row (the RecyclerView's child) that holds this view. */
    private static View row(View v) {
        // Climbs until the parent is a RecyclerView, passing over rv_goods, the list of dishes
        // inside an order, so the result is the order row itself and not a dish row.
        while (!(v.getParent() instanceof RecyclerView) || v.getParent() instanceof RecyclerView && ((View) v.getParent()).getId() == R.id.rv_goods) {
            v = (View) v.getParent();
        }
        return v;
    }

    private static boolean sent(List<Backend.Request> requests, String path, String text) {
        // True if any recorded request's path ends with path and its body contains text anywhere.
        return requests.stream().anyMatch(r -> r.path.endsWith(path) && r.body.contains(text));
    }

    /**
     * Each order has one dish named "Noodles " plus its id, so a test finds an order's row by that
     * text; only the id, the state and the phone vary.
     */
    static String order(String id, String state, String phone) {
        return "{'orderId':'" + id + "','orderState':'" + state + "','orderPrice':25.5,'meter':'800','sendPhone':'" + phone
                + "','shopDishes':[{'dishName':'Noodles " + id + "','dishNumber':1,'dishSellPrice':12}]}";
    }

    @Test
    public void badgesShowTheCountsOfEachTab() throws Exception {
        // order0Count 4 and underLineCount 2 show on tabs 1 and 2, as the asserts below read them.
        reply("fhgl-shop/getDoingOrderCountCollect", "{'info':100,'obj':{'order1Count':3,'order0Count':4,'underLineCount':2}}");
        // canReceiptCount 5 shows as " 5 ", while refundCount 120 is capped and shows as " 99+".
        reply("fhgl-shop/getReceiptOrderCount", "{'info':100,'obj':{'canReceiptCount':5,'refundCount':120}}");
        View tabs = startOrders();
        TextView received = tabs.findViewById(R.id.tv_received_order_number);
        SlidingTabLayout strip = main.findViewById(R.id.tabs);
        // two replies: wait for each
        idleUntil(() -> " 5 ".contentEquals(received.getText()) && "4".contentEquals(strip.getMsgView(1).getText()));

        assertEquals(View.VISIBLE, received.getVisibility());
        assertEquals(" 99+", ((TextView) tabs.findViewById(R.id.tv_refund_order_number)).getText().toString());
        assertEquals("4", strip.getMsgView(1).getText().toString());
        assertEquals("2", strip.getMsgView(2).getText().toString());
        // the selected tab (take-out) keeps its badge hidden
        assertEquals(View.GONE, strip.getMsgView(0).getVisibility());
        // The count request carries sellInfoId "7" from the cached sellId, with its quotes escaped
        // in the body.
        assertTrue(requests().stream().anyMatch(r -> r.path.endsWith("/getDoingOrderCountCollect") && r.body.contains("\\\"sellInfoId\\\":\\\"7\\\"")));
    }

    @Test
    public void acceptsAndRejectsNewOrders() throws Exception {
        // Both orders have state "1", which puts them on the new-orders page.
        reply("fhgl-shop/getOrderSell", "{'info':100,'obj':[" + order("A1", "1", "139") + "," + order("A2", "1", "139") + "]}");
        reply("fhgl-shop/sellGetOrder", "{'info':100}");
        reply("fhgl-shop/refuseOrder", "{'info':100}");
        View tabs = startOrders();
        // the page asks for its orders twice as it opens: wait for both, and let the second's reply land (it changes
        // nothing to wait for), or it would bring back an order accepted before it came
        idleUntil(() -> Views.withText(tabs, "Noodles A1") != null
                && requests().stream().filter(r -> r.path.endsWith("/getOrderSell") && r.body.contains("\\\"dishType\\\":1")).count() >= 2);
        Screens.settle();

        // The accept tap acts on A1, as the sent body shows, and removes it from the page, leaving
        // A2.
        Views.withText(tabs, "确认接单").performClick();
        idleUntil(() -> Views.withText(tabs, "Noodles A2") != null && Views.withText(tabs, "Noodles A1") == null);
        assertTrue(requests().stream().anyMatch(r -> r.path.endsWith("/sellGetOrder") && r.body.contains("A1")));

        Views.withText(tabs, "拒绝接单").performClick();
        // Refusing asks for confirmation; the order goes only after 确认 in the latest dialog.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Views.withText(dialog, "确认").performClick();
        idleUntil(() -> Views.withText(tabs, "Noodles A2") == null);
        assertTrue(requests().stream().anyMatch(r -> r.path.endsWith("/refuseOrder") && r.body.contains("A2")));
        // the counts load again after each
        idleUntil(() -> requests().stream().filter(r -> r.path.endsWith("/getDoingOrderCountCollect")).count() >= 3
                && requests().stream().filter(r -> r.path.endsWith("/getReceiptOrderCount")).count() >= 3);
    }

    @Test
    public void productionOrdersAreReadiedCalledAndCancelled() throws Exception {
        // B1 has isPrivacyPhone 1 and a virtual number with a part after a comma.
        String b1 = order("B1", "2", "13900001111").replaceFirst("\\{", "{'isPrivacyPhone':1,'userVirtualPhone':'13800001111,22',");
        // B2 has isPrivacyPhone 3, an expiry time of 3 and a service phone, which lead to the
        // expired-number dialog later.
        String b2 = order("B2", "2", "139").replaceFirst("\\{", "{'isPrivacyPhone':3,'orderFinishedExpireTime':3,'servicePhone':'4001234567',");
        // orderCount 2 sets the tab's count to " 2 ", padded with a space on each side like the
        // other counts.
        reply("fhgl-shop/getTakeOutDiffDoingOrders", "{'info':100,'obj':{'orderCount':2,'cookingOverConfirmSwitch':1,'orderList':[" + b1 + "," + b2 + "]}}");
        reply("fhgl-shop/cookingOverConfirm", "{'info':100}");
        reply("fhgl-shop/cancelOrder", "{'info':100}");
        startOrders();
        View page = openTab("生产中", InProductionFragment.class);
        idleUntil(() -> Views.withText(page, "Noodles B1") != null);
        // The count sits on the take-out view, outside the page.
        TextView count = takeOut.getView().findViewById(R.id.tv_order_number1);
        assertEquals(" 2 ", count.getText().toString());
        assertNotNull(Views.withText(page, "待出餐"));

        // the page loads again after the reply; by then another order has come in
        reply("fhgl-shop/getTakeOutDiffDoingOrders", "{'info':100,'obj':{'orderCount':3,'cookingOverConfirmSwitch':1,'orderList':["
                + b1 + "," + b2 + "," + order("B3", "2", "139") + "]}}");
        // Confirming readiness sends B1's id to cookingOverConfirm and then toasts; the reply
        // changed above is what the page loads afterwards.
        Views.withText(page, "确认出餐").performClick();
        idleUntil(() -> sent(requests(), "/cookingOverConfirm", "B1"));
        idleUntil(() -> "已通知附近骑手到店取餐".equals(ShadowToast.getTextOfLatestToast()));
        // wait for that reload before the list changes again, or its late reply would bring back a cancelled order
        idleUntil(() -> " 3 ".contentEquals(count.getText()));

        // the buyer's privacy number, in the call dialog
        Views.withText(page, "拨打").performClick();
        View call = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The virtual number is shown in groups of 3, 4 and 4, without the part after the comma.
        assertNotNull(Views.withText(call, "138 0000 1111"));
        Views.withText(call, "拨打").performClick();
        Intent dial = shadowOf(main.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent keeps the whole virtual number, comma part included, and uses
        // ACTION_DIAL, which opens the dialer without placing the call.
        assertEquals("tel:13800001111,22", dial.getDataString());

        Views.withText(page, "取消订单").performClick();
        Views.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认").performClick();
        // Cancelling after 确认 removes B1 from the page and drops the count from " 3 " to " 2 ".
        idleUntil(() -> Views.withText(page, "Noodles B2") != null && Views.withText(page, "Noodles B1") == null);
        assertTrue(sent(requests(), "/cancelOrder", "B1"));
        assertEquals(" 2 ", count.getText().toString());

        // an expired privacy number offers the service phone
        Views.withText(page, "拨打").performClick();
        View invalid = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The message carries the same 3 as B2's orderFinishedExpireTime.
        assertNotNull(Views.withText(invalid, "订单已超过3小时，号码保护已失效,您可联系客服处理。"));
        Views.withText(invalid, "联系客服").performClick();
        // The contact button dials B2's servicePhone.
        assertEquals("tel:4001234567", shadowOf(main.getApplication()).getNextStartedActivity().getDataString());
    }

    @Test
    public void dispatchingAndDeliveringOrdersOpenTheirDetails() throws Exception {
        // One order in state "3"; a single reply is registered for both the dispatching and the
        // delivering pages.
        reply("fhgl-shop/getTakeOutDiffDoingOrders", "{'info':100,'obj':{'orderCount':1,'orderList':[" + order("C1", "3", "139") + "]}}");
        startOrders();
        View dispatching = openTab("待配送", DispatchingFragment.class);
        idleUntil(() -> Views.withText(dispatching, "骑手正在赶往商家") != null);
        // The dispatching page asks with doingOrderType "1", and the delivering page below asks
        // with "2".
        assertTrue(sent(requests(), "/getTakeOutDiffDoingOrders", "\\\"doingOrderType\\\":\\\"1\\\""));

        View delivering = openTab("配送中", DeliveryingFragment.class);
        idleUntil(() -> Views.withText(delivering, "Noodles C1") != null);
        assertEquals(" 1 ", ((TextView) takeOut.getView().findViewById(R.id.tv_order_number3)).getText().toString());
        assertTrue(sent(requests(), "/getTakeOutDiffDoingOrders", "\\\"doingOrderType\\\":\\\"2\\\""));

        // row climbs from the dish text to the order row; tapping it opens OrderDetailActivity
        // with the order's id as orderId.
        row(Views.withText(delivering, "Noodles C1")).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("C1", detail.getStringExtra("orderId"));
    }

    @Test
    public void preOrdersAreReadied() throws Exception {
        // orderType '1' marks D1 as a pre-order: the page shows the 预 tag, and the request filters
        // on orderType "1".
        reply("fhgl-shop/getTakeOutDiffDoingOrders", "{'info':100,'obj':{'orderCount':1,'cookingOverConfirmSwitch':1,'orderList':["
                + order("D1", "2", "139").replaceFirst("\\{", "{'orderType':'1',") + "]}}");
        reply("fhgl-shop/cookingOverConfirm", "{'info':100}");
        startOrders();
        View page = openTab("预订单", PreOrderFragment.class);
        idleUntil(() -> Views.withText(page, "Noodles D1") != null);
        assertEquals(View.VISIBLE, Views.withText(page, "预").getVisibility());
        assertEquals(" 1 ", ((TextView) takeOut.getView().findViewById(R.id.tv_order_number4)).getText().toString());
        assertTrue(sent(requests(), "/getTakeOutDiffDoingOrders", "\\\"orderType\\\":\\\"1\\\""));

        Views.withText(page, "确认出餐").performClick();
        idleUntil(() -> sent(requests(), "/cookingOverConfirm", "D1"));
        idleUntil(() -> "已通知附近骑手到店取餐".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void loadingMorePreOrdersAsksForPreOrdersOnly() throws Exception {
        StringBuilder firstPage = new StringBuilder();
        // Ten pre-orders make the list long enough that scrolling to its end triggers a load of
        // page 2.
        for (int i = 0; i < 10; i++) {
            firstPage.append(i == 0 ? "" : ",").append(order("D" + i, "2", "139").replaceFirst("\\{", "{'orderType':'1',"));
        }
        reply("fhgl-shop/getTakeOutDiffDoingOrders", "{'info':100,'obj':{'orderCount':10,'cookingOverConfirmSwitch':1,'orderList':[" + firstPage + "]}}");
        startOrders();
        View page = openTab("预订单", PreOrderFragment.class);
        idleUntil(() -> Views.withText(page, "Noodles D0") != null);

        ((RecyclerView) page.findViewById(R.id.recyclerview)).scrollBy(0, 100000);
        // Page 2 is requested with pageNow as a number.
        idleUntil(() -> sent(requests(), "/getTakeOutDiffDoingOrders", "\\\"pageNow\\\":2"));
        // Every page-2 request must still filter on orderType "1", so loading more keeps to
        // pre-orders.
        assertTrue(requests().stream().filter(r -> r.path.endsWith("/getTakeOutDiffDoingOrders") && r.body.contains("\\\"pageNow\\\":2"))
                .allMatch(r -> r.body.contains("\\\"orderType\\\":\\\"1\\\"")));
    }

    @Test
    public void refundRequestsAreConfirmedOrRefused() throws Exception {
        // Two refund requests in state "6"; confirming and refusing each go through a confirmation
        // dialog.
        reply("fhgl-shop/getAllRefundOrderList", "{'info':100,'obj':[" + order("R1", "6", "139") + "," + order("R2", "6", "139") + "]}");
        reply("fhgl-shop/orderRefund", "{'info':100}");
        reply("fhgl-shop/refuseRefund", "{'info':100}");
        startOrders();
        View page = openTab("退款单", RefundOrderFragment.class);
        idleUntil(() -> Views.withText(page, "Noodles R1") != null);

        // Confirming refunds R1 through orderRefund and removes it, leaving R2; refusing then
        // sends R2 to refuseRefund.
        Views.withText(page, "确认退款").performClick();
        Views.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认").performClick();
        idleUntil(() -> Views.withText(page, "Noodles R2") != null && Views.withText(page, "Noodles R1") == null);
        assertTrue(sent(requests(), "/orderRefund", "R1"));

        Views.withText(page, "拒绝退款").performClick();
        Views.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认").performClick();
        idleUntil(() -> Views.withText(page, "Noodles R2") == null);
        assertTrue(sent(requests(), "/refuseRefund", "R2"));
    }

    @Test
    public void aRefundPageThatFailedIsAskedForAgain() throws Exception {
        StringBuilder first = new StringBuilder();
        // Ten orders on the first page, so a pull up asks for the next page.
        for (int i = 0; i < 10; i++) first.append(i > 0 ? "," : "").append(order("R" + i, "6", "139"));
        reply("fhgl-shop/getAllRefundOrderList", "{'info':100,'obj':[" + first + "]}");
        startOrders();
        View page = openTab("退款单", RefundOrderFragment.class);
        idleUntil(() -> Views.withText(page, "Noodles R0") != null);
        // The refresh layout wrapping the refund list; its state shows when a load has ended.
        com.scwang.smartrefresh.layout.SmartRefreshLayout srl = page.findViewById(R.id.srl_refresh);

        // A body that is not JSON makes the next-page load fail.
        reply("fhgl-shop/getAllRefundOrderList", "no page");
        pullUp(srl, R.id.refundOrder_recyclerview);
        // RefreshState None means the layout has left its loading state after the failure, so the
        // second pull can start a new load.
        idleUntil(() -> srl.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.None);
        reply("fhgl-shop/getAllRefundOrderList", "{'info':100,'obj':[" + order("R10", "6", "139") + "]}");
        pullUp(srl, R.id.refundOrder_recyclerview);
        idleUntil(() -> Views.withText(page, "Noodles R10") != null);
        // The page number read back is 2, not 3, so the failed load did not advance it.
        assertEquals(2, params("getAllRefundOrderList").getInt("pageNow"));
    }

    /** Scrolls the list (by its id) to its end and drags it up, as a finger asks for the next page. */
    static void pullUp(View srl, int list) {
        ((RecyclerView) srl.findViewById(list)).scrollBy(0, 100000);
        // The drag starts at y 400 and moves to y 10 within 20 ms of event time, a 390-pixel
        // upward pull made after the list has already scrolled to its end.
        srl.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 10, 400, 0));
        srl.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_MOVE, 10, 10, 0));
        srl.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 20, android.view.MotionEvent.ACTION_UP, 10, 10, 0));
    }

    @Test
    public void allOrdersAreBrowsedByDateRange() throws Exception {
        // One order, E1, with orderCount '1' and sellPriceSum 88.5, which the page shows in its
        // two summary lines.
        reply("fhgl-shop/getShopOrderListByDate", "{'info':100,'obj':{'orderCount':'1','sellPriceSum':88.5,'orderList':[{'orderId':'E1','sellPrice':88.5,'plateNumber':12,'createTime':1797290000000}]}}");
        startOrders();
        View page = openTab("全部", AllOrderManageFragment.class);
        idleUntil(() -> Views.withText(page, "E1") != null);
        assertNotNull(Views.withText(page, "当前时段销量：1"));
        assertNotNull(Views.withText(page, "当前时段销售总金额：88.5"));

        assertNotNull(Views.withText(page, "选择订单日期"));
        page.findViewById(R.id.tv_take_out_date_selection).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        Calendar now = Calendar.getInstance();
        WheelView year = dialog.findViewById(R.id.wheel_year);
        // The year wheel opens on the current year.
        assertEquals(now.get(Calendar.YEAR), year.getAdapter().getItem(year.getCurrentItem()));
        ((WheelView) dialog.findViewById(R.id.wheel_start_month_day)).setCurrentItem(0);
        // Item 0 of the start wheel, once confirmed, sets the range start checked below.
        Views.withText(dialog.getWindow().getDecorView(), "确定").performClick();
        Views.withText(page, "查询").performClick();
        // Calendar.MONTH counts from 0, so dividing by 3, multiplying by 3 and adding 1 gives the
        // quarter's first month: in August, MONTH 7 gives 7 / 3 * 3 + 1 = 7, so the request must
        // contain year-07-01.
        String quarterStart = String.format("%d-%02d-01", now.get(Calendar.YEAR), now.get(Calendar.MONTH) / 3 * 3 + 1);
        idleUntil(() -> sent(requests(), "/getShopOrderListByDate", quarterStart));

        // A tap on E1's row opens its detail with E1 as orderId.
        row(Views.withText(page, "E1")).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("E1", detail.getStringExtra("orderId"));
    }
}

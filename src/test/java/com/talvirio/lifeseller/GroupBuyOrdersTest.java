/*
 * Tests the group-meal tab of the orders section: the in-shop list, paging after a failed load,
 * the delivery list, and written-off orders by date. Each test starts the main activity and finds
 * the pages through DineOrdersTest's tab and page helpers. Replies for all three lists are
 * registered in session(), before the first request. Requests are checked through their unescaped
 * bodies.
 */
package com.talvirio.lifeseller;

import android.content.Intent;
import android.view.View;

import com.talvirio.lifeseller.ui.activity.GroupBuyOrderDetailActivity;
import com.talvirio.lifeseller.ui.activity.MainActivity;
import com.talvirio.lifeseller.ui.fragment.order.DineOrderManageFragment;
import com.talvirio.lifeseller.ui.fragment.order.DinnerInShopFragment;
import com.talvirio.lifeseller.ui.fragment.order.DinnerNeedSendFragment;
import com.talvirio.lifeseller.ui.fragment.order.GroupBuyManageFragment;
import com.talvirio.lifeseller.util.ShareUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.talvirio.lifeseller.DineOrdersTest.page;
import static com.talvirio.lifeseller.DineOrdersTest.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The group-meal tab of the orders tab: orders in the shop, delivery orders, written-off orders by date. */
@RunWith(RobolectricTestRunner.class)
public class GroupBuyOrdersTest extends GoodsScreenTest {

    @Before
    public void session() throws Exception {
        ShareUtils.getInstance().setCache("token", "tok");
        ShareUtils.getInstance().setCache("sellId", "7");
        ShareUtils.getInstance().setCache("registrationId", "push-id");
        // Must run after the session values are cached and before the main activity starts.
        AppLaunch.bindServices();
        // One in-shop order with orderStatus 1. Its package name 双人套餐 tells start() that the list
        // has loaded.
        reply("fhgl-shop/here/getDoingUnderLineOrders", "{'info':100,'obj':[{'orderNo':'TS2001','orderStatus':1,'createTime':1797290000000,"
                + "'sellSetName':'双人套餐','sellPrice':98,'userName':'王先生','userPhone':'13800000001','remark':'不要香菜',"
                + "'underLineOrderDetails':[{'dishName':'宫保鸡丁','dishNumber':1,'dishPrice':28}]}]}");
        reply("fhgl-shop/here/listGroupDeliveryOrder", "{'info':100,'obj':[{'orderNo':'TS2002','createTime':1797290000000,'groupbuyOrderTime':1797293600000,"
                + "'distance':1.5,'sellSetName':'四人套餐','sellPrice':188,'shopStatus':1,"
                + "'deliveryTimeType':'0','sellSetDishes':[{'dishName':'宫保鸡丁','dishNumber':2}]}]}");
        // orderCount '1' should appear as "当前时段销量：1".
        reply("fhgl-shop/here/getUnderLineOrderByDate", "{'info':100,'obj':{'orderCount':'1','sellPriceSum':66,'orderList':["
                + "{'orderNo':'TS2000','sellSetName':'单人套餐','sellPrice':66,'createTime':1797290000000}]}}");
    }

    private static String today() {
        // Formats the current date the same way the screen does, so it can be compared with the
        // default beginTime.
        return com.talvirio.lifeseller.util.DateUtils.getDateToString(new java.util.Date(System.currentTimeMillis()));
    }

    private MainActivity start() {
        MainActivity main = launch(MainActivity.class);
        // The page fragment can appear before its data, so the wait needs both the fragment and
        // the order row.
        idleUntil(() -> page(main, GroupBuyManageFragment.class, DinnerInShopFragment.class) != null
                && Views.withText(page(main, GroupBuyManageFragment.class, DinnerInShopFragment.class).getView(), "双人套餐") != null);
        return main;
    }

    @Test
    public void followsTheGroupMealsInTheShopAndOpensOne() {
        MainActivity main = start();
        View list = page(main, GroupBuyManageFragment.class, DinnerInShopFragment.class).getView();
        assertNotNull(Views.withText(list, "已售出待核销"));
        // The shop id goes out as the string "7".
        assertTrue(body("/fhgl-shop/here/getDoingUnderLineOrders").contains("\"sellId\":\"7\""));

        ((View) Views.withText(list, "双人套餐").getParent()).performClick();
        // The list starts the detail through the application context, so the intent is read from
        // the application's shadow.
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GroupBuyOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("TS2001", detail.getStringExtra("orderId"));
    }

    @Test
    public void aPageThatFailedIsAskedForAgain() throws Exception {
        StringBuilder rows = new StringBuilder();
        // Ten rows make a full first page, so a pull-up asks for a second page.
        for (int i = 0; i < 10; i++) {
            rows.append(i > 0 ? "," : "").append("{'orderNo':'TS30" + i + "','orderStatus':1,'createTime':1797290000000,'sellSetName':'套餐" + i
                    + "','sellPrice':98,'userName':'王先生','userPhone':'13800000001','underLineOrderDetails':[]}");
        }
        reply("fhgl-shop/here/getDoingUnderLineOrders", "{'info':100,'obj':[" + rows + "]}");
        MainActivity main = launch(MainActivity.class);
        idleUntil(() -> page(main, GroupBuyManageFragment.class, DinnerInShopFragment.class) != null
                && Views.withText(page(main, GroupBuyManageFragment.class, DinnerInShopFragment.class).getView(), "套餐0") != null);
        View srl = page(main, GroupBuyManageFragment.class, DinnerInShopFragment.class).getView().findViewById(R.id.srl_refresh);

        // A body that is not JSON makes the page 2 request fail.
        reply("fhgl-shop/here/getDoingUnderLineOrders", "no page");
        TakeOutOrdersTest.pullUp(srl, R.id.recyclerview);
        // Waits until the refresh has settled and exactly one page 2 request has been made, so the
        // failure has been fully handled.
        idleUntil(() -> ((com.scwang.smartrefresh.layout.SmartRefreshLayout) srl).getState() == com.scwang.smartrefresh.layout.constant.RefreshState.None
                && requests().stream().filter(r -> r.path.endsWith("/getDoingUnderLineOrders") && r.body.contains("\\\"pageNow\\\":2")).count() == 1);
        reply("fhgl-shop/here/getDoingUnderLineOrders", "{'info':100,'obj':[{'orderNo':'TS310','orderStatus':1,'createTime':1797290000000,"
                + "'sellSetName':'套餐10','sellPrice':98,'userName':'王先生','userPhone':'13800000001','underLineOrderDetails':[]}]}");
        TakeOutOrdersTest.pullUp(srl, R.id.recyclerview);
        idleUntil(() -> Views.withText(srl, "套餐10") != null);
        // The retry asks for page 2 again. The failed load did not move the page counter forward.
        assertTrue(body("/fhgl-shop/here/getDoingUnderLineOrders").contains("\"pageNow\":2"));
    }

    @Test
    public void listsTheGroupMealsToDeliver() {
        MainActivity main = start();
        Views.withText(tab(main, GroupBuyManageFragment.class).getView(), "待配送").performClick();
        idleUntil(() -> Views.withText(page(main, GroupBuyManageFragment.class, DinnerNeedSendFragment.class).getView(), "四人套餐") != null);
        // distance 1.5 appears as "1.5km".
        assertNotNull(Views.withText(page(main, GroupBuyManageFragment.class, DinnerNeedSendFragment.class).getView(), "1.5km"));
        // The first delivery load asks for page 1.
        assertTrue(body("/fhgl-shop/here/listGroupDeliveryOrder").contains("\"pageNow\":1"));
    }

    @Test
    public void browsesWrittenOffOrdersByDate() {
        MainActivity main = start();
        Views.withText(tab(main, GroupBuyManageFragment.class).getView(), "已核销").performClick();
        View done = page(main, GroupBuyManageFragment.class, DineOrderManageFragment.class).getView();
        idleUntil(() -> Views.withText(done, "单人套餐") != null);

        // With nothing picked, the query begins at today's date.
        assertTrue(body("/fhgl-shop/here/getUnderLineOrderByDate").contains("\"beginTime\":\"" + today() + "\""));

        Views.withText(done, "清空").performClick();
        // Clearing the dates sends a new query with an empty beginTime.
        idleUntil(() -> body("/fhgl-shop/here/getUnderLineOrderByDate").contains("\"beginTime\":\"\""));
        Views.withText(done, "查询").performClick();
        // Querying without a start time shows a toast instead of sending a request.
        idleUntil(() -> toasted("请选择开始时间"));

        done.findViewById(R.id.start_time_tv).performClick();
        idleUntil(() -> inDialog("确定") != null);
        inDialog("确定").performClick();
        idleUntil(() -> true);
        try { Thread.sleep(1100); } catch (InterruptedException e) { throw new AssertionError(e); }
        done.findViewById(R.id.end_time_tv).performClick();
        idleUntil(() -> inDialog("确定") != null);
        inDialog("确定").performClick();
        // Saves the last body so the wait can tell when the new query has been sent.
        String before = body("/fhgl-shop/here/getUnderLineOrderByDate");
        Views.withText(done, "查询").performClick();
        idleUntil(() -> !before.equals(body("/fhgl-shop/here/getUnderLineOrderByDate")));
        String sent = body("/fhgl-shop/here/getUnderLineOrderByDate");
        String start = ((android.widget.TextView) done.findViewById(R.id.start_time_tv)).getText().toString();
        // beginTime must equal the start time the screen shows after the picker has been
        // confirmed.
        assertTrue(sent, !start.isEmpty() && sent.contains("\"beginTime\":\"" + start + "\""));
        assertNotNull(Views.withText(done, "当前时段销量：1"));
    }
}

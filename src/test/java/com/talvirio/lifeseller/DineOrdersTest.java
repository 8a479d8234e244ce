/*
 * Drives the home screen's orders tab against stubbed backend replies and checks what the dine-in
 * pages show and which parameters they send. Each test queues replies, launches MainActivity, then
 * finds its pages through page or tab. Those helpers walk the nested fragment managers and return
 * null until the fragments exist, so every lookup sits inside idleUntil polling. The session
 * cached in the @Before step is in place before launch in every test.
 */
package com.talvirio.lifeseller;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.talvirio.lifeseller.ui.activity.MainActivity;
import com.talvirio.lifeseller.ui.fragment.order.DineManageFragment;
import com.talvirio.lifeseller.ui.fragment.order.DineReceivingOrderFragment;
import com.talvirio.lifeseller.ui.fragment.order.NewOrderFragment;
import com.talvirio.lifeseller.ui.fragment.order.ParishFragment;
import com.talvirio.lifeseller.ui.fragment.order.AllOrderManageFragment;
import com.talvirio.lifeseller.util.ShareUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The dine-in tab of the orders tab: accept or refuse, follow in-progress orders, finished orders by date. */
@RunWith(RobolectricTestRunner.class)
public class DineOrdersTest extends GoodsScreenTest {
    /**
     * One dine-in order that every test reuses, with variants made by string replacement.
     * Replacing "12" changes only the plate number, because no other field contains it. Replacing
     * "'1'" changes only the quoted orderState.
     */
    static final String ORDER = "{'orderId':'TS1001','plateNumber':12,'orderState':'1','orderPrice':36,'createTime':1797290000000,"
            + "'shopDishes':[{'dishName':'宫保鸡丁','unitPrice':28,'number':1}]}";

    @Before
    public void session() {
        ShareUtils.getInstance().setCache("token", "tok");
        ShareUtils.getInstance().setCache("sellId", "7");
        ShareUtils.getInstance().setCache("registrationId", "push-id");
        // bindServices is called after the cache is filled and before any screen is launched.
        AppLaunch.bindServices();
    }

    /** The home's orders tab, and in it the page of the given class. */
    static <T extends Fragment> T page(FragmentActivity main, Class<?> parent, Class<T> type) {
        // Searches three levels: the activity's fragments, then the children of NewOrderFragment
        // for one of class parent, then that page's children for one of class type.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof NewOrderFragment) {
                for (Fragment p : f.getChildFragmentManager().getFragments()) {
                    if (parent.isInstance(p)) {
                        for (Fragment c : p.getChildFragmentManager().getFragments()) {
                            // FragmentPagerAdapter gives the pages it attaches a tag starting with
                            // "android:switcher:". Only a page hosted in the pager matches, so
                            // other instances of the same class are skipped.
                            if (type.isInstance(c) && c.getTag() != null && c.getTag().startsWith("android:switcher:")) {
                                return type.cast(c);
                            }
                        }
                    }
                }
            }
        }
        // Null means the hierarchy is not built yet, which is why callers poll instead of
        // asserting on the result.
        return null;
    }

    /** The orders tab's page of the given class. */
    static <T extends Fragment> T tab(FragmentActivity main, Class<T> type) {
        // Same walk as page but one level shallower. It returns the NewOrderFragment child itself,
        // such as DineManageFragment, whose view holds the sub-tab labels.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof NewOrderFragment) {
                for (Fragment p : f.getChildFragmentManager().getFragments()) {
                    if (type.isInstance(p)) {
                        return type.cast(p);
                    }
                }
            }
        }
        return null;
    }

    @Test
    public void acceptsAndRefusesDineInOrders() throws Exception {
        // Two orders: TS1001 at plate 12 and TS1002 at plate 15. After one is accepted, the other
        // stays visible.
        reply("fhgl-shop/getOrderSell", "{'info':100,'obj':[" + ORDER + "," + ORDER.replace("TS1001", "TS1002").replace("12", "15") + "]}");
        reply("fhgl-shop/getOrderReceiptCount", "{'info':100,'obj':{'waiteOderQuantity':2,'waiteConsumerQuantity':0}}");
        MainActivity main = launch(MainActivity.class);
        // the page asks for its orders twice as it opens (initUI and onViewCreated): wait for both, and let the second's
        // reply land (it changes nothing to wait for), or it would bring back an order accepted before it came
        idleUntil(() -> page(main, DineManageFragment.class, DineReceivingOrderFragment.class) != null
                && page(main, DineManageFragment.class, DineReceivingOrderFragment.class).getView() != null
                && Views.withText(page(main, DineManageFragment.class, DineReceivingOrderFragment.class).getView(), "12") != null
                && requests().stream().filter(r -> r.path.equals("/fhgl-shop/getOrderSell") && r.body.contains("\\\"dishType\\\":0")).count() >= 2);
        Screens.settle();
        View list = page(main, DineManageFragment.class, DineReceivingOrderFragment.class).getView();
        // Raw request bodies carry the params as an escaped JSON string, hence the backslashed
        // quotes in the wait above. body is matched here with plain quotes.
        assertTrue(body("/fhgl-shop/getOrderSell").contains("\"dishType\":0"));

        reply("fhgl-shop/sellGetOrder", "{'info':100}");
        // The button tapped must belong to TS1001. The wait requires plate 12 to be gone and 15 to
        // be kept, and the request must name TS1001.
        Views.withText(list, "确认接单").performClick();
        idleUntil(() -> Views.withText(list, "12") == null && Views.withText(list, "15") != null);
        assertTrue(body("/fhgl-shop/sellGetOrder").contains("\"orderId\":\"TS1001\""));

        reply("fhgl-shop/refuseOrder", "{'info':100}");
        // Refusing goes through a confirmation dialog. Only TS1002 is left, so the refuse request
        // must name it.
        Views.withText(list, "拒绝接单").performClick();
        idleUntil(() -> inDialog("确认") != null);
        inDialog("确认").performClick();
        idleUntil(() -> Views.withText(list, "15") == null);
        assertTrue(body("/fhgl-shop/refuseOrder").contains("\"orderId\":\"TS1002\""));
    }

    @Test
    public void followsInProgressOrdersAndBrowsesFinishedOnes() throws Exception {
        // The in-progress list receives ORDER with orderState '3' in place of '1'.
        reply("fhgl-shop/getHereDoingOrders", "{'info':100,'obj':{'orderCount':1,'orderList':[" + ORDER.replace("'1'", "'3'") + "]}}");
        reply("fhgl-shop/getShopOrderListByDate", "{'info':100,'obj':{'orderCount':'1','sellPriceSum':36,'orderList':["
                + "{'orderId':'TS0999','plateNumber':8,'orderState':'5','orderPrice':52,'sellPrice':52,'createTime':1797290000000}]}}");
        MainActivity main = launch(MainActivity.class);
        idleUntil(() -> page(main, DineManageFragment.class, ParishFragment.class) != null
                && page(main, DineManageFragment.class, ParishFragment.class).getView() != null);
        View tabs = tab(main, DineManageFragment.class).getView();

        // Tapping 待消费 on DineManageFragment's own view brings up ParishFragment. Its request must
        // carry doingOrderType as the string "1".
        Views.withText(tabs, "待消费").performClick();
        View parish = page(main, DineManageFragment.class, ParishFragment.class).getView();
        idleUntil(() -> Views.withText(parish, "12") != null);
        assertTrue(body("/fhgl-shop/getHereDoingOrders").contains("\"doingOrderType\":\"1\""));
        assertNotNull(Views.withText(parish, "联系顾客"));

        // 全部订单 switches to the finished-orders page, which queries by date with dishType 0.
        Views.withText(tabs, "全部订单").performClick();
        View all = page(main, DineManageFragment.class, AllOrderManageFragment.class).getView();
        idleUntil(() -> all.isShown() && Views.withText(all, "当前时段销量：1") != null || Views.withText(all, "8") != null);
        assertTrue(body("/fhgl-shop/getShopOrderListByDate").contains("\"dishType\":0"));
    }

    @Test
    public void loadingMoreInProgressOrdersAsksForTheSameOrderType() throws Exception {
        StringBuilder firstPage = new StringBuilder();
        // Ten orders, TS200 to TS209, matching orderCount 10. A full first page lets the list ask
        // for more when it is scrolled to the end.
        for (int i = 0; i < 10; i++) {
            firstPage.append(i == 0 ? "" : ",").append(ORDER.replace("'1'", "'3'").replace("TS1001", "TS20" + i));
        }
        reply("fhgl-shop/getHereDoingOrders", "{'info':100,'obj':{'orderCount':10,'orderList':[" + firstPage + "]}}");
        MainActivity main = launch(MainActivity.class);
        idleUntil(() -> page(main, DineManageFragment.class, ParishFragment.class) != null
                && page(main, DineManageFragment.class, ParishFragment.class).getView() != null);
        Views.withText(tab(main, DineManageFragment.class).getView(), "待消费").performClick();
        View parish = page(main, DineManageFragment.class, ParishFragment.class).getView();
        idleUntil(() -> Views.withText(parish, "12") != null);
        Screens.settle();

        RecyclerView list = parish.findViewById(R.id.recyclerview);
        // Scrolling far past the end reaches the last row. The test then waits for a request with
        // pageNow 2 and checks that it keeps the same doingOrderType "1".
        list.scrollBy(0, 100000);
        idleUntil(() -> body("/fhgl-shop/getHereDoingOrders").contains("\"pageNow\":2"));
        assertTrue(body("/fhgl-shop/getHereDoingOrders").contains("\"doingOrderType\":\"1\""));
    }
}

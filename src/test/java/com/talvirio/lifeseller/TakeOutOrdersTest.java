package com.talvirio.lifeseller;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.flyco.tablayout.SlidingTabLayout;
import com.talvirio.lifeseller.ui.activity.MainActivity;
import com.talvirio.lifeseller.ui.fragment.order.NewOrderFragment;
import com.talvirio.lifeseller.ui.fragment.order.OrderManageFragment;
import com.talvirio.lifeseller.util.ShareUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The orders tab: the badges, and the take-out lists of OrderManageFragment. */
@RunWith(RobolectricTestRunner.class)
public class TakeOutOrdersTest extends BackendTest {

    /** The home with a logged-in session; returns the take-out order tabs' view. */
    static View startOrders(MainActivity[] out) {
        ShareUtils.getInstance().setCache("token", "tok");
        ShareUtils.getInstance().setCache("sellId", "7");
        ShareUtils.getInstance().setCache("registrationId", "push-id");
        AppLaunch.bindServices();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        if (out != null) out[0] = main;
        idleUntil(() -> true);
        NewOrderFragment orders = (NewOrderFragment) main.getSupportFragmentManager().getFragments().get(0);
        for (Fragment f : orders.getChildFragmentManager().getFragments()) {
            if (f instanceof OrderManageFragment) return f.getView();
        }
        throw new AssertionError("no take-out tabs");
    }

    static String order(String id, String state, String phone) {
        return "{'orderId':'" + id + "','orderState':'" + state + "','orderPrice':25.5,'meter':'800','sendPhone':'" + phone
                + "','shopDishes':[{'dishName':'Noodles " + id + "','dishNumber':1,'dishSellPrice':12}]}";
    }

    static void dump(View v, String ind) {
        System.out.println("DUMP" + ind + v.getClass().getSimpleName() + " " + v.getWidth() + "x" + v.getHeight() + " vis=" + v.getVisibility() + (v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : "") + (v instanceof androidx.recyclerview.widget.RecyclerView && ((androidx.recyclerview.widget.RecyclerView) v).getAdapter() != null ? " items=" + ((androidx.recyclerview.widget.RecyclerView) v).getAdapter().getItemCount() : ""));
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), ind + "  ");
    }

    @Test
    public void badgesShowTheCountsOfEachTab() throws Exception {
        reply("fhgl-shop/getDoingOrderCountCollect", "{'info':100,'obj':{'order1Count':3,'order0Count':4,'underLineCount':2}}");
        reply("fhgl-shop/getReceiptOrderCount", "{'info':100,'obj':{'canReceiptCount':5,'refundCount':120}}");
        MainActivity[] main = new MainActivity[1];
        View tabs = startOrders(main);
        TextView received = tabs.findViewById(R.id.tv_received_order_number);
        idleUntil(() -> " 5 ".contentEquals(received.getText()));

        assertEquals(View.VISIBLE, received.getVisibility());
        assertEquals(" 99+", ((TextView) tabs.findViewById(R.id.tv_refund_order_number)).getText().toString());
        SlidingTabLayout strip = main[0].findViewById(R.id.tabs);
        assertEquals("4", strip.getMsgView(1).getText().toString());
        assertEquals("2", strip.getMsgView(2).getText().toString());
        // the selected tab (take-out) keeps its badge hidden
        assertEquals(View.GONE, strip.getMsgView(0).getVisibility());
        assertTrue(requests().stream().anyMatch(r -> r.path.endsWith("/getDoingOrderCountCollect") && r.body.contains("\\\"sellInfoId\\\":\\\"7\\\"")));
    }

    @Test
    public void acceptsAndRejectsNewOrders() throws Exception {
        reply("fhgl-shop/getOrderSell", "{'info':100,'obj':[" + order("A1", "1", "139") + "," + order("A2", "1", "139") + "]}");
        reply("fhgl-shop/sellGetOrder", "{'info':100}");
        reply("fhgl-shop/refuseOrder", "{'info':100}");
        View tabs = startOrders(null);
        idleUntil(() -> Views.withText(tabs, "Noodles A1") != null);

        Views.withText(tabs, "确认接单").performClick();
        idleUntil(() -> Views.withText(tabs, "Noodles A2") != null && Views.withText(tabs, "Noodles A1") == null);
        assertTrue(requests().stream().anyMatch(r -> r.path.endsWith("/sellGetOrder") && r.body.contains("A1")));

        Views.withText(tabs, "拒绝接单").performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Views.withText(dialog, "确认").performClick();
        idleUntil(() -> Views.withText(tabs, "Noodles A2") == null);
        assertTrue(requests().stream().anyMatch(r -> r.path.endsWith("/refuseOrder") && r.body.contains("A2")));
        // the counts load again after each
        idleUntil(() -> requests().stream().filter(r -> r.path.endsWith("/getDoingOrderCountCollect")).count() >= 3);
    }
}

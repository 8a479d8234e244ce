/*
 * Starts MainActivity with a seeded session and checks its three tab fragments. The orders
 * fragment is shown first and the other two are hidden. A bottom-bar click swaps which one is
 * visible. A "message_dialog" broadcast for a new order brings the orders tab back and opens a
 * notice dialog. Both tests share start, which idles so the first fragments have attached.
 */
package com.talvirio.lifeseller;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.talvirio.lifeseller.ui.activity.MainActivity;
import com.talvirio.lifeseller.ui.fragment.order.NewOrderFragment;
import com.talvirio.lifeseller.ui.fragment.schedule.MarketingManageFragment;
import com.talvirio.lifeseller.ui.fragment.shop.ShopManageFragment;
import com.talvirio.lifeseller.util.ShareUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The take-out merchant's home: orders, marketing and shop as three tabs. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends BackendTest {

    /** Starts the home with the session that a login leaves (the orders tab wants the push id). */
    private MainActivity start() {
        ShareUtils.getInstance().setCache("token", "tok");
        ShareUtils.getInstance().setCache("sellId", "7");
        ShareUtils.getInstance().setCache("registrationId", "push-id");
        // The order matters: cache first, then bindServices, then the activity.
        AppLaunch.bindServices();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> true);
        return main;
    }

    @Test
    public void opensOnTheOrdersTabAndSwitchesTabs() {
        MainActivity main = start();
        assertFalse(main.isFinishing());
        FragmentManager fm = main.getSupportFragmentManager();
        // The fragment list follows the order the tabs were added: orders, marketing, shop.
        List<Fragment> tabs = fm.getFragments();
        assertEquals(3, tabs.size());
        assertTrue(tabs.get(0) instanceof NewOrderFragment && !tabs.get(0).isHidden());
        assertTrue(tabs.get(1) instanceof MarketingManageFragment && tabs.get(1).isHidden());
        assertTrue(tabs.get(2) instanceof ShopManageFragment && tabs.get(2).isHidden());

        ((View) Views.withText(main.findViewById(R.id.bottom_navigation_bar), "店铺").getParent()).performClick();
        // Tab switches hide and show fragments rather than replacing them, so the same three
        // objects are checked afterwards.
        idleUntil(() -> !tabs.get(2).isHidden());

        assertTrue(tabs.get(0).isHidden());
        assertFalse(tabs.get(2).isHidden());
    }

    @Test
    public void aPushedNewOrderBringsTheOrdersTabForwardWithANotice() {
        MainActivity main = start();
        ((View) Views.withText(main.findViewById(R.id.bottom_navigation_bar), "营销").getParent()).performClick();
        List<Fragment> tabs = main.getSupportFragmentManager().getFragments();
        // The marketing tab is opened first, so the orders tab is hidden and the broadcast has
        // something to bring forward.
        idleUntil(() -> tabs.get(0).isHidden());

        // messageType 0 with orderStatus "1" is the new-order case, sent to the running
        // MainActivity.
        main.sendBroadcast(new Intent("message_dialog").putExtra("messageType", 0).putExtra("orderStatus", "1"));
        idleUntil(() -> !tabs.get(0).isHidden());

        // The notice text is looked up in the latest dialog's own view tree, not in the
        // activity's.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(Views.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "您有新的订单，请及时处理"));
    }
}

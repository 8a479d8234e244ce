package com.talvirio.lifeseller;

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

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The take-out merchant's home: orders, marketing and shop as three tabs. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends BackendTest {

    @Test
    public void opensOnTheOrdersTabAndSwitchesTabs() {
        ShareUtils.getInstance().setCache("token", "tok");
        ShareUtils.getInstance().setCache("sellId", "7");
        AppLaunch.bindServices();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> true);
        FragmentManager fm = main.getSupportFragmentManager();
        List<Fragment> tabs = fm.getFragments();
        assertEquals(3, tabs.size());
        assertTrue(tabs.get(0) instanceof NewOrderFragment && !tabs.get(0).isHidden());
        assertTrue(tabs.get(1) instanceof MarketingManageFragment && tabs.get(1).isHidden());
        assertTrue(tabs.get(2) instanceof ShopManageFragment && tabs.get(2).isHidden());

        ((View) Views.withText(main.findViewById(R.id.bottom_navigation_bar), "店铺").getParent()).performClick();
        idleUntil(() -> !tabs.get(2).isHidden());

        assertTrue(tabs.get(0).isHidden());
        assertFalse(tabs.get(2).isHidden());
    }
}

/*
 * Seeds a mall merchant session with a cached merchantMallName, binds the app services and opens
 * the order home. It waits until the home notice list has been requested, then looks for the three
 * order tabs and the cached name in the view tree.
 */
package com.talvirio.lifeseller;

import android.app.Activity;

import com.talvirio.lifeseller.ui.activity.merchantMall.MerchantMallOrderActivity;
import com.talvirio.lifeseller.util.ShareUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The mall merchant's home: its order tabs and the merchant's name. */
@RunWith(RobolectricTestRunner.class)
public class MerchantMallHomeTest extends BackendTest {

    @Test
    public void showsTheOrderTabsAndAsksForTheNotices() {
        ShareUtils.getInstance().setCache("token", "tok-m");
        ShareUtils.getInstance().setCache("sellId", "9");
        ShareUtils.getInstance().setCache("merchantMallName", "Mall");
        // bindServices is called after the cache writes and before the activity is built.
        AppLaunch.bindServices();
        Activity home = Robolectric.buildActivity(MerchantMallOrderActivity.class).setup().get();
        idleUntil(() -> requests().stream().anyMatch(r -> r.path.equals("/fhgl-shop/notice/getHomeNoticeList")));

        for (String tab : new String[]{"全部", "待发货", "待核销"}) {
            assertNotNull(tab, Views.withText(home.getWindow().getDecorView(), tab));
        }
        // No reply carries a name here, so the text Mall found on screen comes from the cached
        // merchantMallName.
        assertEquals("Mall", Views.withText(home.getWindow().getDecorView(), "Mall").getText().toString());
    }
}

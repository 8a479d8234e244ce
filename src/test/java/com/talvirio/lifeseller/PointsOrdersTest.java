/*
 * Opens the main screen with a session and switches to the points tab of the orders page. It
 * checks that exchange orders load first and that lottery prize orders load after the lottery
 * sub-tab is tapped. Both replies are stubbed before the main screen is built. The points page is
 * found among the orders fragment's child fragments, and its view is searched by text.
 */
package com.talvirio.lifeseller;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.talvirio.lifeseller.ui.activity.MainActivity;
import com.talvirio.lifeseller.ui.fragment.order.NewOrderFragment;
import com.talvirio.lifeseller.ui.fragment.order.PointsExchangeOrLotteryFragment;
import com.talvirio.lifeseller.util.ShareUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The orders tab's points page: exchange orders and lottery prize orders. */
@RunWith(RobolectricTestRunner.class)
public class PointsOrdersTest extends BackendTest {

    @Test
    public void exchangeAndLotteryOrdersAreListed() throws Exception {
        // orderStatus 1 renders as 待核销 (awaiting verification). The user name and phone share one
        // line, joined by a full-width colon.
        reply("fhgl-shop/integration/getIntegrationOrderByDate", "{'info':100,'obj':{'orderList':[{'goodName':'Tea cup',"
                + "'goodCount':1,'exchangeIntegral':300,'userName':'Han Mei','userPhone':'13900004444','orderStatus':1}]}}");
        // isSend 1 renders as 已核销 (verified).
        reply("fhgl-shop/integration/listExtractPrizeOrder", "{'info':100,'obj':{'orderList':[{'prizeName':'Free drink',"
                + "'isSend':1,'orderNo':'L1','createTime':1797200000000,'verifyTime':1797290000000}]}}");
        ShareUtils.getInstance().setCache("token", "tok");
        ShareUtils.getInstance().setCache("sellId", "7");
        ShareUtils.getInstance().setCache("registrationId", "push-id");
        AppLaunch.bindServices();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> true);

        ((View) Views.withText(main.findViewById(R.id.tabs), "积分").getParent()).performClick();
        // The click above goes to the parent of the 积分 label, the tab item. After it, the orders
        // page is the first fragment of the main fragment manager.
        NewOrderFragment orders = (NewOrderFragment) main.getSupportFragmentManager().getFragments().get(0);
        View points = null;
        for (Fragment f : orders.getChildFragmentManager().getFragments()) {
            if (f instanceof PointsExchangeOrLotteryFragment) points = f.getView();
        }
        // An effectively final copy of the found view, so the lambdas below can use it.
        View page = points;
        idleUntil(() -> Views.withText(page, "Tea cup") != null);
        assertNotNull(Views.withText(page, "Han Mei：13900004444"));
        assertNotNull(Views.withText(page, "待核销"));
        // The request body holds the params as an escaped JSON string, so sellId 7 is matched with
        // escaped quotes.
        assertTrue(requests().stream().anyMatch(r -> r.path.endsWith("/integration/getIntegrationOrderByDate") && r.body.contains("\\\"sellId\\\":\\\"7\\\"")));

        // The 积分抽奖 (points lottery) sub-tab loads the prize orders with their own request.
        Views.withText(page, "积分抽奖").performClick();
        idleUntil(() -> Views.withText(page, "Free drink") != null);
        assertNotNull(Views.withText(page, "已核销"));
        assertTrue(requests().stream().anyMatch(r -> r.path.endsWith("/integration/listExtractPrizeOrder")));
    }
}

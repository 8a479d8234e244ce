package com.talvirio.lifeseller;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvirio.lifeseller.ui.activity.MainActivity;
import com.talvirio.lifeseller.ui.activity.auction.AuctionOrSeckillActivity;
import com.talvirio.lifeseller.ui.activity.auction.AuctionSeckillHelpActivity;
import com.talvirio.lifeseller.util.ShareUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The marketing tab's tools, their help pages, and the flash-sale and auction activities. */
@RunWith(RobolectricTestRunner.class)
public class AuctionSeckillTest extends BackendTest {

    private void session() {
        ShareUtils.getInstance().setCache("token", "tok");
        ShareUtils.getInstance().setCache("sellId", "7");
        ShareUtils.getInstance().setCache("registrationId", "push-id");
    }

    @Test
    public void theMarketingGridOpensAToolAndItsHelpPage() {
        session();
        ShareUtils.getInstance().setCache("dishType", "1");
        AppLaunch.bindServices();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((View) Views.withText(main.findViewById(R.id.bottom_navigation_bar), "营销").getParent()).performClick();
        idleUntil(() -> main.findViewById(R.id.rv_marketing).isShown());
        RecyclerView grid = main.findViewById(R.id.rv_marketing);

        ((View) Views.withText(grid, "秒杀抢购").getParent()).performClick();
        assertEquals(AuctionOrSeckillActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        View redEnvelopes = (View) Views.withText(grid, "集点赢红包").getParent();
        redEnvelopes.findViewById(R.id.iv_sub).performClick();
        Intent help = shadowOf(main).getNextStartedActivity();
        Activity page = Robolectric.buildActivity(AuctionSeckillHelpActivity.class, help).setup().get();
        assertNotNull(Views.withText(page.getWindow().getDecorView(), "活动说明"));
        assertEquals("https://h5.example/lifeplus_active/#/agreement/redPacketRuleSell",
                shadowOf((WebView) page.findViewById(R.id.custom_webView)).getLastLoadedUrl());
    }

    @Test
    public void listsTheActivitiesOfEachStatus() throws Exception {
        session();
        reply("fhgl-shop/marketing/listActivity", "{'info':100,'obj':[{'activityId':5,'activityName':'午市秒杀',"
                + "'activityType':1,'viewStatus':3,'beginTime':1797000000000}]}");
        Activity list = Robolectric.buildActivity(AuctionOrSeckillActivity.class,
                new Intent().putExtra("isReleasedSuccess", false)).setup().get();
        idleUntil(() -> Views.withText(list.findViewById(R.id.view_pager), "午市秒杀") != null);

        assertTrue(Views.withText(list.findViewById(R.id.view_pager), "午市秒杀").isShown());
        assertNotNull(Views.withText(list.findViewById(R.id.view_pager), "进行中"));
        assertTrue(requests().stream().anyMatch(r -> r.path.equals("/fhgl-shop/marketing/listActivity")
                && r.body.contains("\\\"viewStatus\\\":3") && r.body.contains("\\\"sellId\\\":\\\"7\\\"")));
    }
}

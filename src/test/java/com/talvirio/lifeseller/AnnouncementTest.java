/*
 * Checks platform announcements under a cached mall session, with canned backend replies. The mall
 * home joins the announcement abstracts into its marquee. The message centre opens the
 * announcement list, and a row opens the detail. Each test asserts the parameters the requests
 * carried, taken from the cached session values.
 */
package com.talvirio.lifeseller;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvirio.lifeseller.announce.activitites.PlatformAnnounceDetailActivity;
import com.talvirio.lifeseller.announce.activitites.PlatformAnnounceListActivity;
import com.talvirio.lifeseller.ui.activity.merchantMall.MerchantMallMessageActivity;
import com.talvirio.lifeseller.ui.activity.merchantMall.MerchantMallOrderActivity;
import com.talvirio.lifeseller.util.ShareUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

/** Platform announcements: the marquee on the mall home, the mall message centre, the list and one. */
@RunWith(RobolectricTestRunner.class)
public class AnnouncementTest extends BackendTest {

    /**
     * areaId, terminalType and merchantMallOrMerchant are cached as ints, unlike the token and
     * sellId strings. The tests then find terminalType as an int and areaId as the string regionId
     * "310100" in requests.
     */
    @Before
    public void mallSession() {
        ShareUtils.getInstance().setCache("token", "tok-m");
        ShareUtils.getInstance().setCache("sellId", "9");
        ShareUtils.getInstance().setCache("areaId", 310100);
        ShareUtils.getInstance().setCache("terminalType", 1);
        ShareUtils.getInstance().setCache("merchantMallOrMerchant", 1);
    }

    @Test
    public void theMallHomeRunsTheAnnouncementsInItsMarquee() throws Exception {
        reply("fhgl-shop/notice/getHomeNoticeList", "{'info':100,'obj':[{'id':1,'noticeAbstract':'春节配送安排'},"
                + "{'id':2,'noticeAbstract':'新功能上线'}]}");
        // The mall home binds the sound service, which Robolectric would not run on its own.
        AppLaunch.bindServices();
        Activity home = Robolectric.buildActivity(MerchantMallOrderActivity.class).setup().get();
        TextView marquee = home.findViewById(R.id.tv_announcement);
        idleUntil(() -> marquee.isShown());

        // Each noticeAbstract is followed by a tab, including the last, in the order of the reply.
        assertEquals("春节配送安排\t新功能上线\t", marquee.getText().toString());
        assertEquals(1, firstParams("/fhgl-shop/notice/getHomeNoticeList").getInt("terminalType"));
    }

    @Test
    public void theMallMessageCentreListsTheAnnouncementsAndOpensOne() throws Exception {
        reply("fhgl-shop/notice/getNoticeList", "{'info':100,'obj':{'total':1,'data':[{'id':5,'noticeTitle':'春节配送安排',"
                + "'noticeDetail':'除夕至初三暂停配送','startTime':1700000000000}]}}");
        reply("fhgl-shop/notice/getNoticeDetail", "{'info':100,'obj':{'id':5,'noticeTitle':'春节配送安排',"
                + "'noticeDetail':'除夕至初三暂停配送，初四恢复。','startTime':1700000000000}}");
        MerchantMallMessageActivity centre = Robolectric.buildActivity(MerchantMallMessageActivity.class).setup().get();
        // The system messages are the take-out owner's.
        assertFalse(centre.findViewById(R.id.ll_system_message).isShown());

        centre.findViewById(R.id.ll_platform_announce).performClick();
        PlatformAnnounceListActivity list = Screens.next(centre, PlatformAnnounceListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_announce);
        // The list is filled only after the reply arrives, so the test waits for exactly the one
        // row the reply holds.
        idleUntil(() -> rows.getChildCount() == 1);
        assertNotNull(Views.withText(rows, "春节配送安排"));
        assertEquals("310100", firstParams("/fhgl-shop/notice/getNoticeList").getString("regionId"));

        rows.getChildAt(0).performClick();
        PlatformAnnounceDetailActivity detail = Screens.next(list, PlatformAnnounceDetailActivity.class);
        idleUntil(() -> Views.withText(detail.getWindow().getDecorView(), "除夕至初三暂停配送，初四恢复。") != null);

        // The tapped row's id 5 is sent as noticeId when the detail screen loads.
        assertEquals(5, firstParams("/fhgl-shop/notice/getNoticeDetail").getInt("noticeId"));
    }
}

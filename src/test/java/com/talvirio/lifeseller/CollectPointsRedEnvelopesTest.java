/*
 * Exercises the collect-points red envelope screens against the backend, with the token and sellId
 * cached. The list screen needs two replies, the campaign list and the config, and it passes the
 * config's order counts on to the create screen. create() builds that screen with the allowed
 * counts and validity days as comma-separated extras and key_id 0, which the tests use for a new
 * campaign. pickTime() sets the start and end times through the date picker dialog. Saving and
 * publishing are checked in the recorded request bodies, and the main looper is drained after each
 * test.
 */
package com.talvirio.lifeseller;

import android.app.Activity;
import android.os.Looper;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.bigkoo.pickerview.lib.WheelView;
import com.talvirio.lifeseller.ui.activity.collectPointsRedEnvelopes.CollectPointsRedEnvelopesListActivity;
import com.talvirio.lifeseller.ui.activity.collectPointsRedEnvelopes.CreateCollectPointsRedEnvelopsActivity;
import com.talvirio.lifeseller.util.ShareUtils;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Collect-points red envelopes: the campaign list, creating, and publishing a campaign. */
@RunWith(RobolectricTestRunner.class)
public class CollectPointsRedEnvelopesTest extends BackendTest {

    /** Runs what the last tap posted: ButterKnife takes no tap until its re-enabling runnable has run. */
    @After
    public void idleMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void session() {
        ShareUtils.getInstance().setCache("token", "tok");
        ShareUtils.getInstance().setCache("sellId", "7");
    }

    @Test
    public void listsTheCampaignsAndOpensTheCreateScreen() throws Exception {
        // The config values are comma-separated choices, and the create screen is expected to take
        // the first of each when its choosers are accepted as opened.
        reply("fhgl-shop/marketing/collect/getConfig", "{'info':100,'obj':{'collectAvailabilityDays':'7,15','collectOrderCount':'5,10'}}");
        reply("fhgl-shop/marketing/collect/list", "{'info':100,'obj':{'createStatus':1,'collectList':[{'id':3,"
                + "'marketingName':'集五单送红包','viewStatus':3,'endTime':1797000000000}]}}");
        Activity list = Robolectric.buildActivity(CollectPointsRedEnvelopesListActivity.class).setup().get();
        // the settings come in a reply of their own, and 创建 does nothing until they are there
        idleUntil(() -> Views.withText(list.findViewById(R.id.rv_red_envelopes), "活动名称：集五单送红包") != null
                && field(list, "collectOrderCount") != null);

        // viewStatus 3 is shown as 进行中.
        assertNotNull(Views.withText(list.findViewById(R.id.rv_red_envelopes), "进行中"));
        // sellId is cached as the string 7 but goes out as a number, with escaped quotes because
        // the parameters travel as a JSON string.
        assertTrue(requests().stream().anyMatch(r -> r.path.equals("/fhgl-shop/marketing/collect/list") && r.body.contains("\\\"sellId\\\":7")));
        Views.withText(list.getWindow().getDecorView(), "创建").performClick();
        Intent create = shadowOf(list).getNextStartedActivity();
        assertEquals(CreateCollectPointsRedEnvelopsActivity.class.getName(), create.getComponent().getClassName());
        // The order-count choices reach the create screen unchanged, as an extra.
        assertEquals("5,10", create.getStringExtra("key_collect_order_count"));
    }

    private CreateCollectPointsRedEnvelopsActivity create() {
        return Robolectric.buildActivity(CreateCollectPointsRedEnvelopsActivity.class, new Intent()
                .putExtra("key_collect_order_count", "5,10").putExtra("key_availability_days", "7,15")
                .putExtra("key_id", 0)).setup().get();
    }

    /** Picks a time in the picker that the row opens, the given number of years from now. */
    private static void pickTime(Activity screen, int row, int yearsAhead) {
        screen.findViewById(row).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // The picker's layout is walked by position: the content's first child is the root, and
        // the root's second child holds the wheels with the year first, so a layout change breaks
        // this lookup.
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        WheelView year = (WheelView) ((ViewGroup) root.getChildAt(1)).getChildAt(0);
        // Moving the year wheel forward by yearsAhead items picks that many years later; 0 leaves
        // the year as it opened.
        year.setCurrentItem(year.getCurrentItem() + yearsAhead);
        Views.withText(root, "确定").performClick();
    }

    @Test
    public void aNewCampaignIsSavedWithTheChosenCountAndValidity() throws Exception {
        CreateCollectPointsRedEnvelopsActivity create = create();
        // Each chooser dialog is accepted without scrolling, so its first choice is kept: 5 orders
        // and 7 days.
        create.findViewById(R.id.rl_full_order).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        create.findViewById(R.id.rl_red_envelope_validity).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_determine).performClick();
        ((EditText) create.findViewById(R.id.et_red_envelope_reward)).setText("8");
        ((EditText) create.findViewById(R.id.et_red_envelope_minimum_amount)).setText("30");
        // A start one year ahead and an end two years ahead keep the start after now and the end
        // after the start.
        pickTime(create, R.id.rl_activity_start_time, 1);
        pickTime(create, R.id.rl_activity_end_time, 2);
        assertEquals("自发放日起7天内", ((android.widget.TextView) create.findViewById(R.id.tv_red_envelope_validity)).getText().toString());

        reply("fhgl-shop/marketing/collect/save", "{'info':100}");
        create.findViewById(R.id.tv_save).performClick();
        idleUntil(create::isFinishing);

        String body = requests().stream().filter(r -> r.path.equals("/fhgl-shop/marketing/collect/save")).findFirst().get().body;
        // The reward typed as 8 goes out as 8.0, and duplicateCollect 1 is sent even though no
        // control for it is touched here.
        assertTrue(body, body.contains("\\\"collectOrderCount\\\":5") && body.contains("\\\"availabilityDays\\\":7")
                && body.contains("\\\"price\\\":8.0") && body.contains("\\\"duplicateCollect\\\":1"));
    }

    @Test
    public void aStartTimeBeforeNowIsRefused() {
        CreateCollectPointsRedEnvelopsActivity create = create();
        ((EditText) create.findViewById(R.id.et_red_envelope_reward)).setText("8");
        ((EditText) create.findViewById(R.id.et_red_envelope_minimum_amount)).setText("30");
        // With 0 years ahead the start stays in the opened year, and the test expects the screen
        // to reject it as earlier than now.
        pickTime(create, R.id.rl_activity_start_time, 0);
        pickTime(create, R.id.rl_activity_end_time, 1);
        create.findViewById(R.id.tv_save).performClick();

        assertEquals("活动开始时间不能小于当前时间", AuctionSeckillTest.toast());
        // Rejection keeps the screen open and sends nothing, so the toast is the only outcome.
        assertFalse(create.isFinishing());
        assertFalse(requests().stream().anyMatch(r -> r.path.equals("/fhgl-shop/marketing/collect/save")));
    }

    @Test
    public void aSavedCampaignIsPublished() throws Exception {
        reply("fhgl-shop/marketing/collect/detail", "{'info':100,'obj':{'id':3,'availabilityDays':7,'beginTime':1797000000000,"
                + "'endTime':1798000000000,'collectOrderCount':5,'duplicateCollect':1,'price':8,'userLimitPrice':30,'releaseStatus':0}}");
        // A non-zero key_id makes the screen load that campaign's detail instead of starting
        // blank.
        CreateCollectPointsRedEnvelopsActivity detail = Robolectric.buildActivity(CreateCollectPointsRedEnvelopsActivity.class,
                new Intent().putExtra("key_collect_order_count", "5,10").putExtra("key_availability_days", "7,15")
                        .putExtra("key_id", 3)).setup().get();
        // The detail reply has releaseStatus 0, and the test expects the release bar to show while
        // the save row is hidden.
        idleUntil(() -> detail.findViewById(R.id.ll_confirm_release).isShown());
        assertEquals("8", ((EditText) detail.findViewById(R.id.et_red_envelope_reward)).getText().toString());
        assertEquals(View.GONE, detail.findViewById(R.id.rl_save).getVisibility());

        reply("fhgl-shop/marketing/collect/publish", "{'info':100}");
        detail.findViewById(R.id.tv_confirm_release).performClick();
        idleUntil(detail::isFinishing);
        // Publishing sends the campaign id taken from the extra, then closes the screen.
        assertTrue(requests().stream().anyMatch(r -> r.path.equals("/fhgl-shop/marketing/collect/publish") && r.body.contains("\\\"id\\\":3")));
    }
}

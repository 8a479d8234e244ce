/*
 * Drives the group-buy screens under Robolectric against canned backend replies, one path at a
 * time. Each test registers replies with `reply`, launches a screen, then polls with `idleUntil`
 * until the UI reflects the reply. It then inspects the recorded `requests()` to check what the
 * app sent. Replies for a path can be registered again mid-test, so a second call to the same
 * endpoint gets a different answer. This is how the confirm-then-publish and shelve-then-reload
 * flows are simulated.
 */
package com.talvirio.lifeseller;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvirio.lifeseller.ui.activity.assemble.AssembleActivity;
import com.talvirio.lifeseller.ui.activity.assemble.AssembleDetailActivity;
import com.talvirio.lifeseller.ui.activity.assemble.CreateAssembleActivity;
import com.talvirio.lifeseller.ui.activity.auction.ActivieReleasedSuccessActivity;
import com.talvirio.lifeseller.ui.activity.auction.ChooseGroupBuyActivity;
import com.talvirio.lifeseller.util.ShareUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Group buying (拼团): the list behind its gate, creating from a package, publishing and shelving. */
@RunWith(RobolectricTestRunner.class)
public class AssembleTest extends BackendTest {

    /**
     * Drains whatever main-looper work a test left queued, so no callback from one test runs into
     * the next.
     */
    @After
    public void idleMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Every request is built from these cached session values, so they must be in place before any
     * activity is created.
     */
    @Before
    public void session() {
        ShareUtils.getInstance().setCache("token", "tok");
        ShareUtils.getInstance().setCache("sellId", "7");
        ShareUtils.getInstance().setCache("areaId", "310100");
    }

    /**
     * Builds the group-buy list behind the given gate reply, with one activity of `viewStatus` 2.
     * It returns only once that row is rendered and the gate check has actually gone out. Tests
     * can therefore tap create knowing the gate request exists, though its answer may still be
     * pending.
     */
    private Activity list(String gate) throws Exception {
        reply("fhgl-shop/marketing/validateUnderLineSell", gate);
        reply("fhgl-shop/marketing/listActivity", "{'info':100,'obj':[{'activityId':8,'activityName':'双人火锅拼团','viewStatus':2}]}");
        Activity list = Robolectric.buildActivity(AssembleActivity.class).setup().get();
        // Searches the view pager because the list rows live inside its pages, not directly in the
        // activity layout.
        idleUntil(() -> Views.withText(list.findViewById(R.id.view_pager), "双人火锅拼团") != null
                && requests().stream().anyMatch(r -> r.path.equals("/fhgl-shop/marketing/validateUnderLineSell")));
        return list;
    }

    @Test
    public void listsTheGroupBuysAndOpensCreateWhenAllowed() throws Exception {
        Activity list = list("{'info':100}");
        // `viewStatus` 2 from the listActivity reply is expected to render as this label.
        assertNotNull(Views.withText(list.findViewById(R.id.view_pager), "待开始"));
        // The body carries its JSON as an escaped string, so keys are matched with
        // backslash-escaped quotes.
        assertTrue(requests().stream().anyMatch(r -> r.path.equals("/fhgl-shop/marketing/listActivity")
                && r.body.contains("\\\"activityType\\\"")));

        // The gate's answer shows nothing, and a tap before it does nothing: tap until it has come.
        idleUntil(() -> {
            list.findViewById(R.id.tv_create).performClick();
            return shadowOf(list).peekNextStartedActivity() != null;
        });
        // `getNextStartedActivity` consumes the intent that `peekNextStartedActivity` only looked
        // at inside the loop.
        assertEquals(CreateAssembleActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutTheGateCreateShowsTheServersReason() throws Exception {
        // Gate reply with `info` 201 and a message. The create tap should surface that message and
        // navigate nowhere.
        Activity list = list("{'info':201,'msg':'请先开通到店业务'}");
        idleUntil(() -> {
            list.findViewById(R.id.tv_create).performClick();
            return "请先开通到店业务".equals(AuctionSeckillTest.toast());
        });

        // Null here means the refused tap started no screen at all.
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    /**
     * Writes the detail reply with the status fields spliced onto the end of the object. One
     * fixture thus serves drafts, pending and shelved activities. The package list holds set 31,
     * which the editing test later replaces.
     */
    private void detailReply(String status) throws Exception {
        reply("fhgl-shop/marketing/detailActivity", "{'info':100,'obj':{'activityId':8,'activityName':'双人火锅拼团',"
                + "'description':'两人成团，周末可用，需提前预约','categoryId':3,'categoryName':'火锅','weight':'1',"
                + "'originalPrice':198,'groupbuyPrice':128,'groupbuyMemberNum':2,'activityQuantity':20,'imageOne':'https://img.example/h.png',"
                + "'beginTime':1893456000000,'endTime':1894060800000,'auctionSetDishes':[{'sellSetId':31,'sellSetName':'双人锅底套餐',"
                + "'dishes':[{'dishId':1,'dishName':'鸳鸯锅底','dishCategory':'锅底','dishNumber':1}]}]," + status + "}}");
    }

    /**
     * Opens the detail for activity 8 and waits until its name appears anywhere in the window,
     * since the name may render outside `tv_name` itself.
     */
    private AssembleDetailActivity detail(String status) throws Exception {
        detailReply(status);
        AssembleDetailActivity detail = Robolectric.buildActivity(AssembleDetailActivity.class,
                new Intent().putExtra("activityId", 8)).setup().get();
        idleUntil(() -> Views.withText(detail.findViewById(R.id.tv_name).getRootView(), "双人火锅拼团") != null);
        return detail;
    }

    @Test
    public void editingSwapsThePackageAndSavesTheGroupBuy() throws Exception {
        // `viewStatus` 1 is the state in which the edit and publish controls are used below.
        AssembleDetailActivity detail = detail("'viewStatus':1");
        reply("fhgl-shop/marketing/getActiveConfig", "{'info':100,'obj':{'groupbuyFreeReleaseTimesLeft':2,'groupbuyActivityQuantityMaxNum':50,"
                + "'groupbuyMemberMaxNum':10,'marketingEarliestBeginTime':'08:00','marketingLatestEndTime':'22:00'}}");
        reply("fhgl-shop/marketing/getGroupbuyRegionConfig", "{'info':100,'obj':{'groupMaxWeight':'5','activityCategoryList':"
                + "[{'id':3,'categoryName':'火锅'},{'id':4,'categoryName':'烧烤'}]}}");
        detail.findViewById(R.id.tv_update1).performClick();
        Intent edit = shadowOf(detail).getNextStartedActivity();
        CreateAssembleActivity create = Robolectric.buildActivity(CreateAssembleActivity.class, edit).setup().get();
        // `groupbuyFreeReleaseTimesLeft` 2 from getActiveConfig is expected to appear in this
        // notice. Waiting on it also ensures the config replies have been applied.
        idleUntil(() -> "当前剩余2次免费发布机会".contentEquals(((TextView) create.findViewById(R.id.tv_notice_top)).getText()));
        assertEquals("双人锅底套餐", ((TextView) create.findViewById(R.id.tv_dine_name)).getText().toString());

        // Offers set 32 at market price 198 → 398, so choosing it should also rewrite the original
        // price field.
        reply("fhgl-shop/here/sellSets", "{'info':100,'obj':[{'id':31,'sellSetName':'双人锅底套餐','sellSetMarketPrice':198},"
                + "{'id':32,'sellSetName':'四人豪华套餐','sellSetMarketPrice':398}]}");
        create.findViewById(R.id.tv_dine_choose).performClick();
        Intent choose = shadowOf(create).getNextStartedActivity();
        assertEquals(ChooseGroupBuyActivity.class.getName(), choose.getComponent().getClassName());
        Activity packages = Robolectric.buildActivity(ChooseGroupBuyActivity.class, choose).setup().get();
        RecyclerView rows = packages.findViewById(R.id.recycler_view);
        idleUntil(() -> Views.withText(rows, "四人豪华套餐") != null);
        ((android.view.View) Views.withText(rows, "四人豪华套餐").getParent()).findViewById(R.id.cb_left).performClick();
        // An always-true condition, so this only lets the checkbox click settle before confirming.
        idleUntil(() -> true);
        packages.findViewById(R.id.tv_bottom_sure).performClick();
        assertTrue(packages.isFinishing());
        // Robolectric does not pass results between separately built activities, so the chooser's
        // result code and intent are handed to the create screen by hand.
        shadowOf(create).receiveResult(choose, shadowOf(packages).getResultCode(), shadowOf(packages).getResultIntent());
        assertEquals("四人豪华套餐", ((TextView) create.findViewById(R.id.tv_dine_name)).getText().toString());
        assertEquals("398", ((TextView) create.findViewById(R.id.et_original_price)).getText().toString());

        idleUntil(() -> true);
        create.findViewById(R.id.tv_choose_category).performClick();
        // Confirming without picking another category keeps category 3 from the detail, which the
        // saved body must still carry.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_choose_height_ok).performClick();
        reply("fhgl-shop/marketing/saveActivity", "{'info':100,'obj':{'activityId':8}}");
        // The screen takes no submit within two seconds of the last package choice.
        Thread.sleep(2100);
        idleUntil(() -> true);
        create.findViewById(R.id.tv_check_submit).performClick();
        idleUntil(() -> shadowOf(create).peekNextStartedActivity() != null);

        assertEquals(AssembleDetailActivity.class.getName(), shadowOf(create).getNextStartedActivity().getComponent().getClassName());
        String body = requests().stream().filter(r -> r.path.equals("/fhgl-shop/marketing/saveActivity")).findFirst().get().body;
        // Checks that the swapped package 32 and the kept category 3 reached the server, on the
        // same activity 8. `useType` 3 is also expected in the body.
        assertTrue(body, body.contains("\\\"sellSetId\\\":32") && body.contains("\\\"useType\\\":3")
                && body.contains("\\\"categoryId\\\":3") && body.contains("\\\"activityId\\\":8"));
    }

    @Test
    public void publishingPaysWithPlusCoinsAfterConfirming() throws Exception {
        AssembleDetailActivity detail = detail("'viewStatus':1");
        // The first publish call answers with a confirmation message rather than success. The
        // dialog must show that exact text.
        reply("fhgl-shop/marketing/publishGroupbuyActivity", "{'info':100,'obj':{'plusCoinIsEnough':1,'msg':'本次发布将扣除10个Plus币，是否确认？'}}");
        detail.findViewById(R.id.tv_confirm_release).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && Views.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "本次发布将扣除10个Plus币，是否确认？") != null);

        // Registered again before tapping yes, so the confirmed second publish call gets the plain
        // success reply.
        reply("fhgl-shop/marketing/publishGroupbuyActivity", "{'info':100}");
        Views.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是").performClick();
        idleUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);

        assertEquals(ActivieReleasedSuccessActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        // The confirmed call must carry `groupbuyPublishPayType` 0.
        assertTrue(requests().stream().anyMatch(r -> r.path.equals("/fhgl-shop/marketing/publishGroupbuyActivity")
                && r.body.contains("\\\"groupbuyPublishPayType\\\":0")));
    }

    @Test
    public void aPendingGroupBuyIsTakenOffTheShelf() throws Exception {
        // `isCanDown` 1 is what lets the pending activity offer the shelve button.
        AssembleDetailActivity detail = detail("'viewStatus':2,'isCanDown':1");
        reply("fhgl-shop/marketing/updateActiveShelf", "{'info':100}");
        // Re-registers the detail as `viewStatus` 5, so the reload after shelving renders the
        // shelved state. The wait below depends on that reload.
        detailReply("'viewStatus':5");
        Views.withText(detail.findViewById(R.id.ll_down), "下架").performClick();
        idleUntil(() -> Views.withText(detail.findViewById(R.id.tv_name).getRootView(), "已下架") != null);

        // After shelving, the re-release control must be visible, not merely present in the
        // layout.
        assertTrue(detail.findViewById(R.id.ll_re_release).isShown());

        assertTrue(requests().stream().anyMatch(r -> r.path.equals("/fhgl-shop/marketing/updateActiveShelf")
                && r.body.contains("\\\"activityId\\\":8")));
    }
}

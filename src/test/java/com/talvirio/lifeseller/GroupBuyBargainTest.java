/*
 * Robolectric tests of the bargain screens: the tabbed list, creating a bargain from a chosen
 * package, editing, releasing and shelving. The @Before step caches a token and seller id, and the
 * @After step drains the main looper so that tasks a test left queued do not run during the next
 * test. Tests stub answers before the screen or tap that requests them, then check shown text,
 * started intents and request bodies. Request params sit in the body as an escaped JSON string,
 * hence the backslash-quoted keys in the contains checks. The detail and detailJson helpers open a
 * detail screen with a chosen activityStatus, and pickDay drives the date picker.
 */
package com.talvirio.lifeseller;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bigkoo.pickerview.lib.WheelView;
import com.talvirio.lifeseller.dialog.BargainActivitiesReleaseSuccessDialog;
import com.talvirio.lifeseller.ui.activity.auction.ChooseGroupBuyActivity;
import com.talvirio.lifeseller.ui.activity.groupBuyBargain.CreateGroupBuyBargainActivity;
import com.talvirio.lifeseller.ui.activity.groupBuyBargain.GroupBuyBargainDetailActivity;
import com.talvirio.lifeseller.ui.activity.groupBuyBargain.GroupBuyBargainListActivity;
import com.talvirio.lifeseller.util.ShareUtils;

import org.junit.After;
import org.junit.Before;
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

/** Bargains (到店砍价): the list, creating one from a package, releasing and shelving. */
@RunWith(RobolectricTestRunner.class)
public class GroupBuyBargainTest extends BackendTest {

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
    public void listsTheBargainsAndOpensOne() throws Exception {
        // activityStatus 4 is shown as "状态：进行中", and id 12 is what the row passes on as key_id.
        reply("fhgl-shop/here/marketingBargain/list", "{'info':100,'obj':[{'id':12,'activityName':'招牌烤鱼砍价','activityStatus':4,"
                + "'beginTime':1893456000000,'endTime':1893888000000,'activityPrice':98,'sellSetId':31}]}");
        Activity list = Robolectric.buildActivity(GroupBuyBargainListActivity.class).setup().get();
        idleUntil(() -> Views.withText(list.findViewById(R.id.group_buy_bargain_view_pager), "招牌烤鱼砍价") != null);

        assertNotNull(Views.withText(list.findViewById(R.id.group_buy_bargain_view_pager), "状态：进行中"));
        // The sellId key is matched with backslash-escaped quotes because the params are an
        // escaped string inside the body.
        assertTrue(requests().stream().anyMatch(r -> r.path.equals("/fhgl-shop/here/marketingBargain/list") && r.body.contains("\\\"sellId\\\":7")));
        ((android.view.View) Views.withText(list.findViewById(R.id.group_buy_bargain_view_pager), "招牌烤鱼砍价").getParent().getParent().getParent()).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(GroupBuyBargainDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(12, detail.getIntExtra("key_id", 0));
    }

    @Test
    public void aTabWhoseRefreshComesBackEmptyDropsItsOldRows() throws Exception {
        reply("fhgl-shop/here/marketingBargain/list", "{'info':100,'obj':[{'id':12,'activityName':'招牌烤鱼砍价','activityStatus':4,"
                + "'beginTime':1893456000000,'endTime':1893888000000,'activityPrice':98,'sellSetId':31}]}");
        GroupBuyBargainListActivity list = Robolectric.buildActivity(GroupBuyBargainListActivity.class).setup().get();
        ViewPager pager = list.findViewById(R.id.group_buy_bargain_view_pager);
        idleUntil(() -> Views.withText(pager, "招牌烤鱼砍价") != null);
        // "android:switcher:<pager id>:<position>" is the tag FragmentPagerAdapter gives its
        // fragments, so this picks the tab at position 3, whose rows also show the bargain.
        View running = list.getSupportFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":3").getView();
        idleUntil(() -> Views.withText(running, "招牌烤鱼砍价") != null);

        // The empty answer is stubbed before switching to that tab, so the refresh when it becomes
        // current returns nothing and the old row has to go.
        reply("fhgl-shop/here/marketingBargain/list", "{'info':100,'obj':[]}");
        pager.setCurrentItem(3);
        idleUntil(() -> Views.withText(running, "招牌烤鱼砍价") == null);
    }

    @Test
    public void aNextPageTheServerRefusedIsAskedForAgainWhenTapped() throws Exception {
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < 10; i++) {
            rows.append(i > 0 ? "," : "").append("{'id':").append(i).append(",'activityName':'砍价").append(i)
                    .append("','activityStatus':4,'beginTime':1893456000000,'endTime':1893888000000,'activityPrice':98,'sellSetId':31}");
        }
        // Ten rows make one full page, so the list offers a next page.
        reply("fhgl-shop/here/marketingBargain/list", "{'info':100,'obj':[" + rows + "]}");
        GroupBuyBargainListActivity list = Robolectric.buildActivity(GroupBuyBargainListActivity.class).setup().get();
        ViewPager pager = list.findViewById(R.id.group_buy_bargain_view_pager);
        androidx.recyclerview.widget.RecyclerView all = list.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + pager.getId() + ":0").getView().findViewById(R.id.rv_group_buy);
        // Ten rows show as eleven items, one beyond the rows.
        idleUntil(() -> all.getAdapter().getItemCount() == 11);

        // The next-page request is refused once, then answered with one more row when it is asked
        // for again.
        refuseThenRetry(all, "fhgl-shop/here/marketingBargain/list", "{'info':101,'msg':'busy'}",
                "{'info':100,'obj':[{'id':10,'activityName':'砍价10','activityStatus':4,"
                + "'beginTime':1893456000000,'endTime':1893888000000,'activityPrice':98,'sellSetId':31}]}");

        idleUntil(() -> Views.withText(all, "砍价10") != null);
        // The retried request asks for pageNo 1.
        assertEquals(1, params("marketingBargain/list").getInt("pageNo"));
    }

    /** Picks a time in the picker that the row opens, the given number of days from now. */
    private static void pickDay(Activity screen, int row, int daysAhead) {
        screen.findViewById(row).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // The picker's view is the first child of the dialog content; its second child holds the
        // wheels, with the year wheel first and the day wheel third.
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        WheelView year = (WheelView) ((ViewGroup) root.getChildAt(1)).getChildAt(0);
        // Moving one year ahead keeps the chosen time in the future whatever today's date is.
        year.setCurrentItem(year.getCurrentItem() + 1);
        WheelView day = (WheelView) ((ViewGroup) root.getChildAt(1)).getChildAt(2);
        // Capping the day index at 20 before adding daysAhead keeps it inside any month, and start
        // and end still differ by daysAhead: from index 25, the start goes to 20 and the end
        // (daysAhead 3) to 23.
        day.setCurrentItem(Math.min(day.getCurrentItem(), 20) + daysAhead);
        Views.withText(root, "确定").performClick();
    }

    @Test
    public void createsABargainFromAPackage() throws Exception {
        Activity create = Robolectric.buildActivity(CreateGroupBuyBargainActivity.class).setup().get();
        // The packages answer is stubbed before the choose screen is built, since that screen asks
        // on setup.
        reply("fhgl-shop/here/sellSets", "{'info':100,'obj':[{'id':31,'sellSetName':'招牌烤鱼套餐','sellSetPrice':98}]}");
        ((android.view.View) Views.withText(create.findViewById(R.id.rv_choose_package), "添加团购套餐").getParent()).performClick();
        Intent choose = shadowOf(create).getNextStartedActivity();
        assertEquals(ChooseGroupBuyActivity.class.getName(), choose.getComponent().getClassName());
        Activity packages = Robolectric.buildActivity(ChooseGroupBuyActivity.class, choose).setup().get();
        idleUntil(() -> Views.withText(packages.findViewById(R.id.recycler_view), "招牌烤鱼套餐") != null);
        packages.findViewById(R.id.tv_bottom_sure).performClick();
        // Passes the chosen package back to the create screen as a returned result.
        shadowOf(create).receiveResult(choose, shadowOf(packages).getResultCode(), shadowOf(packages).getResultIntent());
        // The package query carries marketingBargainFlag.
        assertTrue(requests().stream().anyMatch(r -> r.path.equals("/fhgl-shop/here/sellSets") && r.body.contains("marketingBargainFlag")));

        pickDay(create, R.id.ll_group_buy_start_time, 0);
        pickDay(create, R.id.ll_group_buy_end_time, 3);
        ((EditText) create.findViewById(R.id.et_max_bargain_num)).setText("6");
        ((EditText) create.findViewById(R.id.et_lowest_price)).setText("68");
        // Package price 98, lowest price 68 and 6 bargains give (98 - 68) / 6 = 5.0 off per
        // bargain.
        assertEquals("5.0", ((TextView) create.findViewById(R.id.et_bargain)).getText().toString());
        // The save answer's obj 12 is the id the detail screen is opened with.
        reply("fhgl-shop/here/marketingBargain/save", "{'info':100,'obj':12}");
        create.findViewById(R.id.ll_group_buy_one).performClick();
        // The detail screen starts only once the save reply is handled, so the test waits for it.
        idleUntil(() -> shadowOf(create).peekNextStartedActivity() != null);

        Intent detail = shadowOf(create).getNextStartedActivity();
        assertEquals(GroupBuyBargainDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(12, detail.getIntExtra("key_id", 0));
        String body = requests().stream().filter(r -> r.path.equals("/fhgl-shop/here/marketingBargain/save")).findFirst().get().body;
        // The body is passed as the failure message, so a failed check shows what was sent.
        assertTrue(body, body.contains("\\\"sellSetId\\\":31") && body.contains("\\\"minPrice\\\":68") && body.contains("\\\"maxBargainNum\\\":6"));
    }

    @Test
    public void aZeroTypedIntoTheLowestPriceIsCheckedLikeAnyDigit() {
        Activity create = Robolectric.buildActivity(CreateGroupBuyBargainActivity.class).setup().get();
        EditText price = create.findViewById(R.id.et_lowest_price);
        // commitText enters each key one at a time, as a keyboard does.
        InputConnection keyboard = price.onCreateInputConnection(new EditorInfo());
        for (String key : new String[]{"1", "0"}) {
            keyboard.commitText(key, 1);
        }
        // "1" then "0" gives "10", so a zero after a digit is kept.
        assertEquals("10", price.getText().toString());
        for (String key : new String[]{"9", "9", "0"}) {
            keyboard.commitText(key, 1);
        }
        // The last "0" would make "10990"; it is dropped, as any digit in that place would be,
        // leaving "1099".
        assertEquals("1099", price.getText().toString());
    }

    @Test
    public void aLowestPriceAtThePackagePriceIsRefused() throws Exception {
        GroupBuyBargainDetailActivity detail = detail(0);
        detail.findViewById(R.id.tv_collect_update).performClick();
        // The edit tap starts the create screen with the bargain's data, and the test builds it
        // from that intent.
        Activity edit = Robolectric.buildActivity(CreateGroupBuyBargainActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        // The edit screen starts with the detail's minPrice 68.
        assertEquals("68", ((EditText) edit.findViewById(R.id.et_lowest_price)).getText().toString());
        ((EditText) edit.findViewById(R.id.et_lowest_price)).setText("98");

        // 98 equals the package's activityPrice, so a toast is shown and no save request is sent.
        assertEquals("最低价格不能大于或等于套餐原价", AuctionSeckillTest.toast());
        assertFalse(requests().stream().anyMatch(r -> r.path.equals("/fhgl-shop/here/marketingBargain/save")));
    }

    /**
     * Only activityStatus varies; minPrice 68 against activityPrice 98 with maxBargainNum 6
     * matches the bargainExtent of 5.0.
     */
    private static String detailJson(int status) {
        return "{'info':100,'obj':{'id':12,'sellSetId':31,'activityName':'招牌烤鱼砍价','activityPrice':98,'minPrice':68,"
                + "'maxBargainNum':6,'bargainExtent':5.0,'beginTime':1893456000000,'endTime':1893888000000,'activityStatus':" + status + "}}";
    }

    private GroupBuyBargainDetailActivity detail(int status) throws Exception {
        reply("fhgl-shop/here/marketingBargain/detail", detailJson(status));
        GroupBuyBargainDetailActivity detail = Robolectric.buildActivity(GroupBuyBargainDetailActivity.class,
                new Intent().putExtra("key_id", 12)).setup().get();
        // The lowest price 68 showing is the sign that the detail reply has been handled.
        idleUntil(() -> "68".equals(((EditText) detail.findViewById(R.id.et_lowest_price)).getText().toString()));
        return detail;
    }

    @Test
    public void releasesABargainAndShowsTheSuccessDialog() throws Exception {
        // With status 0, the detail shows the package and the 确认发布 button.
        GroupBuyBargainDetailActivity detail = detail(0);
        assertTrue(Views.withText(detail.findViewById(R.id.rv_choose_package), "招牌烤鱼砍价").isShown());
        reply("fhgl-shop/here/marketingBargain/updateReleaseStatus", "{'info':100}");
        Views.withText(detail.getWindow().getDecorView(), "确认发布").performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof BargainActivitiesReleaseSuccessDialog);

        // Release sends releaseStatus 1 for id 12.
        assertTrue(requests().stream().anyMatch(r -> r.path.equals("/fhgl-shop/here/marketingBargain/updateReleaseStatus")
                && r.body.contains("\\\"releaseStatus\\\":1") && r.body.contains("\\\"id\\\":12")));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        // Tapping OK finishes the detail and opens the bargain list.
        assertTrue(detail.isFinishing());
        assertEquals(GroupBuyBargainListActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void takesARunningBargainOffTheShelf() throws Exception {
        // With status 3, the detail offers the "下架" action.
        GroupBuyBargainDetailActivity detail = detail(3);
        reply("fhgl-shop/here/marketingBargain/updateShelfStatus", "{'info':100}");
        // The detail answer is switched to status 6 before the tap, so the reload after shelving
        // shows "上架".
        reply("fhgl-shop/here/marketingBargain/detail", detailJson(6));
        assertNotNull(Views.withText(detail.findViewById(R.id.ll_group_buy_one), "下架"));
        detail.findViewById(R.id.ll_group_buy_one).performClick();
        // The wait ends when "上架" appears; the shelf request is then checked for shelfStatus 0.
        idleUntil(() -> Views.withText(detail.findViewById(R.id.ll_group_buy_one), "上架") != null);

        assertTrue(requests().stream().anyMatch(r -> r.path.equals("/fhgl-shop/here/marketingBargain/updateShelfStatus")
                && r.body.contains("\\\"shelfStatus\\\":0")));
    }
}

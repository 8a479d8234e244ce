/*
 * Robolectric tests of the marketing screens, run against the local backend that BackendTest
 * starts. Each test first writes the JSON the backend must answer with reply(), then builds an
 * activity, taps its views and pumps the main looper with idleUntil until the expected view,
 * dialog or started intent appears. The intent a screen starts is taken with
 * getNextStartedActivity and used to build the next screen, and a result is handed back with
 * receiveResult, so one screen's output becomes the next one's input. session() has to run before
 * any screen is built, and the recorded request bodies are checked at the end.
 */
package com.talvirio.lifeseller;

import android.app.Activity;
import android.os.Looper;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvirio.lifeseller.ui.activity.MainActivity;
import com.talvirio.lifeseller.dialog.RechargePlusDialog;
import com.talvirio.lifeseller.ui.activity.auction.ActivieReleasedSuccessActivity;
import com.talvirio.lifeseller.ui.activity.auction.AuctionChooseFoodsActivity;
import com.talvirio.lifeseller.ui.activity.auction.AuctionDetailActivity;
import com.talvirio.lifeseller.ui.activity.auction.AuctionOrSeckillActivity;
import com.talvirio.lifeseller.ui.activity.auction.CreateAuctionActivity;
import com.talvirio.lifeseller.ui.activity.auction.AuctionSeckillHelpActivity;
import com.talvirio.lifeseller.util.ShareUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The marketing tab's tools, their help pages, and the flash-sale and auction activities. */
@RunWith(RobolectricTestRunner.class)
public class AuctionSeckillTest extends BackendTest {

    /** Runs what the last tap posted: ButterKnife takes no tap until its re-enabling runnable has run. */
    @After
    public void idleMainLooper() {
        // JUnit 4 runs a subclass's @After methods before the inherited stopBackend, so whatever
        // the last tap posted runs while the backend still answers.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Caches the token, the seller id and the push registration id that the screens read at setup.
     * The seller id "7" comes back in request bodies as "sellId":"7".
     */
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
        // Switching tabs does not show the grid at once, so the looper runs until it is visible.
        idleUntil(() -> main.findViewById(R.id.rv_marketing).isShown());
        RecyclerView grid = main.findViewById(R.id.rv_marketing);

        ((View) Views.withText(grid, "秒杀抢购").getParent()).performClick();
        // getNextStartedActivity removes the intent it returns, so the next call gets only the
        // help page's intent.
        assertEquals(AuctionOrSeckillActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        View redEnvelopes = (View) Views.withText(grid, "集点赢红包").getParent();
        // The tile's iv_sub icon opens the tool's help page instead of the tool itself.
        redEnvelopes.findViewById(R.id.iv_sub).performClick();
        Intent help = shadowOf(main).getNextStartedActivity();
        // The help intent is passed to the help activity, which loads the page it names into its
        // WebView; the shadow keeps the last URL loaded.
        Activity page = Robolectric.buildActivity(AuctionSeckillHelpActivity.class, help).setup().get();
        assertNotNull(Views.withText(page.getWindow().getDecorView(), "活动说明"));
        assertEquals("https://h5.example/lifeplus_active/#/agreement/redPacketRuleSell",
                shadowOf((WebView) page.findViewById(R.id.custom_webView)).getLastLoadedUrl());
    }

    @Test
    public void listsTheActivitiesOfEachStatus() throws Exception {
        session();
        // The reply is written before the screen is built, so the first list fetch already gets
        // the one activity with viewStatus 3.
        reply("fhgl-shop/marketing/listActivity", "{'info':100,'obj':[{'activityId':5,'activityName':'午市秒杀',"
                + "'activityType':1,'viewStatus':3,'beginTime':1797000000000}]}");
        Activity list = Robolectric.buildActivity(AuctionOrSeckillActivity.class,
                new Intent().putExtra("isReleasedSuccess", false)).setup().get();
        idleUntil(() -> Views.withText(list.findViewById(R.id.view_pager), "午市秒杀") != null);

        assertTrue(Views.withText(list.findViewById(R.id.view_pager), "午市秒杀").isShown());
        // The status label only has to exist in the pager; it may be on a page that is not shown.
        assertNotNull(Views.withText(list.findViewById(R.id.view_pager), "进行中"));
        // The request's params travel as a JSON string inside the outer JSON body, so their quotes
        // show up escaped. The list asks for status 3 and for the seller id from session().
        assertTrue(requests().stream().anyMatch(r -> r.path.equals("/fhgl-shop/marketing/listActivity")
                && r.body.contains("\\\"viewStatus\\\":3") && r.body.contains("\\\"sellId\\\":\\\"7\\\"")));
    }

    /** The list's 复制同款活动 opens the create screen filled from the activity's detail. */
    private CreateAuctionActivity copyOfAnActivity() throws Exception {
        session();
        // The list reply gives one activity with viewStatus 4; the button the helper taps is found
        // from its text in the pager.
        reply("fhgl-shop/marketing/listActivity", "{'info':100,'obj':[{'activityId':5,'activityName':'午市秒杀','viewStatus':4}]}");
        // The detail reply is what the copy starts from: its name, use type and dish end up in the
        // create screen and in the saved body.
        reply("fhgl-shop/marketing/detailActivity", "{'info':100,'obj':{'activityId':5,'useType':2,'activityName':'午市秒杀',"
                + "'description':'招牌牛肉面限时秒杀，每天十份','originalPrice':30,'seckillPrice':19.9,'activityQuantity':2,"
                + "'imageOne':'https://img.example/a.png','seckillDishes':[{'dishesId':11,'dishesName':'牛肉面','quantity':1,'unitPrice':30}]}}");
        reply("fhgl-shop/marketing/getActiveConfig", "{'info':100,'obj':{'sellType':0,'marketingSeckillQuantity':'5',"
                + "'marketingEarliestBeginTime':'08:00','marketingLatestEndTime':'22:00','marketingAuctionStartingPrice':'1'}}");
        // Four dates are offered with daySize 3, and time ranges exist only for the first date, so
        // only that day has ranges to choose.
        reply("fhgl-shop/marketing/getActivityTimeconfig", "{'info':100,'obj':{'daySize':3,'activityDateList':['2026-12-15','2026-12-16',"
                + "'2026-12-17','2026-12-18'],'timeRangeMap':{'2026-12-15':['10:00-12:00','17:00-19:00']}}}");
        Activity list = Robolectric.buildActivity(AuctionOrSeckillActivity.class).setup().get();
        idleUntil(() -> Views.withText(list.findViewById(R.id.view_pager), "复制同款活动") != null);
        Views.withText(list.findViewById(R.id.view_pager), "复制同款活动").performClick();
        // peekNextStartedActivity leaves the intent in place, so the wait does not use up the
        // intent that the next line takes.
        idleUntil(() -> shadowOf(list).peekNextStartedActivity() != null);
        Intent copy = shadowOf(list).getNextStartedActivity();
        CreateAuctionActivity create = Robolectric.buildActivity(CreateAuctionActivity.class, copy).setup().get();
        // Both replies must have arrived: the time list supplies the "选择时间段" row and the config
        // reply sets the starting price's hint.
        idleUntil(() -> Views.withText(create.findViewById(R.id.rv_auction_time), "选择时间段") != null && configured(create));
        return create;
    }

    @Test
    public void aCopiedFlashSaleIsSavedWithItsTimeRangeAndOpensItsDetail() throws Exception {
        CreateAuctionActivity create = copyOfAnActivity();
        assertEquals("午市秒杀", ((android.widget.EditText) create.findViewById(R.id.et_active_name)).getText().toString());
        assertTrue(Views.withText(create.findViewById(R.id.recycler_send), "牛肉面").isShown());

        ((RecyclerView) create.findViewById(R.id.rv_auction_time)).getChildAt(0).findViewById(R.id.tv_time_interval).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_choose_height_ok).performClick();
        // The save reply is staged only now. Until it exists, the backend has no answer for the
        // save path.
        reply("fhgl-shop/marketing/saveActivity", "{'info':100,'obj':{'activityId':9}}");
        create.findViewById(R.id.tv_check_submit).performClick();
        idleUntil(() -> shadowOf(create).peekNextStartedActivity() != null);

        Intent detail = shadowOf(create).getNextStartedActivity();
        assertEquals(AuctionDetailActivity.class.getName(), detail.getComponent().getClassName());
        // After a save the create screen opens the new activity's detail and finishes itself.
        assertTrue(create.isFinishing());
        // findFirst().get() throws if no save request was sent, so a missing save fails here.
        String body = requests().stream().filter(r -> r.path.equals("/fhgl-shop/marketing/saveActivity")).findFirst().get().body;
        // The body is passed as the assertion message, so a failure shows what was actually sent.
        assertTrue(body, body.contains("午市秒杀") && body.contains("10:00-12:00") && body.contains("2026-12-15")
                && body.contains("\\\"useType\\\":2") && body.contains("牛肉面"));
    }

    @Test
    public void aShortDescriptionIsRefused() throws Exception {
        CreateAuctionActivity create = copyOfAnActivity();
        ((android.widget.EditText) create.findViewById(R.id.et_active_desc)).setText("太短");
        create.findViewById(R.id.tv_check_submit).performClick();

        assertEquals("活动说明少于10个字", toast());
        // The check is made before any request, so a refused description sends no save.
        assertFalse(requests().stream().anyMatch(r -> r.path.equals("/fhgl-shop/marketing/saveActivity")));
    }

    @Test
    public void dishesChosenFromTheMenuFillANewFlashSale() throws Exception {
        session();
        reply("fhgl-shop/marketing/getActiveConfig", "{'info':100,'obj':{'sellType':0,'marketingSeckillDishesAmount':'30',"
                + "'marketingEarliestBeginTime':'08:00','marketingLatestEndTime':'22:00','marketingAuctionStartingPrice':'1'}}");
        // The dish has hasSpec 0, so its add button puts it straight into the cart with no spec
        // dialog.
        reply("fhgl-shop/here/getShopperDetail", "{'info':100,'obj':{'categoryList':[{'categoryName':'面食','shopDishesMap':"
                + "[{'id':11,'dishName':'牛肉面','dishCategory':'面食','dishSellPrice':18,'hasSpec':0}]}]}}");
        CreateAuctionActivity create = Robolectric.buildActivity(CreateAuctionActivity.class).setup().get();
        idleUntil(() -> configured(create));
        create.findViewById(R.id.tv_food_add).performClick();
        Intent choose = shadowOf(create).getNextStartedActivity();
        assertEquals(AuctionChooseFoodsActivity.class.getName(), choose.getComponent().getClassName());

        Activity menu = Robolectric.buildActivity(AuctionChooseFoodsActivity.class, choose).setup().get();
        idleUntil(() -> Views.withText(menu.findViewById(R.id.rv_foods), "牛肉面") != null);
        // The row is the grandparent of the dish name, and its add button is found inside that
        // row.
        android.view.View row = (android.view.View) Views.withText(menu.findViewById(R.id.rv_foods), "牛肉面").getParent().getParent();
        // Two taps put two of the dish in the cart; at 18 each this gives the "x2" and the
        // original price 36 (2 × 18) checked below.
        row.findViewById(R.id.fl_add_button).performClick();
        row.findViewById(R.id.fl_add_button).performClick();
        Views.withText(menu.findViewById(R.id.scv_shopcar_view), "选好了").performClick();
        // Tapping "选好了" sets the menu's result and finishes it.
        assertTrue(menu.isFinishing());
        // Robolectric does not pass a finished activity's result on by itself, so the menu's code
        // and intent are handed to the create screen with the intent that started the menu.
        shadowOf(create).receiveResult(choose, shadowOf(menu).getResultCode(), shadowOf(menu).getResultIntent());
        idleUntil(() -> Views.withText(create.findViewById(R.id.recycler_send), "牛肉面") != null);

        assertTrue(Views.withText(create.findViewById(R.id.recycler_send), "x2").isShown());
        assertEquals("36", ((android.widget.EditText) create.findViewById(R.id.et_original_price)).getText().toString());
    }

    @Test
    public void aNewFlashSaleTakesADishWithItsSpecAndAnUploadedPicture() throws Exception {
        session();
        reply("fhgl-shop/marketing/getActiveConfig", "{'info':100,'obj':{'sellType':0,'marketingSeckillQuantity':'5',"
                + "'marketingEarliestBeginTime':'08:00','marketingLatestEndTime':'22:00','marketingAuctionStartingPrice':'1'}}");
        // Only two dates on offer: the list shows them all, uncollapsed.
        reply("fhgl-shop/marketing/getActivityTimeconfig", "{'info':100,'obj':{'daySize':2,'activityDateList':['2026-12-15','2026-12-16'],"
                + "'timeRangeMap':{'2026-12-15':['10:00-12:00']}}}");
        reply("fhgl-shop/here/getShopperDetail", "{'info':100,'obj':{'categoryList':[{'categoryName':'饮品','shopDishesMap':"
                + "[{'id':12,'dishName':'奶茶','dishCategory':'饮品','dishSellPrice':10,'hasSpec':1}]}]}}");
        // The spec reply lists 大杯 (price 2) before 中杯 (price 0), and the dish sells for 10. The
        // dialog starts on the first entry, which gives ¥12 (10 + 2); choosing 中杯 gives ¥10 (10 +
        // 0).
        reply("fhgl-shop/dishSpec/getById", "{'info':100,'obj':{'杯型':[{'id':4,'dishId':12,'specName':'杯型','specValue':'大杯','price':2},"
                + "{'id':3,'dishId':12,'specName':'杯型','specValue':'中杯','price':0}]}}");
        // The upload credentials point the endpoint at the local backend, so the picture's PUT
        // reaches the backend and is recorded. The bucket, domain and prefix make up the upload
        // path and the picture URL that are checked at the end.
        reply("fhgl-middleware/clientFile/clientUploadUrlResp", "{'info':100,'obj':{'accessKeyId':'ak','accessKeySecret':'sk','securityToken':'st',"
                + "'bucketName':'shop-pics','aliyunEndPoint':'" + backend.url() + "','aliyunDomain':'img.example','aliyunPrefix':'act/'}}");
        CreateAuctionActivity create = Robolectric.buildActivity(CreateAuctionActivity.class).setup().get();
        idleUntil(() -> Views.withText(create.findViewById(R.id.rv_auction_time), "选择时间段") != null && configured(create));

        create.findViewById(R.id.tv_food_add).performClick();
        Intent choose = shadowOf(create).getNextStartedActivity();
        AuctionChooseFoodsActivity menu = Robolectric.buildActivity(AuctionChooseFoodsActivity.class, choose).setup().get();
        idleUntil(() -> Views.withText(menu.findViewById(R.id.rv_foods), "奶茶") != null);
        ((View) Views.withText(menu.findViewById(R.id.rv_foods), "奶茶").getParent().getParent()).findViewById(R.id.tv_select_spec).performClick();
        // The spec dialog is a fragment added under the tag "specification", so the test waits
        // until the fragment manager holds it.
        idleUntil(() -> menu.getSupportFragmentManager().findFragmentByTag("specification") != null);
        View spec = menu.getSupportFragmentManager().findFragmentByTag("specification").getView();
        // The first cup size is chosen at first, with its price.
        assertEquals("¥12", ((android.widget.TextView) spec.findViewById(R.id.tv_food_details_price)).getText().toString());
        Views.withText(spec, "中杯").performClick();
        assertEquals("¥10", ((android.widget.TextView) spec.findViewById(R.id.tv_food_details_price)).getText().toString());
        Views.withText(spec, "加入购物车").performClick();
        ((androidx.fragment.app.DialogFragment) menu.getSupportFragmentManager().findFragmentByTag("specification")).dismiss();
        // A condition that is already true makes idleUntil run the main looper exactly once.
        idleUntil(() -> true);
        Views.withText(menu.findViewById(R.id.scv_shopcar_view), "选好了").performClick();
        shadowOf(create).receiveResult(choose, shadowOf(menu).getResultCode(), shadowOf(menu).getResultIntent());
        idleUntil(() -> Views.withText(create.findViewById(R.id.recycler_send), "奶茶") != null);
        // With 中杯 chosen the original price is the dish price with no extra, 10.
        assertEquals("10", ((android.widget.EditText) create.findViewById(R.id.et_original_price)).getText().toString());

        Thread.sleep(1000); // the screen takes one tap a second
        create.findViewById(R.id.image_add).performClick();
        Intent picker = shadowOf(create).getNextStartedActivity();
        // The embedded bytes are written to a temp file with a .png suffix, so the picker result
        // points at a real file.
        java.io.File photo = java.io.File.createTempFile("tea", ".png");
        java.nio.file.Files.write(photo.toPath(), java.util.Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg=="));
        java.util.ArrayList<com.lwkandroid.imagepicker.data.ImageBean> picked = new java.util.ArrayList<>();
        picked.add(new com.lwkandroid.imagepicker.data.ImageBean(photo.getAbsolutePath()));
        // The picker's answer is faked as RESULT_OK with the picked image beans under the
        // "ImageBeans" extra.
        shadowOf(create).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("ImageBeans", picked));
        // The wait ends when the picture list's adapter reports two items, after the picked image
        // has been added.
        idleUntil(() -> ((RecyclerView) create.findViewById(R.id.recycler_add_image)).getAdapter().getItemCount() == 2);

        ((android.widget.EditText) create.findViewById(R.id.et_active_name)).setText("奶茶秒杀");
        ((android.widget.EditText) create.findViewById(R.id.et_active_desc)).setText("大杯奶茶限时秒杀，每天五杯");
        ((android.widget.EditText) create.findViewById(R.id.et_spike_price)).setText("6");
        ((android.widget.EditText) create.findViewById(R.id.et_active_number)).setText("1");
        ((RecyclerView) create.findViewById(R.id.rv_auction_time)).getChildAt(0).findViewById(R.id.tv_time_interval).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_choose_height_ok).performClick();
        reply("fhgl-shop/marketing/saveActivity", "{'info':100,'obj':{'activityId':10}}");
        Thread.sleep(2000); // and the save two seconds after the last tap
        create.findViewById(R.id.tv_check_submit).performClick();
        idleUntil(() -> shadowOf(create).peekNextStartedActivity() != null);

        assertEquals(AuctionDetailActivity.class.getName(), shadowOf(create).getNextStartedActivity().getComponent().getClassName());
        // The picture upload is a PUT under the bucket and prefix given in the upload reply.
        assertTrue(requests().stream().anyMatch(r -> r.method.equals("PUT") && r.path.startsWith("/shop-pics/act/3/")));
        String body = requests().stream().filter(r -> r.path.equals("/fhgl-shop/marketing/saveActivity")).findFirst().get().body;
        // The saved body must carry the picture URL built from the reply's domain and prefix, the
        // chosen spec and the chosen range.
        assertTrue(body, body.contains("https://img.example/act/3/") && body.contains("中杯") && body.contains("10:00-12:00"));
    }

    /** Whether the create screen has the shop's activity settings (their reply sets the starting price's hint). */
    private static boolean configured(CreateAuctionActivity create) {
        return "必填，最低价需大于1".contentEquals(((android.widget.EditText) create.findViewById(R.id.et_starting_price)).getHint());
    }

    /**
     * The activity fragment is spliced into the detail reply after timeRanges and its comma, so
     * callers pass bare key-value pairs in single quotes with no leading comma.
     */
    private AuctionDetailActivity detail(String activity) throws Exception {
        session();
        reply("fhgl-shop/marketing/detailActivity", "{'info':100,'obj':{'activityId':9,'activityType':2,'useType':2,"
                + "'activityName':'午市秒杀','seckillDishes':[],'timeRanges':['2026-12-15 10:00-12:00']," + activity + "}}");
        AuctionDetailActivity detail = Robolectric.buildActivity(AuctionDetailActivity.class,
                new Intent().putExtra("activityId", 9)).setup().get();
        // The page counts as loaded once the activity's name appears anywhere in its window.
        idleUntil(() -> Views.withText(detail.getWindow().getDecorView(), "午市秒杀") != null);
        return detail;
    }

    @Test
    public void aFreeReleasePublishesTheActivity() throws Exception {
        // Status 1 with free releases left; "待发布" must show before release is tapped.
        AuctionDetailActivity detail = detail("'viewStatus':1,'marketingFreeTimes':2,'canUseMarketingFreeTimes':1");
        assertTrue(Views.withText(detail.getWindow().getDecorView(), "待发布").isShown());

        // A reply with info 100 and no obj is enough for the publish to count as done, and the
        // success screen opens.
        reply("fhgl-shop/marketing/publishActive", "{'info':100}");
        detail.findViewById(R.id.tv_confirm_release).performClick();
        idleUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);

        assertEquals(ActivieReleasedSuccessActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        assertTrue(requests().stream().anyMatch(r -> r.path.equals("/fhgl-shop/marketing/publishActive") && r.body.contains("\\\"activityId\\\":9")));
    }

    @Test
    public void withoutPlusCoinsOrBalanceItAsksForARecharge() throws Exception {
        // No free releases, a fee of 5, a Plus balance of 0 and both shortage flags set.
        AuctionDetailActivity detail = detail("'viewStatus':1,'marketingFreeTimes':0,'marketingReleaseFee':'5','plusBalance':0,"
                + "'notEnoughPlusCoin':1,'notEnoughAccountBalance':1,'plusInvestCode':'https://pay.example/plus'");
        detail.findViewById(R.id.tv_confirm_release).performClick();

        // Instead of publishing, the tap shows the recharge dialog.
        assertTrue(ShadowDialog.getLatestDialog() instanceof RechargePlusDialog && ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(Views.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "当前Plus币余额不足，可通过微信公众号充值Plus币后再发布。"));
        // The release is blocked before any request, so no publish request is recorded.
        assertFalse(requests().stream().anyMatch(r -> r.path.equals("/fhgl-shop/marketing/publishActive")));
    }

    @Test
    public void aPendingActivityIsTakenOffTheShelf() throws Exception {
        AuctionDetailActivity detail = detail("'viewStatus':2,'isCanDown':1");
        reply("fhgl-shop/marketing/updateActiveShelf", "{'info':100}");
        // Writing the detail reply again replaces the file, so the reload that follows the shelf
        // change returns status 5.
        reply("fhgl-shop/marketing/detailActivity", "{'info':100,'obj':{'activityId':9,'useType':2,'activityName':'午市秒杀',"
                + "'seckillDishes':[],'timeRanges':[],'viewStatus':5}}");
        Views.withText(detail.findViewById(R.id.ll_down), "下架").performClick();
        // "已下架" appears only after the detail has been fetched again with the new status.
        idleUntil(() -> Views.withText(detail.getWindow().getDecorView(), "已下架") != null);

        assertTrue(detail.findViewById(R.id.ll_re_release).isShown());
        // Taking the activity down sends shelfStatus 0.
        assertTrue(requests().stream().anyMatch(r -> r.path.equals("/fhgl-shop/marketing/updateActiveShelf")
                && r.body.contains("\\\"shelfStatus\\\":0")));
    }

    /** The text of the app's last toast (ToastHelper shows it in its own view). */
    static String toast() {
        // Null when no toast was shown; otherwise the text is read from the tv_toast view inside
        // the toast's own layout.
        return ShadowToast.getLatestToast() == null ? null
                : ((android.widget.TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString();
    }
}

/*
 * Robolectric tests of the wallet, turnover, order list, order statistics, month picker and
 * forfeited deposit screens, each run against backend answers the test sets first. The @Before
 * step caches a token, seller id and merchant account id, which the screens put into their
 * requests as sellInfoId, id or accountId. Each test stubs the endpoints before the screen or tap
 * that calls them, waits on the looper for a shown value, then checks the request parameters. The
 * paging tests drive the lists through refused pages, scrolls and date queries and count adapter
 * items. One test swaps RxJava's global error handler and restores it in a finally block so that
 * the other tests keep the default.
 */
package com.talvirio.lifeseller;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.lib.WheelView;

import com.talvirio.lifeseller.receiver.MyReceiver;
import com.talvirio.lifeseller.ui.activity.personal.PersonalWalletDetailActivity;
import com.talvirio.lifeseller.ui.activity.shopmanage.FinancialInfoActivity;
import com.talvirio.lifeseller.ui.activity.shopmanage.FinancialDetailsActivity;
import com.talvirio.lifeseller.ui.activity.shopmanage.DataAnalysisActivity;
import com.talvirio.lifeseller.ui.activity.shopmanage.OrderManageActivity;
import com.talvirio.lifeseller.ui.activity.shopmanage.SelectTimePickerActivity;
import com.talvirio.lifeseller.ui.activity.shopmanage.ShowDamagesActivity;
import com.talvirio.lifeseller.util.ShareUtils;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The turnover by channel, the orders of one channel queried from it, order statistics and forfeited deposits. */
@RunWith(RobolectricTestRunner.class)
public class FinanceTest extends BackendTest {

    @Before
    public void session() {
        ShareUtils.getInstance().setCache("token", "tok");
        ShareUtils.getInstance().setCache("sellId", "7");
        // merchantAccountId "3" is the value the finance information and deposit requests are
        // checked to send.
        ShareUtils.getInstance().setCache("merchantAccountId", "3");
    }

    @Test
    public void theTurnoverShowsEachChannelAndItsTakeOutOrders() throws Exception {
        // salesAmount 1200 is shown by the wallet as "1200.0", the text the wait below looks for.
        reply("fhgl-shop/sellWallet", "{'info':100,'obj':{'merchantBalance':256.5,'salesAmount':1200}}");
        // Each channel summary holds its amounts as strings: dishType1 feeds the take-out figure
        // "¥900", confirmDishType0 the written-off for-here figure "¥300", and tosOrderSum's
        // orderCount the count "4".
        reply("fhgl-shop/orderFinanceCollect", "{'info':100,'obj':{'dishType1':{'sellPriceSum':'900','orderCount':'30'},"
                + "'confirmDishType0':{'sellPriceSum':'300','orderCount':'6'},'tosOrderSum':{'sellPriceSum':'120','orderCount':'4',"
                + "'offlinePriceSum':'20','offlineCount':'1'}}}");
        reply("fhgl-shop/getShopOrderListByDate", "{'info':100,'obj':{'orderCount':'1','orderList':[{'orderId':'TO100',"
                + "'sellPrice':45.5,'createTime':1700000000000}]}}");
        PersonalWalletDetailActivity wallet = Robolectric.buildActivity(PersonalWalletDetailActivity.class).setup().get();
        idleUntil(() -> "1200.0".contentEquals(((TextView) wallet.findViewById(R.id.tv_sales_amount)).getText()));

        wallet.findViewById(R.id.ll_sales_amount).performClick();
        // The turnover screen opens from the wallet's sales row and fills in only after its own
        // collect request is answered.
        FinancialDetailsActivity turnover = Screens.next(wallet, FinancialDetailsActivity.class);
        idleUntil(() -> "¥900".contentEquals(((TextView) turnover.findViewById(R.id.tv_take_out_sales_amount)).getText()));
        assertEquals("¥1200.0", ((TextView) turnover.findViewById(R.id.tv_all_sales_amount)).getText().toString());
        assertEquals("¥300", ((TextView) turnover.findViewById(R.id.tv_for_here_sales_amount_written_off)).getText().toString());
        assertEquals("4", ((TextView) turnover.findViewById(R.id.tv_tos_sales_count)).getText().toString());

        // The first details link opens the order list for its channel, which queries with dishType
        // 1 and orderActivityType 0, as checked below.
        turnover.findViewById(R.id.tv_details1).performClick();
        OrderManageActivity orders = Screens.next(turnover, OrderManageActivity.class);
        idleUntil(() -> Views.withText(orders.getWindow().getDecorView(), "订单编号：TO100") != null);
        assertNotNull(Views.withText(orders.getWindow().getDecorView(), "秒杀"));

        JSONObject sent = firstParams("/fhgl-shop/getShopOrderListByDate");
        assertEquals(1, sent.getInt("dishType"));
        assertEquals(0, sent.getInt("orderActivityType"));
        assertEquals("7", sent.getString("sellInfoId"));
    }

    /** One full page (10 rows) of the group-buy orders. */
    private static String groupBuyPage(int page) {
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < 10; i++) {
            // Rows are named "GB" + page + index, so page 5, row 0 is "GB50"; the orderCount of 30
            // in each page stands for three pages of ten.
            rows.append(i > 0 ? "," : "").append("{'orderNo':'GB").append(page).append(i).append("','totalPrice':30,'createTime':1700000000000}");
        }
        return "{'info':100,'obj':{'orderCount':'30','depositMoney':0,'orderList':[" + rows + "]}}";
    }

    @Test
    public void theGroupBuyOrdersLoadPageAfterPageAndARefusedPageIsAskedForAgain() throws Exception {
        reply("fhgl-shop/here/getUnderLineOrderByDate", groupBuyPage(1));
        OrderManageActivity orders = Robolectric.buildActivity(OrderManageActivity.class, new Intent().putExtra("type", 2)).setup().get();
        // The list lives in the order screen's first fragment, not in the activity's own layout.
        RecyclerView rv = orders.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rv);
        // Ten rows show as eleven items, one beyond the rows; each later page of ten adds ten
        // more, giving 21 and then 31.
        idleUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 11);

        // The next-page request first gets a refused answer, then the real page 2, so the retry of
        // a failed page is covered.
        refuseThenRetry(rv, "fhgl-shop/here/getUnderLineOrderByDate", "{'info':101,'msg':'busy'}", groupBuyPage(2));
        idleUntil(() -> rv.getAdapter().getItemCount() == 21);
        // The first load is page 1, so the retried page is sent as pageNow 2.
        assertEquals(2, params("getUnderLineOrderByDate").getInt("pageNow"));

        reply("fhgl-shop/here/getUnderLineOrderByDate", groupBuyPage(3));
        // Scrolling to the last row asks for page 3 without any tap.
        rv.scrollToPosition(20);
        idleUntil(() -> rv.getAdapter().getItemCount() == 31);
        assertEquals(3, params("getUnderLineOrderByDate").getInt("pageNow"));
    }

    @Test
    public void aQueryAfterPagingShowsTheFirstPageOfTheNewDates() throws Exception {
        reply("fhgl-shop/here/getUnderLineOrderByDate", groupBuyPage(1));
        OrderManageActivity orders = Robolectric.buildActivity(OrderManageActivity.class, new Intent().putExtra("type", 2)).setup().get();
        android.view.View tab = orders.getSupportFragmentManager().getFragments().get(0).getView();
        RecyclerView rv = tab.findViewById(R.id.rv);
        idleUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 11);
        reply("fhgl-shop/here/getUnderLineOrderByDate", groupBuyPage(2));
        // Page 2 is loaded by scrolling, so the query below starts from a list already paged to 21
        // items.
        rv.scrollToPosition(10);
        idleUntil(() -> rv.getAdapter().getItemCount() == 21);

        // Page 5 is stubbed so that its first row "GB50" shows which answer is on screen after the
        // query.
        reply("fhgl-shop/here/getUnderLineOrderByDate", groupBuyPage(5));
        for (int picker : new int[]{R.id.start_time_tv, R.id.end_time_tv}) {
            tab.findViewById(picker).performClick();
            // Confirming each picker without turning its wheels sets both date labels.
            ShadowDialog.getLatestDialog().findViewById(R.id.button_confirm).performClick();
            // The date labels take one tap a second.
            long end = System.currentTimeMillis() + 1100;
            // idleUntil serves as the wait here, so the looper keeps running while the wall clock
            // passes 1100 ms, just over the one-second gap.
            idleUntil(() -> System.currentTimeMillis() > end);
        }
        tab.findViewById(R.id.query_tv).performClick();

        idleUntil(() -> Views.withText(rv, "订单编号：GB50") != null);
        // Eleven items rather than 31 show that the query replaced the earlier pages instead of
        // appending to them.
        assertEquals(11, rv.getAdapter().getItemCount());
        // The query restarts paging from pageNow 1.
        assertEquals(1, params("getUnderLineOrderByDate").getInt("pageNow"));
    }

    @Test
    public void theOrderTabsKeepTheirKindWhenTheScreenIsRecreated() throws Exception {
        reply("fhgl-shop/getShopOrderListByDate", "{'info':100,'obj':{'orderCount':'0','orderList':[]}}");
        reply("fhgl-shop/here/getUnderLineOrderByDate", groupBuyPage(1));
        for (int type : new int[]{1, 2}) {
            org.robolectric.android.controller.ActivityController<OrderManageActivity> orders =
                    Robolectric.buildActivity(OrderManageActivity.class, new Intent().putExtra("type", type)).setup();
            Screens.settle();
            // Counts the requests made so far, so only those sent after recreation are checked.
            int before = requests().size();
            orders.recreate();
            // At least two new requests are awaited, and every one of them is then checked to be
            // of the tab's kind.
            idleUntil(() -> requests().size() >= before + 2);
            // The restored tabs ask again for their own kind: seckill-screen orders (dishType 1), group-buy orders.
            for (backend.Backend.Request again : requests().subList(before, requests().size())) {
                assertEquals(type == 1 ? "/fhgl-shop/getShopOrderListByDate" : "/fhgl-shop/here/getUnderLineOrderByDate", again.path);
                if (type == 1) {
                    // The body holds params as a JSON string inside JSON, so it is parsed twice to
                    // read dishType.
                    assertEquals(1, new JSONObject(new JSONObject(again.body).getString("params")).getInt("dishType"));
                }
            }
        }
    }

    @Test
    public void ordersThatArriveAfterTheScreenIsLeftCrashNothing() throws Exception {
        reply("fhgl-shop/getShopOrderListByDate", "{'info':100,'obj':{'orderCount':'1','orderList':[{'orderId':'TO100',"
                + "'sellPrice':45.5,'createTime':1700000000000}]}}");
        reply("fhgl-shop/here/getUnderLineOrderByDate", groupBuyPage(1));
        // A fault in a reply's handler goes to RxJava's error handler, which would end the app.
        java.util.List<Throwable> crashes = new java.util.ArrayList<>();
        // Errors are collected into the list instead, and the assertion after the finally block
        // needs it to stay empty.
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            // Each screen is left before its replies are handled (the main looper stays still until then).
            org.robolectric.android.controller.ActivityController<OrderManageActivity> shop =
                    Robolectric.buildActivity(OrderManageActivity.class, new Intent().putExtra("type", 0)).setup();
            // The adapter is read from the fragment's mAdapter field before the screen is
            // destroyed, so it can still be checked afterwards.
            BaseAdapter<?> list = (BaseAdapter<?>) field(shop.get().getSupportFragmentManager().getFragments().get(0), "mAdapter");
            shop.pause().stop().destroy();
            Robolectric.buildActivity(OrderManageActivity.class, new Intent().putExtra("type", 2)).setup().pause().stop().destroy();

            // Waits until the left screen's adapter has taken its one order and the two screens
            // have made three requests in all.
            idleUntil(() -> list.mList.size() == 1 && requests().size() == 3);
            Screens.settle();
        } finally {
            // Resetting in finally restores RxJava's default handlers even when the wait fails, so
            // later tests are not affected.
            io.reactivex.plugins.RxJavaPlugins.reset();
        }
        assertEquals(java.util.Collections.emptyList(), crashes);
    }

    @Test
    public void aFinancePushOpensTheFinanceInformation() throws Exception {
        reply("fhgl-shop/moneyManage", "{'info':100,'obj':{'merchantAccout':{'salesAmount':1200,'transferMoney':800,"
                + "'transferTime':1700000000000},'transferInfoFormMap':[{'transferId':51,'transferMoney':100,'createTime':1700000000000,"
                + "'status':1}]}}");
        // The JPush extra is JSON whose notification extras value is itself a JSON string; its
        // serviceName "finance" picks the finance information screen.
        new MyReceiver().onReceive(RuntimeEnvironment.getApplication(), new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .putExtra("cn.jpush.android.EXTRA", "{\"androidNotification extras key\":\"{\\\"serviceName\\\":\\\"finance\\\"}\"}"));
        // The receiver starts the screen from the application context, so the intent is taken from
        // the application's shadow and the screen is built by hand.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        FinancialInfoActivity info = Robolectric.buildActivity(FinancialInfoActivity.class, opened).setup().get();

        idleUntil(() -> Views.withText(info.getWindow().getDecorView(), "¥1200.0") != null);
        // "51" is the transferId of the one transfer row.
        assertNotNull(Views.withText(info.getWindow().getDecorView(), "51"));
        // id is the cached merchantAccountId.
        assertEquals("3", firstParams("/fhgl-shop/moneyManage").getString("id"));
    }

    @Test
    public void theOrderStatisticsOfTheChosenDatesAreShown() throws Exception {
        reply("fhgl-shop/allOrderStatistics", "{'info':100,'obj':{'salesAmount':'1268.5','sellSalesVolume':'86','shopOrder':"
                + "[{'dishOrderName':'宫保鸡丁','normsFlag':'1','unitPrice':28.0,'tbShopDishes':{'sum':32}}]}}");
        DataAnalysisActivity stats = Robolectric.buildActivity(DataAnalysisActivity.class).setup().get();

        idleUntil(() -> Views.withText(stats.getWindow().getDecorView(), "宫保鸡丁") != null);
        assertEquals("¥\b1268.5", ((TextView) stats.findViewById(R.id.analysis_total_price)).getText().toString());
        assertEquals("86", ((TextView) stats.findViewById(R.id.analysis_total_number)).getText().toString());
        // With normsFlag '1', the row shows "中份" as its size label.
        assertNotNull(Views.withText(stats.getWindow().getDecorView(), "中份"));
        JSONObject sent = firstParams("/fhgl-shop/allOrderStatistics");
        assertEquals("7", sent.getString("sellInfoId"));
        // The first query's begainTime is today in yyyy-MM-dd form, computed here the same way.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), sent.getString("begainTime"));
    }

    @Test
    public void aLoadMoreAfterAFailedFirstQueryLoadsTheFirstPage() throws Exception {
        // The first query is refused, so no page is loaded when the load-more comes.
        reply("fhgl-shop/allOrderStatistics", "{'info':101,'msg':'busy'}");
        DataAnalysisActivity stats = Robolectric.buildActivity(DataAnalysisActivity.class).setup().get();
        idleUntil(() -> requests().size() == 1);
        // settle lets the failure be handled before the success answer replaces it.
        Screens.settle();
        reply("fhgl-shop/allOrderStatistics", "{'info':100,'obj':{'salesAmount':'28','sellSalesVolume':'1','shopOrder':"
                + "[{'dishOrderName':'宫保鸡丁','normsFlag':'1','unitPrice':28.0,'tbShopDishes':{'sum':1}}]}}");

        ((RecyclerView) stats.findViewById(R.id.dataAnalysis_recyclerview)).onScrolled(0, 1);

        idleUntil(() -> Views.withText(stats.getWindow().getDecorView(), "宫保鸡丁") != null);
        // After a failed first query, a load-more asks for pageNow 1, not page 2.
        assertEquals(1, params("/fhgl-shop/allOrderStatistics").getInt("pageNow"));
    }

    @Test
    public void aStatisticsRangeEndingBeforeItsStartIsRefused() throws Exception {
        reply("fhgl-shop/allOrderStatistics", "{'info':100,'obj':{'salesAmount':'0','sellSalesVolume':'0','shopOrder':[]}}");
        DataAnalysisActivity stats = Robolectric.buildActivity(DataAnalysisActivity.class).setup().get();
        idleUntil(() -> requests().size() == 1);

        stats.findViewById(R.id.end_time_tv).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // The confirm button's parent is the button bar, and the bar's parent holds the wheels in
        // its second child, whose first child is the year wheel.
        ViewGroup bar = (ViewGroup) Views.withText(picker.getWindow().getDecorView(), "确定").getParent();
        WheelView year = (WheelView) ((ViewGroup) ((ViewGroup) bar.getParent()).getChildAt(1)).getChildAt(0);
        // Moving the year back by one makes the end date earlier than the start date.
        year.setCurrentItem(year.getCurrentItem() - 1);
        Views.withText(picker.getWindow().getDecorView(), "确定").performClick();
        Screens.settle();
        stats.findViewById(R.id.query_tv).performClick();
        Screens.settle();

        assertEquals("截止时间必须晚于开始时间", ShadowToast.getTextOfLatestToast());
        // The refused query sends nothing, so the count stays at the one request from setup.
        assertEquals(1, requests().size());
    }

    @Test
    public void theMonthPickerReturnsTheMonthItWasOpenedWith() {
        // The picker is opened with year 2024 and month 3, shown as "2024-03".
        Intent open = new Intent().putExtra(SelectTimePickerActivity.CHOOSE_YEAR, 2024).putExtra(SelectTimePickerActivity.CHOOSE_MONTH, 3);
        SelectTimePickerActivity picker = Robolectric.buildActivity(SelectTimePickerActivity.class, open).setup().get();
        assertEquals("2024-03", ((TextView) picker.findViewById(R.id.tv_select_year)).getText().toString());

        // Confirming without changing anything returns result code 300 with the same year and
        // month.
        picker.findViewById(R.id.right_tv).performClick();

        assertEquals(300, shadowOf(picker).getResultCode());
        assertEquals(2024, shadowOf(picker).getResultIntent().getIntExtra(SelectTimePickerActivity.CHOOSE_YEAR, 0));
        assertEquals(3, shadowOf(picker).getResultIntent().getIntExtra(SelectTimePickerActivity.CHOOSE_MONTH, 0));
    }

    @Test
    public void theForfeitedDepositsAreListedWithTheRatio() throws Exception {
        reply("fhgl-shop/marketing/listDeposit", "{'info':100,'obj':{'depositCompensation':'20','depositList':"
                + "[{'activityName':'招牌烤鱼 1元起拍','compensationTime':1700000000000,'merchantCompensation':'9.60'}]}}");
        ShowDamagesActivity damages = Robolectric.buildActivity(ShowDamagesActivity.class).setup().get();

        // merchantCompensation '9.60' is shown with the 元 suffix.
        idleUntil(() -> Views.withText(damages.getWindow().getDecorView(), "9.60元") != null);
        assertNotNull(Views.withText(damages.getWindow().getDecorView(), "招牌烤鱼 1元起拍"));
        // The ratio sentence ends with depositCompensation '20' followed by a percent sign.
        assertEquals("用户拍中但过期未支付，预订金自动扣缴赔偿商家20%",
                ((TextView) damages.findViewById(R.id.tv_compensation_ratio)).getText().toString());
        // accountId is the cached merchantAccountId.
        assertEquals("3", firstParams("/fhgl-shop/marketing/listDeposit").getString("accountId"));
    }
}

/*
 * Drives the advert screens under Robolectric against canned backend replies, written with reply()
 * before each screen is built so that its first request finds an answer. openList seeds a list
 * holding one red-package advert and waits until its row renders. The list tests then check the
 * shown rejection reason, the tap into the edit form, and a refresh over the event bus that
 * empties the list. The creation test walks the red-packet form step by step, checking each
 * validation toast before supplying the next missing piece, and finally inspects the published
 * request body. The last three tests cover the amount limit, the dish discount rule and the older
 * form's starting state.
 */
package com.talvirio.lifeseller;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvirio.lifeseller.bean.DishInfoBean;
import com.talvirio.lifeseller.bean.advert.AdvertItem;
import com.talvirio.lifeseller.bean.event.BusinessDynamicDeleteEvent;
import com.talvirio.lifeseller.ui.activity.advert.AdvertCreateActivity;
import com.talvirio.lifeseller.ui.activity.advert.AdvertCreateActivity1;
import com.talvirio.lifeseller.ui.activity.advert.AdvertCreateRedActivity;
import com.talvirio.lifeseller.ui.activity.advert.AdvertListActivity;
import com.talvirio.lifeseller.util.ShareUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Adverts (广告投放): the list, creating a red-packet advert, the dish rule. */
@RunWith(RobolectricTestRunner.class)
public class AdvertTest extends BackendTest {

    /**
     * JUnit runs this after BackendTest's startBackend, which has just cleared the cache, so each
     * test starts with this session; areaId 330106 is the value createsARedPacketAdvert later
     * expects as regionId in the published body.
     */
    @Before
    public void session() {
        ShareUtils.getInstance().setCache("token", "tok");
        ShareUtils.getInstance().setCache("sellId", "7");
        ShareUtils.getInstance().setCache("areaId", "330106");
    }

    /**
     * Finds a view by its text in the most recently shown dialog's window; it is used for the date
     * pickers' confirm button and the preview dialog, so a dialog must have been shown first.
     */
    private static View inDialog(String text) {
        return Views.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    /** Opens the advert list with one red-package advert on it. */
    private AdvertListActivity openList() throws Exception {
        // price 8.0 with totalNumber 10 is what the row renders as the text waited for below, and
        // examineStatus 1 with examineDescription is what produces the reason line checked in
        // listsAdvertsAndOpensOne.
        reply("fhgl-shop/advert/list", "{'info':100,'msg':'ok','obj':[{'id':5,'advertType':2,'examineStatus':1,"
                + "'examineDescription':'Picture unclear','startTime':1765000000000,'endTime':1767000000000,"
                + "'redPackage':{'price':8.0,'totalNumber':10,'containsNumber':1,'availabilityDays':7,'sendEffectiveDays':3,'userLimitPrice':30.0}}]}");
        // setup() takes the activity through create, start and resume, so the list request is sent
        // here; its reply is handled on another thread, which is why the row is awaited with
        // idleUntil.
        AdvertListActivity list = Robolectric.buildActivity(AdvertListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AdvertListActivity.class)).setup().get();
        idleUntil(() -> Views.withText(list.findViewById(R.id.recyclerView), "8.0元红包(10张）") != null);
        return list;
    }

    @Test
    public void listsAdvertsAndOpensOne() throws Exception {
        AdvertListActivity list = openList();
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        assertNotNull(Views.withText(rv, "审核未通过原因：Picture unclear"));

        // The row passes its AdvertItem in the "advertItem" extra; building the form from that
        // same intent shows the price as "8元红包", without the ".0" that the list shows.
        rv.findViewById(R.id.ll_item_click).performClick();
        Intent edit = shadowOf(list).getNextStartedActivity();
        assertEquals(5, ((AdvertItem) edit.getSerializableExtra("advertItem")).getId());
        AdvertCreateActivity1 form = Robolectric.buildActivity(AdvertCreateActivity1.class, edit).setup().get();
        assertEquals("8元红包", ((TextView) form.findViewById(R.id.tv_advert_create_select_red_over_title)).getText().toString());
    }

    @Test
    public void aRefreshThatComesBackEmptyClearsTheList() throws Exception {
        AdvertListActivity list = openList();
        RecyclerView rv = list.findViewById(R.id.recyclerView);

        // The empty reply must be written before the refresh event is posted, because the refresh
        // reads it; the old row must then be gone, not just the empty-list text added.
        reply("fhgl-shop/advert/list", "{'info':100,'msg':'ok','obj':[]}");
        EventBus.getDefault().post(new BusinessDynamicDeleteEvent());
        idleUntil(() -> Views.withText(rv, "暂无广告") != null);
        assertNull(Views.withText(rv, "8.0元红包(10张）"));
    }

    @Test
    public void createsARedPacketAdvert() throws Exception {
        // Only the publish reply is prepared: the first save, with nothing chosen yet, stops at
        // the goods check before any request.
        reply("fhgl-shop/advert/publish", "{'info':100,'msg':'ok','obj':6}");
        AdvertCreateActivity1 form = Robolectric.buildActivity(AdvertCreateActivity1.class,
                new Intent(RuntimeEnvironment.getApplication(), AdvertCreateActivity1.class)).setup().get();
        form.findViewById(R.id.tv_advert_create_save).performClick();
        assertEquals("请添加商品", MarketingToolCreateTest.toast());

        // Choosing the red-packet type and tapping its selector starts AdvertCreateRedActivity for
        // a result; the test builds that screen from the started intent itself.
        form.findViewById(R.id.tv_advert_create_hongbao).performClick();
        form.findViewById(R.id.rl_advert_create_select_red).performClick();
        Intent redIntent = shadowOf(form).getNextStartedActivity();
        AdvertCreateRedActivity red = Robolectric.buildActivity(AdvertCreateRedActivity.class, redIntent).setup().get();
        ((EditText) red.findViewById(R.id.et_market_red_money)).setText("5");
        ((EditText) red.findViewById(R.id.et_market_red_money_min)).setText("20");
        ((EditText) red.findViewById(R.id.et_market_red_money_num)).setText("50");
        red.findViewById(R.id.tv_market_tool_submit).performClick();
        // The red screen's result code and intent are handed back to the form by hand, and the
        // form then titles the choice "5元红包" from the amount 5.
        shadowOf(form).receiveResult(redIntent, shadowOf(red).getResultCode(), shadowOf(red).getResultIntent());
        assertEquals("5元红包", ((TextView) form.findViewById(R.id.tv_advert_create_select_red_over_title)).getText().toString());

        form.findViewById(R.id.rl_advert_create_show).performClick();
        // The preview dialog shows the same amount formatted as "5.0元红包".
        assertNotNull(inDialog("5.0元红包"));
        ShadowDialog.getLatestDialog().dismiss();

        form.findViewById(R.id.tv_advert_create_save).performClick();
        assertEquals("请选择投放周期", MarketingToolCreateTest.toast());
        // Each time picker's dialog needs one looper pass before its confirm button can be found;
        // confirming with the picker's default values fills the start and then the end of the
        // period.
        form.findViewById(R.id.rl_advert_create_start_time).performClick();
        idleUntil(() -> true);
        inDialog("确定").performClick();
        form.findViewById(R.id.rl_advert_create_end_time).performClick();
        idleUntil(() -> true);
        inDialog("确定").performClick();
        form.findViewById(R.id.tv_advert_create_save).performClick();
        // The form finishes itself once publish has succeeded, so isFinishing marks the end of the
        // request.
        idleUntil(form::isFinishing);

        assertEquals("发布成功", MarketingToolCreateTest.toast());
        // Bodies carry the params as an escaped JSON string, so keys are matched with
        // backslash-escaped quotes; totalNumber 50 is the count typed into the red screen, and
        // regionId is the cached areaId.
        String sent = requests().stream().filter(r -> r.path.endsWith("advert/publish")).findFirst().get().body;
        assertTrue(sent, sent.contains("\\\"advertType\\\":2") && sent.contains("\\\"totalNumber\\\":50")
                && sent.contains("\\\"startTime\\\":") && sent.contains("\\\"regionId\\\":330106"));
    }

    @Test
    public void anAmountOverTheLimitWithThreeDecimalsIsCleared() {
        // Typing 123.456 is caught as the text changes: the field is emptied and the toast names
        // the 99.99 maximum, with no submit needed.
        AdvertCreateRedActivity red = Robolectric.buildActivity(AdvertCreateRedActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AdvertCreateRedActivity.class)).setup().get();
        EditText money = red.findViewById(R.id.et_market_red_money);
        money.setText("123.456");
        assertEquals("", money.getText().toString());
        assertEquals("单个红包金额不得大于99.99元", MarketingToolCreateTest.toast());
    }

    @Test
    public void aDrawDishMustBeBelowEightyPercent() {
        AdvertCreateActivity1 form = Robolectric.buildActivity(AdvertCreateActivity1.class,
                new Intent(RuntimeEnvironment.getApplication(), AdvertCreateActivity1.class)).setup().get();
        form.findViewById(R.id.rl_advert_create_select_yinliu).performClick();
        Intent picker = shadowOf(form).getNextStartedActivity();
        // A sell price of 24 against a market price of 25 is 96% of it, well above the 80% the
        // toast names.
        DishInfoBean dish = new DishInfoBean();
        dish.setDishId(12);
        dish.setDishName("Braised pork");
        dish.setDishMarketPrice(25);
        dish.setUnitPrice(24);
        ArrayList<DishInfoBean> picked = new ArrayList<>();
        picked.add(dish);
        // The picker's reply is faked with result code 315 and the one dish under "choosedFoods";
        // the form refuses the dish and leaves its chosen-dish panel hidden.
        shadowOf(form).receiveResult(picker, 315, new Intent().putParcelableArrayListExtra("choosedFoods", picked));
        assertEquals("低价引流必须选择折扣低于8折的商品", MarketingToolCreateTest.toast());
        assertTrue(form.findViewById(R.id.ll_advert_create_select_yinliu_over).getVisibility() != View.VISIBLE);
    }

    @Test
    public void theOlderAdvertFormOpensOnTheDrawTypeWithOnlyItsPicker() {
        // Built without extras, the older form opens on the draw type: only its dish picker row
        // shows, while the chosen-dish panel, the red-packet selector and
        // ll_advert_create_select_tuiguang are gone.
        AdvertCreateActivity form = Robolectric.buildActivity(AdvertCreateActivity.class).setup().get();

        assertEquals(View.VISIBLE, form.findViewById(R.id.rl_advert_create_select_yinliu).getVisibility());
        assertEquals(View.GONE, form.findViewById(R.id.ll_advert_create_select_yinliu_over).getVisibility());
        assertEquals(View.GONE, form.findViewById(R.id.rl_advert_create_select_red).getVisibility());
        assertEquals(View.GONE, form.findViewById(R.id.ll_advert_create_select_tuiguang).getVisibility());
        assertNotNull(Views.withText(form.getWindow().getDecorView(), "低价引流"));
    }
}

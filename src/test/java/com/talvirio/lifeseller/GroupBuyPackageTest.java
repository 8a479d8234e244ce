/*
 * Drives the dine-in group-buy screens end to end against canned backend replies. From the package
 * list a test opens the first editing step, moves through each step's intent, and in step two
 * round-trips through the dish menu. It then saves from step three and checks the JSON the app
 * sent. Every test starts from the same session cache and replies set in session(), and a test
 * overrides a reply before the tap that needs it. Two smaller tests cover the empty-name guard and
 * the details page.
 */
package com.talvirio.lifeseller;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvirio.lifeseller.ui.activity.GroupBuyChoosefoodsActivity;
import com.talvirio.lifeseller.ui.activity.SetMealDetailsActivity;
import com.talvirio.lifeseller.ui.activity.shopmanage.ForHereManageActivity;
import com.talvirio.lifeseller.ui.activity.shopmanage.GroupBuyPackageFristStepActivity;
import com.talvirio.lifeseller.ui.activity.shopmanage.GroupBuyPackageSecondStepActivity;
import com.talvirio.lifeseller.ui.activity.shopmanage.GroupBuyPackageThirdStepActivity;
import com.talvirio.lifeseller.util.ShareUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Group-buy packages: the dine-in list, the three editing steps, and a package's details. */
@RunWith(RobolectricTestRunner.class)
public class GroupBuyPackageTest extends BackendTest {

    @After
    public void idleMainLooper() {
        // Runs any main-looper tasks still queued when a test ends, so delayed UI work finishes
        // before the next test begins.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void session() throws Exception {
        // The list and step screens read these cached session values, so each test starts as a
        // signed-in shop.
        ShareUtils.getInstance().setCache("token", "tok");
        ShareUtils.getInstance().setCache("sellId", "7");
        ShareUtils.getInstance().setCache("areaId", "310100");
        // Both tests use package 31. Its details list two dishes, 48×1 and 50×2, which later add
        // up to the step-three price. The label config offers one label, 火锅 (id 2), and two diner
        // sizes in picker order.
        reply("fhgl-shop/here/sellSets", "{'info':100,'obj':[{'id':31,'sellSetName':'双人火锅套餐','sellSetPrice':128}]}");
        reply("fhgl-shop/here/sellSetDetail", "{'info':100,'obj':{'id':31,'sellName':'老街火锅','sellSetName':'双人火锅套餐',"
                + "'sellSetPrice':128,'sellSetStartTime':1893456000000,'sellSetEndTime':1924992000000,'sellSetUseTime':'10:00--22:00',"
                + "'holidayUseable':1,'uselessDays':'','remark':'需提前一天预约','underlineFirstLabel':2,'underlineFirstLabelDesc':'火锅','underlineFirstLabelRemarks':'1',"
                + "'sellSetDishes':[{'dishId':1,'dishName':'鸳鸯锅底','dishCategory':'锅底','dishPrice':48,'dishNumber':1},"
                + "{'dishId':2,'dishName':'肥牛','dishCategory':'荤菜','dishPrice':50,'dishNumber':2}]}}");
        reply("fhgl-shop/here/marketingBargain/sellUnderlineLabel", "{'info':100,'obj':{'underlineFirstLabel':2,'underlineFirstLabelDesc':'火锅'}}");
        reply("fhgl-shop/here/marketingBargain/config/underlineLabel", "{'info':100,'obj':[{'id':2,'label':'火锅','subList':[],'suggestDinerList':['1-2人','3-4人']}]}");
    }

    /**
     * Returns only once the list shows package 31's name, so callers can find its row and buttons
     * straight away.
     */
    private Activity dineIn() {
        Activity list = Robolectric.buildActivity(ForHereManageActivity.class).setup().get();
        idleUntil(() -> Views.withText(list.findViewById(R.id.rv_package), "双人火锅套餐") != null);
        return list;
    }

    @Test
    public void editsAPackageInThreeStepsAndReturnsToTheList() throws Exception {
        Activity list = dineIn();
        // Clicks the first 编辑 found in the list, which is the only row's edit button.
        Views.withText(list.findViewById(R.id.rv_package), "编辑").performClick();
        Intent first = shadowOf(list).getNextStartedActivity();
        assertEquals(GroupBuyPackageFristStepActivity.class.getName(), first.getComponent().getClassName());
        // An activity built with Robolectric does not launch the next one itself, so each step is
        // built by hand from the intent the previous screen started.
        Activity step1 = Robolectric.buildActivity(GroupBuyPackageFristStepActivity.class, first).setup().get();
        // Waits for the loaded details to fill both the name field and the first-class label
        // before the form is changed.
        idleUntil(() -> "双人火锅套餐".equals(((EditText) step1.findViewById(R.id.add_group_buying_coupon)).getText().toString())
                && "火锅".contentEquals(((TextView) step1.findViewById(R.id.tv_first_class_classification)).getText()));
        assertEquals("10:00--22:00", ((TextView) step1.findViewById(R.id.usage_period)).getText().toString());
        // Not on holidays, for three to four diners, and not on Sundays.
        step1.findViewById(R.id.rl_is_it_available_holidays).performClick();
        ((cn.addapp.pickers.widget.WheelView) ShadowDialog.getLatestDialog().findViewById(R.id.wv_classification)).setCurrentItem(1);
        // Picker index 1 is the second holiday option. It shows as 否 on the form and is sent as
        // holidayUseable 0.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // The diners row is only tapped after it becomes visible.
        idleUntil(() -> step1.findViewById(R.id.rl_recommended_number_of_diners).isShown());
        step1.findViewById(R.id.rl_recommended_number_of_diners).performClick();
        ((cn.addapp.pickers.widget.WheelView) ShadowDialog.getLatestDialog().findViewById(R.id.wv_classification)).setCurrentItem(1);
        // Index 1 of the diner wheel is the second entry in suggestDinerList, 3-4人, which the
        // saved body must contain.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        step1.findViewById(R.id.ll_available_date).performClick();
        // The date dialog fills its list asynchronously, so the test waits for the 周日 row before
        // tapping.
        idleUntil(() -> Views.withText(ShadowDialog.getLatestDialog().findViewById(R.id.rv_date), "周日") != null);
        ((android.view.View) Views.withText(ShadowDialog.getLatestDialog().findViewById(R.id.rv_date), "周日").getParent()).performClick();
        // With uselessDays empty, every day starts as available. Tapping 周日 clears it, which gives
        // the six-day text and uselessDays 周日 in the request.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertEquals("否", ((TextView) step1.findViewById(R.id.tv_holidays)).getText().toString());
        assertEquals("周一、周二、周三、周四、周五、周六", ((TextView) step1.findViewById(R.id.tv_available_date)).getText().toString());
        idleUntil(() -> true);

        step1.findViewById(R.id.sure).performClick();
        Intent second = shadowOf(step1).getNextStartedActivity();
        assertEquals(GroupBuyPackageSecondStepActivity.class.getName(), second.getComponent().getClassName());
        Activity step2 = Robolectric.buildActivity(GroupBuyPackageSecondStepActivity.class, second).setup().get();
        RecyclerView categories = step2.findViewById(R.id.recyclerView);
        // Step two groups the existing dishes by dishCategory. Here that gives 锅底 and 荤菜, with 肥牛
        // under 荤菜.
        idleUntil(() -> Views.withText(categories, "肥牛") != null);
        assertNotNull(Views.withText(categories, "锅底"));
        // A dish from the menu joins the 荤菜 category.
        reply("fhgl-shop/here/getShopperDetail", "{'info':100,'obj':{'categoryList':[{'categoryName':'涮菜','shopDishesMap':"
                + "[{'id':5,'dishName':'毛肚','dishCategory':'涮菜','dishSellPrice':30,'hasSpec':0}]}]}}");
        // Two levels up from the category title is the whole category row, which holds that
        // category's own add button.
        android.view.View meat = (android.view.View) Views.withText(categories, "荤菜").getParent().getParent();
        // The menu reply is set before this tap because the menu screen asks for it when it opens.
        meat.findViewById(R.id.tv_add_categoryname).performClick();
        Intent menuIntent = shadowOf(step2).getNextStartedActivity();
        assertEquals(GroupBuyChoosefoodsActivity.class.getName(), menuIntent.getComponent().getClassName());
        Activity menu = Robolectric.buildActivity(GroupBuyChoosefoodsActivity.class, menuIntent).setup().get();
        idleUntil(() -> Views.withText(menu.findViewById(R.id.rv_foods), "毛肚") != null);
        ((android.view.View) Views.withText(menu.findViewById(R.id.rv_foods), "毛肚").getParent().getParent()).findViewById(R.id.fl_add_button).performClick();
        // 选好了 in the cart bar ends the menu with a result.
        Views.withText(menu.findViewById(R.id.scv_shopcar_view), "选好了").performClick();
        // A result is not passed between separately built activities, so the menu's result code
        // and intent are handed to step two by hand.
        shadowOf(step2).receiveResult(menuIntent, shadowOf(menu).getResultCode(), shadowOf(menu).getResultIntent());
        idleUntil(() -> Views.withText(categories, "毛肚") != null);

        step2.findViewById(R.id.sure).performClick();
        Intent third = shadowOf(step2).getNextStartedActivity();
        assertEquals(GroupBuyPackageThirdStepActivity.class.getName(), third.getComponent().getClassName());
        Activity step3 = Robolectric.buildActivity(GroupBuyPackageThirdStepActivity.class, third).setup().get();
        // The original price is the sum of the dishes: 48×1 + 50×2 + 30×1 = 178.
        assertEquals("¥178", ((TextView) step3.findViewById(R.id.tv_price)).getText().toString());
        ((EditText) step3.findViewById(R.id.et_present_price)).setText("118");
        // The update reply must be in place before sure is tapped, so the save gets a success
        // answer.
        reply("fhgl-shop/here/updateSellSet", "{'info':100}");
        idleUntil(() -> true);
        step3.findViewById(R.id.sure).performClick();
        // peek leaves the intent queued, so the next line can still take it and check where the
        // save led.
        idleUntil(() -> shadowOf(step3).peekNextStartedActivity() != null);

        assertEquals(ForHereManageActivity.class.getName(), shadowOf(step3).getNextStartedActivity().getComponent().getClassName());
        // findFirst().get() throws if the update was never sent, so the test fails there.
        String body = requests().stream().filter(r -> r.path.equals("/fhgl-shop/here/updateSellSet")).findFirst().get().body;
        // The package JSON sits inside the body as an escaped string, so keys appear as \"key\".
        // The checks cover the kept id, the new price and name, both old and new dishes, and every
        // choice made in step one.
        assertTrue(body, body.contains("\\\"id\\\":31") && body.contains("\\\"sellSetPrice\\\":118") && body.contains("肥牛") && body.contains("毛肚")
                && body.contains("\\\"sellSetName\\\":\\\"双人火锅套餐\\\"") && body.contains("\\\"holidayUseable\\\":0")
                && body.contains("\\\"uselessDays\\\":\\\"周日\\\"") && body.contains("3-4人"));
    }

    @Test
    public void createsANewPackageInThreeStepsAndReturnsToTheList() throws Exception {
        // A shop without a dine-in category yet: the first step asks for one.
        reply("fhgl-shop/here/marketingBargain/sellUnderlineLabel", "{'info':100,'obj':{}}");
        Activity list = dineIn();
        // tv_add_package starts step one without an existing package.
        list.findViewById(R.id.tv_add_package).performClick();
        Intent first = shadowOf(list).getNextStartedActivity();
        Activity step1 = Robolectric.buildActivity(GroupBuyPackageFristStepActivity.class, first).setup().get();
        // In this test the diners row is already visible on opening, and that is the sign that
        // step one has loaded.
        idleUntil(() -> step1.findViewById(R.id.rl_recommended_number_of_diners).isShown());
        ((EditText) step1.findViewById(R.id.add_group_buying_coupon)).setText("三人火锅套餐");
        step1.findViewById(R.id.tv_first_class_classification).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertEquals("火锅", ((TextView) step1.findViewById(R.id.tv_first_class_classification)).getText().toString());
        step1.findViewById(R.id.term_of_validity_start).performClick();
        // Accepts the picker's default start date; the next tap does the same for the end.
        tapInDialog("确定");
        step1.findViewById(R.id.term_of_validity_end).performClick();
        tapInDialog("确定");
        // The usage period: a start, then an end twelve hours later (the wheels go in half hours).
        step1.findViewById(R.id.usage_period).performClick();
        ((android.widget.NumberPicker) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.widget.NumberPicker.class)).setValue(20);
        tapInDialog("确定");
        ((android.widget.NumberPicker) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.widget.NumberPicker.class)).setValue(44);
        tapInDialog("确定");
        String period = ((TextView) step1.findViewById(R.id.usage_period)).getText().toString();
        // The exact times depend on the wheel's layout, so only the shape is checked. The same
        // text must later appear in the request body.
        assertTrue(period, period.matches("\\d\\d:\\d\\d--\\d\\d:\\d\\d"));
        step1.findViewById(R.id.rl_is_it_available_holidays).performClick();
        ((cn.addapp.pickers.widget.WheelView) ShadowDialog.getLatestDialog().findViewById(R.id.wv_classification)).setCurrentItem(1);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        step1.findViewById(R.id.rl_recommended_number_of_diners).performClick();
        // Confirming without moving the wheel keeps its first entry, 1-2人.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // Usable at weekends only.
        step1.findViewById(R.id.ll_available_date).performClick();
        idleUntil(() -> Views.withText(ShadowDialog.getLatestDialog().findViewById(R.id.rv_date), "周日") != null);
        ((android.view.View) Views.withText(ShadowDialog.getLatestDialog().findViewById(R.id.rv_date), "周六").getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); // the list lays out its rows again
        ((android.view.View) Views.withText(ShadowDialog.getLatestDialog().findViewById(R.id.rv_date), "周日").getParent()).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // The form joins available days with 、. The body checked at the end lists the other five
        // days, joined by spaces.
        assertEquals("周六、周日", ((TextView) step1.findViewById(R.id.tv_available_date)).getText().toString());
        idleUntil(() -> true);

        step1.findViewById(R.id.sure).performClick();
        Intent second = shadowOf(step1).getNextStartedActivity();
        Activity step2 = Robolectric.buildActivity(GroupBuyPackageSecondStepActivity.class, second).setup().get();
        // A fresh package has no categories, so one named 锅底 is added through the dialog's text
        // field.
        step2.findViewById(R.id.tv_add_category).performClick();
        ((EditText) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), EditText.class)).setText("锅底");
        tapInDialog("确定");
        RecyclerView categories = step2.findViewById(R.id.recyclerView);
        idleUntil(() -> Views.withText(categories, "锅底") != null);
        reply("fhgl-shop/here/getShopperDetail", "{'info':100,'obj':{'categoryList':[{'categoryName':'锅底','shopDishesMap':"
                + "[{'id':1,'dishName':'鸳鸯锅底','dishCategory':'锅底','dishSellPrice':48,'hasSpec':0}]}]}}");
        ((android.view.View) Views.withText(categories, "锅底").getParent().getParent()).findViewById(R.id.tv_add_categoryname).performClick();
        Intent menuIntent = shadowOf(step2).getNextStartedActivity();
        Activity menu = Robolectric.buildActivity(GroupBuyChoosefoodsActivity.class, menuIntent).setup().get();
        idleUntil(() -> Views.withText(menu.findViewById(R.id.rv_foods), "鸳鸯锅底") != null);
        ((android.view.View) Views.withText(menu.findViewById(R.id.rv_foods), "鸳鸯锅底").getParent().getParent()).findViewById(R.id.fl_add_button).performClick();
        Views.withText(menu.findViewById(R.id.scv_shopcar_view), "选好了").performClick();
        // Hands the menu's result back to step two by hand, the same way as in the editing test.
        shadowOf(step2).receiveResult(menuIntent, shadowOf(menu).getResultCode(), shadowOf(menu).getResultIntent());
        idleUntil(() -> Views.withText(categories, "鸳鸯锅底") != null);

        step2.findViewById(R.id.sure).performClick();
        Intent third = shadowOf(step2).getNextStartedActivity();
        Activity step3 = Robolectric.buildActivity(GroupBuyPackageThirdStepActivity.class, third).setup().get();
        // 鸳鸯锅底 is the only dish, at 48 × 1.
        assertEquals("¥48", ((TextView) step3.findViewById(R.id.tv_price)).getText().toString());
        ((EditText) step3.findViewById(R.id.et_present_price)).setText("39");
        reply("fhgl-shop/here/insertSellSet", "{'info':100}");
        // The list reply is replaced before the save, so the returned list can show the new
        // package 32.
        reply("fhgl-shop/here/sellSets", "{'info':100,'obj':[{'id':31,'sellSetName':'双人火锅套餐','sellSetPrice':128},"
                + "{'id':32,'sellSetName':'三人火锅套餐','sellSetPrice':39}]}");
        idleUntil(() -> true);
        step3.findViewById(R.id.sure).performClick();
        idleUntil(() -> shadowOf(step3).peekNextStartedActivity() != null);

        // The list is rebuilt from the intent step three started, so the fresh sellSets reply is
        // what gets loaded.
        Activity back = Robolectric.buildActivity(ForHereManageActivity.class, shadowOf(step3).getNextStartedActivity()).setup().get();
        idleUntil(() -> Views.withText(back.findViewById(R.id.rv_package), "三人火锅套餐") != null);
        String body = requests().stream().filter(r -> r.path.equals("/fhgl-shop/here/insertSellSet")).findFirst().get().body;
        // The body must not contain \"id\":31, which shows an insert does not carry over the
        // existing package's id.
        assertTrue(body, body.contains("\\\"sellSetName\\\":\\\"三人火锅套餐\\\"") && body.contains("\\\"sellSetPrice\\\":39")
                && body.contains("鸳鸯锅底") && body.contains("\\\"underlineFirstLabel\\\":2") && body.contains("\\\"holidayUseable\\\":0")
                && body.contains("周一 周二 周三 周四 周五") && body.contains("1-2人") && body.contains(period) && !body.contains("\\\"id\\\":31"));
    }

    /**
     * Taps the first view with that text anywhere in the newest dialog, then idles so the tap's
     * effects finish.
     */
    private static void tapInDialog(String text) {
        Views.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text).performClick();
        idleUntil(() -> true);
    }

    /** The first view of that type under root. */
    private static android.view.View find(android.view.View root, Class<?> type) {
        // Searches depth-first in child order and returns the first match, checking root itself
        // before any children. It returns null when nothing under root is of that type.
        if (type.isInstance(root)) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                android.view.View found = find(((android.view.ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aNewPackageNeedsAName() {
        // Id 0 opens step one for a new package, with no details loaded and an empty name.
        Activity step1 = Robolectric.buildActivity(GroupBuyPackageFristStepActivity.class,
                new Intent().putExtra("id", 0)).setup().get();
        step1.findViewById(R.id.sure).performClick();

        // Tapping sure with an empty name stops at this toast, and no second step is started.
        assertEquals("套餐名字不能输入空", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(step1).getNextStartedActivity());
    }

    @Test
    public void showsASetMealsDetails() throws Exception {
        Activity list = dineIn();
        ((android.view.View) Views.withText(list.findViewById(R.id.rv_package), "双人火锅套餐").getParent().getParent()).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(SetMealDetailsActivity.class.getName(), detail.getComponent().getClassName());
        Activity meal = Robolectric.buildActivity(SetMealDetailsActivity.class, detail).setup().get();
        // Waits for the dish list to show the 荤菜 category, which marks the detail reply as shown.
        idleUntil(() -> Views.withText(meal.findViewById(R.id.rv_foods), "荤菜") != null);

        assertEquals("老街火锅", ((TextView) meal.findViewById(R.id.tv_sell_name)).getText().toString());
        // Unlike the step-three total, the detail price is shown with one decimal place.
        assertEquals("¥128.0", ((TextView) meal.findViewById(R.id.tv_price)).getText().toString());
        assertTrue(((TextView) meal.findViewById(R.id.tv_remark)).getText().toString().contains("需提前一天预约"));
        // The detail request identifies the package by sellSetId, using the id of the tapped row.
        assertTrue(requests().stream().anyMatch(r -> r.path.equals("/fhgl-shop/here/sellSetDetail") && r.body.contains("\\\"sellSetId\\\":31")));
        // The details page stays open after it loads.
        assertFalse(meal.isFinishing());
    }
}

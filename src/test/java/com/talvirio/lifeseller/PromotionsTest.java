/*
 * Drives the take-out promotions menu and the four screens it opens, against stubbed backend
 * replies. Spend-threshold reductions are listed, edited, deleted, added and refused. The
 * new-customer and month-first reductions are added, edited and deleted, and the festival discount
 * is joined. open goes through the menu each time, in list or add mode, and checks which screen
 * the tapped entry starts before building it. Each save and delete is verified through the params
 * of the last matching request.
 */
package com.talvirio.lifeseller;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.talvirio.lifeseller.ui.activity.MonthFirstOrderActivity;
import com.talvirio.lifeseller.ui.activity.NewPersonFreeActivity;
import com.talvirio.lifeseller.ui.activity.shopmanage.FestivalCityActivity;
import com.talvirio.lifeseller.ui.activity.shopmanage.FullReductionAactivity;
import com.talvirio.lifeseller.ui.activity.shopmanage.SaleManageActivity;
import com.talvirio.lifeseller.util.ShareUtils;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Take-out promotions (外卖营销 in the Shop tab): spend-threshold, new-customer, month-first, festival. */
@RunWith(RobolectricTestRunner.class)
public class PromotionsTest extends BackendTest {

    /** Opens 外卖营销, picks 活动管理 or 添加活动, taps the entry and opens the screen it starts. */
    private <T extends Activity> T open(Class<T> type, boolean add, String entry) {
        // Session values for the requests the opened screens send.
        ShareUtils.getInstance().setCache("token", "tok");
        ShareUtils.getInstance().setCache("sellId", "7");
        SaleManageActivity menu = Robolectric.buildActivity(SaleManageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SaleManageActivity.class)).setup().get();
        // Add mode switches the menu to 添加活动 first, so the entry opens its screen empty; otherwise
        // it opens on the current promotions.
        if (add) {
            tap(menu.findViewById(R.id.add_act_btn));
        }
        tap(Views.withText(menu.getWindow().getDecorView(), entry));
        Intent next = shadowOf(menu).getNextStartedActivity();
        // Fails early if the entry starts a different screen from the one the caller expects.
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    @Test
    public void fullReductionsAreListedEditedAndDeleted() throws Exception {
        // Two reductions: spend 30 take 5 (id 11), and spend 60 take 12 (id 12).
        reply("fhgl-shop/getActive", "{'info':100,'obj':[{'id':11,'arrivalAmount':'30','fullAmount':'5','beginTime':'2026-12-01 00:00','endTime':'2026-12-31 23:59','activeStatus':'0'},"
                + "{'id':12,'arrivalAmount':'60','fullAmount':'12','beginTime':'2026-12-01 00:00','endTime':'2026-12-31 23:59','activeStatus':'0'}]}");
        reply("fhgl-shop/editActiveFullOff", "{'info':100,'msg':'修改成功'}");
        reply("fhgl-shop/delActive", "{'info':100}");
        FullReductionAactivity page = open(FullReductionAactivity.class, false, "店铺满减");
        View list = page.findViewById(R.id.full_listview);
        idleUntil(() -> Views.withText(list, "60") != null);
        // Searching from the window root finds the first row's reduction field, which holds 5 for
        // the threshold-30 row.
        assertEquals("5", ((TextView) Views.withText(list, "30").getRootView().findViewById(R.id.edittext_reduction_money)).getText().toString());

        // Saving sends every row in activeInfoList in list order, so index 1 is the id 12 row.
        tap(page.findViewById(R.id.right_tv));
        idleUntil(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        JSONArray edited = params("editActiveFullOff").getJSONArray("activeInfoList");
        assertEquals("12", edited.getJSONObject(1).getString("id"));
        assertEquals("60", edited.getJSONObject(1).getString("arrivalAmount"));

        // Deletes the second row, id 12, through the confirm dialog.
        tap(((ViewGroup) list).getChildAt(1).findViewById(R.id.btn_del));
        tap(Views.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认"));
        idleUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(12, params("delActive").getInt("id"));
        // Only the id 11 row remains.
        assertEquals(1, ((ViewGroup) list).getChildCount());
    }

    @Test
    public void aFullReductionIsAdded() throws Exception {
        reply("fhgl-shop/addActiveFullOff", "{'info':100,'msg':'添加成功'}");
        FullReductionAactivity page = open(FullReductionAactivity.class, true, "店铺满减");
        // Add mode starts with one empty row. Threshold 40, reduction 8 and both times are filled
        // in.
        View row = ((ViewGroup) page.findViewById(R.id.full_listview)).getChildAt(0);
        ((EditText) row.findViewById(R.id.edittext_full_money)).setText("40");
        ((EditText) row.findViewById(R.id.edittext_reduction_money)).setText("8");
        pickTime(row.findViewById(R.id.listview_start_time));
        pickTime(row.findViewById(R.id.listview_end_time));

        tap(page.findViewById(R.id.btn_add_full));
        idleUntil(page::isFinishing);

        JSONObject added = params("addActiveFullOff").getJSONArray("activeInfoList").getJSONObject(0);
        assertEquals("40", added.getString("arrivalAmount"));
        assertEquals("8", added.getString("fullAmount"));
        // sellId comes from the cache, not from the form.
        assertEquals("7", added.getString("sellId"));
    }

    @Test
    public void aReductionAboveItsThresholdIsRefused() throws Exception {
        FullReductionAactivity page = open(FullReductionAactivity.class, true, "店铺满减");
        View row = ((ViewGroup) page.findViewById(R.id.full_listview)).getChildAt(0);
        ((EditText) row.findViewById(R.id.edittext_full_money)).setText("10");
        ((EditText) row.findViewById(R.id.edittext_reduction_money)).setText("20");

        tap(page.findViewById(R.id.btn_add_full));

        // Threshold 10 is below reduction 20, so the first row is refused with a toast naming item
        // 1, and nothing is sent.
        assertEquals("第1项满额必须大于减额", ShadowToast.getTextOfLatestToast());
        assertTrue(requests().isEmpty());
    }

    @Test
    public void theNewCustomerDiscountIsShownEditedAndDeleted() throws Exception {
        // A single new-customer promotion, id 21, with a reduction of 6.
        reply("fhgl-shop/getActive", "{'info':100,'obj':[{'id':21,'arrivalAmount':'0','fullAmount':'6','beginTime':'2026-12-01 00:00','endTime':'2026-12-31 23:59','activeStatus':'0'}]}");
        reply("fhgl-shop/editActiveNewUser", "{'info':100}");
        reply("fhgl-shop/delActive", "{'info':100}");
        NewPersonFreeActivity page = open(NewPersonFreeActivity.class, false, "新人立减");
        EditText amount = page.findViewById(R.id.edit_subtract_money);
        idleUntil(() -> "6".contentEquals(amount.getText()));
        // The new-customer screen loads with activeType 1.
        assertEquals("1", params("getActive").getString("activeType"));

        amount.setText("7");
        tap(page.findViewById(R.id.finish_revise_tv));
        idleUntil(page::isFinishing);
        // The edit sends the row id and the new amount 7 in activeInfoList.
        JSONObject edited = params("editActiveNewUser").getJSONArray("activeInfoList").getJSONObject(0);
        assertEquals("21", edited.getString("id"));
        assertEquals("7", edited.getString("fullAmount"));

        // Opens the screen again for the delete; the stubbed getActive reply still says 6.
        NewPersonFreeActivity again = open(NewPersonFreeActivity.class, false, "新人立减");
        idleUntil(() -> "6".contentEquals(((EditText) again.findViewById(R.id.edit_subtract_money)).getText()));
        tap(again.findViewById(R.id.delete_act_tv));
        idleUntil(again::isFinishing);
        assertEquals("21", params("delActive").getString("id"));
    }

    @Test
    public void aNewCustomerDiscountIsAdded() throws Exception {
        reply("fhgl-shop/addActivNewUser", "{'info':100}");
        NewPersonFreeActivity page = open(NewPersonFreeActivity.class, true, "新人立减");
        ((EditText) page.findViewById(R.id.edit_subtract_money)).setText("5");
        pickTime(page.findViewById(R.id.edit_talent_start_time));
        pickTime(page.findViewById(R.id.edit_talent_end_time));

        tap(page.findViewById(R.id.finish_revise_tv));
        idleUntil(page::isFinishing);

        JSONObject added = params("addActivNewUser");
        assertEquals("5", added.getString("fullAmount"));
        // A newly added promotion is sent with activeStatus 0.
        assertEquals("0", added.getString("activeStatus"));
    }

    @Test
    public void theMonthFirstOrderReductionIsAddedShownEditedAndDeleted() throws Exception {
        reply("fhgl-shop/addMonthFirstOrder", "{'info':100}");
        // Month-first add: spend 50, take 10.
        MonthFirstOrderActivity add = open(MonthFirstOrderActivity.class, true, "月第一单减免");
        ((EditText) add.findViewById(R.id.edit_full_money)).setText("50");
        ((EditText) add.findViewById(R.id.edit_subtract_money)).setText("10");
        pickTime(add.findViewById(R.id.edit_talent_start_time));
        pickTime(add.findViewById(R.id.edit_talent_end_time));
        tap(add.findViewById(R.id.finish_revise_tv));
        idleUntil(add::isFinishing);
        assertEquals("50", params("addMonthFirstOrder").getString("arrivalAmount"));

        // Stubs for the edit pass. The month-first screen loads with activeType 3 and saves
        // through its own edit path.
        reply("fhgl-shop/getActive", "{'info':100,'obj':[{'id':31,'arrivalAmount':'50','fullAmount':'10','beginTime':'2026-12-01 00:00','endTime':'2026-12-31 23:59','activeStatus':'0'}]}");
        reply("fhgl-shop/hangjiac7/ShopAppActive/edit_active_each_month.shtml", "{'info':100}");
        reply("fhgl-shop/delActive", "{'info':100}");
        MonthFirstOrderActivity page = open(MonthFirstOrderActivity.class, false, "月第一单减免");
        EditText amount = page.findViewById(R.id.edit_subtract_money);
        idleUntil(() -> "10".contentEquals(amount.getText()));
        assertEquals("3", params("getActive").getString("activeType"));
        amount.setText("12");
        tap(page.findViewById(R.id.finish_revise_tv));
        idleUntil(page::isFinishing);
        assertEquals("12", params("edit_active_each_month.shtml").getString("fullAmount"));

        MonthFirstOrderActivity again = open(MonthFirstOrderActivity.class, false, "月第一单减免");
        idleUntil(() -> "10".contentEquals(((EditText) again.findViewById(R.id.edit_subtract_money)).getText()));
        tap(again.findViewById(R.id.delete_act_tv));
        idleUntil(again::isFinishing);
        // The delete sends the loaded id 31.
        assertEquals(31, params("delActive").getInt("id"));
    }

    @Test
    public void theCityFestivalDiscountIsJoined() throws Exception {
        // activeProportion 0.9 shows in the field as 9, ten times the stored value. joinActive
        // starts at 0.
        reply("fhgl-shop/getSellActiveProportion", "{'info':100,'obj':{'activeProportion':'0.9','joinActive':0}}");
        reply("fhgl-shop/updateSellActiveProportion", "{'info':100}");
        FestivalCityActivity page = open(FestivalCityActivity.class, false, "1.23全城狂欢节");
        EditText discount = page.findViewById(R.id.festival_discount);
        idleUntil(() -> "9".contentEquals(discount.getText()));

        discount.setText("8.5");
        tap(page.findViewById(R.id.switch_123));
        tap(page.findViewById(R.id.festival_confirm));
        idleUntil(page::isFinishing);

        JSONObject sent = params("updateSellActiveProportion");
        // The typed 8.5 is sent divided by ten, as 0.85. The switch tap turns joinActive from 0 to
        // 1.
        assertEquals(0.85, sent.getDouble("activeProportion"), 1e-9);
        assertEquals(1, sent.getInt("joinActive"));
    }

    /** Opens the time picker of the field and confirms its current time. */
    private static void pickTime(View field) {
        // Accepts the picker's preset time and only checks that the field then shows some text.
        tap(field);
        tap(Views.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        assertTrue(((TextView) field).getText().length() > 0);
    }

    /** A tap, then the frame ends (ButterKnife lets one click through a frame). */
    private static void tap(View view) {
        // The return value of performClick is ignored here.
        view.performClick();
        idleUntil(() -> true);
    }
}

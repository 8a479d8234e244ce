/*
 * Tests the dish marketing screens and the general box-fee screen against canned backend replies.
 * Each test opens a screen, changes an input, presses the confirm button, then checks the request
 * body that body() captured. Valid input must send the expected fields and close the screen.
 * Rejected input must show a toast and send nothing. The marketing tests reach the current screen
 * through the goods list, or build the older screens' intents directly.
 */
package com.talvirio.lifeseller;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.talvirio.lifeseller.ui.activity.addProduct.DishManageActivity;
import com.talvirio.lifeseller.ui.activity.addProduct.GoodsMarketingActivity;
import com.talvirio.lifeseller.ui.activity.shopmanage.DishSpecManageActivity;
import com.talvirio.lifeseller.ui.activity.packagecost.SetPackageActivity;
import com.talvirio.lifeseller.ui.activity.packagecost.SpecicalPackageRuleActivity;
import com.talvirio.lifeseller.ui.activity.shopmanage.TakeOutGoodsManageActivity;
import com.talvirio.lifeseller.util.ShareUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A dish's marketing (discount price, limits) and the shop's general box fee with its rules. */
@RunWith(RobolectricTestRunner.class)
public class GoodsMarketingAndPackageFeeTest extends GoodsScreenTest {

    @Before
    public void session() {
        // Every test runs with shop id 7. The box-fee test expects this id back as "id":"7" in the
        // modifyPackageCost body.
        ShareUtils.getInstance().setCache("sellId", "7");
    }

    /**
     * Returns the marketing screen for dish 5 once its marketing data has loaded. Both replies
     * must be registered before the goods list launches, because that list requests shop details
     * as it starts.
     */
    private Activity openMarketing() throws Exception {
        // One category holding one dish with id 5 and price 28. This is the dish whose 营销工具 button
        // the test presses.
        reply("fhgl-shop/here/getShopperDetail", "{'info':100,'obj':{'categoryList':[{'categoryName':'热菜','shopDishesMap':["
                + "{'id':5,'dishName':'宫保鸡丁','dishSellPrice':28,'dishMarketPrice':28,'dishStatus':'0','hasSpec':0,'dishLimit':-999,'dishNowNumber':-999}]}]}}");
        // The marketing reply sets dishMarketPrice to '28'. The refusal test checks the price 30
        // against this value.
        reply("fhgl-shop/dishes/getDishesMarketing", "{'info':100,'obj':{'dishMarketPrice':'28','sellPrice':'0','dishLimit':-999,"
                + "'dishOverLimit':-999,'dishNowNumber':'-999','shopDishes':{'dishName':'宫保鸡丁','dishImgUrl':'','sharePreferential':0}}}");
        Activity list = launch(TakeOutGoodsManageActivity.class);
        // The goods list loads asynchronously, so the test waits until the 营销工具 button has been
        // rendered before clicking it.
        idleUntil(() -> Views.withText(list.getWindow().getDecorView(), "营销工具") != null);
        Views.withText(list.getWindow().getDecorView(), "营销工具").performClick();
        // The list starts the marketing screen through the application context, so the intent is
        // read from the application's shadow and not from the list activity.
        Activity marketing = launch(GoodsMarketingActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Waits for both the marketing request and the end of its loading dialog. Typing before
        // the reply is applied could let the loaded values overwrite the input.
        idleUntil(() -> body("/fhgl-shop/dishes/getDishesMarketing") != null && !loading());
        // The dish id is sent as the string "5", even though the reply carried it as the number 5.
        assertTrue(body("/fhgl-shop/dishes/getDishesMarketing").contains("\"id\":\"5\""));
        assertNotNull(Views.withText(marketing.getWindow().getDecorView(), "宫保鸡丁"));
        return marketing;
    }

    @Test
    public void setsADiscountPriceWithADailyLimit() throws Exception {
        Activity marketing = openMarketing();
        ((EditText) marketing.findViewById(R.id.et_sell_price)).setText("20");
        // The day-limit field is only read when this checkbox is on. Without the click, dishLimit
        // would not be "2".
        marketing.findViewById(R.id.iv_day_limit_checkbox).performClick();
        ((EditText) marketing.findViewById(R.id.et_day_limit)).setText("2");
        reply("fhgl-shop/dishes/updateDishesMarketing", "{'info':100}");
        Views.withText(marketing.getWindow().getDecorView(), "确定").performClick();
        // The screen finishes only after a successful update reply, so finishing marks the end of
        // the save.
        idleUntil(marketing::isFinishing);
        String sent = body("/fhgl-shop/dishes/updateDishesMarketing");
        // All three values are sent as quoted strings: price 20, limit 2, id 5.
        assertTrue(sent, sent.contains("\"dishSellPrice\":\"20\"") && sent.contains("\"dishLimit\":\"2\"") && sent.contains("\"id\":\"5\""));
    }

    @Test
    public void aPriceAboveTheOriginalIsRefused() throws Exception {
        Activity marketing = openMarketing();
        ((EditText) marketing.findViewById(R.id.et_sell_price)).setText("30");
        Views.withText(marketing.getWindow().getDecorView(), "确定").performClick();
        idleUntil(() -> true);
        assertTrue(toasted("销售价不得大于原价"));
        // A null body means no request was made to this path at all.
        assertNull(body("/fhgl-shop/dishes/updateDishesMarketing"));
    }

    /** The box-fee screen as the shop tab's 通用餐盒费 opens it. */
    private Activity openPackageFee() {
        // The current fee arrives as the string extra "packageCost". The screen shows it in
        // et_number exactly as given.
        return launch(SetPackageActivity.class, new Intent(RuntimeEnvironment.getApplication(), SetPackageActivity.class).putExtra("packageCost", "1.5"));
    }

    @Test
    public void setsTheGeneralBoxFeeAndShowsItsRules() throws Exception {
        Activity fee = openPackageFee();
        View root = fee.getWindow().getDecorView();
        // The field shows the extra unchanged.
        assertEquals("1.5", ((EditText) fee.findViewById(R.id.et_number)).getText().toString());

        Views.withText(root, "规则").performClick();
        // The rules screen is only checked for its title. The fee screen stays open, and the test
        // keeps using it.
        Intent rules = shadowOf(fee).getNextStartedActivity();
        assertEquals(SpecicalPackageRuleActivity.class.getName(), rules.getComponent().getClassName());
        Activity rulesScreen = launch(SpecicalPackageRuleActivity.class, rules);
        assertNotNull(Views.withText(rulesScreen.getWindow().getDecorView(), "特殊餐盒费规则"));

        fee.findViewById(R.id.iv_add).performClick();
        // One press of the add button raises 1.5 to 1.6, a step of 0.1.
        assertEquals("1.6", ((EditText) fee.findViewById(R.id.et_number)).getText().toString());
        idleUntil(() -> true);
        reply("fhgl-shop/modifyPackageCost", "{'info':100}");
        Views.withText(root, "提交").performClick();
        idleUntil(() -> inDialog("设置成功") != null);
        String sent = body("/fhgl-shop/modifyPackageCost");
        // The fee is sent as the string "1.6", and the shop id comes from the "7" cached in
        // session().
        assertTrue(sent, sent.contains("\"id\":\"7\"") && sent.contains("\"packageCost\":\"1.6\""));
        // The screen closes on a delay after the success dialog. Advancing the main looper by two
        // seconds covers that delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(fee.isFinishing());
    }

    @Test
    public void anEmptyFeeIsNotSent() throws Exception {
        Activity fee = openPackageFee();
        ((EditText) fee.findViewById(R.id.et_number)).setText("");
        Views.withText(fee.getWindow().getDecorView(), "提交").performClick();
        idleUntil(() -> true);
        assertTrue(toasted("您输入的字符不得为空"));
        assertNull(body("/fhgl-shop/modifyPackageCost"));
    }

    /** The older 菜品营销 screen (nothing in the app starts it now), with the extras its callers put. */
    private Activity openOlderMarketing() throws Exception {
        // This reply sets sellPrice 24, dishLimit 2 and sharePreferential 1. The save test expects
        // the limit and the share flag to be carried through unchanged.
        reply("fhgl-shop/dishes/getDishesMarketing", "{'info':100,'obj':{'dishMarketPrice':'28','sellPrice':'24','dishLimit':2,'dishOverLimit':-999,"
                + "'dishNumber':'-999','dishNowNumber':'-999','countMarketNum':'36','generalization':'1','shopDishes':{'dishStatus':'0','sharePreferential':1}}}");
        // The older screen takes all its dish data from string extras. It only fetches the
        // marketing values itself.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DishManageActivity.class).putExtra("id", "5")
                .putExtra("dishname", "宫保鸡丁").putExtra("hasspec", "0").putExtra("dishcategory", "热菜").putExtra("imgUrl", "");
        Activity marketing = launch(DishManageActivity.class, intent);
        // "每人限购2单" is built from dishLimit 2, so seeing it shows the reply has been applied.
        idleUntil(() -> Views.withText(marketing.getWindow().getDecorView(), "每人限购2单") != null);
        assertTrue(body("/fhgl-shop/dishes/getDishesMarketing").contains("\"id\":\"5\""));
        // Opens the discount section that holds edit_now_price and bt_discount. The save tests
        // type into that field.
        marketing.findViewById(R.id.set_dish_discount).performClick();
        // Runs the pending UI work from the click before the caller types.
        shadowOf(Looper.getMainLooper()).idle();
        return marketing;
    }

    @Test
    public void theOlderMarketingScreenSavesADiscount() throws Exception {
        Activity marketing = openOlderMarketing();
        ((EditText) marketing.findViewById(R.id.edit_now_price)).setText("20");
        assertTrue(marketing.findViewById(R.id.bt_discount).isShown());
        reply("fhgl-shop/dishes/updateDishesMarketing", "{'info':100}");
        Views.withText(marketing.getWindow().getDecorView(), "保存").performClick();
        idleUntil(marketing::isFinishing);
        String sent = body("/fhgl-shop/dishes/updateDishesMarketing");
        // dishLimit "2" was never typed here; it comes from the loaded reply. sharePreferential is
        // sent unquoted, as 1.
        assertTrue(sent, sent.contains("\"dishSellPrice\":\"20\"") && sent.contains("\"dishLimit\":\"2\"") && sent.contains("\"sharePreferential\":1"));
    }

    @Test
    public void theOlderMarketingScreenRefusesAPriceAboveTheOriginal() throws Exception {
        Activity marketing = openOlderMarketing();
        ((EditText) marketing.findViewById(R.id.edit_now_price)).setText("30");
        Views.withText(marketing.getWindow().getDecorView(), "保存").performClick();
        idleUntil(() -> true);
        assertTrue(toasted("现价不得大于原价"));
        assertNull(body("/fhgl-shop/dishes/updateDishesMarketing"));
    }

    @Test
    public void theOlderSpecMarketingScreenSavesTheSpecDiscount() throws Exception {
        reply("fhgl-shop/dishes/updateMulSpecDishesMarketing", "{'info':100}");
        Activity from = launch(Activity.class);
        // The spec screen is opened through its own gotoPage helper. The discount 0.85 is one of
        // its arguments.
        DishSpecManageActivity.gotoPage(from, 5, "", "宫保鸡丁", "1", 0.85, 1);
        Activity spec = launch(DishSpecManageActivity.class, shadowOf(from).getNextStartedActivity());
        // The fraction 0.85 is shown as the tenths figure 8.5, that is, multiplied by ten.
        assertEquals("8.5", ((EditText) spec.findViewById(R.id.et_discount_center)).getText().toString());
        assertNotNull(Views.withText(spec.getWindow().getDecorView(), "宫保鸡丁"));
        Views.withText(spec.getWindow().getDecorView(), "保存").performClick();
        idleUntil(spec::isFinishing);
        String sent = body("/fhgl-shop/dishes/updateMulSpecDishesMarketing");
        // The exact object checks field order and types. dishesId and sharePreferential are
        // numbers, while both discount fields are strings.
        assertTrue(sent, sent.contains("{\"dishesId\":5,\"sharePreferential\":1,\"mulSpecDiscount\":\"8.5\",\"joinMulSpecDiscount\":\"1\"}"));
    }

    @Test
    public void aDigitTypedBeforeTheSpecDiscountCountsAtItsPlace() throws Exception {
        reply("fhgl-shop/dishes/updateMulSpecDishesMarketing", "{'info':100}");
        Activity from = launch(Activity.class);
        DishSpecManageActivity.gotoPage(from, 5, "", "宫保鸡丁", "1", 0.85, 1);
        Activity spec = launch(DishSpecManageActivity.class, shadowOf(from).getNextStartedActivity());
        EditText discount = spec.findViewById(R.id.et_discount_center);
        // Puts the cursor in front of "8.5", so the typed digit would come first.
        discount.setSelection(0);
        // Commits the digit through an input connection, as a keyboard would. This runs the
        // field's input checks, which setText would bypass.
        discount.onCreateInputConnection(new EditorInfo()).commitText("9", 1);
        // The 9 does not enter, because "98.5" would result. The field keeps "8.5", and that is
        // the value the save then sends.
        assertEquals("8.5", discount.getText().toString());
        Views.withText(spec.getWindow().getDecorView(), "保存").performClick();
        idleUntil(spec::isFinishing);
        String sent = body("/fhgl-shop/dishes/updateMulSpecDishesMarketing");
        assertTrue(sent, sent.contains("\"mulSpecDiscount\":\"8.5\""));
    }

    @Test
    public void theOlderSpecMarketingScreenNeedsADiscount() throws Exception {
        Activity from = launch(Activity.class);
        // A discount of 0 gives the screen no discount to save, so pressing save must only show a
        // toast.
        DishSpecManageActivity.gotoPage(from, 5, "", "宫保鸡丁", "1", 0, 1);
        Activity spec = launch(DishSpecManageActivity.class, shadowOf(from).getNextStartedActivity());
        Views.withText(spec.getWindow().getDecorView(), "保存").performClick();
        idleUntil(() -> true);
        assertTrue(toasted("折扣值不能为空"));
        // The empty-discount check must stop the save before the multi-spec request is made.
        assertNull(body("/fhgl-shop/dishes/updateMulSpecDishesMarketing"));
    }
}

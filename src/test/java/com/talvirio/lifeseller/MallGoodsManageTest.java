/*
 * Tests MallGoodsManageActivity. goods() stubs a single group holding Pear (id 31, stock 5, on the
 * shelf, with specs) and opens the screen. Actions run through popup menus read from the
 * application shadow. One item takes the goods off the shelf, and another opens a stock dialog
 * tagged "modify" in the platform fragment manager. The spec label opens a "specification" dialog
 * in the support manager. The batch test builds the batch shelf screen from the started intent and
 * takes the whole group off at once.
 */
package com.talvirio.lifeseller;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.talvirio.lifeseller.ui.activity.merchantMall.MallGoodsManageActivity;
import com.talvirio.lifeseller.util.ShareUtils;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mall goods of the shop: their list by category, shelf, stock and specs. */
@RunWith(RobolectricTestRunner.class)
public class MallGoodsManageTest extends BackendTest {

    /** ButterKnife's clicks stay blocked until the main looper runs the re-enable it posted. */
    @After
    public void settle() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private Activity goods() throws Exception {
        // goodsStatus '0' is on the shelf, so the menu can take the goods off; hasSpec 1 makes the
        // spec label appear.
        reply("fhgl-mall/mallMgr/categoryGoods/list", "{'info':100,'obj':{'sellId':12,'categoryList':[{'id':2,"
                + "'categoryName':'Fruit','categoryGoodsList':[{'id':31,'goodsName':'Pear','goodsNowNumber':5,"
                + "'goodsStatus':'0','hasSpec':1,'wholesaleSellPrice':9.5,'salesVolume':2,'goodsWeight':1}]}]}}");
        ShareUtils.getInstance().setCache("token", "tok-s");
        ShareUtils.getInstance().setCache("sellId", "12");
        Activity goods = Robolectric.buildActivity(MallGoodsManageActivity.class).setup().get();
        // Rows fill after the list reply, so Pear is awaited.
        idleUntil(() -> Views.withText(goods.getWindow().getDecorView(), "Pear") != null);
        return goods;
    }

    private static View menuItem(String text) {
        // Popups are tracked by the application shadow, so the latest one is the menu just opened.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return Views.withText(menu.getContentView(), text);
    }

    @Test
    public void listsTheGoodsAndTakesOneOffTheShelf() throws Exception {
        reply("fhgl-mall/mallMgr/goods/upOrDown", "{'info':100}");
        Activity goods = goods();
        View root = goods.getWindow().getDecorView();
        // The stock is shown with its label prefix, taken from goodsNowNumber 5.
        assertNotNull(Views.withText(root, "库存:5"));
        assertNotNull(Views.withText(root, "Fruit"));

        root.findViewById(R.id.iv_pop).performClick();
        // The take-off item sends status "1", the opposite of the listed "0".
        menuItem("下架").performClick();

        idleUntil(() -> sent("/fhgl-mall/mallMgr/goods/upOrDown"));
        JSONObject p = params("/fhgl-mall/mallMgr/goods/upOrDown");
        // Even a single goods is sent as a one-element id list.
        assertEquals(31, p.getJSONArray("goodsIdList").getInt(0));
        assertEquals("1", p.getString("goodsStatus"));
    }

    private View stockDialog(Activity goods) {
        goods.getWindow().getDecorView().findViewById(R.id.iv_pop).performClick();
        menuItem("调整库存").performClick();
        // The stock dialog attaches asynchronously and is found by its tag.
        idleUntil(() -> goods.getFragmentManager().findFragmentByTag("modify") != null);
        return goods.getFragmentManager().findFragmentByTag("modify").getView();
    }

    @Test
    public void changesTheStock() throws Exception {
        reply("fhgl-mall/mallMgr/goodsNowNumber/update", "{'info':100}");
        View dialog = stockDialog(goods());
        // The dialog opens showing the current stock, 5.
        assertNotNull(Views.withText(dialog, "5"));

        ((EditText) dialog.findViewById(R.id.editText)).setText("20");
        // Confirming with 20 sends the goods id and the new number as integers.
        Views.withText(dialog, "确定").performClick();

        idleUntil(() -> sent("/fhgl-mall/mallMgr/goodsNowNumber/update"));
        JSONObject p = params("/fhgl-mall/mallMgr/goodsNowNumber/update");
        assertEquals(31, p.getInt("id"));
        assertEquals(20, p.getInt("goodsNowNumber"));
    }

    @Test
    public void theStockNeedsANumber() throws Exception {
        View dialog = stockDialog(goods());

        // With the field left empty, confirm is refused with a toast and no update request.
        Views.withText(dialog, "确定").performClick();

        assertEquals("请输入改后库存", MerchantMallOrdersTest.toast());
        assertTrue(!sent("/fhgl-mall/mallMgr/goodsNowNumber/update"));
    }

    @Test
    public void showsTheSpecsOfAGoods() throws Exception {
        // The reply maps each spec name to its values; price 2 appears as "2.0" in the line
        // checked below.
        reply("fhgl-shop/dishSpec/getById", "{'info':100,'obj':{'规格':[{'specName':'规格','specValue':'Large','price':2}]}}");
        Activity goods = goods();

        // The spec label appears because the goods has hasSpec 1.
        Views.withText(goods.getWindow().getDecorView(), "多规格").performClick();

        // The spec dialog is a support DialogFragment, so it is found only after it attaches.
        idleUntil(() -> goods instanceof androidx.fragment.app.FragmentActivity
                && ((androidx.fragment.app.FragmentActivity) goods).getSupportFragmentManager().findFragmentByTag("specification") != null);
        View spec = ((androidx.fragment.app.FragmentActivity) goods).getSupportFragmentManager()
                .findFragmentByTag("specification").getView();
        // Rows render after the spec reply as the value, " : " and the price as a double.
        idleUntil(() -> Views.withText(spec, "Large : 2.0") != null);
        // The spec lookup sends the goods id under dishId.
        assertEquals(31, params("/fhgl-shop/dishSpec/getById").getInt("dishId"));
    }

    @Test
    public void showsASpecThatHasNoPrice() throws Exception {
        // This spec entry has no price, and its value must still render.
        reply("fhgl-shop/dishSpec/getById", "{'info':100,'obj':{'温度':[{'specName':'温度','specValue':'Hot'}]}}");
        Activity goods = goods();

        Views.withText(goods.getWindow().getDecorView(), "多规格").performClick();

        idleUntil(() -> ((androidx.fragment.app.FragmentActivity) goods).getSupportFragmentManager().findFragmentByTag("specification") != null);
        View spec = ((androidx.fragment.app.FragmentActivity) goods).getSupportFragmentManager()
                .findFragmentByTag("specification").getView();
        idleUntil(() -> Views.withText(spec, "Hot") != null);
    }

    @Test
    public void batchTakesAWholeGroupOffTheShelf() throws Exception {
        reply("fhgl-mall/mallMgr/goods/upOrDown", "{'info':100}");
        Activity goods = goods();
        // iv_dish_add opens the menu that holds the batch item.
        goods.findViewById(R.id.iv_dish_add).performClick();
        menuItem("批量上下架").performClick();
        // The batch screen is built by hand from the captured intent.
        android.content.Intent intent = shadowOf(goods).getNextStartedActivity();
        Activity batch = Robolectric.buildActivity(
                com.talvirio.lifeseller.ui.activity.merchantMall.BatchLoadingUnloadingActivity1.class, intent).setup().get();
        View root = batch.getWindow().getDecorView();
        idleUntil(() -> Views.withText(root, "Pear") != null);
        // The batch screen loads only on-shelf goods, status "0".
        assertEquals("0", params("/fhgl-mall/mallMgr/categoryGoods/list").getString("goodsStatus"));

        // Selecting the whole group updates the selected-count text, which is awaited next.
        Views.withText(root, "全选本类").performClick();
        idleUntil(() -> Views.withText(root, "已选中1个菜品") != null);
        // Batch take-off sends every selected id with status "1".
        Views.withText(root, "批量下架").performClick();

        idleUntil(() -> sent("/fhgl-mall/mallMgr/goods/upOrDown"));
        JSONObject p = params("/fhgl-mall/mallMgr/goods/upOrDown");
        assertEquals("[31]", p.getJSONArray("goodsIdList").toString());
        assertEquals("1", p.getString("goodsStatus"));
    }
}

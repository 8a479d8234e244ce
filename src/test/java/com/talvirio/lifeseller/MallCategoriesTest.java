/*
 * Tests the mall group screens. groups() stubs the group list (Fruit with two goods, Veg empty)
 * and the single-group goods list, then opens MallColumnManageActivity. Each test follows one path
 * from there: save renamed groups, delete an empty group, open the sort screen, or open the move
 * screen for a group that still has goods. Sub-screens are built by hand from the intent the
 * groups screen started, since Robolectric does not launch them itself.
 */
package com.talvirio.lifeseller;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.talvirio.lifeseller.ui.activity.merchantMall.MallColumnManageActivity;
import com.talvirio.lifeseller.ui.activity.merchantMall.MallSortDishesActivity;
import com.talvirio.lifeseller.ui.activity.merchantMall.MallTransformOtherCategoryActivity;
import com.talvirio.lifeseller.util.ShareUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mall goods groups: rename, delete, sort a group's goods and move goods to another group. */
@RunWith(RobolectricTestRunner.class)
public class MallCategoriesTest extends BackendTest {

    /**
     * Both goods belong to group 2; their order, 31 then 32, is the order the sort test expects
     * back.
     */
    private static final String GOODS = "{'id':31,'goodsName':'Pear','goodsCategory':2,'salesVolume':1,'wholesaleSellPrice':9.5},"
            + "{'id':32,'goodsName':'Plum','goodsCategory':2,'salesVolume':0,'wholesaleSellPrice':3}";

    private Activity groups() throws Exception {
        reply("fhgl-mall/mallMgr/goodsCategory/list", "{'info':100,'obj':[{'id':2,'categoryName':'Fruit','sellId':12,"
                + "'categoryGoodsCount':2,'categoryGoodsList':[" + GOODS + "]},"
                + "{'id':3,'categoryName':'Veg','sellId':12,'categoryGoodsCount':0,'categoryGoodsList':[]}]}");
        reply("fhgl-mall/mallMgr/singleCategoryGoods/list", "{'info':100,'obj':[" + GOODS + "]}");
        ShareUtils.getInstance().setCache("token", "tok-s");
        ShareUtils.getInstance().setCache("sellId", "12");
        Activity groups = Robolectric.buildActivity(MallColumnManageActivity.class).setup().get();
        // Veg is the last row, so its text showing means the whole list has rendered.
        idleUntil(() -> Views.withText(groups.getWindow().getDecorView(), "Veg") != null);
        return groups;
    }

    /**
     * Returns the row holding the text, so that row's own buttons can be found inside it.
     */
    private static View row(Activity groups, String name) {
        return (View) Views.withText(groups.getWindow().getDecorView(), name).getParent();
    }

    @Test
    public void renamesAGroupAndDeletesAnEmptyOne() throws Exception {
        reply("fhgl-mall/mallMgr/goodsCategoryList/save", "{'info':100}");
        reply("fhgl-mall/mallMgr/goodsCategory/remove", "{'info':100}");
        Activity groups = groups();

        ((EditText) Views.withText(groups.getWindow().getDecorView(), "Veg")).setText("Greens");
        // Group names are edited in place, and save sends the whole list.
        Views.withText(groups.getWindow().getDecorView(), "保存").performClick();
        idleUntil(() -> sent("/fhgl-mall/mallMgr/goodsCategoryList/save"));
        // Index 1 is Veg's place in the reply, so the renamed entry keeps its id 3.
        JSONObject saved = params("/fhgl-mall/mallMgr/goodsCategoryList/save").getJSONArray("mallGoodsCategoryParamsList").getJSONObject(1);
        assertEquals("Greens", saved.getString("categoryName"));
        assertEquals(3, saved.getInt("id"));

        // Greens has no goods, so its delete removes it directly with id 3 instead of opening the
        // move screen.
        row(groups, "Greens").findViewById(R.id.item_column_delete).performClick();
        idleUntil(() -> sent("/fhgl-mall/mallMgr/goodsCategory/remove"));
        assertEquals(3, params("/fhgl-mall/mallMgr/goodsCategory/remove").getInt("id"));
    }

    @Test
    public void aSavedGroupNeedsAName() throws Exception {
        Activity groups = groups();

        ((EditText) Views.withText(groups.getWindow().getDecorView(), "Veg")).setText("");
        // An empty name is refused on the device, with a toast and no save request.
        Views.withText(groups.getWindow().getDecorView(), "保存").performClick();
        idleUntil(() -> true);

        assertEquals("不能将栏目名字修改为空", MerchantMallOrdersTest.toast());
        assertTrue(!sent("/fhgl-mall/mallMgr/goodsCategoryList/save"));
    }

    @Test
    public void sortsTheGoodsOfAGroup() throws Exception {
        reply("fhgl-mall/mallMgr/goods/sort", "{'info':100}");
        Activity groups = groups();
        // The sort button starts MallSortDishesActivity with the group in its intent.
        row(groups, "Fruit").findViewById(R.id.tv_sort_dishes).performClick();
        Intent intent = shadowOf(groups).getNextStartedActivity();
        Activity sort = Robolectric.buildActivity(MallSortDishesActivity.class, intent).setup().get();
        idleUntil(() -> Views.withText(sort.getWindow().getDecorView(), "Plum") != null);
        // The sort screen asks for the goods of group 2, Fruit.
        assertEquals(2, params("/fhgl-mall/mallMgr/singleCategoryGoods/list").getInt("categoryId"));

        // The first click switches to editing and relabels the button; the second, with no drag in
        // between, sends the order as shown.
        sort.findViewById(R.id.right_tv).performClick();
        assertEquals("完成", ((android.widget.TextView) sort.findViewById(R.id.right_tv)).getText().toString());
        sort.findViewById(R.id.right_tv).performClick();

        idleUntil(() -> sent("/fhgl-mall/mallMgr/goods/sort"));
        // With no reordering, the ids come back as listed, 31 then 32.
        assertEquals("[31,32]", params("/fhgl-mall/mallMgr/goods/sort").getJSONArray("sortIdArr").toString());
    }

    @Test
    public void theGroupsGoToTheMoveScreenAsTheSystemSendsThem() throws Exception {
        Activity groups = groups();
        // Fruit still has goods, so its delete starts the move screen rather than removing the
        // group.
        row(groups, "Fruit").findViewById(R.id.item_column_delete).performClick();
        Intent intent = shadowOf(groups).getNextStartedActivity();

        // The system parcels an intent to start its screen; the groups' replies carry no categoryType.
        android.os.Parcel parcel = android.os.Parcel.obtain();
        // Writing to a parcel throws if any extra cannot be parcelled; the test passes when this
        // completes.
        intent.writeToParcel(parcel, 0);
        // Returns the parcel to the pool; its contents are never read.
        parcel.recycle();
    }

    @Test
    public void movesTheGoodsOfAGroupBeforeItGoes() throws Exception {
        reply("fhgl-mall/mallMgr/goodsCategory/update", "{'info':100}");
        Activity groups = groups();
        row(groups, "Fruit").findViewById(R.id.item_column_delete).performClick();
        Intent intent = shadowOf(groups).getNextStartedActivity();
        Activity move = Robolectric.buildActivity(MallTransformOtherCategoryActivity.class, intent).setup().get();
        // The move screen lists the goods of the group being deleted.
        idleUntil(() -> Views.withText(move.getWindow().getDecorView(), "Pear") != null);

        // findViewById returns the first match, which is Pear's row, id 31.
        move.getWindow().getDecorView().findViewById(R.id.category_item_trans_fl).performClick();
        // This dialog lives in the platform fragment manager, not the support one.
        idleUntil(() -> move.getFragmentManager().findFragmentByTag("dialog") != null);
        View dialog = move.getFragmentManager().findFragmentByTag("dialog").getView();
        ((NumberPicker) dialog.findViewById(R.id.wheelView)).setValue(1);
        // The wheel was set to 1, the second group, Veg; confirming moves Pear (31) to group 3.
        Views.withText(dialog, "确定").performClick();

        idleUntil(() -> sent("/fhgl-mall/mallMgr/goodsCategory/update"));
        JSONObject p = params("/fhgl-mall/mallMgr/goodsCategory/update");
        assertEquals(31, p.getInt("id"));
        assertEquals(3, p.getInt("goodsCategory"));
    }
}

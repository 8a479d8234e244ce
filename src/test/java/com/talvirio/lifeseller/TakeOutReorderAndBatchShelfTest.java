/*
 * Drives the take-out goods list under Robolectric into two screens its buttons start: the dish
 * reorder screen and the batch shelf screen. The shared setup stores a seller id and registers a
 * shop detail reply with two categories. Every test first waits for the list to render a dish,
 * clicks a button by its label, and takes the intent that click started. It then launches that
 * screen with the intent, acts on its views, and checks the request bodies recorded for the server
 * paths, the toast or the activity result.
 */
package com.talvirio.lifeseller;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talvirio.lifeseller.ui.activity.addProduct.BatchLoadingUnloadingActivity;
import com.talvirio.lifeseller.ui.activity.addProduct.TakeOutReorderGoodsActivity;
import com.talvirio.lifeseller.ui.activity.shopmanage.TakeOutGoodsManageActivity;
import com.talvirio.lifeseller.util.ShareUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Reordering the dishes of a category, and putting dishes on or off the shelf in a batch. */
@RunWith(RobolectricTestRunner.class)
public class TakeOutReorderAndBatchShelfTest extends GoodsScreenTest {

    @Before
    public void session() throws Exception {
        // Set before any screen is launched, so the value is already cached when the screens
        // start.
        ShareUtils.getInstance().setCache("sellId", "7");
        // Category 凉菜 lists dish 6 before dish 8; the reorder test relies on this order to expect
        // [8,6] after the second dish is moved up.
        reply("fhgl-shop/here/getShopperDetail", "{'info':100,'obj':{'categoryList':["
                + "{'categoryName':'热菜','shopDishesMap':[{'id':5,'dishName':'宫保鸡丁','dishStatus':'0'}]},"
                + "{'categoryName':'凉菜','shopDishesMap':[{'id':6,'dishName':'拍黄瓜','dishStatus':'0'},{'id':8,'dishName':'皮蛋豆腐','dishStatus':'0'}]}]}}");
    }

    /** The screen that a button of the goods list starts. */
    private Intent fromGoodsList(String button) {
        Activity list = launch(TakeOutGoodsManageActivity.class);
        // Waiting for a dish name makes sure the shop detail reply has been rendered before the
        // button is looked up by its text.
        idleUntil(() -> Views.withText(list.getWindow().getDecorView(), "宫保鸡丁") != null);
        Views.withText(list.getWindow().getDecorView(), button).performClick();
        // Reads the next activity started on the application, so it has to come right after the
        // click, before anything else starts one.
        return shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void reordersTheDishesOfACategory() throws Exception {
        Intent intent = fromGoodsList("商品排序");
        assertEquals(TakeOutReorderGoodsActivity.class.getName(), intent.getComponent().getClassName());
        Activity reorder = launch(TakeOutReorderGoodsActivity.class, intent);
        View root = reorder.getWindow().getDecorView();
        idleUntil(() -> Views.withText(root, "凉菜") != null);

        ((RecyclerView) reorder.findViewById(R.id.list_categories)).findViewHolderForAdapterPosition(1).itemView.performClick();
        idleUntil(() -> Views.withText(root, "皮蛋豆腐") != null);
        RecyclerView dishes = reorder.findViewById(R.id.list_dishes);
        // Clicks iv_top on the second row, 皮蛋豆腐 with id 8, which the test expects to move it ahead
        // of 拍黄瓜 with id 6.
        dishes.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_top).performClick();
        // A condition that holds at once, so the call only gives queued UI work a chance to run
        // before the next step.
        idleUntil(() -> true);

        // The sequence reply is registered just before 完成 is pressed, because that click sends the
        // request.
        reply("fhgl-shop/dishes/updateShopDishSequence", "{'info':100}");
        Views.withText(root, "完成").performClick();
        idleUntil(reorder::isFinishing);
        // Ids 8 then 6 show that the moved dish is sent first; the screen must also finish with
        // RESULT_OK.
        assertTrue(body("/fhgl-shop/dishes/updateShopDishSequence").contains("[8,6]"));
        assertEquals(Activity.RESULT_OK, shadowOf(reorder).getResultCode());
    }

    @Test
    public void takesACategoryOffTheShelfInABatch() throws Exception {
        reply("fhgl-shop/dishes/listShelvesDishes", "{'info':100,'msg':'','obj':[{'categoryName':'凉菜','dishList':["
                + "{'id':6,'dishName':'拍黄瓜','dishImgUrl':'','dishSellPrice':8,'salesCount':3},"
                + "{'id':8,'dishName':'皮蛋豆腐','dishImgUrl':'','dishSellPrice':9,'salesCount':1}]}]}");
        Intent intent = fromGoodsList("批量管理");
        Activity batch = launch(BatchLoadingUnloadingActivity.class, intent);
        View root = batch.getWindow().getDecorView();
        idleUntil(() -> Views.withText(root, "皮蛋豆腐") != null);
        // The listing asks for status 0, the status the shop dishes carry, while the off-shelf
        // request below sends 1.
        assertTrue(body("/fhgl-shop/dishes/listShelvesDishes").contains("\"dishStatus\":0"));

        // With nothing selected, 批量下架 only toasts 请选择商品, and the next assertion checks that no
        // batch request was recorded.
        Views.withText(root, "批量下架").performClick();
        idleUntil(() -> toasted("请选择商品"));
        assertNull(body("/fhgl-shop/dishes/shelvesDishesBatch"));

        // 全选本类 selects every dish of the category, two here, which the counter text 已选中2个菜品
        // confirms.
        Views.withText(root, "全选本类").performClick();
        idleUntil(() -> Views.withText(root, "已选中2个菜品") != null);
        reply("fhgl-shop/dishes/shelvesDishesBatch", "{'info':100}");
        Views.withText(root, "批量下架").performClick();
        idleUntil(() -> toasted("批量下架成功"));
        String sent = body("/fhgl-shop/dishes/shelvesDishesBatch");
        // Both ids are sent in list order together with dishStatus 1; the body is passed as the
        // failure message.
        assertTrue(sent, sent.contains("\"dishIds\":[6,8]") && sent.contains("\"dishStatus\":1"));
    }
}

/*
 * Covers reordering the dishes of a category on two screens. The first test opens the current
 * reorder screen from the goods list, moves the second dish to the top and saves with 完成,
 * expecting the new id order and a success toast. The second starts the older screen directly with
 * a category extra, taps 排序 and then 完成 without moving anything, and expects the loaded order and
 * RESULT_OK.
 */
package com.talvirio.lifeseller;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldalia.tableOrder.R;
import com.jaldalia.tableOrder.activity.SortGoodsActivity;
import com.jaldalia.tableOrder.activity.TosReorderGoodsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Reordering the dishes of a category, from the goods list's 商品排序. */
@RunWith(RobolectricTestRunner.class)
public class TosReorderGoodsTest extends TosTest {

    @Test
    public void movesADishToTheTopAndSavesTheOrder() throws Exception {
        reply("dish/checkDishesCopy", "{'info':100,'obj':0}");
        // The group's categoryId 5 is what the save request must carry.
        reply("dish/getDishes", "{'info':100,'obj':[{'categoryId':5,'categoryName':'热菜','dishes':[{'dishId':'11','dishName':'宫保鸡丁'},{'dishId':'12','dishName':'鱼香肉丝'}]}]}");
        reply("dish/updateDishesSort", "{'info':100,'obj':1}");
        FragmentActivity goods = TosGoodsManageTest.open();
        // Waiting for the dish request makes sure the goods screen has loaded before the sort
        // button is tapped.
        idleUntil(() -> sent("dish/getDishes"));
        goods.findViewById(R.id.tv_goods_sort).performClick();
        TosReorderGoodsActivity sort = next(goods, TosReorderGoodsActivity.class);
        RecyclerView dishes = sort.findViewById(R.id.list_dishes);
        idleUntil(() -> Views.withText(dishes, "鱼香肉丝") != null);
        assertNotNull(Views.withText(sort.findViewById(R.id.list_categories), "热菜"));

        dishes.getChildAt(1).findViewById(R.id.iv_top).performClick();
        // 鱼香肉丝 reaching row 0 shows that the move took effect in the list.
        idleUntil(() -> Views.withText(dishes.getChildAt(0), "鱼香肉丝") != null);
        Views.withText(sort.getWindow().getDecorView(), "完成").performClick();
        // The ids go out as numbers in the new order, 12 before 11.
        assertEquals("{\"categoryId\":5,\"dishIds\":[12,11]}", body("dish/updateDishesSort"));
        idleUntil(sort::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
    }

    /** The older 商品排序 screen (nothing in the app starts it now): its caller passes the category. */
    @Test
    public void theOlderSortScreenSavesTheCategorysOrder() throws Exception {
        reply("dish/getDishesByCategory", "{'info':100,'obj':[{'dishId':'11','dishName':'宫保鸡丁','dishSellPrice':'18'},{'dishId':'12','dishName':'鱼香肉丝','dishSellPrice':'16'}]}");
        reply("dish/updateDishesSort", "{'info':100,'obj':1}");
        // This screen takes the category from its extra and requests that category's dishes
        // itself, sending categoryId 5.
        SortGoodsActivity sort = start(SortGoodsActivity.class, new Intent(RuntimeEnvironment.getApplication(), SortGoodsActivity.class).putExtra("categoryId", 5));
        RecyclerView dishes = sort.findViewById(R.id.rc_sort_goods);
        idleUntil(() -> Views.withText(dishes, "鱼香肉丝") != null);
        assertEquals("{\"categoryId\":5}", body("dish/getDishesByCategory"));
        // The price 16 is shown with a ¥ prefix.
        assertNotNull(Views.withText(dishes, "¥16"));

        View root = sort.getWindow().getDecorView();
        // Nothing is moved between 排序 and 完成, so the save body keeps the loaded order, 11 then 12.
        Views.withText(root, "排序").performClick();
        Views.withText(root, "完成").performClick();
        assertEquals("{\"categoryId\":0,\"dishIds\":[11,12]}", body("dish/updateDishesSort"));
        idleUntil(sort::isFinishing);
        // The screen finishes with RESULT_OK set for its caller.
        assertEquals(Activity.RESULT_OK, shadowOf(sort).getResultCode());
    }
}

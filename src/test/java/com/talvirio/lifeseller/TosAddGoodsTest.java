/*
 * Covers the table-order dish editor reached from the goods list. openDish registers replies for
 * the copy check, the dish list, the categories and the dish detail, opens the list, clicks the
 * dish row, and waits until the editor shows the dish's category, so each test starts with dish 11
 * loaded. The tests then change fields, press save or delete, and compare the body recorded for
 * dish/updateDish or dish/deleteDish and the latest toast. The new-dish test opens the editor from
 * the manual add button instead, with empty lists.
 */
package com.talvirio.lifeseller;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldalia.tableOrder.R;
import com.jaldalia.tableOrder.activity.AddGoodsActivity;
import com.jaldalia.tableOrder.activity.AddGoodsSpecsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Adding, editing and deleting a table-order dish, opened from the goods list. */
@RunWith(RobolectricTestRunner.class)
public class TosAddGoodsTest extends TosTest {

    private AddGoodsActivity openDish() throws Exception {
        // All four replies are registered before the list opens, since opening the list and then
        // the dish both issue these requests.
        reply("dish/checkDishesCopy", "{'info':100,'obj':0}");
        reply("dish/getDishes", "{'info':100,'obj':[{'categoryName':'热菜','dishes':[{'dishId':'11','dishName':'宫保鸡丁','dishStatus':1}]}]}");
        reply("dish/getCategories", "{'info':100,'obj':[{'id':1,'categoryName':'热菜'},{'id':2,'categoryName':'主食'}]}");
        reply("dish/getDishDetail", "{'info':100,'obj':{'dishId':'11','dishName':'宫保鸡丁','dishDesc':'花生鸡丁微辣','dishImgUrl':'http://img/1.png','dishSellPrice':'18','dishStatus':1,'categories':[{'id':1,'categoryName':'热菜'}]}}");
        FragmentActivity list = TosGoodsManageTest.open();
        RecyclerView goods = list.findViewById(R.id.goods_product_recycle);
        idleUntil(() -> Views.withText(goods, "宫保鸡丁") != null);
        goods.getChildAt(1).performClick();
        AddGoodsActivity dish = next(list, AddGoodsActivity.class);
        // The category text comes from the detail reply, so seeing 热菜 means the detail has been
        // applied to the form before the test edits it.
        idleUntil(() -> "热菜".contentEquals(((android.widget.TextView) dish.findViewById(R.id.tv_goods_category)).getText()));
        return dish;
    }

    @Test
    public void editsADish() throws Exception {
        reply("dish/updateDish", "{'info':100,'obj':1}");
        AddGoodsActivity dish = openDish();
        EditText name = dish.findViewById(R.id.et_add_product_name);
        assertEquals("宫保鸡丁", name.getText().toString());
        // The delete button is shown for an existing dish; aNewDishNeedsAName checks that it is
        // hidden for a new one.
        assertTrue(dish.findViewById(R.id.tv_delete).isShown());
        name.setText("宫保虾球");
        dish.findViewById(R.id.tv_save).performClick();
        String sent = body("dish/updateDish");
        // categoryId 1 comes from the single category in the detail reply; the changed name
        // replaces the loaded one.
        assertTrue(sent, sent.contains("\"dishName\":\"宫保虾球\"") && sent.contains("\"categoryId\":1"));
        idleUntil(dish::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void hidesTheDishFromCustomers() throws Exception {
        reply("dish/updateDish", "{'info':100,'obj':1}");
        AddGoodsActivity dish = openDish();
        // One click on the visibility toggle of a dish that starts visible makes the save send
        // isVisible 0.
        dish.findViewById(R.id.iv_visibility).performClick();
        dish.findViewById(R.id.tv_save).performClick();
        String sent = body("dish/updateDish");
        assertTrue(sent, sent.contains("\"isVisible\":0"));
    }

    @Test
    public void setsTheDishsTastes() throws Exception {
        reply("dish/updateDish", "{'info':100,'obj':1}");
        AddGoodsActivity dish = openDish();
        RecyclerView specRows = dish.findViewById(R.id.rc_dish_specs);
        ((View) Views.withText(specRows, "商品口味").getParent().getParent()).performClick();
        // The started intent is only peeked, so next can still take the tastes screen, and the
        // same intent is later used to deliver the result back.
        Intent started = shadowOf(dish).peekNextStartedActivityForResult().intent;
        AddGoodsSpecsActivity tastes = next(dish, AddGoodsSpecsActivity.class);
        RecyclerView rows = tastes.findViewById(R.id.rv);
        // The tastes screen is expected to open with two rows to fill in.
        idleUntil(() -> rows.getChildCount() == 2);
        ((EditText) rows.getChildAt(0).findViewById(R.id.edit_text)).setText("微辣");
        ((EditText) rows.getChildAt(1).findViewById(R.id.edit_text)).setText("特辣");
        tastes.findViewById(R.id.sure).performClick();
        idleUntil(tastes::isFinishing);
        // The result is delivered to the editor with the peeked request intent and the intent the
        // tastes screen set before finishing.
        shadowOf(dish).receiveResult(started, Activity.RESULT_OK, shadowOf(tastes).getResultIntent());
        // The two values are joined with a slash in the 商品口味 row.
        idleUntil(() -> Views.withText(specRows, "微辣/特辣") != null);

        dish.findViewById(R.id.tv_save).performClick();
        String sent = body("dish/updateDish");
        // Each value is sent as its own spec entry under specName 口味.
        assertTrue(sent, sent.contains("\"specName\":\"口味\",\"specValue\":\"微辣\"") && sent.contains("\"specValue\":\"特辣\""));
    }

    @Test
    public void deletesADish() throws Exception {
        reply("dish/deleteDish", "{'info':100,'obj':1}");
        AddGoodsActivity dish = openDish();
        dish.findViewById(R.id.tv_delete).performClick();
        // The delete request is only sent after 确认 is clicked in the dialog that dialogView finds
        // with "dialog".
        Views.withText(dialogView(dish, "dialog"), "确认").performClick();
        // sellId and dishId are both sent as strings, "7" and "11".
        assertEquals("{\"sellId\":\"7\",\"dishId\":\"11\"}", body("dish/deleteDish"));
        idleUntil(dish::isFinishing);
    }

    @Test
    public void aNewDishNeedsAName() throws Exception {
        reply("dish/checkDishesCopy", "{'info':100,'obj':0}");
        reply("dish/getDishes", "{'info':100,'obj':[]}");
        reply("dish/getCategories", "{'info':100,'obj':[]}");
        FragmentActivity list = TosGoodsManageTest.open();
        View add = list.findViewById(R.id.tv_manual_add);
        idleUntil(add::isShown);
        add.performClick();
        AddGoodsActivity dish = next(list, AddGoodsActivity.class);
        // A recorded categories request shows that the editor has started loading.
        idleUntil(() -> sent("dish/getCategories"));
        assertFalse(dish.findViewById(R.id.tv_delete).isShown());
        // Saving without a name only toasts, and no insert request is recorded.
        dish.findViewById(R.id.tv_save_and_back).performClick();
        assertEquals("商品名称不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(sent("dish/insertDish"));
    }
}

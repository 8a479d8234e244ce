/*
 * Robolectric tests for the table-order goods list. They cover loading the dishes, taking a dish
 * off the shelf, changing its stock through a stockDialog fragment, showing its specs in a
 * GoodsSpecsDialog, and copying take-out dishes in when the checkDishesCopy reply asks for it.
 * Each test queues replies for the paths it expects, opens the screen and waits for 宫保鸡丁 to show.
 * It then acts on the dish row and checks the exact request bodies and the toasts. Three tests use
 * an ActivityController so they can recreate the activity and check which dialogs come back.
 */
package com.talvirio.lifeseller;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldalia.tableOrder.activity.TosGoodsManageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The table-order goods list (shop tab, 扫码点餐 -> 商品管理): import, shelf, stock, specs. */
@RunWith(RobolectricTestRunner.class)
public class TosGoodsManageTest extends TosTest {

    /**
     * This helper is static and package-visible, so TosGoodsGroupTest reaches the category manager
     * through the same screen.
     */
    static FragmentActivity open() {
        return start(TosGoodsManageActivity.class, new Intent(RuntimeEnvironment.getApplication(), TosGoodsManageActivity.class));
    }

    @Test
    public void listsDishesAndChangesShelfStockAndShowsSpecs() throws Exception {
        reply("dish/checkDishesCopy", "{'info':100,'obj':0}");
        // The dish has 5 in stock out of an original 9. These two numbers are what the stock
        // checks in this class work from.
        reply("dish/getDishes", "{'info':100,'obj':[{'categoryName':'热菜','dishes':[{'dishId':'11','dishName':'宫保鸡丁','dishSellPrice':'18','dishStatus':1,'hasSpec':1,'inventoryQuantity':5,'originalInventoryQuantity':9}]}]}");
        reply("dish/changeDishesStatus", "{'info':100,'obj':1}");
        reply("dish/updateDishInventory", "{'info':100,'obj':1}");
        reply("dish/getSpecs", "{'info':100,'obj':{'份量':[{'isDefault':1,'isMultiChoice':0,'price':0,'specName':'份量','specValue':'大份','sortName':0,'sortValue':0,'id':3}]}}");
        FragmentActivity activity = open();
        RecyclerView list = activity.findViewById(com.jaldalia.tableOrder.R.id.goods_product_recycle);
        idleUntil(() -> Views.withText(list, "宫保鸡丁") != null);
        // The list request sends sellId as the string "7" together with dishStatus -1.
        assertEquals("{\"sellId\":\"7\",\"dishStatus\":-1}", body("dish/getDishes"));
        // The dish row is child 1 of the list, not child 0.
        View row = list.getChildAt(1);
        assertNotNull(Views.withText(row, "库存：5"));

        row.findViewById(com.jaldalia.tableOrder.R.id.tv_toggle_state).performClick();
        idleUntil(() -> sent("dish/changeDishesStatus"));
        // The dish was on the shelf with dishStatus 1, so the toggle sends dishStatus 0. The id
        // '11' from the reply goes out as the number 11.
        assertEquals("{\"dishIds\":[11],\"dishStatus\":0}", body("dish/changeDishesStatus"));
        idleUntil(() -> "下架成功".equals(ShadowToast.getTextOfLatestToast()));

        row.findViewById(com.jaldalia.tableOrder.R.id.tv_modify_stock).performClick();
        View stock = dialogView(activity, "stockDialog");
        ((EditText) stock.findViewById(com.jaldalia.tableOrder.R.id.et_stock)).setText("3");
        stock.findViewById(com.jaldalia.tableOrder.R.id.tv_save).performClick();
        idleUntil(() -> sent("dish/updateDishInventory"));
        // The new stock 3 is sent with the unchanged original 9 and autoReplenishInventory 0.
        assertEquals("{\"dishId\":11,\"originalInventoryQuantity\":9,\"inventoryQuantity\":3,\"autoReplenishInventory\":0}", body("dish/updateDishInventory"));
        idleUntil(() -> Views.withText(list, "库存：3") != null);

        // Child 1 is looked up again rather than reusing row, since the row may have been rebound
        // after the stock update.
        list.getChildAt(1).findViewById(com.jaldalia.tableOrder.R.id.tv_select_spec).performClick();
        View specs = dialogView(activity, "GoodsSpecsDialog");
        idleUntil(() -> Views.withText(specs, "大份") != null);
        assertNotNull(Views.withText(specs, "份量"));
        // Unlike the shelf and stock bodies, the spec request sends both sellId and dishId as
        // strings.
        assertEquals("{\"sellId\":\"7\",\"dishId\":\"11\"}", body("dish/getSpecs"));
    }

    @Test
    public void theSpecsDialogShowsTheSameDishAfterRecreation() throws Exception {
        reply("dish/checkDishesCopy", "{'info':100,'obj':0}");
        reply("dish/getDishes", "{'info':100,'obj':[{'categoryName':'热菜','dishes':[{'dishId':'11','dishName':'宫保鸡丁','dishStatus':1,'hasSpec':1}]}]}");
        reply("dish/getSpecs", "{'info':100,'obj':{'份量':[{'isDefault':1,'isMultiChoice':0,'price':0,'specName':'份量','specValue':'大份','sortName':0,'sortValue':0,'id':3}]}}");
        ActivityController<TosGoodsManageActivity> controller = Robolectric.buildActivity(TosGoodsManageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TosGoodsManageActivity.class)).setup();
        RecyclerView list = controller.get().findViewById(com.jaldalia.tableOrder.R.id.goods_product_recycle);
        idleUntil(() -> Views.withText(list, "宫保鸡丁") != null);
        list.getChildAt(1).findViewById(com.jaldalia.tableOrder.R.id.tv_select_spec).performClick();
        View shown = dialogView(controller.get(), "GoodsSpecsDialog");
        idleUntil(() -> Views.withText(shown, "大份") != null);

        controller.recreate();
        // After recreate() the dialog must be found again under the same tag, showing the same
        // spec and the same dish name.
        View specs = dialogView(controller.get(), "GoodsSpecsDialog");
        idleUntil(() -> Views.withText(specs, "大份") != null);
        assertNotNull(Views.withText(specs, "宫保鸡丁"));
        // The spec request must still be for dish "11" after recreation.
        assertEquals("{\"sellId\":\"7\",\"dishId\":\"11\"}", body("dish/getSpecs"));
    }

    @Test
    public void theStockDialogClosesAfterRecreationAndStockStillChanges() throws Exception {
        reply("dish/checkDishesCopy", "{'info':100,'obj':0}");
        reply("dish/getDishes", "{'info':100,'obj':[{'categoryName':'热菜','dishes':[{'dishId':'11','dishName':'宫保鸡丁','dishStatus':1,'inventoryQuantity':5,'originalInventoryQuantity':9}]}]}");
        reply("dish/updateDishInventory", "{'info':100,'obj':1}");
        ActivityController<TosGoodsManageActivity> controller = Robolectric.buildActivity(TosGoodsManageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TosGoodsManageActivity.class)).setup();
        idleUntil(() -> Views.withText(controller.get().findViewById(com.jaldalia.tableOrder.R.id.goods_product_recycle), "宫保鸡丁") != null);
        ((RecyclerView) controller.get().findViewById(com.jaldalia.tableOrder.R.id.goods_product_recycle)).getChildAt(1)
                .findViewById(com.jaldalia.tableOrder.R.id.tv_modify_stock).performClick();
        dialogView(controller.get(), "stockDialog");

        controller.recreate();
        // recreate() gives a new activity with new views, so the list is fetched again from the
        // new instance.
        RecyclerView list = controller.get().findViewById(com.jaldalia.tableOrder.R.id.goods_product_recycle);
        idleUntil(() -> Views.withText(list, "宫保鸡丁") != null);
        // The stock dialog, unlike the spec dialog, is not restored after recreation.
        assertTrue(controller.get().getSupportFragmentManager().findFragmentByTag("stockDialog") == null);
        list.getChildAt(1).findViewById(com.jaldalia.tableOrder.R.id.tv_modify_stock).performClick();
        View stock = dialogView(controller.get(), "stockDialog");
        ((EditText) stock.findViewById(com.jaldalia.tableOrder.R.id.et_stock)).setText("3");
        stock.findViewById(com.jaldalia.tableOrder.R.id.tv_save).performClick();
        idleUntil(() -> Views.withText(list, "库存：3") != null);
    }

    @Test
    public void copiesTheTakeOutDishesIn() throws Exception {
        // With obj 1 here, the import button shows and the dish list is not requested yet, as
        // checked below.
        reply("dish/checkDishesCopy", "{'info':100,'obj':1}");
        reply("dish/dishesCopy", "{'info':100,'obj':1}");
        // The result reply obj 2 is what lets the refresh below go on to load the dishes.
        reply("dish/checkDishesCopyResult", "{'info':100,'obj':2}");
        reply("dish/getDishes", "{'info':100,'obj':[{'categoryName':'热菜','dishes':[{'dishId':'11','dishName':'宫保鸡丁','dishStatus':1}]}]}");
        FragmentActivity activity = open();
        View importButton = activity.findViewById(com.jaldalia.tableOrder.R.id.tv_auto_import);
        idleUntil(importButton::isShown);
        assertTrue(!sent("dish/getDishes"));

        importButton.performClick();
        View dialog = dialogView(activity, "importGoodsDialog");
        idleUntil(() -> sent("dish/dishesCopy"));
        // The main looper clock moves 4 seconds forward, so delayed work posted by the import
        // dialog runs before tv_refresh is checked.
        ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.SECONDS);
        View refresh = dialog.findViewById(com.jaldalia.tableOrder.R.id.tv_refresh);
        assertTrue(refresh.isShown());
        refresh.performClick();
        RecyclerView list = activity.findViewById(com.jaldalia.tableOrder.R.id.goods_product_recycle);
        idleUntil(() -> Views.withText(list, "宫保鸡丁") != null);
        // Pressing refresh sends checkDishesCopyResult and then loads the list. Once the list
        // shows, the import button is hidden.
        assertTrue(sent("dish/checkDishesCopyResult"));
        assertTrue(!importButton.isShown());
    }

    @Test
    public void refusesAStockAboveTheInitialStock() throws Exception {
        reply("dish/checkDishesCopy", "{'info':100,'obj':0}");
        reply("dish/getDishes", "{'info':100,'obj':[{'categoryName':'热菜','dishes':[{'dishId':'11','dishName':'宫保鸡丁','dishStatus':1,'inventoryQuantity':5,'originalInventoryQuantity':9}]}]}");
        FragmentActivity activity = open();
        RecyclerView list = activity.findViewById(com.jaldalia.tableOrder.R.id.goods_product_recycle);
        idleUntil(() -> Views.withText(list, "宫保鸡丁") != null);
        list.getChildAt(1).findViewById(com.jaldalia.tableOrder.R.id.tv_modify_stock).performClick();
        View stock = dialogView(activity, "stockDialog");
        ((EditText) stock.findViewById(com.jaldalia.tableOrder.R.id.et_stock)).setText("12");
        stock.findViewById(com.jaldalia.tableOrder.R.id.tv_save).performClick();
        idleUntil(() -> true);
        assertEquals("实际库存不能大于初始库存", ShadowToast.getTextOfLatestToast());
        // No stock request goes out when the value is refused.
        assertTrue(!sent("dish/updateDishInventory"));
    }

    @Test
    public void refusesAnElevenDigitStock() throws Exception {
        reply("dish/checkDishesCopy", "{'info':100,'obj':0}");
        reply("dish/getDishes", "{'info':100,'obj':[{'categoryName':'热菜','dishes':[{'dishId':'11','dishName':'宫保鸡丁','dishStatus':1,'inventoryQuantity':5,'originalInventoryQuantity':9}]}]}");
        FragmentActivity activity = open();
        RecyclerView list = activity.findViewById(com.jaldalia.tableOrder.R.id.goods_product_recycle);
        idleUntil(() -> Views.withText(list, "宫保鸡丁") != null);
        list.getChildAt(1).findViewById(com.jaldalia.tableOrder.R.id.tv_modify_stock).performClick();
        View stock = dialogView(activity, "stockDialog");
        ((EditText) stock.findViewById(com.jaldalia.tableOrder.R.id.et_stock)).setText("12345678901");
        stock.findViewById(com.jaldalia.tableOrder.R.id.tv_save).performClick();
        // The toast is read with no wait after the click, so this refusal has to happen within the
        // click itself.
        assertEquals("实际库存不能大于10000", ShadowToast.getTextOfLatestToast());
        assertTrue(!sent("dish/updateDishInventory"));
    }
}

/*
 * Robolectric tests for adding dishes to an existing table order. They load the menu, add one
 * plain dish and one dish with a chosen spec to the cart, and submit. The table id and order id
 * come in as intent extras and must reappear in the addOrder body. The spec dialog is shown under
 * the tag "dialog". The second test checks that this dialog is not restored after recreation and
 * can still be opened.
 */
package com.talvirio.lifeseller;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldalia.tableOrder.R;
import com.jaldalia.tableOrder.activity.TosOrderForCustomerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Adding dishes to a table's order (加菜): menu, cart, submit. */
@RunWith(RobolectricTestRunner.class)
public class TosOrderForCustomerTest extends TosTest {

    @Test
    public void addsDishesToTheTablesOrder() throws Exception {
        // Dish 11 has no specs; dish 12 has hasSpec 1, so it offers 选规格 instead of a direct add.
        reply("dish/getDishes", "{'info':100,'obj':[{'categoryName':'热菜','dishes':[{'dishId':'11','dishName':'宫保鸡丁','dishSellPrice':'18','dishStatus':1},"
                + "{'dishId':'12','dishName':'米饭','dishSellPrice':'2','dishStatus':1,'hasSpec':1}]}]}");
        reply("dish/getSpecs", "{'info':100,'obj':{'份量':[{'isDefault':1,'isMultiChoice':0,'price':1,'specName':'份量','specValue':'大碗','sortName':0,'sortValue':0,'id':3}]}}");
        reply("order/addOrder", "{'info':100,'obj':1}");
        // These extras set the table id 3 and order id T100 that the submit body must carry.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TosOrderForCustomerActivity.class)
                .putExtra(TosOrderForCustomerActivity.TABLE_ID, 3).putExtra(TosOrderForCustomerActivity.ORDER_ID, "T100");
        TosOrderForCustomerActivity order = start(TosOrderForCustomerActivity.class, intent);
        RecyclerView dishes = order.findViewById(R.id.list_dishes);
        idleUntil(() -> Views.withText(dishes, "宫保鸡丁") != null);
        // The 宫保鸡丁 entry in the submit body shows that this + added dish 11 to the cart.
        Views.withText(dishes, "+").performClick();
        // The 确认加菜 button shows in the cart bar once the cart is no longer empty.
        idleUntil(() -> Views.withText(order.findViewById(R.id.cart_layout), "确认加菜") != null);

        // The 米饭 row is child 2 of the dish list.
        Views.withText(dishes.getChildAt(2), "选规格").performClick();
        View specs = dialogView(order, "dialog");
        // The option label joins specValue 大碗 and the price 1, shown as ￥1.0.
        idleUntil(() -> Views.withText(specs, "大碗￥1.0") != null);
        assertEquals("{\"sellId\":\"7\",\"dishId\":\"12\"}", body("dish/getSpecs"));
        Views.withText(specs, "加入购物车").performClick();
        Views.withText(order.findViewById(R.id.cart_layout), "确认加菜").performClick();
        String sent = body("order/addOrder");
        // Dish 11 goes with an empty dishSpecList. Dish 12 carries specId 3, the id of the chosen
        // spec. The body itself is the message if the check fails.
        assertTrue(sent, sent.contains("\"orderId\":\"T100\"") && sent.contains("\"tableId\":3")
                && sent.contains("{\"dishId\":\"11\",\"dishName\":\"宫保鸡丁\",\"num\":1,\"dishSpecList\":[]}")
                && sent.contains("{\"dishId\":\"12\",\"dishName\":\"米饭\",\"num\":1,\"dishSpecList\":[{\"specId\":3}]}"));
        // A successful submit closes the screen and shows 加菜成功.
        idleUntil(order::isFinishing);
        assertEquals("加菜成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theSpecsDialogClosesAfterRecreationAndSpecsStillOpen() throws Exception {
        // Only one dish is listed, so the single 选规格 found belongs to 米饭.
        reply("dish/getDishes", "{'info':100,'obj':[{'categoryName':'主食','dishes':[{'dishId':'12','dishName':'米饭','dishSellPrice':'2','dishStatus':1,'hasSpec':1}]}]}");
        reply("dish/getSpecs", "{'info':100,'obj':{'份量':[{'isDefault':1,'isMultiChoice':0,'price':1,'specName':'份量','specValue':'大碗','sortName':0,'sortValue':0,'id':3}]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TosOrderForCustomerActivity.class)
                .putExtra(TosOrderForCustomerActivity.TABLE_ID, 3).putExtra(TosOrderForCustomerActivity.ORDER_ID, "T100");
        ActivityController<TosOrderForCustomerActivity> c = Robolectric.buildActivity(TosOrderForCustomerActivity.class, intent).setup();
        idleUntil(() -> Views.withText(c.get().findViewById(R.id.list_dishes), "米饭") != null);
        Views.withText(c.get().findViewById(R.id.list_dishes), "选规格").performClick();
        dialogView(c.get(), "dialog");

        c.recreate();
        RecyclerView dishes = c.get().findViewById(R.id.list_dishes);
        idleUntil(() -> Views.withText(dishes, "米饭") != null);
        // No fragment tagged "dialog" exists after recreation; the spec dialog has to be opened
        // again, as below.
        assertNull(c.get().getSupportFragmentManager().findFragmentByTag("dialog"));
        Views.withText(dishes, "选规格").performClick();
        View specs = dialogView(c.get(), "dialog");
        idleUntil(() -> Views.withText(specs, "大碗￥1.0") != null);
    }
}

/*
 * Exercises the table-order desk detail screen, reached either from the desk list or started
 * directly for table 3 with the shared IN_PROGRESS reply. detail builds the start intent with the
 * table id extra. shown waits until a text is both present and displayed before returning its
 * view. Each test checks the recorded bodies for the desk and order paths and which buttons the
 * order state shows. After adding dishes or accepting the order, it also checks that the detail is
 * requested a second time.
 */
package com.talvirio.lifeseller;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldalia.tableOrder.R;
import com.jaldalia.tableOrder.activity.TosDeskDetailActivity;
import com.jaldalia.tableOrder.activity.TosDeskManageActivity;
import com.jaldalia.tableOrder.activity.TosModifyOrderActivity;
import com.jaldalia.tableOrder.activity.TosOrderForCustomerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 桌台管理 -> a desk in use: its order, clearing it, adding dishes and modifying the order. */
@RunWith(RobolectricTestRunner.class)
public class TosDeskDetailTest extends TosTest {

    /** An accepted pay-later order, not paid yet, at table 3. */
    private static final String IN_PROGRESS = "{'info':100,'obj':{'orderId':'T100','tableNo':'A1','tableStatus':1,'orderStatus':0,'tosPayMode':1,'receiveStatus':1,"
            + "'counts':1,'currentPrice':28,'users':[{'nickName':'小王','tosUserId':5,'dishList':[{'dishId':11,'detailId':91,'dishName':'宫保鸡丁','dishSellPrice':28,'saleCount':1}]}]}}";

    /**
     * Starts the detail screen with only the TABLE_ID extra; the tests expect that id to appear in
     * the deskDetail and addOrder bodies.
     */
    private static TosDeskDetailActivity detail(int tableId) {
        return start(TosDeskDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), TosDeskDetailActivity.class)
                .putExtra(TosDeskDetailActivity.TABLE_ID, tableId));
    }

    private static View shown(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        // The text is looked up twice, so a view that exists but is not shown keeps the wait
        // going.
        idleUntil(() -> Views.withText(root, text) != null && Views.withText(root, text).isShown());
        return Views.withText(root, text);
    }

    @Test
    public void showsTheDesksOrderAndClearsTheDesk() throws Exception {
        // Desk A2 has table id 4 and orderStatus 6 in both the list reply and the detail reply.
        reply("desk/getDeskList", "{'info':100,'obj':{'processCount':0,'tableList':[{'diners':2,'orderPrice':36,'status':2,'tableId':4,'tableNo':'A2','orderStatus':6,'receiveStatus':1,'payMode':1,'notPrint':0,'orderId':'T101','seats':4}]}}");
        reply("desk/deskDetail", "{'info':100,'obj':{'orderId':'T101','tableNo':'A2','tableStatus':2,'orderStatus':6,'tosPayMode':1,'receiveStatus':1,'counts':2,'currentPrice':36,"
                + "'users':[{'nickName':'小李','tosUserId':6,'dishList':[{'dishId':12,'detailId':93,'dishName':'水煮鱼','dishSellPrice':18,'saleCount':2}]}]}}");
        reply("desk/cleanDesk", "{'info':100,'obj':1}");
        TosDeskManageActivity desks = start(TosDeskManageActivity.class, new Intent(RuntimeEnvironment.getApplication(), TosDeskManageActivity.class));
        View page = desks.getSupportFragmentManager().getFragments().get(0).requireView();
        idleUntil(() -> Views.withText(page, "A2") != null);
        ((RecyclerView) page.findViewById(R.id.rc_desk_list)).getChildAt(0).performClick();

        TosDeskDetailActivity detail = next(desks, TosDeskDetailActivity.class);
        shown(detail, "水煮鱼");
        // Clicking the desk row passes tableId 4, and sellId is sent as the number 7.
        assertEquals("{\"tableId\":4,\"sellId\":7}", body("desk/deskDetail"));
        // orderStatus 6 is shown as 已完成, and 共2件 comes from counts 2.
        shown(detail, "已完成");
        shown(detail, "共2件");
        // For this completed order the add-dish button is gone; addsDishesForTheDesksTable checks
        // the reverse case, where the clear-desk button is hidden for an order in progress.
        assertEquals(View.GONE, detail.findViewById(R.id.tv_add_dish).getVisibility());

        shown(detail, "清台").performClick();
        // The desk is only cleared after 确定 is clicked in the dialog that dialogView finds with
        // "confirm".
        Views.withText(dialogView(detail, "confirm"), "确定").performClick();
        assertEquals("{\"tableId\":4,\"sellId\":7}", body("desk/cleanDesk"));
        // Once cleanDesk succeeds, the detail screen finishes.
        idleUntil(detail::isFinishing);
    }

    @Test
    public void addsDishesForTheDesksTable() throws Exception {
        reply("desk/deskDetail", IN_PROGRESS);
        reply("dish/getDishes", "{'info':100,'obj':[{'categoryName':'热菜','dishes':[{'dishId':'12','dishName':'水煮鱼','dishSellPrice':'18','dishStatus':1}]}]}");
        reply("order/addOrder", "{'info':100,'obj':1}");
        TosDeskDetailActivity detail = detail(3);
        shown(detail, "宫保鸡丁");
        assertEquals(View.GONE, detail.findViewById(R.id.tv_clear_desk).getVisibility());

        shown(detail, "加菜").performClick();
        TosOrderForCustomerActivity order = next(detail, TosOrderForCustomerActivity.class);
        RecyclerView dishes = order.findViewById(R.id.list_dishes);
        idleUntil(() -> Views.withText(dishes, "水煮鱼") != null);
        // Adds one 水煮鱼 to the cart, after which the cart offers 确认加菜.
        Views.withText(dishes, "+").performClick();
        idleUntil(() -> Views.withText(order.findViewById(R.id.cart_layout), "确认加菜") != null);
        Views.withText(order.findViewById(R.id.cart_layout), "确认加菜").performClick();
        String sent = body("order/addOrder");
        // The add request carries order id T100 from the detail reply and the table id 3 the
        // screen was started with.
        assertTrue(sent, sent.contains("\"orderId\":\"T100\"") && sent.contains("\"tableId\":3") && sent.contains("\"dishName\":\"水煮鱼\""));
        idleUntil(order::isFinishing);

        // Back on the desk, its order is loaded again.
        shadowOf(detail).receiveResult(order.getIntent(), shadowOf(order).getResultCode(), null);
        // One detail request is made on start and one after the result comes back, so a count of 2
        // means the order was reloaded.
        idleUntil(() -> requests().stream().filter(r -> r.path.equals("/desk/deskDetail")).count() == 2);
    }

    @Test
    public void modifiesTheDesksOrder() throws Exception {
        reply("desk/deskDetail", IN_PROGRESS);
        reply("order/changeOrder", "{'info':100,'obj':1}");
        TosDeskDetailActivity detail = detail(3);
        shown(detail, "宫保鸡丁");

        shown(detail, "修改订单").performClick();
        TosModifyOrderActivity modify = next(detail, TosModifyOrderActivity.class);
        RecyclerView dishes = modify.findViewById(R.id.rc_dish);
        idleUntil(() -> Views.withText(dishes, "宫保鸡丁") != null);
        // tv_add on the only row raises 宫保鸡丁 from 1 to 2.
        dishes.getChildAt(0).findViewById(R.id.tv_add).performClick();
        modify.findViewById(R.id.tv_ok).performClick();
        // currentPrice is recomputed as 28 × 2 = 56.0, and each dish is sent only as its detailId
        // with the new saleCount, under the user's tosUserId 5.
        assertEquals("{\"currentPrice\":56.0,\"orderId\":\"T100\",\"tableNo\":\"A1\",\"protocolVersion\":\"V2\",\"users\":[{\"dishList\":[{\"detailId\":91,\"saleCount\":2}],\"tosUserId\":5,\"userCreateTime\":0}]}",
                body("order/changeOrder"));
        idleUntil(modify::isFinishing);
    }

    @Test
    public void acceptsTheDesksOrder() throws Exception {
        // The same order with receiveStatus 0, not yet accepted, so 接单 and the refuse button are
        // shown.
        reply("desk/deskDetail", IN_PROGRESS.replace("'receiveStatus':1", "'receiveStatus':0"));
        reply("order/orderReceiving", "{'info':100,'obj':1}");
        TosDeskDetailActivity detail = detail(3);
        shown(detail, "宫保鸡丁");
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_refuse_order).getVisibility());

        shown(detail, "接单").performClick();
        // Accepting sends isReceiving 1 for order T100 with sellId as a number.
        assertEquals("{\"sellId\":7,\"orderId\":\"T100\",\"isReceiving\":1}", body("order/orderReceiving"));
        // Accepted: the desk's order is loaded again.
        idleUntil(() -> requests().stream().filter(r -> r.path.equals("/desk/deskDetail")).count() == 2);
    }
}

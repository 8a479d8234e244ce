/*
 * Opens the modify-order screen for table 3 against a stubbed desk detail that holds one user with
 * one dish. It adds one more of that dish and confirms, then checks the full order/changeOrder
 * body and that the screen closes.
 */
package com.talvirio.lifeseller;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldalia.tableOrder.R;
import com.jaldalia.tableOrder.activity.TosModifyOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** Modifying a table's order: one more of a dish, then 确认修改. */
@RunWith(RobolectricTestRunner.class)
public class TosModifyOrderTest extends TosTest {

    @Test
    public void changesADishCountAndSendsTheOrder() throws Exception {
        reply("desk/deskDetail", "{'info':100,'obj':{'orderId':'T100','tableNo':'A1','orderStatus':0,'tosPayMode':1,'receiveStatus':1,"
                + "'users':[{'nickName':'小王','tosUserId':5,'userCreateTime':1797290000000,'dishList':[{'dishId':11,'detailId':91,'dishName':'宫保鸡丁','dishSellPrice':28,'saleCount':1}]}]}}");
        reply("order/changeOrder", "{'info':100,'obj':1}");
        // The table id arrives as the tableId extra and is echoed in the desk detail request.
        TosModifyOrderActivity modify = start(TosModifyOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TosModifyOrderActivity.class).putExtra("tableId", 3));
        RecyclerView dishes = modify.findViewById(R.id.rc_dish);
        idleUntil(() -> Views.withText(dishes, "宫保鸡丁") != null);
        assertEquals("{\"tableId\":3,\"sellId\":7}", body("desk/deskDetail"));

        dishes.getChildAt(0).findViewById(R.id.tv_add).performClick();
        // The count going from 1 to 2 shows the tap was applied before confirming.
        idleUntil(() -> Views.withText(dishes, "2") != null);
        modify.findViewById(R.id.tv_ok).performClick();
        String sent = body("order/changeOrder");
        // currentPrice 56.0 is 2 × 28. Each user lists only detailId and the new saleCount per
        // dish, keyed by the tosUserId and userCreateTime from the detail.
        assertEquals("{\"currentPrice\":56.0,\"orderId\":\"T100\",\"tableNo\":\"A1\",\"protocolVersion\":\"V2\",\"users\":[{\"dishList\":[{\"detailId\":91,\"saleCount\":2}],\"tosUserId\":5,\"userCreateTime\":1797290000000}]}", sent);
        idleUntil(modify::isFinishing);
    }
}

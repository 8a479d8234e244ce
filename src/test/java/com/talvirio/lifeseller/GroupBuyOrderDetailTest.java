package com.talvirio.lifeseller;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.talvirio.lifeseller.ui.activity.GroupBuyOrderDetailActivity;
import com.talvirio.lifeseller.ui.activity.StepViewForHereActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A group-meal order's details, its price breakdown and its steps. */
@RunWith(RobolectricTestRunner.class)
public class GroupBuyOrderDetailTest extends GoodsScreenTest {

    @Test
    public void showsTheOrderItsPricesAndItsSteps() throws Exception {
        reply("fhgl-shop/here/getUnderLineOrderDetail", "{'info':100,'obj':{'orderNo':'TS2001','orderType':1,'orderStatus':2,"
                + "'deliveryMethod':'0','createTime':1797290000000,'payTime':1797290060000,'finishTime':1797293000000,'payPrice':98,"
                + "'sellPrice':90,'sellSetMarketPrice':128,'sellSetDiscount':8,'userName':'王先生','userPhone':'13800000001','remark':'不要香菜',"
                + "'underLineOrderDetails':[{'dishName':'宫保鸡丁','dishNumber':1,'dishPrice':28}]}}");
        // The group-meal list starts the detail with the order number under "orderId".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupBuyOrderDetailActivity.class).putExtra("orderId", "TS2001");
        Activity detail = launch(GroupBuyOrderDetailActivity.class, intent);
        View root = detail.getWindow().getDecorView();
        idleUntil(() -> Views.withText(root, "已售出已核销") != null);
        assertTrue(body("/fhgl-shop/here/getUnderLineOrderDetail").contains("\"orderNo\":\"TS2001\""));
        for (String shown : new String[]{"王先生", "宫保鸡丁", "团购", "TS2001", "8.0折"}) {
            assertNotNull(shown, Views.withText(root, shown));
        }
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_verification_time).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.tv_send_price_label).getVisibility());

        reply("fhgl-shop/getOrderFeeDetail", "{'info':100,'obj':{'orderPrice':98,'commission':8,'sellPrice':90}}");
        detail.findViewById(R.id.iv_real_income_explain).performClick();
        idleUntil(() -> inDialog("¥90") != null);
        String sent = body("/fhgl-shop/getOrderFeeDetail");
        assertTrue(sent, sent.contains("\"orderNo\":\"TS2001\"") && sent.contains("\"orderType\":\"2\""));

        detail.findViewById(R.id.tv_order_status).performClick();
        Intent steps = shadowOf(detail).getNextStartedActivity();
        assertEquals(StepViewForHereActivity.class.getName(), steps.getComponent().getClassName());
        Activity stepScreen = launch(StepViewForHereActivity.class, steps);
        assertNotNull(Views.withText(stepScreen.getWindow().getDecorView(), "进度查询"));
    }
}

/*
 * Walks through the take-out order detail screen and the screens it starts, using canned replies
 * per backend path. openDetail caches a token and seller id and registers the reply for order F1
 * with a chosen refundOrder value. It then opens OrderDetailActivity as the lists do and waits for
 * the dish row. follow checks which activity the last tap started and builds that activity from
 * the same Intent. Each test registers its further replies before calling openDetail, and most
 * then check that a request body carried F1.
 */
package com.talvirio.lifeseller;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.talvirio.lifeseller.ui.activity.OrderDetailActivity;
import com.talvirio.lifeseller.ui.activity.PartialRefundActivity;
import com.talvirio.lifeseller.ui.activity.RefundDetailsActivity;
import com.talvirio.lifeseller.ui.activity.StepViewActivity;
import com.talvirio.lifeseller.ui.activity.TracingActivity;
import com.talvirio.lifeseller.util.ShareUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** One take-out order: its details, fee breakdown, progress steps and refunds. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailTest extends BackendTest {

    /** Opens the detail screen as the order lists do, with the order that the backend answers. */
    private OrderDetailActivity openDetail(String refundOrder) throws Exception {
        ShareUtils.getInstance().setCache("token", "tok");
        ShareUtils.getInstance().setCache("sellId", "7");
        // refundOrder is spliced in as raw JSON: "0" for most tests, and "1" in the test that then
        // opens 退款详情.
        reply("fhgl-shop/getAllOrderByDetail", "{'info':100,'obj':{'changedAddress':0,'newOrderType':1,"
                + "'sellInfo':{'distributionMethod':'1'},'shopOrder':{'orderId':'F1','orderState':3,'dishType':'1',"
                + "'refundOrder':" + refundOrder + ",'riderName':'Zhang San','riderPhone':'13700003333','sendAddress':'1 Harbour Road','createTime':1797200000000,"
                + "'payTime':1797200060000,'sellTakeOrderTime':1797200120000,"
                + "'userAccount':{'userName':'Li Lei','userPhone':'13900002222','userAddress':'1 Harbour Road'},"
                + "'shopDishes':[{'dishName':'Beef noodles','number':2,'unitPrice':12}]}}}");
        // The orderId extra names the order to load; refund "true" is passed as a string, as the
        // lists pass it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                .putExtra("orderId", "F1").putExtra("refund", "true");
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        View root = detail.getWindow().getDecorView();
        // Waiting for the dish name ensures the detail reply has been applied before any test
        // clicks.
        idleUntil(() -> Views.withText(root, "Beef noodles") != null);
        return detail;
    }

    /**
     * Fails the test if the last tap started a different class, and otherwise builds the target
     * with the recorded Intent so its extras arrive unchanged.
     */
    private static <T extends Activity> T follow(Activity from, Class<T> type) {
        // Robolectric's getNextStartedActivity removes the Intent it returns, so each started
        // screen can be followed once.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    @Test
    public void detailShowsTheOrderItsFeesAndSteps() throws Exception {
        // orderPrice 30 minus commission 2.5 gives sellPrice 25.5. The fee dialog must show them
        // as ¥25.5 and -¥2.5.
        reply("fhgl-shop/getOrderFeeDetail", "{'info':100,'obj':{'distributionMethod':1,'orderPrice':30,'commission':2.5,'sellPrice':25.5}}");
        OrderDetailActivity detail = openDetail("0");
        View root = detail.getWindow().getDecorView();
        // orderState 3 and dishType '1' from the reply are expected to render as these two labels.
        assertNotNull(Views.withText(root, "骑手正在赶往商家"));
        assertNotNull(Views.withText(root, "外卖"));
        assertNotNull(Views.withText(root, "1 Harbour Road"));
        assertNotNull(Views.withText(root, "Li Lei"));
        assertTrue(requests().stream().anyMatch(r -> r.path.endsWith("/getAllOrderByDetail") && r.body.contains("F1")));

        detail.findViewById(R.id.iv_real_income_explain).performClick();
        // Identifies the fee dialog by one of its fields rather than by any dialog that happens to
        // be latest.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_detail_text_7) != null);
        Dialog fees = ShadowDialog.getLatestDialog();
        assertEquals("¥25.5", ((TextView) fees.findViewById(R.id.dialog_detail_text_7)).getText().toString());
        assertEquals("-¥2.5", ((TextView) fees.findViewById(R.id.dialog_detail_text_6)).getText().toString());
        // Closes the fee dialog before the next tap on the detail screen.
        fees.findViewById(R.id.dialog_detail_finish).performClick();

        detail.findViewById(R.id.tv_order_status).performClick();
        StepViewActivity steps = follow(detail, StepViewActivity.class);
        View stepsRoot = steps.getWindow().getDecorView();
        assertNotNull(Views.withText(stepsRoot, "进度查询"));
        // The step line must match exactly, tabs included.
        assertNotNull(Views.withText(stepsRoot, "骑手接单:\t\t骑手未接单"));
    }

    @Test
    public void partialRefundIsCalculatedAndSent() throws Exception {
        // A red packet of 3 and one dish, id 5, ordered twice at 12 each.
        reply("fhgl-shop/refund/orderDetail", "{'info':100,'obj':{'redPacketPrice':3,'dishList':[{'dishOrderName':'Beef noodles',"
                + "'dishesId':5,'orderNumber':2,'unitPrice':12,'shopOrderId':9,'conditions':''}]}}");
        // The calculation reply has totalRefundPrice 12 and actualPrice 20; the screen is expected
        // to show 12.
        reply("fhgl-shop/refund/priceCalculation", "{'info':100,'obj':{'totalPrice':24,'totalRefundPrice':12,'actualPrice':20,'refundAllFlag':0}}");
        reply("fhgl-shop/refund/priceRefund", "{'info':100}");
        OrderDetailActivity detail = openDetail("0");
        Views.withText(detail.getWindow().getDecorView(), "退款").performClick();
        PartialRefundActivity refund = follow(detail, PartialRefundActivity.class);
        View root = refund.getWindow().getDecorView();
        // unitPrice 12 is shown with one decimal as ¥12.0 next to the ordered quantity 2.
        idleUntil(() -> Views.withText(root, "商品单价：¥12.0｜商品数量：2") != null);
        assertNotNull(Views.withText(root, "红包3元"));

        // Adding a dish is what triggers the price calculation request.
        refund.findViewById(R.id.fl_add_button).performClick();
        idleUntil(() -> "12".contentEquals(((TextView) refund.findViewById(R.id.tv_actual_price)).getText()));
        // dishesId sits inside a JSON string within the body, so the match looks for
        // backslash-escaped quotes.
        assertTrue(requests().stream().anyMatch(r -> r.path.endsWith("/refund/priceCalculation") && r.body.contains("\\\"dishesId\\\":5")));

        Views.withText(root, "确认退款").performClick();
        View confirm = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The confirmation quotes the same 12 that the calculation returned as totalRefundPrice.
        assertNotNull(Views.withText(confirm, "确认要将12元退给用户吗？"));
        Views.withText(confirm, "确定").performClick();
        idleUntil(refund::isFinishing);
        assertTrue(requests().stream().anyMatch(r -> r.path.endsWith("/refund/priceRefund") && r.body.contains("F1")));
        // After the refund is sent the screen finishes with result code 3 for the screen that
        // started it.
        assertEquals(3, shadowOf(refund).getResultCode());
    }

    @Test
    public void partialRefundNeedsAChosenDish() throws Exception {
        // One unit and no red packet, and nothing is added before confirming.
        reply("fhgl-shop/refund/orderDetail", "{'info':100,'obj':{'dishList':[{'dishOrderName':'Beef noodles',"
                + "'dishesId':5,'orderNumber':1,'unitPrice':12,'shopOrderId':9,'conditions':''}]}}");
        OrderDetailActivity detail = openDetail("0");
        Views.withText(detail.getWindow().getDecorView(), "退款").performClick();
        PartialRefundActivity refund = follow(detail, PartialRefundActivity.class);
        View root = refund.getWindow().getDecorView();
        idleUntil(() -> Views.withText(root, "Beef noodles") != null);

        // Confirming with no dish chosen must keep the screen open.
        Views.withText(root, "确认退款").performClick();
        assertFalse(refund.isFinishing());
        // The "/refund/price" prefix covers both priceCalculation and priceRefund, so neither may
        // be sent.
        assertTrue(requests().stream().noneMatch(r -> r.path.contains("/refund/price")));
    }

    @Test
    public void refundProgressShowsTheRefundedDishes() throws Exception {
        // totalPrice 12 less voucherPrice 2 is the actualPrice 10 that the screen must show.
        reply("fhgl-shop/refundOrderDetail", "{'info':100,'obj':[{'dishes':[{'dishOrderName':'Beef noodles','orderNumber':1,'unitPrice':12}],"
                + "'refundDetail':{'refundTime':1797290000000,'totalPrice':12,'actualPrice':10,'voucherPrice':2}}]}");
        OrderDetailActivity detail = openDetail("1");
        Views.withText(detail.getWindow().getDecorView(), "退款详情").performClick();
        RefundDetailsActivity details = follow(detail, RefundDetailsActivity.class);
        View root = details.getWindow().getDecorView();
        idleUntil(() -> Views.withText(root, "Beef noodles") != null);
        assertEquals("10", ((TextView) details.findViewById(R.id.tv_actual_price)).getText().toString());
        assertEquals("12", ((TextView) details.findViewById(R.id.tv_total_price)).getText().toString());
        // orderNumber 1 is shown as x1.
        assertNotNull(Views.withText(root, "x1"));
        assertTrue(requests().stream().anyMatch(r -> r.path.endsWith("/refundOrderDetail") && r.body.contains("F1")));
    }

    @Test
    public void riderIsTracedOnTheMap() throws Exception {
        // Order and seller coordinates for the map; only the request is checked, not the map
        // itself.
        reply("fhgl-shop/getOrderInfo", "{'info':100,'obj':{'orderState':'3','ordlat':'31.2','ordlng':'121.4','selllat':31.21,'selllng':121.45}}");
        OrderDetailActivity detail = openDetail("0");
        Views.withText(detail.getWindow().getDecorView(), "Zhang San").performClick();
        // peek leaves the Intent in place for follow; entityName must carry the rider's phone from
        // the detail reply.
        Intent next = shadowOf(detail).peekNextStartedActivity();
        assertEquals("13700003333", next.getStringExtra("entityName"));
        TracingActivity tracing = follow(detail, TracingActivity.class);
        assertNotNull(Views.withText(tracing.getWindow().getDecorView(), "骑手位置"));
        // Opening the tracing screen must ask for the order info of F1.
        idleUntil(() -> requests().stream().anyMatch(r -> r.path.endsWith("/getOrderInfo") && r.body.contains("F1")));

        tracing.findViewById(R.id.right_iv).performClick();
        // The right_iv button must send exactly one more getOrderInfo request, two in total.
        idleUntil(() -> requests().stream().filter(r -> r.path.endsWith("/getOrderInfo")).count() == 2);
    }
}

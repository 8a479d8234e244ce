/*
 * Robolectric tests that drive the supply-market order screens against canned backend replies and
 * check what each screen sends back. Every test first registers the replies it needs with reply
 * and caches a token and ids in ShareUtils, then builds an activity, waits with idleUntil, clicks
 * through the views and finally reads the request parameters with params or sent. Robolectric only
 * records an activity start and never launches it, so a test takes the recorded intent, builds the
 * next screen itself and hands results back with receiveResult. The helpers orders and confirm set
 * up the order list and the checkout screen that several tests share.
 */
package com.talvirio.lifeseller;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.talvirio.lifeseller.pay.activity.PayActivity;
import com.talvirio.lifeseller.ui.activity.vegetable.VegetableMarketActivity;
import com.talvirio.lifeseller.util.ShareUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My supply-market orders by status: cancel one, and pay one (the payment stand-ins leave it unpaid). */
@RunWith(RobolectricTestRunner.class)
public class SupplyOrdersTest extends BackendTest {

    /**
     * Opens the market's order tab with one unpaid order, VO1, and returns once the list has been
     * drawn. The reply has to be registered before the activity is built and the tab is clicked,
     * because that click is what fetches the list.
     */
    private Activity orders() throws Exception {
        long now = System.currentTimeMillis();
        // payExpireTime is 600000 ms, ten minutes, after currentTime, so the order is still inside
        // its payment window while the test runs.
        reply("fhgl-mall/order/listOrderInfo", "{'info':100,'obj':{'currentTime':" + now + ",'orderList':[{'orderNo':'VO1',"
                + "'orderState':'0','sellName':'Green Farm','goodsNum':2,'actualPrice':36,'postage':0,'goodsImgUrl':[],"
                + "'createTime':" + now + ",'payExpireTime':" + (now + 600000) + "}]}}");
        ShareUtils.getInstance().setCache("token", "tok-1");
        ShareUtils.getInstance().setCache("sellId", "7");
        ShareUtils.getInstance().setCache("merchantAccountId", "3");
        ShareUtils.getInstance().setCache("isFirstVegetable", 1);
        Activity market = Robolectric.buildActivity(VegetableMarketActivity.class).setup().get();
        market.findViewById(R.id.rb_order).performClick();
        // Callers can assume the row exists when this returns. The wait ends only once the
        // seller's name shows in the window.
        idleUntil(() -> Views.withText(market.getWindow().getDecorView(), "Green Farm") != null);
        return market;
    }

    @Test
    public void cancelsAnUnpaidOrder() throws Exception {
        reply("fhgl-mall/order/cancelOrderByOrderId", "{'info':100}");
        Activity market = orders();
        View root = market.getWindow().getDecorView();
        assertNotNull(Views.withText(root, "Green Farm"));
        // sellId is cached as the string "7" but is read back as the number 7, so the screen has
        // to pass it on as a number.
        assertEquals(7, params("/fhgl-mall/order/listOrderInfo").getInt("sellId"));

        // The cancel button opens a confirmation dialog, and no request goes out until its "确定"
        // button is pressed.
        Views.withText(root, "取消订单").performClick();
        Views.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();

        // The cancel request is sent asynchronously, so the test waits for it before reading its
        // orderNo.
        idleUntil(() -> sent("/fhgl-mall/order/cancelOrderByOrderId"));
        assertEquals("VO1", params("/fhgl-mall/order/cancelOrderByOrderId").getString("orderNo"));
    }

    @Test
    public void paysAnOrderWithAlipayWhichStaysUnpaid() throws Exception {
        // Only aliPay is offered and the merchant balance is 0, so that payment name is the one
        // option the pay screen can list.
        reply("fhgl-mall/pay/listEffectivePayment", "{'info':100,'obj':{'merchantBalance':0,'paymentMethod':[{'paymentType':'aliPay','paymentName':'支付宝支付'}]}}");
        reply("fhgl-mall/order/systemTime", "{'info':100,'obj':" + System.currentTimeMillis() + "}");
        reply("fhgl-mall/pay/aggregatePay", "{'info':100,'obj':{'orderInfo':'alipay-order-info'}}");
        Activity market = orders();
        ((View) Views.withText(market.getWindow().getDecorView(), "去支付 ").getParent()).performClick();
        // Clicking the pay button's parent row records a start of PayActivity. The test builds
        // that screen from the same intent, so the order's data travels through the extras.
        Intent intent = shadowOf(market).getNextStartedActivity();
        Activity pay = Robolectric.buildActivity(PayActivity.class, intent).setup().get();
        View root = pay.getWindow().getDecorView();
        idleUntil(() -> Views.withText(root, "支付宝支付") != null);
        assertNotNull(Views.withText(root, "Green Farm"));
        // ¥36 is the actualPrice from the list reply, which shows the amount came through the
        // intent unchanged.
        assertNotNull(Views.withText(root, "¥36"));

        Views.withText(root, "确认支付").performClick();

        // The aggregatePay reply carries orderInfo but the order never gets paid, so the screen
        // ends on this failure toast. The request is still checked to confirm it named VO1 and
        // aliPay.
        idleUntil(() -> "支付失败，请重新支付或切换其他支付方式".equals(MerchantMallOrdersTest.toast()));
        JSONObject p = params("/fhgl-mall/pay/aggregatePay");
        assertEquals("VO1", p.getString("orderNo"));
        assertEquals("aliPay", p.getString("paymentMethod"));
    }

    /**
     * Builds the checkout screen from an AccountOrderEntity parsed with Gson, after turning the
     * single quotes into double quotes. The address fragment is spliced in just before goodsList,
     * so it must end with a comma or be empty. An empty fragment leaves out sellAddress entirely.
     * Worked numbers: 2 cabbages at 15 give totalGoodsPrice 30, and with postage 5 that makes
     * totalPrice 35.
     */
    private Activity confirm(String address) throws Exception {
        ShareUtils.getInstance().setCache("token", "tok-1");
        ShareUtils.getInstance().setCache("sellId", "7");
        ShareUtils.getInstance().setCache("userId", 3);
        // The reply of shopUserCart/getAccountOrder, as the shop's checkout hands it on.
        com.talvirio.lifeseller.bean.vegetable.AccountOrderEntity order = new com.google.gson.Gson().fromJson(("{'info':100,'obj':{"
                + "'sellId':21,'sellName':'Green Farm','postage':5,'totalGoodsPrice':30,'totalPrice':35,'deliveryDateType':0,"
                + "'mallSellInfo':{'sellSendPrice':50},'sendTimeBox':{'today':['18:30','19:00'],'tomorrow':['09:00']},"
                + address + "'goodsList':[{'goodsId':41,'goodsName':'Cabbage','goodsCount':2,'wholesaleSellPrice':15}]}}")
                .replace('\'', '"'), com.talvirio.lifeseller.bean.vegetable.AccountOrderEntity.class);
        // The entity travels under the "data" extra, just as the shop's checkout sends it.
        Intent intent = new Intent().putExtra("data", order);
        Activity confirm = Robolectric.buildActivity(
                com.talvirio.lifeseller.ui.activity.vegetable.VegetableSubmitOrdersActivity.class, intent).setup().get();
        // The condition is always true, so the call ends at idleUntil's first check. Any idling
        // done before that check gives the screen's posted work a chance to run.
        idleUntil(() -> true);
        return confirm;
    }

    @Test
    public void placesTheOrderAndGoesOnToPay() throws Exception {
        reply("fhgl-mall/order/placeMarketOrder", "{'info':100,'obj':{'orderId':'VO2','totalPrice':35,'createTime':1,'payExpireTime':2}}");
        Activity confirm = confirm("'sellAddress':{'id':1,'deliveryAddress':'Road 5','contactsName':'Li','contactsPhone':'13700000000'},");
        View root = confirm.getWindow().getDecorView();
        assertNotNull(Views.withText(root, "Road 5"));
        // The first time in the today list, 18:30, is the delivery time shown before the user
        // picks one.
        assertNotNull(Views.withText(root, "大约18:30送达"));
        confirm.findViewById(R.id.rl_remark_content).performClick();
        Intent remark = shadowOf(confirm).getNextStartedActivity();
        assertEquals(com.talvirio.lifeseller.ui.activity.vegetable.VegetableRemarkActivity.class.getName(),
                remark.getComponent().getClassName());
        // Stands in for the remark screen answering with result code 1 and the remark text, which
        // is how "Ring twice" reaches the order.
        shadowOf(confirm).receiveResult(remark, 1, new Intent().putExtra("remarkContent", "Ring twice"));
        confirm.findViewById(R.id.rl_delivery_time).performClick();
        View times = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The time picker fills in its rows after the dialog opens, so the test waits until 19:00
        // appears before tapping its row.
        idleUntil(() -> Views.withText(times, "19:00") != null);
        ((View) Views.withText(times, "19:00").getParent()).performClick();
        idleUntil(() -> Views.withText(root, "大约19:00送达") != null);

        Views.withText(root, "提交订单").performClick();

        // peek leaves the recorded start in place, so the getNextStartedActivity call below still
        // finds PayActivity.
        idleUntil(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        assertEquals(PayActivity.class.getName(), shadowOf(confirm).getNextStartedActivity().getComponent().getClassName());
        JSONObject p = params("/fhgl-mall/order/placeMarketOrder");
        // userAddressId 1 is the id of sellAddress in the checkout data, which is how the address
        // reaches the request.
        assertEquals(1, p.getInt("userAddressId"));
        assertEquals(41, p.getJSONArray("goodsList").getJSONObject(0).getInt("goodsId"));
        assertEquals(2, p.getJSONArray("goodsList").getJSONObject(0).getInt("goodsCount"));
        assertEquals("Ring twice", p.getString("remark"));
    }

    @Test
    public void takesAVoucherOffTheOrder() throws Exception {
        reply("fhgl-mall/sellVoucher/list", "{'info':100,'obj':[{'id':61,'voucherId':9,'voucherName':'满30减10','price':10,"
                + "'endTime':1800000000000,'useRegionId':0}]}");
        reply("fhgl-mall/order/placeMarketOrder", "{'info':100,'obj':{'orderId':'VO8','totalPrice':25,'createTime':1,'payExpireTime':2}}");
        Activity confirm = confirm("'sellVoucher4UseCount':1,'sellAddress':{'id':1,'deliveryAddress':'Road 5'},");
        View root = confirm.getWindow().getDecorView();
        // sellVoucher4UseCount 1 is what turns into the "1张可用" label.
        assertNotNull(Views.withText(root, "1张可用"));

        confirm.findViewById(R.id.ll_submit_voucher).performClick();
        // The voucher list is opened for a result, so the test keeps the intent in order to route
        // the list's answer back to the same request.
        org.robolectric.shadows.ShadowActivity.IntentForResult open = shadowOf(confirm).getNextStartedActivityForResult();
        Activity vouchers = Robolectric.buildActivity(com.talvirio.lifeseller.ui.activity.voucher.VoucherUseListActivity.class, open.intent).setup().get();
        idleUntil(() -> Views.withText(vouchers.getWindow().getDecorView(), "满30减10") != null);
        // The list request asks for usedStatus 0.
        assertEquals(0, params("/fhgl-mall/sellVoucher/list").getInt("usedStatus"));
        ((View) Views.withText(vouchers.getWindow().getDecorView(), "满30减10").getParent().getParent()).performClick();
        // Tapping a voucher row sets the result and finishes the list at once. The test then
        // copies the result code and intent back to the checkout screen.
        assertTrue(vouchers.isFinishing());
        shadowOf(confirm).receiveResult(open.intent, shadowOf(vouchers).getResultCode(), shadowOf(vouchers).getResultIntent());
        // The discount field is only visible after a voucher has been chosen, and it shows the
        // voucher price, 10.
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.tv_submit_voucher_money_num).getVisibility());
        assertNotNull(Views.withText(root, "10"));

        Views.withText(root, "提交订单").performClick();

        idleUntil(() -> sent("/fhgl-mall/order/placeMarketOrder"));
        JSONObject p = params("/fhgl-mall/order/placeMarketOrder");
        assertEquals(61, p.getInt("sellVoucherId"));
        // actualPrice is totalPrice less the voucher: 35 - 10 = 25. The voucher is sent by its row
        // id, 61, not by its voucherId, 9.
        assertEquals(25, p.getDouble("actualPrice"), 0.001);
    }

    @Test
    public void aPriceChangeResubmitsTheOrderWithItsVoucher() throws Exception {
        // info 900119 is not the success code 100, and the checkout answers it with a dialog that
        // shows msg.
        reply("fhgl-mall/order/placeMarketOrder", "{'info':900119,'msg':'价格有变动','obj':{'totalPrice':27}}");
        Activity confirm = confirm("'sellVoucher4UseCount':1,'sellAddress':{'id':1,'deliveryAddress':'Road 5'},");
        confirm.findViewById(R.id.ll_submit_voucher).performClick();
        // Sends the voucher screen's answer straight in with result code 250, a voucherId of 61
        // and a price of 10.0, without building the list screen at all.
        shadowOf(confirm).receiveResult(shadowOf(confirm).getNextStartedActivityForResult().intent, 250,
                new Intent().putExtra("voucherId", 61).putExtra("price", 10.0));

        Views.withText(confirm.getWindow().getDecorView(), "提交订单").performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && Views.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "价格有变动") != null);
        // The reply is swapped before the dialog's positive button is pressed, so the resubmission
        // gets a success reply while the first submission got the price-change one.
        reply("fhgl-mall/order/placeMarketOrder", "{'info':100,'obj':{'orderId':'VO8','totalPrice':27,'createTime':1,'payExpireTime':2}}");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();

        // Counting requests for this path waits for the second submission, because the path has
        // already been sent once.
        idleUntil(() -> requests().stream().filter(r -> r.path.equals("/fhgl-mall/order/placeMarketOrder")).count() == 2);
        JSONObject p = params("/fhgl-mall/order/placeMarketOrder");
        // 27 is the totalPrice from the price-change reply, not 35 - 10 = 25. So the resubmission
        // uses the server's new price and keeps voucher 61.
        assertEquals(27, p.getDouble("actualPrice"), 0.001);
        assertEquals(61, p.getInt("sellVoucherId"));
    }

    @Test
    public void theMoreMenuBuysAnOrderAgain() throws Exception {
        reply("fhgl-mall/shopUserCart/orderAgain", "{'info':100}");
        Activity market = orders();

        market.findViewById(R.id.iv_order_more).performClick();
        // The more menu is a PopupWindow, and Robolectric records it on the application, not on
        // the activity.
        android.widget.PopupWindow more = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(more.isShowing());
        Views.withText(more.getContentView(), "再来一单").performClick();

        // Ordering again leads to VegetableHomeActivity only after the orderAgain request has
        // completed, so the test waits for that start.
        idleUntil(() -> shadowOf(market).peekNextStartedActivity() != null);
        assertEquals(com.talvirio.lifeseller.ui.activity.vegetable.VegetableHomeActivity.class.getName(),
                shadowOf(market).getNextStartedActivity().getComponent().getClassName());
        assertEquals("VO1", params("/fhgl-mall/shopUserCart/orderAgain").getString("orderNo"));
    }

    @Test
    public void anOrderNeedsAnAddress() throws Exception {
        Activity confirm = confirm("");

        Views.withText(confirm.getWindow().getDecorView(), "提交订单").performClick();

        // With no sellAddress the screen refuses the order on the spot with a toast. That is why
        // both checks run with no idling.
        assertEquals("请选择收货地址", MerchantMallOrdersTest.toast());
        assertEquals(false, sent("/fhgl-mall/order/placeMarketOrder"));
    }

    @Test
    public void buysARecentOrderAgain() throws Exception {
        // orderState '5' with two image URLs is the state this recent-orders list shows.
        reply("fhgl-mall/order/listOrderInfo", "{'info':100,'obj':{'currentTime':1,'orderList':[{'orderNo':'VO3',"
                + "'orderState':'5','sellName':'Green Farm','goodsNum':3,'actualPrice':20,'goodsImgUrl':['a.png','b.png']}]}}");
        reply("fhgl-mall/shopUserCart/orderAgain", "{'info':100}");
        ShareUtils.getInstance().setCache("token", "tok-1");
        ShareUtils.getInstance().setCache("sellId", "7");
        ShareUtils.getInstance().setCache("merchantAccountId", "3");
        Activity recent = Robolectric.buildActivity(com.talvirio.lifeseller.ui.activity.vegetable.LatelyShopActivity.class).setup().get();
        View root = recent.getWindow().getDecorView();
        idleUntil(() -> Views.withText(root, "VO3") != null);
        assertNotNull(Views.withText(root, "共3件"));
        // The recent-orders screen asks for orderType 5 when it fetches its list.
        assertEquals(5, params("/fhgl-mall/order/listOrderInfo").getInt("orderType"));

        Views.withText(root, "一键购买").performClick();

        // The cart is only updated after the orderAgain reply arrives, and it is confirmed by the
        // "已添加至购物车" toast.
        idleUntil(() -> "已添加至购物车".equals(MerchantMallOrdersTest.toast()));
        assertEquals("VO3", params("/fhgl-mall/shopUserCart/orderAgain").getString("orderNo"));
    }

    /**
     * Opens the refund form for order VO4. There is no reply to register, because nothing is sent
     * until the form is submitted.
     */
    private Activity refund() {
        ShareUtils.getInstance().setCache("token", "tok-1");
        ShareUtils.getInstance().setCache("sellId", "7");
        return Robolectric.buildActivity(com.talvirio.lifeseller.ui.activity.vegetable.RefundReasonActivity.class,
                new Intent().putExtra("orderNo", "VO4")).setup().get();
    }

    @Test
    public void asksForARefund() throws Exception {
        reply("fhgl-mall/order/applyRefund", "{'info':100}");
        Activity refund = refund();
        ((android.widget.EditText) refund.findViewById(R.id.et_refund_text)).setText("Leaves wilted");
        // "Leaves wilted" is 13 characters long, L-e-a-v-e-s plus a space plus w-i-l-t-e-d, and
        // the form shows that count as the text is typed.
        assertNotNull(Views.withText(refund.getWindow().getDecorView(), "13"));

        Views.withText(refund.getWindow().getDecorView(), "提交").performClick();

        // The form closes itself only after a successful reply, so waiting for isFinishing also
        // means waiting for the request.
        idleUntil(refund::isFinishing);
        assertEquals("已提交", MerchantMallOrdersTest.toast());
        JSONObject p = params("/fhgl-mall/order/applyRefund");
        assertEquals("VO4", p.getString("orderNo"));
        assertEquals("Leaves wilted", p.getString("refundReason"));
    }

    @Test
    public void aRefundNeedsAReason() {
        Activity refund = refund();

        Views.withText(refund.getWindow().getDecorView(), "提交").performClick();

        // An empty reason is refused on the spot with a toast, and no applyRefund request is made.
        assertEquals("请填写您的退款原因", MerchantMallOrdersTest.toast());
        assertEquals(false, sent("/fhgl-mall/order/applyRefund"));
    }

    @Test
    public void reviewsTheGoodsOfAnOrder() throws Exception {
        reply("fhgl-mall/order/getOrderDetail", "{'info':100,'obj':{'orderNo':'VO5','orderState':'4','sellId':21,"
                + "'goodList':[{'goodsId':41,'goodsName':'Cabbage','goodsNumber':2}]}}");
        reply("fhgl-mall/order/orderComment", "{'info':100}");
        ShareUtils.getInstance().setCache("token", "tok-1");
        ShareUtils.getInstance().setCache("merchantAccountId", "3");
        Activity review = Robolectric.buildActivity(com.talvirio.lifeseller.ui.activity.vegetable.VegetableCommendActivity.class,
                new Intent().putExtra("orderNo", "VO5")).setup().get();
        View root = review.getWindow().getDecorView();
        // The goods rows are built from goodList in the detail reply, so a review entry exists
        // only after it loads.
        idleUntil(() -> Views.withText(root, "Cabbage") != null);

        ((android.widget.EditText) root.findViewById(R.id.et_commend_advice)).setText("Fresh");
        Views.withText(root, "提交评价").performClick();

        idleUntil(() -> sent("/fhgl-mall/order/orderComment"));
        JSONObject p = params("/fhgl-mall/order/orderComment");
        assertEquals("VO5", p.getString("orderNo"));
        JSONObject comment = p.getJSONArray("commentList").getJSONObject(0);
        assertEquals(41, comment.getInt("goodsId"));
        assertEquals("Fresh", comment.getString("commentContent"));
        // No star was tapped, so the grade sent is 5, the default.
        assertEquals(5, comment.getInt("commentGrade"));
    }

    @Test
    public void aLoweredRatingOutlastsARedrawOfTheReviews() throws Exception {
        reply("fhgl-mall/order/getOrderDetail", "{'info':100,'obj':{'orderNo':'VO7','orderState':'4','sellId':21,"
                + "'goodList':[{'goodsId':41,'goodsName':'Cabbage','goodsNumber':2}]}}");
        reply("fhgl-mall/order/orderComment", "{'info':100}");
        ShareUtils.getInstance().setCache("token", "tok-1");
        ShareUtils.getInstance().setCache("merchantAccountId", "3");
        Activity review = Robolectric.buildActivity(com.talvirio.lifeseller.ui.activity.vegetable.VegetableCommendActivity.class,
                new Intent().putExtra("orderNo", "VO7")).setup().get();
        View root = review.getWindow().getDecorView();
        idleUntil(() -> Views.withText(root, "Cabbage") != null);

        ((android.view.ViewGroup) root.findViewById(R.id.el_commend_star)).getChildAt(2).performClick();
        // a photo removed redraws the whole list
        ((androidx.recyclerview.widget.RecyclerView) root.findViewById(R.id.rv_commend_list)).getAdapter().notifyDataSetChanged();
        // Lets the redraw that notifyDataSetChanged triggered lay out the list again before the
        // review is submitted.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        Views.withText(root, "提交评价").performClick();

        idleUntil(() -> sent("/fhgl-mall/order/orderComment"));
        // Tapping the star at child index 2, the third star, lowers the grade to 3. The grade has
        // to be kept outside the redrawn rows, or it would fall back to 5.
        assertEquals(3, params("/fhgl-mall/order/orderComment").getJSONArray("commentList").getJSONObject(0).getInt("commentGrade"));
    }

    @Test
    public void anOrdersDetailShowsTheOrderAndBuysItAgain() throws Exception {
        reply("fhgl-mall/order/getOrderDetail", "{'info':100,'obj':{'orderNo':'VO6','orderState':'5','sellId':21,'sellName':'Green Farm',"
                + "'sendAddress':'Road 5','actualPrice':35,'orderPrice':30,'postage':5,'goodList':[{'goodsId':41,'goodsName':'Cabbage','goodsNumber':2}]}}");
        reply("fhgl-mall/shopUserCart/orderAgain", "{'info':100}");
        ShareUtils.getInstance().setCache("token", "tok-1");
        ShareUtils.getInstance().setCache("merchantAccountId", "3");
        Activity detail = Robolectric.buildActivity(com.talvirio.lifeseller.ui.activity.vegetable.VegetableOrderDetailActivity.class,
                new Intent().putExtra("orderNo", "VO6")).setup().get();
        View root = detail.getWindow().getDecorView();
        // Road 5 comes from sendAddress, so waiting for it means waiting for the detail reply to
        // be drawn.
        idleUntil(() -> Views.withText(root, "Road 5") != null);
        assertNotNull(Views.withText(root, "Green Farm"));
        assertNotNull(Views.withText(root, "Cabbage"));

        Views.withText(root, "再来一单").performClick();

        idleUntil(() -> sent("/fhgl-mall/shopUserCart/orderAgain"));
        assertEquals("VO6", params("/fhgl-mall/shopUserCart/orderAgain").getString("orderNo"));
    }

    @Test
    public void aTappedOrderPushOpensTheOrderAndItsSuppliersShop() throws Exception {
        reply("fhgl-mall/order/getOrderDetail", "{'info':100,'obj':{'orderNo':'VO9','orderState':'3','sellId':21,'sellName':'Green Farm',"
                + "'sendAddress':'Road 5','actualPrice':35,'goodList':[{'goodsId':41,'goodsName':'Cabbage','goodsNumber':2}]}}");
        ShareUtils.getInstance().setCache("token", "tok-1");
        ShareUtils.getInstance().setCache("sellId", "7");
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();

        // Calls the receiver directly with a JPush notification-opened intent. Its extra holds a
        // JSON string that itself holds escaped JSON, giving redirect and out_trade_no VO9.
        new com.talvirio.lifeseller.receiver.MyReceiver().onReceive(app, new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .putExtra("cn.jpush.android.EXTRA", "{\"androidNotification extras key\":"
                        + "\"{\\\"redirect\\\":\\\"AppServiceMarketBuyerOrderDetail\\\",\\\"out_trade_no\\\":\\\"VO9\\\"}\"}"));
        // The receiver starts the detail screen from the application context, so the start is
        // recorded on the application.
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(com.talvirio.lifeseller.ui.activity.vegetable.VegetableOrderDetailActivity.class.getName(), open.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(com.talvirio.lifeseller.ui.activity.vegetable.VegetableOrderDetailActivity.class, open).setup().get();
        View root = detail.getWindow().getDecorView();
        idleUntil(() -> Views.withText(root, "Cabbage") != null);
        assertEquals("VO9", params("/fhgl-mall/order/getOrderDetail").getString("orderNo"));

        Views.withText(root, "Green Farm").performClick();

        Intent shop = shadowOf(detail).getNextStartedActivity();
        assertEquals(com.talvirio.lifeseller.ui.activity.vegetable.VegetableHomeActivity.class.getName(), shop.getComponent().getClassName());
        // The shop opened is the detail reply's sellId 21, not the cached sellId 7.
        assertEquals(21, shop.getIntExtra("sellId", 0));
    }

    @Test
    public void leavingThePaymentOfANewOrderShowsTheOrderAndThenTheMarket() throws Exception {
        reply("fhgl-mall/pay/listEffectivePayment", "{'info':100,'obj':{'merchantBalance':0,'paymentMethod':[{'paymentType':'aliPay','paymentName':'支付宝支付'}]}}");
        reply("fhgl-mall/order/getOrderDetail", "{'info':100,'obj':{'orderNo':'VO2','orderState':'0','sellId':21,'sellName':'Green Farm',"
                + "'actualPrice':35,'goodList':[{'goodsId':41,'goodsName':'Cabbage','goodsNumber':2}]}}");
        reply("fhgl-mall/order/placeMarketOrder", "{'info':100,'obj':{'orderId':'VO2','totalPrice':35,'createTime':1,'payExpireTime':2}}");
        Activity confirm = confirm("'sellAddress':{'id':1,'deliveryAddress':'Road 5'},");
        Views.withText(confirm.getWindow().getDecorView(), "提交订单").performClick();
        idleUntil(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        Activity pay = Robolectric.buildActivity(PayActivity.class, shadowOf(confirm).getNextStartedActivity()).setup().get();

        // The back button of the pay screen comes from another package's R class.
        pay.findViewById(com.jaldalia.tableOrder.R.id.top_back).performClick();

        // Leaving the payment of a new order opens that order's detail, VO2, rather than just
        // closing.
        Intent open = shadowOf(pay).getNextStartedActivity();
        Activity detail = Robolectric.buildActivity(com.talvirio.lifeseller.ui.activity.vegetable.VegetableOrderDetailActivity.class, open).setup().get();
        idleUntil(() -> Views.withText(detail.getWindow().getDecorView(), "Cabbage") != null);
        assertEquals("VO2", params("/fhgl-mall/order/getOrderDetail").getString("orderNo"));
        detail.findViewById(R.id.return_iv).performClick();
        Intent market = shadowOf(detail).getNextStartedActivity();
        assertEquals(VegetableMarketActivity.class.getName(), market.getComponent().getClassName());
        // The detail's return button opens the market with fromDetail set to true.
        assertTrue(market.getBooleanExtra("fromDetail", false));
    }

    @Test
    public void listsTheGoodsOfAnOrder() throws Exception {
        reply("fhgl-mall/order/getOrderDetail", "{'info':100,'obj':{'orderNo':'VO7','orderState':'5',"
                + "'goodList':[{'goodsId':41,'goodsName':'Cabbage','goodsNumber':2,'unitPrice':15,'goodTotalPrice':30}]}}");
        ShareUtils.getInstance().setCache("token", "tok-1");
        Activity goods = Robolectric.buildActivity(com.talvirio.lifeseller.ui.activity.vegetable.VegetableFoodListActivity.class,
                new Intent().putExtra("orderNo", "VO7")).setup().get();
        View root = goods.getWindow().getDecorView();

        idleUntil(() -> Views.withText(root, "Cabbage") != null);
        // 15 is unitPrice and 2 is goodsNumber, shown together on one line.
        assertNotNull(Views.withText(root, "单价:¥15｜数量:2"));
        assertEquals("VO7", params("/fhgl-mall/order/getOrderDetail").getString("orderNo"));
    }
}

/*
 * Drives the mall merchant's order screens under Robolectric and checks the text they show, their
 * toasts and dialogs, and the parameters they send. Each test first stores a session through
 * session(), and most also register backend replies per path. It then builds an activity and waits
 * with idleUntil until the views are filled. Next it clicks through buttons and dialogs. ORDER is
 * a shared JSON template whose DM token every user replaces before the text is sent. The @After
 * hook runs the main looper after each test.
 */
package com.talvirio.lifeseller;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.talvirio.lifeseller.ui.activity.merchantMall.MerchantMallOrderActivity;
import com.talvirio.lifeseller.ui.activity.merchantMall.MerchantMallOrderDetailActivity;
import com.talvirio.lifeseller.ui.activity.merchantMall.OrderShipmentActivity;
import com.talvirio.lifeseller.util.ShareUtils;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mall merchant's orders: the home's lists, packing, shipping and one order's detail. */
@RunWith(RobolectricTestRunner.class)
public class MerchantMallOrdersTest extends BackendTest {

    /** ButterKnife's clicks stay blocked until the main looper runs the re-enable it posted. */
    @After
    public void settle() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Single-quoted JSON with a bare DM token where the deliveryMethod value goes. Tests put 0
     * where the order is shipped from its detail and 1 where it is packed or listed. orderId MO100
     * and plateNumber 5 come back as the text the tests wait for, e.g. 订单详情（#5）.
     */
    private static final String ORDER = "{'orderId':'MO100','plateNumber':5,'orderState':'1','deliveryMethod':DM,"
            + "'postage':3,'actualPrice':28,'orderPrice':31,'sellName':'Mall','sendUserName':'Li','sendPhone':'13700000000',"
            + "'sendAddress':'Road 1','goodsList':[{'goodsName':'Apple','goodsNum':2}]}";

    /**
     * The token, seller id, merchant id 4 and mall name are cached before AppLaunch.bindServices()
     * runs. merchantId is stored as an int, and allOrdersListAndMarkOnePacked reads it back as 4
     * from the list request. Every test calls this before building its activity.
     */
    private void session() {
        ShareUtils.getInstance().setCache("token", "tok-m");
        ShareUtils.getInstance().setCache("sellId", "9");
        ShareUtils.getInstance().setCache("merchantId", 4);
        ShareUtils.getInstance().setCache("merchantMallName", "Mall");
        AppLaunch.bindServices();
    }

    /** The text of the latest toast, also of the app's own toast view (ToastHelper). */
    static String toast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        // With no toast, or a plain toast without a custom view, it falls back to ShadowToast's
        // text. Otherwise it reads tv_toast from the custom view and returns null if that view has
        // no such field.
        if (toast == null || toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        android.widget.TextView text = toast.getView().findViewById(R.id.tv_toast);
        return text == null ? null : text.getText().toString();
    }

    @Test
    public void homeShowsTheAnnouncementAndAForcedUpdate() throws Exception {
        reply("fhgl-shop/notice/getHomeNoticeList", "{'info':100,'obj':[{'noticeAbstract':'Holiday hours'}]}");
        reply("fhgl-middleware/version/checkAppVersion", "{'info':'100','isNew':1,'isUpdate':'1','url':'http://x/app.apk'}");
        session();
        Activity home = Robolectric.buildActivity(MerchantMallOrderActivity.class).setup().get();

        // The notice abstract is matched with a trailing tab, exactly as the home screen is
        // expected to render it.
        idleUntil(() -> Views.withText(home.getWindow().getDecorView(), "Holiday hours\t") != null);
        // Requiring tv_update_immediately inside the latest dialog makes the wait target the
        // update dialog, not any other dialog that may show first.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_update_immediately) != null);
        View update = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(update.findViewById(R.id.tv_update_immediately));
        // With isUpdate '1' in the version reply, the postpone option must be hidden, leaving only
        // the immediate update.
        assertEquals(View.GONE, update.findViewById(R.id.tv_update_later).getVisibility());
    }

    @Test
    public void allOrdersListAndMarkOnePacked() throws Exception {
        reply("fhgl-shop/mall/order/listOrders", "{'info':100,'obj':[" + ORDER.replace("DM", "1") + "]}");
        reply("fhgl-shop/mall/order/packageOver", "{'info':100,'msg':'ok'}");
        session();
        Activity home = Robolectric.buildActivity(MerchantMallOrderActivity.class).setup().get();
        View root = home.getWindow().getDecorView();
        idleUntil(() -> Views.withText(root, "MO100") != null);

        // orderState '1' in ORDER is expected to render as 已支付,待发货.
        assertNotNull(Views.withText(root, "已支付,待发货"));
        assertEquals(4, params("/fhgl-shop/mall/order/listOrders").getInt("merchantId"));
        // Tapping 打包完成 only opens a dialog; packageOver is expected after that dialog's 确定 is
        // clicked.
        Views.withText(root, "打包完成").performClick();
        View confirm = Views.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        confirm.performClick();
        // Waiting for the success toast ensures the packageOver reply has been handled before its
        // parameters are read.
        idleUntil(() -> "已通知骑手尽快上门取件".equals(toast()));
        assertEquals("MO100", params("/fhgl-shop/mall/order/packageOver").getString("orderId"));
    }

    @Test
    public void aNextPageTheServerRefusedIsAskedForAgainWhenTapped() throws Exception {
        StringBuilder rows = new StringBuilder();
        // Ten rows, MO0 to MO9, give a full first page; the adapter then reports 11 items, the ten
        // orders plus one more.
        for (int i = 0; i < 10; i++) rows.append(i > 0 ? "," : "").append(ORDER.replace("DM", "1").replace("MO100", "MO" + i));
        reply("fhgl-shop/mall/order/listOrders", "{'info':100,'obj':[" + rows + "]}");
        session();
        Activity home = Robolectric.buildActivity(MerchantMallOrderActivity.class).setup().get();
        // the pager opens on 待发货 (queryType 1)
        RecyclerView back = ((androidx.fragment.app.FragmentActivity) home).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.talvirio.lifeseller.ui.fragment.mall.MallBackOrderFragment).findFirst().get()
                .getView().findViewById(R.id.recyclerView);
        idleUntil(() -> back.getAdapter().getItemCount() == 11);

        // The refused body carries info 101 instead of 100; the good body holds a single order,
        // MO10, for the next page.
        refuseThenRetry(back, "fhgl-shop/mall/order/listOrders", "{'info':101,'msg':'busy'}",
                "{'info':100,'obj':[" + ORDER.replace("DM", "1").replace("MO100", "MO10") + "]}");

        idleUntil(() -> Views.withText(back, "MO10") != null);
        // The request after the refusal must still ask for page 2 of queryType 1. The refusal must
        // therefore neither advance the page nor drop the tab's filter.
        assertEquals(2, params("/fhgl-shop/mall/order/listOrders").getInt("pageNow"));
        assertEquals(1, params("/fhgl-shop/mall/order/listOrders").getInt("queryType"));
    }

    @Test
    public void shipAnExpressOrderFromItsDetail() throws Exception {
        // Delivery method 0 here is what gives the detail screen its 立即发货 button that the test
        // waits for.
        reply("fhgl-shop/mall/order/orderDetail", "{'info':100,'obj':" + ORDER.replace("DM", "0") + "}");
        reply("fhgl-shop/mall/order/sendOrder", "{'info':100,'msg':'ok'}");
        session();
        Activity detail = Robolectric.buildActivity(MerchantMallOrderDetailActivity.class,
                new Intent().putExtra("orderId", "MO100")).setup().get();
        idleUntil(() -> Views.withText(detail.getWindow().getDecorView(), "立即发货") != null);
        Views.withText(detail.getWindow().getDecorView(), "立即发货").performClick();
        // The detail screen only records an Intent. Building OrderShipmentActivity from that same
        // Intent carries the orderId extra through as the app would.
        Intent intent = shadowOf(detail).getNextStartedActivity();
        Activity ship = Robolectric.buildActivity(OrderShipmentActivity.class, intent).setup().get();
        View root = ship.getWindow().getDecorView();

        // plateNumber 5 from ORDER appears in the shipment screen's title.
        assertNotNull(Views.withText(root, "订单发货（#5）"));
        ((EditText) ship.findViewById(R.id.et_express_company)).setText("SF");
        ((EditText) ship.findViewById(R.id.et_express_number)).setText("SF123");
        Views.withText(root, "确认发货").performClick();
        // Finishing is the signal that shipping succeeded; the request parameters and the toast
        // are read only after it.
        idleUntil(ship::isFinishing);

        // The parameters must hold the orderId passed through the Intent and the number typed into
        // et_express_number.
        JSONObject p = params("/fhgl-shop/mall/order/sendOrder");
        assertEquals("MO100", p.getString("orderId"));
        assertEquals("SF123", p.getString("expressNumber"));
        assertEquals("发货成功", toast());
    }

    @Test
    public void shippingNeedsTheCourier() {
        session();
        Activity ship = Robolectric.buildActivity(OrderShipmentActivity.class,
                new Intent().putExtra("orderId", "MO100")).setup().get();

        // No reply is registered and no field is filled, so the empty courier company is the first
        // thing the screen can reject.
        Views.withText(ship.getWindow().getDecorView(), "确认发货").performClick();

        assertEquals("请输入快递公司", toast());
        // Rejection must happen before any backend call.
        assertTrue(requests().isEmpty());
    }

    @Test
    public void orderDetailShowsTheOrderAndPacksIt() throws Exception {
        reply("fhgl-shop/mall/order/orderDetail", "{'info':100,'obj':" + ORDER.replace("DM", "1") + "}");
        reply("fhgl-shop/mall/order/packageOver", "{'info':100,'msg':'ok'}");
        session();
        Activity detail = Robolectric.buildActivity(MerchantMallOrderDetailActivity.class,
                new Intent().putExtra("orderId", "MO100")).setup().get();
        View root = detail.getWindow().getDecorView();
        // The title with #5 shows the detail reply has been applied.
        idleUntil(() -> Views.withText(root, "订单详情（#5）") != null);

        assertNotNull(Views.withText(root, "Road 1"));
        assertNotNull(Views.withText(root, "Apple"));
        Views.withText(root, "打包完成").performClick();
        Views.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        // Here the pack action is confirmed by the request being sent, not by a toast.
        idleUntil(() -> sent("/fhgl-shop/mall/order/packageOver"));
        assertEquals("MO100", params("/fhgl-shop/mall/order/packageOver").getString("orderId"));

        // tv_seller_actualpaid_text opens a dialog that must contain 本单收入.
        detail.findViewById(R.id.tv_seller_actualpaid_text).performClick();
        assertNotNull(Views.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "本单收入"));
        // The condition is already true. Per the ButterKnife note on settle(), the next click
        // needs the main looper to run, and this call gives idleUntil that turn between the two
        // dialogs.
        idleUntil(() -> true);
        detail.findViewById(R.id.tv_contact).performClick();
        Dialog call = ShadowDialog.getLatestDialog();
        Views.withText(call.getWindow().getDecorView(), "呼叫").performClick();
        // 呼叫 in the call dialog must start a dial Intent built from ORDER's sendPhone.
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals("tel:13700000000", dial.getDataString());
    }
}

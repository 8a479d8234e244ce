/*
 * Drives the supplier side of the mall against canned backend answers. On the order home, the
 * orders load per status page along with a red-point badge count, and a date query reloads the
 * list with a time range. On the order detail screen, the tests send sorting-done and
 * refuse-refund requests. Each test calls session() before building its activity, because the
 * screens read the cached token, sellId and mall name when they start. Outcomes are checked mostly
 * through the recorded request paths and parameters.
 */
package com.talvirio.lifeseller;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.talvirio.lifeseller.ui.activity.ShopOrderDetailActivity;
import com.talvirio.lifeseller.ui.activity.merchantMall.MerchantMallOrderActivity2;
import com.talvirio.lifeseller.util.ShareUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The supplier's mall home (sellType 1): incoming wholesale orders and one order's handling. */
@RunWith(RobolectricTestRunner.class)
public class MerchantMallSupplierTest extends BackendTest {

    /**
     * Must run before any activity is built; binding services after the cache is filled lets them
     * pick up the session values.
     */
    private void session() {
        ShareUtils.getInstance().setCache("token", "tok-s");
        ShareUtils.getInstance().setCache("sellId", "12");
        ShareUtils.getInstance().setCache("merchantMallName", "Farm");
        AppLaunch.bindServices();
    }

    /** How many requests went to the path. */
    private long count(String path) {
        // Recorded paths start with a slash, unlike the paths passed to reply, so callers pass the
        // slashed form.
        return requests().stream().filter(r -> r.path.equals(path)).count();
    }

    @Test
    public void homeListsOrdersByStatusWithBadgesAndFiltersByDate() throws Exception {
        reply("fhgl-mall/order/providerListOrderInfo", "{'info':100,'obj':[{'orderNo':'SO7','orderState':'1',"
                + "'plateNumber':3,'goodsNum':2,'actualPrice':40,'goodsList':[{'goodsName':'Cabbage','goodsNumber':2}]}]}");
        reply("fhgl-mall/order/listOrderRedPoint", "{'info':100,'obj':{'sortingCount':4,'refundingCount':0}}");
        session();
        Activity home = Robolectric.buildActivity(MerchantMallOrderActivity2.class).setup().get();
        View root = home.getWindow().getDecorView();

        // The badge "4" comes from sortingCount in the red-point answer; both it and SO7 must
        // appear before both start-up answers count as applied.
        idleUntil(() -> Views.withText(root, "4") != null && Views.withText(root, "SO7") != null);
        assertNotNull(Views.withText(root, "分拣完成"));
        // sellId is cached as the string "12"; org.json's getInt also accepts a numeric string, so
        // this passes whichever form the request carries.
        assertEquals(12, params("/fhgl-mall/order/providerListOrderInfo").getInt("sellId"));
        // Each of the three status pages loads at start: wait for them all before the date query reloads the first.
        idleUntil(() -> ((androidx.fragment.app.FragmentActivity) home).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getView() != null && Views.withText(f.getView(), "SO7") != null).count() == 3);

        // Climbing from the hint label fixes the date bar that label belongs to, so the two clicks
        // below hit that bar's own children.
        View dateBar = (View) Views.withText(root, "请选择日期").getParent().getParent();
        dateBar.findViewById(R.id.ll_date_selection).performClick();
        Dialog dates = ShadowDialog.getLatestDialog();
        // Confirming with the dialog's default choice is enough to set a date; the dialog must
        // then close.
        Views.withText(dates.getWindow().getDecorView(), "确定").performClick();
        assertFalse(dates.isShowing());
        // The count is taken before the click so the wait ends only on a new list request, not on
        // one of the start-up loads.
        long before = count("/fhgl-mall/order/providerListOrderInfo");
        dateBar.findViewById(R.id.query_tv).performClick();
        idleUntil(() -> count("/fhgl-mall/order/providerListOrderInfo") > before);
        JSONObject p = params("/fhgl-mall/order/providerListOrderInfo");
        // orderType 0 marks the first status page, and createTimeBegin shows the chosen date went
        // into the query.
        assertEquals(0, p.getInt("orderType"));
        assertTrue(p.toString(), p.has("createTimeBegin"));
    }

    @Test
    public void orderDetailMarksSortingDone() throws Exception {
        // The detail answer lists items under goodList, whereas the list answer uses goodsList;
        // the item-name check depends on this key.
        reply("fhgl-mall/order/getOrderDetail", "{'info':100,'obj':{'orderNo':'SO7','orderState':'1','plateNumber':3,"
                + "'actualPrice':40,'sendAddress':'Market St 2','goodList':[{'goodsName':'Cabbage','goodsNumber':2}]}}");
        reply("fhgl-mall/order/sortingEnd", "{'info':100}");
        session();
        Activity detail = Robolectric.buildActivity(ShopOrderDetailActivity.class,
                new Intent().putExtra("orderNo", "SO7")).setup().get();
        View root = detail.getWindow().getDecorView();
        // The title carries plateNumber 3 from the detail answer, so its appearance means the load
        // is done.
        idleUntil(() -> Views.withText(root, "订单详情（#3）") != null);

        assertNotNull(Views.withText(root, "Market St 2"));
        assertNotNull(Views.withText(root, "Cabbage"));
        // The tap sends sortingEnd for the order number passed in the start intent, SO7.
        Views.withText(root, "分拣完成").performClick();
        idleUntil(() -> sent("/fhgl-mall/order/sortingEnd"));
        assertEquals("SO7", params("/fhgl-mall/order/sortingEnd").getString("orderNo"));
    }

    /**
     * Shared setup for the two refusal tests. It opens order SO8 in state 11 (refund requested),
     * waits for the refund reason to show, then taps refuse-refund, which leaves the reason dialog
     * as the latest dialog.
     */
    private Activity refundRequested() throws Exception {
        reply("fhgl-mall/order/getOrderDetail", "{'info':100,'obj':{'orderNo':'SO8','orderState':'11','plateNumber':4,"
                + "'actualPrice':40,'refundReason':'Wilted','goodList':[]}}");
        reply("fhgl-mall/order/refuseRefund", "{'info':100}");
        session();
        Activity detail = Robolectric.buildActivity(ShopOrderDetailActivity.class,
                new Intent().putExtra("orderNo", "SO8")).setup().get();
        idleUntil(() -> Views.withText(detail.getWindow().getDecorView(), "Wilted") != null);
        Views.withText(detail.getWindow().getDecorView(), "拒绝退款").performClick();
        return detail;
    }

    @Test
    public void orderDetailRefusesARefundWithAReason() throws Exception {
        refundRequested();
        // The reason dialog is outside the activity's view tree, so it is reached through
        // ShadowDialog.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.msgET)).setText("Sent already");
        Views.withText(dialog, "下一步").performClick();

        idleUntil(() -> sent("/fhgl-mall/order/refuseRefund"));
        JSONObject p = params("/fhgl-mall/order/refuseRefund");
        assertEquals("SO8", p.getString("orderNo"));
        assertEquals("Sent already", p.getString("refuseReason"));
    }

    @Test
    public void refusingNeedsAReason() throws Exception {
        refundRequested();
        Dialog dialog = ShadowDialog.getLatestDialog();
        Views.withText(dialog.getWindow().getDecorView(), "下一步").performClick();

        // The toast helper is taken from MerchantMallOrdersTest; an empty reason shows the prompt
        // and the dialog stays open.
        assertEquals("请输入拒绝理由", MerchantMallOrdersTest.toast());
        assertTrue(dialog.isShowing());
        // No refuseRefund request at all shows the empty-reason check runs before anything is
        // sent.
        assertEquals(0, count("/fhgl-mall/order/refuseRefund"));
    }
}

/*
 * Walks the voucher screens on stubbed list and detail replies: the used tab of the list, the
 * detail of voucher 41, and the order its history entry paid for. Each later screen comes from the
 * intent the earlier one launched, through Screens.
 */
package com.talvirio.lifeseller;

import android.widget.TextView;

import com.talvirio.lifeseller.ui.activity.vegetable.VegetableOrderDetailActivity;
import com.talvirio.lifeseller.ui.activity.voucher.VoucherDetailActivity;
import com.talvirio.lifeseller.ui.activity.voucher.VoucherListActivity;
import com.talvirio.lifeseller.util.ShareUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The shop's vouchers: the list by status, one voucher, and the order it paid. */
@RunWith(RobolectricTestRunner.class)
public class VoucherTest extends BackendTest {

    @Test
    public void aUsedVoucherShowsItsHistoryAndOpensThePaidOrder() throws Exception {
        ShareUtils.getInstance().setCache("token", "tok");
        ShareUtils.getInstance().setCache("sellId", "7");
        reply("fhgl-mall/sellVoucher/list", "{'info':100,'obj':[{'id':41,'voucherId':9,'voucherName':'满50减5',"
                + "'price':5,'usedPrice':5,'endTime':1800000000000,'useRegionId':0}]}");
        reply("fhgl-mall/sellVoucher/detail", "{'info':100,'obj':{'id':41,'voucherName':'满50减5','price':5,'usedPrice':5,"
                + "'endTime':1800000000000,'useRegionId':0,'voucherDesc':'全场通用','sellVoucherHistoryList':"
                + "[{'createTime':1700000000000,'inOrOut':1,'orderId':'VO300','voucherPrice':5}]}}");
        VoucherListActivity vouchers = Robolectric.buildActivity(VoucherListActivity.class).setup().get();

        // Switching the tab sends a second list request. The wait needs both that request and the
        // stubbed voucher title on screen.
        vouchers.findViewById(R.id.tv_points_lottery).performClick();
        idleUntil(() -> requests().stream().filter(r -> r.path.endsWith("sellVoucher/list")).count() == 2
                && Views.withText(vouchers.getWindow().getDecorView(), "满50减5") != null);
        // The latest list request must ask for used vouchers, with status 1.
        assertEquals(1, params("/fhgl-mall/sellVoucher/list").getInt("usedStatus"));

        vouchers.findViewById(R.id.ll_voucher_list).performClick();
        VoucherDetailActivity detail = Screens.next(vouchers, VoucherDetailActivity.class);
        // The detail loads asynchronously, so the wait is on its status text rather than on a
        // request count.
        idleUntil(() -> "已使用".contentEquals(((TextView) detail.findViewById(R.id.tv_voucher_detail_use_status)).getText()));
        assertEquals("满50减5", ((TextView) detail.findViewById(R.id.tv_voucher_list_title)).getText().toString());
        // The list entry's id, 41, is what the detail is requested by, not its voucherId, 9.
        assertEquals(41, firstParams("/fhgl-mall/sellVoucher/detail").getInt("sellVoucherId"));
        // The expected line is built from the history entry's voucherPrice of 5.
        assertNotNull(Views.withText(detail.getWindow().getDecorView(), "消费5元"));

        detail.findViewById(R.id.tv_voucher_detail_order).performClick();
        // The order number comes from the history entry's orderId.
        assertEquals("VO300", Screens.started(detail).getStringExtra("orderNo"));
    }
}

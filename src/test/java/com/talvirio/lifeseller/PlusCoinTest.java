/*
 * Opens the Plus coin screen against canned sellPlusCoinHistory/list replies after caching a token
 * and seller id 7. One test checks the balance, a history row, the request's sellId and the
 * recharge dialog. The other checks that a failed next page is asked for again. Both read the
 * recycler_view list and wait until its rows or item count match the reply.
 */
package com.talvirio.lifeseller;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvirio.lifeseller.ui.activity.personal.PlusCurrencyAmountActivity;
import com.talvirio.lifeseller.util.ShareUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Plus coins: the balance and history, and the recharge code. */
@RunWith(RobolectricTestRunner.class)
public class PlusCoinTest extends BackendTest {

    @Test
    public void theCoinHistoryShowsAndRechargeShowsTheCode() throws Exception {
        ShareUtils.getInstance().setCache("token", "tok");
        ShareUtils.getInstance().setCache("sellId", "7");
        // plusBalance 80.0 must reach tv_plus_currency_balance verbatim; dataList holds the one
        // history row the wait looks for.
        reply("fhgl-shop/sellPlusCoinHistory/list", "{'info':100,'obj':{'amount1Sum':100,'amount2Sum':20,'plusBalance':80.0,"
                + "'plusInvestCode':'https://pay.example/plus?sell=7','dataList':[{'recordType':1,'payType':0,'money':100,"
                + "'createTime':1700000000000}]}}");
        PlusCurrencyAmountActivity coins = Robolectric.buildActivity(PlusCurrencyAmountActivity.class).setup().get();
        RecyclerView history = coins.findViewById(R.id.recycler_view);
        // Waits until the label that a recordType 1, payType 0 row is expected to get appears in
        // the history list.
        idleUntil(() -> Views.withText(history, "微信充值") != null);

        assertEquals("80.0", ((TextView) coins.findViewById(R.id.tv_plus_currency_balance)).getText().toString());
        // firstParams reads the first list request, whose sellId comes from the cache set above.
        assertEquals("7", firstParams("/fhgl-shop/sellPlusCoinHistory/list").getString("sellId"));

        coins.findViewById(R.id.tv_recharge).performClick();
        Dialog recharge = ShadowDialog.getLatestDialog();
        assertNotNull(Views.withText(recharge.getWindow().getDecorView(), "可通过微信公众号充值Plus币"));
    }

    @Test
    public void aNextPageThatFailedIsAskedForAgainWhenTapped() throws Exception {
        ShareUtils.getInstance().setCache("token", "tok");
        ShareUtils.getInstance().setCache("sellId", "7");
        StringBuilder rows = new StringBuilder();
        // Ten rows with money 1 to 10 give a full page; the list then counts 11 items, the ten
        // rows plus one more.
        for (int i = 1; i <= 10; i++) {
            rows.append(i == 1 ? "" : ",").append("{'recordType':1,'payType':0,'money':").append(i).append(",'createTime':1700000000000}");
        }
        reply("fhgl-shop/sellPlusCoinHistory/list", "{'info':100,'obj':{'plusBalance':55.0,'dataList':[" + rows + "]}}");
        PlusCurrencyAmountActivity coins = Robolectric.buildActivity(PlusCurrencyAmountActivity.class).setup().get();
        RecyclerView history = coins.findViewById(R.id.recycler_view);
        idleUntil(() -> history.getAdapter().getItemCount() == 11);

        // The refused body here is plain text, not JSON; the good body adds one row with money 11.
        refuseThenRetry(history, "fhgl-shop/sellPlusCoinHistory/list", "busy",
                "{'info':100,'obj':{'plusBalance':55.0,'dataList':[{'recordType':1,'payType':0,"
                + "'money':11,'createTime':1700000000000}]}}");

        // Twelve items means the retried page's single row was appended to the first ten.
        idleUntil(() -> history.getAdapter().getItemCount() == 12);
        // The retry must ask for pageNow 1, the same page that failed, not a further one.
        assertEquals(1, params("sellPlusCoinHistory/list").getInt("pageNow"));
    }
}

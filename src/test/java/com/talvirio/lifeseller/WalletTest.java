/*
 * Drives the wallet screens on stubbed backend replies, with a session for shop 7 and merchant
 * account 3 set up before each test. wallet opens the wallet page and waits until the stubbed
 * balance shows; every test that starts there relies on that. The tests then follow the page's
 * links to pick dates in its dialog, open bank cards, withdraw and view records. They check both
 * what is shown and the parameters sent. Some withdrawal tests start the transfer page directly
 * with a money extra, bypassing the wallet.
 */
package com.talvirio.lifeseller;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvirio.lifeseller.ui.activity.AmountDetailsActivity;
import com.talvirio.lifeseller.ui.activity.CommitSuccessActivity;
import com.talvirio.lifeseller.ui.activity.TakeCashApplyActivity;
import com.talvirio.lifeseller.ui.activity.TransferMoneyActivity;
import com.talvirio.lifeseller.ui.activity.WithdrawalsRecordActivity;
import com.talvirio.lifeseller.ui.activity.personal.BankCardBoundListActivity;
import com.talvirio.lifeseller.ui.activity.personal.PersonalWalletDetailActivity;
import com.talvirio.lifeseller.util.ShareUtils;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Year;
import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The wallet: balance and history by date, bank cards, a withdrawal, and the withdrawal records. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest extends BackendTest {

    @Before
    public void session() throws Exception {
        ShareUtils.getInstance().setCache("token", "tok");
        ShareUtils.getInstance().setCache("sellId", "7");
        ShareUtils.getInstance().setCache("merchantAccountId", "3");
        // The balance of 256.5 here is what wallet waits for and what the transfer page later
        // prefills.
        reply("fhgl-shop/sellWallet", "{'info':100,'obj':{'merchantBalance':256.5,'salesAmount':1200,"
                + "'waitVerificationMoney':30,'transferMoney':800}}");
        // One income entry of 56.5 with incomeType 1, which the history shows as +56.5元.
        reply("fhgl-shop/sellAccountHistory/list", "{'info':100,'obj':{'amount1Sum':56.5,'amount2Sum':0,'dataList':"
                + "[{'orderNo':'TO100','businessName':'外卖订单','amount':56.5,'eventTime':1700000000000,'incomeType':1}]}}");
    }

    private PersonalWalletDetailActivity wallet() {
        PersonalWalletDetailActivity wallet = Robolectric.buildActivity(PersonalWalletDetailActivity.class).setup().get();
        idleUntil(() -> "256.5".contentEquals(((TextView) wallet.findViewById(R.id.tv_balance)).getText()));
        return wallet;
    }

    @Test
    public void theWalletShowsTheBalanceAndTheHistoryOfTheChosenDates() throws Exception {
        PersonalWalletDetailActivity wallet = wallet();
        RecyclerView history = wallet.findViewById(R.id.recyclerView);
        idleUntil(() -> Views.withText(history, "+56.5元") != null);
        // The cached account id reaches the request as the string "3".
        assertEquals("3", firstParams("/fhgl-shop/sellWallet").getString("merchantAccountId"));
        // The first history load's start time is kept so the reload can be told apart from it.
        long monthStart = firstParams("/fhgl-shop/sellAccountHistory/list").getLong("beginTime");

        wallet.findViewById(R.id.tv_choose_date).performClick();
        Dialog dates = ShadowDialog.getLatestDialog();
        // Confirming the dialog without changing anything still reloads the history with the
        // dialog's range.
        dates.findViewById(R.id.tv_determine).performClick();
        idleUntil(() -> requests().stream().filter(r -> r.path.endsWith("sellAccountHistory/list")).count() == 2);

        JSONObject chosen = params("/fhgl-shop/sellAccountHistory/list");
        // The dialog's range must start somewhere other than the initial load's range, and the
        // label must now show a range.
        assertNotEquals(monthStart, chosen.getLong("beginTime"));
        assertTrue(((TextView) wallet.findViewById(R.id.tv_choose_date)).getText().toString().contains("～"));
    }

    @Test
    public void februaryOfAnotherYearEndsOnThatYearsLastDay() throws Exception {
        PersonalWalletDetailActivity wallet = wallet();
        wallet.findViewById(R.id.tv_choose_date).performClick();
        Dialog dates = ShadowDialog.getLatestDialog();
        // Of the two earlier years on the wheel, one whose February differs in length from this one, if any.
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        // other indexes the wheel's first two entries, the years two and one before this one. It
        // stays 0 when neither year's February differs from this year's. When both differ, as when
        // this year is leap, it ends at 1.
        int other = 0;
        for (int i = 0; i < 2; i++) {
            if (Year.isLeap(thisYear - 2 + i) != Year.isLeap(thisYear)) other = i;
        }
        NumberPicker year = dates.findViewById(R.id.wheel_year);
        year.setValue(other);
        // setValue does not notify the listener, so the change is passed on by hand. The old value
        // 2 is this year's slot on the wheel.
        shadowOf(year).getOnValueChangeListener().onValueChange(year, 2, other);
        NumberPicker month = dates.findViewById(R.id.wheel_start_month_day);
        // Index 1 is February, since January is index 0.
        month.setValue(1);
        shadowOf(month).getOnValueChangeListener().onValueChange(month, 0, 1);
        dates.findViewById(R.id.tv_determine).performClick();
        idleUntil(() -> requests().stream().filter(r -> r.path.endsWith("sellAccountHistory/list")).count() == 2);

        Calendar end = Calendar.getInstance();
        end.setTimeInMillis(params("/fhgl-shop/sellAccountHistory/list").getLong("endTime"));
        // 28 or 29 depending on the chosen year; both the end time and the wheel label must follow
        // it.
        int lastDay = Year.isLeap(thisYear - 2 + other) ? 29 : 28;
        assertEquals(thisYear - 2 + other, end.get(Calendar.YEAR));
        assertEquals(Calendar.FEBRUARY, end.get(Calendar.MONTH));
        assertEquals(lastDay, end.get(Calendar.DAY_OF_MONTH));
        // The month entry's label is rebuilt for the chosen year, for example 2（2.01～2.29） in a
        // leap year.
        assertEquals("2（2.01～2." + lastDay + "）", month.getDisplayedValues()[1]);
    }

    @Test
    public void theBoundBankCardsAreListed() throws Exception {
        reply("fhgl-shop/listBindBank", "{'info':100,'obj':[{'merchantBankName':'建设银行','merchantBankNo':'6217000012345678',"
                + "'merchantName':'张三'}]}");
        PersonalWalletDetailActivity wallet = wallet();

        wallet.findViewById(R.id.tv_bank_card_bound).performClick();
        BankCardBoundListActivity cards = Screens.next(wallet, BankCardBoundListActivity.class);
        RecyclerView list = cards.findViewById(R.id.rv_bank_card);
        idleUntil(() -> list.getChildCount() == 1);

        String shown = ((TextView) list.getChildAt(0).findViewById(R.id.tv_merchant_name_or_merchant_bank_no)).getText().toString();
        // Only the card's last four digits, 5678, are required; the rest of the label is not
        // checked.
        assertTrue(shown, shown.endsWith("5678"));
        // The bank list is requested by shop, not by account.
        assertEquals("7", firstParams("/fhgl-shop/listBindBank").getString("sellId"));
    }

    @Test
    public void aWithdrawalIsSentAndTheWalletReloads() throws Exception {
        // The transfer page sends this request too, so it is stubbed here, with no waiting orders.
        reply("fhgl-shop/here/waitVerificationOrder", "{'info':100,'obj':{'orderCount':0,'orderList':[]}}");
        reply("fhgl-shop/sellWithdraw", "{'info':100}");
        PersonalWalletDetailActivity wallet = wallet();

        wallet.findViewById(R.id.tv_money_out).performClick();
        // Screens.started gives the intent without building the page, so the page can be built
        // here and its result returned by hand.
        Intent out = Screens.started(wallet);
        TransferMoneyActivity transfer = Robolectric.buildActivity(TransferMoneyActivity.class, out).setup().get();
        assertEquals("256.5", ((EditText) transfer.findViewById(R.id.transfer_money)).getText().toString());
        ((EditText) transfer.findViewById(R.id.transfer_money)).setText("100");
        transfer.findViewById(R.id.tv_withdraw_now).performClick();
        idleUntil(transfer::isFinishing);
        // Robolectric does not route the result back by itself. Passing it on is what makes the
        // wallet reload, which shows as a second wallet request.
        shadowOf(wallet).receiveResult(out, shadowOf(transfer).getResultCode(), shadowOf(transfer).getResultIntent());
        idleUntil(() -> requests().stream().filter(r -> r.path.endsWith("sellWallet")).count() == 2);

        JSONObject sent = firstParams("/fhgl-shop/sellWithdraw");
        // The amount goes out as typed, as the string "100".
        assertEquals("100", sent.getString("transferMoney"));
        assertEquals("3", sent.getString("merchantAccountId"));
    }

    @Test
    public void aPrefilledBalanceWithItsSignIsWithdrawnAsShown() throws Exception {
        reply("fhgl-shop/here/waitVerificationOrder", "{'info':100,'obj':{'orderCount':0,'orderList':[]}}");
        reply("fhgl-shop/sellWithdraw", "{'info':100}");
        // Started directly with a money extra that carries a currency sign, and the field is
        // submitted as filled.
        TransferMoneyActivity transfer = Robolectric.buildActivity(TransferMoneyActivity.class,
                new Intent().putExtra("money", "¥379.50")).setup().get();

        transfer.findViewById(R.id.tv_withdraw_now).performClick();
        idleUntil(transfer::isFinishing);

        // The sign is dropped and the trailing zero kept, so "¥379.50" goes out as "379.50".
        assertEquals("379.50", firstParams("/fhgl-shop/sellWithdraw").getString("transferMoney"));
    }

    @Test
    public void aWithdrawalAboveTheBalanceIsRefused() throws Exception {
        reply("fhgl-shop/here/waitVerificationOrder", "{'info':100,'obj':{'orderCount':0,'orderList':[]}}");
        TransferMoneyActivity transfer = Robolectric.buildActivity(TransferMoneyActivity.class,
                new Intent().putExtra("money", "256.5")).setup().get();
        ((EditText) transfer.findViewById(R.id.transfer_money)).setText("300");

        // 300 is above the 256.5 passed in, so the page refuses before sending any request.
        transfer.findViewById(R.id.tv_withdraw_now).performClick();
        // The condition is always true; the call is used for its idling, not to wait for anything.
        idleUntil(() -> true);

        assertEquals("提现金额超过余额", ShadowToast.getTextOfLatestToast());
        assertTrue(requests().stream().noneMatch(r -> r.path.endsWith("sellWithdraw")));
    }

    @Test
    public void theWithdrawalRecordsShowTheirDeductions() throws Exception {
        // Transfer 51 of 100 with a deduction of 5, which the records show as ¥95.0, the amount
        // left after the deduction.
        reply("fhgl-shop/listTransferInfo", "{'info':100,'obj':{'currentMonth':12,'lastTransferTime':1700000000000,"
                + "'transferInfoList':[{'transferId':51,'transferMoney':100,'deductionMoney':5,'createTime':1700000000000,"
                + "'status':1,'deductionInfoList':[{'deductionMoney':5,'deductionReason':'超时赔付','createTime':1700000000000}]}]}}");
        PersonalWalletDetailActivity wallet = wallet();

        wallet.findViewById(R.id.ll_transfer_money).performClick();
        WithdrawalsRecordActivity records = Screens.next(wallet, WithdrawalsRecordActivity.class);
        idleUntil(() -> Views.withText(records.getWindow().getDecorView(), "51") != null);
        assertNotNull(Views.withText(records.getWindow().getDecorView(), "¥95.0"));

        // The link is found by its text and clicked, and it opens that transfer's deduction list.
        Views.withText(records.getWindow().getDecorView(), "扣款详情").performClick();
        AmountDetailsActivity details = Screens.next(records, AmountDetailsActivity.class);
        assertNotNull(Views.withText(details.getWindow().getDecorView(), "超时赔付"));
        assertEquals("3", firstParams("/fhgl-shop/listTransferInfo").getString("merchantAccountId"));
    }

    @Test
    public void theOlderWithdrawalApplicationEndsOnTheSubmittedPage() {
        // This page needs no stubs, because submitting only moves on to the confirmation page.
        TakeCashApplyActivity apply = Robolectric.buildActivity(TakeCashApplyActivity.class).setup().get();
        ((EditText) apply.findViewById(R.id.money_et)).setText("100");

        apply.findViewById(R.id.right_tv).performClick();
        CommitSuccessActivity done = Screens.next(apply, CommitSuccessActivity.class);

        assertEquals("提交成功", ((TextView) done.findViewById(R.id.title_tv)).getText().toString());
        assertNotNull(Views.withText(done.getWindow().getDecorView(), "提现申请已提交，请等待审核"));
        // Nothing is sent to the withdrawal endpoint along this path.
        assertTrue(requests().stream().noneMatch(r -> r.path.endsWith("sellWithdraw")));
    }
}

package com.talvirio.lifeseller;

import android.content.Intent;
import android.widget.TextView;

import com.talvirio.lifeseller.receiver.MyReceiver;
import com.talvirio.lifeseller.ui.activity.personal.PersonalWalletDetailActivity;
import com.talvirio.lifeseller.ui.activity.shopmanage.FinancialInfoActivity;
import com.talvirio.lifeseller.ui.activity.shopmanage.FinancialDetailsActivity;
import com.talvirio.lifeseller.ui.activity.shopmanage.OrderManageActivity;
import com.talvirio.lifeseller.util.ShareUtils;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The turnover by channel, and the orders of one channel queried from it. */
@RunWith(RobolectricTestRunner.class)
public class FinanceTest extends BackendTest {

    @Before
    public void session() {
        ShareUtils.getInstance().setCache("token", "tok");
        ShareUtils.getInstance().setCache("sellId", "7");
        ShareUtils.getInstance().setCache("merchantAccountId", "3");
    }

    @Test
    public void theTurnoverShowsEachChannelAndItsTakeOutOrders() throws Exception {
        reply("fhgl-shop/sellWallet", "{'info':100,'obj':{'merchantBalance':256.5,'salesAmount':1200}}");
        reply("fhgl-shop/orderFinanceCollect", "{'info':100,'obj':{'dishType1':{'sellPriceSum':'900','orderCount':'30'},"
                + "'confirmDishType0':{'sellPriceSum':'300','orderCount':'6'},'tosOrderSum':{'sellPriceSum':'120','orderCount':'4',"
                + "'offlinePriceSum':'20','offlineCount':'1'}}}");
        reply("fhgl-shop/getShopOrderListByDate", "{'info':100,'obj':{'orderCount':'1','orderList':[{'orderId':'TO100',"
                + "'sellPrice':45.5,'createTime':1700000000000}]}}");
        PersonalWalletDetailActivity wallet = Robolectric.buildActivity(PersonalWalletDetailActivity.class).setup().get();
        idleUntil(() -> "1200.0".contentEquals(((TextView) wallet.findViewById(R.id.tv_sales_amount)).getText()));

        wallet.findViewById(R.id.ll_sales_amount).performClick();
        FinancialDetailsActivity turnover = Screens.next(wallet, FinancialDetailsActivity.class);
        idleUntil(() -> "¥900".contentEquals(((TextView) turnover.findViewById(R.id.tv_take_out_sales_amount)).getText()));
        assertEquals("¥1200.0", ((TextView) turnover.findViewById(R.id.tv_all_sales_amount)).getText().toString());
        assertEquals("¥300", ((TextView) turnover.findViewById(R.id.tv_for_here_sales_amount_written_off)).getText().toString());
        assertEquals("4", ((TextView) turnover.findViewById(R.id.tv_tos_sales_count)).getText().toString());

        turnover.findViewById(R.id.tv_details1).performClick();
        OrderManageActivity orders = Screens.next(turnover, OrderManageActivity.class);
        idleUntil(() -> Views.withText(orders.getWindow().getDecorView(), "订单编号：TO100") != null);
        assertNotNull(Views.withText(orders.getWindow().getDecorView(), "秒杀"));

        JSONObject sent = Screens.params(requests(), "/fhgl-shop/getShopOrderListByDate");
        assertEquals(1, sent.getInt("dishType"));
        assertEquals(0, sent.getInt("orderActivityType"));
        assertEquals("7", sent.getString("sellInfoId"));
    }

    @Test
    public void aFinancePushOpensTheFinanceInformation() throws Exception {
        reply("fhgl-shop/moneyManage", "{'info':100,'obj':{'merchantAccout':{'salesAmount':1200,'transferMoney':800,"
                + "'transferTime':1700000000000},'transferInfoFormMap':[{'transferId':51,'transferMoney':100,'createTime':1700000000000,"
                + "'status':1}]}}");
        new MyReceiver().onReceive(RuntimeEnvironment.getApplication(), new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .putExtra("cn.jpush.android.EXTRA", "{\"androidNotification extras key\":\"{\\\"serviceName\\\":\\\"finance\\\"}\"}"));
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        FinancialInfoActivity info = Robolectric.buildActivity(FinancialInfoActivity.class, opened).setup().get();

        idleUntil(() -> Views.withText(info.getWindow().getDecorView(), "¥1200.0") != null);
        assertNotNull(Views.withText(info.getWindow().getDecorView(), "51"));
        assertEquals("3", Screens.params(requests(), "/fhgl-shop/moneyManage").getString("id"));
    }
}

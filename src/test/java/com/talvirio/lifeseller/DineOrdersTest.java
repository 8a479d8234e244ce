package com.talvirio.lifeseller;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.talvirio.lifeseller.ui.activity.MainActivity;
import com.talvirio.lifeseller.ui.fragment.order.DineManageFragment;
import com.talvirio.lifeseller.ui.fragment.order.DineReceivingOrderFragment;
import com.talvirio.lifeseller.ui.fragment.order.NewOrderFragment;
import com.talvirio.lifeseller.util.ShareUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The dine-in tab of the orders tab: accept or refuse, follow in-progress orders, finished orders by date. */
@RunWith(RobolectricTestRunner.class)
public class DineOrdersTest extends ScreenTest {
    static final String ORDER = "{'orderId':'TS1001','plateNumber':12,'orderState':'1','orderPrice':36,'createTime':1797290000000,"
            + "'shopDishes':[{'dishName':'宫保鸡丁','unitPrice':28,'number':1}]}";

    @Before
    public void session() {
        ShareUtils.getInstance().setCache("token", "tok");
        ShareUtils.getInstance().setCache("sellId", "7");
        ShareUtils.getInstance().setCache("registrationId", "push-id");
        AppLaunch.bindServices();
    }

    /** The home's orders tab, and in it the page of the given class. */
    static <T extends Fragment> T page(FragmentActivity main, Class<?> parent, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof NewOrderFragment) {
                for (Fragment p : f.getChildFragmentManager().getFragments()) {
                    if (parent.isInstance(p)) {
                        for (Fragment c : p.getChildFragmentManager().getFragments()) {
                            if (type.isInstance(c)) {
                                return type.cast(c);
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    static void dump(View v, String indent) {
        System.out.println("DBG " + indent + v.getClass().getSimpleName() + " " + v.getWidth() + "x" + v.getHeight() + " vis=" + v.getVisibility() + (v instanceof android.widget.TextView ? " '" + ((android.widget.TextView) v).getText() + "'" : ""));
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), indent + "  ");
    }

    @Test
    public void acceptsAndRefusesDineInOrders() throws Exception {
        reply("fhgl-shop/getOrderSell", "{'info':100,'obj':[" + ORDER + "," + ORDER.replace("TS1001", "TS1002").replace("12", "15") + "]}");
        reply("fhgl-shop/getOrderReceiptCount", "{'info':100,'obj':{'waiteOderQuantity':2,'waiteConsumerQuantity':0}}");
        MainActivity main = launch(MainActivity.class);
        idleUntil(() -> page(main, DineManageFragment.class, DineReceivingOrderFragment.class) != null
                && page(main, DineManageFragment.class, DineReceivingOrderFragment.class).getView() != null
                && Views.withText(page(main, DineManageFragment.class, DineReceivingOrderFragment.class).getView(), "12") != null);
        View list = page(main, DineManageFragment.class, DineReceivingOrderFragment.class).getView();
        assertTrue(body("/fhgl-shop/getOrderSell").contains("\"dishType\":0"));

        reply("fhgl-shop/sellGetOrder", "{'info':100}");
        Views.withText(list, "确认接单").performClick();
        idleUntil(() -> Views.withText(list, "12") == null && Views.withText(list, "15") != null);
        assertTrue(body("/fhgl-shop/sellGetOrder").contains("\"orderId\":\"TS1001\""));

        reply("fhgl-shop/refuseOrder", "{'info':100}");
        Views.withText(list, "拒绝接单").performClick();
        idleUntil(() -> inDialog("确认") != null);
        inDialog("确认").performClick();
        idleUntil(() -> Views.withText(list, "15") == null);
        assertTrue(body("/fhgl-shop/refuseOrder").contains("\"orderId\":\"TS1002\""));
    }
}

/*
 * Follows the order count tile on the main screen's shop tab through today's summary to the list
 * of diners in the shop. The test fills the cache with a token, a seller id and a push id, binds
 * services, and registers replies for the order count and order list paths before MainActivity
 * starts. Each later screen is launched with the intent the previous click started, and the checks
 * compare the shown text with the numbers in the replies.
 */
package com.talvirio.lifeseller;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.talvirio.lifeseller.ui.activity.DiningInShopActivity;
import com.talvirio.lifeseller.ui.activity.MainActivity;
import com.talvirio.lifeseller.ui.activity.TodayOrderActivity;
import com.talvirio.lifeseller.ui.fragment.shop.ShopManageFragment;
import com.talvirio.lifeseller.util.ShareUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Today's order summary from the shop tab, and the diners in the shop. */
@RunWith(RobolectricTestRunner.class)
public class TodayOrdersTest extends GoodsScreenTest {

    @Test
    public void showsTodaysCountsAndTheDinersInTheShop() throws Exception {
        ShareUtils.getInstance().setCache("token", "tok");
        ShareUtils.getInstance().setCache("sellId", "7");
        ShareUtils.getInstance().setCache("registrationId", "push-id");
        AppLaunch.bindServices();
        reply("fhgl-shop/here/findOrderCount", "{'info':100,'obj':{'orderCount':5,'underOrderCount':2,'tableOrderCount':1,'totalPrice':300}}");
        reply("fhgl-shop/here/findOrders", "{'info':100,'obj':{'soldCount':3,'endCount':1,'underLineOrders':["
                + "{'orderStatus':1,'sellSetName':'双人套餐','orderNo':'TS2001','totalPrice':98}]}}");
        MainActivity main = launch(MainActivity.class);
        ((View) Views.withText(main.findViewById(R.id.bottom_navigation_bar), "店铺").getParent()).performClick();
        // The shop page is looked for among the support fragments after the tab click; if none is
        // a ShopManageFragment, shop stays null and the lookup below throws.
        View shop = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ShopManageFragment) {
                shop = f.getView();
            }
        }
        // the counts the tile hands on: 5 + 2 + 1 orders
        TextView count = shop.findViewById(R.id.order_count_tv);
        // The count only becomes 8 once the findOrderCount reply has been applied, so this also
        // waits for that request.
        idleUntil(() -> "8".contentEquals(count.getText()));
        shop.findViewById(R.id.ll_order_count).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TodayOrderActivity.class.getName(), intent.getComponent().getClassName());

        Activity today = launch(TodayOrderActivity.class, intent);
        View root = today.getWindow().getDecorView();
        // Each channel shows its own figure from the reply: orderCount 5 as take-out and
        // tableOrderCount 1 as scan-to-order.
        assertNotNull(Views.withText(root, "外卖(5单)"));
        assertNotNull(Views.withText(root, "扫码点餐(1单)"));
        // underOrderCount 2 labels the in-shop entry, and clicking it starts the next activity
        // from this activity rather than from the application.
        Views.withText(root, "店内就餐(2单)").performClick();
        Intent diners = shadowOf(today).getNextStartedActivity();
        assertEquals(DiningInShopActivity.class.getName(), diners.getComponent().getClassName());

        Activity inShop = launch(DiningInShopActivity.class, diners);
        View list = inShop.getWindow().getDecorView();
        // The set name from sellSetName is shown with a leading dot.
        idleUntil(() -> Views.withText(list, "·双人套餐") != null);
        // 3 is soldCount from the findOrders reply.
        assertNotNull(Views.withText(list, "3"));
        assertNotNull(Views.withText(list, "TS2001"));
        // The list request carries sellId as the number 7, although the cache holds it as a
        // string.
        assertTrue(body("/fhgl-shop/here/findOrders").contains("\"sellId\":7"));
    }
}

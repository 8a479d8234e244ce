/*
 * Checks the logout button on MainActivity's shop tab. shopTab seeds the cache as a login would,
 * opens the home and switches to the shop tab. Each test stubs one logout path, then checks the
 * request params and the return to LoginActivity with the token cleared. The cached child flag
 * decides whether the owner path or the clerk path is used.
 */
package com.talvirio.lifeseller;

import android.app.Activity;
import android.view.View;

import com.talvirio.lifeseller.ui.activity.LoginActivity;
import com.talvirio.lifeseller.ui.activity.MainActivity;
import com.talvirio.lifeseller.util.ShareUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** Logging out from the shop tab, as the owner or a clerk, back to login. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest extends BackendTest {

    /** The home with the session a login leaves, on its shop tab. */
    private MainActivity shopTab() {
        // MainActivity reads this session when it starts, so it must be cached before the activity
        // is built.
        ShareUtils.getInstance().setCache("token", "tok");
        ShareUtils.getInstance().setCache("sellId", "7");
        ShareUtils.getInstance().setCache("registrationId", "push-id");
        AppLaunch.bindServices();
        // The shop tab is clicked through the parent of its label, because the label sits inside
        // the clickable tab item.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((View) Views.withText(main.findViewById(R.id.bottom_navigation_bar), "店铺").getParent()).performClick();
        // exit_tv belongs to the shop fragment, so it is awaited until it is inflated and shown.
        idleUntil(() -> main.findViewById(R.id.exit_tv) != null && main.findViewById(R.id.exit_tv).isShown());
        return main;
    }

    private void assertBackAtLogin(Activity from) {
        assertEquals(LoginActivity.class.getName(), Screens.started(from).getComponent().getClassName());
        // A token that reads back empty means the logout cleared the session.
        assertEquals("", ShareUtils.getInstance().getCache("token"));
    }

    @Test
    public void theOwnerLogsOutFromTheShopTab() throws Exception {
        // The owner's logout id comes from merchantAccountId and is sent alongside the seeded
        // token and sellId.
        ShareUtils.getInstance().setCache("merchantAccountId", "3");
        reply("fhgl-shop/account/logout", "{'info':100}");
        MainActivity main = shopTab();

        main.findViewById(R.id.exit_tv).performClick();

        assertBackAtLogin(main);
        JSONObject sent = firstParams("/fhgl-shop/account/logout");
        assertEquals("3", sent.getString("id"));
        assertEquals("tok", sent.getString("token"));
        assertEquals("7", sent.getString("sellId"));
    }

    @Test
    public void aClerkLogsOutOfTheClerkAccount() throws Exception {
        // Child flag 1 switches logout to the sub-merchant path, whose id is childSellId rather
        // than merchantAccountId.
        ShareUtils.getInstance().setCache(ShareUtils.KEY_ISCHILD, 1);
        ShareUtils.getInstance().setCache("childSellId", "5");
        reply("fhgl-shop/sellSubMerchant/logout", "{'info':100}");
        MainActivity main = shopTab();

        main.findViewById(R.id.exit_tv).performClick();

        assertBackAtLogin(main);
        assertEquals("5", firstParams("/fhgl-shop/sellSubMerchant/logout").getString("id"));
    }
}

/*
 * Seeds a mall merchant session in ShareUtils, registers a reply for the logout path, opens the
 * personal page and taps its exit row. It then checks that the next started screen is the login
 * screen, that the cached token is now empty and that the logout request carried the merchant id.
 */
package com.talvirio.lifeseller;

import com.talvirio.lifeseller.ui.activity.LoginActivity;
import com.talvirio.lifeseller.ui.activity.merchantMall.MerchantMallPersonalActivity;
import com.talvirio.lifeseller.util.ShareUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * A mall merchant logs out from the personal page. The app goes back to login through ARouter,
 * which keeps the first Application it sees: this test has a JVM of its own.
 */
@RunWith(RobolectricTestRunner.class)
public class MallLogoutTest extends BackendTest {

    @Test
    public void aMallMerchantLogsOutFromThePersonalPage() throws Exception {
        // The token, seller id and merchant id are cached before the activity is built, so the
        // page reads a logged-in merchant when it starts.
        ShareUtils.getInstance().setCache("token", "tok-m");
        ShareUtils.getInstance().setCache("sellId", "9");
        ShareUtils.getInstance().setCache("merchantId", 4);
        reply("fhgl-shop/mall/account/logout", "{'info':100}");
        MerchantMallPersonalActivity personal = Robolectric.buildActivity(MerchantMallPersonalActivity.class).setup().get();

        personal.findViewById(R.id.exit_tv).performClick();

        assertEquals(LoginActivity.class.getName(), Screens.started(personal).getComponent().getClassName());
        // The cached token must come back as an empty string after logout.
        assertEquals("", ShareUtils.getInstance().getCache("token"));
        // The merchantId cached as the int 4 above is the value expected in the first logout
        // request's params.
        assertEquals(4, firstParams("/fhgl-shop/mall/account/logout").getInt("merchantId"));
    }
}

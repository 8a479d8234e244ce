/*
 * Tests the splash page: the agreement dialog on first start, and the routing when a session is
 * cached. The SpUtils "agreement" value ties them together: 0 leads to the dialog tagged "tip",
 * and 1 skips it. Refusing twice makes the app exit with status 0. The test catches that exit with
 * a temporary SecurityManager so the JVM keeps running. Routing with a cached session then depends
 * on the merchantMallOrMerchant and merchantMall cache values.
 */
package com.talvirio.lifeseller;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import org.robolectric.RuntimeEnvironment;

import com.talvirio.lifeseller.ui.activity.LoginActivity;
import com.talvirio.lifeseller.ui.activity.MainActivity;
import com.talvirio.lifeseller.ui.activity.WelcomeActivity;
import com.talvirio.lifeseller.ui.activity.merchantMall.MerchantMallOrderActivity2;
import com.talvirio.lifeseller.util.ShareUtils;
import com.wxy.frame.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** The app's start: the agreement on first start, then the splash's routing on the cached session. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest extends BackendTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Returns the class name of the activity the given one launched last, or null when it launched
     * none. Each call takes that intent off Robolectric's queue.
     */
    private static String nextActivity(android.app.Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void firstStartAsksForTheAgreementAndAgreeingGoesToLogin() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The dialog fragment is added after setup, so the test waits for it by tag.
        idleUntil(() -> welcome.getSupportFragmentManager().findFragmentByTag("tip") != null);
        DialogFragment tip = (DialogFragment) welcome.getSupportFragmentManager().findFragmentByTag("tip");

        Views.withText(tip.getView(), "同意").performClick();
        idleUntil(welcome::isFinishing);

        assertEquals(LoginActivity.class.getName(), nextActivity(welcome));
        // Agreeing stores 1, which makes later starts skip the dialog.
        assertEquals(1, SpUtils.getInt(app, "agreement", 0));
    }

    @Test
    public void refusingTwiceEndsTheApp() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        idleUntil(() -> welcome.getSupportFragmentManager().findFragmentByTag("tip") != null);
        DialogFragment tip = (DialogFragment) welcome.getSupportFragmentManager().findFragmentByTag("tip");
        Views.withText(tip.getView(), "不同意").performClick();
        // Refusing replaces the agreement dialog with a second one. The wait ends once the latest
        // dialog is no longer the agreement's own.
        idleUntil(() -> ShadowDialog.getLatestDialog() != tip.getDialog());
        Dialog refuse = ShadowDialog.getLatestDialog();

        SecurityManager old = System.getSecurityManager();
        // checkExit turns the exit into an exception that carries its status, so the test keeps
        // running.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            // Every other permission check is allowed, so installing this manager blocks nothing
            // but the exit.
            @Override
            public void checkPermission(java.security.Permission perm) {
            }
        });
        try {
            Views.withText(refuse.getWindow().getDecorView(), "仍不同意").performClick();
            fail("the app did not end");
        } catch (SecurityException expected) {
            assertEquals("exit 0", expected.getMessage());
        } finally {
            // Restored in finally so later tests run without the exit guard.
            System.setSecurityManager(old);
        }
        assertTrue(welcome.isFinishing());
        // Refusing leaves the agreement at 0.
        assertEquals(0, SpUtils.getInt(app, "agreement", 0));
    }

    @Test
    public void aCachedSessionGoesStraightToItsHome() {
        // The agreement is already given, so no dialog appears. Routing happens during setup and
        // can be read at once.
        SpUtils.putInt(app, "agreement", 1);
        ShareUtils.getInstance().setCache("token", "tok");
        ShareUtils.getInstance().setCache("sellId", "7");
        // 0 routes to MainActivity. Later, 1 together with merchantMall 1 routes to the mall
        // orders.
        ShareUtils.getInstance().setCache("merchantMallOrMerchant", 0);
        WelcomeActivity takeOut = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), nextActivity(takeOut));

        ShareUtils.getInstance().setCache("merchantMallOrMerchant", 1);
        ShareUtils.getInstance().setCache("merchantMall", 1);
        WelcomeActivity mall = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertEquals(MerchantMallOrderActivity2.class.getName(), nextActivity(mall));
    }
}

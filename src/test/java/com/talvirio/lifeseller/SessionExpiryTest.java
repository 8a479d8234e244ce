/*
 * Sends one BaseCostApi request with a cached token against a canned info 991 reply. It then
 * checks that neither onNext nor onError is reached, that the application starts LoginActivity,
 * that the cached token is emptied and that the request went to the login path.
 */
package com.talvirio.lifeseller;

import android.app.Application;
import android.content.Intent;

import com.talvirio.lifeseller.net.BaseCostApi;
import com.talvirio.lifeseller.ui.activity.LoginActivity;
import com.talvirio.lifeseller.util.ShareUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * A reply that says the session expired (info 991) ends it. ARouter keeps the first Application
 * it was given, so this test has a JVM of its own (surefire starts one per test class).
 */
@RunWith(RobolectricTestRunner.class)
public class SessionExpiryTest extends BackendTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void anExpiredTokenClearsTheSessionAndOpensLogin() throws Exception {
        // A non-empty token, so the empty value read at the end shows the expiry handling ran.
        ShareUtils.getInstance().setCache("token", "old");
        reply("fhgl-shop/account/login", "{'info':991,'msg':'token expired'}");

        // The callback fails the test on onNext and on onError, so the 991 reply has to be handled
        // before it reaches the caller.
        BaseCostApi.getInstance().getCode(new JSONObject(), new BaseCostApi.BaseCostApiCallBack() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
            }

            @Override
            public void onNext(java.io.Serializable serializable) {
                fail("an expired token is no reply");
            }

            @Override
            public void onError(Throwable e) {
                fail(e.toString());
            }

            @Override
            public void onComplete() {
            }
        });
        // peek rather than get, so the start stays recorded for the next line to consume.
        idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("", ShareUtils.getInstance().getCache("token"));
        // The first recorded request went to the path the 991 reply was registered for.
        assertEquals("/fhgl-shop/account/login", requests().get(0).path);
    }
}

/*
 * Gives the table-order tests a logged-in session for shop 7 before each test, plus helpers over
 * BackendTest's recorded requests and Robolectric. sent and body match a request path exactly once
 * a slash is put in front of it, and body waits for such a request before taking the latest one.
 * start runs an activity through its full setup lifecycle. next takes the intent the given
 * activity launched last, checks its target and starts it. dialogView waits until a tagged
 * DialogFragment has been added and has built its view.
 */
package com.talvirio.lifeseller;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.talvirio.lifeseller.util.ShareUtils;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** Base of the table-order tests: a logged-in shop 7, and what the app sent to a path. */
public abstract class TosTest extends BackendTest {

    @Before
    public void session() {
        ShareUtils.getInstance().setCache("token", "tok");
        ShareUtils.getInstance().setCache("sellId", "7");
        // The table-order module reads the shop through AppStateDummy, on the current Application.
        RuntimeEnvironment.getApplication().getSharedPreferences(RuntimeEnvironment.getApplication().getPackageName(), 0)
                .edit().putString("sellId", "7").commit();
    }

    protected boolean sent(String path) {
        return requests().stream().anyMatch(r -> r.path.equals("/" + path));
    }

    /** The body of the last request to that path. */
    protected String body(String path) {
        idleUntil(() -> sent(path));
        // reduce keeps the later of each pair, so the result is the most recent matching request.
        // get cannot find it empty, because the wait above required a match.
        return requests().stream().filter(r -> r.path.equals("/" + path)).reduce((a, b) -> b).get().body;
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts the activity that the given one started last, with the intent it built. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // A null intent or one aimed at another class fails with the intent in the message, for
        // example "started null" when nothing was launched.
        if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("started " + intent);
        }
        return start(type, intent);
    }

    protected static View dialogView(FragmentActivity activity, String tag) {
        return dialogView(activity.getSupportFragmentManager(), tag);
    }

    protected static View dialogView(FragmentManager fm, String tag) {
        // Both the fragment and its view are checked because a dialog fragment is registered
        // before its view exists, and requireView would throw in that gap.
        idleUntil(() -> fm.findFragmentByTag(tag) != null && ((DialogFragment) fm.findFragmentByTag(tag)).getView() != null);
        return ((DialogFragment) fm.findFragmentByTag(tag)).requireView();
    }
}

package com.talvirio.lifeseller;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Following the app from one screen to the next, and reading what it sent. */
final class Screens {
    private Screens() {
    }

    /** The intent that the activity (or the app) started last, waiting for it while requests answer. */
    static Intent started(Activity from) {
        Intent[] next = new Intent[1];
        BackendTest.idleUntil(() -> {
            next[0] = shadowOf(from).getNextStartedActivity();
            if (next[0] == null) {
                next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            return next[0] != null;
        });
        return next[0];
    }

    /** Runs the main looper for a while, for replies that change nothing one could wait for. */
    static void settle() {
        long end = System.currentTimeMillis() + 300;
        BackendTest.idleUntil(() -> System.currentTimeMillis() > end);
    }

    /** Opens the screen that the activity started, as the system would. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = started(from);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}

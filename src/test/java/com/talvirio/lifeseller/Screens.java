package com.talvirio.lifeseller;

import android.app.Activity;
import android.content.Intent;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import backend.Backend;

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

    /** The business parameters of the first request to the path (the app wraps them as "params"). */
    static JSONObject params(List<Backend.Request> requests, String path) throws Exception {
        Backend.Request request = requests.stream().filter(r -> r.path.equals(path)).findFirst()
                .orElseThrow(() -> new AssertionError("no request to " + path + " in " + requests));
        return new JSONObject(new JSONObject(request.body).getString("params"));
    }

    /** The business parameters of the last request to the path. */
    static JSONObject lastParams(List<Backend.Request> requests, String path) throws Exception {
        Backend.Request request = requests.stream().filter(r -> r.path.equals(path)).reduce((a, b) -> b)
                .orElseThrow(() -> new AssertionError("no request to " + path + " in " + requests));
        return new JSONObject(new JSONObject(request.body).getString("params"));
    }
}

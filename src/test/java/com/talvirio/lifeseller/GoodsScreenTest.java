/*
 * Provides shared helpers for screen tests on top of the backend test base. Activities started
 * through launch are recorded and torn down after each test. The other helpers look up showing
 * dialogs, loading state and toasts. body returns the last captured request body for a path, with
 * its escaped quotes undone, so tests can assert on plain JSON text.
 */
package com.talvirio.lifeseller;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.belvivia.basis.dialog.LoadingDialog;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Helpers of the screen tests: activities that are destroyed after the test, dialogs, toasts, what was sent. */
public abstract class GoodsScreenTest extends BackendTest {
    /**
     * Every controller created by launch, in start order. After each test they are all taken down
     * in that same order.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    /** Starts the activity; it is destroyed after the test, so its fragments leave the event bus. */
    protected <T extends Activity> T launch(Class<T> type, Intent... intent) {
        // Only the first intent in the varargs array is used; any further intents are ignored.
        ActivityController<T> c = intent.length == 0 ? Robolectric.buildActivity(type) : Robolectric.buildActivity(type, intent[0]);
        started.add(c);
        // setup() takes the activity through create, start and resume before it is returned.
        return c.setup().get();
    }

    @After
    public void destroyActivities() {
        for (ActivityController<?> c : started) {
            // Walks each activity through pause, stop and destroy. An activity that has already
            // finished is still driven through these calls.
            c.pause().stop().destroy();
        }
    }

    /** A view with this text on a shown dialog. */
    protected static View inDialog(String text) {
        // The shown-dialog list can still hold dialogs that have been dismissed, so each dialog
        // must also pass isShowing.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && Views.withText(d.getWindow().getDecorView(), text) != null) {
                return Views.withText(d.getWindow().getDecorView(), text);
            }
        }
        return null;
    }

    /** Whether a loading dialog still shows. */
    protected static boolean loading() {
        // Only LoadingDialog instances count; other dialogs that are showing do not.
        return ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof LoadingDialog && d.isShowing());
    }

    /** The text of the latest toast (plain or the app's custom view). */
    protected static String toast() {
        Toast t = ShadowToast.getLatestToast();
        // If the toast uses the app's layout with a tv_toast view, the text is read from that
        // view, because it is not the plain toast text.
        if (t != null && t.getView() != null && t.getView().findViewById(R.id.tv_toast) != null) {
            return ((TextView) t.getView().findViewById(R.id.tv_toast)).getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** Whether a toast with this text was shown (plain or the app's custom view). */
    protected static boolean toasted(String text) {
        // This first checks plain toasts by their text. If that fails, it scans every shown toast
        // for a custom tv_toast view that matches.
        if (ShadowToast.showedToast(text)) {
            return true;
        }
        for (Toast t : org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getShownToasts()) {
            View v = t.getView();
            if (v != null && v.findViewById(R.id.tv_toast) != null
                    && text.contentEquals(((TextView) v.findViewById(R.id.tv_toast)).getText())) {
                return true;
            }
        }
        return false;
    }

    /** The body of the last request to the path, with its params unescaped; null if none. */
    protected String body(String path) {
        // reduce((a, b) -> b) keeps the last matching request, so a repeated call reports its
        // latest body. Turning each \" into " changes the escaped form \"id\":\"5\" into "id":"5",
        // which tests can then match as plain JSON.
        return requests().stream().filter(r -> r.path.equals(path)).reduce((a, b) -> b)
                .map(r -> r.body.replace("\\\"", "\"")).orElse(null);
    }
}

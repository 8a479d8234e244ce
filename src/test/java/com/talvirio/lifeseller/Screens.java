/*
 * Helpers that follow the app from screen to screen. An activity start is looked for first on the
 * starting activity and then on the application, and the intent found is built into its activity
 * with setup, as the system would do. The message list gets its own opening, which watches its
 * adapter until both first pages have landed. All waiting goes through BackendTest.idleUntil, so
 * backend replies can arrive while a helper waits.
 */
package com.talvirio.lifeseller;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.talvirio.lifeseller.ui.activity.MyMessageActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Following the app from one screen to the next, and reading what it sent. */
final class Screens {
    private Screens() {
    }

    /** The intent that the activity (or the app) started last, waiting for it while requests answer. */
    static Intent started(Activity from) {
        // A one-element array lets the lambda pass the found intent out.
        Intent[] next = new Intent[1];
        BackendTest.idleUntil(() -> {
            // Starts made through the activity are recorded on its shadow, and those made with the
            // application context on the application's shadow. Both are polled, and each poll
            // consumes what it finds.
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
        // Wall-clock time 300 ms from now, not the shadow clock.
        long end = System.currentTimeMillis() + 300;
        BackendTest.idleUntil(() -> System.currentTimeMillis() > end);
    }

    /** Opens the screen that the activity started, as the system would. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = started(from);
        // Fails at once if a different screen was started.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Opens the system message list with this intent (null: its own). The list asks for its first two pages at once
     * (the second as the list's end shows), answered alike and in either order: waits for both, page 0 replacing the
     * rows and page 1 adding to them, or a late one would undo what the test does next.
     */
    static MyMessageActivity messages(Intent open) {
        // Only create runs here, so the observer is registered before the rest of the lifecycle
        // and no page reply can land unobserved.
        ActivityController<MyMessageActivity> opening = Robolectric.buildActivity(MyMessageActivity.class, open).create();
        // Index 0 is set by a whole-list change (page 0), and index 1 by an insertion (page 1).
        boolean[] landed = new boolean[2];
        ((RecyclerView) opening.get().findViewById(R.id.mesage_recyclerview)).getAdapter()
                .registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                    @Override
                    public void onChanged() {
                        landed[0] = true;
                    }

                    @Override
                    public void onItemRangeInserted(int positionStart, int itemCount) {
                        landed[1] = true;
                    }
                });
        // Runs the rest of the lifecycle by hand, since create was done separately.
        opening.start().postCreate(null).resume().visible().topActivityResumed(true);
        BackendTest.idleUntil(() -> landed[0] && landed[1]);
        return opening.get();
    }
}

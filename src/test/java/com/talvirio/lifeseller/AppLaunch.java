/*
 * Runs the whole app under Robolectric as a JUnit test started from main. main brings up the
 * Backend, publishes its URL as a system property, runs launch through JUnitCore and exits with
 * the outcome. launch keeps its own stack of ActivityControllers, whose head is the current screen
 * and which every step reads, so it is never left empty. show pushes onto it and close pops it,
 * delivering results back; after and follow work out what each step caused by chasing started
 * intents and finishing screens. roots, dialogs, find and collect search the pop-up, then the
 * dialogs, then the screen, while act, touch, tap and turn turn steps into motion events or clicks
 * with the main looper idled between them. asked/askedBy carry an outside request from follow to
 * pick, and VIDEOS ties a picked video's bytes to its media store path for FrameGrabber.
 */
package com.talvirio.lifeseller;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.talvirio.lifeseller.service.SoundService;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import backend.Backend;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a device would: the manifest's launcher activity under SellerApplication, with
 * every base URL pointed at the backend stand-in answering from the data folder given as the first
 * argument (or the lifeseller.data setting). Then it takes the steps of the lifeseller.steps setting
 * as a person would on a device (comma-separated: agree, login:PHONE:PASSWORD, mall:PHONE:PASSWORD,
 * restart, start:CLASS, tap:NAME, type:ID:TEXT, enter:ID, back, swipe:NAME, drag:NAME:N, draw:ID,
 * wheel:ID:TEXT, pick:FILE, wait:SECONDS, push:...; the README tells each). Every step goes through
 * the app's own views, listeners and requests: touches on the window, the keyboard's action key, the
 * gallery's and the camera's answers to the app's requests, the push service's broadcasts to its
 * receiver; the clock runs only in wait, in a gesture and for a screen's animation after a step.
 * Each screen's views and texts are printed and saved as target/screen-N.png (target/dialog-N.png
 * for a dialog on it); the backend stand-in logs what the app sent. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = AppLaunch.FrameGrabber.class)
public class AppLaunch {

    /**
     * The property is set before the test class runs, so the app finds the backend URL from its
     * first request. Each failure's trace is printed, and the exit code is 0 only if launch
     * passed; System.exit also ends any threads still running.
     */
    public static void main(String[] args) throws IOException {
        String data = args.length > 0 ? args[0] : System.getProperty("lifeseller.data", "stubs/backend/sample");
        Backend backend = Backend.start(new File(data), 0);
        System.setProperty("lifeseller.backend", backend.url());
        Result result = new JUnitCore().run(AppLaunch.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        backend.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** The screens started so far, the current one on top. */
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();

    @Test
    public void launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The intent comes from the manifest's launcher entry, so the run starts where a device's
        // home screen would.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Bound before the first screen starts, so a bind made while it opens already finds the
        // service.
        bindServices();
        // The person allows each permission that the app asks for.
        shadowOf((Application) app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        // The device is online.
        ConnectivityManager network = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), internet);
        // Its public folders (Pictures, DCIM ...) lie inside its external storage, as a phone's do.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // It plays the app's sounds (a second each).
        ShadowMediaPlayer.setMediaInfoProvider(sound -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // The launcher screen is numbered 0, and step i is numbered i + 1 in the printout and in
        // the saved file names.
        show(launcher, 0);
        // With no steps set, the split yields one empty string. It matches no kind, so the run
        // only prints ": no such step" once.
        String[] steps = System.getProperty("lifeseller.steps", "").split(",");
        for (int i = 0; i < steps.length; i++) {
            // Only the step's own name is cut off: what follows it may hold colons (a time such as 10:00).
            String kind = steps[i].split(":", 2)[0];
            // Math.min handles a step without a colon: for "back", kind has length 4 and
            // substring(5) would throw, so arg becomes empty. "type:phone_et:10:00" gives arg
            // "phone_et:10:00" and args ["phone_et", "10:00"].
            String arg = steps[i].substring(Math.min(steps[i].length(), kind.length() + 1));
            String[] args = arg.split(":", 2);
            // The state before the step is taken so that after can tell what is new: the top
            // screen, its newest dialog and pop-up, and the toast count.
            Activity activity = screens.peek().get();
            Dialog before = shownDialog();
            PopupWindow popupBefore = shownPopup();
            int toasts = ShadowToast.shownToastCount();
            if (kind.equals("agree")) {
                View tip = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("tip").getView();
                Views.withText(tip, "同意").performClick();
            } else if ((kind.equals("login") || kind.equals("mall")) && args.length > 1) {
                // mall first taps the second row of the login tab list. login and mall with fewer
                // than two parts fall through to the last branch as "no such step".
                if (kind.equals("mall")) {
                    ((RecyclerView) activity.findViewById(R.id.login_tab_rc)).getChildAt(1).performClick();
                }
                ((EditText) activity.findViewById(R.id.phone_et)).setText(args[0]);
                ((EditText) activity.findViewById(R.id.pwd_et)).setText(args[1]);
                activity.findViewById(R.id.login_tv).performClick();
            } else if (kind.equals("restart") || kind.equals("start") && !arg.isEmpty()) {
                // The launcher again, or as a developer's "am start -n" would: a screen of the app by its class name.
                show(kind.equals("restart") ? launcher : new Intent().setClassName(app, arg), i + 1);
                // Follow-ups are chased only when a different screen came up; one wait is enough
                // because show has already idled the looper.
                if (screens.peek().get() != activity) {
                    follow(i + 1, steps[i], screens.peek().get(), 1);
                }
                // Because && binds before ||, restart takes any argument while start needs one.
                // continue skips after(), since show has already recorded the new screen.
                continue;
            } else if (kind.equals("back")) {
                // The back key closes the topmost window first: a pop-up, else the newest dialog,
                // else the screen.
                if (popupBefore != null) {
                    popupBefore.dismiss();
                } else if (before != null) {
                    before.onBackPressed();
                } else {
                    activity.onBackPressed();
                }
            } else if (kind.equals("wait") && arg.matches("\\d+")) {
                // The clock runs (the app's timers and the network alike).
                for (int ms = 0; ms < Integer.parseInt(arg) * 1000; ms += 100) {
                    // Each 100 ms of looper time is matched by 100 ms of real time, so replies
                    // arriving on background threads keep up. wait:3 gives 30 such rounds.
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    Thread.sleep(100);
                }
            } else if (kind.equals("push") && arg.matches("(message|notification)(:.*)?|open")) {
                // The split keeps at most four parts, so the extras keep their own colons:
                // "message:Hi:Yo:a=1;b=2" gives message, Hi, Yo and a=1;b=2.
                push(app, arg.split(":", 4));
            } else if (kind.equals("pick") && !arg.isEmpty()) {
                // A failed pick has already printed why, so it skips after() and records nothing.
                if (!pick(arg)) {
                    continue;
                }
            } else if (kind.equals("wheel") && args.length > 1) {
                // A missing wheel or item skips after(). A wheel that settles elsewhere is still
                // recorded, after a notice.
                NumberPicker wheel = wheel(activity, args[0]);
                String held = wheel == null ? null : turn(wheel, args[1]);
                if (held == null) {
                    System.out.println(steps[i] + ": no such wheel or item here");
                    continue;
                } else if (!held.equals(args[1])) {
                    System.out.println(steps[i] + ": the wheel settled on " + held + ", not " + args[1]);
                }
            } else if (!kind.matches("tap|type|enter|swipe|draw|drag") || arg.isEmpty()
                    || kind.equals("type") && args.length < 2 || kind.equals("drag") && !arg.matches(".+:\\d+")) {
                // This branch collects every malformed step: an unknown kind, a missing argument,
                // type without text, or drag without a trailing :N.
                System.out.println(steps[i] + ": no such step");
                continue;
            } else {
                // The steps on the view that NAME (or ID) names.
                String name = kind.equals("drag") ? arg.substring(0, arg.lastIndexOf(':')) : kind.equals("type") ? args[0] : arg;
                // type and enter need an EditText and drag needs a view inside a RecyclerView row;
                // any other view is reported and the step is skipped.
                View view = find(activity, name);
                if (view == null || (kind.equals("type") || kind.equals("enter")) && !(view instanceof EditText)
                        || kind.equals("drag") && rowOf(view) == null) {
                    System.out.println(steps[i] + ": no such " + (kind.equals("type") || kind.equals("enter") ? "field" : "view") + " here");
                    continue;
                }
                if (kind.equals("type")) {
                    ((EditText) view).setText(args[1]);
                    // A moment for what the typing asked for (a suggestion, a check).
                    for (int k = 0; k < 10; k++) {
                        // Ten rounds of idling with 50 ms pauses give text watchers, and any
                        // request they start, about half a second.
                        shadowOf(Looper.getMainLooper()).idle();
                        Thread.sleep(50);
                    }
                    // type never calls after(), so only a new toast is reported, not the screen.
                    if (ShadowToast.shownToastCount() > toasts) {
                        System.out.println("after " + steps[i] + ": toast \"" + toastText() + "\"");
                    }
                    continue;
                } else if (!act(kind, view, arg)) {
                    System.out.println(steps[i] + (kind.equals("tap") ? ": the view is disabled, nothing happens" : ": no such place in the list"));
                    continue;
                }
            }
            after(steps[i], i + 1, activity, before, popupBefore, toasts);
        }
    }

    /** What a finger does on the view: tap, enter (the keyboard's action key), swipe, draw or drag. False when it can't. */
    private static boolean act(String kind, View view, String arg) {
        // The view's centre in window coordinates is where every gesture starts, or for swipe the
        // height it runs at.
        int[] at = at(view);
        if (kind.equals("enter")) {
            // The keyboard's action key (send, search, done ...) on the field, through its input connection.
            view.requestFocus();
            EditorInfo editor = new EditorInfo();
            InputConnection input = view.onCreateInputConnection(editor);
            // A field with its own action label also sets its own action id. Otherwise the action
            // is the IME_MASK_ACTION bits of imeOptions, so actionSearch gives IME_ACTION_SEARCH.
            input.performEditorAction(editor.actionLabel != null ? editor.actionId : editor.imeOptions & EditorInfo.IME_MASK_ACTION);
        } else if (kind.equals("swipe")) {
            // A finger across the row of the view, from right to left.
            float width = view.getRootView().getWidth();
            // Five points run from 90% to 10% of the window width. touch pauses only after the
            // first three, about 60 ms in all, so the last move and the up come together as a
            // quick flick.
            touch(view.getRootView(), 0, new float[][] {{width * 0.9f, at[1]}, {width * 0.7f, at[1]}, {width * 0.5f, at[1]},
                    {width * 0.3f, at[1]}, {width * 0.1f, at[1]}});
        } else if (kind.equals("draw")) {
            // A stroke across the view.
            float w = view.getWidth();
            float h = view.getHeight();
            // A zigzag within 40% of the width on either side of the centre, with height offsets
            // of up to 30%.
            touch(view.getRootView(), 0, new float[][] {{at[0] - w * 0.4f, at[1]}, {at[0] - w * 0.2f, at[1] - h * 0.3f},
                    {at[0], at[1] + h * 0.3f}, {at[0] + w * 0.2f, at[1] - h * 0.2f}, {at[0] + w * 0.4f, at[1] + h * 0.1f}});
        } else if (kind.equals("drag")) {
            // A long press on the row, then the finger moves to the N-th row of the list and lets go.
            RecyclerView list = (RecyclerView) rowOf(view).getParent();
            // N counts from 1. Row N - 1 must be laid out, or the result is null and the step
            // reports no such place.
            RecyclerView.ViewHolder target = list.findViewHolderForLayoutPosition(Integer.parseInt(arg.substring(arg.lastIndexOf(':') + 1)) - 1);
            if (target == null) {
                return false;
            }
            int[] to = at(target.itemView);
            // On the way the row stays inside the list (at its edge the list would scroll on and on).
            int[] rowTop = new int[2];
            int[] listTop = new int[2];
            rowOf(view).getLocationInWindow(rowTop);
            list.getLocationInWindow(listTop);
            // way is the wanted offset, clamped so the dragged row stays between the list's top
            // and bottom. With the list top at 100, height 500, and the row top at 520 with height
            // 80, way lies in -420..0, so a wanted +200 becomes 0.
            int way = Math.max(listTop[1] - rowTop[1], Math.min(listTop[1] + list.getHeight() - rowTop[1] - rowOf(view).getHeight(), to[1] - at[1]));
            // Eleven evenly spaced points cover way, followed by two at the final spot; since
            // touch does not pause after the second-to-last point, the last move and the up land
            // together.
            float[][] path = new float[13][];
            for (int k = 0; k <= 10; k++) {
                path[k] = new float[] {at[0], at[1] + way * k / 10f};
            }
            // At last a little past the middle of that row, so that the row moves aside.
            path[11] = new float[] {at[0], to[1] + Integer.signum(to[1] - at[1]) * target.itemView.getHeight() / 3f};
            path[12] = path[11];
            // The hold, the long-press timeout plus 100 ms, is spent right after the down, so the
            // list sees a long press before the first move.
            touch(view.getRootView(), ViewConfiguration.getLongPressTimeout() + 100, path);
        } else {
            return tap(view);
        }
        return true;
    }

    /**
     * Prints what a step brought: the screens that it started or closed, a dialog, a pop-up or a
     * toast; else the window on top (the newest dialog, or the screen) again.
     */
    private void after(String step, int n, Activity activity, Dialog before, PopupWindow popupBefore, int toasts) throws Exception {
        // Up to 60 waits of 50 ms give the step 3 s to start or close a screen; if it did, follow
        // has already recorded the result.
        if (follow(n, step, activity, 60)) {
            return;
        }
        Dialog dialog = shownDialog();
        // A dialog or pop-up that was not there before the step is recorded on its own, without
        // the screen.
        if (dialog != null && dialog != before) {
            record(dialog.getWindow().getDecorView(), "dialog ", "target/dialog-" + n + ".png");
        } else if (shownPopup() != null && shownPopup() != popupBefore) {
            record(shownPopup().getContentView(), "popup ", "target/popup-" + n + ".png");
        } else {
            // A toast counts as new only if the shown count rose during the step.
            String toast = ShadowToast.shownToastCount() > toasts ? toastText() : null;
            System.out.println("after " + step + ": no new screen" + (toast == null ? "" : ", toast \"" + toast + "\""));
            // With nothing new, the window on top is recorded again: the dialog still showing, or
            // else the screen.
            if (dialog != null) {
                System.out.println("== dialog " + n + " on " + activity.getClass().getName());
                record(dialog.getWindow().getDecorView(), "dialog ", "target/dialog-" + n + ".png");
            } else {
                // A moment for the screen's own animation (a pager turning to the tapped tab).
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                System.out.println("== screen " + n + ": " + activity.getClass().getName());
                record(activity.getWindow().getDecorView(), "", "target/screen-" + n + ".png");
            }
        }
    }

    /**
     * Follows the screens that the activity starts or closes, and those that they start or close by
     * themselves; a request to the device's own apps is printed and kept for a pick: step. True when
     * anything of this happened.
     */
    private boolean follow(int n, String step, Activity activity, int waits) throws Exception {
        // The first look waits as long as the caller asked. Later rounds wait once, since show or
        // close has just idled the looper.
        Intent next = started(activity, waits);
        boolean moved = false;
        // At most ten moves are chased per step, so screens that keep starting or finishing each
        // other cannot loop forever.
        for (int k = 0; k < 10; k++) {
            // An intent with a component is one of the app's own screens. One without a component
            // is a request for another app, kept in asked until a pick answers it.
            if (next != null && next.getComponent() != null) {
                show(next, n);
            } else if (next != null) {
                // The dialer, the gallery or the camera of the device.
                System.out.println("after " + step + ": the app asks the device for " + next.getAction()
                        + (next.getData() == null ? "" : " " + next.getData()));
                asked = next;
                askedBy = screens.peek().get();
                return true;
            } else if (screens.peek().get().isFinishing()) {
                close(n);
            } else {
                break;
            }
            moved = true;
            next = started(screens.peek().get(), 1);
        }
        return moved;
    }

    /** The intent that the activity (or the app) started, waiting up to that many times 50 ms for it. */
    private static Intent started(Activity activity, int waits) throws InterruptedException {
        for (int wait = 0; wait < waits; wait++) {
            // finishing is read before idling. A screen that was already finishing and started
            // nothing ends the wait at once with null, and follow then closes it.
            boolean finishing = activity.isFinishing();
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                // Intents started through the application context are looked at too.
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            if (next != null || finishing) {
                return next;
            }
            Thread.sleep(50);
        }
        return null;
    }

    /** The request to the device that waits for its answer, and the screen that asked. */
    private Intent asked;
    private Activity askedBy;

    /**
     * The gallery or the camera gives back the picture (or pictures, joined by ';'): the camera and a
     * crop write it where the request says (its "output" extra), a pick answers with the file, or with
     * its media store row when it is a video (FILE:SECONDS).
     */
    private boolean pick(String files) throws Exception {
        // A trailing :SECONDS marks a video and is cut before the split: "a.mp4:12" gives [a.mp4],
        // and "a.jpg;b.jpg" gives two names.
        String[] names = files.replaceFirst(":\\d+$", "").split(";");
        // Only the first name is checked for existence.
        if (asked == null || !new File(names[0]).isFile()) {
            System.out.println("pick:" + files + (asked == null ? ": the app asks the device for no picture" : ": no such file"));
            return false;
        }
        Intent result = null;
        // A request carrying EXTRA_OUTPUT, from the camera or a crop, is answered by writing the
        // file there, and the result intent stays null.
        Uri output = asked.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        if (output != null) {
            try (OutputStream out = RuntimeEnvironment.getApplication().getContentResolver().openOutputStream(output)) {
                Files.copy(Paths.get(names[0]), out);
            }
        } else if (files.matches(".+:\\d+")) {
            // A video that many seconds long: the gallery answers with its row in the device's media store.
            result = new Intent().setData(video(new File(names[0]).getAbsolutePath(), Integer.parseInt(files.substring(files.lastIndexOf(':') + 1))));
        } else {
            result = new Intent().setData(Uri.fromFile(new File(names[0]).getAbsoluteFile()));
            if (names.length > 1) {
                // Several pictures travel as ClipData, whose first item repeats the data URI.
                ClipData clip = ClipData.newRawUri("", result.getData());
                for (int k = 1; k < names.length; k++) {
                    clip.addItem(new ClipData.Item(Uri.fromFile(new File(names[k]).getAbsoluteFile())));
                }
                result.setClipData(clip);
            }
        }
        // The result goes to the screen that asked, which need not be the top one. asked is
        // cleared, so a second pick reports that no request is waiting.
        shadowOf(askedBy).receiveResult(asked, Activity.RESULT_OK, result);
        asked = null;
        return true;
    }

    /**
     * Puts the video file in the device's media store, as a phone's gallery has it, and lets the host's
     * player, frame grabber and extractor know the stored file (the host decodes no video): its length,
     * a frame (the file itself when it is a picture) and one track of the file's bytes.
     */
    private static Uri video(String file, int seconds) throws IOException {
        ContentResolver store = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, new File(file).getName());
        values.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");
        // The insert makes a row, and writing to it gives the row a file; the DATA column then
        // holds the path the app will read.
        Uri row = store.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        byte[] bytes = Files.readAllBytes(Paths.get(file));
        try (OutputStream out = store.openOutputStream(row)) {
            out.write(bytes);
        }
        String path;
        try (Cursor cursor = store.query(row, new String[] {MediaStore.MediaColumns.DATA}, null, null, null)) {
            cursor.moveToFirst();
            path = cursor.getString(0);
        }
        // A picture file decodes to a real frame; anything else gets a blank 320x180 frame, so
        // frame is never null.
        Bitmap frame = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        frame = frame != null ? frame : Bitmap.createBitmap(320, 180, Bitmap.Config.ARGB_8888);
        // Durations are in milliseconds: "clip.mp4:12" registers 12000.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(seconds * 1000, 0));
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(seconds * 1000));
        ShadowMediaMetadataRetriever.addFrame(path, 1, frame);
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(path), MediaFormat.createVideoFormat("video/avc", frame.getWidth(), frame.getHeight()), bytes);
        // The map is keyed by a ByteBuffer over the bytes, whose equals and hashCode compare
        // content, so any file with the same bytes finds this path.
        VIDEOS.put(ByteBuffer.wrap(bytes), path);
        return row;
    }

    /** The picked videos by their bytes. */
    private static final Map<ByteBuffer, String> VIDEOS = new HashMap<>();

    /** The host's frame grabber: a file with a picked video's bytes (a copy, the trimmer's cut) is that video. */
    @Implements(MediaMetadataRetriever.class)
    public static class FrameGrabber extends ShadowMediaMetadataRetriever {
        @Implementation
        @Override
        protected void setDataSource(String path) {
            // A path that cannot be read as a local file throws, and it is then used unchanged.
            String video = path;
            try {
                video = VIDEOS.getOrDefault(ByteBuffer.wrap(Files.readAllBytes(Paths.get(path))), path);
            } catch (IOException | RuntimeException e) {
                // no file of the device
            }
            super.setDataSource(video);
        }
    }

    /** The notifications shown, the newest last: the app's own, or the push service's (as the intent it was delivered with). */
    private final List<Object> notifications = new ArrayList<>();

    /**
     * What the push service (JPush) delivers to the app's receiver: message:TITLE:TEXT:K=V;K=V (a
     * message, which the app may show as its own notification), notification:TITLE:TEXT:K=V;K=V (a
     * notification that the service shows) or open (the newest notification is tapped).
     */
    private void push(Context app, String[] p) throws Exception {
        if (p[0].equals("open")) {
            if (notifications.isEmpty()) {
                System.out.println("push:open: no notification is shown");
                return;
            }
            // open takes the newest notification off the list. The app's own notification fires
            // its content PendingIntent; a push-service one is broadcast again with the opened
            // action.
            Object shown = notifications.remove(notifications.size() - 1);
            if (shown instanceof Notification) {
                ((Notification) shown).contentIntent.send();
            } else {
                app.sendBroadcast(new Intent((Intent) shown).setAction("cn.jpush.android.intent.NOTIFICATION_OPENED"));
            }
            return;
        }
        JSONObject extras = new JSONObject();
        // Pairs are split on ';' and then on the first '='; a pair without '=' gets an empty
        // value, so "a=1;b" gives {"a":"1","b":""}.
        for (String pair : p.length > 3 ? p[3].split(";") : new String[0]) {
            extras.put(pair.split("=", 2)[0], pair.contains("=") ? pair.split("=", 2)[1] : "");
        }
        boolean message = p[0].equals("message");
        // The extras JSON is stored as a string inside a second JSON string, under a key that
        // differs between messages and notifications.
        Intent push = new Intent(message ? "cn.jpush.android.intent.MESSAGE_RECEIVED" : "cn.jpush.android.intent.NOTIFICATION_RECEIVED")
                .addCategory(app.getPackageName()).setPackage(app.getPackageName())
                .putExtra("cn.jpush.android.MSG_ID", String.valueOf(System.currentTimeMillis()))
                .putExtra("cn.jpush.android.EXTRA", new JSONObject().put(message ? "message extras key" : "androidNotification extras key",
                        extras.toString()).toString());
        if (message) {
            push.putExtra("cn.jpush.android.TITLE", p.length > 1 ? p[1] : "").putExtra("cn.jpush.android.MESSAGE", p.length > 2 ? p[2] : "");
        } else {
            // Notification ids are counted from 1, from the number already recorded.
            push.putExtra("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", p.length > 1 ? p[1] : "")
                    .putExtra("cn.jpush.android.ALERT", p.length > 2 ? p[2] : "").putExtra("cn.jpush.android.NOTIFICATION_ID", notifications.size() + 1);
            System.out.println("notification \"" + push.getStringExtra("cn.jpush.android.NOTIFICATION_CONTENT_TITLE") + "\" \""
                    + push.getStringExtra("cn.jpush.android.ALERT") + "\" (shown by the push service)");
            // A notification is recorded for open at once. A message is recorded only if the app
            // then posts its own notification.
            notifications.add(push);
        }
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The list is read before the broadcast, so only notifications the receiver then posts are
        // recorded.
        List<Notification> earlier = shadowOf(manager).getAllNotifications();
        app.sendBroadcast(push);
        shadowOf(Looper.getMainLooper()).idle();
        for (Notification shown : shadowOf(manager).getAllNotifications()) {
            if (!earlier.contains(shown)) {
                System.out.println("notification \"" + shown.extras.getCharSequence(Notification.EXTRA_TITLE) + "\" \""
                        + shown.extras.getCharSequence(Notification.EXTRA_TEXT) + "\"");
                notifications.add(shown);
            }
        }
    }

    /** The wheel with that id name (or the first wheel in the view), or the N-th wheel shown on top. */
    private static NumberPicker wheel(Activity activity, String name) {
        List<View> found = new ArrayList<>();
        // A purely numeric name selects the N-th wheel in the topmost window that has any wheel at
        // all; if that window has fewer than N, the result is null without looking lower. If no
        // window has a wheel, the name is searched as an id or text.
        for (View root : name.matches("\\d+") ? roots(activity) : new ArrayList<View>()) {
            collect(root, v -> v instanceof NumberPicker, found);
            if (!found.isEmpty()) {
                return found.size() >= Integer.parseInt(name) ? (NumberPicker) found.get(Integer.parseInt(name) - 1) : null;
            }
        }
        View view = find(activity, name);
        if (view != null) {
            collect(view, v -> v instanceof NumberPicker, found);
        }
        return found.isEmpty() ? null : (NumberPicker) found.get(0);
    }


    /**
     * A finger on the wheel moves it, a few pixels at a time, until the item with the text stands centred
     * (its listener hears each item passed), holds still and lets go; the frames then run until the wheel
     * has settled. The item it shows then, or null when it has no such item.
     */
    private static String turn(NumberPicker wheel, String text) {
        // target stays MIN_VALUE when no item matches. With displayed values the text is compared
        // to the labels; otherwise it is compared to the number.
        int target = Integer.MIN_VALUE;
        String[] shown = wheel.getDisplayedValues();
        // Later matches overwrite earlier ones, so the last matching value wins.
        for (int value = wheel.getMinValue(); value <= wheel.getMaxValue(); value++) {
            if (text.equals(shown != null ? shown[value - wheel.getMinValue()] : String.valueOf(value))) {
                target = value;
            }
        }
        if (target == Integer.MIN_VALUE || !wheel.isShown()) {
            return null;
        }
        View window = wheel.getRootView();
        int[] at = at(wheel);
        long down = SystemClock.uptimeMillis();
        float y = at[1];
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, at[0], y, 0));
        long time = down;
        // While the value is below the target, the finger moves up 4 px per event, and down while
        // it is above. Once on the target, it moves against the offset, at most 4 px at a time,
        // until the item is centred. The loop is capped at 10,000 moves.
        for (int k = 0; k < 10_000 && (wheel.getValue() != target || offset(wheel) != 0); k++) {
            y += wheel.getValue() != target ? (wheel.getValue() < target ? -4 : 4) : -Math.max(-4, Math.min(4, offset(wheel)));
            // Event times advance 10 ms per move, while the looper clock stands still.
            time += 10;
            window.dispatchTouchEvent(MotionEvent.obtain(down, time, MotionEvent.ACTION_MOVE, at[0], y, 0));
        }
        // Still a moment, so the wheel takes no fling from the finger.
        window.dispatchTouchEvent(MotionEvent.obtain(down, time + 500, MotionEvent.ACTION_MOVE, at[0], y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(down, time + 500, MotionEvent.ACTION_UP, at[0], y, 0));
        // The wheel moves as its frames are drawn.
        for (int frame = 0; frame < 120; frame++) {
            // 120 frames of 16 ms, about two seconds, each followed by computeScroll, so the
            // wheel's scroller can run to its end.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            wheel.computeScroll();
        }
        shown = wheel.getDisplayedValues();
        return shown != null ? shown[wheel.getValue() - wheel.getMinValue()] : String.valueOf(wheel.getValue());
    }

    /** How far the wheel's items stand from their resting place (0: the current item is centred). */
    private static int offset(NumberPicker wheel) {
        // Reads the platform NumberPicker's private scroll fields by reflection, so it works only
        // where fields with these names exist.
        return (int) ReflectionHelpers.getField(wheel, "mCurrentScrollOffset") - (int) ReflectionHelpers.getField(wheel, "mInitialScrollOffset");
    }

    /** The row of a RecyclerView that holds the view, or null. */
    private static View rowOf(View view) {
        // Climbs the parents until the next one is a RecyclerView. Reaching the top of the tree,
        // where the parent is no longer a View, gives null.
        while (view.getParent() instanceof View && !(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view.getParent() instanceof RecyclerView ? view : null;
    }

    /** The centre of the view in its window. */
    private static int[] at(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new int[] {at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2};
    }

    /**
     * A finger on the window: down at the first point, held for that long, through the others 20 ms
     * apart, and up at the last (at once after the move before it); then the clock runs a second
     * for what it set moving.
     */
    private static void touch(View window, long hold, float[][] points) {
        // Each event's time is read after the idling before it, and Robolectric's idleFor advances
        // uptimeMillis, so the gap from the down to the first move equals hold.
        long down = SystemClock.uptimeMillis();
        for (int k = 0; k < points.length; k++) {
            int action = k == 0 ? MotionEvent.ACTION_DOWN : k == points.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, points[k][0], points[k][1], 0);
            window.dispatchTouchEvent(event);
            event.recycle();
            // There is no pause after the second-to-last point. With only two points there is no
            // pause at all, so hold is ignored.
            if (k < points.length - 2) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(k == 0 ? Math.max(hold, 20) : 20));
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * A tap as a touch does it: the view or its nearest clickable parent clicks, a row of a list
     * (ListView, GridView) runs the list's item click, and a disabled view does nothing (false).
     */
    private static boolean tap(View view) {
        // Climbs to the nearest clickable ancestor, stopping at a list row or at the child of the
        // content frame. A text inside a clickable row therefore clicks the row.
        while (!view.isClickable() && view.getParent() instanceof View && !(view.getParent() instanceof AbsListView)
                && ((View) view.getParent()).getId() != android.R.id.content) {
            view = (View) view.getParent();
        }
        // A row of a ListView or GridView that is not itself clickable runs the list's item click,
        // unless the list or that position is disabled.
        if (!view.isClickable() && view.getParent() instanceof AbsListView) {
            AbsListView list = (AbsListView) view.getParent();
            int position = list.getPositionForView(view);
            if (!list.isEnabled() || !list.getAdapter().isEnabled(position)) {
                return false;
            }
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
            return true;
        }
        if (!view.isEnabled()) {
            return false;
        }
        view.performClick();
        return true;
    }

    /**
     * The view with that id name or shown text: on the pop-up menu, then on the dialogs over the screen
     * (the newest first), then on the screen. NAME#N is the N-th such view there (the first one without #N).
     */
    private static View find(Activity activity, String name) {
        // ok_btn#2 means the second match. The search stops at the first window with any match, so
        // ok_btn#3 gives null when that window holds two, even if lower windows hold more.
        boolean numbered = name.matches(".+#\\d+");
        int n = numbered ? Integer.parseInt(name.substring(name.lastIndexOf('#') + 1)) : 1;
        String wanted = numbered ? name.substring(0, name.lastIndexOf('#')) : name;
        for (View root : roots(activity)) {
            List<View> found = new ArrayList<>();
            collect(root, v -> named(v, wanted), found);
            if (!found.isEmpty()) {
                return found.size() >= n ? found.get(n - 1) : null;
            }
        }
        return null;
    }

    /** The windows on the activity, the top one first: the pop-up menu, the dialogs (newest first), the screen. */
    private static List<View> roots(Activity activity) {
        List<View> roots = new ArrayList<>();
        // Only the latest pop-up is looked at, and only while it is showing.
        if (shownPopup() != null) {
            roots.add(shownPopup().getContentView());
        }
        for (Dialog dialog : dialogs(activity)) {
            roots.add(dialog.getWindow().getDecorView());
        }
        roots.add(activity.getWindow().getDecorView());
        return roots;
    }

    /** The dialogs shown over the activity, the newest first. */
    private static List<Dialog> dialogs(Activity activity) {
        List<Dialog> shown = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            Context owner = dialog.getContext();
            // The dialog's context is unwrapped down to its Activity. Dialogs of other screens are
            // left out, but a dialog whose context is no Activity at all is kept.
            while (owner instanceof ContextWrapper && !(owner instanceof Activity)) {
                owner = ((ContextWrapper) owner).getBaseContext();
            }
            if (dialog.isShowing() && (owner == activity || !(owner instanceof Activity))) {
                // Adding at the front reverses the order in which Robolectric reports the shown
                // dialogs.
                shown.add(0, dialog);
            }
        }
        return shown;
    }

    /** The latest toast's text, or the texts of its own view. */
    private static String toastText() {
        String text = ShadowToast.getTextOfLatestToast();
        // A toast built with its own view has no text of its own, so the texts of its TextViews
        // are joined with spaces.
        if (text == null && ShadowToast.getLatestToast().getView() != null) {
            List<View> texts = new ArrayList<>();
            collect(ShadowToast.getLatestToast().getView(), v -> v instanceof TextView, texts);
            StringBuilder all = new StringBuilder();
            for (View view : texts) {
                all.append(all.length() == 0 ? "" : " ").append(((TextView) view).getText());
            }
            text = all.toString();
        }
        return text;
    }


    private static PopupWindow shownPopup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup != null && popup.isShowing() ? popup : null;
    }

    /** Whether the view has that id name or shows that text. */
    private static boolean named(View view, String name) {
        // Resource ids carry a package byte in their top eight bits, so an id whose top byte is 0
        // cannot be looked up by name.
        if (view.getId() != View.NO_ID && view.getId() >>> 24 != 0) {
            try {
                if (name.equals(view.getResources().getResourceEntryName(view.getId()))) {
                    return true;
                }
            } catch (Resources.NotFoundException e) {
                // an id made in code
            }
        }
        // contentEquals compares the characters whatever the CharSequence type, so styled text
        // matches its plain words.
        return view instanceof TextView && name.contentEquals(((TextView) view).getText());
    }

    /** The shown views that are wanted, not looking inside one that is. */
    private static void collect(View view, Predicate<View> wanted, List<View> found) {
        // A view that is invisible or gone hides its whole subtree, and a matching view's children
        // are not searched.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (wanted.test(view)) {
            found.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), wanted, found);
            }
        }
    }

    /** The newest dialog over the current screen. */
    private Dialog shownDialog() {
        List<Dialog> shown = dialogs(screens.peek().get());
        return shown.isEmpty() ? null : shown.get(0);
    }

    /**
     * Robolectric runs no bound service by itself: each bindService of the app gets the binder of
     * the app's own SoundService, as a device would give it.
     */
    static void bindServices() {
        Application app = RuntimeEnvironment.getApplication();
        // The service is created once here, and its single onBind binder is returned for every
        // bind of that component.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, SoundService.class),
                Robolectric.buildService(SoundService.class).create().get().onBind(new Intent()));
    }

    /** Starts the activity of the intent over the current one, then prints and saves its screen (and a dialog on it). */
    private void show(Intent intent, int n) throws Exception {
        // The name is printed before the screen starts, so it still shows when the screen fails to
        // start.
        System.out.println("== screen " + n + ": " + intent.getComponent().getClassName());
        ActivityController<? extends Activity> started;
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            started = Robolectric.buildActivity(type, intent).setup();
        } catch (ClassNotFoundException | RuntimeException e) {
            // A screen that wants what its caller puts in the intent: the run goes on without it.
            System.out.println("the screen did not start: " + e);
            return;
        }
        // The old top is paused and stopped only once the new screen has started, so after a
        // failure it stays resumed.
        if (!screens.isEmpty()) {
            screens.peek().pause().stop();
        }
        screens.push(started);
        shown(n);
    }

    /** The current screen has finished: the one under it comes back, with the result it was given. */
    private void close(int n) throws Exception {
        ActivityController<? extends Activity> closed = screens.pop();
        Activity finished = closed.get();
        closed.pause().stop().destroy();
        // Finished screens beneath it are dropped without their lifecycle being run down.
        while (!screens.isEmpty() && screens.peek().get().isFinishing()) {
            screens.pop();
        }
        if (screens.isEmpty()) {
            System.out.println("== the app has closed");
            // An empty stack ends the process, because every step reads the top screen.
            System.exit(0);
        }
        Activity back = screens.peek().get();
        System.out.println("== screen " + n + ": back to " + back.getClass().getName());
        try {
            // The result is passed back through the finished screen's own intent. receiveResult
            // throws when that intent was not started for a result, and that is ignored.
            shadowOf(back).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        } catch (RuntimeException e) {
            // it was not started for a result
        }
        // The screen beneath is restarted and then resumed, in the order a device returns to it.
        screens.peek().restart().resume();
        shown(n);
    }

    /**
     * Twenty rounds of idling with 20 ms pauses let the screen's first requests get answered
     * before its window and any dialog on it are recorded.
     */
    private void shown(int n) throws Exception {
        Activity activity = screens.peek().get();
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        record(activity.getWindow().getDecorView(), "", "target/screen-" + n + ".png");
        Dialog dialog = shownDialog();
        if (dialog != null) {
            record(dialog.getWindow().getDecorView(), "dialog ", "target/dialog-" + n + ".png");
        }
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A TextView's text is printed in quotes after its class name. Children are indented two
        // spaces per level, and hidden subtrees are skipped, as in collect.
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }

    /** Prints the window's views and texts and saves it as a picture. */
    private static void record(View view, String indent, String path) throws IOException {
        print(view, indent);
        save(view, path);
    }

    private static void save(View view, String path) throws IOException {
        // A view that has not been laid out has zero size and cannot be drawn into a bitmap, so
        // nothing is saved.
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return;
        }
        new File(path).getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + path);
    }
}

package com.talvirio.lifeseller;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.talvirio.lifeseller.service.SoundService;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import backend.Backend;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a device would: the manifest's launcher activity under SellerApplication, with
 * every base URL pointed at the backend stand-in answering from the data folder given as the first
 * argument (or the lifeseller.data setting). Then it takes the steps of the lifeseller.steps setting
 * (comma-separated: agree, login:PHONE:PASSWORD, mall:PHONE:PASSWORD, restart, tap:NAME, type:ID:TEXT,
 * back) as a person would.
 * Each screen's views and texts are printed and saved as target/screen-N.png (target/dialog-N.png
 * for a dialog on it); the backend stand-in logs what the app sent. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLaunch {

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
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        bindServices();
        // The person allows each permission that the app asks for.
        shadowOf((Application) app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        // The device is online.
        ConnectivityManager network = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), internet);
        show(launcher, 0);
        String[] steps = System.getProperty("lifeseller.steps", "").split(",");
        for (int i = 0; i < steps.length; i++) {
            String[] step = steps[i].split(":", 3);
            Activity activity = screens.peek().get();
            Dialog before = shownDialog();
            PopupWindow popupBefore = shownPopup();
            int toasts = ShadowToast.shownToastCount();
            if (step[0].equals("agree")) {
                View tip = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("tip").getView();
                Views.withText(tip, "同意").performClick();
            } else if (step[0].equals("login") || step[0].equals("mall")) {
                if (step[0].equals("mall")) {
                    ((RecyclerView) activity.findViewById(R.id.login_tab_rc)).getChildAt(1).performClick();
                }
                ((EditText) activity.findViewById(R.id.phone_et)).setText(step[1]);
                ((EditText) activity.findViewById(R.id.pwd_et)).setText(step[2]);
                activity.findViewById(R.id.login_tv).performClick();
            } else if (step[0].equals("restart")) {
                show(launcher, i + 1);
                continue;
            } else if (step[0].equals("start") && step.length > 1) {
                // As a developer's "am start -n" would: a screen of the app by its class name.
                show(new Intent().setClassName(app, step[1]), i + 1);
                continue;
            } else if (step[0].equals("tap") && step.length > 1) {
                View view = find(activity, before, step[1]);
                if (view == null) {
                    System.out.println("tap " + step[1] + ": no such view here");
                    continue;
                }
                while (!view.isClickable() && view.getParent() instanceof View && ((View) view.getParent()).getId() != android.R.id.content) {
                    view = (View) view.getParent();
                }
                view.performClick();
            } else if (step[0].equals("type") && step.length > 2) {
                View view = find(activity, before, step[1]);
                if (view instanceof EditText) {
                    ((EditText) view).setText(step[2]);
                } else {
                    System.out.println("type " + step[1] + ": no such field here");
                }
                continue;
            } else if (step[0].equals("back")) {
                if (popupBefore != null) {
                    popupBefore.dismiss();
                } else if (before != null) {
                    before.onBackPressed();
                } else {
                    activity.onBackPressed();
                }
            } else {
                System.out.println(steps[i] + ": no such step");
                continue;
            }
            Intent next = null;
            for (int wait = 0; wait < 60 && next == null; wait++) {
                boolean finishing = activity.isFinishing();
                shadowOf(Looper.getMainLooper()).idle();
                next = shadowOf(activity).getNextStartedActivity();
                if (next == null) {
                    next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                }
                if (finishing) {
                    break;
                }
                Thread.sleep(50);
            }
            Dialog dialog = shownDialog();
            if (next != null && next.getComponent() != null) {
                show(next, i + 1);
            } else if (next != null) {
                // The dialer, the gallery or the camera of the device: there is none here.
                System.out.println("after " + steps[i] + ": the app asks the device for " + next.getAction()
                        + (next.getData() == null ? "" : " " + next.getData()));
            } else if (activity.isFinishing()) {
                close(i + 1);
            } else if (dialog != null && dialog != before) {
                print(dialog.getWindow().getDecorView(), "dialog ");
                save(dialog.getWindow().getDecorView(), "target/dialog-" + (i + 1) + ".png");
            } else if (shownPopup() != null && shownPopup() != popupBefore) {
                print(shownPopup().getContentView(), "popup ");
                save(shownPopup().getContentView(), "target/popup-" + (i + 1) + ".png");
            } else {
                String toast = ShadowToast.shownToastCount() > toasts ? toastText() : null;
                System.out.println("after " + steps[i] + ": no new screen" + (toast == null ? "" : ", toast \"" + toast + "\""));
                if (step[0].equals("tap") || step[0].equals("back")) {
                    System.out.println("== screen " + (i + 1) + ": " + activity.getClass().getName());
                    print(activity.getWindow().getDecorView(), "");
                    save(activity.getWindow().getDecorView(), "target/screen-" + (i + 1) + ".png");
                }
            }
        }
    }

    /**
     * The view with that id name or shown text: on the pop-up menu or the dialog over the screen first,
     * then on the screen. NAME#N is the N-th such view there (the first one without #N).
     */
    private static View find(Activity activity, Dialog dialog, String name) {
        boolean numbered = name.matches(".+#\\d+");
        int n = numbered ? Integer.parseInt(name.substring(name.lastIndexOf('#') + 1)) : 1;
        String wanted = numbered ? name.substring(0, name.lastIndexOf('#')) : name;
        for (View root : new View[] {shownPopup() == null ? null : shownPopup().getContentView(),
                dialog == null ? null : dialog.getWindow().getDecorView(), activity.getWindow().getDecorView()}) {
            List<View> found = new ArrayList<>();
            if (root != null) {
                collect(root, wanted, found);
            }
            if (!found.isEmpty()) {
                return found.size() >= n ? found.get(n - 1) : null;
            }
        }
        return null;
    }

    /** The latest toast's text, or the texts of its own view. */
    private static String toastText() {
        String text = ShadowToast.getTextOfLatestToast();
        if (text == null && ShadowToast.getLatestToast().getView() != null) {
            List<View> texts = new ArrayList<>();
            collectTexts(ShadowToast.getLatestToast().getView(), texts);
            StringBuilder all = new StringBuilder();
            for (View view : texts) {
                all.append(all.length() == 0 ? "" : " ").append(((TextView) view).getText());
            }
            text = all.toString();
        }
        return text;
    }

    private static void collectTexts(View view, List<View> texts) {
        if (view instanceof TextView) {
            texts.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static PopupWindow shownPopup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup != null && popup.isShowing() ? popup : null;
    }

    private static void collect(View view, String name, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        boolean named = false;
        if (view.getId() != View.NO_ID) {
            try {
                named = name.equals(view.getResources().getResourceEntryName(view.getId()));
            } catch (Resources.NotFoundException e) {
                // an id made in code
            }
        }
        if (named || view instanceof TextView && name.contentEquals(((TextView) view).getText())) {
            found.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), name, found);
            }
        }
    }

    private static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /**
     * Robolectric runs no bound service by itself: each bindService of the app gets the binder of
     * the app's own SoundService, as a device would give it.
     */
    static void bindServices() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, SoundService.class),
                Robolectric.buildService(SoundService.class).create().get().onBind(new Intent()));
    }

    /** Starts the activity of the intent over the current one, then prints and saves its screen (and a dialog on it). */
    private void show(Intent intent, int n) throws Exception {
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
        while (!screens.isEmpty() && screens.peek().get().isFinishing()) {
            screens.pop();
        }
        if (screens.isEmpty()) {
            System.out.println("== the app has closed");
            System.exit(0);
        }
        Activity back = screens.peek().get();
        System.out.println("== screen " + n + ": back to " + back.getClass().getName());
        try {
            shadowOf(back).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        } catch (RuntimeException e) {
            // it was not started for a result
        }
        screens.peek().restart().resume();
        shown(n);
    }

    private void shown(int n) throws Exception {
        Activity activity = screens.peek().get();
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        print(activity.getWindow().getDecorView(), "");
        save(activity.getWindow().getDecorView(), "target/screen-" + n + ".png");
        Dialog dialog = shownDialog();
        if (dialog != null) {
            print(dialog.getWindow().getDecorView(), "dialog ");
            save(dialog.getWindow().getDecorView(), "target/dialog-" + n + ".png");
        }
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }

    private static void save(View view, String path) throws IOException {
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return;
        }
        new File(path).getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + path);
    }
}

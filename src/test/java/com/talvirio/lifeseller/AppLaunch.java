package com.talvirio.lifeseller;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import backend.Backend;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a device would: the manifest's launcher activity under SellerApplication, with
 * every base URL pointed at the backend stand-in answering from the data folder given as the first
 * argument (or the lifeseller.data setting). Then it takes the steps of the lifeseller.steps setting
 * (comma-separated: agree, login:PHONE:PASSWORD, mall:PHONE:PASSWORD, restart) as a person would.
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

    @Test
    public void launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        bindServices();
        Activity activity = show(launcher, 0);
        String[] steps = System.getProperty("lifeseller.steps", "").split(",");
        for (int i = 0; i < steps.length; i++) {
            String[] step = steps[i].split(":");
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
                activity = show(launcher, i + 1);
                continue;
            } else {
                continue;
            }
            Intent next = null;
            for (int wait = 0; wait < 100 && next == null; wait++) {
                shadowOf(Looper.getMainLooper()).idle();
                next = shadowOf(activity).getNextStartedActivity();
                if (next == null) {
                    next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                }
                Thread.sleep(50);
            }
            if (next != null) {
                activity = show(next, i + 1);
            } else {
                System.out.println("after " + steps[i] + ": no new screen" + (ShadowToast.getTextOfLatestToast() == null
                        ? "" : ", toast \"" + ShadowToast.getTextOfLatestToast() + "\""));
            }
        }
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

    /** Starts the activity of the intent, then prints and saves its screen (and a dialog on it). */
    private static Activity show(Intent intent, int n) throws Exception {
        System.out.println("== screen " + n + ": " + intent.getComponent().getClassName());
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        print(activity.getWindow().getDecorView(), "");
        save(activity.getWindow().getDecorView(), "target/screen-" + n + ".png");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            print(dialog.getWindow().getDecorView(), "dialog ");
            save(dialog.getWindow().getDecorView(), "target/dialog-" + n + ".png");
        }
        return activity;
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
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + path);
    }
}

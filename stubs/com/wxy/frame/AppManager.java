// Stand-in for the com.wxy.frame AppManager: the stack of live activities, fed by the lifecycle
// callbacks that AppUtils.init registers, so finishAllActivity() closes every open screen.
package com.wxy.frame;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class AppManager {

    private static final AppManager sInstance = new AppManager();
    private final List<Activity> mActivities = new ArrayList<>();

    public static AppManager getAppManager() {
        return sInstance;
    }

    /** Tracks every activity of the application from creation to destruction. */
    public void track(Application app) {
        mActivities.clear();
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, Bundle b) { addActivity(a); }
            @Override public void onActivityStarted(Activity a) { }
            @Override public void onActivityResumed(Activity a) { }
            @Override public void onActivityPaused(Activity a) { }
            @Override public void onActivityStopped(Activity a) { }
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            @Override public void onActivityDestroyed(Activity a) { mActivities.remove(a); }
        });
    }

    public void addActivity(Activity activity) {
        if (!mActivities.contains(activity)) mActivities.add(activity);
    }

    public void finishAllActivity() {
        List<Activity> all = new ArrayList<>(mActivities);
        mActivities.clear();
        for (Activity a : all) {
            if (!a.isFinishing()) a.finish();
        }
    }
}

// Stand-in for the com.wxy.frame utilities: the application context the other utilities use.
// The Application calls init(this); otherwise the context a utility is given is taken (again
// whenever it belongs to another Application, as in successive tests).
package com.wxy.frame.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.wxy.frame.AppManager;

public class AppUtils {

    private static Context sContext;

    public static void init(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (sContext == app) return;
        sContext = app;
        if (app instanceof Application) AppManager.getAppManager().track((Application) app);
    }

    public static Context getContext() {
        return sContext;
    }

    /** Takes the context of a caller when init was not called for its Application. */
    static void remember(Context context) {
        if (context == null || sContext == context.getApplicationContext()) return;
        init(context);
        if (context instanceof Activity) AppManager.getAppManager().addActivity((Activity) context);
    }
}

// Stand-in for the sunfusheng Daemon library (not served): keeps one app service running.
// init names the service (the app's Application would call it); startService starts it, and does
// nothing before init. Keep-alive tricks (second process, alarms) are left out.
package com.sunfusheng.daemon;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

public class DaemonHolder {
    private static Context sContext;
    private static Class<? extends Service> sService;

    public static void init(Context context, Class<? extends Service> service) {
        sContext = context.getApplicationContext();
        sService = service;
    }

    public static void startService() {
        if (sContext != null && sService != null) {
            try {
                sContext.startService(new Intent(sContext, sService));
            } catch (IllegalStateException e) {
                // Background start not allowed (API 26+): it starts next time the app is in front.
            }
        }
    }
}

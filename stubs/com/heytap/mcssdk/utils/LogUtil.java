// Stand-in for the HeyTap push SDK log helper (vendor SDK, not available here): logs to logcat.
package com.heytap.mcssdk.utils;

import android.util.Log;

public class LogUtil {
    public static void e(String msg) {
        Log.e("mcssdk", String.valueOf(msg));
    }
}

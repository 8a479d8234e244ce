// Stand-in for the com.wxy.frame utilities: logcat with one tag.
package com.wxy.frame.utils;

import android.util.Log;

public class LogUtils {

    private static final String TAG = "LogUtils";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}

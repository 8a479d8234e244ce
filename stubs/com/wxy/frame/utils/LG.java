// Stand-in for the com.wxy.frame utilities: error logging with a default or given tag.
package com.wxy.frame.utils;

import android.util.Log;

public class LG {

    public static void e(String msg) {
        e("LG", msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}

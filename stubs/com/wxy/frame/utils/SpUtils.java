// Stand-in for the com.wxy.frame utilities: flags and numbers kept in SharedPreferences.
package com.wxy.frame.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SpUtils {

    private static final String NAME = "wxy_frame_sp";

    private static SharedPreferences sp(Context context) {
        AppUtils.remember(context);
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        return sp(context).getInt(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }
}

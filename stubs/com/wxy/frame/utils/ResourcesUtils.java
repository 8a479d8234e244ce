// Stand-in for the com.wxy.frame utilities: resources read through the application context.
package com.wxy.frame.utils;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public class ResourcesUtils {

    public static int getColor(int resId) {
        return ContextCompat.getColor(AppUtils.getContext(), resId);
    }

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(AppUtils.getContext(), resId);
    }

    public static String getString(int resId) {
        return AppUtils.getContext().getString(resId);
    }
}

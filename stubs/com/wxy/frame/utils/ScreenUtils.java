// Stand-in for the com.wxy.frame utilities: screen size in pixels.
package com.wxy.frame.utils;

import android.content.Context;

public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        AppUtils.remember(context);
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}

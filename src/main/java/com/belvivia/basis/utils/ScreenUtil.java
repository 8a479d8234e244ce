/*
 * Process-wide singleton for dp and sp conversion and for screen width. init swaps in a context's
 * metrics, which stay held from then on.
 */
package com.belvivia.basis.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Screen size and unit conversion. Until init runs it uses the system display metrics.
 */
public class ScreenUtil {

    private static final ScreenUtil INSTANCE = new ScreenUtil();

    private DisplayMetrics mMetrics;

    public static ScreenUtil getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        mMetrics = context.getResources().getDisplayMetrics();
    }

    private DisplayMetrics metrics() {
        return mMetrics != null ? mMetrics : Resources.getSystem().getDisplayMetrics();
    }

    public int dip2px(float dp) {
        // Adding 0.5 before the cast rounds positive sizes to the nearest pixel: 10dp at density
        // 2.75 is 27.5, plus 0.5 gives 28.
        return (int) (dp * metrics().density + 0.5f);
    }

    public int sp2px(float sp) {
        return (int) (sp * metrics().scaledDensity + 0.5f);
    }

    public int getScreenWidth() {
        return metrics().widthPixels;
    }
}

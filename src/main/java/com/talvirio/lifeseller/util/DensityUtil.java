/*
 * Converts sizes with the given context's display metrics, read anew on each call.
 */
package com.talvirio.lifeseller.util;

import android.content.Context;

/**
 * dp and sp to pixels with the screen density of the given context, rounded to the nearest pixel.
 */
public class DensityUtil {

    public static int dip2px(float dpValue, Context context) {
        // Adding 0.5 before the int cast rounds: 1 dp at density 2.75 is 2.75 + 0.5 = 3.25, cast
        // to 3 instead of truncating to 2.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(float spValue, Context context) {
        return (int) (spValue * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static int getHeightPixels(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}

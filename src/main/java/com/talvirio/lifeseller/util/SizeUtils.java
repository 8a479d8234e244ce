/*
 * Needs no Context, because the density comes from Resources.getSystem().
 */
package com.talvirio.lifeseller.util;

import android.content.res.Resources;

/**
 * Pixels to dp with the system display density, rounded to the nearest dp.
 */
public class SizeUtils {

    public static int px2dp(float pxValue) {
        // Adding 0.5 before truncating rounds to the nearest dp: 47 px at density 3 is 15.67 dp
        // and gives 16, while 46 px gives 15.
        return (int) (pxValue / Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}

/*
 * Converts dp to pixels by multiplying by the display density; for example, 10 dp at density 2.5
 * gives 25.0.
 */
package com.talvirio.lifeseller.chat.utils;

import android.content.Context;

/**
 * dp to pixels without rounding.
 */
public class CommonUtils {

    public static float dpToPixel(float dp, Context context) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}

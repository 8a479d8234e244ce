/*
 * Package-private helpers for the countdown widget that convert dp and sp to pixels and zero-pad
 * numbers for display.
 */
package com.talvirio.lifeseller.widget.countdown;

import android.content.Context;

final class Utils {

    /**
     * 根据手机的分辨率dp 转成px(像素)
     */
    public static int dp2px(Context context, float dpValue) {
        // Zero or a negative dp returns 0 before density is read.
        if (dpValue <= 0) {
            return 0;
        }
        //获取屏幕分辨率
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest. Example: 3dp at density 2.75 gives
        // 8.25 + 0.5 = 8.75, which becomes 8.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 根据手机的分辨率sp 转成px(像素)
     */
    public static float sp2px(Context context, float spValue) {
        if (spValue <= 0) {
            return 0;
        }
        //获取屏幕分辨率
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return spValue * scale;
    }

    public static String formatNum(int num) {
        if (num < 10) {
            // Pads single digits, e.g. 5 becomes "05".
            return "0" + num;
        } else {
            return String.valueOf(num);
        }
    }

    public static String formatMillisecond(int ms) {
        // Three-digit values drop their last digit (456 gives "45"), 0 to 9 are padded ("07"), and
        // 10 to 99 are returned unchanged.
        if (ms > 99) {
            return String.valueOf(ms / 10);
        } else if (ms <= 9) {
            return 0 + "" + ms;
        } else {
            return String.valueOf(ms);
        }
    }

}

/*
 * Forwards a status bar icon choice to the basis library's ImmersionUtils.
 */
package com.talvirio.lifeseller.util;

import android.app.Activity;

import com.belvivia.basis.utils.ImmersionUtils;

/**
 * Status bar icon colour for screens that draw their own bar background.
 */
public class MyStatusBarUtil {

    /**
     * dark true gives dark icons for a light bar, false light icons for a dark bar.
     */
    public static void setStatusBarDarkTheme(Activity activity, boolean dark) {
        if (activity != null) {
            // The flag is inverted here: dark true reaches setStatusBarTextColor as false.
            ImmersionUtils.setStatusBarTextColor(activity.getWindow(), !dark);
        }
    }
}

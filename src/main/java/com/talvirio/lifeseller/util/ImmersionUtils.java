/*
 * Subclasses the basis library's ImmersionUtils so its static status bar methods are reachable by
 * this name, and adds an action bar resize.
 */
package com.talvirio.lifeseller.util;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

/**
 * The shared status bar helper of com.belvivia.basis, plus sizing of a custom action bar.
 */
public class ImmersionUtils extends com.belvivia.basis.utils.ImmersionUtils {

    /**
     * Sets the bar's height to the theme's action bar size plus extraHeight pixels.
     */
    public static void fitActionBarHeight(View actionBar, int extraHeight) {
        if (actionBar == null) {
            return;
        }
        TypedValue value = new TypedValue();
        int height = 0;
        if (actionBar.getContext().getTheme().resolveAttribute(android.R.attr.actionBarSize, value, true)) {
            // Converts the theme's dimension to pixels, e.g. 56 dp at density 3 is 168 px; with
            // extraHeight 72 the bar becomes 240 px.
            height = TypedValue.complexToDimensionPixelSize(value.data, actionBar.getResources().getDisplayMetrics());
        }
        ViewGroup.LayoutParams lp = actionBar.getLayoutParams();
        // Left unchanged when the view has no layout params yet or the theme gives no size.
        if (lp != null && height > 0) {
            lp.height = height + extraHeight;
            actionBar.setLayoutParams(lp);
        }
    }
}

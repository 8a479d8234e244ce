/*
 * Only swaps the argument order; rounding and density handling come from DensityUtil.
 */
package com.talvirio.lifeseller.baiduutils;

import android.content.Context;

import com.talvirio.lifeseller.util.DensityUtil;

/**
 * dp to pixels, context first; same result as DensityUtil.dip2px.
 */
public class ViewUtil {

    public static int dip2px(Context context, float dpValue) {
        return DensityUtil.dip2px(dpValue, context);
    }
}

/*
 * Static Glide helper. It uses the same drawable for placeholder and error, and it returns at once
 * on a null context or view.
 */
package com.talvirio.lifeseller.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Image binding helpers.
 */
public class TextBindingUtils {

    /**
     * Loads url centre-cropped with corners rounded by radiusDp, showing placeholderRes while
     * loading and on failure.
     */
    public static void showPicRound(Context context, String url, ImageView imageView, int radiusDp, int placeholderRes) {
        if (context == null || imageView == null) {
            return;
        }
        // The radius is at least 1 px, because Glide's RoundedCorners refuses a radius of 0 or
        // less; radiusDp 0 therefore gives 1.
        int radius = Math.max(1, DensityUtil.dip2px(radiusDp, context));
        // The transforms apply in order, so the corners are rounded on the already cropped image.
        Glide.with(context).load(url).placeholder(placeholderRes).error(placeholderRes)
                .transform(new CenterCrop(), new RoundedCorners(radius)).into(imageView);
    }
}

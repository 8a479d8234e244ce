/*
 * These helpers keep no state: loadImage turns its placeholder and corner arguments into Glide
 * request options, and the other two work from drawable resource ids.
 */
package com.jaldalia.tableOrder.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Image helpers called from the data-binding classes and adapters.
 */
public class ImageUtil {

    /**
     * Loads url into view, showing placeholder (0 for none) while loading and on failure, with
     * corners rounded by roundedCornersDp when it is above 0.
     */
    public static void loadImage(ImageView view, String url, int placeholder, int roundedCornersDp) {
        RequestOptions options = new RequestOptions();
        if (placeholder != 0) {
            options = options.placeholder(placeholder).error(placeholder);
        }
        if (roundedCornersDp > 0) {
            // Converts dp to pixels, rounding to nearest. For example, 8 dp at density 2.75 is
            // 22.0 + 0.5, giving 22, and 3 dp at density 1.5 is 4.5 + 0.5, giving 5.
            int radius = (int) (roundedCornersDp * view.getResources().getDisplayMetrics().density + 0.5f);
            // An explicit transform replaces the scale transformation Glide would take from the
            // view's scale type, so CenterCrop is given here and runs before the rounding.
            options = options.transform(new CenterCrop(), new RoundedCorners(radius));
        }
        // Glide.with(view) ties the request to the view's lifecycle host, and into(view) cancels
        // any earlier load into the same view, so a rebound recycled row shows its new url.
        Glide.with(view).load(url).apply(options).into(view);
    }

    /**
     * Sets the compound drawables by resource id, 0 for none.
     */
    public static void setTextViewDrawable(TextView view, int left, int top, int right, int bottom) {
        view.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }

    /**
     * A copy of the drawable drawResId tinted with color.
     */
    public static Drawable getTintDrawable(Context context, int color, int drawResId) {
        // mutate gives this drawable its own state, so the tint does not reach other drawables
        // loaded from the same resource. wrap lets DrawableCompat tint it on older platform
        // versions.
        Drawable drawable = DrawableCompat.wrap(ContextCompat.getDrawable(context, drawResId).mutate());
        DrawableCompat.setTint(drawable, color);
        return drawable;
    }
}

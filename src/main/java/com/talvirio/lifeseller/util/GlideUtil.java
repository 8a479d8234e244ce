/*
 * Static wrappers over Glide: every load starts from Glide.with(context), and into and
 * loadRoundImage share the placeholder rule in options.
 */
package com.talvirio.lifeseller.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Image loading through Glide. A placeholder of 0 means none; it also stands in when the load
 * fails.
 */
public class GlideUtil {

    public static void into(Context context, String url, ImageView imageView, int placeholder) {
        Glide.with(context).load(url).apply(options(placeholder)).into(imageView);
    }

    public static void loadImageView(Context context, String url, ImageView imageView, int placeholder) {
        // Same load as into, under another name.
        into(context, url, imageView, placeholder);
    }

    /**
     * Crops to the view and rounds the corners by radiusDp. url may be a String or a local File.
     */
    public static void loadRoundImage(Context context, Object url, int placeholder, int radiusDp, ImageView imageView) {
        // dp to px rounded as in DensityUtil: 5 dp at density 2.75 is 13.75 + 0.5, cast to 14 px.
        int radius = (int) (radiusDp * context.getResources().getDisplayMetrics().density + 0.5f);
        // CenterCrop runs before RoundedCorners so the corners are cut on the cropped image that
        // fills the view.
        Glide.with(context).load(url).apply(options(placeholder).transform(new CenterCrop(), new RoundedCorners(radius)))
                .into(imageView);
    }

    public static void loadGifImageUrl(Context context, ImageView imageView, String url) {
        // GIFs load with no placeholder or error image.
        Glide.with(context).asGif().load(url).into(imageView);
    }

    private static RequestOptions options(int placeholder) {
        RequestOptions options = new RequestOptions();
        // 0 is not a valid resource id, so it means no placeholder and no error image.
        return placeholder == 0 ? options : options.placeholder(placeholder).error(placeholder);
    }
}

/*
 * Two independent helpers: one renders a view offscreen at a given size, the other writes a bitmap
 * to the media store as a new JPEG row and returns whether the write succeeded.
 */
package com.talvirio.lifeseller.util;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import java.io.OutputStream;

/**
 * Draws views to bitmaps and saves pictures to the gallery.
 */
public class ImageUtils {

    /**
     * Lays the view out at width x height pixels and draws it into a new bitmap.
     */
    public static Bitmap getViewBitmap(View view, int width, int height) {
        // Clamped to 1 because Bitmap.createBitmap throws for a width or height of 0 or less.
        int w = Math.max(1, width);
        int h = Math.max(1, height);
        // EXACTLY specs force the view to this size even if it was never attached, and layout must
        // follow measure before the view can draw.
        view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Saves the bitmap as a JPEG in the shared Pictures collection; false when it fails.
     */
    public static boolean saveImageToGallery(Context context, Bitmap bitmap) {
        if (context == null || bitmap == null) {
            return false;
        }
        ContentValues values = new ContentValues();
        // The current time in milliseconds keeps each display name distinct.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        try {
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                return false;
            }
            try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                // Quality 100 is the highest JPEG quality; a null stream or a failed compress
                // gives false.
                return out != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}

/*
 * Glide caches transformed bitmaps by key, so equals, hashCode and updateDiskCacheKey all depend
 * only on the class ID and mRadius. Two instances with the same radius share cached results, and
 * different radii get separate entries. transform crops, then rounds, drawing its bitmaps from
 * Glide's pool.
 */
package com.jaldalia.tableOrder.widget;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation: centre-crops the image to the target size, then rounds its corners by
 * the given radius in pixels.
 */
public class CornerTransform extends BitmapTransformation {

    private static final String ID = "com.jaldalia.tableOrder.widget.CornerTransform";

    private final int mRadius;

    /**
     * The context is not used, and a radius of 0 or less is raised to 1.
     */
    public CornerTransform(Context context, int radius) {
        mRadius = Math.max(1, radius);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // Rounding runs on the cropped bitmap, so the corners sit at the output size.
        return TransformationUtils.roundedCorners(pool, cropped, mRadius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CornerTransform && ((CornerTransform) o).mRadius == mRadius;
    }

    @Override
    public int hashCode() {
        // Mixes the radius into the ID hash so that it agrees with equals: equal radii give equal
        // hashes.
        return ID.hashCode() * 31 + mRadius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(Charset.forName("UTF-8")));
        // The radius is written as four big-endian bytes after the ID, so radius 8 and radius 16
        // give different disk keys.
        messageDigest.update(ByteBuffer.allocate(4).putInt(mRadius).array());
    }
}

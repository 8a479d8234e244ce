// Stand-in for the com.wxy.frame utilities: the app's cache folder, bitmap files and a
// down-sampled copy of a picture for uploads.
package com.wxy.frame.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class FileUtils {

    /** The longer side of a picture made by getSmallBitmap, in pixels. */
    static final int SMALL_SIDE = 1280;

    public static String getCachePath(Context context) {
        AppUtils.remember(context);
        File dir = context.getExternalCacheDir();
        if (dir == null) dir = context.getCacheDir();
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /** A copy of the picture at path, scaled down to SMALL_SIDE, in the cache folder; null if unreadable. */
    public static File getSmallBitmap(Context context, String path) {
        Bitmap bitmap = decodeSampled(path, SMALL_SIDE);
        if (bitmap == null) return null;
        File out = new File(getCachePath(context), "small_" + new File(path).getName());
        return saveBitmap2File(bitmap, out.getAbsolutePath()) ? out : null;
    }

    /** Writes the bitmap as PNG for a .png path, else as JPEG; false if it could not be written. */
    public static boolean saveBitmap2File(Bitmap bitmap, String path) {
        if (bitmap == null) return false;
        File file = new File(path);
        if (file.getParentFile() != null) file.getParentFile().mkdirs();
        boolean png = path.toLowerCase().endsWith(".png");
        try (OutputStream os = new FileOutputStream(file)) {
            return bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 85, os);
        } catch (IOException e) {
            LogUtils.e("saveBitmap2File " + path + ": " + e);
            return false;
        }
    }

    static Bitmap decodeSampled(String path, int maxSide) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, opts);
        if (opts.outWidth <= 0 || opts.outHeight <= 0) return null;
        opts.inSampleSize = sampleSize(opts.outWidth, opts.outHeight, maxSide);
        opts.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, opts);
    }

    static int sampleSize(int width, int height, int maxSide) {
        int size = 1;
        while (Math.max(width, height) / size > maxSide) size *= 2;
        return size;
    }
}

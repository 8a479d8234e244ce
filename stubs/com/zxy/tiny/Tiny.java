// Stand-in for Tiny (com.zxy.tiny, not served): compresses image files on a background thread.
// Each source is decoded sampled down by the largest power of two that keeps its long side at
// least MAX_SIDE, then scaled down to MAX_SIDE unless isKeepSampling is set, and written as a JPEG
// (quality 75) to a new file in the temp directory. The callback runs on the main thread with the
// output paths in source order, or with false and the error if any file fails.
package com.zxy.tiny;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.zxy.tiny.callback.FileBatchCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class Tiny {
    private static final int MAX_SIDE = 1920;
    private static final Tiny INSTANCE = new Tiny();

    public static Tiny getInstance() {
        return INSTANCE;
    }

    public static class FileCompressOptions {
        public boolean isKeepSampling;
    }

    public BatchFileCompressor source(String[] files) {
        return new BatchFileCompressor(files);
    }

    public static class BatchFileCompressor {
        private final String[] mFiles;
        private FileCompressOptions mOptions = new FileCompressOptions();

        BatchFileCompressor(String[] files) {
            mFiles = files;
        }

        public BatchFileCompressor batchAsFile() {
            return this;
        }

        public BatchFileCompressor withOptions(FileCompressOptions options) {
            if (options != null) {
                mOptions = options;
            }
            return this;
        }

        public void batchCompress(FileBatchCallback callback) {
            Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                String[] out = new String[mFiles.length];
                Throwable error = null;
                try {
                    for (int i = 0; i < mFiles.length; i++) {
                        out[i] = compress(mFiles[i], mOptions);
                    }
                } catch (Throwable t) {
                    error = t;
                }
                final Throwable t = error;
                main.post(() -> callback.callback(t == null, t == null ? out : null, t));
            }, "tiny-compress").start();
        }
    }

    static String compress(String path, FileCompressOptions options) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("not an image: " + path);
        }
        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (decode.inSampleSize * 2) >= MAX_SIDE) {
            decode.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, decode);
        if (bitmap == null) {
            throw new IOException("cannot decode " + path);
        }
        int side = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (!options.isKeepSampling && side > MAX_SIDE) {
            float scale = (float) MAX_SIDE / side;
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
        }
        File out = File.createTempFile("tiny-", ".jpg");
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 75, stream);
        }
        return out.getAbsolutePath();
    }
}

/*
 * A lazily created single instance that hands each picture path to Glide, which decodes and crops
 * it into the view.
 */
package com.talvirio.lifeseller.imageloader;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * Loads local pictures into the picker grid, sized to the view and cached, through Glide (which
 * runs its own decoding threads, so the thread count and queue order are only kept for callers).
 */
public class ImageLoader {

    public enum Type {
        FIFO, LIFO
    }

    private static ImageLoader sInstance;

    private ImageLoader() {
    }

    /**
     * threadCount and type are not stored; every call, including the first, returns the same
     * instance.
     */
    public static synchronized ImageLoader getInstance(int threadCount, Type type) {
        if (sInstance == null) {
            sInstance = new ImageLoader();
        }
        return sInstance;
    }

    public void LoadImage(String path, ImageView imageView) {
        if (path == null || imageView == null) {
            return;
        }
        // centerCrop fills the view and cuts off the overflow while keeping the aspect ratio.
        Glide.with(imageView).load(new File(path)).centerCrop().into(imageView);
    }
}

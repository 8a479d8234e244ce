/*
 * Keeps one Handler on the main looper for posting work from other threads.
 */
package com.talvirio.lifeseller.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread.
 */
public class ThreadUtil {

    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    /**
     * Runs at once when already on the main thread, else posts to the main looper.
     */
    public static void runOnUIThread(Runnable runnable) {
        // myLooper() is null on a thread without a looper, which counts as not main. On the main
        // thread the runnable finishes before this method returns.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            sMainHandler.post(runnable);
        }
    }
}

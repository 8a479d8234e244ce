/*
 * Registers a global layout listener on the activity's decor view and compares each new visible
 * window height with the last height it accepted. Only a jump larger than MIN_KEYBOARD_HEIGHT
 * moves that baseline and fires a callback, so smaller layout changes pass silently.
 */
package com.talvirio.lifeseller.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * Reports the soft keyboard opening and closing, seen as the window's visible height shrinking
 * or growing by more than 200 pixels.
 */
public class SoftKeyBoardUtil {

    private static final int MIN_KEYBOARD_HEIGHT = 200;

    public interface OnSoftKeyBoardListener {
        void keyBoardShow();

        void keyBoardHide();
    }

    public static void addOnSoftKeyBoardListener(Activity activity, final OnSoftKeyBoardListener listener) {
        final View root = activity.getWindow().getDecorView();
        root.getViewTreeObserver().addOnGlobalLayoutListener(new android.view.ViewTreeObserver.OnGlobalLayoutListener() {
            // The last accepted visible height. It is 0 until the first layout, which only records
            // a baseline.
            private int mVisibleHeight;

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                root.getWindowVisibleDisplayFrame(r);
                int height = r.height();
                if (mVisibleHeight == 0) {
                    mVisibleHeight = height;
                } else if (mVisibleHeight - height > MIN_KEYBOARD_HEIGHT) {
                    mVisibleHeight = height;
                    listener.keyBoardShow();
                } else if (height - mVisibleHeight > MIN_KEYBOARD_HEIGHT) {
                    mVisibleHeight = height;
                    listener.keyBoardHide();
                }
            }
        });
    }
}

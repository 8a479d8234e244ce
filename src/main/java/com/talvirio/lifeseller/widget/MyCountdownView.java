/*
 * Wraps the library's end callback so it passes this subclass instead of the library's view type,
 * and listeners need no cast.
 */
package com.talvirio.lifeseller.widget;

import android.content.Context;
import android.util.AttributeSet;

import cn.iwgang.countdownview.CountdownView;

/** The CountdownView timer, whose end listener receives this view type. */
public class MyCountdownView extends CountdownView {
    public MyCountdownView(Context context) {
        super(context);
    }

    public MyCountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCountdownEndListener(OnCountdownEndListener listener) {
        // A null listener clears the library's listener instead of wrapping null.
        super.setOnCountdownEndListener(listener == null ? null : cv -> listener.onEnd(this));
    }

    public interface OnCountdownEndListener {
        void onEnd(MyCountdownView cv);
    }
}

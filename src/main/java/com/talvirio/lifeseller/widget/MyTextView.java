/*
 * Always claims focus through isFocused, while both constructors only pass through to
 * AppCompatTextView. A marquee set on it therefore keeps scrolling even when another view holds
 * the real input focus.
 */
package com.talvirio.lifeseller.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A text view that always reports focus, so a single-line marquee keeps scrolling. */
public class MyTextView extends AppCompatTextView {
    public MyTextView(Context context) {
        super(context);
    }

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean isFocused() {
        return true;
    }
}

/*
 * Overrides setPressed, so every press change from the view system switches the tint; release
 * clears the whole colour filter, including one set for any other reason.
 */
package com.talvirio.lifeseller.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An image view that darkens while pressed. */
public class MLImageView extends AppCompatImageView {
    public MLImageView(Context context) {
        super(context);
    }

    public MLImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        if (pressed) {
            // Black at alpha 80 of 255 with SRC_ATOP darkens only the image's own pixels and
            // leaves transparent areas clear.
            setColorFilter(Color.argb(80, 0, 0, 0), PorterDuff.Mode.SRC_ATOP);
        } else {
            clearColorFilter();
        }
    }
}

/*
 * Keeps the image view square: the normal measure decides the width, which is then reused as the
 * height.
 */
package com.talvirio.lifeseller.widget.myimageview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** A square image view: its height follows its measured width. */
public class WHImageView extends AppCompatImageView {
    public WHImageView(Context context) {
        super(context);
    }

    public WHImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Must run first, since it sets the measured width read below; the height from the spec is
        // discarded, so a 300 px width makes a 300 × 300 view.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }
}

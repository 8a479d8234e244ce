/*
 * State lives in mOpened; setOpened and taps both redraw from it. setClickable makes View's
 * default touch handling call performClick on a tap, and the flip happens there. The view asks for
 * 50 × 30 dp unless the parent dictates a size.
 */
package com.talvirio.lifeseller.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.talvirio.lifeseller.R;

/**
 * An on/off switch drawn as a rounded track with a white knob. A tap flips it before the click
 * listener runs, so the listener reads the new state from isOpened().
 */
public class SwitchView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mOpened;

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public boolean isOpened() {
        return mOpened;
    }

    public void setOpened(boolean opened) {
        mOpened = opened;
        invalidate();
    }

    @Override
    public boolean performClick() {
        setOpened(!mOpened);
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (50 * density), widthMeasureSpec),
                resolveSize((int) (30 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // r is half the height, so the track ends are semicircles and the knob's centre sits r
        // from whichever end matches the state.
        float w = getWidth(), h = getHeight(), r = h / 2;
        mPaint.setColor(ContextCompat.getColor(getContext(),
                mOpened ? R.color.color_1789fa : R.color.color_dbdbdb));
        canvas.drawRoundRect(0, 0, w, h, r, r, mPaint);
        mPaint.setColor(Color.WHITE);
        // At 100 × 60 px the knob has radius 30 − 4 = 26, with its centre at x = 70 when on and 30
        // when off, leaving 4 px of track around it.
        canvas.drawCircle(mOpened ? w - r : r, r, r - h / 15, mPaint);
    }
}

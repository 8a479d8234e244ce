/*
 * onMeasure sizes the view from a 16 dp star plus padding, onDraw reads the actual height back
 * through starSize, and star() rebuilds one shared Path at each position. Every star is painted
 * grey first, then painted again in mFillColor under a clip that keeps only the scored share.
 * setScore and setCount both end in a redraw. Subclasses may change mTotal, which sets both the
 * number of stars and the score cap.
 */
package com.talvirio.lifeseller.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.talvirio.lifeseller.R;

/**
 * A row of five-pointed stars, the first ones filled to show a score out of mTotal. Stars are
 * as tall as the view (16 dp when wrapping) with a quarter-star gap.
 */
public class StarView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    protected int mTotal = 5;
    protected float mScore;
    private int mFillColor;

    public StarView(Context context) {
        this(context, null);
    }

    public StarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mFillColor = ContextCompat.getColor(context, R.color.color_ff9400);
    }

    /** Fills count stars; type 0 fills them orange, any other type red. */
    public void setCount(int count, int type) {
        mFillColor = ContextCompat.getColor(getContext(),
                type == 0 ? R.color.color_ff9400 : R.color.color_ff4a26);
        setScore(count);
    }

    protected void setScore(float score) {
        // Clamps into 0..mTotal: with five stars, 6 becomes 5 and -2 becomes 0.
        mScore = Math.max(0, Math.min(score, mTotal));
        invalidate();
    }

    protected float starSize() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (16 * getResources().getDisplayMetrics().density);
        int height = resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        int star = height - getPaddingTop() - getPaddingBottom();
        // Stars plus gaps of a quarter star: a 32 px star gives 32 × (5 × 1.25 − 0.25) = 192 px,
        // which is five 32 px stars and four 8 px gaps.
        int width = (int) (star * (mTotal * 1.25f - 0.25f)) + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = starSize();
        for (int i = 0; i < mTotal; i++) {
            float left = getPaddingLeft() + i * size * 1.25f;
            star(left, getPaddingTop(), size);
            mPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_dbdbdb));
            canvas.drawPath(mPath, mPaint);
            // A score of 3.5 gives 1 for stars 0 to 2 and 0.5 for star 3; star 4 gets a negative
            // share and is skipped.
            float filled = Math.min(1, mScore - i);
            if (filled > 0) {
                // A part-filled star (e.g. 3.5) is clipped to its filled share.
                canvas.save();
                canvas.clipRect(left, 0, left + size * filled, getHeight());
                mPaint.setColor(mFillColor);
                canvas.drawPath(mPath, mPaint);
                canvas.restore();
            }
        }
    }

    private void star(float left, float top, float size) {
        mPath.reset();
        float r = size / 2, cx = left + r, cy = top + r;
        for (int i = 0; i < 10; i++) {
            // Ten points 36° apart, starting straight up; even points lie on the outer radius and
            // odd ones on the 0.4 inner radius, which forms the five tips.
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float radius = i % 2 == 0 ? r : r * 0.4f;
            float x = cx + (float) (radius * Math.cos(angle));
            float y = cy + (float) (radius * Math.sin(angle));
            if (i == 0) mPath.moveTo(x, y);
            else mPath.lineTo(x, y);
        }
        mPath.close();
    }
}

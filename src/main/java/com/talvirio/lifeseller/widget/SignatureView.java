/*
 * Strokes are painted into an off-screen bitmap as the finger moves, and onDraw only copies that
 * bitmap, so the picture survives redraws. The bitmap and its canvas are created in onSizeChanged,
 * so touches before the first layout are refused and any resize wipes the drawing. mSigned is
 * raised by the first move and lowered by a new bitmap or by clear().
 */
package com.talvirio.lifeseller.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A handwriting pad: finger strokes are drawn in black on a white bitmap, which
 * getCachebBitmap() returns. isSigned() tells whether anything has been drawn since the last
 * clear().
 */
public class SignatureView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private Bitmap mBitmap;
    private Canvas mCanvas;
    private boolean mSigned;

    public SignatureView(Context context) {
        this(context, null);
    }

    public SignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.BLACK);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        // The stroke is 4 dp wide: at density 3 it is 12 px.
        mPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) {
            mBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            mCanvas = new Canvas(mBitmap);
            mCanvas.drawColor(Color.WHITE);
            mSigned = false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false before layout leaves the gesture to other views.
        if (mCanvas == null) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mPath.moveTo(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                mPath.lineTo(event.getX(), event.getY());
                // The whole path since the finger went down is drawn over the bitmap again on
                // every move; a plain tap never reaches this, so it leaves mSigned false.
                mCanvas.drawPath(mPath, mPaint);
                mSigned = true;
                break;
            case MotionEvent.ACTION_UP:
                // Clearing the path on lift keeps the next stroke from being joined to this one.
                mPath.reset();
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBitmap != null) canvas.drawBitmap(mBitmap, 0, 0, null);
    }

    public boolean isSigned() {
        return mSigned;
    }

    /**
     * Returns the field itself, which later strokes keep changing; it is null until the view has
     * been sized.
     */
    public Bitmap getCachebBitmap() {
        return mBitmap;
    }

    public void clear() {
        if (mCanvas != null) mCanvas.drawColor(Color.WHITE);
        mPath.reset();
        mSigned = false;
        invalidate();
    }
}

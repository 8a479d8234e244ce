/*
 * The setters must come before bindToTargetView, because that call turns the overlap choice into
 * clip flags and margins; onDraw reads only mType. After binding, the new frame takes the target's
 * old place and layout params and holds both the target and this dot view.
 */
package com.talvirio.lifeseller.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A red dot badge (type 0) drawn at the top end corner of a target view. bindToTargetView wraps
 * the target in a frame that holds the dot; overlap puts the dot over the corner rather than
 * beside it. Show or hide it with setVisibility.
 */
public class BadgeHelper extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mType;
    private boolean mOverlap;

    public BadgeHelper(Context context) {
        super(context);
        mPaint.setColor(Color.RED);
    }

    public BadgeHelper setBadgeType(int type) {
        mType = type;
        return this;
    }

    public BadgeHelper setBadgeOverlap(boolean overlap) {
        mOverlap = overlap;
        return this;
    }

    public void bindToTargetView(View target) {
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent == null) return;
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams lp = target.getLayoutParams();
        parent.removeView(target);
        FrameLayout frame = new FrameLayout(getContext());
        frame.setId(View.generateViewId());
        parent.addView(frame, index, lp);
        // A negative size, wrap or match, is kept as it is; a fixed size stays on the frame, and
        // the target then fills the frame.
        frame.addView(target, new FrameLayout.LayoutParams(lp.width < 0 ? lp.width : -1,
                lp.height < 0 ? lp.height : -1, Gravity.CENTER));
        // 8 dp in pixels: at a density of 3 this is 24 px.
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        FrameLayout.LayoutParams dotLp =
                new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END);
        if (!mOverlap) {
            // Without overlap the dot hangs partly outside the frame, so the frame and its parent
            // both stop clipping children to let it show.
            frame.setClipChildren(false);
            parent.setClipChildren(false);
        }
        // Negative top and end margins of half the dot, for example -12 px for a 24 px dot, shift
        // it up and outward so its centre sits on the corner.
        dotLp.setMargins(0, mOverlap ? 0 : -size / 2, mOverlap ? 0 : -size / 2, 0);
        frame.addView(this, dotLp);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Any other type draws nothing.
        if (mType == 0) {
            float r = Math.min(getWidth(), getHeight()) / 2f;
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r, mPaint);
        }
    }
}

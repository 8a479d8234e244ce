/*
 * A row for a RecyclerView that slides its content left to reveal an edit button and a delete
 * button, together with the RecyclerView touch listener that drives the slide. The constructor
 * adds the delete panel at index 0 and the edit panel at index 1, so the row's content child,
 * added afterwards, sits at index 2; itemView, offsetChildrenLeftAndRight and findGrandChildUnder
 * all rely on that index. SwipeTouchListener captures the row under a down event and passes
 * horizontal moves to trackMotionScroll. On up it calls reverseAnimate with the fling velocity,
 * which settles the row open at -maxTranslateX or closed at 0. leftTranslateX and isExpand keep
 * that position between gestures and are cleared on attach and detach.
 */
package com.jaldalia.tableOrder.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldalia.tableOrder.R;
import com.belvivia.basis.utils.ScreenUtil;

public class SwipeItemLayout extends FrameLayout {

    /**
     * Pixel sizes converted once from dp. dp62 is the visible width of each button, and
     * maxTranslateX is two of them, the content's offset when the row is fully open.
     */
    private int dp24;
    private int dp62;
    private int dp10;
    private int maxTranslateX;

    /**
     * Current horizontal offset of the content in pixels, kept between -maxTranslateX and 0 by
     * trackMotionScroll; 0 means closed.
     */
    private float leftTranslateX = 0f;
    /**
     * Set true when an open animation ends or a drag is clamped at full width, and false when a
     * close animation ends. Panel clicks and panel interception act only while it is true.
     */
    private boolean isExpand = false;
    /**
     * Direction picked by the last reverseAnimate call: true means animate back to 0. The
     * animator's end listener reads it to store the final state.
     */
    private boolean isReverse = false;

    private ISwipeActionListener swipeActionListener;
    private View itemView;

    private ClickableLinearLayout deleteLayout;
    private ClickableLinearLayout editLayout;

    enum TouchMode {
        TAP,
        SLIDE
    }

    public SwipeItemLayout(Context context) {
        super(context);
        dp24 = ScreenUtil.getInstance().dip2px(24);
        dp62 = ScreenUtil.getInstance().dip2px(62);
        dp10 = ScreenUtil.getInstance().dip2px(10);
        // For example, at a density of 2, dp62 is 124 px and maxTranslateX is 248 px.
        maxTranslateX = 2 * dp62;
        initLayout();
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dp24 = ScreenUtil.getInstance().dip2px(24);
        dp62 = ScreenUtil.getInstance().dip2px(62);
        dp10 = ScreenUtil.getInstance().dip2px(10);
        maxTranslateX = 2 * dp62;
        initLayout();
    }

    public void setSwipeActionListener(ISwipeActionListener swipeActionListener) {
        this.swipeActionListener = swipeActionListener;
    }

    private void initLayout() {
        isExpand = false;
        createDeleteLayout();
        createEditLayout();
    }

    private void createDeleteLayout() {
        deleteLayout = new ClickableLinearLayout(getContext());
        // Both panels are right-aligned and dp62 + dp10 wide. Delete, at index 0, draws under
        // edit, and edit slides only half as far as the content, to -dp62. As a result, the
        // rightmost dp62 of delete shows beside edit, and the extra dp10 of each panel tucks under
        // the view drawn above it.
        deleteLayout.setBackgroundResource(R.drawable.shape_ff3838_r8);
        deleteLayout.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        deleteLayout.setPadding(0, 0, dp24, 0);

        TextView deleteTextView = new TextView(getContext());
        // A width of one em makes the two-character label wrap to one character per line, so it
        // reads vertically.
        deleteTextView.setEms(1);
        deleteTextView.setTextColor(Color.WHITE);
        deleteTextView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        deleteTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        deleteTextView.setText("删除");
        deleteLayout.addView(deleteTextView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LayoutParams params = new LayoutParams(dp62 + dp10, ViewGroup.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.END;
        addView(deleteLayout, 0, params);

        // The click starts closing the row first. isExpand only changes when the 150 ms animation
        // ends, so the check right after still sees the open state and the callback fires only if
        // the row was open when tapped.
        deleteLayout.setOnClickListener(v -> {
            reverseAnimate(0);
            if (swipeActionListener != null && isExpand) {
                swipeActionListener.onClickDelete();
            }
        });
    }

    private void createEditLayout() {
        editLayout = new ClickableLinearLayout(getContext());
        editLayout.setBackgroundResource(R.drawable.shape_ffa427_r8);
        editLayout.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        editLayout.setPadding(0, 0, dp24, 0);

        TextView editTextView = new TextView(getContext());
        editTextView.setEms(1);
        editTextView.setTextColor(Color.WHITE);
        editTextView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        editTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        editTextView.setText("编辑");
        editLayout.addView(editTextView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LayoutParams params = new LayoutParams(dp62 + dp10, ViewGroup.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.END;
        addView(editLayout, 1, params);

        editLayout.setOnClickListener(v -> {
            reverseAnimate(0);
            if (swipeActionListener != null && isExpand) {
                swipeActionListener.onCLickEdit();
            }
        });
    }

    /**
     * Settles the row from its current offset and does nothing when the offset is already 0. A row
     * that is less than half open, or fully open (as when an open row is tapped), closes, unless
     * the velocity is a leftward fling faster than the system's minimum fling speed. Otherwise it
     * opens. For example, with maxTranslateX at 248, an offset of -100 closes and an offset of
     * -200 opens. The velocity only matters in the closing case.
     */
    private void reverseAnimate(float velocity) {
        if (this.leftTranslateX != 0.0f) {
            ViewConfiguration configuration = ViewConfiguration.get(getContext());
            float minimumVelocity = (float) configuration.getScaledMinimumFlingVelocity();
            if (Math.abs(this.leftTranslateX) < (float) maxTranslateX / 2f || this.leftTranslateX == (float) -maxTranslateX) {
                isReverse = true;
                if (velocity < -minimumVelocity) {
                    isReverse = false;
                }
            } else {
                isReverse = false;
            }

            // The content animates to 0 or -maxTranslateX, and the edit panel to 0 or half of
            // that, keeping the edit panel at half the content's offset as during a drag.
            ValueAnimator itemAnimator = ValueAnimator.ofFloat(itemView.getTranslationX(), isReverse ? 0.0f : (float) (-maxTranslateX));
            ValueAnimator editAnimator = ValueAnimator.ofFloat(editLayout.getTranslationX(), isReverse ? 0.0f : (float) (-maxTranslateX / 2));

            if (itemAnimator != null) {
                itemAnimator.setDuration(150);
                itemAnimator.setInterpolator(new AccelerateInterpolator());
                itemAnimator.addUpdateListener((animation) -> {
                    float value = (float) animation.getAnimatedValue();
                    itemView.setTranslationX(value);
                });
                // Stored state changes only when the animation ends, so leftTranslateX and
                // isExpand keep their old values while the 150 ms animation runs.
                itemAnimator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (isReverse) {
                            leftTranslateX = 0f;
                            isExpand = false;
                        } else {
                            isExpand = true;
                            leftTranslateX = -maxTranslateX;
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                });
                itemAnimator.start();
            }

            if (editAnimator != null) {
                editAnimator.setDuration(150);
                editAnimator.setInterpolator(new AccelerateInterpolator());
                editAnimator.addUpdateListener((animation) -> {
                    float value = (float) animation.getAnimatedValue();
                    editLayout.setTranslationX(value);
                });
                editAnimator.start();
            }
        }
    }

    /*拉动时限制拉动范围*/
    private boolean trackMotionScroll(float deltaX) {
        if (deltaX == 0) {
            return false;
        } else {
            boolean intercept = false;
            float resultTranslation = leftTranslateX + deltaX;
            if ((deltaX > 0 && resultTranslation > 0) || ((deltaX < 0 && resultTranslation < -maxTranslateX))) {
                intercept = true;
                resultTranslation = Math.max(Math.min(resultTranslation, 0), -maxTranslateX);
            }
            // The children move by the clamped change, not by the raw deltaX, so their positions
            // stay in step with leftTranslateX.
            offsetChildrenLeftAndRight(resultTranslation - leftTranslateX);
            leftTranslateX = resultTranslation;
            return intercept;
        }
    }

    /*移动children view， edit view移动系数为滚动数值的一半*/
    void offsetChildrenLeftAndRight(float offset) {
        float resultTranslation = getChildAt(2).getTranslationX() + offset;
        if (Math.abs(resultTranslation) <= maxTranslateX){
            itemView.setTranslationX(resultTranslation);
        }else {
            isExpand = true;
            itemView.setTranslationX(-maxTranslateX);
        }
        float editResultTranslation = editLayout.getTranslationX() + offset * 0.5f;
        if (Math.abs(editResultTranslation) <= dp62){
            editLayout.setTranslationX(editResultTranslation);
        }else {
            editLayout.setTranslationX(-dp62);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A recycled row can come back still open. In that case the children are moved back by the
        // stored offset before the state is cleared, so the row starts closed.
        if (leftTranslateX != 0 && isExpand) {
            offsetChildrenLeftAndRight(-leftTranslateX);
            leftTranslateX = 0;
            isExpand = false;
        } else
            leftTranslateX = 0;

        // itemView is cached here, and the touch methods compare hit results against it, so it
        // must be the content child at index 2.
        itemView = getChildAt(2);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (leftTranslateX != 0 && isExpand) {
            offsetChildrenLeftAndRight(-leftTranslateX);
            leftTranslateX = 0;
            isExpand = false;
        } else
            leftTranslateX = 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With fewer than three children there is no content child to slide, so nothing is
        // intercepted.
        if (getChildCount() < 3) {
            return false;
        }

        final int action = ev.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // While open, this layout never intercepts, leaving touches to the panels and the
                // listener. While closed, a down or up that lands on content that is still
                // displaced is taken here, so the content's own click handling does not run.
                if (isExpand) {
                    return false;
                } else {
                    View view = findTopChildUnder(this, (int) ev.getX(), (int) ev.getY());
                    if (view != null && view == itemView && leftTranslateX != 0) {
                        return true;
                    }
                }
                return false;
            case MotionEvent.ACTION_UP:
                if (isExpand) {
                    return false;
                } else {
                    View view = findTopChildUnder(this, (int) ev.getX(), (int) ev.getY());
                    if (view != null && view == itemView && leftTranslateX != 0) {
                        return true;
                    }
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_UP:
                break;
            default:
                return false;
        }
        View view = findTopChildUnder(this, (int) event.getX(), (int) event.getY());
        // Consumes only down and up, and only under the same condition used for interception;
        // every other action returns false.
        return view != null && view == itemView && leftTranslateX != 0;
    }

    /*获取触摸点对应view*/
    private static View findTopChildUnder(ViewGroup parent, int x, int y) {
        final int childCount = parent.getChildCount();
        for (int i = childCount - 1; i >= 0; i--) {
            final View child = parent.getChildAt(i);
            if (x >= child.getLeft() && x < child.getRight()
                    && y >= child.getTop() && y < child.getBottom()) {
                return child;
            }
        }
        return null;
    }

    // widget for click action
    private class ClickableLinearLayout extends LinearLayout {
        public ClickableLinearLayout(Context context) {
            super(context);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            final int action = ev.getActionMasked();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    return isExpand;
                case MotionEvent.ACTION_UP:
                    return isExpand;
                default:
                    return false;
            }
        }
    }

    // listener for swipe action
    public interface ISwipeActionListener {
        void onCLickEdit();

        void onClickDelete();
    }

    /**
     * Attached to the RecyclerView to handle one gesture at a time. On down it captures the
     * SwipeItemLayout under the finger and lets the RecyclerView decide whether it owns the
     * gesture. On move it slides the row once horizontal travel passes the touch slop, and
     * otherwise probes the RecyclerView for a vertical scroll. On up it settles the row using the
     * measured velocity.
     */
    public static class SwipeTouchListener implements RecyclerView.OnItemTouchListener {
        /**
         * A child of the row's content with id tv_bind or iv_code found under the finger. While it
         * is set, the gesture counts as a tap and the listener does not intercept.
         */
        private View pointChildView = null;
        /**
         * Set when the RecyclerView took a move for scrolling, so that the following up does not
         * settle the row.
         */
        private boolean isVerticalMove = false;
        private int mTouchSlop;
        private int mMaximumVelocity;
        private int mActivePointerId;
        private SwipeItemLayout mCaptureItem;
        private VelocityTracker mVelocityTracker;
        private float mLastMotionX;
        private float mLastMotionY;
        private boolean mDealByParent;
        private boolean mIsProbeParent;

        public SwipeTouchListener(Context context) {
            final ViewConfiguration configuration = ViewConfiguration.get(context);
            mTouchSlop = configuration.getScaledTouchSlop();
            mMaximumVelocity = configuration.getScaledMaximumFlingVelocity();

            mDealByParent = false;
            mIsProbeParent = false;
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent ev) {
            boolean intercept = false;

            // Runs for every event before the action switch, using the row captured earlier; that
            // row can remain from a previous gesture when up was handled in onTouchEvent or the
            // gesture was cancelled. An open row starts closing, and if a ViewGroup child would
            // intercept this event, which panels do on down and up while open, the method returns
            // false so the panel's click receives it.
            if (this.mCaptureItem != null) {
                if (this.mCaptureItem.isExpand) {
                    this.mCaptureItem.reverseAnimate(0);
                    // 反弹项同时响应点击点击时，禁用整个流程，避免冲突
                    for (int i = 0; i < this.mCaptureItem.getChildCount(); i++) {
                        View childView = this.mCaptureItem.getChildAt(i);
                        if (childView instanceof ViewGroup) {
                            boolean childClickableIntercept = ((ViewGroup) childView).onInterceptTouchEvent(ev);
                            if (childClickableIntercept) {
                                return false;
                            }
                        }
                    }
                } else {
                    // 拦截点击处理，避免与点击实现冲突
                    if (this.mCaptureItem.itemView instanceof ViewGroup) {
                        // For a closed row, looks up a child of the content under the touch and
                        // keeps it only if its id is tv_bind or iv_code.
                        pointChildView = findGrandChildUnder(rv, (int) ev.getX(), (int) ev.getY());
                        if (pointChildView == null || (pointChildView.getId() != R.id.tv_bind &&
                                pointChildView.getId() != R.id.iv_code)) {
                            pointChildView = null;
                        }
                    }
                }
            }

            // avoid intercept twice, and should probe parent call skip it
            if (!mIsProbeParent && ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                // A real down clears leftovers from the last gesture. This is skipped during a
                // probe, so the nested call does not recycle the tracker in the middle of
                // dispatch.
                cancel();
            }
            // During a probe, or once the RecyclerView has claimed the gesture, the listener
            // neither records velocity nor intercepts.
            if (!(mIsProbeParent || mDealByParent)) {
                if (mVelocityTracker == null) {
                    mVelocityTracker = VelocityTracker.obtain();
                }
                mVelocityTracker.addMovement(ev);

                final int action = ev.getActionMasked();
                switch (action) {
                    case MotionEvent.ACTION_DOWN: {
                        mActivePointerId = ev.getPointerId(0);

                        final float x = ev.getX();
                        final float y = ev.getY();
                        mLastMotionX = x;
                        mLastMotionY = y;

                        View view = findTopChildUnder(rv, (int) x, (int) y);
                        if (view instanceof SwipeItemLayout) {
                            mCaptureItem = (SwipeItemLayout) view;

                            //点击时不判定是否拦截滑动的处理
                            if (pointChildView != null) {
                                return false;
                            }

                            mIsProbeParent = true;
                            // rv.onInterceptTouchEvent calls back into this method, and
                            // mIsProbeParent makes that nested call skip. A true result stays in
                            // mDealByParent and turns this listener off until the next down or
                            // cancel().
                            mDealByParent = rv.onInterceptTouchEvent(ev);
                            mIsProbeParent = false;
                        }
                    }
                    break;
                    case MotionEvent.ACTION_MOVE: {
                        final int activePointerIndex = ev.findPointerIndex(mActivePointerId);

                        if (activePointerIndex == -1) {
                            break;
                        }

                        // 点击时不判定是否拦截滑动的处理
                        if (pointChildView != null) {
                            return false;
                        }

                        final float xFloat = ev.getX(activePointerIndex);
                        // x is rounded to the nearest pixel before the difference is taken.
                        final int x = (int) (xFloat + 0.5f);
                        final int y = (int) ((int) ev.getY(activePointerIndex) + 0.5f);

                        int dx = (int) (x - mLastMotionX);
                        final int xDiff = Math.abs(dx);
                        final int yDiff = Math.abs((int) (y - mLastMotionY));

                        // Horizontal movement wins when it exceeds both the slop and the vertical
                        // movement. For example, with a slop of 16 and movement dx -20, dy 5, the
                        // row moves -20 and true is returned. mLastMotionX advances only in this
                        // branch, and mLastMotionY never advances during moves, so before the slop
                        // is passed both differences are measured from the down point.
                        if (xDiff > mTouchSlop && xDiff > yDiff && mCaptureItem != null) {
                            intercept = true;
                            isVerticalMove = false;
                            mLastMotionX = x;
                            mCaptureItem.trackMotionScroll(dx);
                        } else {
                            // 垂直滑动，尝试让父布局拦截，但不进行子布局处理
                            mIsProbeParent = true;
                            boolean parentIntercept = rv.onInterceptTouchEvent(ev);
                            mIsProbeParent = false;
                            if (parentIntercept) {
                                isVerticalMove = true;
                                return false;
                            }
                        }
                    }
                    break;
                    // Velocity is computed in pixels per second, capped at the maximum fling
                    // speed, and used to settle the row. Returning true consumes the up so the
                    // content's click does not fire, except when a tap target was found.
                    case MotionEvent.ACTION_UP:
                        if (!isVerticalMove && this.mCaptureItem != null) {
                            intercept = true;
                            mVelocityTracker.computeCurrentVelocity(1000, mMaximumVelocity);
                            final float xv = mVelocityTracker.getXVelocity(mActivePointerId);
                            this.mCaptureItem.reverseAnimate(xv);
                        }

                        // 点击时不判定是否拦截滑动的处理
                        if (pointChildView != null) {
                            intercept = false;
                        }

                        // Releases the row and the tracker so that the next down starts fresh.
                        this.mCaptureItem = null;
                        cancel();
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        cancel();
                        break;
                    case MotionEvent.ACTION_POINTER_DOWN: {
                        final int index = ev.getActionIndex();
                        // The newest pointer becomes the active one, and its position becomes the
                        // new baseline so the next move does not jump.
                        mActivePointerId = ev.getPointerId(index);
                        final float xFloat = ev.getX(index);
                        final float yFloat = ev.getY(index);
                        mLastMotionX = xFloat;
                        mLastMotionY = yFloat;
                    }
                    break;
                    case MotionEvent.ACTION_POINTER_UP: {
                        // handle scrolling process
                        final int pointerIndex = ev.getActionIndex();
                        final int pointerId = ev.getPointerId(pointerIndex);
                        if (pointerId == mActivePointerId) {
                            // This was our active pointer going up. Choose a new
                            // active pointer and adjust accordingly.
                            final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                            mActivePointerId = ev.getPointerId(newPointerIndex);
                            mLastMotionX = ev.getX(newPointerIndex);
                            mLastMotionY = ev.getY(newPointerIndex);
                        }
                    }
                    break;
                }
            }
            return intercept;
        }

        private void cancel() {
            mDealByParent = false;
            mActivePointerId = -1;
            if (mVelocityTracker != null) {
                mVelocityTracker.recycle();
                mVelocityTracker = null;
            }
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent ev) {
            final int action = ev.getActionMasked();
            final int actionIndex = ev.getActionIndex();

            if (mVelocityTracker == null) {
                mVelocityTracker = VelocityTracker.obtain();
            }
            mVelocityTracker.addMovement(ev);

            switch (action) {
                case MotionEvent.ACTION_MOVE: {
                    final int activePointerIndex = ev.findPointerIndex(mActivePointerId);
                    if (activePointerIndex != -1) {
                        final float xFloat = ev.getX(activePointerIndex);
                        final float yFloat = (int) ev.getY(activePointerIndex);

                        final int dx = (int) (xFloat - mLastMotionX);

                        mLastMotionX = xFloat;
                        mLastMotionY = yFloat;
                        mCaptureItem.trackMotionScroll(dx);
                    }
                }
                break;
                case MotionEvent.ACTION_UP: {
                    if (mCaptureItem != null) {
                        mVelocityTracker.computeCurrentVelocity(1000, mMaximumVelocity);
                        final float xv = mVelocityTracker.getXVelocity(mActivePointerId);
                        // Settles the row just as the intercept path does, but mCaptureItem stays
                        // set after this, which the check at the top of onInterceptTouchEvent then
                        // sees on the next event.
                        this.mCaptureItem.reverseAnimate(xv);
                    }
                    cancel();
                }
                break;
                case MotionEvent.ACTION_CANCEL:
                    cancel();
                    break;
                case MotionEvent.ACTION_POINTER_DOWN: {
                    mActivePointerId = ev.getPointerId(actionIndex);
                    final float xFloat = ev.getX(actionIndex);
                    final float yFloat = ev.getY(actionIndex);
                    mLastMotionX = xFloat;
                    mLastMotionY = yFloat;
                }
                break;
                case MotionEvent.ACTION_POINTER_UP: {
                    // handle scrolling process
                    final int pointerIndex = ev.getActionIndex();
                    final int pointerId = ev.getPointerId(pointerIndex);
                    if (pointerId == mActivePointerId) {
                        // This was our active pointer going up. Choose a new
                        // active pointer and adjust accordingly.
                        final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                        mActivePointerId = ev.getPointerId(newPointerIndex);
                        mLastMotionX = ev.getX(newPointerIndex);
                        mLastMotionY = ev.getY(newPointerIndex);
                    }
                }
                break;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

        }

    }

    /**
     * Finds the row under the point, takes its content child at index 2, and returns the first
     * child of that content whose bounds, shifted by the row's left and top, contain the point;
     * otherwise null. For example, with a row at top 300 and a child spanning 20 to 60, a y of 330
     * falls in the range 320 to 360 and matches. Only the row's position is added, so the content
     * is assumed to sit at the row's top-left and any translation is ignored.
     */
    private static View findGrandChildUnder(ViewGroup parent, int x, int y) {
        View view = findTopChildUnder(parent, x, y);
        if (view instanceof ViewGroup) {
            ViewGroup child = (ViewGroup) view;
            View content = child.getChildAt(2);
            if (content instanceof ViewGroup) {
                ViewGroup grandChild = (ViewGroup) content;
                for (int i = 0; i < grandChild.getChildCount(); i++) {
                    View grandView = grandChild.getChildAt(i);
                    Rect rect = new Rect(child.getLeft() + grandView.getLeft(), child.getTop() + grandView.getTop(),
                            child.getLeft() + grandView.getRight(), child.getTop() + grandView.getBottom());
                    if (rect.contains(x, y)) {
                        return grandView;
                    }
                }
            }
        }
        return null;
    }
}

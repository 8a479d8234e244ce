// Stand-in for FlycoTabLayout (com.flyco.tablayout, not served): a scrollable row of tabs made from a
// ViewPager's page titles, each a title TextView with a MsgView badge, and a line under the current
// tab. A tap on another tab switches the pager and calls onTabSelect (onTabReselect for the current
// one); a page change from the pager moves the selection.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.widget.MsgView;

public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
    private final LinearLayout mTabs;
    private final Paint mIndicatorPaint = new Paint();
    private final float mDensity;
    private ViewPager mViewPager;
    private OnTabSelectListener mListener;
    private int mCurrentTab;
    private float mTabPadding = 20;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = getResources().getDisplayMetrics().density;
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        mIndicatorPaint.setColor(0xFF1789FA);
        mTabs = new LinearLayout(context);
        addView(mTabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager viewPager) {
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        if (adapter == null) {
            throw new IllegalStateException("ViewPager or its adapter can not be null");
        }
        mViewPager = viewPager;
        viewPager.removeOnPageChangeListener(this);
        viewPager.addOnPageChangeListener(this);
        mTabs.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            addTab(i, adapter.getPageTitle(i));
        }
        mCurrentTab = viewPager.getCurrentItem();
        updateTabs();
    }

    private void addTab(final int position, CharSequence title) {
        Context context = getContext();
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(15);
        titleView.setGravity(Gravity.CENTER);
        MsgView msgView = new MsgView(context);
        msgView.setVisibility(GONE);
        FrameLayout tab = new FrameLayout(context);
        tab.addView(titleView, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        tab.addView(msgView, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        int pad = (int) (mTabPadding * mDensity);
        tab.setPadding(pad, 0, pad, 0);
        tab.setOnClickListener(v -> {
            if (mCurrentTab != position) {
                mViewPager.setCurrentItem(position);
                if (mListener != null) {
                    mListener.onTabSelect(position);
                }
            } else if (mListener != null) {
                mListener.onTabReselect(position);
            }
        });
        mTabs.addView(tab, new LinearLayout.LayoutParams(-2, -1));
    }

    private void updateTabs() {
        for (int i = 0; i < getTabCount(); i++) {
            getTitleView(i).setTextColor(i == mCurrentTab ? 0xFF333333 : 0xFF999999);
        }
        View tab = mTabs.getChildAt(mCurrentTab);
        if (tab != null) {
            smoothScrollTo(Math.max(0, tab.getLeft() - (getWidth() - tab.getWidth()) / 2), 0);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View tab = mTabs.getChildAt(mCurrentTab);
        if (tab != null) {
            View title = ((ViewGroup) tab).getChildAt(0);
            float left = tab.getLeft() + title.getLeft();
            canvas.drawRect(left, getHeight() - 2 * mDensity, left + title.getWidth(), getHeight(), mIndicatorPaint);
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    public void setCurrentTab(int position) {
        mCurrentTab = position;
        if (mViewPager != null) {
            mViewPager.setCurrentItem(position);
        }
        updateTabs();
    }

    public int getCurrentTab() {
        return mCurrentTab;
    }

    public int getTabCount() {
        return mTabs.getChildCount();
    }

    public TextView getTitleView(int position) {
        return (TextView) ((ViewGroup) mTabs.getChildAt(position)).getChildAt(0);
    }

    public MsgView getMsgView(int position) {
        if (position < 0 || position >= getTabCount()) {
            return null;
        }
        return (MsgView) ((ViewGroup) mTabs.getChildAt(position)).getChildAt(1);
    }

    public void showMsg(int position, int num) {
        MsgView msgView = getMsgView(position);
        if (msgView != null) {
            msgView.setText(String.valueOf(num));
            msgView.setVisibility(VISIBLE);
        }
    }

    public void hideMsg(int position) {
        MsgView msgView = getMsgView(position);
        if (msgView != null) {
            msgView.setVisibility(GONE);
        }
    }

    /** Sets the left and right padding of every tab, in dp. */
    public void setTabPadding(float padding) {
        mTabPadding = padding;
        int pad = (int) (padding * mDensity);
        for (int i = 0; i < getTabCount(); i++) {
            mTabs.getChildAt(i).setPadding(pad, 0, pad, 0);
        }
    }

    /**
     * Empty in this stub, so the underline and the scroll jump to the new tab only when
     * onPageSelected arrives, whereas FlycoTabLayout moves them along with the page while it is
     * being dragged.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        mCurrentTab = position;
        updateTabs();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}

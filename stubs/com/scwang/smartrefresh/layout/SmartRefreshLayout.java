// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served): a vertical layout around
// one content view, with the header above it and the footer below it. A pull down at the top of
// the content, or autoRefresh, starts a refresh and calls the refresh listener; a pull up at the
// bottom, or a RecyclerView content scrolled to its end, starts a load-more. finishRefresh and
// finishLoadMore end them, and setNoMoreData stops load-more until it is cleared.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
    private RefreshHeader mHeader;
    private RefreshFooter mFooter;
    private View mContent;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private RefreshState mState = RefreshState.None;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = true;
    private boolean mNoMoreData;
    private boolean mFooterShowsNoMore;
    private float mDownY;
    private final int mTrigger;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTrigger = (int) (60 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() == 0) {
            return;
        }
        mContent = getChildAt(0);
        LayoutParams lp = (LayoutParams) mContent.getLayoutParams();
        lp.height = 0;
        lp.weight = 1;
        if (mContent instanceof RecyclerView) {
            ((RecyclerView) mContent).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                    if (dy > 0 && !rv.canScrollVertically(1)) {
                        loadMore();
                    }
                }
            });
        }
    }

    public RefreshLayout setRefreshHeader(RefreshHeader header) {
        mHeader = (RefreshHeader) replace(mHeader, header, 0);
        return this;
    }

    public RefreshLayout setRefreshFooter(RefreshFooter footer) {
        mFooter = (RefreshFooter) replace(mFooter, footer, -1);
        return this;
    }

    private RefreshInternal replace(RefreshInternal old, RefreshInternal now, int index) {
        if (old != null) {
            removeView(old.getView());
        }
        View view = now.getView();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view.setVisibility(GONE);
        addView(view, index, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        now.onInitialized(() -> this, view.getHeight(), 0);
        return now;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // Only the swipe distance from touch-down is measured here, and the content never
            // follows the finger, whereas SmartRefreshLayout drags the content and the header with
            // the pull.
            float dy = ev.getY() - mDownY;
            if (dy > mTrigger && (mContent == null || !mContent.canScrollVertically(-1))) {
                autoRefresh();
            } else if (dy < -mTrigger && (mContent == null || !mContent.canScrollVertically(1))) {
                loadMore();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean autoRefresh() {
        if (!mEnableRefresh || mState != RefreshState.None) {
            return false;
        }
        setState(RefreshState.Refreshing);
        start(mHeader);
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
        return true;
    }

    private void loadMore() {
        if (!mEnableLoadMore || mNoMoreData || mState != RefreshState.None) {
            return;
        }
        setState(RefreshState.Loading);
        start(mFooter);
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
    }

    private void start(RefreshInternal part) {
        if (part != null) {
            part.getView().setVisibility(VISIBLE);
            part.onStartAnimator(this, part.getView().getHeight(), 0);
        }
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (mState == RefreshState.Refreshing) {
            finish(mHeader, RefreshState.Refreshing);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (mState == RefreshState.Loading) {
            finish(mFooter, RefreshState.Loading);
        }
        return this;
    }

    private void finish(RefreshInternal part, RefreshState from) {
        int delay = part != null ? part.onFinish(this, true) : 0;
        // The state goes straight back to None here, with none of the finishing states
        // SmartRefreshLayout passes through between Refreshing or Loading and None.
        setState(RefreshState.None);
        if (part != null) {
            postDelayed(() -> {
                boolean keep = mState == from || (part == mFooter && mNoMoreData && mFooterShowsNoMore);
                part.getView().setVisibility(keep ? VISIBLE : GONE);
            }, delay);
        }
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        if (mFooter != null) {
            mFooterShowsNoMore = mFooter.setNoMoreData(noMoreData);
            boolean show = (noMoreData && mFooterShowsNoMore) || mState == RefreshState.Loading;
            mFooter.getView().setVisibility(show ? VISIBLE : GONE);
        }
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public boolean isRefreshing() {
        return mState == RefreshState.Refreshing;
    }

    @Override
    public RefreshState getState() {
        return mState;
    }

    private void setState(RefreshState state) {
        RefreshState old = mState;
        mState = state;
        if (mHeader != null) {
            mHeader.onStateChanged(this, old, state);
        }
        if (mFooter != null) {
            mFooter.onStateChanged(this, old, state);
        }
    }
}

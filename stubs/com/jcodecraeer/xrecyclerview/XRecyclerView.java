// Stand-in for XRecyclerView (com.jcodecraeer.xrecyclerview, not served): a RecyclerView with header
// views above the adapter's rows (joined with a ConcatAdapter, so the adapter's own positions stay
// as they are), pull-down-to-refresh at the top and load-more when scrolled to the end. Both call
// the LoadingListener once until refreshComplete / loadMoreComplete. The progress styles and the
// arrow image are kept but not drawn.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class XRecyclerView extends RecyclerView {
    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    private final List<View> mHeaders = new ArrayList<>();
    private final HeaderAdapter mHeaderAdapter = new HeaderAdapter();
    private LoadingListener mListener;
    private boolean mPullRefreshEnabled = true;
    private boolean mLoadingMoreEnabled = true;
    private boolean mRefreshing;
    private boolean mLoadingMore;
    private int mRefreshStyle;
    private int mLoadingMoreStyle;
    private int mArrowRes;
    private float mDownY;
    private final int mTrigger;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTrigger = (int) (60 * getResources().getDisplayMetrics().density);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter == null ? null : new ConcatAdapter(mHeaderAdapter, adapter));
    }

    public void addHeaderView(View view) {
        mHeaders.add(view);
        mHeaderAdapter.notifyItemInserted(mHeaders.size() - 1);
    }

    public void setLoadingListener(LoadingListener listener) {
        mListener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        mPullRefreshEnabled = enabled;
    }

    public boolean isPullRefreshEnabled() {
        return mPullRefreshEnabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        mLoadingMoreEnabled = enabled;
    }

    public boolean isLoadingMoreEnabled() {
        return mLoadingMoreEnabled;
    }

    public void setRefreshProgressStyle(int style) {
        mRefreshStyle = style;
    }

    public void setLoadingMoreProgressStyle(int style) {
        mLoadingMoreStyle = style;
    }

    public void setArrowImageView(int resId) {
        mArrowRes = resId;
    }

    public void refreshComplete() {
        mRefreshing = false;
    }

    public void loadMoreComplete() {
        mLoadingMore = false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && ev.getY() - mDownY > mTrigger
                && !canScrollVertically(-1) && mPullRefreshEnabled && !mRefreshing && !mLoadingMore
                && mListener != null) {
            // Fires during the drag, as soon as the finger is mTrigger pixels below where it went
            // down, unlike XRecyclerView, which starts the refresh when the pulled header is
            // released.
            mRefreshing = true;
            mListener.onRefresh();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (dy > 0 && !canScrollVertically(1) && mLoadingMoreEnabled && !mLoadingMore && !mRefreshing
                && mListener != null) {
            mLoadingMore = true;
            mListener.onLoadMore();
        }
    }

    /** Shows the header views, one row each, above the adapter's rows. */
    private class HeaderAdapter extends Adapter<ViewHolder> {
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = mHeaders.get(viewType);
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            if (view.getLayoutParams() == null) {
                view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            return new ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return mHeaders.size();
        }
    }
}

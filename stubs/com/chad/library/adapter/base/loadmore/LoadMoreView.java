// Stand-in for BaseRecyclerViewAdapterHelper 2.x: the load-more row at the end of a list. It is
// built in code (one centred line of text) and shows the adapter's load-more state.
package com.chad.library.adapter.base.loadmore;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;

public abstract class LoadMoreView {

    public static final int STATUS_DEFAULT = 1;
    public static final int STATUS_LOADING = 2;
    public static final int STATUS_FAIL = 3;
    public static final int STATUS_END = 4;

    private int mStatus = STATUS_DEFAULT;
    private boolean mEndGone;

    public void setLoadMoreStatus(int status) {
        mStatus = status;
    }

    public int getLoadMoreStatus() {
        return mStatus;
    }

    public final void setLoadMoreEndGone(boolean gone) {
        mEndGone = gone;
    }

    public final boolean isLoadEndGone() {
        return mEndGone;
    }

    public View createView(ViewGroup parent) {
        TextView view = new TextView(parent.getContext());
        int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(0xff999999);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    public void convert(BaseViewHolder holder) {
        ((TextView) holder.itemView).setText(getText(mStatus));
    }

    protected CharSequence getText(int status) {
        switch (status) {
            case STATUS_LOADING: return "正在加载...";
            case STATUS_FAIL: return "加载失败，点击重试";
            case STATUS_END: return "没有更多了";
            // The default status shows an empty line of padded text, unlike the library, whose
            // layout-based view hides its loading, fail and end views in this state.
            default: return "";
        }
    }
}

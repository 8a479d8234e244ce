/*
 * Shows login tab labels in a RecyclerView, with the row at currentSelectPos drawn as selected:
 * 26-size text and the indicator view shown, while other rows use size 18 and hide it. Tapping
 * another row saves its position, redraws every row, and then passes the new position to the
 * onItemClick listener. Tapping the row that is already selected does nothing.
 */
package com.talvirio.lifeseller.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.lifeseller.R;

import java.util.List;

public class LoginTabAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Public so callers can choose the starting tab before the first bind; it starts on the first
     * tab.
     */
    public int currentSelectPos = 0;
    private onItemClick mItemClick;

    public LoginTabAdapter(List<String> data) {
        super(R.layout.item_login_tab, data);

    }

    public void setOnItemClickListener(onItemClick listener) {
        mItemClick = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView mTv = helper.getView(R.id.item_login_tab_text);
        View mView = helper.getView(R.id.item_login_tab_img);
        mTv.setText(item);
        if (currentSelectPos == helper.getAdapterPosition()) {
            mTv.setSelected(true);
            mTv.setTextSize(26);
            mView.setVisibility(View.VISIBLE);
        } else {
            mTv.setSelected(false);
            mTv.setTextSize(18);
            mView.setVisibility(View.GONE);
        }
        helper.itemView.setOnClickListener(v -> {
            if (currentSelectPos == helper.getAdapterPosition()) {
                return;
            }
            // The index is updated and the rows redrawn before the callback, so the listener
            // already sees the new selection.
            currentSelectPos = helper.getAdapterPosition();
            notifyDataSetChanged();

            if (mItemClick != null) {
                mItemClick.onClick(currentSelectPos);
            }

        });
    }

    public interface onItemClick {
        void onClick(int pos);
    }
}

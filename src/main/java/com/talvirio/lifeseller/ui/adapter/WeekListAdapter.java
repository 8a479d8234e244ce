/*
 * Shows a list of strings as text chips, each with a blue background when the map holds a
 * non-empty value under that string and a gray one otherwise. The map can be swapped with
 * upDateWeekMap, which redraws every row, and taps are passed on through WeekItemClick with the
 * row's adapter position.
 */
package com.talvirio.lifeseller.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.lifeseller.R;

import java.util.HashMap;

public class WeekListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Looked up by each row's own text, and it must not be null because convert reads its size on
     * every bind.
     */
    private HashMap<String, String> weekData;

    public void setOnWeekClick(WeekItemClick click) {
        this.click = click;
    }

    WeekItemClick click;

    public WeekListAdapter(HashMap<String, String> weekData) {
        super(R.layout.item_weeklist);
        this.weekData = weekData;
    }

    public void upDateWeekMap(HashMap<String, String> weekData) {
        this.weekData = weekData;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView textView = helper.itemView.findViewById(R.id.item_weeklist_text);
        textView.setText(item);
        if (weekData.size() == 0) {
            textView.setBackgroundResource(R.drawable.shape_gray_corner_18);
        } else {
            if (!TextUtils.isEmpty(weekData.get(item)))
                textView.setBackgroundResource(R.drawable.shape_blue_corner_18);
            else
                textView.setBackgroundResource(R.drawable.shape_gray_corner_18);
        }
        // The position is read when the tap happens, not when the row is bound, so it follows
        // later moves of the row.
        helper.itemView.setOnClickListener(e -> {
            if (click != null)
                click.onWeekClick(helper.getAdapterPosition());
        });
    }

    public interface WeekItemClick {
        void onWeekClick(int pos);
    }
}

/*
 * Backs a swipe-menu list of single-field rows, each editing one entry of data, a list of labels
 * of up to four characters. tasteOrPractice 1 or 2 picks the caption and hint; other values leave
 * the layout text. Every bind replaces the row's text watcher, recorded in the EditText tag, so
 * keystrokes are trimmed and stored at that row's index, and delete taps are forwarded with the
 * adapter position.
 */
package com.jaldalia.tableOrder.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldalia.tableOrder.R;
import com.jaldalia.tableOrder.utils.StringUtils;
import com.wxy.frame.utils.ToastUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

public class AddTasteOrPracticeAdapter extends SwipeMenuAdapter<AddTasteOrPracticeAdapter.AddTasteOrPracticeHolder> {
    private List<String> data;
    private Context context;
    private int tasteOrPractice;
    /**
     * Handed to each holder at creation, so a later call to setOnItemClickListener reaches only
     * holders created afterwards.
     */
    private OnItemClickListener mOnItemClickListener;

    public AddTasteOrPracticeAdapter(List<String> data, Context context, int tasteOrPractice) {
        this.data = data;
        this.context = context;
        this.tasteOrPractice = tasteOrPractice;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
// 这里返回的View就是contentView；
// 这里可以inflate，也可以直接new一个View；这里也不能设置LayoutParams，会被上面的View强制设置为MATCH_PARENT、MATCH_PARENT；
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.tos_item_add_taste_or_practice, parent, false);
    }

    @Override
    public AddTasteOrPracticeHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        AddTasteOrPracticeHolder OwnViewHolder = new AddTasteOrPracticeHolder(realContentView);
        OwnViewHolder.mOnItemClickListener = mOnItemClickListener;
        return OwnViewHolder;
    }

    @Override
    public void onBindViewHolder(AddTasteOrPracticeHolder holder, final int position) {
        holder.setIsRecyclable(false);
        if (tasteOrPractice == 1) {
            holder.text_view.setText("口味(4字以内)");
            holder.edit_text.setHint("例如：辣，不辣，超辣，甜");
        } else if (tasteOrPractice == 2) {
            holder.text_view.setText("做法(4字以内)");
            holder.edit_text.setHint("例如：清蒸，油煎");
        }
        // Only when the list has at least three entries does the last row ask for focus, for
        // example position 3 of four entries.
        if (position == data.size() - 1 && data.size() > 2) {
            holder.edit_text.requestFocus();
        }

        // Detaching the previous watcher first keeps setText from writing this row's value through
        // a watcher tied to another position.
        if (holder.edit_text.getTag() instanceof TextWatcher) {
            holder.edit_text.removeTextChangedListener(((TextWatcher) holder.edit_text.getTag()));
        }

        holder.edit_text.setText(data.get(position));
        // position is fixed when this watcher is made; text made only of spaces is saved as an
        // empty string.
        TextWatcher watcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    data.set(position, s.toString().trim());
                } else {
                    data.set(position, "");
                }
            }
        };
        holder.edit_text.addTextChangedListener(watcher);
        // The tag holds this watcher so the next bind of this holder can find and remove it.
        holder.edit_text.setTag(watcher);
        // Rejects, with a toast, an inserted chunk that StringUtils.isEmoji matches by returning
        // an empty replacement; null keeps the input.
        InputFilter inputFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (source.length() > 0) {
                    if (StringUtils.isEmoji(source.toString())) {
                        ToastUtils.showToast("不能输入表情符");
                        return "";
                    }
                }
                return null;
            }
        };
        // Setting the array replaces earlier filters on each bind; LengthFilter(4) truncates input
        // so the field never exceeds four characters.
        holder.edit_text.setFilters(new InputFilter[]{inputFilter, new InputFilter.LengthFilter(4)});
        // True only for Enter key events, which consumes them; IME actions with no KeyEvent return
        // false.
        holder.edit_text.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 屏蔽回车键
                return event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null data list counts as zero rows.
        return null == data ? 0 : data.size();
    }

    class AddTasteOrPracticeHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        OnItemClickListener mOnItemClickListener;
        EditText edit_text;
        TextView delete, text_view;

        public AddTasteOrPracticeHolder(View itemView) {
            super(itemView);
            edit_text = itemView.findViewById(R.id.edit_text);
            text_view = itemView.findViewById(R.id.text_view);
            delete = itemView.findViewById(R.id.delete);
            delete.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (null != mOnItemClickListener) {
                // The position may be -1 if the row is leaving the list; the listener receives it
                // unchecked.
                mOnItemClickListener.onItemClick(getAdapterPosition(), v);
            }
        }
    }
}

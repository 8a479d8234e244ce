/*
 * Swipe-menu list adapter in which each row edits one string of a caller-owned list, with the mode
 * flag choosing the label and hint. Binding first detaches the watcher stored in the EditText's
 * tag, then sets the row's text, then attaches a new watcher that writes the trimmed text back at
 * the bound position. A delete tap sends the row position to the item-click listener that was
 * copied into the holder when it was created.
 */
package com.talvirio.lifeseller.ui.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;
import com.talvirio.lifeseller.R;

import java.util.List;

public class AddTasteOrPracticeAdapter extends SwipeMenuAdapter<AddTasteOrPracticeAdapter.AddTasteOrPracticeHolder> {


    /**
     * The listener is copied into holders in onCompatCreateViewHolder, so it must be set before
     * rows are created.
     */
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    private OnItemClickListener mOnItemClickListener;
    private List<String> data;
    private Context context;
    /*
    /*标志位
     *0规格
     *1口味
     *2做法
     *3配料
     */
    private int tasteOrPractice;


    /**
     * The list is kept by reference; typed text is written into the caller's list, which the
     * caller reads back.
     */
    public AddTasteOrPracticeAdapter(List<String> data, Context context, int tasteOrPractice) {
        this.data = data;
        this.context = context;
        this.tasteOrPractice = tasteOrPractice;
    }


    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.add_taste_or_practice_item, parent, false);
    }

    @Override
    public AddTasteOrPracticeHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        AddTasteOrPracticeHolder holder = new AddTasteOrPracticeHolder(realContentView);
        holder.mOnItemClickListener = mOnItemClickListener;
        return holder;
    }

    @Override
    public void onBindViewHolder(AddTasteOrPracticeHolder holder, final int position) {
        // Only flag values 1 and 2 set a label and hint; other values keep the layout's defaults.
        if (tasteOrPractice == 1) {
            holder.text_view.setText("口味(4字以内)");
            holder.edit_text.setHint("例如：辣，不辣，超辣，甜");
        } else if (tasteOrPractice == 2) {
            holder.text_view.setText("做法(4字以内)");
            holder.edit_text.setHint("例如：清蒸，油焖");

        }
        // Removing the previous watcher before setText prevents the old closure from writing this
        // row's text into the index the view showed before recycling.
        if (holder.edit_text.getTag() instanceof TextWatcher) {
            holder.edit_text.removeTextChangedListener((TextWatcher) holder.edit_text.getTag());
        }

        holder.edit_text.setText(data.get(position));
        // Focus goes to the last row only when there are more than two rows. For example, with
        // size 4, position 3 requests focus.
        if (position == data.size() - 1 && data.size() > 2) {
            holder.edit_text.requestFocus();
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Stores "" for blank input and otherwise the trimmed text, at the position fixed
                // when this bind ran.
                if (!TextUtils.isEmpty(editable.toString().trim())) {
                    data.set(position, editable.toString().trim());
                } else {
                    data.set(position, "");
                }
            }
        };

        holder.edit_text.addTextChangedListener(watcher);
        holder.edit_text.setTag(watcher);

        // A key event carrying Enter is consumed by returning true; IME actions arrive with a null
        // event and fall through to default handling.
        holder.edit_text.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is shown as an empty list.
        return data == null ? 0 : data.size();
    }

    class AddTasteOrPracticeHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        OnItemClickListener mOnItemClickListener;
        TextView delete;
        TextView text_view;
        EditText edit_text;

        public AddTasteOrPracticeHolder(View itemView) {
            super(itemView);
            edit_text = itemView.findViewById(R.id.edit_text);
            text_view = itemView.findViewById(R.id.text_view);
            delete = itemView.findViewById(R.id.delete);
            delete.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                // The position may be RecyclerView.NO_POSITION if the row is mid-removal.
                mOnItemClickListener.onItemClick(this.getAdapterPosition(), v);
            }
        }
    }
}

/*
 * Swipe-menu list adapter in which each row edits a name and a price, and the edits are written
 * back into two parallel string lists owned by the caller. Binding fills both EditTexts from the
 * lists and then attaches TextWatchers that store the trimmed text at that row's index. Each
 * watcher is kept in its view's tag so the next bind can detach it before calling setText. The
 * mode flag only changes the labels and hints, and a delete tap reports the row position to the
 * item-click listener.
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

/**
 * 添加规格/配料适配器
 */
public class AddStandardOrBurdeningAdapter extends SwipeMenuAdapter<AddStandardOrBurdeningAdapter.AddTasteOrPracticeHolder> {


    /**
     * Must be called before rows are created, because onCompatCreateViewHolder copies the listener
     * into each holder; setting it later does not reach holders that already exist.
     */
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    private OnItemClickListener mOnItemClickListener;
    /**
     * Index i of both lists is the same row. The row count follows nameData only, so priceData
     * must be at least as long or priceData.get(position) throws IndexOutOfBoundsException.
     */
    private List<String> nameData, priceData;
    private Context context;
    /*
    /*标志位
     *0规格
     *1口味
     *2做法
     *3配料
     */
    private int standardOrBurdening;


    /**
     * The lists are kept by reference, so text typed into the rows changes the caller's own lists,
     * and the caller reads the results from them.
     */
    public AddStandardOrBurdeningAdapter(List<String> nameData, List<String> priceData, Context context, int standardOrBurdening) {
        this.nameData = nameData;
        this.priceData = priceData;
        this.context = context;
        this.standardOrBurdening = standardOrBurdening;
    }


    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.add_standard_or_burdening_item, parent, false);
    }

    @Override
    public AddTasteOrPracticeHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        AddTasteOrPracticeHolder holder = new AddTasteOrPracticeHolder(realContentView);
        // The holder keeps its own copy of the listener taken at creation time, which is why the
        // setter has to run first.
        holder.mOnItemClickListener = mOnItemClickListener;
        return holder;
    }

    @Override
    public void onBindViewHolder(AddTasteOrPracticeHolder holder, final int position) {
        // Marks the holder as not recyclable, so RecyclerView does not hand this row's views to
        // another position while the row's watchers write into the lists.
        holder.setIsRecyclable(false);
        // Only modes 0 and 3 set texts here; any other flag value leaves the labels and hint as
        // they are in the layout.
        if (standardOrBurdening == 0) {
            holder.tv_name_tips.setText("规格名称(4字以内)");
            holder.tv_price_tips.setText("该规格价格");
            holder.et_name.setHint("例如：小份");
        } else if (standardOrBurdening == 3) {
            holder.tv_name_tips.setText("配料名称(4字以内)");
            holder.tv_price_tips.setText("该配料价格");
            holder.et_name.setHint("例如：珍珠，布丁");
        }
        // Focuses the newest last row only once the list holds more than two entries. For example,
        // with size 3, position 2 gets focus; with one or two rows no row requests focus.
        if (position == nameData.size() - 1 && nameData.size() > 2) {
            holder.et_name.requestFocus();
        }


        // The old watcher must be removed before setText, or setText would fire it and write this
        // row's text into the index it was bound to before.
        if (holder.et_name.getTag() instanceof TextWatcher) {
            holder.et_name.removeTextChangedListener((TextWatcher) holder.et_name.getTag());
        }

        holder.et_name.setText(nameData.get(position));
        TextWatcher nameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Whitespace-only input is stored as "", and other input is stored trimmed, so "
                // 小份 " becomes "小份". The index is the position captured when this bind ran.
                if (!TextUtils.isEmpty(editable.toString().trim())) {
                    nameData.set(position, editable.toString().trim());
                } else {
                    nameData.set(position, "");
                }
            }
        };
        holder.et_name.addTextChangedListener(nameWatcher);
        holder.et_name.setTag(nameWatcher);

        // Same detach-before-setText step as for the name field, so price edits do not leak into
        // another index.
        if (holder.et_price.getTag() instanceof TextWatcher) {
            holder.et_price.removeTextChangedListener((TextWatcher) holder.et_price.getTag());
        }

        holder.et_price.setText(priceData.get(position));
        TextWatcher priceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable.toString().trim())) {
                    priceData.set(position, editable.toString().trim());
                } else {
                    priceData.set(position, "");
                }
            }
        };
        holder.et_price.addTextChangedListener(priceWatcher);
        holder.et_price.setTag(priceWatcher);
        // Returning true for a key event carrying Enter consumes it, so Enter does not trigger the
        // default editor action. When keyEvent is null (a plain IME action), false lets the
        // default handling run.
        holder.et_name.setOnEditorActionListener(new TextView.OnEditorActionListener() {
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
        // A null list yields zero rows instead of throwing.
        return nameData == null ? 0 : nameData.size();
    }

    class AddTasteOrPracticeHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        OnItemClickListener mOnItemClickListener;
        TextView delete;
        EditText et_name, et_price;
        TextView tv_name_tips, tv_price_tips;

        public AddTasteOrPracticeHolder(View itemView) {
            super(itemView);
            et_name = itemView.findViewById(R.id.et_name);
            et_price = itemView.findViewById(R.id.et_price);
            tv_name_tips = itemView.findViewById(R.id.tv_name_tips);
            tv_price_tips = itemView.findViewById(R.id.tv_price_tips);
            delete = itemView.findViewById(R.id.delete);
            delete.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            // getAdapterPosition can return RecyclerView.NO_POSITION while the row is being
            // removed or laid out, and that value is passed on unchanged.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(this.getAdapterPosition(), v);
            }
        }
    }
}

/*
 * Drives a swipe-menu list where each row edits one name and one price, writing every keystroke
 * back into the parallel nameData and priceData lists at the row's index. The mode value 0 or 3
 * picks one of two label sets; any other value leaves the layout's own text. Each bind swaps in
 * fresh text watchers, tracked through the EditText tag, and the name field gets an emoji filter
 * and a four-character cap. Tapping a row's delete view passes its adapter position to the
 * OnItemClickListener set on the adapter.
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

public class AddStandardOrBurdeningAdapter extends SwipeMenuAdapter<AddStandardOrBurdeningAdapter.AddTasteOrPracticeHolder> {
    private List<String> nameData;
    private List<String> priceData;
    private Context context;
    private int standardOrBurdening;//0:新增规格,3:新增辅料

    /**
     * Copied into each holder when it is created, so it must be set before rows are first built;
     * holders made earlier keep the old value.
     */
    private OnItemClickListener mOnItemClickListener;

    public AddStandardOrBurdeningAdapter(List<String> nameData, List<String> priceData, Context context, int standardOrBurdening) {
        this.nameData = nameData;
        this.priceData = priceData;
        this.context = context;
        this.standardOrBurdening = standardOrBurdening;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
// 这里返回的View就是contentView；
// 这里可以inflate，也可以直接new一个View；这里也不能设置LayoutParams，会被上面的View强制设置为MATCH_PARENT、MATCH_PARENT；
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.tos_itemadd_standard_or_burdening, parent, false);
    }

    @Override
    public AddTasteOrPracticeHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        AddTasteOrPracticeHolder OwnViewHolder = new AddTasteOrPracticeHolder(realContentView);
        OwnViewHolder.mOnItemClickListener = mOnItemClickListener;
        return OwnViewHolder;
    }

    @Override
    public void onBindViewHolder(AddTasteOrPracticeHolder holder, final int position) {
        // Marking the holder non-recyclable keeps RecyclerView from handing it to another position
        // while its fields hold edits.
        holder.setIsRecyclable(false);
        if (standardOrBurdening == 0) {
            holder.tv_name_tips.setText("规格名称(4字以内)");
            holder.tv_price_tips.setText("该规格价格");
            holder.et_name.setHint("例如：小份");
        } else if (standardOrBurdening == 3) {
            holder.tv_name_tips.setText("配料名称(4字以内)");
            holder.tv_price_tips.setText("该配料价格");
            holder.et_name.setHint("例如：珍珠，布丁");
        }
        // Focus goes to the last row only once there are more than two rows; with three rows,
        // position 2 is focused when bound.
        if (position == nameData.size() - 1 && nameData.size() > 2) {
            holder.et_name.requestFocus();
        }

        // The old watcher is removed before setText so that loading this row's stored value cannot
        // fire a watcher tied to an earlier position and write into the wrong list entry.
        if (holder.et_name.getTag() instanceof TextWatcher) {
            holder.et_name.removeTextChangedListener(((TextWatcher) holder.et_name.getTag()));
        }

        holder.et_name.setText(nameData.get(position));
        // The watcher captures position at bind time, so edits land at that index until the row is
        // bound again; blank or all-space input is stored as an empty string, other text is stored
        // trimmed.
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
                    nameData.set(position, s.toString().trim());
                } else {
                    nameData.set(position, "");
                }
            }
        };
        holder.et_name.addTextChangedListener(watcher);
        // Returning an empty string drops an inserted chunk that StringUtils.isEmoji flags and
        // shows a toast; returning null accepts the input unchanged.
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
        // setFilters replaces any earlier filters, so rebinding does not stack them; the length
        // filter caps the name at four characters.
        holder.et_name.setFilters(new InputFilter[]{inputFilter, new InputFilter.LengthFilter(4)});
        holder.et_name.setTag(watcher);

        if (holder.et_price.getTag() instanceof TextWatcher) {
            holder.et_price.removeTextChangedListener(((TextWatcher) holder.et_price.getTag()));
        }
        // priceData is read at the same index as nameData, so it must hold at least as many
        // entries, because getItemCount counts only nameData.
        holder.et_price.setText(priceData.get(position));
        TextWatcher watcher2 = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    priceData.set(position, s.toString().trim());
                } else {
                    priceData.set(position, "");
                }
            }
        };
        // Unlike the name field, the price field gets no input filter here.
        holder.et_price.addTextChangedListener(watcher2);
        holder.et_price.setTag(watcher2);

        // Consumes hardware Enter key events on the name field; editor actions that arrive with a
        // null event return false and go on to default handling.
        holder.et_name.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 屏蔽回车键
                return event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null nameData yields zero rows instead of a crash.
        return null == nameData ? 0 : nameData.size();
    }

    class AddTasteOrPracticeHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        OnItemClickListener mOnItemClickListener;
        EditText et_name, et_price;
        TextView delete, tv_name_tips, tv_price_tips;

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
            if (null != mOnItemClickListener) {
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while a row is being
                // removed, and that value is passed to the listener as is.
                mOnItemClickListener.onItemClick(getAdapterPosition(), v);
            }
        }
    }
}

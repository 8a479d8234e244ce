/*
 * Shows an editable list of Category entries in a SwipeMenuAdapter. Each row has a name field, up
 * and down move buttons, a delete button and a sort-dishes button. Binding greys out and disables
 * move buttons at the ends of the list, and writes name edits back into the Category objects
 * through a TextWatcher. Delete is coloured red and sort-dishes hidden when a category has no id
 * or zero goods. Taps on the four buttons go through the holder to the OnItemClickListener with
 * the adapter position and the clicked view. The listener is copied into each holder when it is
 * created, so set it before the list first builds its rows.
 */
package com.talvirio.lifeseller.ui.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.bean.Category;

import java.util.List;

public class MallColumnAdapter extends SwipeMenuAdapter<MallColumnAdapter.Column2Holder> {

    private Context context;
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * strList is kept by reference, and the name watchers write into its Category objects, so the
     * caller's list holds the edited names.
     */
    public MallColumnAdapter(List<Category> strList, Context context) {
        this.strList = strList;
        this.context = context;
    }

    private List<Category> strList;

    @Override public View onCreateContentView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mall_column, parent, false);
    }

    @Override
    public Column2Holder onCompatCreateViewHolder(View realContentView, int viewType) {
        Column2Holder holder = new Column2Holder(realContentView);
        // The listener is copied, not read later, so a listener set after this holder exists does
        // not reach it.
        holder.mOnItemClickListener = mOnItemClickListener;
        return holder;
    }

    @Override
    public void onBindViewHolder(Column2Holder holder, final int position) {
        if (strList.size() - 1 == 0) {
            //  只有一个标签 需要将上移 跟下移按钮全部置灰
            holder.itemColumnUp.setTextColor(context.getResources().getColor(R.color.wc999999));
            holder.itemColumnDown.setTextColor(context.getResources().getColor(R.color.wc999999));
            holder.itemColumnDown.setClickable(false);
            holder.itemColumnUp.setClickable(false);
        } else {
            // With three categories, position 0 can only move down, position 2 can only move up,
            // and position 1 can move both ways. Each branch sets both buttons' colour and
            // clickability, so a reused row never keeps an older state.
            if (position == 0) {
                //第一个只能下移
                holder.itemColumnUp.setTextColor(context.getResources().getColor(R.color.wc999999));
                holder.itemColumnDown.setTextColor(context.getResources().getColor(R.color.wc1789fa));
                holder.itemColumnDown.setClickable(true);
                holder.itemColumnUp.setClickable(false);
            } else if (position == strList.size() - 1) {
                //最后一个只能上移
                holder.itemColumnDown.setTextColor(context.getResources().getColor(R.color.wc999999));
                holder.itemColumnUp.setTextColor(context.getResources().getColor(R.color.wc1789fa));
                holder.itemColumnDown.setClickable(false);
                holder.itemColumnUp.setClickable(true);
            } else {
                holder.itemColumnUp.setTextColor(context.getResources().getColor(R.color.wc1789fa));
                holder.itemColumnUp.setClickable(true);
                holder.itemColumnDown.setTextColor(context.getResources().getColor(R.color.wc1789fa));
                holder.itemColumnDown.setClickable(true);
            }
        }

        // The watcher from the row's previous bind is removed before setText. Otherwise setText on
        // a reused row would fire it and overwrite the old position's name, and watchers would
        // pile up on the field.
        if (holder.itemColumnName.getTag() instanceof TextWatcher) {
            holder.itemColumnName.removeTextChangedListener((TextWatcher) holder.itemColumnName.getTag());
        }
        holder.itemColumnName.setText(strList.get(position).getCategoryName());
        // The watcher holds the position passed to this bind and writes into strList at that
        // index.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both branches store the field's text, so clearing the field stores "".
                if (!TextUtils.isEmpty(s.toString())) {
                    strList.get(position).setCategoryName(s.toString());
                } else {
                    strList.get(position).setCategoryName("");
                }
            }
        };
        holder.itemColumnName.addTextChangedListener(textWatcher);
        // The tag holds this watcher so the next bind of this row can remove it.
        holder.itemColumnName.setTag(textWatcher);

        // The null id is checked first, so getCategoryGoodsCount is read only for categories that
        // have an id.
        if (strList.get(position).getId() == null) {
            // 新加的 或者是 数量为0 的
            holder.itemColumnDelete.setTextColor(context.getResources().getColor(R.color.wcff2727));
            holder.tvSortDishes.setVisibility(View.GONE);
        } else if (strList.get(position).getCategoryGoodsCount() == 0) {
            holder.itemColumnDelete.setTextColor(context.getResources().getColor(R.color.wcff2727));
            holder.tvSortDishes.setVisibility(View.GONE);
        } else {
            holder.itemColumnDelete.setTextColor(context.getResources().getColor(R.color.color_222222));
            holder.tvSortDishes.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return strList == null ? 0 : strList.size();
    }

    class Column2Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView itemColumnDelete, itemColumnUp, itemColumnDown, tvSortDishes;
        EditText itemColumnName;
        OnItemClickListener mOnItemClickListener;

        public Column2Holder(View itemView) {
            super(itemView);
            itemColumnDelete = itemView.findViewById(R.id.item_column_delete);
            itemColumnUp = itemView.findViewById(R.id.item_column_up);
            itemColumnDown = itemView.findViewById(R.id.item_column_down);
            itemColumnName = itemView.findViewById(R.id.item_column_name);
            tvSortDishes = itemView.findViewById(R.id.tv_sort_dishes);

            // One onClick handles all four buttons; the listener tells them apart by the view it
            // is given.
            itemColumnDelete.setOnClickListener(this);
            itemColumnUp.setOnClickListener(this);
            itemColumnDown.setOnClickListener(this);
            tvSortDishes.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                // getAdapterPosition is passed on unchanged, including RecyclerView.NO_POSITION
                // when the row is no longer in the adapter.
                mOnItemClickListener.onItemClick(getAdapterPosition(), v);
            }
        }
    }
}

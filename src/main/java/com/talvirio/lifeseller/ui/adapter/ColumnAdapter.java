/*
 * Backs a swipe-menu list where each row is one category whose name can be edited in place and
 * which can be moved up, moved down, deleted or have its dishes sorted. onCreateContentView
 * inflates the row, onCompatCreateViewHolder wraps it in a holder, and onBindViewHolder styles the
 * arrows by position, hooks a text watcher that writes edits back into the shared strList beans,
 * and shows or hides the dish-related controls. Clicks on the four buttons all reach one
 * OnItemClickListener with the adapter position and the clicked view, so the listener tells the
 * actions apart by view.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.bean.ColumnManageBean;

import java.util.List;

public class ColumnAdapter extends SwipeMenuAdapter<ColumnAdapter.Column2Holder>
{
    /**
     * Held by reference, not copied: the row text watchers change these beans, so the caller reads
     * typed names from its own list, and getItemCount treats a null list as zero rows.
     */
    private List<ColumnManageBean.ObjBean.CategoryBean> strList;
    private  Context context;
    private OnItemClickListener mOnItemClickListener;

    public ColumnAdapter(List<ColumnManageBean.ObjBean.CategoryBean> strList, Context context) {
        this.strList = strList;
        this.context = context;
    }
    /**
     * The listener is copied into each holder when that holder is created, so it has to be set
     * before rows are first laid out; holders built earlier keep the listener that was current
     * then.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType)
    {
        // attachToRoot is false because RecyclerView attaches row views itself.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_column, parent, false);
    }

    @Override
    public Column2Holder onCompatCreateViewHolder(View realContentView, int viewType)
    {
        Column2Holder column2Holder = new Column2Holder(realContentView);
        column2Holder.mOnItemClickListener = mOnItemClickListener;
        return column2Holder;
    }

    @Override
    public void onBindViewHolder(Column2Holder column2Holder, final int position) {
        // Arrow state by position: a single row disables both, the first row disables only up, the
        // last only down, and middle rows enable both; disabled arrows get wc999999 and enabled
        // ones wc1789fa. With three rows, position 0 enables only down, 1 both, 2 only up.
        if ((strList.size()-1) ==0){
            column2Holder.itemColumnUp.setTextColor(context.getResources().getColor(R.color.wc999999));
            column2Holder.itemColumnDown.setTextColor(context.getResources().getColor(R.color.wc999999));
            column2Holder.itemColumnDown.setClickable(false);
            column2Holder.itemColumnUp.setClickable(false);
        }else{
            if (position==0){
                column2Holder.itemColumnUp.setTextColor(context.getResources().getColor(R.color.wc999999));
                column2Holder.itemColumnDown.setTextColor(context.getResources().getColor(R.color.wc1789fa));
                column2Holder.itemColumnDown.setClickable(true);
                column2Holder.itemColumnUp.setClickable(false);
            }else if(position == strList.size()-1){
                column2Holder.itemColumnDown.setTextColor(context.getResources().getColor(R.color.wc999999));
                column2Holder.itemColumnUp.setTextColor(context.getResources().getColor(R.color.wc1789fa));
                column2Holder.itemColumnDown.setClickable(false);
                column2Holder.itemColumnUp.setClickable(true);
            }else{
                column2Holder.itemColumnUp.setTextColor(context.getResources().getColor(R.color.wc1789fa));
                column2Holder.itemColumnUp.setClickable(true);
                column2Holder.itemColumnDown.setTextColor(context.getResources().getColor(R.color.wc1789fa));
                column2Holder.itemColumnDown.setClickable(true);
            }
        }
        //获取 旧的watcher
        if (column2Holder.itemColumnName.getTag() instanceof TextWatcher) {
            // The watcher from this holder's previous binding must come off before setText, or
            // setting this row's name would fire it and write the text into the bean of the row
            // the holder showed before.
            column2Holder.itemColumnName.removeTextChangedListener(
                    (TextWatcher) column2Holder.itemColumnName.getTag());
        }
        //放入 item 的最新文本。
        column2Holder.itemColumnName.setText(strList.get(position).getCategoryName());
        // Added only after setText, so the initial name causes no write-back; it captures the
        // bind-time position and stores every edit in that bean, an emptied field becoming an
        // empty name.
        final TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //改变 数据源里的值，以免在  recyclerview 滚动时 值错乱。
                if (!TextUtils.isEmpty(s.toString()))
                    strList.get(position).setCategoryName(s.toString());
                else
                    strList.get(position).setCategoryName("");
            }
        };
        //添加 watcher
        column2Holder.itemColumnName.addTextChangedListener(watcher);
        //当有新的watcher 的时候，存储这个新的watcher。
        column2Holder.itemColumnName.setTag(watcher);

        // A category with no id, or with an id but an empty dish list, gets the wcff2727 delete
        // color and hides the info icon and sort button; one that holds dishes gets wc999999 and
        // shows both.
        if(strList.get(position).getId() == null){
            column2Holder.itemColumnDelete.setTextColor(context.getResources().getColor(R.color.wcff2727));

            column2Holder.messageInfo.setVisibility(View.GONE);
            column2Holder.tvSortDishes.setVisibility(View.GONE);
        }else{
            if( strList.get(position).getShopDishesList().size()==0){
                column2Holder.itemColumnDelete.setTextColor(context.getResources().getColor(R.color.wcff2727));

                column2Holder.messageInfo.setVisibility(View.GONE);
                column2Holder.tvSortDishes.setVisibility(View.GONE);
            }else {
                column2Holder.itemColumnDelete.setTextColor(context.getResources().getColor(R.color.wc999999));
                column2Holder.messageInfo.setVisibility(View.VISIBLE);
                column2Holder.tvSortDishes.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount()
    {
        return strList == null ? 0 : strList.size();
    }

    /**
     * The EditText's tag carries the watcher currently attached to it, which the next bind of this
     * holder removes.
     */
    class Column2Holder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        TextView itemColumnUp,itemColumnDelete,itemColumnDown, tvSortDishes;
        EditText itemColumnName;
        ImageView messageInfo;
        OnItemClickListener mOnItemClickListener;
        public Column2Holder(View itemView)
        {
            super(itemView);
            itemColumnDelete=itemView.findViewById(R.id.item_column_delete);
            itemColumnUp=itemView.findViewById(R.id.item_column_up);
            itemColumnDown=itemView.findViewById(R.id.item_column_down);
            itemColumnName=itemView.findViewById(R.id.item_column_name);
            messageInfo = itemView.findViewById(R.id.message_info);
            tvSortDishes = itemView.findViewById(R.id.tv_sort_dishes);
            itemColumnDelete.setOnClickListener(this);
            itemColumnUp.setOnClickListener(this);
            itemColumnDown.setOnClickListener(this);
            tvSortDishes.setOnClickListener(this);
        }
        @Override
        public void onClick(View v) {
            if(mOnItemClickListener!=null){
                // getAdapterPosition gives the row's current place in the adapter, which after
                // moves can differ from the position captured at bind time.
                mOnItemClickListener.onItemClick(getAdapterPosition(),v);
            }
        }
    }
}

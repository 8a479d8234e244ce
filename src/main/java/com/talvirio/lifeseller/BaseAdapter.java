/*
 * onCreateViewHolder inflates the layout id from getContentView into a BaseHolder, and
 * onBindViewHolder wires clicks and then calls covert to fill the row. getItemCount treats a null
 * list as empty. mList is public and read on every bind, so a change to it shows only after one of
 * the notify calls.
 */
package com.talvirio.lifeseller;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView adapter over mList: each row inflates getContentView(viewType) and is filled by
 * covert(holder, item, position), after the row click listener is set. The list instance is kept,
 * so subclasses change it in place.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseHolder> {

    public List<T> mList;
    protected Context mContext;
    private MyItemClickListener<T> mListener;

    public BaseAdapter(List<T> list, Context context) {
        mList = list;
        mContext = context;
    }

    @NonNull
    @Override
    public BaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent and false gives the row the parent's layout params without
        // attaching it; RecyclerView attaches it later.
        View view = LayoutInflater.from(mContext).inflate(getContentView(viewType), parent, false);
        return new BaseHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder holder, int position) {
        if (mListener != null) {
            // The position is read when the click happens, so a row that has moved since binding
            // reports where it is now. During a pending layout it can be NO_POSITION, which is -1.
            holder.itemView.setOnClickListener(v ->
                    mListener.onItemClickListener(v, holder.getAdapterPosition(), mList));
            // The long press is always consumed, so it does not also fire the click listener.
            holder.itemView.setOnLongClickListener(v -> {
                mListener.onLongClickListener(v, holder.getAdapterPosition());
                return true;
            });
        }
        // covert receives the position at bind time, while the click handlers read the live one.
        covert(holder, mList.get(position), position);
    }

    /**
     * Row clicks report the row view, its position and the whole list. Rows already bound are
     * bound again, so a listener set after the adapter was shown reaches them too.
     */
    public void setOnItemClickListener(MyItemClickListener<T> listener) {
        mListener = listener;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    protected abstract int getContentView(int viewType);

    protected abstract void covert(BaseHolder holder, T item, int position);
}

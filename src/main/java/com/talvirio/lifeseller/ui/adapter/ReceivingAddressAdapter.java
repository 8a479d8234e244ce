/*
 * Shows a swipeable list of delivery addresses, one row per VegetableAddressResp, and reports row
 * actions to an OnItemClickLitener. The adapter works directly on the list it was given:
 * onBindViewHolder reads entries by position, replaceData refills it in place and getItemCount
 * reports its size. Click handlers are attached during binding, so the listener must be set before
 * rows are bound or rebound for delete, edit and choose to fire. getSwipeLayoutResourceId tells
 * the swipe base class which view in each row is the SwipeLayout.
 */
package com.talvirio.lifeseller.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.bean.vegetable.VegetableAddressResp;

import java.util.ArrayList;
import java.util.List;

public class ReceivingAddressAdapter extends RecyclerSwipeAdapter<RecyclerView.ViewHolder> {

    //自定义成员变量
    private Context mContext;
    /**
     * Same list object that was passed to the constructor, not a copy, so changes made through
     * replaceData are visible to the caller and the reverse.
     */
    private ArrayList<VegetableAddressResp> mData;
    /**
     * Null until setOnItemClickLitener is called; while it is null, onBindViewHolder attaches no
     * click handlers at all.
     */
    private OnItemClickLitener mOnItemClickLitener;

    //构造函数
    public ReceivingAddressAdapter(Context context, ArrayList<VegetableAddressResp> data) {
        this.mContext = context;
        this.mData = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //在这里绑定item的布局id，生成相应的viewHolder
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_receiving_address, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        //在这里对viewHolder的控件进行赋值
        final ItemViewHolder itemViewHold = (ItemViewHolder) holder;
        // The click handlers below capture this item, so edit and choose report the entry this row
        // was last bound to.
        final VegetableAddressResp item = mData.get(position);
        itemViewHold.tv_address_title.setText(item.getDeliveryAddress());
        itemViewHold.tv_name_phone.setText(item.getContactsName() + " " + item.getContactsPhone());

        // Only an isDefault of exactly 1 marks the default address; both branches set visibility
        // and colour because a recycled row keeps the previous row's state.
        if (item.getIsDefault() == 1) {
            itemViewHold.iv_address_choose_end.setVisibility(View.VISIBLE);
            itemViewHold.tv_address_title.setTextColor(mContext.getResources().getColor(R.color.blue_1789fa));
        } else {
            itemViewHold.iv_address_choose_end.setVisibility(View.GONE);
            itemViewHold.tv_address_title.setTextColor(mContext.getResources().getColor(R.color.color_222222));
        }

        //如果设置了回调，则设置点击事件
        if (mOnItemClickLitener != null) {
            itemViewHold.swipeLayout.getSurfaceView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemViewHold.swipeLayout.close();
                    int pos = itemViewHold.getLayoutPosition();
                }
            });

            itemViewHold.swipeLayout.getSurfaceView().setOnLongClickListener(new View.OnLongClickListener() {

                @Override
                public boolean onLongClick(View v) {
                    itemViewHold.swipeLayout.close();
                    int pos = itemViewHold.getLayoutPosition();
                    return false;
                }
            });

            itemViewHold.bottom_wrapper.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemViewHold.swipeLayout.close();
                    int pos = itemViewHold.getLayoutPosition();
                    // The position is read from the holder at click time rather than at bind time,
                    // so it follows rows that moved since binding, while the item passed is still
                    // the one captured at bind.
                    mOnItemClickLitener.onDeleteClick(pos, item);
                }
            });

            itemViewHold.iv_edit_end.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickLitener.onEditAddress(item);
                }
            });

            itemViewHold.rl_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickLitener.onChooseAddress(item);
                }
            });


        }
    }

    @Override
    public int getItemCount() {
        //在这里返回数据数量
        return mData.size();

    }


    /// 定义ViewHolder
    static class ItemViewHolder extends RecyclerView.ViewHolder {

        TextView bottom_wrapper;
        TextView tv_address_title;
        TextView tv_name_phone;
        ImageView iv_edit_end;
        ImageView iv_address_choose_end;
        SwipeLayout swipeLayout;
        RelativeLayout rl_container;

        public ItemViewHolder(final View itemView) {
            super(itemView);

            bottom_wrapper = itemView.findViewById(R.id.bottom_wrapper);
            tv_address_title = itemView.findViewById(R.id.tv_address_title);
            tv_name_phone = itemView.findViewById(R.id.tv_name_phone);
            iv_edit_end = itemView.findViewById(R.id.iv_edit_end);
            iv_address_choose_end = itemView.findViewById(R.id.iv_address_choose_end);
            rl_container = itemView.findViewById(R.id.rl_container);


            swipeLayout = itemView.findViewById(R.id.swipe_food);
        }
    }


    /**
     * 删除
     */
    public void removeItem(int pos) {
        //删除数据
        mData.remove(pos);
        //刷新整个列表
        notifyDataSetChanged();
    }

    /**
     * 替换数据并刷新
     */
    public void replaceData(List<VegetableAddressResp> addressList) {
        // Clearing and then copying keeps the same list object the adapter was built with; if
        // addressList is that same object, clear empties it first and the adapter ends up with no
        // items.
        mData.clear();
        mData.addAll(addressList);
        notifyDataSetChanged();
    }

    /**
     * 定义接口,在activity实现该接口的方法
     */
    public interface OnItemClickLitener {
        void onDeleteClick(int position, VegetableAddressResp item);

        void onEditAddress(VegetableAddressResp item);

        void onChooseAddress(VegetableAddressResp item);
    }

    /**
     * 公开的方法,让外部设置点击事件回调
     */
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Must match the id looked up in ItemViewHolder, since the swipe base class uses it to
        // find each row's SwipeLayout.
        return R.id.swipe_food;
    }
}

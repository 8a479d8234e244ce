/*
 * Lists set meals, each row with a name, a cover image and a nested list of its dishes grouped
 * under category headers, and only one row can be expanded at a time. All binding is done in
 * onBindViewHolder rather than convert. That method builds the grouped dish list, attaches a new
 * AuctionGoodsListAdapter, and shows the nested list only for the row whose position equals
 * reasonsId. The expand toggle updates reasonsId and notifies the optional RvListener.
 */
package com.talvirio.lifeseller.ui.adapter.auction;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.wxy.frame.utils.ResourcesUtils;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.bean.SellSetDishesBean;
import com.talvirio.lifeseller.bean.active.AuctionSetDishesBean;

import java.util.ArrayList;
import java.util.List;

public class ActiveGroupBuyAdapter extends BaseQuickAdapter<AuctionSetDishesBean, BaseViewHolder> {
    /**
     * Position of the one expanded row; -2 means no row is expanded, because it can never equal a
     * real position.
     */
    int reasonsId = -2;
    private ActiveGroupBuyAdapter.RvListener listener;

    public ActiveGroupBuyAdapter(List<AuctionSetDishesBean> sellSetList) {

        super(R.layout.item_active_group_buy, sellSetList);
    }

    @Override
    protected void convert(BaseViewHolder helper, AuctionSetDishesBean item) {

    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The bind-time position is stored on the row so that the click handler below compares
        // against the position the row was bound with.
        holder.itemView.setTag(position);
        RecyclerView rv = holder.getView(R.id.rv);
        RoundedImageView ivImage = holder.getView(R.id.iv_image);
        TextView tvIsOpenGroupBuying = holder.getView(R.id.tv_is_open_group_buying);
        holder.setText(R.id.tv_name, mData.get(position).getSellSetName());
        Glide.with(mContext)
                .load(mData.get(position).getSellSetUrl())
                .error(R.mipmap.icon_default_dish)
                .placeholder(R.mipmap.icon_default_dish)
                .into(ivImage);
        List<SellSetDishesBean> dishes = new ArrayList<>();
        dishes.addAll(mData.get(position).getDishes());
        if (dishes.size() > 0) {
            // A header is inserted before the first dish and before each dish whose category
            // differs from the one before it, so categories A, A, B become hA, A, A, hB, B.
            // Walking backwards means an insertion never shifts an index that is still to be
            // checked. Categories are compared with equals, so the category of every entry after
            // the first must be non-null.
            dishes.add(0, new SellSetDishesBean("", dishes.get(0).getDishCategory()));
            for (int i = dishes.size() - 1; i >= 1; i--) {
                if (!dishes.get(i).getDishCategory().equals(dishes.get(i - 1).getDishCategory())) {
                    dishes.add(i, new SellSetDishesBean("", dishes.get(i).getDishCategory()));
                }
            }
        }
        AuctionGoodsListAdapter mAdapter = new AuctionGoodsListAdapter(dishes, mContext);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(mAdapter);

        tvIsOpenGroupBuying.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the expanded row collapses it, and tapping any other row makes it the
                // only expanded one. The nested list's visibility is set only during binding, so
                // the change shows once this row is bound again.
                if (reasonsId == (int) holder.itemView.getTag()) {
                    reasonsId = -2;
                    tvIsOpenGroupBuying.setText("展开");
                    tvIsOpenGroupBuying.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourcesUtils.getDrawable(R.mipmap.icon_list_open), null);
                } else {
                    reasonsId = (int) holder.itemView.getTag();
                    tvIsOpenGroupBuying.setText("收起");
                    tvIsOpenGroupBuying.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourcesUtils.getDrawable(R.mipmap.icon_list_close), null);
                }
                if (listener != null){
                    listener.expandOrCollapse();
                }
                mAdapter.notifyDataSetChanged();
            }
        });
        if (position == reasonsId) {
            rv.setVisibility(View.VISIBLE);
        } else {
            rv.setVisibility(View.GONE);
        }

    }

    public void setRvListener(ActiveGroupBuyAdapter.RvListener listener) {
        this.listener = listener;
    }

    public interface RvListener{
        //展开或收起
        void expandOrCollapse();

    }

}

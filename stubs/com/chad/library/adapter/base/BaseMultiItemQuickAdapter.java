// Stand-in for BaseRecyclerViewAdapterHelper 2.x: each item's getItemType() picks the row layout
// registered for it with addItemType.
package com.chad.library.adapter.base;

import android.util.SparseIntArray;
import android.view.ViewGroup;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    private final SparseIntArray mLayouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(data);
    }

    protected void addItemType(int type, int layoutResId) {
        mLayouts.put(type, layoutResId);
    }

    @Override
    protected int getDefItemViewType(int position) {
        T item = mData.get(position);
        // A null item gets the RecyclerView default type 0 in this stub, where the library gives
        // such an item its own default view type.
        return item != null ? item.getItemType() : super.getDefItemViewType(position);
    }

    @Override
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        int layout = mLayouts.get(viewType, 0);
        // An item type with no layout added throws IllegalStateException in this stub, where the
        // library passes a not-found layout id to the inflater and fails there instead.
        if (layout == 0) throw new IllegalStateException("no layout added for item type " + viewType + " in " + getClass().getName());
        return createBaseViewHolder(parent, layout);
    }
}

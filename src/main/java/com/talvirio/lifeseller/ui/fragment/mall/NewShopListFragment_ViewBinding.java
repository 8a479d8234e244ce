/*
 * Connects NewShopListFragment's eight view fields to the views with matching IDs in the inflated
 * layout. The constructor fails at once if any required view is missing or has the wrong type,
 * using the field name in the error. unbind sets every field back to null and drops the target.
 */
package com.talvirio.lifeseller.ui.fragment.mall;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;

public class NewShopListFragment_ViewBinding implements Unbinder {
    private NewShopListFragment target;

    public NewShopListFragment_ViewBinding(NewShopListFragment target, View source) {
        this.target = target;

        target.srl = Utils.findRequiredViewAsType(source, R.id.srl1111, "field 'srl'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView11111, "field 'recyclerView'", RecyclerView.class);
        target.tv_order_list_nodata = Utils.findRequiredViewAsType(source, R.id.tv_order_list_nodata, "field 'tv_order_list_nodata'", TextView.class);
        target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
        target.tvDateSelection = Utils.findRequiredViewAsType(source, R.id.tv_date_selection, "field 'tvDateSelection'", TextView.class);
        target.queryTv = Utils.findRequiredViewAsType(source, R.id.query_tv, "field 'queryTv'", TextView.class);
        target.clearTv = Utils.findRequiredViewAsType(source, R.id.clear_tv, "field 'clearTv'", TextView.class);
        target.llDataSelection = Utils.findRequiredViewAsType(source, R.id.ll_date_selection, "field 'llDataSelection'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        NewShopListFragment target = this.target;
        // A second unbind call finds target already null and throws instead of silently doing
        // nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.srl = null;
        target.recyclerView = null;
        target.tv_order_list_nodata = null;
        target.llTime = null;
        target.tvDateSelection = null;
        target.queryTv = null;
        target.clearTv = null;
        target.llDataSelection = null;
    }
}

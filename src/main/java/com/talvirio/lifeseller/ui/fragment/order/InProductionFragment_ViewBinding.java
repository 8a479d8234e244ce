/*
 * Finds the refresh layout and the list in the inflated view and assigns them to the fragment's
 * fields; findRequiredViewAsType throws if either id is missing or has the wrong type. unbind
 * nulls those fields and the stored target.
 */
package com.talvirio.lifeseller.ui.fragment.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talvirio.lifeseller.R;

public class InProductionFragment_ViewBinding implements Unbinder {
    private InProductionFragment target;

    public InProductionFragment_ViewBinding(InProductionFragment target, View source) {
        this.target = target;

        target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        InProductionFragment target = this.target;
        // After the first unbind, target is null, so a second call throws instead of clearing the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.srlRefresh = null;
        target.recyclerView = null;
    }
}

/*
 * Finds the rv_marketing RecyclerView in the given root view and stores it in the fragment's
 * rvMarketing field; unbind clears that field and drops the fragment reference.
 */
package com.talvirio.lifeseller.ui.fragment.schedule;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;

public class MarketingManageFragment_ViewBinding implements Unbinder {
    private MarketingManageFragment target;

    public MarketingManageFragment_ViewBinding(MarketingManageFragment target, View source) {
        this.target = target;

        target.rvMarketing = Utils.findRequiredViewAsType(source, R.id.rv_marketing, "field 'rvMarketing'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MarketingManageFragment target = this.target;
        // A second unbind call fails here, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvMarketing = null;
    }
}

/*
 * Binds MallBackOrderFragment's recyclerView and srl fields to views in the inflated layout, and
 * nulls them again when unbound.
 */
package com.talvirio.lifeseller.ui.fragment.mall;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;

public class MallBackOrderFragment_ViewBinding implements Unbinder {
    /**
     * Kept until unbind, then set to null to record that the bindings were released.
     */
    private MallBackOrderFragment target;

    public MallBackOrderFragment_ViewBinding(MallBackOrderFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, if the id is absent or the view is of a
        // different type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MallBackOrderFragment target = this.target;
        // Calling unbind twice throws rather than silently returning.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.srl = null;
    }
}

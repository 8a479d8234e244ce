/*
 * Looks up the four order-row views in a given root view, stores them in an
 * OrdinaryOrSeckillAdapter's fields, and sets those fields back to null on unbind.
 */
package com.talvirio.lifeseller.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;

public class OrdinaryOrSeckillAdapter_ViewBinding implements Unbinder {
    private OrdinaryOrSeckillAdapter target;

    public OrdinaryOrSeckillAdapter_ViewBinding(OrdinaryOrSeckillAdapter target, View source) {
        this.target = target;

        // Each lookup requires a view with that id, usable as a TextView. A missing or wrongly
        // typed view throws instead of leaving the field null.
        target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_updatetime, "field 'tvUpdateTime'", TextView.class);
        target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", TextView.class);
    }

    @Override
    public void unbind() {
        OrdinaryOrSeckillAdapter target = this.target;
        // The first call clears target, so a second unbind finds it null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvOrderId = null;
        target.tvPrice = null;
        target.tvUpdateTime = null;
        target.iv = null;
    }
}

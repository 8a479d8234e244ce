/*
 * Wires the adapter's five order-row TextView fields to views found by id under a given root view,
 * and unbind clears them again. findRequiredViewAsType throws if an id is absent or the view is
 * not a TextView, and the quoted field name is used in that error message.
 */
package com.talvirio.lifeseller.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;

public class AllOrderAdapter_ViewBinding implements Unbinder {
    private AllOrderAdapter target;

    public AllOrderAdapter_ViewBinding(AllOrderAdapter target, View source) {
        this.target = target;

        target.orderTv = Utils.findRequiredViewAsType(source, R.id.order_tv, "field 'orderTv'", TextView.class);
        target.allStatus = Utils.findRequiredViewAsType(source, R.id.all_status, "field 'allStatus'", TextView.class);
        target.allUserName = Utils.findRequiredViewAsType(source, R.id.all_user_name, "field 'allUserName'", TextView.class);
        target.orderAllTime = Utils.findRequiredViewAsType(source, R.id.order_all_time, "field 'orderAllTime'", TextView.class);
        target.orderAllPay = Utils.findRequiredViewAsType(source, R.id.order_all_pay, "field 'orderAllPay'", TextView.class);
    }

    @Override
    public void unbind() {
        AllOrderAdapter target = this.target;
        // A second unbind throws, because the first one nulls the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.orderTv = null;
        target.allStatus = null;
        target.allUserName = null;
        target.orderAllTime = null;
        target.orderAllPay = null;
    }
}

/*
 * Assigns the four TextViews of an order management row to NewOrderManageAdapter's fields when
 * that adapter calls ButterKnife.bind, and nulls them in unbind. A missing id or a wrong view type
 * makes findRequiredViewAsType throw, naming the field in its message.
 */
package com.talvirio.lifeseller.ui.adapter.order;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;

public class NewOrderManageAdapter_ViewBinding implements Unbinder {
  private NewOrderManageAdapter target;

  public NewOrderManageAdapter_ViewBinding(NewOrderManageAdapter target, View source) {
    this.target = target;

    target.tvTableNumber = Utils.findRequiredViewAsType(source, R.id.tv_table_number, "field 'tvTableNumber'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvUpdatetime = Utils.findRequiredViewAsType(source, R.id.tv_updatetime, "field 'tvUpdatetime'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    NewOrderManageAdapter target = this.target;
    // A second unbind call throws here because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTableNumber = null;
    target.tvOrderId = null;
    target.tvUpdatetime = null;
    target.tvPrice = null;
  }
}

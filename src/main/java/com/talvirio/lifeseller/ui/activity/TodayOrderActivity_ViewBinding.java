/*
 * Binds TodayOrderActivity's five view fields (return icon, title and the three order-count
 * labels) to the views with matching ids. No click handlers are attached here; the activity sets
 * its own. unbind nulls the target and each field, and it throws if it is called a second time.
 */
package com.talvirio.lifeseller.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;

public class TodayOrderActivity_ViewBinding implements Unbinder {
  private TodayOrderActivity target;

  public TodayOrderActivity_ViewBinding(TodayOrderActivity target) {
    // With no explicit root, lookups search the activity window's decor view, so the activity's
    // content must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public TodayOrderActivity_ViewBinding(TodayOrderActivity target, View source) {
    this.target = target;

    target.returnIv = Utils.findRequiredViewAsType(source, R.id.return_iv, "field 'returnIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.tvTakeOutOrder = Utils.findRequiredViewAsType(source, R.id.tv_take_out_order, "field 'tvTakeOutOrder'", TextView.class);
    target.tvForHereOrder = Utils.findRequiredViewAsType(source, R.id.tv_for_here_order, "field 'tvForHereOrder'", TextView.class);
    target.tvOfflineOrder = Utils.findRequiredViewAsType(source, R.id.tv_offline_order, "field 'tvOfflineOrder'", TextView.class);
  }

  @Override
  public void unbind() {
    TodayOrderActivity target = this.target;
    // Guards against a double unbind; the target is cleared before the fields so this check
    // catches any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnIv = null;
    target.titleTv = null;
    target.tvTakeOutOrder = null;
    target.tvForHereOrder = null;
    target.tvOfflineOrder = null;
  }
}

/*
 * Binds the four annotated views of WithdrawalsRecordActivity to its fields by id, and clears
 * those fields again in unbind.
 */
package com.talvirio.lifeseller.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.talvirio.lifeseller.R;

public class WithdrawalsRecordActivity_ViewBinding implements Unbinder {
  private WithdrawalsRecordActivity target;

  public WithdrawalsRecordActivity_ViewBinding(WithdrawalsRecordActivity target) {
    // Without an explicit root, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawalsRecordActivity_ViewBinding(WithdrawalsRecordActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.returnIv = Utils.findRequiredViewAsType(source, R.id.iv_return, "field 'returnIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.tv_rightTv, "field 'rightTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_withdrawal_record, "field 'recyclerView'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    WithdrawalsRecordActivity target = this.target;
    // A second unbind throws, because the first one nulled target. Fields are cleared only after
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnIv = null;
    target.titleTv = null;
    target.rightTv = null;
    target.recyclerView = null;
  }
}

/*
 * Wires TrialStateFragment's recyclerView to the trial_product_recycle view when constructed and
 * clears it on unbind, which may be called only once.
 */
package com.talvirio.lifeseller.ui.fragment.shop;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.talvirio.lifeseller.R;

public class TrialStateFragment_ViewBinding implements Unbinder {
  private TrialStateFragment target;

  public TrialStateFragment_ViewBinding(TrialStateFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view isn't an XRecyclerView; the quoted
    // text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.trial_product_recycle, "field 'recyclerView'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    TrialStateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}

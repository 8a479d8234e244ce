/*
 * Finds the order fragment's swipe-refresh layout and RecyclerView by id in the given root view
 * and assigns them to its fields. unbind clears them again.
 */
package com.talvirio.lifeseller.ui.fragment.vegetable;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;

public class VegetableOrderStatusFragment_ViewBinding implements Unbinder {
  private VegetableOrderStatusFragment target;

  public VegetableOrderStatusFragment_ViewBinding(VegetableOrderStatusFragment target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is missing from the layout or the view has
    // another type, so the layout must contain both views.
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VegetableOrderStatusFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared first, so a second unbind call throws instead of clearing
    // the fields again.
    this.target = null;

    target.srl = null;
    target.recyclerView = null;
  }
}

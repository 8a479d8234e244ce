/*
 * Connects the srl and recyclerView fields of AuctionActiveListFragment to views in the inflated
 * layout by id, and sets them back to null on unbind. Each binding can be unbound only once.
 */
package com.talvirio.lifeseller.ui.fragment.auction;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;

public class AuctionActiveListFragment_ViewBinding implements Unbinder {
  private AuctionActiveListFragment target;

  public AuctionActiveListFragment_ViewBinding(AuctionActiveListFragment target, View source) {
    this.target = target;

    // Fails when no view with this id exists in the layout or when the view is of another type.
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AuctionActiveListFragment target = this.target;
    // A repeated unbind sees target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl = null;
    target.recyclerView = null;
  }
}

/*
 * Binds ChooseGroupBuyActivity's title and list fields by ID and routes clicks on the back arrow
 * and the confirm button to onViewClicked. Each clickable view is kept in a field so unbind can
 * remove its listener. DebouncingOnClickListener drops rapid repeated taps, so a double tap on
 * confirm triggers one call.
 */
package com.talvirio.lifeseller.ui.activity.auction;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;

public class ChooseGroupBuyActivity_ViewBinding implements Unbinder {
  private ChooseGroupBuyActivity target;

  /**
   * Kept only so unbind can detach the back arrow's click listener.
   */
  private View view7f0906a1;

  /**
   * Kept only so unbind can detach the confirm button's click listener.
   */
  private View view7f090914;

  public ChooseGroupBuyActivity_ViewBinding(ChooseGroupBuyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseGroupBuyActivity_ViewBinding(final ChooseGroupBuyActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // findRequiredView throws if the layout lacks this ID, and the description string names the
    // bound method in that error.
    view = Utils.findRequiredView(source, R.id.return_iv, "method 'onViewClicked'");
    view7f0906a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom_sure, "method 'onViewClicked'");
    view7f090914 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseGroupBuyActivity target = this.target;
    // Unbinding twice throws because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.recyclerView = null;

    // The listeners reference the target activity, so they are removed before the view references
    // are dropped.
    view7f0906a1.setOnClickListener(null);
    view7f0906a1 = null;
    view7f090914.setOnClickListener(null);
    view7f090914 = null;
  }
}

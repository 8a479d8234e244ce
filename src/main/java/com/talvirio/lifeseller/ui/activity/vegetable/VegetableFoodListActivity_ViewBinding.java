/*
 * Fills the title, item-count and list fields of VegetableFoodListActivity from its layout and
 * sends return-icon clicks to onViewClicked. unbind clears the fields and removes that listener.
 */
package com.talvirio.lifeseller.ui.activity.vegetable;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;

public class VegetableFoodListActivity_ViewBinding implements Unbinder {
  private VegetableFoodListActivity target;

  /**
   * Keeps the return view so unbind can remove its listener.
   */
  private View view2131297953;

  @UiThread
  public VegetableFoodListActivity_ViewBinding(VegetableFoodListActivity target) {
    // Searches the whole window decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VegetableFoodListActivity_ViewBinding(final VegetableFoodListActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.tvFoodNumber = Utils.findRequiredViewAsType(source, R.id.tv_food_number, "field 'tvFoodNumber'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.return_iv, "method 'onViewClicked'");
    view2131297953 = view;
    // The debouncing listener ignores repeated clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VegetableFoodListActivity target = this.target;
    // A second unbind throws here, since target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.tvFoodNumber = null;
    target.recyclerView = null;

    // Removing the listener stops the view from holding the anonymous listener that refers to the
    // activity.
    view2131297953.setOnClickListener(null);
    view2131297953 = null;
  }
}

/*
 * Connects ChooseVegetableAdressActivity's four view fields to the layout and routes clicks on the
 * add view and the close view to its single onViewClicked(View). unbind clears the fields and
 * detaches both listeners.
 */
package com.talvirio.lifeseller.ui.activity.vegetable;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;

public class ChooseVegetableAdressActivity_ViewBinding implements Unbinder {
  private ChooseVegetableAdressActivity target;

  private View view2131297975;

  private View view2131297953;

  public ChooseVegetableAdressActivity_ViewBinding(ChooseVegetableAdressActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseVegetableAdressActivity_ViewBinding(final ChooseVegetableAdressActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // right_tv is both a field and a click target. It is found once as a plain View and then cast,
    // with an error naming the field if it is not a TextView.
    view = Utils.findRequiredView(source, R.id.right_tv, "field 'rightTv' and method 'onViewClicked'");
    target.rightTv = Utils.castView(view, R.id.right_tv, "field 'rightTv'", TextView.class);
    // The view is kept so unbind can remove its listener.
    view2131297975 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.rvAddress = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'rvAddress'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
    // finish gets a listener only; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.finish, "method 'onViewClicked'");
    view2131297953 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseVegetableAdressActivity target = this.target;
    // Calling unbind a second time throws, because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.rightTv = null;
    target.rvAddress = null;
    target.srl = null;

    // Both listeners are detached and their view references dropped, so neither view still points
    // at the activity.
    view2131297975.setOnClickListener(null);
    view2131297975 = null;
    view2131297953.setOnClickListener(null);
    view2131297953 = null;
  }
}

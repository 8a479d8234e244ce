/*
 * Connects AmountMoneyActivity's annotated view fields and its close click to views in the
 * inflated layout, and unbind reverses every link.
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

public class AmountMoneyActivity_ViewBinding implements Unbinder {
  private AmountMoneyActivity target;

  private View view2131297953;

  public AmountMoneyActivity_ViewBinding(AmountMoneyActivity target) {
    // Looks views up under the window's decor view, so the content view must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public AmountMoneyActivity_ViewBinding(final AmountMoneyActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or has the wrong type, and the message
    // names the field.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rvAmountMoney = Utils.findRequiredViewAsType(source, R.id.rv_amount_money, "field 'rvAmountMoney'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.finish, "method 'onViewClicked'");
    // The finish view is kept so unbind can detach its listener later.
    view2131297953 = view;
    // A debouncing listener filters rapid repeat taps before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AmountMoneyActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.rvAmountMoney = null;
    target.srl = null;

    // Detaching the listener drops the view's reference back to the activity.
    view2131297953.setOnClickListener(null);
    view2131297953 = null;
  }
}

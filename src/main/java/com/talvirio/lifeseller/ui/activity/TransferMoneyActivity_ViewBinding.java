/*
 * Connects TransferMoneyActivity's annotated fields to views found by id under a root view, and
 * routes taps on the back icon, the record link and the withdraw button to onViewClicked. The
 * constructors do the lookups and set the listeners, and unbind reverses both. An instance can be
 * unbound only once.
 */
package com.talvirio.lifeseller.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;

public class TransferMoneyActivity_ViewBinding implements Unbinder {
  private TransferMoneyActivity target;

  /**
   * Each of these three fields holds one clickable view so that unbind can detach its listener.
   * The withdraw button has no matching field in the activity, so this is its only reference.
   */
  private View view7f0906a1;

  private View view7f0906b7;

  private View view7f090c56;

  public TransferMoneyActivity_ViewBinding(TransferMoneyActivity target) {
    // Uses the window's decor view as the root, so every id is searched for across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  public TransferMoneyActivity_ViewBinding(final TransferMoneyActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredViewAsType throws if the id is missing or the view has another
    // type, and the quoted field name appears in that error message.
    target.stateBarLayout = Utils.findRequiredViewAsType(source, R.id.state_bar_layout, "field 'stateBarLayout'", LinearLayout.class);
    target.viewTitleTop = Utils.findRequiredViewAsType(source, R.id.view_title_top, "field 'viewTitleTop'", TextView.class);
    // A view that is both a field and a click target is looked up once, cast into the field, and
    // kept for unbinding.
    view = Utils.findRequiredView(source, R.id.return_iv, "field 'returnIv' and method 'onViewClicked'");
    target.returnIv = Utils.castView(view, R.id.return_iv, "field 'returnIv'", ImageView.class);
    view7f0906a1 = view;
    // Each click listener is a ButterKnife DebouncingOnClickListener, which guards against rapid
    // repeat clicks and then passes the clicked view to the activity's onViewClicked switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightIv = Utils.findRequiredViewAsType(source, R.id.right_iv, "field 'rightIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.right_tv, "field 'rightTv' and method 'onViewClicked'");
    target.rightTv = Utils.castView(view, R.id.right_tv, "field 'rightTv'", TextView.class);
    view7f0906b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewTitleLine = Utils.findRequiredView(source, R.id.view_title_line, "field 'viewTitleLine'");
    target.acbarBg = Utils.findRequiredViewAsType(source, R.id.acbar_bg, "field 'acbarBg'", RelativeLayout.class);
    target.actionBarLayout = Utils.findRequiredViewAsType(source, R.id.action_bar_layout, "field 'actionBarLayout'", RelativeLayout.class);
    target.transferMoney = Utils.findRequiredViewAsType(source, R.id.transfer_money, "field 'transferMoney'", EditText.class);
    target.tvOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'tvOrderCount'", TextView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.llNotAccountEntryOrder = Utils.findRequiredViewAsType(source, R.id.ll_not_account_entry_order, "field 'llNotAccountEntryOrder'", LinearLayout.class);
    // Only a listener is attached here; the activity never reads this button through a field.
    view = Utils.findRequiredView(source, R.id.tv_withdraw_now, "method 'onViewClicked'");
    view7f090c56 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TransferMoneyActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so the binding no longer holds the activity even if
    // a later step fails.
    this.target = null;

    target.stateBarLayout = null;
    target.viewTitleTop = null;
    target.returnIv = null;
    target.titleTv = null;
    target.rightIv = null;
    target.rightTv = null;
    target.viewTitleLine = null;
    target.acbarBg = null;
    target.actionBarLayout = null;
    target.transferMoney = null;
    target.tvOrderCount = null;
    target.srl = null;
    target.recyclerView = null;
    target.llNotAccountEntryOrder = null;

    // Removing the listeners drops the anonymous classes' hold on the activity, and nulling the
    // saved views lets them be released as well.
    view7f0906a1.setOnClickListener(null);
    view7f0906a1 = null;
    view7f0906b7.setOnClickListener(null);
    view7f0906b7 = null;
    view7f090c56.setOnClickListener(null);
    view7f090c56 = null;
  }
}

/*
 * Binds a TakeCashApplyActivity to its layout: it finds each required view by id, casts it to the
 * field's type and assigns it to the activity. It sends clicks on the return icon and on the right
 * text to the activity's onViewClicked. The two clickable views are also kept here so that unbind
 * can later remove their listeners. unbind clears the target and every bound field, and it may run
 * only once per binding.
 */
package com.talvirio.lifeseller.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;

/**
 * 申请提现
 */
public class TakeCashApplyActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value here marks the binding as already
   * cleared.
   */
  private TakeCashApplyActivity target;

  private View view2131297953;

  private View view2131297975;

  public TakeCashApplyActivity_ViewBinding(TakeCashApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TakeCashApplyActivity_ViewBinding(final TakeCashApplyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the source tree; the quoted text names the
    // field and method for that error message.
    view = Utils.findRequiredView(source, R.id.return_iv, "field 'returnIv' and method 'onViewClicked'");
    target.returnIv = Utils.castView(view, R.id.return_iv, "field 'returnIv'", ImageView.class);
    view2131297953 = view;
    // Butterknife's debouncing listener drops a second tap that lands before the first one has
    // been handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_tv, "field 'rightTv' and method 'onViewClicked'");
    target.rightTv = Utils.castView(view, R.id.right_tv, "field 'rightTv'", TextView.class);
    view2131297975 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.moneyEt = Utils.findRequiredViewAsType(source, R.id.money_et, "field 'moneyEt'", EditText.class);
  }

  @Override
  public void unbind() {
    TakeCashApplyActivity target = this.target;
    // A second unbind on the same binding fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnIv = null;
    target.titleTv = null;
    target.rightTv = null;
    target.moneyEt = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which capture
    // the activity.
    view2131297953.setOnClickListener(null);
    view2131297953 = null;
    view2131297975.setOnClickListener(null);
    view2131297975 = null;
  }
}

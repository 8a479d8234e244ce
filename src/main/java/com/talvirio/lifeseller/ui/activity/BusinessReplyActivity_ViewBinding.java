/*
 * Wires BusinessReplyActivity to its layout. Six views go into the activity's fields, and the back
 * arrow and commit button both forward taps to the single onViewClicked method, which tells them
 * apart by id. The two clickable views are kept in their own fields so that unbind can remove
 * their listeners.
 */
package com.talvirio.lifeseller.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;

public class BusinessReplyActivity_ViewBinding implements Unbinder {
  private BusinessReplyActivity target;

  private View returnView;

  private View commitView;

  public BusinessReplyActivity_ViewBinding(BusinessReplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BusinessReplyActivity_ViewBinding(final BusinessReplyActivity target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.adviceEt = Utils.findRequiredViewAsType(source, R.id.advice_et, "field 'adviceEt'", EditText.class);
    target.businessOrderId = Utils.findRequiredViewAsType(source, R.id.business_order_id, "field 'businessOrderId'", TextView.class);
    target.businessSellname = Utils.findRequiredViewAsType(source, R.id.business_sellname, "field 'businessSellname'", TextView.class);
    target.businessPhone = Utils.findRequiredViewAsType(source, R.id.business_phone, "field 'businessPhone'", TextView.class);
    target.businessPrice = Utils.findRequiredViewAsType(source, R.id.business_price, "field 'businessPrice'", TextView.class);
    // The clickable views are not fields on the activity, so they are looked up as plain views,
    // and the description names the method rather than a field.
    View view;
    view = Utils.findRequiredView(source, R.id.return_iv, "method 'onViewClicked'");
    returnView = view;
    // Taps pass through ButterKnife's debouncing listener, which drops clicks that come too close
    // to the previous one, before reaching onViewClicked with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit_tv, "method 'onViewClicked'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BusinessReplyActivity target = this.target;
    // Fields are cleared before the listeners are removed; a repeat unbind throws because target
    // is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.adviceEt = null;
    target.businessOrderId = null;
    target.businessSellname = null;
    target.businessPhone = null;
    target.businessPrice = null;

    returnView.setOnClickListener(null);
    returnView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}

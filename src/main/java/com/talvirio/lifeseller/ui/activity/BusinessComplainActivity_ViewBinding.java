/*
 * Connects BusinessComplainActivity to its layout: it fills the back-arrow and title fields and
 * forwards back-arrow taps to onViewClicked. The tapped view is kept in returnView so that unbind
 * can detach the listener after clearing the fields.
 */
package com.talvirio.lifeseller.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;

public class BusinessComplainActivity_ViewBinding implements Unbinder {
  private BusinessComplainActivity target;

  private View returnView;

  public BusinessComplainActivity_ViewBinding(BusinessComplainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BusinessComplainActivity_ViewBinding(final BusinessComplainActivity target, View source) {
    this.target = target;

    View view;
    // The back arrow is both a bound field and a click target, so it is looked up once and then
    // cast. The description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.return_iv, "field 'returnIv' and method 'onViewClicked'");
    target.returnIv = Utils.castView(view, R.id.return_iv, "field 'returnIv'", ImageView.class);
    returnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    BusinessComplainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnIv = null;
    target.titleTv = null;

    // Removing the listener stops later taps from calling into the activity after unbind.
    returnView.setOnClickListener(null);
    returnView = null;
  }
}

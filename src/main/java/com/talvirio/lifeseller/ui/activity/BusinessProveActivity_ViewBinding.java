/*
 * Fills the back-arrow and title fields of BusinessProveActivity from the given root view, which
 * defaults to the window's decor view, and nulls them on unbind. Only fields are bound, so there
 * is no listener to detach.
 */
package com.talvirio.lifeseller.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;

public class BusinessProveActivity_ViewBinding implements Unbinder {
  private BusinessProveActivity target;

  public BusinessProveActivity_ViewBinding(BusinessProveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BusinessProveActivity_ViewBinding(BusinessProveActivity target, View source) {
    this.target = target;

    target.returnIv = Utils.findRequiredViewAsType(source, R.id.return_iv, "field 'returnIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    BusinessProveActivity target = this.target;
    // A repeated unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnIv = null;
    target.titleTv = null;
  }
}

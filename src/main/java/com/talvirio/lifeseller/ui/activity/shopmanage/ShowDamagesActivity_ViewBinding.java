/*
 * Binds ShowDamagesActivity's annotated view fields to views from its layout and clears them
 * again. The one-argument constructor uses the activity window's decor view as the search root and
 * passes it to the two-argument constructor. That constructor looks up each of the five views by
 * id and casts it to the field's type. unbind sets those fields to null and can succeed only once
 * per binding.
 */
package com.talvirio.lifeseller.ui.activity.shopmanage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;

public class ShowDamagesActivity_ViewBinding implements Unbinder {
  private ShowDamagesActivity target;

  @UiThread
  public ShowDamagesActivity_ViewBinding(ShowDamagesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowDamagesActivity_ViewBinding(ShowDamagesActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is not found or
    // the view has a different type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.returnIv = Utils.findRequiredViewAsType(source, R.id.return_iv, "field 'returnIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.tvCompensationRatio = Utils.findRequiredViewAsType(source, R.id.tv_compensation_ratio, "field 'tvCompensationRatio'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowDamagesActivity target = this.target;
    // A second call to unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.returnIv = null;
    target.titleTv = null;
    target.tvCompensationRatio = null;
  }
}

/*
 * Binds six views of the food-collocation screen to the activity's fields by id, using the
 * window's decor view as the root when no other root is given. Each lookup is required and
 * type-checked, so a missing id or a view of the wrong class fails during binding. unbind clears
 * every field and throws if called a second time; unlike the create screen's binding it attaches
 * no click listeners, because the activity wires its own.
 */
package com.talvirio.lifeseller.ui.activity.collocation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;

/**
 * 菜品搭配
 */
public class FoodCollocationActivity_ViewBinding implements Unbinder {
  private FoodCollocationActivity target;

  public FoodCollocationActivity_ViewBinding(FoodCollocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FoodCollocationActivity_ViewBinding(FoodCollocationActivity target, View source) {
    this.target = target;

    target.returnIv = Utils.findRequiredViewAsType(source, R.id.return_iv, "field 'returnIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.tvCreate = Utils.findRequiredViewAsType(source, R.id.tv_create, "field 'tvCreate'", TextView.class);
    target.colloctionRecyclerview = Utils.findRequiredViewAsType(source, R.id.colloction_recyclerview, "field 'colloctionRecyclerview'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.colloction_srl, "field 'srl'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FoodCollocationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnIv = null;
    target.titleTv = null;
    target.rightTv = null;
    target.tvCreate = null;
    target.colloctionRecyclerview = null;
    target.srl = null;
  }
}

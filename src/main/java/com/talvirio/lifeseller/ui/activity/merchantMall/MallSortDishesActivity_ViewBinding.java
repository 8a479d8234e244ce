/*
 * Binds the six view fields of MallSortDishesActivity to views found by resource id under a root
 * view, and clears them all on unbind. No click listeners are attached here, since the activity
 * sets its own handlers in initView. unbind nulls target first, so a second call throws.
 */
package com.talvirio.lifeseller.ui.activity.merchantMall;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;

public class MallSortDishesActivity_ViewBinding implements Unbinder {
  private MallSortDishesActivity target;

  public MallSortDishesActivity_ViewBinding(MallSortDishesActivity target) {
    // The window's decor view serves as the lookup root, so the content view must be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public MallSortDishesActivity_ViewBinding(MallSortDishesActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has another type, and the error names the
    // field.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.returnIv = Utils.findRequiredViewAsType(source, R.id.return_iv, "field 'returnIv'", ImageView.class);
    target.rvSortDishes = Utils.findRequiredViewAsType(source, R.id.rv_sort_dishes, "field 'rvSortDishes'", RecyclerView.class);
    target.llGuide = Utils.findRequiredViewAsType(source, R.id.ll_guide, "field 'llGuide'", LinearLayout.class);
    target.ivLead = Utils.findRequiredViewAsType(source, R.id.iv_lead, "field 'ivLead'", ImageView.class);
  }

  @Override
  public void unbind() {
    MallSortDishesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.rightTv = null;
    target.returnIv = null;
    target.rvSortDishes = null;
    target.llGuide = null;
    target.ivLead = null;
  }
}

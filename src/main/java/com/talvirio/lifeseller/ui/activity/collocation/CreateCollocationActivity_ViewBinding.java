/*
 * Binds the create-collocation screen's views to its activity's fields and sends taps on four
 * views to the activity's single onViewClicked handler. The constructor looks each view up by id,
 * stores the text and list views in the activity, and keeps the clickable views so unbind can
 * later detach their listeners. Every lookup is required, so a layout lacking any of these ids
 * fails while binding instead of leaving a null field.
 */
package com.talvirio.lifeseller.ui.activity.collocation;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;

/**
 * 创建菜品搭配
 */
public class CreateCollocationActivity_ViewBinding implements Unbinder {
  private CreateCollocationActivity target;

  private View rightTvView;
  private View tvFoodAddView;
  private View returnIvView;
  private View tvCheckSubmitView;

  /**
   * Uses the window's decor view as the root, so every id below must be present somewhere in the
   * activity's content.
   */
  public CreateCollocationActivity_ViewBinding(CreateCollocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreateCollocationActivity_ViewBinding(final CreateCollocationActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.uniform_title, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_tv, "field 'rightTv' and method 'onViewClicked'");
    target.rightTv = Utils.castView(view, R.id.right_tv, "field 'rightTv'", TextView.class);
    rightTvView = view;
    // DebouncingOnClickListener drops a second tap that lands before the first has been handled,
    // so one quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_food_add, "field 'tvFoodAdd' and method 'onViewClicked'");
    target.tvFoodAdd = Utils.castView(view, R.id.tv_food_add, "field 'tvFoodAdd'", TextView.class);
    tvFoodAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.sendRecycler = Utils.findRequiredViewAsType(source, R.id.send_recycler, "field 'sendRecycler'", RecyclerView.class);
    // The back and submit views are looked up only to attach the shared handler and are not stored
    // on the activity; onViewClicked has to branch on the clicked view's id.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    returnIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_submit, "method 'onViewClicked'");
    tvCheckSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreateCollocationActivity target = this.target;
    // Unbinding can happen only once; a second call throws instead of silently working on cleared
    // state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.rightTv = null;
    target.tvFoodAdd = null;
    target.tvTitle = null;
    target.sendRecycler = null;

    // Listeners are detached before the held views are dropped, so the anonymous listeners stop
    // referencing the activity.
    rightTvView.setOnClickListener(null);
    rightTvView = null;
    tvFoodAddView.setOnClickListener(null);
    tvFoodAddView = null;
    returnIvView.setOnClickListener(null);
    returnIvView = null;
    tvCheckSubmitView.setOnClickListener(null);
    tvCheckSubmitView = null;
  }
}

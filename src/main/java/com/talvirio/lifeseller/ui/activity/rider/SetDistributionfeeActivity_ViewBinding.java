/*
 * Binds SetDistributionfeeActivity's annotated fields to views found in a source view and routes
 * clicks on the confirm, return, minus and plus views to onViewClicked. Each found view is checked
 * for presence and cast to its field type. unbind clears the fields and listeners and may be
 * called only once.
 */
package com.talvirio.lifeseller.ui.activity.rider;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;

public class SetDistributionfeeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind then throws.
   */
  private SetDistributionfeeActivity target;

  /**
   * Kept only so unbind can detach the click listeners.
   */
  private View btConfirmClickView;
  private View returnIvClickView;
  private View ivWeightReduceClickView;
  private View ivWeightAddClickView;

  public SetDistributionfeeActivity_ViewBinding(SetDistributionfeeActivity target) {
    // Uses the window's decor view as the root for finding views.
    this(target, target.getWindow().getDecorView());
  }

  public SetDistributionfeeActivity_ViewBinding(final SetDistributionfeeActivity target,
      View source) {
    this.target = target;

    View view;
    // The string names the field in the error raised when the view is missing.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.tvOverWeightTips = Utils.findRequiredViewAsType(source, R.id.tv_over_weight_tips, "field 'tvOverWeightTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'onViewClicked'");
    target.btConfirm = Utils.castView(view, R.id.bt_confirm, "field 'btConfirm'", Button.class);
    btConfirmClickView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives right after another; all
    // four clickable views share onViewClicked, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.return_iv, "field 'returnIv' and method 'onViewClicked'");
    target.returnIv = Utils.castView(view, R.id.return_iv, "field 'returnIv'", ImageView.class);
    returnIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_weight_reduce, "field 'ivWeightReduce' and method 'onViewClicked'");
    target.ivWeightReduce = Utils.castView(view, R.id.iv_weight_reduce, "field 'ivWeightReduce'", ImageView.class);
    ivWeightReduceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etWeight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'etWeight'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_weight_add, "field 'ivWeightAdd' and method 'onViewClicked'");
    target.ivWeightAdd = Utils.castView(view, R.id.iv_weight_add, "field 'ivWeightAdd'", ImageView.class);
    ivWeightAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etWeightPrice = Utils.findRequiredViewAsType(source, R.id.et_weight_price, "field 'etWeightPrice'", EditText.class);
  }

  @Override
  public void unbind() {
    SetDistributionfeeActivity target = this.target;
    // Guards against a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.tvOverWeightTips = null;
    target.btConfirm = null;
    target.returnIv = null;
    target.rv = null;
    target.ivWeightReduce = null;
    target.etWeight = null;
    target.ivWeightAdd = null;
    target.etWeightPrice = null;

    // Listeners are cleared before the references are dropped, so the views no longer call into
    // the activity.
    btConfirmClickView.setOnClickListener(null);
    btConfirmClickView = null;
    returnIvClickView.setOnClickListener(null);
    returnIvClickView = null;
    ivWeightReduceClickView.setOnClickListener(null);
    ivWeightReduceClickView = null;
    ivWeightAddClickView.setOnClickListener(null);
    ivWeightAddClickView = null;
  }
}

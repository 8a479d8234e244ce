/*
 * Wires the activity's annotated view fields to views found by id, and clears them again on
 * unbind. The one-argument constructor searches the activity window's decor view, and the
 * two-argument one searches any given root. Each lookup passes a field description that appears in
 * the error raised when a required view is missing or has the wrong type. unbind sets every bound
 * field to null and then marks the binding as cleared.
 */
package com.talvirio.lifeseller.ui.activity.advert;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;

public class AdvertCreateRedActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value here means the bindings are already
   * gone.
   */
  private AdvertCreateRedActivity target;

  public AdvertCreateRedActivity_ViewBinding(AdvertCreateRedActivity target) {
    // Uses the decor view as the search root, so the layout must already be set on the activity
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public AdvertCreateRedActivity_ViewBinding(AdvertCreateRedActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the declared type, failing
    // right away if either step cannot be done.
    target.returnIv = Utils.findRequiredViewAsType(source, R.id.ivReturn, "field 'returnIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'titleTv'", TextView.class);
    target.rl_market_tool_bottom = Utils.findRequiredViewAsType(source, R.id.rl_market_tool_bottom, "field 'rl_market_tool_bottom'", RelativeLayout.class);
    target.et_market_red_money = Utils.findRequiredViewAsType(source, R.id.et_market_red_money, "field 'et_market_red_money'", EditText.class);
    target.et_market_red_money_min = Utils.findRequiredViewAsType(source, R.id.et_market_red_money_min, "field 'et_market_red_money_min'", EditText.class);
    target.et_market_red_money_num = Utils.findRequiredViewAsType(source, R.id.et_market_red_money_num, "field 'et_market_red_money_num'", EditText.class);
    target.ll_market_red_select_time_use = Utils.findRequiredViewAsType(source, R.id.ll_market_red_select_time_use, "field 'll_market_red_select_time_use'", LinearLayout.class);
    target.ll_market_red_select_time_get = Utils.findRequiredViewAsType(source, R.id.ll_market_red_select_time_get, "field 'll_market_red_select_time_get'", LinearLayout.class);
    target.tv_market_red_select_time_get = Utils.findRequiredViewAsType(source, R.id.tv_market_red_select_time_get, "field 'tv_market_red_select_time_get'", TextView.class);
    target.tv_market_red_select_time_use = Utils.findRequiredViewAsType(source, R.id.tv_market_red_select_time_use, "field 'tv_market_red_select_time_use'", TextView.class);
    target.tv_market_tool_submit = Utils.findRequiredViewAsType(source, R.id.tv_market_tool_submit, "field 'tv_market_tool_submit'", TextView.class);
  }

  @Override
  public void unbind() {
    AdvertCreateRedActivity target = this.target;
    // A second unbind call throws here instead of clearing the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field so the activity no longer holds references to its views after
    // unbinding.
    target.returnIv = null;
    target.titleTv = null;
    target.rl_market_tool_bottom = null;
    target.et_market_red_money = null;
    target.et_market_red_money_min = null;
    target.et_market_red_money_num = null;
    target.ll_market_red_select_time_use = null;
    target.ll_market_red_select_time_get = null;
    target.tv_market_red_select_time_get = null;
    target.tv_market_red_select_time_use = null;
    target.tv_market_tool_submit = null;
  }
}

/*
 * Looks up each view that the verification-result activity needs from a root view and stores it in
 * the activity's fields, with no click handling of its own. The one-argument constructor searches
 * the window's decor view. unbind nulls every one of those fields once, so the activity stops
 * holding its views.
 */
package com.talvirio.lifeseller.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;

public class SaoSaoCodeSuccActivity_ViewBinding implements Unbinder {
  private SaoSaoCodeSuccActivity target;

  /**
   * The decor view contains the whole window content, so every id from the activity's layout can
   * be found from it.
   */
  public SaoSaoCodeSuccActivity_ViewBinding(SaoSaoCodeSuccActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SaoSaoCodeSuccActivity_ViewBinding(SaoSaoCodeSuccActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class, so a layout
    // that lacks any of these views fails at bind time.
    target.stateBarLayout = Utils.findRequiredViewAsType(source, R.id.state_bar_layout, "field 'stateBarLayout'", LinearLayout.class);
    target.viewTitleTop = Utils.findRequiredViewAsType(source, R.id.view_title_top, "field 'viewTitleTop'", TextView.class);
    target.returnIv = Utils.findRequiredViewAsType(source, R.id.return_iv, "field 'returnIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightIv = Utils.findRequiredViewAsType(source, R.id.right_iv, "field 'rightIv'", ImageView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.rightTvCount = Utils.findRequiredViewAsType(source, R.id.right_tv_count, "field 'rightTvCount'", TextView.class);
    // viewTitleLine is stored as a plain View, so no cast is checked for it.
    target.viewTitleLine = Utils.findRequiredView(source, R.id.view_title_line, "field 'viewTitleLine'");
    target.acbarBg = Utils.findRequiredViewAsType(source, R.id.acbar_bg, "field 'acbarBg'", RelativeLayout.class);
    target.actionBarLayout = Utils.findRequiredViewAsType(source, R.id.action_bar_layout, "field 'actionBarLayout'", RelativeLayout.class);
    target.saosaoSucc = Utils.findRequiredViewAsType(source, R.id.saosao_succ, "field 'saosaoSucc'", ImageView.class);
    target.saosaoText = Utils.findRequiredViewAsType(source, R.id.saosao_text, "field 'saosaoText'", TextView.class);
    target.btnSuccHome = Utils.findRequiredViewAsType(source, R.id.btn_succ_home, "field 'btnSuccHome'", Button.class);
    target.btnSuccDetail = Utils.findRequiredViewAsType(source, R.id.btn_succ_detail, "field 'btnSuccDetail'", Button.class);
    target.layoutSucc = Utils.findRequiredViewAsType(source, R.id.layout_succ, "field 'layoutSucc'", LinearLayout.class);
    target.btnError = Utils.findRequiredViewAsType(source, R.id.btn_error, "field 'btnError'", Button.class);
  }

  @Override
  public void unbind() {
    SaoSaoCodeSuccActivity target = this.target;
    // Clearing target first makes any later unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is nulled here; a field added there needs a matching
    // line here.
    target.stateBarLayout = null;
    target.viewTitleTop = null;
    target.returnIv = null;
    target.titleTv = null;
    target.rightIv = null;
    target.rightTv = null;
    target.rightTvCount = null;
    target.viewTitleLine = null;
    target.acbarBg = null;
    target.actionBarLayout = null;
    target.saosaoSucc = null;
    target.saosaoText = null;
    target.btnSuccHome = null;
    target.btnSuccDetail = null;
    target.layoutSucc = null;
    target.btnError = null;
  }
}

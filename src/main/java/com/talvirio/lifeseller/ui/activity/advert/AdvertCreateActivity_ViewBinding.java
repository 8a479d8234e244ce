/*
 * Connects the annotated fields of AdvertCreateActivity to the views of its layout and later
 * disconnects them. Construction takes a root view, by default the decor view of the activity
 * window. It looks up each id under that root and writes the typed view straight into the matching
 * package-private field of the activity. unbind reverses this by dropping the activity reference
 * and nulling each of those fields, so it must follow construction and may run only once per
 * binding object. Adding, removing or renaming a @BindView field in the activity needs the same
 * change in both the constructor and unbind.
 */
package com.talvirio.lifeseller.ui.activity.advert;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.talvirio.lifeseller.R;

/**
 * Implementing Unbinder lets a holder of this object release the views through that interface
 * without knowing the activity type.
 */
public class AdvertCreateActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind. It also serves as the flag that tells unbind
   * whether the bindings are still live.
   */
  private AdvertCreateActivity target;

  /**
   * The decor view is the root of the whole window tree, so every id in the content layout can be
   * found under it. The content view must already be set, otherwise the required lookups throw.
   */
  public AdvertCreateActivity_ViewBinding(AdvertCreateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id. Passing a view other than the decor view limits the
   * lookups to that subtree.
   */
  public AdvertCreateActivity_ViewBinding(AdvertCreateActivity target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType finds the view by id and casts it to the given class, throwing
    // IllegalStateException when the id is absent or the view has another type. The quoted text
    // names the field in that message. If a lookup throws partway, the fields assigned before it
    // keep their views and the later ones stay null.
    target.stateBarLayout = Utils.findRequiredViewAsType(source, R.id.state_bar_layout, "field 'stateBarLayout'", LinearLayout.class);
    target.viewTitleTop = Utils.findRequiredViewAsType(source, R.id.view_title_top, "field 'viewTitleTop'", TextView.class);
    target.returnIv = Utils.findRequiredViewAsType(source, R.id.return_iv, "field 'returnIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightIv = Utils.findRequiredViewAsType(source, R.id.right_iv, "field 'rightIv'", ImageView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.rightTvCount = Utils.findRequiredViewAsType(source, R.id.right_tv_count, "field 'rightTvCount'", TextView.class);
    // viewTitleLine is declared as a plain View, so the untyped findRequiredView is enough and no
    // class check is made.
    target.viewTitleLine = Utils.findRequiredView(source, R.id.view_title_line, "field 'viewTitleLine'");
    // The layout id aCbar_bg is spelled differently from the field acbarBg. Binding goes by id, so
    // only the id has to match the layout.
    target.acbarBg = Utils.findRequiredViewAsType(source, R.id.aCbar_bg, "field 'acbarBg'", RelativeLayout.class);
    target.actionBarLayout = Utils.findRequiredViewAsType(source, R.id.action_bar_layout, "field 'actionBarLayout'", RelativeLayout.class);
    target.tvAdvertCreateYinliu = Utils.findRequiredViewAsType(source, R.id.tv_advert_create_yinliu, "field 'tvAdvertCreateYinliu'", TextView.class);
    target.tvAdvertCreateHongbao = Utils.findRequiredViewAsType(source, R.id.tv_advert_create_hongbao, "field 'tvAdvertCreateHongbao'", TextView.class);
    target.tvAdvertCreateTuiguang = Utils.findRequiredViewAsType(source, R.id.tv_advert_create_tuiguang, "field 'tvAdvertCreateTuiguang'", TextView.class);
    target.tvAdvertCreateSelectTitle = Utils.findRequiredViewAsType(source, R.id.tv_advert_create_select_title, "field 'tvAdvertCreateSelectTitle'", TextView.class);
    target.rlAdvertCreateSelectYinliu = Utils.findRequiredViewAsType(source, R.id.rl_advert_create_select_yinliu, "field 'rlAdvertCreateSelectYinliu'", RelativeLayout.class);
    // RoundedImageView comes from the roundedimageview library, so the view at this id must be of
    // that class for the type check to pass.
    target.riAdvertCreateSelectYinliuOverHead = Utils.findRequiredViewAsType(source, R.id.ri_advert_create_select_yinliu_over_head, "field 'riAdvertCreateSelectYinliuOverHead'", RoundedImageView.class);
    target.tvAdvertCreateSelectYinliuOverTitle = Utils.findRequiredViewAsType(source, R.id.tv_advert_create_select_yinliu_over_title, "field 'tvAdvertCreateSelectYinliuOverTitle'", TextView.class);
    target.ivAdvertCreateSelectYinliuOverDelete = Utils.findRequiredViewAsType(source, R.id.iv_advert_create_select_yinliu_over_delete, "field 'ivAdvertCreateSelectYinliuOverDelete'", ImageView.class);
    target.llAdvertCreateSelectYinliuOver = Utils.findRequiredViewAsType(source, R.id.ll_advert_create_select_yinliu_over, "field 'llAdvertCreateSelectYinliuOver'", LinearLayout.class);
    target.rlAdvertCreateSelectRed = Utils.findRequiredViewAsType(source, R.id.rl_advert_create_select_red, "field 'rlAdvertCreateSelectRed'", RelativeLayout.class);
    target.tvAdvertCreateSelectRedOverTitle = Utils.findRequiredViewAsType(source, R.id.tv_advert_create_select_red_over_title, "field 'tvAdvertCreateSelectRedOverTitle'", TextView.class);
    target.tvAdvertCreateSelectRedOverDate = Utils.findRequiredViewAsType(source, R.id.tv_advert_create_select_red_over_date, "field 'tvAdvertCreateSelectRedOverDate'", TextView.class);
    target.tvAdvertCreateSelectRedOverCount = Utils.findRequiredViewAsType(source, R.id.tv_advert_create_select_red_over_count, "field 'tvAdvertCreateSelectRedOverCount'", TextView.class);
    target.ivAdvertCreateSelectRedOverDelete = Utils.findRequiredViewAsType(source, R.id.iv_advert_create_select_red_over_delete, "field 'ivAdvertCreateSelectRedOverDelete'", ImageView.class);
    target.ivAdvertCreateSelectRedOverEdit = Utils.findRequiredViewAsType(source, R.id.iv_advert_create_select_red_over_edit, "field 'ivAdvertCreateSelectRedOverEdit'", ImageView.class);
    target.llAdvertCreateSelectRedOver = Utils.findRequiredViewAsType(source, R.id.ll_advert_create_select_red_over, "field 'llAdvertCreateSelectRedOver'", LinearLayout.class);
    target.ivAdvertCreateSelectTuiguangImage = Utils.findRequiredViewAsType(source, R.id.iv_advert_create_select_tuiguang_image, "field 'ivAdvertCreateSelectTuiguangImage'", ImageView.class);
    target.ivAdvertCreateSelectTuiguangAdd = Utils.findRequiredViewAsType(source, R.id.iv_advert_create_select_tuiguang_add, "field 'ivAdvertCreateSelectTuiguangAdd'", ImageView.class);
    target.ivAdvertCreateSelectTuiguangDelete = Utils.findRequiredViewAsType(source, R.id.iv_advert_create_select_tuiguang_delete, "field 'ivAdvertCreateSelectTuiguangDelete'", ImageView.class);
    target.rlAdvertCreateSelectTuiguang = Utils.findRequiredViewAsType(source, R.id.rl_advert_create_select_tuiguang, "field 'rlAdvertCreateSelectTuiguang'", RelativeLayout.class);
    target.tvAdvertCreateStartTime = Utils.findRequiredViewAsType(source, R.id.tv_advert_create_start_time, "field 'tvAdvertCreateStartTime'", TextView.class);
    target.rlAdvertCreateStartTime = Utils.findRequiredViewAsType(source, R.id.rl_advert_create_start_time, "field 'rlAdvertCreateStartTime'", RelativeLayout.class);
    target.tvAdvertCreateEndTime = Utils.findRequiredViewAsType(source, R.id.tv_advert_create_end_time, "field 'tvAdvertCreateEndTime'", TextView.class);
    target.rlAdvertCreateEndTime = Utils.findRequiredViewAsType(source, R.id.rl_advert_create_end_time, "field 'rlAdvertCreateEndTime'", RelativeLayout.class);
    target.tvAdvertCreateMoneyOne = Utils.findRequiredViewAsType(source, R.id.tv_advert_create_money_one, "field 'tvAdvertCreateMoneyOne'", TextView.class);
    target.tvAdvertCreateMoneyTwo = Utils.findRequiredViewAsType(source, R.id.tv_advert_create_money_two, "field 'tvAdvertCreateMoneyTwo'", TextView.class);
    target.tvAdvertCreateShow = Utils.findRequiredViewAsType(source, R.id.tv_advert_create_show, "field 'tvAdvertCreateShow'", TextView.class);
    target.rlAdvertCreateShow = Utils.findRequiredViewAsType(source, R.id.rl_advert_create_show, "field 'rlAdvertCreateShow'", RelativeLayout.class);
    target.tvAdvertCreateSave = Utils.findRequiredViewAsType(source, R.id.tv_advert_create_save, "field 'tvAdvertCreateSave'", TextView.class);
    // The assignments do not depend on each other, so their order has no effect. If two fields
    // used the same id, both would hold the same view.
    target.llAdvertCreateSelectTuiguang = Utils.findRequiredViewAsType(source, R.id.ll_advert_create_select_tuiguang, "field 'llAdvertCreateSelectTuiguang'", LinearLayout.class);
  }

  /**
   * Releases the view references held in the activity fields, so those fields no longer keep the
   * views reachable.
   */
  @Override
  public void unbind() {
    AdvertCreateActivity target = this.target;
    // A second call fails fast here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any further call is rejected by the check
    // above.
    this.target = null;

    // Each line mirrors one assignment in the constructor. A field assigned there but left out
    // here keeps its view after unbind. Any use of these fields after this point, such as a later
    // setSelect call, throws NullPointerException.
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
    target.tvAdvertCreateYinliu = null;
    target.tvAdvertCreateHongbao = null;
    target.tvAdvertCreateTuiguang = null;
    target.tvAdvertCreateSelectTitle = null;
    target.rlAdvertCreateSelectYinliu = null;
    target.riAdvertCreateSelectYinliuOverHead = null;
    target.tvAdvertCreateSelectYinliuOverTitle = null;
    target.ivAdvertCreateSelectYinliuOverDelete = null;
    target.llAdvertCreateSelectYinliuOver = null;
    target.rlAdvertCreateSelectRed = null;
    target.tvAdvertCreateSelectRedOverTitle = null;
    target.tvAdvertCreateSelectRedOverDate = null;
    target.tvAdvertCreateSelectRedOverCount = null;
    target.ivAdvertCreateSelectRedOverDelete = null;
    target.ivAdvertCreateSelectRedOverEdit = null;
    target.llAdvertCreateSelectRedOver = null;
    target.ivAdvertCreateSelectTuiguangImage = null;
    target.ivAdvertCreateSelectTuiguangAdd = null;
    target.ivAdvertCreateSelectTuiguangDelete = null;
    target.rlAdvertCreateSelectTuiguang = null;
    target.tvAdvertCreateStartTime = null;
    target.rlAdvertCreateStartTime = null;
    target.tvAdvertCreateEndTime = null;
    target.rlAdvertCreateEndTime = null;
    target.tvAdvertCreateMoneyOne = null;
    target.tvAdvertCreateMoneyTwo = null;
    target.tvAdvertCreateShow = null;
    target.rlAdvertCreateShow = null;
    target.tvAdvertCreateSave = null;
    target.llAdvertCreateSelectTuiguang = null;
  }
}

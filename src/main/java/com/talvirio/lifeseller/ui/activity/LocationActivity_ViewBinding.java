/*
 * Copies view references from a layout into the fields of a LocationActivity and later clears
 * them. The one-argument constructor uses the activity's window decor view as the search root and
 * hands off to the two-argument constructor. That constructor looks up each view by resource id,
 * so the activity's content must already be set. unbind drops the activity reference first and
 * then nulls every field, and only one unbind call is allowed.
 */
package com.talvirio.lifeseller.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.talvirio.lifeseller.R;

public class LocationActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields were filled; unbind sets it to null, which is how a repeated
   * unbind is detected.
   */
  private LocationActivity target;

  /**
   * Searches the whole window, so the activity's layout must already be inflated into it when this
   * runs.
   */
  public LocationActivity_ViewBinding(LocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LocationActivity_ViewBinding(LocationActivity target, View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field if the id is absent from source or
    // the view has a different class, so a layout change surfaces here at bind time rather than as
    // a later null.
    target.stateBarLayout = Utils.findRequiredViewAsType(source, R.id.state_bar_layout, "field 'stateBarLayout'", LinearLayout.class);
    target.viewTitleTop = Utils.findRequiredViewAsType(source, R.id.view_title_top, "field 'viewTitleTop'", TextView.class);
    target.returnIv = Utils.findRequiredViewAsType(source, R.id.return_iv, "field 'returnIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightIv = Utils.findRequiredViewAsType(source, R.id.right_iv, "field 'rightIv'", ImageView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.rightTvCount = Utils.findRequiredViewAsType(source, R.id.right_tv_count, "field 'rightTvCount'", TextView.class);
    // Bound as a plain View, so only its presence is checked, not its type.
    target.viewTitleLine = Utils.findRequiredView(source, R.id.view_title_line, "field 'viewTitleLine'");
    target.acbarBg = Utils.findRequiredViewAsType(source, R.id.acbar_bg, "field 'acbarBg'", RelativeLayout.class);
    target.actionBarLayout = Utils.findRequiredViewAsType(source, R.id.action_bar_layout, "field 'actionBarLayout'", RelativeLayout.class);
    target.locationSearch = Utils.findRequiredViewAsType(source, R.id.location_search, "field 'locationSearch'", ImageView.class);
    target.locationMap = Utils.findRequiredViewAsType(source, R.id.location_map, "field 'locationMap'", MapView.class);
    target.locationSureText = Utils.findRequiredViewAsType(source, R.id.location_sure_text, "field 'locationSureText'", TextView.class);
    target.locationInfo = Utils.findRequiredViewAsType(source, R.id.location_info, "field 'locationInfo'", TextView.class);
    target.locationLine = Utils.findRequiredView(source, R.id.location_line, "field 'locationLine'");
    target.locationInfoEdit = Utils.findRequiredViewAsType(source, R.id.location_info_edit, "field 'locationInfoEdit'", EditText.class);
  }

  @Override
  public void unbind() {
    LocationActivity target = this.target;
    // A second unbind call reaches this throw because the first call cleared the reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity no longer holds references to any bound view, including the MapView.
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
    target.locationSearch = null;
    target.locationMap = null;
    target.locationSureText = null;
    target.locationInfo = null;
    target.locationLine = null;
    target.locationInfoEdit = null;
  }
}

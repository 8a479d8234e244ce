/*
 * Wires the five views of the place-search screen into POICityActivity's fields by id and type,
 * and clears them again in unbind. No listeners are attached here; the activity sets its own.
 * unbind may run only once, because a second call finds target null and throws.
 */
package com.talvirio.lifeseller.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;

public class POICityActivity_ViewBinding implements Unbinder {
  private POICityActivity target;

  public POICityActivity_ViewBinding(POICityActivity target) {
    // Defaults to the window decor view, so each id only has to exist somewhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public POICityActivity_ViewBinding(POICityActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has a different type, naming the field
    // in the message.
    target.poiBack = Utils.findRequiredViewAsType(source, R.id.poi_back, "field 'poiBack'", ImageView.class);
    target.btnPoi = Utils.findRequiredViewAsType(source, R.id.btn_poi, "field 'btnPoi'", TextView.class);
    target.editPoi = Utils.findRequiredViewAsType(source, R.id.edit_poi, "field 'editPoi'", EditText.class);
    target.imgExit = Utils.findRequiredViewAsType(source, R.id.img_exit, "field 'imgExit'", ImageView.class);
    target.poiList = Utils.findRequiredViewAsType(source, R.id.poi_list, "field 'poiList'", ListView.class);
  }

  @Override
  public void unbind() {
    POICityActivity target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.poiBack = null;
    target.btnPoi = null;
    target.editPoi = null;
    target.imgExit = null;
    target.poiList = null;
  }
}

/*
 * Fills the four view fields of VegetableCommendActivity from its layout. Click listeners are set
 * by the activity itself, so unbind only clears the fields.
 */
package com.talvirio.lifeseller.ui.activity.vegetable;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;

public class VegetableCommendActivity_ViewBinding implements Unbinder {
  private VegetableCommendActivity target;

  @UiThread
  public VegetableCommendActivity_ViewBinding(VegetableCommendActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VegetableCommendActivity_ViewBinding(VegetableCommendActivity target, View source) {
    this.target = target;

    target.return_iv = Utils.findRequiredViewAsType(source, R.id.return_iv, "field 'return_iv'", ImageView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.right_tv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'right_tv'", TextView.class);
    target.rv_commend_list = Utils.findRequiredViewAsType(source, R.id.rv_commend_list, "field 'rv_commend_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VegetableCommendActivity target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's view fields are null and must not be used.
    target.return_iv = null;
    target.title_tv = null;
    target.right_tv = null;
    target.rv_commend_list = null;
  }
}

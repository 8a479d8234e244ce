/*
 * Binds the five views of VegetableRemarkActivity into the activity's fields and clears those
 * fields again on unbind; this binding attaches no listeners.
 */
package com.talvirio.lifeseller.ui.activity.vegetable;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;

public class VegetableRemarkActivity_ViewBinding implements Unbinder {
  private VegetableRemarkActivity target;

  @UiThread
  public VegetableRemarkActivity_ViewBinding(VegetableRemarkActivity target) {
    // Uses the window's decor view as the root, so the lookup spans the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VegetableRemarkActivity_ViewBinding(VegetableRemarkActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another class, and the quoted text
    // names the field in that error.
    target.etRemarkInformation = Utils.findRequiredViewAsType(source, R.id.et_remark_information, "field 'etRemarkInformation'", EditText.class);
    target.tvWordCount = Utils.findRequiredViewAsType(source, R.id.tv_word_count, "field 'tvWordCount'", TextView.class);
    target.returnIv = Utils.findRequiredViewAsType(source, R.id.return_iv, "field 'returnIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VegetableRemarkActivity target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etRemarkInformation = null;
    target.tvWordCount = null;
    target.returnIv = null;
    target.titleTv = null;
    target.rightTv = null;
  }
}

/*
 * Binds RefundReasonActivity's seven view fields to views looked up in a root view, and clears
 * them again in unbind.
 */
package com.talvirio.lifeseller.ui.activity.vegetable;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;

public class RefundReasonActivity_ViewBinding implements Unbinder {
  private RefundReasonActivity target;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set
   * before this constructor runs.
   */
  public RefundReasonActivity_ViewBinding(RefundReasonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RefundReasonActivity_ViewBinding(RefundReasonActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted field name is used in that error.
    target.return_iv = Utils.findRequiredViewAsType(source, R.id.return_iv, "field 'return_iv'", ImageView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.right_tv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'right_tv'", TextView.class);
    target.iv_house_pub_camera = Utils.findRequiredViewAsType(source, R.id.iv_house_pub_camera, "field 'iv_house_pub_camera'", ImageView.class);
    target.rv_refund_image = Utils.findRequiredViewAsType(source, R.id.rv_refund_image, "field 'rv_refund_image'", RecyclerView.class);
    target.et_refund_text = Utils.findRequiredViewAsType(source, R.id.et_refund_text, "field 'et_refund_text'", EditText.class);
    target.tv_refund_text_num = Utils.findRequiredViewAsType(source, R.id.tv_refund_text_num, "field 'tv_refund_text_num'", TextView.class);
  }

  @Override
  public void unbind() {
    RefundReasonActivity target = this.target;
    // unbind works only once; a second call throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All seven fields are nulled so the activity stops referencing its views.
    target.return_iv = null;
    target.title_tv = null;
    target.right_tv = null;
    target.iv_house_pub_camera = null;
    target.rv_refund_image = null;
    target.et_refund_text = null;
    target.tv_refund_text_num = null;
  }
}

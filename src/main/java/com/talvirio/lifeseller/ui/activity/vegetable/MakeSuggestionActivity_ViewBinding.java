/*
 * Looks up each of the seven views of MakeSuggestionActivity by its id, assigns them to that
 * activity's fields, and sets those fields back to null on unbind.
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

public class MakeSuggestionActivity_ViewBinding implements Unbinder {
  private MakeSuggestionActivity target;

  public MakeSuggestionActivity_ViewBinding(MakeSuggestionActivity target) {
    // With no explicit root, the window's decor view is searched, which covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public MakeSuggestionActivity_ViewBinding(MakeSuggestionActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is of another
    // type; the quoted field name appears in that error.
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
    MakeSuggestionActivity target = this.target;
    // Unbinding a second time throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.return_iv = null;
    target.title_tv = null;
    target.right_tv = null;
    target.iv_house_pub_camera = null;
    target.rv_refund_image = null;
    target.et_refund_text = null;
    target.tv_refund_text_num = null;
  }
}

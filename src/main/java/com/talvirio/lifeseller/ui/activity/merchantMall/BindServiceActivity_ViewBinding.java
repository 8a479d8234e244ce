/*
 * Connects BindServiceActivity's four annotated view fields to views looked up by id. They are
 * found either in the activity's decor view or in a given root view. unbind nulls those fields and
 * the stored target, so a second call throws IllegalStateException.
 */
package com.talvirio.lifeseller.ui.activity.merchantMall;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;

public class BindServiceActivity_ViewBinding implements Unbinder {
  private BindServiceActivity target;

  public BindServiceActivity_ViewBinding(BindServiceActivity target) {
    // Uses the window's decor view as the root, so the lookup covers the activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  public BindServiceActivity_ViewBinding(BindServiceActivity target, View source) {
    this.target = target;

    // Each lookup uses a required view; the string names the field for the error raised when the
    // id is missing or has the wrong type.
    target.return_iv = Utils.findRequiredViewAsType(source, R.id.return_iv, "field 'return_iv'", ImageView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.tv_bind_service = Utils.findRequiredViewAsType(source, R.id.tv_bind_service, "field 'tv_bind_service'", TextView.class);
    target.bind_listview = Utils.findRequiredViewAsType(source, R.id.bind_listview, "field 'bind_listview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BindServiceActivity target = this.target;
    // Clearing target first makes unbind single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.return_iv = null;
    target.title_tv = null;
    target.tv_bind_service = null;
    target.bind_listview = null;
  }
}

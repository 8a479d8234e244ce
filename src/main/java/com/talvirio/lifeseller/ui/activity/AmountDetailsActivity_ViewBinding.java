/*
 * Binds the three view fields of AmountDetailsActivity to their layout views and clears them again
 * on unbind. The one-argument constructor uses the window's decor view as the lookup root. Each
 * lookup fails with the quoted field description if the view is missing or of another type.
 */
package com.talvirio.lifeseller.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;

public class AmountDetailsActivity_ViewBinding implements Unbinder {
  private AmountDetailsActivity target;

  public AmountDetailsActivity_ViewBinding(AmountDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AmountDetailsActivity_ViewBinding(AmountDetailsActivity target, View source) {
    this.target = target;

    target.returnIv = Utils.findRequiredViewAsType(source, R.id.return_iv, "field 'returnIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AmountDetailsActivity target = this.target;
    // A second unbind call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnIv = null;
    target.titleTv = null;
    target.rv = null;
  }
}

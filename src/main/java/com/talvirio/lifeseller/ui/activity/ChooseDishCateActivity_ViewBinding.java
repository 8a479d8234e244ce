/*
 * Binds the title and category-list fields of ChooseDishCateActivity and forwards back-arrow taps
 * to onViewClicked through a debouncing listener. unbind nulls both fields and then detaches the
 * back-arrow listener. The activity's load callback checks the list field for null before setting
 * the adapter.
 */
package com.talvirio.lifeseller.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.talvirio.lifeseller.R;

public class ChooseDishCateActivity_ViewBinding implements Unbinder {
  private ChooseDishCateActivity target;

  private View returnView;

  public ChooseDishCateActivity_ViewBinding(ChooseDishCateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseDishCateActivity_ViewBinding(final ChooseDishCateActivity target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.recyclerview_category = Utils.findRequiredViewAsType(source, R.id.recyclerview_category, "field 'recyclerview_category'", XRecyclerView.class);
    View view;
    // The back arrow is only a click target, so it is kept in returnView rather than in an
    // activity field, which lets unbind remove its listener.
    view = Utils.findRequiredView(source, R.id.return_iv, "method 'onViewClicked'");
    returnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseDishCateActivity target = this.target;
    // A repeat unbind throws, since target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.recyclerview_category = null;

    returnView.setOnClickListener(null);
    returnView = null;
  }
}

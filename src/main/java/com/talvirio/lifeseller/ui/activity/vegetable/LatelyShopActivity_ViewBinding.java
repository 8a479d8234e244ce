/*
 * Links LatelyShopActivity's list, refresh layout and badge fields to views in its layout, and
 * sends clicks on the back and cart views to onViewClicked. The one-argument constructor searches
 * the window's decor view, and findRequiredView throws if an id is missing. unbind clears the
 * fields and listeners, and may be called only once.
 */
package com.talvirio.lifeseller.ui.activity.vegetable;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;

public class LatelyShopActivity_ViewBinding implements Unbinder {
  private LatelyShopActivity target;

  /**
   * The two clickable views are kept only so that unbind can remove their listeners.
   */
  private View view2131297953;

  private View view2131297972;

  public LatelyShopActivity_ViewBinding(LatelyShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LatelyShopActivity_ViewBinding(final LatelyShopActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
    // The badge is bound to a field even though it is not a click target.
    target.tv_goods_count_badge = Utils.findRequiredViewAsType(source, R.id.tv_goods_count_badge, "field 'tv_goods_count_badge'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    view2131297953 = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a fast double
    // tap on back finishes the page only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cart_click, "method 'onViewClicked'");
    view2131297972 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LatelyShopActivity target = this.target;
    // Clearing target on the first call makes a second call to unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.srl = null;
    target.tv_goods_count_badge = null;

    // Removing the listeners means the views no longer reference the activity after unbinding.
    view2131297953.setOnClickListener(null);
    view2131297953 = null;
    view2131297972.setOnClickListener(null);
    view2131297972 = null;
  }
}

/*
 * Binds the location screen's views onto the fields of a VegetableLocationActivity and routes taps
 * on two of them to its onViewClicked, then undoes all of it in unbind. The one-argument
 * constructor searches from the window's decor view and delegates to the two-argument one, which
 * looks up each id and casts it to the field's type. The two clickable views are kept in their own
 * fields so unbind can detach their listeners. unbind may run only once, because the second call
 * finds target already null and throws.
 */
package com.talvirio.lifeseller.ui.activity.vegetable;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.talvirio.lifeseller.R;

public class VegetableLocationActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind so the fields it clears can be reached; null afterwards marks the binding as
   * spent.
   */
  private VegetableLocationActivity target;

  /**
   * Keeps the return_iv view so unbind can remove the click listener set on it.
   */
  private View view2131297953;

  /**
   * Keeps the btn_poi view so unbind can remove the click listener set on it.
   */
  private View view2131296493;

  @UiThread
  public VegetableLocationActivity_ViewBinding(VegetableLocationActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's layout is
    // reachable from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VegetableLocationActivity_ViewBinding(final VegetableLocationActivity target,
      View source) {
    this.target = target;

    View view;
    // The required lookup fails instead of returning null when the id is absent, and the message
    // names both the field and the click method that depend on it.
    view = Utils.findRequiredView(source, R.id.return_iv, "field 'returnIv' and method 'onViewClicked'");
    target.returnIv = Utils.castView(view, R.id.return_iv, "field 'returnIv'", ImageView.class);
    view2131297953 = view;
    // Butterknife's debouncing listener drops rapid repeat taps; the view is passed through so
    // onViewClicked can tell return_iv and btn_poi apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.edit_poi = Utils.findRequiredViewAsType(source, R.id.edit_poi, "field 'edit_poi'", TextView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.location_map, "field 'mMapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.btn_poi, "field 'btn_poi' and method 'onViewClicked'");
    target.btn_poi = Utils.castView(view, R.id.btn_poi, "field 'btn_poi'", TextView.class);
    view2131296493 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv_search_result = Utils.findRequiredViewAsType(source, R.id.rv_search_result, "field 'rv_search_result'", ListView.class);
    target.location_recyclerView = Utils.findRequiredViewAsType(source, R.id.location_recyclerView, "field 'location_recyclerView'", RecyclerView.class);
    target.layout_search_result = Utils.findRequiredViewAsType(source, R.id.layout_search_result, "field 'layout_search_result'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VegetableLocationActivity target = this.target;
    // A second unbind reaches this line with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnIv = null;
    target.titleTv = null;
    target.edit_poi = null;
    target.mMapView = null;
    target.btn_poi = null;
    target.rv_search_result = null;
    target.location_recyclerView = null;
    target.layout_search_result = null;

    // Removing the listener also drops the anonymous listener's hold on the activity it captured.
    view2131297953.setOnClickListener(null);
    view2131297953 = null;
    view2131296493.setOnClickListener(null);
    view2131296493 = null;
  }
}

/*
 * Declares the scan-goods footer binding; its only exposed view is the LinearLayout itemMain, and
 * it has no bindable inputs. The inflate overloads and bind all resolve to item_scan_goods_footer
 * with the default component. The concrete subclass passes the layout's root view in as itemMain.
 */
package com.jaldalia.tableOrder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldalia.tableOrder.R;

public abstract class ItemScanGoodsFooterBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; in the implementation it is the layout's root view.
   */
  @NonNull
  public final LinearLayout itemMain;

  protected ItemScanGoodsFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemMain = itemMain;
  }

  @NonNull
  public static ItemScanGoodsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component; attachToRoot decides whether the inflated
    // footer is added to root or only takes its layout params from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScanGoodsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemScanGoodsFooterBinding>inflateInternal(inflater, R.layout.item_scan_goods_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScanGoodsFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScanGoodsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root element's layout_ attributes are not applied against any
    // container.
    return ViewDataBinding.<ItemScanGoodsFooterBinding>inflateInternal(inflater, R.layout.item_scan_goods_footer, null, false, component);
  }

  public static ItemScanGoodsFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScanGoodsFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_scan_goods_footer.
    return (ItemScanGoodsFooterBinding)bind(component, view, R.layout.item_scan_goods_footer);
  }
}

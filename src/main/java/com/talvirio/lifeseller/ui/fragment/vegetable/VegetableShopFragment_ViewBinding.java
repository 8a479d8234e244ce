/*
 * Connects VegetableShopFragment's annotated fields to views in its inflated layout. The
 * constructor finds each view by id, checks its type and assigns it, and unbind later clears the
 * target reference and every bound field. The constructor runs first, and unbind may be called
 * only once.
 */
package com.talvirio.lifeseller.ui.fragment.vegetable;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;

public class VegetableShopFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields were filled in; after unbind it is null, and that null marks the
   * binding as cleared.
   */
  private VegetableShopFragment target;

  /**
   * A missing id or a view of the wrong class makes findRequiredViewAsType throw, and the quoted
   * field name appears in that error message.
   */
  public VegetableShopFragment_ViewBinding(VegetableShopFragment target, View source) {
    this.target = target;

    target.llAll = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'llAll'", LinearLayout.class);
    target.llFrequentPurchase = Utils.findRequiredViewAsType(source, R.id.ll_frequent_purchase, "field 'llFrequentPurchase'", LinearLayout.class);
    target.tvAllTitle = Utils.findRequiredViewAsType(source, R.id.tv_all_title, "field 'tvAllTitle'", TextView.class);
    target.tvAllContent = Utils.findRequiredViewAsType(source, R.id.tv_all_content, "field 'tvAllContent'", TextView.class);
    target.tvFrequentPurchaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_frequent_purchase_title, "field 'tvFrequentPurchaseTitle'", TextView.class);
    target.tvFrequentPurchaseContent = Utils.findRequiredViewAsType(source, R.id.tv_frequent_purchase_content, "field 'tvFrequentPurchaseContent'", TextView.class);
    target.ivReturn = Utils.findRequiredViewAsType(source, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_vegetable_shop, "field 'viewPager'", ViewPager.class);
    target.llShopCartTab = Utils.findRequiredViewAsType(source, R.id.ll_shop_cart_tab, "field 'llShopCartTab'", LinearLayout.class);
    target.llEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'llEmptyView'", LinearLayout.class);
    target.tvJumpHome = Utils.findRequiredViewAsType(source, R.id.tv_jump_home, "field 'tvJumpHome'", TextView.class);
  }

  /**
   * Reads the target into a local variable and clears the member before nulling fields, so a
   * second call reaches the null check and throws "Bindings already cleared." instead of running
   * again.
   */
  @Override
  public void unbind() {
    VegetableShopFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment keeps no references to the old views, so any later use of these
    // fields sees null.
    target.llAll = null;
    target.llFrequentPurchase = null;
    target.tvAllTitle = null;
    target.tvAllContent = null;
    target.tvFrequentPurchaseTitle = null;
    target.tvFrequentPurchaseContent = null;
    target.ivReturn = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.viewPager = null;
    target.llShopCartTab = null;
    target.llEmptyView = null;
    target.tvJumpHome = null;
  }
}

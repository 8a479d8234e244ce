/*
 * Turns an inflated root view, or a group of root views, into the binding object for one of nine
 * layouts. It looks up the layout resource id first, then checks the tag string stored on the root
 * view. `getDataBinder` maps the resource id to a local constant 1 to 9 through
 * `INTERNAL_LAYOUT_ID_LOOKUP`, requires a tag, and builds the binding only when the tag equals
 * that layout's "layout/..._0" string. `getLayoutId` runs the reverse direction, from tag string
 * to resource id, and `convertBrIdToString` maps a small local property index to its name.
 * `collectDependencies` supplies two further mappers from other packages.
 */
package com.jaldalia.commodityManagement;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldalia.commodityManagement.databinding.ActivityGoodsGroupBatchManageBindingImpl;
import com.jaldalia.commodityManagement.databinding.ActivityGoodsGroupManageBindingImpl;
import com.jaldalia.commodityManagement.databinding.ActivityReorderGoodsBindingImpl;
import com.jaldalia.commodityManagement.databinding.IncludeGoodsManageBindingImpl;
import com.jaldalia.commodityManagement.databinding.ItemGoodsGroupBatchManageBindingImpl;
import com.jaldalia.commodityManagement.databinding.ItemGoodsGroupManageBindingImpl;
import com.jaldalia.commodityManagement.databinding.ItemGoodsManageHeaderBindingImpl;
import com.jaldalia.commodityManagement.databinding.ItemGoodsTypeBindingImpl;
import com.jaldalia.commodityManagement.databinding.ItemReorderGoodsListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants start at 1 because `SparseIntArray.get` returns 0 for a missing key.
   * `getDataBinder` therefore treats 0 as "not one of this mapper's layouts".
   */
  private static final int LAYOUT_ACTIVITYGOODSGROUPBATCHMANAGE = 1;

  private static final int LAYOUT_ACTIVITYGOODSGROUPMANAGE = 2;

  private static final int LAYOUT_ACTIVITYREORDERGOODS = 3;

  private static final int LAYOUT_INCLUDEGOODSMANAGE = 4;

  private static final int LAYOUT_ITEMGOODSGROUPBATCHMANAGE = 5;

  private static final int LAYOUT_ITEMGOODSGROUPMANAGE = 6;

  private static final int LAYOUT_ITEMGOODSMANAGEHEADER = 7;

  private static final int LAYOUT_ITEMGOODSTYPE = 8;

  private static final int LAYOUT_ITEMREORDERGOODSLIST = 9;

  /**
   * The initial capacity of 9 matches the nine entries added by the static block below, which runs
   * once when the class is initialized.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_group_batch_manage, LAYOUT_ACTIVITYGOODSGROUPBATCHMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_group_manage, LAYOUT_ACTIVITYGOODSGROUPMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reorder_goods, LAYOUT_ACTIVITYREORDERGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_goods_manage, LAYOUT_INCLUDEGOODSMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_group_batch_manage, LAYOUT_ITEMGOODSGROUPBATCHMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_group_manage, LAYOUT_ITEMGOODSGROUPMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_manage_header, LAYOUT_ITEMGOODSMANAGEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_type, LAYOUT_ITEMGOODSTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reorder_goods_list, LAYOUT_ITEMREORDERGOODSLIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a resource id not in the table this is 0, so the tag check and switch are skipped and
    // the method ends at `return null`.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch. A known layout whose root view has no tag therefore
      // fails with `RuntimeException` instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYGOODSGROUPBATCHMANAGE: {
          // Calling `equals` on the literal means a non-String tag never matches. Any other tag,
          // such as another layout's string, throws `IllegalArgumentException` naming this layout
          // and the received value.
          if ("layout/activity_goods_group_batch_manage_0".equals(tag)) {
            return new ActivityGoodsGroupBatchManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_group_batch_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOODSGROUPMANAGE: {
          if ("layout/activity_goods_group_manage_0".equals(tag)) {
            return new ActivityGoodsGroupManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_group_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREORDERGOODS: {
          if ("layout/activity_reorder_goods_0".equals(tag)) {
            return new ActivityReorderGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reorder_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEGOODSMANAGE: {
          if ("layout/include_goods_manage_0".equals(tag)) {
            // Unlike the other eight layouts, this binding is built from an array of root views,
            // so the single view is wrapped in a one-element array.
            return new IncludeGoodsManageBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for include_goods_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODSGROUPBATCHMANAGE: {
          if ("layout/item_goods_group_batch_manage_0".equals(tag)) {
            return new ItemGoodsGroupBatchManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_group_batch_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODSGROUPMANAGE: {
          if ("layout/item_goods_group_manage_0".equals(tag)) {
            return new ItemGoodsGroupManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_group_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODSMANAGEHEADER: {
          if ("layout/item_goods_manage_header_0".equals(tag)) {
            return new ItemGoodsManageHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_manage_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODSTYPE: {
          if ("layout/item_goods_type_0".equals(tag)) {
            return new ItemGoodsTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREORDERGOODSLIST: {
          if ("layout/item_reorder_goods_list_0".equals(tag)) {
            return new ItemReorderGoodsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reorder_goods_list is invalid. Received: " + tag);
        }
      }
    }
    // Only unknown layout ids reach this line; every known case either returns a binding or throws
    // before it.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which guarantees that `views[0]` below
    // exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the remaining views are handed to the binding
      // without a tag check.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Only `include_goods_manage` is accepted in the array form. A known single-view layout
        // such as `activity_reorder_goods` passes the > 0 check, matches no case, and returns
        // null.
        case  LAYOUT_INCLUDEGOODSMANAGE: {
          if ("layout/include_goods_manage_0".equals(tag)) {
            return new IncludeGoodsManageBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for include_goods_manage is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, the same result as an unknown tag, so callers see one "not
    // found" value.
    if (tag == null) {
      return 0;
    }
    // An absent tag gives null, which the ternary turns into 0 instead of unboxing it. For
    // example, "layout/item_goods_type_0" yields `R.layout.item_goods_type`, while
    // "layout/other_0" yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // `SparseArray.get` returns null for any id outside 0 to 10, so this method can return null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds new instances of both dependency mappers instead of reusing earlier ones;
    // the capacity of 2 matches the two entries added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.belvivia.basis.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table is filled on first access to `sKeys`, not when the outer class loads.
   * Its 11 indices are local to this mapper: for example, 2 is "data" here, while `BR.data` is 11.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "ableUp");
      sKeys.put(2, "data");
      sKeys.put(3, "isShowToTop");
      sKeys.put(4, "item");
      sKeys.put(5, "leftAppearance");
      sKeys.put(6, "message");
      sKeys.put(7, "middleAppearance");
      sKeys.put(8, "onClickGoodsManage");
      sKeys.put(9, "rightAppearance");
      sKeys.put(10, "titleBg");
    }
  }

  /**
   * Keys are the same tag strings that `getDataBinder` compares against, each paired with its
   * resource id. The two lookups agree only while both lists and the switch cases name the same
   * nine layouts.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/activity_goods_group_batch_manage_0", R.layout.activity_goods_group_batch_manage);
      sKeys.put("layout/activity_goods_group_manage_0", R.layout.activity_goods_group_manage);
      sKeys.put("layout/activity_reorder_goods_0", R.layout.activity_reorder_goods);
      sKeys.put("layout/include_goods_manage_0", R.layout.include_goods_manage);
      sKeys.put("layout/item_goods_group_batch_manage_0", R.layout.item_goods_group_batch_manage);
      sKeys.put("layout/item_goods_group_manage_0", R.layout.item_goods_group_manage);
      sKeys.put("layout/item_goods_manage_header_0", R.layout.item_goods_manage_header);
      sKeys.put("layout/item_goods_type_0", R.layout.item_goods_type);
      sKeys.put("layout/item_reorder_goods_list_0", R.layout.item_reorder_goods_list);
    }
  }
}

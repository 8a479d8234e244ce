/*
 * Maps layout resource ids and view tags to data binding classes for 24 layouts, and turns this
 * module's bindable property ids into names. A layout id first goes through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 24. The switch in getDataBinder then picks
 * the binding class for that number, and the root view's tag must equal that layout's expected
 * string or an exception is thrown. getLayoutId runs the other way, from tag string to layout id,
 * and convertBrIdToString turns a property id into its name. All lookup tables are static, filled
 * once in static initializers and only read afterwards.
 */
package com.talvirio.lifeseller;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvirio.lifeseller.databinding.ActivityCommonMsgListBindingImpl;
import com.talvirio.lifeseller.databinding.ActivityGoodsManageBindingImpl;
import com.talvirio.lifeseller.databinding.ActivityGoodsMarketingBindingImpl;
import com.talvirio.lifeseller.databinding.ActivityGroupBuyOrderDeatilBindingImpl;
import com.talvirio.lifeseller.databinding.ActivityOrderDeatilBindingImpl;
import com.talvirio.lifeseller.databinding.ActivityPlatformAnnounceDetailBindingImpl;
import com.talvirio.lifeseller.databinding.ActivityPlatformAnnounceDetailSkeletonBindingImpl;
import com.talvirio.lifeseller.databinding.ActivityVideoTrimBindingImpl;
import com.talvirio.lifeseller.databinding.ActivityWebviewBindingImpl;
import com.talvirio.lifeseller.databinding.FragmentGoodsManageAllBindingImpl;
import com.talvirio.lifeseller.databinding.FragmentGoodsManageRecommendsBindingImpl;
import com.talvirio.lifeseller.databinding.FragmentTodayOrderBindingImpl;
import com.talvirio.lifeseller.databinding.FragmentWebviewBindingImpl;
import com.talvirio.lifeseller.databinding.GoodsProductItemBindingImpl;
import com.talvirio.lifeseller.databinding.ItemDineOrderListBindingImpl;
import com.talvirio.lifeseller.databinding.ItemGroupBuyCompletedOrderListBindingImpl;
import com.talvirio.lifeseller.databinding.ItemGroupBuyDeliveryOrderListBindingImpl;
import com.talvirio.lifeseller.databinding.ItemGroupBuyInShopOrderListBindingImpl;
import com.talvirio.lifeseller.databinding.ItemPlatformAnnounceBindingImpl;
import com.talvirio.lifeseller.databinding.ItemTakeOutAddGoodsSpecsBindingImpl;
import com.talvirio.lifeseller.databinding.ItemTakeOutGoodsSpecsBindingImpl;
import com.talvirio.lifeseller.databinding.ItemTakeOutOrderListBindingImpl;
import com.talvirio.lifeseller.databinding.LayoutRecommandFoodSortItemBindingImpl;
import com.talvirio.lifeseller.databinding.TakeOutActivityAddGoodsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so every instance answers the same way; all data lives in static tables
 * that are written only during class initialization.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * can mean the layout is not handled here; each number must match exactly one case in the
   * getDataBinder switch.
   */
  private static final int LAYOUT_ACTIVITYCOMMONMSGLIST = 1;

  private static final int LAYOUT_ACTIVITYGOODSMANAGE = 2;

  private static final int LAYOUT_ACTIVITYGOODSMARKETING = 3;

  private static final int LAYOUT_ACTIVITYGROUPBUYORDERDEATIL = 4;

  private static final int LAYOUT_ACTIVITYORDERDEATIL = 5;

  private static final int LAYOUT_ACTIVITYPLATFORMANNOUNCEDETAIL = 6;

  private static final int LAYOUT_ACTIVITYPLATFORMANNOUNCEDETAILSKELETON = 7;

  private static final int LAYOUT_ACTIVITYVIDEOTRIM = 8;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 9;

  private static final int LAYOUT_FRAGMENTGOODSMANAGEALL = 10;

  private static final int LAYOUT_FRAGMENTGOODSMANAGERECOMMENDS = 11;

  private static final int LAYOUT_FRAGMENTTODAYORDER = 12;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 13;

  private static final int LAYOUT_GOODSPRODUCTITEM = 14;

  private static final int LAYOUT_ITEMDINEORDERLIST = 15;

  private static final int LAYOUT_ITEMGROUPBUYCOMPLETEDORDERLIST = 16;

  private static final int LAYOUT_ITEMGROUPBUYDELIVERYORDERLIST = 17;

  private static final int LAYOUT_ITEMGROUPBUYINSHOPORDERLIST = 18;

  private static final int LAYOUT_ITEMPLATFORMANNOUNCE = 19;

  private static final int LAYOUT_ITEMTAKEOUTADDGOODSSPECS = 20;

  private static final int LAYOUT_ITEMTAKEOUTGOODSSPECS = 21;

  private static final int LAYOUT_ITEMTAKEOUTORDERLIST = 22;

  private static final int LAYOUT_LAYOUTRECOMMANDFOODSORTITEM = 23;

  /**
   * Highest local number; the count of 24 is also the initial capacity of
   * INTERNAL_LAYOUT_ID_LOOKUP and of the tag map in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_TAKEOUTACTIVITYADDGOODS = 24;

  /**
   * Keys are R.layout resource ids and values are the local numbers above; filled once by the
   * static block below when this class is initialized.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Adding a layout needs matching edits in four places: a new constant, a put here, a switch
    // case with its tag string, and a put in InnerLayoutIdLookup; a layout missing here makes
    // getDataBinder return null even if it has a case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_msg_list, LAYOUT_ACTIVITYCOMMONMSGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_manage, LAYOUT_ACTIVITYGOODSMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_marketing, LAYOUT_ACTIVITYGOODSMARKETING);
    // Keys are resource ids, so the order of these puts does not matter; SparseIntArray keeps its
    // keys sorted by itself.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_buy_order_deatil, LAYOUT_ACTIVITYGROUPBUYORDERDEATIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_deatil, LAYOUT_ACTIVITYORDERDEATIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_platform_announce_detail, LAYOUT_ACTIVITYPLATFORMANNOUNCEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_platform_announce_detail_skeleton, LAYOUT_ACTIVITYPLATFORMANNOUNCEDETAILSKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_trim, LAYOUT_ACTIVITYVIDEOTRIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_goods_manage_all, LAYOUT_FRAGMENTGOODSMANAGEALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_goods_manage_recommends, LAYOUT_FRAGMENTGOODSMANAGERECOMMENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_today_order, LAYOUT_FRAGMENTTODAYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_product_item, LAYOUT_GOODSPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dine_order_list, LAYOUT_ITEMDINEORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_buy_completed_order_list, LAYOUT_ITEMGROUPBUYCOMPLETEDORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_buy_delivery_order_list, LAYOUT_ITEMGROUPBUYDELIVERYORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_buy_in_shop_order_list, LAYOUT_ITEMGROUPBUYINSHOPORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_platform_announce, LAYOUT_ITEMPLATFORMANNOUNCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_take_out_add_goods_specs, LAYOUT_ITEMTAKEOUTADDGOODSSPECS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_take_out_goods_specs, LAYOUT_ITEMTAKEOUTGOODSSPECS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_take_out_order_list, LAYOUT_ITEMTAKEOUTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recommand_food_sort_item, LAYOUT_LAYOUTRECOMMANDFOODSORTITEM);
    // A second put with the same resource id would overwrite the earlier entry rather than add
    // one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.take_out_activity_add_goods, LAYOUT_TAKEOUTACTIVITYADDGOODS);
  }

  /**
   * Builds the binding for one inflated root view. A layout id not in the table yields null, a
   * known id on a view with no tag throws RuntimeException, and a known id whose tag differs from
   * the expected string throws IllegalArgumentException naming the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any id never put in the static block above comes back as 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be local, so views of unknown layouts are
      // never inspected.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag on a known layout is reported before any case is chosen, so no case has to
        // handle null.
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: compare the tag against one fixed string, construct the
      // matching binding class with the component and view, otherwise throw.
      switch(localizedLayoutId) {
        // Case labels use the local numbers, not R.layout ids, so the switch does not depend on
        // resource id values.
        case  LAYOUT_ACTIVITYCOMMONMSGLIST: {
          // equals is called on the literal, so a tag that is not a String simply fails the match
          // and reaches the throw below rather than causing a cast error.
          if ("layout/activity_common_msg_list_0".equals(tag)) {
            return new ActivityCommonMsgListBindingImpl(component, view);
          }
          // Reaching here means the layout id matched but the tag did not; the message includes
          // the received tag for diagnosis.
          throw new IllegalArgumentException("The tag for activity_common_msg_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOODSMANAGE: {
          if ("layout/activity_goods_manage_0".equals(tag)) {
            return new ActivityGoodsManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOODSMARKETING: {
          if ("layout/activity_goods_marketing_0".equals(tag)) {
            return new ActivityGoodsMarketingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_marketing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPBUYORDERDEATIL: {
          if ("layout/activity_group_buy_order_deatil_0".equals(tag)) {
            return new ActivityGroupBuyOrderDeatilBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_buy_order_deatil is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDEATIL: {
          if ("layout/activity_order_deatil_0".equals(tag)) {
            return new ActivityOrderDeatilBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_deatil is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLATFORMANNOUNCEDETAIL: {
          if ("layout/activity_platform_announce_detail_0".equals(tag)) {
            return new ActivityPlatformAnnounceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_platform_announce_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLATFORMANNOUNCEDETAILSKELETON: {
          if ("layout/activity_platform_announce_detail_skeleton_0".equals(tag)) {
            return new ActivityPlatformAnnounceDetailSkeletonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_platform_announce_detail_skeleton is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOTRIM: {
          if ("layout/activity_video_trim_0".equals(tag)) {
            return new ActivityVideoTrimBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_trim is invalid. Received: " + tag);
        }
        // Example: layoutId R.layout.activity_webview maps to 9, so this case runs; a root tagged
        // "layout/activity_webview_0" gets an ActivityWebviewBindingImpl, while one tagged
        // "layout/fragment_webview_0" throws.
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOODSMANAGEALL: {
          if ("layout/fragment_goods_manage_all_0".equals(tag)) {
            return new FragmentGoodsManageAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_goods_manage_all is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOODSMANAGERECOMMENDS: {
          if ("layout/fragment_goods_manage_recommends_0".equals(tag)) {
            return new FragmentGoodsManageRecommendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_goods_manage_recommends is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTODAYORDER: {
          if ("layout/fragment_today_order_0".equals(tag)) {
            return new FragmentTodayOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_today_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_webview_0".equals(tag)) {
            return new FragmentWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSPRODUCTITEM: {
          if ("layout/goods_product_item_0".equals(tag)) {
            return new GoodsProductItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_product_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDINEORDERLIST: {
          if ("layout/item_dine_order_list_0".equals(tag)) {
            return new ItemDineOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dine_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPBUYCOMPLETEDORDERLIST: {
          if ("layout/item_group_buy_completed_order_list_0".equals(tag)) {
            return new ItemGroupBuyCompletedOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_buy_completed_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPBUYDELIVERYORDERLIST: {
          if ("layout/item_group_buy_delivery_order_list_0".equals(tag)) {
            return new ItemGroupBuyDeliveryOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_buy_delivery_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPBUYINSHOPORDERLIST: {
          if ("layout/item_group_buy_in_shop_order_list_0".equals(tag)) {
            return new ItemGroupBuyInShopOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_buy_in_shop_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLATFORMANNOUNCE: {
          if ("layout/item_platform_announce_0".equals(tag)) {
            return new ItemPlatformAnnounceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_platform_announce is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTAKEOUTADDGOODSSPECS: {
          if ("layout/item_take_out_add_goods_specs_0".equals(tag)) {
            return new ItemTakeOutAddGoodsSpecsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_take_out_add_goods_specs is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTAKEOUTGOODSSPECS: {
          if ("layout/item_take_out_goods_specs_0".equals(tag)) {
            return new ItemTakeOutGoodsSpecsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_take_out_goods_specs is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTAKEOUTORDERLIST: {
          if ("layout/item_take_out_order_list_0".equals(tag)) {
            return new ItemTakeOutOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_take_out_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRECOMMANDFOODSORTITEM: {
          if ("layout/layout_recommand_food_sort_item_0".equals(tag)) {
            return new LayoutRecommandFoodSortItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_recommand_food_sort_item is invalid. Received: " + tag);
        }
        // Last case, number 24; a local number with no case would fall out of the switch and
        // return null below.
        case  LAYOUT_TAKEOUTACTIVITYADDGOODS: {
          if ("layout/take_out_activity_add_goods_0".equals(tag)) {
            return new TakeOutActivityAddGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for take_out_activity_add_goods is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids not in INTERNAL_LAYOUT_ID_LOOKUP, since every local number from 1 to 24
    // has a case that either returns or throws.
    return null;
  }

  /**
   * Overload for a layout inflated into several root views. For a known layout it throws
   * RuntimeException if the first view's tag is null, and in every other case it returns null,
   * since no layout here is matched to a multi-view binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which avoids an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload; a result of 0 skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the remaining views are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No binding is built on any path through this method.
    return null;
  }

  /**
   * Reverse lookup from a view tag string to its R.layout id: "layout/fragment_webview_0" gives
   * R.layout.fragment_webview, while "layout/fragment_webview" without the suffix gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered with 0 directly, the same value an unknown tag gets below.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup here is what first initializes it, so the map is built on the
    // first call rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives 0 here instead of a NullPointerException from unboxing null.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable property id into its name: 84 gives "viewModel" and 0 gives "_all"; ids
   * outside 0..84 give null because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list with four fresh mapper instances on each call: the AndroidX base adapters
   * mapper first, then three mappers from other packages of the program.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.jaldalia.commodityManagement.DataBinderMapperImpl());
    result.add(new com.jaldalia.tableOrder.DataBinderMapperImpl());
    result.add(new com.belvivia.basis.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for bindable properties; as a static nested class it is initialized
   * on first use, which is in convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 85 matches the entries 0 through 84.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(85);

    static {
      // Ids are dense from 0, and the names are in sorted order.
      sKeys.put(0, "_all");
      sKeys.put(1, "ableUp");
      sKeys.put(2, "actionBtnShowState");
      sKeys.put(3, "allGoodsCount");
      sKeys.put(4, "bean");
      sKeys.put(5, "btnName");
      sKeys.put(6, "cartAdditionLayout");
      sKeys.put(7, "cartRightText");
      sKeys.put(8, "cartTotalPrice");
      sKeys.put(9, "context");
      sKeys.put(10, "count");
      sKeys.put(11, "data");
      sKeys.put(12, "deskState");
      sKeys.put(13, "detail");
      sKeys.put(14, "dialog");
      sKeys.put(15, "dish");
      sKeys.put(16, "dishDesc");
      sKeys.put(17, "dishMarketPrice");
      sKeys.put(18, "dishName");
      sKeys.put(19, "dishSellPrice");
      sKeys.put(20, "dishStatus");
      sKeys.put(21, "endIcon");
      sKeys.put(22, "error");
      sKeys.put(23, "fragment");
      sKeys.put(24, "goodsImgUrl");
      sKeys.put(25, "goodsName");
      sKeys.put(26, "goodsTotalNumber");
      sKeys.put(27, "hasOrder");
      sKeys.put(28, "hint");
      sKeys.put(29, "inventoryQuantity");
      sKeys.put(30, "isAudioNotice");
      sKeys.put(31, "isAutoAccept");
      sKeys.put(32, "isAutoReset");
      sKeys.put(33, "isBound");
      sKeys.put(34, "isEdit");
      sKeys.put(35, "isEmpty");
      sKeys.put(36, "isInSort");
      sKeys.put(37, "isLoading");
      sKeys.put(38, "isMultipleChoice");
      sKeys.put(39, "isSelected");
      sKeys.put(40, "isSelectedOnShelf");
      sKeys.put(41, "isShowAddCartBtn");
      sKeys.put(42, "isShowCartList");
      sKeys.put(43, "isShowError");
      sKeys.put(44, "isShowToTop");
      sKeys.put(45, "isSorting");
      sKeys.put(46, "isWebError");
      sKeys.put(47, "item");
      sKeys.put(48, "label");
      sKeys.put(49, "leftAppearance");
      sKeys.put(50, "marketPrice");
      // "maxLength" and "maxlength" are different keys because names are case-sensitive, so each
      // has its own id.
      sKeys.put(51, "maxLength");
      sKeys.put(52, "maxlength");
      sKeys.put(53, "message");
      sKeys.put(54, "middleAppearance");
      sKeys.put(55, "onClickCart");
      sKeys.put(56, "onClickConfirm");
      sKeys.put(57, "onClickGoodsManage");
      sKeys.put(58, "orderDetail");
      sKeys.put(59, "orderItem");
      sKeys.put(60, "orderState");
      sKeys.put(61, "orderType");
      sKeys.put(62, "originalInventoryQuantity");
      sKeys.put(63, "price");
      sKeys.put(64, "remark");
      sKeys.put(65, "rightAppearance");
      sKeys.put(66, "salesAmount");
      sKeys.put(67, "salesCount");
      sKeys.put(68, "selectedNumber");
      sKeys.put(69, "selectedTab");
      sKeys.put(70, "selectedTotalNumber");
      sKeys.put(71, "showMarketPrice");
      sKeys.put(72, "showOrderState");
      sKeys.put(73, "showPrint");
      sKeys.put(74, "spec");
      sKeys.put(75, "specsName");
      sKeys.put(76, "tabName");
      sKeys.put(77, "table");
      sKeys.put(78, "tableInfo");
      sKeys.put(79, "tableItem");
      sKeys.put(80, "text");
      sKeys.put(81, "time");
      sKeys.put(82, "titleBg");
      sKeys.put(83, "user");
      // Last entry; any id above 84 has no name here and converts to null.
      sKeys.put(84, "viewModel");
    }
  }

  /**
   * Tag-to-layout table read by getLayoutId; like InnerBrLookup, it is initialized on first use.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds 24 up to 32 buckets with a resize threshold of 32 × 0.75 = 24, so the 24
     * entries fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      // Each key must equal the string compared in the matching getDataBinder case, so a tag maps
      // back to the same layout it was checked against.
      sKeys.put("layout/activity_common_msg_list_0", com.talvirio.lifeseller.R.layout.activity_common_msg_list);
      sKeys.put("layout/activity_goods_manage_0", com.talvirio.lifeseller.R.layout.activity_goods_manage);
      sKeys.put("layout/activity_goods_marketing_0", com.talvirio.lifeseller.R.layout.activity_goods_marketing);
      sKeys.put("layout/activity_group_buy_order_deatil_0", com.talvirio.lifeseller.R.layout.activity_group_buy_order_deatil);
      sKeys.put("layout/activity_order_deatil_0", com.talvirio.lifeseller.R.layout.activity_order_deatil);
      sKeys.put("layout/activity_platform_announce_detail_0", com.talvirio.lifeseller.R.layout.activity_platform_announce_detail);
      sKeys.put("layout/activity_platform_announce_detail_skeleton_0", com.talvirio.lifeseller.R.layout.activity_platform_announce_detail_skeleton);
      sKeys.put("layout/activity_video_trim_0", com.talvirio.lifeseller.R.layout.activity_video_trim);
      sKeys.put("layout/activity_webview_0", com.talvirio.lifeseller.R.layout.activity_webview);
      sKeys.put("layout/fragment_goods_manage_all_0", com.talvirio.lifeseller.R.layout.fragment_goods_manage_all);
      sKeys.put("layout/fragment_goods_manage_recommends_0", com.talvirio.lifeseller.R.layout.fragment_goods_manage_recommends);
      sKeys.put("layout/fragment_today_order_0", com.talvirio.lifeseller.R.layout.fragment_today_order);
      sKeys.put("layout/fragment_webview_0", com.talvirio.lifeseller.R.layout.fragment_webview);
      sKeys.put("layout/goods_product_item_0", com.talvirio.lifeseller.R.layout.goods_product_item);
      sKeys.put("layout/item_dine_order_list_0", com.talvirio.lifeseller.R.layout.item_dine_order_list);
      sKeys.put("layout/item_group_buy_completed_order_list_0", com.talvirio.lifeseller.R.layout.item_group_buy_completed_order_list);
      sKeys.put("layout/item_group_buy_delivery_order_list_0", com.talvirio.lifeseller.R.layout.item_group_buy_delivery_order_list);
      sKeys.put("layout/item_group_buy_in_shop_order_list_0", com.talvirio.lifeseller.R.layout.item_group_buy_in_shop_order_list);
      sKeys.put("layout/item_platform_announce_0", com.talvirio.lifeseller.R.layout.item_platform_announce);
      sKeys.put("layout/item_take_out_add_goods_specs_0", com.talvirio.lifeseller.R.layout.item_take_out_add_goods_specs);
      sKeys.put("layout/item_take_out_goods_specs_0", com.talvirio.lifeseller.R.layout.item_take_out_goods_specs);
      sKeys.put("layout/item_take_out_order_list_0", com.talvirio.lifeseller.R.layout.item_take_out_order_list);
      sKeys.put("layout/layout_recommand_food_sort_item_0", com.talvirio.lifeseller.R.layout.layout_recommand_food_sort_item);
      sKeys.put("layout/take_out_activity_add_goods_0", com.talvirio.lifeseller.R.layout.take_out_activity_add_goods);
    }
  }
}

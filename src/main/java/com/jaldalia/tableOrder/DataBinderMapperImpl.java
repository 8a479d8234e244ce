/*
 * Turns a layout resource id plus an inflated view into the matching data-binding object for the
 * 54 layouts listed here, and answers the reverse and name lookups the data-binding runtime asks
 * for. getDataBinder maps the R.layout id through INTERNAL_LAYOUT_ID_LOOKUP to a local number from
 * 1 to 54. It requires the root view's tag to match that layout's tag string, then sends numbers 1
 * to 50 to internalGetViewDataBinding0 and 51 to 54 to internalGetViewDataBinding1, which
 * construct the binding class. getLayoutId goes from a tag string back to an R.layout id, and
 * convertBrIdToString from a binding variable id to its name, each through a static table in a
 * nested class. collectDependencies names three more mappers for layouts outside this package;
 * since nothing is kept per instance, the local numbers, lookup entries, switch cases and tag
 * literals must be changed together.
 */
package com.jaldalia.tableOrder;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldalia.tableOrder.databinding.ActivityBatchManageGoodsBindingImpl;
import com.jaldalia.tableOrder.databinding.ActivitySortGoodsBindingImpl;
import com.jaldalia.tableOrder.databinding.ActivityTosScannerCodeBindingImpl;
import com.jaldalia.tableOrder.databinding.DialogGoodsSpecsBindingImpl;
import com.jaldalia.tableOrder.databinding.DialogImportGoodsBindingImpl;
import com.jaldalia.tableOrder.databinding.FragmentBatchManageGoodsBindingImpl;
import com.jaldalia.tableOrder.databinding.ItemAddGoodsSpecsBindingImpl;
import com.jaldalia.tableOrder.databinding.ItemBatchManageGoodsBindingImpl;
import com.jaldalia.tableOrder.databinding.ItemBatchManageGoodsHeaderBindingImpl;
import com.jaldalia.tableOrder.databinding.ItemGoodsSpecsBindingImpl;
import com.jaldalia.tableOrder.databinding.ItemGoodsSpecsHeaderBindingImpl;
import com.jaldalia.tableOrder.databinding.ItemScanGoodsBindingImpl;
import com.jaldalia.tableOrder.databinding.ItemScanGoodsFooterBindingImpl;
import com.jaldalia.tableOrder.databinding.ItemSortGoodsBindingImpl;
import com.jaldalia.tableOrder.databinding.ItemTransformGoodsCategoryBindingImpl;
import com.jaldalia.tableOrder.databinding.TosActivityAddGoodsBindingImpl;
import com.jaldalia.tableOrder.databinding.TosActivityAddGoodsSpecsBindingImpl;
import com.jaldalia.tableOrder.databinding.TosActivityDeskDetailBindingImpl;
import com.jaldalia.tableOrder.databinding.TosActivityDeskManageBindingImpl;
import com.jaldalia.tableOrder.databinding.TosActivityDiningSettingsBindingImpl;
import com.jaldalia.tableOrder.databinding.TosActivityGoodsManageBindingImpl;
import com.jaldalia.tableOrder.databinding.TosActivityModifyOrderBindingImpl;
import com.jaldalia.tableOrder.databinding.TosActivityOderForCustomerBindingImpl;
import com.jaldalia.tableOrder.databinding.TosActivityOrderDetailBindingImpl;
import com.jaldalia.tableOrder.databinding.TosActivityOrderListBindingImpl;
import com.jaldalia.tableOrder.databinding.TosActivityTableManagementBindingImpl;
import com.jaldalia.tableOrder.databinding.TosDialogAddTableBindingImpl;
import com.jaldalia.tableOrder.databinding.TosDialogAlertBindingImpl;
import com.jaldalia.tableOrder.databinding.TosDialogDishTypeTipsBindingImpl;
import com.jaldalia.tableOrder.databinding.TosDialogEditGoodsGroupBindingImpl;
import com.jaldalia.tableOrder.databinding.TosDialogEditStockBindingImpl;
import com.jaldalia.tableOrder.databinding.TosDialogOrderDateSelectionBindingImpl;
import com.jaldalia.tableOrder.databinding.TosDialogPrintBillsBindingImpl;
import com.jaldalia.tableOrder.databinding.TosDialogSelectSpecsBindingImpl;
import com.jaldalia.tableOrder.databinding.TosDialogTableCodeBindingImpl;
import com.jaldalia.tableOrder.databinding.TosFragmentDeskManageBindingImpl;
import com.jaldalia.tableOrder.databinding.TosFragmentOderListBindingImpl;
import com.jaldalia.tableOrder.databinding.TosIncludeOrderDetailBindingImpl;
import com.jaldalia.tableOrder.databinding.TosItemBageTypeListBindingImpl;
import com.jaldalia.tableOrder.databinding.TosItemCartDishListBindingImpl;
import com.jaldalia.tableOrder.databinding.TosItemDeskManageListBindingImpl;
import com.jaldalia.tableOrder.databinding.TosItemModifyOrderListBindingImpl;
import com.jaldalia.tableOrder.databinding.TosItemOrderDetailDishListBindingImpl;
import com.jaldalia.tableOrder.databinding.TosItemOrderDetailDishListHeaderBindingImpl;
import com.jaldalia.tableOrder.databinding.TosItemOrderForCustomerDishListBindingImpl;
import com.jaldalia.tableOrder.databinding.TosItemOrderListBindingImpl;
import com.jaldalia.tableOrder.databinding.TosItemOrderListTakeNumberBindingImpl;
import com.jaldalia.tableOrder.databinding.TosItemSelectSpecListBindingImpl;
import com.jaldalia.tableOrder.databinding.TosItemSelectSpecSubListBindingImpl;
import com.jaldalia.tableOrder.databinding.TosItemTableListBindingImpl;
import com.jaldalia.tableOrder.databinding.TosLayoutCartAdditionBindingImpl;
import com.jaldalia.tableOrder.databinding.TosLayoutCartDishListBindingImpl;
import com.jaldalia.tableOrder.databinding.TosWidgetCartLayoutBindingImpl;
import com.jaldalia.tableOrder.databinding.TosWidgetInputLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every instance answers the same way from the static tables below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats 0 as a layout this mapper does not know. They are also contiguous: the
   * block split in getDataBinder, (n - 1) / 50, relies on 1 to 50 being cased in
   * internalGetViewDataBinding0 and 51 upward in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYBATCHMANAGEGOODS = 1;

  private static final int LAYOUT_ACTIVITYSORTGOODS = 2;

  private static final int LAYOUT_ACTIVITYTOSSCANNERCODE = 3;

  private static final int LAYOUT_DIALOGGOODSSPECS = 4;

  private static final int LAYOUT_DIALOGIMPORTGOODS = 5;

  private static final int LAYOUT_FRAGMENTBATCHMANAGEGOODS = 6;

  private static final int LAYOUT_ITEMADDGOODSSPECS = 7;

  private static final int LAYOUT_ITEMBATCHMANAGEGOODS = 8;

  private static final int LAYOUT_ITEMBATCHMANAGEGOODSHEADER = 9;

  private static final int LAYOUT_ITEMGOODSSPECS = 10;

  private static final int LAYOUT_ITEMGOODSSPECSHEADER = 11;

  private static final int LAYOUT_ITEMSCANGOODS = 12;

  private static final int LAYOUT_ITEMSCANGOODSFOOTER = 13;

  private static final int LAYOUT_ITEMSORTGOODS = 14;

  private static final int LAYOUT_ITEMTRANSFORMGOODSCATEGORY = 15;

  private static final int LAYOUT_TOSACTIVITYADDGOODS = 16;

  private static final int LAYOUT_TOSACTIVITYADDGOODSSPECS = 17;

  private static final int LAYOUT_TOSACTIVITYDESKDETAIL = 18;

  private static final int LAYOUT_TOSACTIVITYDESKMANAGE = 19;

  private static final int LAYOUT_TOSACTIVITYDININGSETTINGS = 20;

  private static final int LAYOUT_TOSACTIVITYGOODSMANAGE = 21;

  private static final int LAYOUT_TOSACTIVITYMODIFYORDER = 22;

  private static final int LAYOUT_TOSACTIVITYODERFORCUSTOMER = 23;

  private static final int LAYOUT_TOSACTIVITYORDERDETAIL = 24;

  private static final int LAYOUT_TOSACTIVITYORDERLIST = 25;

  private static final int LAYOUT_TOSACTIVITYTABLEMANAGEMENT = 26;

  private static final int LAYOUT_TOSDIALOGADDTABLE = 27;

  private static final int LAYOUT_TOSDIALOGALERT = 28;

  private static final int LAYOUT_TOSDIALOGDISHTYPETIPS = 29;

  private static final int LAYOUT_TOSDIALOGEDITGOODSGROUP = 30;

  private static final int LAYOUT_TOSDIALOGEDITSTOCK = 31;

  private static final int LAYOUT_TOSDIALOGORDERDATESELECTION = 32;

  private static final int LAYOUT_TOSDIALOGPRINTBILLS = 33;

  private static final int LAYOUT_TOSDIALOGSELECTSPECS = 34;

  private static final int LAYOUT_TOSDIALOGTABLECODE = 35;

  private static final int LAYOUT_TOSFRAGMENTDESKMANAGE = 36;

  private static final int LAYOUT_TOSFRAGMENTODERLIST = 37;

  private static final int LAYOUT_TOSINCLUDEORDERDETAIL = 38;

  private static final int LAYOUT_TOSITEMBAGETYPELIST = 39;

  private static final int LAYOUT_TOSITEMCARTDISHLIST = 40;

  private static final int LAYOUT_TOSITEMDESKMANAGELIST = 41;

  private static final int LAYOUT_TOSITEMMODIFYORDERLIST = 42;

  private static final int LAYOUT_TOSITEMORDERDETAILDISHLIST = 43;

  private static final int LAYOUT_TOSITEMORDERDETAILDISHLISTHEADER = 44;

  private static final int LAYOUT_TOSITEMORDERFORCUSTOMERDISHLIST = 45;

  private static final int LAYOUT_TOSITEMORDERLIST = 46;

  private static final int LAYOUT_TOSITEMORDERLISTTAKENUMBER = 47;

  private static final int LAYOUT_TOSITEMSELECTSPECLIST = 48;

  private static final int LAYOUT_TOSITEMSELECTSPECSUBLIST = 49;

  /**
   * 50 is the last number of the first block: (50 - 1) / 50 = 0 sends it to
   * internalGetViewDataBinding0, where its case sits.
   */
  private static final int LAYOUT_TOSITEMTABLELIST = 50;

  /**
   * From 51 on, (51 - 1) / 50 = 1 routes the number to internalGetViewDataBinding1, so a constant
   * added after this one needs its case in that method, not in the first switch.
   */
  private static final int LAYOUT_TOSLAYOUTCARTADDITION = 51;

  private static final int LAYOUT_TOSLAYOUTCARTDISHLIST = 52;

  private static final int LAYOUT_TOSWIDGETCARTLAYOUT = 53;

  /**
   * 54 is the highest local number; the capacity 54 given to INTERNAL_LAYOUT_ID_LOOKUP and to
   * InnerLayoutIdLookup.sKeys matches this count of layouts.
   */
  private static final int LAYOUT_TOSWIDGETINPUTLAYOUT = 54;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. The capacity is only a
   * starting size; SparseIntArray grows if more entries are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(54);

  static {
    // Filled once when the class is initialized, before any getDataBinder call can read it. A
    // layout left out here gets 0 from the lookup, so getDataBinder returns null for it even if a
    // switch case for its number exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_batch_manage_goods, LAYOUT_ACTIVITYBATCHMANAGEGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sort_goods, LAYOUT_ACTIVITYSORTGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tos_scanner_code, LAYOUT_ACTIVITYTOSSCANNERCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_goods_specs, LAYOUT_DIALOGGOODSSPECS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_import_goods, LAYOUT_DIALOGIMPORTGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_batch_manage_goods, LAYOUT_FRAGMENTBATCHMANAGEGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_goods_specs, LAYOUT_ITEMADDGOODSSPECS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_batch_manage_goods, LAYOUT_ITEMBATCHMANAGEGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_batch_manage_goods_header, LAYOUT_ITEMBATCHMANAGEGOODSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_specs, LAYOUT_ITEMGOODSSPECS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_specs_header, LAYOUT_ITEMGOODSSPECSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scan_goods, LAYOUT_ITEMSCANGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scan_goods_footer, LAYOUT_ITEMSCANGOODSFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sort_goods, LAYOUT_ITEMSORTGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transform_goods_category, LAYOUT_ITEMTRANSFORMGOODSCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tos_activity_add_goods, LAYOUT_TOSACTIVITYADDGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tos_activity_add_goods_specs, LAYOUT_TOSACTIVITYADDGOODSSPECS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tos_activity_desk_detail, LAYOUT_TOSACTIVITYDESKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tos_activity_desk_manage, LAYOUT_TOSACTIVITYDESKMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tos_activity_dining_settings, LAYOUT_TOSACTIVITYDININGSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tos_activity_goods_manage, LAYOUT_TOSACTIVITYGOODSMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tos_activity_modify_order, LAYOUT_TOSACTIVITYMODIFYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tos_activity_oder_for_customer, LAYOUT_TOSACTIVITYODERFORCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tos_activity_order_detail, LAYOUT_TOSACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tos_activity_order_list, LAYOUT_TOSACTIVITYORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tos_activity_table_management, LAYOUT_TOSACTIVITYTABLEMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tos_dialog_add_table, LAYOUT_TOSDIALOGADDTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tos_dialog_alert, LAYOUT_TOSDIALOGALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tos_dialog_dish_type_tips, LAYOUT_TOSDIALOGDISHTYPETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tos_dialog_edit_goods_group, LAYOUT_TOSDIALOGEDITGOODSGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tos_dialog_edit_stock, LAYOUT_TOSDIALOGEDITSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tos_dialog_order_date_selection, LAYOUT_TOSDIALOGORDERDATESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tos_dialog_print_bills, LAYOUT_TOSDIALOGPRINTBILLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tos_dialog_select_specs, LAYOUT_TOSDIALOGSELECTSPECS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tos_dialog_table_code, LAYOUT_TOSDIALOGTABLECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tos_fragment_desk_manage, LAYOUT_TOSFRAGMENTDESKMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tos_fragment_oder_list, LAYOUT_TOSFRAGMENTODERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tos_include_order_detail, LAYOUT_TOSINCLUDEORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tos_item_bage_type_list, LAYOUT_TOSITEMBAGETYPELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tos_item_cart_dish_list, LAYOUT_TOSITEMCARTDISHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tos_item_desk_manage_list, LAYOUT_TOSITEMDESKMANAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tos_item_modify_order_list, LAYOUT_TOSITEMMODIFYORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tos_item_order_detail_dish_list, LAYOUT_TOSITEMORDERDETAILDISHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tos_item_order_detail_dish_list_header, LAYOUT_TOSITEMORDERDETAILDISHLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tos_item_order_for_customer_dish_list, LAYOUT_TOSITEMORDERFORCUSTOMERDISHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tos_item_order_list, LAYOUT_TOSITEMORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tos_item_order_list_take_number, LAYOUT_TOSITEMORDERLISTTAKENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tos_item_select_spec_list, LAYOUT_TOSITEMSELECTSPECLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tos_item_select_spec_sub_list, LAYOUT_TOSITEMSELECTSPECSUBLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tos_item_table_list, LAYOUT_TOSITEMTABLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tos_layout_cart_addition, LAYOUT_TOSLAYOUTCARTADDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tos_layout_cart_dish_list, LAYOUT_TOSLAYOUTCARTDISHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tos_widget_cart_layout, LAYOUT_TOSWIDGETCARTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tos_widget_input_layout, LAYOUT_TOSWIDGETINPUTLAYOUT);
  }

  /**
   * Builds the binding for local numbers 1 to 50. Each case compares the view's tag with the
   * layout's tag literal, and the literal is the receiver of equals, so a tag that is some other
   * object or a different string simply fails the test and leads to the exception. A number with
   * no case falls out of the switch to the null return.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Example: a view inflated from activity_batch_manage_goods carries the tag
      // "layout/activity_batch_manage_goods_0". getDataBinder turns its R.layout id into 1, the
      // block split (1 - 1) / 50 = 0 sends it here, the tag test passes, and
      // ActivityBatchManageGoodsBindingImpl wraps the view.
      case  LAYOUT_ACTIVITYBATCHMANAGEGOODS: {
        if ("layout/activity_batch_manage_goods_0".equals(tag)) {
          return new ActivityBatchManageGoodsBindingImpl(component, view);
        }
        // A mismatched tag throws instead of returning null. For instance
        // "layout/activity_sort_goods_0" arriving with number 1 stops here with that tag in the
        // message rather than being wrapped by a binding class built for another layout.
        throw new IllegalArgumentException("The tag for activity_batch_manage_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSORTGOODS: {
        if ("layout/activity_sort_goods_0".equals(tag)) {
          return new ActivitySortGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sort_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOSSCANNERCODE: {
        if ("layout/activity_tos_scanner_code_0".equals(tag)) {
          return new ActivityTosScannerCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tos_scanner_code is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGOODSSPECS: {
        if ("layout/dialog_goods_specs_0".equals(tag)) {
          return new DialogGoodsSpecsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_goods_specs is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGIMPORTGOODS: {
        if ("layout/dialog_import_goods_0".equals(tag)) {
          return new DialogImportGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_import_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBATCHMANAGEGOODS: {
        if ("layout/fragment_batch_manage_goods_0".equals(tag)) {
          return new FragmentBatchManageGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_batch_manage_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDGOODSSPECS: {
        if ("layout/item_add_goods_specs_0".equals(tag)) {
          return new ItemAddGoodsSpecsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_goods_specs is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBATCHMANAGEGOODS: {
        if ("layout/item_batch_manage_goods_0".equals(tag)) {
          return new ItemBatchManageGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_batch_manage_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBATCHMANAGEGOODSHEADER: {
        if ("layout/item_batch_manage_goods_header_0".equals(tag)) {
          return new ItemBatchManageGoodsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_batch_manage_goods_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOODSSPECS: {
        if ("layout/item_goods_specs_0".equals(tag)) {
          return new ItemGoodsSpecsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_specs is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOODSSPECSHEADER: {
        if ("layout/item_goods_specs_header_0".equals(tag)) {
          return new ItemGoodsSpecsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_specs_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCANGOODS: {
        if ("layout/item_scan_goods_0".equals(tag)) {
          return new ItemScanGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scan_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCANGOODSFOOTER: {
        if ("layout/item_scan_goods_footer_0".equals(tag)) {
          return new ItemScanGoodsFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scan_goods_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSORTGOODS: {
        if ("layout/item_sort_goods_0".equals(tag)) {
          return new ItemSortGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sort_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRANSFORMGOODSCATEGORY: {
        if ("layout/item_transform_goods_category_0".equals(tag)) {
          return new ItemTransformGoodsCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transform_goods_category is invalid. Received: " + tag);
      }
      case  LAYOUT_TOSACTIVITYADDGOODS: {
        if ("layout/tos_activity_add_goods_0".equals(tag)) {
          return new TosActivityAddGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tos_activity_add_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_TOSACTIVITYADDGOODSSPECS: {
        if ("layout/tos_activity_add_goods_specs_0".equals(tag)) {
          return new TosActivityAddGoodsSpecsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tos_activity_add_goods_specs is invalid. Received: " + tag);
      }
      case  LAYOUT_TOSACTIVITYDESKDETAIL: {
        if ("layout/tos_activity_desk_detail_0".equals(tag)) {
          return new TosActivityDeskDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tos_activity_desk_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_TOSACTIVITYDESKMANAGE: {
        if ("layout/tos_activity_desk_manage_0".equals(tag)) {
          return new TosActivityDeskManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tos_activity_desk_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_TOSACTIVITYDININGSETTINGS: {
        if ("layout/tos_activity_dining_settings_0".equals(tag)) {
          return new TosActivityDiningSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tos_activity_dining_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_TOSACTIVITYGOODSMANAGE: {
        if ("layout/tos_activity_goods_manage_0".equals(tag)) {
          return new TosActivityGoodsManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tos_activity_goods_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_TOSACTIVITYMODIFYORDER: {
        if ("layout/tos_activity_modify_order_0".equals(tag)) {
          return new TosActivityModifyOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tos_activity_modify_order is invalid. Received: " + tag);
      }
      case  LAYOUT_TOSACTIVITYODERFORCUSTOMER: {
        if ("layout/tos_activity_oder_for_customer_0".equals(tag)) {
          return new TosActivityOderForCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tos_activity_oder_for_customer is invalid. Received: " + tag);
      }
      case  LAYOUT_TOSACTIVITYORDERDETAIL: {
        if ("layout/tos_activity_order_detail_0".equals(tag)) {
          return new TosActivityOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tos_activity_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_TOSACTIVITYORDERLIST: {
        if ("layout/tos_activity_order_list_0".equals(tag)) {
          return new TosActivityOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tos_activity_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_TOSACTIVITYTABLEMANAGEMENT: {
        if ("layout/tos_activity_table_management_0".equals(tag)) {
          return new TosActivityTableManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tos_activity_table_management is invalid. Received: " + tag);
      }
      case  LAYOUT_TOSDIALOGADDTABLE: {
        if ("layout/tos_dialog_add_table_0".equals(tag)) {
          return new TosDialogAddTableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tos_dialog_add_table is invalid. Received: " + tag);
      }
      case  LAYOUT_TOSDIALOGALERT: {
        if ("layout/tos_dialog_alert_0".equals(tag)) {
          return new TosDialogAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tos_dialog_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_TOSDIALOGDISHTYPETIPS: {
        if ("layout/tos_dialog_dish_type_tips_0".equals(tag)) {
          return new TosDialogDishTypeTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tos_dialog_dish_type_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_TOSDIALOGEDITGOODSGROUP: {
        if ("layout/tos_dialog_edit_goods_group_0".equals(tag)) {
          return new TosDialogEditGoodsGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tos_dialog_edit_goods_group is invalid. Received: " + tag);
      }
      case  LAYOUT_TOSDIALOGEDITSTOCK: {
        if ("layout/tos_dialog_edit_stock_0".equals(tag)) {
          return new TosDialogEditStockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tos_dialog_edit_stock is invalid. Received: " + tag);
      }
      case  LAYOUT_TOSDIALOGORDERDATESELECTION: {
        if ("layout/tos_dialog_order_date_selection_0".equals(tag)) {
          return new TosDialogOrderDateSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tos_dialog_order_date_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_TOSDIALOGPRINTBILLS: {
        if ("layout/tos_dialog_print_bills_0".equals(tag)) {
          return new TosDialogPrintBillsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tos_dialog_print_bills is invalid. Received: " + tag);
      }
      case  LAYOUT_TOSDIALOGSELECTSPECS: {
        if ("layout/tos_dialog_select_specs_0".equals(tag)) {
          return new TosDialogSelectSpecsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tos_dialog_select_specs is invalid. Received: " + tag);
      }
      case  LAYOUT_TOSDIALOGTABLECODE: {
        if ("layout/tos_dialog_table_code_0".equals(tag)) {
          return new TosDialogTableCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tos_dialog_table_code is invalid. Received: " + tag);
      }
      case  LAYOUT_TOSFRAGMENTDESKMANAGE: {
        if ("layout/tos_fragment_desk_manage_0".equals(tag)) {
          return new TosFragmentDeskManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tos_fragment_desk_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_TOSFRAGMENTODERLIST: {
        if ("layout/tos_fragment_oder_list_0".equals(tag)) {
          return new TosFragmentOderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tos_fragment_oder_list is invalid. Received: " + tag);
      }
      // Same tag check as the other cases, but this layout's binding class is built from an array
      // of views rather than a single one.
      case  LAYOUT_TOSINCLUDEORDERDETAIL: {
        if ("layout/tos_include_order_detail_0".equals(tag)) {
          // The single view is wrapped in a one-element array because this constructor takes a
          // View array; the same class also serves the array overload of getDataBinder, which
          // passes all root views at once.
          return new TosIncludeOrderDetailBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for tos_include_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_TOSITEMBAGETYPELIST: {
        if ("layout/tos_item_bage_type_list_0".equals(tag)) {
          return new TosItemBageTypeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tos_item_bage_type_list is invalid. Received: " + tag);
      }
      case  LAYOUT_TOSITEMCARTDISHLIST: {
        if ("layout/tos_item_cart_dish_list_0".equals(tag)) {
          return new TosItemCartDishListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tos_item_cart_dish_list is invalid. Received: " + tag);
      }
      case  LAYOUT_TOSITEMDESKMANAGELIST: {
        if ("layout/tos_item_desk_manage_list_0".equals(tag)) {
          return new TosItemDeskManageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tos_item_desk_manage_list is invalid. Received: " + tag);
      }
      case  LAYOUT_TOSITEMMODIFYORDERLIST: {
        if ("layout/tos_item_modify_order_list_0".equals(tag)) {
          return new TosItemModifyOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tos_item_modify_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_TOSITEMORDERDETAILDISHLIST: {
        if ("layout/tos_item_order_detail_dish_list_0".equals(tag)) {
          return new TosItemOrderDetailDishListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tos_item_order_detail_dish_list is invalid. Received: " + tag);
      }
      case  LAYOUT_TOSITEMORDERDETAILDISHLISTHEADER: {
        if ("layout/tos_item_order_detail_dish_list_header_0".equals(tag)) {
          return new TosItemOrderDetailDishListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tos_item_order_detail_dish_list_header is invalid. Received: " + tag);
      }
      case  LAYOUT_TOSITEMORDERFORCUSTOMERDISHLIST: {
        if ("layout/tos_item_order_for_customer_dish_list_0".equals(tag)) {
          return new TosItemOrderForCustomerDishListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tos_item_order_for_customer_dish_list is invalid. Received: " + tag);
      }
      case  LAYOUT_TOSITEMORDERLIST: {
        if ("layout/tos_item_order_list_0".equals(tag)) {
          return new TosItemOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tos_item_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_TOSITEMORDERLISTTAKENUMBER: {
        if ("layout/tos_item_order_list_take_number_0".equals(tag)) {
          return new TosItemOrderListTakeNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tos_item_order_list_take_number is invalid. Received: " + tag);
      }
      case  LAYOUT_TOSITEMSELECTSPECLIST: {
        if ("layout/tos_item_select_spec_list_0".equals(tag)) {
          return new TosItemSelectSpecListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tos_item_select_spec_list is invalid. Received: " + tag);
      }
      case  LAYOUT_TOSITEMSELECTSPECSUBLIST: {
        if ("layout/tos_item_select_spec_sub_list_0".equals(tag)) {
          return new TosItemSelectSpecSubListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tos_item_select_spec_sub_list is invalid. Received: " + tag);
      }
      // Local number 50 is the last case of this switch; the block split in getDataBinder sends 51
      // and above to internalGetViewDataBinding1.
      case  LAYOUT_TOSITEMTABLELIST: {
        if ("layout/tos_item_table_list_0".equals(tag)) {
          return new TosItemTableListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tos_item_table_list is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case here; getDataBinder passes only numbers 1 to 50,
    // and each of them has a case that either returns or throws.
    return null;
  }

  /**
   * Builds the binding for local numbers 51 to 54, with the same tag check and the same exception
   * on a mismatch as internalGetViewDataBinding0.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Example: tos_layout_cart_addition has local number 51, and (51 - 1) / 50 = 1 in
      // getDataBinder, so it arrives here rather than in the first switch.
      case  LAYOUT_TOSLAYOUTCARTADDITION: {
        if ("layout/tos_layout_cart_addition_0".equals(tag)) {
          return new TosLayoutCartAdditionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tos_layout_cart_addition is invalid. Received: " + tag);
      }
      case  LAYOUT_TOSLAYOUTCARTDISHLIST: {
        if ("layout/tos_layout_cart_dish_list_0".equals(tag)) {
          return new TosLayoutCartDishListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tos_layout_cart_dish_list is invalid. Received: " + tag);
      }
      case  LAYOUT_TOSWIDGETCARTLAYOUT: {
        if ("layout/tos_widget_cart_layout_0".equals(tag)) {
          return new TosWidgetCartLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tos_widget_cart_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TOSWIDGETINPUTLAYOUT: {
        if ("layout/tos_widget_input_layout_0".equals(tag)) {
          return new TosWidgetInputLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tos_widget_input_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for a number without a case here; the lookup table holds no value above 54, so
    // block 1 receives only 51 to 54, all of which are cased.
    return null;
  }

  /**
   * Main entry for a layout with a single root view. Returns null when the layout id is not one of
   * this mapper's, throws RuntimeException when the view carries no tag, and lets the block
   * methods throw IllegalArgumentException when the tag does not match the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id not in the table, which is why no local number is 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A positive number means the layout belongs to this mapper; any other id skips reading the
    // tag and goes straight to the null return.
    if(localizedLayoutId > 0) {
      // The tag is read once, before dispatch, so a view without one fails with the same message
      // whichever block its layout falls in.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Splits numbers into blocks of 50: 1 to 50 give 0, 51 to 100 give 1. Example: number 50
      // gives 49 / 50 = 0, number 51 gives 50 / 50 = 1, and the highest, 54, gives 53 / 50 = 1. No
      // block past 1 is handled, so a number above 100 would fall through to null.
      switch((localizedLayoutId-1)/50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Unknown layout ids get null here without the view's tag being read.
    return null;
  }

  /**
   * Overload for a layout whose content is given as several root views. Only
   * tos_include_order_detail is handled; any other layout of this mapper falls out of the switch
   * and returns null even though its id is in the table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that reading views[0] below cannot fail on a null or empty array; both give
    // the same null result as an unknown layout id.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the rest of the array goes to the binding
      // constructor without being read here.
      final Object tag = views[0].getTag();
      // Same rule as the single-view overload: a tag is required, and its absence throws rather
      // than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Switches on the local number directly, with no block split, since only one case exists.
      switch(localizedLayoutId) {
        case LAYOUT_TOSINCLUDEORDERDETAIL: {
          if ("layout/tos_include_order_detail_0".equals(tag)) {
            // The whole array goes to the constructor, unlike the single-view path, which wraps
            // its one view in an array.
            return new TosIncludeOrderDetailBindingImpl(component, views);
          }
          // A tag naming another layout throws, matching what the single-view path does for the
          // same layout.
          throw new IllegalArgumentException("The tag for tos_include_order_detail is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: from a tag string such as "layout/tos_dialog_alert_0" to the
   * R.layout id of tos_dialog_alert. A null tag returns 0 before the table is touched, and an
   * unknown tag also gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The null check on tmpVal is needed because returning the Integer straight away would unbox
    // null and throw NullPointerException for an unknown tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a binding variable id; for example 8 gives "data" and 70 gives
   * "viewModel". SparseArray.get returns null for an id outside 0 to 70, and that null is passed
   * back to the caller as is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new list holding new instances of three mappers: the base-adapters mapper
   * of the androidx data-binding library and the mappers of the commodityManagement and basis
   * packages. The list's capacity 3 matches the three entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.jaldalia.commodityManagement.DataBinderMapperImpl());
    result.add(new com.belvivia.basis.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds binding variable names by id for convertBrIdToString. As a static nested class it is
   * initialized the first time sKeys is touched, so the table is filled on the first name lookup
   * rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 71 matches the ids 0 to 70 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(71);

    static {
      // Id 0 is "_all"; from 1 on, the names run in sorted order by character code. For example
      // "maxLength" (43) comes before "maxlength" (44) because an upper-case letter sorts before a
      // lower-case one, and the two are separate keys since matching is case-sensitive.
      sKeys.put(0, "_all");
      sKeys.put(1, "ableUp");
      sKeys.put(2, "actionBtnShowState");
      sKeys.put(3, "btnName");
      sKeys.put(4, "cartAdditionLayout");
      sKeys.put(5, "cartRightText");
      sKeys.put(6, "cartTotalPrice");
      sKeys.put(7, "count");
      sKeys.put(8, "data");
      sKeys.put(9, "deskState");
      sKeys.put(10, "detail");
      sKeys.put(11, "dialog");
      sKeys.put(12, "dish");
      sKeys.put(13, "dishDesc");
      sKeys.put(14, "dishMarketPrice");
      sKeys.put(15, "dishName");
      sKeys.put(16, "dishSellPrice");
      sKeys.put(17, "dishStatus");
      sKeys.put(18, "endIcon");
      sKeys.put(19, "error");
      sKeys.put(20, "fragment");
      sKeys.put(21, "goodsName");
      sKeys.put(22, "goodsTotalNumber");
      sKeys.put(23, "hasOrder");
      sKeys.put(24, "hint");
      sKeys.put(25, "inventoryQuantity");
      sKeys.put(26, "isAudioNotice");
      sKeys.put(27, "isAutoAccept");
      sKeys.put(28, "isAutoReset");
      sKeys.put(29, "isBound");
      sKeys.put(30, "isEmpty");
      sKeys.put(31, "isLoading");
      sKeys.put(32, "isMultipleChoice");
      sKeys.put(33, "isSelected");
      sKeys.put(34, "isSelectedOnShelf");
      sKeys.put(35, "isShowAddCartBtn");
      sKeys.put(36, "isShowCartList");
      sKeys.put(37, "isShowError");
      sKeys.put(38, "isShowToTop");
      sKeys.put(39, "isSorting");
      sKeys.put(40, "item");
      sKeys.put(41, "label");
      sKeys.put(42, "leftAppearance");
      sKeys.put(43, "maxLength");
      sKeys.put(44, "maxlength");
      sKeys.put(45, "message");
      sKeys.put(46, "middleAppearance");
      sKeys.put(47, "onClickCart");
      sKeys.put(48, "onClickConfirm");
      sKeys.put(49, "onClickGoodsManage");
      sKeys.put(50, "orderItem");
      sKeys.put(51, "originalInventoryQuantity");
      sKeys.put(52, "price");
      sKeys.put(53, "rightAppearance");
      sKeys.put(54, "salesAmount");
      sKeys.put(55, "salesCount");
      sKeys.put(56, "selectedNumber");
      sKeys.put(57, "selectedTotalNumber");
      sKeys.put(58, "showMarketPrice");
      sKeys.put(59, "showOrderState");
      sKeys.put(60, "showPrint");
      sKeys.put(61, "spec");
      sKeys.put(62, "specsName");
      sKeys.put(63, "table");
      sKeys.put(64, "tableInfo");
      sKeys.put(65, "tableItem");
      sKeys.put(66, "text");
      sKeys.put(67, "time");
      sKeys.put(68, "titleBg");
      sKeys.put(69, "user");
      sKeys.put(70, "viewModel");
    }
  }

  /**
   * Maps each layout tag string to its R.layout id for getLayoutId. Like InnerBrLookup it is
   * filled on first use, here on the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are exactly the tag literals tested in the switch cases of the two block methods. A tag
     * changed in one place and not the other would make getLayoutId and getDataBinder disagree
     * about the same layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(54);

    static {
      // Values use the fully qualified R class of this package and are the same ids used as keys
      // of INTERNAL_LAYOUT_ID_LOOKUP. So getLayoutId followed by that lookup gives the local
      // number: "layout/activity_batch_manage_goods_0" leads to local number 1.
      sKeys.put("layout/activity_batch_manage_goods_0", com.jaldalia.tableOrder.R.layout.activity_batch_manage_goods);
      sKeys.put("layout/activity_sort_goods_0", com.jaldalia.tableOrder.R.layout.activity_sort_goods);
      sKeys.put("layout/activity_tos_scanner_code_0", com.jaldalia.tableOrder.R.layout.activity_tos_scanner_code);
      sKeys.put("layout/dialog_goods_specs_0", com.jaldalia.tableOrder.R.layout.dialog_goods_specs);
      sKeys.put("layout/dialog_import_goods_0", com.jaldalia.tableOrder.R.layout.dialog_import_goods);
      sKeys.put("layout/fragment_batch_manage_goods_0", com.jaldalia.tableOrder.R.layout.fragment_batch_manage_goods);
      sKeys.put("layout/item_add_goods_specs_0", com.jaldalia.tableOrder.R.layout.item_add_goods_specs);
      sKeys.put("layout/item_batch_manage_goods_0", com.jaldalia.tableOrder.R.layout.item_batch_manage_goods);
      sKeys.put("layout/item_batch_manage_goods_header_0", com.jaldalia.tableOrder.R.layout.item_batch_manage_goods_header);
      sKeys.put("layout/item_goods_specs_0", com.jaldalia.tableOrder.R.layout.item_goods_specs);
      sKeys.put("layout/item_goods_specs_header_0", com.jaldalia.tableOrder.R.layout.item_goods_specs_header);
      sKeys.put("layout/item_scan_goods_0", com.jaldalia.tableOrder.R.layout.item_scan_goods);
      sKeys.put("layout/item_scan_goods_footer_0", com.jaldalia.tableOrder.R.layout.item_scan_goods_footer);
      sKeys.put("layout/item_sort_goods_0", com.jaldalia.tableOrder.R.layout.item_sort_goods);
      sKeys.put("layout/item_transform_goods_category_0", com.jaldalia.tableOrder.R.layout.item_transform_goods_category);
      sKeys.put("layout/tos_activity_add_goods_0", com.jaldalia.tableOrder.R.layout.tos_activity_add_goods);
      sKeys.put("layout/tos_activity_add_goods_specs_0", com.jaldalia.tableOrder.R.layout.tos_activity_add_goods_specs);
      sKeys.put("layout/tos_activity_desk_detail_0", com.jaldalia.tableOrder.R.layout.tos_activity_desk_detail);
      sKeys.put("layout/tos_activity_desk_manage_0", com.jaldalia.tableOrder.R.layout.tos_activity_desk_manage);
      sKeys.put("layout/tos_activity_dining_settings_0", com.jaldalia.tableOrder.R.layout.tos_activity_dining_settings);
      sKeys.put("layout/tos_activity_goods_manage_0", com.jaldalia.tableOrder.R.layout.tos_activity_goods_manage);
      sKeys.put("layout/tos_activity_modify_order_0", com.jaldalia.tableOrder.R.layout.tos_activity_modify_order);
      sKeys.put("layout/tos_activity_oder_for_customer_0", com.jaldalia.tableOrder.R.layout.tos_activity_oder_for_customer);
      sKeys.put("layout/tos_activity_order_detail_0", com.jaldalia.tableOrder.R.layout.tos_activity_order_detail);
      sKeys.put("layout/tos_activity_order_list_0", com.jaldalia.tableOrder.R.layout.tos_activity_order_list);
      sKeys.put("layout/tos_activity_table_management_0", com.jaldalia.tableOrder.R.layout.tos_activity_table_management);
      sKeys.put("layout/tos_dialog_add_table_0", com.jaldalia.tableOrder.R.layout.tos_dialog_add_table);
      sKeys.put("layout/tos_dialog_alert_0", com.jaldalia.tableOrder.R.layout.tos_dialog_alert);
      sKeys.put("layout/tos_dialog_dish_type_tips_0", com.jaldalia.tableOrder.R.layout.tos_dialog_dish_type_tips);
      sKeys.put("layout/tos_dialog_edit_goods_group_0", com.jaldalia.tableOrder.R.layout.tos_dialog_edit_goods_group);
      sKeys.put("layout/tos_dialog_edit_stock_0", com.jaldalia.tableOrder.R.layout.tos_dialog_edit_stock);
      sKeys.put("layout/tos_dialog_order_date_selection_0", com.jaldalia.tableOrder.R.layout.tos_dialog_order_date_selection);
      sKeys.put("layout/tos_dialog_print_bills_0", com.jaldalia.tableOrder.R.layout.tos_dialog_print_bills);
      sKeys.put("layout/tos_dialog_select_specs_0", com.jaldalia.tableOrder.R.layout.tos_dialog_select_specs);
      sKeys.put("layout/tos_dialog_table_code_0", com.jaldalia.tableOrder.R.layout.tos_dialog_table_code);
      sKeys.put("layout/tos_fragment_desk_manage_0", com.jaldalia.tableOrder.R.layout.tos_fragment_desk_manage);
      sKeys.put("layout/tos_fragment_oder_list_0", com.jaldalia.tableOrder.R.layout.tos_fragment_oder_list);
      // tos_include_order_detail has a tag entry like the others, so getLayoutId finds it.
      // getDataBinder can build its binding either from one view or, in the array overload, from
      // several.
      sKeys.put("layout/tos_include_order_detail_0", com.jaldalia.tableOrder.R.layout.tos_include_order_detail);
      sKeys.put("layout/tos_item_bage_type_list_0", com.jaldalia.tableOrder.R.layout.tos_item_bage_type_list);
      sKeys.put("layout/tos_item_cart_dish_list_0", com.jaldalia.tableOrder.R.layout.tos_item_cart_dish_list);
      sKeys.put("layout/tos_item_desk_manage_list_0", com.jaldalia.tableOrder.R.layout.tos_item_desk_manage_list);
      sKeys.put("layout/tos_item_modify_order_list_0", com.jaldalia.tableOrder.R.layout.tos_item_modify_order_list);
      sKeys.put("layout/tos_item_order_detail_dish_list_0", com.jaldalia.tableOrder.R.layout.tos_item_order_detail_dish_list);
      sKeys.put("layout/tos_item_order_detail_dish_list_header_0", com.jaldalia.tableOrder.R.layout.tos_item_order_detail_dish_list_header);
      sKeys.put("layout/tos_item_order_for_customer_dish_list_0", com.jaldalia.tableOrder.R.layout.tos_item_order_for_customer_dish_list);
      sKeys.put("layout/tos_item_order_list_0", com.jaldalia.tableOrder.R.layout.tos_item_order_list);
      sKeys.put("layout/tos_item_order_list_take_number_0", com.jaldalia.tableOrder.R.layout.tos_item_order_list_take_number);
      sKeys.put("layout/tos_item_select_spec_list_0", com.jaldalia.tableOrder.R.layout.tos_item_select_spec_list);
      sKeys.put("layout/tos_item_select_spec_sub_list_0", com.jaldalia.tableOrder.R.layout.tos_item_select_spec_sub_list);
      sKeys.put("layout/tos_item_table_list_0", com.jaldalia.tableOrder.R.layout.tos_item_table_list);
      sKeys.put("layout/tos_layout_cart_addition_0", com.jaldalia.tableOrder.R.layout.tos_layout_cart_addition);
      sKeys.put("layout/tos_layout_cart_dish_list_0", com.jaldalia.tableOrder.R.layout.tos_layout_cart_dish_list);
      sKeys.put("layout/tos_widget_cart_layout_0", com.jaldalia.tableOrder.R.layout.tos_widget_cart_layout);
      // Last entry, the tag of local number 54; the table holds 54 entries, one for each layout
      // constant.
      sKeys.put("layout/tos_widget_input_layout_0", com.jaldalia.tableOrder.R.layout.tos_widget_input_layout);
    }
  }
}

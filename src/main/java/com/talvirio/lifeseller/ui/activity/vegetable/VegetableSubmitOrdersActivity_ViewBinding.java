/*
 * Finds each view of the order submission screen under a root view and assigns it to a field of
 * the activity; unbind later sets those fields back to null. Every lookup is required, so a
 * missing id or a wrong view class throws in the constructor. No listener is attached here, which
 * is why unbind only has to clear fields.
 */
package com.talvirio.lifeseller.ui.activity.vegetable;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;

/**
 * Implements Unbinder so the owner can drop all of these view references with one call.
 */
public class VegetableSubmitOrdersActivity_ViewBinding implements Unbinder {

  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private VegetableSubmitOrdersActivity target;


  /**
   * Binds against the window's decor view, so the activity's layout must be set before this runs.
   */
  public VegetableSubmitOrdersActivity_ViewBinding(VegetableSubmitOrdersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is not final here, unlike in bindings that add click listeners, because no anonymous
   * class captures it.
   */
  public VegetableSubmitOrdersActivity_ViewBinding(VegetableSubmitOrdersActivity target,
      View source) {
    this.target = target;

    // Throws IllegalStateException naming the field when the id is absent or the view has another
    // class; fields set before the failure remain assigned.
    target.tvDeliveryFeeDescription = Utils.findRequiredViewAsType(source, R.id.tv_delivery_fee_description, "field 'tvDeliveryFeeDescription'", TextView.class);
    target.tvDeliveryTime = Utils.findRequiredViewAsType(source, R.id.tv_delivery_time, "field 'tvDeliveryTime'", TextView.class);
    target.tvRemarkContent = Utils.findRequiredViewAsType(source, R.id.tv_remark_content, "field 'tvRemarkContent'", TextView.class);
    // The return icon is bound as an ImageView only; no click handling is attached in this class.
    target.ivReturn = Utils.findRequiredViewAsType(source, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    target.tvShippingAddress = Utils.findRequiredViewAsType(source, R.id.tv_shipping_address, "field 'tvShippingAddress'", TextView.class);
    target.tvContactsName = Utils.findRequiredViewAsType(source, R.id.tv_contacts_name, "field 'tvContactsName'", TextView.class);
    target.tvContactsPhone = Utils.findRequiredViewAsType(source, R.id.tv_contacts_phone, "field 'tvContactsPhone'", TextView.class);
    target.llMultipleProducts = Utils.findRequiredViewAsType(source, R.id.ll_multiple_products, "field 'llMultipleProducts'", LinearLayout.class);
    // Both the multi-product and the single-product containers are required, so the layout must
    // contain both ids.
    target.rlSingleProduct = Utils.findRequiredViewAsType(source, R.id.rl_single_product, "field 'rlSingleProduct'", RelativeLayout.class);
    target.rivFoodImg = Utils.findRequiredViewAsType(source, R.id.riv_food_img, "field 'rivFoodImg'", ImageView.class);
    target.tvFoodName = Utils.findRequiredViewAsType(source, R.id.tv_food_name, "field 'tvFoodName'", TextView.class);
    target.tvGoodsSellPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_sell_price, "field 'tvGoodsSellPrice'", TextView.class);
    target.tvProductSpecifications = Utils.findRequiredViewAsType(source, R.id.tv_product_specifications, "field 'tvProductSpecifications'", TextView.class);
    target.tvUnitPriceAmount = Utils.findRequiredViewAsType(source, R.id.tv_unit_price_amount, "field 'tvUnitPriceAmount'", TextView.class);
    // Only the RecyclerView is found here; no adapter or layout manager is set on it.
    target.rvImage = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rvImage'", RecyclerView.class);
    target.tvShopNameCount = Utils.findRequiredViewAsType(source, R.id.tv_shop_name_count, "field 'tvShopNameCount'", TextView.class);
    target.tvAmountGoods = Utils.findRequiredViewAsType(source, R.id.tv_amount_goods, "field 'tvAmountGoods'", TextView.class);
    target.tvDeliveryFeeAmount = Utils.findRequiredViewAsType(source, R.id.tv_delivery_fee_amount, "field 'tvDeliveryFeeAmount'", TextView.class);
    target.tvSubtotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_subtotal_amount, "field 'tvSubtotalAmount'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvIncludingDeliveryFee = Utils.findRequiredViewAsType(source, R.id.tv_including_delivery_fee, "field 'tvIncludingDeliveryFee'", TextView.class);
    target.tvSubmitOrders = Utils.findRequiredViewAsType(source, R.id.tv_submit_orders, "field 'tvSubmitOrders'", TextView.class);
    // Several containers bound from here are plain LinearLayout or RelativeLayout fields with no
    // behaviour added in this class.
    target.llShippingAddress = Utils.findRequiredViewAsType(source, R.id.ll_shipping_address, "field 'llShippingAddress'", LinearLayout.class);
    target.ivOrderSubmit = Utils.findRequiredViewAsType(source, R.id.iv_order_submit, "field 'ivOrderSubmit'", ImageView.class);
    target.rlDeliveryTime = Utils.findRequiredViewAsType(source, R.id.rl_delivery_time, "field 'rlDeliveryTime'", RelativeLayout.class);
    target.rlRemarkContent = Utils.findRequiredViewAsType(source, R.id.rl_remark_content, "field 'rlRemarkContent'", RelativeLayout.class);
    target.llContactsNameNumber = Utils.findRequiredViewAsType(source, R.id.ll_contacts_name_number, "field 'llContactsNameNumber'", LinearLayout.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.llPrivacy = Utils.findRequiredViewAsType(source, R.id.ll_privacy, "field 'llPrivacy'", LinearLayout.class);
    target.ivPrivacy = Utils.findRequiredViewAsType(source, R.id.iv_privacy, "field 'ivPrivacy'", ImageView.class);
    // These voucher fields use the same underscore names as their ids, unlike the camel-case
    // fields above.
    target.ll_submit_voucher = Utils.findRequiredViewAsType(source, R.id.ll_submit_voucher, "field 'll_submit_voucher'", LinearLayout.class);
    target.tv_submit_voucher_num = Utils.findRequiredViewAsType(source, R.id.tv_submit_voucher_num, "field 'tv_submit_voucher_num'", TextView.class);
    target.tv_submit_voucher_no_use = Utils.findRequiredViewAsType(source, R.id.tv_submit_voucher_no_use, "field 'tv_submit_voucher_no_use'", TextView.class);
    target.tv_submit_voucher_money_tag = Utils.findRequiredViewAsType(source, R.id.tv_submit_voucher_money_tag, "field 'tv_submit_voucher_money_tag'", TextView.class);
    target.tv_submit_voucher_money_num = Utils.findRequiredViewAsType(source, R.id.tv_submit_voucher_money_num, "field 'tv_submit_voucher_money_num'", TextView.class);
  }

  /**
   * Clears every field the constructor set, so the activity holds no view after this returns.
   */
  @Override
  public void unbind() {
    VegetableSubmitOrdersActivity target = this.target;
    // Calling unbind twice throws instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Order does not matter here, because no listener or other state is involved.
    target.tvDeliveryFeeDescription = null;
    target.tvDeliveryTime = null;
    target.tvRemarkContent = null;
    target.ivReturn = null;
    target.tvShippingAddress = null;
    target.tvContactsName = null;
    target.tvContactsPhone = null;
    target.llMultipleProducts = null;
    target.rlSingleProduct = null;
    target.rivFoodImg = null;
    target.tvFoodName = null;
    target.tvGoodsSellPrice = null;
    target.tvProductSpecifications = null;
    target.tvUnitPriceAmount = null;
    target.rvImage = null;
    target.tvShopNameCount = null;
    target.tvAmountGoods = null;
    target.tvDeliveryFeeAmount = null;
    target.tvSubtotalAmount = null;
    target.tvTotalPrice = null;
    target.tvIncludingDeliveryFee = null;
    target.tvSubmitOrders = null;
    target.llShippingAddress = null;
    target.ivOrderSubmit = null;
    target.rlDeliveryTime = null;
    target.rlRemarkContent = null;
    target.llContactsNameNumber = null;
    target.tvShopName = null;
    target.llPrivacy = null;
    target.ivPrivacy = null;
    target.ll_submit_voucher = null;
    target.tv_submit_voucher_num = null;
    target.tv_submit_voucher_no_use = null;
    target.tv_submit_voucher_money_tag = null;
    target.tv_submit_voucher_money_num = null;
  }
}

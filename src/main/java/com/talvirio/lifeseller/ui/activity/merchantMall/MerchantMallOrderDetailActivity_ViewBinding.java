/*
 * Binds a MerchantMallOrderDetailActivity to the views of its layout and later releases them. The
 * constructor looks up each view by resource id, checks its widget type and stores it in a field
 * of the activity. It also attaches debounced click listeners to six of those views, and every one
 * of them forwards to the activity's single onViewClicked method. unbind reverses the work by
 * nulling the activity's fields, detaching the six listeners and dropping the held views. A
 * binding can be unbound only once, because a second call throws.
 */
package com.talvirio.lifeseller.ui.activity.merchantMall;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;

public class MerchantMallOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind sets it to null; that null then marks the binding as
   * already cleared.
   */
  private MerchantMallOrderDetailActivity target;

  /**
   * Each of these six fields keeps a view that received a click listener, so unbind can detach the
   * listener without searching the layout again.
   */
  private View view2131297953;

  private View view2131299538;

  private View view2131299536;

  private View view2131298567;

  private View view2131299640;

  private View view2131299513;

  /**
   * Uses the window's decor view as the search root, so the ids are looked up across the whole
   * window content. The activity's layout must therefore already be set when this runs.
   */
  public MerchantMallOrderDetailActivity_ViewBinding(MerchantMallOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any view that contains all of the ids below can serve as source; the activity is declared
   * final because the anonymous listeners capture it.
   */
  public MerchantMallOrderDetailActivity_ViewBinding(final MerchantMallOrderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // If the id is missing from source, findRequiredView throws and names this field and method in
    // the message, so a layout without this view fails at bind time rather than leaving a null
    // field.
    view = Utils.findRequiredView(source, R.id.return_iv, "field 'returnIv' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView, naming the field, so a type mismatch
    // in the layout also fails here.
    target.returnIv = Utils.castView(view, R.id.return_iv, "field 'returnIv'", ImageView.class);
    view2131297953 = view;
    // A DebouncingOnClickListener drops clicks that arrive before the main thread has finished
    // handling the previous one, so a rapid double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The same handler serves all six clickable views, so the activity has to tell them apart
        // from the view passed in.
        target.onViewClicked(p0);
      }
    });
    // The following views get no listener, so one findRequiredViewAsType call does both the lookup
    // and the type check in a single step.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTelphone = Utils.findRequiredViewAsType(source, R.id.tv_telphone, "field 'tvTelphone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvShopname = Utils.findRequiredViewAsType(source, R.id.tv_shopname, "field 'tvShopname'", TextView.class);
    target.rvOrderdetail = Utils.findRequiredViewAsType(source, R.id.rv_orderdetail, "field 'rvOrderdetail'", RecyclerView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
    target.tvExpress = Utils.findRequiredViewAsType(source, R.id.tv_express, "field 'tvExpress'", TextView.class);
    target.tvExpressText = Utils.findRequiredViewAsType(source, R.id.tv_express_text, "field 'tvExpressText'", TextView.class);
    target.tvActualpaid = Utils.findRequiredViewAsType(source, R.id.tv_actualpaid, "field 'tvActualpaid'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    // The copy-order-id view follows the same lookup, cast, store and listen steps as the return
    // button, and its view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_copy_orderid, "field 'tvCopyOrderid' and method 'onViewClicked'");
    target.tvCopyOrderid = Utils.castView(view, R.id.tv_copy_orderid, "field 'tvCopyOrderid'", TextView.class);
    view2131299538 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOrderCreattime = Utils.findRequiredViewAsType(source, R.id.tv_order_creattime, "field 'tvOrderCreattime'", TextView.class);
    target.tvExpressCompany = Utils.findRequiredViewAsType(source, R.id.tv_express_company, "field 'tvExpressCompany'", TextView.class);
    target.tvExpressId = Utils.findRequiredViewAsType(source, R.id.tv_express_id, "field 'tvExpressId'", TextView.class);
    // The copy-express-id view is the third of the six views that share the onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.tv_copy_expressid, "field 'tvCopyExpressid' and method 'onViewClicked'");
    target.tvCopyExpressid = Utils.castView(view, R.id.tv_copy_expressid, "field 'tvCopyExpressid'", TextView.class);
    view2131299536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contact, "field 'tvContact' and method 'onViewClicked'");
    target.tvContact = Utils.castView(view, R.id.tv_contact, "field 'tvContact'", TextView.class);
    view2131298567 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_goods, "field 'tvSendGoods' and method 'onViewClicked'");
    target.tvSendGoods = Utils.castView(view, R.id.tv_send_goods, "field 'tvSendGoods'", TextView.class);
    view2131299640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here the views are containers and labels without listeners, except the seller
    // paid-amount text view further down.
    target.tvSellerActualpaid = Utils.findRequiredViewAsType(source, R.id.tv_seller_actualpaid, "field 'tvSellerActualpaid'", TextView.class);
    target.rlSendGood = Utils.findRequiredViewAsType(source, R.id.rl_send_good, "field 'rlSendGood'", RelativeLayout.class);
    target.llConsigneeInfo = Utils.findRequiredViewAsType(source, R.id.ll_consignee_info, "field 'llConsigneeInfo'", LinearLayout.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.bottomLL = Utils.findRequiredViewAsType(source, R.id.bottomLL, "field 'bottomLL'", LinearLayout.class);
    target.llRider = Utils.findRequiredViewAsType(source, R.id.ll_rider, "field 'llRider'", LinearLayout.class);
    target.tvConsigneeName = Utils.findRequiredViewAsType(source, R.id.tv_consignee_name, "field 'tvConsigneeName'", TextView.class);
    target.tvConsigneeTelephone = Utils.findRequiredViewAsType(source, R.id.tv_consignee_telephone, "field 'tvConsigneeTelephone'", TextView.class);
    target.tvConsigneeAddress = Utils.findRequiredViewAsType(source, R.id.tv_consignee_address, "field 'tvConsigneeAddress'", TextView.class);
    target.llExpress = Utils.findRequiredViewAsType(source, R.id.ll_express, "field 'llExpress'", LinearLayout.class);
    target.llState = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'llState'", LinearLayout.class);
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
    target.tvRiderName = Utils.findRequiredViewAsType(source, R.id.tv_rider_name, "field 'tvRiderName'", TextView.class);
    target.tvRiderPhone = Utils.findRequiredViewAsType(source, R.id.tv_rider_phone, "field 'tvRiderPhone'", TextView.class);
    // This is the sixth and last clickable view; its stored view is what the final lines of unbind
    // clear.
    view = Utils.findRequiredView(source, R.id.tv_seller_actualpaid_text, "field 'tvSellerActualpaidText' and method 'onViewClicked'");
    target.tvSellerActualpaidText = Utils.castView(view, R.id.tv_seller_actualpaid_text, "field 'tvSellerActualpaidText'", TextView.class);
    view2131299513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.unitTV = Utils.findRequiredViewAsType(source, R.id.unitTV, "field 'unitTV'", TextView.class);
    target.hexiaoStateLL = Utils.findRequiredViewAsType(source, R.id.hexiaoStateLL, "field 'hexiaoStateLL'", LinearLayout.class);
    target.hexiaoStateTV = Utils.findRequiredViewAsType(source, R.id.hexiaoStateTV, "field 'hexiaoStateTV'", TextView.class);
  }

  @Override
  public void unbind() {
    // The activity is copied into a local first so the field can be nulled before the cleanup
    // below runs.
    MerchantMallOrderDetailActivity target = this.target;
    // A second unbind finds target already null and throws instead of acting on views that have
    // already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the activity from keeping views alive if it outlives its
    // layout.
    target.returnIv = null;
    target.titleTv = null;
    target.tvName = null;
    target.tvTelphone = null;
    target.tvAddress = null;
    target.tvShopname = null;
    target.rvOrderdetail = null;
    target.tvTotalPrice = null;
    target.tvExpress = null;
    target.tvExpressText = null;
    target.tvActualpaid = null;
    target.tvRemark = null;
    target.tvOrderId = null;
    target.tvCopyOrderid = null;
    target.tvOrderCreattime = null;
    target.tvExpressCompany = null;
    target.tvExpressId = null;
    target.tvCopyExpressid = null;
    target.tvContact = null;
    target.tvSendGoods = null;
    target.tvSellerActualpaid = null;
    target.rlSendGood = null;
    target.llConsigneeInfo = null;
    target.llAddress = null;
    target.bottomLL = null;
    target.llRider = null;
    target.tvConsigneeName = null;
    target.tvConsigneeTelephone = null;
    target.tvConsigneeAddress = null;
    target.llExpress = null;
    target.llState = null;
    target.tvOrderState = null;
    target.tvRiderName = null;
    target.tvRiderPhone = null;
    target.tvSellerActualpaidText = null;
    target.unitTV = null;
    target.hexiaoStateLL = null;
    target.hexiaoStateTV = null;

    // Each listener captured the activity through target, so detaching it cuts the path from the
    // view back to the activity. The view reference is then dropped.
    view2131297953.setOnClickListener(null);
    view2131297953 = null;
    view2131299538.setOnClickListener(null);
    view2131299538 = null;
    view2131299536.setOnClickListener(null);
    view2131299536 = null;
    view2131298567.setOnClickListener(null);
    view2131298567 = null;
    view2131299640.setOnClickListener(null);
    view2131299640 = null;
    view2131299513.setOnClickListener(null);
    view2131299513 = null;
  }
}

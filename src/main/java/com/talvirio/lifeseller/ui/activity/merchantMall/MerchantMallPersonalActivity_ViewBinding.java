/*
 * Fills seventeen fields of MerchantMallPersonalActivity from the views under a root and clears
 * them again in unbind(). No click listeners are set here, so any taps on these views must be
 * wired by the activity itself, and unbind() has nothing to detach. Each lookup throws an
 * IllegalStateException naming the field if the view is missing. The typed lookups also throw if
 * the view has a different class, so the layout and the field types must change together.
 */
package com.talvirio.lifeseller.ui.activity.merchantMall;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MerchantMallPersonalActivity_ViewBinding implements Unbinder {
  private MerchantMallPersonalActivity target;

  /**
   * Looks the views up under the window's decor view, so it must run after the layout has been set
   * on the activity.
   */
  public MerchantMallPersonalActivity_ViewBinding(MerchantMallPersonalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MerchantMallPersonalActivity_ViewBinding(MerchantMallPersonalActivity target, View source) {
    this.target = target;

    target.ivReturn = Utils.findRequiredViewAsType(source, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    // tvChangePassword is bound as a LinearLayout, not a TextView, so the view under
    // R.id.tv_change_password must stay a LinearLayout or this cast throws. The same holds for
    // mMsgCenter on the next line.
    target.tvChangePassword = Utils.findRequiredViewAsType(source, R.id.tv_change_password, "field 'tvChangePassword'", LinearLayout.class);
    target.mMsgCenter = Utils.findRequiredViewAsType(source, R.id.tv_msg_center, "field 'mMsgCenter'", LinearLayout.class);
    target.exitTv = Utils.findRequiredViewAsType(source, R.id.exit_tv, "field 'exitTv'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);
    target.orderCountTv = Utils.findRequiredViewAsType(source, R.id.order_count_tv, "field 'orderCountTv'", TextView.class);
    target.tvContactPhone = Utils.findRequiredViewAsType(source, R.id.tv_contact_phone, "field 'tvContactPhone'", TextView.class);
    target.llCommodityManagement = Utils.findRequiredViewAsType(source, R.id.ll_commodity_management, "field 'llCommodityManagement'", LinearLayout.class);
    target.shopManagerVersionName = Utils.findRequiredViewAsType(source, R.id.shop_manager_version_name, "field 'shopManagerVersionName'", TextView.class);
    target.ll_bind_service = Utils.findRequiredViewAsType(source, R.id.ll_bind_service, "field 'll_bind_service'", LinearLayout.class);
    target.ll_bind_service2 = Utils.findRequiredViewAsType(source, R.id.ll_bind_service2, "field 'll_bind_service2'", LinearLayout.class);
    // Found without a type check and stored as a plain View, so any view class under this id is
    // accepted.
    target.ll_bind_service_line = Utils.findRequiredView(source, R.id.ll_bind_service_line, "field 'll_bind_service_line'");
    target.deliveryTypeTV = Utils.findRequiredViewAsType(source, R.id.deliveryTypeTV, "field 'deliveryTypeTV'", TextView.class);
  }

  @Override
  public void unbind() {
    MerchantMallPersonalActivity target = this.target;
    // A second unbind() throws, because the first one has already nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding the view tree after unbinding; any later
    // use of these fields finds null.
    target.ivReturn = null;
    target.tvChangePassword = null;
    target.mMsgCenter = null;
    target.exitTv = null;
    target.swipeRefreshLayout = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvPhone = null;
    target.moneyTv = null;
    target.orderCountTv = null;
    target.tvContactPhone = null;
    target.llCommodityManagement = null;
    target.shopManagerVersionName = null;
    target.ll_bind_service = null;
    target.ll_bind_service2 = null;
    target.ll_bind_service_line = null;
    target.deliveryTypeTV = null;
  }
}

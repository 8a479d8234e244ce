/*
 * Connects ShopOrderDetailActivity's view fields to its layout and releases them again. The
 * constructor resolves each id below a source view and writes the result into the matching
 * activity field, and unbind sets the same fields back to null. Both methods cover the same
 * thirty-five fields, so a field added to one must be added to the other. The only state kept is
 * the stored target.
 */
package com.talvirio.lifeseller.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.talvirio.lifeseller.R;

public class ShopOrderDetailActivity_ViewBinding implements Unbinder {
  private ShopOrderDetailActivity target;

  public ShopOrderDetailActivity_ViewBinding(ShopOrderDetailActivity target) {
    // Searches from the activity's decor view, so the content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public ShopOrderDetailActivity_ViewBinding(ShopOrderDetailActivity target, View source) {
    // Stored so unbind can reach the activity; it becomes null afterwards, which marks the binding
    // as cleared.
    this.target = target;

    // Every lookup throws if the id is absent from the source view or the view has another type.
    // The quoted string names the field in that message and should match the field name as
    // written.
    target.return_iv = Utils.findRequiredViewAsType(source, R.id.return_iv, "field 'return_iv'", ImageView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    // The order list is bound as a RecyclerView, so the layout element must be of that class or a
    // subclass.
    target.rl_item_shop_order = Utils.findRequiredViewAsType(source, R.id.rl_item_shop_order, "field 'rl_item_shop_order'", RecyclerView.class);
    // Bound as a LinearLayout, paired with the text view on the next line; both ids must exist in
    // the layout.
    target.ll_shop_item_open_click = Utils.findRequiredViewAsType(source, R.id.ll_shop_item_open_click, "field 'll_shop_item_open_click'", LinearLayout.class);
    target.tv_shop_item_open_text = Utils.findRequiredViewAsType(source, R.id.tv_shop_item_open_text, "field 'tv_shop_item_open_text'", TextView.class);
    // The four money fields share one id pattern. Renaming an id in the layout means changing both
    // the R.id reference and the quoted field string here.
    target.tv_order_detail_money_total = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_money_total, "field 'tv_order_detail_money_total'", TextView.class);
    target.tv_order_detail_money_peisong = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_money_peisong, "field 'tv_order_detail_money_peisong'", TextView.class);
    target.tv_order_detail_money_shifu = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_money_shifu, "field 'tv_order_detail_money_shifu'", TextView.class);
    target.tv_order_detail_money_shishou = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_money_shishou, "field 'tv_order_detail_money_shishou'", TextView.class);
    // The LinearLayout container and its TextView are separate fields, each needing its own id in
    // the layout.
    target.ll_order_detail_beizhu = Utils.findRequiredViewAsType(source, R.id.ll_order_detail_beizhu, "field 'll_order_detail_beizhu'", LinearLayout.class);
    target.tv_order_detail_beizhu = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_beizhu, "field 'tv_order_detail_beizhu'", TextView.class);
    target.tv_order_detail_address = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_address, "field 'tv_order_detail_address'", TextView.class);
    target.tv_order_detail_delivery_type = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_delivery_type, "field 'tv_order_detail_delivery_type'", TextView.class);
    target.tv_order_detail_delivery_name = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_delivery_name, "field 'tv_order_detail_delivery_name'", TextView.class);
    target.tv_order_detail_delivery_phone = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_delivery_phone, "field 'tv_order_detail_delivery_phone'", TextView.class);
    target.tv_order_detail_order_num = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_order_num, "field 'tv_order_detail_order_num'", TextView.class);
    target.tv_order_detail_order_time = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_order_time, "field 'tv_order_detail_order_time'", TextView.class);
    target.tv_order_detail_pay_type = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_pay_type, "field 'tv_order_detail_pay_type'", TextView.class);
    target.tv_order_detail_order_status = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_order_status, "field 'tv_order_detail_order_status'", TextView.class);
    // This id is distinct from tv_order_detail_order_num, and both must exist.
    target.tv_order_detail_order_num_copy = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_order_num_copy, "field 'tv_order_detail_order_num_copy'", TextView.class);
    // The refuse section binds two LinearLayout containers and one TextView before its images.
    target.ll_order_detail_refuse_reason = Utils.findRequiredViewAsType(source, R.id.ll_order_detail_refuse_reason, "field 'll_order_detail_refuse_reason'", LinearLayout.class);
    target.tv_order_detail_refuse_reason = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_refuse_reason, "field 'tv_order_detail_refuse_reason'", TextView.class);
    target.ll_order_detail_refuse_phone = Utils.findRequiredViewAsType(source, R.id.ll_order_detail_refuse_phone, "field 'll_order_detail_refuse_phone'", LinearLayout.class);
    // The three images are looked up as RoundedImageView, so the layout has to declare that class
    // for these ids; a plain ImageView would fail the type check.
    target.iv_order_detail_refuse_image1 = Utils.findRequiredViewAsType(source, R.id.iv_order_detail_refuse_image1, "field 'iv_order_detail_refuse_image1'", RoundedImageView.class);
    target.iv_order_detail_refuse_image2 = Utils.findRequiredViewAsType(source, R.id.iv_order_detail_refuse_image2, "field 'iv_order_detail_refuse_image2'", RoundedImageView.class);
    target.iv_order_detail_refuse_image3 = Utils.findRequiredViewAsType(source, R.id.iv_order_detail_refuse_image3, "field 'iv_order_detail_refuse_image3'", RoundedImageView.class);
    // Four action text views are bound as TextView; any clickable behaviour is attached elsewhere,
    // not here.
    target.tv_shop_detail_contact_buyer = Utils.findRequiredViewAsType(source, R.id.tv_shop_detail_contact_buyer, "field 'tv_shop_detail_contact_buyer'", TextView.class);
    target.tv_shop_detail_refuse_money = Utils.findRequiredViewAsType(source, R.id.tv_shop_detail_refuse_money, "field 'tv_shop_detail_refuse_money'", TextView.class);
    target.tv_shop_detail_agree_money = Utils.findRequiredViewAsType(source, R.id.tv_shop_detail_agree_money, "field 'tv_shop_detail_agree_money'", TextView.class);
    target.tv_shop_detail_select_complete = Utils.findRequiredViewAsType(source, R.id.tv_shop_detail_select_complete, "field 'tv_shop_detail_select_complete'", TextView.class);
    target.ll_item_shop_order_open = Utils.findRequiredViewAsType(source, R.id.ll_item_shop_order_open, "field 'll_item_shop_order_open'", LinearLayout.class);
    // These two fields use camelCase while the rest use underscores; each quoted string follows
    // its own field's spelling.
    target.tvExpectedDeliveryTime = Utils.findRequiredViewAsType(source, R.id.tv_expected_delivery_time, "field 'tvExpectedDeliveryTime'", TextView.class);
    target.llExpectedDeliveryTime = Utils.findRequiredViewAsType(source, R.id.ll_expected_delivery_time, "field 'llExpectedDeliveryTime'", LinearLayout.class);
    // The voucher row is bound as a container plus text pair, like the note and refuse sections.
    target.ll_vegetable_detail_money_voucher = Utils.findRequiredViewAsType(source, R.id.ll_vegetable_detail_money_voucher, "field 'll_vegetable_detail_money_voucher'", LinearLayout.class);
    target.tv_vegetable_detail_money_voucher = Utils.findRequiredViewAsType(source, R.id.tv_vegetable_detail_money_voucher, "field 'tv_vegetable_detail_money_voucher'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reads target into a local before clearing the field, so the views can still be nulled
    // through that local.
    ShopOrderDetailActivity target = this.target;
    // A second call finds target null and throws, so unbind must run at most once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field bound in the constructor is nulled here in the same order, dropping the
    // activity's hold on the views.
    target.return_iv = null;
    target.title_tv = null;
    target.rl_item_shop_order = null;
    target.ll_shop_item_open_click = null;
    target.tv_shop_item_open_text = null;
    target.tv_order_detail_money_total = null;
    target.tv_order_detail_money_peisong = null;
    target.tv_order_detail_money_shifu = null;
    target.tv_order_detail_money_shishou = null;
    target.ll_order_detail_beizhu = null;
    target.tv_order_detail_beizhu = null;
    target.tv_order_detail_address = null;
    target.tv_order_detail_delivery_type = null;
    target.tv_order_detail_delivery_name = null;
    target.tv_order_detail_delivery_phone = null;
    target.tv_order_detail_order_num = null;
    target.tv_order_detail_order_time = null;
    target.tv_order_detail_pay_type = null;
    target.tv_order_detail_order_status = null;
    target.tv_order_detail_order_num_copy = null;
    target.ll_order_detail_refuse_reason = null;
    target.tv_order_detail_refuse_reason = null;
    target.ll_order_detail_refuse_phone = null;
    // The image fields are released like the others, and nothing else is cleaned up.
    target.iv_order_detail_refuse_image1 = null;
    target.iv_order_detail_refuse_image2 = null;
    target.iv_order_detail_refuse_image3 = null;
    target.tv_shop_detail_contact_buyer = null;
    target.tv_shop_detail_refuse_money = null;
    target.tv_shop_detail_agree_money = null;
    target.tv_shop_detail_select_complete = null;
    target.ll_item_shop_order_open = null;
    target.tvExpectedDeliveryTime = null;
    target.llExpectedDeliveryTime = null;
    target.ll_vegetable_detail_money_voucher = null;
    target.tv_vegetable_detail_money_voucher = null;
  }
}

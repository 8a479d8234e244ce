/*
 * Connects a ShopManageFragment to its inflated layout. The constructor finds each view by id,
 * checks its type and stores it in the matching fragment field. It also routes clicks on seven
 * views to the fragment's single onViewClicked method. Each clickable view is additionally kept in
 * a field of this class, so unbind can detach its listener after the fragment's fields are
 * cleared. unbind may run only once; it nulls every view field and the fragment reference, so the
 * fragment no longer holds the views.
 */
package com.talvirio.lifeseller.ui.fragment.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;

import de.hdodenhof.circleimageview.CircleImageView;

import www.linwg.org.lib.LCardView;

public class ShopManageFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled in unbind; a null here marks the binding as already
     * cleared.
     */
    private ShopManageFragment target;

    /**
     * These seven fields are held only so that unbind can remove each listener from the exact view
     * it was set on.
     */
    private View headPhotoIvClickView;
    private View workTvClickView;
    private View exitTvClickView;
    private View llOrderCountClickView;
    private View llPlusCurrencyAmountClickView;
    private View workTvTwoClickView;
    private View llCumulativeSavingsClickView;


    public ShopManageFragment_ViewBinding(final ShopManageFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an exception carrying the given description when the id is
        // missing from source. castView does the same when the view is not of the requested type.
        // A layout mismatch therefore surfaces at bind time, not later as a null field.
        view = Utils.findRequiredView(source, R.id.head_photo_iv, "field 'headPhotoIv' and method 'onViewClicked'");
        target.headPhotoIv = Utils.castView(view, R.id.head_photo_iv, "field 'headPhotoIv'", CircleImageView.class);
        headPhotoIvClickView = view;
        // DebouncingOnClickListener passes a click on to doClick and drops further clicks that
        // arrive before it resets, so a fast double tap reaches onViewClicked once. All seven
        // handlers call the same onViewClicked with the clicked view, so the fragment must tell
        // the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
        target.sell_user_phone = Utils.findRequiredViewAsType(source, R.id.sell_user_phone, "field 'sell_user_phone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.work_tv, "field 'workTv' and method 'onViewClicked'");
        target.workTv = Utils.castView(view, R.id.work_tv, "field 'workTv'", TextView.class);
        workTvClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);
        target.orderCountTv = Utils.findRequiredViewAsType(source, R.id.order_count_tv, "field 'orderCountTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.exit_tv, "field 'exit_tv' and method 'onViewClicked'");
        target.exit_tv = Utils.castView(view, R.id.exit_tv, "field 'exit_tv'", TextView.class);
        exitTvClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.imgMessage = Utils.findRequiredViewAsType(source, R.id.img_message, "field 'imgMessage'", ImageView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_order_count, "field 'llOrderCount' and method 'onViewClicked'");
        target.llOrderCount = Utils.castView(view, R.id.ll_order_count, "field 'llOrderCount'", LinearLayout.class);
        llOrderCountClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.shop_manager_info = Utils.findRequiredViewAsType(source, R.id.shop_manager_info, "field 'shop_manager_info'", LCardView.class);
        target.iv_shop_mananger_userlevel = Utils.findRequiredViewAsType(source, R.id.iv_shop_mananger_userlevel, "field 'iv_shop_mananger_userlevel'", ImageView.class);
        target.shop_manager_version_name = Utils.findRequiredViewAsType(source, R.id.shop_manager_version_name, "field 'shop_manager_version_name'", TextView.class);
        // Bound as a plain View with no type check, unlike the other fields.
        target.shop_manager_blue_line = Utils.findRequiredView(source, R.id.shop_manager_blue_line, "field 'shop_manager_blue_line'");
        target.ivServiceMarket = Utils.findRequiredViewAsType(source, R.id.iv_service_market, "field 'ivServiceMarket'", ImageView.class);
        target.tvCumulativeSavings = Utils.findRequiredViewAsType(source, R.id.tv_cumulative_savings, "field 'tvCumulativeSavings'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_plus_currency_amount, "field 'llPlusCurrencyAmount' and method 'onViewClicked'");
        target.llPlusCurrencyAmount = Utils.castView(view, R.id.ll_plus_currency_amount, "field 'llPlusCurrencyAmount'", LinearLayout.class);
        llPlusCurrencyAmountClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvPlusCurrencyAmount = Utils.findRequiredViewAsType(source, R.id.tv_plus_currency_amount, "field 'tvPlusCurrencyAmount'", TextView.class);
        // The id work_tv_two is stored in the field tvWorkTwo.
        view = Utils.findRequiredView(source, R.id.work_tv_two, "field 'tvWorkTwo' and method 'onViewClicked'");
        target.tvWorkTwo = Utils.castView(view, R.id.work_tv_two, "field 'tvWorkTwo'", TextView.class);
        workTvTwoClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rvStoreInfo = Utils.findRequiredViewAsType(source, R.id.rv_store_information, "field 'rvStoreInfo'", RecyclerView.class);
        target.llShopName = Utils.findRequiredViewAsType(source, R.id.ll_shop_name, "field 'llShopName'", LinearLayout.class);
        target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
        target.slInfo = Utils.findRequiredViewAsType(source, R.id.sl_info, "field 'slInfo'", NestedScrollView.class);
        target.ivQRCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQRCode'", ImageView.class);
        // This view gets a click handler but no fragment field, so only
        // llCumulativeSavingsClickView keeps hold of it.
        view = Utils.findRequiredView(source, R.id.ll_cumulative_savings, "method 'onViewClicked'");
        llCumulativeSavingsClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ShopManageFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so an exception later in this method still leaves
        // the binding marked as used.
        this.target = null;

        // Nulls the same 24 fields the constructor assigned; the cumulative-savings view has no
        // field, so it does not appear in this list.
        target.headPhotoIv = null;
        target.nameTv = null;
        target.sell_user_phone = null;
        target.workTv = null;
        target.moneyTv = null;
        target.orderCountTv = null;
        target.exit_tv = null;
        target.imgMessage = null;
        target.swipeRefreshLayout = null;
        target.llOrderCount = null;
        target.shop_manager_info = null;
        target.iv_shop_mananger_userlevel = null;
        target.shop_manager_version_name = null;
        target.shop_manager_blue_line = null;
        target.ivServiceMarket = null;
        target.tvCumulativeSavings = null;
        target.llPlusCurrencyAmount = null;
        target.tvPlusCurrencyAmount = null;
        target.tvWorkTwo = null;
        target.rvStoreInfo = null;
        target.llShopName = null;
        target.tvShopName = null;
        target.slInfo = null;
        target.ivQRCode = null;

        // Listeners are removed through the saved views, not through the fragment fields, because
        // those fields were just set to null.
        headPhotoIvClickView.setOnClickListener(null);
        headPhotoIvClickView = null;
        workTvClickView.setOnClickListener(null);
        workTvClickView = null;
        exitTvClickView.setOnClickListener(null);
        exitTvClickView = null;
        llOrderCountClickView.setOnClickListener(null);
        llOrderCountClickView = null;
        llPlusCurrencyAmountClickView.setOnClickListener(null);
        llPlusCurrencyAmountClickView = null;
        workTvTwoClickView.setOnClickListener(null);
        workTvTwoClickView = null;
        llCumulativeSavingsClickView.setOnClickListener(null);
        llCumulativeSavingsClickView = null;
    }
}

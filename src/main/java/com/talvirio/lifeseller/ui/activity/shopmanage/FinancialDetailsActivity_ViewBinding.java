/*
 * Binds the views of FinancialDetailsActivity's layout into that activity's fields and connects
 * five clickable views to its onViewClicked handler. The constructor looks up each required view
 * under a source root by id, casts it to the widget type the field expects, and keeps the
 * clickable views in this object's own fields. unbind later clears every activity field and
 * detaches those listeners. Binding must happen after the layout is in place, because a required
 * id that cannot be found makes the lookup throw. unbind may run only once; a second call throws.
 */
package com.talvirio.lifeseller.ui.activity.shopmanage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;

//财务管理
public class FinancialDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Gives unbind its way back to the activity. unbind sets it to null, and that null is also how
     * a repeated unbind is detected.
     */
    private FinancialDetailsActivity target;

    /**
     * Each of these five holds a view that received a click listener (returnIv and tvDetails1 to
     * tvDetails4), so unbind can remove the listeners without going through the activity's fields.
     */
    private View view7f0906a1;
    private View view7f0909a1;
    private View view7f0909a2;
    private View view7f0909a3;
    private View view7f0909a4;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set
     * when this runs.
     */
    public FinancialDetailsActivity_ViewBinding(FinancialDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups run in a fixed order. A missing or wrongly typed view throws at that point, and
     * fields later in the sequence are left unassigned.
     */
    public FinancialDetailsActivity_ViewBinding(final FinancialDetailsActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: the raw view is found once, cast for the activity field,
        // and then kept for listener removal.
        View view;
        target.viewTitleTop = Utils.findRequiredViewAsType(source, R.id.view_title_top, "field 'viewTitleTop'", TextView.class);
        // The description names both the field and the handler method, so the error raised for a
        // missing id mentions both.
        view = Utils.findRequiredView(source, R.id.return_iv, "field 'returnIv' and method 'onViewClicked'");
        target.returnIv = Utils.castView(view, R.id.return_iv, "field 'returnIv'", ImageView.class);
        view7f0906a1 = view;
        // The debouncing listener filters rapid repeat clicks before it calls doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All five clickable views route to the same onViewClicked, which must tell them
                // apart by the clicked view's id.
                target.onViewClicked(clickedView);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.rightIv = Utils.findRequiredViewAsType(source, R.id.right_iv, "field 'rightIv'", ImageView.class);
        target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
        target.rightTvCount = Utils.findRequiredViewAsType(source, R.id.right_tv_count, "field 'rightTvCount'", TextView.class);
        // No cast here: the field is typed as a plain View, so any widget at this id is accepted.
        target.viewTitleLine = Utils.findRequiredView(source, R.id.view_title_line, "field 'viewTitleLine'");
        target.acbarBg = Utils.findRequiredViewAsType(source, R.id.acbar_bg, "field 'acbarBg'", RelativeLayout.class);
        target.actionBarLayout = Utils.findRequiredViewAsType(source, R.id.action_bar_layout, "field 'actionBarLayout'", RelativeLayout.class);
        target.tvAllSalesAmount = Utils.findRequiredViewAsType(source, R.id.tv_all_sales_amount, "field 'tvAllSalesAmount'", TextView.class);
        target.ivTakeOut = Utils.findRequiredViewAsType(source, R.id.iv_take_out, "field 'ivTakeOut'", ImageView.class);
        target.tvTakeOutTitle = Utils.findRequiredViewAsType(source, R.id.tv_take_out_title, "field 'tvTakeOutTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_details1, "field 'tvDetails1' and method 'onViewClicked'");
        target.tvDetails1 = Utils.castView(view, R.id.tv_details1, "field 'tvDetails1'", TextView.class);
        view7f0909a1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvTakeOutSalesAmount = Utils.findRequiredViewAsType(source, R.id.tv_take_out_sales_amount, "field 'tvTakeOutSalesAmount'", TextView.class);
        target.tvTakeOutSalesCount = Utils.findRequiredViewAsType(source, R.id.tv_take_out_sales_count, "field 'tvTakeOutSalesCount'", TextView.class);
        target.ivForHere = Utils.findRequiredViewAsType(source, R.id.iv_for_here, "field 'ivForHere'", ImageView.class);
        target.tvForHereTitle = Utils.findRequiredViewAsType(source, R.id.tv_for_here_title, "field 'tvForHereTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_details2, "field 'tvDetails2' and method 'onViewClicked'");
        target.tvDetails2 = Utils.castView(view, R.id.tv_details2, "field 'tvDetails2'", TextView.class);
        view7f0909a2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvForHereSalesAmountWrittenOff = Utils.findRequiredViewAsType(source, R.id.tv_for_here_sales_amount_written_off, "field 'tvForHereSalesAmountWrittenOff'", TextView.class);
        target.tvForHereSalesVolumeWrittenOff = Utils.findRequiredViewAsType(source, R.id.tv_for_here_sales_volume_written_off, "field 'tvForHereSalesVolumeWrittenOff'", TextView.class);
        target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
        target.tvForHereSalesAmountUnwrittenOff = Utils.findRequiredViewAsType(source, R.id.tv_for_here_sales_amount_unwritten_off, "field 'tvForHereSalesAmountUnwrittenOff'", TextView.class);
        target.tvForHereSalesVolumeUnwrittenOff = Utils.findRequiredViewAsType(source, R.id.tv_for_here_sales_volume_unwritten_off, "field 'tvForHereSalesVolumeUnwrittenOff'", TextView.class);
        target.ivDinningInShop = Utils.findRequiredViewAsType(source, R.id.iv_dinning_in_shop, "field 'ivDinningInShop'", ImageView.class);
        target.tvDinningInShopTitle = Utils.findRequiredViewAsType(source, R.id.tv_dinning_in_shop_title, "field 'tvDinningInShopTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_details3, "field 'tvDetails3' and method 'onViewClicked'");
        target.tvDetails3 = Utils.castView(view, R.id.tv_details3, "field 'tvDetails3'", TextView.class);
        view7f0909a3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvDinningInShopSalesAmountWrittenOff = Utils.findRequiredViewAsType(source, R.id.tv_dinning_in_shop_sales_amount_written_off, "field 'tvDinningInShopSalesAmountWrittenOff'", TextView.class);
        target.tvDinningInShopSalesVolumeWrittenOff = Utils.findRequiredViewAsType(source, R.id.tv_dinning_in_shop_sales_volume_written_off, "field 'tvDinningInShopSalesVolumeWrittenOff'", TextView.class);
        target.tvDinningInShopSalesAmountUnwrittenOff = Utils.findRequiredViewAsType(source, R.id.tv_dinning_in_shop_sales_amount_unwritten_off, "field 'tvDinningInShopSalesAmountUnwrittenOff'", TextView.class);
        target.tvDinningInShopSalesVolumeUnwrittenOff = Utils.findRequiredViewAsType(source, R.id.tv_dinning_in_shop_sales_volume_unwritten_off, "field 'tvDinningInShopSalesVolumeUnwrittenOff'", TextView.class);
        // Field names do not follow the id names in these four lines (tvTableOrderAmount is bound
        // to tv_tos_sales_amount). The binding depends only on the id, so renaming a field does
        // not change which view it gets.
        target.tvTableOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_tos_sales_amount, "field 'tvTableOrderAmount'", TextView.class);
        target.tvTableOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_tos_sales_count, "field 'tvTableOrderCount'", TextView.class);
        target.tvTosOfflineOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_tos_offline_sales_amount, "field 'tvTosOfflineOrderAmount'", TextView.class);
        target.tvTosOfflineOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_tos_offline_sales_count, "field 'tvTosOfflineOrderCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_details4, "field 'tvDetails4' and method 'onViewClicked'");
        target.tvDetails4 = Utils.castView(view, R.id.tv_details4, "field 'tvDetails4'", TextView.class);
        view7f0909a4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies target to a local first, so the fields can still be cleared after this.target is
        // nulled, which marks the binding as finished.
        FinancialDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to the views, letting the view tree
        // be released while the activity object lives on.
        target.viewTitleTop = null;
        target.returnIv = null;
        target.titleTv = null;
        target.rightIv = null;
        target.rightTv = null;
        target.rightTvCount = null;
        target.viewTitleLine = null;
        target.acbarBg = null;
        target.actionBarLayout = null;
        target.tvAllSalesAmount = null;
        target.ivTakeOut = null;
        target.tvTakeOutTitle = null;
        target.tvDetails1 = null;
        target.tvTakeOutSalesAmount = null;
        target.tvTakeOutSalesCount = null;
        target.ivForHere = null;
        target.tvForHereTitle = null;
        target.tvDetails2 = null;
        target.tvForHereSalesAmountWrittenOff = null;
        target.tvForHereSalesVolumeWrittenOff = null;
        target.ll = null;
        target.tvForHereSalesAmountUnwrittenOff = null;
        target.tvForHereSalesVolumeUnwrittenOff = null;
        target.ivDinningInShop = null;
        target.tvDinningInShopTitle = null;
        target.tvDetails3 = null;
        target.tvDinningInShopSalesAmountWrittenOff = null;
        target.tvDinningInShopSalesVolumeWrittenOff = null;
        target.tvDinningInShopSalesAmountUnwrittenOff = null;
        target.tvDinningInShopSalesVolumeUnwrittenOff = null;
        target.tvTableOrderAmount = null;
        target.tvTableOrderCount = null;
        target.tvTosOfflineOrderAmount = null;
        target.tvTosOfflineOrderCount = null;
        target.tvDetails4 = null;

        // Each anonymous listener captured target, so removing it from the stored view also breaks
        // the link from that view back to the activity.
        view7f0906a1.setOnClickListener(null);
        view7f0906a1 = null;
        view7f0909a1.setOnClickListener(null);
        view7f0909a1 = null;
        view7f0909a2.setOnClickListener(null);
        view7f0909a2 = null;
        view7f0909a3.setOnClickListener(null);
        view7f0909a3 = null;
        view7f0909a4.setOnClickListener(null);
        view7f0909a4 = null;
    }
}

/*
 * Finds every view of the auction detail screen under a root view and stores it in the matching
 * field of AuctionDetailActivity, using ButterKnife's Utils helpers. Each lookup fails fast if the
 * view is missing or has the wrong class. Eight of the views also get a debouncing click listener
 * that forwards to the activity's single onViewClicked method. Those eight views are also kept in
 * private fields so that unbind can detach their listeners. Construction must come before unbind,
 * and unbind works only once: a second call throws IllegalStateException.
 */
package com.talvirio.lifeseller.ui.activity.auction;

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
import com.talvirio.lifeseller.widget.MyTextView;

public class AuctionDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; setting it to null there is what marks the bindings as
   * cleared, so a repeat unbind fails.
   */
  private AuctionDetailActivity target;

  /**
   * This field and the seven like it below each keep one view that was given a click listener.
   * unbind needs them to remove those listeners, and it dereferences them without a null check, so
   * each one must have been set by the constructor.
   */
  private View view7f0906a1;

  private View view7f090a45;

  private View view7f090c17;

  private View view7f090b3e;

  private View view7f090c18;

  private View view7f090971;

  private View view7f0909c5;

  private View view7f090b45;

  /**
   * Uses the window's decor view as the search root, so every id may sit anywhere in the
   * activity's window. The content layout must already be set, or the first required lookup
   * throws.
   */
  public AuctionDetailActivity_ViewBinding(AuctionDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Assigns fields in order while it searches, so if one lookup throws partway through, the
   * earlier fields are already set and the later ones stay untouched. The target is final because
   * the anonymous listeners below capture it.
   */
  public AuctionDetailActivity_ViewBinding(final AuctionDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if iv_return is absent; the quoted text names the field and method
    // so the error says which binding broke.
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'returnIv' and method 'onViewClicked'");
    // Casts the view already found instead of searching again, because this same instance is both
    // stored in the field and given the listener.
    target.returnIv = Utils.castView(view, R.id.iv_return, "field 'returnIv'", ImageView.class);
    view7f0906a1 = view;
    // ButterKnife's debouncing listener ignores further clicks until it re-enables itself on a
    // later main-thread pass, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every click-bound view forwards to the same handler, which has to tell the sources apart
        // by the passed view, for example by its id.
        target.onViewClicked(v);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAuctionOrSeckill = Utils.findRequiredViewAsType(source, R.id.tv_auction_or_seckill, "field 'tvAuctionOrSeckill'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    // Requires the custom MyTextView class; if the layout declares a plain TextView under this id,
    // the cast check throws.
    target.tvBeginTime = Utils.findRequiredViewAsType(source, R.id.tv_begin_time, "field 'tvBeginTime'", MyTextView.class);
    target.tvPriceSpikeRed = Utils.findRequiredViewAsType(source, R.id.tv_price_spike_red, "field 'tvPriceSpikeRed'", TextView.class);
    target.tvStartingPriceRed = Utils.findRequiredViewAsType(source, R.id.tv_starting_price_red, "field 'tvStartingPriceRed'", TextView.class);
    target.tvChooseNumber = Utils.findRequiredViewAsType(source, R.id.tv_choose_number, "field 'tvChooseNumber'", TextView.class);
    // A view bound as both a field and a click source uses the findRequiredView then castView
    // pair. The view is stored in its field before the listener is attached.
    view = Utils.findRequiredView(source, R.id.tv_is_open, "field 'tvIsOpen' and method 'onViewClicked'");
    target.tvIsOpen = Utils.castView(view, R.id.tv_is_open, "field 'tvIsOpen'", TextView.class);
    view7f090a45 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.rvImage = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rvImage'", RecyclerView.class);
    target.tvActivieName = Utils.findRequiredViewAsType(source, R.id.tv_activie_name, "field 'tvActivieName'", TextView.class);
    target.tvActivieStartTime = Utils.findRequiredViewAsType(source, R.id.tv_activie_start_time, "field 'tvActivieStartTime'", MyTextView.class);
    target.tvActivieDuration = Utils.findRequiredViewAsType(source, R.id.tv_activie_duration, "field 'tvActivieDuration'", TextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tvOriginalPrice'", TextView.class);
    target.tvPriceSpike = Utils.findRequiredViewAsType(source, R.id.tv_price_spike, "field 'tvPriceSpike'", TextView.class);
    target.tvStartingPrice = Utils.findRequiredViewAsType(source, R.id.tv_starting_price, "field 'tvStartingPrice'", TextView.class);
    target.tvActiveQuantity = Utils.findRequiredViewAsType(source, R.id.tv_active_quantity, "field 'tvActiveQuantity'", TextView.class);
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    target.tvActiveEffect = Utils.findRequiredViewAsType(source, R.id.tv_active_effect, "field 'tvActiveEffect'", TextView.class);
    target.tvActiveTurnover = Utils.findRequiredViewAsType(source, R.id.tv_active_turnover, "field 'tvActiveTurnover'", TextView.class);
    target.tvTvActiveSalesVolume = Utils.findRequiredViewAsType(source, R.id.tv_tv_active_sales_volume, "field 'tvTvActiveSalesVolume'", TextView.class);
    target.tvTotalSetNumber = Utils.findRequiredViewAsType(source, R.id.tv_total_set_number, "field 'tvTotalSetNumber'", TextView.class);
    target.tvPriceIncreaseRange = Utils.findRequiredViewAsType(source, R.id.tv_price_increase_range, "field 'tvPriceIncreaseRange'", TextView.class);
    target.rlActiveEffect = Utils.findRequiredViewAsType(source, R.id.rl_active_effect, "field 'rlActiveEffect'", RelativeLayout.class);
    target.rlStartingPrice = Utils.findRequiredViewAsType(source, R.id.rl_starting_price, "field 'rlStartingPrice'", RelativeLayout.class);
    target.rlPriceIncreaseRange = Utils.findRequiredViewAsType(source, R.id.rl_price_increase_range, "field 'rlPriceIncreaseRange'", RelativeLayout.class);
    target.tvCanNotDownTips = Utils.findRequiredViewAsType(source, R.id.tv_can_not_down_tips, "field 'tvCanNotDownTips'", TextView.class);
    // Bound as a plain View with no class check, so any view type in the layout is accepted under
    // this id.
    target.bottomView = Utils.findRequiredView(source, R.id.bottom_view, "field 'bottomView'");
    view = Utils.findRequiredView(source, R.id.tv_update1, "field 'tvUpdate1' and method 'onViewClicked'");
    target.tvUpdate1 = Utils.castView(view, R.id.tv_update1, "field 'tvUpdate1'", TextView.class);
    view7f090c17 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_re_release, "field 'tvReRelease' and method 'onViewClicked'");
    target.tvReRelease = Utils.castView(view, R.id.tv_re_release, "field 'tvReRelease'", TextView.class);
    view7f090b3e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llReRelease = Utils.findRequiredViewAsType(source, R.id.ll_re_release, "field 'llReRelease'", LinearLayout.class);
    target.llStartingPrice = Utils.findRequiredViewAsType(source, R.id.ll_starting_price, "field 'llStartingPrice'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_update2, "field 'tvUpdate2' and method 'onViewClicked'");
    target.tvUpdate2 = Utils.castView(view, R.id.tv_update2, "field 'tvUpdate2'", TextView.class);
    view7f090c18 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm_release, "field 'tvConfirmRelease' and method 'onViewClicked'");
    target.tvConfirmRelease = Utils.castView(view, R.id.tv_confirm_release, "field 'tvConfirmRelease'", TextView.class);
    view7f090971 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llConfirmRelease = Utils.findRequiredViewAsType(source, R.id.ll_confirm_release, "field 'llConfirmRelease'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_down, "field 'tvDown' and method 'onViewClicked'");
    target.tvDown = Utils.castView(view, R.id.tv_down, "field 'tvDown'", TextView.class);
    view7f0909c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llDown = Utils.findRequiredViewAsType(source, R.id.ll_down, "field 'llDown'", LinearLayout.class);
    // Like bottomView, these two divider-style fields take whatever View the layout holds, with no
    // cast.
    target.viewPriceIncreaseRange = Utils.findRequiredView(source, R.id.view_price_increase_range, "field 'viewPriceIncreaseRange'");
    target.viewStartingprice = Utils.findRequiredView(source, R.id.view_starting_price, "field 'viewStartingprice'");
    target.tvReasonsFailureAudit = Utils.findRequiredViewAsType(source, R.id.tv_reasons_failure_audit, "field 'tvReasonsFailureAudit'", TextView.class);
    target.tvIncreaseDecPur = Utils.findRequiredViewAsType(source, R.id.tv_increase_decrease_purchase, "field 'tvIncreaseDecPur'", TextView.class);
    target.tvAuctionPriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_auction_price_title, "field 'tvAuctionPriceTitle'", TextView.class);
    target.tvAuctionOrSeckillTitle = Utils.findRequiredViewAsType(source, R.id.tv_auction_or_seckill_title, "field 'tvAuctionOrSeckillTitle'", TextView.class);
    target.llPriceCutPercentage = Utils.findRequiredViewAsType(source, R.id.ll_price_cut_percentage, "field 'llPriceCutPercentage'", LinearLayout.class);
    target.tvEveryMin = Utils.findRequiredViewAsType(source, R.id.tv_every_minute, "field 'tvEveryMin'", TextView.class);
    target.tvCutPrice = Utils.findRequiredViewAsType(source, R.id.tv_cut_price, "field 'tvCutPrice'", TextView.class);
    target.llRecallApply = Utils.findRequiredViewAsType(source, R.id.ll_recall_apply, "field 'llRecallApply'", LinearLayout.class);
    // Only the click handler is bound here: no activity field receives this view, so the
    // description names just the method. After this point the view is reachable only through the
    // private field.
    view = Utils.findRequiredView(source, R.id.tv_recall_apply, "method 'onViewClicked'");
    view7f090b45 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears this.target first, so a concurrent or repeat call hits the null check. It then drops
   * every activity field that the constructor assigned, and finally detaches the eight listeners.
   */
  @Override
  public void unbind() {
    AuctionDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here. tv_recall_apply has no entry because
    // it was never stored on the activity.
    target.returnIv = null;
    target.titleTv = null;
    target.tvName = null;
    target.tvAuctionOrSeckill = null;
    target.tvType = null;
    target.tvState = null;
    target.tvBeginTime = null;
    target.tvPriceSpikeRed = null;
    target.tvStartingPriceRed = null;
    target.tvChooseNumber = null;
    target.tvIsOpen = null;
    target.rvGoods = null;
    target.rvImage = null;
    target.tvActivieName = null;
    target.tvActivieStartTime = null;
    target.tvActivieDuration = null;
    target.tvOriginalPrice = null;
    target.tvPriceSpike = null;
    target.tvStartingPrice = null;
    target.tvActiveQuantity = null;
    target.tvExplain = null;
    target.tvActiveEffect = null;
    target.tvActiveTurnover = null;
    target.tvTvActiveSalesVolume = null;
    target.tvTotalSetNumber = null;
    target.tvPriceIncreaseRange = null;
    target.rlActiveEffect = null;
    target.rlStartingPrice = null;
    target.rlPriceIncreaseRange = null;
    target.tvCanNotDownTips = null;
    target.bottomView = null;
    target.tvUpdate1 = null;
    target.tvReRelease = null;
    target.llReRelease = null;
    target.llStartingPrice = null;
    target.tvUpdate2 = null;
    target.tvConfirmRelease = null;
    target.llConfirmRelease = null;
    target.tvDown = null;
    target.llDown = null;
    target.viewPriceIncreaseRange = null;
    target.viewStartingprice = null;
    target.tvReasonsFailureAudit = null;
    target.tvIncreaseDecPur = null;
    target.tvAuctionPriceTitle = null;
    target.tvAuctionOrSeckillTitle = null;
    target.llPriceCutPercentage = null;
    target.tvEveryMin = null;
    target.tvCutPrice = null;
    target.llRecallApply = null;

    // Removing the listeners matters because each one captured the activity. Nulling fields alone
    // would leave these views still holding a path to it.
    view7f0906a1.setOnClickListener(null);
    view7f0906a1 = null;
    view7f090a45.setOnClickListener(null);
    view7f090a45 = null;
    view7f090c17.setOnClickListener(null);
    view7f090c17 = null;
    view7f090b3e.setOnClickListener(null);
    view7f090b3e = null;
    view7f090c18.setOnClickListener(null);
    view7f090c18 = null;
    view7f090971.setOnClickListener(null);
    view7f090971 = null;
    view7f0909c5.setOnClickListener(null);
    view7f0909c5 = null;
    view7f090b45.setOnClickListener(null);
    view7f090b45 = null;
  }
}

/*
 * Connects a CreateAuctionActivity to its layout. The two-argument constructor looks up each
 * required view by id, casts it, and stores it in the matching activity field. For nine of those
 * views it also installs a debounced click listener that forwards to target.onViewClicked, and it
 * keeps the view in this object's own fields so unbind can detach the listener later. unbind
 * reverses all of this once, and a second call throws. Lookups happen right away in the
 * constructor, so the layout must already be in the activity's view hierarchy when the binding is
 * created.
 */
package com.talvirio.lifeseller.ui.activity.auction;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.talvirio.lifeseller.R;

public class CreateAuctionActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled. unbind sets this to null, and a null value is how unbind
   * knows the bindings were already cleared.
   */
  private CreateAuctionActivity target;

  /**
   * Each View field below holds one click target so unbind can remove its listener. All of them
   * are set only in the two-argument constructor.
   */
  private View view2131297975;

  private View view2131300149;

  private View view2131300132;

  private View view2131299676;

  private View view2131299722;

  private View view2131299002;

  private View view2131300110;

  private View view2131297953;

  private View view2131299711;

  public CreateAuctionActivity_ViewBinding(CreateAuctionActivity target) {
    // Uses the window's decor view as the lookup root, so ids anywhere in the activity's hierarchy
    // resolve.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. A missing id raises an exception whose message includes the quoted
   * field or method description, so a layout change that drops one of these ids fails here at
   * startup rather than with a later null field.
   */
  public CreateAuctionActivity_ViewBinding(final CreateAuctionActivity target, View source) {
    this.target = target;

    // A reused scratch variable. For views that are both fields and click targets, it carries the
    // found view from findRequiredView through castView to the listener setup.
    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // Views that also get a click handler are fetched untyped first, because the same View object
    // is cast into the field and also given the listener. castView does the type check separately.
    view = Utils.findRequiredView(source, R.id.right_tv, "field 'rightTv' and method 'onViewClicked'");
    target.rightTv = Utils.castView(view, R.id.right_tv, "field 'rightTv'", TextView.class);
    view2131297975 = view;
    // All click targets share the single onViewClicked callback. The activity tells them apart by
    // the id of the clicked view passed as p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_button, "field 'tvSendButton' and method 'onViewClicked'");
    target.tvSendButton = Utils.castView(view, R.id.tv_send_button, "field 'tvSendButton'", TextView.class);
    view2131300149 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dine_button, "field 'tvDineButton' and method 'onViewClicked'");
    target.tvDineButton = Utils.castView(view, R.id.tv_dine_button, "field 'tvDineButton'", TextView.class);
    view2131300132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerAddImage = Utils.findRequiredViewAsType(source, R.id.recycler_add_image, "field 'recyclerAddImage'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_food_add, "field 'tvFoodAdd' and method 'onViewClicked'");
    target.tvFoodAdd = Utils.castView(view, R.id.tv_food_add, "field 'tvFoodAdd'", TextView.class);
    view2131299676 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sendRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_send, "field 'sendRecycler'", RecyclerView.class);
    target.tvTitleFoodList = Utils.findRequiredViewAsType(source, R.id.tv_title_food_list, "field 'tvTitleFoodList'", TextView.class);
    target.etActiveName = Utils.findRequiredViewAsType(source, R.id.et_active_name, "field 'etActiveName'", EditText.class);
    target.etActiveDesc = Utils.findRequiredViewAsType(source, R.id.et_active_desc, "field 'etActiveDesc'", EditText.class);
    target.etOriginalPrice = Utils.findRequiredViewAsType(source, R.id.et_original_price, "field 'etOriginalPrice'", EditText.class);
    target.etSpikePrice = Utils.findRequiredViewAsType(source, R.id.et_spike_price, "field 'etSpikePrice'", EditText.class);
    target.etActiveNumber = Utils.findRequiredViewAsType(source, R.id.et_active_number, "field 'etActiveNumber'", EditText.class);
    target.llStartingPrice = Utils.findRequiredViewAsType(source, R.id.ll_starting_price, "field 'llStartingPrice'", LinearLayout.class);
    target.etStartingPrice = Utils.findRequiredViewAsType(source, R.id.et_starting_price, "field 'etStartingPrice'", EditText.class);
    // viewStartingPrice and viewMarkupPrice are bound as plain View, so no cast check is made for
    // them. The same holds for viewMarkupPrice below.
    target.viewStartingPrice = Utils.findRequiredView(source, R.id.view_starting_price, "field 'viewStartingPrice'");
    target.llMarkupPrice = Utils.findRequiredViewAsType(source, R.id.ll_markup_price, "field 'llMarkupPrice'", LinearLayout.class);
    target.etMarkupPrice = Utils.findRequiredViewAsType(source, R.id.et_markup_price, "field 'etMarkupPrice'", EditText.class);
    target.viewMarkupPrice = Utils.findRequiredView(source, R.id.view_markup_price, "field 'viewMarkupPrice'");
    target.flBottomLayout = Utils.findRequiredViewAsType(source, R.id.fl_bottom_layout, "field 'flBottomLayout'", FrameLayout.class);
    target.llDineChoose = Utils.findRequiredViewAsType(source, R.id.ll_dine_choose, "field 'llDineChoose'", LinearLayout.class);
    target.rivDineImage = Utils.findRequiredViewAsType(source, R.id.riv_dine_image, "field 'rivDineImage'", RoundedImageView.class);
    target.tvDineName = Utils.findRequiredViewAsType(source, R.id.tv_dine_name, "field 'tvDineName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_dine_choose, "field 'tvDineChoose' and method 'onViewClicked'");
    target.tvDineChoose = Utils.castView(view, R.id.tv_dine_choose, "field 'tvDineChoose'", TextView.class);
    view2131299002 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCloseOpen = Utils.findRequiredViewAsType(source, R.id.tv_close_open, "field 'tvCloseOpen'", TextView.class);
    target.tvMaxAuctionTime = Utils.findRequiredViewAsType(source, R.id.tv_max_auction_time, "field 'tvMaxAuctionTime'", TextView.class);
    target.rvAuctionTime = Utils.findRequiredViewAsType(source, R.id.rv_auction_time, "field 'rvAuctionTime'", RecyclerView.class);
    target.tvFoodEdit = Utils.findRequiredViewAsType(source, R.id.tv_food_edit, "field 'tvFoodEdit'", TextView.class);
    target.llChooseItem = Utils.findRequiredViewAsType(source, R.id.ll_choose_item, "field 'llChooseItem'", LinearLayout.class);
    target.tvFoodSelectAll = Utils.findRequiredViewAsType(source, R.id.tv_food_select_all, "field 'tvFoodSelectAll'", TextView.class);
    target.tvFoodCancel = Utils.findRequiredViewAsType(source, R.id.tv_food_cancel, "field 'tvFoodCancel'", TextView.class);
    target.tvFoodDelete = Utils.findRequiredViewAsType(source, R.id.tv_food_delete, "field 'tvFoodDelete'", TextView.class);
    target.llCategoryRushPurchase = Utils.findRequiredViewAsType(source, R.id.ll_category_rush_purchase, "field 'llCategoryRushPurchase'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_price_increase, "field 'tvPriceIncrease' and method 'onViewClicked'");
    target.tvPriceIncrease = Utils.castView(view, R.id.tv_price_increase, "field 'tvPriceIncrease'", TextView.class);
    view2131299722 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStartPriceOrSecondPrice = Utils.findRequiredViewAsType(source, R.id.tv_start_price_or_second_price, "field 'tvStartPriceOrSecondPrice'", TextView.class);
    target.llPriceCutPercentage = Utils.findRequiredViewAsType(source, R.id.ll_price_cut_percentage, "field 'llPriceCutPercentage'", LinearLayout.class);
    target.etEveryMin = Utils.findRequiredViewAsType(source, R.id.et_every_minute, "field 'etEveryMin'", EditText.class);
    target.etCutPrice = Utils.findRequiredViewAsType(source, R.id.et_cut_price, "field 'etCutPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_buy_reduced_price, "field 'tvBuyReducedPrice' and method 'onViewClicked'");
    target.tvBuyReducedPrice = Utils.castView(view, R.id.tv_buy_reduced_price, "field 'tvBuyReducedPrice'", TextView.class);
    view2131300110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // title_back and tv_check_submit only get a click listener. The activity keeps no field for
    // either.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    view2131297953 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_submit, "method 'onViewClicked'");
    view2131299711 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the field to a local first, so the field can be cleared before the activity's fields
    // are nulled.
    CreateAuctionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets these views be released even while the activity instance
    // lives on. Any activity code that reads one of these fields after unbind gets null.
    target.titleTv = null;
    target.rightTv = null;
    target.tvSendButton = null;
    target.tvDineButton = null;
    target.recyclerAddImage = null;
    target.tvFoodAdd = null;
    target.sendRecycler = null;
    target.tvTitleFoodList = null;
    target.etActiveName = null;
    target.etActiveDesc = null;
    target.etOriginalPrice = null;
    target.etSpikePrice = null;
    target.etActiveNumber = null;
    target.llStartingPrice = null;
    target.etStartingPrice = null;
    target.viewStartingPrice = null;
    target.llMarkupPrice = null;
    target.etMarkupPrice = null;
    target.viewMarkupPrice = null;
    target.flBottomLayout = null;
    target.llDineChoose = null;
    target.rivDineImage = null;
    target.tvDineName = null;
    target.tvDineChoose = null;
    target.tvCloseOpen = null;
    target.tvMaxAuctionTime = null;
    target.rvAuctionTime = null;
    target.tvFoodEdit = null;
    target.llChooseItem = null;
    target.tvFoodSelectAll = null;
    target.tvFoodCancel = null;
    target.tvFoodDelete = null;
    target.llCategoryRushPurchase = null;
    target.tvPriceIncrease = null;
    target.tvStartPriceOrSecondPrice = null;
    target.llPriceCutPercentage = null;
    target.etEveryMin = null;
    target.etCutPrice = null;
    target.tvBuyReducedPrice = null;

    // Removing each listener detaches the anonymous listener, which holds a reference to target,
    // from its view. After that the stored view reference is dropped too.
    view2131297975.setOnClickListener(null);
    view2131297975 = null;
    view2131300149.setOnClickListener(null);
    view2131300149 = null;
    view2131300132.setOnClickListener(null);
    view2131300132 = null;
    view2131299676.setOnClickListener(null);
    view2131299676 = null;
    view2131299722.setOnClickListener(null);
    view2131299722 = null;
    view2131299002.setOnClickListener(null);
    view2131299002 = null;
    view2131300110.setOnClickListener(null);
    view2131300110 = null;
    view2131297953.setOnClickListener(null);
    view2131297953 = null;
    view2131299711.setOnClickListener(null);
    view2131299711 = null;
  }
}

/*
 * Looks up the views of the shop detail screen under one root view and stores each in a field of
 * the activity. Clicks on six of those views all go to the activity's one onViewClicked handler.
 * Each lookup is required, so the first id that is missing or has the wrong view class throws, and
 * the layout must already be in place when the constructor runs. The six clicked views are also
 * kept in this object's own fields so that unbind can take their listeners off. Unbind then nulls
 * every activity field and can run only once.
 */
package com.talvirio.lifeseller.ui.activity.vegetable;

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
import com.talvirio.lifeseller.widget.AddSubWidget2;
import com.talvirio.lifeseller.widget.RatingIndicatorBar;
import com.talvirio.lifeseller.widget.VegetableDetailCarView;
import com.talvirio.lifeseller.widget.cart.MaxHeightRecyclerView;
import com.talvirio.lifeseller.widget.scrollview.GoodsHeaderView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements the ButterKnife Unbinder contract, so the owner releases every view reference through
 * one unbind call.
 */
public class VegetableShopDetailActivity_ViewBinding implements Unbinder {

  /**
   * The activity being filled in. Unbind sets it to null, and that null is how a second unbind
   * call is detected.
   */
  private VegetableShopDetailActivity target;

  /**
   * The clickable views, kept only so unbind can clear their listeners. Two of the six (commend1
   * and share) have no activity field at all, so these copies are the only way to reach them.
   */
  private View rlShopDetailOneView;
  private View rlShopDetailTwoView;
  private View rlShopDetailThreeView;
  private View ivShopDetailTopBackView;
  private View llShopDetailTwoCommend1View;
  private View ivShopDetailShareView;

  /**
   * Uses the window's decor view as the lookup root, so every view in the activity's content can
   * be found. The content layout must already be inflated into the window.
   */
  public VegetableShopDetailActivity_ViewBinding(VegetableShopDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view, so the caller chooses the lookup root. If a lookup throws partway
   * through, the fields assigned before it stay set.
   */
  public VegetableShopDetailActivity_ViewBinding(final VegetableShopDetailActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view so the same instance can be cast into the typed field and
    // also given a listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is not
    // of the given class. The quoted string only names the field in that error message.
    target.tv_shop_detail_one = Utils.findRequiredViewAsType(source, R.id.tv_shop_detail_one,
        "field 'tv_shop_detail_one'", TextView.class);
    target.tv_shop_detail_one_line = Utils.findRequiredViewAsType(source,
        R.id.tv_shop_detail_one_line, "field 'tv_shop_detail_one_line'", TextView.class);
    target.tv_shop_detail_two = Utils.findRequiredViewAsType(source, R.id.tv_shop_detail_two,
        "field 'tv_shop_detail_two'", TextView.class);
    target.tv_shop_detail_two_line = Utils.findRequiredViewAsType(source,
        R.id.tv_shop_detail_two_line, "field 'tv_shop_detail_two_line'", TextView.class);
    target.tv_shop_detail_three = Utils.findRequiredViewAsType(source, R.id.tv_shop_detail_three,
        "field 'tv_shop_detail_three'", TextView.class);
    target.tv_shop_detail_three_line = Utils.findRequiredViewAsType(source,
        R.id.tv_shop_detail_three_line, "field 'tv_shop_detail_three_line'", TextView.class);
    target.ll_shop_detail_top = Utils.findRequiredViewAsType(source, R.id.ll_shop_detail_top,
        "field 'll_shop_detail_top'", LinearLayout.class);
    // Found as a plain View first because one instance serves both the typed field and the click
    // listener. The message names both uses so a failure points at each.
    view = Utils.findRequiredView(source, R.id.rl_shop_detail_one,
        "field 'rl_shop_detail_one' and method 'onViewClicked'");
    target.rl_shop_detail_one = Utils.castView(view, R.id.rl_shop_detail_one, "field 'rl_shop_detail_one'", RelativeLayout.class);
    // Kept for unbind, which must remove the listener set just below.
    rlShopDetailOneView = view;
    // Every listener forwards the clicked View to the same onViewClicked, so that handler is the
    // only place clicks are told apart. DebouncingOnClickListener drops a repeat click that
    // arrives before it re-enables itself on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same find, cast, keep and listen sequence as rl_shop_detail_one.
    view = Utils.findRequiredView(source, R.id.rl_shop_detail_two,
        "field 'rl_shop_detail_two' and method 'onViewClicked'");
    target.rl_shop_detail_two = Utils.castView(view, R.id.rl_shop_detail_two, "field 'rl_shop_detail_two'", RelativeLayout.class);
    rlShopDetailTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Third clickable header row, wired the same way.
    view = Utils.findRequiredView(source, R.id.rl_shop_detail_three,
        "field 'rl_shop_detail_three' and method 'onViewClicked'");
    target.rl_shop_detail_three = Utils.castView(view, R.id.rl_shop_detail_three, "field 'rl_shop_detail_three'", RelativeLayout.class);
    rlShopDetailThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field has the same simple name as its class. Inside the activity, Java reads a bare
    // GoodsHeaderView as this field, so static members of the class need the qualified name there.
    target.GoodsHeaderView = Utils.findRequiredViewAsType(source, R.id.GoodsHeaderView,
        "field 'GoodsHeaderView'", GoodsHeaderView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'",
        RatingIndicatorBar.class);
    // Back icon, bound both as a typed field and as a click source.
    view = Utils.findRequiredView(source, R.id.iv_shop_detail_top_back,
        "field 'iv_shop_detail_top_back' and method 'onViewClicked'");
    target.iv_shop_detail_top_back = Utils.castView(view, R.id.iv_shop_detail_top_back, "field 'iv_shop_detail_top_back'", ImageView.class);
    ivShopDetailTopBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The views from here down to tv_sold_out get no listener in this class; they are only found,
    // cast and assigned.
    target.tv_shop_detail_one_title = Utils.findRequiredViewAsType(source, R.id.tv_shop_detail_one_title, "field 'tv_shop_detail_one_title'", TextView.class);
    target.tv_shop_detail_one_des = Utils.findRequiredViewAsType(source, R.id.tv_shop_detail_one_des, "field 'tv_shop_detail_one_des'", TextView.class);
    target.tv_shop_detail_one_zhe = Utils.findRequiredViewAsType(source, R.id.tv_shop_detail_one_zhe, "field 'tv_shop_detail_one_zhe'", TextView.class);
    target.tv_shop_detail_one_money = Utils.findRequiredViewAsType(source, R.id.tv_shop_detail_one_money, "field 'tv_shop_detail_one_money'", TextView.class);
    target.tv_shop_detail_one_original_price = Utils.findRequiredViewAsType(source, R.id.tv_shop_detail_one_original_price, "field 'tv_shop_detail_one_original_price'", TextView.class);
    target.tv_shop_detail_one_sell_num = Utils.findRequiredViewAsType(source, R.id.tv_shop_detail_one_sell_num, "field 'tv_shop_detail_one_sell_num'", TextView.class);
    target.tv_shop_detail_two_title = Utils.findRequiredViewAsType(source, R.id.tv_shop_detail_two_title, "field 'tv_shop_detail_two_title'", TextView.class);
    target.iv_shop_detail_two_arrow = Utils.findRequiredViewAsType(source, R.id.iv_shop_detail_two_arrow, "field 'iv_shop_detail_two_arrow'", ImageView.class);
    target.ll_shop_detail_two_commend = Utils.findRequiredViewAsType(source, R.id.ll_shop_detail_two_commend, "field 'll_shop_detail_two_commend'", RelativeLayout.class);
    target.cv_shop_detail_commend_image = Utils.findRequiredViewAsType(source, R.id.cv_shop_detail_commend_image, "field 'cv_shop_detail_commend_image'", CircleImageView.class);
    target.tv_shop_detail_two_nickname = Utils.findRequiredViewAsType(source, R.id.tv_shop_detail_two_nickname, "field 'tv_shop_detail_two_nickname'", TextView.class);
    target.tv_shop_detail_two_time = Utils.findRequiredViewAsType(source, R.id.tv_shop_detail_two_time, "field 'tv_shop_detail_two_time'", TextView.class);
    target.tv_shop_detail_two_commend = Utils.findRequiredViewAsType(source, R.id.tv_shop_detail_two_commend, "field 'tv_shop_detail_two_commend'", TextView.class);
    target.rv_shop_detail_two_image1 = Utils.findRequiredViewAsType(source, R.id.rv_shop_detail_two_image1, "field 'rv_shop_detail_two_image1'", ImageView.class);
    target.rv_shop_detail_two_image2 = Utils.findRequiredViewAsType(source, R.id.rv_shop_detail_two_image2, "field 'rv_shop_detail_two_image2'", ImageView.class);
    target.rv_shop_detail_two_image3 = Utils.findRequiredViewAsType(source, R.id.rv_shop_detail_two_image3, "field 'rv_shop_detail_two_image3'", ImageView.class);
    target.ll_shop_detail_two_image = Utils.findRequiredViewAsType(source, R.id.ll_shop_detail_two_image, "field 'll_shop_detail_two_image'", LinearLayout.class);
    target.rl_shop_detail_three_love = Utils.findRequiredViewAsType(source, R.id.rl_shop_detail_three_love, "field 'rl_shop_detail_three_love'", RecyclerView.class);
    target.rl_shop_detail_image_list = Utils.findRequiredViewAsType(source, R.id.rl_shop_detail_image_list, "field 'rl_shop_detail_image_list'", RecyclerView.class);
    // The field name differs from the layout id scv_shopcar_view, so renaming either one means
    // changing this lookup too.
    target.shopCarView = Utils.findRequiredViewAsType(source, R.id.scv_shopcar_view, "field 'shopCarView'", VegetableDetailCarView.class);
    // Untyped lookup: blackView stays a plain View, so whatever view class carries this id is
    // accepted.
    target.blackView = Utils.findRequiredView(source, R.id.blackview, "field 'blackView'");
    target.rvShoppingCart = Utils.findRequiredViewAsType(source, R.id.rv_shopping_cart, "field 'rvShoppingCart'", MaxHeightRecyclerView.class);
    target.clear_shop_list = Utils.findRequiredViewAsType(source, R.id.clear_shop_list, "field 'clear_shop_list'", TextView.class);
    target.asw_add_sub = Utils.findRequiredViewAsType(source, R.id.asw_add_sub, "field 'asw_add_sub'", AddSubWidget2.class);
    target.rl_select_spec_container = Utils.findRequiredViewAsType(source, R.id.rl_select_spec_container, "field 'rl_select_spec_container'", RelativeLayout.class);
    target.iv_select_spec = Utils.findRequiredViewAsType(source, R.id.iv_select_spec, "field 'iv_select_spec'", ImageView.class);
    target.tv_goods_count_badge = Utils.findRequiredViewAsType(source, R.id.tv_goods_count_badge, "field 'tv_goods_count_badge'", TextView.class);
    target.tv_sold_out = Utils.findRequiredViewAsType(source, R.id.tv_sold_out, "field 'tv_sold_out'", TextView.class);
    // Bound for clicks only, with no activity field. The message names only the method, so a
    // missing id is reported against onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_shop_detail_two_commend1, "method 'onViewClicked'");
    llShopDetailTwoCommend1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Share icon, also click-only and kept only here for unbind.
    view = Utils.findRequiredView(source, R.id.iv_shop_detail_share, "method 'onViewClicked'");
    ivShopDetailShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases the activity first, then its view fields, then the listeners. After this, neither
   * this object nor the clicked views point back to the activity.
   */
  @Override
  public void unbind() {
    VegetableShopDetailActivity target = this.target;
    // A second call finds target already null and throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor assigned, so code that reads them after unbind sees null.
    target.tv_shop_detail_one = null;
    target.tv_shop_detail_one_line = null;
    target.tv_shop_detail_two = null;
    target.tv_shop_detail_two_line = null;
    target.tv_shop_detail_three = null;
    target.tv_shop_detail_three_line = null;
    target.ll_shop_detail_top = null;
    target.rl_shop_detail_one = null;
    target.rl_shop_detail_two = null;
    target.rl_shop_detail_three = null;
    target.GoodsHeaderView = null;
    target.ratingBar = null;
    target.iv_shop_detail_top_back = null;
    target.tv_shop_detail_one_title = null;
    target.tv_shop_detail_one_des = null;
    target.tv_shop_detail_one_zhe = null;
    target.tv_shop_detail_one_money = null;
    target.tv_shop_detail_one_original_price = null;
    target.tv_shop_detail_one_sell_num = null;
    target.tv_shop_detail_two_title = null;
    target.iv_shop_detail_two_arrow = null;
    target.ll_shop_detail_two_commend = null;
    target.cv_shop_detail_commend_image = null;
    target.tv_shop_detail_two_nickname = null;
    target.tv_shop_detail_two_time = null;
    target.tv_shop_detail_two_commend = null;
    target.rv_shop_detail_two_image1 = null;
    target.rv_shop_detail_two_image2 = null;
    target.rv_shop_detail_two_image3 = null;
    target.ll_shop_detail_two_image = null;
    target.rl_shop_detail_three_love = null;
    target.rl_shop_detail_image_list = null;
    target.shopCarView = null;
    target.blackView = null;
    target.rvShoppingCart = null;
    target.clear_shop_list = null;
    target.asw_add_sub = null;
    target.rl_select_spec_container = null;
    target.iv_select_spec = null;
    target.tv_goods_count_badge = null;
    target.tv_sold_out = null;

    // Each anonymous listener captures the activity, so a listener left on a view would keep the
    // activity reachable. The local target copy stays usable here even though this.target is
    // already null.
    rlShopDetailOneView.setOnClickListener(null);
    rlShopDetailOneView = null;
    rlShopDetailTwoView.setOnClickListener(null);
    rlShopDetailTwoView = null;
    rlShopDetailThreeView.setOnClickListener(null);
    rlShopDetailThreeView = null;
    ivShopDetailTopBackView.setOnClickListener(null);
    ivShopDetailTopBackView = null;
    llShopDetailTwoCommend1View.setOnClickListener(null);
    llShopDetailTwoCommend1View = null;
    ivShopDetailShareView.setOnClickListener(null);
    ivShopDetailShareView = null;
  }
}

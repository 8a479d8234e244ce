/*
 * Binds MerchantMallOrderActivity's fields tvAnnouncement, tabLayout, viewPager, tvName, ivHead,
 * tv_shop_top_message_cure, scanIV and rl_shop_top_message from a root view. Taps on tvName,
 * ivHead and rl_shop_top_message all go to the activity's one onViewClicked(View), so that method
 * decides by view id what each tap does. A required view that is absent or of the wrong class
 * makes the constructor throw an IllegalStateException naming the field. unbind() later nulls
 * every field and detaches the three listeners.
 */
package com.talvirio.lifeseller.ui.activity.merchantMall;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.talvirio.lifeseller.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MerchantMallOrderActivity_ViewBinding implements Unbinder {
  private MerchantMallOrderActivity target;

  private View viewTvName;

  private View viewIvHead;

  private View viewRlShopTopMessage;

  /**
   * Roots the lookups at the window's decor view, which holds the layout only after the content
   * view has been set.
   */
  public MerchantMallOrderActivity_ViewBinding(MerchantMallOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MerchantMallOrderActivity_ViewBinding(final MerchantMallOrderActivity target, View source) {
    this.target = target;

    View view;
    target.tvAnnouncement = Utils.findRequiredViewAsType(source, R.id.tv_announcement, "field 'tvAnnouncement'", TextView.class);
    // Unlike the binding of the second order screen, the tab strip here is a SlidingTabLayout
    // found under R.id.slidingTabLayout. Changing the layout's widget or id means changing this
    // line too.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.slidingTabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    viewTvName = view;
    // The debouncing listener drops further clicks until the current one has been dispatched, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    viewIvHead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_shop_top_message_cure = Utils.findRequiredViewAsType(source, R.id.tv_shop_top_message_cure, "field 'tv_shop_top_message_cure'", TextView.class);
    target.scanIV = Utils.findRequiredViewAsType(source, R.id.scanIV, "field 'scanIV'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_shop_top_message, "field 'rl_shop_top_message' and method 'onViewClicked'");
    target.rl_shop_top_message = Utils.castView(view, R.id.rl_shop_top_message, "field 'rl_shop_top_message'", RelativeLayout.class);
    // The view is kept so unbind() can clear its listener after the activity's own field has been
    // nulled.
    viewRlShopTopMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MerchantMallOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAnnouncement = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.tvName = null;
    target.ivHead = null;
    target.tv_shop_top_message_cure = null;
    target.scanIV = null;
    target.rl_shop_top_message = null;

    viewTvName.setOnClickListener(null);
    viewTvName = null;
    viewIvHead.setOnClickListener(null);
    viewIvHead = null;
    viewRlShopTopMessage.setOnClickListener(null);
    viewRlShopTopMessage = null;
  }
}

/*
 * Assigns the six @BindView fields of AuctionOrSeckillActivity by looking up each id under a root
 * view, and checks that each one has the declared class. No click listeners are bound here,
 * because the activity attaches its own in initView. unbind nulls the fields and throws if it is
 * called a second time.
 */
package com.talvirio.lifeseller.ui.activity.auction;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.talvirio.lifeseller.R;

public class AuctionOrSeckillActivity_ViewBinding implements Unbinder {
  private AuctionOrSeckillActivity target;

  /**
   * Searches from the decor view, so the activity's layout must be set before binding or the first
   * lookup throws.
   */
  public AuctionOrSeckillActivity_ViewBinding(AuctionOrSeckillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fields are assigned in order, so a failed lookup leaves the earlier ones set and the later
   * ones null.
   */
  public AuctionOrSeckillActivity_ViewBinding(AuctionOrSeckillActivity target, View source) {
    this.target = target;

    target.returnIv = Utils.findRequiredViewAsType(source, R.id.return_iv, "field 'returnIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.tvCreate = Utils.findRequiredViewAsType(source, R.id.tv_create, "field 'tvCreate'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    AuctionOrSeckillActivity target = this.target;
    // Because this.target is nulled right after this check, only the first unbind succeeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnIv = null;
    target.titleTv = null;
    target.rightTv = null;
    target.tvCreate = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}

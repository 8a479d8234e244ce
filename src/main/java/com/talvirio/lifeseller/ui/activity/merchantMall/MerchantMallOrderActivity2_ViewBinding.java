/*
 * Binds the views of MerchantMallOrderActivity2 into the activity's fields. Taps on ivHead and
 * tvName both go to the activity's single onViewClicked(View), which has to tell them apart by
 * view id. Each lookup runs under the given root and throws an IllegalStateException naming the
 * field if a required view is missing or has another class. The two clickable views are also kept
 * here, because unbind() nulls the activity's fields first and still needs the views to remove
 * their listeners.
 */
package com.talvirio.lifeseller.ui.activity.merchantMall;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout2;
import com.talvirio.lifeseller.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MerchantMallOrderActivity2_ViewBinding implements Unbinder {
  private MerchantMallOrderActivity2 target;

  private View viewIvHead;

  private View viewTvName;

  /**
   * Uses the window's decor view as the root, so the lookups only succeed once the activity's
   * layout has been set.
   */
  public MerchantMallOrderActivity2_ViewBinding(MerchantMallOrderActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  public MerchantMallOrderActivity2_ViewBinding(final MerchantMallOrderActivity2 target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout2, "field 'tabLayout'", SlidingTabLayout2.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    viewIvHead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    viewTvName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAnnouncement = Utils.findRequiredViewAsType(source, R.id.tv_announcement, "field 'tvAnnouncement'", TextView.class);
  }

  @Override
  public void unbind() {
    MerchantMallOrderActivity2 target = this.target;
    // target doubles as the bound flag: after the first unbind() it is null, so a second call
    // throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvAnnouncement = null;

    viewIvHead.setOnClickListener(null);
    viewIvHead = null;
    viewTvName.setOnClickListener(null);
    viewTvName = null;
  }
}

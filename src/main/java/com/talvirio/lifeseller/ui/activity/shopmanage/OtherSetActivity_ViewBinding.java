/*
 * Connects an OtherSetActivity to its layout by finding each required view under a root view and
 * storing the ones the activity declares as fields. Clicks on ten of these views are routed
 * through debounced listeners to the single target.onViewClicked, which tells them apart by the
 * clicked view. The views with listeners are also kept in this object's own fields so that unbind
 * can detach them. unbind must be called once after construction, and a second call throws.
 */
package com.talvirio.lifeseller.ui.activity.shopmanage;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;

public class OtherSetActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private OtherSetActivity target;

  /**
   * The views that carry click listeners are kept only so unbind can remove each listener. Each
   * one is assigned exactly once in the constructor.
   */
  private View view2131297953;

  private View view2131300271;

  private View view2131300704;

  private View view2131298213;

  private View view2131300987;

  private View view2131298973;

  private View view2131300408;

  private View view2131299286;

  private View view2131300269;

  private View view2131297007;

  public OtherSetActivity_ViewBinding(OtherSetActivity target) {
    // Searches from the window's decor view, so the content view must already be set, or the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in layout order. Each lookup throws at the first missing id, so a layout lacking any
   * listed view fails here rather than later in the activity.
   */
  public OtherSetActivity_ViewBinding(final OtherSetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the quoted field and method when the id is
    // missing. castView also fails when the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.return_iv, "field 'returnIv' and method 'onViewClicked'");
    target.returnIv = Utils.castView(view, R.id.return_iv, "field 'returnIv'", ImageView.class);
    view2131297953 = view;
    // The anonymous listener captures target, so the view keeps the activity reachable until
    // unbind clears the listener. Debouncing drops a second click that arrives before the first
    // has been dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views get no listener, so they are not stored here and unbind only clears the
    // activity field.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.versionTv = Utils.findRequiredViewAsType(source, R.id.version_tv, "field 'versionTv'", TextView.class);
    // The switches use click listeners, so only user taps reach onViewClicked, not programmatic
    // setChecked calls.
    view = Utils.findRequiredView(source, R.id.automatic_sw, "field 'automaticSw' and method 'onViewClicked'");
    target.automaticSw = Utils.castView(view, R.id.automatic_sw, "field 'automaticSw'", Switch.class);
    view2131300271 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dining_confirmation_switch, "field 'diningConfirmationSwitch' and method 'onViewClicked'");
    target.diningConfirmationSwitch = Utils.castView(view, R.id.dining_confirmation_switch, "field 'diningConfirmationSwitch'", Switch.class);
    view2131300704 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dining_confirmation_video_switch, "field 'diningConfirmationVideoSwitch' and method 'onViewClicked'");
    target.diningConfirmationVideoSwitch = Utils.castView(view, R.id.dining_confirmation_video_switch, "field 'diningConfirmationVideoSwitch'", Switch.class);
    view2131300987 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_bind_printer = Utils.findRequiredViewAsType(source, R.id.tv_bind_printer, "field 'tv_bind_printer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_bind_printer, "field 'bt_bind_printer' and method 'onViewClicked'");
    target.bt_bind_printer = Utils.castView(view, R.id.bt_bind_printer, "field 'bt_bind_printer'", TextView.class);
    view2131298973 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.seller_locator_tv, "field 'seller_locator_tv' and method 'onViewClicked'");
    target.seller_locator_tv = Utils.castView(view, R.id.seller_locator_tv, "field 'seller_locator_tv'", TextView.class);
    view2131300408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bind_listview = Utils.findRequiredViewAsType(source, R.id.bind_listview, "field 'bind_listview'", RecyclerView.class);
    // From here on, views are bound for clicks only. The activity has no field for them, so the
    // description names just the method and nothing is cast.
    view = Utils.findRequiredView(source, R.id.pwd_revise_tv, "method 'onViewClicked'");
    view2131299286 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.version_rl, "method 'onViewClicked'");
    view2131298213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_revise_tv, "method 'onViewClicked'");
    view2131300269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.deleteAccountLL, "method 'onViewClicked'");
    view2131297007 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OtherSetActivity target = this.target;
    // Reading target before clearing it means a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every activity field the constructor assigned is nulled here. A newly bound field needs a
    // matching line.
    target.returnIv = null;
    target.titleTv = null;
    target.versionTv = null;
    target.automaticSw = null;
    target.diningConfirmationSwitch = null;
    target.diningConfirmationVideoSwitch = null;
    target.tv_bind_printer = null;
    target.bt_bind_printer = null;
    target.seller_locator_tv = null;
    target.bind_listview = null;

    // Removing each listener breaks the reference from the view to the activity, and the view
    // itself is then released.
    view2131297953.setOnClickListener(null);
    view2131297953 = null;
    view2131300271.setOnClickListener(null);
    view2131300271 = null;
    view2131300704.setOnClickListener(null);
    view2131300704 = null;
    view2131300987.setOnClickListener(null);
    view2131300987 = null;
    view2131298973.setOnClickListener(null);
    view2131298973 = null;
    view2131300408.setOnClickListener(null);
    view2131300408 = null;
    view2131299286.setOnClickListener(null);
    view2131299286 = null;
    view2131298213.setOnClickListener(null);
    view2131298213 = null;
    view2131300269.setOnClickListener(null);
    view2131300269 = null;
    view2131297007.setOnClickListener(null);
    view2131297007 = null;
  }
}

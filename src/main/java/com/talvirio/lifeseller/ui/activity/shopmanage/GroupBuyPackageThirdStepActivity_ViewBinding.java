/*
 * Binds the views of GroupBuyPackageThirdStepActivity by id from a root view into the activity's
 * fields, and routes clicks on the back icon and the confirm button to its onViewClicked. Each
 * lookup is required, so a missing id or a wrong view type fails during construction. The two
 * clickable views are kept in fields so that unbind can remove their listeners. unbind also nulls
 * every bound field and can run only once.
 */
package com.talvirio.lifeseller.ui.activity.shopmanage;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;

public class GroupBuyPackageThirdStepActivity_ViewBinding implements Unbinder {
  private GroupBuyPackageThirdStepActivity target;

  /**
   * Holds the return_iv view so unbind can clear its click listener.
   */
  private View view2131297953;

  /**
   * Holds the sure view for the same reason.
   */
  private View view2131298335;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set.
   */
  public GroupBuyPackageThirdStepActivity_ViewBinding(GroupBuyPackageThirdStepActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupBuyPackageThirdStepActivity_ViewBinding(final GroupBuyPackageThirdStepActivity target,
                                                      View source) {
    this.target = target;

    View view;
    // The untyped lookup is used here because the same view is needed both as the field, after
    // castView, and as the holder of the click listener.
    view = Utils.findRequiredView(source, R.id.return_iv, "field 'returnIv' and method 'onViewClicked'");
    target.returnIv = Utils.castView(view, R.id.return_iv, "field 'returnIv'", ImageView.class);
    view2131297953 = view;
    // Clicks reach doClick, which forwards the clicked view so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.etDiscount = Utils.findRequiredViewAsType(source, R.id.et_discount, "field 'etDiscount'", EditText.class);
    target.llDiscount = Utils.findRequiredViewAsType(source, R.id.ll_discount, "field 'llDiscount'", LinearLayout.class);
    target.tvAmountOfDiscount = Utils.findRequiredViewAsType(source, R.id.tv_amount_of_discount, "field 'tvAmountOfDiscount'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.llAmountOfDiscount = Utils.findRequiredViewAsType(source, R.id.ll_amount_of_discount, "field 'llAmountOfDiscount'", LinearLayout.class);
    target.etPresentPrice = Utils.findRequiredViewAsType(source, R.id.et_present_price, "field 'etPresentPrice'", EditText.class);
    target.llPresentPrice = Utils.findRequiredViewAsType(source, R.id.ll_present_price, "field 'llPresentPrice'", LinearLayout.class);
    target.llTotalDiscount = Utils.findRequiredViewAsType(source, R.id.ll_total_discount, "field 'llTotalDiscount'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onViewClicked'");
    target.sure = Utils.castView(view, R.id.sure, "field 'sure'", Button.class);
    view2131298335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GroupBuyPackageThirdStepActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnIv = null;
    target.titleTv = null;
    target.tvPrice = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rg = null;
    target.etDiscount = null;
    target.llDiscount = null;
    target.tvAmountOfDiscount = null;
    target.tvDiscount = null;
    target.llAmountOfDiscount = null;
    target.etPresentPrice = null;
    target.llPresentPrice = null;
    target.llTotalDiscount = null;
    target.sure = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the activity.
    view2131297953.setOnClickListener(null);
    view2131297953 = null;
    view2131298335.setOnClickListener(null);
    view2131298335 = null;
  }
}

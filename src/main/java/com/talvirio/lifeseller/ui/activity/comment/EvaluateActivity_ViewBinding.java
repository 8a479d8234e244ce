/*
 * Wires EvaluateActivity's annotated fields and its click handler to views found by id, and later
 * clears them again. The constructor looks up every view, casts it to the field's type and stores
 * it on the target activity. It also attaches a click listener to the return icon. unbind nulls
 * each field and detaches that listener, and it may be called only once.
 */
package com.talvirio.lifeseller.ui.activity.comment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;

public class EvaluateActivity_ViewBinding implements Unbinder {
  private EvaluateActivity target;

  /**
   * Keeps the return icon so unbind can remove its listener after the target's fields are cleared.
   */
  private View view2131297953;

  public EvaluateActivity_ViewBinding(EvaluateActivity target) {
    // The activity form binds against the window's decor view, so ids are looked up across the
    // whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public EvaluateActivity_ViewBinding(final EvaluateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description when the id is absent, so the layout
    // must contain every bound id.
    view = Utils.findRequiredView(source, R.id.return_iv, "field 'returnIv' and method 'onViewClicked'");
    target.returnIv = Utils.castView(view, R.id.return_iv, "field 'returnIv'", ImageView.class);
    view2131297953 = view;
    // DebouncingOnClickListener drops clicks arriving right after one it has handled, so rapid
    // taps on the return icon reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.rbTabFirst = Utils.findRequiredViewAsType(source, R.id.rb_tab_first, "field 'rbTabFirst'", RadioButton.class);
    target.rbTabSecond = Utils.findRequiredViewAsType(source, R.id.rb_tab_second, "field 'rbTabSecond'", RadioButton.class);
    target.rbTabThree = Utils.findRequiredViewAsType(source, R.id.rb_tab_three, "field 'rbTabThree'", RadioButton.class);
  }

  @Override
  public void unbind() {
    EvaluateActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnIv = null;
    target.titleTv = null;
    target.viewPager = null;
    target.radioGroup = null;
    target.rbTabFirst = null;
    target.rbTabSecond = null;
    target.rbTabThree = null;

    view2131297953.setOnClickListener(null);
    view2131297953 = null;
  }
}

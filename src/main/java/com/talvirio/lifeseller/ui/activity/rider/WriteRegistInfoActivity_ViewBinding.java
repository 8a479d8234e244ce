/*
 * Wires WriteRegistInfoActivity's views and click handling. The constructor finds the title text,
 * the right-hand text, the edit box and the tips text under the source view and stores them in the
 * activity's fields. Clicks on the right-hand text and on the return icon both go to the same
 * onViewClicked method. The two clickable views are also kept in this object's fields so unbind
 * can remove their listeners, and unbind may run only once.
 */
package com.talvirio.lifeseller.ui.activity.rider;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;

public class WriteRegistInfoActivity_ViewBinding implements Unbinder {
  private WriteRegistInfoActivity target;

  private View view2131297975;

  private View view2131297953;

  /**
   * The window's decor view is the lookup root, so the activity's content must already be set when
   * this constructor runs.
   */
  public WriteRegistInfoActivity_ViewBinding(WriteRegistInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WriteRegistInfoActivity_ViewBinding(final WriteRegistInfoActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // One lookup feeds both the field and the click listener, so the view is found first and then
    // cast, rather than found by type.
    view = Utils.findRequiredView(source, R.id.right_tv, "field 'rightTv' and method 'onViewClicked'");
    target.rightTv = Utils.castView(view, R.id.right_tv, "field 'rightTv'", TextView.class);
    view2131297975 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRegistInfo = Utils.findRequiredViewAsType(source, R.id.et_regist_info, "field 'etRegistInfo'", EditText.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.return_iv, "method 'onViewClicked'");
    view2131297953 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WriteRegistInfoActivity target = this.target;
    // The first call clears target, so a second unbind throws here instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.rightTv = null;
    target.etRegistInfo = null;
    target.tvTips = null;

    view2131297975.setOnClickListener(null);
    view2131297975 = null;
    view2131297953.setOnClickListener(null);
    view2131297953 = null;
  }
}

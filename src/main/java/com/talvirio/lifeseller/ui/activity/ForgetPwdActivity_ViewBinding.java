/*
 * Wires ForgetPwdActivity's eight view fields and routes clicks on return_iv, see_pwd_iv and
 * sure_tv to its single onViewClicked. Each listener is a debouncing one, so a rapid second tap is
 * dropped before it reaches the activity. This matters for sure_tv, because every accepted tap
 * creates a hud and sends a request. get_code_tv is bound only as a field, since the activity sets
 * its listener itself. A lookup fails with an error naming the field if an id is missing or the
 * view has the wrong type.
 */
package com.talvirio.lifeseller.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  private ForgetPwdActivity target;

  /**
   * The three stored views are the ones given listeners, kept so unbind can detach them.
   */
  private View view2131297953;

  private View view2131298182;

  private View view2131298339;

  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    this.target = target;

    View view;
    // Views that also need a listener are looked up with findRequiredView and then cast, so the
    // same reference can be assigned to the field and stored here.
    view = Utils.findRequiredView(source, R.id.return_iv, "field 'returnIv' and method 'onViewClicked'");
    target.returnIv = Utils.castView(view, R.id.return_iv, "field 'returnIv'", ImageView.class);
    view2131297953 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    target.getCodeTv = Utils.findRequiredViewAsType(source, R.id.get_code_tv, "field 'getCodeTv'", TextView.class);
    target.codeEt = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'codeEt'", EditText.class);
    target.pwdEt = Utils.findRequiredViewAsType(source, R.id.pwd_et, "field 'pwdEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.see_pwd_iv, "field 'seePwdIv' and method 'onViewClicked'");
    target.seePwdIv = Utils.castView(view, R.id.see_pwd_iv, "field 'seePwdIv'", ImageView.class);
    view2131298182 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure_tv, "field 'sureTv' and method 'onViewClicked'");
    target.sureTv = Utils.castView(view, R.id.sure_tv, "field 'sureTv'", TextView.class);
    view2131298339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPwdActivity target = this.target;
    // A second unbind throws rather than clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnIv = null;
    target.titleTv = null;
    target.phoneEt = null;
    target.getCodeTv = null;
    target.codeEt = null;
    target.pwdEt = null;
    target.seePwdIv = null;
    target.sureTv = null;

    // Listeners are removed through the stored references, because the activity's fields have
    // already been nulled above.
    view2131297953.setOnClickListener(null);
    view2131297953 = null;
    view2131298182.setOnClickListener(null);
    view2131298182 = null;
    view2131298339.setOnClickListener(null);
    view2131298339 = null;
  }
}

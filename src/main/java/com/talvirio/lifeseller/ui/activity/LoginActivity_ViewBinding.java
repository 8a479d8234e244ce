package com.talvirio.lifeseller.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View viewForgetPwdTv;

  private View viewRiderTv;

  private View viewSeePwdIv;

  private View viewLoginClear;

  private View viewLoginTv;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    target.pwdEt = Utils.findRequiredViewAsType(source, R.id.pwd_et, "field 'pwdEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.forget_pwd_tv, "field 'forgetPwdTv' and method 'onViewClicked'");
    target.forgetPwdTv = Utils.castView(view, R.id.forget_pwd_tv, "field 'forgetPwdTv'", TextView.class);
    viewForgetPwdTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.login_tab_rc = Utils.findRequiredViewAsType(source, R.id.login_tab_rc, "field 'login_tab_rc'", RecyclerView.class);
    target.returnIv = Utils.findRequiredViewAsType(source, R.id.return_iv, "field 'returnIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rider_tv, "field 'riderTv' and method 'onViewClicked'");
    target.riderTv = Utils.castView(view, R.id.rider_tv, "field 'riderTv'", TextView.class);
    viewRiderTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.see_pwd_iv, "field 'seePwdIv' and method 'onViewClicked'");
    target.seePwdIv = Utils.castView(view, R.id.see_pwd_iv, "field 'seePwdIv'", ImageView.class);
    viewSeePwdIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_clear, "field 'login_clear' and method 'onViewClicked'");
    target.login_clear = Utils.castView(view, R.id.login_clear, "field 'login_clear'", ImageView.class);
    viewLoginClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tv, "field 'login_tv' and method 'onViewClicked'");
    target.login_tv = Utils.castView(view, R.id.login_tv, "field 'login_tv'", TextView.class);
    viewLoginTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneEt = null;
    target.pwdEt = null;
    target.forgetPwdTv = null;
    target.login_tab_rc = null;
    target.returnIv = null;
    target.titleTv = null;
    target.riderTv = null;
    target.seePwdIv = null;
    target.login_clear = null;
    target.login_tv = null;

    viewForgetPwdTv.setOnClickListener(null);
    viewForgetPwdTv = null;
    viewRiderTv.setOnClickListener(null);
    viewRiderTv = null;
    viewSeePwdIv.setOnClickListener(null);
    viewSeePwdIv = null;
    viewLoginClear.setOnClickListener(null);
    viewLoginClear = null;
    viewLoginTv.setOnClickListener(null);
    viewLoginTv = null;
  }
}

/*
 * Connects an AddClerkAccountActivity to the views of its layout. The constructor looks up
 * thirteen views by id and stores each in a field of the activity. Seven of those views also get a
 * click listener that passes the clicked view to the activity's single onViewClicked method, which
 * has to tell them apart by id. The private View fields keep those seven clickable views so that
 * unbind can detach their listeners after it has cleared the activity's fields. unbind may run
 * only once per binding, and a second call throws.
 */
package com.talvirio.lifeseller.ui.activity.subsidiaryaccount;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;

public class AddClerkAccountActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and a null here is how a repeated unbind is
   * detected.
   */
  private AddClerkAccountActivity target;

  /**
   * Held only so unbind can remove the return image's click listener; the six View fields below do
   * the same for the other clickable views.
   */
  private View view2131297953;

  private View view2131297362;

  private View view2131296578;

  private View view2131296610;

  private View view2131296680;

  private View view2131296963;

  private View view2131296957;

  public AddClerkAccountActivity_ViewBinding(AddClerkAccountActivity target) {
    // Searches the whole window from its decor view, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public AddClerkAccountActivity_ViewBinding(final AddClerkAccountActivity target, View source) {
    this.target = target;

    View view;
    // The description names the field and method that need this id, so a lookup failure reports
    // which binding broke.
    view = Utils.findRequiredView(source, R.id.iv_returnmy, "field 'returnIv' and method 'onViewClicked'");
    target.returnIv = Utils.castView(view, R.id.iv_returnmy, "field 'returnIv'", ImageView.class);
    view2131297953 = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that are only read or typed into get no listener; they are just found, cast to their
    // declared type and stored.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvCertivate = Utils.findRequiredViewAsType(source, R.id.tv_certivate, "field 'tvCertivate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onViewClicked'");
    target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    view2131297362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etVerificationcode = Utils.findRequiredViewAsType(source, R.id.et_verificationcode, "field 'etVerificationcode'", EditText.class);
    target.etIdcard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'etIdcard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_positiveidcard, "field 'ivPositiveidcard' and method 'onViewClicked'");
    target.ivPositiveidcard = Utils.castView(view, R.id.iv_positiveidcard, "field 'ivPositiveidcard'", ImageView.class);
    view2131296578 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_reverseidcard, "field 'ivReverseidcard' and method 'onViewClicked'");
    target.ivReverseidcard = Utils.castView(view, R.id.iv_reverseidcard, "field 'ivReverseidcard'", ImageView.class);
    view2131296610 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_immedicatesubmisson, "field 'tvImmedicatesubmisson' and method 'onViewClicked'");
    target.tvImmedicatesubmisson = Utils.castView(view, R.id.tv_immedicatesubmisson, "field 'tvImmedicatesubmisson'", TextView.class);
    view2131296680 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_positiveupload_idcard, "field 'tvPositiveuploadIdcard' and method 'onViewClicked'");
    target.tvPositiveuploadIdcard = Utils.castView(view, R.id.tv_positiveupload_idcard, "field 'tvPositiveuploadIdcard'", TextView.class);
    view2131296963 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_uploadreverse_idcard, "field 'tvUploadreverseIdcard' and method 'onViewClicked'");
    target.tvUploadreverseIdcard = Utils.castView(view, R.id.tv_uploadreverse_idcard, "field 'tvUploadreverseIdcard'", TextView.class);
    view2131296957 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local first so the null check and the clearing below work on the same reference
    // after the field is nulled.
    AddClerkAccountActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field stops the activity from holding on to views after unbinding.
    target.returnIv = null;
    target.titleTv = null;
    target.etName = null;
    target.etPhone = null;
    target.tvCertivate = null;
    target.tvSendCode = null;
    target.etVerificationcode = null;
    target.etIdcard = null;
    target.ivPositiveidcard = null;
    target.ivReverseidcard = null;
    target.tvImmedicatesubmisson = null;
    target.tvPositiveuploadIdcard = null;
    target.tvUploadreverseIdcard = null;

    // Listeners are removed through the stored views rather than the activity's fields, because
    // those fields were nulled just above.
    view2131297953.setOnClickListener(null);
    view2131297953 = null;
    view2131297362.setOnClickListener(null);
    view2131297362 = null;
    view2131296578.setOnClickListener(null);
    view2131296578 = null;
    view2131296610.setOnClickListener(null);
    view2131296610 = null;
    view2131296680.setOnClickListener(null);
    view2131296680 = null;
    view2131296963.setOnClickListener(null);
    view2131296963 = null;
    view2131296957.setOnClickListener(null);
    view2131296957 = null;
  }
}

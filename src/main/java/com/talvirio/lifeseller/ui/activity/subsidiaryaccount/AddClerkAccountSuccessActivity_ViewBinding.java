/*
 * Binds AddClerkAccountSuccessActivity to its layout. The return image, title and message views
 * are looked up by id and stored in the activity's fields. Only the return image gets a debounced
 * click listener, which passes the clicked view to onViewClicked. unbind clears the fields and
 * that listener and throws if it is called twice.
 */
package com.talvirio.lifeseller.ui.activity.subsidiaryaccount;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;

public class AddClerkAccountSuccessActivity_ViewBinding implements Unbinder {
  private AddClerkAccountSuccessActivity target;

  /**
   * Held so unbind can still reach the return image and remove its listener after the activity's
   * field is cleared.
   */
  private View view2131297953;

  public AddClerkAccountSuccessActivity_ViewBinding(AddClerkAccountSuccessActivity target) {
    // Looks up views from the window's decor view, so the activity's layout must already be
    // inflated.
    this(target, target.getWindow().getDecorView());
  }

  public AddClerkAccountSuccessActivity_ViewBinding(final AddClerkAccountSuccessActivity target,
      View source) {
    this.target = target;

    View view;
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
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
  }

  @Override
  public void unbind() {
    AddClerkAccountSuccessActivity target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnIv = null;
    target.titleTv = null;
    target.tvMsg = null;

    // Detaching the listener drops its reference to the activity along with the view.
    view2131297953.setOnClickListener(null);
    view2131297953 = null;
  }
}

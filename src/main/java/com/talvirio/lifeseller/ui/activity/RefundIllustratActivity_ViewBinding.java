/*
 * Binds the refund-explanation screen's back image and title to the activity and routes back-image
 * clicks to onViewClicked through a debouncing listener. The back image is looked up once as a
 * View, cast for the field and kept in view2131297953. That lets unbind detach its listener after
 * clearing the fields, and unbind throws if called a second time.
 */
package com.talvirio.lifeseller.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;

public class RefundIllustratActivity_ViewBinding implements Unbinder {
  private RefundIllustratActivity target;

  private View view2131297953;

  public RefundIllustratActivity_ViewBinding(RefundIllustratActivity target) {
    // Searches the whole decor view, so the layout must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  public RefundIllustratActivity_ViewBinding(final RefundIllustratActivity target, View source) {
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
  }

  @Override
  public void unbind() {
    RefundIllustratActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnIv = null;
    target.titleTv = null;

    // Detaching the listener drops the reference to the activity that the view holds through the
    // anonymous listener.
    view2131297953.setOnClickListener(null);
    view2131297953 = null;
  }
}

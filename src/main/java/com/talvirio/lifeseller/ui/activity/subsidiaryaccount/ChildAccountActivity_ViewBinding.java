/*
 * Binds ChildAccountActivity to its layout by id. The return image, title, recycler view and
 * swipe-refresh layout are stored in the activity's fields. The return image gets a debounced
 * listener that calls the no-argument onViewClicked, so the clicked view is not passed on. unbind
 * clears the four fields and the listener, and a second call throws.
 */
package com.talvirio.lifeseller.ui.activity.subsidiaryaccount;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;

public class ChildAccountActivity_ViewBinding implements Unbinder {
  private ChildAccountActivity target;

  /**
   * Kept so unbind can remove the return image's listener after the activity's field is nulled.
   */
  private View view2131297953;

  public ChildAccountActivity_ViewBinding(ChildAccountActivity target) {
    // Uses the decor view as the search root, so the activity's layout must be inflated before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public ChildAccountActivity_ViewBinding(final ChildAccountActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.return_iv, "field 'returnIv' and method 'onViewClicked'");
    target.returnIv = Utils.castView(view, R.id.return_iv, "field 'returnIv'", ImageView.class);
    view2131297953 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.srlAccount = Utils.findRequiredViewAsType(source, R.id.srl_account, "field 'srlAccount'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ChildAccountActivity target = this.target;
    // A null target means the bindings were already cleared once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnIv = null;
    target.titleTv = null;
    target.recyclerView = null;
    target.srlAccount = null;

    view2131297953.setOnClickListener(null);
    view2131297953 = null;
  }
}

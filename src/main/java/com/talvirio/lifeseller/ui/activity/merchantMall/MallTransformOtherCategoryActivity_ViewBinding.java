/*
 * Binds the title, right icon and list fields of MallTransformOtherCategoryActivity by resource id
 * and routes return-icon clicks to its onViewClicked. The constructor sets everything up. unbind
 * nulls the three fields, detaches the click listener and clears target, so only one unbind is
 * allowed.
 */
package com.talvirio.lifeseller.ui.activity.merchantMall;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.talvirio.lifeseller.R;

public class MallTransformOtherCategoryActivity_ViewBinding implements Unbinder {
  private MallTransformOtherCategoryActivity target;

  private View view7f0906a1;

  public MallTransformOtherCategoryActivity_ViewBinding(MallTransformOtherCategoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MallTransformOtherCategoryActivity_ViewBinding(final MallTransformOtherCategoryActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightIv = Utils.findRequiredViewAsType(source, R.id.right_iv, "field 'rightIv'", ImageView.class);
    target.transferRecyclerview = Utils.findRequiredViewAsType(source, R.id.transfer_recyclerview, "field 'transferRecyclerview'", XRecyclerView.class);
    // The return icon is bound for its click only, so no field is assigned and the view is kept in
    // view7f0906a1 for unbind.
    view = Utils.findRequiredView(source, R.id.return_iv, "method 'onViewClicked'");
    view7f0906a1 = view;
    // Further clicks are ignored until the current one has been handled, then onViewClicked
    // receives the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MallTransformOtherCategoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.rightIv = null;
    target.transferRecyclerview = null;

    view7f0906a1.setOnClickListener(null);
    view7f0906a1 = null;
  }
}

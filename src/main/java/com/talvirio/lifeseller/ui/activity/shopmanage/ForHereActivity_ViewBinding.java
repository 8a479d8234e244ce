/*
 * Binds ForHereActivity's views and sends taps on returnIv, ivCoverPic and sure to the activity's
 * single onViewClicked(View), which has to separate them by id. Two RecyclerView fields are bound
 * under different ids, along with a llSpecialService container that gets no listener. A lookup
 * throws an IllegalStateException naming the field when a view is missing or of another class.
 * unbind() then nulls all seven fields and detaches the three listeners.
 */
package com.talvirio.lifeseller.ui.activity.shopmanage;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;

public class ForHereActivity_ViewBinding implements Unbinder {
  private ForHereActivity target;

  /**
   * Held so unbind() can remove this listener after target.returnIv is already null.
   */
  private View viewReturnIv;

  private View viewIvCoverPic;

  private View viewSure;

  /**
   * Needs the content view set first, since the lookups start at the window's decor view.
   */
  public ForHereActivity_ViewBinding(ForHereActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForHereActivity_ViewBinding(final ForHereActivity target, View source) {
    this.target = target;

    View view;
    // rv and recyclerView are separate fields for separate ids; swapping the ids in the layout
    // would silently swap which list each field refers to.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.return_iv, "field 'returnIv' and method 'onViewClicked'");
    target.returnIv = Utils.castView(view, R.id.return_iv, "field 'returnIv'", ImageView.class);
    viewReturnIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_cover_pic, "field 'ivCoverPic' and method 'onViewClicked'");
    target.ivCoverPic = Utils.castView(view, R.id.iv_cover_pic, "field 'ivCoverPic'", ImageView.class);
    viewIvCoverPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSpecialService = Utils.findRequiredViewAsType(source, R.id.ll_special_service, "field 'llSpecialService'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onViewClicked'");
    target.sure = Utils.castView(view, R.id.sure, "field 'sure'", Button.class);
    viewSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForHereActivity target = this.target;
    // A second call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.returnIv = null;
    target.titleTv = null;
    target.ivCoverPic = null;
    target.llSpecialService = null;
    target.recyclerView = null;
    target.sure = null;

    viewReturnIv.setOnClickListener(null);
    viewReturnIv = null;
    viewIvCoverPic.setOnClickListener(null);
    viewIvCoverPic = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
  }
}

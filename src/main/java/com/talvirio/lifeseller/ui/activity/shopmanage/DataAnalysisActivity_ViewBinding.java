/*
 * Connects DataAnalysisActivity's fields to views found under a source view. Clicks on the return
 * icon, the start and end date texts and the query text go to the activity's onViewClicked, which
 * tells them apart by view id. Each clickable view is also kept in a private field so unbind can
 * remove its listener. unbind nulls the activity's fields, can run once, and throws if called
 * again.
 */
package com.talvirio.lifeseller.ui.activity.shopmanage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.talvirio.lifeseller.R;

public class DataAnalysisActivity_ViewBinding implements Unbinder {
  private DataAnalysisActivity target;

  private View view2131297953;

  private View view2131298314;

  private View view2131296771;

  private View view2131297892;

  public DataAnalysisActivity_ViewBinding(DataAnalysisActivity target) {
    // Using the decor view as the root means the layout must be in place before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public DataAnalysisActivity_ViewBinding(final DataAnalysisActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the message names the
    // field and method that needed it.
    view = Utils.findRequiredView(source, R.id.return_iv, "field 'returnIv' and method 'onViewClicked'");
    target.returnIv = Utils.castView(view, R.id.return_iv, "field 'returnIv'", ImageView.class);
    view2131297953 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.stateBarLayout = Utils.findRequiredViewAsType(source, R.id.state_bar_layout, "field 'stateBarLayout'", LinearLayout.class);
    target.viewTitleTop = Utils.findRequiredViewAsType(source, R.id.view_title_top, "field 'viewTitleTop'", TextView.class);
    target.rightIv = Utils.findRequiredViewAsType(source, R.id.right_iv, "field 'rightIv'", ImageView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    // viewTitleLine is declared as a plain View, so it is found without a type cast.
    target.viewTitleLine = Utils.findRequiredView(source, R.id.view_title_line, "field 'viewTitleLine'");
    target.acbarBg = Utils.findRequiredViewAsType(source, R.id.acbar_bg, "field 'acbarBg'", RelativeLayout.class);
    target.actionBarLayout = Utils.findRequiredViewAsType(source, R.id.action_bar_layout, "field 'actionBarLayout'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.dataAnalysis_recyclerview, "field 'recyclerView'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.start_time_tv, "field 'startTimeTv' and method 'onViewClicked'");
    target.startTimeTv = Utils.castView(view, R.id.start_time_tv, "field 'startTimeTv'", TextView.class);
    view2131298314 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_time_tv, "field 'endTimeTv' and method 'onViewClicked'");
    target.endTimeTv = Utils.castView(view, R.id.end_time_tv, "field 'endTimeTv'", TextView.class);
    view2131296771 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.query_tv, "field 'queryTv' and method 'onViewClicked'");
    target.queryTv = Utils.castView(view, R.id.query_tv, "field 'queryTv'", TextView.class);
    view2131297892 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.analysisTotalPrice = Utils.findRequiredViewAsType(source, R.id.analysis_total_price, "field 'analysisTotalPrice'", TextView.class);
    target.analysisTotalNumber = Utils.findRequiredViewAsType(source, R.id.analysis_total_number, "field 'analysisTotalNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    DataAnalysisActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so a repeated call reaches the exception
    // above.
    this.target = null;

    target.returnIv = null;
    target.titleTv = null;
    target.stateBarLayout = null;
    target.viewTitleTop = null;
    target.rightIv = null;
    target.rightTv = null;
    target.viewTitleLine = null;
    target.acbarBg = null;
    target.actionBarLayout = null;
    target.recyclerView = null;
    target.startTimeTv = null;
    target.endTimeTv = null;
    target.queryTv = null;
    target.analysisTotalPrice = null;
    target.analysisTotalNumber = null;

    // Removing the listeners stops these views from calling into the activity after unbind.
    view2131297953.setOnClickListener(null);
    view2131297953 = null;
    view2131298314.setOnClickListener(null);
    view2131298314 = null;
    view2131296771.setOnClickListener(null);
    view2131296771 = null;
    view2131297892.setOnClickListener(null);
    view2131297892 = null;
  }
}

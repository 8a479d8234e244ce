/*
 * Connects InputEdittextActivity's @BindView fields and its @OnClick handler to views in the
 * layout, and undoes that in unbind. The one-argument constructor searches the window's decor
 * view. The confirm view is looked up once, cast into tvBtnConfirm, given the click listener and
 * kept in view7f090919 so unbind can detach it.
 */
package com.talvirio.lifeseller.scanner;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;

public class InputEdittextActivity_ViewBinding implements Unbinder {
  private InputEdittextActivity target;

  private View view7f090919;

  public InputEdittextActivity_ViewBinding(InputEdittextActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InputEdittextActivity_ViewBinding(final InputEdittextActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with a message naming the field if the id is absent or the view has
    // another type.
    target.inputTicketNumber = Utils.findRequiredViewAsType(source, R.id.input_ticket_number, "field 'inputTicketNumber'", EditText.class);
    target.tvIncorrect = Utils.findRequiredViewAsType(source, R.id.tv_incorrect, "field 'tvIncorrect'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_btn_confirm, "field 'tvBtnConfirm' and method 'onViewClicked'");
    target.tvBtnConfirm = Utils.castView(view, R.id.tv_btn_confirm, "field 'tvBtnConfirm'", TextView.class);
    view7f090919 = view;
    // DebouncingOnClickListener ignores a second click that arrives before its posted re-enable
    // runs, so a quick double tap sends only one verification request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.returnIv = Utils.findRequiredViewAsType(source, R.id.iv_return, "field 'returnIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    target.scanTv = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'scanTv'", TextView.class);
  }

  @Override
  public void unbind() {
    InputEdittextActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputTicketNumber = null;
    target.tvIncorrect = null;
    target.tvBtnConfirm = null;
    target.returnIv = null;
    target.titleTv = null;
    target.scanTv = null;

    // Clearing the listener drops the view's reference back to the activity through the anonymous
    // listener.
    view7f090919.setOnClickListener(null);
    view7f090919 = null;
  }
}

/*
 * Binds the fragment's rvEvaluateList field to the view with id rv_evaluate_list, failing at once
 * if that view is missing. unbind clears the field and the target reference.
 */
package com.talvirio.lifeseller.ui.fragment.forhere;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;

public class TakeawayEvaluationFragment_ViewBinding implements Unbinder {
  private TakeawayEvaluationFragment target;

  public TakeawayEvaluationFragment_ViewBinding(TakeawayEvaluationFragment target, View source) {
    this.target = target;

    target.rvEvaluateList = Utils.findRequiredViewAsType(source, R.id.rv_evaluate_list, "field 'rvEvaluateList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TakeawayEvaluationFragment target = this.target;
    // A second unbind throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvEvaluateList = null;
  }
}

/*
 * Butter Knife binding: the constructor assigns the fragment's RecyclerView field from the
 * inflated view, and unbind clears it again.
 */
package com.talvirio.lifeseller.ui.fragment.forhere;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;

public class ForHereEvaluationFragment_ViewBinding implements Unbinder {
  private ForHereEvaluationFragment target;

  public ForHereEvaluationFragment_ViewBinding(ForHereEvaluationFragment target, View source) {
    this.target = target;

    // Throws if the view with this id is missing or is not a RecyclerView.
    target.rvForEvaluateList = Utils.findRequiredViewAsType(source, R.id.rv_for_evaluate_list, "field 'rvForEvaluateList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ForHereEvaluationFragment target = this.target;
    // A second unbind throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvForEvaluateList = null;
  }
}

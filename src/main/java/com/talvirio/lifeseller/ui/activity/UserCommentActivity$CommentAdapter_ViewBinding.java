/*
 * Wires the adapter's recyclerViewItem field to the row view's image and clears it on unbind; the
 * lookup fails with an error if the view is missing or is not an MLImageView.
 */
package com.talvirio.lifeseller.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.widget.MLImageView;

public class UserCommentActivity$CommentAdapter_ViewBinding implements Unbinder {
  private UserCommentActivity.CommentAdapter target;

  public UserCommentActivity$CommentAdapter_ViewBinding(UserCommentActivity.CommentAdapter target,
      View source) {
    this.target = target;

    target.recyclerViewItem = Utils.findRequiredViewAsType(source, R.id.recyclerView_item, "field 'recyclerViewItem'", MLImageView.class);
  }

  @Override
  public void unbind() {
    UserCommentActivity.CommentAdapter target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewItem = null;
  }
}

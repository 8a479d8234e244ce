/*
 * Looks up the review screen's views in a root view, stores them in the UserCommentActivity's
 * fields, and later detaches them again. The constructor resolves each required view by id and
 * wires three of them to the activity's single onViewClicked handler. A lookup fails with an
 * exception whose text names the field or method when a view is missing or has the wrong type.
 * unbind must be called once, after construction finishes, to clear every field and listener; a
 * second call throws.
 */
package com.talvirio.lifeseller.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.widget.RatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserCommentActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind; a null value marks the bindings as already
   * cleared.
   */
  private UserCommentActivity target;

  /**
   * Holds the repay_tv view so unbind can remove its click listener; the other two view fields do
   * the same for complain_tv and return_iv.
   */
  private View view2131297945;

  private View view2131296616;

  private View view2131297953;

  /**
   * Uses the window's decor view as the search root, so ids are looked up across the whole
   * activity window, which must already hold the inflated layout.
   */
  public UserCommentActivity_ViewBinding(UserCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserCommentActivity_ViewBinding(final UserCommentActivity target, View source) {
    this.target = target;

    // Reused for the three clickable views: each is fetched untyped, cast where the activity has a
    // field for it, kept in its view field, and given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.return_iv, "field 'returnIv' and method 'onViewClicked'");
    target.returnIv = Utils.castView(view, R.id.return_iv, "field 'returnIv'", ImageView.class);
    view2131297953 = view;
    // The debounced listener passes on the clicked view, so onViewClicked must tell return_iv,
    // repay_tv and complain_tv apart by that argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each typed lookup both finds and casts, so a view of another class in the layout fails here
    // rather than at first use.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.productRatingBar = Utils.findRequiredViewAsType(source, R.id.product_ratingBar, "field 'productRatingBar'", RatingBar.class);
    target.productSatisfied = Utils.findRequiredViewAsType(source, R.id.product_satisfied, "field 'productSatisfied'", ImageView.class);
    target.productSatisfiedText = Utils.findRequiredViewAsType(source, R.id.product_satisfied_text, "field 'productSatisfiedText'", TextView.class);
    target.productNoSatisfied = Utils.findRequiredViewAsType(source, R.id.product_no_satisfied, "field 'productNoSatisfied'", ImageView.class);
    target.productNoSatisfiedText = Utils.findRequiredViewAsType(source, R.id.product_no_satisfied_text, "field 'productNoSatisfiedText'", TextView.class);
    target.sellerRatingBar = Utils.findRequiredViewAsType(source, R.id.seller_ratingBar, "field 'sellerRatingBar'", RatingBar.class);
    target.sellerSatisfied = Utils.findRequiredViewAsType(source, R.id.seller_satisfied, "field 'sellerSatisfied'", ImageView.class);
    target.sellerSatisfiedText = Utils.findRequiredViewAsType(source, R.id.seller_satisfied_text, "field 'sellerSatisfiedText'", TextView.class);
    target.sellerNoSatisfied = Utils.findRequiredViewAsType(source, R.id.seller_no_satisfied, "field 'sellerNoSatisfied'", ImageView.class);
    target.sellerNoSatisfiedText = Utils.findRequiredViewAsType(source, R.id.seller_no_satisfied_text, "field 'sellerNoSatisfiedText'", TextView.class);
    target.horsemanRatingBar = Utils.findRequiredViewAsType(source, R.id.horseman_ratingBar, "field 'horsemanRatingBar'", RatingBar.class);
    target.horsemanSatisfied = Utils.findRequiredViewAsType(source, R.id.horseman_satisfied, "field 'horsemanSatisfied'", ImageView.class);
    target.horsemanSatisfiedText = Utils.findRequiredViewAsType(source, R.id.horseman_satisfied_text, "field 'horsemanSatisfiedText'", TextView.class);
    target.horsemanNoSatisfied = Utils.findRequiredViewAsType(source, R.id.horseman_no_satisfied, "field 'horsemanNoSatisfied'", ImageView.class);
    target.horsemanNoSatisfiedText = Utils.findRequiredViewAsType(source, R.id.horseman_no_satisfied_text, "field 'horsemanNoSatisfiedText'", TextView.class);
    target.userCommentContent = Utils.findRequiredViewAsType(source, R.id.user_comment_content, "field 'userCommentContent'", TextView.class);
    target.commentImg = Utils.findRequiredViewAsType(source, R.id.commentImg, "field 'commentImg'", CircleImageView.class);
    target.sellName = Utils.findRequiredViewAsType(source, R.id.sellName, "field 'sellName'", TextView.class);
    target.orderId = Utils.findRequiredViewAsType(source, R.id.order_id, "field 'orderId'", TextView.class);
    target.commentContent = Utils.findRequiredViewAsType(source, R.id.comment_content, "field 'commentContent'", TextView.class);
    target.commentRecyclerview = Utils.findRequiredViewAsType(source, R.id.comment_recyclerview, "field 'commentRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.repay_tv, "field 'repay_tv' and method 'onViewClicked'");
    target.repay_tv = Utils.castView(view, R.id.repay_tv, "field 'repay_tv'", TextView.class);
    view2131297945 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.riderComment = Utils.findRequiredViewAsType(source, R.id.rider_comment, "field 'riderComment'", RelativeLayout.class);
    // complain_tv gets a click handler but no activity field, so only view2131296616 refers to it.
    view = Utils.findRequiredView(source, R.id.complain_tv, "method 'onViewClicked'");
    view2131296616 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserCommentActivity target = this.target;
    // Nulling target before clearing anything makes a repeated unbind fail fast instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references keeps the activity from holding views once the bindings end.
    target.returnIv = null;
    target.titleTv = null;
    target.productRatingBar = null;
    target.productSatisfied = null;
    target.productSatisfiedText = null;
    target.productNoSatisfied = null;
    target.productNoSatisfiedText = null;
    target.sellerRatingBar = null;
    target.sellerSatisfied = null;
    target.sellerSatisfiedText = null;
    target.sellerNoSatisfied = null;
    target.sellerNoSatisfiedText = null;
    target.horsemanRatingBar = null;
    target.horsemanSatisfied = null;
    target.horsemanSatisfiedText = null;
    target.horsemanNoSatisfied = null;
    target.horsemanNoSatisfiedText = null;
    target.userCommentContent = null;
    target.commentImg = null;
    target.sellName = null;
    target.orderId = null;
    target.commentContent = null;
    target.commentRecyclerview = null;
    target.repay_tv = null;
    target.riderComment = null;

    // Removing the listeners breaks their link back to the activity; these calls dereference the
    // view fields, so they rely on the constructor having completed.
    view2131297953.setOnClickListener(null);
    view2131297953 = null;
    view2131297945.setOnClickListener(null);
    view2131297945 = null;
    view2131296616.setOnClickListener(null);
    view2131296616 = null;
  }
}

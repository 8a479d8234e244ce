/*
 * Connects AuctionSeckillHelpActivity's three view fields to views found by ID and clears them
 * again on unbind. The one-argument constructor searches the activity's decor view, while the
 * two-argument one searches any given root. findRequiredViewAsType fails if a view is missing or
 * has another type.
 */
package com.talvirio.lifeseller.ui.activity.auction;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;

public class AuctionSeckillHelpActivity_ViewBinding implements Unbinder {
  private AuctionSeckillHelpActivity target;

  public AuctionSeckillHelpActivity_ViewBinding(AuctionSeckillHelpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AuctionSeckillHelpActivity_ViewBinding(AuctionSeckillHelpActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.custom_webView, "field 'webView'", WebView.class);
    target.returnIv = Utils.findRequiredViewAsType(source, R.id.return_iv, "field 'returnIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    AuctionSeckillHelpActivity target = this.target;
    // A second unbind is rejected because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.returnIv = null;
    target.titleTv = null;
  }
}

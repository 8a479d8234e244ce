/*
 * Assigns DiningInShopActivity's five view fields from its layout and clears them again on unbind.
 * When built with only the activity, it searches the activity window's decor view. Each lookup
 * fails with an error naming the field if the id is missing or the view has the wrong type. No
 * click listeners are bound here, because the activity attaches its own back-button listener in
 * initView.
 */
package com.talvirio.lifeseller.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;

public class DiningInShopActivity_ViewBinding implements Unbinder {
  private DiningInShopActivity target;

  public DiningInShopActivity_ViewBinding(DiningInShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DiningInShopActivity_ViewBinding(DiningInShopActivity target, View source) {
    this.target = target;

    target.returnIv = Utils.findRequiredViewAsType(source, R.id.return_iv, "field 'returnIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.orderSellOutTv = Utils.findRequiredViewAsType(source, R.id.order_sell_out_tv, "field 'orderSellOutTv'", TextView.class);
    target.orderWriteOffCountTv = Utils.findRequiredViewAsType(source, R.id.order_write_off_count_tv, "field 'orderWriteOffCountTv'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DiningInShopActivity target = this.target;
    // Guards against a second unbind, which would otherwise null the fields of an activity that
    // was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnIv = null;
    target.titleTv = null;
    target.orderSellOutTv = null;
    target.orderWriteOffCountTv = null;
    target.rv = null;
  }
}

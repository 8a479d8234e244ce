/*
 * Binds MallGoodsManageActivity's view fields to views looked up by resource id under a root view.
 * It also routes clicks on the return icon and the dish-add icon to the activity's onViewClicked.
 * The constructor does every lookup and listener setup at once, and unbind undoes it by nulling
 * the fields and detaching both listeners. A required view missing from the layout makes the
 * lookup fail in the constructor. unbind can run only once.
 */
package com.talvirio.lifeseller.ui.activity.merchantMall;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;

public class MallGoodsManageActivity_ViewBinding implements Unbinder {
  private MallGoodsManageActivity target;

  /**
   * Kept so unbind can detach the return icon's listener after the target's field has been nulled.
   */
  private View view7f0906a1;

  private View view7f090377;

  public MallGoodsManageActivity_ViewBinding(MallGoodsManageActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public MallGoodsManageActivity_ViewBinding(final MallGoodsManageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.return_iv, "field 'returnIv' and method 'onViewClicked'");
    target.returnIv = Utils.castView(view, R.id.return_iv, "field 'returnIv'", ImageView.class);
    view7f0906a1 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled,
    // then calls onViewClicked with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.goodsTypeRecycle = Utils.findRequiredViewAsType(source, R.id.goods_type_recycle, "field 'goodsTypeRecycle'", RecyclerView.class);
    target.goodsProductRecycle = Utils.findRequiredViewAsType(source, R.id.goods_product_recycle, "field 'goodsProductRecycle'", RecyclerView.class);
    target.flHeaderContainer = Utils.findRequiredViewAsType(source, R.id.fl_header_container, "field 'flHeaderContainer'", FrameLayout.class);
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_dish_add, "field 'ivDishAdd' and method 'onViewClicked'");
    target.ivDishAdd = Utils.castView(view, R.id.iv_dish_add, "field 'ivDishAdd'", ImageView.class);
    view7f090377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MallGoodsManageActivity target = this.target;
    // A second unbind throws, because the first one cleared target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnIv = null;
    target.titleTv = null;
    target.goodsTypeRecycle = null;
    target.goodsProductRecycle = null;
    target.flHeaderContainer = null;
    target.tvHeader = null;
    target.ivDishAdd = null;

    view7f0906a1.setOnClickListener(null);
    view7f0906a1 = null;
    view7f090377.setOnClickListener(null);
    view7f090377 = null;
  }
}

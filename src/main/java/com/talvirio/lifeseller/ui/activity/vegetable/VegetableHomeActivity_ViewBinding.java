/*
 * Looks up the views of a vegetable-shop home screen and assigns them to fields of a
 * VegetableHomeActivity, then later releases them. The constructor stores the activity, fills 23
 * view fields on it, and attaches click listeners to 10 views. Every listener forwards to the
 * single target.onViewClicked(View), so that method must tell clicks apart by the view it
 * receives. The binding keeps its own reference to each clicked view so that unbind() can detach
 * the listeners after clearing the activity's fields. Calling unbind() twice is rejected.
 */
package com.talvirio.lifeseller.ui.activity.vegetable;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.widget.VegetableHomeCarView;
import com.talvirio.lifeseller.widget.cart.MaxHeightRecyclerView;

public class VegetableHomeActivity_ViewBinding implements Unbinder {
	/**
	 * Holds the bound activity until unbind(); a null value marks the binding as already released.
	 */
	private VegetableHomeActivity target;

	/**
	 * Each of these ten fields keeps one view that received a click listener below; they exist
	 * only so unbind() can remove those listeners again.
	 */
	private View view7f0906f1;
	private View view7f090b70;
	private View view7f090b71;
	private View view7f090b72;
	private View view7f0903cc;
	private View view7f09034d;
	private View view7f090700;
	private View view7f0904ef;
	private View view7f090b9d;
	private View view7f09052b;

	public VegetableHomeActivity_ViewBinding(VegetableHomeActivity target) {
		// Binds against the window's decor view, so the layout must already be set on the
		// activity; otherwise every required lookup below fails.
		this(target, target.getWindow().getDecorView());
	}

	/**
	 * Each lookup throws as soon as a required view is missing or has the wrong type, and the
	 * quoted text names the field in that error, so any layout change that drops or retypes one of
	 * these ids breaks construction.
	 */
	public VegetableHomeActivity_ViewBinding(final VegetableHomeActivity target, View source) {
		this.target = target;

		View view;
		target.rvFoodsType = Utils.findRequiredViewAsType(source, R.id.rv_foods_type, "field 'rvFoodsType'", RecyclerView.class);
		target.rvFoods = Utils.findRequiredViewAsType(source, R.id.rv_foods, "field 'rvFoods'", RecyclerView.class);
		target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", TextView.class);
		target.flHeaderContainer = Utils.findRequiredViewAsType(source, R.id.fl_header_container, "field 'flHeaderContainer'", LinearLayout.class);
		// When a view is both a field and a click target, it is found once, cast separately for
		// the field, and the same instance is kept for listener removal.
		view = Utils.findRequiredView(source, R.id.rl_last_shop_cart, "field 'rl_last_shop_cart' and method 'onViewClicked'");
		target.rl_last_shop_cart = Utils.castView(view, R.id.rl_last_shop_cart, "field 'rl_last_shop_cart'", RelativeLayout.class);
		view7f0906f1 = view;
		// The debouncing listener suppresses rapid repeated clicks before calling doClick. The
		// anonymous class captures target, so the view holds the activity for as long as this
		// listener stays attached.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_sale_number, "field 'tv_sale_number' and method 'onViewClicked'");
		target.tv_sale_number = Utils.castView(view, R.id.tv_sale_number, "field 'tv_sale_number'", TextView.class);
		view7f090b70 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_sale_price, "field 'tv_sale_price' and method 'onViewClicked'");
		target.tv_sale_price = Utils.castView(view, R.id.tv_sale_price, "field 'tv_sale_price'", TextView.class);
		view7f090b71 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.iv_price_top = Utils.findRequiredViewAsType(source, R.id.iv_price_top, "field 'iv_price_top'", ImageView.class);
		target.iv_price_bottom = Utils.findRequiredViewAsType(source, R.id.iv_price_bottom, "field 'iv_price_bottom'", ImageView.class);
		target.rv_food_image = Utils.findRequiredViewAsType(source, R.id.rv_food_image, "field 'rv_food_image'", RecyclerView.class);
		target.ll_one_key_food = Utils.findRequiredViewAsType(source, R.id.ll_one_key_food, "field 'll_one_key_food'", LinearLayout.class);
		target.iv_one_key_food = Utils.findRequiredViewAsType(source, R.id.iv_one_key_food, "field 'iv_one_key_food'", RoundedImageView.class);
		target.tv_one_key_food_name = Utils.findRequiredViewAsType(source, R.id.tv_one_key_food_name, "field 'tv_one_key_food_name'", TextView.class);
		target.tv_one_key_food_price = Utils.findRequiredViewAsType(source, R.id.tv_one_key_food_price, "field 'tv_one_key_food_price'", TextView.class);
		target.tv_one_key_food_number = Utils.findRequiredViewAsType(source, R.id.tv_one_key_food_number, "field 'tv_one_key_food_number'", TextView.class);
		target.tv_food_buy_number = Utils.findRequiredViewAsType(source, R.id.tv_food_buy_number, "field 'tv_food_buy_number'", TextView.class);
		target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
		target.shopCarView = Utils.findRequiredViewAsType(source, R.id.scv_shopcar_view, "field 'shopCarView'", VegetableHomeCarView.class);
		// blackView is typed as a plain View, so no cast or type check is applied to it.
		target.blackView = Utils.findRequiredView(source, R.id.blackview, "field 'blackView'");
		target.rvShoppingCart = Utils.findRequiredViewAsType(source, R.id.rv_shopping_cart, "field 'rvShoppingCart'", MaxHeightRecyclerView.class);
		target.clear_shop_list = Utils.findRequiredViewAsType(source, R.id.clear_shop_list, "field 'clear_shop_list'", TextView.class);
		view = Utils.findRequiredView(source, R.id.tv_sale_silence, "field 'tv_sale_silence' and method 'onViewClicked'");
		target.tv_sale_silence = Utils.castView(view, R.id.tv_sale_silence, "field 'tv_sale_silence'", TextView.class);
		view7f090b72 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_shop_call, "field 'iv_shop_call' and method 'onViewClicked'");
		target.iv_shop_call = Utils.castView(view, R.id.iv_shop_call, "field 'iv_shop_call'", ImageView.class);
		view7f0903cc = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		// From here on, the views are click-only: the activity gets no field for them, and the
		// binding's own view field is their only reference for later cleanup.
		view = Utils.findRequiredView(source, R.id.iv_address, "method 'onViewClicked'");
		view7f09034d = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.rl_search, "method 'onViewClicked'");
		view7f090700 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_lately_buy, "method 'onViewClicked'");
		view7f0904ef = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_shop_buy, "method 'onViewClicked'");
		view7f090b9d = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_sale_price, "method 'onViewClicked'");
		view7f09052b = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
	}

	@Override
	public void unbind() {
		VegetableHomeActivity target = this.target;
		// A second call finds target already null and fails here before anything is cleared.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Clearing target before the fields are nulled means a failure partway through still
		// leaves the binding marked as released.
		this.target = null;

		// Nulling these fields stops the activity from referencing its views after release, and
		// any later access to them through the activity sees null.
		target.rvFoodsType = null;
		target.rvFoods = null;
		target.tvHeader = null;
		target.flHeaderContainer = null;
		target.rl_last_shop_cart = null;
		target.tv_sale_number = null;
		target.tv_sale_price = null;
		target.iv_price_top = null;
		target.iv_price_bottom = null;
		target.rv_food_image = null;
		target.ll_one_key_food = null;
		target.iv_one_key_food = null;
		target.tv_one_key_food_name = null;
		target.tv_one_key_food_price = null;
		target.tv_one_key_food_number = null;
		target.tv_food_buy_number = null;
		target.tv_address = null;
		target.shopCarView = null;
		target.blackView = null;
		target.rvShoppingCart = null;
		target.clear_shop_list = null;
		target.tv_sale_silence = null;
		target.iv_shop_call = null;

		// Removing each listener breaks the link from the view back to the activity through the
		// captured target. Nulling the field afterwards drops the binding's own reference to the
		// view.
		view7f0906f1.setOnClickListener(null);
		view7f0906f1 = null;
		view7f090b70.setOnClickListener(null);
		view7f090b70 = null;
		view7f090b71.setOnClickListener(null);
		view7f090b71 = null;
		view7f090b72.setOnClickListener(null);
		view7f090b72 = null;
		view7f0903cc.setOnClickListener(null);
		view7f0903cc = null;
		view7f09034d.setOnClickListener(null);
		view7f09034d = null;
		view7f090700.setOnClickListener(null);
		view7f090700 = null;
		view7f0904ef.setOnClickListener(null);
		view7f0904ef = null;
		view7f090b9d.setOnClickListener(null);
		view7f090b9d = null;
		view7f09052b.setOnClickListener(null);
		view7f09052b = null;
	}
}

/*
 * Binds the fragment's view fields and click handling to an inflated layout, and undoes that on
 * unbind. The constructor finds each view by id in source and stores 17 of them in the fragment's
 * fields. It gives 11 views a click listener that passes the clicked view to the fragment's
 * onViewClicked, and four views are both stored and clickable. This class's own view fields keep
 * the clickable views so unbind can later detach their listeners. Build one binding per inflated
 * view, then call unbind once before the fragment lets that view go.
 */
package com.talvirio.lifeseller.ui.fragment.vegetable;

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

/**
 * Implements ButterKnife's Unbinder, so a single unbind call releases every view reference and
 * click listener set up here.
 */
public class VegetableHomeFragment_ViewBinding implements Unbinder {
    /**
     * A null target marks the binding as already cleared, which unbind checks first.
     */
    private VegetableHomeFragment target;
    /**
     * Each of these eleven fields keeps one view that got a click listener, so unbind can set that
     * listener back to null.
     */
    private View view7f0906f1;
    private View view7f090b70;
    private View view7f090b71;
    private View view7f0908c9;
    private View view7f09034d;
    private View view7f090700;
    private View view7f0904ef;
    private View view7f090381;
    private View view7f0903a2;
    private View view7f090b9d;
    private View view7f09052b;

    /**
     * source must be the layout root that holds every listed id. The find calls fail with an
     * exception that quotes the field or method text when an id is absent, and the typed variant
     * also fails when the view is not of the given class.
     */
    public VegetableHomeFragment_ViewBinding(final VegetableHomeFragment target, View source) {
        this.target = target;
        target.rvFoodsType = Utils.findRequiredViewAsType(source, R.id.rv_foods_type, "field 'rvFoodsType'", RecyclerView.class);
        target.rvFoods = Utils.findRequiredViewAsType(source, R.id.rv_foods, "field 'rvFoods'", RecyclerView.class);
        target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", TextView.class);
        target.flHeaderContainer = Utils.findRequiredViewAsType(source, R.id.fl_header_container, "field 'flHeaderContainer'", LinearLayout.class);
        // A view that is both a field and clickable is found once, cast into the field, then kept
        // and given a listener, so the field and the listener share one instance.
        View view = Utils.findRequiredView(source, R.id.rl_last_shop_cart, "field 'rl_last_shop_cart' and method 'onViewClicked'");
        target.rl_last_shop_cart = Utils.castView(view, R.id.rl_last_shop_cart, "field 'rl_last_shop_cart'", RelativeLayout.class);
        this.view7f0906f1 = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous click's
        // posted reset has run, so a fast double tap reaches onViewClicked once. The anonymous
        // listener captures target.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.tv_sale_number, "field 'tv_sale_number' and method 'onViewClicked'");
        target.tv_sale_number = Utils.castView(view2, R.id.tv_sale_number, "field 'tv_sale_number'", TextView.class);
        this.view7f090b70 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.tv_sale_price, "field 'tv_sale_price' and method 'onViewClicked'");
        target.tv_sale_price = Utils.castView(view3, R.id.tv_sale_price, "field 'tv_sale_price'", TextView.class);
        this.view7f090b71 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These views are stored but get no listener, so unbind only nulls the fragment's fields
        // for them.
        target.iv_price_top = Utils.findRequiredViewAsType(source, R.id.iv_price_top, "field 'iv_price_top'", ImageView.class);
        target.iv_price_bottom = Utils.findRequiredViewAsType(source, R.id.iv_price_bottom, "field 'iv_price_bottom'", ImageView.class);
        target.rv_food_image = Utils.findRequiredViewAsType(source, R.id.rv_food_image, "field 'rv_food_image'", RecyclerView.class);
        target.ll_one_key_food = Utils.findRequiredViewAsType(source, R.id.ll_one_key_food, "field 'll_one_key_food'", LinearLayout.class);
        target.iv_one_key_food = Utils.findRequiredViewAsType(source, R.id.iv_one_key_food, "field 'iv_one_key_food'", RoundedImageView.class);
        target.tv_one_key_food_name = Utils.findRequiredViewAsType(source, R.id.tv_one_key_food_name, "field 'tv_one_key_food_name'", TextView.class);
        target.tv_one_key_food_price = Utils.findRequiredViewAsType(source, R.id.tv_one_key_food_price, "field 'tv_one_key_food_price'", TextView.class);
        target.tv_one_key_food_number = Utils.findRequiredViewAsType(source, R.id.tv_one_key_food_number, "field 'tv_one_key_food_number'", TextView.class);
        target.tv_food_buy_number = Utils.findRequiredViewAsType(source, R.id.tv_food_buy_number, "field 'tv_food_buy_number'", TextView.class);
        View view4 = Utils.findRequiredView(source, R.id.tv_address, "field 'tv_address' and method 'onViewClicked'");
        target.tv_address = Utils.castView(view4, R.id.tv_address, "field 'tv_address'", TextView.class);
        this.view7f0908c9 = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // From here on the views only get listeners and no fragment field, so the binding's own
        // field is the only reference kept for each.
        View view5 = Utils.findRequiredView(source, R.id.iv_address, "method 'onViewClicked'");
        this.view7f09034d = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view6 = Utils.findRequiredView(source, R.id.rl_search, "method 'onViewClicked'");
        this.view7f090700 = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view7 = Utils.findRequiredView(source, R.id.ll_lately_buy, "method 'onViewClicked'");
        this.view7f0904ef = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view8 = Utils.findRequiredView(source, R.id.iv_finish, "method 'onViewClicked'");
        this.view7f090381 = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view9 = Utils.findRequiredView(source, R.id.iv_message, "method 'onViewClicked'");
        this.view7f0903a2 = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view10 = Utils.findRequiredView(source, R.id.tv_shop_buy, "method 'onViewClicked'");
        this.view7f090b9d = view10;
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view11 = Utils.findRequiredView(source, R.id.ll_sale_price, "method 'onViewClicked'");
        this.view7f09052b = view11;
        view11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // target is read into a local before this.target is nulled, so its fields can still be
        // cleared. A second call finds null and throws IllegalStateException.
        VegetableHomeFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Nulling the fragment's fields lets the old views be collected even while the fragment
        // itself stays alive.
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
        // Each listener is removed before its field is nulled. The listener holds target, so
        // leaving it on the view would keep the fragment reachable from that view.
        this.view7f0906f1.setOnClickListener(null);
        this.view7f0906f1 = null;
        this.view7f090b70.setOnClickListener(null);
        this.view7f090b70 = null;
        this.view7f090b71.setOnClickListener(null);
        this.view7f090b71 = null;
        this.view7f0908c9.setOnClickListener(null);
        this.view7f0908c9 = null;
        this.view7f09034d.setOnClickListener(null);
        this.view7f09034d = null;
        this.view7f090700.setOnClickListener(null);
        this.view7f090700 = null;
        this.view7f0904ef.setOnClickListener(null);
        this.view7f0904ef = null;
        this.view7f090381.setOnClickListener(null);
        this.view7f090381 = null;
        this.view7f0903a2.setOnClickListener(null);
        this.view7f0903a2 = null;
        this.view7f090b9d.setOnClickListener(null);
        this.view7f090b9d = null;
        this.view7f09052b.setOnClickListener(null);
        this.view7f09052b = null;
    }
}

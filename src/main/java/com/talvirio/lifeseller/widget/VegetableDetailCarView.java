/*
 * Runs a shopping-cart bar built from a shared layout. The bar shows the selected amount, a
 * crossed-out original amount, an item-count badge and a checkout button whose text and enabled
 * state depend on a stored minimum order price. The host passes that minimum through sellSendPrive
 * first, then calls setMoneyNum and showBadge whenever the cart changes. A BottomSheetBehavior
 * must be given through setBehavior before the cart area is clicked or hideBottom runs, because
 * both read it directly. After each layout pass the window position of the cart icon is stored for
 * getCarLoc.
 */
package com.talvirio.lifeseller.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.wxy.frame.utils.ResourcesUtils;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.ui.activity.vegetable.VegetableShopDetailActivity;
import com.talvirio.lifeseller.util.BigDecimalUtils;
import com.talvirio.lifeseller.util.DensityUtil;

import java.text.NumberFormat;

public class VegetableDetailCarView extends FrameLayout {

    public ImageView ivShopCar;
    public TextView carBadge;
    public TextView carLimit;
    public TextView tvCarNoSelect;
    public View shoprl;
    /**
     * Window coordinates of the cart icon, rebuilt on every layout pass; null until the first
     * pass, so getCarLoc returns null before then.
     */
    public int[] carLoc;
    private TextView tvAmount;
    public TextView tvOriginalAmount;
    public LinearLayout llAmountContainer;
    public RelativeLayout rlToOrderContainer;
    public TextView tvDiscountActive;
    private BottomSheetBehavior behavior;
    private ToggleCar toggleCar;
    /**
     * True while the sheet is being dragged or settling; onSlide sets it, onStateChanged clears
     * it, and ToggleCar ignores clicks while it is set.
     */
    public boolean sheetScrolling;
    /**
     * Minimum order price stored by sellSendPrive; it stays 0 until then, so any non-negative val
     * passes the check in setMoneyNum.
     */
    private double sellSendPrive1=0;

    private VegetableShopDetailActivity activity;

    public VegetableDetailCarView(Context context) {
        this(context, null);
    }

    public VegetableDetailCarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VegetableDetailCarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The cast throws ClassCastException unless the view's context is that activity; the
        // activity is used as the Glide scope below.
        activity= (VegetableShopDetailActivity) context;

        initData();
        // Inflated without a parent and then added here, so it gets FrameLayout's default
        // match-parent params rather than the size attributes on the layout's own root.
        View root = LayoutInflater.from(context).inflate(R.layout.item_shop_car_layout2, null);
        this.addView(root);
        initView(root);

    }

    private void initData() {

    }

    /**
     * Makes the checkout text end the activity with result code 315 and an empty Intent.
     */
    private void initListener() {
        carLimit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it=new Intent();
                activity.setResult(315,it);
                activity.finish();
            }
        });
    }

    private void initView(View root) {
        toggleCar = new ToggleCar();
        ivShopCar = root.findViewById(R.id.iv_shop_car);
        carBadge = root.findViewById(R.id.car_badge);
        carLimit = root.findViewById(R.id.car_limit);
        tvAmount = root.findViewById(R.id.tv_amount);
        tvCarNoSelect = root.findViewById(R.id.car_no_select);
        llAmountContainer = root.findViewById(R.id.amount_container);
        tvOriginalAmount = root.findViewById(R.id.tv_original_amount);
        shoprl = root.findViewById(R.id.car_rl);
        rlToOrderContainer=root.findViewById(R.id.rl_to_order_container);
        // Clicks on the cart area go to ToggleCar, which needs behavior to be set first.
        shoprl.setOnClickListener(toggleCar);
    }

    /**
     * Stores the minimum and shows it with the suffix; NumberFormat uses the default locale and at
     * most three fraction digits, so 20.0 shows as 20 and 1500 as 1,500 in an English locale.
     */
    public void sellSendPrive(double price){
        sellSendPrive1=price;
        String priceText = NumberFormat.getInstance().format(price);
        carLimit.setText(priceText+"元起送");
    }

    /**
     * Shows a price without storing it, so setMoneyNum can display the shortfall or the minimum
     * while sellSendPrive1 keeps its value.
     */
    public void sellSendPrive1(double price){
        String priceText = NumberFormat.getInstance().format(price);
        carLimit.setText(priceText+"元起送");
    }

    /**
     * state tells whether anything is selected; val is the amount payable and allPrice the
     * original total. With a minimum of 20, val 12.5 and allPrice 15 show both amounts with 15
     * struck through, disable checkout and show 7.5 as the remaining amount; val 25 enables
     * checkout and shows the checkout text.
     */
    public void setMoneyNum(boolean state, double val, double allPrice) {
        int iconRes = R.mipmap.icon_shop_car_empty;
        if (state) {
            llAmountContainer.setVisibility(View.VISIBLE);
            // Exact double comparison; the original amount is hidden only when both totals are
            // equal, but it is still filled and styled.
            if (val == allPrice) {
                tvAmount.setVisibility(View.VISIBLE);
                tvOriginalAmount.setVisibility(View.GONE);
                tvAmount.setText("¥" + BigDecimalUtils.showNoZeroTwoFloorStr(val));
                tvOriginalAmount.setText("¥" + BigDecimalUtils.showNoZeroTwoFloorStr(allPrice));
                tvOriginalAmount.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                tvAmount.setText("¥" + BigDecimalUtils.showNoZeroTwoFloorStr(val));
                tvOriginalAmount.setText("¥" + BigDecimalUtils.showNoZeroTwoFloorStr(allPrice));
                tvAmount.setVisibility(View.VISIBLE);
                tvOriginalAmount.setVisibility(View.VISIBLE);
                tvOriginalAmount.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            }
            // The cart area can be opened only while something is selected.
            shoprl.setEnabled(true);
            // Reaching the minimum exactly counts as enough.
            if (val>=sellSendPrive1){
                Glide.with(activity).load(R.mipmap.icon_shop_car).into(ivShopCar);
                rlToOrderContainer.setBackground(ResourcesUtils.getDrawable(R.drawable.shape_shop_car_colorful_right));
                carLimit.setEnabled(true);
                carLimit.setText("去结算");
            }else {
                Glide.with(activity).load(iconRes).into(ivShopCar);
                rlToOrderContainer.setBackground(ResourcesUtils.getDrawable(R.drawable.shape_shop_car_colorful_right_no_goods));
                carLimit.setEnabled(false);
                // show the amount still missing to the minimum order price
                sellSendPrive1(BigDecimalUtils.sub(sellSendPrive1,val));
            }
        } else {
            // Nothing selected: the amount view shows placeholder text, the cart cannot be opened,
            // and the checkout text returns to the full stored minimum.
            llAmountContainer.setVisibility(View.VISIBLE);
            tvAmount.setVisibility(View.VISIBLE);
            tvOriginalAmount.setVisibility(View.GONE);
            tvAmount.setText("未选购商品");
            Glide.with(activity).load(iconRes).into(ivShopCar);
            rlToOrderContainer.setBackground(ResourcesUtils.getDrawable(R.drawable.shape_shop_car_colorful_right_no_goods));
            carLimit.setEnabled(false);
            shoprl.setEnabled(false);
            sellSendPrive1(sellSendPrive1);
        }
    }

    /**
     * A count of zero or less hides the badge with INVISIBLE, so it keeps its space in the layout.
     */
    public void showBadge(int val) {
        if (val > 0) {
            carBadge.setVisibility(View.VISIBLE);
            carBadge.setText(String.valueOf(val));
        } else {
            carBadge.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Ignores clicks while the sheet moves; otherwise an expanded sheet collapses and any other
     * state, hidden included, expands.
     */
    private class ToggleCar implements OnClickListener {

        @Override
        public void onClick(View v) {
            if (sheetScrolling) return;
            if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            } else {
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }
    }

    /**
     * Sets the sheet without a callback, so sheetScrolling is never updated through this form.
     */
    public void setBehavior(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    /**
     * Links a dimming view to the sheet. setBottomSheetCallback replaces any earlier callback.
     * onSlide shows the view with alpha equal to the slide offset, 0 when collapsed and 1 when
     * expanded, and reaching collapsed or hidden removes it.
     */
    public void setBehavior(final BottomSheetBehavior behavior, final View blackView) {
        this.behavior = behavior;
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                sheetScrolling = false;
                if (newState == BottomSheetBehavior.STATE_COLLAPSED
                        || newState == BottomSheetBehavior.STATE_HIDDEN) {
                    blackView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                sheetScrolling = true;
                blackView.setVisibility(View.VISIBLE);
                ViewCompat.setAlpha(blackView, slideOffset);
            }
        });
        // Any touch on the visible dim view, move and up events included, collapses the sheet and
        // is consumed, so views beneath get nothing.
        blackView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                return true;
            }
        });
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // A new array each pass, so an array returned earlier by getCarLoc keeps the old values.
        carLoc = new int[2];
        // x then moves to the icon's centre minus 10dp: an icon at x 40 with width 120 gives 100
        // minus dip2px(10); y stays at the icon's top edge.
        ivShopCar.getLocationInWindow(carLoc);
        // 偏移量
        carLoc[0] += ivShopCar.getWidth() / 2 - DensityUtil.dip2px(10, getContext());
    }

    /**
     * 隐藏底部view条
     */
    public void hideBottom() {
        // Only an expanded sheet is collapsed; any other state is left as it is.
        if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    /**
     * Returns the stored array itself, not a copy, so callers see the values of the latest layout
     * pass.
     */
    public int[] getCarLoc() {
        return carLoc;
    }

}

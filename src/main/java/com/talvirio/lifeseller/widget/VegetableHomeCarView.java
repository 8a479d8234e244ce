/*
 * Runs the cart bar of the home activity on the shared cart layout. It shows the payable and
 * original amounts, an item-count badge and a checkout button that unlocks once the stored minimum
 * order price is reached. The host sets the minimum with sellSendPrive and then calls setMoneyNum
 * and showBadge on each cart change. ToggleCar, hideBottom and showBottom read the
 * BottomSheetBehavior directly, so setBehavior must be called before any of them. Each layout pass
 * records the cart icon's window position for getCarLoc.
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
import com.talvirio.lifeseller.ui.activity.vegetable.VegetableHomeActivity;
import com.talvirio.lifeseller.util.BigDecimalUtils;
import com.talvirio.lifeseller.util.DensityUtil;

import java.text.NumberFormat;

public class VegetableHomeCarView extends FrameLayout {

    public ImageView ivShopCar;
    public TextView carBadge;
    public TextView carLimit;
    public TextView tvCarNoSelect;
    public View shoprl;
    /**
     * Window coordinates of the cart icon, replaced on each layout pass; null before the first
     * pass.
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
     * Set by onSlide and cleared by onStateChanged; while true, clicks on the cart area do
     * nothing.
     */
    public boolean sheetScrolling;
    /**
     * Minimum order price; 0 until sellSendPrive is called, so setMoneyNum treats any non-negative
     * amount as enough.
     */
    private double sellSendPrive1=0;

    private VegetableHomeActivity activity;

    public VegetableHomeCarView(Context context) {
        this(context, null);
    }

    public VegetableHomeCarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VegetableHomeCarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Throws ClassCastException unless the context is the home activity itself; the reference
        // serves as the Glide scope.
        activity= (VegetableHomeActivity) context;

        initData();
        // Added without a parent at inflation, so it takes FrameLayout's default match-parent
        // params and ignores the size attributes of the layout root.
        View root = LayoutInflater.from(context).inflate(R.layout.item_shop_car_layout2, null);
        this.addView(root);
        initView(root);

    }

    private void initData() {

    }

    /**
     * Makes the checkout text finish the activity with result code 315 and an empty Intent.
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
        // The cart area toggles the sheet through ToggleCar, which requires behavior to be set.
        shoprl.setOnClickListener(toggleCar);
    }


    /**
     * Displays a price with the suffix but leaves the stored minimum untouched, which lets
     * setMoneyNum show the shortfall.
     */
    public void sellSendPrive1(double price){
        String priceText = NumberFormat.getInstance().format(price);
        carLimit.setText(priceText+"元起送");
    }

    /**
     * Stores the minimum and displays it; NumberFormat follows the default locale with up to three
     * fraction digits, so 19.5 shows as 19.5 and 30.0 as 30.
     */
    public void sellSendPrive(double price){
        sellSendPrive1=price;
        String priceText = NumberFormat.getInstance().format(price);
        carLimit.setText(priceText+"元起送");
    }

    /**
     * state marks whether anything is selected, val is the payable amount and allPrice the
     * original total. With a minimum of 30, val 18 and allPrice 20 show 18 with 20 struck through,
     * disable checkout and show 12 as the remaining amount; val 30 or more enables checkout and
     * shows the checkout text.
     */
    public void setMoneyNum(boolean state, double val, double allPrice) {
        int iconRes = R.mipmap.icon_shop_car_empty;
        if (state) {
            llAmountContainer.setVisibility(View.VISIBLE);
            // Compares doubles exactly; only equal totals hide the original amount, which is still
            // filled and styled.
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
            // The sheet can be opened only while something is selected.
            shoprl.setEnabled(true);
            // An amount equal to the minimum unlocks checkout.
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
            // Empty cart: placeholder text replaces the amount, the cart area is disabled and the
            // full stored minimum is shown again.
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
     * Counts of zero or below hide the badge with INVISIBLE, keeping its space in the layout.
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
     * Does nothing while the sheet moves; an expanded sheet collapses, and every other state,
     * hidden included, expands.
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
     * Sets the sheet with no callback, so sheetScrolling stays unchanged through this form.
     */
    public void setBehavior(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    /**
     * Ties a dimming view to the sheet. The callback replaces any earlier one. Sliding shows the
     * view with alpha equal to the slide offset, 0 collapsed and 1 expanded. Reaching collapsed or
     * hidden hides it again.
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
        // Every touch on the visible dim view collapses the sheet and returns true, so nothing
        // beneath it receives the event.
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
        // A fresh array per pass; arrays returned earlier keep their old values.
        carLoc = new int[2];
        // x is then shifted to the icon's centre minus 10dp, e.g. x 40 and width 120 give 100
        // minus dip2px(10); y remains the icon's top.
        ivShopCar.getLocationInWindow(carLoc);
        // 偏移量
        carLoc[0] += ivShopCar.getWidth() / 2 - DensityUtil.dip2px(10, getContext());
    }

    /**
     * 隐藏底部view条
     */
    public void hideBottom() {
        // Collapses only from the expanded state; other states are untouched.
        if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    /**
     * Expands only from the collapsed state, so a hidden, dragging or settling sheet is left as it
     * is.
     */
    public void showBottom() {
        if (behavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * Hands out the stored array, not a copy; it reflects the latest layout pass.
     */
    public int[] getCarLoc() {
        return carLoc;
    }

}

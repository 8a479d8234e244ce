/*
 * A FrameLayout cart bar that inflates the trolley layout, shows a count badge and opens or closes
 * a cart sheet through a BottomSheetBehavior. It casts its context to GroupBuyChoosefoodsActivity
 * and reads and writes that activity's foodDetailBeans, choosedFoods and two adapters directly.
 * When the cart area is tapped, the dim overlay is touched, or the sheet reaches collapsed or
 * hidden, each food's select count is reset to zero and rebuilt from choosedFoods, and both
 * adapters are refreshed. The checkout text returns the chosen foods to the caller with result
 * code 315 and finishes the activity. A behavior must be supplied through setBehavior before the
 * cart area is tapped.
 */
package com.talvirio.lifeseller.widget.cart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.wxy.frame.utils.ResourcesUtils;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.ui.activity.GroupBuyChoosefoodsActivity;
import com.talvirio.lifeseller.util.DensityUtil;

import java.util.ArrayList;

/**
 * 购物车控件
 */
public class GroupBuyShopCarView extends FrameLayout {

    public TextView carBadge;
    private BottomSheetBehavior behavior;
    private ToggleCar toggleCar;
    /**
     * True while the sheet is being dragged or is settling, and cleared on any state change;
     * ToggleCar ignores taps while it is set.
     */
    public boolean sheetScrolling;
    /**
     * Window coordinates of a point on the cart icon, rebuilt on every layout pass; null until the
     * first layout.
     */
    public int[] carLoc;
    public ImageView ivShopCar;
    public View shoprl;
    private GroupBuyChoosefoodsActivity activity;
    private TextView carLimit;

    public GroupBuyShopCarView(Context context) {
        this(context, null);
    }

    public GroupBuyShopCarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GroupBuyShopCarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The host must be a GroupBuyChoosefoodsActivity, or this cast throws ClassCastException.
        activity = (GroupBuyChoosefoodsActivity) context;
        initData();

        View view = LayoutInflater.from(context).inflate(R.layout.item_shop_trolley_layout, null);
        addView(view);
        // initView must run before initListener, because the listener is attached to carLimit,
        // which initView looks up.
        initView(view);
        initListener();
    }


    private void initListener() {
        carLimit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                if (activity instanceof GroupBuyChoosefoodsActivity) {
                    intent.putExtra("categoryName", activity.categoryName);
                    // The raw ArrayList cast needs choosedFoods to be an ArrayList of Parcelable
                    // items at runtime, or a ClassCastException is thrown here.
                    intent.putParcelableArrayListExtra("choosedFoods", (ArrayList) activity.choosedFoods);
                }
                // The caller that started this activity reads result code 315 together with the
                // extras above.
                activity.setResult(315, intent);
                activity.finish();
            }
        });
    }

    private void initView(View view) {
        toggleCar = new ToggleCar();
        ivShopCar = view.findViewById(R.id.iv_shop_car);
        carBadge = view.findViewById(R.id.car_badge);
        carLimit = view.findViewById(R.id.car_limit);
        shoprl = view.findViewById(R.id.car_rl);
        shoprl.setOnClickListener(toggleCar);
    }

    /**
     * Stores the behavior only; no sheet callback or overlay touch handler is installed, so
     * recounting happens only on cart taps.
     */
    public void setBehavior(BottomSheetBehavior behavior) {
        this.behavior = behavior;

    }

    public void setBehavior(final BottomSheetBehavior behavior, final View blackView) {
        this.behavior = behavior;
        this.behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                sheetScrolling = false;
                // Expanded, dragging and settling states return here once sheetScrolling is
                // cleared; only collapsed or hidden trigger the recount.
                if (newState != BottomSheetBehavior.STATE_HIDDEN && newState != BottomSheetBehavior.STATE_COLLAPSED) {
                    return;
                }
                blackView.setVisibility(View.GONE);
                // Counts are cleared first, so a food that is no longer in choosedFoods shows
                // zero.
                for (int i = 0; i < activity.foodDetailBeans.size(); i++) {
                    activity.foodDetailBeans.get(i).setSelectCount(0);
                }
                for (int j = 0; j < activity.choosedFoods.size(); j++) {
                    for (int i = 0; i < activity.foodDetailBeans.size(); i++) {
                        // Foods with hasSpec equal to 1 stay at zero. Example: a chosen dish with
                        // id 7 and number 3 gives food 7 a count of 3. If the same dish appears
                        // twice in the list, the later entry overwrites the earlier one and the
                        // numbers are not summed.
                        if (activity.foodDetailBeans.get(i).getId() == activity.choosedFoods.get(j).getDishId() && activity.foodDetailBeans.get(i).getHasSpec() != 1) {
                            activity.foodDetailBeans.get(i).setSelectCount(activity.choosedFoods.get(j).getDishNumber());
                        }
                    }
                }
                activity.shopFoodAdapter.notifyDataSetChanged();
                activity.shopShoppingCartAdapter.notifyDataSetChanged();
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                sheetScrolling = true;
                blackView.setVisibility(View.VISIBLE);
                // The overlay's alpha follows the sheet offset, so it is clear when collapsed (0)
                // and fully shown when expanded (1).
                ViewCompat.setAlpha(blackView, slideOffset);
            }
        });
        blackView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // This runs for every motion event (down, move and up), and returning true
                // consumes each one, so views under the overlay receive no touches while it is
                // shown.
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

                for (int i = 0; i < activity.foodDetailBeans.size(); i++) {
                    activity.foodDetailBeans.get(i).setSelectCount(0);
                }
                for (int j = 0; j < activity.choosedFoods.size(); j++) {
                    for (int i = 0; i < activity.foodDetailBeans.size(); i++) {
                        if (activity.foodDetailBeans.get(i).getId() == activity.choosedFoods.get(j).getDishId() && activity.foodDetailBeans.get(i).getHasSpec() != 1) {
                            activity.foodDetailBeans.get(i).setSelectCount(activity.choosedFoods.get(j).getDishNumber());
                        }
                    }
                }
                activity.shopFoodAdapter.notifyDataSetChanged();
                activity.shopShoppingCartAdapter.notifyDataSetChanged();
                return true;
            }
        });
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        //初始化carLoc
        carLoc = new int[2];
        ivShopCar.getLocationInWindow(carLoc);
        // Moves x from the icon's left edge to its centre minus 10dp. Example: left 40px, width
        // 60px and density 2 give 40 + 30 - 20 = 50; y stays at the icon's top.
        carLoc[0] += ivShopCar.getWidth() / 2 - DensityUtil.dip2px(10, getContext());
    }

    private void initData() {

    }


    @SuppressLint("SetTextI18n")
    public void showBadge(int count) {
        if (count > 0) {
            carBadge.setVisibility(VISIBLE);
            carBadge.setText(count + "");
            Glide.with(activity).load(R.mipmap.icon_shop_car).into(ivShopCar);
            carLimit.setBackground(ResourcesUtils.getDrawable(R.drawable.shape_shop_trolley_colorful_right));
            carLimit.setEnabled(true);
        } else {
            carBadge.setVisibility(INVISIBLE);
            Glide.with(activity).load(R.mipmap.icon_shop_car_empty).into(ivShopCar);
            carLimit.setBackground(ResourcesUtils.getDrawable(R.drawable.shape_shop_car_colorful_right_no_goods));
            carLimit.setEnabled(false);
        }
    }

    public int[] getCarLoc() {
        // Returns null if no layout pass has run yet.
        return carLoc;
    }

    private class ToggleCar implements OnClickListener {
        @Override
        public void onClick(View v) {
            // Taps during a drag or settle, or when no foods are loaded, are dropped before any
            // counts change.
            if (sheetScrolling) return;
            if (activity.foodDetailBeans.size() == 0) return;
            for (int i = 0; i < activity.foodDetailBeans.size(); i++) {
                activity.foodDetailBeans.get(i).setSelectCount(0);
            }
            for (int j = 0; j < activity.choosedFoods.size(); j++) {
                for (int i = 0; i < activity.foodDetailBeans.size(); i++) {
                    if (activity.foodDetailBeans.get(i).getId() == activity.choosedFoods.get(j).getDishId() && activity.foodDetailBeans.get(i).getHasSpec() != 1) {
                        activity.foodDetailBeans.get(i).setSelectCount(activity.choosedFoods.get(j).getDishNumber());
                    }
                }
            }
            activity.shopFoodAdapter.notifyDataSetChanged();
            activity.shopShoppingCartAdapter.notifyDataSetChanged();
            // Any state other than expanded, including hidden, opens the sheet; behavior must
            // already be set or this throws NullPointerException.
            if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            } else {
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }
    }

}

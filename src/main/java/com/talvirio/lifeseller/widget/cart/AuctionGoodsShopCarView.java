/*
 * Bottom shopping-cart bar for AuctionChooseFoodsActivity, which it reads and changes directly:
 * foodDetailBeans, choosedFoods, both adapters and categoryName. Tapping the cart area expands or
 * collapses a BottomSheetBehavior. Whenever the sheet collapses or hides, or the shade is touched,
 * every dish's select count is rebuilt from choosedFoods and the badge is refreshed. The confirm
 * button copies each chosen dish's cart fields into its result fields and finishes the activity
 * with them. setBehavior must be called before the cart area is tapped, and setMarket must be
 * called before confirming if the single-dish rule should apply.
 */
package com.talvirio.lifeseller.widget.cart;

import android.content.Context;
import android.content.Intent;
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
import com.talvirio.lifeseller.bean.DishInfoBean;
import com.talvirio.lifeseller.ui.activity.auction.AuctionChooseFoodsActivity;
import com.talvirio.lifeseller.util.DensityUtil;
import com.talvirio.lifeseller.util.ToastHelper;

import java.util.ArrayList;

public class AuctionGoodsShopCarView extends FrameLayout {


    public TextView carBadge;
    private AuctionChooseFoodsActivity activity;
    public TextView tvCarNoSelect;
    public LinearLayout llAmountContainer;
    private TextView carLimit;
    private TextView tvAmount;
    public boolean sheetScrolling;
    private BottomSheetBehavior behavior;
    public TextView tvOriginalAmount;
    public ImageView ivShopCar;
    private ToggleCar toggleCar;
    public View shoprl;
    public RelativeLayout rlToOrderContainer;
    public TextView tvDiscountActive;

    public AuctionGoodsShopCarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The cast throws ClassCastException when the view is inflated with any other context, for
        // example a ContextThemeWrapper.
        this.activity = (AuctionChooseFoodsActivity) context;
        initData();
        // Inflating with a null root drops the root's layout attributes, so addView gives the
        // child FrameLayout's default match_parent params.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_shop_car_layout, null);
        addView(inflate);
        initView(inflate);
        // Comes after initView because it needs carLimit to be bound.
        initListener();


    }

    public AuctionGoodsShopCarView(Context context) {
        this(context,null);

    }

    public AuctionGoodsShopCarView(Context context, AttributeSet attrs) {
        this(context,attrs,0);

    }
    private void initListener() {
        carLimit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //带回数据
                Intent intent = new Intent();
                if(activity instanceof AuctionChooseFoodsActivity){
                    intent.putExtra("categoryName",activity.categoryName);
                    // The setters below change the activity's own beans in place, so these copied
                    // values stay on them even if market mode rejects the selection.
                    ArrayList<DishInfoBean> choosedFoods = (ArrayList) activity.choosedFoods;
                    for (int i = 0; i <choosedFoods.size() ; i++) {
                        choosedFoods.get(i).setQuantity(choosedFoods.get(i).getDishNumber());
                        choosedFoods.get(i).setDishesId(choosedFoods.get(i).getDishId());
                        choosedFoods.get(i).setDishesName(choosedFoods.get(i).getDishName());
                        choosedFoods.get(i).setConditions(choosedFoods.get(i).getConditionInfo());
                        choosedFoods.get(i).setUnitPrice(choosedFoods.get(i).getPrice());
                    }
                    intent.putParcelableArrayListExtra("choosedFoods",choosedFoods);
                    // Example: in market mode with two chosen dishes, a toast appears and the
                    // activity stays open instead of returning.
                    if(isMarket&&choosedFoods.size()>1){
                        ToastHelper.showToast("只能选择一种菜品");
                        return;
                    }
                }
                // The category name and the chosen list go back to the caller with result code
                // 315.
                activity.setResult(315,intent);
                activity.finish();
            }
        });
    }






    private void initView(View inflate) {
        // One shared toggle instance handles taps on the cart area.
        toggleCar = new ToggleCar();

        ivShopCar = inflate.findViewById(R.id.iv_shop_car);
        carBadge = inflate.findViewById(R.id.car_badge);
        carLimit = inflate.findViewById(R.id.car_limit);
        tvAmount = inflate.findViewById(R.id.tv_amount);
        tvCarNoSelect = inflate.findViewById(R.id.car_no_select);
        llAmountContainer = inflate.findViewById(R.id.amount_container);
        tvOriginalAmount = inflate.findViewById(R.id.tv_original_amount);
        shoprl = inflate.findViewById(R.id.car_rl);
        rlToOrderContainer = inflate.findViewById(R.id.rl_to_order_container);
        shoprl.setOnClickListener(toggleCar);

    }

    /**
     * This overload only stores the behavior: no callback or shade is attached, so state changes
     * neither sync the counts nor refresh the badge.
     */
    public void setBehavior(BottomSheetBehavior behavior) {
        this.behavior = behavior;

    }

    /**
     * Only setMarket ever sets this to true; nothing sets it back to false.
     */
    private boolean isMarket = false;
    /**
     * 绑定购物车面板的行为，并设置遮罩层的显示和点击事件
     * @param behavior
     * @param blackView
     */
    public void setBehavior(final BottomSheetBehavior behavior, final View blackView) {
        this.behavior = behavior;
        // Setting a callback this way replaces any callback that was registered on the behavior
        // before.
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Every settled state clears the flag that ToggleCar checks, so taps work again
                // once the sheet stops moving.
                sheetScrolling = false ;
                if (newState == BottomSheetBehavior.STATE_HIDDEN||
                        newState == BottomSheetBehavior.STATE_COLLAPSED) {//控制shadeView显示隐藏
                    blackView.setVisibility(View.GONE);

                    // The counts are reset first so that dishes removed from the cart go back to
                    // 0. Then, for example, a chosen dishId 7 with number 3 sets bean 7 to 3. If
                    // the same dishId appears twice, the later entry wins, and multi-spec dishes
                    // (hasSpec 1) stay at 0.
                    for (int i = 0; i < activity.foodDetailBeans.size(); i++) {
                        activity.foodDetailBeans.get(i).setSelectCount(0);
                    }
                    for (int i = 0; i < activity.choosedFoods.size(); i++) {
                        for (int j = 0; j <activity.foodDetailBeans.size() ; j++) {
                            if(activity.foodDetailBeans.get(j).getId() == activity.choosedFoods.get(i).getDishId()){
                                if(activity.foodDetailBeans.get(j).getHasSpec() != 1)//单规格菜品
                                activity.foodDetailBeans.get(j).setSelectCount(activity.choosedFoods.get(i).getDishNumber());
                            }
                        }
                    }
                    activity.shopFoodAdapter.notifyDataSetChanged();
                    activity.shopShoppingCartAdapter.notifyDataSetChanged();
                }
                // Runs on every state change, including expanded. It passes the number of entries,
                // not the total quantity, so three of one dish shows 1.
                showBadge(activity.choosedFoods.size());//控制底部购物车数量显示
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                sheetScrolling = true ;
                blackView.setVisibility(View.VISIBLE);
                // slideOffset is 0 when collapsed and 1 when expanded, so the shade fades in as
                // the sheet opens.
                ViewCompat.setAlpha(blackView, slideOffset);
            }
        });
        //给shadeView设置点击事件
        blackView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Every touch event in a gesture, not just a tap, repeats the collapse and the
                // resync. Returning true consumes the event, so views under the shade never
                // receive it.
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                for (int i = 0; i < activity.foodDetailBeans.size(); i++) {
                    activity.foodDetailBeans.get(i).setSelectCount(0);
                }
                for (int i = 0; i < activity.choosedFoods.size(); i++) {
                    for (int j = 0; j <activity.foodDetailBeans.size() ; j++) {
                        if(activity.foodDetailBeans.get(j).getId() == activity.choosedFoods.get(i).getDishId()){
                            if(activity.foodDetailBeans.get(j).getHasSpec() != 1)//单规格菜品
                            activity.foodDetailBeans.get(j).setSelectCount(activity.choosedFoods.get(i).getDishNumber());
                        }
                    }
                }
                activity.shopFoodAdapter.notifyDataSetChanged();
                activity.shopShoppingCartAdapter.notifyDataSetChanged();
                showBadge(activity.choosedFoods.size());//控制底部购物车数量显示
                return true;
            }
        });

    }




    private class ToggleCar implements OnClickListener {

        @Override
        public void onClick(View v) {
            // Taps are ignored while the sheet is moving; the flag is cleared again by
            // onStateChanged.
            if (sheetScrolling) return;
            if(activity.foodDetailBeans.size()==0){
                return;
            }
            for (int i = 0; i < activity.foodDetailBeans.size(); i++) {
                activity.foodDetailBeans.get(i).setSelectCount(0);
            }
            for (int i = 0; i < activity.choosedFoods.size(); i++) {
                for (int j = 0; j <activity.foodDetailBeans.size() ; j++) {
                    if(activity.foodDetailBeans.get(j).getId() == activity.choosedFoods.get(i).getDishId()){
                        if(activity.foodDetailBeans.get(j).getHasSpec() != 1)//单规格菜品
                        activity.foodDetailBeans.get(j).setSelectCount(activity.choosedFoods.get(i).getDishNumber());
                    }
                }
            }
            activity.shopFoodAdapter.notifyDataSetChanged();
            activity.shopShoppingCartAdapter.notifyDataSetChanged();
            // Requires setBehavior to have been called first, since behavior is null until then.
            // Any state other than expanded, including hidden, opens the sheet.
            if(behavior.getState() == BottomSheetBehavior.STATE_EXPANDED){
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }else{
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }
    }

    //购物车图标在窗口中的位置
    public int[] carLoc;

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Recomputed on every layout pass in window coordinates. Example: icon left 30, width 60,
        // and 10dp as 30 px give an x of 30 + 30 - 30 = 30. The y value stays at the icon's top
        // edge.
        carLoc = new int[2];
        ivShopCar.getLocationInWindow(carLoc);
        carLoc[0] += ivShopCar.getWidth()/2 -DensityUtil.dip2px(10,getContext());

    }

    /**
     * At zero the badge becomes INVISIBLE, so it keeps its space, and carLimit is disabled, so its
     * confirm click handler does not run.
     */
    public void showBadge(int totalNumber) {
        if (totalNumber > 0) {
            carBadge.setVisibility(View.VISIBLE);
            carBadge.setText(String.valueOf(totalNumber));
            Glide.with(activity).load(R.mipmap.icon_shop_car).into(ivShopCar);
            rlToOrderContainer.setBackground(ResourcesUtils.getDrawable(R.drawable.shape_shop_car_colorful_right));
            carLimit.setEnabled(true);
        } else {
            carBadge.setVisibility(View.INVISIBLE);
            Glide.with(activity).load(R.mipmap.icon_shop_car_empty).into(ivShopCar);
            rlToOrderContainer.setBackground(ResourcesUtils.getDrawable(R.drawable.shape_shop_car_colorful_right_no_goods));
            carLimit.setEnabled(false);

        }
    }


    public void setMarket() {
        this.isMarket = true;
    }


    private void initData() {

    }

    /**
     * Returns null until the first layout pass.
     */
    public int[] getCarLoc() {
        return this.carLoc;
    }
}

/*
 * Hosts the shop cart screen. The activity only supplies its layout and puts a
 * VegetableShopCartFragment into fragment_container, and goToPage is the static way to open it.
 */
package com.talvirio.lifeseller.ui.activity.vegetable;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.activity.BaseActivity;
import com.talvirio.lifeseller.ui.fragment.vegetable.VegetableShopCartFragment;

public class VegetableShopCartActivity extends BaseActivity {

    /**
     * Passes no extras; the fragment's only argument is set in initView.
     */
    public static void goToPage(Context context) {
        context.startActivity(new Intent(context, VegetableShopCartActivity.class));
    }


    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // replace removes any fragment already in the container, and commitAllowingStateLoss
        // commits even after state is saved, in which case the change may not be restored; the 2
        // is passed unchanged to newInstance.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, VegetableShopCartFragment.newInstance(2)).commitAllowingStateLoss();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_vegetable_shop_cart;
    }
}

/*
 * An activity that only supplies the activity_vegetable_proposal layout to BaseActivity and does
 * nothing when its views are initialised.
 */
package com.talvirio.lifeseller.ui.activity.vegetable;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.activity.BaseActivity;

public class VegetableProposalActivity extends BaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_vegetable_proposal;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {

    }
}

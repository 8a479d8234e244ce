/*
 * Shows a fixed rules screen from its layout, titled for special package fees, whose only action
 * is a back button that closes it. SetPackageActivity opens it from its rules text.
 */
package com.talvirio.lifeseller.ui.activity.packagecost;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.activity.BaseActivity;

/**
 * 特殊餐盒费规则
 */

public class SpecicalPackageRuleActivity extends BaseActivity {
    @BindView(R.id.return_iv)
    ImageView returnIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @Override
    protected int getLayout() {
        return R.layout.activity_specicalpackage_rule;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        titleTv.setText("特殊餐盒费规则");
    }


    /**
     * Only return_iv is bound, so the switch has a single case.
     */
    @OnClick(R.id.return_iv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_iv:
                finish();
                break;
        }
    }
}

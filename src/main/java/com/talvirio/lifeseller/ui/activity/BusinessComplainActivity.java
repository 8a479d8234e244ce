/*
 * Shows the merchant appeal screen: it sets the title and closes when the back arrow is tapped.
 */
package com.talvirio.lifeseller.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.activity.BaseActivity;

public class BusinessComplainActivity extends BaseActivity {


    @BindView(R.id.return_iv)
    ImageView returnIv;
    @BindView(R.id.title_tv)
    TextView titleTv;

    @Override
    protected int getLayout() {
        return R.layout.activity_business_complain;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        titleTv.setText("商家申诉");
    }

    @OnClick(R.id.return_iv)
    public void onViewClicked(View view) {
        // The switch handles only the back arrow, the single view the binding class routes here;
        // other ids do nothing.
        switch (view.getId()) {
            case R.id.return_iv:
                finish();
                break;
        }
    }
}

/*
 * Shows the business licence verification screen: it supplies the layout resource and sets the
 * title text in initView.
 */
package com.talvirio.lifeseller.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.activity.BaseActivity;

public class BusinessProveActivity extends BaseActivity {


    @BindView(R.id.return_iv)
    ImageView returnIv;
    @BindView(R.id.title_tv)
    TextView titleTv;

    @Override
    protected int getLayout() {
        return R.layout.activity_business_prove;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        titleTv.setText("营业执照认证");
    }
}

/*
 * Shows a confirmation screen after a clerk account is submitted, with a fixed title and the
 * message passed in the "msg" intent extra, and closes when the return image is tapped.
 */
package com.talvirio.lifeseller.ui.activity.subsidiaryaccount;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.activity.BaseActivity;

public class AddClerkAccountSuccessActivity extends BaseActivity {

    @BindView(R.id.return_iv)
    ImageView returnIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tv_msg)
    TextView tvMsg;

    @Override
    protected int getLayout() {
        return R.layout.activity_add_clerk_accountsucccess;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        titleTv.setText("提交成功");
        // A missing extra yields null, which the TextView shows as empty text.
        String msg = getIntent().getStringExtra("msg");
        tvMsg.setText(msg);
    }

    @OnClick(R.id.return_iv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_iv:
                finish();
                break;
        }
    }
}

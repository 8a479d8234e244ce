/*
 * Shows a confirmation screen titled "提交成功" (submission succeeded) whose only action is the back
 * icon, which closes the activity. BaseActivity supplies the layout through getLayout and calls
 * initView, and the binding class routes the return_iv click to onViewClicked.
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

public class CommitSuccessActivity extends BaseActivity {

    @BindView(R.id.return_iv)
    ImageView returnIv;
    @BindView(R.id.title_tv)
    TextView titleTv;

    @Override
    protected void initView(Bundle savedInstanceState) {
        titleTv.setText("提交成功");
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_commit_success;
    }

    @OnClick(R.id.return_iv)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.return_iv) {
            finish();
        }
    }
}

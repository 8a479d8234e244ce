/*
 * Withdrawal request screen: initView sets the title and a 确认 label on the right text, and the
 * click handler sends 确认 to CommitSuccessActivity while the back arrow finishes.
 */
package com.talvirio.lifeseller.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.activity.BaseActivity;

public class TakeCashApplyActivity extends BaseActivity {

    @BindView(R.id.return_iv)
    ImageView returnIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.money_et)
    EditText moneyEt;

    @Override
    protected int getLayout() {
        return R.layout.activity_take_cash_apply;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        titleTv.setText("提现申请");
        rightTv.setText("确认");

    }

    /**
     * Both ids go through this one handler; the 确认 branch starts the next screen through
     * BaseActivity's class-based startActivity and does not finish, so this screen stays
     * underneath.
     */
    @OnClick({R.id.return_iv, R.id.right_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_iv:
                finish();
                break;
            case R.id.right_tv:
                startActivity(CommitSuccessActivity.class);
                break;
        }
    }
}

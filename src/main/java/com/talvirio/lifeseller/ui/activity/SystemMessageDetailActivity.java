/*
 * Shows one system message: the "content" extra fills the body under a fixed title, the back arrow
 * closes the screen, and the right icon closes it with RESULT_OK for the caller to act on.
 */
package com.talvirio.lifeseller.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.activity.BaseActivity;

//消息详情页
public class SystemMessageDetailActivity extends BaseActivity {

    @BindView(R.id.return_iv)
    ImageView returnIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_iv)
    ImageView rightIv;
    @BindView(R.id.tv_systemmessagedetail_content)
    TextView tvSystemmessagedetailContent;


    /**
     * Reads the extras; only content reaches the view.
     */
    private void initIntentData() {
        String content = getIntent().getStringExtra("content");
        String creattime = getIntent().getStringExtra("creattime");
        String title = getIntent().getStringExtra("title");
        tvSystemmessagedetailContent.setText(content);

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Runs before the listeners are set and needs tvSystemmessagedetailContent already bound.
        initIntentData();
        titleTv.setText("系统消息");
        returnIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // 删除：MyMessageActivity deletes the message this detail was opened for.
        rightIv.setOnClickListener(view -> {
            // RESULT_OK is set only here; leaving through the back arrow returns the default
            // RESULT_CANCELED.
            setResult(RESULT_OK);
            finish();
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_system_message_detail;
    }
}

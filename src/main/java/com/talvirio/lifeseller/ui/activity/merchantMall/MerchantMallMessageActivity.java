package com.talvirio.lifeseller.ui.activity.merchantMall;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.announce.activitites.PlatformAnnounceListActivity;
import com.talvirio.lifeseller.base.activity.BaseActivity;
import com.talvirio.lifeseller.ui.activity.MyMessageActivity;
import com.talvirio.lifeseller.util.ShareUtils;

/**
 * Message centre of the mall merchant and the take-out owner: the platform announcements entry
 * (and the owner's system messages), above the customer conversations. The IM client in this app
 * lists no conversations, so that part shows its empty text.
 */
public class MerchantMallMessageActivity extends BaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_merchant_mall_message;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.title_tv)).setText("消息中心");
        findViewById(R.id.return_iv).setOnClickListener(v -> finish());
        findViewById(R.id.ll_platform_announce).setOnClickListener(
                v -> startActivity(new Intent(this, PlatformAnnounceListActivity.class)));
        // The take-out owner (Shop tab) also has system messages.
        if (ShareUtils.getInstance().getCache("merchantMallOrMerchant", -1) == 0) {
            View systemMessage = findViewById(R.id.ll_system_message);
            systemMessage.setVisibility(View.VISIBLE);
            systemMessage.setOnClickListener(v -> startActivity(new Intent(this, MyMessageActivity.class)));
        }
    }
}

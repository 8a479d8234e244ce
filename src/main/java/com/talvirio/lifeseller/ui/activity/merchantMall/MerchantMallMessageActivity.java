package com.talvirio.lifeseller.ui.activity.merchantMall;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.announce.activitites.PlatformAnnounceListActivity;
import com.talvirio.lifeseller.base.activity.BaseActivity;

/**
 * Message centre of the mall merchant: the platform announcements entry, above the customer
 * conversations. The IM client in this app lists no conversations, so that part shows its empty
 * text.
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
    }
}

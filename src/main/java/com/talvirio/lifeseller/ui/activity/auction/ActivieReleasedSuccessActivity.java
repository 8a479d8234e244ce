/*
 * Shows a submission-success screen and, when the user leaves it, opens a follow-up screen chosen
 * by an int passed in the launching intent. goToPage stores that int as the "type" extra, and
 * initView reads it into mType. The back arrow and the hardware back key both finish this
 * activity. For type 0 they then open AuctionOrSeckillActivity and for type 1 AssembleActivity,
 * and any other value just closes the screen.
 */
package com.talvirio.lifeseller.ui.activity.auction;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.activity.BaseActivity;
import com.talvirio.lifeseller.ui.activity.assemble.AssembleActivity;

public class ActivieReleasedSuccessActivity extends BaseActivity {

    @BindView(R.id.return_iv)
    ImageView returnIv;
    @BindView(R.id.title_tv)
    TextView titleTv;

    private int mType;


    /**
     * Only the type extra is passed. The value decides which screen opens on leaving, so callers
     * must use 0 or 1 to get a follow-up screen.
     */
    public static void goToPage(Activity activity, int type){
        Intent intent = new Intent(activity, ActivieReleasedSuccessActivity.class);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }




    @Override
    protected void initView(Bundle savedInstanceState) {
        // The default is 0, so an intent without the extra behaves as type 0 and leads to
        // AuctionOrSeckillActivity.
        mType = getIntent().getIntExtra("type", 0);

        returnIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                if (mType == 0){
                    AuctionOrSeckillActivity.goToPage(ActivieReleasedSuccessActivity.this, true);
                }else if (mType == 1){
                    AssembleActivity.goToPage(ActivieReleasedSuccessActivity.this, true);

                }
            }
        });
        titleTv.setText("提交成功");

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_activie_released_success;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is intercepted. All other keys fall through to the base class
        // unchanged.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finish();
                if (mType == 0){
                    AuctionOrSeckillActivity.goToPage(ActivieReleasedSuccessActivity.this, true);
                }else if (mType == 1){
                    AssembleActivity.goToPage(ActivieReleasedSuccessActivity.this, true);

                }
                return false;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }
}

/*
 * Shows the launch screen, asks for agreement consent when none is stored, and then routes to the
 * login screen or one of the main screens based on cached login and merchant-type values. onCreate
 * reads the stored "agreement" int; when it is 0, the consent dialog decides whether toNext runs
 * or the process exits, and otherwise toNext runs at once. toNext resumes push for logged-in
 * users, picks the next activity and finishes this one. A receiver registered in onCreate and
 * unregistered in onDestroy copies order-status broadcasts into static SellerApplication fields,
 * and the nested countdown timer routes by the same rules.
 */
package com.talvirio.lifeseller.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.heytap.mcssdk.utils.LogUtil;
import com.wxy.frame.utils.SpUtils;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.SellerApplication;
import com.talvirio.lifeseller.base.activity.BaseActivity;
import com.talvirio.lifeseller.ui.activity.dialog.AppTipDialog;
import com.talvirio.lifeseller.ui.activity.merchantMall.MerchantMallOrderActivity;
import com.talvirio.lifeseller.ui.activity.merchantMall.MerchantMallOrderActivity2;
import com.talvirio.lifeseller.util.ShareUtils;
import com.talvirio.lifeseller.widget.alertdialog.AlertDialog;

public class WelcomeActivity extends BaseActivity {
    @BindView(R.id.welcome_text)
    TextView welcomeText;
    private MyCountDownTimer myCountDownTimer;

    @Override
    protected int getLayout() {
        // requestWindowFeature must be called before the content view is set, so this method has
        // to run before the layout is applied; the fullscreen flags hide the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_welcome;

    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds welcomeText from the current window, so it must come after super.onCreate has set
        // the layout.
        ButterKnife.bind(this);

        // A stored 0, which is also the default for a missing key, shows the consent dialog; any
        // other value skips straight to routing.
        if(SpUtils.getInt(this,"agreement",0)==0){
            AppTipDialog dialog = AppTipDialog.Companion.newInstance();
            dialog.show(getSupportFragmentManager(),"tip");
            dialog.setOnBtnClickListener(new AppTipDialog.OnBtnClickListener() {
                @Override
                public void onNegativeBtnClicked() {
                    // Declining opens a non-cancelable second prompt whose positive button has an
                    // empty handler; its negative button stores 0, finishes, and ends the process
                    // with System.exit(0).
                    new AlertDialog(WelcomeActivity.this).builder().setTitle("提示")
                            .setMsg("您需要同意《生活Plus商家用户协议》和《生活Plus商家隐私政策》，才能继续使用我们的服务。")
                            .setPositiveButton("去同意", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            }).setNegativeButton("仍不同意", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SpUtils.putInt(WelcomeActivity.this,"agreement",0);
                            finish();
                            System.exit(0);
                        }
                    }).setCancelable(false).show();
                }

                @Override
                public void onPositiveBtnClicked() {
                    toNext();
                }
            });
        }else{
            toNext();
        }

        // Registered on every create, even when toNext has already finished the activity;
        // onDestroy undoes it.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("message_dialog");
        registerReceiver(broadcastReceiver, intentFilter);
    }

    /**
     * Flips the first-start flag, then routes: without a cached token it goes to LoginActivity;
     * with one, push is resumed and both sellId branches apply the same checks, where -1 means the
     * value is unset.
     */
    private void toNext(){
        isFirstStart();
        if (!TextUtils.isEmpty(ShareUtils.getInstance().getCache("token"))) {
            //恢复推送服务
            JPushInterface.resumePush(getApplicationContext());
            if (!TextUtils.isEmpty(ShareUtils.getInstance().getCache("sellId"))) {
                int cacheType = ShareUtils.getInstance().getCache("merchantMallOrMerchant", -1);
                int merchantType = ShareUtils.getInstance().getCache("merchantMall", -1);
                // Checks run in order: both unset goes to login; merchantMallOrMerchant 0 goes to
                // MainActivity whatever merchantMall holds; otherwise merchantMall 0 or 1 picks
                // one of the two order screens, and any other value goes to login. Example: 1 and
                // 0 open MerchantMallOrderActivity, while -1 and 1 open
                // MerchantMallOrderActivity2.
                if (cacheType == -1 && merchantType == -1){
                    startActivity(com.talvirio.lifeseller.ui.activity.LoginActivity.class);
                } else if (cacheType == 0){
                    startActivity(MainActivity.class);
                } else if (merchantType == 0){
                    startActivity(MerchantMallOrderActivity.class);
                } else if (merchantType == 1){
                    startActivity(MerchantMallOrderActivity2.class);
                } else {
                    startActivity(com.talvirio.lifeseller.ui.activity.LoginActivity.class);
                }
            } else {
                int cacheType2 = ShareUtils.getInstance().getCache("merchantMallOrMerchant", -1);
                int merchantType2 = ShareUtils.getInstance().getCache("merchantMall", -1);
                if (cacheType2 == -1 && merchantType2 == -1){
                    startActivity(com.talvirio.lifeseller.ui.activity.LoginActivity.class);
                } else if (cacheType2 == 0){
                    startActivity(MainActivity.class);
                } else if (merchantType2 == 0){
                    startActivity(MerchantMallOrderActivity.class);
                } else if (merchantType2 == 1){
                    startActivity(MerchantMallOrderActivity2.class);
                } else {
                    startActivity(com.talvirio.lifeseller.ui.activity.LoginActivity.class);
                }
            }

        } else {
            startActivity(com.talvirio.lifeseller.ui.activity.LoginActivity.class);
        }
        // Finishing drops the welcome screen from the back stack, so pressing back does not return
        // to it.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (broadcastReceiver != null) {
            unregisterReceiver(broadcastReceiver);
        }
    }

    /**
     * On finish, routes by the same rules as toNext but does not toggle the first-start flag.
     */
    class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division rounds down to whole seconds: 2999 ms left displays as 2s.
            welcomeText.setText("倒计时" + millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            // Cancels through the outer myCountDownTimer field rather than this instance, so that
            // field must refer to the running timer.
            myCountDownTimer.cancel();

            if (!TextUtils.isEmpty(ShareUtils.getInstance().getCache("token"))) {
                //恢复推送服务
                JPushInterface.resumePush(getApplicationContext());
                if (!TextUtils.isEmpty(ShareUtils.getInstance().getCache("sellId"))) {
                    int cacheType = ShareUtils.getInstance().getCache("merchantMallOrMerchant", -1);
                    int merchantType = ShareUtils.getInstance().getCache("merchantMall", -1);
                    if (cacheType == -1 && merchantType == -1){
                        startActivity(com.talvirio.lifeseller.ui.activity.LoginActivity.class);
                    } else if (cacheType == 0){
                        startActivity(MainActivity.class);
                    } else if (merchantType == 0){
                        startActivity(MerchantMallOrderActivity.class);
                    } else if (merchantType == 1){
                        startActivity(MerchantMallOrderActivity2.class);
                    } else {
                        startActivity(com.talvirio.lifeseller.ui.activity.LoginActivity.class);
                    }
                } else {
                    int cacheType2 = ShareUtils.getInstance().getCache("merchantMallOrMerchant", -1);
                    int merchantType2 = ShareUtils.getInstance().getCache("merchantMall", -1);
                    if (cacheType2 == -1 && merchantType2 == -1){
                        startActivity(com.talvirio.lifeseller.ui.activity.LoginActivity.class);
                    } else if (cacheType2 == 0){
                        startActivity(MainActivity.class);
                    } else if (merchantType2 == 0){
                        startActivity(MerchantMallOrderActivity.class);
                    } else if (merchantType2 == 1){
                        startActivity(MerchantMallOrderActivity2.class);
                    } else {
                        startActivity(com.talvirio.lifeseller.ui.activity.LoginActivity.class);
                    }
                }

            } else {
                startActivity(com.talvirio.lifeseller.ui.activity.LoginActivity.class);
            }

            finish();
        }
    }

    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing messageType reads as 0 and is handled; only type 1 is ignored.
            int message_type = intent.getIntExtra("messageType", 0);
            if (message_type == 1){
                return;
            }
            // These statics are shared across the app; orderStatus becomes null if the intent
            // lacks that extra.
            SellerApplication.isFinfish = true;
            SellerApplication.orderStatus = intent.getStringExtra("orderStatus");
        }
    };

    /**
     * Toggles the stored isFirst flag on every call: false or missing becomes true and true
     * becomes false, so successive launches alternate.
     */
    public void isFirstStart(){
        boolean isFirst = SpUtils.getBoolean(this,"isFirst", false);
        LogUtil.e("firstStart====" + isFirst);
        if(!isFirst){
            SpUtils.putBoolean(this,"isFirst", true);
        }else{
            SpUtils.putBoolean(this,"isFirst", false);
        }
    }
}

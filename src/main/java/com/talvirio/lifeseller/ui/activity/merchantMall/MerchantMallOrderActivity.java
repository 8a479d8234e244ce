/*
 * Runs the mall merchant order screen: three order-list fragments in a ViewPager tied to a sliding
 * tab bar, with the merchant avatar and name taken from the ShareUtils cache, an announcement
 * marquee and an unread-chat badge. initView wires the pager and tabs and registers this activity
 * with EventBus and with two broadcast receivers. It also checks for a forced app update, asks for
 * notification permission, binds SoundService and logs into JMessage, first fetching credentials
 * from the server if none are cached. A "message_dialog" broadcast, or a cached pending-message
 * flag, whose orderStatus is "1" raises a new-order dialog; its button stops the sound and clears
 * that flag. onResume repeats the version check, marquee fetch and badge refresh, and onDestroy
 * unregisters EventBus and both receivers.
 */
package com.talvirio.lifeseller.ui.activity.merchantMall;

import android.Manifest;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import com.bumptech.glide.Glide;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.sunfusheng.daemon.DaemonHolder;
import com.wxy.frame.utils.ResourcesUtils;
import com.wxy.frame.utils.StringUtils;
import com.yanzhenjie.permission.AndPermission;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.SellerApplication;
import com.talvirio.lifeseller.announce.contract.AnnounceMarqueeContract;
import com.talvirio.lifeseller.announce.model.AnnounceMarqueeModel;
import com.talvirio.lifeseller.announce.presenter.AnnounceMarqueePresenter;
import com.talvirio.lifeseller.base.activity.BaseActivity;
import com.talvirio.lifeseller.bean.AppVersionEntity;
import com.talvirio.lifeseller.bean.JMessageUserBean;
import com.talvirio.lifeseller.util.DonwloadSaveImg;
import com.talvirio.lifeseller.event.JMessageLogin;
import com.talvirio.lifeseller.net.BaseCostApi;
import com.talvirio.lifeseller.scanner.ActivityScanerCode;
import com.talvirio.lifeseller.service.SoundService;
import com.talvirio.lifeseller.ui.adapter.BasePagerAdapter;
import com.talvirio.lifeseller.ui.fragment.mall.MallAllOrderFragment;
import com.talvirio.lifeseller.ui.fragment.mall.MallBackOrderFragment;
import com.talvirio.lifeseller.ui.fragment.mall.MallHexiaoOrderFragment;
import com.talvirio.lifeseller.util.EmptyUtils;
import com.talvirio.lifeseller.util.ShareUtils;
import com.talvirio.lifeseller.widget.KProgressHUD;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * describe: 商城-订单
 */
public class MerchantMallOrderActivity extends BaseActivity implements AnnounceMarqueeContract.IAnnounceMarqueeView {

    /**
     * Extra keys that MessageReceiver reads from intents carrying MESSAGE_RECEIVED_ACTION.
     */
    public static final String KEY_EXTRAS = "extras";
    public static final String KEY_MESSAGE = "message";
    /**
     * The only action the local MessageReceiver reacts to; it is added to the filter in
     * registerMessageReceiver.
     */
    public static final String MESSAGE_RECEIVED_ACTION = "com.talvirio.lifeseller.MESSAGE_RECEIVED_ACTION";

    @BindView(R.id.tv_announcement)
    TextView tvAnnouncement;
    @BindView(R.id.slidingTabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tv_name)
    TextView tvName;
    /**
     * Pager titles, in the same order as the fragments added in initView; index 1 is the tab
     * selected at start.
     */
    String[] mTitles = {"全部", "待发货", "待核销"};
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_shop_top_message_cure)
    TextView tv_shop_top_message_cure;
    @BindView(R.id.scanIV)
    ImageView scanIV;
    @BindView(R.id.rl_shop_top_message)
    RelativeLayout rl_shop_top_message;
    /**
     * Filled once in initView. Its order must match mTitles, and the tab-styling listeners assume
     * exactly three entries.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Starts the screen with a bare Intent and no extras, so everything shown comes from cached
     * values and network calls.
     */
    public static void goToPage(Context context) {
        context.startActivity(new Intent(context, MerchantMallOrderActivity.class));
    }

    /**
     * Version-update dialog, created on the first showDialog call and reused by later calls and by
     * dismissUpVersionDialog.
     */
    public AlertDialog dialog = null;

    /**
     * 显示更新app 版本弹出框
     */
    private void showDialog(String downPath, String isUpdate) {
        // Each call inflates a new layout and wires its two buttons, but builder.create() runs
        // only while dialog is still null.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.UpVersionDialog);
        View view = getLayoutInflater().inflate(R.layout.up_version_dialog, null);
        builder.setView(view);
        // Opens downPath through ACTION_VIEW, so the system picks the app that handles that URI;
        // the dialog itself stays open.
        view.findViewById(R.id.tv_update_immediately).setOnClickListener(v -> {
            Uri uri = Uri.parse(downPath);//指定网址
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);//指定Action
            startActivity(intent);//执行动作
        });
        TextView updateLaterView = view.findViewById(R.id.tv_update_later);
        updateLaterView.setOnClickListener(v -> dismissUpVersionDialog());
        if (null == dialog) {
            dialog = builder.create();
        }
        // isUpdate "1" makes the dialog impossible to cancel and hides the later button, forcing
        // the update path. "0" allows back-press and outside-touch dismissal. Any other value
        // leaves the earlier cancel settings untouched.
        if ("1".equals(isUpdate)) {
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            updateLaterView.setVisibility(View.GONE);
        } else if ("0".equals(isUpdate)) {
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            updateLaterView.setVisibility(View.VISIBLE);
        }
        dialog.show();
    }

    /**
     * Does nothing when no update dialog has been created yet.
     */
    public void dismissUpVersionDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }

    }

    /**
     * Registers through LocalBroadcastManager, so only in-process local broadcasts reach this
     * receiver. The instance is kept in mMessageReceiver so onDestroy can unregister the same
     * object.
     */
    public void registerMessageReceiver() {
        mMessageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.setPriority(1000);
        filter.addAction(MESSAGE_RECEIVED_ACTION);
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, filter);
    }

    /**
     * Prompts only when notifications are disabled for the app. Cancel just closes the prompt; the
     * other button closes it and opens a settings screen chosen by API level.
     */
    private void openNotification() {
        boolean isEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled();
        if (!isEnabled) {
            AlertDialog dialog = new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("请在“通知”中打开通知权限")
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    })
                    .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            Intent intent = new Intent();
                            // Branch by API level, for example: 26 or higher opens app
                            // notification settings with the package extra; 21 to 25 use the same
                            // action with app_package and app_uid extras; exactly 19 opens
                            // application details; 20 and 15 to 18 fall to the last branch and
                            // also open application details. Below 15 no branch sets an action.
                            if (Build.VERSION.SDK_INT >= 26) {
                                // android 8.0引导
                                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                                intent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
                            } else if (Build.VERSION.SDK_INT >= 21) {
                                // android 5.0-7.0
                                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                                intent.putExtra("app_package", getPackageName());
                                intent.putExtra("app_uid", getApplicationInfo().uid);

                            } else if (Build.VERSION.SDK_INT == 19) {
                                //4.4
                                intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.addCategory(Intent.CATEGORY_DEFAULT);
                                intent.setData(Uri.parse("package:" + getPackageName()));
                            } else if (Build.VERSION.SDK_INT >= 15) {
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                // Only this branch adds FLAG_ACTIVITY_NEW_TASK.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setData(Uri.fromParts("package", getPackageName(), null));
                            }
                            startActivity(intent);
                        }
                    }).create();
            dialog.show();
            // Button colors are set after show(), because AlertDialog creates its buttons only
            // when the dialog is shown and getButton would otherwise return null.
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
        }
    }

    /**
     * A selected title gets size 18 (sp) and the wc1789fa color; an unselected one gets size 15
     * and wc444655.
     */
    private void updateTabTextView(TextView textView, boolean bool) {
        if (bool) {
            textView.setTextSize(18);
            textView.setTextColor(ResourcesUtils.getColor(R.color.wc1789fa));
        } else {
            textView.setTextSize(15);
            textView.setTextColor(ResourcesUtils.getColor(R.color.wc444655));
        }
    }

    /**
     * The avatar and the name both open the personal page, and the top message bar opens the
     * message list.
     */
    @OnClick({R.id.iv_head, R.id.tv_name, R.id.rl_shop_top_message})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_shop_top_message:
                startActivity(new Intent(MerchantMallOrderActivity.this, MerchantMallMessageActivity.class));
                break;
            case R.id.iv_head:
            case R.id.tv_name:
                MerchantMallPersonalActivity.goToPage(this);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must be 12345 before avatar and name are
        // reloaded from the cache.
        if (requestCode == 12345 && resultCode == 12345) {
            // The avatar loads only when a URL is cached, while the name is set even when it is
            // empty.
            if (!TextUtils.isEmpty(ShareUtils.getInstance().getCache("merchantHeadUrl"))) {
                Glide.with(this).load(ShareUtils.getInstance().getCache("merchantHeadUrl")).into(ivHead);
            }
            tvName.setText(ShareUtils.getInstance().getCache("merchantMallName"));
        }
    }

    /**
     * Posts the app name, platform 0 and the current version name as JSON. Network errors are
     * ignored, and a JSONException while building the body is only printed.
     */
    private void isNeedUpVersion() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("appName", "生活Plus-商家端");
            jsonObject.put("platform", 0);
            jsonObject.put("lastVer", StringUtils.getVerName(this));
            BaseCostApi.getInstance().getAppVersion(jsonObject.toString(), new BaseCostApi.BaseCostApiCallBack() {
                @Override
                public void onNext(Serializable entity) {
                    AppVersionEntity appVersionEntity = (AppVersionEntity) entity;
                    if (hud != null) {
                        hud.dismiss();
                    }
                    // The dialog appears only when info is "100", isNew is 1 and isUpdate is "1".
                    // Because of that, showDialog is always called with "1" from here, so the
                    // check always shows the forced, non-cancelable form.
                    if ("100".equals(appVersionEntity.getInfo()) && appVersionEntity.getIsNew() == 1) {
                        if ("1".equals(appVersionEntity.getIsUpdate())) {
                            showDialog(appVersionEntity.getUrl(), appVersionEntity.getIsUpdate());
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }

                @Override
                public void onSubscribe(Disposable d) {

                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    KProgressHUD hud = null;

    public class MessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            try {
                // Intents with any other action are ignored, and the extras line is appended only
                // when extras is non-empty.
                if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
                    String messge = intent.getStringExtra(KEY_MESSAGE);
                    String extras = intent.getStringExtra(KEY_EXTRAS);
                    StringBuilder showMsg = new StringBuilder();
                    showMsg.append("message : " + messge + "\n");
                    if (!TextUtils.isEmpty(extras)) {
                        showMsg.append("extras : " + extras + "\n");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Last "message_dialog" intent handled by broadcastReceiver; initView reads it to choose
     * between clearing it and the cached-message path.
     */
    Intent intent = null;
    /**
     * Handles "message_dialog" broadcasts. messageType 1 is skipped, and a missing messageType
     * reads as 0 and is handled. Otherwise the intent is stored, and if the cached "message" flag
     * is "1", showTitle runs with the orderStatus extra. An open new-order dialog is dismissed
     * first, so the new one replaces it rather than stacking; every branch ends in the same
     * showTitle call.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getIntExtra("messageType", 0) == 1) {
                return;
            }
            MerchantMallOrderActivity.this.intent = intent;
            if (!TextUtils.isEmpty(ShareUtils.getInstance().getCache("message"))) {
                if (ShareUtils.getInstance().getCache("message").equals("1")) {
                    if (alertDialog != null) {
                        if (alertDialog.isShowing()) {
                            alertDialog.dismiss();

                            showTitle(intent.getStringExtra("orderStatus"));
                        } else {
                            showTitle(intent.getStringExtra("orderStatus"));
                        }
                    } else {
                        showTitle(intent.getStringExtra("orderStatus"));

                    }
                }
            }

        }
    };
    MessageReceiver mMessageReceiver = null;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Registration is needed for onAddressRefreshEvent to receive JMessageLogin events, and it
        // is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        fragments.add(new MallAllOrderFragment());
        fragments.add(new MallBackOrderFragment());
        fragments.add(new MallHexiaoOrderFragment());

        BasePagerAdapter simplePagerAdapter = new BasePagerAdapter(getSupportFragmentManager(), fragments);
        simplePagerAdapter.setTitles(mTitles);
        viewPager.setAdapter(simplePagerAdapter);

        tabLayout.setViewPager(viewPager);
        // Both listeners are attached after this call, so the starting tab's highlight is applied
        // by hand here.
        tabLayout.setCurrentTab(1);
        updateTabTextView(tabLayout.getTitleView(1), true);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Every tab other than the selected one is reset.
                if (position == 0) {
                    updateTabTextView(tabLayout.getTitleView(position), true);
                    updateTabTextView(tabLayout.getTitleView(1), false);
                    updateTabTextView(tabLayout.getTitleView(2), false);
                } else {
                    updateTabTextView(tabLayout.getTitleView(position), true);
                    updateTabTextView(tabLayout.getTitleView(0), false);
                    // 3 - position picks the remaining unselected tab. For example, position 1
                    // resets tabs 0 and 2, and position 2 resets tabs 0 and 1. This only holds
                    // with exactly three tabs.
                    updateTabTextView(tabLayout.getTitleView(3 - position), false);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Mirrors the tab listener so that swiping pages and tapping tabs leave the same
                // title styling.
                if (position == 0) {
                    updateTabTextView(tabLayout.getTitleView(position), true);
                    updateTabTextView(tabLayout.getTitleView(1), false);
                    updateTabTextView(tabLayout.getTitleView(2), false);
                } else {
                    updateTabTextView(tabLayout.getTitleView(position), true);
                    updateTabTextView(tabLayout.getTitleView(0), false);
                    updateTabTextView(tabLayout.getTitleView(3 - position), false);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        // Same cache-driven avatar and name fill as in onActivityResult.
        if (!TextUtils.isEmpty(ShareUtils.getInstance().getCache("merchantHeadUrl"))) {
            Glide.with(this).load(ShareUtils.getInstance().getCache("merchantHeadUrl")).into(ivHead);
        }
        tvName.setText(ShareUtils.getInstance().getCache("merchantMallName"));

        //注册广播接收器
        registerMessageReceiver();
        // The version check here runs only when SellerApplication.WRITE_EXTERNAL_STORAGE(this)
        // returns true; onResume calls it again without that condition.
        if (SellerApplication.WRITE_EXTERNAL_STORAGE(this)) {
            isNeedUpVersion();
        }


        // Registered with the context rather than LocalBroadcastManager, so "message_dialog"
        // broadcasts sent with Context.sendBroadcast reach it; onDestroy unregisters it.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("message_dialog");
        registerReceiver(broadcastReceiver, intentFilter);
        // The intent field is set only by broadcastReceiver. When it is set, it is cleared and the
        // cached path is skipped. Otherwise a cached flag of "1" plus stored extras JSON triggers
        // showTitle with its orderStatus. Malformed JSON or a missing key is printed and no dialog
        // appears.
        if (intent != null) {
            intent = null;
        } else if (!TextUtils.isEmpty(ShareUtils.getInstance().getCache("message"))) {
            if (ShareUtils.getInstance().getCache("message").equals("1")) {
                if (!TextUtils.isEmpty(ShareUtils.getInstance().getCache("message extras key"))) {
                    try {
                        JSONObject jsonObject = new JSONObject(ShareUtils.getInstance().getCache("message extras key"));
                        if (alertDialog != null) {
                            if (alertDialog.isShowing()) {
                                alertDialog.dismiss();

                                showTitle(jsonObject.getString("orderStatus"));
                            } else {
                                showTitle(jsonObject.getString("orderStatus"));

                            }
                        } else {
                            showTitle(jsonObject.getString("orderStatus"));

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        openNotification();

        // BIND_AUTO_CREATE creates SoundService if it is not running. myService is assigned later
        // in onServiceConnected, so it stays null until the binding completes. This local intent
        // shadows the intent field.
        Intent intent = new Intent(MerchantMallOrderActivity.this, SoundService.class);
        bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);
        DaemonHolder.startService();
        scanIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the scanner only when camera permission is already held; otherwise it
                // requests the permission under request code 101.
                if (AndPermission.hasPermission(mContext, Manifest.permission.CAMERA)) {
                    startActivity(ActivityScanerCode.class);
                } else {
                    AndPermission.with(MerchantMallOrderActivity.this)
                            .requestCode(101)
                            .permission(Manifest.permission.CAMERA)
                            .send();
                }
            }
        });

        // Passing true makes a successful JMessage login also push the nickname and download the
        // avatar.
        setIM(true);
    }

    /**
     * Logs in directly when both cached credentials are non-empty; otherwise getIM fetches them
     * first. The login result code is not checked: the badge refresh and profile updates run
     * whatever the outcome.
     */
    public void setIM(boolean updateMessage) {
        if (!EmptyUtils.isEmpty(ShareUtils.getInstance().getCache("jiUserName"))
                && !EmptyUtils.isEmpty(ShareUtils.getInstance().getCache("jiPassword"))) {

            String jiUserName = ShareUtils.getInstance().getCache("jiUserName");
            String jiPassword = ShareUtils.getInstance().getCache("jiPassword");
            JMessageClient.login(jiUserName, jiPassword, new BasicCallback() {
                @Override
                public void gotResult(int i, String s) {
                    // Refreshes the unread badge right after the login attempt returns.
                    setChatTag();
                    if (updateMessage) {
                        String headUrl2 = ShareUtils.getInstance().getCache("merchantHeadUrl");
                        String nickName = ShareUtils.getInstance().getCache("merchantMallName");
                        // The nickname is pushed only when a cached name exists and JMessage
                        // returns the current user's info.
                        if (!EmptyUtils.isEmpty(ShareUtils.getInstance().getCache("merchantMallName")) && JMessageClient.getMyInfo() != null) {
                            UserInfo info = JMessageClient.getMyInfo();
                            info.setNickname(nickName);
                            JMessageClient.updateMyInfo(UserInfo.Field.nickname, info, new BasicCallback() {
                                @Override
                                public void gotResult(int i, String s) {
                                }
                            });
                        }


                        if (ContextCompat.checkSelfPermission(MerchantMallOrderActivity.this, android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                            if (ContextCompat.checkSelfPermission(MerchantMallOrderActivity.this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

                            }
                        }
                        // The avatar is saved under the chat account name, and only when a cached
                        // avatar URL exists.
                        if (!EmptyUtils.isEmpty(ShareUtils.getInstance().getCache("merchantHeadUrl"))) {
                            DonwloadSaveImg.donwloadImg(MerchantMallOrderActivity.this, headUrl2, jiUserName);
                        }

                    }
                    // Sends the current user's extras field back to JMessage whenever user info is
                    // available, whatever updateMessage is.
                    UserInfo myInfo = JMessageClient.getMyInfo();
                    if (!EmptyUtils.isEmpty(myInfo)) {
                        JMessageClient.updateMyInfo(UserInfo.Field.extras, myInfo, new BasicCallback() {
                            @Override
                            public void gotResult(int i, String s) {
                            }
                        });

                    }

                }
            });
        } else {
            getIM();
        }
    }

    /**
     * Requests the chat account for the cached sellId, sent as an integer userId; the key is left
     * out when sellId is empty. Only info 100 proceeds, and errors are ignored.
     */
    public void getIM() {

        JSONObject jsonObject = new JSONObject();
        try {
            String merchantId = ShareUtils.getInstance().getCache("sellId");
            if (!TextUtils.isEmpty(merchantId)) {
                jsonObject.put("userId", Integer.valueOf(merchantId));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseCostApi.getInstance().getJiGuangAccount(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
            @Override
            public void onNext(Serializable entity) {
                JMessageUserBean spaInfoEntity = (JMessageUserBean) entity;
                if (spaInfoEntity.getInfo() == 100) {

                    String headUrl = ShareUtils.getInstance().getCache("merchantHeadUrl");
                    String nickName = ShareUtils.getInstance().getCache("merchantMallName");
                    // Caching the credentials lets later setIM calls log in without asking the
                    // server again.
                    ShareUtils.getInstance().setCache("jiUserName", spaInfoEntity.getObj().getJiUserName());
                    ShareUtils.getInstance().setCache("jiPassword", spaInfoEntity.getObj().getJiPassword());
                    JMessageClient.login(spaInfoEntity.getObj().getJiUserName(), spaInfoEntity.getObj().getJiPassword(), new BasicCallback() {
                        @Override
                        public void gotResult(int i, String s) {

                            UserInfo myInfo = JMessageClient.getMyInfo();
                            if (!EmptyUtils.isEmpty(myInfo)) {
                                JMessageClient.updateMyInfo(UserInfo.Field.extras, myInfo, new BasicCallback() {
                                    @Override
                                    public void gotResult(int i, String s) {
                                        // In this path the badge refreshes only after the extras
                                        // update returns, not right after login.
                                        setChatTag();
                                    }
                                });

                            }

                            if (ContextCompat.checkSelfPermission(MerchantMallOrderActivity.this, android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                                if (ContextCompat.checkSelfPermission(MerchantMallOrderActivity.this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

                                }
                            }
                            String headUrl2 = ShareUtils.getInstance().getCache("merchantHeadUrl");
                            String nickName = ShareUtils.getInstance().getCache("merchantMallName");
                            if (!EmptyUtils.isEmpty(ShareUtils.getInstance().getCache("merchantMallName")) && JMessageClient.getMyInfo() != null) {
                                UserInfo info = JMessageClient.getMyInfo();
                                info.setNickname(nickName);
                                JMessageClient.updateMyInfo(UserInfo.Field.nickname, info, new BasicCallback() {
                                    @Override
                                    public void gotResult(int i, String s) {

                                    }
                                });
                            }

                            if (!EmptyUtils.isEmpty(ShareUtils.getInstance().getCache("merchantHeadUrl"))) {
                                // Unlike setIM, this path always pushes the nickname and avatar,
                                // with no updateMessage flag.
                                DonwloadSaveImg.donwloadImg(MerchantMallOrderActivity.this, headUrl2, spaInfoEntity.getObj().getJiUserName());
                            }
                        }
                    });

                }

            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Disposable d) {
            }
        });

    }

    /**
     * Only captures the SoundService instance from its binder; the disconnect callback leaves
     * myService as it was.
     */
    ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            myService = ((SoundService.SoundBinder) iBinder).getMyService();
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {

        }
    };
    private SoundService myService;
    /**
     * Current new-order dialog. showDiaLog replaces it on each call, and both broadcastReceiver
     * and initView dismiss it when it is showing.
     */
    public AlertDialog alertDialog = null;

    /**
     * Prints the status; null returns early. Only "1" raises the new-order dialog, so for example
     * "2" does nothing.
     */
    public void showTitle(String str) {
        System.out.println("orderStatus  " + str);
        if (str == null) {
            return;
        }
        if (str.equals("1")) {
            showDiaLog(MerchantMallOrderActivity.this, "您有新的订单，请及时处理");
        }
    }

    /**
     * Delivered on the main thread. Each JMessageLogin event reruns the full login with profile
     * updates.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddressRefreshEvent(JMessageLogin jMessageEvent) {
        setIM(true);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_merchant_mall_order1;
    }

    /**
     * Runs every time the screen returns to the foreground, so the update check, marquee and badge
     * refresh again each time.
     */
    @Override
    protected void onResume() {
        super.onResume();

        isNeedUpVersion();
        mMarqueePresenter.getAnnounceMarquee();
        setChatTag();
    }

    public void setChatTag() {
        // The badge shows when JMessage reports any unread messages in total and hides at zero.
        int count = JMessageClient.getAllUnReadMsgCount();
        if (count > 0) {
            tv_shop_top_message_cure.setVisibility(View.VISIBLE);
        } else {
            tv_shop_top_message_cure.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a new top-pinned dialog each call and stores it in alertDialog. It cannot be
     * cancelled by back-press or outside touch, so its button is the only way out.
     */
    public void showDiaLog(Context context, String title) {
        AlertDialog.Builder diaLog = new AlertDialog.Builder(context, R.style.DialogTheme);
        View dialog = View.inflate(context, R.layout.message_close, null);
        TextView update_vserion = dialog.findViewById(R.id.update_vserion);
        TextView update_title = dialog.findViewById(R.id.update_title);
        update_title.setText(title);
        update_vserion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Relies on onServiceConnected having already set myService.
                myService.stopPlay();
                //stopService(Intent) 方法停止音乐播放任务
                Intent intent = new Intent(MerchantMallOrderActivity.this, SoundService.class);
                MerchantMallOrderActivity.this.stopService(intent);

                alertDialog.dismiss();
                // Resetting the flag and clearing the stored extras keeps initView from showing
                // the same order again on the next launch.
                ShareUtils.getInstance().setCache("message", "0");
                ShareUtils.getInstance().setCache("message extras key", "");
            }
        });
        diaLog.setView(dialog);
        alertDialog = diaLog.create();
        alertDialog.getWindow().setGravity(Gravity.TOP);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        alertDialog.show();
    }


    /**
     * Created at field initialization with this activity as the view. onResume asks for the
     * marquee, and the result comes back through onFetchAnnounceMarqueeSuccess.
     */
    private AnnounceMarqueeContract.IAnnounceMarqueePresenter mMarqueePresenter =
            new AnnounceMarqueePresenter(new AnnounceMarqueeModel(), this);

    @Override
    public void onFetchAnnounceMarqueeSuccess(String marquee) {
        // An empty or null marquee hides the announcement line rather than showing blank text.
        if (!TextUtils.isEmpty(marquee)) {
            tvAnnouncement.setVisibility(View.VISIBLE);
            tvAnnouncement.setText(marquee);
        } else {
            tvAnnouncement.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        unregisterReceiver(broadcastReceiver);
        // Unregisters the same MessageReceiver instance that registerMessageReceiver created.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
    }
}

/*
 * Runs the merchant mall order screen. It shows three tabs of order lists with red-dot counts, the
 * merchant's avatar and name, an announcement line, an app-update prompt and a new-order alert
 * pinned to the top. initView builds the pager and tabs, registers EventBus and two broadcast
 * receivers, replays any cached new-order message, asks for notification permission and binds
 * SoundService; onResume then refreshes the update check, the tab counts and the announcement. A
 * "message_dialog" broadcast, or a cached "message" flag equal to "1", reaches showTitle, which
 * opens the alert only for orderStatus "1". Tapping that alert stops sound playback through the
 * bound service and clears the cached flag and extras.
 */
package com.talvirio.lifeseller.ui.activity.merchantMall;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.flyco.tablayout.SlidingTabLayout2;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.sunfusheng.daemon.DaemonHolder;
import com.wxy.frame.utils.ResourcesUtils;
import com.wxy.frame.utils.StringUtils;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.SellerApplication;
import com.talvirio.lifeseller.announce.contract.AnnounceMarqueeContract;
import com.talvirio.lifeseller.announce.model.AnnounceMarqueeModel;
import com.talvirio.lifeseller.announce.presenter.AnnounceMarqueePresenter;
import com.talvirio.lifeseller.base.activity.BaseActivity;
import com.talvirio.lifeseller.bean.AppVersionEntity;
import com.talvirio.lifeseller.bean.ListOrderRedPointEntity;
import com.talvirio.lifeseller.event.MyShopUpdateEvent;
import com.talvirio.lifeseller.model.RefreshRedNumEvent;
import com.talvirio.lifeseller.net.BaseCostApi;
import com.talvirio.lifeseller.service.SoundService;
import com.talvirio.lifeseller.ui.adapter.BasePagerAdapter;
import com.talvirio.lifeseller.ui.fragment.mall.NewShopListFragment;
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

public class MerchantMallOrderActivity2 extends BaseActivity implements AnnounceMarqueeContract.IAnnounceMarqueeView {
    @BindView(R.id.tab_layout2)
    SlidingTabLayout2 tabLayout;
    /**
     * Order must match the NewShopListFragment indexes 0..2 added in initView, because getRedNum
     * writes the sorting count to tab 1 and the refunding count to tab 2.
     */
    String[] mTitles = { "全部", "分拣中", "退款中" };
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Filled once in initView and handed to BasePagerAdapter, so list position equals tab
     * position.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_announcement)
    TextView tvAnnouncement;
    /**
     * Update-version dialog; showDialog creates it on the first call and reuses it on later calls.
     */
    public AlertDialog dialog = null;
    /**
     * Dismissed, when set, as soon as a version response arrives.
     */
    KProgressHUD hud = null;

    /**
     * Plain launch with no extras or flags; all screen state is loaded from ShareUtils and the
     * network.
     */
    public static void goToPage(Context context) {
        Intent intent = new Intent(context, MerchantMallOrderActivity2.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_merchant_mall_order;
    }


    /**
     * Last "message_dialog" broadcast whose messageType is not 1; initView checks it to decide
     * whether to replay the cached new-order message.
     */
    Intent intent = null;
    /**
     * Kept as a field so onDestroy can unregister the same instance from LocalBroadcastManager.
     */
    MessageReceiver mMessageReceiver = null;
    /**
     * Handles the system-wide "message_dialog" broadcast registered in initView: messageType 1 is
     * ignored, and a new-order alert opens only while the cached KEY_MESSAGE flag is "1".
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, final Intent intent) {
            // A missing extra defaults to 0, so such broadcasts are processed.
            int messageType = intent.getIntExtra("messageType", 0);
            if (messageType == 1) {
                return;
            }
            MerchantMallOrderActivity2.this.intent = intent;
            // isEmpty is checked first so a null or empty cache value exits without reaching
            // equals.
            if (TextUtils.isEmpty(ShareUtils.getInstance().getCache(KEY_MESSAGE)) || !ShareUtils.getInstance().getCache(KEY_MESSAGE).equals("1")) {
                return;
            }
            // All three branches end in showTitle; a showing alert is dismissed first, so the new
            // one replaces it rather than stacking on top.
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
    };

    /**
     * Setup order matters: the adapter must be set before tabLayout.setViewPager, and both
     * listeners are attached before the pager is moved to index 1 so the move restyles the tabs.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        // The index passed to each fragment equals its tab position.
        fragments.add(NewShopListFragment.newInstance(0));
        fragments.add(NewShopListFragment.newInstance(1));
        fragments.add(NewShopListFragment.newInstance(2));
        BasePagerAdapter adapter = new BasePagerAdapter(getSupportFragmentManager(), fragments);
        adapter.setTitles(mTitles);
        viewPager.setAdapter(adapter);
        tabLayout.setViewPager(viewPager);

        // Badges stay hidden until getRedNum returns counts above zero.
        tabLayout.getMsgView(0).setVisibility(View.GONE);
        tabLayout.getMsgView(1).setVisibility(View.GONE);
        tabLayout.getMsgView(2).setVisibility(View.GONE);
        // Each tab tap refreshes the counts and restyles the titles, selected blue-backed and the
        // other two plain; position 2 falls to the else branch because there are only three tabs.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {

            @Override
            public void onTabSelect(int position) {
                getRedNum();
                if (position == 0) {
                    updateTabTextView(tabLayout.getTitleView(position), true);
                    updateTabTextView(tabLayout.getTitleView(1), false);
                    updateTabTextView(tabLayout.getTitleView(2), false);
                } else if (position == 1) {
                    updateTabTextView(tabLayout.getTitleView(position), true);
                    updateTabTextView(tabLayout.getTitleView(0), false);
                    updateTabTextView(tabLayout.getTitleView(2), false);
                } else {
                    updateTabTextView(tabLayout.getTitleView(position), true);
                    updateTabTextView(tabLayout.getTitleView(0), false);
                    updateTabTextView(tabLayout.getTitleView(1), false);
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        // Mirrors the tab styling when the user swipes pages, but unlike a tap it does not refresh
        // the counts.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    updateTabTextView(tabLayout.getTitleView(position), true);
                    updateTabTextView(tabLayout.getTitleView(1), false);
                    updateTabTextView(tabLayout.getTitleView(2), false);
                } else if (position == 1) {
                    updateTabTextView(tabLayout.getTitleView(position), true);
                    updateTabTextView(tabLayout.getTitleView(0), false);
                    updateTabTextView(tabLayout.getTitleView(2), false);
                } else {
                    updateTabTextView(tabLayout.getTitleView(position), true);
                    updateTabTextView(tabLayout.getTitleView(0), false);
                    updateTabTextView(tabLayout.getTitleView(1), false);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Tab 0 is styled first, then setCurrentItem(1) moves to the second page; onPageSelected
        // fires and restyles tab 1 as selected and tab 0 as plain.
        tabLayout.setCurrentTab(0);
        updateTabTextView(tabLayout.getTitleView(0), true);
        // With three pages, a limit of 3 keeps every fragment alive, so switching tabs does not
        // recreate the lists.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setCurrentItem(1);

        // The avatar loads only when a URL is cached; the name is set even when the cache holds
        // nothing.
        if (!TextUtils.isEmpty(ShareUtils.getInstance().getCache("merchantHeadUrl"))) {
            Glide.with(this).load(ShareUtils.getInstance().getCache("merchantHeadUrl")).into(ivHead);
        }
        tvName.setText(ShareUtils.getInstance().getCache("merchantMallName"));

        registerMessageReceiver();  // used for receive msg
        // The update check here runs only when SellerApplication.WRITE_EXTERNAL_STORAGE returns
        // true; onResume calls it again without that check.
        if (SellerApplication.WRITE_EXTERNAL_STORAGE(this)) {
            isNeedUpVersion();
        }

        // Registered with the Context rather than LocalBroadcastManager, so it receives app-wide
        // broadcasts; onDestroy unregisters it.
        IntentFilter filter = new IntentFilter();
        filter.addAction("message_dialog");
        registerReceiver(broadcastReceiver, filter);

        // A stored broadcast intent means the alert was already handled live, so it is cleared and
        // the cached message is not replayed.
        if (this.intent != null) {
            this.intent = null;
        } else {
            // Literal "message" is the same key as KEY_MESSAGE, and "1" marks an unhandled new
            // order.
            if (!TextUtils.isEmpty(ShareUtils.getInstance().getCache("message")) && ShareUtils.getInstance().getCache("message").equals("1")) {
                if (!TextUtils.isEmpty(ShareUtils.getInstance().getCache("message extras key"))) {
                    try {
                        // The cached extras must be a JSON object with orderStatus; a parse error
                        // or a missing key throws, is caught below, and no alert is shown.
                        JSONObject object = new JSONObject(ShareUtils.getInstance().getCache("message extras key"));
                        if (alertDialog != null) {
                            if (alertDialog.isShowing()) {
                                alertDialog.dismiss();
                                showTitle(object.getString("orderStatus"));
                            } else {
                                showTitle(object.getString("orderStatus"));
                            }
                        } else {
                            showTitle(object.getString("orderStatus"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        // Prompts for notification permission only when notifications are off.
        openNotification();
        // 绑定服务
        Intent intent = new Intent(this, SoundService.class);
        // BIND_AUTO_CREATE starts SoundService if needed; myService stays null until
        // onServiceConnected runs.
        bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);

        // 开启守护进程
        DaemonHolder.startService();
    }

    /**
     * Shows the update prompt: "1" makes it mandatory (not cancelable, "later" hidden), "0" makes
     * it optional, and any other value keeps the previous settings. The update button opens url
     * with ACTION_VIEW and leaves the dialog open. isNeedUpVersion passes only "1".
     */
    private void showDialog(final String url, String isUpdate) {
        //步骤3：创建並绑定构建器
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.UpVersionDialog);
        //步骤5：对话框布局
        View view = getLayoutInflater().inflate(R.layout.up_version_dialog, null);
        builder.setView(view);
        //步骤6：底部按钮布局
        TextView tv_update_immediately = view.findViewById(R.id.tv_update_immediately);
        tv_update_immediately.setOnClickListener(v -> {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        });
        TextView tvUpdateLater = view.findViewById(R.id.tv_update_later);
        tvUpdateLater.setOnClickListener(v -> dismissUpVersionDialog());

        if (dialog == null) {
            dialog = builder.create();
        }
        if ("1".equals(isUpdate)) {
            dialog.setCanceledOnTouchOutside(false);//點击空白處不能关闭對话框
            dialog.setCancelable(false);//使对话框不能点击屏幕周围的地方消失
            tvUpdateLater.setVisibility(View.GONE);
        } else if ("0".equals(isUpdate)) {
            dialog.setCanceledOnTouchOutside(true);//點击空白處可以关闭對话框
            dialog.setCancelable(true);//使对话框可以点击屏幕周围的地方消失
            tvUpdateLater.setVisibility(View.VISIBLE);
        }
        dialog.show();

    }

    /**
     * Null-guarded because the "later" button can be tapped only after showDialog has created the
     * dialog.
     */
    public void dismissUpVersionDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * 注册自定义消息广播的接收者
     */
    public void registerMessageReceiver() {
        mMessageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        filter.addAction(MESSAGE_RECEIVED_ACTION);
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, filter);
    }

    // for receive custom msg
    public class MessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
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
     * KEY_MESSAGE serves both as an intent extra name and as the ShareUtils cache key for the
     * new-order flag ("1" pending, "0" cleared).
     */
    public static final String MESSAGE_RECEIVED_ACTION = "com.talvirio.lifeseller.MESSAGE_RECEIVED_ACTION";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";

    /**
     * Each SDK branch builds a different intent to open this app's notification or app-details
     * settings; "取消" only closes the prompt.
     */
    private void openNotification() {
        if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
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
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                // 这种方案适用于 API 26, 即8.0（含8.0）以上可以用
                                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                                intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
                            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                // 这种方案适用于 API 21——25，即 5.0——7.1 之间的版本可以使用
                                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                                intent.putExtra("app_package", getPackageName());
                                intent.putExtra("app_uid", getApplicationInfo().uid);
                            } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
                                // 这种方案适用于 API 19, 即 4.4
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.addCategory(Intent.CATEGORY_DEFAULT);
                                intent.setData(Uri.parse("package:" + getPackageName()));
                            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                                // 这种方案适用于 API 15 到 18
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.fromParts("package", getPackageName(), null));
                            }

                            startActivity(intent);
                        }
                    }).create();
            // getButton returns the buttons only after show(), so the recoloring must come after
            // it.
            dialog.show();
            // 更改按钮文字颜色
            Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            negativeButton.setTextColor(Color.BLACK);

            Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            positiveButton.setTextColor(Color.BLACK);

        }
    }

    /**
     * 切换tab文字大小和颜色
     *
     * @param tabTextView
     * @param isSelect
     */
    private void updateTabTextView(TextView tabTextView, boolean isSelect) {
        if (isSelect) {
            tabTextView.setTextSize(15);
            tabTextView.setTextColor(ResourcesUtils.getColor(R.color.wc1789fa));
            tabTextView.setBackground(ResourcesUtils.getDrawable(R.drawable.bg_select));
        } else {
            tabTextView.setTextSize(15);
            tabTextView.setTextColor(ResourcesUtils.getColor(R.color.wc444655));
            tabTextView.setBackground(null);
        }

    }

    /**
     * The avatar and the name both open the personal page.
     */
    @OnClick({ R.id.iv_head, R.id.tv_name })
    public void onViewClicked(View view) {
        switch (view.getId()) {
        case R.id.iv_head:
        case R.id.tv_name:
            MerchantMallPersonalActivity.goToPage(this);
            break;
        }
    }

    /**
     * Reloads the avatar and name from the cache only when requestCode and resultCode are both
     * 12345; other results leave the header unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 12345 && resultCode == 12345) {
            if (!TextUtils.isEmpty(ShareUtils.getInstance().getCache("merchantHeadUrl"))) {
                Glide.with(this).load(ShareUtils.getInstance().getCache("merchantHeadUrl")).into(ivHead);
            }
            tvName.setText(ShareUtils.getInstance().getCache("merchantMallName"));
        }
    }

    /**
     * 检查版本更新
     */
    private void isNeedUpVersion() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("appName", "生活Plus-商家端");
            jsonObject.put("platform", 0);
            jsonObject.put("lastVer", StringUtils.getVerName(this));

            BaseCostApi.getInstance().getAppVersion(jsonObject.toString(), new BaseCostApi.BaseCostApiCallBack() {
                @Override
                public void onNext(Serializable response) {
                    AppVersionEntity entity = (AppVersionEntity) response;
                    if (hud != null) {
                        hud.dismiss();
                    }
                    if ("100".equals(entity.getInfo())) {
                        if (entity.getIsNew() == 1) {
                            if ("1".equals(entity.getIsUpdate())) {
                                showDialog(entity.getUrl(), entity.getIsUpdate());
                            }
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

    /**
     * Builds the new-order alert at the top of the window, cancelable only through its button, and
     * stores it in alertDialog so receivers can dismiss it later.
     */
    public void showDiaLog(Context context, String title) {

        final AlertDialog.Builder builder = new AlertDialog.Builder
                (context, R.style.DialogTheme);
        View view = View.inflate(context, R.layout.message_close, null);
        TextView tvUpdateVersion = view.findViewById(R.id.update_vserion);
        TextView update_title = view.findViewById(R.id.update_title);
        update_title.setText(title);

        tvUpdateVersion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //停止服务
                myService.stopPlay();
                Intent intent = new Intent(MerchantMallOrderActivity2.this, SoundService.class);
                stopService(intent);
                alertDialog.dismiss();
                // Resetting the flag to "0" and emptying the extras stops initView and the
                // broadcast receiver from showing this order again.
                ShareUtils.getInstance().setCache(KEY_MESSAGE, "0");
                ShareUtils.getInstance().setCache("message extras key", "");
            }
        });
        builder.setView(view);

        alertDialog = builder.create();
        alertDialog.getWindow().setGravity(Gravity.TOP);
        alertDialog.setCanceledOnTouchOutside(false);//點击空白處不能关闭對话框
        alertDialog.setCancelable(false);//使对话框不能点击屏幕周围的地方消失
        alertDialog.show();
    }

    //默认弹框
    public AlertDialog alertDialog = null;
    private SoundService myService;
    /**
     * Casting to SoundService.SoundBinder works only because the service is bound in-process.
     */
    ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            myService = ((SoundService.SoundBinder) service).getMyService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    /**
     * Undoes the receiver and EventBus registrations made in initView.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(broadcastReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        EventBus.getDefault().unregister(this);
    }


    /**
     * Prints the status, returns on null, and opens the alert only for "1"; for example, "2" is
     * printed and nothing else happens.
     */
    public void showTitle(String orderStatus) {
        System.out.println("orderStatus  " + orderStatus);
        if (orderStatus == null) {
            return;
        }
        if (orderStatus.equals("1")) {
            showDiaLog(this, "您有新的订单，请及时处理");
        }
    }

    /**
     * Delivered on the main thread, so getRedNum can be started from any poster.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RefreshRedNumEventData(RefreshRedNumEvent refreshRedNumEvent) {
        getRedNum();
    }

    /**
     * Sends the cached sellId as an integer; when info is 100, a sorting count of 3 puts "3" on
     * tab 1, and a refunding count of 0 hides the tab 2 badge. Any other info shows the server
     * message as a toast, and network errors are ignored.
     */
    private void getRedNum() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sellId", Integer.valueOf(ShareUtils.getInstance().getCache("sellId")));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseCostApi.getInstance().getListOrderRedPoint(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
            @Override
            public void onNext(Serializable response) {
                ListOrderRedPointEntity listOrderRedPointEntity = (ListOrderRedPointEntity) response;
                if (listOrderRedPointEntity.getInfo() == 100) {
                    if (listOrderRedPointEntity.getObj().getSortingCount() > 0) {
                        tabLayout.getMsgView(1).setText(listOrderRedPointEntity.getObj().getSortingCount() + "");
                        tabLayout.getMsgView(1).setVisibility(View.VISIBLE);
                    } else {
                        tabLayout.getMsgView(1).setVisibility(View.GONE);
                    }
                    if (listOrderRedPointEntity.getObj().getRefundingCount() > 0) {
                        tabLayout.getMsgView(2).setText(listOrderRedPointEntity.getObj().getRefundingCount() + "");
                        tabLayout.getMsgView(2).setVisibility(View.VISIBLE);
                    } else {
                        tabLayout.getMsgView(2).setVisibility(View.GONE);
                    }
                } else {
                    toast(listOrderRedPointEntity.getMsg());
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
     * Switches to the second tab whenever a MyShopUpdateEvent is posted; null-guarded in case the
     * view is not bound.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVegetableToCarEvent(MyShopUpdateEvent myShopUpdateEvent) {
        if (viewPager != null) {
            viewPager.setCurrentItem(1);
        }
    }

    /**
     * Runs on every return to the screen, so the update prompt, the badge counts and the
     * announcement refresh each time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isNeedUpVersion();
        getRedNum();
        mMarqueePresenter.getAnnounceMarquee();
    }

    /**
     * Created during field initialization with this activity as its view; results come back
     * through onFetchAnnounceMarqueeSuccess.
     */
    private AnnounceMarqueeContract.IAnnounceMarqueePresenter mMarqueePresenter = new AnnounceMarqueePresenter(new AnnounceMarqueeModel(), this);

    /**
     * Null or empty content hides the announcement line; otherwise it is shown with the text.
     */
    @Override
    public void onFetchAnnounceMarqueeSuccess(String announceContent) {
        if (!TextUtils.isEmpty(announceContent)) {
            tvAnnouncement.setVisibility(View.VISIBLE);
            tvAnnouncement.setText(announceContent);
        } else {
            tvAnnouncement.setVisibility(View.GONE);
        }

    }

}

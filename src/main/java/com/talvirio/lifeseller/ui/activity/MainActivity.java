package com.talvirio.lifeseller.ui.activity;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.SellerApplication;
import com.talvirio.lifeseller.base.activity.BaseActivity;
import com.talvirio.lifeseller.bean.event.RequestRedPointEvent;
import com.talvirio.lifeseller.service.SoundService;
import com.talvirio.lifeseller.ui.fragment.order.NewOrderFragment;
import com.talvirio.lifeseller.ui.fragment.schedule.MarketingManageFragment;
import com.talvirio.lifeseller.ui.fragment.shop.ShopManageFragment;
import com.talvirio.lifeseller.util.ShareUtils;
import com.talvirio.lifeseller.widget.BottomNavigationBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Home of the take-out merchant: the order, marketing and shop tabs stay added and are switched
 * with show/hide from the bottom bar. SoundService stays bound so that pushed orders are announced;
 * a new order (orderStatus "1") brings the order tab forward with a dialog that stops the sound.
 */
public class MainActivity extends BaseActivity {

    private static final String KEY_TAB = "main_tab";
    private static final int TAB_ORDER = 0;
    private static final int TAB_SHOP = 2;

    private final Fragment[] mFragments = new Fragment[3];
    private int mCurrentTab = TAB_ORDER;
    private BottomNavigationBar mBottomBar;
    private SoundService mSoundService;
    private AlertDialog mOrderDialog;

    private final ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mSoundService = ((SoundService.SoundBinder) service).getMyService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mSoundService = null;
        }
    };

    private final BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Scan-to-order pushes (messageType 1) are only announced by SoundService.
            if (intent.getIntExtra("messageType", 0) != 1) {
                showNewOrder(intent.getStringExtra("orderStatus"));
            }
        }
    };

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        FragmentManager fm = getSupportFragmentManager();
        if (savedInstanceState != null) {
            mCurrentTab = savedInstanceState.getInt(KEY_TAB, TAB_ORDER);
            for (int i = 0; i < mFragments.length; i++) {
                mFragments[i] = fm.findFragmentByTag(KEY_TAB + i);
            }
        }
        if (mFragments[TAB_ORDER] == null) {
            mFragments[0] = NewOrderFragment.newInstance();
            mFragments[1] = MarketingManageFragment.newInstance();
            mFragments[2] = ShopManageFragment.newInstance();
            FragmentTransaction ft = fm.beginTransaction();
            for (int i = 0; i < mFragments.length; i++) {
                ft.add(R.id.fl_main_container, mFragments[i], KEY_TAB + i);
                if (i != mCurrentTab) {
                    ft.hide(mFragments[i]);
                }
            }
            ft.commit();
        }

        mBottomBar = findViewById(R.id.bottom_navigation_bar);
        mBottomBar.initNavigationBar(new BottomNavigationBar.Item[]{
                tabItem("订单", R.mipmap.icon_tab_order_checked, R.mipmap.icon_tab_order),
                tabItem("营销", R.mipmap.icon_tab_marketing_checked, R.mipmap.icon_tab_marketing),
                tabItem("店铺", R.mipmap.icon_tab_shop_checked, R.mipmap.icon_tab_shop)});
        mBottomBar.setOnItemSelectedListener(this::showTab);
        mBottomBar.setCurrentSelectedItem(mCurrentTab);

        bindService(new Intent(this, SoundService.class), mConnection, Context.BIND_AUTO_CREATE);
        // The broadcast comes from this app; Android 13+ wants the export choice stated.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(mMessageReceiver, new IntentFilter("message_dialog"), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mMessageReceiver, new IntentFilter("message_dialog"));
        }
        EventBus.getDefault().register(this);
        // WelcomeActivity keeps the order pushed while it was showing.
        if (SellerApplication.isFinfish) {
            SellerApplication.isFinfish = false;
            showNewOrder(SellerApplication.orderStatus);
        }
    }

    private BottomNavigationBar.Item tabItem(String title, int iconChecked, int iconUnchecked) {
        return new BottomNavigationBar.Item(title, iconChecked, iconUnchecked,
                R.color.color_00aeff, R.color.color_222222, false);
    }

    private void showTab(int index) {
        if (index == mCurrentTab) {
            return;
        }
        getSupportFragmentManager().beginTransaction()
                .hide(mFragments[mCurrentTab]).show(mFragments[index]).commitAllowingStateLoss();
        mCurrentTab = index;
    }

    private void showNewOrder(String orderStatus) {
        if (!"1".equals(orderStatus) || isFinishing()) {
            return;
        }
        showTab(TAB_ORDER);
        mBottomBar.setCurrentSelectedItem(TAB_ORDER);
        if (mOrderDialog == null) {
            mOrderDialog = new AlertDialog.Builder(this)
                    .setMessage("您有新的订单，请及时处理")
                    .setCancelable(false)
                    .setPositiveButton("知道了", (dialog, which) -> {
                        if (mSoundService != null) {
                            mSoundService.stopPlay();
                        }
                        // The order is handled, so the cached push is not shown again.
                        ShareUtils.getInstance().setCache("message", "0");
                        ShareUtils.getInstance().setCache("message extras key", "");
                    }).create();
        }
        if (!mOrderDialog.isShowing()) {
            mOrderDialog.show();
        }
    }

    /**
     * The shop tab posts whether it has unread items; the bar shows a red point on that tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRedPointEvent(RequestRedPointEvent event) {
        mBottomBar.showIndicator(TAB_SHOP, event.isRead());
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_TAB, mCurrentTab);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        unregisterReceiver(mMessageReceiver);
        unbindService(mConnection);
        if (mOrderDialog != null) {
            mOrderDialog.dismiss();
        }
        super.onDestroy();
    }
}

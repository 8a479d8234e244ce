/*
 * Shows the auction/flash-sale activity list as six tabbed pages, each an
 * AuctionActiveListFragment built with an index from 0 to 5, held in a ViewPager linked to a
 * SlidingTabLayout. initView builds the pages and wires the back, help and create buttons. On the
 * first launch ever it shows an intro dialog once, tracked by a stored boolean flag. When
 * launched, or re-delivered an intent, with isReleasedSuccess set, it moves to the first tab; on
 * re-delivery it also reloads that tab's data.
 */
package com.talvirio.lifeseller.ui.activity.auction;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.heytap.mcssdk.utils.LogUtil;
import com.wxy.frame.utils.SpUtils;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.activity.BaseActivity;
import com.talvirio.lifeseller.dialog.AuctionDialog;
import com.talvirio.lifeseller.ui.adapter.BasePagerAdapter;
import com.talvirio.lifeseller.ui.fragment.auction.AuctionActiveListFragment;

import java.util.ArrayList;

public class AuctionOrSeckillActivity extends BaseActivity {
    @BindView(R.id.return_iv)
    ImageView returnIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.tv_create)
    TextView tvCreate;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * The title at position i labels the page built with newInstance(i), so reordering one list
     * requires reordering the other.
     */
    String[] mTitles = {"全部", "待发布", "待开始", "进行中", "已结束", "已下架"};
    private ArrayList<Fragment> fragments = new ArrayList<>();
/**
 * Read from the launching intent; it stays false when the extra is absent, as with the
 * one-argument goToPage.
 */
boolean isReleasedSuccess = false;

    public static void goToPage(Activity activity) {
        Intent intent = new Intent(activity, AuctionOrSeckillActivity.class);
        activity.startActivity(intent);
    }
    /**
     * The extra key must match the literal read in initView and onNewIntent, or the flag silently
     * defaults to false.
     */
    public static void goToPage(Activity activity, boolean isReleasedSuccess) {
        Intent intent = new Intent(activity, AuctionOrSeckillActivity.class);
        intent.putExtra("isReleasedSuccess",isReleasedSuccess);
        activity.startActivity(intent);
    }
    @Override
    protected int getLayout() {
        return R.layout.activity_aution_or_seckill;
    }

    @Override
    protected void initView(Bundle bundle) {
        titleTv.setText("秒杀抢购");

        rightTv.setText("帮助");
        // Runs before the pager is built, so on first launch the dialog appears over the screen
        // while the tabs are still being set up.
        isFirstStart();
        isReleasedSuccess = getIntent().getBooleanExtra("isReleasedSuccess",false);
        fragments.add(AuctionActiveListFragment.newInstance(0));
        fragments.add(AuctionActiveListFragment.newInstance(1));
        fragments.add(AuctionActiveListFragment.newInstance(2));
        fragments.add(AuctionActiveListFragment.newInstance(3));
        fragments.add(AuctionActiveListFragment.newInstance(4));
        fragments.add(AuctionActiveListFragment.newInstance(5));
        // The fragments list is kept as a field because onNewIntent later reaches into index 0 to
        // refresh it.
        BasePagerAdapter adapter = new BasePagerAdapter(getSupportFragmentManager(), fragments);
        adapter.setTitles(mTitles);
        viewPager.setAdapter(adapter);
        // A limit of 10 exceeds the five neighbours of any page among six, so all pages are
        // created and retained. This keeps fragments.get(0) attached when onNewIntent calls
        // getData on it.
        viewPager.setOffscreenPageLimit(10);
        tabLayout.setViewPager(viewPager);
        // On a fresh start the pager already opens on page 0. This explicitly sets both the tab
        // strip and the pager so they agree.
        if (isReleasedSuccess) {
            tabLayout.setCurrentTab(0);
            viewPager.setCurrentItem(0);
        }

        returnIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AuctionSeckillHelpActivity.goToPage(AuctionOrSeckillActivity.this,0);
            }
        });
        tvCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CreateAuctionActivity.goToPage(AuctionOrSeckillActivity.this);
            }
        });


    }

    /**
     * Runs when an existing instance receives a new launch intent. Because getIntent is not
     * updated here, the flag must be read from the parameter.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        isReleasedSuccess = intent.getBooleanExtra("isReleasedSuccess",false);
        if (isReleasedSuccess) {
            tabLayout.setCurrentTab(0);
            viewPager.setCurrentItem(0);
            ((AuctionActiveListFragment)fragments.get(0)).getData();
            // Resets the flag on the delivered intent object only; the field keeps the value read
            // above.
            intent.putExtra("isReleasedSuccess",false);
        }
    }

    /**
     * The stored flag defaults to false and is written as true before the dialog opens. As a
     * result, the dialog appears only on the first call against a given preferences store, even if
     * the app exits before it is dismissed.
     */
    public void isFirstStart() {
        boolean firstStart = SpUtils.getBoolean(AuctionOrSeckillActivity.this, "isAuctionFirst", false);
        LogUtil.e("firstStart====" + firstStart);
        if (!firstStart) {
            SpUtils.putBoolean(AuctionOrSeckillActivity.this, "isAuctionFirst", true);

            AuctionDialog mFirstDialog = new AuctionDialog(AuctionOrSeckillActivity.this);
            // Outside taps do not close the dialog, so the user has to dismiss it through the
            // dialog's own controls.
            mFirstDialog.setCanceledOnTouchOutside(false);
            mFirstDialog.show();
        }
    }



}

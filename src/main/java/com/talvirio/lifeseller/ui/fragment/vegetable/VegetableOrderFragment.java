/*
 * Shows the "my orders" screen: a title bar over a `SlidingTabLayout` linked to a `ViewPager` of
 * five order-status pages. `initUI` builds the page list, then the adapter and tab padding, then
 * the listeners. Tab selection and page swipes both mark the current title at size 16 bold, reset
 * the others to 15 normal and hide the current tab's badge. While registered with EventBus, a
 * `VegetableToCarEvent` with position 2 returns the pager to the first tab.
 */
package com.talvirio.lifeseller.ui.fragment.vegetable;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.widget.MsgView;
import com.wxy.frame.utils.ScreenUtils;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.fragment.BaseFragment;
import com.talvirio.lifeseller.event.VegetableToCarEvent;
import com.talvirio.lifeseller.ui.adapter.BasePagerAdapter;
import com.talvirio.lifeseller.util.SizeUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的订单
 */

public class VegetableOrderFragment extends BaseFragment {

    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * 选项卡
     */
    @BindView(R.id.stl_vegetable_order)
    SlidingTabLayout mTabLayout;
    /**
     * 切换页面
     */
    @BindView(R.id.vegetable_view_pager)
    ViewPager mViewPager;

    /**
     * 选项卡下的Fragment
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * 选项卡文字
     */
    private String[] mTitles = {"全部", "待支付", "待收货", "待评价", "取消/退款"};

    /**
     * There are no parameters, so the arguments Bundle stays empty.
     */
    public static VegetableOrderFragment newInstance() {
        Bundle args = new Bundle();
        VegetableOrderFragment fragment = new VegetableOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public int getLayout() {
        return R.layout.fragment_vegetable_order;
    }

    @Override
    public void initUI(View view, Bundle savedInstanceState) {
        super.initUI(view, savedInstanceState);
        ivReturn.setVisibility(View.GONE);
        tvTitle.setText("我的订单");
        // This registration is paired with the unregister in `onDestroy`. EventBus rejects
        // registering the same subscriber twice, so `initUI` must not run again on this instance
        // before it is destroyed.
        EventBus.getDefault().register(this);

        // The list must be filled before `initViewPager`, because the adapter is built from it.
        initFragments();
        initViewPager();
        initListener();
    }

    /**
     * 设置Fragment
     */
    private void initFragments() {
        // Clearing first keeps exactly five pages even if this method runs again.
        fragments.clear();
        // Each index matches the page position and its `mTitles` entry. For example, index 1 is
        // paired with "待支付".
        fragments.add(VegetableOrderStatusFragment.newInstance(0));
        fragments.add(VegetableOrderStatusFragment.newInstance(1));
        fragments.add(VegetableOrderStatusFragment.newInstance(2));
        fragments.add(VegetableOrderStatusFragment.newInstance(3));
        fragments.add(VegetableOrderStatusFragment.newInstance(4));
    }

    private void initViewPager() {
        // Posting defers the measurement until the tab layout has been laid out; before that
        // `getWidth` would report 0.
        mTabLayout.post(new Runnable() {
            @Override
            public void run() {
                //计算移动宽度
                int width = mTabLayout.getWidth();
                //获取屏幕宽度
                int screenWidth = ScreenUtils.getScreenWidth(getActivity());
                //获取偏移量
                int paddingSize = (screenWidth - width) / 10;
                //转换dp值
                int result = SizeUtils.px2dp(paddingSize);
                //重新设置偏移量
                mTabLayout.setTabPadding(result - 1);
            }
        });

        // The child fragment manager makes the pages belong to this fragment rather than to the
        // activity.
        BasePagerAdapter pagerAdapter = new BasePagerAdapter(getChildFragmentManager(), fragments);
        pagerAdapter.setTitles(mTitles);
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setViewPager(mViewPager);
        // With only five pages, a limit of 5 keeps every page in memory once created, so switching
        // tabs does not rebuild them.
        mViewPager.setOffscreenPageLimit(5);

        // Tab 0 is shown first, so it is given the selected style here to match what the listeners
        // apply later.
        TextView textView = mTabLayout.getTitleView(0);
        textView.setTextSize(16);
        textView.getPaint().setFakeBoldText(true);
    }

    /**
     * 设置监听
     */
    private void initListener() {
        //点击选项卡事件
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                //循环设置TextView
                for (int i = 0; i < mTabLayout.getTabCount(); i++) {
                    TextView title = mTabLayout.getTitleView(i);
                    title.setTextSize(15);
                    title.getPaint().setFakeBoldText(false);
                    MsgView msg = mTabLayout.getMsgView(i);
                    if (msg != null && !msg.getText().toString().equals("")) {
                        msg.setVisibility(View.VISIBLE);
                    }
                }

                //设置当前TextView
                TextView currTitle = mTabLayout.getTitleView(position);
                currTitle.setTextSize(16);
                currTitle.getPaint().setFakeBoldText(true);

                //隐藏通知
                mTabLayout.hideMsg(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // Swiping changes the page without a tab tap, so this listener repeats the tab-select
        // styling to keep both paths consistent.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //循环设置TextView
                for (int i = 0; i < mTabLayout.getTabCount(); i++) {
                    TextView title = mTabLayout.getTitleView(i);
                    title.setTextSize(15);
                    title.getPaint().setFakeBoldText(false);
                    MsgView msg = mTabLayout.getMsgView(i);
                    if (msg != null && !msg.getText().toString().equals("")) {
                        msg.setVisibility(View.VISIBLE);
                    }
                }

                //设置当前TextView
                TextView currTitle = mTabLayout.getTitleView(position);
                currTitle.setTextSize(16);
                currTitle.getPaint().setFakeBoldText(true);

                //隐藏通知
                mTabLayout.hideMsg(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops events from reaching a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * `MAIN` delivery lets the handler change the pager directly on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVegetableToCarEvent(VegetableToCarEvent event){
        // Only position 2 triggers the jump to page 0. The null check covers events that arrive
        // after the views are unbound.
        if (event.getPosition() == 2) {
            if (mViewPager!=null)
            mViewPager.setCurrentItem(0);
        }
    }
}

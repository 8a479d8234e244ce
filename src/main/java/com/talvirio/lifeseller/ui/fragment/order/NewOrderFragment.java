/*
 * Hosts five order pages in a ViewPager linked to a SlidingTabLayout, and keeps count badges on
 * the first three tabs. initUI builds the page list, connects the pager to the tabs, installs the
 * selection listeners and then fetches the counts. The selected tab is drawn at size 20 in bold
 * with its badge hidden. Other tabs go back to size 16, and their badges reappear only if they
 * still hold text. Counts are fetched again whenever a RefreshTakeOutRedNumEvent is posted, which
 * the fragment receives between onViewCreated and onDestroyView.
 */
package com.talvirio.lifeseller.ui.fragment.order;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.widget.MsgView;
import com.jaldalia.tableOrder.fragment.TosOrderListFragment;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.fragment.BaseFragment;
import com.talvirio.lifeseller.bean.AllTypeCountBean;
import com.talvirio.lifeseller.model.RefreshTakeOutRedNumEvent;
import com.talvirio.lifeseller.net.BaseCostApi;
import com.talvirio.lifeseller.ui.adapter.BasePagerAdapter;
import com.talvirio.lifeseller.util.EmptyUtils;
import com.talvirio.lifeseller.util.ShareUtils;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class NewOrderFragment extends BaseFragment {
    @BindView(R.id.tabs)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Given to the pager adapter in the same order as the five pages added in initFragments, so
     * index i in both lists describes the same tab.
     */
    private String[] mTitles = {"外卖", "堂食", "团购", "扫码点餐", "积分"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    Handler mHandler = new Handler();

    public static NewOrderFragment newInstance() {
        Bundle args = new Bundle();
        NewOrderFragment fragment = new NewOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initUI(View view, Bundle savedInstanceState) {
        super.initUI(view, savedInstanceState);
        // The pages must exist before the pager adapter is built. The listeners and badge updates
        // come after setViewPager, because they work on the tab views it creates.
        initFragments();
        initViewPager();
        initListener();
        getData();
    }

    private void initFragments() {
        // Clearing first keeps the list at exactly five pages if initUI runs again for a rebuilt
        // view.
        fragments.clear();
        fragments.add(new OrderManageFragment());
        fragments.add(new DineManageFragment());
        fragments.add(new GroupBuyManageFragment());
        fragments.add(new TosOrderListFragment());
        fragments.add(new PointsExchangeOrLotteryFragment());
    }

    private void initViewPager() {
        // The child fragment manager nests the pages inside this fragment.
        BasePagerAdapter adapter = new BasePagerAdapter(getChildFragmentManager(), fragments);
        adapter.setTitles(mTitles);
        mViewPager.setAdapter(adapter);
        mTabLayout.setViewPager(mViewPager);
        // A limit of 4 with five pages keeps every page alive on either side of the current one,
        // so switching tabs does not rebuild them.
        mViewPager.setOffscreenPageLimit(4);
        // Tab 0 is selected at start, so it gets the selected style here, because no selection
        // callback has run yet.
        TextView tabViewByIndex = mTabLayout.getTitleView(0);
        tabViewByIndex.setTextSize(20);
        tabViewByIndex.getPaint().setFakeBoldText(true);
    }

    private void initListener() {
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Resets every tab to the unselected style. A badge is shown again only if it
                // still has text, and getData clears the text of zero counts, so those badges stay
                // hidden.
                for (int i = 0; i < mTabLayout.getTabCount(); i++) {
                    TextView tabViewByIndex = mTabLayout.getTitleView(i);
                    tabViewByIndex.setTextSize(16);
                    tabViewByIndex.getPaint().setFakeBoldText(false);
                    MsgView msgView = mTabLayout.getMsgView(i);
                    if (msgView != null) {
                        if (!msgView.getText().toString().equals("")) {
                            msgView.setVisibility(View.VISIBLE);
                        }
                    }
                }
                TextView tabViewByIndex = mTabLayout.getTitleView(position);
                tabViewByIndex.setTextSize(20);
                tabViewByIndex.getPaint().setFakeBoldText(true);
                mTabLayout.hideMsg(position);
            }

            @Override
            public void onTabReselect(int i) {

            }
        });
        // Repeats the restyling whenever the pager's page changes, whether the change comes from a
        // swipe or from a tab.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int i) {

            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                for (int j = 0; j < mTabLayout.getTabCount(); j++) {
                    TextView tabViewByIndex = mTabLayout.getTitleView(j);
                    tabViewByIndex.setTextSize(16);
                    tabViewByIndex.getPaint().setFakeBoldText(false);
                    MsgView msgView = mTabLayout.getMsgView(j);
                    if (msgView != null) {
                        if (!msgView.getText().toString().equals("")) {
                            msgView.setVisibility(View.VISIBLE);
                        }
                    }
                }
                TextView tabViewByIndex = mTabLayout.getTitleView(i);
                tabViewByIndex.setTextSize(20);
                tabViewByIndex.getPaint().setFakeBoldText(true);
                mTabLayout.hideMsg(i);
            }
        });
    }

    public void getData() {
        JSONObject jsonObject = new JSONObject();
        try {
            // The server key is "sellInfoId", but its value comes from the same "sellId" cache
            // entry that IntegralFragment uses.
            jsonObject.put("sellInfoId", ShareUtils.getInstance().getCache("sellId"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseCostApi.getInstance().getDoingOrderCountCollect(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Serializable bean_) {
                AllTypeCountBean bean = (AllTypeCountBean) bean_;
                if (bean.getInfo() == 100 && !EmptyUtils.isEmpty(bean.getObj())) {
                    AllTypeCountBean.ObjBean objBean = bean.getObj();
                    // Counts map to tabs by fixed index: order1Count to tab 0, order0Count to tab
                    // 1 and underLineCount to tab 2. Tabs 3 and 4 never get a badge here.
                    int oNum = objBean.getOrder1Count();
                    int tNum = objBean.getOrder0Count();
                    int tTNum = objBean.getUnderLineCount();
                    if (oNum > 0) {
                        mTabLayout.showMsg(0, oNum);
                    } else {
                        // Clearing the text before hiding matters because the selection listeners
                        // show again any badge that still has text. Example: when tab 0's count
                        // drops from 3 to 0, its badge is emptied and hidden, and it stays hidden
                        // after the user switches tabs.
                        MsgView firstView = mTabLayout.getMsgView(0);
                        if (firstView != null) {
                            firstView.setText("");
                        }
                        mTabLayout.hideMsg(0);
                    }
                    if (tNum > 0) {
                        mTabLayout.showMsg(1, tNum);
                    } else {
                        MsgView twoView = mTabLayout.getMsgView(1);
                        if (twoView != null) {
                            twoView.setText("");
                        }
                        mTabLayout.hideMsg(1);
                    }
                    if (tTNum > 0) {
                        mTabLayout.showMsg(2, tTNum);
                    } else {
                        MsgView threeView = mTabLayout.getMsgView(2);
                        if (threeView != null) {
                            threeView.setText("");
                        }
                        mTabLayout.hideMsg(2);
                    }
                    // The badge of the tab being viewed is always hidden, even when its count is
                    // above zero.
                    int current = mTabLayout.getCurrentTab();
                    mTabLayout.hideMsg(current);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Delivered on the main thread, so the tab views can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(RefreshTakeOutRedNumEvent event) {
        getData();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registration pairs with the unregister in onDestroyView. EventBus throws if the same
        // subscriber registers twice, so the two calls must stay matched.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering stops refreshData from touching tab views after the view is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_new_order;
    }

    @Override
    protected void lazyLoad() {

    }
}

/*
 * Shows the seller's marketing tools as a three-column grid and opens the matching screen when an
 * entry is tapped. initUI first marks the fragment prepared. initRecycleView then attaches the
 * adapter, reads the cached dishType and registers the click handlers. Only after that does
 * initRecycleViewData fill the list, because which entries appear depends on dishType. Taps are
 * routed by comparing each entry's title string, so the titles built in initRecycleViewData and
 * the titles tested in the item click handler must stay identical.
 */
package com.talvirio.lifeseller.ui.fragment.schedule;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wxy.frame.utils.LogUtils;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.fragment.BaseFragment;
import com.talvirio.lifeseller.bean.MarketingBean;
import com.talvirio.lifeseller.ui.activity.advert.AdvertListActivity;
import com.talvirio.lifeseller.ui.activity.assemble.AssembleActivity;
import com.talvirio.lifeseller.ui.activity.auction.AuctionOrSeckillActivity;
import com.talvirio.lifeseller.ui.activity.auction.AuctionSeckillHelpActivity;
import com.talvirio.lifeseller.ui.activity.collectPointsRedEnvelopes.CollectPointsRedEnvelopesListActivity;
import com.talvirio.lifeseller.ui.activity.collocation.FoodCollocationActivity;
import com.talvirio.lifeseller.ui.activity.fans.OperateFansActivity;
import com.talvirio.lifeseller.ui.activity.groupBuyBargain.GroupBuyBargainListActivity;
import com.talvirio.lifeseller.ui.activity.marketingtool.BusinessDynamicListActivity;
import com.talvirio.lifeseller.ui.adapter.MarketingAdapter;
import com.talvirio.lifeseller.util.ShareUtils;
import com.talvirio.lifeseller.util.ToastHelper;

import java.util.ArrayList;

/**
 * Keeps one adapter and one backing list for the fragment's lifetime. dishType is read once per
 * initUI and is checked both when the entries are built and on each tap.
 */
public class MarketingManageFragment extends BaseFragment {

    /**
     * 标志位，标志已经初始化完成，
     * setUserVisibleHint是否在initView后调用的
     */
    private boolean isPrepared;

    @BindView(R.id.rv_marketing)
    RecyclerView rvMarketing;
    private MarketingAdapter marketingAdapter = null;
    private ArrayList<MarketingBean> list = new ArrayList<>();
    /**
     * Starts as an empty string, which is not "0". Until initRecycleView reads the cache, the
     * dish-dependent checks treat the entries as allowed.
     */
    private String dishType = "";

    /**
     * 初始化创建fragment
     */
    public static MarketingManageFragment newInstance() {
        // The arguments are an empty Bundle; nothing is read back from them.
        Bundle args = new Bundle();
        MarketingManageFragment fragment = new MarketingManageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 设置fragment可见状态时事件
     */
    @Override
    protected void lazyLoad() {
        // isPrepared is set just before initUI calls this, so at that point the guard depends only
        // on the inherited isVisible flag.
        if (!isPrepared || !isVisible) {
            return;
        }
    }

    @Override
    public void initUI(View view, Bundle savedInstanceState) {
        super.initUI(view, savedInstanceState);

        isPrepared = true;
        // 懒加载
        lazyLoad();

        // Order matters: initRecycleView creates marketingAdapter and loads dishType, and
        // initRecycleViewData needs both. Swapping the two calls would leave setNewData running on
        // a null adapter.
        initRecycleView();
        initRecycleViewData();
    }

    private void initRecycleView() {
        marketingAdapter = new MarketingAdapter();
        rvMarketing.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvMarketing.setAdapter(marketingAdapter);

        // Read once here; a later change to the cached value shows only after the view is set up
        // again.
        dishType = ShareUtils.getInstance().getCache("dishType");

        LogUtils.e("dishType==" + dishType);

        // Item taps are matched on title text, and a title with no branch here does nothing. For
        // 菜品搭配 with dishType "0", the screen is not opened and a toast is shown instead.
        marketingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MarketingBean marketingBean = (MarketingBean) adapter.getData().get(position);
                if (marketingBean.getTitle().equals("秒杀抢购")) {
                    AuctionOrSeckillActivity.goToPage(getActivity());
                } else if (marketingBean.getTitle().equals("拼团")) {
                    AssembleActivity.goToPage(getActivity());
                } else if (marketingBean.getTitle().equals("菜品搭配")) {
                    if (!dishType.equals("0")) {
                        FoodCollocationActivity.goToPage(getActivity());
                    } else {
                        ToastHelper.showToast("该活动为外卖活动，请参与其他活动，谢谢");
                    }
                } else if (marketingBean.getTitle().equals("粉丝运营")) {
                    // Unlike the other entries, this one starts its activity directly with an
                    // Intent on the inherited mContext instead of a goToPage helper.
                    startActivity(new Intent(mContext, OperateFansActivity.class));
                } else if (marketingBean.getTitle().equals("商家动态")) {
                    BusinessDynamicListActivity.goToPage(getActivity());
                } else if (marketingBean.getTitle().equals("广告投放")) {
                    AdvertListActivity.goToPage(getActivity());
                } else if (marketingBean.getTitle().equals("集点赢红包")) {
                    CollectPointsRedEnvelopesListActivity.goToPage(getActivity());
                } else if (marketingBean.getTitle().equals("到店砍价")) {
                    GroupBuyBargainListActivity.goToPage(getActivity());
                }
            }
        });

        // Only a child view with id iv_sub reacts; any other child click falls through the switch.
        // It opens the help screen with argument 4, whatever position was tapped.
        marketingAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_sub:
                        AuctionSeckillHelpActivity.goToPage(getActivity(), 4);
                        break;
                }
            }
        });
    }

    private void initRecycleViewData() {
        // Cleared first so that a repeat call rebuilds the entries instead of appending
        // duplicates.
        list.clear();
        MarketingBean spike = new MarketingBean(R.mipmap.icon_marketing_spike, "秒杀抢购", "外卖团购活动", 0, false);
        list.add(spike);

        MarketingBean joinGroup = new MarketingBean(R.mipmap.icon_join_group, "拼团", "拼团优惠活动", 0, false);
        list.add(joinGroup);

        MarketingBean dishMatching = new MarketingBean(R.mipmap.icon_dish_matching, "菜品搭配", "提高下单效率", 0, false);
        list.add(dishMatching);

        MarketingBean fansOperation = new MarketingBean(R.mipmap.icon_marketing_fans, "粉丝运营", "打造私域流量", 0, false);
        list.add(fansOperation);

        // Example: with dishType "0" the list holds 7 entries, laid out 3+3+1 in the three-column
        // grid. With any other value, 商家动态 is added as the fifth entry, giving 8 entries laid out
        // 3+3+2.
        if (!dishType.equals("0")) {
            MarketingBean dynamics = new MarketingBean(R.mipmap.icon_business_dynamics_marketing, "商家动态", "引流神器", 0, false);
            list.add(dynamics);
        }

        MarketingBean advertising = new MarketingBean(R.mipmap.icon_advertising, "广告投放", "定点投放 精准引流", 0, false);
        list.add(advertising);

        // This is the only entry built with a second icon and true as the last argument; every
        // other entry passes 0 and false.
        MarketingBean setPoint = new MarketingBean(R.mipmap.icon_set_point, "集点赢红包", "多买多优惠", R.mipmap.icon_marketing_question_mark, true);
        list.add(setPoint);


        MarketingBean groupBuyBargain = new MarketingBean(R.mipmap.icon_group_buy_bargain, "到店砍价", "团购新玩法", 0, false);
        list.add(groupBuyBargain);

        // Hands the fragment's own list object to the adapter.
        marketingAdapter.setNewData(list);
    }

    @Override
    public int getLayout() {
        // Layout resource id that BaseFragment uses for this fragment's view.
        return R.layout.fragment_marketing_manage;
    }
}

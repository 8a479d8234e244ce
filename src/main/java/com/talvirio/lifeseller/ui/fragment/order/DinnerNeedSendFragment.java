/*
 * Shows orders fetched from listGroupDeliveryOrder as a paged list with pull-to-refresh and
 * load-more. initUI marks the view prepared and calls lazyLoad, which loads page one whenever the
 * fragment is prepared and visible. initXrv then builds the list, the adapter, the empty view and
 * the item click. getData reloads page one and replaces the list, while loadData requests the next
 * page and appends it. Both pass each page through addGoodsWeight first, and both share mPage,
 * shopOrderInfos and the empty view.
 */
package com.talvirio.lifeseller.ui.fragment.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jaldalia.tableOrder.utils.SmartRefreshLayoutHelper;
import com.belvivia.basis.widget.CommonEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.fragment.BaseFragment;
import com.talvirio.lifeseller.bean.GroupDeliveryOrderBean;
import com.talvirio.lifeseller.bean.SellSetDishesBean;
import com.talvirio.lifeseller.net.BaseAuctionCostApi;
import com.talvirio.lifeseller.net.BaseCostApi;
import com.talvirio.lifeseller.ui.activity.GroupBuyOrderDetailActivity;
import com.talvirio.lifeseller.ui.adapter.order.GroupBuyDeliveryOrderAdapter;
import com.talvirio.lifeseller.util.ShareUtils;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 团餐订单-待送餐订单
 *
 */
public class DinnerNeedSendFragment extends BaseFragment {
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    /**
     * Backing list for mAdapter: getData clears and refills it, loadData appends to it, and item
     * clicks read it by position.
     */
    private List<GroupDeliveryOrderBean.ObjBean> shopOrderInfos;
    private GroupBuyDeliveryOrderAdapter mAdapter;
    /**
     * 1-based page number. getData sets it to 1, and loadData increments it before each request
     * and decrements it if that request fails.
     */
    private int mPage = 1;
    /**
     * Placeholder that starts as Loading. It is set to NoData after a first page with info 100 and
     * to Error when the first-page request fails.
     */
    protected CommonEmptyView emptyView = null;

    @Override
    public int getLayout() {
        return R.layout.fragment_today_order;
    }

    /**
     * Creates the fragment with an empty arguments bundle; nothing in this class reads it.
     */
    public static DinnerNeedSendFragment newInstance() {
        Bundle args = new Bundle();

        DinnerNeedSendFragment fragment = new DinnerNeedSendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Set by initUI and cleared by onDestroyView; lazyLoad does nothing while it is false.
     */
    private boolean isPrepared;

    @Override
    protected void lazyLoad() {
        // There is no once-only flag here, unlike DinnerInShopFragment, so each call while
        // prepared and visible reloads page one.
        if (isPrepared && isVisible) {
            getData(false);
        }
    }

    @Override
    public void initUI(View view, Bundle savedInstanceState) {
        super.initUI(view, savedInstanceState);
        // Must be set before lazyLoad, which otherwise returns without loading.
        isPrepared = true;
        lazyLoad();
        initXrv();
    }

    private void initXrv() {
        shopOrderInfos = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mAdapter = new GroupBuyDeliveryOrderAdapter(shopOrderInfos);
        recyclerView.setAdapter(mAdapter);
        emptyView = new CommonEmptyView(mContext);
        emptyView.setState(CommonEmptyView.StateEnum.Loading);
        // Retry returns the placeholder to Loading and triggers the layout's refresh, so reloading
        // uses the same onRefresh path as a pull-down.
        emptyView.setOnClickRetryListener(v -> {
            emptyView.setState(CommonEmptyView.StateEnum.Loading);
            srlRefresh.autoRefresh();
        });
        mAdapter.setEmptyView(emptyView);

        SmartRefreshLayoutHelper.INSTANCE.bind(srlRefresh).setRefreshListener(new SmartRefreshLayoutHelper.SmartRefreshCallback() {
            @Override
            public void onRefresh() {
                getData(true);
            }

            @Override
            public void onLoadMore() {
                loadData();
            }
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            //查看详情
            Intent intent = new Intent(getActivity(), GroupBuyOrderDetailActivity.class);
            // The position indexes shopOrderInfos, and the order number goes to the detail screen
            // under the extra key "orderId".
            intent.putExtra("orderId", shopOrderInfos.get(position).getOrderNo());
            startActivity(intent);
        });
    }

    private void getData(boolean isPullRefresh) {
        if (isPullRefresh) {
            mPage = 1;
        }
        if (srlRefresh != null) {
            srlRefresh.setNoMoreData(false);
        }
        mPage = 1;

        try {
            JSONObject object = new JSONObject();
            object.put("sellId", ShareUtils.getInstance().getCache("sellId"));
            // mPage was just set to 1, so pageNow is always 1 here.
            object.put("pageNow", mPage);
            object.put("pageSize", "10");
            BaseCostApi.getInstance().listGroupDeliveryOrder(object, new BaseAuctionCostApi.BaseCostApiCallBack() {
                @Override
                public void onError(Throwable e) {
                    if (srlRefresh != null) {
                        srlRefresh.finishLoadMore();
                        srlRefresh.finishRefresh();
                    }
                    // A failed first-page request shows the Error placeholder, whose retry click
                    // listener starts a refresh.
                    if (emptyView != null) {
                        emptyView.setState(CommonEmptyView.StateEnum.Error);
                    }
                }

                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onComplete() {

                }

                @Override
                public void onNext(Serializable baseBean) {
                    GroupDeliveryOrderBean underWayDeliveryAdvanceOrderBean = (GroupDeliveryOrderBean) baseBean;
                    if (srlRefresh != null) {
                        srlRefresh.finishLoadMore();
                        srlRefresh.finishRefresh();
                    }
                    // A null recyclerView means unbind has run, so the response is dropped after
                    // the indicators are stopped.
                    if (recyclerView == null) return;
                    if (underWayDeliveryAdvanceOrderBean.getInfo() == 100) {
                        shopOrderInfos.clear();
                        // The orders are run through addGoodsWeight before they replace the list,
                        // so orders with a weight carry the extra dish row.
                        shopOrderInfos.addAll(addGoodsWeight(underWayDeliveryAdvanceOrderBean.getObj()));
                        if (mAdapter != null) {
                            mAdapter.notifyDataSetChanged();
                        }
                        if (emptyView != null) {
                            emptyView.setState(CommonEmptyView.StateEnum.NoData);
                        }
                    }
                    if (srlRefresh == null) return;
                    if (underWayDeliveryAdvanceOrderBean.getInfo() == 100) {
                        // A page shorter than 10 orders is treated as the last. With 4 returned,
                        // load-more is turned off until the next getData clears the flag.
                        if (underWayDeliveryAdvanceOrderBean.getObj().isEmpty() || underWayDeliveryAdvanceOrderBean.getObj().size() < 10) {
                            srlRefresh.setNoMoreData(true);
                        }
                    }

                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
            if (srlRefresh != null) {
                srlRefresh.finishLoadMore();
                srlRefresh.finishRefresh();
            }
        }
    }

    private void loadData() {
        // Incremented before the request so that pageNow names the next page: after page 1, the
        // request asks for page 2.
        mPage++;
        try {
            JSONObject object = new JSONObject();
            object.put("sellId", ShareUtils.getInstance().getCache("sellId"));
            object.put("pageNow", mPage);
            object.put("pageSize", "10");
            BaseCostApi.getInstance().listGroupDeliveryOrder(object, new BaseAuctionCostApi.BaseCostApiCallBack() {
                @Override
                public void onError(Throwable e) {
                    if (srlRefresh != null) {
                        srlRefresh.finishLoadMore();
                        srlRefresh.finishRefresh();
                    }
                    // Rolls back the increment so the next load-more retries the same page; a
                    // failure on page 3 leaves mPage at 2.
                    mPage--;
                }

                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onComplete() {

                }

                @Override
                public void onNext(Serializable baseBean) {
                    GroupDeliveryOrderBean underWayDeliveryAdvanceOrderBean = (GroupDeliveryOrderBean) baseBean;
                    if (srlRefresh != null) {
                        srlRefresh.finishLoadMore();
                        srlRefresh.finishRefresh();
                    }
                    // Only a non-empty page with info 100 is appended, and the existing rows stay,
                    // unlike in getData.
                    if (underWayDeliveryAdvanceOrderBean.getInfo() == 100 && underWayDeliveryAdvanceOrderBean.getObj() != null && underWayDeliveryAdvanceOrderBean.getObj().size() > 0) {
                        if (mAdapter == null && recyclerView == null) return;
                        shopOrderInfos.addAll(addGoodsWeight(underWayDeliveryAdvanceOrderBean.getObj()));
                        mAdapter.notifyDataSetChanged();
                    }
                    if (srlRefresh == null) return;
                    if (underWayDeliveryAdvanceOrderBean.getInfo() == 100 && underWayDeliveryAdvanceOrderBean.getObj() != null) {
                        if (underWayDeliveryAdvanceOrderBean.getObj().isEmpty() || underWayDeliveryAdvanceOrderBean.getObj().size() < 10) {
                            srlRefresh.setNoMoreData(true);
                        }
                    }

                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
            if (srlRefresh != null) {
                srlRefresh.finishLoadMore();
                srlRefresh.finishRefresh();
            }
        }
    }

    /**
     * 为有重量的订单追加一条"重量(kg)"菜品项
     */
    private List<GroupDeliveryOrderBean.ObjBean> addGoodsWeight(List<GroupDeliveryOrderBean.ObjBean> orders) {
        // Works on the given orders in place and returns the same list. The added dish has type
        // "weight", number 0 and the weight in its price field, so a weight of "2.5" gives
        // dishPrice 2.5; orders with a null or empty weight get nothing.
        for (int i = 0; i < orders.size(); i++) {
            if (!TextUtils.isEmpty(orders.get(i).getWeight())) {
                SellSetDishesBean weightDish = new SellSetDishesBean();
                weightDish.setDishName("重量(kg)");
                weightDish.setType("weight");
                weightDish.setDishNumber(0);
                // A weight that is not a number makes parseDouble throw NumberFormatException,
                // which propagates out of the caller's onNext.
                weightDish.setDishPrice(Double.parseDouble(orders.get(i).getWeight()));
                orders.get(i).getSellSetDishes().add(weightDish);
            }
        }
        return orders;
    }

    @Override
    public void onDestroyView() {
        // Clears the prepared flag so that lazyLoad loads nothing until initUI runs for the next
        // view.
        isPrepared = false;
        super.onDestroyView();
    }
}

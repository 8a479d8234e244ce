/*
 * Shows the current seller's takeout orders that are out for delivery, as a paged list with
 * pull-to-refresh, and keeps the parent fragment's order-count badge up to date. getData requests
 * page 1 and replaces the list. loadData requests the next page and appends to it. Both post the
 * same JSON query and share mPage, the list, the progress dialog and the refresh layout. The list
 * first loads from lazyLoad once initUI has set up the views, and it reloads on every onResume.
 * Tapping a row opens the order detail screen with that order's id.
 */
package com.talvirio.lifeseller.ui.fragment.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.pickerview.TimePickerView;
import com.jaldalia.tableOrder.utils.SmartRefreshLayoutHelper;
import com.belvivia.basis.widget.CommonEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.fragment.BaseFragment;
import com.talvirio.lifeseller.bean.DiffDoingOrdersBean;
import com.talvirio.lifeseller.bean.TakeOutOrderListBean;
import com.talvirio.lifeseller.net.BaseCostApi;
import com.talvirio.lifeseller.ui.activity.OrderDetailActivity;
import com.talvirio.lifeseller.ui.adapter.order.TakeOutOrderListAdapter;
import com.talvirio.lifeseller.util.ShareUtils;
import com.talvirio.lifeseller.widget.KProgressHUD;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 正在配送的外卖订单
 */

public class DeliveryingFragment extends BaseFragment {

    /**
     * Filled in by the view binding class and set back to null by its unbind.
     */
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    /**
     * Built on shopOrderInfos. The load callbacks change that list first and then call
     * notifyDataSetChanged.
     */
    TakeOutOrderListAdapter mAdapter;
    protected CommonEmptyView emptyView = null;
    /**
     * Order total from the last successful reload. It decides the text and visibility of the
     * parent's badge.
     */
    public int orderCount;
    /**
     * Row data shared by the adapter and the item-click handler, so a click position indexes
     * straight into it.
     */
    private List<TakeOutOrderListBean> shopOrderInfos = new ArrayList<>();
    //进度框
    KProgressHUD hud = null;
    TimePickerView timePickerView = null;
    //记录进度条是否已经显示
    private boolean ishud = false;
    /**
     * True from initUI until onDestroyView. lazyLoad does nothing while it is false.
     */
    private boolean isPrepared;
    /**
     * Page number sent as pageNow. getData resets it to 1, loadData increases it, and a failed
     * loadData steps it back.
     */
    private int mPage = 1;

    /**
     * Builds the fragment with an empty arguments bundle.
     */
    public static DeliveryingFragment newInstance() {
        Bundle args = new Bundle();
        DeliveryingFragment fragment = new DeliveryingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_today_order;
    }

    /**
     * Runs only when the views are ready and the fragment is visible. It builds the progress
     * dialog once per visible period, because ishud is cleared when the page is hidden, and then
     * reloads the first page.
     */
    @Override
    protected void lazyLoad() {
        if (!isPrepared || !isVisible) {
            return;
        }
        if (!ishud) {
            ishud = true;
            // Any exception while building the dialog is swallowed and hud keeps its previous
            // value, so the load below still runs.
            try {
                hud = KProgressHUD.create(getActivity())
                        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                        .setLabel(" 加载中... ")
                        .setCancellable(true);
            } catch (Exception e) {
            }
        }
        getData(false);
    }

    /**
     * Sets up the list and refresh layout first, then marks the fragment ready, so the lazyLoad
     * call below can fetch data if the page is already visible.
     */
    @Override
    public void initUI(View rootView, Bundle savedInstanceState) {
        super.initUI(rootView, savedInstanceState);
        initXrv();
        isPrepared = true;
        lazyLoad();
    }

    private void initXrv() {
        shopOrderInfos = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mAdapter = new TakeOutOrderListAdapter(TakeOutOrderListAdapter.OrderListType.Delivery, shopOrderInfos);
        recyclerView.setAdapter(mAdapter);

        // The empty view shows Loading until the first response, NoData after a successful reload,
        // and Error after a failed one.
        emptyView = new CommonEmptyView(mContext);
        emptyView.setState(CommonEmptyView.StateEnum.Loading);
        // Retry returns to the loading state and starts the refresh layout, whose onRefresh calls
        // getData(true).
        emptyView.setOnClickRetryListener(v -> {
            emptyView.setState(CommonEmptyView.StateEnum.Loading);
            srlRefresh.autoRefresh();
        });
        mAdapter.setEmptyView(emptyView);

        // Pulling down reloads page one; pulling up fetches the next page.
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
            Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
            intent.putExtra("orderId", shopOrderInfos.get(position).getOrderId());
            startActivity(intent);
        });
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(llm);
        recyclerView.setHasFixedSize(true);
    }

    /**
     * When the page is hidden, closes the progress dialog and clears ishud, so the next lazyLoad
     * builds a new one.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser && hud != null) {
            hud.dismiss();
            ishud = false;
        }
    }

    /**
     * Always requests page 1 and, on a qualifying response, replaces the whole list with it. Sends
     * nothing when srlRefresh is null.
     */
    private void getData(boolean isRefresh) {
        if (isRefresh) {
            mPage = 1;
        }
        mPage = 1;
        if (srlRefresh == null) return;
        // Turns load-more back on, since a short earlier page may have switched it off.
        srlRefresh.setNoMoreData(false);
        try {
            JSONObject data = new JSONObject();
            // sellInfoId comes from the cached sellId. The page size of 10 is also the limit used
            // below to spot the last page.
            data.put("sellInfoId", ShareUtils.getInstance().getCache("sellId"));
            data.put("pageNow", mPage);
            data.put("pageSize", "10");
            data.put("doingOrderType", "2");
            BaseCostApi.getInstance().getDiffDoingOrders(data, new BaseCostApi.BaseCostApiCallBack() {

                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Serializable bean) {
                    DiffDoingOrdersBean diffDoingOrdersBean = (DiffDoingOrdersBean) bean;
                    if (hud != null) {
                        hud.dismiss();
                    }
                    if (srlRefresh != null) {
                        srlRefresh.finishLoadMore();
                        srlRefresh.finishRefresh();
                    }
                    // Only a response with info 100 and a non-null obj changes the list and the
                    // badge. Any other response just ends the refresh animations.
                    if (diffDoingOrdersBean.getInfo() == 100 && diffDoingOrdersBean.getObj() != null) {
                        if (recyclerView == null) return;
                        if (shopOrderInfos != null) {
                            shopOrderInfos.clear();
                        }
                        shopOrderInfos.clear();
                        shopOrderInfos.addAll(diffDoingOrdersBean.getObj().getOrderList());
                        if (mAdapter != null) {
                            mAdapter.notifyDataSetChanged();
                        }
                        if (emptyView != null) {
                            emptyView.setState(CommonEmptyView.StateEnum.NoData);
                        }
                        // A page shorter than the page size means there are no more pages. For
                        // example, 7 orders turns on no-more-data, while exactly 10 leaves
                        // load-more enabled.
                        if (diffDoingOrdersBean.getInfo() == 100 && srlRefresh != null && (diffDoingOrdersBean.getObj().getOrderList().isEmpty() || diffDoingOrdersBean.getObj().getOrderList().size() < 10)) {
                            srlRefresh.setNoMoreData(true);
                        }
                        // The badge is capped: 0 or less sets " 0 " and hides it, 150 shows "
                        // 99+", 7 shows " 7 ". The parent fragment must be an OrderManageFragment,
                        // or the cast throws.
                        orderCount = diffDoingOrdersBean.getObj().getOrderCount();
                        if (orderCount <= 0) {
                            ((OrderManageFragment) getParentFragment()).tvOrderNumber3.setText(" 0 ");
                            ((OrderManageFragment) getParentFragment()).tvOrderNumber3.setVisibility(View.INVISIBLE);
                        } else if (orderCount > 99) {
                            ((OrderManageFragment) getParentFragment()).tvOrderNumber3.setText(" 99+");
                            ((OrderManageFragment) getParentFragment()).tvOrderNumber3.setVisibility(View.VISIBLE);
                        } else {
                            ((OrderManageFragment) getParentFragment()).tvOrderNumber3.setText(" " + orderCount + " ");
                            ((OrderManageFragment) getParentFragment()).tvOrderNumber3.setVisibility(View.VISIBLE);
                        }
                    }
                }

                // A failed reload keeps the current rows and switches the empty view to its error
                // state, which offers retry.
                @Override
                public void onError(Throwable e) {
                    if (hud != null) {
                        hud.dismiss();
                    }
                    if (srlRefresh != null) {
                        srlRefresh.finishLoadMore();
                        srlRefresh.finishRefresh();
                    }
                    if (emptyView != null) {
                        emptyView.setState(CommonEmptyView.StateEnum.Error);
                    }
                }

                // Closes the progress dialog once the request stream ends.
                @Override
                public void onComplete() {
                    if (hud != null) {
                        hud.dismiss();
                    }
                }
            });

        } catch (JSONException e) {
            // When the JSON cannot be built, no request is sent, so the dialog and refresh
            // animations are closed here instead.
            if (hud != null) {
                hud.dismiss();
            }
            e.printStackTrace();
            if (srlRefresh != null) {
                srlRefresh.finishLoadMore();
                srlRefresh.finishRefresh();
            }
        }
    }

    /**
     * Increases mPage before building the request, so it asks for the page after the last one
     * loaded; after a reload mPage goes from 1 to 2.
     */
    private void loadData() {
        mPage++;
        try {
            JSONObject data = new JSONObject();
            data.put("sellInfoId", ShareUtils.getInstance().getCache("sellId"));
            data.put("pageNow", mPage);
            data.put("pageSize", "10");
            data.put("doingOrderType", "2");
            BaseCostApi.getInstance().getDiffDoingOrders(data, new BaseCostApi.BaseCostApiCallBack() {

                @Override
                public void onSubscribe(Disposable d) {
                    // Toggles the progress dialog: closes it if it is showing, otherwise shows it.
                    if (hud != null && hud.isShowing()) {
                        hud.dismiss();
                    } else if (hud != null) {
                        hud.show();
                    }
                }

                @Override
                public void onNext(Serializable bean) {
                    DiffDoingOrdersBean diffDoingOrdersBean = (DiffDoingOrdersBean) bean;
                    if (hud != null) {
                        hud.dismiss();
                    }
                    if (srlRefresh != null) {
                        srlRefresh.finishLoadMore();
                        srlRefresh.finishRefresh();
                    }
                    // Appends only non-empty pages with info 100, so rows already loaded stay in
                    // place.
                    if (diffDoingOrdersBean.getInfo() == 100 && diffDoingOrdersBean.getObj() != null && diffDoingOrdersBean.getObj().getOrderList().size() > 0) {
                        if (mAdapter == null && recyclerView == null) return;
                        shopOrderInfos.addAll(diffDoingOrdersBean.getObj().getOrderList());
                        mAdapter.notifyDataSetChanged();
                    }
                    // Uses the same last-page rule as getData: fewer than 10 rows stops further
                    // load-more.
                    if (diffDoingOrdersBean.getInfo() == 100 && srlRefresh != null && diffDoingOrdersBean.getObj() != null && (diffDoingOrdersBean.getObj().getOrderList().isEmpty() || diffDoingOrdersBean.getObj().getOrderList().size() < 10)) {
                        srlRefresh.setNoMoreData(true);
                    }

                }

                @Override
                public void onError(Throwable e) {
                    if (hud != null) {
                        hud.dismiss();
                    }
                    if (srlRefresh != null) {
                        srlRefresh.finishLoadMore();
                        srlRefresh.finishRefresh();
                    }
                    // Steps the page back so the next pull-up asks for the same page again; a
                    // failed page 3 leaves mPage at 2.
                    mPage--;
                }

                @Override
                public void onComplete() {

                }
            });
        } catch (JSONException e) {
            if (hud != null) {
                hud.dismiss();
            }
            e.printStackTrace();
            if (srlRefresh != null) {
                srlRefresh.finishLoadMore();
                srlRefresh.finishRefresh();
            }
        }
    }

    /**
     * Reloads page 1 each time the fragment resumes, without lazyLoad's visibility check. Only
     * getData's null check on srlRefresh guards this call.
     */
    @Override
    public void onResume() {
        super.onResume();
        getData(false);
    }

    /**
     * Clears isPrepared so lazyLoad does nothing until initUI runs again.
     */
    @Override
    public void onDestroyView() {
        isPrepared = false;
        super.onDestroyView();

    }
}

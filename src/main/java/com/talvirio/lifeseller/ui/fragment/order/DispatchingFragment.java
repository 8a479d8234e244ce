/*
 * Shows a paged, pull-to-refresh list of in-progress take-out orders and copies the server's order
 * count into a badge on the parent OrderManageFragment. initUI builds the list, adapter and empty
 * view, marks the fragment prepared and calls lazyLoad, which fetches only once the views exist
 * and the page is visible. getData reloads page 1 into the shared shopOrderInfos list and loadData
 * appends the next page. Both share mPage, the adapter and the refresh layout, whose refresh and
 * load-more gestures call them. Tapping a row opens OrderDetailActivity with that row's order id.
 */
package com.talvirio.lifeseller.ui.fragment.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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

public class DispatchingFragment extends BaseFragment {

    public static DispatchingFragment newInstance() {
        Bundle bundle = new Bundle();
        DispatchingFragment fragment = new DispatchingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Last order total reported by the server; getData turns it into the parent's badge text.
     */
    public int orderCount;

    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    protected CommonEmptyView emptyView = null;
    TakeOutOrderListAdapter mAdapter;
    /**
     * The adapter is built over this list in initXrv, so later loads change it in place with
     * clear/addAll and then call notifyDataSetChanged.
     */
    private List<TakeOutOrderListBean> shopOrderInfos = new ArrayList<>();
    /**
     * True only between initUI and onDestroyView, so lazyLoad never fetches into views that are
     * not built.
     */
    private boolean isPrepared;
    /**
     * Limits HUD creation to once per visible period; it is cleared in setUserVisibleHint when the
     * page is hidden.
     */
    private boolean ishud = false;
    /**
     * 1-based page number shared by getData, which resets it to 1, and loadData, which steps it
     * forward and back.
     */
    private int mPage = 1;
    /**
     * Stays null if creation in lazyLoad throws, so every use is null-checked.
     */
    KProgressHUD hud = null;

    @Override
    protected void lazyLoad() {
        // Both flags must hold: the call from initUI fetches only if the page is already visible.
        if (isPrepared && isVisible) {
            if (!ishud) {
                ishud = true;
                // A failure while building the HUD is swallowed and leaves hud null.
                try {
                    hud = KProgressHUD.create(getActivity())
                            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                            .setLabel(" 加载中... ")
                            .setCancellable(true);
                } catch (Exception e) {
                }
            }

            // Not gated by ishud, so every qualifying lazyLoad call fetches page 1 again.
            getData(false);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_today_order;
    }

    @Override
    public void initUI(View view, Bundle savedInstanceState) {
        super.initUI(view, savedInstanceState);
        // Views and adapter must exist before isPrepared is set and lazyLoad runs.
        initXrv();
        isPrepared = true;
        lazyLoad();
    }

    private void initXrv() {
        shopOrderInfos = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new TakeOutOrderListAdapter(TakeOutOrderListAdapter.OrderListType.Dispatching, shopOrderInfos);
        recyclerView.setAdapter(mAdapter);
        // The empty view starts in Loading, and getData switches it to NoData or Error. Retry puts
        // it back to Loading and starts a refresh, which reaches getData through onRefresh below.
        emptyView = new CommonEmptyView(mContext);
        emptyView.setState(CommonEmptyView.StateEnum.Loading);
        emptyView.setOnClickRetryListener(retryView -> {
            emptyView.setState(CommonEmptyView.StateEnum.Loading);
            srlRefresh.autoRefresh();
        });
        mAdapter.setEmptyView(emptyView);

        SmartRefreshLayoutHelper
                .INSTANCE
                .bind(srlRefresh)
                .setRefreshListener(new SmartRefreshLayoutHelper.SmartRefreshCallback() {
                    @Override
                    public void onRefresh() {
                        getData(true);
                    }

                    @Override
                    public void onLoadMore() {
                        loadData();
                    }
                });

        // position indexes shopOrderInfos directly, which matches the rows because the adapter is
        // built over that list.
        mAdapter.setOnItemClickListener((adapter1, view, position) -> {
            Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
            intent.putExtra("orderId", shopOrderInfos.get(position).getOrderId());
            startActivity(intent);
        });
        // Replaces the layout manager set earlier in this method with another vertical one built
        // from the activity.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setHasFixedSize(true);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hiding the page dismisses the HUD and clears ishud, so the next lazyLoad builds a new
        // one.
        if (!isVisibleToUser) {
            if (hud != null) {
                hud.dismiss();
                ishud = false;
            }
        }
    }

    /**
     * 获取数据
     */
    private void getData(boolean isRefresh) {
        // The next line resets mPage unconditionally, so every call requests page 1 whatever
        // isRefresh is.
        if (isRefresh) mPage = 1;
        mPage = 1;
        // With no bound refresh layout no request is sent. Otherwise the no-more-data flag is
        // cleared so load-more works again after a reload.
        if (srlRefresh == null) {
            return;
        } else {
            srlRefresh.setNoMoreData(false);
        }
        try {
            JSONObject jsonObject = new JSONObject();
            // Seller id from the cache, 10 rows per page. loadData sends the same doingOrderType,
            // so both methods page through the same set.
            jsonObject.put("sellInfoId", ShareUtils.getInstance().getCache("sellId"));
            jsonObject.put("pageNow", mPage);
            jsonObject.put("pageSize", "10");
            jsonObject.put("doingOrderType", "1");

            BaseCostApi.getInstance().getDiffDoingOrders(jsonObject, new BaseCostApi.BaseCostApiCallBack() {

                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Serializable response) {
                    DiffDoingOrdersBean base = (DiffDoingOrdersBean) response;
                    if (hud != null) {
                        hud.dismiss();
                    }
                    if (srlRefresh != null) {
                        srlRefresh.finishLoadMore();
                        srlRefresh.finishRefresh();
                    }
                    // Only info code 100 updates the list; any other code leaves the list and
                    // empty view as they were.
                    if (base.getInfo() == 100) {
                        if (base.getObj() != null) {
                            // Returns if the list view is gone, leaving the data and the badge
                            // untouched.
                            if (recyclerView == null) return;
                            if (shopOrderInfos != null)
                                shopOrderInfos.clear();
                            shopOrderInfos.clear();
                            // Replaces the contents in place. Example: a first page of 7 orders is
                            // fewer than 10, so no-more-data is set; a full page of 10 keeps
                            // load-more enabled.
                            shopOrderInfos.addAll(base.getObj().getOrderList());
                            if (mAdapter != null) mAdapter.notifyDataSetChanged();
                            if (emptyView != null)
                                emptyView.setState(CommonEmptyView.StateEnum.NoData);
                            if (base.getInfo() == 100 && srlRefresh != null && (base.getObj().getOrderList().isEmpty() || base.getObj().getOrderList().size() < 10)) {
                                srlRefresh.setNoMoreData(true);
                            }
                            // Badge mapping: 0 or less shows " 0 " hidden, 5 shows " 5 ", 150
                            // shows " 99+". The casts require the parent fragment to be an
                            // OrderManageFragment, or a ClassCastException is thrown.
                            orderCount = base.getObj().getOrderCount();
                            if (orderCount <= 0) {
                                ((OrderManageFragment) getParentFragment()).tvOrderNumber2.setText(" 0 ");
                                ((OrderManageFragment) getParentFragment()).tvOrderNumber2.setVisibility(View.INVISIBLE);
                            } else if (orderCount > 99) {
                                ((OrderManageFragment) getParentFragment()).tvOrderNumber2.setText(" 99+");
                                ((OrderManageFragment) getParentFragment()).tvOrderNumber2.setVisibility(View.VISIBLE);
                            } else {
                                ((OrderManageFragment) getParentFragment()).tvOrderNumber2.setText(" " + orderCount + " ");
                                ((OrderManageFragment) getParentFragment()).tvOrderNumber2.setVisibility(View.VISIBLE);
                            }
                        }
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
                    if (emptyView != null)
                        emptyView.setState(CommonEmptyView.StateEnum.Error);
                }

                @Override
                public void onComplete() {
                    if (hud != null) {
                        hud.dismiss();
                    }
                }
            });
        } catch (JSONException e) {
            if (hud != null) {
                hud.dismiss();
            }
            // Reached only if building the request fails. No request is sent, and both indicators
            // are stopped so they do not keep spinning.
            e.printStackTrace();
            if (srlRefresh != null) {
                srlRefresh.finishLoadMore();
                srlRefresh.finishRefresh();
            }
        }

    }

    /**
     * Load-more requests the next page and appends it. mPage is incremented before the request and
     * rolled back if the request returns an error.
     */
    private void loadData() {
        mPage++;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("sellInfoId", ShareUtils.getInstance().getCache("sellId"));
            jsonObject.put("pageNow", mPage);
            jsonObject.put("pageSize", "10");
            jsonObject.put("doingOrderType", "1");

            BaseCostApi.getInstance().getDiffDoingOrders(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
                @Override
                public void onSubscribe(Disposable d) {
                    // Toggles the HUD: dismisses it if it is showing, otherwise shows it.
                    if (hud != null && hud.isShowing()) {
                        hud.dismiss();
                    } else if (hud != null) {
                        hud.show();
                    }
                }

                @Override
                public void onNext(Serializable response) {
                    DiffDoingOrdersBean base = (DiffDoingOrdersBean) response;
                    if (hud != null) {
                        hud.dismiss();
                    }
                    if (srlRefresh != null) {
                        srlRefresh.finishLoadMore();
                        srlRefresh.finishRefresh();
                    }
                    if (base.getInfo() == 100) {
                        if (base.getObj() != null) {
                            // An empty page appends nothing and leaves the list unchanged.
                            if (base.getObj().getOrderList().size() > 0) {
                                if (mAdapter == null || recyclerView == null) return;
                                shopOrderInfos.addAll(base.getObj().getOrderList());
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                    // Checked outside the append block. Example: page 3 returning 4 orders appends
                    // them and then sets no-more-data.
                    if (base.getInfo() == 100 && srlRefresh != null && base.getObj() != null && (base.getObj().getOrderList().isEmpty() || base.getObj().getOrderList().size() < 10)) {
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
                    // Example: a failed request for page 3 moves mPage back to 2, so the next
                    // load-more asks for page 3 again.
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

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Cleared before the views go away, so lazyLoad will not fetch until initUI runs again.
        isPrepared = false;
        super.onDestroyView();
    }
}

package com.talvirio.lifeseller.ui.fragment.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jaldalia.tableOrder.utils.SmartRefreshLayoutHelper;
import com.belvivia.basis.widget.CommonEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wxy.frame.AppManager;
import com.wxy.frame.utils.ToastUtils;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.fragment.BaseFragment;
import com.talvirio.lifeseller.bean.PublicEntity;
import com.talvirio.lifeseller.bean.ShopOrderEntity;
import com.talvirio.lifeseller.bean.TakeOutOrderListBean;
import com.talvirio.lifeseller.model.RefreshDineRedNumEvent;
import com.talvirio.lifeseller.model.RefreshEvent;
import com.talvirio.lifeseller.model.RefreshTakeOutRedNumEvent;
import com.talvirio.lifeseller.net.BaseCostApi;
import com.talvirio.lifeseller.ui.activity.OrderDetailActivity;
import com.talvirio.lifeseller.ui.adapter.order.DineOrderListAdapter;
import com.talvirio.lifeseller.util.ShareUtils;
import com.talvirio.lifeseller.widget.KProgressHUD;
import com.talvirio.lifeseller.widget.alertdialog.AlertDialog;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description:堂食外卖接单
 */

public class DineReceivingOrderFragment extends BaseFragment {
    /**
     * Bound by ButterKnife in onCreateView and nulled by the binding's unbind.
     */
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    DineOrderListAdapter mAdapter;
    protected CommonEmptyView emptyView = null;
    KProgressHUD hud = null;
    private List<TakeOutOrderListBean> shopOrderInfos;
    private boolean ishud = false;

    private int mPage = 1;
    private boolean isPrepared;

    /**
     * Builds the fragment with an empty arguments bundle; no parameters are passed in.
     */
    public static DineReceivingOrderFragment newInstance() {
        Bundle args = new Bundle();
        DineReceivingOrderFragment fragment = new DineReceivingOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_today_order;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    protected void lazyLoad() {

        // Loads only after initUI has set isPrepared and while the fragment is flagged visible, so
        // neither an early visibility change nor a hidden fragment starts a request.
        if (!isPrepared || !isVisible) return;
        // ishud lets the loading HUD be built once per visible period; setUserVisibleHint clears
        // it when the fragment is hidden. The HUD is only created here, not shown.
        if (!ishud) {
            ishud = true;

            try {
                hud = KProgressHUD.create(getActivity())
                        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                        .setLabel("加载中... ")
                        .setCancellable(true);
            } catch (Exception e) {

            }
        }
        // Without a cached registrationId all cached values are cleared, the login route is opened
        // and every activity is finished instead of loading orders.
        if (TextUtils.isEmpty(ShareUtils.getInstance().getCache("registrationId"))) {
            ShareUtils.getInstance().clean();
            ARouter.getInstance().build("/activity/LoginActivity").navigation();
            AppManager.getAppManager().finishAllActivity();
        } else {
            getData();
        }
    }

    @Override
    public void initUI(View view, Bundle savedInstanceState) {
        super.initUI(view, savedInstanceState);
        // Must be set before lazyLoad is called, otherwise lazyLoad returns at once and the first
        // page is never requested.
        isPrepared = true;
        lazyLoad();
        initRecycler();

    }

    private void initRecycler() {
        shopOrderInfos = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mAdapter = new DineOrderListAdapter(DineOrderListAdapter.OrderListType.Receiving, shopOrderInfos);
        recyclerView.setAdapter(mAdapter);
        emptyView = new CommonEmptyView(mContext);
        emptyView.setState(CommonEmptyView.StateEnum.Loading);
        // Retry shows the loading state again; autoRefresh ends in onRefresh, which calls getData.
        emptyView.setOnClickRetryListener(v -> {
            emptyView.setState(CommonEmptyView.StateEnum.Loading);
            srlRefresh.autoRefresh();
        });
        mAdapter.setEmptyView(emptyView);
        // 设置上下拉刷新监听
        SmartRefreshLayoutHelper.INSTANCE.bind(srlRefresh).setRefreshListener(new SmartRefreshLayoutHelper.SmartRefreshCallback() {
            @Override
            public void onRefresh() {
                getData();
            }

            @Override
            public void onLoadMore() {
                loadData();
            }
        });


        // Opens the order detail for the tapped row, passing its orderId and "refund" as the
        // string "true".
        mAdapter.setOnItemClickListener((adapter, view, position) ->
                {
                    Intent intent = new Intent(mContext, OrderDetailActivity.class);
                    intent.putExtra("orderId", shopOrderInfos.get(position).getOrderId());
                    intent.putExtra("refund", "true");
                    startActivity(intent);
                }
        );
        // Child clicks route the refuse and confirm buttons of a row to their handlers, using the
        // same position.
        mAdapter.setOnItemChildClickListener((adapter, view, position) ->
                {
                    TakeOutOrderListBean shopOrderInfo = shopOrderInfos.get(position);
                    switch (view.getId()) {
                        case R.id.tv_refuse:

                            refuseOrder(position, shopOrderInfo);

                            break;
                        case R.id.tv_confirm:
                            acceptOrder(position, shopOrderInfo);

                            break;
                    }
                }
        );
    }

    private void refuseOrder(int position, TakeOutOrderListBean shopOrderInfo) {
        new AlertDialog(getActivity()).builder().setTitle("确认拒绝接单").setPositiveButton("确认", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each confirmation builds a new HUD into the shared field; onError, onComplete
                // and a JSON failure each dismiss it.
                hud = KProgressHUD.create(getActivity())
                        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                        .setLabel("加载中...")
                        .setCancellable(true);
                hud.show();
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("orderId", shopOrderInfo.getOrderId());
                    BaseCostApi.getInstance().refuse_order(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Serializable o) {
                            PublicEntity publicEntity = (PublicEntity) o;
                            if (publicEntity.getInfo() == 100) {
                                // On info 100 the row captured at click time is
                                // removed, and both the take-out and dine-in red-number counters
                                // are told to refresh.
                                shopOrderInfos.remove(shopOrderInfo);
                                mAdapter.notifyDataSetChanged();
                                EventBus.getDefault().post(new RefreshTakeOutRedNumEvent());
                                EventBus.getDefault().post(new RefreshDineRedNumEvent());
                            } else if (publicEntity.getInfo() == 900) {
                                if (shopOrderInfos.size() >-0) {
                                    ToastUtils.showToast(publicEntity.getMsg());
                                }
                            }
                        }


                        @Override
                        public void onError(Throwable e) {

                            hud.dismiss();
                        }

                        @Override
                        public void onComplete() {

                            hud.dismiss();
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                    hud.dismiss();
                }
            }
        }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }).show();
    }

    private void acceptOrder(int position, TakeOutOrderListBean shopOrderInfo) {
        JSONObject jsonObject = new JSONObject();

        hud = KProgressHUD.create(getActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("加载中...")
                .setCancellable(true);
        hud.show();
        try {
            jsonObject.put("orderId", shopOrderInfo.getOrderId());
            BaseCostApi.getInstance().sell_get_order(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Serializable o) {
                    PublicEntity publicEntity = (PublicEntity) o;
                    if (publicEntity.getInfo() == 100) {
                        // Returns early on an empty list so remove(position) is never called on
                        // it.
                        if (shopOrderInfos.size() <= 0) return;
                        shopOrderInfos.remove(shopOrderInfo);
                        mAdapter.notifyDataSetChanged();
                        EventBus.getDefault().post(new RefreshTakeOutRedNumEvent());
                        EventBus.getDefault().post(new RefreshDineRedNumEvent());
                    } else if (publicEntity.getInfo() == 900) {
                        if (shopOrderInfos.size() > 0) {
                            ToastUtils.showToast(publicEntity.getMsg());
                        }
                    }
                }


                @Override
                public void onError(Throwable e) {

                    hud.dismiss();
                }

                @Override
                public void onComplete() {

                    hud.dismiss();
                }
            });
        } catch (JSONException e) {

            hud.dismiss();
            e.printStackTrace();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            // Clearing ishud lets the next visible lazyLoad build a fresh HUD.
            ishud = false;

        }
    }

    private void getData() {
        if (srlRefresh != null)
            srlRefresh.setNoMoreData(false);
        // A refresh always restarts at page 1 and re-enables load-more that an earlier short page
        // had turned off.
        mPage = 1;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sellInfoId", ShareUtils.getInstance().getCache("sellId"));
            jsonObject.put("pageNow", mPage);
            jsonObject.put("dishType", 0);
            // pageSize goes out as the string "10"; the size < 10 checks on the reply assume this
            // same value.
            jsonObject.put("pageSize", "10");
            BaseCostApi.getInstance().get_order_sell(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Serializable o) {
                    ShopOrderEntity shopOrderEntity = (ShopOrderEntity) o;
                    if (srlRefresh != null) {
                        srlRefresh.finishLoadMore();
                        srlRefresh.finishRefresh();
                    }
                    if (recyclerView == null) return;
                    if (shopOrderEntity.getInfo() == 100) {
                        if (shopOrderEntity.getObj() != null) {
                            // The list is replaced only when obj is non-null, so a reply without
                            // obj keeps the rows already shown.
                            shopOrderInfos.clear();

                            shopOrderInfos.addAll(shopOrderEntity.getObj());
                            if (mAdapter != null) {
                                mAdapter.notifyDataSetChanged();
                            }
                            // Switches from the initial Loading state, so an empty result shows
                            // the no-data view instead of a spinner.
                            if (null != emptyView)
                                emptyView.setState(CommonEmptyView.StateEnum.NoData);
                        }

                    }
                    if (shopOrderEntity.getInfo() == 100) {

                        if (srlRefresh != null) {
                            // A page shorter than the requested pageSize of 10 is treated as the
                            // last one. For example, 7 rows disable load-more, while exactly 10
                            // rows leave it enabled even if no further page exists.
                            if (shopOrderEntity.getObj() == null || shopOrderEntity.getObj().isEmpty()) {
                                srlRefresh.setNoMoreData(true);

                            } else if (shopOrderEntity.getObj().size() < 10) {
                                srlRefresh.setNoMoreData(true);
                            }
                        }
                    }
                }


                @Override
                public void onError(Throwable e) {
                    if (hud != null) {
                        hud.dismiss();
                    }
                    // srlRefresh and recyclerView are bound and unbound together, so a non-null
                    // recyclerView means srlRefresh is also set.
                    if (recyclerView != null) {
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
            e.printStackTrace();
            if (recyclerView != null) {
                srlRefresh.finishLoadMore();
                srlRefresh.finishRefresh();
            }
        }

    }

    /**
     * Delivered on the main thread; any RefreshEvent reloads from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(RefreshEvent event) {
        getData();
    }

    private void loadData() {
        // The page number is advanced before the request is sent; getData is the only place that
        // resets it to 1.
        mPage = mPage + 1;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sellInfoId", ShareUtils.getInstance().getCache("sellId"));
            jsonObject.put("pageNow", mPage);
            jsonObject.put("dishType", 0);
            jsonObject.put("pageSize", "10");
            BaseCostApi.getInstance().get_order_sell(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Serializable o) {
                    ShopOrderEntity shopOrderEntity = (ShopOrderEntity) o;
                    if (hud != null) {
                        hud.dismiss();
                    }
                    if (srlRefresh != null) {
                        srlRefresh.finishLoadMore();
                        srlRefresh.finishRefresh();
                    }
                    if (shopOrderEntity.getInfo() == 100) {
                        if (shopOrderEntity.getObj() != null && shopOrderEntity.getObj().size() > 0) {
                            // Appends to the current list; a null or empty page adds nothing.
                            shopOrderInfos.addAll(shopOrderEntity.getObj());
                        }
                        // The rows are already appended when the views are gone; only the redraw
                        // is skipped.
                        if (mAdapter == null || recyclerView == null) return;
                        mAdapter.notifyDataSetChanged();

                    }
                    if (shopOrderEntity.getInfo() == 100) {

                        if (srlRefresh != null) {
                            if (shopOrderEntity.getObj() == null || shopOrderEntity.getObj().isEmpty()) {
                                srlRefresh.setNoMoreData(true);

                            } else if (shopOrderEntity.getObj().size() < 10) {
                                srlRefresh.setNoMoreData(true);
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
                }

                @Override
                public void onComplete() {

                    if (hud != null) {
                        hud.dismiss();
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
            if (hud != null) {
                hud.dismiss();
            }
            if (recyclerView != null) {
                srlRefresh.finishLoadMore();
                srlRefresh.finishRefresh();
            }
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        // Registered here and unregistered in onDestroyView, so each view lifecycle registers
        // exactly once and events arrive only while the view exists.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Cleared first so lazyLoad does nothing between onDestroyView and the next initUI.
        isPrepared = false;
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}

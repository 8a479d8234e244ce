/*
 * Shows a paged, pull-to-refresh list of orders fetched with getHereDoingOrders (doingOrderType
 * "1", ten rows per page) and lets the user open an order's details or phone its customer. initUI
 * builds the list, its empty view and the refresh callbacks, then marks the fragment prepared and
 * calls lazyLoad, which fetches page one only when the fragment is both prepared and visible.
 * Pull-down goes through getData, which replaces the rows of the shared shopOrderInfos list, and
 * pull-up goes through loadData, which advances mPage and appends. The adapter was built on that
 * same list instance, so both paths change it in place and then notify the adapter.
 */
package com.talvirio.lifeseller.ui.fragment.order;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.jaldalia.tableOrder.utils.SmartRefreshLayoutHelper;
import com.belvivia.basis.widget.CommonEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.SellerApplication;
import com.talvirio.lifeseller.base.fragment.BaseFragment;
import com.talvirio.lifeseller.bean.DiffDoingOrdersBean;
import com.talvirio.lifeseller.bean.TakeOutOrderListBean;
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

import org.json.JSONException;
import org.json.JSONObject;

public class ParishFragment extends BaseFragment {
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    Unbinder unbinder;
    DineOrderListAdapter mAdapter;

    /**
     * Backing list handed to the adapter in initXrv; it is cleared and refilled rather than
     * replaced so the adapter keeps seeing the same instance, and the click handlers index into it
     * by adapter position.
     */
    private List<TakeOutOrderListBean> shopOrderInfos;
    protected CommonEmptyView emptyView = null;

    /**
     * Set in initUI after initXrv and cleared in onDestroyView, so lazyLoad does not query while
     * the views are missing.
     */
    private boolean isPrepared;//标志位，标志fragment已经初始化完成。
    /**
     * Page sent as pageNow: starts at 1, is reset to 1 on each refresh, is incremented before each
     * load-more request and is decremented again if that request errors.
     */
    private int mPage = 1;

    /**
     * Progress dialog that the request callbacks dismiss and loadData's onSubscribe may show;
     * every use is null-guarded.
     */
    KProgressHUD hud = null;
    private boolean ishud = false;

    /**
     * Creates the fragment with an empty argument bundle.
     */
    public static ParishFragment newInstance() {
        Bundle args = new Bundle();
        ParishFragment fragment = new ParishFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs only when isPrepared and the inherited isVisible flag are both true; getData(false)
     * still starts from page one.
     */
    @Override
    protected void lazyLoad() {
        if (!isPrepared || !isVisible) {
            return;
        } else {
            getData(false);
        }

    }

    @Override
    public int getLayout() {
        return R.layout.fragment_today_order;
    }

    /**
     * The list is built before isPrepared is set, so the lazyLoad call right after can use
     * recyclerView, mAdapter and srlRefresh.
     */
    @Override
    public void initUI(View mView, Bundle savedInstanceState) {
        super.initUI(mView, savedInstanceState);
        initXrv();
        isPrepared = true;
        lazyLoad();
    }

    /**
     * When the fragment is hidden, a showing progress dialog is dismissed so it does not stay over
     * another page.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser == false) {
            if (hud != null) {
                hud.dismiss();
                ishud = false;
            }
        }
    }


    /**
     * Wires a vertical DineOrderListAdapter of type Parish over shopOrderInfos, installs an empty
     * view that starts in Loading state, and routes refresh to getData(true) and load-more to
     * loadData.
     */
    private void initXrv() {
        shopOrderInfos = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        mAdapter = new DineOrderListAdapter(DineOrderListAdapter.OrderListType.Parish, shopOrderInfos);
        recyclerView.setAdapter(mAdapter);
        emptyView = new CommonEmptyView(mContext);
        emptyView.setState(CommonEmptyView.StateEnum.Loading);
        // Retry puts the empty view back into Loading and starts an automatic refresh, which
        // reaches onRefresh and so getData(true).
        emptyView.setOnClickRetryListener(view -> {
            emptyView.setState(CommonEmptyView.StateEnum.Loading);
            srlRefresh.autoRefresh();
        });
        mAdapter.setEmptyView(emptyView);
        SmartRefreshLayoutHelper.INSTANCE.bind(srlRefresh)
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
        // A row tap opens OrderDetailActivity with that row's orderId and a refund extra of
        // "true".
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(mContext, OrderDetailActivity.class);
            intent.putExtra("orderId", shopOrderInfos.get(position).getOrderId());
            intent.putExtra("refund", "true");
            startActivity(intent);
        });
        // Only the tv_call_user child is handled; it asks for confirmation before dialing the
        // order's phone number.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            TakeOutOrderListBean bean = shopOrderInfos.get(position);
            int id = view.getId();
            if (id == R.id.tv_call_user) {
                callUserPhone(bean);
            }
        });

    }

    //下拉刷新数据
    private void getData(boolean netFlag) {
        // Both flag values end on page one; clearing no-more-data lets a list that had reached its
        // last page load further again after a refresh.
        if (netFlag) {
            mPage = 1;
        }
        mPage = 1;
        if (srlRefresh != null) {
            srlRefresh.setNoMoreData(false);
        }
        try {
            // Request body: seller id read from the ShareUtils cache under "sellId", the page, a
            // page size of "10" as a string and doingOrderType "1".
            JSONObject object = new JSONObject();
            object.put("sellInfoId", ShareUtils.getInstance().getCache("sellId"));
            object.put("pageNow", mPage);
            object.put("pageSize", "10");
            object.put("doingOrderType", "1");
            BaseCostApi.getInstance().getHereDoingOrders(object, new BaseCostApi.BaseCostApiCallBack() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(Serializable value) {
                    // The cast assumes getHereDoingOrders delivers a DiffDoingOrdersBean.
                    DiffDoingOrdersBean order = (DiffDoingOrdersBean) value;
                    if (hud != null) {
                        hud.dismiss();
                    }
                    // Both finish calls run because either gesture may have started the request;
                    // this stops the header or footer animation.
                    if (srlRefresh != null) {
                        srlRefresh.finishLoadMore();
                        srlRefresh.finishRefresh();
                    }
                    // A null recyclerView means the view was unbound after the request went out,
                    // so the result is dropped.
                    if (recyclerView == null) {
                        return;
                    }
                    // Only info 100 with a non-null obj replaces the rows; any other response
                    // leaves the current rows on screen. The empty view moves to NoData so an
                    // empty result shows no-data instead of the loading state.
                    if (order.getInfo() == 100) {
                        if (order.getObj() != null) {
                            shopOrderInfos.clear();
                            shopOrderInfos.addAll(order.getObj().getOrderList());

                            if (mAdapter != null) {
                                mAdapter.notifyDataSetChanged();
                            }

                            if (emptyView != null) {
                                emptyView.setState(CommonEmptyView.StateEnum.NoData);
                            }
                        }
                    }

                    // A short page ends paging: 7 rows on page one disables further load-more,
                    // while exactly 10 keeps it enabled.
                    if (order.getInfo() == 100 && order.getObj() != null) {
                        if (srlRefresh != null) {
                            if (order.getObj().getOrderList().isEmpty()) {
                                srlRefresh.setNoMoreData(true);
                            } else {
                                if (order.getObj().getOrderList().size() < 10) {
                                    srlRefresh.setNoMoreData(true);
                                }
                            }
                        }

                    }
                }

                // A failed refresh stops the animations and switches the empty view to Error,
                // whose retry starts a new refresh; existing rows stay.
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

                @Override
                public void onComplete() {
                    if (hud != null) {
                        hud.dismiss();
                    }
                }

            });
        } catch (JSONException e) {
            // A JSONException can only come from building the request body; the animations are
            // stopped so the list is not left spinning.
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


    //上拉加载数据
    private void loadData() {
        // The page advances before the request is built, so with mPage at 1 this asks for pageNow
        // 2.
        mPage++;
        try {
            JSONObject object = new JSONObject();
            object.put("sellInfoId", ShareUtils.getInstance().getCache("sellId"));
            object.put("pageNow", mPage);
            object.put("pageSize", "10");
            object.put("doingOrderType", "1");
            BaseCostApi.getInstance().getHereDoingOrders(object, new BaseCostApi.BaseCostApiCallBack() {
                @Override
                public void onSubscribe(Disposable d) {
                    // Toggles the dialog: dismisses it if it is showing, otherwise shows it.
                    if (hud != null && hud.isShowing()) {
                        hud.dismiss();
                    } else if (hud != null) {
                        hud.show();
                    }
                }

                @Override
                public void onNext(Serializable value) {
                    DiffDoingOrdersBean order = (DiffDoingOrdersBean) value;
                    if (hud != null) {
                        hud.dismiss();
                    }
                    if (srlRefresh != null) {
                        srlRefresh.finishLoadMore();
                        srlRefresh.finishRefresh();
                    }
                    // Only a non-empty page with info 100 is appended, after which the adapter is
                    // told the whole set changed.
                    if (order.getInfo() == 100) {
                        if (order.getObj() != null) {
                            if (order.getObj().getOrderList().size() > 0) {
                                if (mAdapter == null && recyclerView == null) {
                                    return;
                                }
                                shopOrderInfos.addAll(order.getObj().getOrderList());
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                    // Same end rule as a refresh: fewer than 10 rows, including zero, disables
                    // further load-more.
                    if (order.getInfo() == 100 && order.getObj() != null) {
                        if (srlRefresh != null) {
                            if (order.getObj().getOrderList().isEmpty()) {
                                srlRefresh.setNoMoreData(true);
                            } else {
                                if (order.getObj().getOrderList().size() < 10) {
                                    srlRefresh.setNoMoreData(true);
                                }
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
                    // Rolls back the increment so the next pull-up asks for the failed page again;
                    // a failed page 3 leaves mPage at 2.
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
     * Shows a confirm dialog with the order's send phone; confirming builds an ACTION_CALL intent
     * for a tel: URI and starts it from the application context, which is why
     * FLAG_ACTIVITY_NEW_TASK is added.
     */
    private void callUserPhone(TakeOutOrderListBean shopOrderInfo) {
        new AlertDialog(getActivity()).builder()
                .setTitle("拨打用户电话")
                .setMsg("是否拨打:" + shopOrderInfo.getSendPhone())
                .setPositiveButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + shopOrderInfo.getSendPhone()));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // Without the CALL_PHONE grant the tap does nothing, and no permission is
                        // requested here.
                        if (ActivityCompat.checkSelfPermission(SellerApplication.context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                        SellerApplication.context.startActivity(intent);
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).show();
    }


    @Override
    public void onDestroyView() {
        // Clearing the flag keeps lazyLoad from querying until initUI runs again for a new view.
        isPrepared = false;
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}

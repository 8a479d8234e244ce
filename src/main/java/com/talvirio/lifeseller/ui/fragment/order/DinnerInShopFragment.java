/*
 * Shows orders fetched from getDoingUnderLineOrders as a paged list with pull-to-refresh and
 * load-more. initUI marks the view prepared and calls lazyLoad, which fetches page one once per
 * view. initXrv then builds the list, the adapter, the empty view and the click handlers. getData
 * reloads page one and replaces the list, while loadData requests the next page and appends it;
 * both use a page size of 10 and share mPage, shopOrderInfos, hud and the empty view. Tapping an
 * order opens its detail, and the call button dials the customer after a confirmation dialog.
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

import com.jaldalia.tableOrder.utils.SmartRefreshLayoutHelper;
import com.belvivia.basis.widget.CommonEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.SellerApplication;
import com.talvirio.lifeseller.base.fragment.BaseFragment;
import com.talvirio.lifeseller.bean.UnderWayDinnerInShopBean;
import com.talvirio.lifeseller.bean.UnderWayDinnerInShopListBean;
import com.talvirio.lifeseller.net.BaseCostApi;
import com.talvirio.lifeseller.ui.activity.GroupBuyOrderDetailActivity;
import com.talvirio.lifeseller.ui.adapter.order.GroupBuyInShopAdapter;
import com.talvirio.lifeseller.util.ShareUtils;
import com.talvirio.lifeseller.widget.KProgressHUD;
import com.talvirio.lifeseller.widget.alertdialog.AlertDialog;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 团餐订单-在店订单
 *
 */
public class DinnerInShopFragment extends BaseFragment {
    /**
     * srlRefresh and recyclerView are filled by DinnerInShopFragment_ViewBinding and set back to
     * null by its unbind, which is why the callbacks test them before use.
     */
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    /**
     * Backing list for mAdapter: getData clears and refills it, loadData appends to it, and the
     * click handlers read it by adapter position.
     */
    private List<UnderWayDinnerInShopListBean> shopOrderInfos;
    private GroupBuyInShopAdapter mAdapter;
    /**
     * 1-based page number sent as pageNow. getData sets it to 1, and loadData increments it before
     * each request and rolls it back if that request fails.
     */
    private int mPage = 1;
    /**
     * Stays null if KProgressHUD.create throws in lazyLoad, so every dismiss call first checks for
     * null.
     */
    KProgressHUD hud = null;
    /**
     * Makes sure the progress HUD is created and the first request is sent only once per view,
     * however often lazyLoad runs. onDestroyView clears it so a recreated view loads again.
     */
    private boolean ishud = false;

    /**
     * Placeholder handed to the adapter. It starts as Loading, becomes NoData after a first page
     * with info 100, and becomes Error when the first-page request fails; loadData never changes
     * it.
     */
    protected CommonEmptyView emptyView = null;

    @Override
    public int getLayout() {
        // The layout must contain views with ids srl_refresh and recyclerview, because the view
        // binding requires both.
        return R.layout.fragment_today_order;
    }

    /**
     * Set by initUI and cleared by onDestroyView; lazyLoad does nothing while it is false, so no
     * request runs before the views are bound.
     */
    private boolean isPrepared;

    @Override
    protected void lazyLoad() {
        // Both conditions are needed: isPrepared means initUI has run, and isVisible, inherited
        // from BaseFragment, must also hold.
        if (isPrepared && isVisible) {
            if (!ishud) {
                ishud = true;
                // A failure to create the HUD is swallowed and hud stays null; loading continues
                // without it.
                try {
                    hud = KProgressHUD.create(getActivity())
                            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                            .setLabel(" 加载中... ")
                            .setCancellable(true);
                } catch (Exception ex) {

                }
                // The first load goes through the same path as a pull-down refresh and replaces
                // the list with page one.
                getData(false);
            }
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
        mAdapter = new GroupBuyInShopAdapter(shopOrderInfos);
        recyclerView.setAdapter(mAdapter);
        emptyView = new CommonEmptyView(mContext);
        emptyView.setState(CommonEmptyView.StateEnum.Loading);
        // Retry puts the placeholder back into Loading and triggers the layout's refresh, so
        // reloading uses the same onRefresh path as a pull-down.
        emptyView.setOnClickRetryListener(v -> {
            emptyView.setState(CommonEmptyView.StateEnum.Loading);
            srlRefresh.autoRefresh();
        });
        mAdapter.setEmptyView(emptyView);
        // Pull-down reloads page one through getData(true); load-more fetches the following page
        // through loadData.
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
            // The position is used as an index into shopOrderInfos, and the order number reaches
            // the detail screen under the extra key "orderId".
            intent.putExtra("orderId", shopOrderInfos.get(position).getOrderNo());
            startActivity(intent);
        });

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            UnderWayDinnerInShopListBean bean = shopOrderInfos.get(position);

            // Only the tv_call_user child view is handled; clicks on other child views are
            // ignored.
            switch (view.getId()) {
                case R.id.tv_call_user:
                    //拨打用户电话
                    callUserPhone(bean);
                    break;
            }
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
            // mPage was just set to 1, so pageNow is always 1 here; pageSize is sent as the string
            // "10".
            object.put("pageNow", mPage);
            object.put("pageSize", "10");
            BaseCostApi.getInstance().getDoingUnderLineOrders(object, new BaseCostApi.BaseCostApiCallBack() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Serializable result) {
                    UnderWayDinnerInShopBean underWayDinnerInShopBean = (UnderWayDinnerInShopBean) result;
                    if (hud != null) {
                        hud.dismiss();
                    }
                    // Both the refresh and the load-more indicators are stopped, whichever gesture
                    // started the request.
                    if (srlRefresh != null) {
                        srlRefresh.finishLoadMore();
                        srlRefresh.finishRefresh();
                    }
                    // unbind nulls recyclerView, so a response that arrives after the view is gone
                    // is dropped here, after the indicators have been stopped.
                    if (recyclerView == null) return;
                    // Only info equal to 100 replaces the list; any other value leaves the current
                    // rows and the placeholder state untouched.
                    if (underWayDinnerInShopBean.getInfo() == 100) {
                        shopOrderInfos.clear();
                        shopOrderInfos.addAll(underWayDinnerInShopBean.getObj());
                        if (mAdapter != null) {
                            mAdapter.notifyDataSetChanged();
                        }
                        if (emptyView != null) {
                            emptyView.setState(CommonEmptyView.StateEnum.NoData);
                        }
                    }
                    if (srlRefresh == null) return;
                    if (underWayDinnerInShopBean.getInfo() == 100) {
                        // A page shorter than the page size of 10 is taken as the last one. With 7
                        // orders returned, setNoMoreData(true) turns off load-more until the next
                        // getData clears it.
                        if (underWayDinnerInShopBean.getObj().isEmpty() || underWayDinnerInShopBean.getObj().size() < 10) {
                            srlRefresh.setNoMoreData(true);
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
                    // A failed first-page request shows the Error placeholder, whose retry click
                    // listener starts a refresh.
                    if (emptyView != null) {
                        emptyView.setState(CommonEmptyView.StateEnum.Error);
                    }
                }

                @Override
                public void onComplete() {
                    // hud is dismissed here as well as in onNext and onError, so it goes away on
                    // whichever signal comes.
                    if (hud != null) {
                        hud.dismiss();
                    }
                }
            });
        } catch (JSONException e) {
            // No request is sent when building the body fails; stopping the indicators keeps the
            // layout from remaining in its refreshing state.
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

    private void loadData() {
        // Incremented before the request so that pageNow names the next page: after page 1, the
        // request asks for page 2.
        mPage++;
        try {
            JSONObject object = new JSONObject();
            object.put("sellId", ShareUtils.getInstance().getCache("sellId"));
            object.put("pageNow", mPage);
            object.put("pageSize", "10");
            BaseCostApi.getInstance().getDoingUnderLineOrders(object, new BaseCostApi.BaseCostApiCallBack() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Serializable result) {
                    UnderWayDinnerInShopBean underWayDinnerInShopBean = (UnderWayDinnerInShopBean) result;
                    if (hud != null) {
                        hud.dismiss();
                    }
                    if (srlRefresh != null) {
                        srlRefresh.finishLoadMore();
                        srlRefresh.finishRefresh();
                    }
                    // Only a non-empty page with info 100 is appended, and the existing rows are
                    // kept, unlike in getData.
                    if (underWayDinnerInShopBean.getInfo() == 100 && underWayDinnerInShopBean.getObj() != null && underWayDinnerInShopBean.getObj().size() > 0) {
                        if (mAdapter == null && recyclerView == null) return;
                        shopOrderInfos.addAll(underWayDinnerInShopBean.getObj());
                        mAdapter.notifyDataSetChanged();
                    }
                    if (srlRefresh == null) return;
                    // This is the same last-page rule as in getData: fewer than 10 orders sets no
                    // more data.
                    if (underWayDinnerInShopBean.getInfo() == 100 && underWayDinnerInShopBean.getObj() != null) {
                        if (underWayDinnerInShopBean.getObj().isEmpty() || underWayDinnerInShopBean.getObj().size() < 10) {
                            srlRefresh.setNoMoreData(true);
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
                    // Undoes the increment so the next load-more asks for the same page again; a
                    // failure on page 3 leaves mPage at 2.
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

    private void callUserPhone(UnderWayDinnerInShopListBean shopListBean) {
        // The number is shown in a confirmation dialog before any call is placed.
        new AlertDialog(getActivity()).builder().setTitle("拨打用户电话")
                .setMsg("是否拨打:" + shopListBean.getUserPhone())
                .setPositiveButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // ACTION_CALL dials directly rather than opening the dialer, and it needs
                        // the CALL_PHONE permission.
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + shopListBean.getUserPhone()));
                        // The intent is started from SellerApplication.context rather than from an
                        // activity, and Android requires FLAG_ACTIVITY_NEW_TASK for that.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // Without a granted CALL_PHONE permission the click just returns; no
                        // permission is requested here.
                        if (ActivityCompat.checkSelfPermission(SellerApplication.context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                        SellerApplication.context.startActivity(intent);
                    }
                }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }).show();
    }

    @Override
    public void onDestroyView() {
        // Clearing the flag stops lazyLoad from issuing a request after the views are unbound;
        // initUI sets it again for the next view.
        isPrepared = false;
        ishud = false;
        super.onDestroyView();
    }
}

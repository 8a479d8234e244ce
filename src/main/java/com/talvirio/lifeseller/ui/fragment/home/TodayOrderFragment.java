/*
 * Shows a paged list of the seller's orders for one dish type and lets the seller accept or refuse
 * each one. Nothing is fetched until initUI has set isPrepared and the fragment is visible. Pull
 * to refresh, the empty view's retry and a RefreshEvent all reload page 1 through getData, while
 * load-more appends the next page through loadData. Accepting or refusing sends the order id,
 * removes the row on code 100 and posts RefreshTakeOutRedNumEvent. The adapter holds the same list
 * instance, so every change is made in place and followed by notifyDataSetChanged.
 */
package com.talvirio.lifeseller.ui.fragment.home;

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
import com.talvirio.lifeseller.model.RefreshEvent;
import com.talvirio.lifeseller.model.RefreshTakeOutRedNumEvent;
import com.talvirio.lifeseller.net.BaseCostApi;
import com.talvirio.lifeseller.ui.activity.OrderDetailActivity;
import com.talvirio.lifeseller.ui.adapter.order.TakeOutOrderListAdapter;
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

public class TodayOrderFragment extends BaseFragment {
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    /**
     * Backing list shared by reference with mAdapter; it is created in initRecycler, and getData
     * and loadData mutate it in place instead of replacing it.
     */
    private List<TakeOutOrderListBean> shopOrderInfos;
    TakeOutOrderListAdapter mAdapter;
    protected CommonEmptyView emptyView = null;
    /**
     * Loading indicator; accepting or refusing builds a new one and overwrites this field, so
     * every callback dismisses whichever indicator is current.
     */
    KProgressHUD hud = null;
    private int dishType;
    /**
     * Set once an indicator has been built in lazyLoad; setUserVisibleHint clears it when the tab
     * is hidden, so the next visible load builds a fresh one.
     */
    private boolean ishud = false;
    private String mTitle;
    /**
     * Last page requested; getData resets it to 1 and loadData advances it, stepping back if that
     * request fails.
     */
    private int mPage = 1;
    private boolean isPrepared;
    /**
     * Stores dishType in the arguments so initData can read it back after the fragment is
     * recreated.
     */
    public static TodayOrderFragment newInstance(int dishType) {
        Bundle bundle=new Bundle();
        TodayOrderFragment fragment = new TodayOrderFragment();
        bundle.putInt("dishType",dishType);
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * 得到实例
     */
    public static TodayOrderFragment getInstance(String title) {
        // Sets no arguments, so initData falls back to dishType 1 for fragments made here.
        TodayOrderFragment sf = new TodayOrderFragment();
        sf.mTitle = title;

        return sf;
    }

    @Override
    protected void lazyLoad() {
        // Both conditions must hold: isPrepared is only true between initUI and onDestroyView, and
        // isVisible comes from the base class.
        if (!isPrepared || !isVisible) {
            return;
        }
        // Only builds the indicator and does not show it, so later callbacks check hud for null
        // before dismissing it.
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

        String registrationId = ShareUtils.getInstance().getCache("registrationId");

        //If registration_id is empty, jump to login page
        if (TextUtils.isEmpty(registrationId)) {
            ShareUtils.getInstance().clean();
            ARouter.getInstance().build("/activity/LoginActivity")
                    .navigation();

            AppManager.getAppManager().finishAllActivity();
        } else {
            getData();
        }
    }


    @Override
    public void initData() {
        super.initData();
        // Defaults to 1 both when there are no arguments and when the key is absent.
        dishType =getArguments() != null ? getArguments().getInt("dishType",1) : 1;
    }

    /**
     * 控件初始化设置
     */
    @Override
    public void initUI(View view, Bundle savedInstanceState) {
        super.initUI(view, savedInstanceState);
        // 标志位，标志已经初始化完成
        isPrepared = true;
        lazyLoad();
        initRecycler();
    }

    private void initRecycler() {
        // The adapter receives this exact instance, which is why later code clears and fills it
        // rather than assigning a new list.
        shopOrderInfos = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mAdapter=new TakeOutOrderListAdapter(TakeOutOrderListAdapter.OrderListType.Receiving, shopOrderInfos);
        recyclerView.setAdapter(mAdapter);

        emptyView = new CommonEmptyView(mContext);
        emptyView.setState(CommonEmptyView.StateEnum.Loading);
        // Retry shows the loading state again and triggers autoRefresh, which reaches getData
        // through the onRefresh callback registered below.
        emptyView.setOnClickRetryListener(v -> {
            emptyView.setState(CommonEmptyView.StateEnum.Loading);
            srlRefresh.autoRefresh();
        });
        mAdapter.setEmptyView(emptyView);

        SmartRefreshLayoutHelper.INSTANCE.bind(srlRefresh)
                .setRefreshListener(new SmartRefreshLayoutHelper.SmartRefreshCallback() {
                    // A refresh always restarts from page 1.
                    @Override
                    public void onRefresh() {
                        getData();
                    }

                    // Load-more requests the page after mPage and appends it.
                    @Override
                    public void onLoadMore() {
                        loadData();
                    }
                });

        mAdapter.setOnItemClickListener((adapter,view,position)->{
            // Opens the detail screen for the tapped order and always passes refund as the string
            // "true".
            Intent intent = new Intent(mContext, OrderDetailActivity.class);
            intent.putExtra("orderId", shopOrderInfos.get(position).getOrderId());
            intent.putExtra("refund", "true");
            startActivity(intent);
        });

        mAdapter.setOnItemChildClickListener((adapter,view,position)->{
            // The row is read at click time; the callbacks later remove this same row.
            TakeOutOrderListBean orderInfo = shopOrderInfos.get(position);
            switch (view.getId()){
                case R.id.tv_refuse://reject order
                    refuseOrder(position, orderInfo);
                    break;
                case R.id.tv_confirm://confirm order
                    acceptOrder(position,orderInfo);
                    break;
            }
        });
    }

    private void refuseOrder(int position, TakeOutOrderListBean shopOrderInfo) {
        new AlertDialog(getActivity()).builder()
                .setTitle("确认拒绝接单")
                .setPositiveButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The request is sent only after the user confirms, and this indicator
                        // replaces any earlier one held in hud.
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
                                public void onError(Throwable e) {
                                    hud.dismiss();
                                }

                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(Serializable t) {
                                    PublicEntity publicEntity = (PublicEntity) t;
                                    // Code 100 removes the order with List.remove(Object), which
                                    // matches by equals rather than by the clicked position, so
                                    // shifts in the list since the click do not change which row
                                    // goes.
                                    if (publicEntity.getInfo() == 100) {
                                        shopOrderInfos.remove(shopOrderInfo);
                                        mAdapter.notifyDataSetChanged();
                                        // Tells other subscribers that the order counts have
                                        // changed.
                                        EventBus.getDefault().post(new RefreshTakeOutRedNumEvent());
                                    } else if (publicEntity.getInfo() == 900) {
                                        // Code 900 shows the server message, but only while the
                                        // list still has rows.
                                        if (shopOrderInfos.size()<=0)
                                            return;
                                        ToastUtils.showToast(publicEntity.getMsg());
                                    }
                                }

                                @Override
                                public void onComplete() {
                                    hud.dismiss();
                                }
                            });
                        } catch (JSONException e) {
                            // If the request body cannot be built, the call is never made, so the
                            // indicator is dismissed here instead of in onComplete.
                            e.printStackTrace();
                            hud.dismiss();
                        }
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).show();
    }

    //Order confirmation
    private void acceptOrder(int position,TakeOutOrderListBean shopOrderInfo) {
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
                public void onError(Throwable e) {
                    hud.dismiss();
                }

                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Serializable t) {
                    PublicEntity publicEntity = (PublicEntity) t;
                    // Same handling as a refused order, except that the empty-list check also
                    // guards the removal on code 100.
                    if (publicEntity.getInfo() == 100) {
                        if (shopOrderInfos.size()<=0)
                            return;
                        shopOrderInfos.remove(shopOrderInfo);
                        mAdapter.notifyDataSetChanged();
                        EventBus.getDefault().post(new RefreshTakeOutRedNumEvent());
                    } else if (publicEntity.getInfo() == 900) {
                        if (shopOrderInfos.size()<=0)
                            return;
                        ToastUtils.showToast(publicEntity.getMsg());
                    }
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
        // Allow the loading indicator to be created again once the tab is shown
        if (!isVisibleToUser) {
            ishud = false;
        }
    }

    private void getData() {
        if (srlRefresh != null) {
            // Re-enables load-more, which an earlier short page may have turned off.
            srlRefresh.setNoMoreData(false);
        }
        mPage = 1;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sellInfoId",ShareUtils.getInstance().getCache("sellId"));
            jsonObject.put("pageNow", mPage);
            jsonObject.put("dishType",dishType);
            // Page size goes as the string "10", while the no-more-data checks below compare
            // against the number 10.
            jsonObject.put("pageSize","10");
            BaseCostApi.getInstance().get_order_sell(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
                @Override
                public void onError(Throwable e) {
                    // On failure the refresh and load-more indicators are stopped and the empty
                    // view switches to Error, which offers retry.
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
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Serializable t) {
                    ShopOrderEntity shopOrderEntity = (ShopOrderEntity) t;
                    if (srlRefresh != null) {
                        srlRefresh.finishLoadMore();
                        srlRefresh.finishRefresh();
                    }
                    // A null recyclerView means the view has been destroyed, so the list is left
                    // untouched.
                    if (recyclerView == null)
                        return;
                    if (shopOrderEntity.getInfo() == 100) {
                        // A null page leaves the current rows as they are; otherwise the list is
                        // replaced in place with page 1.
                        if (shopOrderEntity.getObj() == null) {
                        } else {
                            shopOrderInfos.clear();
                            shopOrderInfos.addAll(shopOrderEntity.getObj());
                            if (mAdapter != null)
                                mAdapter.notifyDataSetChanged();

                            if (emptyView != null) {
                                // Moves the placeholder out of Loading, so an empty result reads
                                // as no data rather than still loading.
                                emptyView.setState(CommonEmptyView.StateEnum.NoData);
                            }
                        }
                    }

                    if (srlRefresh == null) {
                        return;
                    }
                    if (shopOrderEntity.getInfo() == 100) {
                        // A page shorter than the page size ends paging: 7 rows turns load-more
                        // off, while exactly 10 leaves it on, and if the next page then comes back
                        // empty it is turned off there.
                        if (shopOrderEntity.getObj() == null || shopOrderEntity.getObj().isEmpty() || shopOrderEntity.getObj().size() < 10) {
                            srlRefresh.setNoMoreData(true);
                        }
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
     * Delivered on the main thread because getData touches views; any RefreshEvent reloads page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(RefreshEvent event) {
        getData();
    }

    private void loadData() {
        // The page is advanced before the request so pageNow asks for the next page.
        mPage++;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sellInfoId",ShareUtils.getInstance().getCache("sellId"));
            jsonObject.put("pageNow", mPage);
            jsonObject.put("dishType",dishType);
            jsonObject.put("pageSize","10");
            BaseCostApi.getInstance().get_order_sell(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
                @Override
                public void onError(Throwable e) {
                    if (hud != null) {
                        hud.dismiss();
                    }
                    if (srlRefresh != null) {
                        srlRefresh.finishLoadMore();
                        srlRefresh.finishRefresh();
                    }
                    // Steps the page back so the next load-more asks for the same page again: if
                    // page 2 fails, mPage returns to 1 and the next attempt requests 2 again.
                    mPage--;
                }

                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Serializable t) {
                    ShopOrderEntity shopOrderEntity = (ShopOrderEntity) t;
                    if (hud != null) {
                        hud.dismiss();
                    }

                    if (srlRefresh != null) {
                        srlRefresh.finishLoadMore();
                        srlRefresh.finishRefresh();
                    }
                    if (shopOrderEntity.getInfo() == 100) {
                        // A non-empty page is appended after the rows already shown.
                        if (shopOrderEntity.getObj() != null && shopOrderEntity.getObj().size() > 0) {
                            shopOrderInfos.addAll(shopOrderEntity.getObj());
                        }
                        if (mAdapter == null || recyclerView == null)
                            return;
                        if (mAdapter != null)
                            mAdapter.notifyDataSetChanged();
                    }
                    if (srlRefresh == null) {
                        return;
                    }
                    if (shopOrderEntity.getInfo() == 100) {
                        if (shopOrderEntity.getObj() == null || shopOrderEntity.getObj().isEmpty() || shopOrderEntity.getObj().size() < 10) {
                            srlRefresh.setNoMoreData(true);
                        }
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
            if (srlRefresh != null) {
                srlRefresh.finishLoadMore();
                srlRefresh.finishRefresh();
            }
        }


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View convertView = super.onCreateView(inflater, container, savedInstanceState);
        // The view is bound before registering so fields exist before any event handler can run.
        ButterKnife.bind(this, convertView);
        // Registration happens each time the view is created and is paired with the unregister in
        // onDestroyView; EventBus throws if the same subscriber registers twice.
        EventBus.getDefault().register(this);
        return convertView;
    }

    @Override
    public void onDestroyView() {
        // Cleared first so a lazyLoad reached while the view is being torn down fetches nothing.
        isPrepared = false;
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayout() {
        // Layout resource for this fragment, which contains the srl_refresh and recyclerview views
        // bound above.
        return R.layout.fragment_today_order;
    }
}

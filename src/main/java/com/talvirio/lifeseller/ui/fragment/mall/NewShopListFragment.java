/*
 * Shows a seller's paged order list for one of three views, picked by the "viewStatus" argument
 * and kept in queryType: view 0 has a date-range filter bar, and the empty-list messages tie views
 * 1 and 2 to sorting and refund orders. initUI sets up the adapter, listeners and EventBus through
 * initRv, then loads page 1 with getData. Swipe-refresh, the query and clear buttons, successful
 * order actions and MyShopUpdateEvent all call getData again, while the adapter's load-more hook
 * calls loadMoreData to append the next page. Both loaders share the data list, pageNow, queryType
 * and the beginTime/endTime filter strings.
 */
package com.talvirio.lifeseller.ui.fragment.mall;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wxy.frame.utils.DateUtils;
import com.wxy.frame.utils.LogUtils;
import com.wxy.frame.utils.StringUtils;
import com.wxy.frame.utils.ToastUtils;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.fragment.BaseFragment;
import com.talvirio.lifeseller.bean.ProviderListOrderInfoEntity;
import com.talvirio.lifeseller.bean.RefuseRefundEntity;
import com.talvirio.lifeseller.event.MyShopUpdateEvent;
import com.talvirio.lifeseller.model.RefreshRedNumEvent;
import com.talvirio.lifeseller.net.BaseCostApi;
import com.talvirio.lifeseller.ui.activity.ShopOrderDetailActivity;
import com.talvirio.lifeseller.ui.adapter.NewShopOrderListAdapter;
import com.talvirio.lifeseller.util.AntiShake;
import com.talvirio.lifeseller.util.DialogUtil;
import com.talvirio.lifeseller.util.ShareUtils;
import com.talvirio.lifeseller.util.ToastHelper;
import com.talvirio.lifeseller.widget.dialog.OrderDateSelectionDialog;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class NewShopListFragment extends BaseFragment {
    @BindView(R.id.srl1111)
    SwipeRefreshLayout srl;
    @BindView(R.id.recyclerView11111)
    RecyclerView recyclerView;
    @BindView(R.id.tv_order_list_nodata)
    TextView tv_order_list_nodata;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.tv_date_selection)
    TextView tvDateSelection;
    @BindView(R.id.query_tv)
    TextView queryTv;
    @BindView(R.id.clear_tv)
    TextView clearTv;
    @BindView(R.id.ll_date_selection)
    LinearLayout llDataSelection;

    private NewShopOrderListAdapter mMallOrderAdapter;
    private AntiShake antiShake;

    /**
     * An empty string means no date filter. Only the date dialog sets these, and the clear button
     * resets them; they hold DateUtils.getDateTo output and are sent only in view 0.
     */
    private String beginTime = "", endTime = "";

    /**
     * Backing rows for the list. The loaders fill it in place and notify the adapter, and click
     * callbacks use adapter positions as indexes into it.
     */
    private ArrayList<ProviderListOrderInfoEntity.ObjBean> data = new ArrayList<>();
    /**
     * 1-based page last requested. getData resets it to 1; loadMoreData advances it and steps it
     * back when that request fails.
     */
    private int pageNow = 1;
    /**
     * The end-of-list checks compare against the literal 10 rather than this field, so the two
     * must change together.
     */
    private int pageSize = 10;
    /**
     * Read from the "viewStatus" argument and sent as orderType. It also picks the filter bar, the
     * empty-list text and whether MyShopUpdateEvent reloads.
     */
    private int queryType = 0;

    /**
     * initRv reads "viewStatus" back from the arguments, so the fragment should be built through
     * this factory.
     */
    public static NewShopListFragment newInstance(int viewStatus) {
        NewShopListFragment fragment = new NewShopListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("viewStatus", viewStatus);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_mall_all_order_new;
    }

    /**
     * Left empty because the first load already happens in initUI.
     */
    @Override
    protected void lazyLoad() {
    }

    @Override
    public void initUI(View rootView, Bundle savedInstanceState) {
        super.initUI(rootView, savedInstanceState);
        // initRv must come before getData because getData's callbacks use mMallOrderAdapter.
        // antiShake is assigned afterwards, but it is read only inside a click handler, which
        // cannot run before initUI returns.
        initRv();
        antiShake = new AntiShake();
        getData();
    }

    private void initRv() {

        // Paired with the unregister in onDestroy. It lets onVegetableToCarEvent receive
        // MyShopUpdateEvent.
        EventBus.getDefault().register(this);
        queryType = getArguments().getInt("viewStatus");
        // Only view 0 shows the date bar and wires its three handlers; other views hide the bar
        // and leave those views without listeners.
        if (queryType == 0) {
            tvDateSelection.setText("请选择日期");
            llTime.setVisibility(View.VISIBLE);
            llDataSelection.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is not opened when antiShake.check() returns true.
                    if (antiShake.check()) {
                        return;
                    }
                    OrderDateSelectionDialog orderDateSelectionDialog = new OrderDateSelectionDialog(getContext(), R.style.BottomDialog);
                    orderDateSelectionDialog.show();
                    orderDateSelectionDialog.setCanceledOnTouchOutside(false);
                    orderDateSelectionDialog.setDetermineListener(new OrderDateSelectionDialog.DetermineListener() {
                        @Override
                        public void onDetermineListener(long startTime, long finishTime) {
                            LogUtils.e("startTime==" + startTime + "finishTime==" + finishTime);
                            beginTime = DateUtils.getDateTo(startTime);
                            endTime = DateUtils.getDateTo(finishTime);
                            String text1 = DateUtils.getDateYYmmTo(startTime);
                            String text2 = DateUtils.getDateMMddTo(finishTime);
                            tvDateSelection.setText(text1 + "～" + text2);
                        }
                    });
                }
            });
            // Reloads page 1 with whatever range is currently stored.
            queryTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getData();
                }
            });
            clearTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With both strings empty, getData leaves the range out of the request.
                    beginTime = "";
                    endTime = "";
                    tvDateSelection.setText("请选择日期");
                    getData();
                }
            });
        } else {
            llTime.setVisibility(View.GONE);
        }

        // The adapter shows the item_mall_all_order_empty1 layout when it has no rows.
        mMallOrderAdapter = new NewShopOrderListAdapter(R.layout.item_shop_order, data, getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mMallOrderAdapter.bindToRecyclerView(recyclerView);
        mMallOrderAdapter.setEmptyView(R.layout.item_mall_all_order_empty1);

        //刷新
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });

        //加载更多
        mMallOrderAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMoreData();
            }
        });

        //item点击
        mMallOrderAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getContext(), ShopOrderDetailActivity.class);
            intent.putExtra("orderNo", data.get(position).getOrderNo());
            startActivity(intent);
        });

        // Each branch reads the order at the tapped position from data at the time of the tap. The
        // dialog callbacks read it again when confirmed, so they see whatever row sits there by
        // then.
        mMallOrderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The view with id tv_item_shop_order_agree opens the refuse-refund dialog, and the
            // entered reason goes to refuseMoney.
            if (view.getId() == R.id.tv_item_shop_order_agree) {
                DialogUtil.sureCancelRefuseMoney(getContext(), new DialogUtil.OnSureCancelListener1() {
                    @Override
                    public void onSure(String reason) {
                        refuseMoney(data.get(position).getOrderNo(), reason);
                    }

                    @Override
                    public void onCancel() {

                    }
                });

            } else if (view.getId() == R.id.tv_item_shop_order_sort) {
                // The second button depends on orderState. "1" confirms sorting at once with no
                // dialog, "11" opens an amount dialog pre-filled from the actual and voucher
                // prices, and any other state does nothing.
                if ("1".equals(data.get(position).getOrderState())) {
                    selectComplete(data.get(position).getOrderNo());
                } else if ("11".equals(data.get(position).getOrderState())) {
                    //同意退款
                    DialogUtil.sureCancelRefuseMoneyNum(getContext(), data.get(position).getActualPrice() + data.get(position).getVoucherPrice(), new DialogUtil.OnSureCancelListener1() {
                        @Override
                        public void onSure(String money) {
                            agreeMoney(data.get(position).getOrderNo(), money);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }
            } else {
                //item点击
                Intent intent = new Intent(getContext(), ShopOrderDetailActivity.class);
                intent.putExtra("orderNo", data.get(position).getOrderNo());
                intent.putExtra("plateNumber", 0);
                startActivity(intent);
            }
        });
    }

    /**
     * Sends orderNo to getSortingEnd. Any onNext is treated as success without reading the
     * response: it shows a toast, reloads page 1 and posts RefreshRedNumEvent so other screens can
     * update their counts.
     */
    private void selectComplete(String orderNo) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderNo", orderNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        BaseCostApi.getInstance().getSortingEnd(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Serializable response) {
                ToastHelper.showToast("已确认分拣完成");
                getData();
                EventBus.getDefault().post(new RefreshRedNumEvent());
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showToast(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * The request body carries orderNo. An info of 100 counts as success and leads to a toast, a
     * page 1 reload and RefreshRedNumEvent; any other info shows the server's msg.
     */
    private void agreeMoney(String orderNo, String money) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderNo", orderNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        BaseCostApi.getInstance().getRefund(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Serializable response) {
                RefuseRefundEntity refuseRefundEntity = (RefuseRefundEntity) response;
                if (refuseRefundEntity.getInfo() == 100) {
                    ToastHelper.showToast("已同意退款申请");
                    getData();
                    EventBus.getDefault().post(new RefreshRedNumEvent());
                } else {
                    ToastHelper.showToast(refuseRefundEntity.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showToast(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Sends orderNo and the typed reason to getRefuseRefund, with the same info == 100 success
     * handling as agreeMoney.
     */
    private void refuseMoney(String orderNo, String refuseReason) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderNo", orderNo);
            jsonObject.put("refuseReason", refuseReason);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        BaseCostApi.getInstance().getRefuseRefund(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Serializable response) {
                RefuseRefundEntity refuseRefundEntity = (RefuseRefundEntity) response;
                if (refuseRefundEntity.getInfo() == 100) {
                    ToastHelper.showToast("已拒绝退款申请");
                    getData();
                    EventBus.getDefault().post(new RefreshRedNumEvent());
                } else {
                    ToastHelper.showToast(refuseRefundEntity.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showToast(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Always restarts at page 1, so every caller gets a fresh first page that replaces the list.
     */
    private void getData() {
        pageNow = 1;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sellId", Integer.valueOf(ShareUtils.getInstance().getCache("sellId")));
            jsonObject.put("orderType", queryType);
            jsonObject.put("pageNow", pageNow);
            jsonObject.put("pageSize", pageSize);
            // The range is sent only in view 0 and only when both ends are set; a range with one
            // end missing is dropped.
            if (0 == queryType && !StringUtils.isEmpty(beginTime) && !StringUtils.isEmpty(endTime)) {
                jsonObject.put("createTimeBegin", beginTime);
                jsonObject.put("createTimeEnd", endTime);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseCostApi.getInstance().getProviderListOrderInfo(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Serializable serializable) {
                ProviderListOrderInfoEntity providerListOrderInfoEntity = (ProviderListOrderInfoEntity) serializable;
                if (providerListOrderInfoEntity.getInfo() == 100) {
                    // An empty page hides the list and shows a message chosen by queryType; any
                    // other queryType keeps the previous text.
                    if (providerListOrderInfoEntity.getObj().size() == 0) {
                        recyclerView.setVisibility(View.GONE);
                        tv_order_list_nodata.setVisibility(View.VISIBLE);

                        if (queryType == 0) {
                            tv_order_list_nodata.setText("还没有订单哦～");
                        } else if (queryType == 1) {
                            tv_order_list_nodata.setText("还没有分拣中的订单哦～");
                        } else if (queryType == 2) {
                            tv_order_list_nodata.setText("还没有退款中的订单哦～");
                        }
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        tv_order_list_nodata.setVisibility(View.GONE);
                        // Clearing before adding replaces earlier pages instead of appending to
                        // them.
                        data.clear();
                        data.addAll(providerListOrderInfoEntity.getObj());
                        mMallOrderAdapter.notifyDataSetChanged();
                    }

                    // A short page means there is nothing more to fetch. For example, 7 rows end
                    // load-more, while exactly 10 rows keep it active, so one more request may
                    // return an empty page.
                    if (providerListOrderInfoEntity.getObj().size() < 10) {
                        mMallOrderAdapter.loadMoreComplete();
                        mMallOrderAdapter.loadMoreEnd();
                    } else {
                        mMallOrderAdapter.loadMoreComplete();
                    }
                } else {
                    ToastHelper.showToast(providerListOrderInfoEntity.getMsg());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // A failure only stops the refresh spinner and shows no message. onComplete does
                // the same on success, since only one of the two runs per request.
                if (srl.isRefreshing()) {
                    srl.setRefreshing(false);
                }
            }

            @Override
            public void onComplete() {
                if (srl.isRefreshing()) {
                    srl.setRefreshing(false);
                }
            }
        });
    }

    /**
     * Advances the page before sending, for example from 2 to 3. Both failure paths below step it
     * back to 2, so a retry asks for page 3 again.
     */
    private void loadMoreData() {
        pageNow += 1;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sellId", Integer.valueOf(ShareUtils.getInstance().getCache("sellId")));
            jsonObject.put("orderType", queryType);
            jsonObject.put("pageNow", pageNow);
            jsonObject.put("pageSize", pageSize);
            // Later pages use the same date filter as the first page
            if (0 == queryType && !StringUtils.isEmpty(beginTime) && !StringUtils.isEmpty(endTime)) {
                jsonObject.put("createTimeBegin", beginTime);
                jsonObject.put("createTimeEnd", endTime);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseCostApi.getInstance().getProviderListOrderInfo(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Serializable serializable) {
                ProviderListOrderInfoEntity providerListOrderInfoEntity = (ProviderListOrderInfoEntity) serializable;
                if (providerListOrderInfoEntity.getInfo() == 100) {
                    // Appends rather than replaces, and unlike getData this path does not check
                    // for an empty result.
                    data.addAll(providerListOrderInfoEntity.getObj());
                    mMallOrderAdapter.notifyDataSetChanged();

                    if (providerListOrderInfoEntity.getObj().size() < 10) {
                        mMallOrderAdapter.loadMoreComplete();
                        mMallOrderAdapter.loadMoreEnd();
                    } else {
                        mMallOrderAdapter.loadMoreComplete();
                    }
                } else {
                    // Info other than 100 counts as a failure: the page is rolled back and the
                    // adapter shows its load-more retry state.
                    pageNow--;
                    mMallOrderAdapter.loadMoreFail();
                    ToastHelper.showToast(providerListOrderInfoEntity.getMsg());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                pageNow--;
                mMallOrderAdapter.loadMoreFail();
                if (srl.isRefreshing()) {
                    srl.setRefreshing(false);
                }
            }

            @Override
            public void onComplete() {
                if (srl.isRefreshing()) {
                    srl.setRefreshing(false);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    /**
     * MyShopUpdateEvent is delivered on the main thread. Only view 1 reloads on it; the other
     * views ignore it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVegetableToCarEvent(MyShopUpdateEvent myShopUpdateEvent) {
        if (queryType == 1) {
            getData();
        }
    }
}

/*
 * Shows a paged list of mall orders for the cached merchant, filtered by queryType 0. The list
 * supports swipe-to-refresh, load-more paging and a ship action on each row. getData resets to
 * page 1 and replaces the rows, while loadMoreData advances pageNow and appends. Both methods
 * share data, pageNow and the adapter, which displays data directly. getData runs from lazyLoad,
 * onResume, a swipe, and after packageOver gets info 100. initUI must run initRv before any
 * response arrives, because the callbacks use mMallOrderAdapter.
 */
package com.talvirio.lifeseller.ui.fragment.mall;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.fragment.BaseFragment;
import com.talvirio.lifeseller.bean.Info;
import com.talvirio.lifeseller.bean.MallOrderBean;
import com.talvirio.lifeseller.bean.MallOrderListBean;
import com.talvirio.lifeseller.net.BaseCostApi;
import com.talvirio.lifeseller.ui.activity.merchantMall.MerchantMallOrderDetailActivity;
import com.talvirio.lifeseller.ui.activity.merchantMall.OrderShipmentActivity;
import com.talvirio.lifeseller.ui.adapter.MallOrderAdapter;
import com.talvirio.lifeseller.util.ShareUtils;
import com.talvirio.lifeseller.util.ToastHelper;
import com.talvirio.lifeseller.widget.alertdialog.AlertDialogAuction;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class MallAllOrderFragment extends BaseFragment {

    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Backing list handed to the adapter by reference. Each change to it is followed by
     * notifyDataSetChanged, so rows and click positions stay in step with it.
     */
    private ArrayList<MallOrderBean> data = new ArrayList<>();
    private MallOrderAdapter mMallOrderAdapter;
    /**
     * Number of the last page requested. getData resets it to 1, loadMoreData raises it, and a
     * failed load-more lowers it again.
     */
    private int pageNow = 1;
    /**
     * Sent as the page size. The callbacks compare each result size against a literal 10, which
     * matches this value.
     */
    private int pageSize = 10;
    /**
     * Filter sent with every list request. It is 0 here, while MallBackOrderFragment sends 1.
     */
    private int queryType = 0;

    @Override
    public void initUI(View view, Bundle savedInstanceState) {
        super.initUI(view, savedInstanceState);
        initRv();
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_mall_all_order;
    }


    /**
     * Sets up the adapter, layout manager, empty view and all listeners. It is called once, from
     * initUI.
     */
    private void initRv() {

        mMallOrderAdapter = new MallOrderAdapter(R.layout.item_mall_order, data);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // setEmptyView(int) inflates its layout against the bound RecyclerView, so binding comes
        // before it.
        mMallOrderAdapter.bindToRecyclerView(recyclerView);
        mMallOrderAdapter.setEmptyView(R.layout.item_mall_all_order_empty);

        // A swipe reloads from page 1. The spinner is cleared in getData's onError and onComplete.
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
        // The adapter fires this near the end of the list until loadMoreEnd is called.
        mMallOrderAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMoreData();
            }
        });
        mMallOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // Only the ship button is handled; clicks on other child views do nothing here.
                if (view.getId() == R.id.tv_send_goods) {
                    // Delivery method 0 opens the shipment screen with the order id and plate
                    // number. Any other value shows a confirmation dialog, and its positive button
                    // calls packageOver.
                    if (data.get(position).getDeliveryMethod() == 0) {
                        OrderShipmentActivity.goToPage(getActivity(), data.get(position).getOrderId(), data.get(position).getPlateNumber());
                    } else {
                        new AlertDialogAuction(getActivity()).builder()
                                .setIconRes(R.mipmap.addclerk_query)
                                .setTitle("是否确认打包通知骑手配送？")
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // position is final so this listener can capture it. The
                                        // row is read from data when the button is pressed.
                                        packageOver(data.get(position).getOrderId());
                                    }
                                }).setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }).show();
                    }
                }
            }
        });

        // Tapping anywhere else on a row opens the detail page for that order id.
        mMallOrderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                MerchantMallOrderDetailActivity.goToPage(getActivity(), data.get(i).getOrderId());
            }
        });
    }

    /**
     * Requests the next page and appends it. For example, after getData pageNow is 1, so this asks
     * for page 2. If 10 orders come back, loading stays enabled and the next call asks for page 3;
     * if 7 come back, paging ends.
     */
    private void loadMoreData() {
        pageNow++;
        JSONObject object = new JSONObject();
        try {
            // The merchant id is read from the shared cache, with 0 passed as the fallback
            // argument.
            object.put("merchantId", ShareUtils.getInstance().getCache("merchantId", 0));
            object.put("queryType", queryType);
            object.put("pageNow", pageNow);
            object.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        BaseCostApi.getInstance().mallListOrder(object, new BaseCostApi.BaseCostApiCallBack() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Serializable serializable) {
                MallOrderListBean bean = (MallOrderListBean) serializable;
                // Only an info value of 100 changes the list; any other value takes the failure
                // branch.
                if (bean.getInfo() == 100) {
                    data.addAll(bean.getObj());
                    mMallOrderAdapter.notifyDataSetChanged();
                    // A page with fewer than 10 rows is treated as the last one, so loadMoreEnd
                    // stops further load-more calls.
                    if (bean.getObj().size() < 10) {
                        mMallOrderAdapter.loadMoreComplete();
                        mMallOrderAdapter.loadMoreEnd();
                    } else {
                        mMallOrderAdapter.loadMoreComplete();
                    }
                } else {
                    // Undoing the increment makes the next attempt fetch the same page. For
                    // example, a failed page 2 leaves pageNow at 1, and the retry asks for 2
                    // again.
                    pageNow--;
                    mMallOrderAdapter.loadMoreFail();
                    toast(bean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // A network error rolls back the same way, but shows no message.
                pageNow--;
                mMallOrderAdapter.loadMoreFail();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * The first visible load goes through getData.
     */
    @Override
    protected void lazyLoad() {
        getData();
    }

    /**
     * Reloads page 1 and replaces the rows. The clear happens only in the info-100 branch, so a
     * failed reload leaves the old rows in place.
     */
    private void getData() {
        pageNow = 1;
        JSONObject object = new JSONObject();
        try {
            object.put("merchantId", ShareUtils.getInstance().getCache("merchantId", 0));
            object.put("queryType", queryType);
            object.put("pageNow", pageNow);
            object.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        BaseCostApi.getInstance().mallListOrder(object, new BaseCostApi.BaseCostApiCallBack() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Serializable serializable) {
                MallOrderListBean bean = (MallOrderListBean) serializable;
                if (bean.getInfo() == 100) {
                    // Because the list is cleared right before addAll, repeated calls from
                    // lazyLoad, onResume and swipes replace rows rather than duplicating them.
                    data.clear();
                    data.addAll(bean.getObj());
                    mMallOrderAdapter.notifyDataSetChanged();
                    // Uses the same rule as loadMoreData: under 10 rows ends paging, otherwise
                    // only the loading state is completed.
                    if (bean.getObj().size() < 10) {
                        mMallOrderAdapter.loadMoreComplete();
                        mMallOrderAdapter.loadMoreEnd();
                    } else {
                        mMallOrderAdapter.loadMoreComplete();
                    }
                } else {
                    // A non-100 reply shows the server message and keeps the current list.
                    toast(bean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // The spinner is cleared on both error and completion, and only when it is
                // actually showing.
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
     * Sends the order id to the packaging endpoint. On info 100 it reloads page 1 and shows a
     * fixed message; any other value shows the server message. onError has no handling.
     */
    public void packageOver(String id) {
        JSONObject params = new JSONObject();
        try {
            params.put("orderId", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseCostApi.getInstance().packageOver(params, new BaseCostApi.BaseCostApiCallBack() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Serializable serializable) {

                Info info = (Info) serializable;
                if (info.getInfo() == 100) {
                    getData();
                    ToastHelper.showToast("已通知骑手尽快上门取件");
                } else {
                    ToastHelper.showToast(info.getMsg());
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
     * Refetches page 1 on every resume, so the list is reloaded after returning from the shipment
     * or detail screens opened from this fragment.
     */
    @Override
    public void onResume() {
        super.onResume();
        getData();
    }
}

/*
 * Shows a merchant's mall orders for queryType 2 in a paginated list with pull-to-refresh, and
 * lets the merchant act on each order. initUI builds the adapter over the shared data list, which
 * both loaders change in place. getData asks for page 1 and replaces the list. loadMoreData moves
 * pageNow ahead and appends the result. Both send the same JSON of cached merchantId, queryType,
 * pageNow and pageSize to mallListOrder. The send-goods button either opens the shipment page or,
 * after a confirm dialog, calls packageOver, which reloads page 1 when it succeeds.
 */
package com.talvirio.lifeseller.ui.fragment.mall;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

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

public class MallHexiaoOrderFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    /**
     * The adapter wraps the same data list, so edits to that list show once notifyDataSetChanged
     * is called.
     */
    private MallOrderAdapter mMallOrderAdapter;
    private ArrayList<MallOrderBean> data = new ArrayList<>();
    /**
     * 1-based number of the last page requested: getData resets it to 1, and loadMoreData raises
     * it and lowers it again on failure.
     */
    private int pageNow = 1;
    private int pageSize = 10;
    /**
     * Sent unchanged with every list request from both getData and loadMoreData.
     */
    private int queryType = 2;

    @Override
    public void initUI(View parentView, Bundle savedInstanceState) {
        super.initUI(parentView, savedInstanceState);
        initRv();

    }

    private void initRv() {
        mMallOrderAdapter = new MallOrderAdapter(R.layout.item_mall_order, data);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mMallOrderAdapter.bindToRecyclerView(recyclerView);
        mMallOrderAdapter.setEmptyView(R.layout.item_mall_back_order_empty);
        // The tip view is looked up only after setEmptyView, since the empty layout exists only
        // from that call on.
        TextView tvTips = mMallOrderAdapter.getEmptyView().findViewById(R.id.tv_tips);
        tvTips.setText("还没有待核销的订单哦~");
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });

        mMallOrderAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMoreData();
            }
        });
        mMallOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, final View view, final int position) {
                switch (view.getId()) {
                    case R.id.tv_send_goods:
                        // position indexes data directly, which holds because the adapter shows
                        // that list as is. A deliveryMethod of 0 opens the shipment page with the
                        // order id and plate number. Any other value asks for confirmation first.
                        if (data.get(position).getDeliveryMethod() == 0) {
                            OrderShipmentActivity.goToPage(getActivity(), data.get(position).getOrderId(),data.get(position).getPlateNumber());
                        } else {
                            new AlertDialogAuction(getActivity()).builder()
                                    .setIconRes(R.mipmap.addclerk_query)
                                    .setTitle("是否确认打包通知骑手配送？")
                                    .setPositiveButton("确定", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The order is packed only from the positive button;
                                            // the negative button's handler is empty.
                                            packageOver(data.get(position).getOrderId());
                                        }
                                    }).setNegativeButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            }).show();
                        }
                        break;
                    default:
                        break;
                }

            }
        });

        mMallOrderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MerchantMallOrderDetailActivity.goToPage(getActivity(),data.get(position).getOrderId());

            }
        });

    }


    private void loadMoreData() {
        // The page is raised before the request is built, so it asks for the next page: for
        // example, 2 becomes 3.
        pageNow++;
        JSONObject jsonObject = new JSONObject();
        try {
            // The merchant id comes from the shared cache, with 0 as the default when none is
            // stored.
            jsonObject.put("merchantId", ShareUtils.getInstance().getCache("merchantId", 0));
            jsonObject.put("queryType", queryType);
            jsonObject.put("pageNow", pageNow);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {

            e.printStackTrace();
        }

        BaseCostApi.getInstance().mallListOrder(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Serializable response) {
                MallOrderListBean bean = (MallOrderListBean) response;
                // Only an info value of 100 appends rows. Any other value undoes the page step and
                // shows the server's message.
                if (bean.getInfo() == 100) {
                    data.addAll(bean.getObj());
                    mMallOrderAdapter.notifyDataSetChanged();
                    // The threshold of 10 matches pageSize. A short page, for example 4 rows on
                    // page 3, calls loadMoreEnd and stops further load-more requests. A full page
                    // of exactly 10 keeps loading enabled, so the next scroll asks for one more
                    // page.
                    if (bean.getObj().size() < 10) {
                        mMallOrderAdapter.loadMoreComplete();
                        mMallOrderAdapter.loadMoreEnd();
                    } else {
                        mMallOrderAdapter.loadMoreComplete();
                    }
                } else {
                    // Undoing the increment makes the retry after loadMoreFail ask for the same
                    // page again: for example, 3 goes back to 2.
                    pageNow--;
                    mMallOrderAdapter.loadMoreFail();
                    ToastHelper.showToast(bean.getMsg());
                }

            }

            @Override
            public void onError(Throwable e) {
                pageNow--;
                // A transport error rolls back the same way but shows no message.
                mMallOrderAdapter.loadMoreFail();
            }

            @Override
            public void onComplete() {

            }
        });

    }

    @Override
    protected void lazyLoad() {
        // The first lazy load fills the list from page 1.
        getData();
    }

    private void getData() {
        // The page is reset before the JSON is built, so a refresh always asks for page 1 and
        // later load-more calls continue from page 2.
        pageNow = 1;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("merchantId", ShareUtils.getInstance().getCache("merchantId", 0));
            jsonObject.put("queryType", queryType);
            jsonObject.put("pageNow", pageNow);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {

            e.printStackTrace();
        }

        BaseCostApi.getInstance().mallListOrder(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Serializable response) {
                MallOrderListBean bean = (MallOrderListBean) response;
                if (bean.getInfo() == 100) {
                    // The list is cleared before adding, so a refresh replaces the list rather
                    // than appending duplicates of page 1.
                    data.clear();
                    data.addAll(bean.getObj());
                    mMallOrderAdapter.notifyDataSetChanged();
                    if (bean.getObj().size() < 10) {
                        mMallOrderAdapter.loadMoreComplete();
                        mMallOrderAdapter.loadMoreEnd();
                    } else {
                        mMallOrderAdapter.loadMoreComplete();
                    }
                } else {
                    // On a non-100 result the current list is left as it is.
                    ToastHelper.showToast(bean.getMsg());
                }

            }

            @Override
            public void onError(Throwable e) {
                // Both the error and completion paths stop the refresh spinner, and each checks
                // first so only a running indicator is touched.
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
    public int getLayout() {
        return R.layout.fragment_mall_hexiao_order;
    }

    /***
     * 打包完成，通知骑手配送
     */
    public void packageOver(final String orderId) {
        // The request body carries only the order id.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderId", orderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseCostApi.getInstance().packageOver(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Serializable response) {
                Info info = (Info) response;
                if (info.getInfo() == 100) {
                    // On success the list reloads from page 1 so it matches the server's state
                    // after packing.
                    getData();
                    ToastHelper.showToast("已通知骑手尽快上门取件");
                } else {
                    ToastHelper.showToast(info.getMsg());
                }
            }

            // Failures here produce no message to the user.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads page 1, on top of the load done by lazyLoad.
        getData();
    }
}

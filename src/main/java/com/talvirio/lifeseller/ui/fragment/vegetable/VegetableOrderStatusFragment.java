/*
 * Shows one status tab of fresh-food orders as a paged list, with swipe-to-refresh, load-more and
 * per-row buttons. newInstance stores the status in the arguments, and initRv reads it back as
 * statusType, which is sent as orderType in every list request. getData reloads page 1 and
 * loadMoreData appends the next page; both share pageNow and the data list the adapter shows. Row
 * buttons branch on the order's state string to cancel, pay, dial, refund, comment or re-order.
 * EventBus is registered in initUI and unregistered in onDestroy, so refund and cart events can
 * trigger a reload.
 */
package com.talvirio.lifeseller.ui.fragment.vegetable;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wxy.frame.utils.ToastUtils;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.fragment.BaseFragment;
import com.talvirio.lifeseller.bean.RefuseRefundEntity;
import com.talvirio.lifeseller.bean.vegetable.OrderListBean;
import com.talvirio.lifeseller.bean.vegetable.VegetableOrderStatusBean;
import com.talvirio.lifeseller.event.RefundReasonEvent;
import com.talvirio.lifeseller.event.VegetableToCarEvent;
import com.talvirio.lifeseller.net.BaseCostApi;
import com.talvirio.lifeseller.pay.activity.PayActivity;
import com.talvirio.lifeseller.ui.activity.dialog.VegetableOrderPopupWindow;
import com.talvirio.lifeseller.ui.activity.vegetable.RefundReasonActivity;
import com.talvirio.lifeseller.ui.activity.vegetable.VegetableCommendActivity;
import com.talvirio.lifeseller.ui.activity.vegetable.VegetableFoodListActivity;
import com.talvirio.lifeseller.ui.activity.vegetable.VegetableHomeActivity;
import com.talvirio.lifeseller.ui.activity.vegetable.VegetableOrderDetailActivity;
import com.talvirio.lifeseller.ui.adapter.vegetable.VegetableOrderStatusAdapter;
import com.talvirio.lifeseller.util.EmptyUtils;
import com.talvirio.lifeseller.util.ShareUtils;
import com.talvirio.lifeseller.widget.RvLoadMoreView;
import com.talvirio.lifeseller.widget.alertdialog.AlertDialogMe;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 保鲜订单--订单状态列表
 */
public class VegetableOrderStatusFragment extends BaseFragment implements VegetableOrderStatusAdapter.OrderCancelListener {
    /**
     * Sent to the server as orderType. It is set only from the fragment arguments in initRv, so it
     * stays 0 until then.
     */
    private int statusType = 0; //订单状态
    /**
     * The 1-based page last requested. getData resets it to 1, and loadMoreData raises it before
     * sending and lowers it again if the request fails.
     */
    private int pageNow = 1;
    /**
     * Both list requests send this size. Their callbacks compare against a literal 10, so a page
     * with fewer than 10 rows is taken as the last page.
     */
    private int pageSize = 10;

    private static final String KEY_VEGETABLE_ORDER_STATUS = "key_vegetable_order_status";

    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * The list behind the adapter. The fragment changes it in place and then calls
     * notifyDataSetChanged.
     */
    private ArrayList<OrderListBean> data = new ArrayList<>();
    private VegetableOrderStatusAdapter vegetableOrderStatusAdapter;

    /**
     * Use this to create the fragment. initRv calls getArguments() without a null check, so a
     * fragment built any other way fails there.
     */
    public static VegetableOrderStatusFragment newInstance(int status) {
        VegetableOrderStatusFragment fragment = new VegetableOrderStatusFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_VEGETABLE_ORDER_STATUS, status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_vegetable_order_status;
    }

    @Override
    public void initUI(View view, Bundle savedInstanceState) {
        super.initUI(view, savedInstanceState);
        // Paired with the unregister in onDestroy. Registering twice without unregistering would
        // make EventBus throw.
        EventBus.getDefault().register(this);
        initRv();
    }

    private void initRv() {
        statusType = getArguments().getInt(KEY_VEGETABLE_ORDER_STATUS);
        // The adapter is built on the shared data list, so later clear/addAll calls on data change
        // what it shows.
        vegetableOrderStatusAdapter = new VegetableOrderStatusAdapter(data);
        vegetableOrderStatusAdapter.setLoadMoreView(new RvLoadMoreView());
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter's cancel callback comes back to onOrderCancel, which sends the cancel
        // request without the confirmation dialog.
        vegetableOrderStatusAdapter.setOrderCancelListener(VegetableOrderStatusFragment.this);
        // The adapter is bound to the RecyclerView before the empty layout is set, so that layout
        // is inflated against the bound view. It shows whenever data is empty.
        vegetableOrderStatusAdapter.bindToRecyclerView(recyclerView);
        vegetableOrderStatusAdapter.setEmptyView(R.layout.item_vegetable_order_status_empty);

        if (srl != null) {
            srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // A pull-to-refresh always reloads from page 1 rather than refreshing the
                    // current page.
                    getData();
                }
            });
        }

        vegetableOrderStatusAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMoreData();
            }
        });

        vegetableOrderStatusAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // This reads the row from the adapter's data, not from the fragment's list field,
                // so it follows whatever list the adapter currently holds.
                OrderListBean bean = (OrderListBean) adapter.getData().get(position);
                VegetableOrderDetailActivity.GotoPage(getActivity(),bean.getOrderNo());
            }
        });

        vegetableOrderStatusAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // One handler serves every clickable child view of a row and dispatches on the
                // clicked view's id. Ids that no branch matches are ignored.
                final OrderListBean orderListBean = (OrderListBean) adapter.getData().get(position);
                if (view.getId() == R.id.leftClickTv) {//左侧按钮
                    // The left button changes with the order state: "0" asks to confirm a cancel,
                    // the listed states open details, "3" dials the rider, and "4" opens the
                    // refund-reason page. Any other state does nothing.
                    if ("0".equals(orderListBean.getOrderState())) { //待付款 --取消订单
                        new AlertDialogMe(mActivity).builder()
                                .setTitle("取消订单")
                                .setMsg("您确定要取消订单？")
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // The order number is captured in a final local, so the
                                        // dialog cancels the row that was clicked even if the list
                                        // changes meanwhile.
                                        cancelOrderByOrderId(orderListBean.getOrderNo());
                                    }
                                })
                                .setNegativeButton("取消", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                    }
                                }).show();
                    } else if ("1".equals(orderListBean.getOrderState()) ||
                            "2".equals(orderListBean.getOrderState()) ||
                            "5".equals(orderListBean.getOrderState()) ||
                            "11".equals(orderListBean.getOrderState()) ||
                            "12".equals(orderListBean.getOrderState()) ||
                            "13".equals(orderListBean.getOrderState()) ||
                            "18".equals(orderListBean.getOrderState())) {
                        VegetableOrderDetailActivity.GotoPage(mActivity, orderListBean.getOrderNo());  //跳转到订单详情
                    } else if ("3".equals(orderListBean.getOrderState())) {  //配送员联系
                        callShopHoster(orderListBean.getRiderPhone());
                    } else if ("4".equals(orderListBean.getOrderState())) { //申请退款
                        RefundReasonActivity.GotoPage(getActivity(), orderListBean.getOrderNo());
                    }
                } else if (view.getId() == R.id.rightClickTv) {//右侧按钮--总是联系商家
                    // Both branches below make the same call, so the seller phone is always passed
                    // to callShopHoster whatever its length.
                    String sellPhone = orderListBean.getSellPhone();
                    if (sellPhone != null && sellPhone.length() > 11) {
                        callShopHoster(sellPhone);
                    } else {
                        callShopHoster(sellPhone);
                    }

                } else if (view.getId() == R.id.iv_order_more) {//更多
                    // The popup gets the order state when it is built; the click handler below
                    // checks the same state again to choose an action.
                    VegetableOrderPopupWindow popupWindow = new VegetableOrderPopupWindow(getContext(), orderListBean.getOrderState());
                    popupWindow.showAsDropDown(view, 0, 0);
                    popupWindow.setOnClickListence(new VegetableOrderPopupWindow.OnClick() {
                        @Override
                        public void click() {
                            // In the popup, state "0" sends the re-order request and state "4"
                            // opens the refund-reason page. Other states ignore the click.
                            if ("0".equals(orderListBean.getOrderState())) { //再来一单--进入商店页面
                                JSONObject object = new JSONObject();
                                try {
                                    object.put("orderNo", orderListBean.getOrderNo());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                // Re-order: on any onNext, the seller's shop page opens with the
                                // order's sellId and -1. On error, the exception message is shown
                                // as a toast.
                                BaseCostApi.getInstance().getOrderAgain(object, new BaseCostApi.BaseCostApiCallBack() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(Serializable serializable) {
                                        VegetableHomeActivity.gotoPage(getActivity(), orderListBean.getSellId(), -1);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        ToastUtils.showToast(e.getMessage());
                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });
                            } else if ("4".equals(orderListBean.getOrderState())) { //退款
                                RefundReasonActivity.GotoPage(getActivity(), orderListBean.getOrderNo());
                            }
                        }
                    });
                } else if (view.getId() == R.id.tv_another_commend) {
                    VegetableCommendActivity.gotoPage(getActivity(), orderListBean.getOrderNo());
                } else if (view.getId() == R.id.item_takeout_allpay) {//全额支付
                    // Opens the payment page with the order's number, actual price, create time,
                    // pay-expiry time and seller name, plus the constant 2.
                    PayActivity.goToPage(mContext, orderListBean.getOrderNo(), orderListBean.getActualPrice(), orderListBean.getCreateTime(),
                            orderListBean.getPayExpireTime(), orderListBean.getSellName(), 2);
                } else if (view.getId() == R.id.ll_order_list) {
                    VegetableOrderDetailActivity.GotoPage(getActivity(), orderListBean.getOrderNo());
                } else if (view.getId() == R.id.fl_order_more) {
                    VegetableFoodListActivity.goToPage(getActivity(), orderListBean.getOrderNo());
                } else if (view.getId() == R.id.tv_another_order) {
                    // This sends the same re-order request as the popup's state "0" branch, but
                    // here it runs for any order state.
                    JSONObject object = new JSONObject();
                    try {
                        object.put("orderNo", orderListBean.getOrderNo());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    BaseCostApi.getInstance().getOrderAgain(object, new BaseCostApi.BaseCostApiCallBack() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Serializable serializable) {
                            VegetableHomeActivity.gotoPage(getActivity(), orderListBean.getSellId(), -1);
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
            }
        });
    }

    /**
     * An empty or missing number only shows a toast. Otherwise a dialog shows the number, and "呼叫"
     * starts ACTION_DIAL with a tel: URI, which opens the dialer with the number filled in but
     * does not place the call.
     */
    private void callShopHoster(String sellPhone) {
        if (EmptyUtils.isEmpty(sellPhone)) {
            ToastUtils.showToast(getString(R.string.shop_info_phonenum_empty));
            return;
        }
        new AlertDialogMe(mActivity).builder()
                .setMsg(sellPhone)
                .setNegativeButtonColor(getResources().getColor(R.color.color_wc5aadf7))
                .setPositiveButtonColor(getResources().getColor(R.color.color_wc5aadf7))
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                })
                .setPositiveButton("呼叫", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_DIAL);
                        // The lambda captures sellPhone, so the dial uses the number shown in the
                        // dialog.
                        intent.setData(Uri.parse("tel:" + sellPhone));
                        startActivity(intent);
                    }
                }).show();

    }

    @Override
    protected void lazyLoad() {
        // Called through the base fragment's lazy-load hook. The first page is fetched there, not
        // in initUI.
        getData();
    }

    /**
     * Reloads from page 1. Other code calls it on pull-to-refresh, lazy load, a RefundReasonEvent,
     * and a matching cart event.
     */
    public void getData() {
        pageNow = 1;
        JSONObject object = new JSONObject();
        try {
            // The cached sellId must be a numeric string. Integer.parseInt throws
            // NumberFormatException otherwise, and the JSONException catch below does not handle
            // that.
            object.put("sellId", Integer.parseInt(ShareUtils.getInstance().getCache("sellId")));
            object.put("orderType", statusType);
            object.put("pageNow", pageNow);
            object.put("pageSize", pageSize);
            object.put("accountId", ShareUtils.getInstance().getCache("userId", 0));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseCostApi.getInstance().listOrderInfo(object, new BaseCostApi.BaseCostApiCallBack() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Serializable serializable) {
                VegetableOrderStatusBean bean = (VegetableOrderStatusBean) serializable;
                // A response with info 100 counts as success. Any other value only shows the
                // server message and leaves the current list unchanged.
                if (bean.getInfo() == 100) {
                    // The list is cleared before the null check. A success response with a null
                    // order list therefore leaves the list empty and shows the empty layout.
                    data.clear();
                    vegetableOrderStatusAdapter.notifyDataSetChanged();
                    if (bean.getObj().getOrderList() != null) {
                        stampServerTime(bean.getObj());
                        data.addAll(bean.getObj().getOrderList());
                        vegetableOrderStatusAdapter.notifyDataSetChanged();

                        // Example: a first page of 7 rows is less than 10, so load-more is ended
                        // at once. A full page of 10 leaves load-more enabled for page 2.
                        if (bean.getObj().getOrderList().size() < 10) {
                            vegetableOrderStatusAdapter.loadMoreComplete();
                            vegetableOrderStatusAdapter.loadMoreEnd();
                        } else {
                            vegetableOrderStatusAdapter.loadMoreComplete();
                        }
                    }
                } else {
                    toast(bean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // The refresh spinner stops on either error or completion. A load started by
                // lazyLoad or an event has no spinner, so the isRefreshing check skips it.
                if (null != srl && srl.isRefreshing()) {
                    srl.setRefreshing(false);
                }
            }

            @Override
            public void onComplete() {
                if (null != srl && srl.isRefreshing()) {
                    srl.setRefreshing(false);
                }
            }
        });
    }

    /** Stamps every order of the page with the server time of its response; null entries are skipped. */
    private static void stampServerTime(VegetableOrderStatusBean.ObjBean page) {
        for (OrderListBean order : page.getOrderList()) {
            if (order != null) {
                order.setCurrentTime(page.getCurrentTime());
            }
        }
    }

    private void loadMoreData() {
        // pageNow is raised before the request so the body asks for the next page. Example: with
        // page 2 shown, this sends pageNow 3.
        pageNow += 1;

        JSONObject object = new JSONObject();
        try {
            object.put("sellId", Integer.parseInt(ShareUtils.getInstance().getCache("sellId")));
            object.put("orderType", statusType);
            object.put("pageNow", pageNow);
            object.put("pageSize", pageSize);
            object.put("accountId", ShareUtils.getInstance().getCache("userId", 0));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseCostApi.getInstance().listOrderInfo(object, new BaseCostApi.BaseCostApiCallBack() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Serializable serializable) {
                VegetableOrderStatusBean bean = (VegetableOrderStatusBean) serializable;
                if (bean.getInfo() == 100) {
                    // A null order list on success means there is nothing more, so load-more ends
                    // without touching data.
                    if (bean.getObj().getOrderList() == null) {
                        vegetableOrderStatusAdapter.loadMoreEnd();
                        return;
                    }
                    stampServerTime(bean.getObj());
                    data.addAll(bean.getObj().getOrderList());
                    vegetableOrderStatusAdapter.notifyDataSetChanged();
                    // This uses the same under-10 rule as getData. Example: 4 rows on page 3 are
                    // appended and load-more is ended.
                    if (bean.getObj().getOrderList().size() < 10) {
                        vegetableOrderStatusAdapter.loadMoreComplete();
                        vegetableOrderStatusAdapter.loadMoreEnd();
                    } else {
                        vegetableOrderStatusAdapter.loadMoreComplete();
                    }
                } else {
                    toast(bean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Rolls the page back so a retry asks for the same page again. Example: if page 3
                // fails, pageNow returns to 2 and the next load-more requests 3.
                pageNow--;
                vegetableOrderStatusAdapter.loadMoreFail();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 订单取消
     */
    private void cancelOrderByOrderId(final String orderNo) {
        // Sends the cancel request. On info 100, it finds the first row with the same order
        // number, sets its state to "18" and redraws. Errors and other info values are ignored, so
        // the row stays as it was.
        JSONObject object = new JSONObject();
        try {
            object.put("orderNo", orderNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseCostApi.getInstance().getCancelOrderByOrderId(object, new BaseCostApi.BaseCostApiCallBack() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Serializable serializable) {
                RefuseRefundEntity bean = (RefuseRefundEntity) serializable;
                if (bean.getInfo() == 100) {
                    for (int i = 0; i < data.size(); i++) {
                        String currentOrderNo = data.get(i).getOrderNo();
                        // orderNo is the receiver of equals, so a row with a null order number
                        // does not throw. orderNo itself must be non-null.
                        if (orderNo.equals(currentOrderNo)) {
                            data.get(i).setOrderState("18");
                            vegetableOrderStatusAdapter.notifyDataSetChanged();
                            return;
                        }
                    }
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

    @Override
    public void onOrderCancel(String orderNo) {
        cancelOrderByOrderId(orderNo);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefundReasonEvent event) {
        // Any refund-reason event reloads page 1 in every instance that is registered, whatever
        // its status.
        getData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVegetableToCarEvent(VegetableToCarEvent event) {
        // Only the instance with statusType 0 reloads, and only when the event's position is 2.
        if (event.getPosition() == 2 && statusType == 0) {
            getData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters in onDestroy, so events are still received after the view is gone until the
        // fragment itself is destroyed.
        EventBus.getDefault().unregister(this);
    }
}

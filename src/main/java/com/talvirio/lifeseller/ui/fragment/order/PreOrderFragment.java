/*
 * Shows a seller's pre-orders as a paged list with pull-to-refresh and load-more, and lets the
 * seller call the customer, cancel an order or confirm the food is ready. getData asks
 * getDiffDoingOrders for page 1 and replaces the list, while loadData asks for the next page and
 * appends it. Both use a page size of 10 and turn off further loading once a successful page
 * brings back fewer than 10 rows. The list object is shared with the adapter, so changes are made
 * to it in place and then the adapter is notified. The server's order count drives a badge on the
 * parent OrderManageFragment, and cancelOrder lowers that count locally.
 */
package com.talvirio.lifeseller.ui.fragment.order;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jaldalia.tableOrder.utils.SmartRefreshLayoutHelper;
import com.belvivia.basis.widget.CommonEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wxy.frame.utils.ToastUtils;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.SellerApplication;
import com.talvirio.lifeseller.base.fragment.BaseFragment;
import com.talvirio.lifeseller.bean.DiffDoingOrdersBean;
import com.talvirio.lifeseller.bean.Info;
import com.talvirio.lifeseller.bean.PublicEntity;
import com.talvirio.lifeseller.bean.TakeOutOrderListBean;
import com.talvirio.lifeseller.dialog.CallUserDialog;
import com.talvirio.lifeseller.dialog.InvalidPhoneDialog;
import com.talvirio.lifeseller.model.RefreshTakeOutRedNumEvent;
import com.talvirio.lifeseller.net.BaseCostApi;
import com.talvirio.lifeseller.ui.activity.OrderDetailActivity;
import com.talvirio.lifeseller.ui.adapter.order.TakeOutOrderListAdapter;
import com.talvirio.lifeseller.util.AntiShake;
import com.talvirio.lifeseller.util.EmptyUtils;
import com.talvirio.lifeseller.util.ShareUtils;
import com.talvirio.lifeseller.widget.BottomPopupOption;
import com.talvirio.lifeseller.widget.KProgressHUD;
import com.talvirio.lifeseller.widget.alertdialog.AlertDialog;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Expects to be hosted inside an OrderManageFragment, because updateRedNumView casts the parent
 * fragment to that type.
 */
public class PreOrderFragment extends BaseFragment {

    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    TakeOutOrderListAdapter mAdapter;

    protected CommonEmptyView emptyView = null;

    /**
     * The same list object is handed to the adapter in initXrv, so it must be cleared and refilled
     * rather than reassigned, or the adapter would keep showing the old rows.
     */
    private List<TakeOutOrderListBean> shopOrderInfos = new ArrayList<>();
    /**
     * A single progress dialog is shared by list loading and order cancelling; whichever flow
     * created it last owns it when a callback dismisses it.
     */
    KProgressHUD hud = null;
    /**
     * Keeps lazyLoad from starting a second load while the fragment stays visible;
     * setUserVisibleHint clears it when the fragment is hidden.
     */
    private boolean ishud = false;
    /**
     * 1-based page number sent as pageNow; loadData raises it before requesting and lowers it
     * again if that request fails.
     */
    private int mPage = 1;
    private AntiShake antiShake;
    /**
     * Set once the view is built and cleared in onDestroyView, so lazyLoad only runs while the
     * views exist.
     */
    private boolean isPrepared;

    /**
     * Count of pending orders as last reported by the server; cancelOrder decrements it without a
     * reload so the badge updates at once.
     */
    public int orderCount;

    public PreOrderFragment() {
    }

    public static PreOrderFragment newInstance() {
        Bundle args = new Bundle();
        PreOrderFragment fragment = new PreOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void lazyLoad() {
        // Loads only when the view exists, the fragment is visible (isVisible comes from
        // BaseFragment) and no load has been started since the fragment was last hidden.
        if (!isPrepared || !isVisible || ishud) {
            return;
        }
        ishud = true;
        // An exception while building the progress dialog is swallowed, so the data request below
        // still goes out.
        try {
            hud = KProgressHUD.create(getActivity())
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setLabel(" 加载中... ")
                    .setCancellable(true);
        } catch (Exception e) {

        }
        getData(false);
    }

    @Override
    public void initUI(View view, Bundle savedInstanceState) {
        super.initUI(view, savedInstanceState);
        // This must be set before lazyLoad, or lazyLoad's first guard returns without loading
        // anything.
        isPrepared = true;
        lazyLoad();
        initXrv();
    }

    /**
     * 配置列表与下拉刷新
     */
    private void initXrv() {
        // A fresh list is created here and given to the adapter on the next line; from then on
        // every load writes into this object.
        shopOrderInfos = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mAdapter = new TakeOutOrderListAdapter(TakeOutOrderListAdapter.OrderListType.PreOrder, shopOrderInfos);
        recyclerView.setAdapter(mAdapter);

        emptyView = new CommonEmptyView(mContext);
        // Starts in the Loading state; getData later moves it to NoData on success or to Error on
        // failure.
        emptyView.setState(CommonEmptyView.StateEnum.Loading);
        emptyView.setOnClickRetryListener(v -> {
            emptyView.setState(CommonEmptyView.StateEnum.Loading);
            // autoRefresh fires the refresh callback registered below, which reloads from page 1.
            srlRefresh.autoRefresh();
        });
        mAdapter.setEmptyView(emptyView);

        // Pull-down reloads page 1 through getData(true), and pull-up appends the next page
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
            Intent intent = new Intent(mContext, OrderDetailActivity.class);
            intent.putExtra("orderId", shopOrderInfos.get(position).getOrderId());
            startActivity(intent);
        });

        // Child views inside a row are told apart by view id, and each action receives the row's
        // position in the shared list.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            TakeOutOrderListBean takeOutOrderListBean = shopOrderInfos.get(position);
            switch (view.getId()) {
                case R.id.tv_call_user:
                    toLianXiUser(takeOutOrderListBean, position);
                    break;
                case R.id.tv_refuse:
                    cancelOrder(position);
                    break;
                case R.id.tv_confirm:
                    sureDiningOut(position);
                    break;
                default:
                    break;
            }
        });
        // Declares that the RecyclerView's own size does not depend on its contents.
        recyclerView.setHasFixedSize(true);
    }

    /**
     * 联系用户
     */
    private void toLianXiUser(TakeOutOrderListBean takeOutOrderListBean, int i) {
        // Chooses the call flow from the privacy-phone value: 2 confirms and dials the order's
        // sendPhone, 3 shows a dialog that offers the service number, and any other value shows
        // the customer's virtual number.
        if (takeOutOrderListBean.getIsPrivacyPhone() == 2) {
            callUserPhone(i);
        } else if (takeOutOrderListBean.getIsPrivacyPhone() == 3) {
            InvalidPhoneDialog invalidPhoneDialog = new InvalidPhoneDialog(getActivity(), takeOutOrderListBean.getOrderFinishedExpireTime());
            invalidPhoneDialog.setCanceledOnTouchOutside(false);
            invalidPhoneDialog.setOnClickListener(new InvalidPhoneDialog.OnClickListenerCall() {
                @Override
                public void onClickListener() {
                    final String phones = takeOutOrderListBean.getServicePhone();
                    // A value longer than 11 characters that contains commas is taken as a list of
                    // numbers. For example, two 11-digit numbers joined by a comma are 23
                    // characters long, so a picker with two entries is shown.
                    if (phones.length() > 11) {
                        if (phones.contains(",")) {
                            showPopWindow(phones);
                        } else {
                            Intent phoneIntent = new Intent(
                                    "android.intent.action.DIAL", Uri.parse("tel:" + phones));
                            // NEW_TASK is needed because the activity is started from the
                            // application context rather than from an Activity.
                            phoneIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            SellerApplication.context.startActivity(phoneIntent);
                        }
                    } else {
                        Intent phoneIntent = new Intent(
                                "android.intent.action.DIAL", Uri.parse("tel:" + phones));
                        phoneIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        SellerApplication.context.startActivity(phoneIntent);
                    }
                }
            });
            invalidPhoneDialog.show();
        } else {
            CallUserDialog callUserDialog = new CallUserDialog(getActivity(), takeOutOrderListBean.getUserVirtualPhone());
            callUserDialog.setCanceledOnTouchOutside(false);
            callUserDialog.setOnClickListener(new CallUserDialog.OnClickListenerCall() {
                @Override
                public void onClickListener(String phone) {
                    // On API 23 and below the number is called directly, which needs the
                    // CALL_PHONE permission, so a toast is shown if it is not granted. Newer
                    // versions only open the dialer with the number filled in, which needs no
                    // permission.
                    if (Build.VERSION.SDK_INT <= 23) {
                        Intent intent = new Intent("android.intent.action.CALL", Uri.parse("tel:" + phone));
                        if (ActivityCompat.checkSelfPermission(SellerApplication.context, Manifest.permission.CALL_PHONE) !=
                                PackageManager.PERMISSION_GRANTED) {
                            ToastUtils.showToast("请开启拨打电话的权限");
                        } else {
                            startActivity(intent);
                        }
                    } else {
                        Intent phoneIntent = new Intent(
                                "android.intent.action.DIAL", Uri.parse("tel:" + phone));
                        phoneIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        SellerApplication.context.startActivity(phoneIntent);
                    }
                }
            });
            callUserDialog.show();
        }
    }

    /**
     * 电话选择框 用于选择打电话的号码
     */
    private void showPopWindow(final String phones) {
        final BottomPopupOption bottomPopupOption = new BottomPopupOption(SellerApplication.context);
        // Each comma-separated piece becomes one menu row, so the index passed to the click
        // handler matches the index into split.
        final String[] split = phones.split(",");
        for (int i = 0; i < split.length; i++) {
            bottomPopupOption.addItemText(split[i]);
        }
        bottomPopupOption.showPopupWindow();

        bottomPopupOption.setItemClickListener(new BottomPopupOption.onPopupWindowItemClickListener() {
            @Override
            public void onItemClick(int index) {
                callShopHoster(split[index]);
                bottomPopupOption.dismiss();
            }
        });
    }

    /**
     * 拨打所选号码
     */
    private void callShopHoster(String contact) {
        // An empty piece, for example from two commas in a row, gives a toast instead of opening
        // the dialer.
        if (EmptyUtils.isEmpty(contact)) {
            ToastUtils.showToast(getString(R.string.shop_info_phonenum_empty));
            return;
        }
        Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + contact));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        SellerApplication.context.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_today_order;
    }

    /**
     * 获取数据
     */
    private void getData(boolean b) {
        // The page counter is set back to 1 before the request is built.
        if (b) {
            mPage = 1;
        }
        mPage = 1;
        // 视图已销毁时不再请求
        if (srlRefresh == null) {
            return;
        }
        // The end-of-list flag is cleared first, so a fresh load allows load-more again until the
        // new result shows there is nothing more.
        srlRefresh.setNoMoreData(false);
        try {
            JSONObject object = new JSONObject();
            object.put("sellInfoId", ShareUtils.getInstance().getCache("sellId"));
            object.put("pageNow", mPage);
            object.put("pageSize", "10");
            // These request fields are the same ones loadData sends, so both calls fetch the same
            // order set and differ only in pageNow.
            object.put("doingOrderType", "0");
            object.put("orderType", "1");
            BaseCostApi.getInstance().getDiffDoingOrders(object, new BaseCostApi.BaseCostApiCallBack() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(Serializable response) {
                    DiffDoingOrdersBean diffDoingOrdersBean = (DiffDoingOrdersBean) response;
                    if (hud != null) {
                        hud.dismiss();
                    }
                    // The refresh and load-more spinners are stopped before the result is checked,
                    // so a failed or empty answer still ends the pull gesture.
                    if (srlRefresh != null) {
                        srlRefresh.finishLoadMore();
                        srlRefresh.finishRefresh();
                    }

                    // A response counts as successful only when info is 100 and obj is present;
                    // otherwise the current rows are kept unchanged.
                    if (diffDoingOrdersBean.getInfo() != 100 || diffDoingOrdersBean.getObj() == null) {
                        return;
                    }

                    // The ready-confirmation switch is cached from every successful load, and a
                    // value of 0 also turns the matching voice switch off in the cache.
                    ShareUtils.getInstance().setCache("cookingOverConfirmSwitch", diffDoingOrdersBean.getObj().getCookingOverConfirmSwitch());
                    if (diffDoingOrdersBean.getObj().getCookingOverConfirmSwitch() == 0) {
                        ShareUtils.getInstance().setCache("cookingOverConfirmVoiceSwitch", 0);
                    }

                    if (recyclerView == null) {
                        return;
                    }
                    if (shopOrderInfos != null) {
                        shopOrderInfos.clear();
                    }
                    shopOrderInfos.clear();
                    // The list is filled in place so the adapter, which holds this same list, sees
                    // the new rows after it is notified.
                    shopOrderInfos.addAll(diffDoingOrdersBean.getObj().getOrderList());
                    if (mAdapter != null)
                        mAdapter.notifyDataSetChanged();

                    if (emptyView != null) {
                        // NoData is set even when rows came back, so that the empty view has the
                        // right state if the list is, or later becomes, empty.
                        emptyView.setState(CommonEmptyView.StateEnum.NoData);
                    }

                    //订单小于10笔 没有更多订单
                    if (diffDoingOrdersBean.getInfo() == 100) {
                        // With a page size of 10, a short page means the end has been reached. For
                        // example, 7 rows turn off load-more, while exactly 10 rows leave it on.
                        if (srlRefresh != null && (diffDoingOrdersBean.getObj().getOrderList().isEmpty()
                                || diffDoingOrdersBean.getObj().getOrderList().size() < 10)) {
                            srlRefresh.setNoMoreData(true);
                        }
                    }
                    // The badge shows the server's total count, not the number of rows loaded so
                    // far.
                    orderCount = diffDoingOrdersBean.getObj().getOrderCount();
                    updateRedNumView(orderCount);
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
     * Formats the parent's badge text. A count of 0 or below hides it, 1 to 99 shows the number
     * padded with spaces (5 becomes " 5 "), and anything above 99, such as 150, shows " 99+".
     */
    private void updateRedNumView(int orderCount) {
        // 刷新待处理数量
        if (orderCount <= 0) {
            ((OrderManageFragment) getParentFragment()).tvOrderNumber4.setText(" 0 ");
            ((OrderManageFragment) getParentFragment()).tvOrderNumber4.setVisibility(View.INVISIBLE);
        } else if (orderCount > 99) {
            ((OrderManageFragment) getParentFragment()).tvOrderNumber4.setText(" 99+");
            ((OrderManageFragment) getParentFragment()).tvOrderNumber4.setVisibility(View.VISIBLE);
        } else {
            ((OrderManageFragment) getParentFragment()).tvOrderNumber4.setText(" " + orderCount + " ");
            ((OrderManageFragment) getParentFragment()).tvOrderNumber4.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the fragment is hidden, the dialog is dismissed and ishud is cleared, so the next
        // time it becomes visible lazyLoad may load again.
        if (!isVisibleToUser) {
            if (hud != null) {
                hud.dismiss();
                ishud = false;
            }
        }
    }

    /**
     * 加载更多数据
     */
    private void loadData() {
        // The page number is raised before the request; onError lowers it again so the same page
        // is asked for next time. For example, if page 3 fails, mPage goes back to 2 and the next
        // pull asks for 3 again.
        mPage++;
        try {
            JSONObject object = new JSONObject();
            object.put("sellInfoId", ShareUtils.getInstance().getCache("sellId"));
            object.put("pageNow", mPage);
            object.put("pageSize", "10");
            object.put("doingOrderType", "0");
            object.put("orderType", "1");
            BaseCostApi.getInstance().getDiffDoingOrders(object, new BaseCostApi.BaseCostApiCallBack() {
                @Override
                public void onSubscribe(Disposable d) {
                    // On subscribe, a dialog that is already showing is dismissed, and one that
                    // exists but is hidden is shown.
                    if (hud != null && hud.isShowing()) {
                        hud.dismiss();
                    } else {
                        if (hud != null) {
                            hud.show();
                        }
                    }
                }

                @Override
                public void onNext(Serializable response) {
                    DiffDoingOrdersBean diffDoingOrdersBean = (DiffDoingOrdersBean) response;
                    if (hud != null) {
                        hud.dismiss();
                    }
                    if (diffDoingOrdersBean.getInfo() == 100) {
                        ShareUtils.getInstance().setCache("cookingOverConfirmSwitch", diffDoingOrdersBean.getObj().getCookingOverConfirmSwitch());
                        if (diffDoingOrdersBean.getObj().getCookingOverConfirmSwitch() == 0) {
                            ShareUtils.getInstance().setCache("cookingOverConfirmVoiceSwitch", 0);
                        }
                    }
                    if (srlRefresh != null) {
                        srlRefresh.finishLoadMore();
                        srlRefresh.finishRefresh();
                    }
                    if (diffDoingOrdersBean.getInfo() == 100) {
                        ShareUtils.getInstance().setCache("cookingOverConfirmSwitch", diffDoingOrdersBean.getObj().getCookingOverConfirmSwitch());
                        if (diffDoingOrdersBean.getObj().getCookingOverConfirmSwitch() == 0) {
                            ShareUtils.getInstance().setCache("cookingOverConfirmVoiceSwitch", 0);
                        }
                    }
                    // Rows are appended only when the page succeeded and is not empty, so an empty
                    // last page leaves the list as it was.
                    if (diffDoingOrdersBean.getInfo() == 100 && diffDoingOrdersBean.getObj() != null && diffDoingOrdersBean.getObj().getOrderList().size() > 0) {
                        if (mAdapter == null && recyclerView == null) {
                            return;
                        }
                        shopOrderInfos.addAll(diffDoingOrdersBean.getObj().getOrderList());
                        mAdapter.notifyDataSetChanged();
                    }

                    //订单小于10笔 没有更多订单
                    if (diffDoingOrdersBean.getInfo() == 100) {
                        if (srlRefresh != null && (diffDoingOrdersBean.getObj().getOrderList().isEmpty()
                                || diffDoingOrdersBean.getObj().getOrderList().size() < 10)) {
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
     * 确认出餐,通知骑手到店取餐
     */
    private void sureDiningOut(final int position) {
        JSONObject object = new JSONObject();
        try {
            // The row is looked up by position when the button is pressed; if building the JSON
            // fails, the request is still sent with whatever fields were added.
            object.put("orderId", shopOrderInfos.get(position).getOrderId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseCostApi.getInstance().cookingOverConfirm(object, new BaseCostApi.BaseCostApiCallBack() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Serializable response) {
                Info info = (Info) response;
                if (info.getInfo() == 100) {
                    ToastUtils.showToast("已通知附近骑手到店取餐");
                } else {
                    ToastUtils.showToast(info.getMsg());
                }
                // The list is reloaded whether or not the server accepted the confirmation, so the
                // rows reflect the server's current state either way.
                getData(false);
            }

            @Override
            public void onError(Throwable e) {
                if (hud != null) {
                    hud.dismiss();
                }
            }

            @Override
            public void onComplete() {
                if (hud != null) {
                    hud.dismiss();
                }
            }
        });
    }

    /**
     * 拨打用户电话
     */
    private void callUserPhone(final int position) {
        // The phone number is read from the row at this position twice, once for the message and
        // again when confirm is pressed.
        new AlertDialog(getActivity()).builder().setTitle("拨打用户电话").setMsg("是否拨打:" + shopOrderInfos.get(position).getSendPhone())
                .setPositiveButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(
                                "android.intent.action.DIAL", Uri.parse("tel:" + shopOrderInfos.get(position).getSendPhone()));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        SellerApplication.context.startActivity(intent);
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).show();
    }

    /**
     * 商家取消订单
     */
    private void cancelOrder(final int position) {
        // The row is read at click time, so a refresh meanwhile cannot change which order is sent
        // or removed.
        final TakeOutOrderListBean order = shopOrderInfos.get(position);
        new AlertDialog(getActivity()).builder().setMsg("确认取消订单").setPositiveButton("确认", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shared dialog field is replaced with a new dialog, and this cancel's
                // callbacks dismiss that one.
                hud = KProgressHUD.create(getActivity())
                        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                        .setLabel("加载中...")
                        .setCancellable(true);
                hud.show();
                JSONObject object = new JSONObject();
                try {
                    object.put("orderId", order.getOrderId());
                    BaseCostApi.getInstance().cancel_order(object, new BaseCostApi.BaseCostApiCallBack() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Serializable response) {
                            PublicEntity info = (PublicEntity) response;
                            if (info.getInfo() == 100) {
                                // The captured object is removed rather than the row at the
                                // original position, so the right order goes even if the list
                                // changed since the dialog opened.
                                shopOrderInfos.remove(order);
                                mAdapter.notifyDataSetChanged();
                                // The count is lowered locally instead of reloading. The event is
                                // posted so that other subscribers can refresh their own counts.
                                orderCount--;
                                updateRedNumView(orderCount);
                                EventBus.getDefault().post(new RefreshTakeOutRedNumEvent());
                            } else {
                                hud.dismiss();
                                ToastUtils.showToast("订单状态异常,取消订单失败,如有疑问，请联系客服");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            hud.dismiss();
                            ToastUtils.showToast("取消订单失败");
                        }

                        @Override
                        public void onComplete() {
                            // onComplete dismisses the dialog after a successful cancel, while the
                            // failure branches dismiss it themselves.
                            hud.dismiss();

                        }
                    });
                } catch (JSONException e) {
                    hud.dismiss();
                    e.printStackTrace();
                }

            }
        }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }).show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list reloads every time the fragment resumes, for example after returning from
        // OrderDetailActivity.
        getData(false);
    }

    @Override
    public void onDestroyView() {
        // Cleared before the views go away, so lazyLoad does nothing until initUI runs again.
        isPrepared = false;
        super.onDestroyView();
    }
}

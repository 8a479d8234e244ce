/*
 * Shows the seller's in-production takeout orders in a pull-to-refresh list and lets staff call
 * the customer, confirm that cooking is done, or cancel an order. getData always requests page 1
 * and replaces the contents of the shared list shopOrderInfos, while loadData requests the next
 * page of 10 and appends to that list. The adapter holds that same list object, so each change
 * only needs a notify call. Every successful first-page load also stores two switches in
 * ShareUtils and writes the server's order count into the parent OrderManageFragment's badge.
 * initUI must set isPrepared before lazyLoad can load anything.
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

public class InProductionFragment extends BaseFragment {

    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    /**
     * Set as the adapter's empty view: it starts in Loading, becomes NoData after a successful
     * first-page load and Error after a failed one, and a tap on retry starts a refresh.
     */
    protected CommonEmptyView emptyView = null;

    /**
     * The adapter keeps a reference to this list, so loads clear it and fill it again instead of
     * assigning a new list; initXrv assigns the one that all later loads fill.
     */
    private List<TakeOutOrderListBean> shopOrderInfos = new ArrayList<>();
    TakeOutOrderListAdapter mAdapter;
    KProgressHUD hud = null;
    /**
     * Guards lazyLoad so the first-page load runs once per visible period;
     * setUserVisibleHint(false) resets it only when hud exists.
     */
    private boolean ishud = false;
    /**
     * Page number sent as pageNow: getData sets it to 1, loadData raises it before its request and
     * lowers it again if that request fails.
     */
    private int mPage = 1;
    /**
     * True only between initUI and onDestroyView, so lazyLoad never runs a load before the views
     * are bound.
     */
    private boolean isPrepared;
    /**
     * Count reported by the server, not the list size; cancelOrder lowers it locally so the badge
     * changes without waiting for a reload.
     */
    public int orderCount;
    private AntiShake antiShake;

    public static InProductionFragment newInstance() {
        Bundle bundle = new Bundle();
        InProductionFragment fragment = new InProductionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void lazyLoad() {
        // Runs only when the views exist and the fragment is visible; ishud then blocks repeat
        // loads until the fragment is hidden.
        if (isPrepared && isVisible) {
            if (!ishud) {
                ishud = true;
                try {
                    // The progress dialog is only built here and never shown; if building it
                    // throws, hud keeps its earlier value and the load still runs.
                    hud = KProgressHUD.create(getActivity())
                            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                            .setLabel(" 加载中... ")
                            .setCancellable(true);
                } catch (Exception e) {
                }
                if (hud != null && hud.isShowing()) {
                    hud.dismiss();
                }

                getData(false);
            }
        }

    }

    @Override
    public void initUI(View view, Bundle savedInstanceState) {
        super.initUI(view, savedInstanceState);
        // Order matters: isPrepared must be true before lazyLoad, and lazyLoad starts getData
        // before initXrv creates the adapter. The callback checks mAdapter for null and fills the
        // list that initXrv assigns.
        isPrepared = true;
        lazyLoad();
        initXrv();

    }

    private void initXrv() {
        shopOrderInfos = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mAdapter = new TakeOutOrderListAdapter(TakeOutOrderListAdapter.OrderListType.InProduction, shopOrderInfos);
        recyclerView.setAdapter(mAdapter);
        emptyView = new CommonEmptyView(mContext);
        emptyView.setState(CommonEmptyView.StateEnum.Loading);
        // Retry shows Loading again and calls autoRefresh, which fires onRefresh below and so
        // getData(true).
        emptyView.setOnClickRetryListener(v -> {
            emptyView.setState(CommonEmptyView.StateEnum.Loading);
            srlRefresh.autoRefresh();
        });
        mAdapter.setEmptyView(emptyView);

        SmartRefreshLayoutHelper.INSTANCE.bind(srlRefresh)
                .setRefreshListener(new SmartRefreshLayoutHelper.SmartRefreshCallback() {
                    @Override
                    public void onRefresh() {
                        // Pull-down reloads page 1 and replaces the list; pull-up asks loadData
                        // for the next page.
                        getData(true);
                    }

                    @Override
                    public void onLoadMore() {
                        loadData();
                    }
                });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(mContext, OrderDetailActivity.class);
            // The position indexes shopOrderInfos directly, which is valid because the adapter
            // shows this same list.
            intent.putExtra("orderId", shopOrderInfos.get(position).getOrderId());
            startActivity(intent);
        });
        mAdapter.setOnItemChildClickListener((adapter1, view, i) -> {
            TakeOutOrderListBean takeOutOrderListBean = shopOrderInfos.get(i);
            // Each child button passes the row position to its action; ids not listed here are
            // ignored.
            switch (view.getId()) {
                case R.id.tv_call_user:
                    toLianXiUser(takeOutOrderListBean, i);
                    break;
                case R.id.tv_confirm://确认就餐
                    sureDiningOut(i);
                    break;
                case R.id.tv_refuse:
                    cancelOrder(i);
                    break;
            }
        });
    }

    // 联系用户
    private void toLianXiUser(TakeOutOrderListBean takeOutOrderListBean, int position) {
        // getIsPrivacyPhone picks how to reach the customer: 2 shows a confirm dialog for the
        // order's sendPhone, 3 shows InvalidPhoneDialog, which offers the service phone, and any
        // other value shows CallUserDialog with the virtual number.
        if (takeOutOrderListBean.getIsPrivacyPhone() == 2) {
            callUserPhone(position);
        } else if (takeOutOrderListBean.getIsPrivacyPhone() == 3) {
            InvalidPhoneDialog invalidPhoneDialog = new InvalidPhoneDialog(getActivity(), takeOutOrderListBean.getOrderFinishedExpireTime());
            invalidPhoneDialog.setCanceledOnTouchOutside(false);// 设置点击屏幕Dialog不消失
            invalidPhoneDialog.setOnClickListener(new InvalidPhoneDialog.OnClickListenerCall() {
                @Override
                public void onClickListener() {

                    String servicePhone = takeOutOrderListBean.getServicePhone();
                    // A service phone of 11 characters or fewer is dialled as it is. A longer one
                    // with commas is treated as a list, so a 21-character value with one comma
                    // opens a two-item picker. A longer one without a comma is dialled whole.
                    if (servicePhone.length() > 11) {
                        if (servicePhone.contains(",")) {
                            showPopWindow(servicePhone);
                        } else {
                            //调用系统拨打电话
                            Intent phone = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + servicePhone));
                            // The dialer is started from the application context rather than from
                            // an activity, and Android needs FLAG_ACTIVITY_NEW_TASK in that case.
                            phone.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            SellerApplication.context.startActivity(phone);
                        }
                    } else {
                        Intent phone = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + servicePhone));
                        phone.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        SellerApplication.context.startActivity(phone);
                    }

                }
            });
            invalidPhoneDialog.show();
        } else {
            CallUserDialog callUserDialog = new CallUserDialog(getActivity(), takeOutOrderListBean.getUserVirtualPhone());
            callUserDialog.setCanceledOnTouchOutside(false);// 设置点击屏幕Dialog不消失
            callUserDialog.setOnClickListener(new CallUserDialog.OnClickListenerCall() {
                @Override
                public void onClickListener(String phoneNum) {
                    // ACTION_CALL places the call directly and needs the CALL_PHONE permission, so
                    // on SDK 23 and below the code checks for it and shows a toast if it is
                    // missing. Newer versions use ACTION_DIAL, which only opens the dialer and
                    // needs no permission.
                    if (Build.VERSION.SDK_INT <= 23) {
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNum));
                        if (ActivityCompat.checkSelfPermission(SellerApplication.context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            ToastUtils.showToast("请开启拨打电话的权限");
                            return;
                        }
                        startActivity(intent);
                    } else {
                        //调用系统拨打电话
                        Intent phone = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
                        phone.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        SellerApplication.context.startActivity(phone);
                    }
                }
            });
            callUserDialog.show();
        }
    }

    /**
     * Splits the comma-separated numbers into one popup item each; the clicked position indexes
     * the same arr, so item i dials arr[i].
     */
    private void showPopWindow(String phoneStr) {
        BottomPopupOption bottomPopupOption = new BottomPopupOption(SellerApplication.context);
        String[] arr = phoneStr.split(",");
        for (int i = 0; i < arr.length; i++) {
            bottomPopupOption.addItemText(arr[i]);
        }
        bottomPopupOption.showPopupWindow();
        // The listener is attached after the popup is shown, which works because items can only be
        // clicked later.
        bottomPopupOption.setItemClickListener(new BottomPopupOption.onPopupWindowItemClickListener() {
            @Override
            public void onItemClick(int position) {
                callShopHoster(arr[position]);
                bottomPopupOption.dismiss();
            }
        });
    }

    private void callShopHoster(String phoneNumber) {
        // An empty piece, such as one produced by two commas in a row, shows a toast instead of
        // opening the dialer with no number.
        if (EmptyUtils.isEmpty(phoneNumber)) {
            ToastUtils.showToast(getString(R.string.shop_info_phonenum_empty));
            return;
        }
        Intent phone = new Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:" + phoneNumber));
        phone.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        SellerApplication.context.startActivity(phone);
    }

    private void getData(boolean isFresh) {
        if (isFresh) {
            mPage = 1;
        }
        // Both paths leave mPage at 1, so every call to getData fetches the first page, whatever
        // isFresh is.
        mPage = 1;
        if (srlRefresh == null) return;
        // Clears the no-more-data flag from earlier loads so pull-up works again after a reload.
        srlRefresh.setNoMoreData(false);
        try {
            JSONObject jsonObject = new JSONObject();

            // Request body: seller id from the ShareUtils cache, the page number, a fixed page
            // size of "10" sent as a string, and doingOrderType "0". loadData sends the same
            // fields.
            jsonObject.put("sellInfoId", ShareUtils.getInstance().getCache("sellId"));
            jsonObject.put("pageNow", mPage);
            jsonObject.put("pageSize", "10");
            jsonObject.put("doingOrderType", "0");
            BaseCostApi.getInstance().getDiffDoingOrders(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Serializable entity) {
                    DiffDoingOrdersBean diffDoingOrdersBean = (DiffDoingOrdersBean) entity;
                    if (hud != null) {
                        hud.dismiss();
                    }
                    if (srlRefresh != null) {
                        // Both finish calls are made because this callback serves the initial
                        // load, pull-down and retry alike, and either spinner may be running.
                        srlRefresh.finishLoadMore();
                        srlRefresh.finishRefresh();
                    }
                    // Only info code 100 with a non-null obj updates anything; other codes just
                    // stop the spinners and leave the list and empty view as they were.
                    if (diffDoingOrdersBean.getInfo() == 100 && diffDoingOrdersBean.getObj() != null) {
                        // Stores the confirm switch from each load; when it is 0 the voice switch
                        // is also cleared, so it cannot stay on while confirmation is off.
                        ShareUtils.getInstance().setCache("cookingOverConfirmSwitch", diffDoingOrdersBean.getObj().getCookingOverConfirmSwitch());
                        if (diffDoingOrdersBean.getObj().getCookingOverConfirmSwitch() == 0) {
                            ShareUtils.getInstance().setCache("cookingOverConfirmVoiceSwitch", 0);
                        }
                        if (recyclerView == null) return;
                        if (shopOrderInfos != null) {
                            shopOrderInfos.clear();
                        }

                        // Replaces the page instead of adding to it, so refreshing never
                        // duplicates rows. The empty view then shows NoData, which appears only if
                        // the new list is empty.
                        shopOrderInfos.clear();
                        shopOrderInfos.addAll(diffDoingOrdersBean.getObj().getOrderList());
                        if (mAdapter != null) {
                            mAdapter.notifyDataSetChanged();
                        }
                        if (emptyView != null) {
                            emptyView.setState(CommonEmptyView.StateEnum.NoData);
                        }
                        orderCount = diffDoingOrdersBean.getObj().getOrderCount();
                        updateRedNumView(orderCount);

                        if (srlRefresh == null) return;
                        // A page with fewer than 10 rows is the last one. For example, 7 rows sets
                        // no-more-data and stops further pull-up loads.
                        if (diffDoingOrdersBean.getInfo() == 100 && (diffDoingOrdersBean.getObj().getOrderList().isEmpty() || diffDoingOrdersBean.getObj().getOrderList().size() < 10)) {
                            srlRefresh.setNoMoreData(true);//禁用上拉加载更多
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
                    if (emptyView != null) {
                        // An Error state gives the user the retry button; the list keeps whatever
                        // it held before.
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
        } catch (JSONException e2) {
            if (hud != null) {
                hud.dismiss();
            }
            e2.printStackTrace();
            if (srlRefresh != null) {
                srlRefresh.finishLoadMore();
                srlRefresh.finishRefresh();
            }
        }
    }

    /**
     * Writes the badge on the parent, which must be an OrderManageFragment. A count of 0 or less
     * hides the badge, 1 to 99 shows the number with spaces around it, for example 42 shows " 42
     * ", and more than 99 shows " 99+".
     */
    private void updateRedNumView(int orderCount) {
        if (orderCount <= 0) {
            ((OrderManageFragment) getParentFragment()).tvOrderNumber1.setText(" 0 ");
            ((OrderManageFragment) getParentFragment()).tvOrderNumber1.setVisibility(View.INVISIBLE);
        } else if (orderCount > 99) {
            ((OrderManageFragment) getParentFragment()).tvOrderNumber1.setText(" 99+");
            ((OrderManageFragment) getParentFragment()).tvOrderNumber1.setVisibility(View.VISIBLE);
        } else {
            ((OrderManageFragment) getParentFragment()).tvOrderNumber1.setText(" " + orderCount + " ");
            ((OrderManageFragment) getParentFragment()).tvOrderNumber1.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hiding the fragment dismisses the dialog and clears ishud, so the next lazyLoad while
        // visible loads again. Nothing is reset if hud was never created.
        if (!isVisibleToUser) {
            if (hud != null) {
                hud.dismiss();
                ishud = false;
            }
        }
    }


    private void loadData() {
        // The page is raised before the request. If the request fails, onError lowers it again, so
        // loading page 2 after page 1 fails and leaves mPage at 1, and the next pull-up asks for
        // page 2 again.
        mPage += 1;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("sellInfoId", ShareUtils.getInstance().getCache("sellId"));
            jsonObject.put("pageNow", mPage);
            jsonObject.put("pageSize", "10");
            jsonObject.put("doingOrderType", "0");
            BaseCostApi.getInstance().getDiffDoingOrders(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
                @Override
                public void onSubscribe(Disposable d) {
                    if (hud != null && hud.isShowing()) {
                        hud.dismiss();
                    }
                }

                @Override
                public void onNext(Serializable entity) {
                    DiffDoingOrdersBean diffDoingOrdersBean = (DiffDoingOrdersBean) entity;
                    if (hud != null) {
                        hud.dismiss();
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
                    // Only a non-empty page with code 100 is appended; an empty page changes
                    // nothing in the list.
                    if (diffDoingOrdersBean.getInfo() == 100 && diffDoingOrdersBean.getObj() != null && diffDoingOrdersBean.getObj().getOrderList().size() > 0) {
                        if (mAdapter == null || recyclerView == null) return;

                        shopOrderInfos.addAll(diffDoingOrdersBean.getObj().getOrderList());
                        mAdapter.notifyDataSetChanged();
                    }
                    // As in getData, a page shorter than 10 rows ends paging. For example, 3
                    // appended rows disable further pull-up loads.
                    if (srlRefresh != null && diffDoingOrdersBean.getInfo() == 100 && (diffDoingOrdersBean.getObj().getOrderList().isEmpty() || diffDoingOrdersBean.getObj().getOrderList().size() < 10)) {
                        srlRefresh.setNoMoreData(true);//禁用上拉加载更多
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
        } catch (JSONException e2) {
            if (hud != null) {
                hud.dismiss();
            }
            e2.printStackTrace();
            if (srlRefresh != null) {
                srlRefresh.finishLoadMore();
                srlRefresh.finishRefresh();
            }
        }
    }


    /**
     * Sends the orderId to cookingOverConfirm. Every server reply, success or not, shows a toast
     * and then reloads page 1, so the list matches the server afterwards.
     */
    private void sureDiningOut(int position) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderId", shopOrderInfos.get(position).getOrderId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseCostApi.getInstance().cookingOverConfirm(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Serializable entity) {
                Info info = (Info) entity;
                // Code 100 shows the fixed success message; any other code shows the message the
                // server returned.
                if (info.getInfo() == 100) {
                    ToastUtils.showToast("已通知附近骑手到店取餐");
                } else {
                    ToastUtils.showToast(info.getMsg());
                }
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

    private void callUserPhone(int position) {

        // pos is captured so the dialer uses the same row that the confirm message showed.
        final int pos = position;
        new AlertDialog(getActivity()).builder().setTitle("拨打用户电话")
                .setMsg("是否拨打:" + shopOrderInfos.get(position).getSendPhone())
                .setPositiveButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //调用系统拨打电话
                        Intent phone = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + shopOrderInfos.get(pos).getSendPhone()));
                        phone.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        SellerApplication.context.startActivity(phone);
                    }
                }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }).show();
    }

    /**
     * Asks for confirmation first, then shows hud for the length of the cancel_order request.
     */
    private void cancelOrder(int position) {
        final int pos = position;
        new AlertDialog(getActivity()).builder()
                .setMsg("确认取消订单")
                .setPositiveButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        hud = KProgressHUD.create(getActivity())
                                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                                .setLabel("加载中...")
                                .setCancellable(true);
                        hud.show();

                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("orderId", shopOrderInfos.get(pos).getOrderId());
                            BaseCostApi.getInstance().cancel_order(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(Serializable entity) {
                                    // On code 100 the row at pos is removed locally rather than
                                    // reloaded, and orderCount is lowered by one so the badge
                                    // changes at once. The EventBus post lets subscribers to
                                    // RefreshTakeOutRedNumEvent refresh their own counts.
                                    if (((PublicEntity) entity).getInfo() == 100) {
                                        shopOrderInfos.remove(pos);
                                        mAdapter.notifyDataSetChanged();
                                        orderCount = orderCount - 1;
                                        updateRedNumView(orderCount);
                                        EventBus.getDefault().post(new RefreshTakeOutRedNumEvent());
                                    } else {
                                        // The dialog is dismissed by onError or onComplete, or
                                        // here when the server rejects the cancel, so no path
                                        // leaves it on screen.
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
                                    hud.dismiss();
                                }
                            });
                        } catch (JSONException e) {
                            hud.dismiss();
                            e.printStackTrace();
                        }
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .show();

    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 each time the fragment resumes, so orders changed elsewhere appear when
        // the user returns.
        getData(false);
    }

    @Override
    public void onDestroyView() {
        // Cleared before the views go away, so lazyLoad does nothing until initUI runs again.
        isPrepared = false;
        super.onDestroyView();
    }


    @Override
    public int getLayout() {
        // Uses the fragment_today_order layout, which must contain the srl_refresh and
        // recyclerview ids bound above.
        return R.layout.fragment_today_order;
    }
}

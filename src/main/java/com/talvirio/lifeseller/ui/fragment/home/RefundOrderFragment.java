/*
 * Shows the current seller's refund orders as a paged list, and lets the seller open an order,
 * contact its customer, and accept or refuse the refund. initUI sets up the list, the empty view
 * and pull-to-refresh, then calls lazyLoad, which fetches page one only once the view is prepared
 * and visible. Refresh runs getData, which resets to page 1 and replaces the list; load-more runs
 * loadData, which requests the next page and appends it, with mPage shared between the two.
 * shopOrderInfos is the list the adapter shows, so changes to it are followed by
 * notifyDataSetChanged. A successful accept or refuse removes the row and posts a
 * RefreshTakeOutRedNumEvent.
 */
package com.talvirio.lifeseller.ui.fragment.home;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldalia.tableOrder.utils.SmartRefreshLayoutHelper;
import com.belvivia.basis.widget.CommonEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wxy.frame.utils.ToastUtils;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.SellerApplication;
import com.talvirio.lifeseller.base.fragment.BaseFragment;
import com.talvirio.lifeseller.bean.PublicEntity;
import com.talvirio.lifeseller.bean.ShopOrderEntity;
import com.talvirio.lifeseller.bean.TakeOutOrderListBean;
import com.talvirio.lifeseller.dialog.CallUserDialog;
import com.talvirio.lifeseller.dialog.InvalidPhoneDialog;
import com.talvirio.lifeseller.model.RefreshTakeOutRedNumEvent;
import com.talvirio.lifeseller.net.BaseCostApi;
import com.talvirio.lifeseller.ui.activity.OrderDetailActivity;
import com.talvirio.lifeseller.ui.adapter.order.TakeOutOrderListAdapter;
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

public class RefundOrderFragment extends BaseFragment {
    private TakeOutOrderListAdapter mAdapter;
    @BindView(R.id.refundOrder_recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    /**
     * Backing list handed to the adapter in initXrv; click handlers index into it by adapter
     * position, so it must stay the same list object the adapter holds.
     */
    private List<TakeOutOrderListBean> shopOrderInfos;
    Unbinder unbinder;
    protected CommonEmptyView emptyView = null;
    /**
     * True from the end of initUI until onDestroyView; lazyLoad does nothing while it is false, so
     * no request runs before the views are bound.
     */
    private boolean isPrepared;
    /**
     * Guards creation of the loading indicator in lazyLoad so it happens once per visible period;
     * setUserVisibleHint clears it when the page is hidden.
     */
    private boolean ishud = false;

    @Override
    protected void lazyLoad() {
        // Both conditions must hold: initUI sets isPrepared, and isVisible comes from
        // BaseFragment, so a page that is built but off screen does not fetch.
        if (!isPrepared || !isVisible) {
            return;
        }
        // The indicator is only created here, not shown; later callbacks dismiss it when it is not
        // null.
        if (!ishud) {
            ishud = true;
            try {
                hud = KProgressHUD.create(getActivity())
                        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                        .setLabel(" 加载中... ")
                        .setCancellable(true);
            } catch (Exception e) {

            }
        }
        // Runs on every visible lazyLoad, so coming back to this page reloads page one.
        getData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Resetting the flag lets the next visible lazyLoad create a fresh indicator.
        if (isVisibleToUser == false) {
            ishud = false;
        }
    }

    /**
     * Current page number, 1-based; getData resets it to 1 and loadData moves it forward, undoing
     * the step if the request fails.
     */
    private int mPage = 1;
    /**
     * Shared by list loads and by the accept and refuse actions; the most recently created
     * indicator replaces the earlier one.
     */
    KProgressHUD hud = null;
    public static RefundOrderFragment newInstance() {
        Bundle args = new Bundle();
        RefundOrderFragment fragment = new RefundOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_refund_order;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated views into this fragment; the returned unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, root);

        return root;
    }

    @Override
    public void initUI(View view, Bundle savedInstanceState) {
        super.initUI(view, savedInstanceState);
        initXrv();
        // The flag is set before lazyLoad, otherwise that first call would return at once.
        isPrepared = true;
        lazyLoad();
    }

    @Override
    public void onDestroyView() {
        // Cleared before the views are released so a later lazyLoad cannot reach views that have
        // been unbound.
        isPrepared = false;
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Must run after binding because it uses recyclerView and srlRefresh; it creates a new backing
     * list each time the view is built.
     */
    private void initXrv() {
        shopOrderInfos = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mAdapter = new TakeOutOrderListAdapter(TakeOutOrderListAdapter.OrderListType.Refund,shopOrderInfos);
        recyclerView.setAdapter(mAdapter);

        // The empty view starts in the Loading state and is set to NoData or Error once getData
        // gets an answer.
        emptyView = new CommonEmptyView(mContext);
        emptyView.setState(CommonEmptyView.StateEnum.Loading);
        // Retry shows Loading again and starts a refresh, which triggers the onRefresh callback
        // below and thus getData.
        emptyView.setOnClickRetryListener(view -> {
            emptyView.setState(CommonEmptyView.StateEnum.Loading);
            srlRefresh.autoRefresh();
        });
        mAdapter.setEmptyView(emptyView);
        recyclerView.setHasFixedSize(true);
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

        // Opens the order detail screen for the tapped order, passing its id and the string "true"
        // under the "refund" extra.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
            intent.putExtra("orderId",shopOrderInfos.get(position).getOrderId());
            intent.putExtra("refund","true");
            startActivity(intent);
        });

        // Reads the row from the adapter's own data, then dispatches by the id of the tapped child
        // view to contact, accept or refuse.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                TakeOutOrderListBean takeOutOrderListBean = (TakeOutOrderListBean) adapter.getData().get(position);
                switch (view.getId()){
                    case R.id.tv_call_user://联系用户
                        toLianXiUser(takeOutOrderListBean,position);
                        break;
                    case R.id.tv_confirm:
                        confirmRefund(position);
                        break;
                    case R.id.tv_refuse:
                        refuseRefund(position);
                        break;
                }
            }
        });
    }

    /**
     * Picks the contact flow from getIsPrivacyPhone: 2 asks to dial the order's send phone, 3
     * shows InvalidPhoneDialog with the service phone, and any other value shows CallUserDialog
     * with the user's virtual phone.
     */
    private void toLianXiUser(TakeOutOrderListBean takeOutOrderListBean,int pos) {
        if(takeOutOrderListBean.getIsPrivacyPhone().intValue()==2){//隐私手机，可以拨打电话
            callUserPhone(pos);
        }else if(takeOutOrderListBean.getIsPrivacyPhone().intValue()==3){//隐私手机，并且不能拨打电话
            InvalidPhoneDialog dialog = new InvalidPhoneDialog(getActivity(),takeOutOrderListBean.getOrderFinishedExpireTime());
            dialog.setCanceledOnTouchOutside(false);
            dialog.setOnClickListener(new InvalidPhoneDialog.OnClickListenerCall() {
                @Override
                public void onClickListener() {
                    String phone = takeOutOrderListBean.getServicePhone();
                    // A value of 11 characters or fewer is dialled as it is; a longer value with a
                    // comma is split into a choice list, and a longer value without one is still
                    // dialled as a whole.
                    if(phone.length()>11){
                        if(phone.contains(",")){//弹出列表选择
                            showPopWindow(phone);
                        }else {
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // Starting an activity from the application context needs
                            // FLAG_ACTIVITY_NEW_TASK, which is why it is added just above.
                            SellerApplication.context.startActivity(intent);
                        }
                    }else {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        SellerApplication.context.startActivity(intent);
                    }
                }
            });
            dialog.show();
        }else{//不隐私手机，可以拨打电话
            CallUserDialog dialog = new CallUserDialog(getActivity(),takeOutOrderListBean.getUserVirtualPhone());
            dialog.setCanceledOnTouchOutside(false);
            dialog.setOnClickListener(new CallUserDialog.OnClickListenerCall() {
                @Override
                public void onClickListener(String phone) {
                    // On API 23 and below the number is called directly with ACTION_CALL, which
                    // needs the CALL_PHONE permission; without it a toast is shown and nothing
                    // starts. Newer versions only open the dialler with ACTION_DIAL, which needs
                    // no permission.
                    if(Build.VERSION.SDK_INT<=23){
                        //用intent启动拨打电话
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+phone));
                        if (ActivityCompat.checkSelfPermission(SellerApplication.context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            ToastUtils.showToast("请开启拨打电话的权限");
                            return;
                        }
                        startActivity(intent);
                    }else {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        SellerApplication.context.startActivity(intent);
                    }
                }
            });
            dialog.show();
        }
    }

    /**
     * Adds one popup item per comma-separated part, in order, so the clicked position matches an
     * index into the same split array.
     */
    private void showPopWindow(String phone) {
        BottomPopupOption bottomPopupOption=new BottomPopupOption(SellerApplication.context);
        String[] split=phone.split(",");
        for(int i=0;i<split.length;i++){
            bottomPopupOption.addItemText(split[i]);
        }
        bottomPopupOption.showPopupWindow();
        bottomPopupOption.setItemClickListener(new BottomPopupOption.onPopupWindowItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // An empty part, for example from two commas in a row, reaches callShopHoster,
                // which rejects it with a toast.
                callShopHoster(split[position]);
                bottomPopupOption.dismiss();
            }
        });
    }

    /**
     * Opens the dialler with the number filled in; empty numbers show a toast and return before
     * any intent is built.
     */
    private void callShopHoster(String phone) {
        if (EmptyUtils.isEmpty(phone)) {
            ToastUtils.showToast(getString(R.string.shop_info_phonenum_empty));
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        SellerApplication.context.startActivity(intent);
    }

    /**
     * Looks up the send phone by position both for the message and again on confirm, so both use
     * whatever row is at that position when each runs.
     */
    private void callUserPhone(int pos) {
        new AlertDialog(getActivity()).builder()
                .setTitle("拨打用户电话")
                .setMsg("是否拨打:" + shopOrderInfos.get(pos).getSendPhone())
                .setPositiveButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + shopOrderInfos.get(pos).getSendPhone()));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        SellerApplication.context.startActivity(intent);
                    }
                }).setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).show();
    }

    //拒绝退款
    private void refuseRefund(int position) {
        // The row is read at click time, so a refresh meanwhile cannot change which order is sent
        // or removed.
        TakeOutOrderListBean order = shopOrderInfos.get(position);
        // Asks for confirmation, then shows a loading indicator and posts the order id to
        // refuse_money; the indicator is dismissed in onError or onComplete.
        new AlertDialog(getActivity()).builder()
                .setTitle("拒绝退款")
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
                            jsonObject.put("orderId", order.getOrderId());
                            BaseCostApi.getInstance().refuse_money(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                }
                                @Override
                                public void onNext(Serializable serializable) {
                                    PublicEntity publicEntity = (PublicEntity) serializable;
                                    // Only result code 100 changes the list; on any other code the
                                    // row stays and no message is shown.
                                    if (publicEntity.getInfo() == 100) {
                                        // Removing by object rather than by position drops the
                                        // intended order even if rows moved while the request was
                                        // in flight.
                                        shopOrderInfos.remove(order);
                                        mAdapter.notifyDataSetChanged();
                                        //发送消息通知更新外卖订单数
                                        EventBus.getDefault().post(new RefreshTakeOutRedNumEvent());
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
                        }
                    }
                }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }).show();
    }

    //同意退款
    private void confirmRefund(int position) {
        // The row is read at click time, so a refresh meanwhile cannot change which order is sent
        // or removed.
        TakeOutOrderListBean order = shopOrderInfos.get(position);
        // Works like refuseRefund but posts to get_order_refund, and on a code other than 100
        // shows the server's message as a toast.
        new AlertDialog(getActivity()).builder()
                .setTitle("确认退款")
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
                            jsonObject.put("orderId", order.getOrderId());
                            BaseCostApi.getInstance().get_order_refund(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                }
                                @Override
                                public void onNext(Serializable serializable) {
                                    PublicEntity publicEntity = (PublicEntity) serializable;
                                    // The indicator is dismissed here as well as in onComplete, so
                                    // it closes even if no completion follows.
                                    if (publicEntity.getInfo() == 100) {
                                        hud.dismiss();
                                        shopOrderInfos.remove(order);
                                        mAdapter.notifyDataSetChanged();
                                        //发送消息通知更新外卖订单数
                                        EventBus.getDefault().post(new RefreshTakeOutRedNumEvent());
                                    } else {
                                        hud.dismiss();
                                        ToastUtils.showToast(publicEntity.getMsg());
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
                        }
                    }
                }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }).show();
    }

    /**
     * Reloads from page 1 and replaces the whole list; returning when srlRefresh is null skips the
     * request after the views are released.
     */
    private void getData() {
        if(srlRefresh==null)return;
        // Clears an earlier "no more data" state so load-more works again after a refresh.
        srlRefresh.setNoMoreData(false);
        mPage = 1;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("sellInfoId", ShareUtils.getInstance().getCache("sellId"));
            jsonObject.put("pageNow", mPage);
            // The page size is sent as the string "10", and the end-of-list checks below compare
            // against the same 10.
            jsonObject.put("pageSize", "10");
            BaseCostApi.getInstance().get_all_order_by_refund(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
                @Override
                public void onSubscribe(Disposable d) {

                }
                @Override
                public void onNext(Serializable serializable) {

                    ShopOrderEntity entity = (ShopOrderEntity) serializable;
                    // Indicator and refresh states are closed first, before the result is checked,
                    // so they end whatever the result is.
                    if (hud != null) {
                        hud.dismiss();
                    }
                    if (srlRefresh != null) {
                        srlRefresh.finishLoadMore();
                        srlRefresh.finishRefresh();
                    }
                    // The list is only replaced on code 100 with a non-null list; after that the
                    // empty view is set to NoData, and it shows only when the list is empty.
                    if (entity.getInfo() == 100 && entity.getObj() != null) {
                        if (mAdapter != null || recyclerView != null) {
                            shopOrderInfos.clear();
                            shopOrderInfos.addAll(entity.getObj());
                            if(mAdapter!=null){
                                mAdapter.notifyDataSetChanged();
                            }
                            if (null != emptyView) {
                                emptyView.setState(CommonEmptyView.StateEnum.NoData);
                            }
                        }
                    } else if (null != emptyView) {
                        // Success with no list is an empty page (see the end check below).
                        emptyView.setState(entity.getInfo() == 100 ? CommonEmptyView.StateEnum.NoData : CommonEmptyView.StateEnum.Error);
                    }
                    if(srlRefresh==null)return;
                    // A short page marks the end: 7 rows is below 10, so load-more is switched
                    // off; exactly 10 rows leaves it on, and the next page may come back empty.
                    if (entity.getInfo() == 100 && (entity.getObj() == null || entity.getObj().isEmpty() || entity.getObj().size() < 10)) {
                        srlRefresh.setNoMoreData(true);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (hud != null) {
                        hud.dismiss();
                    }
                    if(srlRefresh!=null){
                        srlRefresh.finishLoadMore();
                        srlRefresh.finishRefresh();
                    }
                    if (null != emptyView) {
                        // A failed refresh leaves the previous rows in place and only puts the
                        // empty view into its Error state.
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
            e.printStackTrace();
            // If the request body cannot be built, the indicator and refresh states are still
            // closed so the UI does not keep spinning.
            if (hud != null) {
                hud.dismiss();
            }
            if (srlRefresh != null) {
                srlRefresh.finishLoadMore();
                srlRefresh.finishRefresh();
            }
        }

    }

    /**
     * Requests the next page and appends it; mPage is increased before the request so the body
     * carries the new page number.
     */
    private void loadData() {
        mPage++;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("sellInfoId", ShareUtils.getInstance().getCache("sellId"));
            jsonObject.put("pageNow", mPage);
            jsonObject.put("pageSize", "10");
            BaseCostApi.getInstance().get_all_order_by_refund(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Serializable serializable) {

                    ShopOrderEntity entity = (ShopOrderEntity) serializable;
                    if (hud != null)
                        hud.dismiss();
                    // After the views are released the result is dropped, so nothing is appended
                    // to a list that is no longer shown.
                    if(srlRefresh==null)return;
                    srlRefresh.finishLoadMore();
                    // Rows are appended only on code 100 with a non-empty list; other codes leave
                    // the list and mPage unchanged.
                    if (entity.getInfo() == 100
                            && entity.getObj() != null && entity.getObj().size() > 0) {
                        shopOrderInfos.addAll(entity.getObj());
                        mAdapter.notifyDataSetChanged();
                    }
                    // Same end rule as getData: for example, 3 rows on page 4 means fewer than 10,
                    // so load-more stops.
                    if (entity.getInfo() == 100 && (entity.getObj() == null || entity.getObj().isEmpty() || entity.getObj().size() < 10)) {
                        srlRefresh.setNoMoreData(true);
                    }

                }

                @Override
                public void onError(Throwable e) {
                    // Stepping mPage back means the next load-more asks for the same page again,
                    // not skipping it.
                    mPage--;
                    if (hud != null)
                        hud.dismiss();
                    if (srlRefresh != null)
                        srlRefresh.finishLoadMore();
                }

                @Override
                public void onComplete() {
                    if (hud != null)
                        hud.dismiss();
                }

            });

        } catch (JSONException e) {
            // mPage is not stepped back here, unlike in onError.
            e.printStackTrace();
            if (srlRefresh != null)
                srlRefresh.finishLoadMore();
        }

    }

}

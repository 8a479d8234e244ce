/*
 * Shows a seller's orders for a chosen date range as a paged, pull-to-refresh list, with sales
 * totals above it. The dishType argument picks the data source. 0 or 1 calls getData for the shop
 * order list, and any other value calls getGroupBuy for the by-date offline order list. The same
 * choice decides which detail screen a tapped row opens. Both loaders read the shared fields
 * beginTime, endTime and pageNow, and their callbacks replace or append adapter rows and fill the
 * two total labels. initUI must run initXrv before initListener, because initListener uses the
 * adapter and starts the first load, which shows the hud.
 */
package com.talvirio.lifeseller.ui.fragment.order;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.wxy.frame.utils.DateUtils;
import com.wxy.frame.utils.LogUtils;
import com.wxy.frame.utils.ToastUtils;
import com.talvirio.lifeseller.MyItemClickListener;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.fragment.BaseFragment;
import com.talvirio.lifeseller.bean.OrderManageBean;
import com.talvirio.lifeseller.net.BaseCostApi;
import com.talvirio.lifeseller.ui.activity.GroupBuyOrderDetailActivity;
import com.talvirio.lifeseller.ui.activity.OrderDetailActivity;
import com.talvirio.lifeseller.ui.adapter.order.NewOrderManageAdapter;
import com.talvirio.lifeseller.util.AntiShake;
import com.talvirio.lifeseller.util.BigDecimalUtils;
import com.talvirio.lifeseller.util.EmptyUtils;
import com.talvirio.lifeseller.util.ShareUtils;
import com.talvirio.lifeseller.util.ToastHelper;
import com.talvirio.lifeseller.widget.KProgressHUD;
import com.talvirio.lifeseller.widget.dialog.OrderDateSelectionDialog;
import com.talvirio.lifeseller.widget.timepicker.DateWheelPicker;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives the picked range from OrderDateSelectionDialog through onDetermineListener. The click
 * handler on the date label registers this fragment as that listener.
 */
public class AllOrderManageFragment extends BaseFragment implements OrderDateSelectionDialog.DetermineListener {
    @BindView(R.id.tv_moth_sell_value)
    TextView tvMothSellValue;
    @BindView(R.id.tv_moth_sell_price_value)
    TextView tvMothSellPriceValue;
    @BindView(R.id.query_tv)
    TextView queryTv;
    @BindView(R.id.tv_order_date_title)
    TextView tvOrderDateTitle;
    /**
     * Read once from the arguments in initUI, and 0 when none were given. Values 0 and 1 go to
     * getData, which also sends dishType in the request; other values go to getGroupBuy.
     */
    private int dishType;
    @BindView(R.id.xrv_content)
    XRecyclerView mXRecyclerView;
    NewOrderManageAdapter mAdapter;
    @BindView(R.id.tv_take_out_date_selection)
    TextView tvTakeOutDateSelection;
    /**
     * Both ends of the range start as today's date string and are sent unchanged as beginTime and
     * endTime. Clear, the range dialog and showDialog overwrite them.
     */
    private String beginTime = DateUtils.getDateToString(new Date(System.currentTimeMillis()));
    private String endTime = DateUtils.getDateToString(new Date(System.currentTimeMillis()));
    /**
     * One-based page index shared by both loaders. Refresh, query and clear reset it to 1, load
     * more adds one, and a failed later page steps it back.
     */
    private int pageNow = 1;
    /**
     * Built once in initXrv. Each loader shows it only while isVisible is set, and every callback
     * dismisses it.
     */
    KProgressHUD hud = null;
    //防反通用类
    AntiShake antiShake;

    /**
     * Stores param1 under the dishType key so that initUI can read it back, including when the
     * fragment is recreated from its arguments.
     */
    public static AllOrderManageFragment newInstance(int param1) {
        Bundle args = new Bundle();
        args.putInt("dishType", param1);
        AllOrderManageFragment fragment = new AllOrderManageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initUI(View view, Bundle savedInstanceState) {
        super.initUI(view, savedInstanceState);
        if (getArguments() != null) {
            dishType = getArguments().getInt("dishType", 0);
        }
        // initXrv comes first because it builds mAdapter and hud. initListener then sets the item
        // click listener on mAdapter and fires the first request, which shows hud.
        initXrv();
        initListener();
        // Created after the date label listener is set, which works because that listener reads it
        // only on a click, after initUI has returned.
        antiShake = new AntiShake();
    }

    private void initListener() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Sets the date title to match the chosen source, then loads page 1 from that same source.
        if (dishType == 0 || dishType == 1) {
            tvOrderDateTitle.setText("选择订单日期");
            getData();
        } else {
            tvOrderDateTitle.setText("选择核销日期");
            getGroupBuy();
        }
        // Opens the detail screen for the row at position in mAdapter.mList; the mlists argument
        // is not used.
        mAdapter.setOnItemClickListener(new MyItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position, List mlists) {
                Intent intent;
                if (dishType == 0 || dishType == 1) {
                    intent = new Intent(getActivity(), OrderDetailActivity.class);
                    intent.putExtra("orderId", mAdapter.mList.get(position).getOrderId());
                } else {
                    intent = new Intent(getActivity(), GroupBuyOrderDetailActivity.class);
                    // Group-buy rows pass their orderNo under the same orderId extra where shop
                    // rows pass getOrderId.
                    intent.putExtra("orderId", mAdapter.mList.get(position).getOrderNo());
                }
                startActivity(intent);
            }

            @Override
            public void onLongClickListener(View view, int position) {

            }
        });
        tvTakeOutDateSelection.setOnClickListener(view -> {
            // Ignores the tap whenever antiShake.check() returns true, so only taps it lets
            // through open a dialog.
            if (antiShake.check()) return;
            // 自定义dialog
            OrderDateSelectionDialog dialog = new OrderDateSelectionDialog(getContext(), R.style.BottomDialog);
            dialog.show();
            dialog.setCanceledOnTouchOutside(false);
            // The dialog reports its choice back to onDetermineListener below.
            dialog.setDetermineListener(this);
        });
    }

    private void initXrv() {
        String dateYYmmStart = "";
        String dateMMddEnd = "";
        // The label is formatted from the current time, not from beginTime or endTime. It is set
        // only when both fields are non-empty.
        if (!EmptyUtils.isEmpty(beginTime) && !EmptyUtils.isEmpty(endTime)) {
            dateYYmmStart = DateUtils.getDateYYmmTo(System.currentTimeMillis());
            dateMMddEnd = DateUtils.getDateMMddTo(System.currentTimeMillis());
            tvTakeOutDateSelection.setText(dateYYmmStart + "～" + dateMMddEnd);
        }
        // Created only once, so a later initXrv reuses the same hud.
        if (hud == null) {
            hud = KProgressHUD.create(mActivity)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setLabel("加载中...")
                    .setCancellable(true);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mXRecyclerView.setLayoutManager(layoutManager);
        // Kept if it already exists, so rebuilding the view keeps its rows. A new adapter starts
        // with an empty list.
        if (EmptyUtils.isEmpty(mAdapter)) {
            mAdapter = new NewOrderManageAdapter(new ArrayList(), mContext);
        }
        mXRecyclerView.setAdapter(mAdapter);
        mXRecyclerView.setHasFixedSize(true);
        try {
            mXRecyclerView.setRefreshProgressStyle(22);
            mXRecyclerView.setLoadingMoreProgressStyle(7);
            mXRecyclerView.setArrowImageView(R.mipmap.ic_refresh_up);
            mXRecyclerView.setNestedScrollingEnabled(false);
            mXRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {

                @Override
                public void onRefresh() {
                    // Pull-to-refresh restarts at page 1, so onNext replaces the adapter rows
                    // instead of appending to them.
                    pageNow = 1;
                    if (dishType == 1 || dishType == 0) {
                        getData();
                    } else {
                        getGroupBuy();
                    }
                }

                @Override
                public void onLoadMore() {
                    // Asks for the next page. If that request fails, onError takes the increment
                    // back.
                    pageNow++;
                    if (dishType == 1 || dishType == 0) {
                        getData();
                    } else {
                        getGroupBuy();
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Loads one page of orders for the seller id cached under sellId and the current range from
     * getUnderLineOrderByDate, then renders it in the callback.
     */
    private void getGroupBuy() {
        if (isVisible) {
            hud.show();
        }
        JSONObject jsonObject = new JSONObject();
        try {
            String sellId = ShareUtils.getInstance().getCache("sellId");
            jsonObject.put("sellId", sellId);
            jsonObject.put("beginTime", beginTime);
            jsonObject.put("endTime", endTime);
            jsonObject.put("pageNow", pageNow);
            // Ten rows per page. Load more keeps asking for further pages, and an empty later page
            // is reported with a toast.
            jsonObject.put("pageSize", 10);
            BaseCostApi.getInstance().getUnderLineOrderByDate(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
                @Override
                public void onNext(Serializable t) {
                    hud.dismiss();
                    OrderManageBean orderManageBean = (OrderManageBean) t;
                    // A page is shown only when info equals 100 and obj is present. Otherwise the
                    // server's msg is toasted, and the list and totals stay as they were.
                    if (orderManageBean.getInfo() == 100 && orderManageBean.getObj() != null) {
                        List<OrderManageBean.ObjBean.OrderListBean> orderListBeans =
                                orderManageBean.getObj().getOrderList();
                        // An empty first page means no orders in the range, while an empty later
                        // page means the list has ended. Each case gets its own toast, shown only
                        // while visible.
                        if (pageNow == 1) {
                            if (orderListBeans.size() == 0) {
                                if (isVisible) {
                                    ToastUtils.showToast("暂无数据");
                                }
                            }
                        } else {
                            if (orderListBeans.size() == 0) {
                                if (isVisible) {
                                    ToastUtils.showToast("已加载完成");
                                }
                            }
                        }
                        // Page 1 replaces all rows and later pages are appended. For example,
                        // after page 2 with ten rows on each page, the adapter holds twenty.
                        if (pageNow <= 1) {
                            mAdapter.replaceData(orderListBeans);
                        } else {
                            mAdapter.addAllData(orderListBeans);
                            mAdapter.notifyDataSetChanged();
                        }
                        // The views can be null here because unbind clears the bound fields, and
                        // the response may arrive after that.
                        if (mXRecyclerView != null) {
                            mXRecyclerView.refreshComplete();
                            mXRecyclerView.loadMoreComplete();
                        }
                        if (tvMothSellPriceValue != null) {
                            // Both totals are read from obj and rewritten on every successful
                            // page, later pages included. The amount is formatted by
                            // BigDecimalUtils and the count is passed through
                            // checkNumberStringNull.
                            tvMothSellPriceValue.setText("当前时段销售总金额：" + BigDecimalUtils.showNoZeroTwoFloorStr(orderManageBean.getObj().getSellPriceSum()));
                        }
                        if (tvMothSellValue != null) {
                            tvMothSellValue.setText("当前时段销量：" + EmptyUtils.checkNumberStringNull(orderManageBean.getObj().getOrderCount()));
                        }
                    } else {
                        ToastUtils.showToast(orderManageBean.getMsg());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // On error the list keeps its rows; the refresh and load-more indicators are
                    // stopped and a failed later page is stepped back so it is asked for again.
                    hud.dismiss();
                    if (mXRecyclerView != null) {
                        mXRecyclerView.refreshComplete();
                        mXRecyclerView.loadMoreComplete();
                    }
                    if (pageNow > 1) pageNow--;
                }

                @Override
                public void onComplete() {
                    // Also ends both indicators, covering responses that did not stop them in
                    // onNext.
                    hud.dismiss();
                    if (mXRecyclerView != null) {
                        mXRecyclerView.refreshComplete();
                        mXRecyclerView.loadMoreComplete();
                    }
                }

                @Override
                public void onSubscribe(Disposable d) {
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as getGroupBuy, but against getShopOrderListByDate. It also sends dishType and
     * querySource, and names the seller id sellInfoId.
     */
    private void getData() {
        if (isVisible) {
            hud.show();
        }
        JSONObject jsonObject = new JSONObject();
        try {
            String sellId = ShareUtils.getInstance().getCache("sellId");
            jsonObject.put("sellInfoId", sellId);
            jsonObject.put("dishType", dishType);
            jsonObject.put("beginTime", beginTime);
            jsonObject.put("endTime", endTime);
            jsonObject.put("pageNow", pageNow);
            jsonObject.put("pageSize", 10);
            jsonObject.put("querySource", 2);
            BaseCostApi.getInstance().getShopOrderListByDate(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
                @Override
                public void onNext(Serializable t) {
                    hud.dismiss();
                    OrderManageBean orderManageBean = (OrderManageBean) t;
                    if (orderManageBean.getInfo() == 100 && orderManageBean.getObj() != null) {
                        List<OrderManageBean.ObjBean.OrderListBean> orderListBeans =
                                orderManageBean.getObj().getOrderList();
                        if (pageNow == 1) {
                            if (orderListBeans.size() == 0) {
                                if (isVisible) {
                                    ToastUtils.showToast("暂无数据");
                                }
                            }
                        } else {
                            if (orderListBeans.size() == 0) {
                                if (isVisible) {
                                    ToastUtils.showToast("已加载完成");
                                }
                            }
                        }
                        if (pageNow <= 1) {
                            mAdapter.replaceData(orderListBeans);
                        } else {
                            mAdapter.addAllData(orderListBeans);
                            mAdapter.notifyDataSetChanged();
                        }
                        if (mXRecyclerView != null) {
                            mXRecyclerView.refreshComplete();
                            mXRecyclerView.loadMoreComplete();
                        }
                        if (tvMothSellPriceValue != null) {
                            tvMothSellPriceValue.setText("当前时段销售总金额：" + BigDecimalUtils.showNoZeroTwoFloorStr(orderManageBean.getObj().getSellPriceSum()));
                        }
                        if (tvMothSellValue != null) {
                            tvMothSellValue.setText("当前时段销量：" + EmptyUtils.checkNumberStringNull(orderManageBean.getObj().getOrderCount()));
                        }
                    } else {
                        ToastUtils.showToast(orderManageBean.getMsg());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    hud.dismiss();
                    if (mXRecyclerView != null) {
                        mXRecyclerView.refreshComplete();
                        mXRecyclerView.loadMoreComplete();
                    }
                    // For example, after two load mores pageNow is 3. If page 3 fails it drops
                    // back to 2, so the next load more asks for page 3 again. Page 1 is never
                    // stepped below 1.
                    if (pageNow > 1) pageNow--;
                }

                @Override
                public void onComplete() {
                    hud.dismiss();
                    if (mXRecyclerView != null) {
                        mXRecyclerView.refreshComplete();
                        mXRecyclerView.loadMoreComplete();
                    }
                }

                @Override
                public void onSubscribe(Disposable d) {
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_all_order_manage;
    }

    @Override
    protected void lazyLoad() {

    }

    /**
     * Both buttons start again from page 1, using the source chosen by dishType. Clear first puts
     * the range back to today, while query keeps the range that was picked.
     */
    @OnClick({R.id.clear_tv, R.id.query_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.clear_tv:
                // Uses getDateTo, the same formatter the range dialog uses, rather than the
                // getDateToString used for the field defaults.
                beginTime = DateUtils.getDateTo(System.currentTimeMillis());
                endTime = DateUtils.getDateTo(System.currentTimeMillis());
                String dateYYmmStart = DateUtils.getDateYYmmTo(System.currentTimeMillis());
                String dateMMddEnd = DateUtils.getDateMMddTo(System.currentTimeMillis());
                tvTakeOutDateSelection.setText(dateYYmmStart + "～" + dateMMddEnd);
                getResources().getDrawable(R.mipmap.icon_choose_date);
                pageNow = 1;
                if (dishType == 0 || dishType == 1) {
                    getData();
                } else {
                    getGroupBuy();
                }
                break;
            case R.id.query_tv:
                // Stops with a toast when either end of the range is empty, before pageNow is
                // reset.
                if (TextUtils.isEmpty(beginTime)) {
                    ToastHelper.showToast("请选择开始时间");
                    return;
                }
                if (TextUtils.isEmpty(endTime)) {
                    ToastHelper.showToast("请选择结束时间");
                    return;
                }
                pageNow = 1;
                if (dishType == 1 || dishType == 0) {
                    getData();
                } else {
                    getGroupBuy();
                }
                break;
        }
    }

    /**
     * Shows a full-width bottom sheet with a date wheel. Confirming writes the picked day into
     * beginTime when time is true and into endTime when false, without loading anything.
     */
    public void showDialog(final boolean time) {
        final DateWheelPicker picker = new DateWheelPicker(getActivity());
        picker.setPadding(20, 20, 20, 20);
        final Dialog bottomDialog = new Dialog(getActivity(), R.style.BottomDialog);
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_content_normal, null);
        View locationConfirm = contentView.findViewById(R.id.button_confirm);
        View locationCancel = contentView.findViewById(R.id.button_cancel);
        LinearLayout contentLL = contentView.findViewById(R.id.content);
        locationConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (time) {
                    // The year, month and day are joined with hyphens as the picker returns them,
                    // without passing through DateUtils like the other paths.
                    beginTime = picker.getYear() + "-" + picker.getMonth() + "-" + picker.getDayOfMonth();
                } else {
                    endTime = picker.getYear() + "-" + picker.getMonth() + "-" + picker.getDayOfMonth();
                }
                bottomDialog.dismiss();
            }
        });
        locationCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        contentLL.removeAllViews();
        contentLL.addView(picker);
        bottomDialog.setContentView(contentView);
        // Read after setContentView so the view has layout params to change. Widening them to the
        // screen width makes the sheet span the bottom edge.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getActivity().getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.setCanceledOnTouchOutside(false);
        bottomDialog.show();
    }

    @Override
    public void onDetermineListener(long startTime, long finishTime) {
        LogUtils.e("startTime==" + startTime + "finishTime==" + finishTime);
        beginTime = DateUtils.getDateTo(startTime);
        endTime = DateUtils.getDateTo(finishTime);
        String dateYYmmStart = DateUtils.getDateYYmmTo(startTime);
        String dateMMddEnd = DateUtils.getDateMMddTo(finishTime);
        tvTakeOutDateSelection.setText(dateYYmmStart + "～" + dateMMddEnd);
    }
}

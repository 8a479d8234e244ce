/*
 * Shows a paged list of orders fetched through getUnderLineOrderByDate for a begin and end date,
 * with the period's sales total and order count above it. initUI builds the list, empty view and
 * refresh helper, then triggers the first fetch for page 1. Pull-to-refresh, the query button and
 * the clear button reset pageNow to 1, and load-more increments it. getGroupBuy replaces or
 * appends rows and stops load-more once a page comes back short. beginTime and endTime are shared
 * between the date labels, the picker dialog and getGroupBuy, and tapping a row opens
 * GroupBuyOrderDetailActivity with that row's order number.
 */
package com.talvirio.lifeseller.ui.fragment.order;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldalia.tableOrder.utils.SmartRefreshLayoutHelper;
import com.belvivia.basis.widget.CommonEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wxy.frame.utils.DateUtils;
import com.wxy.frame.utils.ToastUtils;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.fragment.BaseFragment;
import com.talvirio.lifeseller.bean.OrderManageBean;
import com.talvirio.lifeseller.net.BaseCostApi;
import com.talvirio.lifeseller.ui.activity.GroupBuyOrderDetailActivity;
import com.talvirio.lifeseller.ui.adapter.order.GroupBuyCompletedOrderAdapter;
import com.talvirio.lifeseller.util.AntiShake;
import com.talvirio.lifeseller.util.BigDecimalUtils;
import com.talvirio.lifeseller.util.EmptyUtils;
import com.talvirio.lifeseller.util.ShareUtils;
import com.talvirio.lifeseller.util.ToastHelper;
import com.talvirio.lifeseller.widget.timepicker.DateWheelPicker;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DineOrderManageFragment extends BaseFragment {

    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    /**
     * Created in initXrv over shopOrderInfos, so initXrv must run before initListener attaches the
     * click listener to it.
     */
    GroupBuyCompletedOrderAdapter mAdapter;
    @BindView(R.id.tv_moth_sell_value)
    TextView tvMothSellValue;
    @BindView(R.id.tv_moth_sell_price_value)
    TextView tvMothSellPriceValue;
    @BindView(R.id.tv_order_date_title)
    TextView tvOrderDateTitle;
    @BindView(R.id.start_time_tv)
    TextView startTimeTv;
    @BindView(R.id.end_time_tv)
    TextView endTimeTv;
    @BindView(R.id.query_tv)
    TextView queryTv;



    /**
     * Set as the adapter's empty view; it starts in Loading and is switched to NoData after every
     * successful response.
     */
    protected CommonEmptyView emptyView = null;

    /**
     * The same list instance is handed to mAdapter, so it is cleared and appended in place and
     * followed by notifyDataSetChanged rather than replaced.
     */
    private List<OrderManageBean.ObjBean.OrderListBean> shopOrderInfos;
    /**
     * One-based page index sent as pageNow; reset to 1 by refresh, query and clear, raised by
     * load-more, and lowered again when a request fails.
     */
    private int pageNow = 1;
    /**
     * Both bounds start as the current time formatted by DateUtils.getDateToString, so the first
     * request uses the same value for both ends of the range.
     */
    private String beginTime = DateUtils.getDateToString(new Date(System.currentTimeMillis()));
    private String endTime = DateUtils.getDateToString(new Date(System.currentTimeMillis()));


    @Override
    public int getLayout() {
        return R.layout.fragment_dine_order_manage;
    }

    /**
     * Loading is started from initUI through initListener, not from here.
     */
    @Override
    protected void lazyLoad() {

    }

    /**
     * The order matters: initXrv creates mAdapter before initListener uses it, and initListener
     * issues the first request.
     */
    @Override
    public void initUI(View rootView, Bundle savedInstanceState) {
        super.initUI(rootView,savedInstanceState);
        initXrv();
        initListener();
        antiShake=new AntiShake();
    }

    private void initListener() {
        // The position indexes shopOrderInfos directly because the adapter is backed by that same
        // list.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getActivity(), GroupBuyOrderDetailActivity.class);
            intent.putExtra("orderId", shopOrderInfos.get(position).getOrderNo());
            startActivity(intent);
        });

        tvOrderDateTitle.setText("选择核销日期");
        // First fetch, for page 1 with the default dates.
        getGroupBuy();
    }


    /**
     * A filled date label has its compound drawables removed; the clear button puts the
     * choose-date icon back.
     */
    private void initXrv() {
        if (!EmptyUtils.isEmpty(beginTime)) {
            startTimeTv.setText(beginTime);
            startTimeTv.setCompoundDrawables(null, null, null, null);
        }
        if (!EmptyUtils.isEmpty(endTime)) {
            endTimeTv.setText(endTime);
            endTimeTv.setCompoundDrawables(null, null, null, null);
        }

        shopOrderInfos = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mAdapter = new GroupBuyCompletedOrderAdapter(shopOrderInfos);
        recyclerView.setAdapter(mAdapter);
        emptyView = new CommonEmptyView(mContext);
        emptyView.setState(CommonEmptyView.StateEnum.Loading);
        // Retrying goes through autoRefresh, which reaches onRefresh and so restarts from page 1.
        emptyView.setOnClickRetryListener(view -> {
            emptyView.setState(CommonEmptyView.StateEnum.Loading);
            srlRefresh.autoRefresh();
        });
        mAdapter.setEmptyView(emptyView);

        SmartRefreshLayoutHelper.INSTANCE.bind(srlRefresh).setRefreshListener(new SmartRefreshLayoutHelper.SmartRefreshCallback() {

            @Override
            public void onRefresh() {
                pageNow = 1;
                getGroupBuy();
            }

            @Override
            public void onLoadMore() {
                // Incremented before the request; onError rolls it back, so if page 3 fails
                // pageNow returns to 2 and the next load-more asks for page 3 again.
                pageNow++;
                getGroupBuy();
            }
        });
    }


    /**
     * 按日期分页获取订单信息
     */
    private void getGroupBuy() {
        // A new first page clears any earlier no-more-data flag so load-more works again after a
        // previous range was exhausted.
        if (pageNow == 1) {
            if (srlRefresh != null) {
                srlRefresh.setNoMoreData(false);
            }
        }
        JSONObject json = new JSONObject();
        try {
            json.put("sellId", ShareUtils.getInstance().getCache("sellId"));
            json.put("beginTime", beginTime);
            json.put("endTime", endTime);
            json.put("pageNow", pageNow);
            // Page size 10 must match the short-page threshold checked after the response.
            json.put("pageSize", 10);
            BaseCostApi.getInstance().getUnderLineOrderByDate(json, new BaseCostApi.BaseCostApiCallBack() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(Serializable t) {
                    // The callback delivers a Serializable, which is cast to OrderManageBean.
                    OrderManageBean bean = (OrderManageBean) t;
                    // The views are checked for null because unbind sets them to null if the
                    // fragment's view goes away before the response arrives.
                    if (srlRefresh != null) {
                        srlRefresh.finishLoadMore();
                        srlRefresh.finishRefresh();
                    }
                    // An info value of 100 with a non-null obj is the success case; any other
                    // response shows its msg and leaves the list unchanged.
                    if (bean.getInfo() == 100 && bean.getObj() != null) {
                        // Page 1 replaces the list; later pages append to it.
                        if (pageNow <= 1) {
                            shopOrderInfos.clear();
                        }
                        List<OrderManageBean.ObjBean.OrderListBean> list = bean.getObj().getOrderList();
                        shopOrderInfos.addAll(list);
                        mAdapter.notifyDataSetChanged();
                        if (tvMothSellPriceValue != null && tvMothSellValue != null) {
                            // The total is formatted by BigDecimalUtils.showNoZeroTwoFloorStr and
                            // the count passes through EmptyUtils.checkNumberStringNull before
                            // display.
                            tvMothSellPriceValue.setText("当前时段销售总金额：" + BigDecimalUtils.showNoZeroTwoFloorStr(bean.getObj().getSellPriceSum()));
                            tvMothSellValue.setText("当前时段销量：" + EmptyUtils.checkNumberStringNull(bean.getObj().getOrderCount()));
                        }
                    } else {
                        ToastUtils.showToast(bean.getMsg());
                    }
                    // The NoData state only shows when the list is empty, since the adapter
                    // displays its empty view only then.
                    if (emptyView != null) {
                        emptyView.setState(CommonEmptyView.StateEnum.NoData);
                    }
                    if (srlRefresh == null) {
                        return;
                    }
                    // 不足一页时没有更多数据
                    if (bean.getInfo() == 100 && bean.getObj() != null) {
                        // A page of 7 rows is below 10, so load-more stops; a full page of exactly
                        // 10 still allows another load, which may return 0 rows and then stop.
                        if (bean.getObj().getOrderList().isEmpty() || bean.getObj().getOrderList().size() < 10) {
                            srlRefresh.setNoMoreData(true);
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (srlRefresh != null) {
                        srlRefresh.finishLoadMore();
                        srlRefresh.finishRefresh();
                    }
                    // Undoes the increment from onLoadMore so a failed page is requested again;
                    // page 1 is never lowered.
                    if (pageNow > 1) pageNow--;
                }

                @Override
                public void onComplete() {
                    // Ends both refresh and load-more indicators again, which does nothing if they
                    // are already finished.
                    if (srlRefresh != null) {
                        srlRefresh.finishLoadMore();
                        srlRefresh.finishRefresh();
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Receives clicks on the two date labels, the query button and the clear button, wired by
     * DineOrderManageFragment_ViewBinding.
     */
    @OnClick({R.id.start_time_tv, R.id.end_time_tv, R.id.query_tv, R.id.clear_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // 选择时间
            case R.id.start_time_tv:
                // A true result from antiShake.check returns without opening another picker
                // dialog.
                if (antiShake.check()) {
                    return;
                }
                showDialog(true);
                break;
            case R.id.end_time_tv:
                if (antiShake.check()) {
                    return;
                }
                showDialog(false);
                break;
            case R.id.query_tv:// 查询
                // Both dates must be set before querying; the query then restarts from page 1.
                if (TextUtils.isEmpty(beginTime)) {
                    ToastHelper.showToast("请选择开始时间");
                    return;
                }
                if (TextUtils.isEmpty(endTime)) {
                    ToastHelper.showToast("请选择结束时间");
                    return;
                }
                pageNow = 1;
                getGroupBuy();
                break;

                // 清空数据
            case R.id.clear_tv:
                // Clears both dates and labels, puts the choose-date icon back in the right-hand
                // drawable slot while keeping the other three, then fetches page 1 with empty
                // dates.
                beginTime = "";
                endTime = "";
                pageNow = 1;
                startTimeTv.setText("");
                endTimeTv.setText("");
                Drawable nav_down = getResources().getDrawable(R.mipmap.icon_choose_date);
                startTimeTv.setCompoundDrawablesWithIntrinsicBounds(startTimeTv.getCompoundDrawables()[0],
                        startTimeTv.getCompoundDrawables()[1], nav_down, startTimeTv.getCompoundDrawables()[3]);
                endTimeTv.setCompoundDrawablesWithIntrinsicBounds(endTimeTv.getCompoundDrawables()[0],
                        endTimeTv.getCompoundDrawables()[1], nav_down, endTimeTv.getCompoundDrawables()[3]);
                getGroupBuy();
                break;

            default:
                break;
        }
    }


    /**
     * Builds a bottom-anchored dialog holding a DateWheelPicker; confirm writes the picked date
     * into beginTime or endTime, depending on isBeginTime, and no fetch happens until the query
     * button is tapped.
     */
    public void showDialog(boolean isBeginTime) {
        final DateWheelPicker picker = new DateWheelPicker(getActivity());
        picker.setPadding(20, 20, 20, 20);
        final Dialog bottomDialog = new Dialog(getActivity(), R.style.BottomDialog);
        final View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_content_normal, null);
        View confirmButton = contentView.findViewById(R.id.button_confirm);
        View cancelButton = contentView.findViewById(R.id.button_cancel);
        LinearLayout dateContent = contentView.findViewById(R.id.content);
        confirmButton.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isBeginTime) {
                    // Year, month and day are joined with hyphens exactly as the picker returns
                    // them; no zero padding is added here.
                    beginTime = picker.getYear() + "-" + picker.getMonth() + "-" + picker.getDayOfMonth();
                    startTimeTv.setText(beginTime);
                    startTimeTv.setCompoundDrawables(null, null, null, null);
                } else {
                    endTime = picker.getYear() + "-" + picker.getMonth() + "-" + picker.getDayOfMonth();
                    endTimeTv.setText(endTime);
                    endTimeTv.setCompoundDrawables(null, null, null, null);
                }
                bottomDialog.dismiss();
            }
        });
        cancelButton.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        // The picker replaces whatever the content container held.
        dateContent.removeAllViews();
        dateContent.addView(picker);
        bottomDialog.setContentView(contentView);
        // The layout params are read only after setContentView, because the view was inflated
        // without a parent and gets its params when attached to the dialog.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        // Widening to the screen's pixel width makes the dialog span the full width.
        layoutParams.width = getActivity().getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        // Touching outside does not dismiss it; only the confirm and cancel buttons do.
        bottomDialog.setCanceledOnTouchOutside(false);
        bottomDialog.show();
    }
    /**
     * Assigned in initUI and used only by the date label clicks.
     */
    AntiShake antiShake;

}

/*
 * Lists the seller's orders for a chosen date range, 10 rows per page, in one RecyclerView with
 * pull-to-refresh and load-more. dishType picks the backend: 0 or 1 goes through getData, any
 * other value goes through getGroupBuy, which also shows a deposit amount. The initial load,
 * refresh, the query button and load-more all call the same loader. They share beginTime, endTime
 * and pageNow: the date dialog sets the dates, refresh and query reset the page to 1, and
 * load-more steps it forward. Page 1 replaces the adapter data and later pages append to it. Item
 * taps open a detail screen, split on dishType in the same way.
 */
package com.talvirio.lifeseller.ui.fragment.orderquery;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wxy.frame.utils.ToastUtils;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.fragment.BaseFragment;
import com.talvirio.lifeseller.bean.OrderManageBean;
import com.talvirio.lifeseller.net.BaseCostApi;
import com.talvirio.lifeseller.ui.activity.GroupBuyOrderDetailActivity;
import com.talvirio.lifeseller.ui.activity.OrderDetailActivity;
import com.talvirio.lifeseller.ui.activity.shopmanage.ShowDamagesActivity;
import com.talvirio.lifeseller.ui.adapter.OrderManageAdapter;
import com.talvirio.lifeseller.util.AntiShake;
import com.talvirio.lifeseller.util.EmptyUtils;
import com.talvirio.lifeseller.util.ShareUtils;
import com.talvirio.lifeseller.widget.timepicker.DateWheelPicker;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 团购订单
 */
public class GroupBuyOrderFragment extends BaseFragment {


    @BindView(R.id.tv_moth_sell_value)
    TextView tvMothSellValue;
    @BindView(R.id.start_time_tv)
    TextView startTimeTv;
    @BindView(R.id.end_time_tv)
    TextView endTimeTv;
    @BindView(R.id.query_tv)
    TextView queryTv;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;


    /**
     * Set only by the date dialog's confirm button and null until then. Android's JSONObject.put
     * with a null value removes the key, so loads sent before a date is picked carry no date keys.
     */
    private String beginTime;
    private String endTime;
    /**
     * One-based page index shared by both loaders. It is set to 1 by refresh and query, raised by
     * 1 on load-more, and lowered by 1 when a load-more reply ends with the adapter still loading.
     */
    private int pageNow = 1;
    /**
     * One adapter serves both lists. It is attached to rv only when a first page arrives, not
     * during setup.
     */
    OrderManageAdapter mAdapter = new OrderManageAdapter(R.layout.item_group_order_manage);
    @BindView(R.id.tv_damages)
    TextView tvDamages;
    @BindView(R.id.tv_to_damages_detail)
    TextView tvToDamagesDetail;
    @BindView(R.id.ll_damages_tips)
    LinearLayout llDamagesTips;
    /**
     * Created in initUI. When check() returns true, the date dialog is not opened, which guards
     * against repeated taps.
     */
    AntiShake antiShake;

    // 0 and 1 use the normal order list, other values the group buy list
    private int dishType;
    /**
     * Sent with both requests. In group-buy mode, a value of 1 also shows the deposit tips bar.
     */
    private int orderActivityType;

    /**
     * Both values are also written in onSaveInstanceState, because a system-recreated fragment
     * goes through the no-argument constructor.
     */
    public GroupBuyOrderFragment(int type, int orderActivityType) {
        this.dishType = type;
        this.orderActivityType = orderActivityType;


    }

    /**
     * Leaves both types at 0 until onCreate restores them; with 0 the fragment takes the normal
     * order path.
     */
    public GroupBuyOrderFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment recreated by the system (rotation, process restore) gets its list type back
        // here.
        if (savedInstanceState != null) {
            dishType = savedInstanceState.getInt("dishType");
            orderActivityType = savedInstanceState.getInt("orderActivityType");
        }
    }

    /**
     * Writes the same keys that onCreate reads back.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("dishType", dishType);
        outState.putInt("orderActivityType", orderActivityType);
    }

    /**
     * Fires the first load through initListener, then creates the tap guard that onViewClicked
     * needs.
     */
    @Override
    public void initUI(View view, Bundle savedInstanceState) {
        super.initUI(view, savedInstanceState);
        initListener();
        antiShake = new AntiShake();

    }

    /**
     * Hides the deposit bar, gives rv a vertical layout, and starts the first page. It then wires
     * refresh, load-more and item clicks to the same dishType split.
     */
    private void initListener() {

        llDamagesTips.setVisibility(View.GONE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(layoutManager);

        // The first request goes out with whatever dates are held, which at start means none.
        if (dishType == 0 || dishType == 1) {
            getData();
        } else {

            if (orderActivityType == 1) {
                llDamagesTips.setVisibility(View.VISIBLE);
            } else {
                llDamagesTips.setVisibility(View.GONE);
            }

            getGroupBuy();
        }

        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNow = 1;
                if (dishType == 1 || dishType == 0) {
                    getData();
                    return;
                }
                getGroupBuy();
            }
        });
        // Load-more starts off. A reply handler turns it on only after a full first page of 10
        // rows, or a non-empty later page.
        mAdapter.setEnableLoadMore(false);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Guards against paging forward after a reply has switched load-more off.
                if (mAdapter.isLoadMoreEnable()) {
                    pageNow += 1;


                    if (dishType == 1 || dishType == 0) {
                        getData();
                        return;
                    }


                    getGroupBuy();
                }
            }
        }, rv);


        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent;
                if (dishType == 0 || dishType == 1) {
                    intent = new Intent(getActivity(), OrderDetailActivity.class);
                    intent.putExtra("orderId", mAdapter.getData().get(position).getOrderId());
                } else {
                    intent = new Intent(getActivity(), GroupBuyOrderDetailActivity.class);
                    intent.putExtra("orderId", mAdapter.getData().get(position).getOrderNo());
                }

                startActivity(intent);
            }
        });

    }


    // 团购订单
    private void getGroupBuy() {
        // Builds the group-buy request from the cached sellId, the shared dates and the page, with
        // a fixed page size of 10 that the load-more rule below depends on.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sellId", ShareUtils.getInstance().getCache("sellId"));
            jsonObject.put("orderActivityType", orderActivityType);
            jsonObject.put("beginTime", beginTime);
            jsonObject.put("endTime", endTime);
            jsonObject.put("pageNow", pageNow);
            jsonObject.put("pageSize", 10);


            BaseCostApi.getInstance().getUnderLineOrderByDate(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Serializable baseBean) {
                    // The view may be gone (the screen left, or its tab dropped) when the reply comes;
                    // there is nothing to show then, and a rebuilt view asks for this page again.
                    if (rv == null) return;
                    // A reply counts as usable only when info is 100 and obj is present; otherwise
                    // its message is toasted and the list is left as it was.
                    OrderManageBean bean = (OrderManageBean) baseBean;
                    if (bean.getInfo() == 100 && bean.getObj() != null) {
                        // The deposit amount is set only on this path, and it is refreshed with
                        // every page.
                        tvDamages.setText(bean.getObj().getDepositMoney() + "元");
                        List<OrderManageBean.ObjBean.OrderListBean> mList = bean.getObj().getOrderList();


                        // Page 1 attaches the adapter and replaces its rows; later pages append
                        // their rows and end the load-more footer.
                        if (pageNow <= 1) {
                            rv.setAdapter(mAdapter);
                            mAdapter.setNewData(mList);
                        } else {
                            mAdapter.addData(mList);
                            mAdapter.notifyDataSetChanged();
                            mAdapter.loadMoreComplete();
                        }


                        // For example, page 1 with 7 rows turns load-more off, and page 1 with 10
                        // rows turns it on. Page 3 with 0 rows turns it off, while page 3 with 4
                        // rows leaves it on, so the next scroll asks for page 4.
                        if (mList.size() == 0 && pageNow != 1) {
                            mAdapter.setEnableLoadMore(false);
                        } else if (pageNow == 1 && mList.size() < 10) {
                            mAdapter.setEnableLoadMore(false);
                        } else {
                            mAdapter.setEnableLoadMore(true);
                        }


                        // The count comes from the reply for the whole date range, not from the
                        // rows loaded so far, and is passed through checkNumberStringNull.
                        tvMothSellValue.setText("当前时段销量：" + EmptyUtils.checkNumberStringNull(bean.getObj().getOrderCount()));


                    } else {
                        ToastUtils.showToast(bean.getMsg());
                    }

                }

                @Override
                public void onError(Throwable t) {
                    if (rv == null) return;
                    // Whatever the outcome, the refresh spinner stops. A next page that did not
                    // come in (an error, or a refused reply that a page never followed) is
                    // stepped back and its footer offers a retry.
                    if (srl.isRefreshing())
                        srl.setRefreshing(false);
                    if (mAdapter.isLoading()) {
                        pageNow--;
                        mAdapter.loadMoreFail();
                    }
                }

                @Override
                public void onComplete() {
                    if (rv == null) return;
                    // Same clean-up as onError, run when the request stream finishes.
                    if (srl.isRefreshing())
                        srl.setRefreshing(false);
                    if (mAdapter.isLoading()) {
                        pageNow--;
                        mAdapter.loadMoreFail();
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * 获取订单列表
     */
    private void getData() {
        // Differs from getGroupBuy in its request: the seller key is sellInfoId, dishType is sent,
        // and querySource is 1. No deposit amount is read from the reply.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sellInfoId", ShareUtils.getInstance().getCache("sellId"));
            jsonObject.put("dishType", dishType);
            jsonObject.put("orderActivityType", orderActivityType);
            jsonObject.put("beginTime", beginTime);
            jsonObject.put("endTime", endTime);
            jsonObject.put("pageNow", pageNow);
            jsonObject.put("pageSize", 10);
            jsonObject.put("querySource", 1);
            BaseCostApi.getInstance().getShopOrderListByDate(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Serializable baseBean) {
                    // Same view-gone check as in getGroupBuy, because the bound fields are cleared
                    // once the view is unbound.
                    if (rv == null) return;

                    OrderManageBean bean = (OrderManageBean) baseBean;


                    if (bean.getInfo() == 100 && bean.getObj() != null) {

                        List<OrderManageBean.ObjBean.OrderListBean> mList = bean.getObj().getOrderList();

                        // Here the rows are set before the adapter is attached, the reverse of
                        // getGroupBuy's order; both leave rv showing page 1.
                        if (pageNow <= 1) {
                            mAdapter.setNewData(mList);
                            rv.setAdapter(mAdapter);
                        } else {
                            mAdapter.addData(mList);
                            mAdapter.notifyDataSetChanged();
                            mAdapter.loadMoreComplete();
                        }


                        // Same paging rule as getGroupBuy, tied to the page size of 10 sent above.
                        if (mList.size() == 0 && pageNow != 1) {
                            mAdapter.setEnableLoadMore(false);
                        } else if (pageNow == 1 && mList.size() < 10) {
                            mAdapter.setEnableLoadMore(false);
                        } else {
                            mAdapter.setEnableLoadMore(true);
                        }


                        tvMothSellValue.setText("当前时段销量：" + EmptyUtils.checkNumberStringNull(bean.getObj().getOrderCount()));


                    } else {
                        ToastUtils.showToast(bean.getMsg());
                    }

                }

                @Override
                public void onError(Throwable t) {
                    // Same clean-up as getGroupBuy's error path: stop the spinner, and step back
                    // and offer a retry when a page was loading.
                    if (rv == null) return;
                    if (srl.isRefreshing())
                        srl.setRefreshing(false);
                    if (mAdapter.isLoading()) {
                        pageNow--;
                        mAdapter.loadMoreFail();
                    }
                }

                @Override
                public void onComplete() {
                    if (rv == null) return;
                    if (srl.isRefreshing())
                        srl.setRefreshing(false);
                    if (mAdapter.isLoading()) {
                        pageNow--;
                        mAdapter.loadMoreFail();
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    /**
     * Left empty: the first load starts from initUI instead.
     */
    @Override
    protected void lazyLoad() {

    }

    @Override
    public int getLayout() {
        return R.layout.fragment_group_buy_order;
    }


    /**
     * Every bound view routes here. The two date views open the picker for the begin or the end
     * date, the query view reloads, and the deposit link opens its screen.
     */
    @OnClick({R.id.start_time_tv, R.id.end_time_tv, R.id.query_tv, R.id.tv_to_damages_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.start_time_tv:
                if (antiShake.check())
                    break;
                showDialog(true);
                break;
            case R.id.end_time_tv:

                if (antiShake.check())
                    break;
                showDialog(false);
                break;
            case R.id.query_tv:
                // Both dates must be picked before a query is sent. The query restarts at page 1.
                if (TextUtils.isEmpty(beginTime)) {
                    ToastUtils.showToast("请选择开始时间");
                    return;
                }

                if (TextUtils.isEmpty(endTime)) {
                    ToastUtils.showToast("请选择结束时间");
                    return;
                }
                // A new query always restarts at page 1, so the loader replaces the list instead
                // of appending.
                pageNow = 1;
                if (dishType == 1 || dishType == 0) {
                    getData();
                    return;
                }

                getGroupBuy();

                break;


            case R.id.tv_to_damages_detail:
                ShowDamagesActivity.goToPage(getActivity());
                break;
        }
    }


    /**
     * goBegin chooses which date the confirm button writes. The picker sits inside the
     * dialog_content_normal layout, and the dialog slides up from the bottom at full screen width.
     */
    public void showDialog(boolean goBegin) {

        DateWheelPicker picker = new DateWheelPicker(getActivity());
        picker.setPadding(20, 20, 20, 20);
        final Dialog bottomDialog = new Dialog(getActivity(), R.style.BottomDialog);
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_content_normal, null);
        View confirm = contentView.findViewById(R.id.button_confirm);
        View cancel = contentView.findViewById(R.id.button_cancel);
        LinearLayout content = contentView.findViewById(R.id.content);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (goBegin) {
                    // The picker's year, month and day getters are joined with hyphens. This
                    // string is both shown and sent to the server as-is.
                    beginTime = picker.getYear() + "-" + picker.getMonth() + "-" + picker.getDayOfMonth();

                    startTimeTv.setText(beginTime);
                    // Removes the label's icons once a date has been chosen.
                    startTimeTv.setCompoundDrawables(null, null, null, null);
                } else {
                    endTime = picker.getYear() + "-" + picker.getMonth() + "-" + picker.getDayOfMonth();
                    endTimeTv.setText(endTime);
                    endTimeTv.setCompoundDrawables(null, null, null, null);
                }
                bottomDialog.dismiss();

            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        // The container is cleared first, so only the new picker is shown.
        content.removeAllViews();
        content.addView(picker);
        bottomDialog.setContentView(contentView);

        // Read after setContentView so the view has layout params; the width is then set to the
        // screen's pixel width.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getActivity().getResources().getDisplayMetrics().widthPixels;

        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        // Outside taps do not close the dialog; only confirm or cancel does.
        bottomDialog.setCanceledOnTouchOutside(false);
        bottomDialog.show();
    }
}

/*
 * Shows a seller's orders for a chosen date range in a paged pull-to-refresh list, 10 orders per
 * request. A dishType of 0 or 1 sends every load to getData (the shop order list call); any other
 * value sends it to getGroupBuy (the dated offline order call), which also shows a deposit amount.
 * Refresh, query, clear and load-more share the beginTime, endTime and pageNow fields: the first
 * three reset pageNow to 1 so the response replaces the list, while load-more raises it so the
 * response is appended. The date dialog only changes the range, which the next query or refresh
 * then uses. initUI must run before any request, because the progress dialog and adapter are
 * created there.
 */
package com.talvirio.lifeseller.ui.fragment.orderquery;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.talvirio.lifeseller.ui.activity.shopmanage.ShowDamagesActivity;
import com.talvirio.lifeseller.ui.adapter.OrdinaryOrSeckillAdapter;
import com.talvirio.lifeseller.util.AntiShake;
import com.talvirio.lifeseller.util.EmptyUtils;
import com.talvirio.lifeseller.util.ShareUtils;
import com.talvirio.lifeseller.widget.KProgressHUD;
import com.talvirio.lifeseller.widget.dialog.OrderDateSelectionDialog;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the date dialog's callback so a confirmed range comes back to onDetermineListener on
 * this fragment.
 */
public class OrdinaryOrSeckillOrderFragment extends BaseFragment implements OrderDateSelectionDialog.DetermineListener {
    @BindView(R.id.tv_moth_sell_value)
    TextView tvMothSellValue;
    @BindView(R.id.query_tv)
    TextView queryTv;
    @BindView(R.id.rv)
    XRecyclerView rv;
    @BindView(R.id.tv_damages)
    TextView tvDamages;
    @BindView(R.id.tv_to_damages_detail)
    TextView tvToDamagesDetail;
    @BindView(R.id.ll_damages_tips)
    LinearLayout llDamagesTips;
    @BindView(R.id.tv_take_out_date_selection)
    TextView tvTakeOutDateSelection;
    /**
     * Built once in initListener and shown by both request methods, so neither may run before
     * initUI.
     */
    KProgressHUD hud = null;
    OrdinaryOrSeckillAdapter mAdapter;
    /**
     * Both ends default to today's date string and are sent unchanged to whichever endpoint is
     * used.
     */
    private String beginTime = DateUtils.getDateToString(new Date(System.currentTimeMillis()));
    private String endTime = DateUtils.getDateToString(new Date(System.currentTimeMillis()));
    /**
     * 1-based page index; a value of 1 or below makes a response replace the adapter data instead
     * of appending to it.
     */
    private int pageNow = 1;
    /**
     * dishType 0 or 1 picks the ordinary order endpoint and any other value the group one;
     * orderActivityType is sent to both, and in group mode a value of 1 also shows the damages
     * tips.
     */
    private int dishType, orderActivityType;
    /**
     * Makes the date label ignore repeated taps made in quick succession.
     */
    AntiShake antiShake;

    /**
     * Used when the fragment is first created for a given list type; both values are saved in
     * onSaveInstanceState.
     */
    public OrdinaryOrSeckillOrderFragment(int dishType, int orderActivityType) {
        this.dishType = dishType;
        this.orderActivityType = orderActivityType;
    }

    /**
     * No-argument form used on system recreation; both type fields stay 0 until onCreate reads
     * them back from the saved state.
     */
    public OrdinaryOrSeckillOrderFragment() {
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

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("dishType", dishType);
        outState.putInt("orderActivityType", orderActivityType);
    }

    /**
     * Does nothing; the first request is sent from initListener during initUI.
     */
    @Override
    protected void lazyLoad() {
    }

    @Override
    public void initUI(View view, Bundle savedInstanceState) {
        super.initUI(view, savedInstanceState);
        initListener();
        // Created after initListener, but the date label's click lambda reads it only when tapped,
        // so this order works.
        antiShake = new AntiShake();
    }

    private void initListener() {
        if (hud == null) {
            hud = KProgressHUD.create(mActivity)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setLabel("加载中...")
                    .setCancellable(true);
        }
        // Hidden by default and shown again below only in group mode with orderActivityType 1.
        llDamagesTips.setVisibility(View.GONE);
        String s = DateUtils.getDateYYmmTo(System.currentTimeMillis());
        String s1 = DateUtils.getDateMMddTo(System.currentTimeMillis());
        // The label starts as today, built from two date formatters and joined with a full-width
        // tilde.
        tvTakeOutDateSelection.setText(s + "～" + s1);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(manager);
        // An existing adapter is kept rather than rebuilt, so the click listener set below always
        // lands on the adapter in use.
        if (EmptyUtils.isEmpty(mAdapter)) {
            mAdapter = new OrdinaryOrSeckillAdapter(new ArrayList<>(), mContext);
        }
        rv.setAdapter(mAdapter);
        rv.setHasFixedSize(true);
        // A failure while configuring the list is only printed; the first load below still runs.
        try {
            rv.setRefreshProgressStyle(22);
            rv.setLoadingMoreProgressStyle(7);
            rv.setArrowImageView(R.mipmap.ic_refresh_up);
            rv.setNestedScrollingEnabled(false);
            rv.setLoadingListener(new XRecyclerView.LoadingListener() {
                @Override
                public void onRefresh() {
                    // A pull-to-refresh always restarts at page 1 so the response replaces the
                    // current rows.
                    pageNow = 1;
                    if (dishType == 1 || dishType == 0) {
                        getData();
                    } else {
                        getGroupBuy();
                    }

                }

                @Override
                public void onLoadMore() {
                    // Raised before the request; if it fails, onError lowers it again, so page 3
                    // failing returns to 2 and the next load-more asks for 3 again.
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
        // First load: page 1 for today's range, with the damages tips toggled only in group mode.
        if (dishType == 0 || dishType == 1 ) {
            getData();
        } else {
            if (orderActivityType == 1) {
                llDamagesTips.setVisibility(View.VISIBLE);
            } else {
                llDamagesTips.setVisibility(View.GONE);
            }
            getGroupBuy();
        }

        tvTakeOutDateSelection.setOnClickListener(v -> {
            if (antiShake.check()) {
                return;
            }
            OrderDateSelectionDialog dateSelectionDialog = new OrderDateSelectionDialog(getContext(), R.style.BottomDialog);
            dateSelectionDialog.show();
            dateSelectionDialog.setCanceledOnTouchOutside(false);
            // The dialog reports the chosen range through onDetermineListener; it does not reload
            // the list by itself.
            dateSelectionDialog.setDetermineListener(this);
        });
        mAdapter.setOnItemClickListener(new MyItemClickListener() {
            @Override
            public void onItemClickListener(View v, int position, List panLi) {
                Intent intent;
                // The extra key is "orderId" in both cases, but ordinary orders pass the order id
                // and group orders pass the order number; position indexes the adapter's list
                // directly.
                if (dishType == 0 || dishType == 1) {
                    intent = new Intent(getActivity(), OrderDetailActivity.class);
                    intent.putExtra("orderId", mAdapter.mList.get(position).getOrderId());
                } else {
                    intent = new Intent(getActivity(), GroupBuyOrderDetailActivity.class);
                    intent.putExtra("orderId", mAdapter.mList.get(position).getOrderNo());
                    // 查询对应的id 跳转进入对应的详情页面
                }
                startActivity(intent);
            }

            @Override
            public void onLongClickListener(View v, int position) {

            }
        });
    }

    /**
     * 秒杀和拼团订单查询
     */
    private void getGroupBuy() {
        // Shown for every request and dismissed in onNext, onError and onComplete.
        hud.show();
        JSONObject object = new JSONObject();
        try {
            // The cached seller id is sent as "sellId" here, but as "sellInfoId" in getData.
            object.put("sellId", ShareUtils.getInstance().getCache("sellId"));
            object.put("orderActivityType", orderActivityType);
            object.put("beginTime", beginTime);
            object.put("endTime", endTime);
            object.put("pageNow", pageNow);
            object.put("pageSize", 10);
            BaseCostApi.getInstance().getUnderLineOrderByDate(object, new BaseCostApi.BaseCostApiCallBack() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(Serializable o) {
                    hud.dismiss();
                    OrderManageBean data = (OrderManageBean) o;
                    // An info value of 100 counts as success; any other value, or a missing obj,
                    // only shows the server message.
                    if (data.getInfo() == 100) {
                        if (data.getObj() != null) {
                            if (tvDamages != null) {
                                // Only this group path shows the deposit amount, with a yuan
                                // suffix.
                                tvDamages.setText(data.getObj().getDepositMoney() + "元");
                            }
                            List<OrderManageBean.ObjBean.OrderListBean> orderList = data.getObj().getOrderList();
                            // An empty first page shows "no data" and an empty later page shows
                            // "loading complete". The list still goes through replace or append
                            // below, so an empty first page clears the old rows.
                            if (pageNow == 1) {
                                if (orderList.size() == 0) {
                                    ToastUtils.showToast("暂无数据");
                                }
                            } else {
                                if (orderList.size() == 0) {
                                    ToastUtils.showToast("已加载完成");
                                }
                            }
                            // Page 1 replaces the adapter data; for later pages the rows are
                            // appended and the whole list is redrawn.
                            if (pageNow <= 1) {
                                mAdapter.replaceData(orderList);
                            } else {
                                mAdapter.addAllData(orderList);
                                mAdapter.notifyDataSetChanged();
                            }
                            // Both the refresh and load-more indicators are stopped, because
                            // either one may be running. rv and the text views are checked since
                            // unbind() sets them to null while a request can still answer.
                            if (rv != null) {
                                rv.refreshComplete();
                                rv.loadMoreComplete();
                            }
                            if (tvMothSellValue != null) {
                                // The sales count is shown through checkNumberStringNull, with a
                                // label prefix.
                                tvMothSellValue.setText("当前时段销量：" + EmptyUtils.checkNumberStringNull(data.getObj().getOrderCount()));
                            }
                        } else {
                            ToastUtils.showToast(data.getMsg());
                        }
                    } else {
                        ToastUtils.showToast(data.getMsg());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    hud.dismiss();
                    if (rv != null) {
                        rv.refreshComplete();
                        rv.loadMoreComplete();
                    }
                    // Undoes the load-more increment so the failed page is asked for again; page 1
                    // is never lowered below 1.
                    if (pageNow > 1) pageNow--;
                }

                @Override
                public void onComplete() {
                    // Stops both indicators again after onNext.
                    hud.dismiss();
                    if (rv != null) {
                        rv.refreshComplete();
                        rv.loadMoreComplete();
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    // 查询实体店普通订单列表
    private void getData() {
        hud.show();
        JSONObject object = new JSONObject();
        try {
            // Same paging and range fields as getGroupBuy, plus dishType and a querySource of 1.
            object.put("sellInfoId", ShareUtils.getInstance().getCache("sellId"));
            object.put("dishType", dishType);
            object.put("orderActivityType", orderActivityType);
            object.put("beginTime", beginTime);
            object.put("endTime", endTime);
            object.put("pageNow", pageNow);
            object.put("pageSize", 10);
            object.put("querySource", 1);
            BaseCostApi.getInstance().getShopOrderListByDate(object, new BaseCostApi.BaseCostApiCallBack() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(Serializable o) {
                    hud.dismiss();
                    OrderManageBean data = (OrderManageBean) o;
                    // Same success, empty-page and replace-or-append handling as getGroupBuy,
                    // without the deposit amount.
                    if (data.getInfo() == 100) {
                        if (data.getObj() != null) {
                            List<OrderManageBean.ObjBean.OrderListBean> orderList = data.getObj().getOrderList();
                            if (pageNow == 1) {
                                if (orderList.size() == 0) {
                                    ToastUtils.showToast("暂无数据");
                                }
                            } else {
                                if (orderList.size() == 0) {
                                    ToastUtils.showToast("已加载完成");
                                }
                            }
                            if (pageNow <= 1) {
                                mAdapter.replaceData(orderList);
                            } else {
                                mAdapter.addAllData(orderList);
                                mAdapter.notifyDataSetChanged();
                            }
                            if (rv != null) {
                                rv.refreshComplete();
                                rv.loadMoreComplete();
                            }

                            if (tvMothSellValue != null) {
                                tvMothSellValue.setText("当前时段销量：" + EmptyUtils.checkNumberStringNull(data.getObj().getOrderCount()));
                            }
                        } else {
                            ToastUtils.showToast(data.getMsg());
                        }
                    } else {
                        ToastUtils.showToast(data.getMsg());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    hud.dismiss();
                    if (rv != null) {
                        rv.refreshComplete();
                        rv.loadMoreComplete();
                    }
                    // Same page rollback as getGroupBuy, so a failed load-more can be retried for
                    // the same page.
                    if (pageNow > 1) pageNow--;
                }

                @Override
                public void onComplete() {
                    hud.dismiss();
                    if (rv != null) {
                        rv.refreshComplete();
                        rv.loadMoreComplete();
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public int getLayout() {
        return R.layout.fragment_ordinary_or_seckill_order;
    }


    /**
     * All three ids are wired in the binding class through debounced click listeners that call
     * this method.
     */
    @OnClick({R.id.query_tv, R.id.tv_to_damages_detail,R.id.clear_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.query_tv:
                // A query needs both ends of the range, then restarts at page 1 so the result
                // replaces the list.
                if (TextUtils.isEmpty(beginTime)) {
                    ToastUtils.showToast("请选择开始时间");
                    return;
                }
                if (TextUtils.isEmpty(endTime)) {
                    ToastUtils.showToast("请选择结束时间");
                    return;
                }
                pageNow = 1;
                if (dishType == 1 || dishType == 0) {
                    getData();
                } else {
                    getGroupBuy();
                }

                break;
            case R.id.clear_tv:
                // Clear resets the range and label to today and reloads page 1 right away, unlike
                // a dialog choice.
                beginTime =DateUtils.getDateTo(System.currentTimeMillis());
                endTime =DateUtils.getDateTo(System.currentTimeMillis());
                String s = DateUtils.getDateYYmmTo(System.currentTimeMillis());
                String s1 = DateUtils.getDateMMddTo(System.currentTimeMillis());
                tvTakeOutDateSelection.setText(s + "～" + s1);
                getResources().getDrawable(R.mipmap.icon_choose_date);
                pageNow = 1;
                if (dishType== 0||dishType== 1) {
                    getData();
                } else {
                    getGroupBuy();
                }
                break;
            case R.id.tv_to_damages_detail:
                // Opens the damages detail screen, reached from the tips row shown in group mode.
                ShowDamagesActivity.goToPage(getActivity());
                break;
            default:
                break;
        }
    }

    /**
     * Turns the chosen start and end millis into the range strings used by the next request; the
     * list is not reloaded here.
     */
    @Override
    public void onDetermineListener(long startTime, long finishTime) {
        LogUtils.e("startTime==" + startTime + "finishTime==" + finishTime);
        beginTime = DateUtils.getDateTo(startTime);
        endTime = DateUtils.getDateTo(finishTime);
        // As in initListener, the start goes through one formatter and the end through the other
        // to build the label.
        String s = DateUtils.getDateYYmmTo(startTime);
        String s1 = DateUtils.getDateMMddTo(finishTime);
        tvTakeOutDateSelection.setText(s + "～" + s1);
    }
}

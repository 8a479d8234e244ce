/*
 * Shows sales statistics for a date range in a pull-to-refresh list. initView sets today as both
 * the start and end date, then initRv sends the first request and wires refresh to getData and
 * load-more to loadData. The date text views open a day picker that updates startDate or endDate
 * and the shown text, and the query button checks the order of the dates before requesting.
 * getData resets to page 1 and replaces the list and adapter with the server's shop orders, while
 * loadData requests the next page and appends to that same list. Both build the request range from
 * the text views' text rather than from the Date fields, and both share the hud field for the
 * progress spinner.
 */
package com.talvirio.lifeseller.ui.activity.shopmanage;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.wxy.frame.utils.StringUtils;
import com.wxy.frame.utils.ToastUtils;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.activity.BaseActivity;
import com.talvirio.lifeseller.bean.OrderAllStatisticsEntity;
import com.talvirio.lifeseller.bean.OrderShopAllInfo;
import com.talvirio.lifeseller.net.BaseCostApi;
import com.talvirio.lifeseller.ui.adapter.DataAnalysisAdapter;
import com.talvirio.lifeseller.util.ShareUtils;
import com.talvirio.lifeseller.widget.KProgressHUD;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DataAnalysisActivity extends BaseActivity {

    @BindView(R.id.return_iv)
    ImageView returnIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.state_bar_layout)
    LinearLayout stateBarLayout;
    @BindView(R.id.view_title_top)
    TextView viewTitleTop;
    @BindView(R.id.right_iv)
    ImageView rightIv;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.view_title_line)
    View viewTitleLine;
    @BindView(R.id.acbar_bg)
    RelativeLayout acbarBg;
    @BindView(R.id.action_bar_layout)
    RelativeLayout actionBarLayout;
    @BindView(R.id.dataAnalysis_recyclerview)
    XRecyclerView recyclerView;
    @BindView(R.id.start_time_tv)
    TextView startTimeTv;
    @BindView(R.id.end_time_tv)
    TextView endTimeTv;
    @BindView(R.id.query_tv)
    TextView queryTv;
    @BindView(R.id.analysis_total_price)
    TextView analysisTotalPrice;
    @BindView(R.id.analysis_total_number)
    TextView analysisTotalNumber;

    /**
     * adapter and orderShopAllInfos are set together by a successful getData; loadData falls back
     * to getData while either one is still null.
     */
    DataAnalysisAdapter adapter;

    List<OrderShopAllInfo> orderShopAllInfos = null;

    /**
     * Page number sent as pageNow: getData sets it to 1 and loadData increments it before each
     * request.
     */
    int mPage = 1;
    private TimePickerView timePickerView;
    KProgressHUD hud = null;

    /**
     * These Date fields are read only by the order check in onViewClicked; the request body takes
     * its dates from the text views instead.
     */
    private Date startDate;
    private Date endDate;

    @Override
    protected int getLayout() {
        return R.layout.activity_data_analysis;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        titleTv.setText("数据分析");
        // Both dates start as the same moment, so a first query compares equal times and passes
        // the before() check.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(System.currentTimeMillis());
        startDate = date;
        endDate = date;
        endTimeTv.setText(sdf.format(date));
        startTimeTv.setText(sdf.format(date));
        // initRv sends the first getData, so the list starts loading as soon as the view is set
        // up.
        initRv();
    }


    @OnClick({R.id.return_iv, R.id.start_time_tv, R.id.end_time_tv, R.id.query_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_iv:
                finish();
                break;
            case R.id.start_time_tv:
                // A new picker is built on each tap and kept in timePickerView so onKeyDown can
                // dismiss whichever picker is showing.
                timePickerView = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
                timePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date) {
                        startDate = date;
                        // The text set here is what getData and loadData later send, so its format
                        // is what the server receives as begainTime.
                        startTimeTv.setText(StringUtils.getDataYY(date) + "");
                    }
                });
                timePickerView.show();
                break;
            case R.id.end_time_tv:
                timePickerView = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
                timePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date) {
                        endDate = date;
                        endTimeTv.setText(StringUtils.getDataYY(date) + "");
                    }
                });
                timePickerView.show();
                break;
            case R.id.query_tv:
                // before() is strict, so equal start and end dates pass, and only an end date
                // earlier than the start date is rejected with a toast.
                if (endDate.before(startDate)) {
                    //截止时间必须晚于开始时间
                    ToastUtils.showToast("截止时间必须晚于开始时间");
                } else {
                    getData();
                }
                break;
        }
    }


    private void getData() {
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("加载中...")
                .setCancellable(true);
        hud.show();
        // Resetting to page 1 makes a refresh or a new query start the list over.
        mPage = 1;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sellInfoId", ShareUtils.getInstance().getCache("sellId"));
            jsonObject.put("pageNow", mPage);
            jsonObject.put("pageSize", "10");
            // If the text view still holds the prompt string, an empty value is sent in place of a
            // date.
            jsonObject.put("begainTime", startTimeTv.getText().toString().equals("请选择") ? "" : startTimeTv.getText().toString());//开始时间
            jsonObject.put("endTime", endTimeTv.getText().toString().equals("请选择") ? "" : endTimeTv.getText().toString());//结束时间
            BaseCostApi.getInstance().all_order_statistics(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(Serializable serializable) {
                    OrderAllStatisticsEntity orderAllStatisticsEntity = (OrderAllStatisticsEntity) serializable;
                    // Both the refresh and load-more indicators are stopped, whichever gesture
                    // started this request.
                    recyclerView.refreshComplete();
                    recyclerView.loadMoreComplete();
                    // The screen is updated only when getInfo() returns 100 and getObj() is
                    // non-null; any other response leaves the previous list and totals shown.
                    if (orderAllStatisticsEntity.getInfo() == 100) {
                        if (orderAllStatisticsEntity.getObj() != null) {
                            orderShopAllInfos = orderAllStatisticsEntity.getObj().getShopOrder();
                            if (orderAllStatisticsEntity.getObj().getSalesAmount() != null) {
                                // The amount is shown after StringUtils.getMoney() and a "\b"
                                // character, and the field is blanked when the server sends no
                                // amount.
                                analysisTotalPrice.setText(StringUtils.getMoney() + "\b" + orderAllStatisticsEntity.getObj().getSalesAmount());
                            } else {
                                analysisTotalPrice.setText("");
                            }
                            analysisTotalNumber.setText(orderAllStatisticsEntity.getObj().getSellSalesVolume());
                            // Every successful page-1 load sets a new layout manager and adapter,
                            // so the list is rebuilt. loadData later appends to orderShopAllInfos
                            // and notifies this adapter.
                            recyclerView.setLayoutManager(new LinearLayoutManager(DataAnalysisActivity.this));
                            adapter = new DataAnalysisAdapter(orderShopAllInfos, DataAnalysisActivity.this);
                            recyclerView.setAdapter(adapter);
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    recyclerView.refreshComplete();
                    recyclerView.loadMoreComplete();
                    hud.dismiss();
                }

                @Override
                public void onComplete() {
                    hud.dismiss();
                }
            });
        } catch (JSONException e) {
            // When building the JSON fails no request is sent, so the indicators and HUD are
            // stopped here instead of in the callback.
            e.printStackTrace();
            recyclerView.refreshComplete();
            recyclerView.loadMoreComplete();
            hud.dismiss();
        }
    }

    private void loadData() {
        // Without a first page there is nothing to append to, so load-more falls back to a full
        // page-1 request.
        if (orderShopAllInfos == null || adapter == null) {
            getData();
            return;
        }
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("加载中...")
                .setCancellable(true);
        hud.show();
        // The page moves forward before the request. For example, after a first load at page 1,
        // the first load-more asks for page 2.
        mPage++;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sellInfoId", ShareUtils.getInstance().getCache("sellId"));
            jsonObject.put("pageNow", mPage);
            jsonObject.put("pageSize", "10");
            jsonObject.put("begainTime", startTimeTv.getText().toString().equals("请选择") ? "" : startTimeTv.getText().toString());//开始时间
            jsonObject.put("endTime", endTimeTv.getText().toString().equals("请选择") ? "" : endTimeTv.getText().toString());//结束时间
            BaseCostApi.getInstance().all_order_statistics(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(Serializable serializable) {
                    OrderAllStatisticsEntity orderAllStatisticsEntity = (OrderAllStatisticsEntity) serializable;
                    recyclerView.refreshComplete();
                    recyclerView.loadMoreComplete();
                    if (orderAllStatisticsEntity.getInfo() == 100) {
                        if (orderAllStatisticsEntity.getObj() != null) {
                            // A null shop-order list on a later page adds nothing, and the adapter
                            // is not notified.
                            if (orderAllStatisticsEntity.getObj().getShopOrder() != null) {
                                // New rows are appended to the list instance that getData passed
                                // to the adapter, then notifyDataSetChanged redraws it.
                                orderShopAllInfos.addAll(orderAllStatisticsEntity.getObj().getShopOrder());
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    hud.dismiss();
                    recyclerView.refreshComplete();
                    recyclerView.loadMoreComplete();
                }

                @Override
                public void onComplete() {
                    hud.dismiss();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
            recyclerView.refreshComplete();
            recyclerView.loadMoreComplete();
            hud.dismiss();
        }
    }

    private void initRv() {
        getData();
        // Pull-to-refresh calls getData and load-more calls loadData, and both reuse the range
        // currently shown in the text views.
        recyclerView.setPullRefreshEnabled(true);
        recyclerView.setLoadingMoreEnabled(true);
        recyclerView.setRefreshProgressStyle(22);
        recyclerView.setLoadingMoreProgressStyle(7);
        recyclerView.setArrowImageView(R.mipmap.ic_refresh_up);
        // getData replaces this layout manager with its own on its first successful response.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                getData();
            }

            @Override
            public void onLoadMore() {
                loadData();
            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back closes an open date picker first and returns false without calling super, so
            // the activity stays open. Otherwise the key goes to the default handling.
            if (timePickerView != null && timePickerView.isShowing()) {
                timePickerView.dismiss();
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

}

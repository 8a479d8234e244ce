/*
 * Shows the seller's savings-amount detail list in a vertical RecyclerView, fetched from
 * listSavings ten rows per page. initView builds the list and then loads page 1. Pull-to-refresh
 * resets pageNow to 1 and load-more increments it, and both go through getData, whose async
 * callback reads the same pageNow. The callback replaces the rows for page 1 and appends them for
 * later pages. When a later page fails, it steps pageNow back so the next attempt asks for the
 * same page again.
 */
package com.talvirio.lifeseller.ui.activity.vegetable;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.activity.BaseActivity;
import com.talvirio.lifeseller.bean.vegetable.ListSavingBean;
import com.talvirio.lifeseller.net.BaseAuctionCostApi;
import com.talvirio.lifeseller.ui.adapter.vegetable.AmountMoneyAdapter;
import com.talvirio.lifeseller.util.EmptyUtils;
import com.talvirio.lifeseller.util.ShareUtils;
import com.talvirio.lifeseller.util.ToastHelper;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 *Describe:省钱金额明细页面
 */
public class AmountMoneyActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.rv_amount_money)
    RecyclerView rvAmountMoney;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    private AmountMoneyAdapter mAmountMoneyAdapter;
    /**
     * 1-based page index sent with each request; the reply handler reads its current value to
     * choose between replacing the rows (1) and appending to them (above 1).
     */
    private int pageNow = 1;

    /**
     * Starts the screen with a plain Intent and no extras, since getData reads the seller id from
     * the cache.
     */
    public static void goToPage(Context context) {
        context.startActivity(new Intent(context, AmountMoneyActivity.class));
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_amount_money;
    }

    @Override
    protected void initView(Bundle bundle) {
        initRecycler();
        // Reset before the first fetch so its reply takes the replace branch.
        pageNow = 1;
        getData();
    }

    private void initRecycler() {
        titleTv.setText("节省金额明细");
        // The adapter is created only when none exists yet, so calling this again keeps the
        // current rows.
        if (EmptyUtils.isEmpty(mAmountMoneyAdapter)) {
            mAmountMoneyAdapter = new AmountMoneyAdapter(new ArrayList<>());
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvAmountMoney.setLayoutManager(linearLayoutManager);
        rvAmountMoney.setAdapter(mAmountMoneyAdapter);
        //下拉刷新
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Back to page 1 so the reply replaces all rows instead of appending to them.
                pageNow = 1;
                getData();
            }
        });
        //上拉加载更多
        mAmountMoneyAdapter.setEnableLoadMore(true);
        mAmountMoneyAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Moves to the next page before fetching: after page 2 has loaded, the next scroll
                // to the end requests page 3. A failed reply decrements it again.
                pageNow++;
                getData();

            }
        }, rvAmountMoney);

    }

    @OnClick(R.id.finish)
    public void onViewClicked() {
        finish();
    }

    private void getData() {
        JSONObject jsonObject = new JSONObject();
        try {
            // The seller id comes from the ShareUtils cache under sellId; if building the JSON
            // throws, the catch at the end swallows it and no request is sent.
            jsonObject.put("sellId",
                    ShareUtils.getInstance().getCache("sellId"));//卖家ID
            jsonObject.put("pageNow", pageNow);
            // Fixed page size; load-more keeps requesting until a page comes back empty.
            jsonObject.put("pageSize", 10);
            BaseAuctionCostApi.getInstance().listSavings(jsonObject, new BaseAuctionCostApi.BaseCostApiCallBack() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Serializable result) {
                    ListSavingBean resp = (ListSavingBean) result;
                    if (resp.getInfo() == 100) {
                        // Page 1 (first load or refresh) replaces the list, using an empty list
                        // when obj is empty, and loadMoreComplete re-arms the load-more trigger.
                        if (pageNow <= 1) {
                            if (!EmptyUtils.isEmpty(resp.getObj())) {
                                mAmountMoneyAdapter.replaceData(resp.getObj());
                            } else {
                                mAmountMoneyAdapter.replaceData(new ArrayList<>());
                            }
                            mAmountMoneyAdapter.loadMoreComplete();
                        } else {
                            // Later pages append, and an empty page calls loadMoreEnd so nothing
                            // further is requested. For 23 rows the pages hold 10, 10 and 3, and
                            // the empty page 4 ends loading.
                            if (!EmptyUtils.isEmpty(resp.getObj())) {
                                mAmountMoneyAdapter.addData(resp.getObj());
                                mAmountMoneyAdapter.loadMoreComplete();
                            } else {
                                mAmountMoneyAdapter.loadMoreEnd();
                            }
                        }
                        // Stops the refresh spinner for both page cases.
                        srl.setRefreshing(false);
                    } else {
                        // Any info other than 100 shows msg, and only a later page is rolled back:
                        // a failed page 3 sets pageNow to 2, so the next load-more asks for 3
                        // again.
                        toast(resp.getMsg());
                        srl.setRefreshing(false);
                        if (pageNow > 1) {
                            pageNow--;
                            mAmountMoneyAdapter.loadMoreFail();
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // Errors follow the same rule as a reply whose info is not 100: toast, roll
                    // back a later page, stop the spinner.
                    ToastHelper.showToast(e.getMessage());
                    if (pageNow > 1) {
                        pageNow--;
                        // The load-more row shows the failure and asks for the same page again when tapped.
                        mAmountMoneyAdapter.loadMoreFail();
                    }
                    srl.setRefreshing(false);
                }

                @Override
                public void onComplete() {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

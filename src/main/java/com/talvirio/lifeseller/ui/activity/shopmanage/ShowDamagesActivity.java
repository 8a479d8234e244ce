/*
 * Shows the merchant's forfeited booking deposits in a paged list with pull-to-refresh, and shows
 * the compensation percentage above it. initView wires the back button, the refresh gesture and
 * the adapter's load-more callback, then calls getData for the first page. getData and loadMore
 * share pageNow and mList: getData resets to page 1 and replaces the list, while loadMore moves to
 * the next page and appends to it. Both send the same kind of request to listDeposit, and when the
 * request ends or fails, both stop the refresh spinner and settle the adapter's load-more state.
 */
package com.talvirio.lifeseller.ui.activity.shopmanage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.activity.BaseActivity;
import com.talvirio.lifeseller.bean.active.DepositBean;
import com.talvirio.lifeseller.net.BaseAuctionCostApi;
import com.talvirio.lifeseller.ui.adapter.ShowDamagesAdapter;
import com.talvirio.lifeseller.util.ShareUtils;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 查看赔偿金额
 */
public class ShowDamagesActivity extends BaseActivity {


    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.return_iv)
    ImageView returnIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tv_compensation_ratio)
    TextView tvCompensationRatio;

    /**
     * The adapter below is built with this list, so the code clears and appends to it in place and
     * never assigns a new list, which keeps the adapter and the list the same instance.
     */
    ArrayList<DepositBean.ObjBean.DepositListBean> mList = new ArrayList<>();
    ShowDamagesAdapter mAdapter = new ShowDamagesAdapter(R.layout.item_damages, mList);
    /**
     * The page last requested, starting at 1; getData sets it back to 1 and loadMore increments it
     * before each request.
     */
    int pageNow = 1;

    @Override
    protected int getLayout() {
        return R.layout.activity_show_damages;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        titleTv.setText("预订金获赔金额");

        returnIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);

        // 设置下拉刷新监听
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });

        // Fetches page 1 when the screen opens, using the same path a pull-to-refresh takes.
        getData();
    }

    /**
     * Reloads from page 1: the request body holds the cached merchant account id, the page number
     * and a page size of 10, and a successful reply replaces the whole list.
     */
    private void getData() {
        pageNow = 1;
        JSONObject object = new JSONObject();
        try {
            object.put("accountId", ShareUtils.getInstance().getCache("merchantAccountId"));
            object.put("pageNow", pageNow);
            object.put("pageSize", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        BaseAuctionCostApi.getInstance().listDeposit(object, new BaseAuctionCostApi.BaseCostApiCallBack() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Serializable serializable) {
                DepositBean bean = (DepositBean) serializable;
                // Only info 100 counts as success; any other code shows the server's message and
                // leaves the current list as it is.
                if (bean.getInfo() == 100) {
                    mList.clear();
                    mList.addAll(bean.getObj().getDepositList());
                    mAdapter.notifyDataSetChanged();

                    // The percentage is appended as a number followed by a percent sign, so a
                    // compensation of 20 gives text ending in 20%.
                    tvCompensationRatio.setText("用户拍中但过期未支付，预订金自动扣缴赔偿商家" + bean.getObj().getDepositCompensation() + "%");
                } else {
                    toast(bean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Error and completion both clear the spinner and end load-more, so the screen
                // does not stay busy when a refresh fails.
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                if (mAdapter.isLoading()) {
                    mAdapter.loadMoreEnd();
                }
            }

            @Override
            public void onComplete() {
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                if (mAdapter.isLoading()) {
                    mAdapter.loadMoreEnd();
                }
            }
        });
    }

    /**
     * Requests the next page and appends it; pageNow is advanced before the body is built, so the
     * request carries the new page number.
     */
    private void loadMore() {
        pageNow++;
        JSONObject object = new JSONObject();
        try {
            object.put("accountId", ShareUtils.getInstance().getCache("merchantAccountId"));
            object.put("pageNow", pageNow);
            object.put("pageSize", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        BaseAuctionCostApi.getInstance().listDeposit(object, new BaseAuctionCostApi.BaseCostApiCallBack() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Serializable serializable) {
                DepositBean bean = (DepositBean) serializable;
                if (bean.getInfo() == 100) {
                    mList.addAll(bean.getObj().getDepositList());
                    mAdapter.notifyDataSetChanged();
                    // A short page marks the end of the data: with a page size of 10, a page of 7
                    // items calls loadMoreEnd so the adapter stops asking for more.
                    if (bean.getObj().getDepositList().size() < 10) {
                        mAdapter.loadMoreEnd();
                    }
                } else {
                    toast(bean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                if (mAdapter.isLoading()) {
                    mAdapter.loadMoreEnd();
                }
            }

            @Override
            public void onComplete() {
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                // Unlike getData's callback, this one marks a finished load-more as complete
                // rather than ended, which leaves the adapter free to request the following page.
                if (mAdapter.isLoading()) {
                    mAdapter.loadMoreComplete();
                }
            }
        });
    }

    /**
     * Opens this screen from any activity; no extras are passed, because each request reads the
     * account id from the cache.
     */
    public static void goToPage(Activity context) {
        Intent intent = new Intent(context, ShowDamagesActivity.class);
        context.startActivity(intent);
    }

}

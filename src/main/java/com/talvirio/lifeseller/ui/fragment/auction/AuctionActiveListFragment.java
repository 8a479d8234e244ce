/*
 * Shows a paged, pull-to-refresh list of auction activities for the cached seller, filtered by the
 * viewStatus given to newInstance. From a row, the user can open AuctionDetailActivity or copy the
 * auction into CreateAuctionActivity. initUI builds the adapter over the shared data list and
 * calls getData, which resets to page 1 and replaces the rows. The adapter's load-more callback
 * calls loadMoreData, which appends the following page. Both list requests share pageNow, pageSize
 * and viewStatus, send no activityType, and treat info 100 as success.
 */
package com.talvirio.lifeseller.ui.fragment.auction;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.fragment.BaseFragment;
import com.talvirio.lifeseller.bean.AuctionActivieListBean;
import com.talvirio.lifeseller.bean.AuctionDeatilBean;
import com.talvirio.lifeseller.bean.active.CreateAuctionBean;
import com.talvirio.lifeseller.net.BaseAuctionCostApi;
import com.talvirio.lifeseller.ui.activity.auction.AuctionDetailActivity;
import com.talvirio.lifeseller.ui.activity.auction.CreateAuctionActivity;
import com.talvirio.lifeseller.ui.adapter.auction.AuctionActiveListAdapter;
import com.talvirio.lifeseller.util.ShareUtils;
import com.talvirio.lifeseller.util.ToastHelper;
import com.talvirio.lifeseller.widget.RvLoadMoreView;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class AuctionActiveListFragment extends BaseFragment {

    @BindView(R.id.srl)
    SwipeRefreshLayout srl;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private AuctionActiveListAdapter mAuctionActiveListAdapter;
    /**
     * Shared with the adapter as its row list, so updates are made by changing this list and then
     * calling notifyDataSetChanged; clicks index into it by position.
     */
    private ArrayList<AuctionActivieListBean.ObjBean> data = new ArrayList<>();
    /**
     * Current 1-based page: getData sets it to 1, and loadMoreData increments it first and
     * decrements it when the page fails, so retries fetch the same page.
     */
    private int pageNow = 1;
    /**
     * Also the end-of-list threshold: a reply of 3 rows (under 10) ends load-more, while exactly
     * 10 rows leaves it on for another request.
     */
    private int pageSize = 10;
    /**
     * Stays 0 until initRv reads the value stored by newInstance.
     */
    private int viewStatus = 0;

    /**
     * Keeps viewStatus in the arguments bundle so it is restored with the fragment and read back
     * in initRv.
     */
    public static AuctionActiveListFragment newInstance(int viewStatus) {
        AuctionActiveListFragment sellListFragment = new AuctionActiveListFragment();
        Bundle args = new Bundle();
        args.putInt("viewStatus", viewStatus);
        sellListFragment.setArguments(args);
        return sellListFragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_auction_active_list;
    }


    @Override
    public void initUI(View view, Bundle savedInstanceState) {
        super.initUI(view, savedInstanceState);
        initRv();
        getData();
    }

    private void initRv() {
        // Depends on the fragment having been built by newInstance; the arguments are used without
        // checking for null.
        viewStatus = getArguments().getInt("viewStatus");
        mAuctionActiveListAdapter = new AuctionActiveListAdapter(R.layout.item_auction_active_list, data);
        mAuctionActiveListAdapter.setLoadMoreView(new RvLoadMoreView());
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Must precede setEmptyView, which inflates the empty layout against the bound
        // RecyclerView; that layout appears while data holds no rows.
        mAuctionActiveListAdapter.bindToRecyclerView(recyclerView);
        mAuctionActiveListAdapter.setEmptyView(R.layout.item_auction_empty);

        if (srl != null) {
            // A pull restarts from page 1, and only getData's onError or onComplete hides the
            // spinner again.
            srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    getData();
                }
            });
        }

        mAuctionActiveListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMoreData();
            }
        });
        mAuctionActiveListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                // Reacts only to the copy button; position is a valid index into data because the
                // adapter shows that same list.
                if (id == R.id.tv_auction_copy_same_event) {
                    getAuctionDetail(data.get(position).getActivityId());
                }
            }
        });

        mAuctionActiveListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A plain row tap opens the auction detail screen for that row's activity id.
                AuctionDetailActivity.goToPage(getActivity(), data.get(position).getActivityId());
            }
        });
    }

    private void loadMoreData() {
        // Moved to the next page before building the request, for example from 1 to 2 after the
        // first load.
        pageNow++;
        JSONObject paramObj = new JSONObject();
        try {
            // Sent as the raw cached value, while getAuctionDetail converts it with
            // Integer.parseInt.
            paramObj.put("sellId", ShareUtils.getInstance().getCache("sellId"));
            paramObj.put("viewStatus", viewStatus);
            paramObj.put("pageNow", pageNow);
            paramObj.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseAuctionCostApi.getInstance().getAuctionActivitiesList(paramObj, new BaseAuctionCostApi.BaseCostApiCallBack() {
            @Override
            public void onNext(Serializable baseResultBean) {
                AuctionActivieListBean auctionListBean = (AuctionActivieListBean) baseResultBean;
                if (auctionListBean.getInfo() == 100) {
                    // Adds to the end of the current rows without clearing earlier pages.
                    data.addAll(auctionListBean.getObj());
                    mAuctionActiveListAdapter.notifyDataSetChanged();
                    // Fewer rows than pageSize means the last page: loadMoreComplete clears the
                    // loading state and loadMoreEnd switches further loading off.
                    if (auctionListBean.getObj().size() < pageSize) {
                        mAuctionActiveListAdapter.loadMoreComplete();
                        mAuctionActiveListAdapter.loadMoreEnd();
                    } else {
                        mAuctionActiveListAdapter.loadMoreComplete();
                    }
                } else {
                    toast(auctionListBean.getMsg());
                    // Rolling back after the toast keeps the next retry on the page that failed;
                    // loadMoreFail shows the retry footer.
                    pageNow--;
                    mAuctionActiveListAdapter.loadMoreFail();
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed request rolls back the page as well but shows no message.
                pageNow--;
                mAuctionActiveListAdapter.loadMoreFail();
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Disposable disposable) {

            }
        });
    }

    @Override
    protected void lazyLoad() {
        getData();
    }

    public void getData() {
        // Each reload starts over at the first page, and subsequent load-more calls count on from
        // 1.
        pageNow = 1;
        JSONObject paramObj = new JSONObject();
        try {
            paramObj.put("sellId", ShareUtils.getInstance().getCache("sellId"));
            paramObj.put("viewStatus", viewStatus);
            paramObj.put("pageNow", pageNow);
            paramObj.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseAuctionCostApi.getInstance().getAuctionActivitiesList(paramObj, new BaseAuctionCostApi.BaseCostApiCallBack() {
            @Override
            public void onNext(Serializable baseResultBean) {
                AuctionActivieListBean auctionListBean = (AuctionActivieListBean) baseResultBean;
                if (auctionListBean.getInfo() == 100) {
                    // Emptying the list first makes the new first page replace all previously
                    // appended pages.
                    data.clear();
                    data.addAll(auctionListBean.getObj());
                    mAuctionActiveListAdapter.notifyDataSetChanged();
                    // Uses the same short-page test as loadMoreData to decide whether load-more
                    // stays enabled.
                    if (auctionListBean.getObj().size() < pageSize) {
                        mAuctionActiveListAdapter.loadMoreComplete();
                        mAuctionActiveListAdapter.loadMoreEnd();
                    } else {
                        mAuctionActiveListAdapter.loadMoreComplete();
                    }
                } else {
                    // A non-100 info leaves the existing rows in place and only shows the server
                    // message.
                    toast(auctionListBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Clears the spinner after a failure; onComplete runs the same check when the
                // request finishes normally.
                if (srl != null && srl.isRefreshing()) {
                    srl.setRefreshing(false);
                }
            }

            @Override
            public void onComplete() {
                if (srl != null && srl.isRefreshing()) {
                    srl.setRefreshing(false);
                }
            }

            @Override
            public void onSubscribe(Disposable disposable) {

            }
        });
    }

    @Override
    public void onResume() {
        // Does nothing beyond the base call; data is loaded from initUI, lazyLoad and
        // pull-to-refresh.
        super.onResume();
    }

    /**
     * Requests the full record of one auction with operateType 1 and, when it arrives, opens
     * CreateAuctionActivity with that record.
     */
    private void getAuctionDetail(int activityId) {
        JSONObject paramObj = new JSONObject();
        try {
            paramObj.put("activityId", activityId);
            // Converts the cached seller id to an int, so a non-numeric value raises
            // NumberFormatException, which the JSONException catch does not handle.
            paramObj.put("sellId", Integer.parseInt(ShareUtils.getInstance().getCache("sellId")));
            paramObj.put("operateType", 1);  // 1:复制
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseAuctionCostApi.getInstance().getAuctionDetail(paramObj, new BaseAuctionCostApi.BaseCostApiCallBack() {
            @Override
            public void onNext(Serializable baseResultBean) {
                AuctionDeatilBean auctionDeatilBean = (AuctionDeatilBean) baseResultBean;
                // Navigation needs both info 100 and a non-null obj; any other reply shows its
                // message instead.
                if (auctionDeatilBean.getInfo() == 100 && auctionDeatilBean.getObj() != null) {
                    CreateAuctionBean obj = auctionDeatilBean.getObj();
                    // Replaces the fetched record's activityId with -1, the only change made
                    // before it is handed to CreateAuctionActivity.
                    obj.setActivityId(-1);
                    CreateAuctionActivity.goToPage(getActivity(), auctionDeatilBean.getObj());
                } else {
                    ToastHelper.showToast(auctionDeatilBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Any network or parsing error is shown by its exception message.
                ToastHelper.showToast(e.getMessage());
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Disposable disposable) {

            }
        });
    }

}

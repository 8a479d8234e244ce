/*
 * Shows a paged list of orders for the seller id cached under "sellId", fetched from
 * getIntegrationOrderByDate ten at a time. initUI sets up the recycler and its pull-to-refresh and
 * load-more listener, then loads the first page. The shared pageNow counter picks the page each
 * getData call asks for: refresh resets it to 1, load-more raises it, and a failed request takes
 * that rise back. Results for page 1 replace the adapter's list and switch the empty-state view on
 * or off, while later pages are appended.
 */
package com.talvirio.lifeseller.ui.fragment.order;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.wxy.frame.utils.ToastUtils;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.fragment.BaseFragment;
import com.talvirio.lifeseller.bean.order.IntegrationItemBean;
import com.talvirio.lifeseller.bean.order.IntegrationOrderBean;
import com.talvirio.lifeseller.net.BaseCostApi;
import com.talvirio.lifeseller.ui.adapter.order.NewIntegralOrderListAdapter;
import com.talvirio.lifeseller.util.AntiShake;
import com.talvirio.lifeseller.util.EmptyUtils;
import com.talvirio.lifeseller.util.ShareUtils;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class IntegralFragment extends BaseFragment {

    @BindView(R.id.mXRecyclerView)
    XRecyclerView mXRecyclerView;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    NewIntegralOrderListAdapter mAdapter;

    /**
     * One-based page index sent with each request and read again in onNext to choose between
     * replacing and appending, so it must still match the request when the response arrives.
     */
    private int pageNow = 1;

    @Override
    protected void lazyLoad() {

    }

    @Override
    public int getLayout() {
        return R.layout.fragment_integral;
    }

    @Override
    public void initUI(View view, Bundle savedInstanceState) {
        super.initUI(view, savedInstanceState);
        // initXrv must run before initListener, because initListener starts the first request and
        // its response handler uses the mAdapter that initXrv creates.
        initXrv();
        initListener();
        antiShake = new AntiShake();
    }

    private void initXrv() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mXRecyclerView.setLayoutManager(layoutManager);
        // The adapter is created only once per fragment instance, so if the view is built again
        // the same adapter and its loaded items are attached to the new recycler.
        if (EmptyUtils.isEmpty(mAdapter)) {
            mAdapter = new NewIntegralOrderListAdapter(new ArrayList<>(), mContext);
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
                    // A refresh restarts at page 1, so onNext replaces the list instead of
                    // appending to it.
                    pageNow = 1;
                    getData();
                }

                @Override
                public void onLoadMore() {
                    // Example: after pages 1 and 2 are shown, load-more sets pageNow to 3, and if
                    // that request fails onError sets it back to 2, so the next load-more asks for
                    // page 3 again.
                    pageNow++;
                    getData();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initListener() {
        getData();
    }

    private void getData() {
        JSONObject jsonObject = new JSONObject();
        try {
            // The request carries the cached seller id, the current page and a fixed page size of
            // 10.
            jsonObject.put("sellId", ShareUtils.getInstance().getCache("sellId"));
            jsonObject.put("pageNow", pageNow);
            jsonObject.put("pageSize", 10);
            BaseCostApi.getInstance().getIntegrationOrderByDate(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Serializable response) {
                    IntegrationOrderBean bean = (IntegrationOrderBean) response;
                    // A response is applied only when info equals 100 and obj is non-null; any
                    // other response shows its msg as a toast and changes nothing.
                    if (bean.getInfo() == 100 && bean.getObj() != null) {
                        // The bound views are set to null by IntegralFragment_ViewBinding.unbind,
                        // so a response that arrives after the view is gone is dropped here.
                        if(llNoData == null){
                            return;
                        }
                        List<IntegrationItemBean> objList = bean.getObj().getIntegrationItemBeanList();
                        if (objList == null) {
                            return;
                        }
                        // On the first page, an empty list shows llNoData and a non-empty one
                        // hides it, and replaceData swaps the whole content. Later pages never
                        // touch llNoData.
                        if (pageNow <= 1) {
                            if (objList.size() == 0) {
                                llNoData.setVisibility(View.VISIBLE);
                            } else {
                                llNoData.setVisibility(View.GONE);
                            }
                            mAdapter.replaceData(objList);
                        } else {
                            mAdapter.addAllData(objList);
                            mAdapter.notifyDataSetChanged();
                        }
                        // Both indicators are stopped because the same handler serves refresh and
                        // load-more, and only one of them is running.
                        if (mXRecyclerView != null) {
                            mXRecyclerView.refreshComplete();
                            mXRecyclerView.loadMoreComplete();
                        }
                    } else {
                        ToastUtils.showToast(bean.getMsg());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (mXRecyclerView != null) {
                        mXRecyclerView.refreshComplete();
                        mXRecyclerView.loadMoreComplete();
                    }
                    // The counter is only rolled back above page 1, so a failed refresh leaves it
                    // at 1.
                    if (pageNow > 1) pageNow--;
                }

                @Override
                public void onComplete() {
                    // The indicators are also stopped here, which covers responses that took the
                    // toast branch in onNext and never reached the stop calls there.
                    if (mXRecyclerView != null) {
                        mXRecyclerView.refreshComplete();
                        mXRecyclerView.loadMoreComplete();
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    AntiShake antiShake;
}

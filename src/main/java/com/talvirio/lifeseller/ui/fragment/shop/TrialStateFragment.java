/*
 * Shows a paged list of trial-state items for the cached seller id, requested ten at a time
 * through BaseCostApi.stateTrial. getData fetches page 1, replaces mShowItems and attaches a fresh
 * TrialStateAdapter. loadData runs on load-more, fetches the next page and appends to the same
 * list. Both methods share pageNow: lazyLoad resets it to 1 before getData, and loadData raises it
 * before sending. getData runs from onCreateView, and again from lazyLoad once initUI has set up
 * the list and the fragment is visible.
 */
package com.talvirio.lifeseller.ui.fragment.shop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.Unbinder;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.fragment.BaseFragment;
import com.talvirio.lifeseller.bean.StateTrialBean;
import com.talvirio.lifeseller.net.BaseCostApi;
import com.talvirio.lifeseller.ui.adapter.TrialStateAdapter;
import com.talvirio.lifeseller.util.ShareUtils;
import com.talvirio.lifeseller.widget.KProgressHUD;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TrialStateFragment extends BaseFragment {
    /**
     * 标志位，标志已经初始化完成，
     * setUserVisibleHint是否在initView后调用的
     */
    private boolean isPrepared;


    @BindView(R.id.trial_product_recycle)
    XRecyclerView recyclerView;

    private KProgressHUD hud;
    private boolean ishud;

    private Unbinder unbinder;

    /**
     * A single list shared by both requests. The adapter is built over it in getData, and loadData
     * appends to it before notifying that adapter.
     */
    private List<StateTrialBean.StateTriBean> mShowItems = new ArrayList<>();
    private TrialStateAdapter trialStateAdapter;
    /**
     * Page number sent as pageNow, starting at 1.
     */
    private int pageNow = 1;

    /**
     * 初始化创建fragment
     */
    public static TrialStateFragment newInstance() {
        Bundle args = new Bundle();
        TrialStateFragment fragment = new TrialStateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 设置fragment可见状态时事件
     */
    @Override
    protected void lazyLoad() {
        // Nothing loads until initUI has set isPrepared and the inherited isVisible flag is true.
        if (!isPrepared || !isVisible) {
            return;
        }
        // Reset so that a reload after paging starts over from the first page instead of where
        // load-more stopped.
        pageNow = 1;
        getData();
    }

    private void getData() {
        try {
            JSONObject jsonObject = new JSONObject();
            // All request fields are sent as strings: pageNow as text, and the page size fixed at
            // "10".
            jsonObject.put("sellId", ShareUtils.getInstance().getCache("sellId"));
            jsonObject.put("pageNow", "" + pageNow);
            jsonObject.put("pageSize", "10");
            BaseCostApi.getInstance().stateTrial(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(Serializable serializable) {
                    StateTrialBean stateTrialBean = (StateTrialBean) serializable;
                    // Only an info value of 100 fills the list. Any other value shows the
                    // response's msg, or a fixed text when msg is null.
                    if (stateTrialBean.getInfo() == 100) {
                        if (mShowItems != null) {
                            // Emptied before adding, so a repeat call replaces the items with page
                            // 1 instead of stacking them.
                            mShowItems.clear();
                        }
                        if (recyclerView!=null) {
                            recyclerView.refreshComplete();
                            recyclerView.loadMoreComplete();
                        }

                        mShowItems.addAll(stateTrialBean.getStateTri());
                        // A new adapter is created and set on the list after each response whose
                        // info is 100.
                        trialStateAdapter = new TrialStateAdapter(mShowItems, getActivity());
                        if (trialStateAdapter != null) {
                            recyclerView.setAdapter(trialStateAdapter);
                        }

                    } else {
                        if (stateTrialBean.getMsg() != null) {
                            toast(stateTrialBean.getMsg());
                        } else {
                            toast("未知异常");
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // On failure only the loading indicators are stopped; the list keeps its
                    // previous items.
                    if (recyclerView != null) {
                        recyclerView.refreshComplete();
                        recyclerView.loadMoreComplete();
                    }

                }

                @Override
                public void onComplete() {

                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void initUI(View view, Bundle savedInstanceState) {
        super.initUI(view, savedInstanceState);

        initXrv();
        isPrepared = true;
        // 懒加载
        lazyLoad();

    }

    //加载更多
    private void initXrv() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Pull-to-refresh is off, so reloading from page 1 goes through lazyLoad, not through a
        // pull gesture.
        recyclerView.setPullRefreshEnabled(false);
        //是否有固定大小
        recyclerView.setHasFixedSize(true);

        // The styling and listener setup sit in a try block. If a call here throws, the error is
        // only printed, which can leave the list without a load-more listener.
        try {
            //设置刷新和加载更多的进度样式
            recyclerView.setRefreshProgressStyle(22);
            recyclerView.setLoadingMoreProgressStyle(7);
            //设置下拉刷新箭头
            recyclerView.setArrowImageView(R.mipmap.ic_refresh_up);
            //是否让嵌套滑动生效
            recyclerView.setNestedScrollingEnabled(false);

            //上拉，下拉监听
            recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
                @Override
                public void onRefresh() {
                }

                @Override
                public void onLoadMore() {
                    // loadMoreComplete is called right after the request is sent, so the footer
                    // stops before the response arrives; onNext calls it again on a non-empty
                    // page.
                    loadData();
                    recyclerView.loadMoreComplete();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadData() {
        // The counter is advanced before the request and is not rolled back on an empty page, so the
        // next load-more asks for the page after; a failed request gives the page back.
        pageNow++;

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("sellId", ShareUtils.getInstance().getCache("sellId"));
            jsonObject.put("pageNow", "" + pageNow);
            jsonObject.put("pageSize", "10");
            BaseCostApi.getInstance().stateTrial(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(Serializable serializable) {
                    StateTrialBean stateTrialBean = (StateTrialBean) serializable;
                    if (stateTrialBean.getInfo() == 100) {
                        // An empty page returns early, leaving the list and pageNow as they are.
                        if (stateTrialBean.getStateTri().size() == 0) {
                            return;
                        }
                        if (recyclerView != null) {
                            recyclerView.refreshComplete();
                            recyclerView.loadMoreComplete();
                        }
                        mShowItems.addAll(stateTrialBean.getStateTri());
                        // Relies on trialStateAdapter having been created by an earlier getData
                        // response whose info was 100.
                        trialStateAdapter.notifyDataSetChanged();
                        recyclerView.loadMoreComplete();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    pageNow--;
                }

                @Override
                public void onComplete() {

                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // This request runs each time the view is created, separately from the one lazyLoad sends.
        getData();
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();


    }

    @Override
    public int getLayout() {
        // Layout resource id for this fragment's view.
        return R.layout.fragment_trialstate;
    }
}

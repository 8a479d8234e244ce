/*
 * Shows a paged list of the account's past orders of type 5 and lets the user reorder one into the
 * cart. Tapping a row opens VegetableFoodListActivity for that order number. Tapping its buy
 * button calls getOrderAgain, posts VegetableHomeEvent and closes the page. pageNow is shared by
 * pull-to-refresh, load-more and initRequest: callers reset it to 1 or increment it, onNext uses
 * it to choose between replacing and appending, and onError rolls it back. onResume refetches the
 * cart and sums its goods counts into UserCartNumber.
 */
package com.talvirio.lifeseller.ui.activity.vegetable;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wxy.frame.utils.ToastUtils;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.activity.BaseActivity;
import com.talvirio.lifeseller.bean.RefuseRefundEntity;
import com.talvirio.lifeseller.bean.vegetable.GoodsBeanX;
import com.talvirio.lifeseller.bean.vegetable.OrderListBean;
import com.talvirio.lifeseller.bean.vegetable.UserCartBean;
import com.talvirio.lifeseller.bean.vegetable.VegetableOrderStatusBean;
import com.talvirio.lifeseller.event.VegetableHomeEvent;
import com.talvirio.lifeseller.net.BaseCostApi;
import com.talvirio.lifeseller.ui.adapter.vegetable.VegetableLateShopAdapter;
import com.talvirio.lifeseller.util.EmptyUtils;
import com.talvirio.lifeseller.util.ShareUtils;
import com.talvirio.lifeseller.util.ToastHelper;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description: 最近购物列表
 */
public class LatelyShopActivity extends BaseActivity {
    /**
     * Takes no extras, so the list always comes from the cached sellId and account.
     */
    public static void goToPage(Context context) {
        context.startActivity(new Intent(context, LatelyShopActivity.class));
    }

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    @Override
    protected int getLayout() {
        return R.layout.activity_lately_shop;
    }

    /**
     * Created once in initRecyclerView. The empty check reuses an existing adapter.
     */
    private VegetableLateShopAdapter mVegetableLateShopAdapter;

    /**
     * Page numbers start at 1. Callers set this before calling initRequest, which reads it both
     * for the request and in the response handlers.
     */
    private int pageNow = 1;
    /**
     * Fixed page size sent with every list request.
     */
    private int pageSize = 10;

    @Override
    protected void initView(Bundle savedInstanceState) {
        initRecyclerView();
        // Makes the first load replace the list instead of appending to it.
        pageNow = 1;
        initRequest();
    }

    private void initRecyclerView() {
        if (EmptyUtils.isEmpty(mVegetableLateShopAdapter)) {
            mVegetableLateShopAdapter = new VegetableLateShopAdapter(R.layout.item_lately_shop_layout, new ArrayList<>(), this);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(mVegetableLateShopAdapter);
        // The adapter shows this view whenever its data is empty, for example after page 1 comes
        // back empty.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.item_search_empty_layout, null);
        mVegetableLateShopAdapter.setEmptyView(emptyView);
        mVegetableLateShopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the row from the adapter's current data, so the position matches the
                // visible list.
                OrderListBean bean = mVegetableLateShopAdapter.getData().get(position);
                VegetableFoodListActivity.goToPage(LatelyShopActivity.this, bean.getOrderNo());
            }
        });
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes onNext replace the list with fresh data.
                pageNow = 1;
                initRequest();
            }
        });
        mVegetableLateShopAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Increments before requesting. onError decrements again, so a failed page 2
                // leaves pageNow at 1 and the next load-more asks for page 2 again.
                pageNow++;
                initRequest();
            }
        }, recyclerView);
        mVegetableLateShopAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_one_key_buy:
                        OrderListBean bean = (OrderListBean) adapter.getData().get(position);
                        JSONObject jsonObject = new JSONObject();
                        try {
                            // orderNo is added only when non-empty; otherwise an empty JSON object
                            // is sent.
                            if (!EmptyUtils.isEmpty(bean.getOrderNo())) {
                                jsonObject.put("orderNo", bean.getOrderNo());
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        BaseCostApi.getInstance().getOrderAgain(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
                            @Override
                            public void onNext(Serializable bean) {
                                RefuseRefundEntity entity = (RefuseRefundEntity) bean;
                                // On success the cart was refilled, so the home page is notified
                                // and this page closes. Otherwise the server's message is shown.
                                if (entity.getInfo() == 100) {
                                    ToastHelper.showToast("已添加至购物车");
                                    EventBus.getDefault().post(new VegetableHomeEvent());
                                    finish();
                                } else {
                                    ToastHelper.showToast(entity.getMsg());
                                }
                            }

                            @Override
                            public void onError(Throwable ThrowableCircle) {
                                // Network errors are shown with ToastUtils rather than
                                // ToastHelper.
                                ToastUtils.showToast(ThrowableCircle.getMessage());
                            }

                            @Override
                            public void onSubscribe(Disposable mDisposable) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Requests one page of type-5 orders for the cached sellId and merchantAccountId, using the
     * current pageNow and pageSize.
     */
    private void initRequest() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sellId", ShareUtils.getInstance().getCache("sellId"));
            jsonObject.put("orderType", 5);
            jsonObject.put("pageNow", pageNow);
            jsonObject.put("pageSize", pageSize);
            jsonObject.put("accountId", ShareUtils.getInstance().getCache("merchantAccountId"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseCostApi.getInstance().listOrderInfo(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
            @Override
            public void onNext(Serializable bean) {
                VegetableOrderStatusBean statusBean = (VegetableOrderStatusBean) bean;
                if (statusBean.getInfo() == 100) {
                    // A non-empty page replaces the list when it is page 1 and is appended
                    // otherwise, and loadMoreComplete allows further loading. An empty page clears
                    // the list only on page 1, and loadMoreEnd stops load-more. Example: with 23
                    // orders the server would return pages of 10, 10 and 3, and an empty page 4
                    // ends the list.
                    if (!EmptyUtils.isEmpty(statusBean.getObj().getOrderList())) {
                        if (pageNow == 1) {
                            mVegetableLateShopAdapter.replaceData(statusBean.getObj().getOrderList());
                        } else {
                            mVegetableLateShopAdapter.addData(statusBean.getObj().getOrderList());
                        }
                        mVegetableLateShopAdapter.loadMoreComplete();
                    } else {
                        if (pageNow == 1) {
                            mVegetableLateShopAdapter.replaceData(new ArrayList<>());
                        }
                        mVegetableLateShopAdapter.loadMoreEnd();
                    }
                } else {
                    toast(statusBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable ThrowableCircle) {
                // The spinner is stopped here too, because after an error onComplete does not run.
                if (srl != null && srl.isRefreshing()) {
                    srl.setRefreshing(false);
                }
                // A failed page 1 needs no rollback; only load-more pages are undone and marked as
                // failed.
                if (pageNow > 1) {
                    pageNow--;
                    mVegetableLateShopAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSubscribe(Disposable mDisposable) {

            }

            @Override
            public void onComplete() {
                // The null check covers a callback that arrives after the views have been
                // released.
                if (srl != null && srl.isRefreshing()) {
                    srl.setRefreshing(false);
                }
            }
        });
    }

    /**
     * Fetches the cart for the platform sell id cached by
     * CreateVegetableAdressActivity.getMallConfig, falling back to 0, and the cached account.
     */
    public void getUserCartNumber() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sellId", ShareUtils.getInstance().getCache("platformSellId", 0));
            jsonObject.put("userId", ShareUtils.getInstance().getCache("merchantAccountId"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseCostApi.getInstance().getUserCart(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
            @Override
            public void onNext(Serializable bean) {
                UserCartBean userCartBean = (UserCartBean) bean;
                // A failed or empty response leaves the previous count unchanged.
                if (userCartBean.getInfo() == 100 && userCartBean.getObj() != null) {
                    List<GoodsBeanX> goods = userCartBean.getObj().getGoodsList();
                    if (!EmptyUtils.isEmpty(goods)) {
                        // Adds up the quantity of each line, e.g. lines of 2 and 3 give 5. An
                        // empty goods list sets the count to 0.
                        int goodCount = 0;
                        for (GoodsBeanX goodsBeanX : goods) {
                            goodCount += goodsBeanX.getGoodsCount();
                        }
                        UserCartNumber = goodCount;
                    } else {
                        UserCartNumber = 0;
                    }
                }
            }

            @Override
            public void onError(Throwable mThrowable) {

            }

            @Override
            public void onSubscribe(Disposable mDisposable) {

            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Last summed cart quantity. It starts at 0 and is written only by getUserCartNumber.
     */
    private int UserCartNumber = 0;

    @BindView(R.id.tv_goods_count_badge)
    TextView tv_goods_count_badge;

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on every resume, so returning from the cart page picks up any changes.
        getUserCartNumber();
    }

    @OnClick({R.id.back_iv, R.id.iv_cart_click})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.iv_cart_click:
                // Opens the cart; the count is fetched again in onResume when the user comes back.
                VegetableShopCartActivity.goToPage(this);
                break;
        }
    }
}

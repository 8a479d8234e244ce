/*
 * Shows the merchant wallet screen: a summary of balance, sales, pending-verification and transfer
 * amounts from one request, and a paged, date-filtered account history list from a second request.
 * Both requests run on start, on pull-to-refresh and when the transfer screen returns result 3000.
 * The date dialog and load-more re-send only the history request. The fields mBeginTime, mEndTime
 * and pageNow are shared state that every history request reads, so each trigger sets them before
 * calling chooseDate; page 0 replaces the list and later pages append to it.
 */
package com.talvirio.lifeseller.ui.activity.personal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldalia.tableOrder.R;
import com.talvirio.lifeseller.base.activity.BaseActivity;
import com.talvirio.lifeseller.net.BaseAuctionCostApi;
import com.talvirio.lifeseller.network.responses.personal.AccountHistoryResp;
import com.talvirio.lifeseller.network.responses.personal.MyPurseResp;
import com.talvirio.lifeseller.ui.activity.TransferMoneyActivity;
import com.talvirio.lifeseller.ui.activity.WithdrawalsRecordActivity;
import com.talvirio.lifeseller.ui.activity.shopmanage.FinancialDetailsActivity;
import com.talvirio.lifeseller.ui.adapter.personal.PersonalWalletAdapter;
import com.talvirio.lifeseller.util.BigDecimalUtils;
import com.talvirio.lifeseller.util.DateUtils;
import com.talvirio.lifeseller.util.MyStatusBarUtil;
import com.talvirio.lifeseller.util.ShareUtils;
import com.talvirio.lifeseller.util.ToastHelper;
import com.talvirio.lifeseller.widget.RvLoadMoreView;
import com.talvirio.lifeseller.widget.dialog.WalletDateSelectionDialog;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description 钱包详情页
 * @class PersonalWalletDetailActivity
 */
public class PersonalWalletDetailActivity extends BaseActivity {
    @BindView(com.talvirio.lifeseller.R.id.tv_balance)
    TextView tvBalance;

    @BindView(com.talvirio.lifeseller.R.id.tv_money_out)
    TextView tvMoneyOut;
    @BindView(com.talvirio.lifeseller.R.id.ll_sales_amount)
    LinearLayout llSalesAmount;
    @BindView(com.talvirio.lifeseller.R.id.tv_waitVerification_money)
    TextView tvWaitVerificationMoney;
    @BindView(com.talvirio.lifeseller.R.id.ll_midden_2)
    LinearLayout llMidden2;
    @BindView(com.talvirio.lifeseller.R.id.tv_transfer_money)
    TextView tvTransFerMoney;
    @BindView(com.talvirio.lifeseller.R.id.ll_transfer_money)
    LinearLayout llTransferMoney;

    @BindView(R.id.tv_choose_date)
    TextView tvChooseDate;
    @BindView(com.talvirio.lifeseller.R.id.tv_money_income)
    TextView tvMoneyIncome;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.top_back)
    ImageView ivTopBack;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    @BindView(com.talvirio.lifeseller.R.id.tv_sales_amount)
    TextView tvSalesAmount;
    @BindView(com.talvirio.lifeseller.R.id.tv_bank_card_bound)
    TextView tvBankCardBound;

    private PersonalWalletAdapter personalWalletAdapter;
    private int incomeType;
    /**
     * Zero-based page index sent with each history request; refresh, a new date range and a
     * transfer return reset it to 0, and each load-more raises it by one.
     */
    private int pageNow= 0;
    /**
     * Rows requested per history page.
     */
    private int pageSize = 10;
    //选择年月
    private long mBeginTime = DateUtils.stringToLong(DateUtils.firstDayMonth());
    /**
     * The default range is the current month, from the first to the last day as converted by
     * DateUtils; the date dialog overwrites both bounds.
     */
    private long mEndTime = DateUtils.stringToLong(DateUtils.lastDayMonth());
    /**
     * Starts this screen with no extras, because both requests read their ids from the ShareUtils
     * cache.
     */
    public static void gotoPage(Context context) {
        Intent intent = new Intent(context, PersonalWalletDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return com.talvirio.lifeseller.R.layout.activity_personal_wallet_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        MyStatusBarUtil.setStatusBarDarkTheme(this , true);
        // Views are set up before data loads because the request callbacks write into the adapter
        // and the text views.
        initSomeView();
        initSomeData();
    }

    private void initSomeView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        personalWalletAdapter = new PersonalWalletAdapter(new ArrayList<>());
        recyclerView.setAdapter(personalWalletAdapter);
        personalWalletAdapter.setLoadMoreView(new RvLoadMoreView());
        // The empty layout is inflated against the bound RecyclerView, so this bind comes before
        // setEmptyView.
        personalWalletAdapter.bindToRecyclerView(recyclerView);
        personalWalletAdapter.setEmptyView(com.talvirio.lifeseller.R.layout.view_empty_transaction_record);
        recyclerView.setNestedScrollingEnabled(false);//禁止嵌套滚动

        if (srl != null) {
            srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Refresh restarts at page 0 so the history response replaces the list instead
                    // of appending to it, and it also reloads the wallet summary.
                    pageNow = 0;
                    getMyPurse();
                    chooseDate();
                }
            });
        }

        personalWalletAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advances to the next page before the request; if that request fails, onError
                // steps pageNow back so a retry asks for the same page.
                pageNow ++;
                chooseDate();
            }
        } ,recyclerView);


        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Top edge of the first visible child, where a negative value means the list is
                // scrolled away from the top. For example, a top of -12 disables pull-to-refresh
                // and a top of 0 enables it, so a downward swipe mid-list scrolls instead of
                // refreshing.
                int topRowVerticalPosition = (recyclerView == null || recyclerView.getChildCount() == 0) ? 0 : recyclerView.getChildAt(0).getTop();
                srl.setEnabled(topRowVerticalPosition >= 0);
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    private void initSomeData() {
        getMyPurse();
        chooseDate();
    }


    @OnClick({R.id.top_back, com.talvirio.lifeseller.R.id.tv_bank_card_bound, R.id.tv_choose_date, com.talvirio.lifeseller.R.id.tv_money_out})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                finish();
                break;
            /**
             * 添加或修改银行卡
             */
            case com.talvirio.lifeseller.R.id.tv_bank_card_bound:
                BankCardBoundListActivity.goToPage(this);
                break;
            /**
             * 选择筛选的日期
             */
            case R.id.tv_choose_date:
                WalletDateSelectionDialog dateSelectionDialog = new WalletDateSelectionDialog(this, com.talvirio.lifeseller.R.style.BottomDialog);
                dateSelectionDialog.show();
                dateSelectionDialog.setCanceledOnTouchOutside(false);
                dateSelectionDialog.setDetermineListener(new WalletDateSelectionDialog.DetermineListener() {
                    @Override
                    public void onDetermineListener(long startTime, long endTime) {
                        // Stores the chosen range so later refreshes and load-more pages keep
                        // using it, and restarts at page 0 so the new range replaces the list.
                        mBeginTime = startTime;
                        mEndTime = endTime;
                        pageNow = 0;
                        String startDate = DateUtils.getDateTo(startTime);
                        String endDate = DateUtils.getDateTo(endTime);
                        tvChooseDate.setText(startDate + "～" + endDate );
                        chooseDate();
                    }
                });
                break;
                /**
                 * 转出余额
                 */
            case com.talvirio.lifeseller.R.id.tv_money_out:
                // Transfer needs a displayed balance, which stays empty until getMyPurse succeeds,
                // so taps before then do nothing.
                if (tvBalance == null) return;
                if (TextUtils.isEmpty(tvBalance.getText().toString())) return;
               Intent intent = new Intent(this, TransferMoneyActivity.class);
               intent.putExtra("money" , TextUtils.isEmpty(tvBalance.getText().toString()) ? "" : tvBalance.getText().toString());
               // Request code 3000 pairs with onActivityResult, which reloads only when the
               // transfer screen also returns result 3000.
               startActivityForResult(intent , 3000);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 3000; any other result, such as a cancelled transfer screen, leaves
        // the shown data as it is.
        if (requestCode == 3000 && resultCode == 3000) {
            pageNow = 0;
            getMyPurse();
            chooseDate();
        }
    }

    /**
     * 获取钱包信息
     */
    private void getMyPurse() {
        JSONObject jsonObject = new JSONObject();
        try {
            // The summary is keyed by the merchant account id from the ShareUtils cache; on
            // JSONException only the stack trace is printed and the request is still sent.
            jsonObject.put("merchantAccountId" , ShareUtils.getInstance().getCache("merchantAccountId"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        BaseAuctionCostApi.getInstance().getMyPurse(jsonObject, new BaseAuctionCostApi.BaseCostApiCallBack() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Serializable s) {
                MyPurseResp response = (MyPurseResp) s;
                // Info code 100 marks success; any other code shows the server message as a toast.
                if (response.getInfo() == 100) {
                    if (response.getObj() != null) {
                        // Appending an empty string turns each amount into text whatever its type.
                        tvBalance.setText(response.getObj().getMerchantBalance() + "");
                        tvSalesAmount.setText(response.getObj().getSalesAmount() + "");
                        tvWaitVerificationMoney.setText(response.getObj().getWaitVerificationMoney() + "");
                        tvTransFerMoney.setText(response.getObj().getTransferMoney() + "");
                        // Row click handlers are attached only after a successful load, so the
                        // sales row hands the loaded sales amount to the details screen; no
                        // handler is set on these rows before then.
                        llSalesAmount.setOnClickListener(v -> FinancialDetailsActivity.goToPage(mContext, response.getObj().getSalesAmount()));
                        llTransferMoney.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                WithdrawalsRecordActivity.gotoPage(mContext);
                            }
                        });
                    }
                } else {
                    ToastHelper.showToast(response.getMsg());
                }
            }

            @Override
            public void onError(Throwable t) {
                ToastHelper.showToast(t.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 按所选日期查询账户明细
     */
    private void chooseDate() {
        JSONObject jsonObject = new JSONObject();
        try {
            // History is keyed by sellId, a different cache key from the summary's
            // merchantAccountId.
            jsonObject.put("sellId" , ShareUtils.getInstance().getCache("sellId"));
            jsonObject.put("beginTime" , mBeginTime);
            jsonObject.put("endTime" , mEndTime);
            jsonObject.put("pageNow" , pageNow);
            jsonObject.put("pageSize" , pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        BaseAuctionCostApi.getInstance().getAccountHistory(jsonObject, new BaseAuctionCostApi.BaseCostApiCallBack() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Serializable s) {
                AccountHistoryResp response = (AccountHistoryResp)s;
                if (response.getInfo() == 100 && response.getObj() != null) {
                    // The totals line is rewritten from every successful page, later pages
                    // included, with both sums formatted by BigDecimalUtils.
                    tvMoneyIncome.setText("总收入" + "¥" + BigDecimalUtils.showNoZeroTwoFloorStr(response.getObj().getAmount1Sum()) + " " + "总支出" + "¥" + BigDecimalUtils.showNoZeroTwoFloorStr(response.getObj().getAmount2Sum()));
                    // A null list leaves the current rows and the load-more state unchanged.
                    if (response.getObj().getDataList() == null) {
                        return;
                    }
                    if (pageNow == 0) {
                        //首页
                        personalWalletAdapter.replaceData(response.getObj().getDataList());
                    } else {
                        personalWalletAdapter.addData(response.getObj().getDataList());
                    }
                    // Fewer than 10 rows marks the last page. For example, 7 rows end load-more so
                    // no further page is requested, while exactly 10 rows keep it open for the
                    // next scroll.
                    if (response.getObj().getDataList().size() < 10) {
                        personalWalletAdapter.loadMoreComplete();
                        personalWalletAdapter.loadMoreEnd();
                    } else {
                        personalWalletAdapter.loadMoreComplete();
                    }
                } else {
                    ToastHelper.showToast(response.getMsg());
                }
            }

            @Override
            public void onError(Throwable t) {
                ToastHelper.showToast(t.getMessage());
                // On page 0 only the refresh spinner is stopped. On later pages pageNow is stepped
                // back, so a failed page 3 returns it to 2 and the adapter's retry requests page 3
                // again.
                if (pageNow == 0){
                    //首页
                    if (srl != null && srl.isRefreshing()){
                        srl.setRefreshing(false);
                    }

                } else {
                    pageNow--;
                    personalWalletAdapter.loadMoreFail();
                }
            }

            @Override
            public void onComplete() {
                // On success the refresh spinner stops here; load-more pages are finished by
                // loadMoreComplete in onNext instead.
                if (pageNow == 0){
                    //首页
                    if (srl != null && srl.isRefreshing()){
                        srl.setRefreshing(false);
                    }

                }
            }
        });
    }
}

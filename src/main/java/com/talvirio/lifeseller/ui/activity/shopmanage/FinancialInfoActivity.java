/*
 * Shows a merchant's account summary and a paged list of transfer records, both fetched through
 * BaseCostApi.money_manage. From here the user can open the withdrawal screen or the details
 * screen. getData reloads page 1, fills the header from the response and replaces the list
 * contents. loadData appends the next page. Both methods share mPage, time, hud and
 * transferInfoFormMapInfos, the list the adapter was created over, so that list is always refilled
 * in place and never swapped out. getData's isFirst argument selects initial setup (0), pull
 * refresh or return from withdrawal (1), or a month change without a spinner (2).
 */
package com.talvirio.lifeseller.ui.activity.shopmanage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.wxy.frame.utils.StringUtils;
import com.wxy.frame.utils.ToastUtils;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.baiduutils.CommonUtil;
import com.talvirio.lifeseller.base.activity.BaseActivity;
import com.talvirio.lifeseller.bean.MerchantAccoutEntity;
import com.talvirio.lifeseller.bean.TransferInfoFormMapInfo;
import com.talvirio.lifeseller.net.BaseCostApi;
import com.talvirio.lifeseller.ui.activity.TransferMoneyActivity;
import com.talvirio.lifeseller.ui.adapter.FinancialInfoAdapter;
import com.talvirio.lifeseller.util.ShareUtils;
import com.talvirio.lifeseller.widget.DateDialog;
import com.talvirio.lifeseller.widget.KProgressHUD;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the account balance, income and withdrawal totals, plus a paged list of transfers. The
 * header is inflated once and updated on every successful first-page load.
 */
public class FinancialInfoActivity extends BaseActivity {

    @BindView(R.id.return_iv)
    ImageView returnIv;//返回
    @BindView(R.id.title_tv)
    TextView titleTv;//标题
    @BindView(R.id.right_tv)
    TextView rightTv;//提现
    @BindView(R.id.financialInfo_recyclerview)
    XRecyclerView recyclerView;


    /**
     * Stays null until the first successful getData finds it in the header. onViewClicked relies
     * on that to block withdrawal before data has loaded.
     */
    TextView financial_total_money;//账户余额
    /**
     * Inflated on the first successful load and reused afterwards, so the header is attached to
     * the list only once.
     */
    private View headerView;
    FinancialInfoAdapter adapter;
    /**
     * Shared by reference with the adapter. clear and addAll keep the adapter in step, whereas
     * assigning a new list would leave the adapter showing the old one.
     */
    private List<TransferInfoFormMapInfo> transferInfoFormMapInfos = new ArrayList<>();
    /**
     * Overwritten on each successful getData, and passed to FinancialDetailsActivity when the
     * details link is clicked.
     */
    private double salesAmount=0.00;//总收入
    /**
     * Sent as the "time" filter on every request. It is empty until a month is picked, and then
     * holds the picked date text with its '-' characters removed.
     */
    private String time = "";//获取的时间 年份 月份

    @Override
    protected int getLayout() {
        return R.layout.activity_financial_info;
    }

    public FinancialInfoActivity() {
        // The cast holds because the field initializer above creates an ArrayList before this
        // constructor body runs.
        adapter = new FinancialInfoAdapter((ArrayList<TransferInfoFormMapInfo>) transferInfoFormMapInfos, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        titleTv.setText("财务信息");
        rightTv.setText("提现");
        initRv();
    }

    @OnClick({R.id.return_iv, R.id.right_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_iv:
                finish();
                break;
            // Withdrawal needs the header balance text, which exists only after a successful load.
            case R.id.right_tv:
                //提现
                if (financial_total_money == null)
                    return;
                if (TextUtils.isEmpty(financial_total_money.getText().toString()))
                    return;
                Intent intent = new Intent(FinancialInfoActivity.this, TransferMoneyActivity.class);
                // The extra carries the balance exactly as displayed, including its leading "¥".
                intent.putExtra("money", TextUtils.isEmpty(financial_total_money.getText().toString()) ? "" : financial_total_money.getText().toString());
                // Request code 3000 is the one onActivityResult checks for before reloading.
                startActivityForResult(intent, 3000);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is ignored. Any returned intent with a non-empty "data" string triggers a
        // page-1 reload with the spinner.
        if (requestCode == 3000 && data != null && !TextUtils.isEmpty(data.getStringExtra("data"))) {
            //刷新界面
            getData(1);
        }
    }

    /**
     * getData resets this to 1 and loadData increments it before each request.
     */
    private int mPage = 1;
    /**
     * Every load that shows a spinner creates a new one here. A month change (isFirst 2) creates
     * none, so this may still point to an earlier spinner.
     */
    KProgressHUD hud = null;

    private void getData(final int isFirst) {
        if (isFirst != 2) {
            hud = KProgressHUD.create(this)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setLabel("加载中...")
                    .setCancellable(true);
            hud.show();
        }
        // Resetting the page makes the next load-more request ask for page 2 again, matching the
        // freshly replaced list.
        mPage = 1;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", ShareUtils.getInstance().getCache("merchantAccountId"));
            jsonObject.put("time", time);
            jsonObject.put("pageNow", mPage);
            jsonObject.put("pageSize", 10);
            BaseCostApi.getInstance().money_manage(jsonObject, new BaseCostApi.BaseCostApiCallBack() {

                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Serializable serializable) {
                    MerchantAccoutEntity merchantAccoutEntity = (MerchantAccoutEntity) serializable;
                    // Only info 100 with a non-null obj counts as success. Any other response just
                    // stops the list indicators and may show the server message.
                    if (merchantAccoutEntity.getInfo() == 100 && merchantAccoutEntity.getObj() != null) {
                        if (headerView == null)
                            headerView = LayoutInflater.from(FinancialInfoActivity.this).inflate(R.layout.header_financial_info, null);
                        financial_total_money = headerView.findViewById(R.id.financial_total_money);
                        //总收入金额
                        TextView financial_salesAmount = headerView.findViewById(R.id.financial_salesAmount);
                        //创建时间
                        TextView tv_createTime = headerView.findViewById(R.id.tv_createTime);
                        LinearLayout ll_total = headerView.findViewById(R.id.ll_total);//总笔数
                        ImageView img_time = headerView.findViewById(R.id.img_time);
                        TextView select_month = headerView.findViewById(R.id.select_month);
                        //提现金额
                        TextView financial_tixian = headerView.findViewById(R.id.financial_tixian);
                        //提现金额
                        TextView financial_total = headerView.findViewById(R.id.financial_total);
                        //查看详情
                        View tv_see_details = headerView.findViewById(R.id.tv_see_details);
                        // The lambda reads salesAmount when it is clicked, not when it is created,
                        // so it passes the value from the latest load.
                        tv_see_details.setOnClickListener(view -> FinancialDetailsActivity.goToPage(mContext, salesAmount));
                        ll_total.setBackgroundColor(getResources().getColor(R.color.wc1789fa));
                        //创建时间
                        if (merchantAccoutEntity.getObj() != null && merchantAccoutEntity.getObj().getMerchantAccout() != null
                                && merchantAccoutEntity.getObj().getMerchantAccout().getTransferTime() != 0) {
                            // A transferTime of 0 is treated as unset and shown as blank text.
                            // Otherwise it is read as a millisecond timestamp.
                            tv_createTime.setText(StringUtils.getDataYY(new Date(merchantAccoutEntity.getObj().getMerchantAccout().getTransferTime())));
                        } else
                            tv_createTime.setText("");
                        //总收入金额
                        salesAmount = merchantAccoutEntity.getObj().getMerchantAccout().getSalesAmount();
                        financial_salesAmount.setText("¥" + salesAmount);
                        //设置账户余额
                        financial_total_money.setText("¥" + CommonUtil.df.format(merchantAccoutEntity.getObj().getMerchantAccout().getSalesAmount() -
                                merchantAccoutEntity.getObj().getMerchantAccout().getTransferMoney()));

                        // Month and total withdrawals are shown as raw double strings, with no
                        // currency sign or formatting.
                        financial_tixian.setText(merchantAccoutEntity.getObj().getMerchantAccout().getMonthtransferMoney() + "");
                        financial_total.setText(merchantAccoutEntity.getObj().getMerchantAccout().getTransferMoney() + "");
                        transferInfoFormMapInfos.clear();
                        if (merchantAccoutEntity.getObj().getTransferInfoFormMap() != null) {
                            transferInfoFormMapInfos.addAll(merchantAccoutEntity.getObj().getTransferInfoFormMap());
                        }
                        // Only the initial load attaches the header and sets the adapter; later
                        // loads (1 and 2) just refresh the already-attached adapter.
                        if (isFirst == 0) {
                            recyclerView.addHeaderView(headerView);
                            recyclerView.setAdapter(adapter);
                        } else if (isFirst == 2) {

                            adapter.notifyDataSetChanged();
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                        // Both indicators are stopped because the same success path serves pull
                        // refresh, month change and the initial load.
                        recyclerView.refreshComplete();
                        recyclerView.loadMoreComplete();
                        // Replaced on every successful load. The callback only redraws the list.
                        adapter.setRvListener(new FinancialInfoAdapter.RvListener() {
                            @Override
                            public void viewReasons() {
                                adapter.notifyDataSetChanged();
                            }
                        });
                        // Re-set on each load, so the date dialog always updates the select_month
                        // view of the current header, which is the same reused instance.
                        img_time.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                final DateDialog dateDialog = new DateDialog(FinancialInfoActivity.this, "获取当前时间日期", 4, new DateDialog.InterfaceDateDialog() {
                                    @Override
                                    public void getTime(String today_date) {
                                        // The dash-free date becomes the filter, and the list
                                        // reloads without a spinner. The label shows the date text
                                        // as picked.
                                        time = today_date.replace("-", "");
                                        getData(2);
                                        select_month.setText(today_date);
                                    }
                                });
                                dateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//取消标题
                                dateDialog.show();

                            }
                        });
                    } else {
                        recyclerView.refreshComplete();
                        recyclerView.loadMoreComplete();
                        if (!TextUtils.isEmpty(merchantAccoutEntity.getMsg()))
                            ToastUtils.showToast(merchantAccoutEntity.getMsg());
                    }
                    // When the activity is finishing, the spinner is left alone rather than
                    // dismissed.
                    if (FinancialInfoActivity.this.isFinishing())
                        return;
                    if (hud != null && hud.isShowing())
                        hud.dismiss();
                }

                @Override
                public void onError(Throwable e) {
                    // Failure leaves the header and list showing their previous contents; only the
                    // indicators and spinner are cleared.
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
            // The request is never sent in this case, so the indicators and spinner are reset here
            // instead of in the callbacks.
            e.printStackTrace();
            recyclerView.refreshComplete();
            recyclerView.loadMoreComplete();
            hud.dismiss();
        }

    }

    private void initRv() {
        // The request starts before the layout manager and listeners are configured; its result is
        // applied later, on the callback.
        getData(0);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setRefreshProgressStyle(22);
        recyclerView.setLoadingMoreProgressStyle(7);
        recyclerView.setArrowImageView(R.mipmap.ic_refresh_up);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);


        // Pull refresh replaces everything via getData(1); scrolling to the end appends via
        // loadData.
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                getData(1);
            }

            @Override
            public void onLoadMore() {
                loadData();
            }
        });
    }

    private void loadData() {
        // The page is advanced before the request and is not rolled back on failure, so a later
        // load-more asks for the page after it.
        mPage++;
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("加载中...")
                .setCancellable(true);
        hud.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", ShareUtils.getInstance().getCache("merchantAccountId"));
            jsonObject.put("time", time);
            jsonObject.put("pageNow", mPage);
            jsonObject.put("pageSize", 10);
            BaseCostApi.getInstance().money_manage(jsonObject, new BaseCostApi.BaseCostApiCallBack() {

                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Serializable serializable) {
                    MerchantAccoutEntity merchantAccoutEntity = (MerchantAccoutEntity) serializable;
                    // Indicators are stopped before the result is checked, so they end on both
                    // success and server-side failure.
                    recyclerView.refreshComplete();
                    recyclerView.loadMoreComplete();
                    if (merchantAccoutEntity.getInfo() == 100 && merchantAccoutEntity.getObj() != null) {
                        if (transferInfoFormMapInfos == null) {
                            transferInfoFormMapInfos = new ArrayList<>();
                        }
                        if (merchantAccoutEntity.getObj().getTransferInfoFormMap() != null) {
                            // New rows are appended after the current ones. The header totals are
                            // not touched on this path.
                            transferInfoFormMapInfos.addAll(merchantAccoutEntity.getObj().getTransferInfoFormMap());
                        }
                        // Redraws the whole list, since only the shared list reference ties the
                        // adapter to the new rows.
                        adapter.notifyDataSetChanged();
                        hud.dismiss();
                    } else {
                        if (!TextUtils.isEmpty(merchantAccoutEntity.getMsg()))
                            ToastUtils.showToast(merchantAccoutEntity.getMsg());
                        hud.dismiss();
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
            e.printStackTrace();
            // The spinner shown above is left open on this path; only the list indicators are
            // stopped.
            recyclerView.refreshComplete();
            recyclerView.loadMoreComplete();
        }

    }
}

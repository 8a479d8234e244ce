/*
 * Runs a withdrawal screen with a prefilled amount field, a server-paged list of orders not yet
 * credited, and a submit button. onCreate strips the balance passed in the intent and wires swipe
 * refresh, load-more and item clicks, then loads page one through getData. loadMore appends later
 * pages and shares pageNow, pageSize, mList and mAdapter with getData. Tapping withdraw runs the
 * repeat-tap, format, zero and over-balance checks in that order before posting the request. A
 * reply with info 100 closes the screen with result code 3000.
 */
package com.talvirio.lifeseller.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wxy.frame.utils.ToastUtils;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.activity.BaseActivity;
import com.talvirio.lifeseller.bean.PublicEntity;
import com.talvirio.lifeseller.bean.WaitVerificationBean;
import com.talvirio.lifeseller.bean.WaitVerificationListBean;
import com.talvirio.lifeseller.net.BaseCostApi;
import com.talvirio.lifeseller.net.BaseForHereCostApi;
import com.talvirio.lifeseller.ui.adapter.WaitVerificationAdapter;
import com.talvirio.lifeseller.util.AntiShake;
import com.talvirio.lifeseller.util.ShareUtils;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class TransferMoneyActivity extends BaseActivity {
    @BindView(R.id.state_bar_layout)
    LinearLayout stateBarLayout;
    @BindView(R.id.view_title_top)
    TextView viewTitleTop;
    @BindView(R.id.return_iv)
    ImageView returnIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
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
    @BindView(R.id.transfer_money)
    EditText transferMoney;
    @BindView(R.id.tv_order_count)
    TextView tvOrderCount;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    @BindView(R.id.ll_not_account_entry_order)
    LinearLayout llNotAccountEntryOrder;
    /**
     * Created in onCreate, so a withdraw tap before onCreate finishes is not expected.
     */
    private AntiShake antiShake;
    /**
     * One-based page index: getData resets it to 1 and loadMore raises it by one before each
     * request, so the second load-more asks for page 3.
     */
    private int pageNow = 1;
    private int pageSize = 10;
    /**
     * mAdapter is built over this same list instance, so getData and loadMore change mList in
     * place and then call notifyDataSetChanged rather than handing the adapter a new list.
     */
    ArrayList<WaitVerificationListBean> mList = new ArrayList<>();
    WaitVerificationAdapter mAdapter = new WaitVerificationAdapter(R.layout.item_wait_verifucation, mList);
    /**
     * Holds the balance from the intent with any "¥" removed, and stays null when the extra is
     * missing, which turns off the over-balance check in onViewClicked.
     */
    String money;

    @Override
    protected int getLayout() {
        return R.layout.activity_transfer_money;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        titleTv.setText("提现");
        rightTv.setText("查看提现记录");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        money = getIntent().getStringExtra("money");
        // The stripped value is what the field shows and what the over-balance check parses with
        // Double.valueOf later.
        if (money != null) {
            money = money.replace("¥","");
        }
        // A null or empty balance leaves the field blank; otherwise the cursor is put after the
        // last character, so "¥100.50" becomes "100.50" with the cursor at index 6.
        if(!TextUtils.isEmpty(money)){
            transferMoney.setText(money);
            transferMoney.setSelection(money.length());
        }
        antiShake = new AntiShake();
        // The list needs a layout manager before the adapter can lay out rows, hence it is set
        // before setAdapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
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
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(TransferMoneyActivity.this, GroupBuyOrderDetailActivity.class);
                // The row's order number is sent under the key "orderId", the key the detail
                // screen is opened with here.
                intent.putExtra("orderId", mList.get(position).getOrderNo());
                startActivity(intent);
            }
        });
        getData();
    }

    private void getData() {
        // A refresh always restarts from page 1, so a later loadMore continues from page 2
        // whatever was loaded before.
        pageNow = 1;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sellId", ShareUtils.getInstance().getCache("sellId"));
            jsonObject.put("pageNow", pageNow);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseForHereCostApi.getInstance().waitVerificationOrder(jsonObject, new BaseForHereCostApi.BaseCostApiCallBack() {
            @Override
            public void onNext(Serializable value) {
                WaitVerificationBean data = (WaitVerificationBean) value;
                // Only info 100 counts as success; any other code shows the server's message and
                // leaves the current list untouched.
                if (data.getInfo() == 100) {
                    // The list is cleared only after a successful reply, so a failed refresh keeps
                    // the rows already shown.
                    mList.clear();
                    if (data.getObj().getOrderList() != null) {
                        mList.addAll(data.getObj().getOrderList());
                    }
                    mAdapter.notifyDataSetChanged();
                    // A short first page means there is nothing more to fetch: with pageSize 10, a
                    // reply of 7 orders turns load-more off, while exactly 10 leaves it on.
                    if (mList.size() < pageSize) {
                        mAdapter.setEnableLoadMore(false);
                    } else {
                        mAdapter.setEnableLoadMore(true);
                    }
                    //未入账的单子
                    if(data.getObj().getOrderCount()>0){
                        // The count comes from the server's orderCount and is shown only when
                        // above zero; the banner is hidden for 0 or less.
                        tvOrderCount.setText("未入账订单共"+data.getObj().getOrderCount()+"笔");
                        llNotAccountEntryOrder.setVisibility(View.VISIBLE);
                    }else {
                        llNotAccountEntryOrder.setVisibility(View.GONE);
                    }
                } else {
                    ToastUtils.showToast(data.getMsg());
                }
            }

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onError(Throwable e) {
                // The refresh spinner is stopped on both error and completion, because either one
                // ends the request.
                if (srl.isRefreshing()) {
                    srl.setRefreshing(false);
                }
            }

            @Override
            public void onComplete() {
                if (srl.isRefreshing()) {
                    srl.setRefreshing(false);
                }
            }
        });
    }

    private void loadMore() {
        // The page is incremented before the request and is not rolled back on failure, so the
        // next attempt asks for the following page.
        pageNow++;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sellId", ShareUtils.getInstance().getCache("sellId"));
            jsonObject.put("pageNow", pageNow);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseForHereCostApi.getInstance().waitVerificationOrder(jsonObject, new BaseForHereCostApi.BaseCostApiCallBack() {
            @Override
            public void onNext(Serializable value) {
                WaitVerificationBean data = (WaitVerificationBean) value;
                if (data.getInfo() == 100) {
                    if (data.getObj().getOrderList() != null) {
                        mList.addAll(data.getObj().getOrderList());
                    }
                    mAdapter.notifyDataSetChanged();
                    // A null list or fewer than pageSize rows marks the last page through
                    // loadMoreEnd; a full page of 10 calls loadMoreComplete so another page can be
                    // asked for.
                    if (data.getObj().getOrderList() == null || data.getObj().getOrderList().size() < pageSize) {
                        mAdapter.loadMoreEnd();
                    } else {
                        mAdapter.loadMoreComplete();
                    }
                } else {
                    ToastUtils.showToast(data.getMsg());
                }
            }

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onError(Throwable e) {
                if (srl.isRefreshing()) {
                    srl.setRefreshing(false);
                }
                // A failed page stops paging altogether instead of leaving the footer in its
                // loading state.
                mAdapter.loadMoreEnd();
            }

            @Override
            public void onComplete() {
                if (srl.isRefreshing()) {
                    srl.setRefreshing(false);
                }
                // After a non-100 reply neither loadMoreEnd nor loadMoreComplete has run, so if
                // the adapter still reports loading, this ends it.
                if (mAdapter.isLoading()) {
                    mAdapter.loadMoreEnd();
                }
            }
        });
    }

    @OnClick({R.id.return_iv, R.id.right_tv, R.id.tv_withdraw_now})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_iv:
                finish();
                break;
            case R.id.right_tv:
                WithdrawalsRecordActivity.gotoPage(mContext);
                break;
            case R.id.tv_withdraw_now:
                // A true result from antiShake.check() rejects the tap with a toast before any
                // validation or request.
                if (antiShake.check()) {
                    ToastUtils.showToast("请勿重复点击提交");
                    return;
                }
                // The trimmed text must pass isNumber; an empty field fails here, so the later
                // checks only see well-formed amounts.
                if(!isNumber(transferMoney.getText().toString().trim())){
                    ToastUtils.showToast("您输入的格式有误");
                    return;
                }
                // Only the exact strings "0", "0.0" and "0.00" are refused as zero; other forms
                // that isNumber accepts pass on.
                if (!TextUtils.isEmpty(transferMoney.getText().toString()) && ("0".equals(transferMoney.getText().toString().trim()) || "0.0".equals(transferMoney.getText().toString().trim()) || "0.00".equals(transferMoney.getText().toString().trim()))) {
                    ToastUtils.showToast("提现金额不可以为0");
                    return;
                }
                // The check is skipped when no balance was passed in. Otherwise both strings are
                // parsed as doubles: a balance of "100.50" and an entry of "200" gives 100.5 <
                // 200, so a long toast is shown and nothing is sent.
                if(!TextUtils.isEmpty(money) && !TextUtils.isEmpty(transferMoney.getText().toString()) && Double.valueOf(money) < Double.valueOf(transferMoney.getText().toString())){
                    Toast.makeText(this,"提现金额超过余额",Toast.LENGTH_LONG).show();
                    return;
                }
                JSONObject jsonObject = new JSONObject();
                try {
                    // The cached sellId is sent under the key "sellInfoId" here, while the list
                    // requests send it as "sellId".
                    jsonObject.put("sellInfoId", ShareUtils.getInstance().getCache("sellId"));
                    jsonObject.put("merchantAccountId", ShareUtils.getInstance().getCache("merchantAccountId"));
                    // The amount is sent as the untrimmed field text, not the trimmed value that
                    // was validated.
                    jsonObject.put("transferMoney", transferMoney.getText().toString());
                    BaseCostApi.getInstance().sell_withdraw(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Serializable value) {
                            PublicEntity data = (PublicEntity) value;
                            if (data.getInfo() == 100) {
                                Intent intent = new Intent();
                                intent.putExtra("data", "111");
                                // The caller gets result code 3000 with extra "data" set to "111";
                                // a failed reply shows the message and keeps the screen open.
                                setResult(3000, intent);
                                finish();
                            }else{
                                ToastUtils.showToast(data.getMsg());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }


    // 校验金额格式：非负数，最多两位小数
    public static boolean isNumber(String num) {
        // The integer part is either a single 0 or a number without a leading zero, so "012"
        // fails; the dot may be followed by up to two digits, so "12.5" and "0." pass and "1.234"
        // fails; the empty string fails.
        String eL = "^(([1-9]{1}\\d*)|([0]{1}))(\\.(\\d){0,2})?$";  //小数点后可以输入0-2位
        Pattern p = Pattern.compile(eL);
        Matcher m = p.matcher(num);
        // matches() requires the whole string to fit the pattern, not just a prefix, so "5abc"
        // fails.
        boolean b = m.matches();
        if (!b) {
            return false;
        }
        return true;
    }
}

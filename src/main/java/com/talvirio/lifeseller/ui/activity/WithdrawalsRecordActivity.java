/*
 * Shows one month of withdrawal records as a paged list, with a header card for the month and the
 * last transfer time. initView calls initRv, which starts getData(0). getData always requests page
 * 0 and replaces the list, while loadData advances mPage and appends to it. Both send the same
 * JSON request, built from the cached merchant account id, the time field and a page size of 10,
 * and both write into the one list the adapter was built on. Only the first getData call attaches
 * the header and the adapter; later refreshes and month changes only notify the adapter.
 */
package com.talvirio.lifeseller.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.wxy.frame.utils.StringUtils;
import com.wxy.frame.utils.ToastUtils;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.activity.BaseActivity;
import com.talvirio.lifeseller.bean.TransferInfoFormMapInfo;
import com.talvirio.lifeseller.bean.WithdrawalsRecordEntity;
import com.talvirio.lifeseller.net.BaseCostApi;
import com.talvirio.lifeseller.ui.adapter.FinancialInfoAdapter;
import com.talvirio.lifeseller.util.DateUtils;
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

import www.linwg.org.lib.LCardView;

public class WithdrawalsRecordActivity extends BaseActivity {
    @BindView(R.id.iv_return)
    ImageView returnIv;
    @BindView(R.id.tv_title)
    TextView titleTv;
    @BindView(R.id.tv_rightTv)
    TextView rightTv;
    @BindView(R.id.rv_withdrawal_record)
    XRecyclerView recyclerView;

    /**
     * Spinner for the current request. getData and loadData each replace it, and the callbacks
     * dismiss whichever instance the field holds at that moment.
     */
    KProgressHUD hud = null;

    /**
     * Starts this screen from any Context. No extras are passed, so the month always starts from
     * the current time.
     */
    public static void gotoPage(Context context) {
        Intent intent = new Intent(context, WithdrawalsRecordActivity.class);
        context.startActivity(intent);
    }

    /**
     * Month sent as the time parameter. It starts from the current clock via DateUtils and is
     * later replaced by the date dialog's pick, with its hyphens removed.
     */
    private String time = DateUtils.getTimeYYmm(System.currentTimeMillis());

    /**
     * Page index sent as pageNow. getData resets it to 0, and each load-more adds one before
     * requesting.
     */
    private int mPage = 0;

    /*存放提现明细信息*/
    private List<TransferInfoFormMapInfo> transferInfoFormMapInfos = new ArrayList<>();

    /**
     * Built on the same list object that the callbacks clear and fill, so notifyDataSetChanged is
     * enough to show new rows. Assigning a new list to the field would leave the adapter on the
     * old one.
     */
    FinancialInfoAdapter adapter = new FinancialInfoAdapter(transferInfoFormMapInfos, this);

    /*初始化数据*/
    private void initRv() {

        // Mode 0 is the only mode that adds the header and sets the adapter, and it does so in its
        // success callback. Refresh and month change use modes 1 and 2.
        getData(0);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        recyclerView.setRefreshProgressStyle(22); // 设置刷新样式

        recyclerView.setLoadingMoreProgressStyle(7); // 设置加载样式

        recyclerView.setArrowImageView(R.mipmap.ic_refresh_up); // 设置刷新箭头图片

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setNestedScrollingEnabled(false);

        // Pull-to-refresh reloads page 0 with a spinner and replaces the list. Load-more fetches
        // the next page and appends it.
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


        returnIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /*设置网络数据*/
    private void getData(final int isFirst) {
        // isFirst is 0 for the first load, 1 for pull-to-refresh and 2 for a month picked in the
        // header. Mode 2 creates no new spinner, so hud keeps its previous instance.
        if (isFirst != 2) {
            hud = KProgressHUD.create(WithdrawalsRecordActivity.this)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setLabel("加载中...")
                    .setCancellable(true);
            hud.show();
            /*加载动画*/
        }

        // Every call here starts from page 0, so a following load-more asks for page 1.
        mPage = 0;


        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("merchantAccountId", ShareUtils.getInstance().getCache("merchantAccountId"));
            jsonObject.put("time", time);
            jsonObject.put("pageNow", mPage);
            jsonObject.put("pageSize", 10);
            // One callback handles all three modes. The mode decides only whether a spinner is
            // shown and how the adapter is updated.
            BaseCostApi.getInstance().withdrawalsRecord(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Serializable value) {

                    // The response arrives as a Serializable and is cast directly, so a response
                    // of any other type would throw ClassCastException here.
                    WithdrawalsRecordEntity withdrawalsRecordEntity = (WithdrawalsRecordEntity) value;

                    // The success path needs info equal to 100 and a non-null obj. Anything else
                    // falls through to the message toast.
                    if (withdrawalsRecordEntity.getInfo() == 100 && withdrawalsRecordEntity.getObj() != null) {
                        // A fresh header is inflated on every successful response, with a null
                        // parent.
                        View v = LayoutInflater.from(WithdrawalsRecordActivity.this).inflate(R.layout.header_withdrawals_record, null);

                        ImageView img_time = v.findViewById(R.id.img_time);

                        LCardView lcv_view = v.findViewById(R.id.lcv_view);

                        final TextView select_month = v.findViewById(R.id.select_month);

                        TextView tv_createTime = v.findViewById(R.id.tv_createTime);

                        // A zero month leaves the label untouched. Otherwise the number gets the
                        // suffix, so 5 becomes "5月".
                        if (withdrawalsRecordEntity.getObj() != null && withdrawalsRecordEntity.getObj().getCurrentMonth() != 0) {
                            select_month.setText(withdrawalsRecordEntity.getObj().getCurrentMonth() + "月");
                        }

                        // The last transfer time is read as epoch milliseconds for java.util.Date.
                        // A value of 0 means none and clears the label.
                        if (withdrawalsRecordEntity.getObj() != null && withdrawalsRecordEntity.getObj().getLastTransferTime() != 0) {
                            tv_createTime.setText(StringUtils.getDataYY(new Date(withdrawalsRecordEntity.getObj().getLastTransferTime())));
                        } else {
                            tv_createTime.setText("");
                        }

                        // Clearing before adding makes page 0 replace everything, including pages
                        // appended by load-more. A null list from the server leaves the screen
                        // empty.
                        transferInfoFormMapInfos.clear();

                        if (withdrawalsRecordEntity.getObj().getTransferInfoList() != null) {
                            transferInfoFormMapInfos.addAll(withdrawalsRecordEntity.getObj().getTransferInfoList());
                        }

                        // Only mode 0 attaches the header and the adapter. Modes 1 and 2 redraw
                        // the existing adapter with the new contents.
                        if (isFirst == 0) {
                            recyclerView.addHeaderView(v);
                            recyclerView.setAdapter(adapter);
                        } else if (isFirst == 2) {
                            adapter.notifyDataSetChanged();
                        } else {
                            adapter.notifyDataSetChanged();
                        }

                        // Both indicators are ended because this path does not track which gesture
                        // started the request.
                        recyclerView.refreshComplete();
                        recyclerView.loadMoreComplete();


                        // The listener is set again on each success, and viewReasons only redraws
                        // the list.
                        adapter.setRvListener(new FinancialInfoAdapter.RvListener() {
                            @Override
                            public void viewReasons() {
                                adapter.notifyDataSetChanged();
                            }
                        });

                        // Tapping the card opens the date dialog. Picking a month reloads in mode
                        // 2 and writes the picked text to the month label.
                        lcv_view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DateDialog dialog = new DateDialog(WithdrawalsRecordActivity.this, "获取当前时间日期", 4, new DateDialog.InterfaceDateDialog() {
                                    @Override
                                    public void getTime(String time) {
                                        // The callback parameter shadows the field, so the
                                        // qualified name is needed here. Hyphens are removed from
                                        // the stored value, while the label below shows the picked
                                        // text as given.
                                        WithdrawalsRecordActivity.this.time = time.replace("-", "");
                                        getData(2);
                                        select_month.setText(time);
                                    }
                                });
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                dialog.show();
                            }
                        });

                    } else {
                        // The failure toast appears only when the server sent a non-empty message.
                        if (!TextUtils.isEmpty(withdrawalsRecordEntity.getMsg())) {
                            ToastUtils.showToast(withdrawalsRecordEntity.getMsg());

                        }
                    }
                    // Once the activity is finishing, the spinner is left alone. This check runs
                    // after both the success and the failure branch.
                    if (isFinishing()) {
                        return;
                    }

                    if (hud != null && hud.isShowing()) {
                        hud.dismiss();
                    }
                }


                // Errors end both indicators and dismiss the spinner.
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
            recyclerView.refreshComplete();
            recyclerView.loadMoreComplete();
            hud.dismiss();
        }
    }

    /*初始化view*/
    @Override
    protected void initView(Bundle savedInstanceState) {
        // Sets the title and wires up the list. initRv starts the first load.
        titleTv.setText("提现记录");
        initRv();
    }

    /*加载更多*/
    private void loadData() {


        // mPage is incremented before the request is built. After a reset to 0, the first
        // load-more sends pageNow 1, the next one 2, and so on.
        mPage++;

        // Load-more always shows a spinner, which replaces the hud field.
        hud = KProgressHUD.create(WithdrawalsRecordActivity.this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("加载中...")
                .setCancellable(true);
        hud.show();
        /*加载动画*/


        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("merchantAccountId", ShareUtils.getInstance().getCache("merchantAccountId"));
            jsonObject.put("time", time);
            jsonObject.put("pageNow", mPage);
            jsonObject.put("pageSize", 10);
            BaseCostApi.getInstance().withdrawalsRecord(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Serializable value) {

                    WithdrawalsRecordEntity withdrawalsRecordEntity = (WithdrawalsRecordEntity) value;

                    // The indicators end before the result is checked, so they stop whether or not
                    // the page succeeded.
                    recyclerView.refreshComplete();
                    recyclerView.loadMoreComplete();

                    if (withdrawalsRecordEntity.getInfo() == 100 && withdrawalsRecordEntity.getObj() != null) {

                        // Appends rather than clears, so pages pile up after the page 0 rows. A
                        // null list adds nothing.
                        if (withdrawalsRecordEntity.getObj().getTransferInfoList() != null) {
                            transferInfoFormMapInfos.addAll(withdrawalsRecordEntity.getObj().getTransferInfoList());
                        }
                        adapter.notifyDataSetChanged();

                        hud.dismiss();

                    } else {
                        if (!TextUtils.isEmpty(withdrawalsRecordEntity.getMsg())) {
                            ToastUtils.showToast(withdrawalsRecordEntity.getMsg());

                        }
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
            recyclerView.refreshComplete();
            recyclerView.loadMoreComplete();
        }


    }

    /*布局id*/
    @Override
    protected int getLayout() {
        // Layout resource for this screen. Its ids must include the four that
        // WithdrawalsRecordActivity_ViewBinding looks up.
        return R.layout.activity_withdrawals_record;
    }

}

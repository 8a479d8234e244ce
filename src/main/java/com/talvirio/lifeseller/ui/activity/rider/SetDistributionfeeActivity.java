/*
 * Lets a seller edit delivery fees: a list of distance bands, each with a delivery cost, plus an
 * over-weight step and a fee per step. initView loads the saved settings for the cached sellId
 * through BaseCostApi, fills mList and installs the input watchers and the row-delete listener.
 * addItem and the delete handler grow and shrink mList, capping it at 20 rows by showing or
 * removing the "continue add" footer. On confirm, isWriteOver validates the form, then the bands
 * and weight settings are posted as one DistanceConfigBean and the screen closes when the reply's
 * info is 100.
 */
package com.talvirio.lifeseller.ui.activity.rider;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wxy.frame.utils.LogUtils;
import com.wxy.frame.utils.ToastUtils;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.activity.BaseActivity;
import com.talvirio.lifeseller.bean.DistanceConfigBean;
import com.talvirio.lifeseller.bean.DistanceConfigListBean;
import com.talvirio.lifeseller.bean.DistributionfeeInfo;
import com.talvirio.lifeseller.bean.Info;
import com.talvirio.lifeseller.net.BaseCostApi;
import com.talvirio.lifeseller.ui.adapter.SetDistributionfeeAdapter;
import com.talvirio.lifeseller.util.BigDecimalUtils;
import com.talvirio.lifeseller.util.PublicUtil;
import com.talvirio.lifeseller.util.ShareUtils;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class SetDistributionfeeActivity extends BaseActivity {
    @BindView(R.id.tv_over_weight_tips)
    TextView tvOverWeightTips;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.bt_confirm)
    Button btConfirm;
    @BindView(R.id.return_iv)
    ImageView returnIv;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.iv_weight_reduce)
    ImageView ivWeightReduce;
    @BindView(R.id.et_weight)
    EditText etWeight;
    @BindView(R.id.iv_weight_add)
    ImageView ivWeightAdd;
    @BindView(R.id.et_weight_price)
    EditText etWeightPrice;
    /**
     * Backing list shared by mAdapter, addItem, the delete handler and the save request; each
     * change to it is followed by notifyDataSetChanged.
     */
    ArrayList<DistanceConfigListBean> mList = new ArrayList<>();
    /**
     * The adapter holds this same list instance, so code clears and refills mList rather than
     * reassigning it, which would detach the adapter.
     */
    SetDistributionfeeAdapter mAdapter = new SetDistributionfeeAdapter(R.layout.item_set_distribution, mList);
    private DistributionfeeInfo mDistributionfeeInfo;
    /**
     * Loaded step is truncated to int, so a stored 2.5 shows as 2; etWeight is later read with
     * Integer.parseInt, so it must hold a whole number.
     */
    private int overWeightIncStep = 0;
    private double overWeightIncFee = 0;

    @Override
    protected void initView(Bundle savedInstanceState) {

        titleTv.setText("配送费");
        rv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter.bindToRecyclerView(rv);
        //查询本店的配送费设置
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sellId", ShareUtils.getInstance().getCache("sellId"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseCostApi.getInstance().queryDistanceInfoBySellId(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Serializable data) {
                // The callback delivers a Serializable, so this cast relies on
                // queryDistanceInfoBySellId returning a DistributionfeeInfo.
                mDistributionfeeInfo = (DistributionfeeInfo) data;
                // info 100 is handled as success here, as on save; any other value only shows the
                // server message.
                if (mDistributionfeeInfo.getInfo() == 100 && mDistributionfeeInfo.getObj() != null) {
                    // Clear and addAll keep the list instance the adapter was built with.
                    mList.clear();
                    mList.addAll(mDistributionfeeInfo.getObj().getDistanceConfigList());
                    if (mList.size() == 0) {
                        // An empty config gets one starter band: 0 to 1, empty cost, this seller's
                        // id and 45. Its empty cost makes isWriteOver reject saving until it is
                        // filled.
                        DistanceConfigListBean distanceConfigListBean = new DistanceConfigListBean(0, 1, "", Integer.parseInt(ShareUtils.getInstance().getCache("sellId")), 45);
                        mList.add(distanceConfigListBean);
                    }
                    // The footer is offered only below 20 rows; addItem removes it when the 20th
                    // row is added, and the delete handler restores it at 19.
                    if (mList.size() < 20) {
                        View view = View.inflate(SetDistributionfeeActivity.this, R.layout.item_foot_continue_add, null);
                        mAdapter.setFooterView(view);
                    }
                    mAdapter.notifyDataSetChanged();
                    tvOverWeightTips.setText("(订单重量小于等于" + mDistributionfeeInfo.getObj().getStartOverWeight() + "kg，配送费不增加)");
                    overWeightIncStep = (int) mDistributionfeeInfo.getObj().getOverWeightIncStep();
                    // A step of 0 cannot be reduced further, so the minus button starts disabled;
                    // both branches set the same image.
                    if (overWeightIncStep == 0) {
                        ivWeightReduce.setEnabled(false);
                        ivWeightReduce.setImageResource(R.mipmap.icon_weight_reduce);
                    } else {
                        ivWeightReduce.setEnabled(true);
                        ivWeightReduce.setImageResource(R.mipmap.icon_weight_reduce);
                    }
                    etWeight.setText(BigDecimalUtils.showNoZeroTwoFloorStr(overWeightIncStep));
                    overWeightIncFee = mDistributionfeeInfo.getObj().getOverWeightIncFee();
                    etWeightPrice.setText(BigDecimalUtils.showNoZeroTwoFloorStr(overWeightIncFee));
                    etWeight.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Empty text leaves the minus button as it was; otherwise it is
                            // disabled only at exactly 0.
                            if (!TextUtils.isEmpty(s.toString().trim())) {
                                if (Integer.parseInt(s.toString().trim()) == 0) {
                                    ivWeightReduce.setEnabled(false);
                                } else {
                                    ivWeightReduce.setEnabled(true);
                                }
                            }

                        }
                    });
                    // lengthFilter shapes each edit to the price field as it is typed.
                    etWeightPrice.setFilters(new InputFilter[]{lengthFilter});
                    etWeightPrice.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            PublicUtil.judgeNumber(s, etWeightPrice);
                        }
                    });
                    mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            switch (view.getId()) {
                                case R.id.iv_delete_item:
                                    // Row 0 is never deleted, so at least one band always remains.
                                    if (position != 0) {
                                        mList.remove(position);
                                        // Reaching 19 means a delete from the 20-row cap, so the
                                        // footer addItem removed is shown again.
                                        if (mList.size() == 19) {
                                            View footerView = View.inflate(SetDistributionfeeActivity.this, R.layout.item_foot_continue_add, null);
                                            mAdapter.setFooterView(footerView);
                                        }
                                    }

                                    break;
                                default:
                                    break;
                            }
                            // Runs after every child click, including ones that change nothing.
                            mAdapter.notifyDataSetChanged();
                        }
                    });

                } else {
                    ToastUtils.showToast(mDistributionfeeInfo.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Appends a band only when the last band has a cost. The new band shifts the last one's start
     * and end by one each, e.g. 0–1 gives 1–2, with an empty cost. An empty mList is left
     * unchanged.
     */
    public void addItem(View view) {
        if (mList.size() > 0) {
            if (!TextUtils.isEmpty(mList.get(mList.size() - 1).getDeliveryCost())) {
                // With 19 rows this add makes 20, the cap, so the footer is removed.
                if (mList.size() == 19) {
                    DistanceConfigListBean distanceConfigListBean = mList.get(mList.size() - 1);
                    DistanceConfigListBean newBean = new DistanceConfigListBean(distanceConfigListBean.getStartDistance() + 1, distanceConfigListBean.getEndDistance() + 1, "", Integer.parseInt(ShareUtils.getInstance().getCache("sellId")), 45);
                    mList.add(newBean);
                    mAdapter.removeAllFooterView();
                } else {
                    DistanceConfigListBean distanceConfigListBean = mList.get(mList.size() - 1);
                    DistanceConfigListBean newBean = new DistanceConfigListBean(distanceConfigListBean.getStartDistance() + 1, distanceConfigListBean.getEndDistance() + 1, "", Integer.parseInt(ShareUtils.getInstance().getCache("sellId")), 45);
                    mList.add(newBean);
                }
                mAdapter.notifyDataSetChanged();
            } else {
                ToastUtils.showToast("您填写的内容不全请完善后确定");
            }
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_set_distributionfee;
    }

    @OnClick({R.id.return_iv, R.id.bt_confirm, R.id.iv_weight_add, R.id.iv_weight_reduce})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_iv:
                finish();
                break;
            case R.id.bt_confirm: //保存设置的配送费
                // isWriteOver guarantees both weight fields are non-empty before they are parsed
                // below.
                if (!isWriteOver()) {
                    return;
                }
                DistanceConfigBean distanceConfigBean = new DistanceConfigBean();
                distanceConfigBean.setOverWeightIncFee(Double.parseDouble(etWeightPrice.getText().toString()));
                // The step is edited as an integer but sent as a double.
                distanceConfigBean.setOverWeightIncStep(Double.parseDouble(etWeight.getText().toString()));
                distanceConfigBean.setSellId(Integer.parseInt(ShareUtils.getInstance().getCache("sellId")));
                // The bands are sent exactly as they stand in mList, distances and all.
                distanceConfigBean.setDistanceConfigList(mList);
                BaseCostApi.getInstance().insertDistanceInfo(distanceConfigBean, new BaseCostApi.BaseCostApiCallBack() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Serializable data) {
                        Info info = (Info) data;
                        // A null reply is ignored; success closes the screen and anything else
                        // shows the server message.
                        if (info != null) {
                            if (info.getInfo() == 100) {
                                finish();
                            } else {
                                ToastUtils.showToast(info.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
                break;
            // Decrements only when the value is above 0, then re-derives the button state:
            // disabled when the field is empty or 0.
            case R.id.iv_weight_reduce:
                //重量步长减1
                if (!TextUtils.isEmpty(etWeight.getText().toString()) && Integer.parseInt(etWeight.getText().toString().trim()) > 0) {
                    int oldWeight = Integer.parseInt(etWeight.getText().toString().trim());
                    etWeight.setText((oldWeight - 1) + "");
                }
                if (!TextUtils.isEmpty(etWeight.getText().toString()) && Integer.parseInt(etWeight.getText().toString().trim()) != 0) {
                    ivWeightReduce.setEnabled(true);
                } else {
                    ivWeightReduce.setEnabled(false);
                }
                break;
            case R.id.iv_weight_add:

                // Increments up to a ceiling of 999 (999 stays 999); an empty field becomes 0, not
                // 1.
                if (!TextUtils.isEmpty(etWeight.getText().toString())) {
                    int oldValue = Integer.parseInt(etWeight.getText().toString().trim());
                    if (oldValue < 999) {
                        etWeight.setText((oldValue + 1) + "");
                    } else {
                        etWeight.setText("999");
                    }


                } else {
                    etWeight.setText("0");
                }


                break;
        }
    }

    /**
     * 限制金额输入框的输入格式
     */
    private InputFilter lengthFilter = new InputFilter() {

        // Returning null accepts the typed text, "" rejects it and any other value replaces it.
        // Each call is logged.
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            LogUtils.i("source=" + source + ",start=" + start + ",end=" + end + ",dest=" + dest.toString() + ",dstart=" + dstart + ",dend=" + dend);
            // Typing "." into an empty field yields "0.".
            if (dest.length() == 0 && source.equals(".")) {
                return "0.";
            }
            String dValue = dest.toString();
            // Java's split drops trailing empties, so "5." gives ["5"], falls through and is
            // accepted; only a dest with digits after the point enters the checks below.
            String[] splitArray = dValue.split("\\.");
            if (splitArray.length > 1) {
                int index = dValue.indexOf(".");
                // One decimal digit with the caret after the point: "5.1" accepts a second digit,
                // making "5.12".
                if (splitArray[1].length() == 1 && dstart > index) {
                    return source;
                } else if (splitArray[0].length() >= 1 && "0".equals(splitArray[0].subSequence(0, 1).toString())) {
                    return "";
                } else if (splitArray[0].length() > 1 && dstart == 0 && "0".equals(source)) {
                    return "";
                }
                return source;
            }
            return null;
        }
    };

    /**
     * Returns true only when both weight fields are filled and every band has a cost, with costs
     * non-decreasing down the list. Most failures toast; an empty single row or an empty earlier
     * cost in the loop fails silently. An empty list passes.
     */
    public boolean isWriteOver() {
        if (TextUtils.isEmpty(etWeightPrice.getText().toString().trim())) {
            ToastUtils.showToast("您填写的内容不全，请完善后确定！");
            return false;
        }
        if (TextUtils.isEmpty(etWeight.getText().toString().trim())) {
            ToastUtils.showToast("您填写的内容不全，请完善后确定！");
            return false;
        }
        if (mList.size() == 1 && TextUtils.isEmpty(mList.get(0).getDeliveryCost())) {
            return false;
        }
        // Checks adjacent pairs, so the last band is checked only as the "next" one. Costs 5 then
        // 4 fail with the rules message; 4 then 4 passes.
        for (int i = 0; i < mList.size() - 1; i++) {
            DistanceConfigListBean distanceConfigListBean = mList.get(i);
            DistanceConfigListBean nextDistanceConfigListBean = mList.get(i + 1);
            if (TextUtils.isEmpty(distanceConfigListBean.getDeliveryCost())) {
                return false;
            } else if (TextUtils.isEmpty(nextDistanceConfigListBean.getDeliveryCost())) {
                ToastUtils.showToast("您填写的内容不全，请完善后确定！");
                return false;
            } else {
                if (Double.parseDouble(distanceConfigListBean.getDeliveryCost()) > Double.parseDouble(nextDistanceConfigListBean.getDeliveryCost())) {
                    ToastUtils.showToast("配送费请按规则设置");
                    return false;
                }
            }
        }
        return true;
    }
}

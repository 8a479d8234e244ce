/*
 * Final step of creating or editing a group-buy package: the package arrives in the intent's
 * "data" extra, and an optional "originalData" extra marks an edit of an existing package.
 * initView multiplies each dish's price by its quantity and sums them into the original price,
 * shows it, and prefills the fields when editing. The seller picks either a direct present price
 * or a discount out of ten, and text watchers show the other value live. The confirm click
 * validates the chosen mode, writes the sell price into the package and sends it to the update or
 * insert API.
 */
package com.talvirio.lifeseller.ui.activity.shopmanage;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.activity.BaseActivity;
import com.talvirio.lifeseller.bean.AddGroupBuyPackageEntity;
import com.talvirio.lifeseller.bean.Info;
import com.talvirio.lifeseller.bean.SetSellDetailBean;
import com.talvirio.lifeseller.net.BaseForHereCostApi;
import com.talvirio.lifeseller.util.BigDecimalUtils;
import com.talvirio.lifeseller.util.PublicUtil;
import com.talvirio.lifeseller.util.ToastHelper;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.List;

//第三步:设置团购新增/修改套餐最后一步
//设置价格页面
public class GroupBuyPackageThirdStepActivity extends BaseActivity {

    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.rb1)
    RadioButton rb1;
    @BindView(R.id.rb2)
    RadioButton rb2;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.et_discount)
    EditText etDiscount;
    @BindView(R.id.ll_discount)
    LinearLayout llDiscount;
    @BindView(R.id.tv_amount_of_discount)
    TextView tvAmountOfDiscount;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.ll_amount_of_discount)
    LinearLayout llAmountOfDiscount;
    @BindView(R.id.et_present_price)
    EditText etPresentPrice;
    @BindView(R.id.ll_present_price)
    LinearLayout llPresentPrice;
    @BindView(R.id.ll_total_discount)
    LinearLayout llTotalDiscount;
    @BindView(R.id.sure)
    Button sure;

    /**
     * Pricing mode chosen by the radio group: 0 means the present-price field is used, 1 means the
     * discount field is used. It starts at 0 to match rb1 being checked in initView.
     */
    int type = 0;
    @BindView(R.id.return_iv)
    ImageView returnIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    private AddGroupBuyPackageEntity mData;
    private SetSellDetailBean.ObjBean originalData;
    /**
     * Written only by the loop in initView, then read by both watchers and the confirm checks, so
     * every later calculation compares against the same total.
     */
    double price = 0;//套餐原价合计

    @Override
    protected void initView(Bundle savedInstanceState) {
        titleTv.setText("团购套餐");
        mData = (AddGroupBuyPackageEntity) getIntent().getSerializableExtra("data");
        originalData = (SetSellDetailBean.ObjBean) getIntent().getSerializableExtra("originalData");
        // Original total: for dishes priced 12.5 × 2 and 8 × 1 the loop gives price = 33.0.
        List<AddGroupBuyPackageEntity.SellSetDishesBean> list = mData.getSellSetAllPrice();
        for (int j = 0; j < list.size(); j++) {
            price += list.get(j).getDishPrice() * (double) list.get(j).getDishNumber();
        }
        tvPrice.setText("¥" + BigDecimalUtils.showNoZeroTowHalfUpStr(price));
        // The summed total is stored as the package's market price, so it goes to the server
        // together with the sell price on confirm.
        mData.setSellSetMarketPrice(price);

        // A non-null originalData means editing. Its sell price prefills the present-price field,
        // and the discount is derived as sellPrice × 10 / price, e.g. 26.4 × 10 / 33 = 8.
        if (originalData != null) {
            // These setText calls run before the watchers are added below, so no watcher fires
            // here; that is why the two summary views are filled by hand.
            etPresentPrice.setText(originalData.getSellSetPrice() + "");
            tvAmountOfDiscount.setText("¥" + originalData.getSellSetPrice() + "");
            etDiscount.setText(PublicUtil.showFloorStr(originalData.getSellSetPrice() * 10 / price, 2));
            tvDiscount.setText(PublicUtil.showFloorStr(originalData.getSellSetPrice() * 10 / price, 2) + "折");
        }

        // Checked before the listener is attached, so onCheckedChanged is not called for this
        // initial state and type keeps its default 0.
        rb1.setChecked(true);
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Switching mode only changes which input row is visible; values already typed in
                // either field are kept.
                switch (checkedId) {
                    case R.id.rb1:
                        type = 0;
                        llPresentPrice.setVisibility(View.VISIBLE);
                        llTotalDiscount.setVisibility(View.GONE);
                        break;
                    case R.id.rb2:
                        type = 1;
                        llTotalDiscount.setVisibility(View.VISIBLE);
                        llPresentPrice.setVisibility(View.GONE);
                        break;
                }
            }
        });
        etDiscount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Converts a discount out of ten into an amount: 8 gives 8 / 10 × 33 = 26.4 for a
                // 33 total. Empty text clears the amount.
                if (s != null && !TextUtils.isEmpty(s.toString())) {
                    if (s.toString().subSequence(0, 1).equals(".")) {//第一个字符输入.显示空置
                        tvAmountOfDiscount.setText("");
                        return;
                    }
                    tvAmountOfDiscount.setText("¥" + BigDecimalUtils.showNoZeroTowHalfUpStr(
                            BigDecimalUtils.mul((Double.parseDouble(s.toString()) / 10), price)
                    ));
                } else {
                    tvAmountOfDiscount.setText("");
                }
            }
        });
        etPresentPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reverse of the discount watcher: a present price of 26.4 against a 33 total
                // shows 26.4 × 10 / 33 = 8折. Empty text clears the discount.
                if (s != null && !TextUtils.isEmpty(s.toString())) {
                    if (s.toString().subSequence(0, 1).equals(".")) {//第一个字符输入.显示空置
                        tvDiscount.setText("");
                        return;
                    }

                    tvDiscount.setText(PublicUtil.showFloorStr(Double.parseDouble(s.toString().trim())
                            * 10 / price, 2) + "折");
                } else {
                    tvDiscount.setText("");
                }
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_group_buy_package_third_step;
    }


    /**
     * Back finishes the activity; confirm validates the active mode, writes the sell price into
     * mData and sends it to the server.
     */
    @OnClick({R.id.return_iv, R.id.sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_iv:
                finish();
                break;
            case R.id.sure:
                if (type == 0) {
                    // Present-price mode: the trimmed text must be non-empty and must not start
                    // with a dot before it is parsed.
                    String change = etPresentPrice.getText().toString().trim();
                    if (TextUtils.isEmpty(change)) {
                        ToastHelper.showToast("请输入现价");
                        return;
                    }
                    if (change.subSequence(0, 1).equals(".")) {
                        ToastHelper.showToast("请输入正确的价格");
                        return;
                    }

                    String p = BigDecimalUtils.showNoZeroTwoFloorStr(Double.parseDouble(change));
                    //现价保留两位小数
                    if (Double.parseDouble(p) == price) {
                        ToastHelper.showToast("现价不能等于原价,请重新输入");
                        return;
                    } else if (Double.parseDouble(p) > price) {
                        ToastHelper.showToast("现价不能大于原价,请重新输入");
                        return;
                    } else if (Double.parseDouble(p) == 0) {
                        ToastHelper.showToast("现价不能设为0元");
                        return;
                    }
                    mData.setSellSetPrice(Double.parseDouble(p));
                } else if (type == 1) {
                    // Discount mode: the value must be strictly between 0 and 10, so 0 and 10 are
                    // refused while 9.5 is accepted.
                    String discount = etDiscount.getText().toString().trim();
                    if (TextUtils.isEmpty(discount)) {
                        ToastHelper.showToast("请输入折扣");
                        return;
                    }
                    if (discount.subSequence(0, 1).equals(".")) {
                        ToastHelper.showToast("折扣必须大于0小于10");
                        return;
                    }

                    boolean d12 = Double.parseDouble(discount) > 0;
                    boolean d14 = Double.parseDouble(discount) < 10;

                    if (!d12 || !d14) {
                        ToastHelper.showToast("折扣必须大于0小于10");
                        return;
                    }
                    // The stored price is discount / 10 × price, formatted to a string and parsed
                    // back. For example, 9.5 on a 33 total gives 31.35.
                    mData.setSellSetPrice(Double.parseDouble(BigDecimalUtils.showNoZeroTowHalfUpStr(BigDecimalUtils.mul((Double.parseDouble(discount) / 10), price))));
                }
                // Editing copies the existing package's id into mData so the update call targets
                // that package; without originalData the package is inserted as new.
                if (originalData != null) {
                    mData.setId(originalData.getId());
                    BaseForHereCostApi.getInstance().updateSellSet(mData, new BaseForHereCostApi.BaseCostApiCallBack() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Serializable serializable) {
                            Info info = (Info) serializable;
                            // An info code of 100 opens ForHereManageActivity; any other code
                            // shows the server's message and the user stays on this page.
                            if (info.getInfo() == 100) {
                                startActivity(ForHereManageActivity.class);
                            } else {
                                ToastHelper.showToast(info.getMsg());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
                } else {
                    BaseForHereCostApi.getInstance().insertSellSet(mData, new BaseForHereCostApi.BaseCostApiCallBack() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Serializable serializable) {
                            Info info = (Info) serializable;
                            // Same result handling as the update path.
                            if (info.getInfo() == 100) {
                                startActivity(ForHereManageActivity.class);
                            } else {
                                ToastHelper.showToast(info.getMsg());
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
                break;
        }
    }
}

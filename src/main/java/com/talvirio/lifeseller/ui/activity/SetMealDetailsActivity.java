/*
 * Shows the details of one set meal. On creation it reads a sellSetId from the launching intent
 * and posts it through BaseForHereCostApi.sellSetDetail. When the callback reports info 100, it
 * fills the header texts, a dish list grouped under category headers, the validity and usage text
 * and the remark. The dish list mList is shared with SetMealDetailsAdapter, so the callback
 * changes it in place and then calls notifyDataSetChanged. Any other info value only shows the
 * response message as a toast, and the back icon finishes the activity.
 */
package com.talvirio.lifeseller.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.wxy.frame.utils.ToastUtils;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.activity.BaseActivity;
import com.talvirio.lifeseller.bean.SellSetDishesBean;
import com.talvirio.lifeseller.bean.SetSellDetailBean;
import com.talvirio.lifeseller.net.BaseForHereCostApi;
import com.talvirio.lifeseller.ui.adapter.SetMealDetailsAdapter;
import com.talvirio.lifeseller.util.PublicUtil;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SetMealDetailsActivity extends BaseActivity {

    @BindView(R.id.return_iv)
    ImageView returnIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv_sell_name)
    TextView tvSellName;
    @BindView(R.id.tv_set_meal_name)
    TextView tvSetMealName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.rv_foods)
    RecyclerView rvFoods;
    @BindView(R.id.tv_term_of_validity)
    TextView tvTermOfValidity;
    @BindView(R.id.tv_available_time)
    TextView tvAvailableTime;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    private SetMealDetailsAdapter mAdapter;
    /**
     * Handed to the adapter by reference in initView; the request callback appends dishes and
     * header rows to this same instance, so it must not be replaced for the adapter to see them.
     */
    List<SellSetDishesBean> mList = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_set_meal_details;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mAdapter = new SetMealDetailsAdapter(mList, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvFoods.setLayoutManager(linearLayoutManager);
        rvFoods.setAdapter(mAdapter);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        rvFoods.setHasFixedSize(true);
        // Nested scrolling is turned off and auto-measure is on, so the list is measured to its
        // content rather than running its own nested scroll.
        rvFoods.setNestedScrollingEnabled(false);

        // -1 is used when the intent carries no sellSetId, and the request is still sent with that
        // value.
        int sellSetId = getIntent().getIntExtra("sellSetId", -1);
        JSONObject jsonObject = new JSONObject();
        // A failure here is only logged; the request below is sent with whatever the object holds.
        try {
            jsonObject.put("sellSetId", sellSetId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        BaseForHereCostApi.getInstance().sellSetDetail(jsonObject, new BaseForHereCostApi.BaseCostApiCallBack() {
            @Override
            public void onNext(Serializable response) {
                // The response is cast without a check, so this call must deliver a
                // SetSellDetailBean; an info value of 100 is treated as success.
                SetSellDetailBean detail = (SetSellDetailBean) response;
                if (detail.getInfo() == 100) {
                    tvSellName.setText(detail.getObj().getSellName());
                    titleTv.setText(detail.getObj().getSellSetName());
                    tvSetMealName.setText(detail.getObj().getSellSetName());
                    tvPrice.setText("¥" + detail.getObj().getSellSetPrice());

                    mList.addAll(detail.getObj().getSellSetDishes());

                    // Insert a category header before each group of dishes
                    if (!mList.isEmpty()) {
                        // The first row always needs a header. It takes the first dish's category,
                        // so the loop below finds it equal to the dish after it and adds no second
                        // header there.
                        mList.add(0, new SellSetDishesBean("", mList.get(0).getDishCategory()));
                    }
                    // Walking backwards keeps insertions from shifting rows not yet compared.
                    // Example: [A1, A2, B1] becomes [hA, A1, A2, B1]; at index 3, B1 differs from
                    // A2, giving [hA, A1, A2, hB, B1]; indexes 2 and 1 match their neighbours, so
                    // nothing else is added.
                    for (int index = mList.size() - 1; index >= 1; index--) {
                        if (!mList.get(index).getDishCategory().equals(mList.get(index - 1).getDishCategory())) {

                            mList.add(index, new SellSetDishesBean("", mList.get(index).getDishCategory()));

                        }
                    }

                    //不可用日
                    String unavailableDaysText = "";
                    // Each of the seven labels is tested with contains, so the output follows the
                    // order of the checks below and ignores repeats and separators in the source.
                    // For example, "周日,周一" yields "周一 周日 ".
                    String uselessDays = detail.getObj().getUselessDays();
                    if (!TextUtils.isEmpty(uselessDays)) {
                        if (uselessDays.contains("周一")) {
                            unavailableDaysText = unavailableDaysText + "周一 ";
                        }
                        if (uselessDays.contains("周二")) {
                            unavailableDaysText = unavailableDaysText + "周二 ";
                        }
                        if (uselessDays.contains("周三")) {
                            unavailableDaysText = unavailableDaysText + "周三 ";
                        }
                        if (uselessDays.contains("周四")) {
                            unavailableDaysText = unavailableDaysText + "周四 ";
                        }
                        if (uselessDays.contains("周五")) {
                            unavailableDaysText = unavailableDaysText + "周五 ";
                        }
                        if (uselessDays.contains("周六")) {
                            unavailableDaysText = unavailableDaysText + "周六 ";
                        }
                        if (uselessDays.contains("周日")) {
                            unavailableDaysText = unavailableDaysText + "周日 ";
                        }
                    }

                    // The suffix is added every time; if no label matched, the text equals the
                    // suffix alone and is cleared, so the validity line gets no day clause. For
                    // example, "周六" gives "周六 不可用".
                    unavailableDaysText = unavailableDaysText + "不可用";
                    if (unavailableDaysText.equals("不可用")) {
                        unavailableDaysText = "";
                    }


                    // Needed because the list was changed in place after the adapter was attached.
                    mAdapter.notifyDataSetChanged();
                    tvAvailableTime.setText("使用时间：\n· " + detail.getObj().getSellSetUseTime());
                    // Both dates are formatted by PublicUtil.setTime with a yyyy-MM-dd pattern. A
                    // holidayUseable of 1 picks the first holiday label and any other value picks
                    // the second, followed by the day text built above.
                    tvTermOfValidity.setText("有效期：\n· " + PublicUtil.setTime(detail.getObj().getSellSetStartTime(), "yyyy-MM-dd") + "至" + PublicUtil.setTime(detail.getObj().getSellSetEndTime(), "yyyy-MM-dd") + "( " + (detail.getObj().getHolidayUseable() == 1 ? "节假日可用 " : "节假日不可用 ") + unavailableDaysText + " )");
                    // The remark view is cleared rather than left as laid out when the remark is
                    // null or empty.
                    if(!TextUtils.isEmpty(detail.getObj().getRemark())) {
                        tvRemark.setText("补充使用规则: \n· " + detail.getObj().getRemark());
                    } else {
                        tvRemark.setText("");
                    }
                } else {
                    // A response other than 100 leaves every view as laid out and only shows the
                    // server message.
                    ToastUtils.showToast(detail.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onComplete() {

            }
        });

        returnIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the screen without setting a result.
                finish();
            }
        });
    }


}

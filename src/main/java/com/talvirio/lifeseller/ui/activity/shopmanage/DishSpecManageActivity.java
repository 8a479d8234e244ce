/*
 * Shows a dish's image and name and lets the merchant choose whether the dish joins a spec
 * discount, enter the discount value, and choose whether it shares preferential offers, then saves
 * these choices to the server. gotoPage packs the starting values into the Intent. initView reads
 * them and draws the matching initial state, and only afterwards installs the radio-group
 * listeners that keep joinMulSpecDiscount and sharePreferential in step with later taps. The
 * second option group depends on the first: it is cleared and greyed out while the dish does not
 * join, and restored from sharePreferential when it does. Saving checks the discount text, posts a
 * JSON payload, and on a success code broadcasts a refresh event and closes the page.
 */
package com.talvirio.lifeseller.ui.activity.shopmanage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.activity.BaseActivity;
import com.talvirio.lifeseller.bean.Info;
import com.talvirio.lifeseller.event.GoodsManagerRefreshEvent;
import com.talvirio.lifeseller.net.BaseAuctionCostApi;
import com.talvirio.lifeseller.net.BaseCostApi;
import com.talvirio.lifeseller.util.BigDecimalUtils;
import com.talvirio.lifeseller.util.EmptyUtils;
import com.talvirio.lifeseller.util.GlideUtil;
import com.talvirio.lifeseller.util.ToastHelper;
import com.talvirio.lifeseller.widget.InputFilterDishSpec;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @ClassName：DishSpecManageActivity
 * @PackageName：com.talvirio.lifeseller.ui.activity.shopmanage
 * @Description：菜品营销页面
 */
public class DishSpecManageActivity extends BaseActivity {
    /**
     * Title and right-hand views are bound by numeric id; initSomeView turns them into the page
     * title and a save button.
     */
    @BindView(2131298426)
    TextView titleTv;
    @BindView(2131297975)
    TextView rightTv;

    @BindView(R.id.iv_dish_image)
    RoundedImageView ivDishImage;
    @BindView(R.id.tv_dish_title)
    TextView tvDishTitle;
    @BindView(R.id.cb_check_1)
    RadioButton cbCheck1;
    @BindView(R.id.tv_check_1)
    TextView tvCheck1;
    @BindView(R.id.cb_check_2)
    RadioButton cbCheck2;
    @BindView(R.id.tv_check_2)
    TextView tvCheck2;
    @BindView(R.id.et_discount_center)
    EditText etDiscountCenter;
    @BindView(R.id.cb_check_3)
    RadioButton cbCheck3;
    @BindView(R.id.tv_check_3)
    TextView tvCheck3;
    @BindView(R.id.tv_check_bottom_3)
    TextView tvCheckBottom3;
    @BindView(R.id.cb_check_4)
    RadioButton cbCheck4;
    @BindView(R.id.tv_check_4)
    TextView tvCheck4;
    @BindView(R.id.tv_check_bottom_4)
    TextView tvCheckBottom4;
    @BindView(R.id.radio_group1)
    RadioGroup radioGroup1;
    @BindView(R.id.radio_group2)
    RadioGroup radioGroup2;

    /**
     * Dish id sent with the save request; it stays -1 when the launching Intent carries no "id"
     * extra.
     */
    private int dishesId = -1;
    /**
     * Held as the string "1" or "0". The initial layout and the save check both compare it against
     * "1", and the value goes into the payload unchanged.
     */
    private String joinMulSpecDiscount = "0";//是否参加规格折扣活动 1 参加 0 不参加
    /**
     * Changed only by the second group's listener; disableRadioGroup leaves it alone, so
     * enableRadioGroup can restore the last choice when the first group is switched off and back
     * on.
     */
    private int sharePreferential = 1;//1 参加 0 不参加
    /**
     * Incoming discount after BigDecimalUtils.mul with 10, used only to prefill the input box; the
     * save request reads the box's text, not this field.
     */
    double mulSpecDiscount;

    /**
     * The extra keys here must match the ones initIntent reads; shareArrangement is stored under
     * the key "sharePreferential".
     */
    public static void gotoPage(Context context, int dishesId, String dishImgUrl, String
            dishName,
                                String joinMulSpecDiscount, double mulSpecDiscount,
                                int shareArrangement) {
        Intent intent = new Intent(context, DishSpecManageActivity.class);
        intent.putExtra("id", dishesId);
        intent.putExtra("dishImgUrl", dishImgUrl);
        intent.putExtra("dishName", dishName);
        intent.putExtra("joinMulSpecDiscount", joinMulSpecDiscount);
        intent.putExtra("mulSpecDiscount", mulSpecDiscount);
        intent.putExtra("sharePreferential", shareArrangement);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Order matters: initIntent checks radio buttons before initListener attaches the
        // listeners, so those first checks run no listener code, and initIntent applies the same
        // label styling itself.
        initIntent();
        initSomeView();
        initListener();
    }

    private void initIntent() {
        Intent intent = getIntent();
        dishesId = intent.getIntExtra("id", -1);
        String dishImgUrl = intent.getStringExtra("dishImgUrl");
        String dishName = intent.getStringExtra("dishName");
        joinMulSpecDiscount = intent.getStringExtra("joinMulSpecDiscount");
        mulSpecDiscount = BigDecimalUtils.mul(intent.getDoubleExtra("mulSpecDiscount", 0),
                10);
        sharePreferential = intent.getIntExtra("sharePreferential", 1);
        GlideUtil.into(this, dishImgUrl, ivDishImage, R.mipmap.icon_default_dish);
        tvDishTitle.setText(dishName);
        // When the dish joins, the share group is set from sharePreferential; otherwise that group
        // is cleared and greyed out.
        if (joinMulSpecDiscount.equals("1")) {
            radioGroup1.check(R.id.cb_check_2);
            tvCheck2.setSelected(true);
            tvCheck1.setSelected(false);
            // A zero or negative discount leaves the box empty, so a save without typing a value
            // is stopped by the empty-discount toast.
            if (mulSpecDiscount > 0) {
                etDiscountCenter.setText(BigDecimalUtils.showNoZeroOneFloorStr(mulSpecDiscount));
                // Puts the cursor after the prefilled text so the merchant can edit from the end.
                etDiscountCenter.setSelection(etDiscountCenter.getText().toString().length());
            } else {
                etDiscountCenter.setText("");
            }

            // A value of 1 highlights the top and bottom labels of option 3 in the accent colour;
            // any other value highlights option 4 instead.
            if (sharePreferential == 1) {
                radioGroup2.check(R.id.cb_check_3);
                tvCheck3.setSelected(true);
                tvCheckBottom3.setSelected(true);
                tvCheck4.setSelected(false);
                tvCheckBottom4.setSelected(false);
                tvCheck3.setTextColor(mContext.getResources().getColor(R.color.wc1789fa));
                tvCheck4.setTextColor(mContext.getResources().getColor(R.color.color_222222));
                tvCheckBottom3.setTextColor(mContext.getResources().getColor(R.color.wc1789fa));
                tvCheckBottom4.setTextColor(mContext.getResources().getColor(R.color.color_222222));
            } else {
                radioGroup2.check(R.id.cb_check_4);
                tvCheck3.setSelected(false);
                tvCheckBottom3.setSelected(false);
                tvCheck4.setSelected(true);
                tvCheckBottom4.setSelected(true);
                tvCheck3.setTextColor(mContext.getResources().getColor(R.color.color_222222));
                tvCheck4.setTextColor(mContext.getResources().getColor(R.color.wc1789fa));
                tvCheckBottom3.setTextColor(mContext.getResources().getColor(R.color.color_222222));
                tvCheckBottom4.setTextColor(mContext.getResources().getColor(R.color.wc1789fa));
            }
        } else {
            radioGroup1.check(R.id.cb_check_1);
            tvCheck1.setSelected(true);
            tvCheck2.setSelected(false);
            // No listener exists yet, so clearing the group here fires nothing and
            // sharePreferential keeps its Intent value.
            disableRadioGroup(radioGroup2);
        }

    }

    private void initSomeView() {
        titleTv.setText("菜品营销");
        rightTv.setText("保存");
        // Every edit of the discount box passes through InputFilterDishSpec.
        etDiscountCenter.setFilters(new InputFilter[]{new InputFilterDishSpec()});
    }

    private void initListener() {
        // Option 1 means not joining: the flag becomes "0", the discount box is emptied and
        // locked, and the share group is disabled. Option 2 reverses this and re-selects the share
        // option remembered in sharePreferential.
        radioGroup1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.cb_check_1:
                        tvCheck1.setSelected(true);
                        tvCheck2.setSelected(false);
                        joinMulSpecDiscount = "0";
                        etDiscountCenter.setEnabled(false);
                        // Emptying the box means a later save leaves mulSpecDiscount out of the
                        // payload.
                        etDiscountCenter.setText("");
                        disableRadioGroup(radioGroup2);
                        break;
                    case R.id.cb_check_2:
                        tvCheck1.setSelected(false);
                        tvCheck2.setSelected(true);
                        joinMulSpecDiscount = "1";
                        etDiscountCenter.setEnabled(true);
                        enableRadioGroup(radioGroup2);
                        break;
                    default:
                        break;
                }
            }
        });

        // This listener also gets -1 when disableRadioGroup clears the group; that falls to
        // default, so sharePreferential is not overwritten.
        radioGroup2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.cb_check_3:
                        tvCheck3.setSelected(true);
                        tvCheckBottom3.setSelected(true);
                        tvCheck4.setSelected(false);
                        tvCheckBottom4.setSelected(false);
                        sharePreferential = 1;
                        tvCheck3.setTextColor(mContext.getResources().getColor(R.color.wc1789fa));
                        tvCheck4.setTextColor(mContext.getResources().getColor(R.color.color_222222));
                        tvCheckBottom3.setTextColor(mContext.getResources().getColor(R.color.wc1789fa));
                        tvCheckBottom4.setTextColor(mContext.getResources().getColor(R.color.color_222222));
                        break;
                    case R.id.cb_check_4:
                        tvCheck3.setSelected(false);
                        tvCheckBottom3.setSelected(false);
                        tvCheck4.setSelected(true);
                        tvCheckBottom4.setSelected(true);
                        sharePreferential = 0;
                        tvCheck3.setTextColor(mContext.getResources().getColor(R.color.color_222222));
                        tvCheck4.setTextColor(mContext.getResources().getColor(R.color.wc1789fa));
                        tvCheckBottom3.setTextColor(mContext.getResources().getColor(R.color.color_222222));
                        tvCheckBottom4.setTextColor(mContext.getResources().getColor(R.color.wc1789fa));
                        break;
                    default:
                        break;

                }
            }
        });
    }

    /**
     * 选项组变成不可用
     */
    public void disableRadioGroup(RadioGroup radioGroup) {
        // Unchecks both options before greying them out; with the listener installed this reports
        // -1, which the listener ignores.
        radioGroup.clearCheck();
        tvCheck3.setEnabled(false);
        tvCheckBottom3.setEnabled(false);
        tvCheck4.setEnabled(false);
        tvCheckBottom4.setEnabled(false);
        // All four labels turn grey whichever option was highlighted before.
        tvCheck3.setTextColor(mContext.getResources().getColor(R.color.color_cccccc));
        tvCheck4.setTextColor(mContext.getResources().getColor(R.color.color_cccccc));
        tvCheckBottom3.setTextColor(mContext.getResources().getColor(R.color.color_cccccc));
        tvCheckBottom4.setTextColor(mContext.getResources().getColor(R.color.color_cccccc));
        // Disabling the child buttons stops taps from checking an option while the dish is not
        // joining.
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            radioGroup.getChildAt(i).setEnabled(false);
        }
    }

    /**
     * 选项组变成可用
     */
    public void enableRadioGroup(RadioGroup radioGroup) {
        // Re-enables the given group's children, then checks an option in radioGroup2 according to
        // sharePreferential; that check also fires the listener, which reapplies the same styling
        // and stores the same value.
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            radioGroup.getChildAt(i).setEnabled(true);
        }
        if (sharePreferential == 1) {
            radioGroup2.check(R.id.cb_check_3);
            tvCheck3.setSelected(true);
            tvCheckBottom3.setSelected(true);
            tvCheck4.setSelected(false);
            tvCheckBottom4.setSelected(false);
            tvCheck3.setTextColor(mContext.getResources().getColor(R.color.wc1789fa));
            tvCheck4.setTextColor(mContext.getResources().getColor(R.color.color_222222));
            tvCheckBottom3.setTextColor(mContext.getResources().getColor(R.color.wc1789fa));
            tvCheckBottom4.setTextColor(mContext.getResources().getColor(R.color.color_222222));
        } else {
            radioGroup2.check(R.id.cb_check_4);
            tvCheck3.setSelected(false);
            tvCheckBottom3.setSelected(false);
            tvCheck4.setSelected(true);
            tvCheckBottom4.setSelected(true);
            tvCheck3.setTextColor(mContext.getResources().getColor(R.color.color_222222));
            tvCheck4.setTextColor(mContext.getResources().getColor(R.color.wc1789fa));
            tvCheckBottom3.setTextColor(mContext.getResources().getColor(R.color.color_222222));
            tvCheckBottom4.setTextColor(mContext.getResources().getColor(R.color.wc1789fa));
        }
    }

    @OnClick({2131297953, 2131297975})
    public void onViewClicked(View view) {
        // Back closes without saving. Save is blocked with a toast only when the dish joins and
        // the discount box is empty. When it does not join, the box was emptied, so the request
        // goes out with no discount.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.right_tv:
                if (joinMulSpecDiscount.equals("1") && EmptyUtils.isEmpty(etDiscountCenter.getText().toString())) {
                    ToastHelper.showToast("折扣值不能为空");
                } else {
                    updateSpecMarketing();
                }
                break;
        }
    }

    /**
     * Builds the payload from the current fields and the discount text as typed. A JSONException
     * is only printed, so the request is still sent with whatever keys were added.
     */
    private void updateSpecMarketing() {//修改子商品营销
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("dishesId", dishesId);
            jsonObject.put("sharePreferential", sharePreferential);
            // Empty text leaves the key out rather than sending an empty string.
            if (!EmptyUtils.isEmpty(etDiscountCenter.getText().toString())) {
                jsonObject.put("mulSpecDiscount", etDiscountCenter.getText().toString());
            }
            jsonObject.put("joinMulSpecDiscount", joinMulSpecDiscount);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseCostApi.getInstance().updateSpecMarketing(jsonObject, new BaseAuctionCostApi.BaseCostApiCallBack() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Serializable openShopBean) {
                Info info = (Info) openShopBean;
                // An Info code of 100 counts as success: a GoodsManagerRefreshEvent is posted on
                // the default EventBus so subscribers can reload, then the page closes. Any other
                // code shows the server message and keeps the page open for another try.
                if (info.getInfo() == 100) {
                    ToastHelper.showToast("保存成功");
                    EventBus.getDefault().post(new GoodsManagerRefreshEvent());

                    finish();
                } else {
                    ToastHelper.showToast(info.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed request shows the exception message and leaves the page open.
                ToastHelper.showToast(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Layout resource handed to BaseActivity; every id that DishSpecManageActivity_ViewBinding
     * looks up must exist in it, because those lookups are required.
     */
    @Override
    protected int getLayout() {
        return R.layout.activity_dish_spec_manage;
    }
}

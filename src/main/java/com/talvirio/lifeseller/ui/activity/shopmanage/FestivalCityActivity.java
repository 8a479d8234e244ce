/*
 * Lets the seller view and change how their shop takes part in a citywide festival promotion and
 * what discount it gives. initView sets the title, loads the stored proportion and join flag for
 * the cached "sellId", and makes the switch recolor its label when it changes. The loaded
 * proportion is shown multiplied by ten. On confirm, the typed value is checked, divided by ten
 * and sent with the switch state, and the screen closes when the server reports success. One hud
 * field holds the progress dialog of whichever request was started last.
 */
package com.talvirio.lifeseller.ui.activity.shopmanage;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.activity.BaseActivity;
import com.talvirio.lifeseller.bean.ActivityAllCityBean;
import com.talvirio.lifeseller.bean.Info;
import com.talvirio.lifeseller.net.BaseCostApi;
import com.talvirio.lifeseller.util.BigDecimalUtils;
import com.talvirio.lifeseller.util.ShareUtils;
import com.talvirio.lifeseller.widget.KProgressHUD;
import com.talvirio.lifeseller.widget.SwitchButton;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class FestivalCityActivity extends BaseActivity {


    @BindView(R.id.return_iv)
    ImageView returnIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.festival_confirm)
    Button festival_confirm;
    @BindView(R.id.festival_discount)
    EditText festival_discount;
    @BindView(R.id.switch_123)
    SwitchButton festivalSwitch;
    @BindView(R.id.switch_text)
    TextView switchText;

    /**
     * Replaced at the start of each request. That request's callbacks show it on subscribe and
     * dismiss it on error or completion.
     */
    private KProgressHUD hud;

    @Override
    protected int getLayout() {
        return R.layout.activity_festival_city;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The layout's title text is replaced here, before any data arrives.
        titleTv.setText("1.23全城狂欢节");

        getData();

        // Status 0 dims the label to wcafaeb6, and any other status uses wc444655. The initial
        // colour set in getData uses wce6ecf1 for status 0 instead.
        festivalSwitch.setOnSwitchListener(new SwitchButton.OnSwitchListener() {
            @Override
            public void onSwitchChange() {
                if (festivalSwitch.getCurrentStatus() == 0) {
                    switchText.setTextColor(getResources().getColor(R.color.wcafaeb6));
                } else {
                    switchText.setTextColor(getResources().getColor(R.color.wc444655));
                }
            }
        });


    }

    /**
     * Fetches the current festival settings for the cached seller id and fills the discount field
     * and switch from the response. The fields keep their layout defaults until the response
     * arrives, or for good if the request fails.
     */
    private void getData() {
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("加载中...")
                .setCancellable(true);

        JSONObject params = new JSONObject();
        try {
            params.put("id", ShareUtils.getInstance().getCache("sellId"));

            BaseCostApi.getInstance().getSellActiveProportion(params, new BaseCostApi.BaseCostApiCallBack() {
                @Override
                public void onSubscribe(Disposable d) {
                    hud.show();
                }

                @Override
                public void onNext(Serializable serializable) {
                    ActivityAllCityBean activityAllCity = (ActivityAllCityBean) serializable;
                    // 100 is the only code treated as success. Any other code only toasts the
                    // server message and leaves the inputs untouched.
                    if (activityAllCity.getInfo() == 100) {
                        if (activityAllCity.getObj().getActiveProportion() != null) {
                            // The stored proportion is shown multiplied by ten: "0.85" becomes 8.5
                            // before BigDecimalUtils formats it. A null proportion leaves the
                            // field as it was.
                            String str = BigDecimalUtils.showNoZeroTwoFloorStr(BigDecimalUtils.mul(Double.parseDouble(activityAllCity.getObj().getActiveProportion()), 10));
                            festival_discount.setText(str);
                            // Puts the cursor after the loaded text so the user edits from the
                            // end.
                            festival_discount.setSelection(str.length());
                        }

                        // joinActive 0 maps to switch status 0. Every other value maps to status
                        // 1.
                        if (activityAllCity.getObj().getJoinActive() == 0) {
                            festivalSwitch.setDefaultStatus(0);
                            switchText.setTextColor(getResources().getColor(R.color.wce6ecf1));
                        } else {
                            festivalSwitch.setDefaultStatus(1);
                            switchText.setTextColor(getResources().getColor(R.color.wc444655));
                        }

                    } else {
                        toast(activityAllCity.getMsg());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // Only hides the dialog. A failed load shows no message to the user.
                    hud.dismiss();
                }

                @Override
                public void onComplete() {
                    hud.dismiss();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * right_tv is bound to this handler but has no case below, so clicking it does nothing.
     */
    @OnClick({R.id.return_iv, R.id.right_tv, R.id.festival_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_iv:
                finish();
                break;
            case R.id.festival_confirm:
                // Validation runs in order: empty text, then text that does not parse as a double,
                // then more than two decimal places. Each failure toasts and returns before any
                // request is made.
                String str = festival_discount.getText().toString();
                if (str.isEmpty()) {
                    toast("请输入折扣");
                    return;
                }

                double discount;
                try {
                    discount = Double.parseDouble(str);
                } catch (NumberFormatException e) {
                    toast("请输入折扣");
                    return;
                }

                // Counts the digits after the first dot. "8.555" has its dot at index 1, so 5 - 1
                // - 1 = 3 > 2 and it is rejected. "8.55" gives 2 and passes.
                if (str.contains(".") && str.length() - str.indexOf(".") - 1 > 2) {
                    toast("折扣显示两位小数");
                    return;
                }
                // The switch's current status, 0 or 1, is sent unchanged as joinActive.
                int isAccess = festivalSwitch.getCurrentStatus();

                hud = KProgressHUD.create(this)
                        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                        .setLabel("加载中...")
                        .setCancellable(true);

                JSONObject params = new JSONObject();
                try {
                    params.put("id", ShareUtils.getInstance().getCache("sellId"));
                    // Reverses the ×10 used on load: 8.5 is sent as 0.85. The double is not
                    // rounded, so 8.33 goes out as 0.833.
                    params.put("activeProportion", discount / 10.0);
                    params.put("joinActive", isAccess);
                    BaseCostApi.getInstance().updateSellActiveProportion(params, new BaseCostApi.BaseCostApiCallBack() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            hud.show();
                        }

                        @Override
                        public void onNext(Serializable serializable) {
                            Info info = (Info) serializable;
                            // Success closes the screen. Any other code keeps it open with the
                            // server message, so the user can retry.
                            if (info.getInfo() == 100) {
                                toast("设置成功");
                                FestivalCityActivity.this.finish();
                            } else {
                                toast(info.getMsg());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            hud.dismiss();
                        }

                        @Override
                        public void onComplete() {
                            hud.dismiss();
                        }
                    });

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}

/*
 * Lets the seller edit a package fee in one text field and submit it. The starting value comes
 * from the "packageCost" intent extra. The minus and plus buttons change the value by 0.1 per tap
 * and by 0.3 per long press, and an input filter keeps typed text to at most one decimal place.
 * Submitting checks that the text is non-empty and at most five characters, then sends it with the
 * cached "sellId" through BaseCostApi while a progress HUD shows. On result code 100 a success
 * dialog shows for two seconds before the screen closes.
 */
package com.talvirio.lifeseller.ui.activity.packagecost;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wxy.frame.utils.LogUtils;
import com.wxy.frame.utils.ToastUtils;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.activity.BaseActivity;
import com.talvirio.lifeseller.bean.Info;
import com.talvirio.lifeseller.net.BaseCostApi;
import com.talvirio.lifeseller.util.DoubleUtil;
import com.talvirio.lifeseller.util.EmptyUtils;
import com.talvirio.lifeseller.util.ShareUtils;
import com.talvirio.lifeseller.widget.KProgressHUD;
import com.talvirio.lifeseller.widget.alertdialog.AlertDialogImageView;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设置餐盒费
 */

public class SetPackageActivity extends BaseActivity {
    @BindView(R.id.return_iv)
    ImageView returnIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_iv)
    ImageView rightIv;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.right_tv_count)
    TextView rightTvCount;
    @BindView(R.id.view_title_line)
    View viewTitleLine;
    @BindView(R.id.acbar_bg)
    RelativeLayout acbarBg;
    @BindView(R.id.action_bar_layout)
    RelativeLayout actionBarLayout;

    @BindView(R.id.iv_sub)
    ImageView ivSub;
    @BindView(R.id.et_number)
    EditText etNumber;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.commit_tv)
    Button commitTv;
    /**
     * Created anew on each submit; the request callbacks and the JSON error path dismiss whichever
     * instance was created last.
     */
    private KProgressHUD hud;


    @Override
    protected int getLayout() {
        return R.layout.activity_set_packagecost;
    }

    /**
     * Runs on every edit: returning null keeps the proposed source text, and returning a string
     * replaces it. Example: in an empty field, typing "." becomes "0."; with "2.5" present, typing
     * "3" is replaced by "" so the edit is dropped.
     */
    private InputFilter lengthFilter = new InputFilter() {

        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            LogUtils.i("source=" + source + ",start=" + start + ",end=" + end + ",dest=" + dest.toString() + ",dstart=" + dstart + ",dend=" + dend);
            if (dest.length() == 0 && source.equals(".")) {
                return "0.";
            }
            String dValue = dest.toString();
            // String.split drops trailing empty parts, so "2." yields one element and still
            // accepts a digit after the dot.
            String[] splitArray = dValue.split("\\.");
            if (splitArray.length > 1) {
                String dotValue = splitArray[1];
                // one decimal place already present: reject further input
                if (dotValue.length() == 1) {
                    return "";
                }
            }
            return null;
        }
    };

    @Override
    protected void initView(Bundle savedInstanceState) {
        titleTv.setText("设置餐盒费");
        rightTv.setText("规则");
        rightTv.setOnClickListener(v -> startActivity(new Intent(this, SpecicalPackageRuleActivity.class)));
        // Replaces any filters from the layout with just this decimal filter.
        etNumber.setFilters(new InputFilter[]{lengthFilter});
        Intent intent = getIntent();

        // An empty extra leaves the field blank; otherwise the cursor is placed at the end of the
        // prefilled text.
        String packageCost = intent.getStringExtra("packageCost");
        if (!packageCost.isEmpty()) {
            etNumber.setText(packageCost);
            etNumber.setSelection(packageCost.length());
        }
        // A long press on minus lowers the value by 0.3, clamped at zero, so 0.2 becomes 0.0. A
        // blank field is read as 0 and left unchanged, since the step only runs above zero.
        // Returning false leaves the long press unconsumed.
        ivSub.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                String s = etNumber.getText().toString().trim();
                if (s.isEmpty()) {
                    s = "0";
                }
                double mSub = Double.parseDouble(s);
                if (mSub > 0.0) {
                    mSub = Math.max(0.0, DoubleUtil.sub(mSub, 0.3));
                    // Concatenating with "" writes the Double.toString form, such as "0.0" or
                    // "1.2".
                    etNumber.setText(mSub + "");
                    etNumber.clearFocus();
                }
                return false;
            }
        });
        // A long press on plus adds 0.3 with no upper bound; a blank field counts as 0, so the
        // first long press gives 0.3.
        ivAdd.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                String s = etNumber.getText().toString().trim();
                if (s.isEmpty()) {
                    s = "0";
                }
                double mAdd = Double.parseDouble(s);
                mAdd = DoubleUtil.add(mAdd, 0.3);
                etNumber.setText(mAdd + "");
                etNumber.clearFocus();
                return false;
            }
        });
    }

    /**
     * One handler serves the four views that the binding class wires up, and the switch chooses by
     * view id.
     */
    @OnClick({R.id.return_iv, R.id.iv_sub, R.id.iv_add, R.id.commit_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_iv:
                finish();
                break;
            case R.id.iv_sub:
                String mSub = etNumber.getText().toString().trim();
                if (mSub.isEmpty()) {
                    mSub = "0";
                }
                double mPriceSub = Double.parseDouble(mSub);
                // Only values above zero are lowered, by 0.1 per tap; unlike the long press, this
                // path has no Math.max clamp.
                if (mPriceSub > 0) {
                    mPriceSub = DoubleUtil.sub(mPriceSub, 0.1);
                    etNumber.setText(mPriceSub + "");
                    etNumber.clearFocus();
                }
                break;
            case R.id.iv_add:
                String mAdd = etNumber.getText().toString().trim();
                if (mAdd.isEmpty()) {
                    mAdd = "0";
                }
                double mMealAdd = Double.parseDouble(mAdd);
                // A tap adds 0.1 with no upper bound here; the five-character limit is only
                // checked on submit.
                mMealAdd = DoubleUtil.add(mMealAdd, 0.1);
                etNumber.setText(mMealAdd + "");
                etNumber.clearFocus();
                break;
            case R.id.commit_tv:
                String s = etNumber.getText().toString().trim();
                s = EmptyUtils.checkStringNull(s);
                if (s.isEmpty()) {
                    toast("您输入的字符不得为空");
                    return;
                }
                // The limit counts characters with the dot included: "99.9" passes and "100.55"
                // (six characters) is rejected.
                if (s.length() > 5) {
                    toast("您输入的字符不得大于5位");
                    return;
                }
                JSONObject mRequestContentJson = new JSONObject();
                try {
                    // The HUD is shown before the JSON is built so the catch block can dismiss it.
                    // The Disposable from onSubscribe is not kept, so nothing here cancels the
                    // request.
                    hud = KProgressHUD.create(this)
                            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                            .setLabel(" 加载中... ")
                            .setCancellable(true);
                    hud.show();
                    // The seller id is read from the ShareUtils cache under "sellId", and the fee
                    // is sent as the trimmed text, not as a parsed number.
                    mRequestContentJson.put("id", ShareUtils.getInstance().getCache("sellId"));
                    mRequestContentJson.put("packageCost", s);
                    BaseCostApi.getInstance().modifyPackageCost(mRequestContentJson, new BaseCostApi.BaseCostApiCallBack() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Serializable bean) {
                            Info info = (Info) bean;
                            hud.dismiss();
                            // Result code 100 counts as success; any other code shows the server
                            // message as a toast.
                            if (info.getInfo() == 100) {
                                final AlertDialogImageView builder = new AlertDialogImageView(SetPackageActivity.this).builder();
                                builder.setMsgTextColor(Color.WHITE);
                                builder.setMsgText("设置成功");
                                builder.setBackGroundLayout(0.6d);
                                builder.setBackGroundRes(getResources().getDrawable(R.drawable.shape_btn_bg_r4_solid_000));
                                builder.show();
                                // After 2000 ms the dialog is closed and the activity finishes.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        builder.dismiss();
                                        finish();
                                    }
                                }, 2000);
                            } else {
                                ToastUtils.showToast(info.getMsg());
                            }

                        }

                        // An error only hides the HUD; no message is shown.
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
                    hud.dismiss();
                }

                break;

        }
    }
}

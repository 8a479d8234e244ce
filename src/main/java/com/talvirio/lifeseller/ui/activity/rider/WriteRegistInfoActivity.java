/*
 * One input screen reused for three registration fields, chosen by the "request" extra: 1 real
 * name, 2 phone number, 3 ID card number. goToPage starts it for a result using that value as the
 * request code. initView sets the title, hint and input limits for the field. Saving validates the
 * text for that field and returns it trimmed under the "result" extra, with the request value as
 * the result code.
 */
package com.talvirio.lifeseller.ui.activity.rider;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wxy.frame.utils.ToastUtils;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.activity.BaseActivity;
import com.talvirio.lifeseller.util.PictureUtil;
import com.talvirio.lifeseller.util.PublicUtil;

public class WriteRegistInfoActivity extends BaseActivity {
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.et_regist_info)
    EditText etRegistInfo;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_tv)
    TextView rightTv;

    /**
     * request must be 1, 2 or 3 to get a configured field.
     */
    public static void goToPage(Activity context, int request) {
        Intent intent = new Intent(context, WriteRegistInfoActivity.class);
        intent.putExtra("request", request);
        //以request作为请求码，返回时可区分填写的是哪一项
        context.startActivityForResult(intent, request);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Any other value, including the missing-extra default 0, matches no case, leaving the
        // title, hint and limits as laid out.
        switch (getIntent().getIntExtra("request", 0)) {
            case 1:
                titleTv.setText("真实姓名");
                tvTips.setText("请输入你的真实姓名");
                // Names are capped at 10 characters.
                etRegistInfo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                break;
            case 2:
                titleTv.setText("手机号");
                tvTips.setText("请输入手机号");
                // Phone entry uses the number keyboard and 11 characters.
                etRegistInfo.setInputType(InputType.TYPE_CLASS_NUMBER);
                etRegistInfo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                break;
            case 3:
                titleTv.setText("身份证号");
                tvTips.setText("请输入身份证号");
                // ID entry accepts only digits and x/X, at most 18 characters.
                etRegistInfo.setKeyListener(DigitsKeyListener.getInstance(
                        "1234567890xX"));
                etRegistInfo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
                break;
        }
        // The title bar's right text becomes the white "save" action.
        rightTv.setText("保存");
        rightTv.setVisibility(View.VISIBLE);
        rightTv.setTextColor(getResources().getColor(R.color.white));

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_write_regist_info;
    }

    @OnClick({R.id.return_iv, R.id.right_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_iv:
                finish();
                break;
            case R.id.right_tv:
                // Each case returns early with a toast on invalid input, so the result is set only
                // when validation passes.
                switch (getIntent().getIntExtra("request", 0)) {
                    case 1:
                        if (TextUtils.isEmpty(etRegistInfo.getText().toString().trim())) {
                            ToastUtils.showToast("姓名不能为空");
                            return;
                        }
                        // Name checks run in order: non-empty, no emoji, then
                        // PictureUtil.isChinese.
                        if (PublicUtil.isEmoji(etRegistInfo.getText().toString().trim())) {
                            ToastUtils.showToast("不能输入emoji表情");
                            return;
                        }
                        if (!PictureUtil.isChinese(etRegistInfo.getText().toString().trim())) {
                            ToastUtils.showToast("请输入真实姓名");
                            return;
                        }

                        break;
                    case 2:
                        if (!PublicUtil.checkPhone(etRegistInfo.getText().toString().trim())) {
                            ToastUtils.showToast("请输入正确的手机号码");
                            return;
                        }
                        break;
                    case 3:
                        if (!PublicUtil.checkIDCard(etRegistInfo.getText().toString().trim())) {
                            ToastUtils.showToast("请输入正确的身份证号码");
                            return;
                        }
                        break;
                    // An unrecognised request skips validation and returns the text as is.
                    default:
                        break;
                }
                Intent intent = new Intent();
                intent.putExtra("result", etRegistInfo.getText().toString().trim());
                // The result code is the request value, not RESULT_OK; for request 0 it equals
                // RESULT_CANCELED.
                setResult(getIntent().getIntExtra("request", 0), intent);
                finish();
                break;
        }
    }
}

/*
 * Lets the user edit a remark and hands it back to the screen that opened it. An incoming
 * "remarkContent" extra prefills the field. A text watcher keeps an "n/50" counter under the
 * field, with the digits of n colored. The right-hand title button returns the trimmed text under
 * the same extra key, while the return icon closes the screen without setting a result.
 */
package com.talvirio.lifeseller.ui.activity.vegetable;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.wxy.frame.utils.ToastUtils;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.activity.BaseActivity;

public class VegetableRemarkActivity extends BaseActivity {

    /**
     * Filled by VegetableRemarkActivity_ViewBinding, which looks up each id and fails if the view
     * is missing or of another type.
     */
    @BindView(R.id.et_remark_information)
    EditText etRemarkInformation;
    @BindView(R.id.tv_word_count)
    TextView tvWordCount;
    @BindView(R.id.return_iv)
    ImageView returnIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_tv)
    TextView rightTv;

    @Override
    protected int getLayout() {
        return R.layout.activity_vegetable_remark;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            // The result in the right button's listener uses this same key, so the caller reads
            // the edited remark back under the name it sent.
            String remarkContent = getIntent().getStringExtra("remarkContent");
            if (!TextUtils.isEmpty(remarkContent)) {
                etRemarkInformation.setText(remarkContent);
                // The text is set before initListener adds the watcher, so the counter is drawn
                // here by hand; a 12-char remark gives "12/50", and lengthNum(12)=2 colors just
                // "12".
                SpannableString sp = new SpannableString(remarkContent.length() + "/50");
                sp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.wcff3838)), 0, lengthNum(remarkContent.length())
                        , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvWordCount.setText(sp);
                // Puts the cursor after the prefilled text so typing continues at its end.
                etRemarkInformation.setSelection(remarkContent.length());
            }
        }
        titleTv.setText("备注");
        rightTv.setText("完成");
        initListener();
    }

    private void initListener() {
        //文本输入字数监听
        etRemarkInformation.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs on every edit, including deletions down to empty: length 0 gives "0/50",
                // lengthNum(0)=0 makes an empty span, and nothing is colored.
                SpannableString sp = new SpannableString(editable.length() + "/50");
                sp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(VegetableRemarkActivity.this, R.color.wcff3838)), 0, lengthNum(editable.length())
                        , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvWordCount.setText(sp);
            }
        });

        returnIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace-only input counts as empty, so a toast is shown and the screen stays
                // open.
                if (TextUtils.isEmpty(etRemarkInformation.getText().toString().trim())) {
                    ToastUtils.showToast("备注信息不能为空");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("remarkContent", etRemarkInformation.getText().toString().trim());
                // Returns result code 1 with the trimmed text, while the prefill path in initView
                // shows the extra untrimmed.
                setResult(1, intent);// 设置回传结果
                finish();
            }
        });
    }

    /**
     * 获取数字长度
     */
    public int lengthNum(int length) {
        // Counts decimal digits by dividing by 10 until the value drops below 1: 305 → 30 → 3 → 0
        // gives 3. Zero and negative input give 0.
        int count = 0;//此时数字位数为0
        while (length >= 1) {
            length /= 10;
            count++;
        }
        return count;
    }
}

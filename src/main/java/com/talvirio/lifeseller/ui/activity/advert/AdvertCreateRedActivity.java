/*
 * Shows a form for configuring one red packet, checks the entered values and returns them to the
 * calling activity as a RedPackage. initView runs four steps in order: keyboard handling, the
 * empty initMyView, filling the form and option lists from an optional "redPackage" intent extra,
 * and then attaching listeners. The two validity-period pickers open MarketRedSelectDialog over
 * fixed option lists and write the chosen tag into timeUse or timeGet. The submit handler reads
 * those two fields together with the three text inputs, builds the result and closes the screen.
 * Text watchers on the amount fields reformat input as the user types.
 */
package com.talvirio.lifeseller.ui.activity.advert;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.activity.BaseActivity;
import com.talvirio.lifeseller.bean.MarketRedSelectBean;
import com.talvirio.lifeseller.bean.advert.RedPackage;
import com.talvirio.lifeseller.util.SoftKeyBoardUtil;
import com.talvirio.lifeseller.util.ToastHelper;
import com.talvirio.lifeseller.widget.dialog.MarketRedSelectDialog;

import java.util.ArrayList;

public class AdvertCreateRedActivity extends BaseActivity {
    //创建红包
    public static final int CREATEMARKETTOOL = 3838;
    @BindView(R.id.ivReturn)
    ImageView returnIv;
    @BindView(R.id.tvTitle)
    TextView titleTv;
    @BindView(R.id.rl_market_tool_bottom)
    RelativeLayout rl_market_tool_bottom;
    @BindView(R.id.et_market_red_money)
    EditText et_market_red_money;
    //红包起用金额
    @BindView(R.id.et_market_red_money_min)
    EditText et_market_red_money_min;
    @BindView(R.id.et_market_red_money_num)
    EditText et_market_red_money_num;
    //使用有效期
    @BindView(R.id.ll_market_red_select_time_use)
    LinearLayout ll_market_red_select_time_use;
    //领取有效期
    @BindView(R.id.ll_market_red_select_time_get)
    LinearLayout ll_market_red_select_time_get;
    @BindView(R.id.tv_market_red_select_time_get)
    TextView tv_market_red_select_time_get;
    @BindView(R.id.tv_market_red_select_time_use)
    TextView tv_market_red_select_time_use;
    @BindView(R.id.tv_market_tool_submit)
    TextView tv_market_tool_submit;

    /**
     * Holds the packet passed in for editing, or null on a new one; submit builds a separate local
     * RedPackage and never reads this field.
     */
    private RedPackage redPackage;
    /**
     * Options for the use-period picker, filled by setData; a dialog position indexes this list
     * directly, so its order decides which tag a tap selects.
     */
    private ArrayList<MarketRedSelectBean> timeUseList = new ArrayList<>();
    private ArrayList<MarketRedSelectBean> timeGetList = new ArrayList<>();
    //使用有效期
    private int timeUse = 30;
    //领取有效期
    private int timeGet = 3;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // setData runs before initListence, so the setText calls that prefill an edited packet
        // happen before any TextWatcher is attached and are not reformatted or range-checked.
        initKeyBoard();
        initMyView();
        setData();
        initListence();
    }
    /**
     * Copies an existing packet into the inputs and rebuilds both option lists; each list is
     * cleared first so a repeated call does not add duplicates.
     */
    private void setData(){
        redPackage = (RedPackage) getIntent().getSerializableExtra("redPackage");
        if(redPackage != null){
            et_market_red_money.setText("" + redPackage.getPrice());
            et_market_red_money_min.setText("" + redPackage.getUserLimitPrice());
            et_market_red_money_num.setText("" + redPackage.getTotalNumber());
            //使用有效期
            timeUse = redPackage.getAvailabilityDays();
            tv_market_red_select_time_use.setText("自领取日起" + timeUse + "天内");
            //领取有效期
            timeGet = redPackage.getSendEffectiveDays();
            tv_market_red_select_time_get.setText("自发放日起" + timeGet + "天内");
        }

        // Each option's tag is the day count used as timeUse and its title is the text shown in
        // the dialog and label: 5, 15, 20 or 30 days from receipt.
        timeUseList.clear();
        MarketRedSelectBean marketRedSelectBean_time_use_5 =  new MarketRedSelectBean();
        marketRedSelectBean_time_use_5.setTag(5);
        marketRedSelectBean_time_use_5.setTitle("自领取日起5天内");
        timeUseList.add(marketRedSelectBean_time_use_5);
        MarketRedSelectBean marketRedSelectBean_time_use_15 =  new MarketRedSelectBean();
        marketRedSelectBean_time_use_15.setTag(15);
        marketRedSelectBean_time_use_15.setTitle("自领取日起15天内");
        timeUseList.add(marketRedSelectBean_time_use_15);
        MarketRedSelectBean marketRedSelectBean_time_use_20 =  new MarketRedSelectBean();
        marketRedSelectBean_time_use_20.setTag(20);
        marketRedSelectBean_time_use_20.setTitle("自领取日起20天内");
        timeUseList.add(marketRedSelectBean_time_use_20);
        MarketRedSelectBean marketRedSelectBean_time_use_30 =  new MarketRedSelectBean();
        marketRedSelectBean_time_use_30.setTag(30);
        marketRedSelectBean_time_use_30.setTitle("自领取日起30天内");
        timeUseList.add(marketRedSelectBean_time_use_30);

        // Claim-period options of 3, 5, 7 or 10 days from issue, built the same way as the
        // use-period list.
        timeGetList.clear();
        MarketRedSelectBean marketRedSelectBean_time_get_3 =  new MarketRedSelectBean();
        marketRedSelectBean_time_get_3.setTag(3);
        marketRedSelectBean_time_get_3.setTitle("自发放日起3天内");
        timeGetList.add(marketRedSelectBean_time_get_3);
        MarketRedSelectBean marketRedSelectBean_time_get_5 =  new MarketRedSelectBean();
        marketRedSelectBean_time_get_5.setTag(5);
        marketRedSelectBean_time_get_5.setTitle("自发放日起5天内");
        timeGetList.add(marketRedSelectBean_time_get_5);
        MarketRedSelectBean marketRedSelectBean_time_get_7 =  new MarketRedSelectBean();
        marketRedSelectBean_time_get_7.setTag(7);
        marketRedSelectBean_time_get_7.setTitle("自发放日起7天内");
        timeGetList.add(marketRedSelectBean_time_get_7);
        MarketRedSelectBean marketRedSelectBean_time_get_10 =  new MarketRedSelectBean();
        marketRedSelectBean_time_get_10.setTag(10);
        marketRedSelectBean_time_get_10.setTitle("自发放日起10天内");
        timeGetList.add(marketRedSelectBean_time_get_10);
    }
    private void initListence() {
        titleTv.setText("设定红包属性");
        returnIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        et_market_red_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Calling setText from inside onTextChanged runs this watcher again on the new
                // text, so each correction below is checked once more by a nested call.
                String temp = s.toString();
                // 只允许小数点后有两位小数
                if (temp.contains(".")) {
                    // Counts the characters after the dot; for "12.345" that is 6 - 1 - 2 = 3,
                    // above 2, so the text is cut to indexOf(".") + 3 = 5 characters, giving
                    // "12.34".
                    if (temp != null && temp.length() - 1 - temp.indexOf(".") > 2) {
                        temp = temp.subSequence(0, temp.indexOf(".") + 3).toString();
                        et_market_red_money.setText(temp);
                        et_market_red_money.setSelection(et_market_red_money.getText().length());
                    }
                }

                // 第一位非0 小数点补零
                if (temp.trim().substring(0).equals(".")) {
                    // Only a field that is just "." after trimming is turned into "0.", with the
                    // cursor placed after the dot.
                    temp = "0" + temp;
                    et_market_red_money.setText(temp);
                    et_market_red_money.setSelection(2);
                }
                // 第一位是0 第二位不是小数点
                if (temp.startsWith("0") && temp.trim().length() > 1) {
                    // A leading zero followed by anything but a dot collapses the field to "0";
                    // typing "05" leaves "0". The return skips the range check, which the nested
                    // call from setText has already run.
                    if (!temp.substring(1, 2).equals(".")) {
                        et_market_red_money.setText(temp.subSequence(0, 1));
                        et_market_red_money.setSelection(1);
                        return;
                    }
                }
                // Reads the field rather than temp, so the check sees the text after any
                // correction above; entering "100" shows the toast and clears the field.
                if(!TextUtils.isEmpty(et_market_red_money.getText().toString())){
                    double redMoney = Double.valueOf(et_market_red_money.getText().toString());
                    if (redMoney > 99.99) {
                        ToastHelper.showToast("单个红包金额不得大于99.99元");
                        et_market_red_money.setText("");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
            });
        et_market_red_money_min.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same two-decimal and leading-zero rules as the single amount, with no upper
                // limit on the minimum spend.
                String temp = s.toString();
                // 只允许小数点后有两位小数
                if (temp.contains(".")) {
                    if (temp != null && temp.length() - 1 - temp.indexOf(".") > 2) {
                        temp = temp.subSequence(0, temp.indexOf(".") + 3).toString();
                        et_market_red_money_min.setText(temp);
                        et_market_red_money_min.setSelection(temp.length());
                    }
                }

                // 第一位非0 小数点补零
                if (temp.trim().substring(0).equals(".")) {
                    temp = "0" + temp;
                    et_market_red_money_min.setText(temp);
                    et_market_red_money_min.setSelection(2);
                }
                // 第一位是0 第二位不是小数点
                if (temp.startsWith("0") && temp.trim().length() > 1) {
                    if (!temp.substring(1, 2).equals(".")) {
                        et_market_red_money_min.setText(temp.subSequence(0, 1));
                        et_market_red_money_min.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et_market_red_money_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The count field keeps only the leading-zero rule, so "07" becomes "0"; no
                // decimal handling is applied here.
                String temp = s.toString();
                // 第一位是0 第二位不是小数点
                if (temp.startsWith("0") && temp.trim().length() > 1) {
                    if (!temp.substring(1, 2).equals(".")) {
                        et_market_red_money_num.setText(temp.subSequence(0, 1));
                        et_market_red_money_num.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        ll_market_red_select_time_use.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog gets the label's current text along with the option list, and its
                // callback reports a position in that same list.
                MarketRedSelectDialog dialog = new MarketRedSelectDialog(AdvertCreateRedActivity.this,timeUseList,tv_market_red_select_time_use.getText().toString());
                dialog.setMyTitle("选择使用有效期");
                dialog.show();
                dialog.setOnTablewareSelectedClickListener(new MarketRedSelectDialog.onTablewareSelectedCallBack() {
                    @Override
                    public void onTablewareSelectedClicked(int position) {
                        // The label shows the option title while timeUse stores its tag, and only
                        // timeUse reaches the result.
                        tv_market_red_select_time_use.setText(timeUseList.get(position).getTitle());
                        // Switches the label to the 222222 colour once the user has made an
                        // explicit choice.
                        tv_market_red_select_time_use.setTextColor(getResources().getColor(R.color.color_222222));
                        timeUse = timeUseList.get(position).getTag();
                    }
                });
            }
        });

        ll_market_red_select_time_get.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MarketRedSelectDialog dialog = new MarketRedSelectDialog(AdvertCreateRedActivity.this,timeGetList,tv_market_red_select_time_get.getText().toString());
                dialog.setMyTitle("选择领取有效期");
                dialog.show();
                dialog.setOnTablewareSelectedClickListener(new MarketRedSelectDialog.onTablewareSelectedCallBack() {
                    @Override
                    public void onTablewareSelectedClicked(int position) {
                        // Same handling as the use-period picker, writing the chosen tag into
                        // timeGet.
                        tv_market_red_select_time_get.setText(timeGetList.get(position).getTitle());
                        tv_market_red_select_time_get.setTextColor(getResources().getColor(R.color.color_222222));
                        timeGet = timeGetList.get(position).getTag();
                    }
                });
            }
        });


        tv_market_tool_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //单个红包金额
                if (TextUtils.isEmpty(et_market_red_money.getText().toString())) {
                    ToastHelper.showToast("请填写单个红包金额");
                    return;
                }
                // The negated comparison rejects any amount that is not above zero, such as "0" or
                // "0.00".
                if(!(Double.valueOf(et_market_red_money.getText().toString())>0)){
                    ToastHelper.showToast("红包面额不能为0");
                    return;
                }
                //使用起用金额
                if (TextUtils.isEmpty(et_market_red_money_min.getText().toString())) {
                    ToastHelper.showToast("请填写红包起用金额");
                    return;
                }
                if(!(Double.valueOf(et_market_red_money_min.getText().toString())>0)){
                    ToastHelper.showToast("红包起用金额应大于0");
                    return;
                }
                // The minimum spend must be strictly greater than the single amount: an amount of
                // 5 with a minimum of 10 passes, while 10 and 10 is rejected.
                if(!(Double.valueOf(et_market_red_money_min.getText().toString()) > Double.valueOf(et_market_red_money.getText().toString()))){
                    ToastHelper.showToast("红包起用金额应大于单个红包金额");
                    return;
                }
                //单个红包个数
                if (TextUtils.isEmpty(et_market_red_money_num.getText().toString())) {
                    ToastHelper.showToast("发放数量不能为空");
                    return;
                }
                // Reached only when the field is non-empty; a count of 0 is rejected here.
                if(Integer.valueOf(et_market_red_money_num.getText().toString())<=0){
                    ToastHelper.showToast("红包个数应大于0");
                    return;
                }
                // Built from the current field texts and the two stored day counts; the second
                // argument is always 1 on this path.
                RedPackage redPackage = new RedPackage(timeUse,1,
                        Double.valueOf(et_market_red_money.getText().toString()),timeGet,
                        Integer.valueOf(et_market_red_money_num.getText().toString()),Double.valueOf(et_market_red_money_min.getText().toString()));
                Intent intent = new Intent();
                intent.putExtra("data",redPackage);
                // CREATEMARKETTOOL is passed as the result code rather than RESULT_OK, so the
                // caller has to compare against this constant to read the "data" extra.
                setResult(CREATEMARKETTOOL,intent);
                finish();
            }
        });
    }

    private void initKeyBoard() {
        //键盘遮住按钮处理
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and above the window draws its own system bar background, so the status
            // bar can be tinted.
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.wc1789fa));
        }
        // Hides the bottom bar with the submit button while the soft keyboard is up and shows it
        // again when the keyboard closes.
        SoftKeyBoardUtil.addOnSoftKeyBoardListener(this, new SoftKeyBoardUtil.OnSoftKeyBoardListener() {
            @Override
            public void keyBoardShow() {
                rl_market_tool_bottom.setVisibility(View.GONE);
            }

            @Override
            public void keyBoardHide() {
                rl_market_tool_bottom.setVisibility(View.VISIBLE);
            }

        });
    }
    private void initMyView() {

    }
    @Override
    protected int getLayout() {
        // Layout that supplies every view id bound to the fields above.
        return R.layout.activity_advert_red_create;
    }
}

/*
 * Drives the first step of creating or editing a group-buy package: the merchant fills in name,
 * first and second classification, validity dates, a daily usage window, holiday use, weekdays and
 * recommended diners, and the values then go to the second step in an AddGroupBuyPackageEntity. On
 * start it asks for the merchant's own first label and, only once that reply succeeds, fetches the
 * area's label tree; a non-zero id also loads the saved package in parallel. The replies may land
 * in either order, so each checks what the others already set (data, underlineFirstLabelId,
 * underlineLabelRespList) before touching the classification views. View tags carry the state that
 * decides whether the classification pickers open, and the weekday lists mArrayList, strList and
 * availableList are rebuilt together whenever the days change.
 */
package com.talvirio.lifeseller.ui.activity.shopmanage;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.wxy.frame.utils.DateUtils;
import com.wxy.frame.utils.LogUtils;
import com.wxy.frame.utils.ResourcesUtils;
import com.wxy.frame.utils.StringUtils;
import com.wxy.frame.utils.ToastUtils;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.activity.BaseActivity;
import com.talvirio.lifeseller.bean.AddGroupBuyPackageEntity;
import com.talvirio.lifeseller.bean.SetSellDetailBean;
import com.talvirio.lifeseller.bean.groupBuyBargain.AvailableDateResp;
import com.talvirio.lifeseller.bean.groupBuyBargain.Obj;
import com.talvirio.lifeseller.bean.groupBuyBargain.SellUnderlineLabelBean;
import com.talvirio.lifeseller.bean.groupBuyBargain.SellUnderlineLabelReq;
import com.talvirio.lifeseller.bean.groupBuyBargain.UnderlineLabelBean;
import com.talvirio.lifeseller.bean.groupBuyBargain.UnderlineLabelReq;
import com.talvirio.lifeseller.bean.groupBuyBargain.UnderlineLabelResp;
import com.talvirio.lifeseller.dialog.AvailableDateDialog;
import com.talvirio.lifeseller.dialog.AvailableOnHolidaysDialog;
import com.talvirio.lifeseller.dialog.ClassificationDialog;
import com.talvirio.lifeseller.dialog.RecommendedNumberOfDinersDialog;
import com.talvirio.lifeseller.net.BaseForHereCostApi;
import com.talvirio.lifeseller.util.PublicUtil;
import com.talvirio.lifeseller.util.ShareUtils;
import com.talvirio.lifeseller.util.ToastHelper;
import com.talvirio.lifeseller.widget.TimeSelectPicker;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.jaaksi.pickerview.topbar.DefaultTopBar;
import org.json.JSONException;
import org.json.JSONObject;

public class GroupBuyPackageFristStepActivity extends BaseActivity {

    @BindView(R.id.add_group_buying_coupon)
    EditText addGroupBuyingCoupon;
    @BindView(R.id.tv_first_class_classification)
    TextView tvFirstClassfiaction;
    @BindView(R.id.tv_second_class_classification)
    TextView tvSecondClassification;
    @BindView(R.id.term_of_validity_start)
    TextView termOfValidityStart;
    @BindView(R.id.term_of_validity_end)
    TextView termOfValidityEnd;
    @BindView(R.id.usage_period)
    TextView usagePeriod;
    @BindView(R.id.rl_is_it_available_holidays)
    RelativeLayout rlIsItAvailableHolidays;
    @BindView(R.id.tv_holidays)
    TextView tvHolidays;
    @BindView(R.id.ll_available_date)
    LinearLayout llAvailableDate;
    @BindView(R.id.tv_available_date)
    TextView tvAvailableDate;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.sure)
    Button sure;
    @BindView(R.id.rl_recommended_number_of_diners)
    RelativeLayout rlRecommendedNumberOfDiners;
    @BindView(R.id.tv_level_classification_prompt)
    TextView tvLevelClassificationPrompt;
    @BindView(R.id.tv_recommended_number_of_diners)
    TextView tvRecommendedNumberOfDiners;


    @BindView(R.id.view_title_top)
    TextView viewTitleTop;
    @BindView(R.id.state_bar_layout)
    LinearLayout stateBarLayout;
    @BindView(R.id.return_iv)
    ImageView returnIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.right_iv)
    ImageView rightIv;
    @BindView(R.id.right_tv_count)
    TextView rightTvCount;
    @BindView(R.id.view_title_line)
    View viewTitleLine;
    @BindView(R.id.acbar_bg)
    RelativeLayout acbarBg;
    @BindView(R.id.action_bar_layout)
    RelativeLayout actionBarLayout;
    /**
     * Package id from the launching intent; 0 means a new package, so no detail is loaded and data
     * stays null.
     */
    private int id;
    /**
     * Validity start and end as epoch milliseconds, set from the loaded package or the date
     * pickers; 0 means not chosen yet, and the pickers then open without a preset date.
     */
    private long mStartTime;
    private long mEndTime;
    private TimePickerView timePickerView;
    /**
     * Unavailable weekday names joined by single spaces, the same form uselessDays is split with
     * when loaded, e.g. "周六 周日"; sent as uselessDays on submit.
     */
    private String strUnavailableDate = "";
    /**
     * Names of the unchecked, unavailable weekdays; cleared and refilled each time days are loaded
     * or picked.
     */
    ArrayList<String> mArrayList = new ArrayList<>();
    /**
     * Single entity that collects the step-one values; holiday use is written into it as soon as
     * it changes, the rest only when sure is pressed.
     */
    AddGroupBuyPackageEntity mEntity = new AddGroupBuyPackageEntity();
    /**
     * Saved package detail, null until the detail reply arrives and always null for a new package;
     * also passed on as originalData.
     */
    private SetSellDetailBean.ObjBean data = null;
    private Integer underlineFirstLabelId = null;//一级分类
    private Integer underlineSecondaryLabelId = null;//二级分类
    /**
     * Area label tree; stays empty until underlineLabel succeeds, which keeps both classification
     * pickers shut.
     */
    private List<UnderlineLabelResp> underlineLabelRespList = new ArrayList<>();
    private List<String> suggestDinerList = new ArrayList<>();//数据来源是一级分类suggestDinerList；
    //KEY_SECOND_TAG二级分类有数据，KEY_FIRST_TAG一级分类有数据，KEY_NO_DATA_FIRST_TAG一级分类无数据
    private String KEY_SECOND_TAG = "key_second_tag", KEY_FIRST_TAG = "key_first_tag", KEY_NO_DATA_FIRST_TAG = "key_no_data_first_tag";
    private String suggestDiner = "";//推荐就餐人数

    /**
     * Passing id 0 opens the page for a new package; any other value makes initView load that
     * package.
     */
    public static void goToPage(Context context, int id) {
        Intent intent = new Intent(context, GroupBuyPackageFristStepActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_group_buy_package_frist_step;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        titleTv.setText("团购套餐");
        // Holiday use defaults to yes in both the entity and the label; a loaded package
        // overwrites both.
        mEntity.setHolidayUseable(1);
        tvHolidays.setText("是");
        id = getIntent().getIntExtra("id", 0);
        // Starts the label chain first; the detail request below runs in parallel, so neither
        // reply can assume the other has arrived.
        sellUnderlineLabel();
        initListener();
        if (id != 0) {
            setGroupBuyPackageData();
        }
    }

    /**
     * 获取线下标签分类
     */
    private void underlineLabel() {
        // The area id is read from the shared cache as text; Integer.valueOf throws
        // NumberFormatException if it is not a number.
        Integer areaId = Integer.valueOf(ShareUtils.getInstance().getCache("areaId"));
        UnderlineLabelReq req = new UnderlineLabelReq(areaId);
        BaseForHereCostApi.getInstance().underlineLabel(req, new BaseForHereCostApi.BaseCostApiCallBack() {
            @Override
            public void onNext(Serializable t) {
                UnderlineLabelBean underlineLabelBean = (UnderlineLabelBean) t;
                // Only info 100 is handled as success; any other value just shows the reply's msg.
                if (underlineLabelBean.getInfo() == 100) {
                    underlineLabelRespList = underlineLabelBean.getObj();
                    if (underlineLabelRespList != null && underlineLabelRespList.size() > 0) {
                        for (int i = 0; i < underlineLabelRespList.size(); i++) {
                            UnderlineLabelResp underlineLabelResp = underlineLabelRespList.get(i);
                            // Re-applies the second-class state for a first label that was set
                            // before this reply arrived, by the merchant reply or a loaded
                            // package; when the detail reply comes later it repeats this step
                            // itself with its own id.
                            if (underlineLabelResp != null && underlineFirstLabelId != null && underlineLabelResp.getId() == underlineFirstLabelId) {

                                if (underlineLabelResp.getSubList() != null && underlineLabelResp.getSubList().size() > 0) {
                                    tvSecondClassification.setVisibility(View.VISIBLE);
                                    tvSecondClassification.setTag(KEY_SECOND_TAG);
                                } else {
                                    // INVISIBLE rather than GONE keeps the row's layout space;
                                    // isCanToNext only demands a second class when the view is
                                    // VISIBLE, so this also lifts that check.
                                    tvSecondClassification.setVisibility(View.INVISIBLE);
                                }
                            }
                        }

                        // Runs on every successful non-empty reply, so it can override the row
                        // visibility the detail reply set from UnderlineFirstLabelRemarks.
                        isSuggestDinerNumber(underlineLabelRespList);
                    }
                } else {
                    ToastHelper.showToast(underlineLabelBean.getMsg());
                }
            }

            // Failures are silent here; the label list stays empty and the classification pickers
            // do not open.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Disposable d) {

            }
        });
    }

    /**
     * 是否显示推荐就餐人数
     */
    private void isSuggestDinerNumber(List<UnderlineLabelResp> underlineLabelRespList) {
        // Takes the suggestDinerList of the first label in list order that has a non-empty one,
        // whichever first class is selected, e.g. labels A with none and B with a list give B's
        // list; the row shows only if such a label exists, otherwise it is GONE.
        boolean isShow = false;
        for (int i = 0; i < underlineLabelRespList.size(); i++) {
            UnderlineLabelResp underlineLabelResp = underlineLabelRespList.get(i);

            if (underlineLabelResp != null && underlineLabelResp.getSuggestDinerList() != null && underlineLabelResp.getSuggestDinerList().size() > 0) {
                suggestDinerList = underlineLabelResp.getSuggestDinerList();
                isShow = true;
                break;
            }
        }

        if (isShow) {
            rlRecommendedNumberOfDiners.setVisibility(View.VISIBLE);
        } else {
            rlRecommendedNumberOfDiners.setVisibility(View.GONE);
        }
    }

    /**
     * 获取商家信息
     */
    private void sellUnderlineLabel() {
        // Uses the cached sellId; the reply decides the first-class tag and then chains
        // underlineLabel, so the tree arrives after underlineFirstLabelId is known.
        Integer sellId = Integer.valueOf(ShareUtils.getInstance().getCache("sellId"));
        SellUnderlineLabelReq req = new SellUnderlineLabelReq(sellId);
        BaseForHereCostApi.getInstance().sellUnderlineLabel(req, new BaseForHereCostApi.BaseCostApiCallBack() {
            @Override
            public void onNext(Serializable t) {
                SellUnderlineLabelBean sellUnderlineLabelBean = (SellUnderlineLabelBean) t;
                if (sellUnderlineLabelBean.getInfo() == 100) {
                    Obj obj = sellUnderlineLabelBean.getObj();
                    if (obj != null) {
                        String underlineFirstLabelDesc = obj.getUnderlineFirstLabelDesc();
                        // True when the package detail has already arrived with its own first
                        // class; then the merchant's label must not overwrite the id or the text.
                        boolean keepPackageLabel = data != null && !StringUtils.isEmpty(data.getUnderlineFirstLabelDesc());
                        if (!keepPackageLabel) {
                            underlineFirstLabelId = obj.getUnderlineFirstLabel();
                        }
                        // With a description on file, the first class is shown (unless a loaded
                        // package's own first class is already shown) and tagged
                        // KEY_FIRST_TAG, which keeps the picker closed. Without one, the tag
                        // KEY_NO_DATA_FIRST_TAG lets the merchant choose.
                        if (!StringUtils.isEmpty(underlineFirstLabelDesc)) {
                            if (!keepPackageLabel) {
                                tvFirstClassfiaction.setText(underlineFirstLabelDesc);
                                tvFirstClassfiaction.setTextColor(ContextCompat.getColor(mContext, R.color.wc666666));
                            }
                            tvLevelClassificationPrompt.setVisibility(View.VISIBLE);
                            tvFirstClassfiaction.setTag(KEY_FIRST_TAG);
                        } else {
                            tvFirstClassfiaction.setTag(KEY_NO_DATA_FIRST_TAG);
                        }
                    }
                    // Called even when obj is null, but not on an error reply or a failure, so in
                    // those cases the label tree is never fetched.
                    underlineLabel();
                } else {
                    ToastUtils.showToast(sellUnderlineLabelBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showToast(e.getMessage());
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Disposable d) {

            }
        });
    }

    /**
     * 获取套餐数据
     */
    private void setGroupBuyPackageData() {
        // The request body holds only sellSetId, e.g. {"sellSetId":12} for id 12.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sellSetId", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseForHereCostApi.getInstance().sellSetDetail(jsonObject, new BaseForHereCostApi.BaseCostApiCallBack() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Serializable t) {
                SetSellDetailBean setSellDetailBean = (SetSellDetailBean) t;
                if (setSellDetailBean.getInfo() == 100) {
                    data = setSellDetailBean.getObj();
                    if (data != null) {
                        addGroupBuyingCoupon.setText(data.getSellSetName());
                        termOfValidityStart.setText(DateUtils.getDateToYouWant(data.getSellSetStartTime(), "yyyy-MM-dd"));
                        termOfValidityEnd.setText(DateUtils.getDateToYouWant(data.getSellSetEndTime(), "yyyy-MM-dd"));
                        // The raw millisecond values are kept beside the formatted text so that
                        // validation and submit compare and format the real times.
                        mStartTime = data.getSellSetStartTime();
                        mEndTime = data.getSellSetEndTime();
                        usagePeriod.setText(data.getSellSetUseTime());
                        etRemark.setText(data.getRemark());
                        //套餐无效日期
                        mArrayList.clear();
                        strList.clear();
                        // uselessDays holds unavailable weekday names separated by single spaces,
                        // matching what arrayListString writes on submit.
                        String uselessDays = data.getUselessDays();
                        if (!StringUtils.isEmpty(uselessDays)) {
                            List<String> unAvailableDateList = new ArrayList<>(Arrays.asList(uselessDays.split(" ")));
                            strUnavailableDate = arrayListString(((ArrayList<String>) unAvailableDateList));
                            mArrayList.addAll(unAvailableDateList);
                            // Removing each unavailable name from the full week leaves the
                            // available ones: for "周六 周日" the string becomes "周一 周二 周三 周四 周五" plus
                            // trailing spaces, which the trim and whitespace collapse below turn
                            // into "周一、周二、周三、周四、周五".
                            String str = "周一 周二 周三 周四 周五 周六 周日";
                            for (int i = 0; i < unAvailableDateList.size(); i++) {
                                str = str.replace(unAvailableDateList.get(i), "");
                            }
                            LogUtils.e("week==" + str.trim());
                            str = str.trim().replaceAll("\\s+", "、");
                            tvAvailableDate.setText(str);
                            // Each remaining day becomes a checked entry; these entries are what
                            // the weekday dialog later receives.
                            List<String> availableDateList = new ArrayList<>(Arrays.asList(str.split("、")));
                            for (int i = 0; i < availableDateList.size(); i++) {
                                String s = availableDateList.get(i);
                                availableList.add(new AvailableDateResp(s, true));
                            }
                        } else {
                            // With no unavailable days on file, all seven days from 周一 to 周日 are
                            // added as checked and shown.
                            String week = "";
                            for (int i = 0; i <= 6; i++) {
                                if (i == 0) {
                                    week = "一";
                                } else if (i == 1) {
                                    week = "二";
                                } else if (i == 2) {
                                    week = "三";
                                } else if (i == 3) {
                                    week = "四";
                                } else if (i == 4) {
                                    week = "五";
                                } else if (i == 5) {
                                    week = "六";
                                } else if (i == 6) {
                                    week = "日";
                                }
                                availableList.add(new AvailableDateResp("周" + week, true));
                            }
                            tvAvailableDate.setText("周一、周二、周三、周四、周五、周六、周日");
                        }

                        // The package's own first class wins over the merchant's and its id
                        // replaces underlineFirstLabelId; the loop below only acts if the label
                        // tree arrived first, otherwise underlineLabel handles it with this id.
                        if (!StringUtils.isEmpty(data.getUnderlineFirstLabelDesc())) {
                            tvFirstClassfiaction.setText(data.getUnderlineFirstLabelDesc());
                            tvFirstClassfiaction.setTextColor(ContextCompat.getColor(mContext, R.color.wc666666));
                            underlineFirstLabelId = data.getUnderlineFirstLabel();
                            if (underlineLabelRespList != null && underlineLabelRespList.size() > 0) {
                                for (int i = 0; i < underlineLabelRespList.size(); i++) {
                                    UnderlineLabelResp underlineLabelResp = underlineLabelRespList.get(i);
                                    if (underlineLabelResp != null && underlineLabelResp.getId() == underlineFirstLabelId) {
                                        if (underlineLabelResp.getSubList() != null && underlineLabelResp.getSubList().size() > 0) {
                                            tvSecondClassification.setVisibility(View.VISIBLE);
                                            tvSecondClassification.setTag(KEY_SECOND_TAG);
                                        } else {
                                            tvSecondClassification.setVisibility(View.INVISIBLE);
                                        }
                                    }
                                }
                            }
                        }

                        // A saved second class also gets KEY_SECOND_TAG, so its picker can open
                        // even before the tree reply sets the tag.
                        if (!StringUtils.isEmpty(data.getUnderlineSecondaryLabelDesc())) {
                            tvSecondClassification.setText(data.getUnderlineSecondaryLabelDesc());
                            underlineSecondaryLabelId = data.getUnderlineSecondaryLabel();
                            tvSecondClassification.setTag(KEY_SECOND_TAG);
                        }

                        // strList mirrors availableList as plain names of the checked days.
                        if (availableList.size() > 0) {
                            for (int i = 0; i < availableList.size(); i++) {
                                AvailableDateResp availableDateResp = availableList.get(i);
                                String string = availableDateResp.getString();
                                strList.add(string);
                            }
                        }

                        // Only 0 means no; any other value is treated as holiday use allowed.
                        if (data.getHolidayUseable() == 0) {
                            tvHolidays.setText("否");
                            mEntity.setHolidayUseable(0);
                        } else {
                            tvHolidays.setText("是");
                            mEntity.setHolidayUseable(1);
                        }

                        // The row shows only when UnderlineFirstLabelRemarks is exactly "1";
                        // isSuggestDinerNumber may change this if the label tree replies
                        // afterwards.
                        if (!StringUtils.isEmpty(data.getUnderlineFirstLabelRemarks())) {
                            if ("1".equals(data.getUnderlineFirstLabelRemarks())) {
                                rlRecommendedNumberOfDiners.setVisibility(View.VISIBLE);
                                // The saved value is only shown as text; the suggestDiner field is
                                // filled only from the dialog, and submit sends it only when
                                // non-empty.
                                if (!StringUtils.isEmpty(data.getSuggestDiner())) {
                                    tvRecommendedNumberOfDiners.setText(data.getSuggestDiner());
                                } else {
                                    tvRecommendedNumberOfDiners.setHint("请选择");
                                }
                            } else {
                                rlRecommendedNumberOfDiners.setVisibility(View.GONE);
                            }
                        } else {
                            rlRecommendedNumberOfDiners.setVisibility(View.GONE);
                        }
                    }
                } else {
                    ToastHelper.showToast(setSellDetailBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastHelper.showToast(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void initListener() {
        //拦截回车键
        addGroupBuyingCoupon.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only events carrying the Enter key code are consumed; callbacks with a null
                // event return false and keep the default handling.
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    return true;
                }
                return false;
            }
        });
        tvFirstClassfiaction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens only when the tree is loaded and the merchant has no first class on file
                // (tag KEY_NO_DATA_FIRST_TAG); with KEY_FIRST_TAG or no tag yet, taps do nothing.
                if (underlineLabelRespList != null && underlineLabelRespList.size() > 0 && KEY_NO_DATA_FIRST_TAG.equals(tvFirstClassfiaction.getTag())) {
                    ClassificationDialog classificationDialog;
                    if (underlineFirstLabelId != null && underlineFirstLabelId > 0) {
                        classificationDialog = new ClassificationDialog(GroupBuyPackageFristStepActivity.this, underlineLabelRespList, 0, underlineFirstLabelId);
                    } else {
                        classificationDialog = new ClassificationDialog(GroupBuyPackageFristStepActivity.this, underlineLabelRespList, 0, 0);
                    }
                    classificationDialog.setCanceledOnTouchOutside(false);
                    classificationDialog.setOnConfirmBtnClickListener(new ClassificationDialog.OnConfirmClickListener() {
                        @Override
                        public void secondOnClick(int secondCfe, String classificationName) {

                        }

                        @Override
                        public void onClick(int classificationId, String classificationName) {
                            //一级分类
                            if (underlineFirstLabelId == null || underlineFirstLabelId != classificationId) {
                                underlineSecondaryLabelId = null;
                                tvSecondClassification.setText("");
                            }
                            underlineFirstLabelId = classificationId;
                            tvFirstClassfiaction.setText(classificationName);
                            // Blue marks a class the merchant picked here, while preset classes
                            // use wc666666.
                            tvFirstClassfiaction.setTextColor(ContextCompat.getColor(mContext, R.color.color_1789FA));

                            // Same visibility rule as in the reply handlers: a first class with
                            // sub entries shows and tags the second row, one without hides it.
                            for (int i = 0; i < underlineLabelRespList.size(); i++) {
                                UnderlineLabelResp underlineLabelResp = underlineLabelRespList.get(i);
                                if (underlineLabelResp != null && underlineLabelResp.getId() == classificationId) {

                                    if (underlineLabelResp.getSubList() != null && underlineLabelResp.getSubList().size() > 0) {
                                        tvSecondClassification.setVisibility(View.VISIBLE);
                                        tvSecondClassification.setTag(KEY_SECOND_TAG);
                                    } else {
                                        tvSecondClassification.setVisibility(View.INVISIBLE);
                                    }
                                }
                            }
                        }
                    });
                    classificationDialog.show();
                }
            }
        });

        tvSecondClassification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens only once the tree is loaded and the row carries KEY_SECOND_TAG, set when
                // the current first class has sub entries or a saved second class was loaded.
                if (underlineLabelRespList != null && underlineLabelRespList.size() > 0 && tvSecondClassification.getTag().equals(KEY_SECOND_TAG)) {
                    //二级分类
                    ClassificationDialog classificationDialog2 = new ClassificationDialog(GroupBuyPackageFristStepActivity.this, underlineLabelRespList, 1, underlineFirstLabelId);
                    classificationDialog2.setCanceledOnTouchOutside(false);
                    classificationDialog2.setOnConfirmBtnClickListener(new ClassificationDialog.OnConfirmClickListener() {
                        @Override
                        public void secondOnClick(int secondCfe, String classificationName) {
                            // Stores the chosen second id; the first-class id is not touched here.
                            underlineSecondaryLabelId = secondCfe;
                            tvSecondClassification.setText(classificationName);
                            tvSecondClassification.setTag(KEY_SECOND_TAG);
                        }

                        @Override
                        public void onClick(int classificationId, String classificationName) {

                        }
                    });
                    classificationDialog2.show();
                }
            }
        });

        rlIsItAvailableHolidays.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AvailableOnHolidaysDialog availableOnHolidaysDialog = new AvailableOnHolidaysDialog(GroupBuyPackageFristStepActivity.this);
                availableOnHolidaysDialog.setCanceledOnTouchOutside(false);
                availableOnHolidaysDialog.setOnConfirmBtnClickListener(new AvailableOnHolidaysDialog.OnConfirmClickListener() {
                    @Override
                    public void onClick(int pos) {
                        // Position 0 maps to usable (1, 是); any other position maps to not usable
                        // (0, 否).
                        if (pos == 0) {
                            mEntity.setHolidayUseable(1);
                            tvHolidays.setText("是");
                        } else {
                            mEntity.setHolidayUseable(0);
                            tvHolidays.setText("否");
                        }
                    }
                });
                availableOnHolidaysDialog.show();
            }
        });
        llAvailableDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog gets availableList, which holds only the currently checked days.
                AvailableDateDialog availableDateDialog = new AvailableDateDialog(GroupBuyPackageFristStepActivity.this, availableList);
                availableDateDialog.setCanceledOnTouchOutside(false);
                availableDateDialog.setOnConfirmBtnClickListener(new AvailableDateDialog.OnConfirmClickListener() {
                    @Override
                    public void onClick(ArrayList<AvailableDateResp> check) {
                        // All three lists are rebuilt from the dialog's full result: unchecked
                        // names go to mArrayList, checked names to strList and availableList.
                        mArrayList.clear();
                        strList.clear();
                        availableList.clear();
                        for (int i = 0; i < check.size(); i++) {
                            AvailableDateResp availableDateResp = check.get(i);
                            String string = availableDateResp.getString();
                            if (!availableDateResp.isCheck()) {
                                mArrayList.add(string);
                                strUnavailableDate = arrayListString(mArrayList);
                            } else {
                                strList.add(string);
                                availableList.add(new AvailableDateResp(string, true));
                            }
                        }
                        // Recomputed after the loop so that when every day is checked the string
                        // is reset to empty instead of keeping the old value; unchecked 周六 and 周日
                        // give "周六 周日".
                        strUnavailableDate = arrayListString(mArrayList);
                        // With no day checked, the displayed text keeps its previous value.
                        if (strList.size() > 0) {
                            String week = arrayList2String(strList);
                            tvAvailableDate.setText(week);
                        }
                    }
                });
                availableDateDialog.show();
            }
        });

        rlRecommendedNumberOfDiners.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens only when isSuggestDinerNumber found a non-empty list, which needs the
                // label tree reply.
                if (suggestDinerList != null && suggestDinerList.size() > 0) {
                    RecommendedNumberOfDinersDialog dialog = new RecommendedNumberOfDinersDialog(GroupBuyPackageFristStepActivity.this, suggestDinerList);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setOnConfirmBtnClickListener(new RecommendedNumberOfDinersDialog.OnConfirmClickListener() {
                        @Override
                        public void onClick(String str) {
                            // Kept in suggestDiner so that submit sends it.
                            suggestDiner = str;
                            tvRecommendedNumberOfDiners.setText(str);
                        }
                    });
                    dialog.show();
                }
            }
        });
    }

    /**
     * Declared here but created with the object like the other fields, so they exist before
     * initView; strList holds checked day names, availableList their AvailableDateResp entries.
     */
    private ArrayList<String> strList = new ArrayList<>();
    private List<AvailableDateResp> availableList = new ArrayList<>();

    /**
     * Joins with 、 and cuts the one trailing separator: ["周一","周三"] gives "周一、周三"; null or empty
     * input gives "".
     */
    public String arrayList2String(ArrayList<String> arrayList) {
        String str = "";
        if (arrayList != null && arrayList.size() > 0) {
            for (String s : arrayList) {
                str = str + s + "、";
            }
            str = str.substring(0, str.length() - 1);
        }
        return str;
    }

    /**
     * Same join with single spaces, the form uselessDays is split with: ["周六","周日"] gives "周六 周日";
     * null or empty input gives "".
     */
    public String arrayListString(ArrayList<String> arrayList) {
        String str = "";
        if (arrayList != null && arrayList.size() > 0) {
            for (String s : arrayList) {
                str = str + s + " ";
            }
            str = str.substring(0, str.length() - 1);
        }
        return str;
    }

    @OnClick({R.id.return_iv, R.id.sure, R.id.term_of_validity_end, R.id.term_of_validity_start, R.id.usage_period})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_iv:
                finish();
                break;
            case R.id.sure:
                String groupBuyingCoupon = addGroupBuyingCoupon.getText().toString().trim();
                // isCanToNext returns true to stop, so a true result aborts before anything is
                // written to mEntity.
                if (isCanToNext(groupBuyingCoupon)) {
                    return;
                }

                // sellId is parsed from the cache again; Integer.parseInt throws
                // NumberFormatException if it is not a number.
                mEntity.setSellId(Integer.parseInt(ShareUtils.getInstance().getCache("sellId")));
                mEntity.setSellSetName(groupBuyingCoupon);
                //有效开始时间
                String term_of_validity_start = PublicUtil.setTime(mStartTime, "yyyy-MM-dd");
                //有效结束时间
                String term_of_validity_end = PublicUtil.setTime(mEndTime, "yyyy-MM-dd");
                // Only the text produced with the pattern yyyy-MM-dd goes into the entity, not the
                // raw milliseconds.
                mEntity.setSellSetStartTime(term_of_validity_start);
                mEntity.setSellSetEndTime(term_of_validity_end);
                mEntity.setUselessDays(strUnavailableDate);
                mEntity.setSellSetUseTime(usagePeriod.getText().toString().trim());
                String remark = etRemark.getText().toString().trim();
                mEntity.setRemark(remark);

                // Either id may still be null, e.g. no second class when the first has no sub
                // entries.
                mEntity.setUnderlineFirstLabel(underlineFirstLabelId);
                mEntity.setUnderlineSecondaryLabel(underlineSecondaryLabelId);

                if (!StringUtils.isEmpty(suggestDiner)) {
                    mEntity.setSuggestDiner(suggestDiner);
                }

                Intent intent = new Intent(this, GroupBuyPackageSecondStepActivity.class);
                intent.putExtra("data", mEntity);
                // data is null for a new package, so the second step then receives a null
                // originalData.
                intent.putExtra("originalData", data);
                startActivity(intent);
                break;
            case R.id.term_of_validity_start:
                //开始日期
                hideSoftKeyboard();
                // A new picker is built on every tap and simply replaces the one held in
                // timePickerView.
                timePickerView = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
                // 0 means no date yet, so the picker opens on its own default.
                if (mStartTime > 0) {
                    timePickerView.setTime(new Date(mStartTime));
                }
                timePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {

                    @Override
                    public void onTimeSelect(Date date) {
                        // Stores the raw milliseconds used by validation and submit; the text is
                        // only for display.
                        mStartTime = date.getTime();
                        termOfValidityStart.setText(StringUtils.timestampToDateOrYearDay(date.getTime() + ""));
                    }
                });
                timePickerView.show();
                break;
            case R.id.term_of_validity_end:
                //结束日期
                hideSoftKeyboard();
                timePickerView = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
                if (mEndTime > 0) {
                    timePickerView.setTime(new Date(mEndTime));
                }
                timePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {

                    @Override
                    public void onTimeSelect(Date date) {
                        // Same as the start picker: the milliseconds drive the start-before-end
                        // check in isCanToNext.
                        mEndTime = date.getTime();
                        termOfValidityEnd.setText(StringUtils.timestampToDateOrYearDay(date.getTime() + ""));
                    }
                });
                timePickerView.show();
                break;
            case R.id.usage_period:
                // Passed to setTimeMinuteOffset; the inline note gives its unit as minutes.
                int startOffset = 30;//分钟
                TimeSelectPicker.Builder builder = new TimeSelectPicker.Builder(this, 2,
                        new TimeSelectPicker.OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(TimeSelectPicker picker, Date startDate, Date endDate) {
                                SimpleDateFormat time = new SimpleDateFormat("HH:mm");
                                String start = time.format(startDate);
                                String end = time.format(endDate);

                                // Only a start strictly before the end is accepted, e.g. 09:00 and
                                // 21:30 give "09:00--21:30"; equal or reversed times only show a
                                // toast and keep the old text.
                                if (startDate.getTime() < endDate.getTime()) {
                                    usagePeriod.setText(start + "--" + end);
                                } else {
                                    ToastUtils.showToast("结束时间必须大于开始时间");
                                }
                            }
                        });
                // The first bound passed to setRangDate is 16 * 60 * 60 * 1000 = 57,600,000
                // milliseconds.
                TimeSelectPicker picker = builder
                        .setContainsEndDate(false)
                        .setTimeMinuteOffset(startOffset)
                        .setRangDate(16 * 60 * 60 * 1000, 142400000L)
                        .create();
                Dialog timePickerDialog = picker.getPickerDialog();
                timePickerDialog.setCanceledOnTouchOutside(true);

                // The cast assumes the picker's top bar is the library's DefaultTopBar; it is
                // restyled and set to 44dp high before the dialog shows.
                DefaultTopBar topBar = (DefaultTopBar) picker.getTopBar();
                topBar.getTopBarView().setBackgroundColor(ResourcesUtils.getColor(R.color.color_f2f3f7));
                topBar.getTopBarView().setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp2px(44)));
                topBar.getBtnCancel().setTextColor(ResourcesUtils.getColor(R.color.blue_1789fa));
                topBar.getBtnConfirm().setTextColor(ResourcesUtils.getColor(R.color.blue_1789fa));
                topBar.getTitleView().setText("请选择时间");
                topBar.getTitleView().setTextColor(ResourcesUtils.getColor(R.color.wc444655));
                timePickerDialog.show();
                break;
        }
    }

    public void hideSoftKeyboard() {
        // Does nothing when no view has focus, since the window token comes from the focused view.
        if (getCurrentFocus() != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public boolean isCanToNext(String groupBuyingCoupon) {
        // Returns true to block the next step after the toast for the first failing rule, checked
        // in this order: name, first class, second class, both dates, usage period, then start not
        // after end.
        if (TextUtils.isEmpty(groupBuyingCoupon)) {
            toast("套餐名字不能输入空");
            return true;
        }
        if (TextUtils.isEmpty(tvFirstClassfiaction.getText().toString().trim())) {
            toast("请选择一级分类");
            return true;
        }
        // An INVISIBLE second row is skipped here, which lets first classes without sub entries
        // pass.
        if ((tvSecondClassification.getVisibility() == View.VISIBLE && TextUtils.isEmpty(tvSecondClassification.getText().toString().trim()))) {
            toast("请选择二级分类");
            return true;
        }
        if (TextUtils.isEmpty(termOfValidityStart.getText().toString().trim()) || TextUtils.isEmpty(termOfValidityEnd.getText().toString().trim())) {
            toast("请设置有效期");
            return true;
        }

        if (TextUtils.isEmpty(usagePeriod.getText().toString().trim())) {
            toast("请设置有效期");
            return true;
        }

        // Compares raw milliseconds, so an equal start and end, the same date picked twice,
        // passes.
        if (mStartTime > mEndTime) {
            toast("有效期开始时间不能大于结束时间");
            return true;//表示中断
        }

        return false;
    }

    protected int dp2px(float dpValue) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 44dp at density 2.625 is
        // 115.5, plus 0.5 gives 116.
        final float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}

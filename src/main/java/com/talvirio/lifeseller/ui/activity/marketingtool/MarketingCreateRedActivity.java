/*
 * Collects the settings for one of three marketing tools, chosen by the "jumptype" intent extra (1
 * a free red packet, 2 a limited-time special dish, 3 a new dish), and hands them back to the
 * caller as a RedPackage or DishResp through setResult before finishing. initView fixes the order
 * of setup: the lists and views are built and any existing package or dish from the intent is
 * applied, then the listeners are attached, then getdata selects the audience and fetches its user
 * count. The audience grid, the push time slot and the two day-limit pickers all write shared
 * fields (currentSelectPeopleTag, marketRedSelectTimeId, timeUse, timeGet), and the submit methods
 * read those fields. A chosen dish arrives from the dish picker through onActivityResult.
 */
package com.talvirio.lifeseller.ui.activity.marketingtool;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.activity.BaseActivity;
import com.talvirio.lifeseller.bean.DishInfoBean;
import com.talvirio.lifeseller.bean.MarketRedBean;
import com.talvirio.lifeseller.bean.MarketRedSelectBean;
import com.talvirio.lifeseller.bean.marketingtool.DishResp;
import com.talvirio.lifeseller.bean.marketingtool.MarketRedSelectResp;
import com.talvirio.lifeseller.bean.marketingtool.RedPackage;
import com.talvirio.lifeseller.net.BaseAuctionCostApi;
import com.talvirio.lifeseller.ui.activity.auction.AuctionChooseFoodsActivity;
import com.talvirio.lifeseller.ui.adapter.marketingtool.MarketingRedCreatePeopleAdapter;
import com.talvirio.lifeseller.util.EmptyUtils;
import com.talvirio.lifeseller.util.GlideUtil;
import com.talvirio.lifeseller.util.ShareUtils;
import com.talvirio.lifeseller.util.SoftKeyBoardUtil;
import com.talvirio.lifeseller.util.ToastHelper;
import com.talvirio.lifeseller.widget.alertdialog.AlertDialogCure;
import com.talvirio.lifeseller.widget.dialog.MarketRedSelectDialog;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Audience positions and tags differ. Grid position 0 is the nearby option and is stored as tag 5.
 * Positions 1 to 4 use the same number as their tag, and that number is also the type sent to the
 * count request and the index into peopleList.
 */
public class MarketingCreateRedActivity extends BaseActivity {
    public static final int CREATE_COLLOCATION_REQUEST_CODE = 1001;
    @BindView(R.id.actionBar_layout)
    RelativeLayout actionBarLayout;
    @BindView(R.id.acbar_bg)
    RelativeLayout acbarBg;
    @BindView(R.id.return_iv)
    ImageView returnIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.view_title_line)
    View viewTitleLine;
    @BindView(R.id.right_iv)
    ImageView rightIv;
    @BindView(R.id.right_tv_count)
    TextView rightTvCount;
    @BindView(R.id.view_title_top)
    TextView viewTitleTop;


    @BindView(R.id.shop_gr_photo)
    RecyclerView shop_gr_photo;
    @BindView(R.id.ll_market_red)
    LinearLayout ll_market_red;
    @BindView(R.id.ll_market_food)
    LinearLayout ll_market_food;

    @BindView(R.id.ll_market_red_select)
    LinearLayout llMarketRedSelect;
    @BindView(R.id.ll_market_red_select_time_show)
    LinearLayout llMarketRedSelectTimeShow;
    @BindView(R.id.tv_market_red_select_time_show)
    TextView tvMarketRedSelectTimeShow;

    @BindView(R.id.ll_market_red_select_time_get)
    LinearLayout ll_market_red_select_time_get;

    @BindView(R.id.tv_market_red_select_time_get)
    TextView tv_market_red_select_time_get;


    @BindView(R.id.tv_market_tool_submit)
    TextView tvMarketToolSubmit;


    @BindView(R.id.tv_market_red_select_cure)
    TextView tvMarketRedSelectCure;

    @BindView(R.id.ll_market_red_select_time_use)
    LinearLayout ll_market_red_select_time_use;

    @BindView(R.id.tv_market_red_select_time_use)
    TextView tv_market_red_select_time_use;

    @BindView(R.id.tv_market_food_add)
    TextView tv_market_food_add;

    @BindView(R.id.ll_market_food_select)
    LinearLayout ll_market_food_select;

    @BindView(R.id.tv_market_food_select_title)
    TextView tv_market_food_select_title;


    @BindView(R.id.ri_market_food_select_image)
    RoundedImageView ri_market_food_select_image;

    @BindView(R.id.iv_market_food_select_delete)
    ImageView iv_market_food_select_delete;

    private MarketingRedCreatePeopleAdapter marketingRedCreatePeopleAdapter;
    private GridLayoutManager gridLayoutManager;
    /**
     * Holds the five audience options built by setData and shared with the adapter. Each peopleNum
     * stays -1 until the server returns a count for it, so -1 marks an option whose count has not
     * been fetched.
     */
    private List<MarketRedBean> peopleList = new ArrayList<>();

    /**
     * Push time slots with tags 1 to 5. timeUseList and timeGetList are filled from
     * comma-separated intent extras and stay empty when those extras are missing.
     */
    private ArrayList<MarketRedSelectBean> timeSelectList = new ArrayList<>();
    private ArrayList<MarketRedSelectBean> timeUseList = new ArrayList<>();
    private ArrayList<MarketRedSelectBean> timeGetList = new ArrayList<>();

    /**
     * 0 means no slot is chosen, since every slot tag is 1 to 5. It is submitted as 0 when neither
     * the picker nor an existing item sets it.
     */
    private int marketRedSelectTimeId = 0;
    /**
     * Day limits used for a red packet when the user opens neither picker. setRedData overwrites
     * them from an existing package.
     */
    private int timeUse = 30;
    private int timeGet = 3;
    @BindView(R.id.rl_market_tool_bottom)
    RelativeLayout rl_market_tool_bottom;
    private int currentSelectPeopleTag = 5;//默认选择附近的人
    private int jumptype;
    /**
     * Set only when editing. The form fields are filled from it, but submitRed always builds a new
     * RedPackage.
     */
    private RedPackage existingRedPackage = null;
    /**
     * The dish being configured for jumptype 2 or 3. Null means no dish is chosen, and then
     * submitFood and submitFoodNew show a toast instead of returning a result.
     */
    private DishResp dishResp = null;

    private String availabilityDays = "";
    private String sendEffectiveDays = "";
    /**
     * Kilometre radius shown in the hint for the nearby audience. It is 0 when the extra is
     * absent.
     */
    private int shopRadius = 0;


    @BindView(R.id.et_market_red_money)
    EditText et_market_red_money; //单个红包金额

    @BindView(R.id.et_market_red_money_min)
    EditText et_market_red_money_min; //起用金额

    @BindView(R.id.et_market_red_money_num)
    EditText et_market_red_money_num; //发放量


    /**
     * Result code the dish picker returns with its choice. onActivityResult matches it against
     * resultCode, not requestCode.
     */
    private final int RESULT_SEND_CODE = 315;


    /**
     * Starts the screen with no extras, so jumptype reads 0, sellId reads -1 and both day lists
     * stay empty.
     */
    public static void goToPage(Context context) {
        context.startActivity(new Intent(context, MarketingCreateRedActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private int people1 = -1;
    private int people2 = -1;
    private int people3 = -1;
    private int people4 = -1;

    private int sellId = -1;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Reads -1 when the extra is absent. getdata then falls back to the cached "sellId", and
        // the add-dish button calls the picker without an id.
        sellId = getIntent().getIntExtra("sellId",-1);
        initKeyBoard();
        initMyView();
        initListence();


        // Runs last so that currentSelectPeopleTag already holds any value from an existing
        // package or dish, and so that the adapter and listeners exist before the grid selection
        // changes.
        getdata();
    }

    /**
     * On API 21 and later the status bar is tinted. The bottom submit bar is hidden while the soft
     * keyboard is open and shown again when it closes.
     */
    private void initKeyBoard() {
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.wc1789fa));
        }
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

    /**
     * Rebuilds the audience and slot lists, and the day lists when their extras are present. Each
     * list is cleared before it is refilled, so a repeated call does not add duplicates. The check
     * flags set here are replaced as soon as getdata calls setSelectNum.
     */
    private void setData() {
        peopleList.clear();
        MarketRedBean nearbyOption = new MarketRedBean();
        nearbyOption.setTitle("附近的人");
        nearbyOption.setCheck(false);
        nearbyOption.setPeopleNum(-1);
        peopleList.add(nearbyOption);

        MarketRedBean orderedOption = new MarketRedBean();
        orderedOption.setTitle("下过单的");
        orderedOption.setCheck(true);
        orderedOption.setPeopleNum(-1);
        peopleList.add(orderedOption);

        MarketRedBean praisedOption = new MarketRedBean();
        praisedOption.setTitle("给好评的");
        praisedOption.setCheck(false);
        praisedOption.setPeopleNum(-1);
        peopleList.add(praisedOption);

        MarketRedBean collectedOption = new MarketRedBean();
        collectedOption.setTitle("已收藏的");
        collectedOption.setCheck(false);
        collectedOption.setPeopleNum(-1);
        peopleList.add(collectedOption);

        MarketRedBean browsedOption = new MarketRedBean();
        browsedOption.setTitle("浏览过的");
        browsedOption.setCheck(false);
        browsedOption.setPeopleNum(-1);
        peopleList.add(browsedOption);

        marketingRedCreatePeopleAdapter.setNewData(peopleList);


        timeSelectList.clear();
        MarketRedSelectBean morningSlot = new MarketRedSelectBean();
        morningSlot.setTag(1);
        morningSlot.setTitle("07:00:00～10:59:59");
        timeSelectList.add(morningSlot);

        MarketRedSelectBean noonSlot = new MarketRedSelectBean();
        noonSlot.setTag(2);
        noonSlot.setTitle("11:00:00～13:59:59");
        timeSelectList.add(noonSlot);

        MarketRedSelectBean afternoonSlot = new MarketRedSelectBean();
        afternoonSlot.setTag(3);
        afternoonSlot.setTitle("14:00:00～16:59:59");
        timeSelectList.add(afternoonSlot);


        MarketRedSelectBean eveningSlot = new MarketRedSelectBean();
        eveningSlot.setTag(4);
        eveningSlot.setTitle("17:00:00～20:29:59");
        timeSelectList.add(eveningSlot);

        MarketRedSelectBean nightSlot = new MarketRedSelectBean();
        nightSlot.setTag(5);
        nightSlot.setTitle("20:30:00～02:59:59");
        timeSelectList.add(nightSlot);


        availabilityDays = getIntent().getStringExtra("availabilityDays");
        shopRadius = getIntent().getIntExtra("shopRadius", 0);
        // Each part of the extra becomes an option whose tag is the day count, so "3,7,15" yields
        // three options with tags 3, 7 and 15. A part that is not a plain integer, including one
        // with spaces, makes Integer.valueOf throw NumberFormatException.
        if (!TextUtils.isEmpty(availabilityDays)) {
            timeUseList.clear();
            String[] split = availabilityDays.split(",");
            for (int i = 0; i < split.length; i++) {
                MarketRedSelectBean dayOption = new MarketRedSelectBean();
                dayOption.setTag(Integer.valueOf(split[i]));
                dayOption.setTitle("自领取日起" + split[i] + "天内");
                timeUseList.add(dayOption);
            }
        }
        sendEffectiveDays = getIntent().getStringExtra("sendEffectiveDays");
        if (!TextUtils.isEmpty(sendEffectiveDays)) {
            timeGetList.clear();
            String[] split = sendEffectiveDays.split(",");
            for (int i = 0; i < split.length; i++) {
                MarketRedSelectBean dayOption = new MarketRedSelectBean();
                dayOption.setTag(Integer.valueOf(split[i]));
                dayOption.setTitle("自发放日起" + split[i] + "天内");
                timeGetList.add(dayOption);
            }
        }
    }

    /**
     * Selects the audience held in currentSelectPeopleTag and, for tags 1 to 4, asks the server
     * how many users it covers. Tag 5 (nearby) needs no count and maps to grid position 0, because
     * 5 - 5 gives 0.
     */
    private void getdata() {
        if (currentSelectPeopleTag == 5) {
            llMarketRedSelect.setVisibility(View.VISIBLE);
            setSelectNum(currentSelectPeopleTag - 5);
        } else {
            JSONObject jsonObject = new JSONObject();
            try {
                // The shop id comes from the intent when one was given, and from the shared cache
                // otherwise.
                if(sellId!=-1){
                    jsonObject.put("sellInfoId", sellId);
                }else{
                    jsonObject.put("sellInfoId", ShareUtils.getInstance().getCache("sellId"));
                }
                jsonObject.put("type", currentSelectPeopleTag);
                BaseAuctionCostApi.getInstance().getMarketingRedCount(jsonObject, new BaseAuctionCostApi.BaseCostApiCallBack() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Serializable baseCostModule) {
                        MarketRedSelectResp redSelectResp = (MarketRedSelectResp) baseCostModule;
                        // On success (info 100) the count for the current tag is stored at the
                        // same peopleList index and that option is selected. For example, tag 2
                        // stores getSellMarketingCount2 in peopleList.get(2). On any other info
                        // value only the server message is shown, and the previous selection
                        // stays.
                        if (redSelectResp.getInfo() == 100) {
                            llMarketRedSelect.setVisibility(View.VISIBLE);
                            switch (currentSelectPeopleTag) {
                                case 1:
                                    peopleList.get(currentSelectPeopleTag).setPeopleNum(redSelectResp.getObj().getSellMarketingCount1());
                                    setSelectNum(currentSelectPeopleTag);
                                    break;
                                case 2:
                                    peopleList.get(currentSelectPeopleTag).setPeopleNum(redSelectResp.getObj().getSellMarketingCount2());
                                    setSelectNum(currentSelectPeopleTag);
                                    break;
                                case 3:
                                    peopleList.get(currentSelectPeopleTag).setPeopleNum(redSelectResp.getObj().getSellMarketingCount3());
                                    setSelectNum(currentSelectPeopleTag);
                                    break;
                                case 4:
                                    peopleList.get(currentSelectPeopleTag).setPeopleNum(redSelectResp.getObj().getSellMarketingCount4());
                                    setSelectNum(currentSelectPeopleTag);
                                    break;
                            }
                        } else {
                            ToastHelper.showToast(redSelectResp.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a network failure the option is still selected. Its count stays -1,
                        // so setSelectNum shows the no-precise-users hint, and the next tap on
                        // that option sends the request again.
                        if (currentSelectPeopleTag >= 1 && currentSelectPeopleTag <= 4) {
                            setSelectNum(currentSelectPeopleTag);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Reads jumptype, sets up the four-column audience grid, fills the lists and then shows the
     * section for the chosen tool. setData must run before setRedData and setDishResp, because
     * both of them match the saved slot against timeSelectList.
     */
    private void initMyView() {
        jumptype = getIntent().getIntExtra("jumptype", 0);
        rightIv.setImageResource(R.mipmap.icon_market_create_question);
        gridLayoutManager = new GridLayoutManager(this, 4);
        shop_gr_photo.setLayoutManager(gridLayoutManager);
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        shop_gr_photo.setHasFixedSize(true);
        shop_gr_photo.setNestedScrollingEnabled(false);

        marketingRedCreatePeopleAdapter = new MarketingRedCreatePeopleAdapter(peopleList);
        shop_gr_photo.setAdapter(marketingRedCreatePeopleAdapter);

        setData();
        // Any other jumptype leaves the title and both sections as the layout defines them. The
        // submit button then does nothing.
        switch (jumptype) {
            case 1:
                titleTv.setText("免费领红包");
                ll_market_red.setVisibility(View.VISIBLE);
                ll_market_food.setVisibility(View.GONE);
                setRedData();
                break;
            case 2:
                titleTv.setText("限时特价菜");
                ll_market_red.setVisibility(View.GONE);
                ll_market_food.setVisibility(View.VISIBLE);
                setDishResp();
                break;
            case 3:
                titleTv.setText("菜品上新啦");
                ll_market_red.setVisibility(View.GONE);
                ll_market_food.setVisibility(View.VISIBLE);
                setDishResp();
                break;

        }

        // The explanation dialog opens automatically until its cache key for this jumptype has
        // been stored. That key is written only in the dialog's positive button handler.
        if (EmptyUtils.isEmpty(ShareUtils.getInstance().getCache("MarketingCreateRedActivity" + jumptype))) {
            showCure();
        }
    }

    /**
     * Prefills the form from a RedPackage passed in "redPackage". Nothing is applied unless its
     * target user type is set, so a package without one leaves every default in place.
     */
    private void setRedData() {
        existingRedPackage = (RedPackage) getIntent().getSerializableExtra("redPackage");
        if (existingRedPackage != null && existingRedPackage.getTargetUserType() != null) {
            currentSelectPeopleTag = existingRedPackage.getTargetUserType();
            Log.e("lmdata11", "currentSelectPeopleTag" + currentSelectPeopleTag);
            // The slot is applied only when its tag matches one of the five known slots. An
            // unknown tag leaves marketRedSelectTimeId at 0 and keeps the placeholder text.
            if (existingRedPackage.getShowTimeSlot() != null) {
                for (int i = 0; i < timeSelectList.size(); i++) {
                    if (timeSelectList.get(i).getTag() == existingRedPackage.getShowTimeSlot()) {
                        marketRedSelectTimeId = existingRedPackage.getShowTimeSlot();
                        tvMarketRedSelectTimeShow.setText(timeSelectList.get(i).getTitle());
                        tvMarketRedSelectTimeShow.setTextColor(getResources().getColor(R.color.color_222222));
                    }
                }
            }

            // These texts are parsed again by submitRed, so edited values pass the same checks as
            // new ones.
            et_market_red_money.setText(existingRedPackage.getPrice() + "");
            et_market_red_money_min.setText(existingRedPackage.getUserLimitPrice() + "");
            et_market_red_money_num.setText(existingRedPackage.getTotalNumber() + "");
            timeUse = existingRedPackage.getAvailabilityDays();
            tv_market_red_select_time_use.setText("自领取日起" + timeUse + "天内");

            timeGet = existingRedPackage.getSendEffectiveDays();
            tv_market_red_select_time_get.setText("自发放日起" + timeGet + "天内");
        }
    }

    /**
     * Shows the dish passed in "dishResp" and takes its audience and slot when they are present.
     * With no dish, the add button is shown instead of the dish card.
     */
    private void setDishResp() {
        dishResp = (DishResp) getIntent().getSerializableExtra("dishResp");
        if (dishResp != null) {

            if (dishResp.getTargetUserType() != null) {
                currentSelectPeopleTag = dishResp.getTargetUserType();
            }

            if (dishResp.getShowTimeSlot() != null) {
                for (int i = 0; i < timeSelectList.size(); i++) {
                    if (timeSelectList.get(i).getTag() == dishResp.getShowTimeSlot()) {
                        marketRedSelectTimeId = dishResp.getShowTimeSlot();
                        tvMarketRedSelectTimeShow.setText(timeSelectList.get(i).getTitle());
                        tvMarketRedSelectTimeShow.setTextColor(getResources().getColor(R.color.color_222222));
                    }
                }
            }
            GlideUtil.loadImageView(this, dishResp.getDishPic(), ri_market_food_select_image, R.mipmap.icon_default_img);
            // The title suffix names the tool: jumptype 2 and 3 each append their own label, and
            // any other value shows the bare dish name. onActivityResult repeats the same choice.
            if (jumptype == 2) {
                tv_market_food_select_title.setText(dishResp.getDishName() + "（限时特价菜）");
            } else if (jumptype == 3) {
                tv_market_food_select_title.setText(dishResp.getDishName() + "（菜品上新啦）");
            } else {
                tv_market_food_select_title.setText(dishResp.getDishName());

            }


            tv_market_food_add.setVisibility(View.GONE);
            ll_market_food_select.setVisibility(View.VISIBLE);
        } else {
            tv_market_food_add.setVisibility(View.VISIBLE);
            ll_market_food_select.setVisibility(View.GONE);
        }
    }

    /**
     * Wires every control. It must run after initMyView, because the grid listener is set on the
     * adapter created there.
     */
    private void initListence() {
        returnIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        rightIv.setOnClickListener(v -> {
            showCure();
        });

        // Tapping position 0 selects nearby (tag 5), and other positions use their index as the
        // tag. A count that was already fetched is reused without a new request, and nearby never
        // needs one.
        marketingRedCreatePeopleAdapter.setOnItemClickListener1(new MarketingRedCreatePeopleAdapter.onItemClick() {
            @Override
            public void onClick(int position) {
                if (position == 0) {
                    currentSelectPeopleTag = 5;
                } else {
                    currentSelectPeopleTag = position;
                }


                if (peopleList.get(position).getPeopleNum() != -1) {
                    setSelectNum(position);
                } else {
                    if (position == 0) {
                        setSelectNum(position);
                    } else {
                        getdata();
                    }
                }
            }



        });


        // The slot dialog reports the picked index. That slot's title is shown and its tag (1 to
        // 5) is kept in marketRedSelectTimeId for submission.
        llMarketRedSelectTimeShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MarketRedSelectDialog mTablewareSelectedDialog = new MarketRedSelectDialog(MarketingCreateRedActivity.this, timeSelectList, tvMarketRedSelectTimeShow.getText().toString());
                mTablewareSelectedDialog.setMyTitle("选择推送时段");
                mTablewareSelectedDialog.show();

                mTablewareSelectedDialog.setOnTablewareSelectedClickListener(new MarketRedSelectDialog.onTablewareSelectedCallBack() {
                    @Override
                    public void onTablewareSelectedClicked(int position) {
                        tvMarketRedSelectTimeShow.setText(timeSelectList.get(position).getTitle());
                        tvMarketRedSelectTimeShow.setTextColor(getResources().getColor(R.color.color_222222));
                        marketRedSelectTimeId = timeSelectList.get(position).getTag();
                    }
                });
            }
        });
        // Works like the slot picker for the use period: the picked option's tag is the day count
        // stored in timeUse. With an empty timeUseList the dialog has nothing to pick.
        ll_market_red_select_time_use.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MarketRedSelectDialog mTablewareSelectedDialog = new MarketRedSelectDialog(MarketingCreateRedActivity.this, timeUseList, tvMarketRedSelectTimeShow.getText().toString());
                mTablewareSelectedDialog.setMyTitle("选择使用有效期");
                mTablewareSelectedDialog.show();

                mTablewareSelectedDialog.setOnTablewareSelectedClickListener(new MarketRedSelectDialog.onTablewareSelectedCallBack() {
                    @Override
                    public void onTablewareSelectedClicked(int position) {
                        tv_market_red_select_time_use.setText(timeUseList.get(position).getTitle());
                        tv_market_red_select_time_use.setTextColor(getResources().getColor(R.color.color_222222));
                        timeUse = timeUseList.get(position).getTag();
                    }
                });
            }
        });
        // Works the same way for the claim period, storing the picked day count in timeGet.
        ll_market_red_select_time_get.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MarketRedSelectDialog mTablewareSelectedDialog = new MarketRedSelectDialog(MarketingCreateRedActivity.this, timeGetList, tvMarketRedSelectTimeShow.getText().toString());
                mTablewareSelectedDialog.setMyTitle("选择领取有效期");
                mTablewareSelectedDialog.show();

                mTablewareSelectedDialog.setOnTablewareSelectedClickListener(new MarketRedSelectDialog.onTablewareSelectedCallBack() {
                    @Override
                    public void onTablewareSelectedClicked(int position) {
                        tv_market_red_select_time_get.setText(timeGetList.get(position).getTitle());
                        tv_market_red_select_time_get.setTextColor(getResources().getColor(R.color.color_222222));
                        timeGet = timeGetList.get(position).getTag();
                    }
                });
            }
        });


        // Keeps the single packet amount a decimal with at most two places and at most 99.99. Each
        // setText inside this handler triggers the handler again on the new text, so every rule
        // below also checks the corrected value.
        et_market_red_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String temp = s.toString();
                // The number of digits after the point is length - 1 - index. For "12.345" that is
                // 6 - 1 - 2 = 3, which is more than 2, so the text is cut to its first index + 3
                // characters, "12.34".
                if (temp.contains(".")) {
                    if (temp != null && (temp.length() - 1 - temp.indexOf(".")) > 2) {
                        temp = temp.subSequence(0, temp.indexOf(".") + 3).toString();
                        et_market_red_money.setText(temp);
                        et_market_red_money.setSelection(et_market_red_money.getText().length());
                    }
                }

                // A lone "." becomes "0.", with the cursor placed after the point.
                if (temp.trim().substring(0).equals(".")) {
                    temp = "0" + temp;
                    et_market_red_money.setText(temp);
                    et_market_red_money.setSelection(2);
                }

                // A leading zero may only be followed by a point, so "05" is cut back to "0". The
                // return skips the limit check on the old text, because the nested call has
                // already checked "0".
                if (temp.startsWith("0") && temp.trim().length() > 1) {
                    if (!temp.substring(1, 2).equals(".")) {
                        et_market_red_money.setText(temp.subSequence(0, 1));
                        et_market_red_money.setSelection(1);
                        return;
                    }
                }

                // The limit reads the field's current text rather than temp. For example, "100"
                // exceeds 99.99, so a toast appears and the field is emptied.
                if (!TextUtils.isEmpty(et_market_red_money.getText().toString()) && Double.valueOf(et_market_red_money.getText().toString()) > 99.99) {
                    ToastHelper.showToast("单个红包金额不得大于99.99元");
                    et_market_red_money.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // Only blocks a leading zero followed by another digit, so "07" becomes "0". There is no
        // range limit here; submitRed checks the threshold instead.
        et_market_red_money_min.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String temp = s.toString();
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


        // Applies the same leading-zero rule to the quantity. submitRed later parses it with
        // Integer.valueOf and requires it to be above 0.
        et_market_red_money_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String temp = s.toString();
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

        // Opens the dish picker, passing the shop id only when one came with the intent. The
        // picker's choice comes back in onActivityResult.
        tv_market_food_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(sellId != -1){
                    AuctionChooseFoodsActivity.goToPage(MarketingCreateRedActivity.this,true,sellId);
                }else {
                    AuctionChooseFoodsActivity.goToPage(MarketingCreateRedActivity.this, true);
                }
            }
        });

        // After dishResp is cleared, a submit for jumptype 2 or 3 asks the user to add a dish.
        iv_market_food_select_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dishResp = null;
                tv_market_food_add.setVisibility(View.VISIBLE);
                ll_market_food_select.setVisibility(View.GONE);
            }
        });

        // Each jumptype submits through its own method, and each of those methods finishes the
        // screen only when its checks pass.
        tvMarketToolSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //提交信息，设置targetUserType和showTimeSlot
                switch (jumptype) {
                    case 1:
                        submitRed();

                        break;
                    case 2:
                        submitFood();
                        break;
                    case 3:
                        submitFoodNew();
                        break;
                }
            }
        });
    }

    /**
     * The title and message follow jumptype. For any other value both stay empty strings.
     */
    private void showCure() {
        String msg = "";
        String title = "";
        if (jumptype == 1) {
            title = "免费领红包说明";
            msg = getResources().getString(R.string.dialog_market_red);

        } else if (jumptype == 2) {
            title = "限时特价菜说明";
            msg = getResources().getString(R.string.dialog_market_food);
        } else if (jumptype == 3) {
            title = "菜品上新啦说明";
            msg = getResources().getString(R.string.dialog_market_food_new);
        }


        new AlertDialogCure(MarketingCreateRedActivity.this).builder()
                .setTitle(title)
                .setMsg(msg)
                .setPositiveButton("我知道了", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Storing the key marks the explanation as seen for this jumptype only, so
                        // the other tools still show their own on first visit.
                        ShareUtils.getInstance().setCache("MarketingCreateRedActivity" + jumptype, "MarketingCreateRedActivity" + jumptype);

                    }
                }).show();
    }

    /**
     * Works exactly like submitFood, except that it returns result code 9438 instead of 438.
     */
    private void submitFoodNew() {
        if (dishResp != null) {
            // The audience and slot are written onto the held DishResp at submit time, so any
            // choices made after the dish was picked are the ones returned.
            dishResp.setTargetUserType(currentSelectPeopleTag);
            dishResp.setShowTimeSlot(marketRedSelectTimeId);
            Intent intent = new Intent();//创建Intent
            intent.putExtra("data", dishResp);
            setResult(9438, intent);
            finish();
        }else {
            ToastHelper.showToast("请添加菜品");
        }
    }

    /**
     * Returns the dish under "data" with result code 438. With no dish it only shows a toast and
     * the screen stays open.
     */
    private void submitFood() {
        if (dishResp != null) {
            dishResp.setTargetUserType(currentSelectPeopleTag);
            dishResp.setShowTimeSlot(marketRedSelectTimeId);
            Intent intent = new Intent();//创建Intent
            intent.putExtra("data", dishResp);
            setResult(438, intent);
            finish();
        }else {
            ToastHelper.showToast("请添加菜品");
        }


    }

    /**
     * The checks run in a fixed order and stop at the first failure with a toast: amount present
     * and above 0; threshold present, above 0 and whole; threshold above amount; quantity present
     * and above 0. Only when all pass is the package returned under "data" with result code 3838.
     */
    private void submitRed() {
        RedPackage redPackage = new RedPackage();
        redPackage.setTargetUserType(currentSelectPeopleTag);
        redPackage.setShowTimeSlot(marketRedSelectTimeId);
        // A lone "." never reaches this check, because the watcher turns it into "0.". That parses
        // as 0.0 and gets the zero-amount toast.
        if (TextUtils.isEmpty(et_market_red_money.getText().toString())) {
            ToastHelper.showToast("请填写单个红包金额");
        } else if (Double.valueOf(et_market_red_money.getText().toString()) > 0) {
            redPackage.setPrice(Double.valueOf(et_market_red_money.getText().toString()));
            if (TextUtils.isEmpty(et_market_red_money_min.getText().toString())) {
                ToastHelper.showToast("请填写红包起用金额");
            } else if (Double.valueOf(et_market_red_money_min.getText().toString()) > 0) {
                // The threshold is stored as an int, so a fractional value such as "20.5" passes
                // the Double check above but is refused here before Integer.valueOf.
                if (!TextUtils.isDigitsOnly(et_market_red_money_min.getText().toString())) {
                    ToastHelper.showToast("红包起用金额应为整数");
                    return;
                }
                redPackage.setUserLimitPrice(Integer.valueOf(et_market_red_money_min.getText().toString()));
                // For example, amount 5 with threshold 20 passes. Threshold 3 or 5 with amount 5
                // is refused, since equal values also fail the strict comparison.
                if (Double.valueOf(et_market_red_money_min.getText().toString()) > Double.valueOf(et_market_red_money.getText().toString())) {
                    if (TextUtils.isEmpty(et_market_red_money_num.getText().toString())) {
                        ToastHelper.showToast("发放数量不能为空");
                    } else if (Integer.valueOf(et_market_red_money_num.getText().toString()) > 0) {
                        redPackage.setTotalNumber(Integer.valueOf(et_market_red_money_num.getText().toString()));
                        redPackage.setAvailabilityDays(timeUse);
                        redPackage.setSendEffectiveDays(timeGet);
                        Intent intent = new Intent();//创建Intent
                        intent.putExtra("data", redPackage);
                        setResult(3838, intent);
                        finish();
                    } else {
                        ToastHelper.showToast("红包个数应大于0");
                    }
                } else {
                    ToastHelper.showToast("红包起用金额应大于单个红包金额");
                }
            } else {
                ToastHelper.showToast("红包起用金额应大于0");
            }
        } else {
            ToastHelper.showToast("红包面额不能为0");
        }

    }

    /**
     * Checks exactly the option at position and clears the others, then sets the hint. Nearby
     * shows the shop radius. Other options show the fetched count when it is above 0, and the
     * no-precise-users text otherwise, which also covers the unfetched -1.
     */
    private void setSelectNum(int position) {
        for (int i = 0; i < peopleList.size(); i++) {
            if (i == position) {
                peopleList.get(i).setCheck(true);
            } else {
                peopleList.get(i).setCheck(false);
            }
        }
        marketingRedCreatePeopleAdapter.replaceData(peopleList);
        if (position == 0) {
            tvMarketRedSelectCure.setVisibility(View.VISIBLE);
            tvMarketRedSelectCure.setText("*该活动创建成功后，附近" + shopRadius + "km的人将收到首页弹屏展示");
        } else {
            if (peopleList.get(position).getPeopleNum() > 0) {
                tvMarketRedSelectCure.setVisibility(View.VISIBLE);
                tvMarketRedSelectCure.setText("*该活动创建成功后，预将有" + peopleList.get(position).getPeopleNum() + "人收到推送");
            } else {
                tvMarketRedSelectCure.setVisibility(View.VISIBLE);
                tvMarketRedSelectCure.setText("*暂无精准用户，仅在用户端动态中展示");
            }
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_market_red_create;
    }


    /**
     * Accepts only a single dish from the picker. More than one shows a toast and keeps the
     * current dish, and an empty or missing list changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_SEND_CODE && data != null) {
            ArrayList<DishInfoBean> choosedFoods = data.getParcelableArrayListExtra("choosedFoods");
            if (!EmptyUtils.isEmpty(choosedFoods) && choosedFoods.size() > 0) {
                if(choosedFoods.size() > 1){
                    ToastHelper.showToast("只能选择一种菜品");
                    return;
                }

                DishInfoBean dishInfoBean1 = choosedFoods.get(0);

                // The new DishResp takes the dish's market price, name, image, price, id and
                // number, plus the current audience and slot. The submit methods set the audience
                // and slot again anyway.
                dishResp = new DishResp(choosedFoods.get(0).getDishMarketPrice(), choosedFoods.get(0).getDishName(), choosedFoods.get(0).getDishImgUrl(), choosedFoods.get(0).getPrice(), choosedFoods.get(0).getDishId(),currentSelectPeopleTag,marketRedSelectTimeId,choosedFoods.get(0).getDishNumber());
                tv_market_food_add.setVisibility(View.GONE);
                ll_market_food_select.setVisibility(View.VISIBLE);

                GlideUtil.loadImageView(this, dishResp.getDishPic(), ri_market_food_select_image, R.mipmap.icon_default_img);
                if (jumptype == 2) {
                    tv_market_food_select_title.setText(dishResp.getDishName() + "（限时特价菜）");
                } else if (jumptype == 3) {
                    tv_market_food_select_title.setText(dishResp.getDishName() + "（菜品上新啦）");
                } else {
                    tv_market_food_select_title.setText(dishResp.getDishName());
                }
            }
        }
    }
}

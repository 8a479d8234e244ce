/*
 * Loads one dish's marketing settings, shows them for editing, and saves them back. initView reads
 * the dish from intent extras, fits digit-only key listeners and radio listeners, and calls
 * getData. getData fetches the marketing record and fills the price labels, the count fields, the
 * limit radios and the discount and limit badges, and attaches a live watcher to the current-price
 * field. Taps go through onViewClicked, which opens or closes edit panels and toggles the promote
 * choice; the title's right text calls updateDishManage. updateDishManage checks the price and
 * posts a JSON body built from the fields and from generalization, flag and limitedType. It relies
 * on getData having filled dishMarketPrice, and on success it posts dishcategory on EventBus and
 * closes.
 */
package com.talvirio.lifeseller.ui.activity.addProduct;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.NumberKeyListener;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jaldalia.tableOrder.net.BaseResponse;
import com.wxy.frame.utils.StringUtils;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.baiduutils.ViewUtil;
import com.talvirio.lifeseller.base.activity.BaseActivity;
import com.talvirio.lifeseller.bean.DishMarketBean;
import com.talvirio.lifeseller.bean.Info;
import com.talvirio.lifeseller.net.BaseCostApi;
import com.talvirio.lifeseller.util.PublicUtil;
import com.talvirio.lifeseller.util.ShareUtils;
import com.talvirio.lifeseller.widget.CornerTransform;
import com.talvirio.lifeseller.widget.KProgressHUD;
import com.talvirio.lifeseller.widget.MyRadioButton;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class DishManageActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    @BindView(2131298426)
    TextView titleTv;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.dish_avatar)
    ImageView dishAvatar;
    @BindView(R.id.dish_name_manage)
    TextView dishNameManage;
    @BindView(R.id.set_dish_discount)
    Button setDishDiscount;
    @BindView(R.id.set_dish_number)
    Button setDishNumber;
    @BindView(R.id.set_dish_now_number)
    Button setDishNowNumber;
    @BindView(R.id.set_user_popularize)
    Button setUserPopularize;
    @BindView(R.id.cancel_dish_number)
    TextView cancelDishNumber;
    @BindView(R.id.cancel_dish_now_number)
    TextView cancelDishNowNumber;
    @BindView(R.id.cancel_discount)
    TextView cancelDiscount;
    @BindView(R.id.ll_dish_number)
    LinearLayout llDishNumber;
    @BindView(R.id.ll_dish_now_number)
    LinearLayout llDishNowNumber;
    @BindView(R.id.edit_dishnumber)
    EditText editDishnumber;
    @BindView(R.id.ll_spread)
    LinearLayout llSpread;
    @BindView(R.id.spread_number)
    TextView spreadNumber;
    @BindView(R.id.dish_manage_spread_check)
    ImageView dishManageSpreadCheck;
    @BindView(R.id.ll_shape_selected)
    LinearLayout llShapeSelected;
    @BindView(R.id.choose_spread_user)
    TextView chooseSpreadUser;
    @BindView(R.id.ll_limted_number)
    RadioGroup llLimtedDishNumber;
    @BindView(R.id.edit_limted_buy_dishnumber)
    EditText editLimtedBuyDishnumber;
    @BindView(R.id.dish_origin_manage)
    TextView dishOriginManage;
    @BindView(R.id.cb_limited_buy_cheapnumber)
    MyRadioButton cbLimitedBuyCheapnumber;
    @BindView(R.id.edit_dishnownumber)
    EditText editDishnownumber;
    @BindView(R.id.edit_now_price)
    EditText editNowPrice;
    @BindView(R.id.edit_origin_price)
    TextView editOriginPrice;
    @BindView(R.id.cb_limited_buy_number)
    MyRadioButton cbLimitedBuyNumber;
    @BindView(R.id.edit_limteddishnumber)
    EditText editLimtedDishnumber;
    @BindView(R.id.bt_limted)
    TextView btLimted;
    @BindView(2131297487)
    LinearLayout llDiscount;
    @BindView(R.id.bt_discount)
    TextView btDiscount;
    @BindView(R.id.dish_price_manage)
    TextView dishPriceManage;
    @BindView(R.id.set_dish_limit_number)
    Button setDishLimtedNumber;
    @BindView(R.id.rb_isnotjoin)
    RadioButton rbIsnotjoin;
    @BindView(R.id.rb_isjoin)
    RadioButton rbIsjoin;
    @BindView(R.id.rg_isjoin)
    RadioGroup rgIsjoin;
    /**
     * Progress indicator, rebuilt for each request and dismissed in onError, onComplete or the
     * JSONException branch.
     */
    private KProgressHUD hud;
    /**
     * Stock count string from the last load; the server's "-999" is shown as an empty field.
     */
    private String dishNumber;
    private String sellPrice;
    /**
     * Intent extra compared with equals when the load succeeds, so it must be non-null by then;
     * "1" disables the discount button.
     */
    private String hasspec;
    /**
     * Intent extra posted on EventBus after a successful save.
     */
    private String dishcategory;
    /**
     * Original price string from the server. It is the ceiling for the current price, the
     * denominator of the discount ratio, and is sent back unchanged on save.
     */
    private String dishMarketPrice;
    private String beanSellPrice;
    private String id;
    /**
     * Set by getData; "1" makes the promote button refuse with a toast.
     */
    private String dishStatus;
    private String type;
    /**
     * Keeps the set_dish_number and set_dish_discount taps from rewriting the right text more than
     * once.
     */
    private boolean isShowRightTv = false;
    /**
     * Count string from the server; its length marks where the large text style ends and the small
     * one begins.
     */
    private String population = "";
    /**
     * Read before it is flipped on each ll_spread tap. Starting from false, the first tap takes
     * the unselected branch and writes "0", and the second tap selects and writes "1".
     */
    private boolean isChooseSpread = false;
    private CornerTransform cornerTransform;
    /**
     * "1" or "0", sent on save: "0" until the ll_spread tap chooses. The loaded value only sets up
     * the promote button.
     */
    private String generalization = "0";
    /**
     * Becomes true on the first change to the current-price field after the watcher is attached.
     */
    private boolean isEdit;
    /**
     * "0" sends editLimtedDishnumber as dishLimit, "1" sends editLimtedBuyDishnumber as
     * dishOverLimit, and "" sends neither.
     */
    private String limitedType = "";
    /**
     * Mirrors rgIsjoin, 1 for join and 0 for not join; the save body reads the radio buttons
     * directly.
     */
    private int sharePreferential = 0;
    /**
     * 1 after cancel_discount and 0 after set_dish_discount; with 1 the save sends the original
     * price as dishSellPrice whatever the field holds.
     */
    private int flag = 0;

    @Override
    protected void initView(Bundle savedInstanceState) {
        titleTv.setText("菜品营销");
        rightTv.setText("保存");
        rightTv.setTextSize(14);
        // The corner radius is 5 dp converted to pixels for the current screen density.
        cornerTransform = new CornerTransform(this, ViewUtil.dip2px(this, 5));

        String imgUrl = getIntent().getStringExtra("imgUrl");
        final String dishname = getIntent().getStringExtra("dishname");
        // The id and type extras are read here as well; only id is sent to the server.
        hasspec = getIntent().getStringExtra("hasspec");

         dishcategory= getIntent().getStringExtra("dishcategory");
         id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");

        // Glide rounds the dish image's corners with the shared transform.
        Glide.with(this).load(imgUrl).transform(cornerTransform).into(dishAvatar);
        dishNameManage.setText(dishname);
        //设定editext为只能输入数字
        getData(id);
        // Accepts the ten digits only, with no sign or decimal point; the phone input type asks
        // for a numeric keypad.
        NumberKeyListener numberKeyListener = new NumberKeyListener() {
            @Override
            protected char[] getAcceptedChars() {
                char[] numberChars = {'1', '2', '3', '4', '5', '6', '7', '8', '9', '0'};
                return numberChars;
            }

            @Override
            public int getInputType() {
                return InputType.TYPE_CLASS_PHONE;
            }
        };
        // This activity's own onCheckedChanged handles the limit radios.
        llLimtedDishNumber.setOnCheckedChangeListener(this);
        // Only mirrors the choice into the field; the save reads the radios directly.
        rgIsjoin.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_isjoin:
                        sharePreferential = 1;
                        break;
                    case R.id.rb_isnotjoin:
                        sharePreferential = 0;
                        break;
                }
            }
        });
        // Applied to the four count fields only; editNowPrice keeps its own input rules so prices
        // can have decimals.
        editLimtedDishnumber.setKeyListener(numberKeyListener);
        editDishnownumber.setKeyListener(numberKeyListener);
        editDishnumber.setKeyListener(numberKeyListener);
        editLimtedBuyDishnumber.setKeyListener(numberKeyListener);
    }

    private void getData(String id) {
        // Built and made cancellable here; it is dismissed in onError, onComplete or the
        // JSONException branch.
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("加载中...")
                .setCancellable(true);
        // The request body carries only the dish id.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id",id);
            BaseCostApi.getInstance().getDishesMarketing(jsonObject, new BaseCostApi.BaseCostApiCallBack() {


                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Serializable o) {
                    // The cast assumes the API delivers a BaseResponse wrapping a DishMarketBean
                    // for this call.
                    BaseResponse<DishMarketBean> response = (BaseResponse<DishMarketBean>) o;

                    // An info code of 100 takes the success branch; any other code shows the
                    // message and disables the promote and discount buttons.
                    if (response.getInfo() == 100) {
                        DishMarketBean dishMarketBean = response.getObj();
                        String countMarketNum = dishMarketBean.getCountMarketNum();
                        // This local shadows the field, so the loaded value only styles the
                        // promote button and the field stays "0" until the user taps ll_spread.
                        String generalization = dishMarketBean.getGeneralization();
                        dishMarketPrice = dishMarketBean.getDishMarketPrice();
                        beanSellPrice= dishMarketBean.getSellPrice();
                        dishStatus = dishMarketBean.getShopDishes().getDishStatus();
                        // This local shadows the field and only decides which share radio starts
                        // checked.
                        int sharePreferential = dishMarketBean.getShopDishes().getSharePreferential();
                        int dishLimit = dishMarketBean.getDishLimit();
                        // -999 means no per-person limit: the field is left empty and no radio is
                        // checked. Any other value checks the per-person radio and sets
                        // limitedType to "0".
                        if(dishLimit == -999) {
                            editLimtedDishnumber.setText("");
                        }else{
                            editLimtedDishnumber.setText(dishLimit+"");
                            cbLimitedBuyNumber.setChecked(true);
                            limitedType = "0";
                            editLimtedDishnumber.requestFocus();
                        }
                        // This check runs after the per-person one, so when both limits are set
                        // this radio wins and limitedType ends as "1". A value of 0 is treated
                        // like -999.
                        int dishOverLimit = dishMarketBean.getDishOverLimit();
                        if (dishOverLimit == -999||dishOverLimit == 0) {
                            editLimtedBuyDishnumber.setText("");
                        }else{
                            cbLimitedBuyCheapnumber.setChecked(true);
                            editLimtedBuyDishnumber.setText(dishOverLimit+"");
                            limitedType = "1";
                            editLimtedBuyDishnumber.requestFocus();
                        }


                        dishNumber = dishMarketBean.getDishNumber();
                        // Same sentinel rule: "-999" becomes an empty field, any other string is
                        // shown as is.
                        if(dishNumber.equals("-999")) {
                            editDishnumber.setText("");
                        }else{
                            editDishnumber.setText(dishNumber);
                        }

                        sellPrice = dishMarketBean.getSellPrice();
                        // A multi-spec dish cannot be discounted here, so only the original price
                        // is shown.
                        if (hasspec.equals("1")) {
                            setDishDiscount.setClickable(false);
                            setDishDiscount.setText("当前菜品为多规格菜品，无法设置");
                            setDishDiscount.setBackgroundResource(R.drawable.shape_add_dish_edit2);
                            setDishDiscount.setTextColor(getResources().getColor(R.color.wcafaeb6));
                            dishPriceManage.setText(StringUtils.getMoney() + dishMarketPrice);
                        } else {
                            // Compared as doubles, so "12" and "12.0" count as equal. When they
                            // differ, for example 20 and 16, the original is shown struck through
                            // and 16 is shown as the price, each after the StringUtils.getMoney()
                            // prefix.
                            if(Double.parseDouble(sellPrice)!= Double.parseDouble(dishMarketPrice)){
                                dishOriginManage.setText(StringUtils.getMoney() + dishMarketPrice);
                                dishOriginManage.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
                                dishPriceManage.setText(StringUtils.getMoney() + sellPrice);

                            }else{
                                dishPriceManage.setText(StringUtils.getMoney() + dishMarketPrice);

                            }
                        }
                        //对edittext赋值
                        if (sellPrice != null&&!sellPrice.equals("0")) {
                            editNowPrice.setText(sellPrice);
                        }

                        editOriginPrice.setText(dishMarketPrice);
                        // Attached only after the field is filled, so the loaded price neither
                        // sets isEdit nor redraws the badge.
                        editNowPrice.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                // Empty or unparseable text is ignored, and so is a price of zero
                                // or less. A price above the original only shows a warning. A
                                // price below it shows the ratio times ten as the 折 badge: 16
                                // against 20 gives 8, passed to showFloorStr with 1 as its second
                                // argument. An equal price leaves the badge as it was.
                                String sellPrice = s.toString();
                                isEdit = true;
                                if (!TextUtils.isEmpty(sellPrice)) {
                                    double aDouble;
                                    try {
                                        aDouble = Double.parseDouble(sellPrice);
                                    } catch (NumberFormatException e) {
                                        return;
                                    }
                                    if (aDouble > 0) {
                                        double priceInit = Double.parseDouble(dishMarketPrice);

                                        if (aDouble > priceInit) {
                                            toast("现价不得大于原价");

                                        } else if (aDouble < priceInit) {
                                            btDiscount.setText(PublicUtil.showFloorStr((aDouble * 10) / priceInit, 1) + "折");
                                            btDiscount.setVisibility(View.VISIBLE);
                                            btDiscount.setBackground(getResources().getDrawable(R.drawable.shape_solid_white_border_ff4a73_lacktwo));

                                        }
                                    }

                                }

                            }
                        });
                        //对edittext赋值
                        String dishNowNumber = dishMarketBean.getDishNowNumber();
                        // A null value leaves the field untouched, and "-999" clears it.
                        if (dishNowNumber != null) {
                            //先判断是否存在返回的值
                            if(dishNowNumber.equals("-999")) {
                                editDishnownumber.setText("");
                            }else{
                                editDishnownumber.setText(dishNowNumber);
                            }
                        }

                        population = countMarketNum;
                        // With a count of "12", the first two characters get the large style and
                        // the rest of the sentence the small one.
                        SpannableString spannableString = new SpannableString(population + "名进店下单用户");
                        // 设置字号
                        spannableString.setSpan(new TextAppearanceSpan(DishManageActivity.this, R.style.style_tv_size_big), 0, population.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new TextAppearanceSpan(DishManageActivity.this, R.style.style_tv_size_small), population.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spreadNumber.setText(spannableString, TextView.BufferType.SPANNABLE);
                        // "0" greys the promote button and makes it unclickable; "1" leaves it
                        // active.
                        if (generalization.equals("1")) {
                            isChooseSpread = false;
                        } else if (generalization.equals("0")) {
                            setUserPopularize.setClickable(false);
                            setUserPopularize.setBackgroundResource(R.drawable.shape_add_dish_edit2);
                            setUserPopularize.setTextColor(getResources().getColor(R.color.wcafaeb6));
                        }
                        // Both prices must parse as numbers here, or the handler throws.
                        double parseSellprice = Double.parseDouble(sellPrice);
                        double parsedishMarketPrice = Double.parseDouble(dishMarketPrice);
                        // The share radio matches the server's 0 or 1; any other value leaves both
                        // unchecked.
                        if(sharePreferential==0) {
                            rbIsnotjoin.setChecked(true);
                        }else{
                            if(sharePreferential==1) {
                                rbIsjoin.setChecked(true);
                            }
                        }
                        // Four badge layouts, chosen by whether a per-person limit exists and
                        // whether the prices differ. The discount text here passes 2 to
                        // showFloorStr, so 15 against 20 gives 7.5 before formatting.
                        if (dishLimit!=-999) {
                            if (parseSellprice!=parsedishMarketPrice){
                                btDiscount.setText(PublicUtil.showFloorStr((parseSellprice * 10) / parsedishMarketPrice, 2) + "折");
                                btDiscount.setVisibility(View.VISIBLE);
                                btDiscount.setBackground(getResources().getDrawable(R.drawable.shape_solid_white_border_ff4a73_lacktwo));
                                btLimted.setText("每人限购" +
                                        dishMarketBean.getDishLimit() + "单");
                                btLimted.setVisibility(View.VISIBLE);
                                btLimted.setBackground(getResources().getDrawable(R.drawable.shape_save_discount_lacktwo));
                            }else{
                                btLimted.setText("每人限购" +
                                        dishMarketBean.getDishLimit() + "单");
                                btLimted.setVisibility(View.VISIBLE);
                                btDiscount.setVisibility(View.GONE);
                                btLimted.setBackground(getResources().getDrawable(R.drawable.shape_solid_white_border_ff4a73));


                            }


                        } else {
                            if (parseSellprice!=parsedishMarketPrice){

                                btDiscount.setText(PublicUtil.showFloorStr((parseSellprice * 10) / parsedishMarketPrice, 2) + "折");
                                btDiscount.setVisibility(View.VISIBLE);
                                btLimted.setVisibility(View.GONE);
                                btDiscount.setBackground(getResources().getDrawable(R.drawable.shape_save_discount));
                            }else{
                                btLimted.setVisibility(View.GONE);
                                btDiscount.setVisibility(View.GONE);

                            }


                        }

                    } else {
                        // On a failed load the screen stays open but promotion and discount cannot
                        // be started.
                        toast(response.getMsg());
                        setUserPopularize.setClickable(false);
                        setDishDiscount.setClickable(false);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // A transport error closes the screen, since nothing can be edited without the
                    // loaded prices.
                    hud.dismiss();
                    toast(e.getMessage());
                    finish();
                }

                @Override
                public void onComplete() {
                    hud.dismiss();
                }
            });
        } catch (JSONException throwable) {
            throwable.printStackTrace();
            hud.dismiss();
        }

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_dish_manage;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler below to this activity's views.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ll_spread, R.id.title_left_iv, R.id.set_user_popularize, R.id.right_tv,
            R.id.cancel_dish_number, R.id.set_dish_discount,
            R.id.cancel_dish_now_number, R.id.cancel_discount,  R.id.set_dish_number,
            R.id.set_dish_limit_number,
            R.id.set_dish_now_number})
    public void onViewClicked(View view) {
        switch (view.getId()) {
                case R.id.title_left_iv:
                finish();
                break;
            case R.id.right_tv:
               // Saving is the only path that sends changes; the other taps only change the
               // screen.
               updateDishManage();
                break;
            case R.id.ll_spread:
                // The branch taken depends on the value before the toggle at the end of this case.
                if (isChooseSpread) {
                    llShapeSelected.setBackground(getResources().getDrawable(R.drawable.shape_manage_dish_ll_selected));
                    dishManageSpreadCheck.setImageResource(R.mipmap.checkmarkwhite);
                    spreadNumber.setTextColor(Color.WHITE);
                    generalization = "1";
                } else {
                    llShapeSelected.setBackground(getResources().getDrawable(R.drawable.shape_manage_dish_ll));
                    dishManageSpreadCheck.setImageResource(R.mipmap.checkmarkgray);
                    spreadNumber.setTextColor(getResources().getColor(R.color.wc444655));
                    generalization = "0";
                }
                isChooseSpread = !isChooseSpread;

                break;
            case R.id.set_user_popularize:
                // dishStatus is set only by a successful load.
                if (dishStatus.equals("1")) {
                    toast("已下架商品不能推广");
                    break;
                }
                setUserPopularize.setVisibility(View.GONE);
                llSpread.setVisibility(View.VISIBLE);
                SpannableString spannableString1 = new SpannableString("选择推广用户(每日限一款菜品)");
                // 设置字号
                spannableString1.setSpan(new TextAppearanceSpan(this, R.style.style_tv_size_bold), 0, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                chooseSpreadUser.setText(spannableString1);

                break;
            case R.id.set_dish_number:
                // The right text is already set in initView, so this only rewrites it once.
                if (!isShowRightTv) {
                    rightTv.setText("保存");
                    rightTv.setTextSize(14);
                    isShowRightTv = true;
                }
                setDishNumber.setVisibility(View.GONE);
                llDishNumber.setVisibility(View.VISIBLE);

                break;
            case R.id.cancel_dish_number:
                setDishNumber.setVisibility(View.VISIBLE);
                llDishNumber.setVisibility(View.GONE);
                // Clearing the field makes the save send "-999" for dishNumber.
                editDishnumber.setText("");
                break;


            case R.id.set_dish_now_number:
                setDishNowNumber.setVisibility(View.GONE);
                llDishNowNumber.setVisibility(View.VISIBLE);

                break;
            case R.id.cancel_dish_now_number:
                setDishNowNumber.setVisibility(View.VISIBLE);
                llDishNowNumber.setVisibility(View.GONE);
                // Cleared text is sent as an empty dishNowNumber; unlike dishNumber, no "-999" is
                // put in its place.
                editDishnownumber.setText("");
                break;

            case R.id.set_dish_discount:
                // Resets to 0 so the typed current price is sent again.
                flag = 0;
                if (!isShowRightTv) {
                    rightTv.setText("保存");
                    rightTv.setTextSize(14);
                    isShowRightTv = true;
                }
                setDishDiscount.setVisibility(View.GONE);
                llDiscount.setVisibility(View.VISIBLE);
                break;
            case R.id.cancel_discount:
                setDishDiscount.setVisibility(View.VISIBLE);
                llDiscount.setVisibility(View.GONE);
                btDiscount.setVisibility(View.GONE);
                // Setting the field fires the price watcher and sets isEdit, but an equal price
                // leaves the badge alone. The label here is set without the currency prefix, and
                // flag 1 makes the save send the original price.
                editNowPrice.setText(dishMarketPrice);
                dishPriceManage.setText(dishMarketPrice);
                dishOriginManage.setVisibility(View.GONE);

                flag = 1;
                break;


            case R.id.set_dish_limit_number:

                setDishLimtedNumber.setVisibility(View.GONE);
                // Shows the radio group that selects which limit field is active.
                llLimtedDishNumber.setVisibility(View.VISIBLE);

                break;


        }

    }

    private void updateDishManage() {
        String price = editNowPrice.getText().toString();
        // getText() on an EditText returns an Editable, so the empty check is the one that
        // matters.
        if (price == null || TextUtils.isEmpty(price)) {
            toast("现价不得为空");
            return;
        }
        // Both branches reject a price above the original, for example 25 against 20.
        if (isEdit) {
            if (Double.parseDouble(price) > Double.parseDouble(dishMarketPrice)) {
                toast("现价不得大于原价");
                return;
            }
        }
        else
        {
            if (Double.parseDouble(price) > Double.parseDouble(dishMarketPrice)) {
                toast("现价不得大于原价");
                return;
            }
        }

        String dishNowNumber = editDishnownumber.getText().toString();
        String limtedDishNumber = editLimtedDishnumber.getText().toString();
        String limtedBuyDishNumber = editLimtedBuyDishnumber.getText().toString();
        // A new indicator replaces the one built by getData.
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("加载中...");
        hud.setCancellable(true);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            //商家的id
            jsonObject.put("sellInfoId", ShareUtils.getInstance().getCache("sellId"));
            jsonObject.put("generalization", generalization);
            if (flag == 1) {
                jsonObject.put("dishSellPrice", dishMarketPrice);
            } else {
                jsonObject.put("dishSellPrice", price);
            }
            jsonObject.put("dishNowNumber", dishNowNumber);
            jsonObject.put("dishMarketPrice", dishMarketPrice);
            // An empty stock field is sent as "-999", the same sentinel the load turns back into
            // an empty field.
            jsonObject.put("dishNumber", TextUtils.isEmpty(editDishnumber.getText().toString()) ? "-999" : editDishnumber.getText().toString());
            // The two limits are exclusive: only the key for the active limitedType is added.
            if(limitedType.equals("0")) {
                jsonObject.put("dishLimit", TextUtils.isEmpty(limtedDishNumber) ? "-999" : limtedDishNumber);
            }else{
                // dishOverLimit is added only when the current price differs from the original.
                // With both at 20 the key is left out even if a number was typed.
                if(limitedType.equals("1")) {
                    double parseSellprice = Double.parseDouble(dishMarketPrice);
                    double parsedishMarketPrice = Double.parseDouble(editNowPrice.getText().toString());
                    System.out.println( "parseSellprice  " +parseSellprice);
                    System.out.println( "parsedishMarketPrice  " +parsedishMarketPrice);
                    if(parseSellprice!=parsedishMarketPrice){
                        jsonObject.put("dishOverLimit", TextUtils.isEmpty(limtedBuyDishNumber) ? "-999" : limtedBuyDishNumber);
                    }
            }

            }
            System.out.println( "limitedType  " +limitedType);
            // Sent only while the share group is visible; sharePreferential is 0 when "not join"
            // is checked and 1 otherwise, including when neither radio is checked.
            if (rgIsjoin.getVisibility()==View.VISIBLE){
                jsonObject.put("sharePreferential",rbIsnotjoin.isChecked()?0:1);
            }
            BaseCostApi.getInstance().updateDishesMarketing(jsonObject, new BaseCostApi.BaseCostApiCallBack() {

                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Serializable o) {
                    // The cast assumes the update call delivers an Info.
                    Info response = (Info) o;

                    if (response.getInfo() == 100) {
                        toast("保存成功");
                        // Posts the category string so String subscribers on EventBus can refresh,
                        // then closes.
                        EventBus.getDefault().post(dishcategory);
                        finish();
                    } else {
                        // On a rejected save the screen stays open with the entered values.
                        toast(response.getMsg());

                    }
                }

                @Override
                public void onError(Throwable e) {
                    // A transport error only dismisses the indicator; no message is shown and the
                    // screen stays open.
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
    }





    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.cb_limited_buy_number:
                limitedType = "0";
                editLimtedDishnumber.requestFocus();
                editLimtedBuyDishnumber.setEnabled(false);
                editLimtedDishnumber.setEnabled(true);
                break;
            case R.id.cb_limited_buy_cheapnumber:
                limitedType = "1";
                editLimtedBuyDishnumber.requestFocus();
                editLimtedBuyDishnumber.setEnabled(true);
                editLimtedDishnumber.setEnabled(false);
                break;


        }

    }
}

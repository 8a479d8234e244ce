/*
 * Runs a form that creates or edits a marketing activity in one of two modes. Dish mode
 * (createType AUCTION_TYPE) submits useType 2 with a dish list and one seckill price. Package mode
 * (createType SECKILL_TYPE) submits useType 1 with one package id and either a markup or a timed
 * price-cut scheme, chosen by auctionType. initView builds the adapters, prefills the form from an
 * optional CreateAuctionBean, and then loads two server configs that set the limits and the
 * selectable dates. Images go through the picker, compression and OSS upload, dishes and packages
 * come back through onActivityResult, and submit validates per mode before sending a
 * SaveActivityReq.
 */
package com.talvirio.lifeseller.ui.activity.auction;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.daimajia.swipe.util.Attributes;
import com.lwkandroid.imagepicker.ImagePicker;
import com.lwkandroid.imagepicker.data.ImageBean;
import com.lwkandroid.imagepicker.data.ImagePickType;
import com.lwkandroid.imagepicker.utils.GlideImagePickerDisplayer;
import com.makeramen.roundedimageview.RoundedImageView;
import com.wxy.frame.utils.DateUtils;
import com.wxy.frame.utils.ToastUtils;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.activity.BaseActivity;
import com.talvirio.lifeseller.bean.AuctionTimeConfig;
import com.talvirio.lifeseller.bean.DishInfoBean;
import com.talvirio.lifeseller.bean.GroupBuyPackageFristBean;
import com.talvirio.lifeseller.bean.active.ActiveBeginTimeBean;
import com.talvirio.lifeseller.bean.active.ActiveConfigBean;
import com.talvirio.lifeseller.bean.active.ActiveConfigResp;
import com.talvirio.lifeseller.bean.active.ActiveTimeReq;
import com.talvirio.lifeseller.bean.active.AuctionSetDishesBean;
import com.talvirio.lifeseller.bean.active.CreateAuctionBean;
import com.talvirio.lifeseller.bean.active.SaveActivityReq;
import com.talvirio.lifeseller.bean.active.SaveActivityResp;
import com.talvirio.lifeseller.bean.active.SeckillDishesBean;
import com.talvirio.lifeseller.net.AliYunUploadUtils;
import com.talvirio.lifeseller.net.BaseAuctionCostApi;
import com.talvirio.lifeseller.ui.activity.gallery.GalleryActivity;
import com.talvirio.lifeseller.ui.adapter.auction.AuctionTimeAdapter;
import com.talvirio.lifeseller.ui.adapter.auction.FoodImageAdapter;
import com.talvirio.lifeseller.ui.adapter.auction.FoodSendAdapter;
import com.talvirio.lifeseller.util.BigDecimalUtils;
import com.talvirio.lifeseller.util.DialogUtil;
import com.talvirio.lifeseller.util.EmptyUtils;
import com.talvirio.lifeseller.util.FilterUtil;
import com.talvirio.lifeseller.util.OssTokenUtil;
import com.talvirio.lifeseller.util.ShareUtils;
import com.talvirio.lifeseller.util.SoftKeyBoardUtil;
import com.talvirio.lifeseller.util.ThreadUtil;
import com.talvirio.lifeseller.util.ToastHelper;
import com.talvirio.lifeseller.widget.ActivityNumberFilter;
import com.talvirio.lifeseller.widget.AuctionTimeDialog;
import com.talvirio.lifeseller.widget.IPSectionFilter;
import com.talvirio.lifeseller.widget.InputFilterMinMax;
import com.talvirio.lifeseller.widget.InputFilterSetMinMax;
import com.talvirio.lifeseller.widget.alertdialog.AlertDialogAuction;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileBatchCallback;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

/**
 * Fills BaseActivity's getLayout and initView hooks and uses its inherited mContext, toast,
 * showLoading and hideLoading. All state lives in instance fields that the listeners read and
 * change, so the mode fields and lists below must stay consistent with what is on screen.
 */
public class CreateAuctionActivity extends BaseActivity {

    /**
     * Intent extra key under which goToPage stores a CreateAuctionBean. initSomeData reads it back
     * to decide between an empty form and a prefilled one.
     */
    private static final String CREATE_AUCTION = "create_auction";

    /**
     * Compared only against createType. The value 1 selects package mode (setCheckDine), and the
     * value 0 selects dish mode, which is also the initial value of createType.
     */
    private static int SECKILL_TYPE = 1;//抢购类型
    private static int AUCTION_TYPE = 0;//秒杀类型

    /**
     * Butter Knife injects these views, and it needs the fields to be non-private. Every init
     * method below touches them, so the binding must already exist when initView runs.
     */
    @BindView(R.id.et_active_name)
    EditText etActiveName;
    @BindView(R.id.et_active_desc)
    EditText etActiveDesc;
    @BindView(R.id.et_original_price)
    EditText etOriginalPrice;
    /**
     * The meaning of this field follows the mode. In dish mode and package markup mode it holds
     * the seckill price. In package price-cut mode it holds the price the cuts start from, which
     * submitAuction sends as startingPrice.
     */
    @BindView(R.id.et_spike_price)
    EditText etSpikePrice;
    @BindView(R.id.et_active_number)
    EditText etActiveNumber;
    @BindView(R.id.recycler_send)
    RecyclerView sendRecycler;
    @BindView(R.id.recycler_add_image)
    RecyclerView recyclerAddImage;
    @BindView(R.id.tv_food_add)
    TextView tvFoodAdd;
    @BindView(R.id.ll_choose_item)
    LinearLayout llChooseItem;
    @BindView(R.id.tv_food_cancel)
    TextView tvFoodCancel;
    @BindView(R.id.tv_food_select_all)
    TextView tvFoodSelectAll;
    @BindView(R.id.tv_food_delete)
    TextView tvFoodDelete;
    @BindView(R.id.tv_food_edit)
    TextView tvFoodEdit;
    @BindView(R.id.fl_bottom_layout)
    FrameLayout flBottomLayout;
    @BindView(R.id.tv_send_button)
    TextView tvSendButton;
    @BindView(R.id.tv_dine_button)
    TextView tvDineButton;
    @BindView(R.id.ll_category_rush_purchase)
    LinearLayout llCategoryRushPurchase;
    @BindView(R.id.rv_auction_time)
    RecyclerView rvAuctionTime;
    @BindView(R.id.tv_buy_reduced_price)
    TextView tvBuyReducedPrice;
    @BindView(R.id.tv_price_increase)
    TextView tvPriceIncrease;
    /**
     * In both package modes this field holds the minimum price. In markup mode it is sent as
     * startingPrice, and in price-cut mode as downMinPrice. checkDineSubmit compares it with the
     * configured floor.
     */
    @BindView(R.id.et_starting_price)
    EditText etStartingPrice;
    @BindView(R.id.view_starting_price)
    View viewStartingPrice;
    @BindView(R.id.ll_starting_price)
    LinearLayout llStartingPrice;
    @BindView(R.id.ll_price_cut_percentage)
    LinearLayout llPriceCutPercentage;
    @BindView(R.id.ll_markup_price)
    LinearLayout llMarkupPrice;
    @BindView(R.id.view_markup_price)
    View viewMarkupPrice;
    @BindView(R.id.et_markup_price)
    EditText etMarkupPrice;
    @BindView(R.id.tv_title_food_list)
    TextView tvTitleFoodList;
    @BindView(R.id.ll_dine_choose)
    LinearLayout llDineChoose;
    @BindView(R.id.riv_dine_image)
    RoundedImageView rivDineImage;
    @BindView(R.id.tv_dine_name)
    TextView tvDineName;
    @BindView(R.id.tv_dine_choose)
    TextView tvDineChoose;
    @BindView(R.id.tv_start_price_or_second_price)
    TextView tvStartPriceOrSecondPrice;
    @BindView(R.id.tv_close_open)
    TextView tvCloseOpen;
    @BindView(R.id.tv_max_auction_time)
    TextView tvMaxAuctionTime;
    /**
     * Minutes between price cuts. It is read only when auctionType is 1 and is sent as
     * downIntervalTime.
     */
    @BindView(R.id.et_every_minute)
    EditText etEveryMin;
    /**
     * Amount taken off at each cut in price-cut mode. It is sent as increaseExtent, the same
     * request field that holds the markup amount in markup mode.
     */
    @BindView(R.id.et_cut_price)
    EditText etCutPrice;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_tv)
    TextView rightTv;

    /**
     * Cap on display images. chooseImages asks the picker for only the remaining slots, so with 3
     * images the picker allows 2. The up-fetch listener drops the add-image header once the count
     * reaches this value.
     */
    private final int MAX_NUMBER = 5;

    private FoodSendAdapter mSendAdapter;
    private FoodImageAdapter mImageAdapter;
    private AliYunUploadUtils mUploadController;
    /**
     * Directory handed to the image picker for its camera and crop output. It is set in
     * initSomeData, before any picker can start.
     */
    private String cachePath;

    /**
     * Request code for the image picker. onActivityResult handles it only together with RESULT_OK.
     */
    private final int REQUEST_CODE = 111;
    private final int REQUEST_GROUP_BUY_CODE = 222;
    /**
     * These two are matched against resultCode, not requestCode. The dish chooser and the package
     * chooser therefore signal their results through these custom result codes.
     */
    private final int RESULT_SEND_CODE = 315;
    private final int RESULT_DINE_CODE = 316;

    /**
     * Drives which validator runs on submit and which request shape submitAuction builds.
     * setCheckDine sets it to SECKILL_TYPE, and confirming the dish-mode switch sets it back to
     * AUCTION_TYPE.
     */
    private int createType = 0; //活动类型，0 秒杀 1 抢购
    private CreateAuctionBean mAuctionBean;
    /**
     * Stays null for a new activity. When editing, it comes from the bean, where -1 means none. It
     * is sent with the request and on the first time entry.
     */
    private Integer activityId;

    /**
     * Static field evaluated once at class load. initView resets it on every launch, so it
     * reflects the time the screen opened.
     */
    private static String changDate = DateUtils.getDateToString2(new Date(System.currentTimeMillis()));

    private Handler mHandler = new Handler();

    /**
     * Shared click-throttle timestamp. The add-image button, the dish chooser, help, add-item and
     * package-choose clicks all compare against it, so a click within 1 s of any of them is
     * ignored. Submit uses a 2 s window.
     */
    private long mExitTime;

    private String beginDate = "";
    private String beginTime = "";

    /**
     * Package id for package mode, where 0 means none chosen. checkDineSubmit rejects 0. It is set
     * from the prefilled bean or from the package chooser result, and cleared by both mode
     * switches.
     */
    private int mAuctionSetId = 0;
    /**
     * Server sell type from the config response. It decides which of the two mode buttons is
     * visible.
     */
    private int mSellType = 0;
    // 抢购类型  0 加价
    private Integer auctionType = 0;


    // 限制数量
    private int mMarketingSeckillDishesAmount = 30;
    /**
     * Defaults that stay in force until the config response replaces them. They cap the dish list
     * size, the dish-mode quantity, the package count and the package quantity.
     */
    private int mMarketingSeckillQuantity = 5;
    private int mMarketingAuctionSetAmount = 1;
    private int mMarketingAuctionQuantity = 1;
    // 营销最早开始、最晚结束时间
    private long mTimeBegin, mTimeEnd;
    /**
     * Raw strings from the config response. mMarketingAuctionStartingPrice is parsed in
     * checkDineSubmit as the lowest allowed minimum price and is also shown in the hint of the
     * starting-price field.
     */
    private String mMarketingSeckillDuration, mMarketingAuctionStartingPrice, mMarketingAuctionDuration;
    /**
     * Parsed from the config when the server sends it. Otherwise it keeps the default 0.0 of a
     * double field.
     */
    private double mSellSendPrice;

    private AuctionTimeAdapter mAuctionTimeAdapter;

    /**
     * mTimeList holds one bean per selectable date and is what submit and validation read.
     * mTimeListThree holds the same bean objects as the first three entries, and it is filled only
     * when there are more than three dates; it backs the collapsed view.
     */
    private ArrayList<ActiveBeginTimeBean> mTimeList = new ArrayList<>();
    private ArrayList<ActiveBeginTimeBean> mTimeListThree = new ArrayList<>();
    /**
     * Kept after the response so that later clicks can look up the allowed time ranges per date
     * and the day-size label.
     */
    private AuctionTimeConfig mTimeConfig;

    @Override
    protected int getLayout() {
        return R.layout.activity_create_auction;
    }

    /**
     * Opens an empty form. initSomeData then finds no bean and leaves the screen in dish mode.
     */
    public static void goToPage(Activity activity) {
        activity.startActivity(new Intent(activity, CreateAuctionActivity.class));
    }

    /**
     * Opens the form prefilled from bean. The bean travels as a Serializable extra and is read
     * back with getSerializableExtra.
     */
    public static void goToPage(Activity activity, CreateAuctionBean bean) {
        Intent intent = new Intent(activity, CreateAuctionActivity.class);
        intent.putExtra(CREATE_AUCTION, bean);
        activity.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        changDate = DateUtils.getDateToString2(new Date(System.currentTimeMillis()));
        initKeyBoard();
        initSomeView();
        initSomeData();
        initRequest();
        initListener();
        emojiFilter();
    }

    /**
     * Each setFilters call replaces any filters already on that field. Name and description get a
     * pattern filter that rejects matching characters with a toast, plus length caps of 50 and
     * 200.
     */
    private void emojiFilter(){
        etActiveName.setFilters(new InputFilter[]{ FilterUtil.getInputFilter(mContext,"不支持输入表情",
                "[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]"),new InputFilter.LengthFilter(50)});
        etActiveDesc.setFilters(new InputFilter[]{ FilterUtil.getInputFilter(mContext,"不支持输入表情",
                "[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]"),new InputFilter.LengthFilter(200)});
        // The quantity filter reads the static InputFilterSetMinMax.MAX_VALUE. The mode switches
        // and the config response change that value, so the cap follows the current mode without
        // reinstalling the filter.
        etSpikePrice.setFilters(new InputFilter[]{ new InputFilterMinMax()});
        etActiveNumber.setFilters(new InputFilter[]{new InputFilterSetMinMax()});
        etStartingPrice.setFilters(new InputFilter[]{new InputFilterMinMax()});
        etMarkupPrice.setFilters(new InputFilter[]{new InputFilterMinMax()});
        // Limits what can be typed into the minutes-between-cuts field.
        etEveryMin.setFilters(new InputFilter[]{new IPSectionFilter()});
    }

    private void initKeyBoard() {
        // Window.setStatusBarColor exists only from API 21, so the guard keeps older devices from
        // reaching it.
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            final Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.wc1789fa));
        }
        // Hides the bottom bar while the soft keyboard is open, so it does not sit over the fields
        // being edited, and restores it when the keyboard closes.
        SoftKeyBoardUtil.addOnSoftKeyBoardListener(this, new SoftKeyBoardUtil.OnSoftKeyBoardListener() {
            @Override
            public void keyBoardShow() {
                flBottomLayout.setVisibility(View.GONE);
            }

            @Override
            public void keyBoardHide() {
                flBottomLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Sets up the three lists. The time list starts on the empty mTimeListThree with a day size of
     * 7; the time-config response later replaces this adapter.
     */
    private void initSomeView() {
        titleTv.setText("抢购/秒杀");
        rightTv.setText("帮助");
        tvSendButton.setSelected(true);
        tvDineButton.setSelected(false);

        mImageAdapter = new FoodImageAdapter(new ArrayList<>());
        // Two separate inflated views are needed because one View can have only one parent. The
        // header shows the add button beside existing images, and the empty view shows it when the
        // list is empty.
        mImageAdapter.addHeaderView(initImageChooseView());
        mImageAdapter.setEmptyView(initImageChooseView());
        mImageAdapter.setHeaderViewAsFlow(true);
        // -2 is WRAP_CONTENT for both dimensions, so the header takes the size of the add tile in
        // the horizontal row.
        mImageAdapter.getHeaderLayout().setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
        recyclerAddImage.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        recyclerAddImage.setAdapter(mImageAdapter);

        mSendAdapter = new FoodSendAdapter(mContext, new ArrayList<>());
        // Swipe-library mode under which only one dish row can be swiped open at a time.
        mSendAdapter.setMode(Attributes.Mode.Single);
        sendRecycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        sendRecycler.setAdapter(mSendAdapter);

        mAuctionTimeAdapter = new AuctionTimeAdapter(mTimeListThree, 7);
        rvAuctionTime.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rvAuctionTime.setAdapter(mAuctionTimeAdapter);
    }

    /**
     * Wires the image list, the dish list, image dragging and the dish edit bar. Every handler
     * updates the delete button's selected state from mSendAdapter.isChecked().
     */
    private void initListener() {
        mImageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.image_delete) {
                    dialog(position);
                } else if (view.getId() == R.id.imageView1) {
                    // Opens the gallery at the tapped position. The cast works because the image
                    // adapter's data is the list of image URL strings.
                    GalleryActivity.goToPage(CreateAuctionActivity.this, (ArrayList<String>) mImageAdapter.getData(), position);
                }
            }
        });

        // Uses BaseQuickAdapter's up-fetch callback as a hook on binding to sync the add-image
        // header with the image count. The header is removed at MAX_NUMBER and added back below
        // it.
        mImageAdapter.setUpFetchListener(new BaseQuickAdapter.UpFetchListener() {
            @Override
            public void onUpFetch() {
                if (mImageAdapter.getData().size() == MAX_NUMBER) {
                    if (mImageAdapter.getHeaderLayoutCount() != 0) {
                        // RecyclerView throws if its adapter changes during a layout pass, so the
                        // removal is posted to run after layout when one is in progress.
                        if (recyclerAddImage.isComputingLayout()) {
                            recyclerAddImage.post(new Runnable() {
                                @Override
                                public void run() {
                                    mImageAdapter.removeAllHeaderView();
                                    mImageAdapter.notifyItemChanged(0);
                                }
                            });
                        } else {
                            mImageAdapter.removeAllHeaderView();
                            mImageAdapter.notifyItemChanged(0);
                        }
                    }
                } else {
                    if (mImageAdapter.getHeaderLayoutCount() == 0) {
                        mImageAdapter.addHeaderView(initImageChooseView());
                    }
                }
            }
        });
        mImageAdapter.setUpFetchEnable(true);


        mSendAdapter.setOnItemClickLitener(new FoodSendAdapter.OnItemClickLitener() {
            @Override
            public void onChooseFoods() {
                // Same 1 s throttle on mExitTime as the add buttons, so a double tap does not open
                // the dish chooser twice.
                if (System.currentTimeMillis() - mExitTime < 1000) {
                    return;
                }
                AuctionChooseFoodsActivity.goToPage(CreateAuctionActivity.this);
                mExitTime = System.currentTimeMillis();
            }
            @Override
            public void onCheckFoods(boolean bool) {
                if (bool){
                    tvFoodDelete.setSelected(true);
                }else {
                    tvFoodDelete.setSelected(false);
                }
            }

            @Override
            public void onDeleteClick(int position) {
                mSendAdapter.removeItem(position);
                if (mSendAdapter.getData() != null && mSendAdapter.getData().size() == 0) {
                    tvFoodAdd.setVisibility(View.VISIBLE);
                }
                double price = 0;
                for (DishInfoBean dishInfoBean : mSendAdapter.getData()) {
                    price = BigDecimalUtils.add(BigDecimalUtils.mul(dishInfoBean.getUnitPrice(), dishInfoBean.getQuantity()), price);
                }
                if (price == 0 && mSendAdapter.getData().size() == 0) {
                    etOriginalPrice.setText("");
                } else {
                    etOriginalPrice.setText(BigDecimalUtils.showNoZeroTwoFloorStr(price));
                }
                editStatusUpdate();
                if (mSendAdapter.isChecked()){
                    tvFoodDelete.setSelected(true);
                }else {
                    tvFoodDelete.setSelected(false);
                }
            }
        });

        // Long-pressing the image view of an item drags it. The adapter reorders its data, and
        // that order decides which image becomes imageOne through imageFive on submit.
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(mImageAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(recyclerAddImage);
        OnItemDragListener onItemDragListener = new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                // Rebinds every row after a drag so that the positions captured by the delete and
                // gallery click handlers match the new order.
                mImageAdapter.notifyDataSetChanged();
            }
        };
        mImageAdapter.enableDragItem(itemTouchHelper, R.id.imageView1, true);
        mImageAdapter.setOnItemDragListener(onItemDragListener);

        // Enters edit mode, in which rows show selection state and the select-all, delete and
        // cancel bar replaces the edit button.
        tvFoodEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvFoodEdit.setVisibility(View.GONE);
                llChooseItem.setVisibility(View.VISIBLE);
                mSendAdapter.isEdit = true;
                mSendAdapter.notifyDataSetChanged();
                if (mSendAdapter.isChecked()){
                    tvFoodDelete.setSelected(true);
                }else {
                    tvFoodDelete.setSelected(false);
                }

            }
        });
        tvFoodCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvFoodEdit.setVisibility(View.VISIBLE);
                llChooseItem.setVisibility(View.GONE);
                mSendAdapter.isEdit = false;
                mSendAdapter.notifyDataSetChanged();
            }
        });
        tvFoodSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSendAdapter.setAllItemChoose();
                if (mSendAdapter.isChecked()){
                    tvFoodDelete.setSelected(true);
                }else {
                    tvFoodDelete.setSelected(false);
                }
            }
        });
        // Does nothing unless at least one dish is selected. Otherwise it asks for confirmation
        // before deleteChooseItem.
        tvFoodDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSendAdapter.isChecked()){
                    new AlertDialogAuction(CreateAuctionActivity.this).builder()
                            .setIconRes(R.mipmap.addclerk_query)
                            .setTitle("是否删除该商品？")
                            .setNegativeButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            })
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // After deleting, an empty list returns the screen to the
                                    // add-item state. A non-empty one recomputes the original
                                    // price the same way as a single-row delete.
                                    mSendAdapter.deleteChooseItem();
                                    if (mSendAdapter.getData() != null && mSendAdapter.getData().size() == 0) {
                                        tvFoodEdit.setVisibility(View.GONE);
                                        llChooseItem.setVisibility(View.GONE);
                                        tvFoodAdd.setVisibility(View.VISIBLE);

                                    }
                                    if (mSendAdapter.isChecked()){
                                        tvFoodDelete.setSelected(true);
                                    }else {
                                        tvFoodDelete.setSelected(false);
                                    }
                                    double price = 0;
                                    if (mSendAdapter.getData().size() == 0)
                                        etOriginalPrice.setText("");
                                    else {
                                        for (DishInfoBean dishInfoBean : mSendAdapter.getData()) {
                                            price = BigDecimalUtils.add(BigDecimalUtils.mul(dishInfoBean.getUnitPrice(), dishInfoBean.getQuantity()), price);
                                        }
                                        etOriginalPrice.setText(BigDecimalUtils.showNoZeroTwoFloorStr(price));
                                    }

                                }
                            }).show();

                }
            }
        });
    }

    /**
     * Prefills the form when a bean was passed. For package beans (useType 1), setCheckDine runs
     * first because it clears every field; the values are written after that, or they would be
     * wiped.
     */
    private void initSomeData() {
        cachePath = getExternalCacheDir().getAbsolutePath();
        mAuctionBean = (CreateAuctionBean) getIntent().getSerializableExtra(CREATE_AUCTION);
        if (!EmptyUtils.isEmpty(mAuctionBean)) {
            if (mAuctionBean.getUseType() == 1) {//抢购
                auctionType = mAuctionBean.getAuctionType();
                setCheckDine();
                if (auctionType == 0) {
                    // Markup mode maps startingPrice into the min-price field and seckillPrice
                    // into the price field. Price-cut mode maps downMinPrice to the min field and
                    // startingPrice to the price field, mirroring what submitAuction sends.
                    etMarkupPrice.setText("" + mAuctionBean.getIncreaseExtent());
                    etStartingPrice.setText("" + BigDecimalUtils.showNoZeroTwoFloorStr(mAuctionBean.getStartingPrice()));
                    etSpikePrice.setText("" + BigDecimalUtils.showNoZeroTwoFloorStr(mAuctionBean.getSeckillPrice()));

                } else {
                    etStartingPrice.setText("" + BigDecimalUtils.showNoZeroTwoFloorStr(mAuctionBean.getDownMinPrice()));
                    etSpikePrice.setText("" + BigDecimalUtils.showNoZeroTwoFloorStr(mAuctionBean.getStartingPrice()));
                    etEveryMin.setText("" + mAuctionBean.getDownIntervalTime());
                    etCutPrice.setText("" + mAuctionBean.getIncreaseExtent());

                }
                // Only the first auction set entry is used, since package mode carries a single
                // package id.
                if (mAuctionBean.getAuctionSetDishes() != null && mAuctionBean.getAuctionSetDishes().size() > 0) {
                    AuctionSetDishesBean auctionSetDishesBean = mAuctionBean.getAuctionSetDishes().get(0);
                    mAuctionSetId = auctionSetDishesBean.getAuctionSetId();
                    tvFoodAdd.setVisibility(View.GONE);
                    llDineChoose.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(auctionSetDishesBean.getSellSetUrl()).dontAnimate().error(R.drawable.icon_default_error_image)
                            .placeholder(R.drawable.icon_default_error_image).into(rivDineImage);
                    tvDineName.setText(auctionSetDishesBean.getSellSetName());
                }

            } else {//秒杀
                tvStartPriceOrSecondPrice.setText("秒杀价");
                mSendAdapter.replaceData(mAuctionBean.getSeckillDishes());
                etSpikePrice.setText("" + BigDecimalUtils.showNoZeroTwoFloorStr(mAuctionBean.getSeckillPrice()));

                editStatusUpdate();
            }
            activityId = mAuctionBean.getActivityId() == -1 ? null : mAuctionBean.getActivityId();
            etActiveName.setText(mAuctionBean.getActivityName());
            etActiveDesc.setText(mAuctionBean.getDescription());
            etOriginalPrice.setText("" + BigDecimalUtils.showNoZeroTwoFloorStr(mAuctionBean.getOriginalPrice()));
            etActiveNumber.setText("" + mAuctionBean.getActivityQuantity());

            // The five optional image URLs are compacted in order and empty ones are skipped. With
            // only the first and third set, the list holds two URLs and they fill slots one and
            // two on the next submit.
            String url1 = mAuctionBean.getImageOne();
            String url2 = mAuctionBean.getImageTwo();
            String url3 = mAuctionBean.getImageThree();
            String url4 = mAuctionBean.getImageFour();
            String url5 = mAuctionBean.getImageFive();
            List<String> urlList = new ArrayList<>();
            if (!EmptyUtils.isEmpty(url1)) urlList.add(url1);
            if (!EmptyUtils.isEmpty(url2)) urlList.add(url2);
            if (!EmptyUtils.isEmpty(url3)) urlList.add(url3);
            if (!EmptyUtils.isEmpty(url4)) urlList.add(url4);
            if (!EmptyUtils.isEmpty(url5)) urlList.add(url5);
            mImageAdapter.replaceData(urlList);
        } else {
            tvStartPriceOrSecondPrice.setText("秒杀价");
        }

    }

    /**
     * Sends two independent requests. The first loads per-seller limits and settings, and the
     * second loads the selectable dates and their time ranges.
     */
    private void initRequest() {

        JSONObject object = new JSONObject();
        try {
            object.put("sellId", ShareUtils.getInstance().getCache("sellId"));

            BaseAuctionCostApi.getInstance().getActiveConfig(object, new BaseAuctionCostApi.BaseCostApiCallBack() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onError(Throwable throwable) {
                    ToastHelper.showToast(throwable.getMessage());
                }

                @Override
                public void onComplete() {

                }

                @Override
                public void onNext(Serializable data) {
                    ActiveConfigResp resp = (ActiveConfigResp) data;
                    // info 100 is treated as success. Any other value shows the server message and
                    // leaves the defaults in place.
                    if (resp.getInfo() == 100) {
                        ActiveConfigBean obj = resp.getObj();
                        if (!EmptyUtils.isEmpty(obj)) {
                            // Each limit is overwritten only when the server sends a non-empty
                            // value, so a missing field keeps the default set on the field.
                            if (!EmptyUtils.isEmpty(obj.getMarketingSeckillDishesAmount())) {
                                mMarketingSeckillDishesAmount = Integer.parseInt(obj.getMarketingSeckillDishesAmount());
                            }
                            if (!EmptyUtils.isEmpty(obj.getMarketingSeckillQuantity())) {
                                mMarketingSeckillQuantity = Integer.parseInt(obj.getMarketingSeckillQuantity());
                            }
                            if (!EmptyUtils.isEmpty(obj.getMarketingAuctionSetAmount())) {
                                mMarketingAuctionSetAmount = Integer.parseInt(obj.getMarketingAuctionSetAmount());
                            }
                            if (!EmptyUtils.isEmpty(obj.getMarketingAuctionQuantity())) {
                                mMarketingAuctionQuantity = Integer.parseInt(obj.getMarketingAuctionQuantity());
                            }
                            if (!EmptyUtils.isEmpty(obj.getSellSendPrice()))//无则为0
                            {
                                mSellSendPrice = Double.parseDouble(obj.getSellSendPrice());
                            }
                            // Pushes the dish cap into a static on FoodSendAdapter, which the
                            // adapter reads for its own limit.
                            FoodSendAdapter.sFoodSendAdapterMaxSize = mMarketingSeckillDishesAmount;
                            mMarketingSeckillDuration = obj.getMarketingSeckillDuration();
                            mMarketingAuctionStartingPrice = obj.getMarketingAuctionStartingPrice();
                            mMarketingAuctionDuration = obj.getMarketingAuctionDuration();

                            etStartingPrice.setHint("必填，最低价需大于" + mMarketingAuctionStartingPrice);
                            // The response can arrive after initSomeData has already switched to
                            // package mode. The title and quantity cap are therefore chosen from
                            // the current createType rather than assumed to be dish mode.
                            if (createType == AUCTION_TYPE) {
                                tvTitleFoodList.setText("选择营销商品（必填，最多添加" + mMarketingSeckillDishesAmount + "个）");
                                InputFilterSetMinMax.MAX_VALUE = mMarketingSeckillQuantity;
                            } else {
                                tvTitleFoodList.setText("选择抢购套餐（必填，最多添加" + mMarketingAuctionSetAmount + "个）");
                                InputFilterSetMinMax.MAX_VALUE = mMarketingAuctionQuantity;
                            }

                            // Sell type 1 shows only the dish-mode button, and 2 shows only the
                            // package button and switches to package mode. Any other value shows
                            // both. setCheckDine also clears the form, so it runs only when the
                            // form is not already in package mode.
                            mSellType = obj.getSellType();
                            if (mSellType == 1) {
                                tvSendButton.setVisibility(View.VISIBLE);
                                tvDineButton.setVisibility(View.GONE);

                            } else if (mSellType == 2) {
                                tvSendButton.setVisibility(View.GONE);
                                tvDineButton.setVisibility(View.VISIBLE);
                                if (createType != SECKILL_TYPE) {
                                    setCheckDine();
                                }
                            } else {
                                tvSendButton.setVisibility(View.VISIBLE);
                                tvDineButton.setVisibility(View.VISIBLE);

                            }
                            // This local beginTime shadows the field of the same name, which this
                            // code does not change. Both bounds are parsed with the pattern HH:mm
                            // into millisecond values.
                            String beginTime = obj.getMarketingEarliestBeginTime();
                            String endTime = obj.getMarketingLatestEndTime();
                            mTimeBegin = DateUtils.stringToDate(beginTime, "HH:mm").getTime();
                            mTimeEnd = DateUtils.stringToDate(endTime, "HH:mm").getTime();
                        }
                    } else {
                        toast(resp.getMsg());
                    }

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

        JSONObject object1 = new JSONObject();
        // Time config request with an empty JSON body. If it fails, the screen closes, because
        // submit needs at least one chosen date.
        BaseAuctionCostApi.getInstance().getActivityTimeconfig(object1, new BaseAuctionCostApi.BaseCostApiCallBack() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(Serializable data) {
                mTimeConfig = (AuctionTimeConfig) data;
                if (mTimeConfig.getInfo() == 100) {
                    tvMaxAuctionTime.setText("活动时间段设置（最多可设置" + mTimeConfig.getObj().getDaySize() + "天）");
                    // Each date string is split on "-" into three parts kept as year, month and
                    // date. submitAuction joins them back with "-", so a string of the form Y-M-D
                    // is sent back in the same form.
                    for (int i = 0; i < mTimeConfig.getObj().getActivityDateList().size(); i++) {
                        String time = mTimeConfig.getObj().getActivityDateList().get(i);
                        String[] split = time.split("-");
                        ActiveBeginTimeBean activeBeginTimeBean = new ActiveBeginTimeBean(split[0], split[1], split[2]);
                        mTimeList.add(activeBeginTimeBean);
                    }
                    // With more than three dates, the list starts collapsed to the first three and
                    // the expand toggle stays visible. With three or fewer, the full list is shown
                    // and the toggle is hidden.
                    if (mTimeList.size() > 3) {
                        mTimeListThree.add(mTimeList.get(0));
                        mTimeListThree.add(mTimeList.get(1));
                        mTimeListThree.add(mTimeList.get(2));
                        mAuctionTimeAdapter = new AuctionTimeAdapter(mTimeListThree, mTimeConfig.getObj().getDaySize());
                        rvAuctionTime.setAdapter(mAuctionTimeAdapter);

                    } else {
                        mAuctionTimeAdapter = new AuctionTimeAdapter(mTimeList, mTimeConfig.getObj().getDaySize());
                        rvAuctionTime.setAdapter(mAuctionTimeAdapter);
                        tvCloseOpen.setVisibility(View.GONE);

                    }

                    mAuctionTimeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            if (view.getId() == R.id.tv_time_interval) {
                                // Both the collapsed and the full list start at the first date, so
                                // the adapter position indexes getActivityDateList and mTimeList
                                // alike. The time ranges offered come from getTimeRangeMap, keyed
                                // by that date string.
                                List<String> strings = mTimeConfig.getObj().getTimeRangeMap().get(mTimeConfig.getObj().getActivityDateList().get(position));
                                AuctionTimeDialog auctionTimeDialog = new AuctionTimeDialog(CreateAuctionActivity.this, R.style.DialogTheme, strings);
                                auctionTimeDialog.setOnTablewareSelectedClickListener(new AuctionTimeDialog.onTablewareSelectedCallBack() {
                                    @Override
                                    public void onTablewareSelectedClicked(int which) {
                                        mTimeList.get(position).setTimeInterval(strings.get(which));
                                        // The collapsed list holds positions 0 to 2, and only
                                        // when there are more than three dates.
                                        if (position < mTimeListThree.size()) {
                                            mTimeListThree.get(position).setTimeInterval(strings.get(which));
                                        }

                                        adapter.notifyDataSetChanged();
                                    }

                                    @Override
                                    public void onTablewareCancelClicked(int which) {
                                        // Cancelling clears the date's interval with an empty
                                        // string, which the validators and submitAuction treat as
                                        // the date not being chosen.
                                        mTimeList.get(position).setTimeInterval("");
                                        if (position < mTimeListThree.size()) {
                                            mTimeListThree.get(position).setTimeInterval("");
                                        }

                                        adapter.notifyDataSetChanged();
                                    }
                                });
                                auctionTimeDialog.show();

                            }
                        }
                    });

                    // The text 展开 means the list is collapsed. Tapping it swaps in a new adapter
                    // over the full list and relabels the toggle 收起, and tapping again goes back
                    // to the first three.
                    tvCloseOpen.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (tvCloseOpen.getText().equals("展开")) {

                                mAuctionTimeAdapter = new AuctionTimeAdapter(mTimeList, mTimeConfig.getObj().getDaySize());
                                rvAuctionTime.setAdapter(mAuctionTimeAdapter);
                                tvCloseOpen.setText("收起");
                                tvCloseOpen.setSelected(true);

                            } else {
                                mAuctionTimeAdapter = new AuctionTimeAdapter(mTimeListThree, mTimeConfig.getObj().getDaySize());
                                rvAuctionTime.setAdapter(mAuctionTimeAdapter);
                                tvCloseOpen.setText("展开");
                                tvCloseOpen.setSelected(false);
                            }
                            mAuctionTimeAdapter.notifyDataSetChanged();
                            // A fresh adapter has no listeners, so the same date-click handling is
                            // attached again after every toggle.
                            mAuctionTimeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                    if (view.getId() == R.id.tv_time_interval) {
                                        List<String> strings = mTimeConfig.getObj().getTimeRangeMap().get(mTimeConfig.getObj().getActivityDateList().get(position));
                                        AuctionTimeDialog auctionTimeDialog = new AuctionTimeDialog(CreateAuctionActivity.this, R.style.DialogTheme, strings);
                                        auctionTimeDialog.setOnTablewareSelectedClickListener(new AuctionTimeDialog.onTablewareSelectedCallBack() {
                                            @Override
                                            public void onTablewareSelectedClicked(int which) {
                                                mTimeList.get(position).setTimeInterval(strings.get(which));
                                                if (position < mTimeListThree.size()) {
                                                    mTimeListThree.get(position).setTimeInterval(strings.get(which));

                                                }
                                                adapter.notifyDataSetChanged();
                                            }

                                            @Override
                                            public void onTablewareCancelClicked(int which) {
                                                mTimeList.get(position).setTimeInterval("");
                                                if (position < mTimeListThree.size()) {
                                                    mTimeListThree.get(position).setTimeInterval("");
                                                }
                                                adapter.notifyDataSetChanged();
                                            }
                                        });
                                        auctionTimeDialog.show();

                                    }
                                }
                            });

                        }
                    });

                } else {
                    // Without a valid time config no activity time can be chosen, so the screen
                    // closes after the toast.
                    ToastUtils.showToast("获取时间配置失败");
                    finish();
                }

            }
        });
    }

    /**
     * Builds a new add-image tile each time it is called, because a view can only be attached
     * once. The click is throttled on mExitTime.
     */
    private View initImageChooseView() {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_head_image_update, null);
        inflate.findViewById(R.id.image_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (System.currentTimeMillis() - mExitTime < 1000) {
                    return;
                }
                chooseImages();
                mExitTime = System.currentTimeMillis();
            }
        });
        return inflate;
    }

    private void chooseImages() {
        // Returns early once MAX_NUMBER images are present, so the picker is never asked for zero
        // or a negative count.
        if (mImageAdapter.getData().size() >= MAX_NUMBER || EmptyUtils.isEmpty(mImageAdapter)) {
            return;
        }
        OssTokenUtil.getSecurityToken();
        // Multi-select picker with the camera enabled and a 1:1 crop at 300 × 300. maxNum is the
        // number of free slots, and the result returns under REQUEST_CODE.
        new ImagePicker()
                .pickType(ImagePickType.MULTI)
                .maxNum(MAX_NUMBER - mImageAdapter.getData().size())
                .needCamera(true)
                .cachePath(cachePath)
                .doCrop(1, 1, 300, 300)
                .displayer(new GlideImagePickerDisplayer())
                .start(CreateAuctionActivity.this, REQUEST_CODE);

    }

    /**
     * Single Butter Knife click handler for the title bar, the mode buttons, the sub-mode buttons,
     * add, choose and submit. Several cases share the mExitTime throttle.
     */
    @OnClick({R.id.title_back, R.id.right_tv, R.id.tv_send_button, R.id.tv_dine_button, R.id.tv_price_increase, R.id.tv_buy_reduced_price, R.id.tv_food_add, R.id.tv_check_submit,R.id.tv_dine_choose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                new AlertDialogAuction(this).builder()
                        .setIconRes(R.mipmap.addclerk_query)
                        .setTitle("返回将清空填写内容，是否确\n定？")
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        })
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                finish();
                            }
                        }).show();
                break;
            case R.id.right_tv:
                if (System.currentTimeMillis() - mExitTime < 1000) return;
                AuctionSeckillHelpActivity.goToPage(this, 0);
                mExitTime = System.currentTimeMillis();
                break;
            case R.id.tv_check_submit:
                //检查所有的
                if (System.currentTimeMillis() - mExitTime < 2000) return;
                // The timestamp is updated before validating, so a submit that fails a check still
                // blocks the next tap for 2 s.
                mExitTime = System.currentTimeMillis();
                // createType picks the validator. Both modes then go through the same
                // submitAuction, which branches again on createType.
                if (createType == AUCTION_TYPE) {
                    if(checkSendSubmit()){
                        submitAuction();
                    }

                } else {
                    if(checkDineSubmit()) {
                        submitAuction();
                    }
                }
                break;
            case R.id.tv_food_add:
                if (System.currentTimeMillis() - mExitTime < 1000) return;
                if (createType == AUCTION_TYPE) {
                    AuctionChooseFoodsActivity.goToPage(this);
                } else if (createType == SECKILL_TYPE) {
                    // Package chooser opened with the package quantity limit. Its selection
                    // returns through RESULT_DINE_CODE.
                    ChooseGroupBuyActivity.goToPage(this, mMarketingAuctionQuantity, REQUEST_GROUP_BUY_CODE);
                }
                mExitTime = System.currentTimeMillis();
                break;
            case R.id.tv_dine_button:
                // Switching to package mode is blocked when already in it, and when editing an
                // activity whose viewStatus is 2 or 5. Otherwise it asks for confirmation, since
                // setCheckDine clears the whole form.
                if (createType == SECKILL_TYPE) return;
                if (!EmptyUtils.isEmpty(mAuctionBean)) {
                    if (mAuctionBean.getViewStatus() == 2 || mAuctionBean.getViewStatus() == 5) {
                        ToastHelper.showToast("当前状态无法切换选择类型");
                        return;
                    }
                }
                new AlertDialogAuction(this).builder()
                        .setIconRes(R.mipmap.addclerk_query)
                        .setTitle("切换抢购将清空填写内容，是否\n切换？")
                        .setNegativeButton("否", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        })
                        .setPositiveButton("是", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                setCheckDine();
                            }
                        }).show();
                break;
            case R.id.tv_send_button:
                if (createType == AUCTION_TYPE) return;
                if (!EmptyUtils.isEmpty(mAuctionBean)) {
                    if (mAuctionBean.getViewStatus() == 2 || mAuctionBean.getViewStatus() == 5) {
                        ToastHelper.showToast("当前状态无法切换选择类型");
                        return;
                    }
                }
                new AlertDialogAuction(this).builder()
                        .setIconRes(R.mipmap.addclerk_query)
                        .setTitle("切换秒杀将清空填写内容，是否\n切换？")
                        .setNegativeButton("否", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        })
                        .setPositiveButton("是", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Inline reverse of setCheckDine. It restores the dish-mode
                                // quantity cap, labels and hints, re-enables the quantity field
                                // and clears inputs and images. auctionType is left unchanged, so
                                // a later switch back keeps the last chosen package sub-mode.
                                InputFilterSetMinMax.MAX_VALUE = mMarketingSeckillQuantity;
                                tvSendButton.setSelected(true);
                                tvDineButton.setSelected(false);
                                llCategoryRushPurchase.setVisibility(View.GONE);
                                tvSendButton.setTextColor(getResources().getColor(R.color.wc1789fa));
                                tvDineButton.setTextColor(getResources().getColor(R.color.color_222222));
                                Drawable drawableCheck = getResources().getDrawable(R.drawable.icon_check_auction);
                                tvSendButton.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableCheck, null);
                                tvDineButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                                tvFoodAdd.setText("添加商品");
                                tvTitleFoodList.setText("选择营销商品（必填，最多添加" + mMarketingSeckillDishesAmount + "个）");
                                etActiveName.setText("");
                                etActiveDesc.setText("");
                                etOriginalPrice.setText("");
                                etSpikePrice.setText("");
                                etSpikePrice.setHint("必填，原价>秒杀价");
                                llStartingPrice.setVisibility(View.GONE);
                                viewStartingPrice.setVisibility(View.GONE);
                                etStartingPrice.setText("");
                                etActiveNumber.setEnabled(true);
                                etActiveNumber.setText("");
                                llMarkupPrice.setVisibility(View.GONE);
                                viewMarkupPrice.setVisibility(View.GONE);
                                etMarkupPrice.setText("");
                                tvFoodAdd.setVisibility(View.VISIBLE);
                                mImageAdapter.getData().clear();
                                mImageAdapter.notifyDataSetChanged();
                                mAuctionSetId = 0;
                                llDineChoose.setVisibility(View.GONE);
                                // createType is set last, after the views have been reset.
                                createType = AUCTION_TYPE;

                            }
                        }).show();

                break;
            // Changing the package sub-mode goes through setCheckDine, which clears the form
            // without any confirmation dialog.
            case R.id.tv_buy_reduced_price:
                auctionType = 1;
                setCheckDine();
                break;
            case R.id.tv_price_increase:
                auctionType = 0;
                setCheckDine();
                break;
            case R.id.tv_dine_choose:
                if (System.currentTimeMillis() - mExitTime < 1000) return;
                // Passes the current mAuctionSetId so the chooser knows which package is already
                // selected.
                ChooseGroupBuyActivity.goToPage(this, mMarketingAuctionQuantity, mAuctionSetId,REQUEST_GROUP_BUY_CODE);
                mExitTime = System.currentTimeMillis();
                break;

        }
    }

    /**
     * Puts the form into package mode and lays it out for the current auctionType, then clears
     * every input, the dish list, the images and the chosen package. Chosen time intervals in
     * mTimeList are kept.
     */
    private void setCheckDine() {
        InputFilterSetMinMax.MAX_VALUE = mMarketingAuctionQuantity;
        llCategoryRushPurchase.setVisibility(View.VISIBLE);
        createType = SECKILL_TYPE;
        if (auctionType == 0) {
            tvStartPriceOrSecondPrice.setText("秒杀价");
            etSpikePrice.setHint("必填，原价>秒杀价");
            // In markup mode the quantity is fixed at 1 and the field is disabled, which matches
            // the markup branch of checkDineSubmit rejecting 0.
            etActiveNumber.setText("1");
            etActiveNumber.setEnabled(false);
            llMarkupPrice.setVisibility(View.VISIBLE);
            llPriceCutPercentage.setVisibility(View.GONE);
            tvPriceIncrease.setSelected(true);
            tvBuyReducedPrice.setSelected(false);
            Drawable drawableCheck = getResources().getDrawable(R.drawable.icon_check_auction);
            tvPriceIncrease.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableCheck, null);
            tvBuyReducedPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            tvStartPriceOrSecondPrice.setText("起降价格");
            etSpikePrice.setHint("必填，请输入起降价格");
            llMarkupPrice.setVisibility(View.GONE);
            llPriceCutPercentage.setVisibility(View.VISIBLE);
            tvPriceIncrease.setSelected(false);
            tvBuyReducedPrice.setSelected(true);
            etActiveNumber.setText("");
            etActiveNumber.setEnabled(true);
            // Price-cut mode lets the user type a quantity and replaces the quantity filter with
            // ActivityNumberFilter instead of the static-capped InputFilterSetMinMax.
            etActiveNumber.setFilters(new InputFilter[]{new ActivityNumberFilter()});
            Drawable drawableCheck = getResources().getDrawable(R.drawable.icon_check_auction);
            tvBuyReducedPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableCheck, null);
            tvPriceIncrease.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

        }
        tvSendButton.setSelected(false);
        tvDineButton.setSelected(true);
        tvSendButton.setTextColor(getResources().getColor(R.color.color_222222));
        tvDineButton.setTextColor(getResources().getColor(R.color.wc1789fa));
        Drawable drawableCheck = getResources().getDrawable(R.drawable.icon_check_auction);
        tvSendButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        tvDineButton.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableCheck, null);
        tvFoodAdd.setText("添加套餐");
        tvTitleFoodList.setText("选择抢购套餐（必填，最多添加" + mMarketingAuctionSetAmount + "个）");
        etActiveName.setText("");
        etActiveDesc.setText("");
        etOriginalPrice.setText("");
        etSpikePrice.setText("");
        llStartingPrice.setVisibility(View.VISIBLE);
        viewStartingPrice.setVisibility(View.VISIBLE);
        etStartingPrice.setText("");
        viewMarkupPrice.setVisibility(View.VISIBLE);
        etMarkupPrice.setText("");
        tvFoodAdd.setVisibility(View.VISIBLE);
        mSendAdapter.getData().clear();
        mSendAdapter.notifyDataSetChanged();
        // Hides the dish edit controls now that the dish list is empty.
        editStatusUpdate();
        mImageAdapter.getData().clear();
        mImageAdapter.notifyDataSetChanged();
        beginDate = "";
        beginTime = "";
        mAuctionSetId = 0;
        llDineChoose.setVisibility(View.GONE);
    }

    /**
     * Builds the save request from the raw field text. It assumes the matching check method has
     * already passed, so the numeric fields here are non-empty.
     */
    private void submitAuction() {
        String name = etActiveName.getText().toString().trim();
        String desc = etActiveDesc.getText().toString().trim();
        String orignalPrice = etOriginalPrice.getText().toString().trim();
        String spikePrice = etSpikePrice.getText().toString().trim();
        String activeNum = etActiveNumber.getText().toString().trim();
        String startPrice = etStartingPrice.getText().toString().trim();
        String markPrice = etMarkupPrice.getText().toString().trim();
        String cutPrice = etCutPrice.getText().toString().trim();
        String minute = etEveryMin.getText().toString().trim();
        SaveActivityReq saveActivityReq = new SaveActivityReq();
        saveActivityReq.setActivityId(activityId);
        saveActivityReq.setActivityName(name);

        if (createType == AUCTION_TYPE) {
            // Dish mode sends useType 2 and copies each dish field by field into a
            // SeckillDishesBean.
            saveActivityReq.setUseType(2);
            ArrayList<SeckillDishesBean> dishesBeans = new ArrayList<>();
            for (DishInfoBean dishInfoBean : mSendAdapter.getData()) {
                SeckillDishesBean seckillDishesBean = new SeckillDishesBean();
                seckillDishesBean.setDishesId(dishInfoBean.getDishesId());
                seckillDishesBean.setDishesName(dishInfoBean.getDishesName());
                seckillDishesBean.setDishImgUrl(dishInfoBean.getDishImgUrl());
                seckillDishesBean.setConditions(dishInfoBean.getConditions());
                seckillDishesBean.setQuantity(dishInfoBean.getQuantity());
                seckillDishesBean.setUnitPrice(dishInfoBean.getUnitPrice());
                dishesBeans.add(seckillDishesBean);
            }
            saveActivityReq.setSeckillDishes(dishesBeans);
            saveActivityReq.setSeckillPrice(spikePrice);
        } else {
            // Package mode sends useType 1. Markup sends the min field as startingPrice and the
            // price field as seckillPrice. Price cut sends the min field as downMinPrice, the
            // price field as startingPrice, and the cut and minutes as integers.
            saveActivityReq.setUseType(1);
            saveActivityReq.setAuctionSetId(mAuctionSetId);
            if (auctionType == 0) {
                saveActivityReq.setStartingPrice(startPrice);
                saveActivityReq.setIncreaseExtent(Integer.parseInt(markPrice));
                saveActivityReq.setSeckillPrice(spikePrice);
            } else {
                saveActivityReq.setIncreaseExtent(Integer.parseInt(cutPrice));
                saveActivityReq.setDownIntervalTime(Integer.parseInt(minute));
                saveActivityReq.setDownMinPrice(startPrice);
                saveActivityReq.setStartingPrice(spikePrice);
            }
            saveActivityReq.setAuctionType(auctionType);
        }

        saveActivityReq.setSellId(ShareUtils.getInstance().getCache("sellId"));
        saveActivityReq.setOriginalPrice(orignalPrice);
        saveActivityReq.setActivityQuantity(activeNum);
        saveActivityReq.setDescription(desc);
        if (!EmptyUtils.isEmpty(mImageAdapter.getData())&&mImageAdapter.getData().size()>0) {
            // Image index 0 to 4 fills slots one to five in adapter order. MAX_NUMBER keeps the
            // list at five or fewer.
            for (int i = 0; i < mImageAdapter.getData().size(); i++) {
                if (i==0)saveActivityReq.setImageOne(mImageAdapter.getData().get(i));
                if (i==1)saveActivityReq.setImageTwo(mImageAdapter.getData().get(i));
                if (i==2)saveActivityReq.setImageThree(mImageAdapter.getData().get(i));
                if (i==3)saveActivityReq.setImageFour(mImageAdapter.getData().get(i));
                if (i==4)saveActivityReq.setImageFive(mImageAdapter.getData().get(i));
            }
        }
        ArrayList<ActiveTimeReq> timeReqs = new ArrayList<>();
        // Only dates with a chosen interval are sent, each rebuilt as year-month-date with its
        // range.
        for (int i = 0; i < mTimeList.size(); i++) {
            if (!TextUtils.isEmpty(mTimeList.get(i).getTimeInterval())) {
                ActiveTimeReq activeTime = new ActiveTimeReq();
                activeTime.setActivityDate(mTimeList.get(i).getYear() + "-" + mTimeList.get(i).getMonth() + "-" + mTimeList.get(i).getDate());
                activeTime.setTimeRange(mTimeList.get(i).getTimeInterval());
                timeReqs.add(activeTime);
            }
        }
        // Both check methods require at least one date with an interval, so the list has a first
        // element. Only that first entry carries the activity id.
        timeReqs.get(0).setActivityId(activityId);
        saveActivityReq.setActivityTimes(timeReqs);

        BaseAuctionCostApi.getInstance().saveActivity(saveActivityReq, new BaseAuctionCostApi.BaseCostApiCallBack() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onError(Throwable e) {
                ToastHelper.showToast(e.getMessage());
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(Serializable data) {
                SaveActivityResp mDateResp = (SaveActivityResp) data;
                // Success requires info 100 and a non-null obj. It then opens the saved activity's
                // detail screen by its returned id and closes this form.
                if (mDateResp.getInfo() == 100 && mDateResp.getObj() != null) {
                    AuctionDetailActivity.goToPage(CreateAuctionActivity.this, mDateResp.getObj().getActivityId());
                    finish();
                } else {
                    toast(mDateResp.getMsg());
                }
            }
        });

    }

    /**
     * Dish-mode validation. Checks run in a fixed order, and the first failure shows its toast and
     * returns false, so only one problem is reported per tap.
     */
    private boolean checkSendSubmit() {
        String name = etActiveName.getText().toString().trim();
        String desc = etActiveDesc.getText().toString().trim();
        String orignalPrice = etOriginalPrice.getText().toString().trim();
        String spikePrice = etSpikePrice.getText().toString().trim();
        String activeNum = etActiveNumber.getText().toString().trim();
        etStartingPrice.getText().toString().trim();
        etMarkupPrice.getText().toString().trim();
        if (EmptyUtils.isEmpty(name)) {
            ToastHelper.showToast("活动名称不能为空");
            return  false;
        }

        if (EmptyUtils.isEmpty(desc)) {
            ToastHelper.showToast("活动说明不能为空");
            return  false;
        }
        // Descriptions shorter than 10 characters after trimming are rejected.
        if (desc.length()<10) {
            ToastHelper.showToast("活动说明少于10个字");
            return  false;
        }
        if (EmptyUtils.isEmpty(mSendAdapter)||EmptyUtils.isEmpty(mSendAdapter.getData())) {

            ToastHelper.showToast("营销商品不能为空");
            return  false;
        }
        if (EmptyUtils.isEmpty(mImageAdapter)||EmptyUtils.isEmpty(mImageAdapter.getData())) {
            ToastHelper.showToast("活动展示图不能为空");
            return  false;
        }

        if (EmptyUtils.isEmpty(orignalPrice)) {
            ToastHelper.showToast("原价不能为空");
            return  false;
        }
        if (EmptyUtils.isEmpty(spikePrice)) {
            ToastHelper.showToast("秒杀价不能为空");
            return  false;
        }
        // The seckill price must be strictly below the original. For example, 20 against 25
        // passes, while 25 against 25 fails.
        if (Double.parseDouble(spikePrice)>=Double.parseDouble(orignalPrice))
        {
            ToastHelper.showToast("秒杀价需小于原价");
            return  false;
        }
        if (EmptyUtils.isEmpty(activeNum)) {
            ToastHelper.showToast("活动数量不能为空");
            return  false;
        }

        // The quantity is parsed as a double and must be neither 0 nor above
        // mMarketingSeckillQuantity. With the default limit of 5, an entry of 6 fails.
        if (Double.parseDouble(activeNum)==0) {
            ToastHelper.showToast("活动数量不能少于1套");
            return  false;
        }
        if (Double.parseDouble(activeNum)>mMarketingSeckillQuantity)
        {
            ToastHelper.showToast("活动数量不能超过" + mMarketingSeckillQuantity + "套（仅限，秒杀）");
            return  false;
        }

        // At least one date must have a time interval. This is also what keeps the timeReqs list
        // in submitAuction non-empty.
        boolean isCheckTime=false;
        for (int i = 0; i < mTimeList.size(); i++) {
            if (!TextUtils.isEmpty(mTimeList.get(i).getTimeInterval())) {
                isCheckTime=true;
                break;
            }
        }
        if (!isCheckTime)
        {
            ToastHelper.showToast("请设置活动时间段");
            return  false;
        }
        return  true;
    }


    /**
     * Package-mode validation, covering both sub-modes. Checks run in order and stop at the first
     * failure. Messages name the seckill price in markup mode and the starting-cut price in
     * price-cut mode.
     */
    private boolean checkDineSubmit() {
        String name = etActiveName.getText().toString().trim();
        String desc = etActiveDesc.getText().toString().trim();
        String orignalPrice = etOriginalPrice.getText().toString().trim();
        String spikePrice = etSpikePrice.getText().toString().trim();
        String activeNum = etActiveNumber.getText().toString().trim();
        String startPrice = etStartingPrice.getText().toString().trim();
        String markPrice = etMarkupPrice.getText().toString().trim();
        String minute = etEveryMin.getText().toString().trim();
        String cutPrice = etCutPrice.getText().toString().trim();

        if (EmptyUtils.isEmpty(name)) {
            ToastHelper.showToast("活动名称不能为空");
            return  false;
        }

        if (EmptyUtils.isEmpty(desc)) {
            ToastHelper.showToast("活动说明不能为空");
            return  false;
        }
        if (desc.length()<10) {
            ToastHelper.showToast("活动说明少于10个字");
            return  false;
        }
        // A package counts as chosen only when mAuctionSetId is non-zero.
        if (mAuctionSetId==0) {

            ToastHelper.showToast("营销商品不能为空");
            return  false;
        }
        if (EmptyUtils.isEmpty(mImageAdapter)||EmptyUtils.isEmpty(mImageAdapter.getData())) {
            ToastHelper.showToast("活动展示图不能为空");
            return  false;
        }

        if (EmptyUtils.isEmpty(orignalPrice)) {
            ToastHelper.showToast("原价不能为空");
            return  false;
        }
        if (EmptyUtils.isEmpty(spikePrice)) {
            if (auctionType==0)
            ToastHelper.showToast("秒杀价不能为空");
            else{
                ToastHelper.showToast("起降价不能为空");
            }
            return  false;
        }
        if (Double.parseDouble(spikePrice)>=Double.parseDouble(orignalPrice))
        {
            if (auctionType==0)
                ToastHelper.showToast("秒杀价需小于原价");
            else {
                ToastHelper.showToast("起降价需小于原价");
            }
            return  false;
        }

        //最小价

        if (EmptyUtils.isEmpty(startPrice)) {
            ToastHelper.showToast("最低价不能为空");
            return  false;
        }

        // The minimum may equal the configured floor, because only a value strictly below it
        // fails. With a floor of 10, an entry of 10 passes and 9.99 fails.
        if (Double.parseDouble(startPrice)<Double.parseDouble(mMarketingAuctionStartingPrice))
        {
            ToastHelper.showToast("最低价小于等于"+mMarketingAuctionStartingPrice);
            return  false;
        }

        // The price field must be strictly above the minimum. For example, 30 against a minimum of
        // 30 fails.
        if (Double.parseDouble(spikePrice)<=Double.parseDouble(startPrice))
        {
            if (auctionType==0)
                ToastHelper.showToast("秒杀价需大于最低价(仅抢购)");
            else {
                ToastHelper.showToast("起降价需大于最低价(仅抢购)");
            }
            return  false;
        }

        if (EmptyUtils.isEmpty(activeNum)) {
            ToastHelper.showToast("活动数量不能为空");
            return  false;
        }

        if (auctionType==0)
        {
            if (Double.parseDouble(activeNum)==0) {
                ToastHelper.showToast("活动数量不能少于1套");
                return  false;
            }
            if (Double.parseDouble(activeNum)>mMarketingAuctionQuantity)
            {
                ToastHelper.showToast("活动最大数量不得超过"+mMarketingAuctionQuantity);
                return false;
            }

            if (EmptyUtils.isEmpty(markPrice))
            {
                ToastHelper.showToast("加价幅度不能为空");
                return  false;
            }

            // The markup must not exceed the price minus the minimum. With a price of 50 and a
            // minimum of 30, a markup of 20 passes and 21 fails.
            if (Double.parseDouble(markPrice)>(Double.parseDouble(spikePrice)-Double.parseDouble(startPrice)))
            {
                ToastHelper.showToast("加价幅度需要低于秒杀价减去最低价");
                return  false;
            }

        }else {

            // Price-cut mode needs both the minutes and the cut amount. The cut is then bounded by
            // the price minus the minimum in the same way as the markup.
            if (EmptyUtils.isEmpty(minute)||EmptyUtils.isEmpty(cutPrice)) {
                ToastHelper.showToast("降价幅度不能为空");
                return  false;
            }

            if (Double.parseDouble(cutPrice)>(Double.parseDouble(spikePrice)-Double.parseDouble(startPrice)))
            {
                ToastHelper.showToast("降价幅度需要低于起降价减去最低价");
                return  false;
            }
        }

        boolean isCheckTime=false;
        for (int i = 0; i < mTimeList.size(); i++) {
            if (!TextUtils.isEmpty(mTimeList.get(i).getTimeInterval())) {
                isCheckTime=true;
                break;
            }
        }
        if (!isCheckTime)
        {
            ToastHelper.showToast("请设置活动时间段");
            return  false;
        }
        return  true;
    }


    /**
     * Image results need RESULT_OK plus REQUEST_CODE. The dish and package choosers are recognised
     * by their custom result codes alone, whatever request code was used.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE && data != null) {
                List<ImageBean> list = data.getParcelableArrayListExtra("ImageBeans");

                ArrayList<String> stringList = new ArrayList<>();
                for (ImageBean imageBean : list) {
                    stringList.add(imageBean.getImagePath());
                }
                // The loading indicator stays up through compression and upload. hideLoading runs
                // when compression fails or when every upload has reported back.
                showLoading();
                addImager(stringList);
            }
        } else if (resultCode == RESULT_SEND_CODE) {
            if (data != null) {

                List<DishInfoBean> dishInfoBeans = data.getParcelableArrayListExtra("choosedFoods");
                if (!EmptyUtils.isEmpty(dishInfoBeans) && dishInfoBeans.size() > 0) {
                    if (mSendAdapter != null) {
                        // The new dishes are appended to the adapter's own list and merged by
                        // getNewList, and the result replaces the adapter data. The original price
                        // is then recomputed from the merged quantities.
                        ArrayList<DishInfoBean> beanArrayList = mSendAdapter.getData();
                        beanArrayList.addAll(dishInfoBeans);
                        List<DishInfoBean> newList = getNewList(beanArrayList);
                        mSendAdapter.replaceData(newList);
                        mSendAdapter.optimizationData();
                        tvFoodAdd.setVisibility(View.GONE);
                        double price = 0;
                        for (DishInfoBean dishInfoBean : mSendAdapter.getData()) {
                            price = BigDecimalUtils.add(BigDecimalUtils.mul(dishInfoBean.getUnitPrice(), dishInfoBean.getQuantity()), price);
                        }
                        if (price == 0 && mSendAdapter.getData().size() == 0) {
                            etOriginalPrice.setText("");
                        } else {
                            etOriginalPrice.setText(BigDecimalUtils.showNoZeroTwoFloorStr(price));
                        }
                        editStatusUpdate();
                    }
                }
            }
        } else if (resultCode == RESULT_DINE_CODE) {
            if (data != null) {
                // A chosen package sets the id, picture and name, and sets the original price from
                // the package market price. A missing result or a missing bean clears the choice
                // and shows the add button again.
                GroupBuyPackageFristBean mSelectBean = (GroupBuyPackageFristBean) data.getSerializableExtra("chooseGroupBuy");
                if(!EmptyUtils.isEmpty(mSelectBean)) {
                    mAuctionSetId = mSelectBean.getId();
                    tvFoodAdd.setVisibility(View.GONE);
                    llDineChoose.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(mSelectBean.getSellSetUrl()).dontAnimate().error(R.drawable.icon_default_error_image)
                            .placeholder(R.drawable.icon_default_error_image).into(rivDineImage);
                    tvDineName.setText(mSelectBean.getSellSetName());

                    etOriginalPrice.setText(BigDecimalUtils.showNoZeroTwoFloorStr(mSelectBean.getSellSetMarketPrice()));
                }
                else
                {
                    mAuctionSetId=0;
                    tvFoodAdd.setVisibility(View.VISIBLE);
                    llDineChoose.setVisibility(View.GONE);

                }

            }
            else
            {
                mAuctionSetId=0;
                tvFoodAdd.setVisibility(View.VISIBLE);
                llDineChoose.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Copies the paths and batch-compresses them with Tiny as files, keeping sampling. The
     * compressed file paths are then handed to the upload step.
     */
    public void addImager(List<String> stringList) {

        final List<String> files = new ArrayList<>();
        files.addAll(stringList);

        Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
        options.isKeepSampling = true;
        Tiny.getInstance()
                .source(files.toArray(new String[files.size()]))
                .batchAsFile()
                .withOptions(options)
                .batchCompress(new FileBatchCallback() {
                    //压缩完成后上传压缩后的文件
                    @Override
                    public void callback(boolean isSuccess, String[] outfile, Throwable t) {
                        if (isSuccess) {
                            List<String> compressedPicList = Arrays.asList(outfile);
                            uploadEvaluatePic(compressedPicList);
                        } else {
                            hideLoading();
                        }
                    }
                });
    }

    /**
     * Counts finished uploads, whether they succeed or fail. Loading hides when the count equals
     * the list size, so 3 images with 2 successes and 1 failure still hide it after the third
     * report.
     */
    private int uploadTotalNumber = 0;

    private void uploadEvaluatePic(List<String> imgList) {
        if (mUploadController == null)
            mUploadController = new AliYunUploadUtils(this);
        // Reset for each batch, because the comparison is against this batch's list size only.
        uploadTotalNumber = 0;
        mUploadController.ossUpload(3, imgList, new AliYunUploadUtils.OnAliYunUploadListener() {
            @Override
            public void onSuccess(final String netFileUrl, String netFileName) {
                // Adapter changes must happen on the main thread, so each uploaded URL is added
                // through runOnUIThread.
                ThreadUtil.runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        mImageAdapter.addData(netFileUrl);
                        mImageAdapter.notifyDataSetChanged();
                        uploadTotalNumber++;
                        if (uploadTotalNumber == imgList.size()) {
                            hideLoading();
                        }
                    }
                });
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                ToastHelper.showToast("上传图片失败");
                uploadTotalNumber++;
                if (uploadTotalNumber == imgList.size()) {
                    hideLoading();
                }
            }

            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {

            }
        });
    }

    /**
     * Confirms before deleting an image. The size check guards against a position that no longer
     * exists, and the add-image header comes back once the count drops below MAX_NUMBER.
     */
    private void dialog(final int position) {
        DialogUtil.sureCancel(this, "您确定要删除图片？", new DialogUtil.OnSureCancelListener() {
            @Override
            public void onSure() {
                if (mImageAdapter.getData().size() > position) {
                    mImageAdapter.remove(position);
                    mImageAdapter.notifyDataSetChanged();
                }
                if (mImageAdapter.getData().size() < MAX_NUMBER) {

                    if (mImageAdapter.getHeaderLayoutCount() == 0) {
                        mImageAdapter.addHeaderView(initImageChooseView());
                    }
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Merges dishes that share an id and the same conditions, using checkStringNull so null
     * conditions compare equal. For example, an existing A × 2 plus a new A × 1 becomes one A × 3.
     * LinkedHashMap keeps the position of the first occurrence.
     */
    private List<DishInfoBean> getNewList(List<DishInfoBean> beanArrayList) {
        LinkedHashMap<String, DishInfoBean> dishesMap = new LinkedHashMap<>();
        for (DishInfoBean dishInfoBean : beanArrayList) {
            String key = dishInfoBean.getDishesId() + "_" + EmptyUtils.checkStringNull(dishInfoBean.getConditions());
            if (dishesMap.containsKey(key)) {
                dishInfoBean.setQuantity(dishesMap.get(key).getQuantity() + dishInfoBean.getQuantity());
                dishesMap.put(key, dishInfoBean);
            } else {
                dishesMap.put(key, dishInfoBean);
            }
        }
        // 总量限制控制 x份
        List<DishInfoBean> newList = new ArrayList<>();
        Set<String> keys = dishesMap.keySet();
        Iterator iterator = keys.iterator();
        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            newList.add(dishesMap.get(key));


            // Stops once the list reaches mMarketingSeckillDishesAmount and shows a toast. With
            // the default cap of 30, 32 distinct entries are cut to 30, and exactly 30 still
            // triggers the toast.
            if (newList.size() >= mMarketingSeckillDishesAmount) {
                ToastHelper.showToast("最多可添加" + mMarketingSeckillDishesAmount + "份商品");
                break;
            }
        }
        // 保留已有商品的选中状态
        if (!EmptyUtils.isEmpty(mSendAdapter.getData())) {
            // Copies the checked state from the current adapter rows with the same id and
            // conditions, so an open selection survives a merge.
            for (int i = 0; i < newList.size(); i++) {
                DishInfoBean dishInfoBean = newList.get(i);
                for (DishInfoBean bean : mSendAdapter.getData()) {
                    if (bean.getDishesId() == dishInfoBean.getDishesId() && EmptyUtils.checkStringNull(bean.getConditions()).equals(EmptyUtils.checkStringNull(dishInfoBean.getConditions()))) {
                        dishInfoBean.setChecked(bean.isChecked());
                        newList.set(i, dishInfoBean);
                    }
                }
            }

        }

        return newList;
    }
    /**
     * Shows the edit button when there are dishes and the selection bar is not already open. An
     * empty list hides both.
     */
    private  void editStatusUpdate(){
        if (mSendAdapter.getData().size()>0){
            if (llChooseItem.getVisibility()!=View.VISIBLE)
                tvFoodEdit.setVisibility(View.VISIBLE);
        }else {
            tvFoodEdit.setVisibility(View.GONE);
            llChooseItem.setVisibility(View.GONE);
        }

    }
    /**
     * Converts dp to pixels, adding 0.5 before truncating so the result rounds to the nearest
     * pixel. For example, 10 dp at density 2.75 gives 27.5 + 0.5, which is 28.
     */
    protected int dp2px(float dpValue) {
        final float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
    /**
     * Same rounding as dp2px but with scaledDensity, so the user's font scale is included. For
     * example, 14 sp at 1.5 gives 21 + 0.5, which truncates to 21.
     */
    protected int sp2px(float spValue) {
        final float scale = mContext.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * scale + 0.5f);
    }
}

/*
 * Screen where a seller fills in a group-buy activity (package, name, category, description, up to
 * five images, start and end date and time, prices, quantities, weight, invitation reward) and
 * saves it through BaseAuctionCostApi.saveActivity. initView sets it up in a fixed order: keyboard
 * handling, views, listeners, prefill from an optional CreateAuctionBean passed in the intent,
 * then two config requests whose responses set hints, static input-filter limits and the category
 * list. Picked images pass through Tiny compression to AliYunUploadUtils, and each returned URL is
 * appended to the adapter, whose list order becomes imageOne to imageFive on save. Chosen dates
 * and times sit in beginDate, beginTime, endDate and endTime until checkDineSubmit passes and
 * submitAuction sends the request; on success the detail page opens and this screen finishes.
 */
package com.talvirio.lifeseller.ui.activity.assemble;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.lwkandroid.imagepicker.ImagePicker;
import com.lwkandroid.imagepicker.data.ImageBean;
import com.lwkandroid.imagepicker.data.ImagePickType;
import com.lwkandroid.imagepicker.utils.GlideImagePickerDisplayer;
import com.makeramen.roundedimageview.RoundedImageView;
import com.wxy.frame.utils.DateUtils;
import com.wxy.frame.utils.ResourcesUtils;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.activity.BaseActivity;
import com.talvirio.lifeseller.bean.GroupBuyPackageFristBean;
import com.talvirio.lifeseller.bean.active.ActiveConfigBean;
import com.talvirio.lifeseller.bean.active.ActiveConfigResp;
import com.talvirio.lifeseller.bean.active.AuctionSetDishesBean;
import com.talvirio.lifeseller.bean.active.CreateAuctionBean;
import com.talvirio.lifeseller.bean.active.SaveActivityReq;
import com.talvirio.lifeseller.bean.active.SaveActivityResp;
import com.talvirio.lifeseller.bean.assemble.ActivityCategoryListBean;
import com.talvirio.lifeseller.bean.assemble.GroupBuyRegionConfigBean;
import com.talvirio.lifeseller.bean.assemble.GroupBuyRegionConfigResp;
import com.talvirio.lifeseller.net.AliYunUploadUtils;
import com.talvirio.lifeseller.net.BaseAuctionCostApi;
import com.talvirio.lifeseller.ui.activity.auction.AuctionSeckillHelpActivity;
import com.talvirio.lifeseller.ui.activity.auction.ChooseGroupBuyActivity;
import com.talvirio.lifeseller.ui.activity.gallery.GalleryActivity;
import com.talvirio.lifeseller.ui.adapter.auction.FoodImageAdapter;
import com.talvirio.lifeseller.util.BigDecimalUtils;
import com.talvirio.lifeseller.util.DialogUtil;
import com.talvirio.lifeseller.util.EmptyUtils;
import com.talvirio.lifeseller.util.FilterUtil;
import com.talvirio.lifeseller.util.OssTokenUtil;
import com.talvirio.lifeseller.util.ShareUtils;
import com.talvirio.lifeseller.util.SoftKeyBoardUtil;
import com.talvirio.lifeseller.util.ThreadUtil;
import com.talvirio.lifeseller.util.ToastHelper;
import com.talvirio.lifeseller.widget.InputFilterMinMax;
import com.talvirio.lifeseller.widget.InputFilterPersonSetMinMax;
import com.talvirio.lifeseller.widget.InputFilterSetMinMax;
import com.talvirio.lifeseller.widget.InputFilterWeightMinMax;
import com.talvirio.lifeseller.widget.alertdialog.AlertDialogAuction;
import com.talvirio.lifeseller.widget.dialog.AssembleChooseDialog;
import com.talvirio.lifeseller.widget.wheel.DateWheelPicker;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileBatchCallback;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.jaaksi.pickerview.picker.TimePicker;
import org.jaaksi.pickerview.topbar.DefaultTopBar;
import org.jaaksi.pickerview.widget.DefaultCenterDecoration;
import org.jaaksi.pickerview.widget.PickerView;
import org.json.JSONObject;

/**
 * 创建拼团活动
 */
public class CreateAssembleActivity extends BaseActivity {

    /**
     * Intent extra key for the CreateAuctionBean; the two-argument goToPage writes it and
     * initSomeData reads it back, so both must use this same key.
     */
    private static final String CREATE_AUCTION = "create_auction";
    /**
     * Intent extra key for the page type; initSomeData falls back to 0 when it is absent, and only
     * the value 2 restores begin and end times and sends activityId on save.
     */
    private static final String TYPE = "type";

    /**
     * ButterKnife binds each field below to the view with the given id, so every id must exist in
     * activity_create_assemble.
     */
    @BindView(R.id.tv_notice_top)
    TextView tvNoticeTop;
    /**
     * Package card; it swaps visibility with tvFoodAdd in initSomeData and onActivityResult, so
     * exactly one of the two shows once a selection state is set.
     */
    @BindView(R.id.ll_dine_choose)
    LinearLayout llDineChoose;
    @BindView(R.id.riv_dine_image)
    RoundedImageView rivDineImage;
    @BindView(R.id.tv_dine_name)
    TextView tvDineName;
    @BindView(R.id.tv_dine_choose)
    TextView tvDineChoose;
    @BindView(R.id.tv_food_add)
    TextView tvFoodAdd;
    @BindView(R.id.et_active_name)
    EditText etActiveName;
    @BindView(R.id.tv_choose_category)
    TextView tvChooseCategory;
    @BindView(R.id.et_active_desc)
    EditText etActiveDesc;
    @BindView(R.id.recycler_add_image)
    RecyclerView recyclerAddImage;
    @BindView(R.id.start_date_tv)
    TextView startDateTv;
    @BindView(R.id.start_time_tv)
    TextView startTimeTv;
    @BindView(R.id.ll_starting_price)
    LinearLayout llStartingPrice;
    @BindView(R.id.end_date_tv)
    TextView endDateTv;
    @BindView(R.id.end_time_tv)
    TextView endTimeTv;
    @BindView(R.id.et_original_price)
    EditText etOriginalPrice;
    @BindView(R.id.et_group_price)
    EditText etGroupPrice;
    @BindView(R.id.et_person_number)
    EditText etPersonNumber;
    @BindView(R.id.et_active_number)
    EditText etActiveNumber;
    /**
     * Receives the invitation-reward explanation from initSomeView, with its label part in bold.
     */
    @BindView(R.id.tv_bottom_text)
    TextView tvBottomText;
    /**
     * Hidden while the soft keyboard is open and shown again when it closes, see initKeyBoard.
     */
    @BindView(R.id.fl_bottom_layout)
    FrameLayout flBottomLayout;
    /**
     * Optional field; submitAuction sends "0" when it is left empty.
     */
    @BindView(R.id.et_invitation_price)
    EditText etInvitationPrice;
    @BindView(R.id.view_markup_price)
    View viewMarkupPrice;
    @BindView(R.id.et_active_weight)
    EditText etActiveWeight;
    @BindView(R.id.tv_title_food_list)
    TextView tvTitleFoodList;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_tv)
    TextView rightTv;

    // 限制图片个数
    private final int MAX_NUMBER = 5;
    /**
     * Request code for the image picker; onActivityResult reads picked images only when this code
     * returns together with RESULT_OK.
     */
    private final int REQUEST_CODE = 111;
    /**
     * Request code handed to ChooseGroupBuyActivity; the returned package is recognised in
     * onActivityResult by resultCode RESULT_DINE_CODE, not by this request code.
     */
    private final int REQUEST_GROUP_BUY_CODE = 222;
    /**
     * Result code that carries a chosen package in the extra "chooseGroupBuy"; it is matched as a
     * resultCode, so it is handled whatever requestCode arrives with it.
     */
    private final int RESULT_DINE_CODE = 316;
    /**
     * Pending start date from the wheel picker, in year/month/day form. It is static, so one value
     * is shared by every instance of this screen and outlives it; showDialog resets it to today on
     * show and copies it into beginDate only on confirm.
     */
    private static String changDate = DateUtils.getDateToString2(new Date(System.currentTimeMillis()));
    /**
     * Pending end date, with the same role as changDate but read and reset by showDialog2.
     */
    private static String changDate2 = DateUtils.getDateToString2(new Date(System.currentTimeMillis()));
    //开始日期
    private String beginDate = "";
    //开始时间
    private String beginTime = "";
    //结束日期
    private String endDate = "";
    //结束时间
    private String endTime = "";

    /**
     * Its data list is the ordered list of uploaded image URLs; the picker limit and the up-fetch
     * listener keep it at no more than MAX_NUMBER entries.
     */
    private FoodImageAdapter mImageAdapter;
    // 已处理完成的上传图片数量
    private int uploadTotalNumber;
    /**
     * External cache directory handed to the image picker as its cache path; set in initSomeData.
     */
    private String cachePath;
    /**
     * Id of the activity being edited, or null for a new one; initSomeData turns a bean value of
     * -1 into null.
     */
    private Integer activityId;

    //选择的营销套餐ID
    private int mAuctionSetId = 0;
    /**
     * Package limit from the active config, 1 until the response arrives; shown in the package
     * list title.
     */
    private int mMarketingAuctionSetAmount = 1;
    /**
     * Activity quantity ceiling from config, 1 until set; the same value is pushed into
     * InputFilterSetMinMax.MAX_VALUE and the quantity hint.
     */
    private int mGroupbuyActivityQuantityMaxNum = 1;
    /**
     * Categories from the region config, kept index-aligned with mAssembleType so a dialog
     * position maps straight to a category id.
     */
    private List<ActivityCategoryListBean> mListBeans = new ArrayList<>();

    /**
     * Both stay null until getActiveConfig returns and assigns them.
     */
    private Integer mGroupbuyBeginToEndMaxDays;
    private Integer mGroupbuyMemberMaxNum;

    /**
     * Earliest and latest marketing times from config, parsed with pattern HH:mm into
     * milliseconds.
     */
    private long mTimeBegin;
    private long mTimeEnd;
    /**
     * Bean from the intent; null when the screen is opened through the one-argument goToPage.
     */
    private CreateAuctionBean mAuctionBean;
    private int type = 0;
    /**
     * Holds the selected category id despite its name; -1 means none, which checkDineSubmit
     * rejects.
     */
    private int mAuctionId = -1;
    /**
     * Time of the last accepted tap. The image add button and several onViewClicked cases share
     * it, so an accepted tap on one blocks the others for the guard window.
     */
    private long mExitTime = 0;
    /**
     * Created on the first upload and reused for later batches.
     */
    private AliYunUploadUtils mUploadController;
    /**
     * Category names shown in AssembleChooseDialog, in the same order as mListBeans.
     */
    private List<String> mAssembleType = new ArrayList<>();
    /**
     * Index of the chosen category in mAssembleType, or -1; set when the region config matches
     * mAuctionId or when the user picks in the dialog.
     */
    private int choosePosition = -1;

    /**
     * 跳转页面
     *
     * @param activity 跳转的Activity
     */
    public static void goToPage(Activity activity) {
        // Opens a blank form: no bean and no type extra, so initSomeData leaves every field empty
        // and type at 0.
        Intent intent = new Intent(activity, CreateAssembleActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 跳转页面
     *
     * @param activity     跳转的Activity
     * @param auctionBean  需要显示的数据
     * @param switchStatus 页面类型
     */
    public static void goToPage(Activity activity, CreateAuctionBean auctionBean, int switchStatus) {
        // Opens the form pre-filled from auctionBean; switchStatus becomes type, and 2 also
        // restores begin and end times and keeps the activity id for saving.
        Intent intent = new Intent(activity, CreateAssembleActivity.class);
        intent.putExtra(CREATE_AUCTION, auctionBean);
        intent.putExtra(TYPE, switchStatus);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_create_assemble;
    }

    /**
     * Order matters here: initSomeView creates mImageAdapter before initListener attaches to it,
     * and initSomeData fills the views before initRequest's callbacks set hints and limits on
     * them.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        initKeyBoard();
        initSomeView();
        initListener();
        initSomeData();
        initRequest();

        // Runs last; setFilters replaces a field's whole filter array, which is why each call
        // below lists every filter that field needs.
        emojiFilter();
    }

    /**
     * emoji过滤
     */
    private void emojiFilter() {
        // FilterUtil builds a filter from the given message and pattern, and the LengthFilter caps
        // the name at 50 characters.
        etActiveName.setFilters(new InputFilter[]{FilterUtil.getInputFilter(mContext, "不支持输入表情", "[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]"),new InputFilter.LengthFilter(50)});
        // Same pattern filter for the description, capped at 200 characters; checkDineSubmit
        // separately requires at least 10 after trimming.
        etActiveDesc.setFilters(new InputFilter[]{FilterUtil.getInputFilter(mContext, "不支持输入表情", "[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]"),new InputFilter.LengthFilter(200)});

        // Each numeric field gets one range filter; the quantity, member and weight filters use
        // static MAX_VALUE fields that the config responses overwrite later.
        etGroupPrice.setFilters(new InputFilter[]{new InputFilterMinMax()});
        etActiveWeight.setFilters(new InputFilter[]{new InputFilterWeightMinMax()});
        etActiveNumber.setFilters(new InputFilter[]{new InputFilterSetMinMax()});
        etPersonNumber.setFilters(new InputFilter[]{new InputFilterPersonSetMinMax()});
        etInvitationPrice.setFilters(new InputFilter[]{new InputFilterMinMax()});
    }

    /**
     * 键盘的监听事件
     */
    private void initKeyBoard() {
        // Setting the status bar colour needs API 21; older devices keep their default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.wc1789fa));
        }
        // Toggles the bottom layout with the keyboard: gone while it is shown, visible again once
        // it hides.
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
     * 初始化view
     */
    private void initSomeView() {
        titleTv.setText("拼团");
        rightTv.setText("帮助");
        SpannableString spanString = new SpannableString("邀请奖励说明：每成功邀请一位用户参团后，邀请者可从被邀请者付款金额中抽取设置的邀请奖励金。有利于鼓励用户分享拼团活动，提高拼团成功率。");
        StyleSpan span = new StyleSpan(Typeface.BOLD);
        // Bold span from index 0 to 7, end exclusive, covering the seven-character label up to and
        // including the full-width colon; a change to the label length needs this end index
        // changed too.
        spanString.setSpan(span, 0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvBottomText.setText(spanString);
        // Starts with an empty list; images arrive by upload or by replaceData in initSomeData.
        mImageAdapter = new FoodImageAdapter(new ArrayList<String>());
        //图片放头部可添加个数可控
        mImageAdapter.addHeaderView(initImageChooseView());
        // A second add view is inflated for the empty view because one View instance can have only
        // one parent.
        mImageAdapter.setEmptyView(initImageChooseView());
        //设置header可以和recycleview一起
        mImageAdapter.setHeaderViewAsFlow(true);
        // Header wraps its content so the add tile sits inline in the horizontal list instead of
        // stretching across it.
        mImageAdapter.getHeaderLayout().setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Horizontal list: the add tile first, then the images left to right in list order.
        recyclerAddImage.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        recyclerAddImage.setAdapter(mImageAdapter);
    }

    /**
     * 初始化监听
     */
    private void initListener() {
        // Delete icon asks for confirmation through dialog, while a tap on the image opens the
        // gallery.
        mImageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                if (view.getId() == R.id.image_delete) {
                    dialog(position);
                } else if (view.getId() == R.id.imageView1) {
                    //跳转图片放大
                    GalleryActivity.goToPage(CreateAssembleActivity.this, (ArrayList<String>) mImageAdapter.getData(), position);
                }

            }
        });
        // Used to keep the add header in step with the image count: at MAX_NUMBER images the
        // header is removed, below it the header is re-added if missing, so the add tile shows
        // only while another image fits.
        mImageAdapter.setUpFetchListener(new BaseQuickAdapter.UpFetchListener() {
            @Override
            public void onUpFetch() {
                //向上刷新的加载时刻，处理本地添加的header
                if (mImageAdapter.getData().size() == MAX_NUMBER) {
                    if (mImageAdapter.getHeaderLayoutCount() != 0) {
                        // Changing adapter contents while RecyclerView is computing layout throws
                        // IllegalStateException, so in that case the removal is posted to run
                        // after the current pass.
                        if (recyclerAddImage.isComputingLayout()) {
                            recyclerAddImage.post(new Runnable() {
                                @Override
                                public void run() {
                                    //移除header头布局
                                    mImageAdapter.removeAllHeaderView();
                                    //因为上面的移除，下面的view需要相应的改变位置
                                    mImageAdapter.notifyItemChanged(0);
                                }
                            });
                        } else {
                            //移除操作
                            mImageAdapter.removeAllHeaderView();
                            //因为上面的移除，下面的view需要相应的改变位置
                            mImageAdapter.notifyItemChanged(0);
                        }
                    }

                } else if (mImageAdapter.getHeaderLayoutCount() == 0) {
                    // Re-added only when no header exists, so repeated callbacks never stack
                    // several add tiles.
                    mImageAdapter.addHeaderView(initImageChooseView());
                }
            }
        });
        // The up-fetch callback above is not invoked unless this is enabled.
        mImageAdapter.setUpFetchEnable(true);

        // Drag support: dragging reorders the adapter's data list, and that order is what
        // submitAuction sends as imageOne to imageFive.
        ItemDragAndSwipeCallback mItemDragAndSwipeCallback = new ItemDragAndSwipeCallback(mImageAdapter);
        ItemTouchHelper touchHelper = new ItemTouchHelper(mItemDragAndSwipeCallback);
        touchHelper.attachToRecyclerView(recyclerAddImage);

        OnItemDragListener listener = new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                // Full refresh after a drag so every item rebinds at its new position.
                mImageAdapter.notifyDataSetChanged();
            }
        };
        // Drag starts from the imageView1 child, and the true flag makes a long press on it start
        // the drag.
        mImageAdapter.enableDragItem(touchHelper, R.id.imageView1, true);
        mImageAdapter.setOnItemDragListener(listener);
    }

    /**
     * 数据的初始化
     */
    private void initSomeData() {
        // Picked images are cached under this directory by the picker.
        cachePath = getExternalCacheDir().getAbsolutePath();

        // The bean is absent for the one-argument goToPage, in which case every field keeps its
        // default.
        mAuctionBean = (CreateAuctionBean) getIntent().getSerializableExtra(CREATE_AUCTION);
        type = getIntent().getIntExtra(TYPE, 0);
        //有传入的活动数据时回显
        if (!EmptyUtils.isEmpty(mAuctionBean)) {

            // Only the first package in the list is restored; its id becomes mAuctionSetId, which
            // checkDineSubmit requires to be non-zero.
            if (mAuctionBean.getAuctionSetDishes() != null && mAuctionBean.getAuctionSetDishes().size() > 0) {
                AuctionSetDishesBean auctionSetDishesBean = mAuctionBean.getAuctionSetDishes().get(0);
                mAuctionSetId = auctionSetDishesBean.getAuctionSetId();
                tvFoodAdd.setVisibility(View.GONE);
                llDineChoose.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(auctionSetDishesBean.getSellSetUrl()).dontAnimate().error(R.drawable.icon_default_error_image)
                        .placeholder(R.drawable.icon_default_error_image).into(rivDineImage);
                tvDineName.setText(auctionSetDishesBean.getSellSetName());
            }
            // The bean uses -1 for no activity id; null keeps submitAuction from calling
            // setActivityId.
            activityId = (mAuctionBean.getActivityId() == -1 ? null : mAuctionBean.getActivityId());
            etActiveName.setText(mAuctionBean.getActivityName());
            etActiveDesc.setText(mAuctionBean.getDescription());
            // Prices are formatted by BigDecimalUtils before display, and the appended empty
            // string makes the result a String.
            etOriginalPrice.setText(BigDecimalUtils.showNoZeroTwoFloorStr(mAuctionBean.getOriginalPrice()) + "");
            etGroupPrice.setText(BigDecimalUtils.showNoZeroTwoFloorStr(mAuctionBean.getGroupbuyPrice()) + "");
            etActiveNumber.setText(mAuctionBean.getActivityQuantity() + "");
            etPersonNumber.setText(mAuctionBean.getGroupbuyMemberNum() + "");
            if (!EmptyUtils.isEmpty(mAuctionBean.getInviteRewardPrice())) {
                etInvitationPrice.setText(BigDecimalUtils.showNoZeroTwoFloorStr(mAuctionBean.getInviteRewardPrice()) + "");
            }
            // Category is restored only when it has a name and an id above -1; otherwise
            // mAuctionId stays -1 and the user must pick one.
            if (!EmptyUtils.isEmpty(mAuctionBean.getCategoryName()) && mAuctionBean.getCategoryId() > -1) {
                tvChooseCategory.setText(mAuctionBean.getCategoryName());
                mAuctionId = mAuctionBean.getCategoryId();
            }
            if (!EmptyUtils.isEmpty(mAuctionBean.getWeight())) {
                etActiveWeight.setText(mAuctionBean.getWeight());
            }
            // The five fixed image slots are packed into a list, skipping empty ones, so slots one
            // and three filled give a two-item list and the later save writes them to imageOne and
            // imageTwo.
            String imgOne = mAuctionBean.getImageOne();
            String imgTwo = mAuctionBean.getImageTwo();
            String imgThree = mAuctionBean.getImageThree();
            String imgfour = mAuctionBean.getImageFour();
            String imgfive = mAuctionBean.getImageFive();
            List<String> showImages = new ArrayList<>();
            if (!EmptyUtils.isEmpty(imgOne)) {
                showImages.add(imgOne);
            }
            if (!EmptyUtils.isEmpty(imgTwo)) {
                showImages.add(imgTwo);
            }
            if (!EmptyUtils.isEmpty(imgThree)) {
                showImages.add(imgThree);
            }
            if (!EmptyUtils.isEmpty(imgfour)) {
                showImages.add(imgfour);
            }
            if (!EmptyUtils.isEmpty(imgfive)) {
                showImages.add(imgfive);
            }
            mImageAdapter.replaceData(showImages);
            // Only type 2 restores times; every other type leaves the date and time fields empty
            // so they must be chosen again.
            if (type == 2) {
                long begin = mAuctionBean.getBeginTime();
                // A non-positive timestamp counts as unset and leaves both start fields empty; the
                // end time below follows the same rule.
                if (begin > 0) {
                    Date beginDt = DateUtils.longToDate(begin, null);
                    beginDate = DateUtils.getDateToString2(beginDt);
                    beginTime = DateUtils.getTimeShort(beginDt);
                    startDateTv.setText(beginDate);
                    startTimeTv.setText(beginTime);
                    // Removes the text view's compound drawables once a value is shown, as the
                    // pickers do after a selection.
                    startDateTv.setCompoundDrawables(null, null, null, null);
                    startTimeTv.setCompoundDrawables(null, null, null, null);
                }

                long end = mAuctionBean.getEndTime();
                if (end > 0) {
                    Date endDt = DateUtils.longToDate(end, null);
                    endDate = DateUtils.getDateToString2(endDt);
                    endTime = DateUtils.getTimeShort(endDt);
                    endDateTv.setText(endDate);
                    endTimeTv.setText(endTime);
                    endDateTv.setCompoundDrawables(null, null, null, null);
                    endTimeTv.setCompoundDrawables(null, null, null, null);
                }
                // For viewStatus 2 or 5 the start date view is disabled, so its click case is not
                // reached; every other path leaves it enabled.
                if (mAuctionBean.getViewStatus() == 2 || mAuctionBean.getViewStatus() == 5) {
                    startDateTv.setEnabled(false);
                } else {
                    startDateTv.setEnabled(true);
                }
            } else {
                startDateTv.setEnabled(true);
            }
        } else {
            startDateTv.setEnabled(true);
        }
    }

    /**
     * 请求网络接口
     */
    private void initRequest() {
        //获取活动配置
        JSONObject params1 = new JSONObject();
        try {
            // sellId comes from the ShareUtils cache and is the only parameter of the config
            // request.
            params1.put("sellId", ShareUtils.getInstance().getCache("sellId"));
            BaseAuctionCostApi.getInstance().getActiveConfig(params1, new BaseAuctionCostApi.BaseCostApiCallBack() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Serializable data) {
                    ActiveConfigResp auctionCostConfigResp = (ActiveConfigResp) data;
                    // Only info 100 counts as success; any other value shows the response msg and
                    // leaves the defaults.
                    if (auctionCostConfigResp.getInfo() == 100) {
                        ActiveConfigBean activeCostConfig = auctionCostConfigResp.getObj();
                        if (!EmptyUtils.isEmpty(activeCostConfig)) {
                            // Shows the remaining count of free releases in the top notice.
                            tvNoticeTop.setText("当前剩余" + activeCostConfig.getGroupbuyFreeReleaseTimesLeft() + "次免费发布机会");
                            // 营销套餐最大允许添加数量
                            if (!EmptyUtils.isEmpty(activeCostConfig.getMarketingAuctionSetAmount())) {
                                // The amount arrives as a String and is parsed to int before it
                                // goes into the list title.
                                mMarketingAuctionSetAmount = Integer.parseInt(activeCostConfig.getMarketingAuctionSetAmount());
                                tvTitleFoodList.setText("选择团购套餐（必填，最多添加" + mMarketingAuctionSetAmount + "个）");
                            }
                            //需要展示的数量的限制条件
                            if (!EmptyUtils.isEmpty(activeCostConfig.getGroupbuyActivityQuantityMaxNum())) {
                                mGroupbuyActivityQuantityMaxNum = activeCostConfig.getGroupbuyActivityQuantityMaxNum();
                                // MAX_VALUE is static on the filter class, so the new limit
                                // applies to every InputFilterSetMinMax, including the one set in
                                // emojiFilter.
                                InputFilterSetMinMax.MAX_VALUE = mGroupbuyActivityQuantityMaxNum;
                                etActiveNumber.setHint("必填，不超过" + mGroupbuyActivityQuantityMaxNum);
                            }
                            //需要展示的成团人数的限制条件
                            if (!EmptyUtils.isEmpty(activeCostConfig.getGroupbuyMemberMaxNum())) {
                                mGroupbuyMemberMaxNum = activeCostConfig.getGroupbuyMemberMaxNum();
                                // Same static update for the member-count filter; the hint shows
                                // the same number.
                                InputFilterPersonSetMinMax.MAX_VALUE = mGroupbuyMemberMaxNum;
                                etPersonNumber.setHint("必填，不超过" + mGroupbuyMemberMaxNum);
                            }
                            //拼团最大持续天数
                            mGroupbuyBeginToEndMaxDays = activeCostConfig.getGroupbuyBeginToEndMaxDays();
                            //营销最早开始时间
                            String marketingEarliestBeginTime = activeCostConfig.getMarketingEarliestBeginTime();
                            //营销最晚结束时间
                            String marketingLatestEndTime = activeCostConfig.getMarketingLatestEndTime();
                            // Parsed with pattern HH:mm, so only hours and minutes carry over; the
                            // date part of the result is whatever DateUtils gives.
                            mTimeBegin = DateUtils.stringToDate(marketingEarliestBeginTime, "HH:mm").getTime() ;
                            mTimeEnd = DateUtils.stringToDate(marketingLatestEndTime, "HH:mm").getTime();
                        }
                    } else {
                        toast(auctionCostConfigResp.getMsg());
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    // Request failures show the throwable's message and leave the defaults in
                    // place.
                    ToastHelper.showToast(throwable.getMessage());
                }

                @Override
                public void onComplete() {

                }
            });
        } catch (Exception e) {
            // Only exceptions raised while building the params or issuing the call land here;
            // failures of the request itself arrive in onError.
            e.printStackTrace();
        }

        //获取拼团区域配置
        JSONObject params = new JSONObject();
        try {
            //regionId取当前区域id
            params.put("regionId", ShareUtils.getInstance().getCache("areaId"));
            // Sends the current area id with categoryType 1; the response supplies the category
            // list and the weight cap.
            params.put("categoryType",1);
            BaseAuctionCostApi.getInstance().getGroupBuyRegionConfig(params, new BaseAuctionCostApi.BaseCostApiCallBack() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Serializable data) {
                    GroupBuyRegionConfigResp groupBuyConfig = (GroupBuyRegionConfigResp) data;
                    if (groupBuyConfig.getInfo() == 100) {
                        GroupBuyRegionConfigBean mObj = groupBuyConfig.getObj();
                        if (!EmptyUtils.isEmpty(mObj)) {
                            List<ActivityCategoryListBean> activityCategoryList = mObj.getActivityCategoryList();
                            if(!EmptyUtils.isEmpty(activityCategoryList)){
                                // Both lists are cleared before refilling so a repeated response
                                // does not duplicate entries.
                                mAssembleType.clear();
                                mListBeans.clear();
                                for(int i = 0 ; i< activityCategoryList.size();i++){
                                    ActivityCategoryListBean activityCategoryListBean = activityCategoryList.get(i);
                                    mAssembleType.add(activityCategoryListBean.getCategoryName());
                                    // When editing, the restored category id is matched here so
                                    // the dialog opens on it; with no match choosePosition keeps
                                    // its previous value.
                                    if(activityCategoryListBean.getId() == mAuctionId ){
                                        choosePosition = i;
                                    }
                                }
                                mListBeans.addAll(activityCategoryList);
                            }
                            //需要展示的重量的限制条件
                            if (!EmptyUtils.isEmpty(mObj.getGroupMaxWeight())) {
                                // Weight cap is parsed as a double into the static
                                // InputFilterWeightMinMax.MAX_VALUE, and the same text is used in
                                // the hint.
                                InputFilterWeightMinMax.MAX_VALUE = Double.parseDouble(mObj.getGroupMaxWeight());
                                etActiveWeight.setHint("必填，不超过" + mObj.getGroupMaxWeight());
                            }
                        }
                    } else {
                        toast(groupBuyConfig.getMsg());
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    ToastHelper.showToast(throwable.getMessage());
                }

                @Override
                public void onComplete() {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 图片空布局
     */
    private View initImageChooseView() {
        // Inflated fresh on every call, since the header and the empty view each need their own
        // instance.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_head_image_update, null);
        ImageView imageView = view.findViewById(R.id.image_add);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps within 1000 ms of the last accepted tap are ignored: a tap 500 ms later
                // returns, one 1200 ms later opens the picker. mExitTime is shared with
                // onViewClicked.
                if (System.currentTimeMillis() - mExitTime < 1000) {
                    return;
                }
                chooseImages();
                mExitTime = System.currentTimeMillis();
            }
        });
        return view;
    }

    // 选择图片
    private void chooseImages() {
        // Opens only while fewer than MAX_NUMBER images exist, and maxNum asks for at most the
        // free slots, e.g. two images allow three more.
        if (mImageAdapter.getData().size() < MAX_NUMBER && !EmptyUtils.isEmpty(mImageAdapter)) {
            // OssTokenUtil.getSecurityToken is called each time the picker opens, ahead of the
            // upload in uploadEvaluatePic.
            OssTokenUtil.getSecurityToken();
            new ImagePicker().pickType(ImagePickType.MULTI) // 设置选取类型(拍照ONLY、单选SINGLE、多选MULTI)
                    .maxNum(MAX_NUMBER - mImageAdapter.getData().size()) // 设置最大选择数量(此属性只对多选生效)
                    .needCamera(true) // 是否需要在界面中显示相机入口
                    .cachePath(cachePath)
                    .doCrop(1, 1, 300, 300) // 配置裁剪功能的参数
                    .displayer(new GlideImagePickerDisplayer()) // 自定义图片加载器
                    .start(CreateAssembleActivity.this, REQUEST_CODE);
        }
    }

    // 图片选择结果回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Picker results need RESULT_OK plus REQUEST_CODE; a package result is matched by
        // resultCode RESULT_DINE_CODE alone.
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE) {
                if (data != null) {
                    // Picked images come back as ImageBean parcelables under "ImageBeans"; only
                    // their paths are kept.
                    List<ImageBean> list = data.getParcelableArrayListExtra("ImageBeans");
                    ArrayList<String> imgList = new ArrayList<>();
                    for (ImageBean imageBean : list) {
                        imgList.add(imageBean.getImagePath());
                    }
                    // Loading stays up through compression and upload; addImager hides it when
                    // compression fails, and uploadEvaluatePic when every file has reported back.
                    showLoading();
                    addImager(imgList);
                }
            }
        } else if (resultCode == RESULT_DINE_CODE) {
            if (data != null) {
                GroupBuyPackageFristBean auctionPackageBean = (GroupBuyPackageFristBean) data.getSerializableExtra("chooseGroupBuy");
                if (!EmptyUtils.isEmpty(auctionPackageBean)) {
                    // A chosen package sets its id, swaps the add link for the package card, and
                    // copies its market price into the original price field.
                    mAuctionSetId = auctionPackageBean.getId();
                    tvFoodAdd.setVisibility(View.GONE);
                    llDineChoose.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(auctionPackageBean.getSellSetUrl()).dontAnimate().error(R.drawable.icon_default_error_image)
                            .placeholder(R.drawable.icon_default_error_image).into(rivDineImage);
                    tvDineName.setText(auctionPackageBean.getSellSetName());
                    etOriginalPrice.setText(BigDecimalUtils.showNoZeroTwoFloorStr(auctionPackageBean.getSellSetMarketPrice()));
                } else {
                    // An empty result clears the selection back to 0, which makes checkDineSubmit
                    // refuse the form until a package is chosen again.
                    mAuctionSetId = 0;
                    tvFoodAdd.setVisibility(View.VISIBLE);
                    llDineChoose.setVisibility(View.GONE);
                }
            } else {
                mAuctionSetId = 0;
                tvFoodAdd.setVisibility(View.VISIBLE);
                llDineChoose.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 添加图片,可以压缩
     *
     * @param imgList 图片资源
     */
    public void addImager(List<String> imgList) {
        // Copied into a new list before conversion to the String array that Tiny takes as its
        // source.
        List<String> addImgList = new ArrayList<>();
        addImgList.addAll(imgList);
        Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
        options.isKeepSampling = true;
        // The batch compresses every file and reports once through a single callback for all of
        // them.
        Tiny.getInstance().source(addImgList.toArray(new String[addImgList.size()])).batchAsFile().withOptions(options).batchCompress(new FileBatchCallback() {
            @Override
            public void callback(boolean isSuccess, String[] outfile, Throwable t) {
                // On success all compressed files go to upload together; on failure nothing is
                // uploaded and only the loading indicator is cleared.
                if (isSuccess) {
                    List<String> files = Arrays.asList(outfile);
                    uploadEvaluatePic(files);
                } else {
                    hideLoading();
                }
            }
        });
    }

    /**
     * 使用Ali云上传,通过压缩
     */
    private void uploadEvaluatePic(final List<String> imgList) {
        // Created lazily on the first upload and reused for later batches.
        if (mUploadController == null) {
            mUploadController = new AliYunUploadUtils(this);
        }
        //上传标识
        uploadTotalNumber = 0;
        // Upload type 3 goes to AliYunUploadUtils; both callbacks move to the UI thread before
        // touching the adapter or the counter.
        mUploadController.ossUpload(3, imgList, new AliYunUploadUtils.OnAliYunUploadListener() {
            @Override
            public void onSuccess(final String imageUrl, String url) {
                ThreadUtil.runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        // Each URL is appended in the order its success callback arrives.
                        mImageAdapter.addData(imageUrl);
                        mImageAdapter.notifyDataSetChanged();
                        uploadTotalNumber++;
                        if (uploadTotalNumber == imgList.size()) {
                            hideLoading();
                        }
                    }
                });
            }

            @Override
            public void onFailure(PutObjectRequest putObjectRequest, ClientException e, ServiceException e2) {
                ThreadUtil.runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        // A failed file is reported and counted, but nothing is added to the list.
                        ToastHelper.showToast("上传图片失败");
                        uploadTotalNumber++;
                        if (uploadTotalNumber == imgList.size()) {
                            hideLoading();
                        }
                    }
                });
            }

            @Override
            public void onProgress(PutObjectRequest putObjectRequest, long l, long l1) {

            }
        });


    }

    /**
     * Asks before deleting the image at position; the size check skips removal if the list has
     * shrunk meanwhile, and the add header comes back when there is room and none is showing.
     */
    private void dialog(final int position) {
        DialogUtil.sureCancel(CreateAssembleActivity.this, "您确定要删除图片？", new DialogUtil.OnSureCancelListener() {
            @Override
            public void onSure() {
                if (mImageAdapter.getData().size() > position) {
                    mImageAdapter.remove(position);
                    mImageAdapter.notifyDataSetChanged();
                }
                if (mImageAdapter.getData().size() < MAX_NUMBER && mImageAdapter.getHeaderLayoutCount() == 0) {
                    mImageAdapter.addHeaderView(initImageChooseView());
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * One handler for every listed id; several cases share the mExitTime guard with the image add
     * button.
     */
    @OnClick({R.id.end_date_tv,R.id.end_time_tv, R.id.tv_check_submit, R.id.tv_food_add, R.id.tv_choose_category, R.id.start_date_tv, R.id.iv_back, R.id.right_tv, R.id.start_time_tv, R.id.tv_dine_choose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Leaving asks for confirmation first; only the positive button finishes the
                // screen, and nothing that was filled in is saved.
                new AlertDialogAuction(CreateAssembleActivity.this).builder().setIconRes(R.mipmap.addclerk_query).setTitle("返回将清空填写内容，是否确\n定？")
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }).setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }).show();
                break;
            case R.id.right_tv:
                // Same 1000 ms tap guard as the image add button, using the shared mExitTime.
                if (System.currentTimeMillis() - mExitTime < 1000) {
                    return;
                }
                AuctionSeckillHelpActivity.goToPage(CreateAssembleActivity.this, 1);
                mExitTime = System.currentTimeMillis();
                break;
            case R.id.tv_food_add:
                if (System.currentTimeMillis() - mExitTime < 1000) {
                    return;
                }
                // Opens the package chooser with no preselection; the result returns through
                // onActivityResult.
                ChooseGroupBuyActivity.goToPage(CreateAssembleActivity.this, 1, REQUEST_GROUP_BUY_CODE);
                mExitTime = System.currentTimeMillis();
                break;
            case R.id.tv_choose_category:
                // Does nothing until the region config has filled mAssembleType.
                if (!EmptyUtils.isEmpty(mAssembleType)) {
                    // The dialog preselects the remembered category, or the first entry when
                    // choosePosition is -1.
                    AssembleChooseDialog assembleChooseDialog = choosePosition == -1 ? new AssembleChooseDialog(this, R.style.MyDialogStyle, mAssembleType, mAssembleType.get(0)) : new AssembleChooseDialog(this, R.style.MyDialogStyle, mAssembleType, mAssembleType.get(choosePosition));
                    assembleChooseDialog.setOnTablewareSelectedClickListener(new AssembleChooseDialog.onTablewareSelectedCallBack() {
                        @Override
                        public void onTablewareSelectedClicked(int tablewareNumber) {
                            // The returned index selects both the name and, through mListBeans at
                            // the same index, the category id.
                            choosePosition = tablewareNumber;
                            mAuctionId = mListBeans.get(choosePosition).getId();
                            tvChooseCategory.setText(mAssembleType.get(tablewareNumber));
                        }
                    });
                    assembleChooseDialog.setCanceledOnTouchOutside(true);
                    assembleChooseDialog.show();
                }

                break;
            case R.id.start_date_tv:
                // The wheel picker is hosted by showDialog, which copies changDate into beginDate
                // on confirm.
                DateWheelPicker picker = new DateWheelPicker(this);
                picker.setOnDateChangedListener(new DateWheelPicker.OnDateChangedListener() {
                    @Override
                    public void onDateChanged(DateWheelPicker wheelPicker, int year, int month, int day) {
                        // Built without zero padding, e.g. year/3/5, while nowDate uses
                        // yyyy/MM/dd; both strings are turned into milliseconds with the same
                        // pattern before comparing.
                        changDate = year + "/" + month + "/" + day;
                        long param = DateUtils.stringToLong(changDate, "yyyy/MM/dd");

                        String nowDate = new SimpleDateFormat("yyyy/MM/dd").format(new Date(System.currentTimeMillis()));
                        long paramNow = DateUtils.stringToLong(nowDate, "yyyy/MM/dd");
                        String[] nowDateData = nowDate.split("/");
                        // When the picker is enabled and a past day is picked, it moves back: to
                        // the current month when the year matches, else to the current time.
                        // changDate has already been set to that past day at this point.
                        if (picker.isEnable) {
                            if (param < paramNow) {
                                if (Integer.parseInt(nowDateData[0]) == year) {
                                    picker.gotoCurrentMonth();
                                } else {
                                    picker.gotoCurrentTime();
                                }
                            }
                        }
                    }
                });
                showDialog(picker);
                break;
            case R.id.start_time_tv:
                // These PickerView and decoration settings are static, so they apply to every
                // picker created after this.
                PickerView.sDefaultItemSize = 36;
                PickerView.sCenterColor = ResourcesUtils.getColor(R.color.wc444655);
                PickerView.sOutColor = ResourcesUtils.getColor(R.color.color_dbdbdb);
                DefaultCenterDecoration.sDefaultLineColor = ResourcesUtils.getColor(R.color.color_cccccc);

                // The callback stores the time as DateUtils.getTimeShort formats it; the date is
                // chosen separately and the two are joined only in checkDineSubmit and
                // submitAuction.
                TimePicker startTimePicker = new TimePicker.Builder(CreateAssembleActivity.this, 64, new TimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(TimePicker picker, Date date) {
                        beginTime = DateUtils.getTimeShort(date);
                        startTimeTv.setText(beginTime);
                        startTimeTv.setCompoundDrawables(null, null, null, null);
                    }
                })
                        //分钟间隔
                        .setTimeMinuteOffset(60)
                        // 设置一天中可选的时间范围
                        .setRangDate(-28800000L, 54000000L)
                        .create();

                // 修改标题的样式等等
                Dialog startTimeDialog = startTimePicker.getPickerDialog();
                // Tapping outside dismisses the picker without changing beginTime.
                startTimeDialog.setCanceledOnTouchOutside(true);

                DefaultTopBar defaultTopBar = (DefaultTopBar) startTimePicker.getTopBar();
                defaultTopBar.getTopBarView().setBackgroundColor(ResourcesUtils.getColor(R.color.color_f2f3f7));
                // Top bar height of 44 dp converted to pixels with dp2px.
                defaultTopBar.getTopBarView().setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp2px(44)));

                defaultTopBar.getBtnCancel().setTextColor(ResourcesUtils.getColor(R.color.blue_1789fa));
                defaultTopBar.getBtnConfirm().setTextColor(ResourcesUtils.getColor(R.color.blue_1789fa));

                startTimeDialog.show();
                break;
            case R.id.end_date_tv:
                // Mirror of the start-date case for the end date, hosted by showDialog2 and using
                // changDate2.
                DateWheelPicker picker2 = new DateWheelPicker(this);
                picker2.setOnDateChangedListener(new DateWheelPicker.OnDateChangedListener() {
                    @Override
                    public void onDateChanged(DateWheelPicker picker, int year, int month, int day) {
                        changDate2 = year + "/" + month + "/" + day;
                        long param = DateUtils.stringToLong(changDate2, "yyyy/MM/dd");

                        String nowDate2 = new SimpleDateFormat("yyyy/MM/dd").format(new Date(System.currentTimeMillis()));
                        long paramNow2 = DateUtils.stringToLong(nowDate2, "yyyy/MM/dd");
                        String[] nowDateData = nowDate2.split("/");
                        if (picker2.isEnable) {
                            if (param < paramNow2) {
                                if (Integer.parseInt(nowDateData[0]) == year) {
                                    picker2.gotoCurrentMonth();
                                } else {
                                    picker2.gotoCurrentTime();
                                }
                            }
                        }
                    }
                });
                showDialog2(picker2);
                break;
            case R.id.end_time_tv:
                // Same static styling as the start-time case, set again before building the
                // end-time picker.
                PickerView.sDefaultItemSize = 36;
                PickerView.sCenterColor = ResourcesUtils.getColor(R.color.wc444655);
                PickerView.sOutColor = ResourcesUtils.getColor(R.color.color_dbdbdb);
                DefaultCenterDecoration.sDefaultLineColor = ResourcesUtils.getColor(R.color.color_cccccc);
                TimePicker endTimePicker = new TimePicker.Builder(CreateAssembleActivity.this, 64, new TimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(TimePicker picker, Date date) {
                        // Stores the end time; endDate is joined with it only at validation and
                        // save.
                        endTime = DateUtils.getTimeShort(date);
                        endTimeTv.setText(endTime);
                        endTimeTv.setCompoundDrawables(null, null, null, null);
                    }
                })
                        //分钟间隔
                        .setTimeMinuteOffset(60)
                        // 设置一天中可选的时间范围
                        .setRangDate(-28800000L, 54000000L)
                        .create();

                // 修改标题的样式等等
                Dialog endTimeDialog = endTimePicker.getPickerDialog();
                endTimeDialog.setCanceledOnTouchOutside(true);

                DefaultTopBar defaultTopBar2 = (DefaultTopBar) endTimePicker.getTopBar();
                defaultTopBar2.getTopBarView().setBackgroundColor(ResourcesUtils.getColor(R.color.color_f2f3f7));
                defaultTopBar2.getTopBarView().setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp2px(44)));

                defaultTopBar2.getBtnCancel().setTextColor(ResourcesUtils.getColor(R.color.blue_1789fa));
                defaultTopBar2.getBtnConfirm().setTextColor(ResourcesUtils.getColor(R.color.blue_1789fa));
                endTimeDialog.show();
                break;
            case R.id.tv_dine_choose:
                if (System.currentTimeMillis() - mExitTime < 1000) {
                    return;
                }
                // Reopens the chooser with the current mAuctionSetId, passed along with the
                // request code.
                ChooseGroupBuyActivity.goToPage(CreateAssembleActivity.this, 1, mAuctionSetId, REQUEST_GROUP_BUY_CODE);
                mExitTime = System.currentTimeMillis();
                break;
            case R.id.tv_check_submit:
                // Submit uses a 2000 ms window and stamps mExitTime before validating, so even a
                // failed check blocks another submit for two seconds.
                if (System.currentTimeMillis() - mExitTime < 2000) {
                    return;
                }
                mExitTime = System.currentTimeMillis();

                // Validation runs in full before any request; submitAuction relies on its checks
                // having passed.
                boolean isCheck = checkDineSubmit();
                if (isCheck) {
                    submitAuction();
                }
                break;
        }
    }

    /**
     * 请求商品发布接口
     */
    private void submitAuction() {
        //名字
        String activeName = etActiveName.getText().toString().trim();
        //营销说明
        String desc = etActiveDesc.getText().toString().trim();
        //原始价格
        String originalPrice = etOriginalPrice.getText().toString().trim();
        //拼团价格
        String groupPrice = etGroupPrice.getText().toString().trim();
        //活动的数量
        String activeNPersonSetNumber = etActiveNumber.getText().toString().trim();
        //成团人数
        String personSetNumber = etPersonNumber.getText().toString().trim();
        //邀请奖励金额
        String invitePrice = etInvitationPrice.getText().toString().trim();
        //重量
        String weight = etActiveWeight.getText().toString().trim();
        // Built from the trimmed field text; the numeric fields are sent as the strings typed in.
        SaveActivityReq saveActivityReq = new SaveActivityReq();
        // activityId is sent only when editing with type 2; otherwise the request carries no
        // activity id.
        if (activityId != null && type == 2) {
            saveActivityReq.setActivityId(activityId);
        }
        saveActivityReq.setActivityName(activeName);
        // useType is always 3 from this screen.
        saveActivityReq.setUseType(3);
        saveActivityReq.setAuctionSetId(mAuctionSetId);
        String sellId = ShareUtils.getInstance().getCache("sellId");
        saveActivityReq.setSellId(sellId);
        // Date and time strings are joined with a space and parsed by DateUtils.parseServerTime;
        // the millisecond value is sent as a String.
        saveActivityReq.setBeginTime(DateUtils.parseServerTime(beginDate + " " + beginTime, null).getTime() + "");
        saveActivityReq.setEndTime(DateUtils.parseServerTime(endDate + " " + endTime, null).getTime() + "");

        saveActivityReq.setOriginalPrice(originalPrice);
        saveActivityReq.setActivityQuantity(activeNPersonSetNumber);
        saveActivityReq.setDescription(desc);
        saveActivityReq.setGroupbuyPrice(groupPrice);
        saveActivityReq.setGroupbuyMemberNum(personSetNumber);
        saveActivityReq.setCategoryId(mAuctionId);
        saveActivityReq.setWeight(weight);
        if (!EmptyUtils.isEmpty(invitePrice)) {
            saveActivityReq.setInviteRewardPrice(invitePrice);
        } else {
            // An empty reward is sent as "0".
            saveActivityReq.setInviteRewardPrice("0");
        }
        // Adapter order maps to the five slots, index 0 to imageOne through index 4 to imageFive;
        // with three images, imageFour and imageFive are left unset.
        if (!EmptyUtils.isEmpty(mImageAdapter.getData()) && mImageAdapter.getData().size() > 0) {
            for (int i = 0; i < mImageAdapter.getData().size(); i++) {
                if (i == 0) {
                    saveActivityReq.setImageOne(mImageAdapter.getData().get(i));
                }
                if (i == 1) {
                    saveActivityReq.setImageTwo(mImageAdapter.getData().get(i));
                }
                if (i == 2) {
                    saveActivityReq.setImageThree(mImageAdapter.getData().get(i));
                }
                if (i == 3) {
                    saveActivityReq.setImageFour(mImageAdapter.getData().get(i));
                }
                if (i == 4) {
                    saveActivityReq.setImageFive(mImageAdapter.getData().get(i));
                }
            }
        }
        BaseAuctionCostApi.getInstance().saveActivity(saveActivityReq, new BaseAuctionCostApi.BaseCostApiCallBack() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Serializable data) {
                SaveActivityResp createAuctionResp = (SaveActivityResp) data;
                // Success needs info 100 and a non-null obj; the new activity id opens the detail
                // page and this screen finishes.
                if (createAuctionResp.getInfo() == 100 && createAuctionResp.getObj() != null) {
                    AssembleDetailActivity.goToPage(CreateAssembleActivity.this, createAuctionResp.getObj().getActivityId());
                    finish();
                } else {
                    // Any other response keeps the form open and shows the server msg.
                    ToastHelper.showToast(createAuctionResp.getMsg());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                ToastHelper.showToast(throwable.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 校验参数
     */
    private boolean checkDineSubmit() {
        //名字
        String activeName = etActiveName.getText().toString().trim();
        //营销说明
        String desc = etActiveDesc.getText().toString().trim();
        //原始价格
        String originalPrice = etOriginalPrice.getText().toString().trim();
        //拼团价格
        String groupPrice = etGroupPrice.getText().toString().trim();
        //活动的数量
        String activeNPersonSetNumber = etActiveNumber.getText().toString().trim();
        //成团人数
        String personSetNumber = etPersonNumber.getText().toString().trim();
        //重量
        String weight = etActiveWeight.getText().toString().trim();
        //邀请奖励金额
        String invitePrice = etInvitationPrice.getText().toString().trim();

        // Checks run in this order and stop at the first failure, so each attempt shows at most
        // one toast.
        if (EmptyUtils.isEmpty(activeName)) {
            ToastHelper.showToast("活动名称不能为空");
            return false;
        }
        if (EmptyUtils.isEmpty(desc)) {
            ToastHelper.showToast("活动说明不能为空");
            return false;
        }

        // Measured after trim, so nine characters with surrounding spaces still fail.
        if (desc.length() <10) {
            ToastHelper.showToast("活动说明少于10个字");
            return false;
        }

        if(mAuctionId == -1){
            ToastHelper.showToast("请选择商品分类");
            return false;
        }

        if (mAuctionSetId == 0) {
            ToastHelper.showToast("营销套餐不能为空");
            return false;
        }

        if (EmptyUtils.isEmpty(mImageAdapter) || EmptyUtils.isEmpty(mImageAdapter.getData())) {
            ToastHelper.showToast("活动展示图不能为空");
            return false;
        }

        if (EmptyUtils.isEmpty(beginDate)) {
            ToastHelper.showToast("开始日期不能为空");
            return false;
        }
        if (EmptyUtils.isEmpty(beginTime)) {
            ToastHelper.showToast("开始时间不能为空");
            return false;
        }
        if (EmptyUtils.isEmpty(endDate)) {
            ToastHelper.showToast("结束日期不能为空");
            return false;
        }
        if (EmptyUtils.isEmpty(endTime)) {
            ToastHelper.showToast("结束时间不能为空");
            return false;
        }
        // An end equal to the start passes; only an end strictly earlier is refused.
        if(DateUtils.parseServerTime(endDate + " " + endTime, null).getTime() < DateUtils.parseServerTime(beginDate + " " + beginTime, null).getTime()){
            ToastHelper.showToast("结束时间不能小于开始时间");
            return false;
        }
        if (EmptyUtils.isEmpty(originalPrice)) {
            ToastHelper.showToast("原价不能为空");
            return false;
        }
        if (EmptyUtils.isEmpty(groupPrice)) {
            ToastHelper.showToast("拼团价不能为空");
            return false;
        }

        // Group price must be strictly below the original, e.g. 50 against 50 fails and 49.9
        // passes.
        if (Double.parseDouble(groupPrice) >= Double.parseDouble(originalPrice)) {
            ToastHelper.showToast("拼团价需小于原价");
            return false;
        }

        if (EmptyUtils.isEmpty(personSetNumber)) {
            ToastHelper.showToast("成团人数不能为空");
            return false;
        }

        // parseDouble treats "0" and "0.0" alike, so both are refused here.
        if (Double.parseDouble(personSetNumber) == 0) {
            ToastHelper.showToast("成团人数不能少于1人");
            return false;
        }

        if (EmptyUtils.isEmpty(activeNPersonSetNumber)) {
            ToastHelper.showToast("商品数量不能为空");
            return false;
        }

        if (Double.parseDouble(activeNPersonSetNumber) == 0) {
            ToastHelper.showToast("商品数量不能少于1套");
            return false;
        }

        // Quantity must be a multiple of the member count: 12 with 3 passes, 10 with 3 fails since
        // 10 % 3 = 1. The member count is non-zero here because the check above already refused 0.
        if (Double.parseDouble(activeNPersonSetNumber) % Double.parseDouble(personSetNumber) != 0) {
            ToastHelper.showToast("商品数量需为参团人数倍数");
            return false;
        }
        // Weight must be present and non-zero; either failure shows the same message.
        if (EmptyUtils.isEmpty(weight)||Double.parseDouble(weight)==0) {
            ToastHelper.showToast("商品重量不能为空");
            return false;
        }
        return true;
    }

    protected int dp2px(float dpValue) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 44 dp at density 3.0 gives
        // 132.5, truncated to 132.
        float density = mContext.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5F);
    }

    /**
     * 默认的时间显示
     *
     * @param view 资源
     */
    public void showDialog(View view) {
        // Hosts the given picker in a bottom dialog: the picker replaces whatever the content
        // container held, and the dialog spans the screen width.
        view.setPadding(20, 20, 20, 20);
        final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_content_normal, null);
        View buttonSure = contentView.findViewById(R.id.button_confirm);
        View buttonCancel = contentView.findViewById(R.id.button_cancel);
        LinearLayout linearLayout = contentView.findViewById(R.id.content);
        buttonSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only confirm copies changDate into beginDate; cancel and outside taps leave
                // beginDate as it was.
                beginDate = changDate;
                startDateTv.setText(beginDate);
                startDateTv.setCompoundDrawables(null, null, null, null);
                bottomDialog.dismiss();
            }
        });
        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
            }
        });
        linearLayout.removeAllViews();
        linearLayout.addView(view);
        bottomDialog.setContentView(contentView);
        // The content view has layout params only after setContentView, so the width is set after
        // it.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // Reset to today each time the dialog appears, so confirming without scrolling
                // picks today.
                changDate = DateUtils.getDateToString2(new Date(System.currentTimeMillis()));
            }
        });
        bottomDialog.show();
    }

    /**
     * 默认的时间显示
     *
     * @param view 资源
     */
    public void showDialog2(View view) {
        // Mirror of showDialog for the end date: confirm writes changDate2 into endDate and
        // showing the dialog resets changDate2.
        view.setPadding(20, 20, 20, 20);
        final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_content_normal, null);
        View buttonSure = contentView.findViewById(R.id.button_confirm);
        View buttonCancel = contentView.findViewById(R.id.button_cancel);
        LinearLayout linearLayout = contentView.findViewById(R.id.content);
        buttonSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only confirm updates endDate; dismissing any other way keeps the previous end
                // date.
                endDate = changDate2;
                endDateTv.setText(endDate);
                endDateTv.setCompoundDrawables(null, null, null, null);
                bottomDialog.dismiss();
            }
        });
        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
            }
        });
        linearLayout.removeAllViews();
        linearLayout.addView(view);
        bottomDialog.setContentView(contentView);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // Reset to today on show, so an untouched confirm sets the end date to today.
                changDate2 = DateUtils.getDateToString2(new Date(System.currentTimeMillis()));
            }
        });
        bottomDialog.show();
    }

}

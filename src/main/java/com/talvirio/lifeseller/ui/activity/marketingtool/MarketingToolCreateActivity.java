/*
 * Lets a seller compose or edit a business post made of text, either up to nine uploaded images or
 * one uploaded video with a cover, and one marketing tool: a red packet (marketingType 1) or a
 * dish (types 3 and 4), each configured in MarketingCreateRedActivity. On start it loads the
 * seller's config through getData and, when an id is given, fills the form from an existing item
 * through getMarketDetail. Images go picker → Tiny compression → uploadEvaluatePic, which appends
 * URLs to imageList. Video goes chooser → duration check → VideoTrimmerActivity →
 * compressAndUploadAvatar → extracted cover frame → UploadCoverPic. imageType and marketingType
 * record what has been chosen, and submitData reads them to decide which request fields to fill.
 */
package com.talvirio.lifeseller.ui.activity.marketingtool;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lwkandroid.imagepicker.ImagePicker;
import com.lwkandroid.imagepicker.data.ImageBean;
import com.lwkandroid.imagepicker.data.ImagePickType;
import com.lwkandroid.imagepicker.utils.GlideImagePickerDisplayer;
import com.makeramen.roundedimageview.RoundedImageView;
import com.wxy.frame.utils.FileUtils;
import com.wxy.frame.utils.LogUtils;
import com.wxy.frame.utils.ToastUtils;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.activity.BaseActivity;
import com.talvirio.lifeseller.bean.SellPicsBean;
import com.talvirio.lifeseller.bean.event.BusinessDynamicDeleteEvent;
import com.talvirio.lifeseller.bean.fans.RecommendSellSearchResp;
import com.talvirio.lifeseller.bean.fans.SearchShopSelectBean;
import com.talvirio.lifeseller.bean.marketingtool.BusinessDynamicDetailsResp;
import com.talvirio.lifeseller.bean.marketingtool.DishResp;
import com.talvirio.lifeseller.bean.marketingtool.MarketToolCreateReq;
import com.talvirio.lifeseller.bean.marketingtool.MarketToolCreateResp;
import com.talvirio.lifeseller.bean.marketingtool.MarketToolDisposeResp;
import com.talvirio.lifeseller.bean.marketingtool.Obj;
import com.talvirio.lifeseller.bean.marketingtool.MarketingItemConfig;
import com.talvirio.lifeseller.bean.marketingtool.RedPackage;
import com.talvirio.lifeseller.dialog.MarketCreateSelectDialog;
import com.talvirio.lifeseller.net.AliYunUploadUtils;
import com.talvirio.lifeseller.net.BaseAuctionCostApi;
import com.talvirio.lifeseller.ui.activity.gallery.GalleryActivity;
import com.talvirio.lifeseller.ui.adapter.marketingtool.PlayVideoActivity;
import com.talvirio.lifeseller.ui.adapter.marketingtool.SearchShopNameAdapter;
import com.talvirio.lifeseller.ui.adapter.marketingtool.SuggestionPhotoAdapter;
import com.talvirio.lifeseller.util.DialogUtil;
import com.talvirio.lifeseller.util.EmptyUtils;
import com.talvirio.lifeseller.util.Get;
import com.talvirio.lifeseller.util.GlideUtil;
import com.talvirio.lifeseller.util.OssTokenUtil;
import com.talvirio.lifeseller.util.ShareUtils;
import com.talvirio.lifeseller.util.ThreadUtil;
import com.talvirio.lifeseller.util.ToastHelper;
import com.talvirio.lifeseller.videocompress.VideoTrimmerActivity;
import com.talvirio.lifeseller.widget.alertdialog.AlertDialogBack;
import com.talvirio.lifeseller.widget.itemDecoration.SpacesItemDecoration;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileBatchCallback;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MarketingToolCreateActivity extends BaseActivity {
    @BindView(R.id.acbar_bg)
    RelativeLayout acbarBg;
    @BindView(R.id.state_bar_layout)
    LinearLayout stateBarLayout;

    @BindView(R.id.action_bar_layout)
    RelativeLayout actionBarLayout;

    @BindView(R.id.view_title_top)
    TextView viewTitleTop;

    @BindView(R.id.return_iv)
    ImageView return_iv;
    @BindView(R.id.view_title_line)
    View viewTitleLine;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.right_iv)
    ImageView right_iv;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.right_tv_count)
    TextView rightTvCount;
    @BindView(R.id.shop_gr_photo)
    RecyclerView shopGrPhoto;
    @BindView(R.id.ec_market_tool_create_print)
    EditText ecMarketToolCreatePrint;
    @BindView(R.id.tv_market_tool_create_print_num)
    TextView tvMarketToolCreatePrintNum;
    @BindView(R.id.iv_market_tool_red_edit)
    ImageView ivMarketToolRedEdit;
    @BindView(R.id.iv_market_tool_red_delete)
    ImageView ivMarketToolRedDelete;


    @BindView(R.id.tv_market_tool_red_title)
    TextView tvMarketToolRedTitle;
    @BindView(R.id.tv_market_tool_red_date)
    TextView tvMarketToolRedDate;
    @BindView(R.id.tv_market_tool_red_count)
    TextView tvMarketToolRedCount;
    @BindView(R.id.tv_market_tool_submit)
    TextView tvMarketToolSubmit;

    @BindView(R.id.ll_market_tool_red)
    LinearLayout llMarketToolRed;

    @BindView(R.id.ll_market_tool_new_food)
    LinearLayout llMarketToolNewFood;
    @BindView(R.id.ll_market_tool_xianshi_food)
    LinearLayout llMarketToolXianshiFood;


    @BindView(R.id.ll_market_tool_food_one)
    LinearLayout llMarketToolFoodOne;
    @BindView(R.id.ri_market_tool_food_one)
    RoundedImageView riMarketToolFoodOne;
    @BindView(R.id.tv_market_tool_food_title)
    TextView tv_market_tool_food_title;
    @BindView(R.id.tv_market_tool_food_price)
    TextView tv_market_tool_food_price;
    @BindView(R.id.tv_market_tool_food_price_ori)
    TextView tv_market_tool_food_price_ori;
    @BindView(R.id.iv_market_tool_food_delete)
    ImageView ivMarketToolFoodDelete;
    @BindView(R.id.iv_market_tool_food_edit)
    ImageView ivMarketToolFoodEdit;
    @BindView(R.id.tv_market_tool_ying_xiao_title)
    TextView tv_market_tool_ying_xiao_title;
    @BindView(R.id.ll_market_tool_tored)
    LinearLayout llMarketToolTored;
    @BindView(R.id.ll_market_tool_select)
    LinearLayout ll_market_tool_select;
    @BindView(R.id.ll_market_tool_selected)
    LinearLayout ll_market_tool_selected;
    @BindView(R.id.rv_market_sell_shop_name_list)
    RecyclerView rv_market_sell_shop_name_list;
    @BindView(R.id.ll_market_sell_shop_name)
    LinearLayout ll_market_sell_shop_name;
    @BindView(R.id.ll_market_sell_shop)
    LinearLayout ll_market_sell_shop;
    @BindView(R.id.et_market_sell_shop_name)
    EditText et_market_sell_shop_name;
    @BindView(R.id.iv_market_sell_shop_name_search)
    ImageView iv_market_sell_shop_name_search;
    @BindView(R.id.rl_market_tool_video)
    RelativeLayout rl_market_tool_video;
    @BindView(R.id.iv_market_tool_video_image_delete)
    ImageView iv_market_tool_video_image_delete;
    @BindView(R.id.ri_market_tool_video_image)
    RoundedImageView ri_market_tool_video_image;

    /**
     * Set from the external cache directory in initview and passed to ImagePicker as its cache
     * location.
     */
    private String cachePath;// 缓存路径
    private String headImgName;
    /**
     * URL of the uploaded video cover. UploadCoverPic sets it, setMarketDetailData restores it,
     * the video delete button clears it to an empty string, and submitData sends it as headPic for
     * video posts.
     */
    private String netVideoImageUrl;
    /**
     * URL of the uploaded video. submitData sends it as the single entry of marketingPics when
     * imageType is 2.
     */
    private String netVideoUrl;
    /**
     * Created lazily by compressAndUploadAvatar and reused across video uploads.
     */
    AliYunUploadUtils aliYunUploadUtils;
    private SearchShopNameAdapter searchShopNameAdapter;
    private SuggestionPhotoAdapter suggestionPhotoAdapter;
    private View footView;
    private List<String> imageLocalFlieList = new ArrayList<>();
    /**
     * Remote URLs of uploaded images, passed to suggestionPhotoAdapter at construction. Code here
     * adds and removes entries and then calls notifyDataSetChanged to refresh the grid. Additions
     * stop at 9 because pickers only offer the remaining slots.
     */
    private List<String> imageList = new ArrayList<>();
    /**
     * Request code for ImagePicker. Its result carries the picked images under "ImageBeans".
     */
    private final int REQUEST_CODE = 111;
    /**
     * Request codes 3838, 438 and 9438 go with jumptype 1, 2 and 3. onActivityResult accepts a
     * tool result only when the result code equals the same number, not RESULT_OK, so the child
     * screen must reply with that value.
     */
    public final static int CREATEMARKETTOOL = 3838;
    public final static int CREATEMARKETFOOD = 438;
    public final static int CREATEMARKETFOODNEW = 9438;
    /**
     * Red packet configuration. It is filled from a tool result or from an existing item, and
     * reset to null when the tool is deleted or another shop is picked.
     */
    private RedPackage redPackage = null;
    /**
     * Item id from the intent. 0 means a new post; any other value loads the item's detail, is
     * sent as the request id, and changes the confirm message.
     */
    private int id = 0;
    /**
     * Chosen tool: 0 none, 1 red packet, 3 dish from jumptype 2, 4 dish from jumptype 3.
     */
    private int marketingType = 0;
    /**
     * Config returned by getData. It stays null until the first successful response, so the tool
     * screens may open without limits and submitting a new post is refused until it arrives.
     */
    private MarketingItemConfig bean = null;
    private DishResp dishResp = null;
    /**
     * Media state: 0 nothing chosen, 1 images, 2 video. addImage1 and submitData branch on it, and
     * no image picker opens while it is 2.
     */
    private int imageType = 0;
    private static final int REQUEST_VIDEO_CODE = 250;
    /**
     * onActivityResult treats request code 1 with data as the trimmer's result, which carries the
     * trimmed file path under "videoUrl".
     */
    public static final int VIDEO_TRIM_REQUEST_CODE = 1;
    /**
     * Request code for the system video chooser opened from showSelectDialog.
     */
    public final int CHOOSE_VID_OR_PIC = 10001;
    public final int CHOOSE_HEAD_PIC = 10002;
    /**
     * Copy of the last search result list. The shop list click handler indexes it by adapter
     * position, so it must stay in step with searchShopNameAdapter's data.
     */
    private List<SearchShopSelectBean> shopListName = new ArrayList<>();
    /**
     * One-shot guard for the shop name watcher. Code sets it to false before it calls setText, so
     * that edit does not start a search; the watcher then sets it back to true for the next user
     * edit.
     */
    private boolean booleanSearch = true;
    /**
     * Shop the post is for. -1 means none picked. A value different from the cached own sellId
     * makes submitData send insteadPublishFlag 1 for that shop.
     */
    private int sellId = -1;
    private ArrayList<SellPicsBean> sellPics = new ArrayList<>();
    /**
     * Resolves a chooser content Uri to a file path for the video branch of onActivityResult.
     */
    Get get = new Get();

    /**
     * Opens the screen with the "id" extra; pass 0 to create a new post or an item id to edit it.
     */
    public static void goToPage(Context context, int id) {
        Intent intent = new Intent(context, MarketingToolCreateActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_market_tool_create;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // initview must run before listence, because listence attaches a click listener to
        // searchShopNameAdapter, which initview creates.
        initview();
        listence();
        id = getIntent().getIntExtra("id", 0);
        Log.e("lmdata", "id:" + id);
        // The first config load uses the seller's own cached id with isfa true, so this call also
        // decides whether the pick-another-shop section is shown.
        getData(ShareUtils.getInstance().getCache("sellId"), true);
        if (id != 0) {
            getMarketDetail();
        }
    }

    /**
     * Posts sellId and the cached areaId (parsed as an int) to getConfig and stores the returned
     * config in bean. isfa is true only for the first load; later loads for a picked shop refresh
     * bean but leave the shop section as it is. Only the JSONException is caught, so a non-numeric
     * areaId surfaces as a NumberFormatException from Integer.valueOf.
     */
    private void getData(String querySellId, boolean isfa) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sellId", querySellId);
            jsonObject.put("regionId", Integer.valueOf(ShareUtils.getInstance().getCache("areaId")));
            BaseAuctionCostApi.getInstance().getConfig(jsonObject, new BaseAuctionCostApi.BaseCostApiCallBack() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Serializable o) {
                    MarketToolDisposeResp mMarketToolDisposeResp = (MarketToolDisposeResp) o;
                    // Only info 100 is handled as success. Any other code shows the server msg as
                    // a toast, and onError does nothing.
                    if (mMarketToolDisposeResp.getInfo() == 100) {
                        bean = mMarketToolDisposeResp.getObj();
                        supportInsteadPublishMarketingItem = bean.getSupportInsteadPublishMarketingItem();
                        if (isfa) {
                            // A value of 0 hides the whole pick-another-shop section. Otherwise
                            // the section is shown with its result list collapsed.
                            if (bean.getSupportInsteadPublishMarketingItem() == 0) {
                                ll_market_sell_shop.setVisibility(View.GONE);
                                ll_market_sell_shop_name.setVisibility(View.GONE);
                                rv_market_sell_shop_name_list.setVisibility(View.GONE);
                            } else {
                                ll_market_sell_shop.setVisibility(View.VISIBLE);
                                ll_market_sell_shop_name.setVisibility(View.VISIBLE);
                                rv_market_sell_shop_name_list.setVisibility(View.GONE);
                                // For a new post, the name field is prefilled with the own shop
                                // name and sellId is set to the own id. booleanSearch is cleared
                                // first so this setText does not start a search.
                                if (id == 0) {
                                    booleanSearch = false;
                                    et_market_sell_shop_name.setText(ShareUtils.getInstance().getCache("sellName"));
                                    et_market_sell_shop_name.setSelection(ShareUtils.getInstance().getCache("sellName").length());
                                    String cacheId = ShareUtils.getInstance().getCache("sellId");
                                    if (!EmptyUtils.isEmpty(cacheId)) {
                                        sellId = Integer.valueOf(cacheId);
                                    }
                                }
                            }
                        }
                    } else {
                        ToastHelper.showToast(mMarketToolDisposeResp.getMsg());
                    }
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads an existing item by id under the cached own sellId and passes its obj to
     * setMarketDetailData. A non-100 info shows the msg as a toast.
     */
    private void getMarketDetail() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sellId", ShareUtils.getInstance().getCache("sellId"));
            jsonObject.put("id", id);
            BaseAuctionCostApi.getInstance().getBusinessDynamicDetails(jsonObject, new BaseAuctionCostApi.BaseCostApiCallBack() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Serializable o) {
                    BusinessDynamicDetailsResp mBusinessDynamicDetailsResp = (BusinessDynamicDetailsResp) o;
                    if (mBusinessDynamicDetailsResp.getInfo() == 100) {
                        setMarketDetailData(mBusinessDynamicDetailsResp.getObj());
                    } else {
                        ToastHelper.showToast(mBusinessDynamicDetailsResp.getMsg());
                    }
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies a loaded item into the form. For an item posted for another shop, the name is shown
     * without starting a search, and sellId is set only when the item's shop differs from the own
     * id; otherwise it stays -1 and submitData sends flag 0.
     */
    private void setMarketDetailData(Obj mObj) {
        if (mObj.getInsteadPublishFlag() == 1) {
            booleanSearch = false;
            et_market_sell_shop_name.setText(mObj.getSellName());
            et_market_sell_shop_name.setSelection(mObj.getSellName().length());
            if (mObj.getSellId() != Integer.valueOf(ShareUtils.getInstance().getCache("sellId")).intValue()) {
                sellId = mObj.getSellId();
            }
        }
        if (!TextUtils.isEmpty(mObj.getMarketingContent())) {
            ecMarketToolCreatePrint.setText(mObj.getMarketingContent());
            ecMarketToolCreatePrint.setSelection(mObj.getMarketingContent().length());
        }
        // mediaType 1 is pictures and 2 is video. For video the cover URL and the video URL, the
        // single entry of marketingPics, are restored from the detail.
        if (mObj.getMediaType() == 1) {//图片
            imageType = 1;
            if (mObj.getMarketingPics() != null && mObj.getMarketingPics().size() > 0) {
                imageList.addAll(mObj.getMarketingPics());
                // With 9 images the add footer is removed. Otherwise the old footer is removed and
                // a freshly inflated one is set, so one add tile stays at the end of the grid.
                if (imageList.size() == 9) {
                    suggestionPhotoAdapter.removeFooterView(footView);
                } else {
                    suggestionPhotoAdapter.removeFooterView(footView);
                    footView = View.inflate(this, R.layout.foot_view_photo1, null);
                    suggestionPhotoAdapter.setFooterView(footView);
                }

                suggestionPhotoAdapter.notifyDataSetChanged();
            }
        } else if (mObj.getMediaType() == 2) {
            netVideoImageUrl = mObj.getHeadPic();
            if (mObj.getMarketingPics() != null && mObj.getMarketingPics().size() > 0) {
                netVideoUrl = mObj.getMarketingPics().get(0);
            }
            imageType = 2;
            shopGrPhoto.setVisibility(View.GONE);
            rl_market_tool_video.setVisibility(View.VISIBLE);
            GlideUtil.into(this, netVideoImageUrl, ri_market_tool_video_image, R.mipmap.icon_default_img);
        }
        // Types 3 and 4 both restore a dish and differ only in which tool screen edits it. The
        // item-level showTimeSlot and targetUserType are copied into the tool object because
        // submitData reads them from there.
        marketingType = mObj.getMarketingType();
        if (mObj.getMarketingType() == 1) {
            redPackage = mObj.getRedPackage();
            redPackage.setShowTimeSlot(mObj.getShowTimeSlot());
            redPackage.setTargetUserType(mObj.getTargetUserType());
            setRedData();
        } else if (mObj.getMarketingType() == 3) {
            dishResp = mObj.getDish();
            dishResp.setShowTimeSlot(mObj.getShowTimeSlot());
            dishResp.setTargetUserType(mObj.getTargetUserType());
            setFoodData();
        } else if (mObj.getMarketingType() == 4) {
            dishResp = mObj.getDish();
            dishResp.setShowTimeSlot(mObj.getShowTimeSlot());
            dishResp.setTargetUserType(mObj.getTargetUserType());
            setFoodData();
        }
    }

    private int supportInsteadPublishMarketingItem;

    /**
     * Builds a 4-column image grid whose add tile is a footer, and adds two counters: one on the
     * content text and one on the shop search box.
     */
    private void initview() {
        title_tv.setText("创建商家动态");
        ll_market_tool_select.setVisibility(View.VISIBLE);
        ll_market_tool_selected.setVisibility(View.GONE);
        cachePath = getExternalCacheDir().getAbsolutePath();
        suggestionPhotoAdapter = new SuggestionPhotoAdapter(imageList);
        footView = View.inflate(this, R.layout.foot_view_photo1, null);
        shopGrPhoto.setLayoutManager(new GridLayoutManager(this, 4));
        shopGrPhoto.addItemDecoration(new SpacesItemDecoration(24));//设置数据

        // Lays the footer out as a grid cell next to the images instead of a full-width row.
        suggestionPhotoAdapter.setFooterViewAsFlow(true);
        suggestionPhotoAdapter.bindToRecyclerView(shopGrPhoto);
        suggestionPhotoAdapter.setFooterView(footView);
        // The empty view uses the same add tile layout, so the grid still offers an add tile when
        // imageList is empty.
        suggestionPhotoAdapter.setEmptyView(R.layout.foot_view_photo1);
        suggestionPhotoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping an image's delete child asks for confirmation. Tapping the image itself
                // opens the gallery at that position.
                if (view.getId() == R.id.image_delete) {
                    dialog(position);
                } else if (view.getId() == R.id.imageView1) {
                    GalleryActivity.goToPage(MarketingToolCreateActivity.this, (ArrayList) suggestionPhotoAdapter.getData(), position);
                }
            }
        });
        ecMarketToolCreatePrint.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current content length and switches the counter color between the
                // empty and non-empty states.
                tvMarketToolCreatePrintNum.setText(s.length() + "");
                if (s.length() == 0) {
                    tvMarketToolCreatePrintNum.setTextColor(ContextCompat.getColor(MarketingToolCreateActivity.this, R.color.color_ff999999));
                } else {
                    tvMarketToolCreatePrintNum.setTextColor(ContextCompat.getColor(MarketingToolCreateActivity.this, R.color.wcff3838));
                }
            }
        });
        searchShopNameAdapter = new SearchShopNameAdapter(R.layout.item_food_search, new ArrayList<>(), MarketingToolCreateActivity.this);
        rv_market_sell_shop_name_list.setLayoutManager(new LinearLayoutManager(MarketingToolCreateActivity.this, LinearLayoutManager.VERTICAL, false));
        rv_market_sell_shop_name_list.setAdapter(searchShopNameAdapter);
        et_market_sell_shop_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Each change to non-empty text starts a search and shows the list, except when
            // booleanSearch is false. In that case the text came from code, so the list is hidden
            // and the flag is reset. Example: picking a shop sets the flag to false, then setText
            // runs, the watcher hides the list, and the flag becomes true again. Empty text just
            // hides the list.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!EmptyUtils.isEmpty(et_market_sell_shop_name.getText().toString())) {
                    if (booleanSearch) {
                        rv_market_sell_shop_name_list.setVisibility(View.VISIBLE);
                        searchShopNameAdapter.setSearchName(s.toString());
                        getSearchData();
                    } else {
                        rv_market_sell_shop_name_list.setVisibility(View.GONE);
                        booleanSearch = true;
                    }
                } else {
                    rv_market_sell_shop_name_list.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Runs one search per keystroke, using the trimmed field text, the own sellId and the
     * regionId. A non-empty result replaces both the adapter data and shopListName. An empty
     * result hides the list. Non-100 responses and errors are ignored.
     */
    private void getSearchData() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sellId", ShareUtils.getInstance().getCache("sellId"));
            jsonObject.put("regionId", Integer.valueOf(ShareUtils.getInstance().getCache("areaId")));
            jsonObject.put("sellName", et_market_sell_shop_name.getText().toString().trim());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseAuctionCostApi.getInstance().shopOwnerRecommendSellSearch(jsonObject, new BaseAuctionCostApi.BaseCostApiCallBack() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Serializable o) {
                RecommendSellSearchResp mRecommendSellSearchResp = (RecommendSellSearchResp) o;
                if (mRecommendSellSearchResp.getInfo() == 100) {
                    if (!EmptyUtils.isEmpty(mRecommendSellSearchResp.getObj())) {
                        rv_market_sell_shop_name_list.setVisibility(View.VISIBLE);
                        searchShopNameAdapter.setNewData(mRecommendSellSearchResp.getObj());
                        shopListName.clear();
                        shopListName.addAll(mRecommendSellSearchResp.getObj());
                    } else {
                        rv_market_sell_shop_name_list.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void dialog(int position) {
        DialogUtil.sureCancel(this, "您确定要删除图片？", new DialogUtil.OnSureCancelListener() {
            @Override
            public void onSure() {
                // The position is checked against the adapter's current data size before removal.
                // Afterward the add footer is restored, because the count is now below 9.
                if (suggestionPhotoAdapter.getData().size() > position) {
                    imageList.remove(position);
                    suggestionPhotoAdapter.removeFooterView(footView);
                    footView = View.inflate(MarketingToolCreateActivity.this, R.layout.foot_view_photo1, null);
                    suggestionPhotoAdapter.setFooterView(footView);
                    suggestionPhotoAdapter.notifyDataSetChanged();
                    // Removing the last image sets imageType back to 0, so the next add tap shows
                    // the image-or-video dialog again.
                    if (EmptyUtils.isEmpty(imageList)) {
                        imageType = 0;
                    }
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Handler for the add tile; its View parameter matches an XML onClick handler.
     * OssTokenUtil.getSecurityToken runs on every tap before the branch. With no media the choice
     * dialog opens. With images, the picker is limited to the free slots: 6 images give maxNum 3,
     * and 9 images open nothing. With a video, nothing opens.
     */
    public void addImage1(View view) {
        OssTokenUtil.getSecurityToken();
        if (imageType == 0) {
            showSelectDialog();
        } else if (imageType == 1) {
            if (imageList.size() < 9) {
                // Multi-select with camera, each image cropped 1:1 with output 300 by 300. Results
                // return to onActivityResult under REQUEST_CODE.
                new ImagePicker()
                        .pickType(ImagePickType.MULTI)
                        .maxNum(9 - imageList.size())
                        .needCamera(true)
                        .cachePath(cachePath)
                        .doCrop(1, 1, 300, 300)
                        .displayer(new GlideImagePickerDisplayer())
                        .start(this, REQUEST_CODE);
            }
        }

    }

    public void showSelectDialog() {
        MarketCreateSelectDialog marketCreateSelectDialog = MarketCreateSelectDialog.Companion.newInstance();
        marketCreateSelectDialog.show(getFragmentManager(), "marketCreateSelectDialog");
        marketCreateSelectDialog.setOnConfirmBtnClickListener(new MarketCreateSelectDialog.OnConfirmClickListener() {
            @Override
            public void onClick(int Type) {
                if (Type == 1) {
                    if (imageList.size() < 9) {
                        new ImagePicker()
                                .pickType(ImagePickType.MULTI)
                                .maxNum(9 - imageList.size())
                                .needCamera(true)
                                .cachePath(cachePath)
                                .doCrop(1, 1, 300, 300)
                                .displayer(new GlideImagePickerDisplayer())
                                .start(MarketingToolCreateActivity.this, REQUEST_CODE);
                    }
                } else if (Type == 2) {
                    if (mApplication.isGrantExternalRW(MarketingToolCreateActivity.this)) {
                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                        intent.setType("video/*");
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        MarketingToolCreateActivity.this.startActivityForResult(intent, CHOOSE_VID_OR_PIC);
                    }
                }
            }
        });
    }

    private void listence() {
        return_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirms before leaving; confirming finishes without saving anything.
                new AlertDialogBack(MarketingToolCreateActivity.this).builder().setTitle("友情提示")
                        .setMsg("直接返回信息将丢失，是否继续？")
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

            }
        });
        // The three create entries open MarketingCreateRedActivity with the config limits (when
        // loaded), the picked shop (when not -1) and a jumptype of 1, 2 or 3. Each uses its
        // matching request code, which onActivityResult maps to marketingType 1, 3 or 4.
        llMarketToolTored.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MarketingToolCreateActivity.this, MarketingCreateRedActivity.class);
                if (bean != null) {
                    intent.putExtra("availabilityDays", bean.getAvailabilityDays());
                    intent.putExtra("sendEffectiveDays", bean.getSendEffectiveDays());
                    intent.putExtra("shopRadius", bean.getShopRadius());
                }
                if (sellId != -1) {
                    intent.putExtra("sellId", sellId);
                }
                intent.putExtra("jumptype", 1);
                startActivityForResult(intent, CREATEMARKETTOOL);
            }
        });
        llMarketToolXianshiFood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MarketingToolCreateActivity.this, MarketingCreateRedActivity.class);
                if (bean != null) {
                    intent.putExtra("availabilityDays", bean.getAvailabilityDays());
                    intent.putExtra("sendEffectiveDays", bean.getSendEffectiveDays());
                    intent.putExtra("shopRadius", bean.getShopRadius());
                }
                if (sellId != -1) {
                    intent.putExtra("sellId", sellId);
                }
                intent.putExtra("jumptype", 2);
                startActivityForResult(intent, CREATEMARKETFOOD);
            }
        });
        llMarketToolNewFood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MarketingToolCreateActivity.this, MarketingCreateRedActivity.class);
                if (bean != null) {
                    intent.putExtra("availabilityDays", bean.getAvailabilityDays());
                    intent.putExtra("sendEffectiveDays", bean.getSendEffectiveDays());
                    intent.putExtra("shopRadius", bean.getShopRadius());
                }
                if (sellId != -1) {
                    intent.putExtra("sellId", sellId);
                }
                intent.putExtra("jumptype", 3);
                startActivityForResult(intent, CREATEMARKETFOODNEW);
            }
        });

        // Same as creating a red packet, but passes the current redPackage so the tool screen
        // opens prefilled.
        ivMarketToolRedEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MarketingToolCreateActivity.this, MarketingCreateRedActivity.class);
                if (redPackage != null) {
                    intent.putExtra("redPackage", redPackage);
                }
                if (bean != null) {
                    intent.putExtra("availabilityDays", bean.getAvailabilityDays());
                    intent.putExtra("sendEffectiveDays", bean.getSendEffectiveDays());
                    intent.putExtra("shopRadius", bean.getShopRadius());
                }
                if (sellId != -1) {
                    intent.putExtra("sellId", sellId);
                }
                intent.putExtra("jumptype", 1);
                startActivityForResult(intent, CREATEMARKETTOOL);
            }
        });
        ivMarketToolRedDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialogBack(MarketingToolCreateActivity.this).builder().setTitle("友情提示")
                        .setMsg("是否删除该营销工具？")
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        })

                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Clearing the tool restores the selection panel. The content and
                                // media are kept.
                                marketingType = 0;
                                redPackage = null;
                                ll_market_tool_select.setVisibility(View.VISIBLE);
                                ll_market_tool_selected.setVisibility(View.GONE);
                                tv_market_tool_ying_xiao_title.setText("选择营销工具");
                            }
                        }).show();
            }
        });
        ivMarketToolFoodDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialogBack(MarketingToolCreateActivity.this).builder().setTitle("友情提示")
                        .setMsg("是否删除该营销工具？")
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        })

                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                marketingType = 0;
                                dishResp = null;
                                ll_market_tool_select.setVisibility(View.VISIBLE);
                                ll_market_tool_selected.setVisibility(View.GONE);
                                tv_market_tool_ying_xiao_title.setText("选择营销工具");
                            }
                        }).show();
            }
        });
        ivMarketToolFoodEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reopens the dish editor that matches the stored type: 3 goes back with jumptype
                // 2 and 4 with jumptype 3, passing dishResp for prefill.
                if (marketingType == 3) {
                    Intent intent = new Intent(MarketingToolCreateActivity.this, MarketingCreateRedActivity.class);
                    if (dishResp != null) {
                        intent.putExtra("dishResp", dishResp);
                    }
                    if (bean != null) {
                        intent.putExtra("availabilityDays", bean.getAvailabilityDays());
                        intent.putExtra("sendEffectiveDays", bean.getSendEffectiveDays());
                    }
                    if (sellId != -1) {
                        intent.putExtra("sellId", sellId);
                    }
                    intent.putExtra("jumptype", 2);
                    startActivityForResult(intent, CREATEMARKETFOOD);
                } else if (marketingType == 4) {
                    Intent intent = new Intent(MarketingToolCreateActivity.this, MarketingCreateRedActivity.class);
                    if (dishResp != null) {
                        intent.putExtra("dishResp", dishResp);
                    }
                    if (bean != null) {
                        intent.putExtra("availabilityDays", bean.getAvailabilityDays());
                        intent.putExtra("sendEffectiveDays", bean.getSendEffectiveDays());
                    }
                    if (sellId != -1) {
                        intent.putExtra("sellId", sellId);
                    }

                    intent.putExtra("jumptype", 3);
                    startActivityForResult(intent, CREATEMARKETFOODNEW);
                }
            }
        });
        tvMarketToolSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks, in order, that a tool is chosen, that its object is filled and that the
                // content is non-empty; only then does the confirm dialog open. Media is not
                // required.
                if (marketingType == 0) {
                    ToastHelper.showToast("请选择营销工具");
                } else {
                    if (marketingType == 1) {
                        if (redPackage == null) {
                            ToastHelper.showToast("请填写营销工具");
                            return;
                        }
                    } else if (marketingType == 3) {
                        if (dishResp == null) {
                            ToastHelper.showToast("请填写营销工具");
                            return;
                        }
                    } else if (marketingType == 4) {
                        if (dishResp == null) {
                            ToastHelper.showToast("请填写营销工具");
                            return;
                        }
                    }
                    if (TextUtils.isEmpty(ecMarketToolCreatePrint.getText().toString())) {
                        ToastHelper.showToast("请填写动态内容");
                        return;
                    }

                    String msg = "";
                    if (id != 0) {
                        msg = "确认提交修改？";
                    } else {
                        // For a new item this reads the quota from bean, so submission waits
                        // until getData has returned. A negative count leaves msg empty.
                        if (bean == null) {
                            ToastHelper.showToast("请稍后重试");
                            return;
                        }
                        // Example: 3 free uses left gives a confirm message naming 3. With 0 left
                        // and another shop picked, the message says that shop's free uses are used
                        // up. With 0 left for the own shop, it states the getMarketingItemRelease
                        // cost. Confirming in any case calls submitData.
                        if (bean.getMarketingItemFeeTimes() > 0) {
                            msg = "当前剩余" + bean.getMarketingItemFeeTimes() + "次免费发布机会，是否确认发布？";
                        } else if (bean.getMarketingItemFeeTimes() == 0) {
                            if (sellId != -1 && sellId != (Integer.valueOf(ShareUtils.getInstance().getCache("sellId")))) {
                                msg = "抱歉，该商家免费发布次数已用完";
                            } else {
                                msg = "当前剩余0次免费发布机会，消耗" + bean.getMarketingItemRelease() + "Plus币抵扣发布费用，是否确定？";
                            }
                        }
                    }
                    new AlertDialogBack(MarketingToolCreateActivity.this).builder().setTitle("发布提示")
                            .setMsg(msg)
                            .setNegativeButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            })

                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    submitData();
                                }
                            }).show();
                }
            }
        });
        // Drops the video and its cover URL and brings back the image grid. imageType goes to 0 so
        // the next add tap offers the choice again.
        iv_market_tool_video_image_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shopGrPhoto.setVisibility(View.VISIBLE);
                rl_market_tool_video.setVisibility(View.GONE);
                imageType = 0;
                netVideoUrl = "";
                netVideoImageUrl = "";
            }
        });
        searchShopNameAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Picking a shop stores its id and reloads config for it with isfa false, so quota
                // and limits in bean now belong to that shop. The shop name is set without a new
                // search.
                sellId = shopListName.get(position).getSellId();
                getData(sellId + "", false);
                booleanSearch = false;
                et_market_sell_shop_name.setText(shopListName.get(position).getSellName());
                et_market_sell_shop_name.setSelection(shopListName.get(position).getSellName().length());
                // Any chosen tool is cleared because it was configured against the previous shop's
                // config.
                marketingType = 0;
                dishResp = null;
                marketingType = 0;
                redPackage = null;
                ll_market_tool_select.setVisibility(View.VISIBLE);
                ll_market_tool_selected.setVisibility(View.GONE);
                tv_market_tool_ying_xiao_title.setText("选择营销工具");
            }
        });
        ri_market_tool_video_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Previews the uploaded video by its remote URL and cover.
                Intent intent = new Intent(MarketingToolCreateActivity.this, PlayVideoActivity.class);
                intent.putExtra("videoUrl", netVideoUrl);
                intent.putExtra("netVideoImageUrl", netVideoImageUrl);
                startActivity(intent);
            }
        });
    }

    /**
     * Builds the publish request from form state, serializes it with Gson, reparses it as a
     * JSONObject and posts it. A picked sellId that differs from the own id gives
     * insteadPublishFlag 1 for that shop; -1 or the own id gives flag 0 with the own id. Example:
     * own id 12 with picked 12 gives flag 0. The cached sellId and areaId are parsed with
     * Integer.valueOf.
     */
    private void submitData() {
        MarketToolCreateReq mMarketToolCreateReq = new MarketToolCreateReq();
        mMarketToolCreateReq.setCreateBySellId(Integer.valueOf(ShareUtils.getInstance().getCache("sellId")));
        mMarketToolCreateReq.setRegionId(Integer.valueOf(ShareUtils.getInstance().getCache("areaId")));
        mMarketToolCreateReq.setMarketingContent(ecMarketToolCreatePrint.getText().toString());
        if (sellId != -1 && sellId != (Integer.valueOf(ShareUtils.getInstance().getCache("sellId")))) {
            mMarketToolCreateReq.setSellId(sellId);
            mMarketToolCreateReq.setInsteadPublishFlag(1);
        } else {
            mMarketToolCreateReq.setInsteadPublishFlag(0);
            mMarketToolCreateReq.setSellId(Integer.valueOf(ShareUtils.getInstance().getCache("sellId")));
        }
        mMarketToolCreateReq.setCreateBySellId(Integer.valueOf(ShareUtils.getInstance().getCache("sellId")));

        // imageType 0 leaves mediaType, picCount and marketingPics unset. A video is sent as
        // mediaType 2 with picCount 0, the cover as headPic and the video URL as the one-element
        // marketingPics.
        if (imageType == 1) {
            mMarketToolCreateReq.setMediaType(1);
            if (imageList != null && imageList.size() > 0) {
                mMarketToolCreateReq.setPicCount(imageList.size());
                mMarketToolCreateReq.setMarketingPics(imageList);
            } else {
                mMarketToolCreateReq.setPicCount(0);
            }
        } else if (imageType == 2) {
            mMarketToolCreateReq.setMediaType(2);
            mMarketToolCreateReq.setPicCount(0);
            mMarketToolCreateReq.setHeadPic(netVideoImageUrl);
            List<String> videoList = new ArrayList<>();
            videoList.add(netVideoUrl);
            mMarketToolCreateReq.setMarketingPics(videoList);
        }
        mMarketToolCreateReq.setMarketingType(marketingType);
        // The tool's targetUserType and showTimeSlot become top-level request fields next to the
        // tool object itself. The null checks repeat the submit button's checks.
        if (marketingType == 1) {
            if (redPackage == null) {
                ToastHelper.showToast("请填写营销工具");
                return;
            } else {
                Log.e("lmdata", "redPackage:" + redPackage.getShowTimeSlot());
                mMarketToolCreateReq.setTargetUserType(redPackage.getTargetUserType());
                mMarketToolCreateReq.setShowTimeSlot(redPackage.getShowTimeSlot());
                mMarketToolCreateReq.setRedPackage(redPackage);
            }
        } else if (marketingType == 3) {
            if (dishResp == null) {
                ToastHelper.showToast("请填写营销工具");
                return;
            } else {
                mMarketToolCreateReq.setTargetUserType(dishResp.getTargetUserType());
                mMarketToolCreateReq.setShowTimeSlot(dishResp.getShowTimeSlot());
                mMarketToolCreateReq.setDish(dishResp);
            }
        } else if (marketingType == 4) {
            if (dishResp == null) {
                ToastHelper.showToast("请填写营销工具");
                return;
            } else {
                mMarketToolCreateReq.setTargetUserType(dishResp.getTargetUserType());
                mMarketToolCreateReq.setShowTimeSlot(dishResp.getShowTimeSlot());
                mMarketToolCreateReq.setDish(dishResp);
            }
        }
        // Setting id makes the publish call update that item instead of creating a new one.
        if (id != 0) {
            mMarketToolCreateReq.setId(id);
        }
        String json = new Gson().toJson(mMarketToolCreateReq);
        Log.e("lmdata", "object:" + json);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(json);
            BaseAuctionCostApi.getInstance().publish(jsonObject, new BaseAuctionCostApi.BaseCostApiCallBack() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Serializable o) {
                    MarketToolCreateResp mMarketToolCreateResp = (MarketToolCreateResp) o;
                    // On info 100 it posts BusinessDynamicDeleteEvent on the default EventBus,
                    // opens the details screen with the returned obj and closes this screen. Other
                    // codes show msg; errors are silent.
                    if (mMarketToolCreateResp.getInfo() == 100) {
                        EventBus.getDefault().post(new BusinessDynamicDeleteEvent());
                        ToastHelper.showToast("发布成功");
                        Log.e("lmdata", "getInfo:" + mMarketToolCreateResp.getObj());
                        BusinessDynamicDetailsActivity.Companion.goToPage(MarketingToolCreateActivity.this, mMarketToolCreateResp.getObj());
                        MarketingToolCreateActivity.this.finish();
                    } else {
                        ToastHelper.showToast(mMarketToolCreateResp.getMsg());
                    }
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each request code is checked in its own if block. The image and video chooser branches
        // need data but do not check resultCode. The tool branches need a result code equal to the
        // request code.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            ArrayList<ImageBean> images = data.getParcelableArrayListExtra("ImageBeans");
            // The loading indicator shown here is hidden by uploadEvaluatePic once every file has
            // reported success or failure.
            showLoading();
            addImager(images);
        }
        if (requestCode == CREATEMARKETTOOL && resultCode == CREATEMARKETTOOL && data != null) {
            redPackage = (RedPackage) data.getSerializableExtra("data");
            marketingType = 1;
            setRedData();
        }
        if (requestCode == CREATEMARKETFOOD && resultCode == CREATEMARKETFOOD && data != null) {
            dishResp = (DishResp) data.getSerializableExtra("data");
            Log.e("lmdata", data.getSerializableExtra("data").toString());
            marketingType = 3;
            setFoodData();
        }
        if (requestCode == CREATEMARKETFOODNEW && resultCode == CREATEMARKETFOODNEW && data != null) {
            dishResp = (DishResp) data.getSerializableExtra("data");
            marketingType = 4;
            setFoodData();
        }
        if (requestCode == CHOOSE_VID_OR_PIC && data != null) {
            Uri selectedVideo = data.getData();
            // A file-scheme Uri returns here without trimming or upload. Other Uris are resolved
            // to a path, with the resolver chosen by SDK level.
            if (selectedVideo.getScheme().equals("file")) {
                selectedVideo.getPath();
                return;
            }
            String filePath = "";
            if (Build.VERSION.SDK_INT > 19) {
                filePath = get.getPath(MarketingToolCreateActivity.this, selectedVideo);
            } else {
                filePath = get.getRealPathFromURI(selectedVideo);
            }
            MediaPlayer mp = new MediaPlayer();
            try {
                mp.setDataSource(filePath);
                mp.prepare();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Duration in milliseconds: 2500 is rejected with a toast, 3000 or more goes to the
            // trimmer. If prepare throws, the IOException is only printed and the duration check
            // still runs on that player.
            if (mp.getDuration() < 3000) {
                ToastHelper.showToast("视频时长过短，请选择3S以上");
                return;
            }
            VideoTrimmerActivity.gotoPage(this, filePath);
        }
        if (requestCode == VIDEO_TRIM_REQUEST_CODE && data != null) {
            // The trimmed file path is uploaded as the video (isVedioPic false). Its cover is
            // created after that upload succeeds.
            String mCoverPicPath = data.getStringExtra("videoUrl");
            compressAndUploadAvatar(mCoverPicPath, false);
        }
    }

    /**
     * Uploads the file at path as it is, with type 8 for a picture and 2 for a video. For a video,
     * success stores the URL, grabs the nearest sync frame at 1 microsecond, saves it as a JPEG in
     * the app files directory named after the bitmap hash, uploads that cover and deletes the
     * local video. imageType becomes 2 only after the cover upload succeeds.
     */
    private void compressAndUploadAvatar(String path, boolean isVedioPic) {
        showLoading();
        if (aliYunUploadUtils == null) {
            aliYunUploadUtils = new AliYunUploadUtils(this);
        }
        int mType = isVedioPic ? 8 : 2;
        aliYunUploadUtils.asyncPutObjectFromLocalFile(mType, path, new AliYunUploadUtils.OnAliYunUploadListener() {
            @Override
            public void onProgress(PutObjectRequest putObjectRequest, long currentSize, long totalSize) {
            }

            @Override
            public void onSuccess(final String netFileUrl, final String localPath) {
                Log.e("lmdata", "netFileUrl:" + netFileUrl);
                hideLoading();
                if (isVedioPic) {
                    netVideoImageUrl = netFileUrl;
                } else {
                    netVideoUrl = netFileUrl;
                    MediaMetadataRetriever media = new MediaMetadataRetriever();
                    media.setDataSource(localPath);
                    Bitmap bitmap = media.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                    String videoOutPutPcitureUrl = getFilesDir() + File.separator + "image" + "-" + bitmap.hashCode() + ".jpg";
                    FileUtils.saveBitmap2File(bitmap, videoOutPutPcitureUrl);
                    UploadCoverPic(videoOutPutPcitureUrl);
                    deleteFile(new File(localPath));//删除本地文件
                }
                System.out.println("upLoadPictureToYun:mPictureUrl=" + netFileUrl);
            }

            @Override
            public void onFailure(PutObjectRequest putObjectRequest, ClientException clientException, ServiceException serviceException) {
                // A failure hides the loading indicator, logs any client or service exception and
                // shows a toast. netVideoUrl keeps its previous value.
                hideLoading();
                // 请求异常。
                if (clientException != null) {
                    // 本地异常如网络异常等。
                    LogUtils.d("oss  " + clientException.getMessage());
                }
                if (serviceException != null) {
                    // 服务异常。
                    LogUtils.d("oss  " + serviceException.getMessage());
                }
                ToastUtils.showToast("上传失败");
            }
        });
    }

    /**
     * Deletes only an existing regular file. A missing path or a directory is ignored, and the
     * result of delete is not checked.
     */
    public void deleteFile(File file) {
        if (file.exists()) { // 判断文件是否存在
            if (file.isFile()) { // 判断是否是文件
                file.delete(); // 删除文件
            }
        }
    }

    /**
     * Uploads the extracted cover with type 8 using a new helper instance. Success stores the URL,
     * deletes the local JPEG and marks the media as video. The view switch runs through
     * runOnUiThread. On failure only a toast appears, so imageType stays as it was even though
     * netVideoUrl is already set.
     */
    private void UploadCoverPic(String videoOutPutPcitureUrl) {
        AliYunUploadUtils aliYunUploadUtils = new AliYunUploadUtils(this);
        aliYunUploadUtils.asyncPutObjectFromLocalFile(8, videoOutPutPcitureUrl, new AliYunUploadUtils.OnAliYunUploadListener() {
            @Override
            public void onProgress(PutObjectRequest putObjectRequest, long currentSize, long totalSize) {
            }

            @Override
            public void onSuccess(final String netFileUrl, final String localPath) {
                netVideoImageUrl = netFileUrl;
                deleteFile(new File(localPath));
                imageType = 2;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        shopGrPhoto.setVisibility(View.GONE);
                        rl_market_tool_video.setVisibility(View.VISIBLE);
                        GlideUtil.into(MarketingToolCreateActivity.this, netVideoImageUrl, ri_market_tool_video_image, R.mipmap.icon_default_img);
                    }
                });
                System.out.println("upLoadPictureToYun:mPictureUrl=" + netFileUrl);
            }

            @Override
            public void onFailure(PutObjectRequest putObjectRequest, ClientException clientException, ServiceException serviceException) {
                // 请求异常。
                if (clientException != null) {
                    LogUtils.d("oss  " + clientException.getMessage());
                }
                if (serviceException != null) {
                    LogUtils.d("oss  " + serviceException.getMessage());
                }
                ToastUtils.showToast("上传失败");
            }
        });
    }

    /**
     * Shows the dish card in place of the tool selector. The struck-through market price is hidden
     * when it equals the sell price; for example, 20 and 20 show only the sell price.
     */
    private void setFoodData() {
        ll_market_tool_select.setVisibility(View.GONE);
        ll_market_tool_selected.setVisibility(View.VISIBLE);
        tv_market_tool_ying_xiao_title.setText("已选营销工具");
        llMarketToolRed.setVisibility(View.GONE);
        llMarketToolFoodOne.setVisibility(View.VISIBLE);
        GlideUtil.loadImageView(this, dishResp.getDishPic(), riMarketToolFoodOne, R.mipmap.icon_default_img);
        tv_market_tool_food_title.setText(dishResp.getDishName());
        tv_market_tool_food_price.setText(dishResp.getDishSellPrice() + "");
        tv_market_tool_food_price_ori.setText("￥" + dishResp.getDishMarketPrice());
        tv_market_tool_food_price_ori.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        if (dishResp.getDishMarketPrice() == dishResp.getDishSellPrice()) {
            tv_market_tool_food_price.setVisibility(View.VISIBLE);
            tv_market_tool_food_price_ori.setVisibility(View.GONE);
        } else {
            tv_market_tool_food_price.setVisibility(View.VISIBLE);
            tv_market_tool_food_price_ori.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the red packet card with text built from its price, availabilityDays,
     * sendEffectiveDays and totalNumber.
     */
    private void setRedData() {
        ll_market_tool_select.setVisibility(View.GONE);
        ll_market_tool_selected.setVisibility(View.VISIBLE);
        tv_market_tool_ying_xiao_title.setText("已选营销工具");
        llMarketToolRed.setVisibility(View.VISIBLE);
        llMarketToolFoodOne.setVisibility(View.GONE);
        tvMarketToolRedTitle.setText(redPackage.getPrice() + "元红包免费领红包");
        tvMarketToolRedDate.setText("使用有效期" + redPackage.getAvailabilityDays() + "天｜自发放日起" + redPackage.getSendEffectiveDays() + "天内可领取");
        tvMarketToolRedCount.setText("仅限" + redPackage.getTotalNumber() + "份");
    }

    /**
     * Collects the picked local paths and compresses them as one Tiny batch, keeping sampling.
     * Only a successful batch is uploaded, using the compressed output files rather than the
     * originals.
     */
    public void addImager(List<ImageBean> images) {
        List<String> mImageList = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            mImageList.add(images.get(i).getImagePath());
        }
        Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
        options.isKeepSampling = true;
        Tiny.getInstance().source(mImageList.toArray(new String[mImageList.size()])).batchAsFile().withOptions(options).batchCompress(new FileBatchCallback() {
            @Override
            public void callback(boolean isSuccess, String[] outfile, Throwable t) {//执行图像压缩操作
                if (isSuccess) {
                    List<String> mUrls = Arrays.asList(outfile);
                    uploadEvaluatePic(mUrls);
                }
            }
        });
    }

    /**
     * Created lazily and reused for every image batch.
     */
    private AliYunUploadUtils mUploadController;
    /**
     * Counts finished uploads in the current batch, failures included. The loading indicator hides
     * when the count reaches the batch size. Example: 3 files, 1 failing, gives 2 successes plus 1
     * failure, which is 3, and then it hides.
     */
    private int uploadTotalNumber = 0;//图片上传完成个数（全部完成后隐藏进度条）

    private void uploadEvaluatePic(final List<String> imgList) {
        if (null == mUploadController) {
            mUploadController = new AliYunUploadUtils(MarketingToolCreateActivity.this);
        }
        // The counter is reset per batch because the hide check compares it with this batch's size
        // only.
        uploadTotalNumber = 0;
        // Uploads each file with type 3. Each success is handled through ThreadUtil.runOnUIThread,
        // where the URL is appended and imageType becomes 1. The failure handler updates the
        // counter directly in the callback.
        mUploadController.ossUpload(3, imgList, new AliYunUploadUtils.OnAliYunUploadListener() {
            @Override
            public void onSuccess(final String netFileUrl, final String localPath) {
                ThreadUtil.runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        imageType = 1;
                        imageList.add(netFileUrl);
                        // Reaching 9 images drops the add tile. Below that, the tile is rebuilt
                        // and kept at the end of the grid.
                        if (imageList.size() == 9) {
                            suggestionPhotoAdapter.removeFooterView(footView);
                        } else {
                            suggestionPhotoAdapter.removeFooterView(footView);
                            footView = View.inflate(MarketingToolCreateActivity.this, R.layout.foot_view_photo1, null);
                            suggestionPhotoAdapter.setFooterView(footView);
                        }
                        suggestionPhotoAdapter.notifyDataSetChanged();
                        uploadTotalNumber++;
                        if (uploadTotalNumber == imgList.size()) {
                            hideLoading();
                        }
                    }
                });
            }

            @Override
            public void onProgress(PutObjectRequest putObjectRequest, long currentSize, long totalSize) {
            }

            @Override
            public void onFailure(PutObjectRequest putObjectRequest, ClientException clientException, ServiceException serviceException) {
                ToastHelper.showToast("上传图片失败");
                uploadTotalNumber++;
                if (uploadTotalNumber == imgList.size()) {
                    hideLoading();
                }
            }
        });
    }


}

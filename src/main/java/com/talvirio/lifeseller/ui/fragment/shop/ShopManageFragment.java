/*
 * Drives the shop-management home screen for either the owner account (cached KEY_ISCHILD 0) or a
 * sub-account. It loads the shop profile, open/rest status, savings and order totals from the
 * backend, and builds a sectioned menu whose taps open other screens, web pages or dial dialogs.
 * initUI reads the cached ids, builds the adapter and then calls lazyLoad; lazyLoad,
 * onHiddenChanged and pull-to-refresh then call getData, getOrdersCount (owner only),
 * getUnReadCount and isShow. getData stores its response and the phone, contract and delivery
 * fields that initDataView and the menu click handler read later, so the menu only has rows after
 * a successful load. Avatar changes go from the camera or gallery through onActivityResult to the
 * OSS upload and then a backend head-upload call; status toggles go through shop_open or
 * shop_open_child, and both logout paths clear the cache and restart at the login screen.
 */
package com.talvirio.lifeseller.ui.fragment.shop;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.im.android.api.JMessageClient;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.bumptech.glide.Glide;
import com.jaldalia.tableOrder.activity.TosDeskManageActivity;
import com.jaldalia.tableOrder.activity.TosDiningSettingsActivity;
import com.jaldalia.tableOrder.activity.TosGoodsManageActivity;
import com.jaldalia.tableOrder.dialog.AlertDailogFragment;
import com.vondear.rxtools.RxDataTool;
import com.wxy.frame.AppManager;
import com.wxy.frame.utils.FileUtils;
import com.wxy.frame.utils.LogUtils;
import com.wxy.frame.utils.StringUtils;
import com.wxy.frame.utils.ToastUtils;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.SellerApplication;
import com.talvirio.lifeseller.base.fragment.BaseFragment;
import com.talvirio.lifeseller.bean.CostOrderInfoEntity;
import com.talvirio.lifeseller.bean.FindOrderCountBean;
import com.talvirio.lifeseller.bean.PublicEntity;
import com.talvirio.lifeseller.bean.StoreInformationBean;
import com.talvirio.lifeseller.bean.TitleInfoBean;
import com.talvirio.lifeseller.bean.UnReadCountBean;
import com.talvirio.lifeseller.bean.event.RequestRedPointEvent;
import com.talvirio.lifeseller.util.DonwloadSaveImg;
import com.talvirio.lifeseller.dialog.QRCodeDialog;
import com.talvirio.lifeseller.net.AliYunUploadUtils;
import com.talvirio.lifeseller.net.BaseCostApi;
import com.talvirio.lifeseller.net.BaseForHereCostApi;
import com.talvirio.lifeseller.net.BaseMsgCostApi;
import com.talvirio.lifeseller.net.reqs.MerchantIdReq;
import com.talvirio.lifeseller.ui.activity.LoginActivity;
import com.talvirio.lifeseller.ui.activity.RevisePwdActivity;
import com.talvirio.lifeseller.ui.activity.TodayOrderActivity;
import com.talvirio.lifeseller.ui.activity.businesspic.BusinessPhotoActivity;
import com.talvirio.lifeseller.ui.activity.comment.EvaluateActivity;
import com.talvirio.lifeseller.ui.activity.contractManagement.ContractManagementActivity;
import com.talvirio.lifeseller.ui.activity.merchantMall.MerchantMallMessageActivity;
import com.talvirio.lifeseller.ui.activity.packagecost.SetPackageActivity;
import com.talvirio.lifeseller.ui.activity.personal.PersonalWalletDetailActivity;
import com.talvirio.lifeseller.ui.activity.personal.PlusCurrencyAmountActivity;
import com.talvirio.lifeseller.ui.activity.rider.BussinessRiderActivity;
import com.talvirio.lifeseller.ui.activity.shopmanage.ForHereManageActivity;
import com.talvirio.lifeseller.ui.activity.shopmanage.OtherSetActivity;
import com.talvirio.lifeseller.ui.activity.shopmanage.SaleManageActivity;
import com.talvirio.lifeseller.ui.activity.shopmanage.ShopSetActivity;
import com.talvirio.lifeseller.ui.activity.shopmanage.TakeOutGoodsManageActivity;
import com.talvirio.lifeseller.ui.activity.subsidiaryaccount.ChildAccountActivity;
import com.talvirio.lifeseller.ui.activity.vegetable.AmountMoneyActivity;
import com.talvirio.lifeseller.ui.activity.vegetable.VegetableMarketActivity;
import com.talvirio.lifeseller.ui.activity.voucher.VoucherListActivity;
import com.talvirio.lifeseller.ui.adapter.StoreInfoAdapterNew;
import com.talvirio.lifeseller.util.AppUtil;
import com.talvirio.lifeseller.util.BigDecimalUtils;
import com.talvirio.lifeseller.util.DensityUtil;
import com.talvirio.lifeseller.util.EmptyUtils;
import com.talvirio.lifeseller.util.GlideUtil;
import com.talvirio.lifeseller.util.OssTokenUtil;
import com.talvirio.lifeseller.util.ShareUtils;
import com.talvirio.lifeseller.util.ToastHelper;
import com.talvirio.lifeseller.webview.WebViewActivity;
import com.talvirio.lifeseller.widget.BadgeHelper;
import com.talvirio.lifeseller.widget.BottomMenuDialog;
import com.talvirio.lifeseller.widget.BottomPopupOption;
import com.talvirio.lifeseller.widget.KProgressHUD;
import com.talvirio.lifeseller.widget.alertdialog.AlertDialogAccount;
import com.talvirio.lifeseller.widget.alertdialog.AlertDialogMe;
import com.talvirio.lifeseller.widget.alertdialog.OpenCloseDialog;
import com.talvirio.lifeseller.widget.itemDecoration.SpacesItemDecoration;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import www.linwg.org.lib.LCardView;

/**
 * Uses mContext, mActivity, isVisible and startNewActivity without declaring them, so those come
 * from BaseFragment; the ButterKnife fields below are bound before initUI uses them.
 */
public class ShopManageFragment extends BaseFragment {


    /**
     * Replaced by getData with the response's service phone. It may hold several numbers joined by
     * commas; the contact-us item of type 3 dials it or opens a picker.
     */
    private String servicePhone = "13800000000";
    /**
     * Filled by getData from the response's business phone and dialed by the contact-us item of
     * type 2. While it is still empty, the length check sends it to callShopHoster, which only
     * shows the empty-number toast.
     */
    private String complaintPhone = "";
    /**
     * Holds "0" when getData shows the shop as 营业中 and "1" when it shows 休息中. shop_open_child
     * sends the current value and then flips it, and the work_tv dialog overwrites it with the
     * option the user picked.
     */
    private String workStatus = "";
    /**
     * Passed to the contract-management menu row together with the red shape drawable. A null
     * value from the response is replaced by 0 in initDataView.
     */
    private Integer contractTag = 0;
    /**
     * Bound to the message icon in initUI; getUnReadCount shows or hides it after each
     * unread-count response.
     */
    private BadgeHelper badgeHelperE;

    //店主头像
    @BindView(R.id.head_photo_iv)
    CircleImageView headPhotoIv;
    //商家服务icon
    @BindView(R.id.iv_service_market)
    ImageView ivServiceMarket;
    //店铺状态
    @BindView(R.id.work_tv)
    TextView workTv;

    //子账号工作状态
    @BindView(R.id.work_tv_two)
    TextView tvWorkTwo;
    //店铺手机号
    @BindView(R.id.sell_user_phone)
    TextView sell_user_phone;

    //店铺名称
    @BindView(R.id.name_tv)
    TextView nameTv;

    //版本号
    @BindView(R.id.shop_manager_version_name)
    TextView shop_manager_version_name;


    // 累计节省
    @BindView(R.id.tv_cumulative_savings)
    TextView tvCumulativeSavings;
    //标题Toolbar 店铺名
    @BindView(2131299258)
    TextView tvShopName;

    //标题Toolbar二维码
    @BindView(R.id.iv_qr_code)
    ImageView ivQRCode;

    //小店消息
    @BindView(R.id.img_message)
    ImageView imgMessage;

    /**
     * Toolbar block holding the shop name; initListener hides it while the scroll view is at the
     * top and shows it after any scroll.
     */
    @BindView(R.id.ll_shop_name)
    LinearLayout llShopName;

    /**
     * Scroll container whose offset drives the visibility of llShopName.
     */
    @BindView(R.id.sl_info)
    NestedScrollView slInfo;

    /**
     * Filled by getOrdersCount with the plus balance, or "0.00" when the balance is zero.
     */
    @BindView(R.id.tv_plus_currency_amount)
    TextView tvPlusCurrencyAmount;

    @BindView(R.id.ll_plus_currency_amount)
    LinearLayout llPlusCurrencyAmount;

    /**
     * Hosts the sectioned menu. Nested scrolling is turned off in initRecycleView so that the
     * outer NestedScrollView does the scrolling.
     */
    @BindView(R.id.rv_store_information)
    RecyclerView rvStoreInfo;

    /**
     * Shown for the owner and hidden for sub-accounts by initDataView.
     */
    @BindView(R.id.shop_manager_blue_line)
    View shop_manager_blue_line;

    /**
     * Card shown only to the owner; initDataView hides it for sub-accounts.
     */
    @BindView(R.id.shop_manager_info)
    LCardView shop_manager_info;
    //在线订单总数
    @BindView(R.id.order_count_tv)
    TextView orderCountTv;
    /**
     * Tapping this opens TodayOrderActivity with the last order-count response as the "data"
     * extra.
     */
    @BindView(R.id.ll_order_count)
    LinearLayout llOrderCount;
    /**
     * Shows the total price from getOrdersCount, or "0.00" when it is zero.
     */
    @BindView(R.id.money_tv)
    TextView moneyTv;

    /**
     * Shows the owner or sub-account level icon, chosen in initDataView.
     */
    @BindView(R.id.iv_shop_mananger_userlevel)
    ImageView iv_shop_mananger_userlevel;
    /**
     * Created in initRecycleView. getData calls showOfflineOrderManagement and initDataView calls
     * setNewData on it, so initRecycleView must run before the first response arrives.
     */
    private StoreInfoAdapterNew storeInformationAdapter;
    //是否是子账号
    private int isChild = 0;

    /**
     * Logout entry; initUI shows it only when a "sellId" value is cached.
     */
    @BindView(R.id.exit_tv)
    TextView exit_tv;
    /**
     * Read from the cache key "sellId", which is not the "merchantAccountId" key that getData and
     * getUnReadCount send. It is the id for shop_open and the sellId for logout and
     * getOrdersCount, where it is parsed as an int.
     */
    private String merchantAccountId;
    /**
     * Sub-account id from the cache key "childSellId"; shop_open_child and the sub-account branch
     * of getUnReadCount send it.
     */
    private String childSellId;
    /**
     * Copied from the getData response and passed to SetPackageActivity as a string extra, so a
     * cost of 1.5 arrives there as "1.5".
     */
    private double packageCost;
    /**
     * When this is "1", the 堂食营销 row opens a contact dialog instead of ForHereManageActivity.
     */
    private String dishType;


    /**
     * Created fresh on every avatar upload in compressAndUploadAvatar.
     */
    private AliYunUploadUtils mUploadController;
    //阿里云后 图片路径
    private String successPath;
    /**
     * Cleared at the start of every onActivityResult and set only by the gallery branch.
     */
    Uri uri;
    /**
     * Compressed avatar file. sell_head_upload passes it to JMessageClient.updateUserAvatar after
     * the backend confirms the new URL.
     */
    File mFile;

    /**
     * Pull-to-refresh control; every request callback and every catch block calls
     * setRefreshing(false) so that the spinner stops whatever the result.
     */
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Stays null until the first getData response arrives, and onHiddenChanged only reloads while
     * it is null. Menu rows exist only after initDataView, which getData calls after assigning
     * this field, so click handlers that read it run after it is set.
     */
    CostOrderInfoEntity costOrderInfoEntity = null;
    /**
     * Created once in initData and shown or dismissed around the getData, status and logout
     * requests.
     */
    KProgressHUD hud = null;

    /**
     * Returns the fragment with an empty arguments bundle; none of the code here reads any
     * arguments.
     */
    public static ShopManageFragment newInstance() {
        Bundle args = new Bundle();
        ShopManageFragment fragment = new ShopManageFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Refetches only when the fragment becomes visible and no dashboard data has loaded yet. Once
     * costOrderInfoEntity is set, showing the fragment again changes nothing; refreshing then
     * happens through pull-to-refresh, the 30003 result or openTableOrder.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (costOrderInfoEntity == null) {
                if (isChild == 0) {
                    getOrdersCount();
                }
                getData();
                getUnReadCount();
                isShow();
            }

        }
    }

    /**
     * 更新业务信息
     */
    private void getData() {
        // Every path out of this request dismisses the HUD: onNext, onError, onComplete and the
        // outer catch.
        hud.show();
        // The outer try covers the whole request setup, so any exception thrown while building or
        // sending it still clears the HUD and the refresh spinner.
        try {
            JSONObject jsonObject = new JSONObject();
            try {
                // The account id and region come from cache keys, and an absent value is passed to
                // put as it is.
                jsonObject.put("id", ShareUtils.getInstance().getCache("merchantAccountId"));
                jsonObject.put("regionId", ShareUtils.getInstance().getCache("areaId"));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            BaseCostApi.getInstance().shop_manage(jsonObject, new BaseCostApi.BaseCostApiCallBack() {

                @Override
                public void onNext(Serializable response) {
                    hud.dismiss();
                    costOrderInfoEntity = (CostOrderInfoEntity) response;
                    // The refresh spinner is stopped as soon as any response arrives, before its
                    // status code is checked.
                    swipeRefreshLayout.setRefreshing(false);
                    // 100 is treated as success. A different code, or a success code with no obj,
                    // falls to the else branch and shows the server message.
                    if (costOrderInfoEntity.getInfo() == 100 && costOrderInfoEntity.getObj() != null) {
                        // Without form data or sell info the handler returns early, so the menu is
                        // not built and the header keeps its previous values.
                        if (costOrderInfoEntity.getObj().getGetFormMaps() == null || costOrderInfoEntity.getObj().getGetFormMaps().getSellInfo() == null) {
                            return;
                        }
                        //累计节省
                        if (costOrderInfoEntity.getObj().getGetFormMaps().getSavings() == 0) {
                            tvCumulativeSavings.setText("0.00");
                        } else {
                            tvCumulativeSavings.setText(BigDecimalUtils.showNoZeroTowHalfUpStr(costOrderInfoEntity.getObj().getGetFormMaps().getSavings()));
                        }
                        // The phone numbers, contractTag and distributionMethod are all stored
                        // before initDataView runs, because the menu rows and click handling read
                        // them.
                        servicePhone = EmptyUtils.checkStringNull(costOrderInfoEntity.getObj().getGetFormMaps().getServicePhone());
                        complaintPhone = EmptyUtils.checkStringNull(costOrderInfoEntity.getObj().getGetFormMaps().getBusinessPhone());
                        contractTag = costOrderInfoEntity.getObj().getGetFormMaps().getContractTag();
                        distributionMethod = costOrderInfoEntity.getObj().getGetFormMaps().getDistributionMethod();
                        // Rebuilds every menu section from the fields just stored.
                        initDataView();

                        String[] splitServicePhone = null;
                        String[] splitComplaintPhone = null;
                        if (!TextUtils.isEmpty(servicePhone)) {
                            if (servicePhone.contains(",")) {
                                splitServicePhone = servicePhone.split(",");
                            }
                        }
                        if (!TextUtils.isEmpty(complaintPhone)) {
                            if (complaintPhone.contains(",")) {
                                splitComplaintPhone = complaintPhone.split(",");
                            }
                        }


                        // Reads the account-type flag from the cache again here instead of using
                        // the isChild field; both come from the same key.
                        int cache = ShareUtils.getInstance().getCache(ShareUtils.KEY_ISCHILD, 0);
                        dishType = costOrderInfoEntity.getObj().getGetFormMaps().getDishType();

                        //缓存缩略图
                        ShareUtils.getInstance().setCache("sellThumbUrl", costOrderInfoEntity.getObj().getGetFormMaps().getSellImgUrlOne());
                        // Owner branch: the name, masked merchant phone and avatar come from the
                        // response, the avatar is also saved locally under the cached IM user
                        // name, and the status is cached and passed to the adapter.
                        if (cache == 0) {
                            // In this response, sellStatus "1" is displayed as 休息中 with workStatus
                            // "1", and any other value is displayed as 营业中 with workStatus "0".
                            if (costOrderInfoEntity.getObj().getGetFormMaps().getSellStatus().equals("1")) {
                                workTv.setText("休息中");
                                workStatus = "1";
                                workTv.setSelected(false);
                            } else {
                                workTv.setText("营业中");
                                workStatus = "0";
                                workTv.setSelected(true);
                            }
                            nameTv.setText(costOrderInfoEntity.getObj().getGetFormMaps().getSellName());
                            tvShopName.setText(costOrderInfoEntity.getObj().getGetFormMaps().getSellName());

                            // The merchant phone is passed through RxDataTool.hideMobilePhone4
                            // before it is displayed.
                            sell_user_phone.setText(RxDataTool.hideMobilePhone4(costOrderInfoEntity.getObj().getGetFormMaps().getMerchantPhone()));
                            // If the URL fails to load, Glide shows the default avatar mipmap
                            // instead.
                            Glide.with(mContext).load(costOrderInfoEntity.getObj().getGetFormMaps().getSellImgUrlOne()).error(R.mipmap.morentouxiang).into(headPhotoIv);
                            // The avatar is downloaded and saved only when the response has a
                            // non-empty image URL.
                            if (!EmptyUtils.isEmpty(costOrderInfoEntity.getObj().getGetFormMaps().getSellImgUrlOne())) {
                                DonwloadSaveImg.donwloadImg(getContext(), costOrderInfoEntity.getObj().getGetFormMaps().getSellImgUrlOne(), ShareUtils.getInstance().getCache("jiUserName"));
                            }
                            ShareUtils.getInstance().setCache("sellStatus", costOrderInfoEntity.getObj().getGetFormMaps().getSellStatus());
                            // Passes the whole form data to the adapter; this call happens only
                            // for the owner.
                            storeInformationAdapter.showOfflineOrderManagement(costOrderInfoEntity.getObj().getGetFormMaps());
                        } else {
                            // Sub-account branch: the shop name and status come from the response,
                            // but the phone and avatar come from the cached child_phone and
                            // child_head values. childSellStatus defaults to 1 and is only logged.
                            int childSellStatus = ShareUtils.getInstance().getCache("sellStatus_child", 1);
                            String childName = ShareUtils.getInstance().getCache("child_name");//昵称
                            String childPhone = ShareUtils.getInstance().getCache("child_phone");//手机号
                            String childHead = ShareUtils.getInstance().getCache("child_head");//头像
                            Log.e("当前工作状态", childSellStatus + "----");
                            Log.e("当前头像", childHead + "----");
                            if (costOrderInfoEntity.getObj().getGetFormMaps().getSellStatus().equals("1")) {
                                workTv.setText("休息中");
                                workStatus = "1";
                                workTv.setSelected(false);
                            } else {
                                workTv.setText("营业中");
                                workStatus = "0";
                                workTv.setSelected(true);
                            }
                            nameTv.setText(costOrderInfoEntity.getObj().getGetFormMaps().getSellName());
                            tvShopName.setText(costOrderInfoEntity.getObj().getGetFormMaps().getSellName());
                            sell_user_phone.setText(RxDataTool.hideMobilePhone4(childPhone));
                            // With no cached sub-account avatar, the image view keeps whatever it
                            // showed before.
                            if (!TextUtils.isEmpty(childHead)) {
                                Glide.with(mContext).load(childHead).error(R.mipmap.morentouxiang).into(headPhotoIv);
                            }
                        }
                        // The sub-account status label is updated for both account types, but
                        // initDataView makes it visible only for sub-accounts.
                        if (costOrderInfoEntity.getObj().getGetFormMaps().getSellStatus().equals("1")) {
                            tvWorkTwo.setText("休息");
                            tvWorkTwo.setSelected(false);
                        } else {
                            tvWorkTwo.setText("上班");
                            tvWorkTwo.setSelected(true);
                        }
                        // Kept so that the box-fee menu row can pass it to SetPackageActivity.
                        packageCost = costOrderInfoEntity.getObj().getGetFormMaps().getPackageCost();
                        // Both cooking-confirmation switches are copied into the cache under the
                        // same key names as in the response.
                        ShareUtils.getInstance().setCache("cookingOverConfirmSwitch",costOrderInfoEntity.getObj().getGetFormMaps().getCookingOverConfirmSwitch());
                        ShareUtils.getInstance().setCache("cookingOverConfirmVoiceSwitch",costOrderInfoEntity.getObj().getGetFormMaps().getCookingOverConfirmVoiceSwitch());
                    } else {
                        ToastUtils.showToast(costOrderInfoEntity.getMsg());
                    }
                }

                @Override
                public void onSubscribe(Disposable d) {
                }

                // On a network error only the HUD and the spinner are cleared; no message is shown
                // and the views keep their earlier values.
                @Override
                public void onError(Throwable e) {
                    hud.dismiss();
                    swipeRefreshLayout.setRefreshing(false);
                }

                @Override
                public void onComplete() {
                    hud.dismiss();
                    swipeRefreshLayout.setRefreshing(false);
                }
            });

            // Registered again on every getData call; a View holds a single click listener, so
            // each call replaces the previous one.
            imgMessage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getContext(), MerchantMallMessageActivity.class));
                }
            });
        } catch (Exception e) {
            hud.dismiss();
            e.printStackTrace();
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Becomes true in initUI just before its own lazyLoad call, so lazyLoad does nothing before
     * the views and cached ids are ready.
     */
    boolean isPrepared;

    /**
     * Loads the dashboard once the views are ready and the base class reports the fragment
     * visible. It leaves out getUnReadCount, which onResume already calls.
     */
    @Override
    protected void lazyLoad() {
        if (isPrepared && isVisible) {
            if (isChild == 0) {
                getOrdersCount();
            }
            getData();
            isShow();
        }
    }

    /**
     * Refreshes the unread badge each time the fragment resumes, for example after returning from
     * the message screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        getUnReadCount();
    }

    /**
     * Sets up the menu list with an empty adapter and 8dp item spacing; its rows are filled later
     * by initDataView.
     */
    private void initRecycleView() {
        storeInformationAdapter = new StoreInfoAdapterNew(new ArrayList<>());
        rvStoreInfo.setNestedScrollingEnabled(false);
        rvStoreInfo.addItemDecoration(new SpacesItemDecoration(DensityUtil.dip2px(8, mActivity)));
        rvStoreInfo.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        rvStoreInfo.setAdapter(storeInformationAdapter);

        // Dispatches on the pair (parentType, type). The type numbers must match those given to
        // TitleInfoBean in initDataView; for example 通用餐盒费 is TYPE_DISH_SETTING_TAKE_OUT type 2,
        // which opens SetPackageActivity.
        storeInformationAdapter.setOnChildClickListener((bean, title) -> {
            switch (bean.getParentType()) {
                // Data section: wallet, statistics web page, contracts, album and vouchers,
                // numbered 1 to 5 to match the rows.
                case TYPE_DATAS: {
                    switch (bean.getType()) {
                        case 1:
                            PersonalWalletDetailActivity.gotoPage(mContext);
                            break;
                        case 2:
                            WebViewActivity.Companion.showWeb(mContext, "https://h5.example/active/#/seller/statistics");
                            break;
                        case 3:
                            ContractManagementActivity.goToPage(mActivity);
                            break;
                        case 4:
                            BusinessPhotoActivity.goToPage(mActivity);
                            break;
                        case 5:
                            VoucherListActivity.goToPage(mActivity);
                            break;
                        default:
                    }
                }
                break;
                // Errand rows open web pages inside WebViewActivity rather than native screens.
                case TYPE_ERRAND: {
                    switch (bean.getType()) {
                        case 1:
                            WebViewActivity.Companion.showWeb(requireActivity(), "https://h5.example/active/#/seller/maltField/orderList");
                            break;
                        case 2:
                            WebViewActivity.Companion.showWeb(requireActivity(), "https://h5.example/active/#/seller/maltField/coin");
                            break;
                        default:
                    }
                }
                break;
                case TYPE_DISH_SETTING_TAKE_OUT:
                    switch (bean.getType()) {
                        case 1:
                            startNewActivity(TakeOutGoodsManageActivity.class);
                            break;
                        case 2:
                            // Request code 30003 is handled in onActivityResult by calling getData
                            // again, so a changed box fee shows up after returning.
                            Intent intent = new Intent(getContext(), SetPackageActivity.class);
                            intent.putExtra("packageCost", packageCost + "");
                            startActivityForResult(intent, 30003);
                            break;
                        case 3:
                            startNewActivity(SaleManageActivity.class);
                            break;
                        case 4:
                            // A dishType of "1" shows a dialog whose confirm button opens the
                            // dialer with a fixed number; any other value opens the dine-in
                            // management screen.
                            if ("1".equals(dishType)) {
                                new AlertDialogMe(mActivity).builder().setTitle("").setMsg("如需开通堂食功能，请联系生活Plus工作人员。电话:13800000000").setPositiveButton("确定", v -> {
                                    Intent intent1 = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "13800000000"));
                                    startActivity(intent1);
                                }).setNegativeButton("取消", v -> {
                                }).show();
                            } else {
                                startNewActivity(ForHereManageActivity.class);
                            }
                            break;
                        default:
                    }
                    break;
                // Contact section: type 1 opens reviews, type 2 uses complaintPhone and type 3
                // uses servicePhone.
                case TYPE_CONTACT_US:
                    switch (bean.getType()) {
                        case 1:
                            startNewActivity(EvaluateActivity.class);
                            break;
                        case 2:
                            // A string of up to 11 characters, empty included, is passed to
                            // callShopHoster as it is. A longer string with a comma opens the
                            // picker; for example, two 11-digit numbers joined by a comma (23
                            // characters) show two choices. A longer string without a comma is
                            // dialed whole.
                            if (complaintPhone.length() <= 11) {
                                callShopHoster(complaintPhone);
                            } else if (complaintPhone.contains(",")) {
                                showPopWindow(complaintPhone);
                            } else {
                                callShopHoster(complaintPhone);
                            }
                            break;
                        case 3:
                            if (servicePhone.length() <= 11) {
                                callShopHoster(servicePhone);
                            } else if (servicePhone.contains(",")){
                                showPopWindow(servicePhone);
                            }else {
                                callShopHoster(servicePhone);
                            }
                            break;
                        default:
                    }
                    break;
                case TYPE_OTHER_SETTING:
                    switch (bean.getType()) {
                        case 1:
                            ChildAccountActivity.gotoPage(mContext);
                            break;
                        case 2:
                            // Acts only when distributionMethod is "0", the same condition under
                            // which initDataView adds the 商家骑手 row; the shop-setting flag from the
                            // response is passed on.
                            if ("0".equals(costOrderInfoEntity.getObj().getGetFormMaps().getDistributionMethod())) {
                                BussinessRiderActivity.goToPage(mActivity, costOrderInfoEntity.getObj().getGetFormMaps().getIsShopSetting());
                            }
                            break;
                        case 3:
                            startNewActivity(ShopSetActivity.class);
                            break;
                        case 4:
                            startNewActivity(OtherSetActivity.class);
                            break;
                        case 5:
                            startNewActivity(RevisePwdActivity.class);
                            break;
                        case 6:
                            VoucherListActivity.goToPage(mActivity);
                            break;
                        default:
                    }
                    break;
                // Table-ordering section: goods, desks, an application for scan-to-order behind a
                // confirmation dialog, and dining settings.
                case TYPE_TABLE_ORDER_SETTING:
                    switch (bean.getType()) {
                        case 1:
                            TosGoodsManageActivity.Companion.gotoPage(getActivity());
                            break;
                        case 2:
                            TosDeskManageActivity.Companion.gotoPage(getContext());
                            break;
                        case 3:
                            // The application request is sent only after the user confirms 确认 in
                            // this dialog.
                            new AlertDailogFragment()
                                    .setTitle("友情提示")
                                    .setMessage("确认申请开通扫码点餐?")
                                    .setNegBtn("取消", null)
                                    .setPosBtn("确认", (dialog, which) -> {
                                        openTableOrder();
                                        return false;
                                    })
                                    .show(getChildFragmentManager(), "dialog");
                            break;
                        case 4:
                            TosDiningSettingsActivity.Companion.gotoPage(getContext());
                            break;
                        default:
                    }
                default:
            }
        });
    }


    /**
     * Sends the scan-to-order application for the cached merchant and region. An empty cached
     * value falls back to "0", so Integer.parseInt always receives text; a cached value that is
     * not a decimal integer would make parseInt throw.
     */
    private void openTableOrder() {
        String cache = ShareUtils.getInstance().getCache("merchantAccountId");
        String merchantId = TextUtils.isEmpty(cache) ? "0" : cache;
        String cachedAreaId = ShareUtils.getInstance().getCache("areaId");
        String areaId = TextUtils.isEmpty(cachedAreaId) ? "0" : cachedAreaId;
        BaseCostApi.getInstance().applyForTableOrder(new MerchantIdReq(Integer.parseInt(merchantId), Integer.parseInt(areaId)), new BaseCostApi.IBaseEmptyCallback() {
            @Override
            public void onNext(Object obj) {
                Toast.makeText(getContext(), "申请成功~", Toast.LENGTH_SHORT).show();
                // Reloads the dashboard so that the menu reflects the new table-ordering state.
                getData();
            }

            @Override
            public void onError(String error) {
                // Shows the error text from the callback as it is.
                Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_shop_manage_new;
    }

    /**
     * The guard keeps a single HUD for the whole life of the fragment; it spins with a loading
     * label and the user can cancel it.
     */
    @Override
    public void initData() {
        if (hud == null) {
            hud = KProgressHUD.create(mActivity)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setLabel("加载中...")
                    .setCancellable(true);
        }
    }


    /**
     * The order matters here: the adapter and listeners are set up, the cached ids are read and
     * isPrepared is set before lazyLoad at the end, because getData's response uses the adapter
     * and the requests use those ids.
     */
    @Override
    public void initUI(View view, Bundle savedInstanceState) {
        super.initUI(view, savedInstanceState);
        initRecycleView();
        initListener();
        // Cached once here; the methods that build the menu and choose request parameters read
        // this field, while some click paths read the cache again.
        isChild = ShareUtils.getInstance().getCache(ShareUtils.KEY_ISCHILD, 0);
        merchantAccountId = ShareUtils.getInstance().getCache("sellId");
        childSellId = ShareUtils.getInstance().getCache("childSellId");
        Log.e("是否是子账号", isChild + "---");
        isPrepared = true;
        // The logout entry appears only when a "sellId" value is cached.
        if (!TextUtils.isEmpty(merchantAccountId)) {
            exit_tv.setVisibility(View.VISIBLE);
        } else {
            exit_tv.setVisibility(View.GONE);
        }
        swipeRefreshLayout.setColorSchemeColors(Color.BLUE,
                Color.GREEN,
                Color.YELLOW,
                Color.RED);

        //版本号
        shop_manager_version_name.setText("V" + AppUtil.getVersionName(mContext));
        swipeRefreshLayout.setDistanceToTriggerSync(300);// 设置手指在屏幕上下滑多少距离开始刷新
        swipeRefreshLayout.setProgressBackgroundColorSchemeColor(Color.WHITE);
        swipeRefreshLayout.setSize(SwipeRefreshLayout.LARGE);
        // Reloads only while the layout reports that it is refreshing; the order count is skipped
        // for sub-accounts, matching lazyLoad.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            if (swipeRefreshLayout.isRefreshing()) {
                if (isChild == 0) {
                    getOrdersCount();
                }
                getData();
                getUnReadCount();
            }
        });
        // Badge type 0 overlaps the message icon and starts hidden until getUnReadCount decides
        // otherwise.
        badgeHelperE = new BadgeHelper(mActivity).setBadgeType(0).setBadgeOverlap(true);
        badgeHelperE.bindToTargetView(imgMessage);
        // First load, now that isPrepared is true.
        lazyLoad();
    }

    //配送方式
    private String distributionMethod = "";

    /**
     * Rebuilds the shared list from scratch on every call. The owner gets five sections: 商品设置 with
     * 4 rows, 数据相关 with 5, 商家跑腿 with 2, 反馈咨询 with 3, and 更多设置 with 3 or 4. A sub-account gets
     * three sections, without the box fee, data, errand, clerk, rider and settings rows.
     */
    private void initDataView() {
        // The same list instance is reused and cleared, so calling this twice never duplicates
        // sections.
        if (list != null && list.size() > 0) {
            list.clear();
        }
        if (isChild == 0) {
            shop_manager_blue_line.setVisibility(View.VISIBLE);
            shop_manager_info.setVisibility(View.VISIBLE);
            tvWorkTwo.setVisibility(View.GONE);
            // The application context supplies the level icon, so the drawable does not depend on
            // whether the fragment is attached.
            iv_shop_mananger_userlevel.setImageDrawable(ContextCompat.getDrawable(SellerApplication.context, R.mipmap.icon_parent_account));
            ArrayList<TitleInfoBean> beans = new ArrayList<>();
            beans.add(new TitleInfoBean(R.mipmap.icon_shop_manager, "商品管理", 0, 0, 1, TitleInfoBean.ParentType.TYPE_DISH_SETTING_TAKE_OUT));
            beans.add(new TitleInfoBean(R.mipmap.icon_pass_meal_box_fee, "通用餐盒费", 0, 0, 2, TitleInfoBean.ParentType.TYPE_DISH_SETTING_TAKE_OUT));
            beans.add(new TitleInfoBean(R.mipmap.icon_takeaway_marketing, "外卖营销", 0, 0, 3, TitleInfoBean.ParentType.TYPE_DISH_SETTING_TAKE_OUT));
            beans.add(new TitleInfoBean(R.mipmap.icon_dine_in_marketing, "堂食营销", 0, 0, 4, TitleInfoBean.ParentType.TYPE_DISH_SETTING_TAKE_OUT));
            StoreInformationBean tvDataBean = new StoreInformationBean("商品设置", beans);
            list.add(new StoreInfoAdapterNew.StoreManagementBean(tvDataBean));

            beans = new ArrayList<>();
            beans.add(new TitleInfoBean(R.mipmap.icon_my_purse, "我的钱包", 0, 0, 1, TitleInfoBean.ParentType.TYPE_DATAS));
            beans.add(new TitleInfoBean(R.mipmap.icon_data_analysis, "数据分析", 0, 0, 2, TitleInfoBean.ParentType.TYPE_DATAS));

            // contractTag goes in the position where the other rows pass 0, next to the red shape
            // drawable; a null value is replaced by 0.
            if (contractTag != null) {
                beans.add(new TitleInfoBean(R.mipmap.icon_contract_management, "合同管理", R.drawable.shape_ff3838_r8, contractTag, 3, TitleInfoBean.ParentType.TYPE_DATAS));
            } else {
                beans.add(new TitleInfoBean(R.mipmap.icon_contract_management, "合同管理", R.drawable.shape_ff3838_r8, 0, 3, TitleInfoBean.ParentType.TYPE_DATAS));
            }

            beans.add(new TitleInfoBean(R.mipmap.icon_business_album, "商家相册", 0, 0, 4, TitleInfoBean.ParentType.TYPE_DATAS));
            beans.add(new TitleInfoBean(R.mipmap.icon_voucher, "代金券", R.drawable.shape_ff3838_r8, 0, 5, TitleInfoBean.ParentType.TYPE_DATAS));
            StoreInformationBean storeInformationBean = new StoreInformationBean("数据相关", beans);
            list.add(new StoreInfoAdapterNew.StoreManagementBean(storeInformationBean));

            beans = new ArrayList<>();
            beans.add(new TitleInfoBean(R.mipmap.icon_shop_errand_orders, "跑腿订单", 0, 0, 1, TitleInfoBean.ParentType.TYPE_ERRAND));
            beans.add(new TitleInfoBean(R.mipmap.icon_shop_errand_coin, "跑腿币", 0, 0, 2, TitleInfoBean.ParentType.TYPE_ERRAND));
            tvDataBean = new StoreInformationBean("商家跑腿", beans);
            list.add(new StoreInfoAdapterNew.StoreManagementBean(tvDataBean));

            beans = new ArrayList<>();
            beans.add(new TitleInfoBean(R.mipmap.icon_user_evaluation, "用户评价", 0, 0, 1, TitleInfoBean.ParentType.TYPE_CONTACT_US));
            beans.add(new TitleInfoBean(R.mipmap.icon_contact_business_manager, "联系业务经理", 0, 0, 2, TitleInfoBean.ParentType.TYPE_CONTACT_US));
            beans.add(new TitleInfoBean(R.mipmap.icon_complaint_telephone, "投诉电话", 0, 0, 3, TitleInfoBean.ParentType.TYPE_CONTACT_US));
            StoreInformationBean merchantServiceBean = new StoreInformationBean("反馈咨询", beans);
            list.add(new StoreInfoAdapterNew.StoreManagementBean(merchantServiceBean));


            beans = new ArrayList<>();
            beans.add(new TitleInfoBean(R.mipmap.icon_clerk_account, "店员账户", 0, 0, 1, TitleInfoBean.ParentType.TYPE_OTHER_SETTING));
            // The rider row is added only for distributionMethod "0"; any other value, including
            // the initial empty string, leaves it out.
            if ("0".equals(distributionMethod)) {
                beans.add(new TitleInfoBean(R.mipmap.icon_merchant_rider, "商家骑手", 0, 0, 2, TitleInfoBean.ParentType.TYPE_OTHER_SETTING));
            }
            beans.add(new TitleInfoBean(R.mipmap.icon_shop_setting, "店铺设置", 0, 0, 3, TitleInfoBean.ParentType.TYPE_OTHER_SETTING));
            beans.add(new TitleInfoBean(R.mipmap.icon_other_settings, "其他设置", 0, 0, 4, TitleInfoBean.ParentType.TYPE_OTHER_SETTING));
            StoreInformationBean otherSettingBean = new StoreInformationBean("更多设置", beans);
            list.add(new StoreInfoAdapterNew.StoreManagementBean(otherSettingBean));
            // Hands the rebuilt list to the adapter so the whole menu is redrawn.
            storeInformationAdapter.setNewData(list);
        } else {
            shop_manager_blue_line.setVisibility(View.GONE);
            shop_manager_info.setVisibility(View.GONE);
            tvWorkTwo.setVisibility(View.VISIBLE);
            iv_shop_mananger_userlevel.setImageDrawable(ContextCompat.getDrawable(SellerApplication.context, R.mipmap.icon_child_account));
            ArrayList<TitleInfoBean> beans = new ArrayList<>();
            // Type numbers are kept the same as in the owner list and skip 2, so the shared click
            // handler still routes 外卖营销 (type 3) and 堂食营销 (type 4) correctly.
            beans.add(new TitleInfoBean(R.mipmap.icon_shop_manager, "商品管理", 0, 0, 1, TitleInfoBean.ParentType.TYPE_DISH_SETTING_TAKE_OUT));
            beans.add(new TitleInfoBean(R.mipmap.icon_takeaway_marketing, "外卖营销", 0, 0, 3, TitleInfoBean.ParentType.TYPE_DISH_SETTING_TAKE_OUT));
            beans.add(new TitleInfoBean(R.mipmap.icon_dine_in_marketing, "堂食营销", 0, 0, 4, TitleInfoBean.ParentType.TYPE_DISH_SETTING_TAKE_OUT));
            StoreInformationBean tvDataBean = new StoreInformationBean("商品设置", beans);
            list.add(new StoreInfoAdapterNew.StoreManagementBean(tvDataBean));


            beans = new ArrayList<>();
            beans.add(new TitleInfoBean(R.mipmap.icon_user_evaluation, "用户评价", 0, 0, 1, TitleInfoBean.ParentType.TYPE_CONTACT_US));
            beans.add(new TitleInfoBean(R.mipmap.icon_contact_business_manager, "联系业务经理", 0, 0, 2, TitleInfoBean.ParentType.TYPE_CONTACT_US));
            beans.add(new TitleInfoBean(R.mipmap.icon_complaint_telephone, "投诉电话", 0, 0, 3, TitleInfoBean.ParentType.TYPE_CONTACT_US));
            StoreInformationBean merchantServiceBean = new StoreInformationBean("反馈咨询", beans);
            list.add(new StoreInfoAdapterNew.StoreManagementBean(merchantServiceBean));


            beans = new ArrayList<>();
            // Uses types 5 and 6 of TYPE_OTHER_SETTING, which the click handler maps to password
            // change and vouchers; the owner list never uses these numbers.
            beans.add(new TitleInfoBean(R.mipmap.icon_change_password, "修改密码", 0, 0, 5, TitleInfoBean.ParentType.TYPE_OTHER_SETTING));
            beans.add(new TitleInfoBean(R.mipmap.icon_voucher, "代金券", R.drawable.shape_ff3838_r8, 0, 6, TitleInfoBean.ParentType.TYPE_OTHER_SETTING));
            StoreInformationBean otherSettingBean = new StoreInformationBean("更多设置", beans);
            list.add(new StoreInfoAdapterNew.StoreManagementBean(otherSettingBean));
            storeInformationAdapter.setNewData(list);
        }
    }

    /**
     * Section list shared with the adapter through setNewData; it is initialized at construction,
     * so initDataView can always clear it.
     */
    private ArrayList<StoreInfoAdapterNew.StoreManagementBean> list = new ArrayList<>();

    /**
     * Hooks up the scroll-driven toolbar title and the QR-code button, which needs storage
     * permissions before it opens the dialog.
     */
    private void initListener() {
        slInfo.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // At offset 0 the header already shows the shop name, so the toolbar copy is
                // hidden.
                if (scrollY == 0) {
                    llShopName.setVisibility(View.GONE);
                } else {
                    llShopName.setVisibility(View.VISIBLE);
                }
            }
        });
        ivQRCode.setOnClickListener(v -> {
            // If either storage permission is missing, both are requested and the dialog waits for
            // onRequestPermissionsResult.
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // Request code 0x111 is the one onRequestPermissionsResult checks for.
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0x111);
                return;
            }
            showQRCodeDialog();
        });
    }

    private void showQRCodeDialog() {
        QRCodeDialog qrCodeDialog = new QRCodeDialog();
        qrCodeDialog.show(getChildFragmentManager(), "dialog");
    }

    /**
     * For request 0x111, the QR dialog opens only when every entry in grantResults is granted. The
     * first denied entry shows a toast and returns before super is called.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 0x111 && permissions.length == grantResults.length) {
            for (int i : grantResults) {
                if (i != PackageManager.PERMISSION_GRANTED) {
                    ToastHelper.showToast("请手动打开存储权限后使用该功能!");
                    return;
                }
            }
            showQRCodeDialog();
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Shows the service-market icon only when the cached "isShow" value equals 1; the default of
     * -1 hides it.
     */
    private void isShow() {
        int isShow = ShareUtils.getInstance().getCache("isShow", -1);
        String mallIcon = ShareUtils.getInstance().getCache("mallIcon");
        if (isShow == 1) {
            ivServiceMarket.setVisibility(View.VISIBLE);
            if (!EmptyUtils.isEmpty(mallIcon)) {
                // A URL containing "gif" is loaded as an animated GIF, and any other URL as a
                // plain image.
                if (mallIcon.contains("gif")) {
                    GlideUtil.loadGifImageUrl(getContext(), ivServiceMarket, mallIcon);
                } else {
                    GlideUtil.loadImageView(getContext(), mallIcon, ivServiceMarket, 0);
                }
            }
            ivServiceMarket.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VegetableMarketActivity.goToPage(getActivity());
                }
            });
        } else {
            ivServiceMarket.setVisibility(View.GONE);
        }
    }

    /**
     * The owner sends the cached merchantAccountId as userId; a sub-account sends childSellId as
     * sellMerchantId. Both requests use userType 2.
     */
    private void getUnReadCount() {

        JSONObject jsonObject = new JSONObject();
        try {
            if (isChild == 0) {
                jsonObject.put("userId", ShareUtils.getInstance().getCache("merchantAccountId"));
            } else {
                jsonObject.put("sellMerchantId", childSellId);
            }
            jsonObject.put("userType", 2);
            BaseMsgCostApi.getInstance().msgGetUnReadCount(jsonObject, new BaseMsgCostApi.BaseCostApiCallBack() {

                @Override
                public void onNext(Serializable response) {
                    // This local variable shadows the field of the same name, so the unread
                    // response never replaces the dashboard data.
                    UnReadCountBean costOrderInfoEntity = (UnReadCountBean) response;
                    if (costOrderInfoEntity.getInfo() == 100) {
                        if (costOrderInfoEntity.getObj() != null) {
                            int total = costOrderInfoEntity.getObj().getTotal();
                            // The badge appears when the server total is positive. With a total of
                            // 0, owners still see it if JMessage reports unread IM messages, while
                            // sub-accounts never do.
                            if (total > 0) {
                                badgeHelperE.setVisibility(View.VISIBLE);
                            } else {
                                if (isChild == 0) {
                                    if (JMessageClient.getAllUnReadMsgCount() > 0) {
                                        badgeHelperE.setVisibility(View.VISIBLE);
                                    } else {
                                        badgeHelperE.setVisibility(View.GONE);
                                    }
                                } else {
                                    badgeHelperE.setVisibility(View.GONE);
                                }

                            }
                            badgeHelperE.invalidate();
                            // The posted event carries only the server total being above 0, so
                            // IM-only unread messages set it to false even though the owner badge
                            // is shown.
                            RequestRedPointEvent redPointEvent = new RequestRedPointEvent();
                            redPointEvent.setRead(total > 0);
                            EventBus.getDefault().post(redPointEvent);
                        }
                    }
                }

                @Override
                public void onSubscribe(Disposable d) {

                }

                // Only the spinner is cleared on failure, so the badge keeps its previous state.
                @Override
                public void onError(Throwable e) {
                    swipeRefreshLayout.setRefreshing(false);
                }

                @Override
                public void onComplete() {
                    swipeRefreshLayout.setRefreshing(false);
                }
            });
        } catch (JSONException e) {
            swipeRefreshLayout.setRefreshing(false);
            e.printStackTrace();
        }
    }

    /**
     * Inside this method, "1" shows the shop as open and any other value shows it as resting. Push
     * resumes only for "1" (open) and stops for everything else. workStatus is stored as the inverse
     * of id, so "1" gives "0". Code 333 clears the cache and returns to login. Code 303 forces the
     * resting display without touching the cache or push.
     */
    final void shop_open(String id, TextView workTv) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The HUD is shown inside the try block so that the JSONException catch can dismiss
            // it.
            hud.show();
            jsonObject.put("sellStatus", id);
            // Sends the id from the cached "sellId" value read in initUI.
            jsonObject.put("id", merchantAccountId);
            BaseCostApi.getInstance().shop_open(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
                @Override
                public void onNext(Serializable response) {
                    // This local variable shadows the dashboard field, so a status change does not
                    // replace the cached dashboard response.
                    CostOrderInfoEntity costOrderInfoEntity = (CostOrderInfoEntity) response;
                    hud.dismiss();
                    if (costOrderInfoEntity.getInfo() == 100) {
                        ShareUtils.getInstance().setCache("sellStatus", id);
                        workTv.setText(id.equals("1") ? "营业中" : "休息中");
                        tvWorkTwo.setText(id.equals("1") ? "上班" : "休息");
                        if (id.equals("1")) {
                            workTv.setSelected(true);
                            tvWorkTwo.setSelected(true);
                            workStatus = "0";
                        } else {
                            workTv.setSelected(false);
                            tvWorkTwo.setSelected(false);
                            workStatus = "1";
                        }
                        if (id.equals("1")) {
                            JPushInterface.resumePush(mActivity.getApplicationContext());
                        } else {
                            JPushInterface.stopPush(mActivity.getApplicationContext());
                        }
                    } else if (costOrderInfoEntity.getInfo() == 333) {
                        ShareUtils.getInstance().clean();
                        startNewActivity(LoginActivity.class);
                        AppManager.getAppManager().finishAllActivity();
                    } else if (costOrderInfoEntity.getInfo() == 303) {
                        ToastUtils.showToast(costOrderInfoEntity.getMsg());
                        workTv.setText("休息中");
                        workTv.setSelected(false);
                        tvWorkTwo.setText("休息");
                        tvWorkTwo.setSelected(false);
                    } else {
                        ToastUtils.showToast(costOrderInfoEntity.getMsg());
                    }
                }

                @Override
                public void onSubscribe(Disposable d) {

                }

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
            hud.dismiss();
            e.printStackTrace();
        }
    }

    /**
     * Flips workStatus before sending and sends the v that the caller passed in, which is the
     * value before the flip. For example, workStatus "0" sends "0", becomes "1", and a success
     * response then shows 休息 and stops push. The flip is not undone on an error or a non-100 code.
     */
    private void shop_open_child(String v) {
        JSONObject jsonObject = new JSONObject();
        try {
            hud.show();
            if (workStatus.equals("0")) {
                workStatus = "1";
            } else {
                workStatus = "0";
            }
            jsonObject.put("workStatus", v);
            jsonObject.put("id", childSellId);
            BaseCostApi.getInstance().shop_open_child(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
                @Override
                public void onNext(Serializable response) {
                    CostOrderInfoEntity costOrderInfoEntity = (CostOrderInfoEntity) response;
                    hud.dismiss();
                    if (costOrderInfoEntity.getInfo() == 100) {
                        // Caches the sent status as an int under "sellStatus_child";
                        // Integer.valueOf needs v to be numeric text.
                        ShareUtils.getInstance().setCache("sellStatus_child", Integer.valueOf(v).intValue());//存储子账号工作状态
                        if (workStatus.equals("0")) {
                            tvWorkTwo.setSelected(true);
                            tvWorkTwo.setText("上班");
                            JPushInterface.resumePush(mActivity.getApplicationContext());
                        } else {
                            tvWorkTwo.setSelected(false);
                            tvWorkTwo.setText("休息");
                            JPushInterface.stopPush(mActivity.getApplicationContext());
                        }
                    } else if (costOrderInfoEntity.getInfo() == 333) {
                        ShareUtils.getInstance().clean();
                        startNewActivity(LoginActivity.class);
                        AppManager.getAppManager().finishAllActivity();
                    } else if (costOrderInfoEntity.getInfo() == 303) {
                        ToastUtils.showToast(costOrderInfoEntity.getMsg());
                        tvWorkTwo.setText("休息");
                        tvWorkTwo.setSelected(false);
                    } else {
                        ToastUtils.showToast(costOrderInfoEntity.getMsg());
                    }
                }

                @Override
                public void onSubscribe(Disposable d) {

                }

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
            hud.dismiss();
            e.printStackTrace();
        }
    }

    /**
     * Set to a timestamp name when the camera starts. The 10003 result looks for this name under
     * the external-storage CTTIC directory.
     */
    String imageName = "";

    /**
     * Routes each result by request code alone: 10003 for the camera, 20003 for the gallery and
     * 30003 after the box-fee screen. The result code is not checked, so a cancelled capture is
     * ignored only because no file exists.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        uri = null;
        switch (requestCode) {
            case 10003:// 调用相机拍照
                String path = Environment.getExternalStorageDirectory().toString() + "/CTTIC/" + imageName;
                File file = new File(path);
                if (file.exists()) {
                    compressAndUploadAvatar(path);
                }
                break;

            case 20003:// 选择相册图片
                if (data != null) {
                    uri = data.getData();
                    try {
                        // The gallery image is decoded and saved to a new file, and that file's
                        // path is compressed and uploaded like a camera shot.
                        Bitmap bitmap = StringUtils.getBitmapFormUri(mActivity, uri);
                        String path2 = StringUtils.saveBitmap(mActivity, bitmap);
                        compressAndUploadAvatar(path2);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 30003:
                // Reloads so that packageCost and the menu reflect the value set in
                // SetPackageActivity.
                getData();
                break;
            default:
        }
    }

    /**
     * Compresses the image with FileUtils.getSmallBitmap and returns early if no file results. It
     * then shows the local preview at once and uploads the file to OSS with type 0 for the owner
     * or 666 for a sub-account.
     */
    private void compressAndUploadAvatar(String asolutPath) {
        mUploadController = new AliYunUploadUtils(mActivity);
        mFile = FileUtils.getSmallBitmap(mActivity, asolutPath);
        if (mFile == null) {
            return;
        }
        String absolutePath = mFile.getAbsolutePath();
        Glide.with(mActivity).load(absolutePath).into(headPhotoIv);
        mUploadController.asyncPutObjectFromLocalFile(isChild == 0 ? 0 : 666, absolutePath, new AliYunUploadUtils.OnAliYunUploadListener() {
            @Override
            public void onSuccess(String objectKey, String byUrl) {
                // Keeps the object key rather than the URL, and the backend call sends that key as
                // the image location.
                successPath = objectKey;
                Log.e("上传文件路径", successPath);
                // The backend call is started from a new thread, choosing the owner or sub-account
                // endpoint from the cached account flag.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if (ShareUtils.getInstance().getCache(ShareUtils.KEY_ISCHILD, 0) == 0) {
                            sell_head_upload(successPath);
                        } else {
                            sell_head_upload_child(successPath);
                        }
                    }
                }).start();
            }

            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {

            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                LogUtils.d("oss  " + clientExcepion.getMessage());
                LogUtils.d("oss  " + serviceException.getMessage());
                // A failed upload leaves the local preview in place and only shows a toast.
                ToastUtils.showToast("上传图片失败");
            }
        });

    }

    /**
     * Saves the uploaded key as the owner's head image with imageType 0. When the response carries
     * a head URL, the avatar is reloaded as a circle and the JMessage avatar is updated from the
     * compressed local file. Errors are ignored.
     */
    private void sell_head_upload(String success) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sellId", merchantAccountId);
            jsonObject.put("imageType", 0);
            jsonObject.put("imageUrl", success);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseCostApi.getInstance().sell_head_upload(jsonObject, new BaseCostApi.BaseCostApiCallBack() {

            @Override
            public void onNext(Serializable response) {
                PublicEntity costLogEntity = (PublicEntity) response;
                if (costLogEntity.getInfo() == 100) {
                    if (costLogEntity.getObj() != null) {
                        if (costLogEntity.getObj().getHeadUrl() != null) {
                            Glide.with(mContext).load(costLogEntity.getObj().getHeadUrl()).error(R.mipmap.morentouxiang).transform(new StringUtils.GlideCircleTransform(mContext)).into(headPhotoIv);
                            JMessageClient.updateUserAvatar(mFile, null);
                        }
                    }
                }
            }


            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Sub-account version: sends the cached childSellId with the key as headUrl and reloads the
     * circular avatar on success. It does not update any IM avatar.
     */
    private void sell_head_upload_child(String success) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", ShareUtils.getInstance().getCache("childSellId"));
            jsonObject.put("headUrl", success);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseCostApi.getInstance().sell_head_upload_child(jsonObject, new BaseCostApi.BaseCostApiCallBack() {

            @Override
            public void onNext(Serializable response) {
                PublicEntity costLogEntity = (PublicEntity) response;
                Log.e("头像上传成功", success);
                if (costLogEntity.getInfo() == 100) {
                    if (costLogEntity.getObj() != null) {
                        if (costLogEntity.getObj().getHeadUrl() != null) {
                            Glide.with(mContext).load(costLogEntity.getObj().getHeadUrl()).error(R.mipmap.morentouxiang).transform(new StringUtils.GlideCircleTransform(mContext)).into(headPhotoIv);
                        }
                    }
                }
            }

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Kept as a field so that the menu item listeners can dismiss the same dialog they belong to.
     */
    BottomMenuDialog menuDialog = null;

    /**
     * Single ButterKnife handler for the header actions: logout, avatar change, savings and
     * plus-balance pages, status toggles and today's orders.
     */
    @OnClick({R.id.exit_tv, R.id.head_photo_iv, R.id.ll_cumulative_savings, R.id.ll_plus_currency_amount, R.id.work_tv, R.id.ll_order_count, R.id.work_tv_two})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.exit_tv:
                // The owner sends the server logout and also runs setIMout right away, without
                // waiting for the response; a sub-account only sends its own logout request.
                if (ShareUtils.getInstance().getCache(ShareUtils.KEY_ISCHILD, 0) == 0) {
                    sellLoginOut();
                    setIMout();
                } else {
                    //子账号退出登录
                    childLoginOut();
                }
                break;
            case R.id.head_photo_iv:
                //获取阿里云token
                OssTokenUtil.getSecurityToken();
                menuDialog = new BottomMenuDialog.Builder(mActivity)
                        .setTitle("上传图片")
                        .addMenu("拍照", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                menuDialog.dismiss();
                                // The camera starts only if the external-storage check passes; the
                                // file name is fixed here, before capture, so onActivityResult can
                                // find it.
                                if (SellerApplication.app.isGrantExternalRW(mActivity)) {
                                    imageName = StringUtils.getNowTime() + ".png";
                                    StringUtils.startActionCapture(ShopManageFragment.this, mActivity, 10003, imageName);
                                }
                            }
                        })
                        .addMenu("从手机相册选择", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                menuDialog.dismiss();
                                if (SellerApplication.WRITE_EXTERNAL_STORAGE(mActivity)) {
                                    // ACTION_PICK on the external images URI returns the chosen
                                    // image in data.getData(), which the 20003 branch reads.
                                    Intent intent = new Intent(Intent.ACTION_PICK, null);
                                    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                                    startActivityForResult(intent, 20003);
                                }
                            }
                        }).create();
                menuDialog.show();
                break;
            case R.id.work_tv:
                //店主

                int isChild = ShareUtils.getInstance().getCache(ShareUtils.KEY_ISCHILD, 0);
                OpenCloseDialog openCloseDialog = new OpenCloseDialog(mContext, isChild);
                openCloseDialog.setOnDialogClickListener(v -> {
                    // workStatus takes the chosen value before any confirmation or request, even
                    // when no request follows.
                    workStatus = v;
                    // Choosing "0" asks for confirmation first and sends only if the label
                    // currently reads 营业中. Any other choice sends only if it reads 休息中, so picking
                    // the state already shown sends nothing.
                    if (v.equals("0")) {
                        //休息前确认
                        new AlertDialogAccount(mContext).builder().setIconRes(R.mipmap.addclerk_recommand).setTitle("休息后再次营业需要手动\n开启哦～").setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View button) {
                                if (workTv.getText().toString().equals("营业中")) {
                                    shop_open(v, workTv);
                                }
                            }
                        }).setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View button) {

                            }
                        }).show();
                    } else {
                        if (workTv.getText().toString().equals("休息中")) {
                            shop_open(v, workTv);
                        }
                    }
                });
                openCloseDialog.show();
                break;
            //子账号
            case R.id.work_tv_two:
                // Passes the current workStatus, which shop_open_child sends and then flips.
                shop_open_child(workStatus);
                break;
            case R.id.ll_cumulative_savings:
                AmountMoneyActivity.goToPage(getContext());
                break;
            case R.id.ll_plus_currency_amount:
                PlusCurrencyAmountActivity.goToPage(getContext());
                break;
            case R.id.ll_order_count:
                Intent intent = new Intent(getContext(), TodayOrderActivity.class);
                // Stays null until getOrdersCount responds, and only owner paths call
                // getOrdersCount.
                intent.putExtra("data", mFindOrderCountBean);
                startActivity(intent);
                break;
        }
    }

    /**
     * 子账号退出登录
     */
    private void childLoginOut() {
        JSONObject jsonObject = new JSONObject();
        try {
            hud.show();
            // Sends the sub-account id and the session token from the cache together with the
            // "sellId" value.
            jsonObject.put("id", ShareUtils.getInstance().getCache("childSellId"));
            jsonObject.put("token", ShareUtils.getInstance().getCache("token"));
            jsonObject.put("sellId", merchantAccountId);
            BaseCostApi.getInstance().merchantAccout_quit_child(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
                @Override
                public void onNext(Serializable response) {
                    PublicEntity costOrderInfoEntity = (PublicEntity) response;
                    hud.dismiss();
                    // On success the whole cache is cleared and the login screen opened before
                    // push stops and every activity finishes. Any other code only shows the server
                    // message.
                    if (costOrderInfoEntity.getInfo() == 100) {
                        ShareUtils.getInstance().clean();
                        startNewActivity(LoginActivity.class);
                        JPushInterface.stopPush(mActivity.getApplicationContext());
                        AppManager.getAppManager().finishAllActivity();
                    } else {
                        ToastUtils.showToast(costOrderInfoEntity.getMsg());
                    }
                }

                @Override
                public void onSubscribe(Disposable d) {

                }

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
    }

    /**
     * Logs out of JMessage and clears the cached IM user name and password, so the avatar download
     * in getData gets an empty user name afterwards.
     */
    public void setIMout() {
        JMessageClient.logout();
        ShareUtils.getInstance().setCache("jiUserName", "");
        ShareUtils.getInstance().setCache("jiPassword", "");
    }

    /**
     * 店主退出登录
     */
    private void sellLoginOut() {
        JSONObject jsonObject = new JSONObject();
        try {
            hud.show();
            // The owner request sends both the cached merchantAccountId and the "sellId" value,
            // under id and sellId.
            jsonObject.put("id", ShareUtils.getInstance().getCache("merchantAccountId"));
            jsonObject.put("token", ShareUtils.getInstance().getCache("token"));
            jsonObject.put("sellId", merchantAccountId);
            BaseCostApi.getInstance().merchantAccout_quit(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
                @Override
                public void onNext(Serializable response) {
                    PublicEntity costOrderInfoEntity = (PublicEntity) response;
                    hud.dismiss();
                    // On success the cache is cleared and the app restarts at login with push
                    // stopped; any other code keeps the session and shows the server message.
                    if (costOrderInfoEntity.getInfo() == 100) {
                        ShareUtils.getInstance().clean();
                        startNewActivity(LoginActivity.class);
                        JPushInterface.stopPush(mActivity.getApplicationContext());
                        AppManager.getAppManager().finishAllActivity();
                    } else {
                        ToastUtils.showToast(costOrderInfoEntity.getMsg());
                    }
                }

                @Override
                public void onSubscribe(Disposable d) {

                }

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
    }

    /**
     * Shows each comma-separated number as a popup item. The click position indexes the same split
     * array, so item i dials split[i].
     */
    public void showPopWindow(String complaintPhone) {
        BottomPopupOption bottomPopupOption = new BottomPopupOption(mActivity);
        String[] split = complaintPhone.split(",");
        for (int i = 0; i < split.length; i++) {
            bottomPopupOption.addItemText(split[i]);
        }
        bottomPopupOption.showPopupWindow();
        bottomPopupOption.setItemClickListener(new BottomPopupOption.onPopupWindowItemClickListener() {
            @Override
            public void onItemClick(int position) {
                callShopHoster(split[position]);
                bottomPopupOption.dismiss();
            }
        });
    }

    /**
     * An empty number only shows a toast. Otherwise a confirm dialog shows the number, and 呼叫
     * sends ACTION_DIAL, which opens the dialer with the number filled in and does not place the
     * call.
     */
    private void callShopHoster(String complaintPhone) {
        final String sellPhone = complaintPhone;
        if (EmptyUtils.isEmpty(sellPhone)) {
            ToastUtils.showToast(getString(R.string.shop_info_phonenum_empty));
            return;
        }

        new AlertDialogMe(mActivity).builder().setMsg(sellPhone)
                .setNegativeButtonColor(getResources().getColor(R.color.color_wc5aadf7))
                .setPositiveButtonColor(getResources().getColor(R.color.color_wc5aadf7))
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).setPositiveButton("呼叫", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + sellPhone);
                intent.setData(data);
                startActivity(intent);
            }
        }).show();
    }

    /**
     * Last order-count response; it is passed whole to TodayOrderActivity.
     */
    FindOrderCountBean mFindOrderCountBean;

    /**
     * Integer.parseInt requires merchantAccountId to hold a decimal integer. The response is used
     * without checking its status code, and only a non-null obj updates the views.
     */
    public void getOrdersCount() {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sellId", Integer.parseInt(merchantAccountId));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseCostApi.getInstance().findOrderCount(jsonObject, new BaseForHereCostApi.BaseCostApiCallBack() {
            @Override
            public void onNext(Serializable response) {
                mFindOrderCountBean = (FindOrderCountBean) response;

                if (mFindOrderCountBean.getObj() != null) {
                    // The displayed count is the sum of online, under and table orders; for
                    // example 3, 1 and 2 show "6".
                    orderCountTv.setText("" + (mFindOrderCountBean.getObj().getOrderCount() + mFindOrderCountBean.getObj().getUnderOrderCount() + mFindOrderCountBean.getObj().getTableOrderCount()));
                    // A zero total shows "0.00"; any other value is printed by string
                    // concatenation with no fixed decimal format.
                    if (mFindOrderCountBean.getObj().getTotalPrice() == 0) {
                        moneyTv.setText("0.00");
                    } else {
                        moneyTv.setText("" + mFindOrderCountBean.getObj().getTotalPrice());
                    }
                    // The plus balance follows the same rule: "0.00" for zero, otherwise the value
                    // as concatenated.
                    if (mFindOrderCountBean.getObj().getPlusBalance() == 0) {
                        tvPlusCurrencyAmount.setText("0.00");
                    } else {
                        tvPlusCurrencyAmount.setText("" + mFindOrderCountBean.getObj().getPlusBalance());
                    }
                }

            }

            @Override
            public void onSubscribe(Disposable d) {

            }

            // Failures are ignored, so the count, money and balance views keep their earlier text.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
}

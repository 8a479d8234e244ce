/*
 * Shows one group-buy activity to the merchant and drives its lifecycle actions. The `activityId`
 * extra selects the activity, and `getData` fetches its detail. On success it fills `mData` and
 * the views, then reveals only the action bar that fits the `viewStatus` code. The click handlers
 * publish, unlist, recall or edit the activity through `BaseAuctionCostApi`. After unlisting or
 * recalling succeeds they call `getData` again so the screen shows the new status; after
 * publishing succeeds they open the released-success page and finish. Every request callback
 * treats a response `info` of 100 as success and shows the server message as a toast otherwise.
 */
package com.talvirio.lifeseller.ui.activity.assemble;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wxy.frame.utils.DateUtils;
import com.wxy.frame.utils.ResourcesUtils;
import com.wxy.frame.utils.ToastUtils;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.activity.BaseActivity;
import com.talvirio.lifeseller.bean.AuctionDeatilBean;
import com.talvirio.lifeseller.bean.DishInfoBean;
import com.talvirio.lifeseller.bean.Info;
import com.talvirio.lifeseller.bean.active.AuctionSetDishesBean;
import com.talvirio.lifeseller.bean.active.CreateAuctionBean;
import com.talvirio.lifeseller.bean.active.publishGroupbuyResp;
import com.talvirio.lifeseller.dialog.RechargePlusDialog;
import com.talvirio.lifeseller.net.BaseAuctionCostApi;
import com.talvirio.lifeseller.ui.activity.auction.ActivieReleasedSuccessActivity;
import com.talvirio.lifeseller.ui.activity.gallery.GalleryActivity;
import com.talvirio.lifeseller.ui.adapter.auction.ActiveGroupBuyAdapter;
import com.talvirio.lifeseller.ui.adapter.auction.ActiveTakeOutAdapter;
import com.talvirio.lifeseller.ui.adapter.auction.FoodImageAdapter;
import com.talvirio.lifeseller.util.AntiShake;
import com.talvirio.lifeseller.util.BigDecimalUtils;
import com.talvirio.lifeseller.util.EmptyUtils;
import com.talvirio.lifeseller.util.ShareUtils;
import com.talvirio.lifeseller.util.ToastHelper;
import com.talvirio.lifeseller.widget.BottomPopupOption;
import com.talvirio.lifeseller.widget.alertdialog.AlertDialogAuction;
import com.talvirio.lifeseller.widget.alertdialog.AlertDialogMe;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 拼团详情
 */
public class AssembleDetailActivity extends BaseActivity {
    @BindView(R.id.tv_choose_number)
    TextView tvChooseNumber;
    @BindView(R.id.tv_choose_category)
    TextView tvChooseCategory;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.tv_begin_time)
    TextView tvBeginTime;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(2131298426)
    TextView titleTv;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_invited_reward)
    TextView tvInvitedReward;
    @BindView(R.id.tv_quantity_of_count)
    TextView tvQuantityOfCount;
    @BindView(R.id.tv_quantity_of_weight)
    TextView tv_quantity_of_weight;
    @BindView(R.id.rv_image)
    RecyclerView rvImage;
    @BindView(R.id.tv_activie_name)
    TextView tvActivieName;
    @BindView(R.id.tv_explain)
    TextView tvExplain;
    @BindView(2131297472)
    LinearLayout llConfirmRelease;
    @BindView(2131298673)
    TextView tvConfirmRelease;
    @BindView(R.id.ll_down)
    LinearLayout llDown;
    @BindView(R.id.tv_down)
    TextView tvDown;
    @BindView(R.id.ll_re_release)
    LinearLayout llReRelease;
    @BindView(R.id.tv_re_release)
    TextView tvReRelease;
    @BindView(R.id.tv_update1)
    TextView tvUpdate1;
    @BindView(R.id.tv_update2)
    TextView tvUpdate2;
    @BindView(R.id.tv_activie_start_time)
    TextView tvActivieStartTime;
    @BindView(R.id.tv_activie_end_time)
    TextView tvActivieEndTime;
    @BindView(R.id.bottom_view)
    View bottomView;
    @BindView(R.id.ll_starting_price)
    LinearLayout llStartingPrice;
    @BindView(R.id.view_starting_price)
    View viewStartingPrice;
    @BindView(R.id.view_price_increase_range)
    View viewPriceIncreaseRange;
    @BindView(R.id.rl_active_effect)
    RelativeLayout rlActiveEffect;
    @BindView(R.id.tv_active_effect)
    TextView tvActiveEffect;
    @BindView(R.id.tv_tv_active_sales_volume)
    TextView tvTvActiveSalesVolume;
    @BindView(R.id.tv_total_set_number)
    TextView tvTotalSetNumber;
    @BindView(R.id.tv_active_sales_volume_text)
    TextView tvActiveSalesVolumeText;
    @BindView(R.id.tv_active_turnover)
    TextView tvActiveTurnover;
    @BindView(R.id.tv_active_turnover_text)
    TextView tvActiveTurnoverText;
    @BindView(2131297953)
    ImageView returnIv;
    @BindView(R.id.tv_can_not_down_tips)
    TextView tvCanNotDownTips;
    @BindView(R.id.ll_recall_apply)
    LinearLayout llRecallApply;

    @BindView(R.id.view)
    View view;
    @BindView(R.id.tv_price_assemble)
    TextView tvPriceAssemble;
    @BindView(R.id.tv_original_price)
    TextView tvOriginalPrice;
    @BindView(R.id.tv_group_number)
    TextView tvGroupNumber;
    @BindView(R.id.tv_price_assemble_red)
    TextView tvPriceAssembleRed;
    @BindView(R.id.tv_original_price_red)
    TextView tvOriginalPriceRed;

    //list
    private ActiveGroupBuyAdapter mActiveGroupBuyAdapter;
    /**
     * Backing list for `ActiveGroupBuyAdapter`. Each successful detail load clears and refills it
     * from `mData` before a new adapter is built on it, so repeated loads never append duplicates.
     */
    private List<AuctionSetDishesBean> auctionSetDishes = new ArrayList<>();
    private List<DishInfoBean> seckillDishes = new ArrayList<>();
    private List<DishInfoBean> seckillDishesOnlyFive = new ArrayList<>();
    private ActiveTakeOutAdapter mActiveTakeOutAdapter;
    //data
    private CreateAuctionBean mData;
    /**
     * Id of the displayed activity, read from the "activityId" extra and sent with every request
     * here. It falls back to 0 when the extra is absent.
     */
    private int activityId;
    /**
     * Click guard shared by the publish, unlist, re-release and edit buttons, which drop the click
     * when `check()` returns true. The recall and return actions do not consult it.
     */
    AntiShake antiShake;


    /**
     * Launcher for this screen. It stores the id under the "activityId" key, which `initView` and
     * `onNewIntent` read back.
     */
    public static void goToPage(Activity activity, int activityId) {
        Intent intent = new Intent(activity, AssembleDetailActivity.class);
        intent.putExtra("activityId", activityId);
        activity.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Reads the target id before `getData` runs, because `getData` puts this field into the
        // request body.
        activityId = getIntent().getIntExtra("activityId", 0);

        titleTv.setText("拼团");

        antiShake = new AntiShake();

        getData();
    }

    /**
     * Loads the activity detail and rebuilds the whole screen from it. `updateActiveShelf` and
     * `updateActivityStatus` also call it after a status change succeeds, so it must tolerate
     * running again on an already-filled screen.
     */
    private void getData() {
        JSONObject json = new JSONObject();
        try {
            json.put("activityId", activityId);
            // The cached "sellId" must be a numeric string. `Integer.parseInt` throws
            // `NumberFormatException` on anything else, and that is not the `JSONException` caught
            // below.
            int sellId = Integer.parseInt(ShareUtils.getInstance().getCache("sellId"));
            json.put("sellId", sellId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseAuctionCostApi.getInstance().getAuctionDetail(json, new BaseAuctionCostApi.BaseCostApiCallBack() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Serializable serializable) {
                // The API hands back a `Serializable`, so the cast assumes this endpoint always
                // yields an `AuctionDeatilBean`.
                AuctionDeatilBean mAuctionDeatilBean = (AuctionDeatilBean) serializable;
                // Both a success code and a non-null `obj` are required; any other combination
                // falls through to the toast branch.
                if (mAuctionDeatilBean.getInfo() == 100 && mAuctionDeatilBean.getObj() != null) {
                    // Hides every status-dependent block first so that a reload after a status
                    // change starts from a blank state. The switch below then re-shows only what
                    // the new status needs; without this reset, buttons from the previous status
                    // would stay visible.
                    rlActiveEffect.setVisibility(View.GONE);
                    bottomView.setVisibility(View.GONE);
                    llReRelease.setVisibility(View.GONE);
                    llConfirmRelease.setVisibility(View.GONE);
                    llDown.setVisibility(View.GONE);
                    mData = mAuctionDeatilBean.getObj();
                    tv_quantity_of_weight.setText(mData.getWeight() + "Kg");
                    tvChooseCategory.setText(mData.getCategoryName());
                    rvGoods.setLayoutManager(new LinearLayoutManager(mContext));
                    tvType.setText("团购");
                    llStartingPrice.setVisibility(View.VISIBLE);
                    viewPriceIncreaseRange.setVisibility(View.VISIBLE);
                    // The count comes from the server list itself. For example, three set dishes
                    // produce "已选择3份套餐".
                    tvChooseNumber.setText("已选择" + mData.getAuctionSetDishes().size() + "份套餐");
                    auctionSetDishes.clear();
                    auctionSetDishes.addAll(mData.getAuctionSetDishes());

                    // A fresh adapter is created on each load. Its expand/collapse callback
                    // refreshes the whole list so that the changed row height is laid out again.
                    mActiveGroupBuyAdapter = new ActiveGroupBuyAdapter(auctionSetDishes);
                    rvGoods.setAdapter(mActiveGroupBuyAdapter);
                    mActiveGroupBuyAdapter.setRvListener(new ActiveGroupBuyAdapter.RvListener() {

                        @Override
                        public void expandOrCollapse() {
                            mActiveGroupBuyAdapter.notifyDataSetChanged();
                        }
                    });
                    tvName.setText(mData.getActivityName());
                    // Status codes 1 to 7 each pick a state label, colour and action bar. Any
                    // other value leaves the blocks hidden by the reset above and keeps the
                    // previous label text.
                    switch (mData.getViewStatus()) {
                        case 1://待发布
                            tvState.setText("待发布");
                            tvState.setTextColor(ResourcesUtils.getColor(R.color.wc1789fa));
                            bottomView.setVisibility(View.VISIBLE);
                            llConfirmRelease.setVisibility(View.VISIBLE);
                            llRecallApply.setVisibility(View.GONE);
                            break;
                        case 2://待开始
                            tvState.setText("待开始");
                            tvState.setTextColor(ResourcesUtils.getColor(R.color.wc3dbc11));
                            bottomView.setVisibility(View.VISIBLE);
                            llDown.setVisibility(View.VISIBLE);
                            llRecallApply.setVisibility(View.GONE);
                            // An `isCanDown` of 0 shows the explanatory tip and greys out and
                            // disables the unlist button. Any other value shows the active blue
                            // style instead.
                            if (mData.getIsCanDown() == 0) {//不能下架
                                tvCanNotDownTips.setVisibility(View.VISIBLE);
                                tvDown.setBackground(ResourcesUtils.getDrawable(R.drawable.shape_auction_can_not_down));
                                tvDown.setTextColor(ResourcesUtils.getColor(R.color.wc999999));
                                tvDown.setEnabled(false);
                            } else {
                                tvCanNotDownTips.setVisibility(View.GONE);
                                tvDown.setBackground(ResourcesUtils.getDrawable(R.drawable.shape_auction_down));
                                tvDown.setTextColor(ResourcesUtils.getColor(R.color.wc1789fa));
                            }

                            tvDown.setText("下架");
                            break;
                        case 3://进行中
                            tvState.setText("进行中");
                            tvState.setTextColor(ResourcesUtils.getColor(R.color.wcff2727));
                            rlActiveEffect.setVisibility(View.VISIBLE);
                            llRecallApply.setVisibility(View.GONE);
                            // A sale quantity of 0 shows the placeholder text in smaller grey type
                            // instead of "0/N". For example, 3 sold of 10 shows "3" next to "/10"
                            // at size 18.
                            if (mData.getSaleQuantity() != 0) {
                                tvTotalSetNumber.setText("/" + mData.getActivityQuantity());
                                tvTotalSetNumber.setTextSize(18);
                                tvTvActiveSalesVolume.setText("" + mData.getSaleQuantity());
                                tvTotalSetNumber.setTextColor(ResourcesUtils.getColor(R.color.wc444655));
                            } else {
                                tvTotalSetNumber.setText("暂无");
                                tvTotalSetNumber.setTextSize(15);
                                tvTotalSetNumber.setTextColor(ResourcesUtils.getColor(R.color.wc616266));
                                tvTvActiveSalesVolume.setText("");
                            }

                            // Turnover follows the same rule: 0 becomes the grey placeholder, and
                            // any other amount is shown as-is at size 22 in blue.
                            if (mData.getTotalSalePrice() != 0) {
                                tvActiveTurnover.setText("" + mData.getTotalSalePrice());
                                tvActiveTurnover.setTextSize(22);
                                tvActiveTurnover.setTextColor(ResourcesUtils.getColor(R.color.wc1789fa));
                            } else {
                                tvActiveTurnover.setText("暂无");
                                tvActiveTurnover.setTextSize(15);
                                tvActiveTurnover.setTextColor(ResourcesUtils.getColor(R.color.wc616266));
                            }
                            break;
                        // For an ended activity the numbers are shown even when they are 0. The
                        // `tv_down` button is relabelled "再次发布", and `onViewClicked` recognises
                        // status 4 and opens the create screen instead of unlisting.
                        case 4://已结束
                            tvState.setText("已结束");
                            tvState.setTextColor(ResourcesUtils.getColor(R.color.wc444655));
                            rlActiveEffect.setVisibility(View.VISIBLE);
                            llRecallApply.setVisibility(View.GONE);
                            tvTotalSetNumber.setText("/" + mData.getActivityQuantity());
                            tvTotalSetNumber.setTextSize(18);
                            tvTvActiveSalesVolume.setText("" + mData.getSaleQuantity());
                            tvTotalSetNumber.setTextColor(ResourcesUtils.getColor(R.color.wc444655));
                            tvActiveTurnover.setText("" + mData.getTotalSalePrice());
                            tvActiveTurnover.setTextSize(22);
                            tvActiveTurnover.setTextColor(ResourcesUtils.getColor(R.color.wc1789fa));
                            bottomView.setVisibility(View.VISIBLE);
                            llDown.setVisibility(View.VISIBLE);
                            tvCanNotDownTips.setVisibility(View.GONE);
                            tvDown.setText("再次发布");
                            break;
                        // Only the re-release bar is shown here; its button sends the normal
                        // publish request.
                        case 5://已下架
                            tvState.setText("已下架");
                            llRecallApply.setVisibility(View.GONE);
                            tvState.setTextColor(ResourcesUtils.getColor(R.color.wc444655));
                            llReRelease.setVisibility(View.VISIBLE);
                            bottomView.setVisibility(View.VISIBLE);
                            break;

                        // Pending review exposes no bottom actions, because the reset left them
                        // all hidden.
                        case 6:// 待审核
                            tvState.setText("待审核");
                            tvState.setTextColor(ResourcesUtils.getColor(R.color.wcffa700));
                            llRecallApply.setVisibility(View.GONE);
                            break;
                        case 7:// 审核不通过
                            tvState.setText("审核不通过");
                            llRecallApply.setVisibility(View.GONE);
                            tvState.setTextColor(ResourcesUtils.getColor(R.color.wcffa700));
                            // An `isCanEdit` of 1 exposes the re-release bar and 0 keeps it
                            // hidden. Any other value also leaves it hidden via the reset.
                            if (mData.getIsCanEdit() == 0) {
                                llReRelease.setVisibility(View.GONE);
                                bottomView.setVisibility(View.GONE);

                            } else if (mData.getIsCanEdit() == 1) {
                                llReRelease.setVisibility(View.VISIBLE);
                                bottomView.setVisibility(View.VISIBLE);
                            }

                            break;
                    }
                    // Both times are formatted with the pattern "yyyy/MM/dd HH:mm", then cut down
                    // as below.
                    String beginTime = DateUtils.getDateToYouWant(mData.getBeginTime(), "yyyy/MM/dd HH:mm");
                    // `substring(2)` removes the first two characters, which are the century
                    // digits of the four-digit year, leaving a "yy/MM/dd HH:mm" style string. It
                    // assumes the formatted text has at least two characters.
                    beginTime = beginTime.substring(2);
                    tvBeginTime.setText(beginTime);
                    //拼团的活动时间
                    tvActivieStartTime.setText(beginTime);
                    String endTime = DateUtils.getDateToYouWant(mData.getEndTime(), "yyyy/MM/dd HH:mm");
                    endTime = endTime.substring(2);
                    tvActivieEndTime.setText(endTime);


                    // Prices go through `BigDecimalUtils.showNoZeroTwoFloorStr`. The same value
                    // fills both the normal and the red label pairs, so they always match.
                    tvPriceAssemble.setText("¥" + BigDecimalUtils.showNoZeroTwoFloorStr(mData.getGroupbuyPrice()));
                    tvPriceAssembleRed.setText("¥" + BigDecimalUtils.showNoZeroTwoFloorStr(mData.getGroupbuyPrice()));
                    tvOriginalPrice.setText("¥" + BigDecimalUtils.showNoZeroTwoFloorStr(mData.getOriginalPrice()));
                    tvOriginalPriceRed.setText("¥" + BigDecimalUtils.showNoZeroTwoFloorStr(mData.getOriginalPrice()));
                    tvGroupNumber.setText(mData.getGroupbuyMemberNum() + "人");
                    tvInvitedReward.setText("¥" + BigDecimalUtils.showNoZeroTwoFloorStr(mData.getInviteRewardPrice()));
                    tvQuantityOfCount.setText(mData.getActivityQuantity() + "套");
                    // Collects the five image slots in order. Empty slots are removed next so the
                    // gallery shows only real images.
                    final List<String> images = new ArrayList<>();
                    images.add(mData.getImageOne());
                    images.add(mData.getImageTwo());
                    images.add(mData.getImageThree());
                    images.add(mData.getImageFour());
                    images.add(mData.getImageFive());
                    // Walks backwards so that removing an entry does not shift the indices still
                    // to be visited. For example, with slots two and four empty, the five entries
                    // shrink to three (images one, three and five at positions 0 to 2).
                    for (int i = images.size() - 1; i >= 0; i--) {
                        if (TextUtils.isEmpty(images.get(i))) {
                            images.remove(i);
                        }
                    }


                    final FoodImageAdapter adapter = new FoodImageAdapter(images, true);

                    rvImage.setLayoutManager(new LinearLayoutManager(AssembleDetailActivity.this, LinearLayoutManager.HORIZONTAL, false));
                    rvImage.setAdapter(adapter);

                    tvActivieName.setText(mData.getActivityName());
                    tvExplain.setText(mData.getDescription());

                    // The click position indexes the same filtered `images` list passed to
                    // `GalleryActivity`, so after the removals above the position and the list
                    // still line up.
                    adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            switch (view.getId()) {
                                case R.id.imageView1:
                                    GalleryActivity.goToPage(AssembleDetailActivity.this, (ArrayList<String>) images, position);
                                    break;
                            }
                        }
                    });
                } else {
                    // Covers both a non-100 code and a null `obj`; only the server message is
                    // shown.
                    ToastHelper.showToast(mAuctionDeatilBean.getMsg());
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }


    /**
     * Sends an `operateType` of 1 for this activity and seller, and reloads the detail on success
     * so that the status-driven layout refreshes.
     */
    private void updateActivityStatus() {
        JSONObject json = new JSONObject();
        try {
            json.put("activityId", activityId);
            int sellId = Integer.parseInt(ShareUtils.getInstance().getCache("sellId"));
            json.put("sellId", sellId);
            // Needs `mData` to be loaded already, since the activity type comes from the last
            // detail response.
            json.put("activityType", mData.getActivityType());
            json.put("operateType", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseAuctionCostApi.getInstance().updateActivityStatus(json, new BaseAuctionCostApi.BaseCostApiCallBack() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Serializable serializable) {
                Info info = (Info) serializable;
                if (info.getInfo() == 100) {
                    getData();
                } else {
                    ToastHelper.showToast(info.getMsg());
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }


    /**
     * 发布拼团活动
     */
    public void publishingActivity(Integer plusCoinIsEnough) {
        // Publishes the activity in up to two rounds. The first call passes null, and the server
        // either publishes directly (`obj` null) or returns an `obj` asking how to pay. The
        // dialogs then call this method again with 0 or 1 as `groupbuyPublishPayType`.
        JSONObject json = new JSONObject();
        try {
            json.put("activityId", activityId);
            // With null the pay-type key is omitted entirely, which marks the first-round request.
            if (plusCoinIsEnough != null) {
                json.put("groupbuyPublishPayType", plusCoinIsEnough.intValue());// 是否使用plus
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseAuctionCostApi.getInstance().publishGroupbuyActivity(json, new BaseAuctionCostApi.BaseCostApiCallBack() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Serializable serializable) {
                publishGroupbuyResp mPublishmentResp = (publishGroupbuyResp) serializable;
                if (mPublishmentResp.getInfo() == 100) {//返回100 才用弹框提示确认
                    // A null `obj` on success means the activity was published with no further
                    // choice. The success page opens with argument 1 and this screen closes.
                    if (mPublishmentResp.getObj() == null) {
                        //发布成功
                        ActivieReleasedSuccessActivity.goToPage(AssembleDetailActivity.this, 1);
                        finish();
                    } else {
                        // A `plusCoinIsEnough` of 1 asks a yes/no question titled with the server
                        // message. "是" resends the request with pay type 0, and "否" does nothing.
                        if (mPublishmentResp.getObj().getPlusCoinIsEnough() == 1) {
                            new AlertDialogAuction(AssembleDetailActivity.this).builder()
                                    .setIconRes(R.mipmap.addclerk_query)
                                    .setTitle(mPublishmentResp.getObj().getMsg())
                                    .setNegativeButton("否", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                        }
                                    })
                                    .setPositiveButton("是", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            publishingActivity(0);
                                        }
                                    }).show();
                        } else {
                            // The null check protects the `intValue()` unboxing. A value of 1
                            // opens the recharge dialog with the returned code and message, and no
                            // republish happens from here.
                            if (mPublishmentResp.getObj().getNotEnoughAccountBalance() != null
                                    && mPublishmentResp.getObj().getNotEnoughAccountBalance().intValue() == 1) {
                                // 投资币不足
                                RechargePlusDialog mRechargeDialog = new RechargePlusDialog(AssembleDetailActivity.this, mPublishmentResp.getObj().getPlusInvestCode() ,mPublishmentResp.getObj().getMsg());
                                // Touching outside does not dismiss the recharge dialog, so it
                                // must be closed through its own controls.
                                mRechargeDialog.setCanceledOnTouchOutside(false);
                                mRechargeDialog.show();
                            } else {
                                // Any other `obj` gets a confirm dialog titled with the server
                                // message. "确定" resends the request with pay type 1.
                                new AlertDialogAuction(AssembleDetailActivity.this).builder()
                                        .setIconRes(R.mipmap.addclerk_query)
                                        .setTitle(mPublishmentResp.getObj().getMsg())
                                        .setNegativeButton("取消", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                            }
                                        })
                                        .setPositiveButton("确定", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                publishingActivity(1);
                                            }
                                        }).show();
                            }
                        }
                    }

                } else {
                    ToastHelper.showToast(mPublishmentResp.getMsg());
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * 更新活动上下架状态
     */
    public void updateActiveShelf() {
        // Takes the activity off the shelf by sending a `shelfStatus` of 0, then reloads the
        // detail on success so the unlisted layout appears.
        JSONObject json = new JSONObject();
        try {
            json.put("activityId", activityId);
            json.put("shelfStatus", 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseAuctionCostApi.getInstance().updateActiveShelf(json, new BaseAuctionCostApi.BaseCostApiCallBack() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Serializable serializable) {
                Info info = (Info) serializable;
                if (info.getInfo() == 100) {
                    getData();
                } else {
                    ToastHelper.showToast(info.getMsg());
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * 确认投资币使用
     */
    public void confirmUsePlusCoin() {
        // Sends the same `activityId`/`shelfStatus` body to the plus-coin confirmation endpoint.
        // On success it opens the released-success page with argument 1 and finishes, just like a
        // direct publish.
        JSONObject json = new JSONObject();
        try {
            json.put("activityId", activityId);
            json.put("shelfStatus", 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseAuctionCostApi.getInstance().confirmUsePlusCoin(json, new BaseAuctionCostApi.BaseCostApiCallBack() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Serializable serializable) {
                Info info = (Info) serializable;
                if (info.getInfo() == 100) {
                    //发布成功跳转
                    ActivieReleasedSuccessActivity.goToPage(AssembleDetailActivity.this, 1);
                    finish();

                } else {
                    ToastHelper.showToast(info.getMsg());
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }


    /**
     * One handler for the bound click targets, dispatched by view id. The publish, unlist,
     * re-release and edit branches go through `antiShake` first.
     */
    @OnClick({2131297953, 2131299351, 2131299134, 2131299352, 2131298673, 2131298757, 2131299141})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm_release://确定发布
                // When `check()` returns true the click is ignored, so a rapid second tap cannot
                // send a duplicate publish request.
                if (antiShake.check()) {
                    return;
                }
                // Starts the first publish round without a pay type, leaving the server to decide
                // whether a payment choice is needed.
                publishingActivity(null);
                break;

            case R.id.tv_down://下架
                if (antiShake.check()) {
                    return;
                }

                // The same button means "下架" for status 2 and "再次发布" for status 4, so the current
                // status decides which action runs.
                if (mData.getViewStatus() == 4) {
                    //已结束时重新创建
                    CreateAuctionBean mCreateAuctionBean = mData;
                    // Clears both times so the create screen starts without the old schedule.
                    mCreateAuctionBean.setBeginTime(0L);
                    mCreateAuctionBean.setEndTime(0L);

                    // An id of -1 is passed to `CreateAssembleActivity` instead of the loaded
                    // activity's id.
                    mCreateAuctionBean.setActivityId(-1);
                    CreateAssembleActivity.goToPage(AssembleDetailActivity.this, mCreateAuctionBean, 2);
                } else {
                    // For a not-yet-started activity the button unlists it; the detail reloads
                    // once the server accepts.
                    updateActiveShelf();
                }
                break;
            case R.id.tv_re_release://再次发布
                if (antiShake.check()) {
                    return;
                }
                // Re-release uses the same first-round publish flow as the confirm button.
                publishingActivity(null);
                break;
            case R.id.tv_recall_apply://申请召回
                // Recall sends a status update without the anti-shake check, so repeated taps can
                // each send a request.
                updateActivityStatus();
                break;
            case R.id.tv_update1://修改
            case R.id.tv_update2:
                if (antiShake.check()) {
                    return;
                }
                // Editing passes the loaded `mData` unchanged, together with mode 2, to the create
                // screen.
                CreateAssembleActivity.goToPage(AssembleDetailActivity.this, mData, 2);
                break;
            case R.id.return_iv:
                finish();
                break;

        }
    }

    /**
     * Offers to dial one number. An empty value only shows a toast, and confirming "呼叫" opens the
     * dialer with the number filled in rather than placing the call.
     */
    private void contactService(String phone) {
        if (EmptyUtils.isEmpty(phone)) {
            ToastUtils.showToast(getString(R.string.shop_info_phonenum_empty));
            return;
        }
        new AlertDialogMe(this).builder()
                .setMsg(phone)
                .setNegativeButtonColor(getResources().getColor(R.color.color_wc5aadf7))
                .setPositiveButtonColor(getResources().getColor(R.color.color_wc5aadf7))
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                })
                .setPositiveButton("呼叫", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_DIAL);
                        // Builds a "tel:" URI from the raw string, so the value is expected to be
                        // a bare phone number.
                        intent.setData(Uri.parse("tel:" + phone));
                        startActivity(intent);
                    }
                }).show();
    }

    /**
     * Lets the user pick one of several numbers. The input is split on commas, and each piece
     * becomes a popup item in the same order.
     */
    public void contactAllService(String phones) {

        final BottomPopupOption bottomPopupOption = new BottomPopupOption(this);
        // A string with no comma yields a one-element array, so a single number still produces one
        // item.
        final String[] phone = phones.split(",");
        for (int i = 0; i < phone.length; i++) {
            bottomPopupOption.addItemText(phone[i]);
        }
        bottomPopupOption.showPopupWindow();
        // The item index maps straight into the same `phone` array, so item n dials `phone[n]`.
        // The popup is then dismissed.
        bottomPopupOption.setItemClickListener(new BottomPopupOption.onPopupWindowItemClickListener() {
            @Override
            public void onItemClick(int index) {
                contactService(phone[index]);
                bottomPopupOption.dismiss();
            }
        });
    }

    /**
     * Handles a relaunch onto an existing instance by taking the id from the new intent and
     * reloading. `getIntent()` still returns the older intent because `setIntent` is not called.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        activityId = intent.getIntExtra("activityId", 0);
        getData();
    }


    @Override
    protected int getLayout() {
        // Layout supplied to `BaseActivity`; it must contain every view bound above.
        return R.layout.activity_assemble_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // `ButterKnife.bind` runs after `super.onCreate`, so the `@BindView` fields are only
        // usable after this point.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}

/*
 * Shows one auction or flash-sale activity for the merchant whose id is cached under "sellId", and
 * offers the actions its current status allows. initView reads the activity id from the launching
 * intent and calls getData, whose success callback stores the response in mData, fills the views,
 * and builds the goods and image lists. onViewClicked reads mData to choose between publishing,
 * editing, republishing, taking the activity down and withdrawing it. The take-down and withdraw
 * requests call getData again, so the page redraws from the server's new state. Publishing goes
 * through publishingActivity, which calls itself again with the account-balance flag after the
 * user confirms a payment dialog.
 */
package com.talvirio.lifeseller.ui.activity.auction;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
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
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wxy.frame.utils.ResourcesUtils;
import com.wxy.frame.utils.ToastUtils;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.activity.BaseActivity;
import com.talvirio.lifeseller.bean.AuctionDeatilBean;
import com.talvirio.lifeseller.bean.DishInfoBean;
import com.talvirio.lifeseller.bean.Info;
import com.talvirio.lifeseller.bean.PublishActiveBean;
import com.talvirio.lifeseller.bean.active.AuctionSetDishesBean;
import com.talvirio.lifeseller.bean.active.CreateAuctionBean;
import com.talvirio.lifeseller.dialog.RechargePlusDialog;
import com.talvirio.lifeseller.net.BaseAuctionCostApi;
import com.talvirio.lifeseller.ui.activity.gallery.GalleryActivity;
import com.talvirio.lifeseller.ui.adapter.auction.ActiveGroupBuyAdapter;
import com.talvirio.lifeseller.ui.adapter.auction.ActiveTakeOutAdapter;
import com.talvirio.lifeseller.ui.adapter.auction.FoodImageAdapter;
import com.talvirio.lifeseller.util.AntiShake;
import com.talvirio.lifeseller.util.EmptyUtils;
import com.talvirio.lifeseller.util.ShareUtils;
import com.talvirio.lifeseller.util.ToastHelper;
import com.talvirio.lifeseller.widget.BottomPopupOption;
import com.talvirio.lifeseller.widget.MyTextView;
import com.talvirio.lifeseller.widget.alertdialog.AlertDialogAuction;
import com.talvirio.lifeseller.widget.alertdialog.AlertDialogMe;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：抢购/秒杀活动详情页
 */
public class AuctionDetailActivity extends BaseActivity {
    @BindView(R.id.rv_image)
    RecyclerView rvImage;
    /**
     * Guards the action buttons in onViewClicked: when check() returns true the handler returns at
     * once, so a quick repeat tap does not send a second request or open a second page.
     */
    AntiShake antiShake;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_choose_number)
    TextView tvChooseNumber;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_auction_or_seckill_title)
    TextView tvAuctionOrSeckillTitle;
    @BindView(R.id.tv_price_spike)
    TextView tvPriceSpike;
    @BindView(R.id.tv_starting_price)
    TextView tvStartingPrice;
    @BindView(R.id.tv_begin_time)
    MyTextView tvBeginTime;
    @BindView(R.id.tv_activie_name)
    TextView tvActivieName;
    @BindView(R.id.tv_activie_start_time)
    MyTextView tvActivieStartTime;
    @BindView(R.id.tv_activie_duration)
    TextView tvActivieDuration;
    @BindView(R.id.tv_original_price)
    TextView tvOriginalPrice;
    @BindView(R.id.tv_active_quantity)
    TextView tvActiveQuantity;
    @BindView(R.id.tv_explain)
    TextView tvExplain;
    @BindView(R.id.tv_total_set_number)
    TextView tvTotalSetNumber;
    @BindView(R.id.tv_tv_active_sales_volume)
    TextView tvTvActiveSalesVolume;
    @BindView(R.id.tv_active_turnover)
    TextView tvActiveTurnover;
    @BindView(R.id.tv_reasons_failure_audit)
    TextView tvReasonsFailureAudit;
    @BindView(R.id.tv_re_release)
    TextView tvReRelease;
    @BindView(R.id.tv_down)
    TextView tvDown;
    @BindView(R.id.tv_price_spike_red)
    TextView tvPriceSpikeRed;
    @BindView(R.id.tv_starting_price_red)
    TextView tvStartingPriceRed;
    @BindView(R.id.tv_increase_decrease_purchase)
    TextView tvIncreaseDecPur;
    @BindView(R.id.tv_price_increase_range)
    TextView tvPriceIncreaseRange;
    @BindView(R.id.bottom_view)
    View bottomView;
    @BindView(R.id.tv_auction_or_seckill)
    TextView tvAuctionOrSeckill;
    @BindView(R.id.rl_active_effect)
    RelativeLayout rlActiveEffect;
    @BindView(R.id.tv_is_open)
    TextView tvIsOpen;
    @BindView(R.id.rl_price_increase_range)
    RelativeLayout rlPriceIncreaseRange;
    @BindView(R.id.tv_auction_price_title)
    TextView tvAuctionPriceTitle;
    @BindView(R.id.ll_price_cut_percentage)
    LinearLayout llPriceCutPercentage;
    @BindView(R.id.tv_every_minute)
    TextView tvEveryMin;
    @BindView(R.id.tv_cut_price)
    TextView tvCutPrice;
    @BindView(R.id.rl_starting_price)
    RelativeLayout rlStartingPrice;
    @BindView(R.id.view_starting_price)
    View viewStartingprice;
    @BindView(R.id.ll_starting_price)
    LinearLayout llStartingPrice;
    @BindView(R.id.tv_active_effect)
    TextView tvActiveEffect;
    @BindView(R.id.view_price_increase_range)
    View viewPriceIncreaseRange;
    @BindView(R.id.ll_confirm_release)
    LinearLayout llConfirmRelease;
    @BindView(R.id.ll_re_release)
    LinearLayout llReRelease;
    @BindView(R.id.ll_recall_apply)
    LinearLayout llRecallApply;
    @BindView(R.id.tv_can_not_down_tips)
    TextView tvCanNotDownTips;
    @BindView(R.id.ll_down)
    LinearLayout llDown;
    @BindView(R.id.iv_return)
    ImageView   returnIv;
    /**
     * The page title view; initView writes the fixed title text into it.
     */
    @BindView(2131298426)
    TextView titleTv;
    @BindView(R.id.tv_confirm_release)
    TextView tvConfirmRelease;
    @BindView(R.id.tv_update1)
    TextView   tvUpdate1;
    @BindView(R.id.tv_update2)
    TextView   tvUpdate2;
    /**
     * Backing list for ActiveGroupBuyAdapter when useType is 1. It is cleared and refilled on each
     * load, so a reload replaces the entries rather than appending to them.
     */
    private List<AuctionSetDishesBean> auctionSetDishes = new ArrayList<>();
    /**
     * The full goods list when useType is 2. It is shown directly when there are five items or
     * fewer, and otherwise after the user expands the list.
     */
    private List<DishInfoBean> seckillDishes = new ArrayList<>();
    /**
     * The first five entries of seckillDishes. It is shown while the goods list is collapsed and
     * is only filled when the response has more than five items.
     */
    private List<DishInfoBean> seckillDishesOnlyFive = new ArrayList<>();
    /**
     * Both adapters are replaced with new instances on each load and each expand/collapse, rather
     * than refreshed in place.
     */
    private ActiveGroupBuyAdapter mActiveGroupBuyAdapter;
    private ActiveTakeOutAdapter  mActiveTakeOutAdapter;
    /**
     * The last successful detail response. It is null until getData first succeeds, and the click
     * handlers read it without a check. The edit and republish paths change it in place before
     * passing it to CreateAuctionActivity.
     */
    private CreateAuctionBean     mData;
    /**
     * The id sent with every request on this page. It comes from the "activityId" intent extra and
     * is 0 when the extra is absent.
     */
    private int activityId;
    /**
     * Starts the page with the id stored under "activityId", the same key that initView and
     * onNewIntent read back.
     */
    public static void goToPage(Activity activity, int activityId) {
        Intent intent = new Intent(activity, AuctionDetailActivity.class);
        intent.putExtra("activityId", activityId);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_auction_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // A missing extra yields 0, which getData still sends to the server.
        activityId = getIntent().getIntExtra("activityId", 0);
        titleTv.setText("抢购/秒杀");
        antiShake = new AntiShake();
        // getData is asynchronous, so every view keeps its layout state until the response arrives
        // in onNext.
        getData();
    }

    private void getData() {
        // Request body for the detail call. Here sellId is parsed to an int, while
        // publishingActivity sends the cached string as it is.
        JSONObject json = new JSONObject();
        try {
            json.put("activityId", activityId);
            json.put("sellId", Integer.parseInt(ShareUtils.getInstance().getCache("sellId")));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseAuctionCostApi.getInstance().getAuctionDetail(json, new BaseAuctionCostApi.BaseCostApiCallBack() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Serializable result) {
                // The API delivers a Serializable, and this endpoint's result is cast to
                // AuctionDeatilBean. Code 100 with a non-null obj counts as success; any other
                // result only shows the server's message in a toast.
                AuctionDeatilBean info = ((AuctionDeatilBean) result);
                if (info.getInfo() == 100 && info.getObj() != null) {
                        //活动效果
                        rlActiveEffect.setVisibility(View.GONE);
                        //底部
                        bottomView.setVisibility(View.GONE);
                        // The sections are hidden before the status switch turns back on the ones
                        // that apply. getData also runs after a take-down or withdraw, and without
                        // this reset the bars from the previous status would stay visible.
                        llReRelease.setVisibility(View.GONE);
                        llConfirmRelease.setVisibility(View.GONE);
                        llDown.setVisibility(View.GONE);
                        tvIsOpen.setVisibility(View.GONE);
                        mData = info.getObj();
                        // activityType：1 抢购，2 秒杀
                        if (mData.getActivityType() == 1) {
                            // Any activityType other than 1 or 2 leaves the tag text and
                            // background from the layout or from the previous load.
                            tvAuctionOrSeckill.setText("抢购");

                            tvAuctionOrSeckill.setBackgroundResource(R.drawable.shape_auction_tip);
                        } else if (mData.getActivityType() == 2) {
                            tvAuctionOrSeckill.setText("秒杀");
                            tvAuctionOrSeckill.setBackgroundResource(R.drawable.shape_seckill_tip);
                        }
                        // auctionType：0 加价购，1 降价购
                        if (mData.getAuctionType() != null) {
                            // auctionType is a nullable Integer, and null hides the mode tag. Mode
                            // 1 reuses the two price rows: the first shows the starting price and
                            // the second shows the floor from getDownMinPrice.
                            if (mData.getAuctionType() == 1) {
                                tvIncreaseDecPur.setVisibility(View.VISIBLE);
                                tvIncreaseDecPur.setText("降价购");
                                tvIncreaseDecPur.setBackgroundResource(R.drawable
                                                                               .shape_2cce6a_r4);
                                tvAuctionPriceTitle.setText("起降价:");
                                tvPriceSpikeRed.setText("¥" + mData.getStartingPrice());
                                tvStartingPriceRed.setText("¥" + mData.getDownMinPrice());
                                tvAuctionOrSeckillTitle.setText("起降价:");
                                tvPriceSpike.setText("¥" + mData.getStartingPrice());
                                tvStartingPrice.setText("¥" + mData.getDownMinPrice());
                                rlPriceIncreaseRange.setVisibility(View.GONE);
                                viewPriceIncreaseRange.setVisibility(View.VISIBLE);
                                llPriceCutPercentage.setVisibility(View.VISIBLE);
                                // The cut schedule shows the interval from getDownIntervalTime and
                                // the amount from getIncreaseExtent. In mode 0 the same
                                // increaseExtent field is shown as the step per bid instead.
                                tvEveryMin.setText(mData.getDownIntervalTime() + "");
                                tvCutPrice.setText(mData.getIncreaseExtent() + "");
                            } else if (mData.getAuctionType() == 0) {
                                tvIncreaseDecPur.setVisibility(View.VISIBLE);
                                tvIncreaseDecPur.setText("加价购");
                                tvIncreaseDecPur.setBackgroundResource(R.drawable
                                                                               .shape_ff9400_r4);
                                // In mode 0 the first price row shows seckillPrice and the second
                                // shows startingPrice.
                                tvAuctionPriceTitle.setText("秒杀价:");
                                tvPriceSpikeRed.setText("¥" + mData.getSeckillPrice());
                                tvStartingPriceRed.setText("¥" + mData.getStartingPrice());
                                tvAuctionOrSeckillTitle.setText("秒杀价:");
                                tvPriceSpike.setText("¥" + mData.getSeckillPrice());
                                tvStartingPrice.setText("¥" + mData.getStartingPrice());
                                rlPriceIncreaseRange.setVisibility(View.VISIBLE);
                                viewPriceIncreaseRange.setVisibility(View.VISIBLE);

                                // Produces text such as "¥5/次" when increaseExtent is 5.
                                tvPriceIncreaseRange.setText("¥" + mData.getIncreaseExtent() +
                                                                     "/次");
                                llPriceCutPercentage.setVisibility(View.GONE);
                            }
                        } else {
                            tvIncreaseDecPur.setVisibility(View.GONE);
                        }
                        // A fresh LinearLayoutManager is set on each load, before the branch below
                        // picks the adapter.
                        rvGoods.setLayoutManager(new LinearLayoutManager(mContext));
                        // useType：1 套餐，2 秒杀商品
                        if (mData.getUseType() == 1) {
                            tvType.setText("抢购");
                            // Three sets produce "已选择3份套餐".
                            tvChooseNumber.setText("已选择" + mData.getAuctionSetDishes().size() +
                                                           "份套餐");
                            auctionSetDishes.clear();
                            auctionSetDishes.addAll(mData.getAuctionSetDishes());

                            mActiveGroupBuyAdapter = new ActiveGroupBuyAdapter(auctionSetDishes);
                            rvGoods.setAdapter(mActiveGroupBuyAdapter);
                            // The adapter calls back when a set is expanded or collapsed, and the
                            // whole list is redrawn with notifyDataSetChanged.
                            mActiveGroupBuyAdapter.setRvListener(new ActiveGroupBuyAdapter.RvListener() {

                                @Override
                                public void expandOrCollapse() {
                                    mActiveGroupBuyAdapter.notifyDataSetChanged();
                                }
                            });
                        } else if (mData.getUseType() == 2) {
                            tvType.setText("秒杀");
                            // These GONE calls run after the auctionType block. For flash-sale
                            // goods they override the starting price, increase range and cut rows
                            // that the block may have just made visible.
                            rlStartingPrice.setVisibility(View.GONE);
                            viewStartingprice.setVisibility(View.GONE);
                            llStartingPrice.setVisibility(View.GONE);
                            rlPriceIncreaseRange.setVisibility(View.GONE);
                            llPriceCutPercentage.setVisibility(View.GONE);
                            viewPriceIncreaseRange.setVisibility(View.GONE);

                            tvAuctionPriceTitle.setText("秒杀价:");
                            tvPriceSpikeRed.setText("¥" + mData.getSeckillPrice());
                            tvAuctionOrSeckillTitle.setText("秒杀价:");
                            tvPriceSpike.setText("¥" + mData.getSeckillPrice());
                            tvChooseNumber.setText("已选择" + mData.getSeckillDishes().size() +
                                                           "份商品");
                            seckillDishes.clear();
                            seckillDishes.addAll(mData.getSeckillDishes());
                            seckillDishesOnlyFive.clear();
                            // Eight goods put the first five into seckillDishesOnlyFive and show
                            // the expand toggle. Exactly five goods show all five and hide the
                            // toggle.
                            if (mData.getSeckillDishes().size() > 5) {
                                for (int i = 0; i < 5; i++) {
                                    seckillDishesOnlyFive.add(mData.getSeckillDishes().get(i));
                                }
                                mActiveTakeOutAdapter = new ActiveTakeOutAdapter(seckillDishesOnlyFive);
                                tvIsOpen.setVisibility(View.VISIBLE);

                            } else {
                                mActiveTakeOutAdapter = new ActiveTakeOutAdapter(seckillDishes);
                                tvIsOpen.setVisibility(View.GONE);
                            }
                            rvGoods.setAdapter(mActiveTakeOutAdapter);
                        }
                        tvName.setText(mData.getActivityName());
                        //状态 1.待发布，
                        //2.待开始，
                        //3.进行中，
                        //4.已结束，
                        //5.已下架，
                        //6.待审核，
                        //7.审核不通过
                        switch (mData.getViewStatus()) {
                            case 1://待发布
                                tvState.setText("待发布");
                                tvState.setTextColor(ResourcesUtils.getColor(R.color.wc1789fa));

                                // Only status 1 shows the confirm-release bar. Its button leads to
                                // the publish decision chain in onViewClicked.
                                bottomView.setVisibility(View.VISIBLE);
                                llConfirmRelease.setVisibility(View.VISIBLE);
                                tvReasonsFailureAudit.setVisibility(View.GONE);
                                llRecallApply.setVisibility(View.GONE);

                                break;
                            case 2://待开始
                                tvState.setText("待开始");
                                tvState.setTextColor(ResourcesUtils.getColor(R.color.wc3dbc11));
                                bottomView.setVisibility(View.VISIBLE);
                                llDown.setVisibility(View.VISIBLE);
                                //isCanDown：活动是否可以下架，0 表示不可以
                                if (mData.getIsCanDown() == 0) {
                                    // When the server reports isCanDown as 0, the tip appears and
                                    // tv_down is greyed and disabled, so its clicks do not reach
                                    // updateActiveShelf.
                                    tvCanNotDownTips.setVisibility(View.VISIBLE);
                                    tvDown.setBackground(ResourcesUtils.getDrawable(R.drawable
                                                                                            .shape_auction_can_not_down));
                                    tvDown.setTextColor(ResourcesUtils.getColor(R.color.wc999999));
                                    tvDown.setEnabled(false);
                                } else {
                                    tvCanNotDownTips.setVisibility(View.GONE);
                                    tvDown.setBackground(ResourcesUtils.getDrawable(R.drawable
                                                                                            .shape_auction_down));
                                    tvDown.setTextColor(ResourcesUtils.getColor(R.color.wc1789fa));
                                }
                                // The same tv_down button means take down here and publish again
                                // for status 4. onViewClicked tells the two apart by viewStatus,
                                // not by the label.
                                tvDown.setText("下架");
                                tvReasonsFailureAudit.setVisibility(View.GONE);
                                llRecallApply.setVisibility(View.GONE);
                                break;
                            case 3://进行中
                                tvState.setText("进行中");
                                tvState.setTextColor(ResourcesUtils.getColor(R.color.wcff2727));
                                // 活动效果
                                rlActiveEffect.setVisibility(View.VISIBLE);
                                // With 12 of 50 sold, the sales view shows "12" and the total
                                // shows "/50". With none sold, the total view shows "暂无" in
                                // smaller grey text and the sales view is emptied.
                                if (mData.getSaleQuantity() != 0) {
                                    tvTotalSetNumber.setText("/" + mData.getActivityQuantity());
                                    tvTotalSetNumber.setTextSize(18);
                                    tvTvActiveSalesVolume.setText(mData.getSaleQuantity() + "");
                                    tvTotalSetNumber.setTextColor(ResourcesUtils.getColor(R.color.wc444655));
                                } else {
                                    tvTotalSetNumber.setText("暂无");
                                    tvTotalSetNumber.setTextSize(15);
                                    tvTotalSetNumber.setTextColor(ResourcesUtils.getColor(R.color.wc616266));
                                    tvTvActiveSalesVolume.setText("");
                                }
                                // This is an exact double comparison, so only a turnover of
                                // exactly zero shows "暂无".
                                if (mData.getTotalSalePrice() != 0.00) {
                                    tvActiveTurnover.setText(mData.getTotalSalePrice() + "");
                                    tvActiveTurnover.setTextSize(22);
                                    tvActiveTurnover.setTextColor(ResourcesUtils.getColor(R.color.wc1789fa));
                                } else {
                                    tvActiveTurnover.setText("暂无");
                                    tvActiveTurnover.setTextSize(15);
                                    tvActiveTurnover.setTextColor(ResourcesUtils.getColor(R.color.wc616266));

                                }

                                tvReasonsFailureAudit.setVisibility(View.GONE);
                                llRecallApply.setVisibility(View.GONE);
                                break;
                            case 4://已结束
                                tvState.setText("已结束");
                                tvState.setTextColor(ResourcesUtils.getColor(R.color.wc444655));
                                // 活动效果
                                rlActiveEffect.setVisibility(View.VISIBLE);

                                // Unlike status 3, an ended activity shows the numbers even when
                                // they are zero, for example "0" and "/50".
                                tvTotalSetNumber.setText("/" + mData.getActivityQuantity());
                                tvTotalSetNumber.setTextSize(18);
                                tvTvActiveSalesVolume.setText(mData.getSaleQuantity() + "");
                                tvTotalSetNumber.setTextColor(ResourcesUtils.getColor(R.color.wc444655));
                                tvActiveTurnover.setText(mData.getTotalSalePrice() + "");
                                tvActiveTurnover.setTextSize(22);
                                tvActiveTurnover.setTextColor(ResourcesUtils.getColor(R.color.wc1789fa));
                                //底部
                                bottomView.setVisibility(View.VISIBLE);
                                llDown.setVisibility(View.VISIBLE);
                                tvCanNotDownTips.setVisibility(View.GONE);
                                tvReasonsFailureAudit.setVisibility(View.GONE);
                                llRecallApply.setVisibility(View.GONE);
                                // For this status the tv_down click copies nothing to the server;
                                // it opens the create page with mData prepared for a new activity.
                                tvDown.setText("再次发布");

                                break;
                            case 5://已下架
                                tvState.setText("已下架");
                                tvState.setTextColor(ResourcesUtils.getColor(R.color.wc444655));
                                tvReasonsFailureAudit.setVisibility(View.GONE);
                                // The re-release bar's button falls through to the edit case in
                                // onViewClicked and keeps the current activity id.
                                llReRelease.setVisibility(View.VISIBLE);
                                bottomView.setVisibility(View.VISIBLE);
                                llRecallApply.setVisibility(View.GONE);
                                break;
                            case 6://待审核
                                tvState.setText("待审核");
                                // No bottom bar is turned on for this status, so the reset at the
                                // start of the callback leaves the page without actions.
                                tvReasonsFailureAudit.setVisibility(View.GONE);
                                llRecallApply.setVisibility(View.GONE);
                                tvState.setTextColor(ResourcesUtils.getColor(R.color.wcffa700));

                                break;
                            case 7://审核不通过
                                tvState.setText("审核不通过");
                                tvState.setTextColor(ResourcesUtils.getColor(R.color.wcffa700));
                                // The reason view is shown only for a non-empty reason. Its text
                                // is set either way.
                                if (TextUtils.isEmpty(mData.getReason())) {
                                    tvReasonsFailureAudit.setVisibility(View.GONE);
                                } else {
                                    tvReasonsFailureAudit.setVisibility(View.VISIBLE);
                                }
                                tvReasonsFailureAudit.setText(mData.getReason());
                                llRecallApply.setVisibility(View.GONE);
                                llReRelease.setVisibility(View.VISIBLE);
                                bottomView.setVisibility(View.VISIBLE);
                                break;
                        }
                        // Joins the time ranges with commas: ["10:00-11:00","14:00-15:00"] becomes
                        // "10:00-11:00,14:00-15:00", and an empty list gives an empty string. The
                        // result is also used for the start-time row below.
                        List<String> list = mData.getTimeRanges();
                        StringBuffer stringBuffer = new StringBuffer("");
                        for (int i = 0; i < list.size(); i++) {
                            if (i == 0) {
                                stringBuffer.append(list.get(i));
                            } else {
                                stringBuffer.append("," + list.get(i));
                            }
                        }
                        tvBeginTime.setText(stringBuffer.toString());

                        // Collects the five image slots. The loop runs backwards so that removing
                        // an empty slot does not shift indices it has yet to visit: [a, "", c,
                        // null, e] becomes [a, c, e].
                        final ArrayList<String> images = new ArrayList<>();
                        images.add(mData.getImageOne());
                        images.add(mData.getImageTwo());
                        images.add(mData.getImageThree());
                        images.add(mData.getImageFour());
                        images.add(mData.getImageFive());
                        for (int i = images.size() - 1; i >= 0; i--) {
                            if (TextUtils.isEmpty(images.get(i))) {
                                images.remove(i);
                            }
                        }
                        FoodImageAdapter mFoodImageAdapter = new FoodImageAdapter(images, true);
                        rvImage.setLayoutManager(new LinearLayoutManager(AuctionDetailActivity.this, LinearLayoutManager.HORIZONTAL, false));
                        rvImage.setAdapter(mFoodImageAdapter);


                        tvActivieName.setText(mData.getActivityName());
                        tvActivieStartTime.setText(stringBuffer.toString());
                        tvActivieDuration.setText(mData.getDuration() + "分钟");
                        tvOriginalPrice.setText("¥" + mData.getOriginalPrice());
                        tvActiveQuantity.setText(mData.getActivityQuantity() + "套");
                        tvExplain.setText(mData.getDescription());
                        // Positions match the filtered list, so a tapped image opens the gallery
                        // at the same index. The list is final so the listener can capture it.
                        mFoodImageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

                            @Override
                            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                if (view.getId() == R.id.imageView1) {
                                    GalleryActivity.goToPage(AuctionDetailActivity.this, images, position);
                                }
                            }
                        });
                } else {
                    // Covers both a non-100 code and a 100 code whose obj is null.
                    ToastHelper.showToast(info.getMsg());
                }
            }

            // Network failures show nothing to the user here; the page keeps whatever it last
            // displayed.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /***
     * @param useAccountBalance 使用账户余额，为空就不使用余额
     *                          1：使用账户余额
     *                          <p>
     *                          请求参数：
     *                          活动ID：  Integer
     *                          商家ID
     */
    public void publishingActivity(Integer useAccountBalance) {
        // sellId is sent as the raw cached string. needUseAccountBalance is added only when the
        // argument is non-null: null leaves payment to the server's free times or plus-coin
        // balance, and 1 is passed only after the user has agreed to pay from the account balance.
        JSONObject json = new JSONObject();
        try {
            json.put("activityId", activityId);
            json.put("sellId", ShareUtils.getInstance().getCache("sellId"));
            if (useAccountBalance != null) {
                json.put("needUseAccountBalance", useAccountBalance);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseAuctionCostApi.getInstance().publishActive(json, new BaseAuctionCostApi.BaseCostApiCallBack() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Serializable result) {
                // On code 100, the response is checked in this order: insufficient account balance
                // opens the recharge dialog; otherwise insufficient plus coin with a positive
                // amount due opens a confirm dialog; anything else, including a null obj, counts
                // as published.
                PublishActiveBean info = ((PublishActiveBean) result);
                if (info.getInfo() == 100) {
                    if (info.getObj() != null) {
                        if (info.getObj().getNotEnoughAccountBalance() == 1) {
                            //账户余额不足
                            RechargePlusDialog plusDailog = new RechargePlusDialog(AuctionDetailActivity.this, info.getObj().getPlusInvestCode(), "当前Plus币余额不足，可通过微信公众号充值Plus币后再发布。");
                            // The dialog cannot be dismissed by touching outside it, so the user
                            // has to leave through its own buttons.
                            plusDailog.setCanceledOnTouchOutside(false);
                            plusDailog.show();
                        } else if (info.getObj().getNotEnoughPlusCoin() == 1) {
                            //plus币不足
                            if (info.getObj().getNeedPlusCoinBalance() > 0.00) {
                                new AlertDialogAuction(AuctionDetailActivity.this)
                                        .builder()
                                        .setIconRes(R.mipmap.addclerk_query)
                                        .setTitle("当前已无免费发布次数且Plus币不足，将使用账户余额支付¥" + info.getObj().getNeedPlusCoinBalance() + "，是否确认？")
                                        .setNegativeButton("取消", new View.OnClickListener() {

                                            @Override
                                            public void onClick(View v) {

                                            }
                                        })
                                        .setPositiveButton("确定", new View.OnClickListener() {

                                            @Override
                                            public void onClick(View v) {
                                                // Sends the same request again with the balance flag
                                                // set. If the server still reports a shortfall, the
                                                // matching dialog appears again.
                                                publishingActivity(1);
                                            }
                                        })
                                        .show();
                            }
                        } else {
                            // The detail page is finished after opening the success page, so going
                            // back does not return to the stale detail page.
                            ActivieReleasedSuccessActivity.goToPage(AuctionDetailActivity.this, 0);
                            finish();
                        }

                    } else {
                        ActivieReleasedSuccessActivity.goToPage(AuctionDetailActivity.this, 0);
                        finish();
                    }
                } else {

                    ToastHelper.showToast(info.getMsg());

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

    /***
     * 下架活动
     * 请求参数：
     * 活动ID：  Integer
     * shelfStatus：  Integer 0:下架
     */
    public void updateActiveShelf() {
        // Unlike the other requests, this body carries no sellId; shelfStatus 0 asks for the
        // activity to be taken down.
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
            public void onNext(Serializable result) {
                Info info = ((Info) result);
                if (info.getInfo() == 100) {
                    // Reloads so the status label and bottom bar reflect the new state.
                    getData();
                } else {

                    ToastHelper.showToast(info.getMsg());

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

    /**
     * One handler serves all the listed views. Apart from the back and toggle buttons, each case
     * reads mData and so needs a completed load.
     */
    @OnClick({R.id.iv_return, R.id.tv_is_open, R.id.tv_confirm_release, R.id.tv_update1, R.id.tv_update2, R.id.tv_re_release, R.id.tv_down, R.id.tv_recall_apply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_confirm_release:
                if (antiShake.check()) {
                    return;
                }
                //发布
                if (mData.getMarketingFreeTimes() > 0 && mData.getCanUseMarketingFreeTimes() == 1) {
                    publishingActivity(null);
                } else if (mData.getMarketingFreeTimes() > 0 && mData.getCanUseMarketingFreeTimes() != 1 && mData.getPlusBalance() >= Double.parseDouble(mData.getMarketingReleaseFee())) {
                    new AlertDialogAuction(AuctionDetailActivity.this)
                            .builder()
                            .setIconRes(R.mipmap.addclerk_query)
                            .setTitle("您已获得发布机会，是否确认使用")
                            .setNegativeButton("否", new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {

                                }
                            })
                            .setPositiveButton("是", new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    publishingActivity(null);
                                }
                            })
                            .show();
                } else if (mData.getNotEnoughPlusCoin() != null && mData.getNotEnoughPlusCoin() == 1) {
                    // The account-balance flag is checked before the amount due, so when both
                    // flags are 1 the recharge dialog opens instead of the payment prompt.
                    if (mData.getNotEnoughAccountBalance() != null && mData.getNotEnoughAccountBalance() == 1) {
                        //账户余额不足
                        RechargePlusDialog plusDailog = new RechargePlusDialog(AuctionDetailActivity.this,mData. getPlusInvestCode(), "当前Plus币余额不足，可通过微信公众号充值Plus币后再发布。");
                        plusDailog.setCanceledOnTouchOutside(false);
                        plusDailog.show();
                    } else if (mData.getNotEnoughPlusCoin() == 1) {
                        //plus币不足
                        if (mData.getNeedPlusCoinBalance() > 0.00) {
                            new AlertDialogAuction(AuctionDetailActivity.this)
                                    .builder()
                                    .setIconRes(R.mipmap.addclerk_query)
                                    .setTitle("当前已无免费发布次数且Plus币不足，将使用账户余额支付¥" + mData.getNeedPlusCoinBalance() + "，是否确认？")
                                    .setNegativeButton("取消", new View.OnClickListener() {

                                        @Override
                                        public void onClick(View v) {

                                        }
                                    })
                                    .setPositiveButton("确定", new View.OnClickListener() {

                                        @Override
                                        public void onClick(View v) {
                                            publishingActivity(1);
                                        }
                                    })
                                    .show();
                        }
                    }
                } else if (mData.getMarketingFreeTimes() <= 0 && mData.getPlusBalance() >= Double.parseDouble(mData.getMarketingReleaseFee())) {
                    new AlertDialogAuction(AuctionDetailActivity.this)
                            .builder()
                            .setIconRes(R.mipmap.icon_question_mark)
                            .setTitle("您已获得发布机会，是否确认使用")
                            .setNegativeButton("否", new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {

                                }
                            })
                            .setPositiveButton("是", new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    publishingActivity(null);
                                }
                            })
                            .show();
                } else if (mData.getMarketingFreeTimes() <= 0 && mData.getPlusBalance() < Double.parseDouble(mData.getMarketingReleaseFee()) && mData.getNeedPlusCoinBalance() > 0.00) {
                    new AlertDialogAuction(AuctionDetailActivity.this)
                            .builder()
                            .setIconRes(R.mipmap.addclerk_query)
                            .setTitle("当前已无免费发布次数且Plus币不足，将使用账户余额支付¥" + mData.getNeedPlusCoinBalance() + "，是否确认？")
                            .setNegativeButton("取消", new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {

                                }
                            })
                            .setPositiveButton("确定", new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    publishingActivity(1);
                                }
                            })
                            .show();
                }
                break;
            // There is no break here, so re-release runs the same code as tv_update2 and opens the
            // create page with mData and its current activity id.
            case R.id.tv_re_release://重新发布

            case R.id.tv_update2://修改
                if (antiShake.check()) {
                    return;
                }
                CreateAuctionActivity.goToPage(AuctionDetailActivity.this, mData);
                break;
            case R.id.tv_update1://修改

                if (antiShake.check()) {
                    return;
                }
                // This changes mData itself, so this page's mData carries -1 until the next
                // getData. The activityId field is unchanged, and later requests from this page
                // still use the real id.
                mData.setActivityId(-1);
                CreateAuctionActivity.goToPage(AuctionDetailActivity.this, mData);
                break;
            case R.id.tv_down:
                if (antiShake.check()) {
                    return;
                }
                if (mData.getViewStatus() == 4) {
                    //已结束-》再次发布
                    mData.setBeginTime(0l);
                    mData.setActivityId(-1);
                    CreateAuctionActivity.goToPage(AuctionDetailActivity.this, mData);
                } else {
                    //下架
                    updateActiveShelf();
                }
                break;
            case R.id.tv_recall_apply:
                //撤回申请
                updateActivityStatus();
                break;
            case R.id.tv_is_open://展开/收起
                // The toggle's state is held only in its label: "展开" means the list is currently
                // collapsed. Each press builds a new adapter over the other list and flips the
                // label and arrow icon.
                if ("展开".equals(tvIsOpen.getText())) {
                    mActiveTakeOutAdapter = new ActiveTakeOutAdapter(seckillDishes);
                    rvGoods.setAdapter(mActiveTakeOutAdapter);
                    tvIsOpen.setText("收起");
                    Drawable drawableRight = ResourcesUtils.getDrawable(R.mipmap.icon_list_close);
                    tvIsOpen.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRight, null);
                } else {
                    mActiveTakeOutAdapter = new ActiveTakeOutAdapter(seckillDishesOnlyFive);
                    rvGoods.setAdapter(mActiveTakeOutAdapter);
                    tvIsOpen.setText("展开");
                    Drawable drawableRight = ResourcesUtils.getDrawable(R.mipmap.icon_list_open);
                    tvIsOpen.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRight, null);

                }
                break;
        }
    }

    /**
     * 撤回申请
     */
    private void updateActivityStatus() {
        JSONObject json = new JSONObject();
        try {
            // Sent with the activity's type from mData; operateType is passed as given. On success
            // the page reloads through getData.
            json.put("activityId", activityId);
            json.put("sellId", Integer.parseInt(ShareUtils.getInstance().getCache("sellId")));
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
            public void onNext(Serializable result) {
                Info activePublishInfo = ((Info) result);
                if (activePublishInfo.getInfo() == 100) {
                    getData();
                } else {
                    ToastHelper.showToast(activePublishInfo.getMsg());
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

    /**
     * 联系客服
     */
    private void contactService(final String sellPhone) {
        // An empty or null number shows a toast and opens no dialog.
        if (EmptyUtils.isEmpty(sellPhone)) {
            ToastUtils.showToast(getString(R.string.shop_info_phonenum_empty));
            return;
        }
        new AlertDialogMe(AuctionDetailActivity.this)
                .builder()
                .setMsg(sellPhone)
                .setNegativeButtonColor(getResources().getColor(R.color.color_wc5aadf7))
                .setPositiveButtonColor(getResources().getColor(R.color.color_wc5aadf7))
                .setNegativeButton("取消", new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                    }
                })
                .setPositiveButton("呼叫", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_DIAL);
                        // ACTION_DIAL opens the dialer with the number filled in and leaves
                        // placing the call to the user.
                        Uri data = Uri.parse("tel:" + sellPhone);
                        intent.setData(data);
                        startActivity(intent);
                    }
                })
                .show();
    }

    public void contactAllService(String phonnes) {
        final BottomPopupOption bottomPopupOption = new BottomPopupOption(this);
        // A comma-separated string such as "123,456" gives two rows, and a tapped row's position
        // indexes the same split array.
        final String[] split = phonnes.split(",");
        for (int index = 0; index < split.length; index++) {
            bottomPopupOption.addItemText(split[index]);
        }
        bottomPopupOption.showPopupWindow();
        bottomPopupOption.setItemClickListener(new BottomPopupOption.onPopupWindowItemClickListener() {

            @Override
            public void onItemClick(int position) {
                // The popup is dismissed after the confirm dialog for the chosen number has been
                // opened.
                contactService(split[position]);
                bottomPopupOption.dismiss();
            }
        });
    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reads the id from the new intent (0 if absent) and reloads. getIntent() is not replaced
        // here, so only the field holds the new id.
        activityId = intent.getIntExtra("activityId", 0);
        getData();
    }
}

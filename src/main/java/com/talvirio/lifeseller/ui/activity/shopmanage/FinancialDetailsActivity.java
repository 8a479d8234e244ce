/*
 * Shows a seller's sales summary broken down by order channel, and links to the order lists behind
 * each figure. goToPage passes a total sales amount, which is shown as is. initView then requests
 * the finance summary for the cached "sellId" and, on success, hands the result object to
 * fillView. fillView writes each channel's amounts and counts only for the sections present in the
 * response, so absent sections keep the layout's text. The detail links open OrderManageActivity
 * with a type argument, or the table-order list.
 */
package com.talvirio.lifeseller.ui.activity.shopmanage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldalia.tableOrder.activity.TosOrderListActivity;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.activity.BaseActivity;
import com.talvirio.lifeseller.bean.FinanceCollectBean;
import com.talvirio.lifeseller.net.BaseCostApi;
import com.talvirio.lifeseller.util.BigDecimalUtils;
import com.talvirio.lifeseller.util.EmptyUtils;
import com.talvirio.lifeseller.util.ShareUtils;
import com.talvirio.lifeseller.widget.KProgressHUD;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class FinancialDetailsActivity extends BaseActivity {
    @BindView(R.id.iv_for_here)
    ImageView ivForHere;
    @BindView(R.id.tv_for_here_title)
    TextView tvForHereTitle;
    @BindView(R.id.tv_for_here_sales_volume_written_off)
    TextView tvForHereSalesVolumeWrittenOff;
    @BindView(R.id.tv_for_here_sales_volume_unwritten_off)
    TextView tvForHereSalesVolumeUnwrittenOff;
    @BindView(R.id.tv_for_here_sales_amount_written_off)
    TextView tvForHereSalesAmountWrittenOff;
    @BindView(R.id.tv_for_here_sales_amount_unwritten_off)
    TextView tvForHereSalesAmountUnwrittenOff;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.tv_all_sales_amount)
    TextView tvAllSalesAmount;
    @BindView(R.id.iv_take_out)
    ImageView ivTakeOut;
    @BindView(R.id.tv_take_out_title)
    TextView tvTakeOutTitle;
    @BindView(R.id.tv_take_out_sales_amount)
    TextView tvTakeOutSalesAmount;
    @BindView(R.id.tv_take_out_sales_count)
    TextView tvTakeOutSalesCount;
    @BindView(R.id.iv_dinning_in_shop)
    ImageView ivDinningInShop;
    @BindView(R.id.tv_dinning_in_shop_title)
    TextView tvDinningInShopTitle;
    @BindView(R.id.tv_dinning_in_shop_sales_volume_written_off)
    TextView tvDinningInShopSalesVolumeWrittenOff;
    @BindView(R.id.tv_dinning_in_shop_sales_volume_unwritten_off)
    TextView tvDinningInShopSalesVolumeUnwrittenOff;
    @BindView(R.id.tv_dinning_in_shop_sales_amount_written_off)
    TextView tvDinningInShopSalesAmountWrittenOff;
    @BindView(R.id.tv_dinning_in_shop_sales_amount_unwritten_off)
    TextView tvDinningInShopSalesAmountUnwrittenOff;

    @BindView(R.id.tv_tos_sales_amount)
    TextView tvTableOrderAmount;
    @BindView(R.id.tv_tos_sales_count)
    TextView tvTableOrderCount;
    @BindView(R.id.tv_tos_offline_sales_amount)
    TextView tvTosOfflineOrderAmount;
    @BindView(R.id.tv_tos_offline_sales_count)
    TextView tvTosOfflineOrderCount;


    @BindView(R.id.acbar_bg)
    RelativeLayout acbarBg;
    @BindView(R.id.return_iv)
    ImageView returnIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_iv)
    ImageView rightIv;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.right_tv_count)
    TextView rightTvCount;
    @BindView(R.id.view_title_top)
    TextView viewTitleTop;
    @BindView(R.id.view_title_line)
    View viewTitleLine;
    @BindView(R.id.action_bar_layout)
    RelativeLayout actionBarLayout;
    @BindView(R.id.tv_details1)
    TextView tvDetails1;
    @BindView(R.id.tv_details2)
    TextView tvDetails2;
    @BindView(R.id.tv_details3)
    TextView tvDetails3;
    @BindView(R.id.tv_details4)
    TextView tvDetails4;

    private KProgressHUD hud;
    /**
     * Read from the launching intent and shown as the overall total. It is not recomputed from the
     * response.
     */
    private double salesAmount;

    /**
     * The caller supplies the total. It travels as the "salesAmount" double extra that initView
     * reads back.
     */
    public static void goToPage(Context mContext, double salesAmount) {
        Intent intent = new Intent(mContext, FinancialDetailsActivity.class);
        intent.putExtra("salesAmount", salesAmount);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_financial_details;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (getIntent() != null) {
            // A launch without the extra shows ¥0.0 as the total.
            salesAmount = getIntent().getDoubleExtra("salesAmount", 0);
        }

        // Shown when the request subscribes and dismissed on error or completion, as in the other
        // request callbacks.
        hud = KProgressHUD.create(FinancialDetailsActivity.this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("加载中...")
                .setCancellable(true);

        JSONObject params = new JSONObject();
        try {
            // This request uses the key "sellInfoId", with the same cached seller id that other
            // screens send as "id".
            params.put("sellInfoId", ShareUtils.getInstance().getCache("sellId"));
            BaseCostApi.getInstance().orderFinanceCollect(params, new BaseCostApi.BaseCostApiCallBack() {
                @Override
                public void onSubscribe(Disposable d) {
                    hud.show();
                }

                @Override
                public void onNext(Serializable serializable) {
                    FinanceCollectBean financeCollectBean = (FinanceCollectBean) serializable;
                    // Only code 100 fills the views. Any other code toasts the server message and
                    // leaves the layout's placeholders.
                    if (financeCollectBean.getInfo() == 100) {
                        fillView(financeCollectBean.getObj());
                    } else {
                        toast(financeCollectBean.getMsg());
                    }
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
        }
    }

    /**
     * Each section of the response (take-out, confirmed and unconfirmed for-here, confirmed and
     * unconfirmed in-shop, table orders) is optional and checked for null on its own. Some
     * for-here and in-shop fields are written twice, once inside the take-out block and again
     * below, so the later writes decide what shows.
     */
    private void fillView(FinanceCollectBean.ObjBean obj) {
        /**
         * 外卖
         */
        if (obj.getDishType1() != null) {
            // Every value is passed through EmptyUtils.checkNumberStringNull before display. Here
            // the result is also parsed with Double.parseDouble below.
            String takeoutSellPriceSum = EmptyUtils.checkNumberStringNull(obj.getDishType1().getSellPriceSum());

            /**
             * 到店自取、堂食数据填充
             */
            if (obj.getConfirmDishType0() != null) {
                String confirmSellPriceSum = EmptyUtils.checkNumberStringNull(obj.getConfirmDishType0().getSellPriceSum());

                double allsum = BigDecimalUtils.add(Double.parseDouble(takeoutSellPriceSum), Double.parseDouble(confirmSellPriceSum));
                /**
                 * 店内消费填充
                 */
                if (obj.getConfirmUnderLine() != null) {
                    String confirmDiningInShopSellPriceSum = EmptyUtils.checkNumberStringNull(obj.getConfirmUnderLine().getSellPriceSum());
                    allsum = BigDecimalUtils.add(allsum, Double.parseDouble(confirmDiningInShopSellPriceSum));
                    // The in-shop written-off amount is also set below, whether or not take-out
                    // and confirmed for-here data are present.
                    tvDinningInShopSalesAmountWrittenOff.setText("¥" + confirmDiningInShopSellPriceSum);
                }
                // Likewise, the for-here written-off amount is also set below without take-out data.
                tvForHereSalesAmountWrittenOff.setText("¥" + confirmSellPriceSum);
            }
            // Take-out figures are written only when the take-out section exists.
            tvTakeOutSalesAmount.setText("¥" + takeoutSellPriceSum);
            tvTakeOutSalesCount.setText(EmptyUtils.checkNumberStringNull(obj.getDishType1().getOrderCount()));
        }

        // String concatenation of the double: an extra of 1234.5 shows as "¥1234.5", and 100 shows
        // as "¥100.0".
        tvAllSalesAmount.setText("¥" + salesAmount);

        // Runs whether or not take-out data exists, and overwrites the value written inside the
        // take-out block with the same text.
        if (obj.getConfirmDishType0() != null) {
            tvForHereSalesVolumeWrittenOff.setText(EmptyUtils.checkNumberStringNull(obj.getConfirmDishType0().getOrderCount()));
            tvForHereSalesAmountWrittenOff.setText("¥" + EmptyUtils.checkNumberStringNull(obj.getConfirmDishType0().getSellPriceSum()));
        }

        // The unconfirmed for-here amount and count both come from the NoneConfirmDishType0
        // section.
        if (obj.getNoneConfirmDishType0() != null) {
            tvForHereSalesAmountUnwrittenOff.setText("¥" + EmptyUtils.checkNumberStringNull(obj.getNoneConfirmDishType0().getSellPriceSum()));
        }

        if (obj.getNoneConfirmDishType0() != null) {
            tvForHereSalesVolumeUnwrittenOff.setText(EmptyUtils.checkNumberStringNull(obj.getNoneConfirmDishType0().getOrderCount()));
        }

        // Overwrites the in-shop written-off amount set in the take-out block, and also covers
        // responses with no take-out section.
        if (obj.getConfirmUnderLine() != null) {
            tvDinningInShopSalesVolumeWrittenOff.setText(EmptyUtils.checkNumberStringNull(obj.getConfirmUnderLine().getOrderCount()));
            tvDinningInShopSalesAmountWrittenOff.setText("¥" + EmptyUtils.checkNumberStringNull(obj.getConfirmUnderLine().getSellPriceSum()));
        }

        // The unconfirmed in-shop amount and count come from the NoneConfirmUnderLine section.
        if (obj.getNoneConfirmUnderLine() != null) {
            tvDinningInShopSalesAmountUnwrittenOff.setText("¥" + EmptyUtils.checkNumberStringNull(obj.getNoneConfirmUnderLine().getSellPriceSum()));
        }

        if (obj.getNoneConfirmUnderLine() != null) {
            tvDinningInShopSalesVolumeUnwrittenOff.setText(EmptyUtils.checkNumberStringNull(obj.getNoneConfirmUnderLine().getOrderCount()));
        }

        // Table-order totals show online and offline figures separately, all from the TosSells
        // section.
        if (obj.getTosSells() != null) {
            tvTableOrderAmount.setText("¥" + EmptyUtils.checkNumberStringNull(obj.getTosSells().getSellPriceSum()));
            tvTableOrderCount.setText(EmptyUtils.checkNumberStringNull(obj.getTosSells().getOrderCount()));
            tvTosOfflineOrderAmount.setText("¥" + EmptyUtils.checkNumberStringNull(obj.getTosSells().getOfflinePriceSum()));
            tvTosOfflineOrderCount.setText(EmptyUtils.checkNumberStringNull(obj.getTosSells().getOfflineCount()));
        }
    }


    /**
     * Each details link opens the order list for one channel. The return button just closes this
     * screen.
     */
    @OnClick({R.id.return_iv, R.id.tv_details1, R.id.tv_details2, R.id.tv_details3, R.id.tv_details4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_iv:
                FinancialDetailsActivity.this.finish();
                break;
            case R.id.tv_details1:
                // The integer picks which orders OrderManageActivity lists. The links pass 1, 0
                // and 2 respectively.
                OrderManageActivity.goToPage(FinancialDetailsActivity.this, 1);
                break;
            case R.id.tv_details2:
                OrderManageActivity.goToPage(FinancialDetailsActivity.this, 0);
                break;
            case R.id.tv_details3:
                OrderManageActivity.goToPage(FinancialDetailsActivity.this, 2);
                break;
            case R.id.tv_details4:
                // The table-order list is opened through its Kotlin companion object rather than
                // an Intent built here.
                TosOrderListActivity.Companion.show(FinancialDetailsActivity.this);
                break;
        }
    }
}

/*
 * Shows ListEffectivePaymentBean payment methods as rows, picking the icon and title from the
 * payment name; the balance row also shows the merchant balance and whether it is enough. Tapping
 * a row passes its paymentType string to the listener and checks the row through checkPayType.
 * That method resets every flag and posts replaceData so all rows rebind. A tap on balance payment
 * without enough balance only shows a toast.
 */
package com.talvirio.lifeseller.pay.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wxy.frame.utils.ToastUtils;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.bean.vegetable.ListEffectivePaymentBean;
import com.talvirio.lifeseller.util.BigDecimalUtils;
import com.talvirio.lifeseller.util.EmptyUtils;

import java.util.List;

public class PaymentMethodAdapter extends BaseQuickAdapter<ListEffectivePaymentBean.ObjBean.PaymentMethodBean, BaseViewHolder> {
    private OnClickPayTypeListener mPayTypeListener;

    public PaymentMethodAdapter(List<ListEffectivePaymentBean.ObjBean.PaymentMethodBean> list) {
        super(R.layout.item_payment_method_layout, list);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ListEffectivePaymentBean.ObjBean.PaymentMethodBean item) {
        ImageView imageView = helper.getView(R.id.order_pay_icbc_img);
        TextView tvPayType = helper.getView(R.id.tv_title);
        TextView tvAvailableBalance = helper.getView(R.id.tv_available_balance);
        CheckBox cbCheck = helper.getView(R.id.cb_check);
        LinearLayout llContainer = helper.getView(R.id.ll_content_view);
        TextView tvContent = helper.getView(R.id.tv_icbc_content);
        // Content needs flag 1 and non-empty text; both branches set visibility for recycled
        // holders.
        if (item.getShowContentFlag() == 1 && !EmptyUtils.isEmpty(item.getContent())) {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(item.getContent());
        } else {
            tvContent.setVisibility(View.GONE);
        }
        // The box only displays state; selection changes come from the row listener.
        cbCheck.setClickable(false);
        cbCheck.setChecked(item.isCheck());
        if (cbCheck.isChecked()) {
            currentPayListResp = item;
        }
        // Display matches the payment name against exact labels, so getPaymentName must be
        // non-null.
        if (item.getPaymentName().equals("支付宝支付")) {
            imageView.setImageResource(R.mipmap.icon_ali_pay);
            tvPayType.setSelected(true);
            tvPayType.setText("支付宝支付");
            tvAvailableBalance.setVisibility(View.GONE);
        } else if (item.getPaymentName().equals("微信支付")) {
            imageView.setImageResource(R.mipmap.icon_wechat_pay);
            tvPayType.setSelected(true);
            tvPayType.setText("微信支付");
            tvAvailableBalance.setVisibility(View.GONE);
        } else if (item.getPaymentName().equals("余额支付")) {
            // The selected state drives the enabled or disabled styling. The balance text comes
            // from getMerchantBalance, formatted by BigDecimalUtils, and the short-balance case
            // adds a "not enough" wording.
            tvAvailableBalance.setVisibility(View.VISIBLE);
            if (item.isBalanceAvailable()) {
                imageView.setImageResource(R.mipmap.icon_balance_pay);
                tvPayType.setSelected(true);
                tvPayType.setText("余额支付");
                tvAvailableBalance.setSelected(true);
                tvAvailableBalance.setText("可用余额¥" + BigDecimalUtils.showNoZeroTwoFloorStr(item.getMerchantBalance()));
            } else {
                imageView.setImageResource(R.mipmap.icon_unbalance_pay);
                tvPayType.setSelected(false);
                tvAvailableBalance.setSelected(false);
                tvPayType.setText("余额支付");
                tvAvailableBalance.setText("余额不足（可用余额¥" + BigDecimalUtils.showNoZeroTwoFloorStr(item.getMerchantBalance()) + "）");
            }
        }

        // The click matches on getPaymentType, not the name used for display; any other type makes
        // the tap do nothing.
        llContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (item.getPaymentType().equals("aliPay")) {
                    if (mPayTypeListener != null) {
                        mPayTypeListener.onPayType(item.getPaymentType());
                    }
                    checkPayType(helper);
                } else if (item.getPaymentType().equals("wechatPay")) {
                    if (mPayTypeListener != null) {
                        mPayTypeListener.onPayType(item.getPaymentType());
                    }
                    checkPayType(helper);
                } else if (item.getPaymentType().equals("balancePay")) {
                    // Without enough balance the tap shows a toast and the current selection stays
                    // unchanged.
                    if (item.isBalanceAvailable()) {
                        if (mPayTypeListener != null) {
                            mPayTypeListener.onPayType(item.getPaymentType());
                        }
                        checkPayType(helper);
                    } else {
                        ToastUtils.showToast("余额不足，请选择其他支付方式。");
                    }
                }
            }
        });

    }

    public void setOnClickPayTypeListener(OnClickPayTypeListener payTypeListener) {
        mPayTypeListener = payTypeListener;
    }

    public interface OnClickPayTypeListener {
        void onPayType(String paymentType);
    }

    ListEffectivePaymentBean.ObjBean.PaymentMethodBean currentPayListResp;

    /**
     * Unchecks all items, checks the tapped position, then posts replaceData so convert redraws
     * every checkbox after the click returns. Example: tapping the second of three rows gives
     * flags [false, true, false].
     */
    private void checkPayType(BaseViewHolder helper) {
        final List<ListEffectivePaymentBean.ObjBean.PaymentMethodBean> data = getData();
        final int position = helper.getPosition();
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setCheck(false);
        }
        data.get(position).setCheck(true);
        getRecyclerView().post(new Runnable() {
            @Override
            public void run() {
                replaceData(data);
            }
        });
    }

}

/*
 * Binds each withdrawal record into a row showing requested amount, deduction, net amount, id,
 * time, bank card, description and review status. covert first rebinds the adapter's view fields
 * to the current row, then fills them and maps the numeric status to a label, colour and set of
 * visible views. reasonsId is state shared across rows. Tapping a row's view-reasons box toggles
 * reasonsId to that row's position, tells the optional RvListener, and redraws the whole list, so
 * only the row whose position matches shows its failure reason.
 */
package com.talvirio.lifeseller.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wxy.frame.utils.ResourcesUtils;
import com.wxy.frame.utils.StringUtils;
import com.talvirio.lifeseller.BaseAdapter;
import com.talvirio.lifeseller.BaseHolder;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.bean.TransferInfoFormMapInfo;
import com.talvirio.lifeseller.ui.activity.AmountDetailsActivity;

import java.util.List;

public class FinancialInfoAdapter extends BaseAdapter<TransferInfoFormMapInfo> {
    /**
     * Position of the row whose failure reason is expanded; -2 means none, since no row position
     * is negative.
     */
    int reasonsId = -2;
    private RvListener listener;
    /**
     * These view fields belong to the adapter, not to a holder, and ButterKnife.bind reassigns
     * them at the start of every covert call.
     */
    @BindView(R.id.tv_application_amount)
    TextView tvApplicationAmount;
    @BindView(R.id.tv_financial_time)
    TextView tvFinancialTime;
    @BindView(R.id.tv_orderId)
    TextView tvOrderId;
    @BindView(R.id.ll_bank_card_number)
    LinearLayout llBankCardNumber;
    @BindView(R.id.tv_bank_card_number)
    TextView tvBankCardNumber;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.ll_amount)
    LinearLayout llAmount;
    @BindView(R.id.ll_withdrawal_amount)
    LinearLayout llWithdrawalAmount;
    @BindView(R.id.ll_description)
    LinearLayout llDescription;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.tv_withdrawal_amount)
    TextView tvWithdrawalAmount;
    @BindView(R.id.tv_to_examine_state)
    TextView tvToExamineState;
    @BindView(R.id.tv_reasons_for_failure)
    TextView tvReasonsForFailure;
    @BindView(R.id.tv_amount_details)
    TextView tvAmountDetails;
    @BindView(R.id.tv_view_reasons)
    CheckBox tvViewReasons;

    public FinancialInfoAdapter(List<TransferInfoFormMapInfo> list, Context mContext) {
        super(list, mContext);
    }

    @Override
    protected void covert(BaseHolder holder, TransferInfoFormMapInfo data, int position) {
        // Must run first: it points every field at this holder's views, so the rest of this call
        // writes into this row.
        ButterKnife.bind(this, holder.getView());
        tvApplicationAmount.setText("¥" + data.getTransferMoney());

        // The deduction row appears only for a positive deduction, and its details link opens
        // AmountDetailsActivity for this record.
        if (data.getDeductionMoney() > 0) {
            llAmount.setVisibility(View.VISIBLE);
            tvAmount.setText("¥" + data.getDeductionMoney());
            tvAmountDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AmountDetailsActivity.goToPage(mContext, data);
                }
            });
        } else {
            llAmount.setVisibility(View.GONE);
        }
        // Net amount is transfer minus deduction; e.g. 100 requested with 5 deducted shows the
        // difference 95. With no deduction it equals the requested amount.
        tvWithdrawalAmount.setText("¥" + (data.getTransferMoney() - data.getDeductionMoney()));

        tvOrderId.setText("" + data.getTransferId());
        tvFinancialTime.setText(StringUtils.timestampToDateOrYear("" + data.getCreateTime()));

        // An empty or null bank number hides the row and blanks its text, so a recycled row shows
        // no old number.
        if (!TextUtils.isEmpty(data.getMerchantBankNo())) {
            llBankCardNumber.setVisibility(View.VISIBLE);
            tvBankCardNumber.setText("" + StringUtils.getBankNo(data.getMerchantBankNo()));
        } else {
            tvBankCardNumber.setText("");
            llBankCardNumber.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(data.getDescription())) {
            llDescription.setVisibility(View.VISIBLE);
            tvDescription.setText(data.getDescription());
        } else {
            tvDescription.setText("");
            llDescription.setVisibility(View.GONE);
        }
        // Restores these views before the status branch, because status 3 hides the amount rows
        // and a recycled row would otherwise keep that state.
        tvWithdrawalAmount.setVisibility(View.VISIBLE);
        llWithdrawalAmount.setVisibility(View.VISIBLE);
        tvReasonsForFailure.setVisibility(View.GONE);
        // The click handler below reads this position tag on itemView to decide which row to
        // expand.
        holder.itemView.setTag(position);
        tvViewReasons.setTag(position);
        // Status codes: 0 not reviewed, 1 under review, 2 approved, 3 rejected. Only 3 shows the
        // view-reasons box and hides both amount rows.
        if (data.getStatus() == 0) {
            tvToExamineState.setTextColor(ResourcesUtils.getColor(R.color.wc444655));
            tvViewReasons.setVisibility(View.GONE);
            tvToExamineState.setText("未审核");
        } else if (data.getStatus() == 1) {
            tvToExamineState.setTextColor(ResourcesUtils.getColor(R.color.wc444655));
            tvViewReasons.setVisibility(View.GONE);
            tvToExamineState.setText("审核中");
        } else if (data.getStatus() == 2) {
            tvToExamineState.setTextColor(ResourcesUtils.getColor(R.color.color_wc48a1f0));
            tvViewReasons.setVisibility(View.GONE);
            tvToExamineState.setText("审核成功");
        } else if (data.getStatus() == 3) {
            tvToExamineState.setTextColor(ResourcesUtils.getColor(R.color.color_wc48a1f0));
            tvViewReasons.setVisibility(View.VISIBLE);
            tvToExamineState.setText("审核失败");
            llAmount.setVisibility(View.GONE);
            llWithdrawalAmount.setVisibility(View.GONE);
            // The reason text appears only in the row whose position equals reasonsId.
            if (position == reasonsId) {
                tvReasonsForFailure.setVisibility(View.VISIBLE);
            } else {
                tvReasonsForFailure.setVisibility(View.GONE);
            }
        } else {
            // Any other status blanks the label only.
            tvToExamineState.setText("");
        }
        // Set on every row even while hidden, so the text is ready once the row is expanded.
        tvReasonsForFailure.setText(data.getFailReason());

        tvViewReasons.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the expanded row again collapses it back to -2, and tapping another row
                // moves the expansion there. For example, with reasonsId 3, a tap on row 3 gives
                // -2 and a tap on row 5 gives 5.
                if (reasonsId == (int) holder.itemView.getTag()) {
                    reasonsId = -2;
                } else {
                    reasonsId = (int) holder.itemView.getTag();
                }
                if (listener != null) {
                    listener.viewReasons();
                }
                // A full refresh is needed because both the previously expanded row and the newly
                // chosen one must redraw.
                notifyDataSetChanged();
            }
        });
    }

    /**
     * The listener is optional; without one the toggle still works and only the callback is
     * skipped.
     */
    public void setRvListener(RvListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getContentView(int viewType) {
        return R.layout.adapter_financial_info;
    }

    /**
     * Called after each view-reasons tap and before the list refresh; it carries no position.
     */
    public interface RvListener {
        void viewReasons();
    }
}

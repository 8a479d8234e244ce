/*
 * Connects a FinancialInfoAdapter's fifteen view fields to the views inside one row's root view,
 * and later clears them. The constructor resolves each field by resource id with a type check.
 * unbind nulls the same fields and drops the adapter reference, so it can run only once per
 * binding.
 */
package com.talvirio.lifeseller.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;

public class FinancialInfoAdapter_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and that null is what makes a second unbind throw.
   */
  private FinancialInfoAdapter target;

  /**
   * Each lookup is required. A layout missing one of these ids, or using another widget class for
   * it, makes Utils throw with the quoted field name in the message.
   */
  public FinancialInfoAdapter_ViewBinding(FinancialInfoAdapter target, View source) {
    this.target = target;

    target.tvApplicationAmount = Utils.findRequiredViewAsType(source, R.id.tv_application_amount, "field 'tvApplicationAmount'", TextView.class);
    target.tvFinancialTime = Utils.findRequiredViewAsType(source, R.id.tv_financial_time, "field 'tvFinancialTime'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_orderId, "field 'tvOrderId'", TextView.class);
    target.llBankCardNumber = Utils.findRequiredViewAsType(source, R.id.ll_bank_card_number, "field 'llBankCardNumber'", LinearLayout.class);
    target.tvBankCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_number, "field 'tvBankCardNumber'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.llAmount = Utils.findRequiredViewAsType(source, R.id.ll_amount, "field 'llAmount'", LinearLayout.class);
    target.llWithdrawalAmount = Utils.findRequiredViewAsType(source, R.id.ll_withdrawal_amount, "field 'llWithdrawalAmount'", LinearLayout.class);
    target.llDescription = Utils.findRequiredViewAsType(source, R.id.ll_description, "field 'llDescription'", LinearLayout.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.tvWithdrawalAmount = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal_amount, "field 'tvWithdrawalAmount'", TextView.class);
    target.tvToExamineState = Utils.findRequiredViewAsType(source, R.id.tv_to_examine_state, "field 'tvToExamineState'", TextView.class);
    target.tvReasonsForFailure = Utils.findRequiredViewAsType(source, R.id.tv_reasons_for_failure, "field 'tvReasonsForFailure'", TextView.class);
    target.tvAmountDetails = Utils.findRequiredViewAsType(source, R.id.tv_amount_details, "field 'tvAmountDetails'", TextView.class);
    // Unlike the others, this view is checked as a CheckBox, matching the adapter field's declared
    // type.
    target.tvViewReasons = Utils.findRequiredViewAsType(source, R.id.tv_view_reasons, "field 'tvViewReasons'", CheckBox.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the method clear this.target first and still null the adapter's fields.
    FinancialInfoAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these references stops the adapter from holding the row's views; adapter code that
    // touches them afterwards sees null.
    target.tvApplicationAmount = null;
    target.tvFinancialTime = null;
    target.tvOrderId = null;
    target.llBankCardNumber = null;
    target.tvBankCardNumber = null;
    target.tvAmount = null;
    target.llAmount = null;
    target.llWithdrawalAmount = null;
    target.llDescription = null;
    target.tvDescription = null;
    target.tvWithdrawalAmount = null;
    target.tvToExamineState = null;
    target.tvReasonsForFailure = null;
    target.tvAmountDetails = null;
    target.tvViewReasons = null;
  }
}

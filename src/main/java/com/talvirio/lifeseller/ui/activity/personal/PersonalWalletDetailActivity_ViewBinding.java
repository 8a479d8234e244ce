/*
 * Fills PersonalWalletDetailActivity's annotated fields with views found under a source view, by
 * default the activity's window decor view. Clicks on the back, transfer-out, date and bank-card
 * views are routed to onViewClicked. Every lookup goes through a findRequired call, which throws
 * if the id is absent. The four clickable views are kept in fields so unbind can detach their
 * listeners; unbind then nulls the target's fields and works only once.
 */
package com.talvirio.lifeseller.ui.activity.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;

public class PersonalWalletDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null to mark the binding as cleared.
   */
  private PersonalWalletDetailActivity target;

  /**
   * Back view, kept so unbind can remove its click listener.
   */
  private View view7f090888;

  /**
   * Transfer-out view, kept so unbind can remove its click listener.
   */
  private View view7f090a9b;

  /**
   * Date-choice view, kept so unbind can remove its click listener.
   */
  private View view7f09095e;

  /**
   * Bank-card view, kept so unbind can remove its click listener.
   */
  private View view7f090904;

  @UiThread
  public PersonalWalletDetailActivity_ViewBinding(PersonalWalletDetailActivity target) {
    // Uses the whole window decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalWalletDetailActivity_ViewBinding(final PersonalWalletDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_money_out, "field 'tvMoneyOut' and method 'onViewClicked'");
    target.tvMoneyOut = Utils.castView(view, R.id.tv_money_out, "field 'tvMoneyOut'", TextView.class);
    view7f090a9b = view;
    // Forwards the click to onViewClicked, whose switch on view id picks the action;
    // DebouncingOnClickListener drops clicks that come too close together.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSalesAmount = Utils.findRequiredViewAsType(source, R.id.tv_sales_amount, "field 'tvSalesAmount'", TextView.class);
    target.llSalesAmount = Utils.findRequiredViewAsType(source, R.id.ll_sales_amount, "field 'llSalesAmount'", LinearLayout.class);
    target.tvWaitVerificationMoney = Utils.findRequiredViewAsType(source, R.id.tv_waitVerification_money, "field 'tvWaitVerificationMoney'", TextView.class);
    target.llMidden2 = Utils.findRequiredViewAsType(source, R.id.ll_midden_2, "field 'llMidden2'", LinearLayout.class);
    target.tvTransFerMoney = Utils.findRequiredViewAsType(source, R.id.tv_transfer_money, "field 'tvTransFerMoney'", TextView.class);
    target.llTransferMoney = Utils.findRequiredViewAsType(source, R.id.ll_transfer_money, "field 'llTransferMoney'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_choose_date, "field 'tvChooseDate' and method 'onViewClicked'");
    target.tvChooseDate = Utils.castView(view, R.id.tv_choose_date, "field 'tvChooseDate'", TextView.class);
    view7f09095e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMoneyIncome = Utils.findRequiredViewAsType(source, R.id.tv_money_income, "field 'tvMoneyIncome'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // top_back is resolved from com.jaldalia.tableOrder.R, the same R class the activity uses for it.
    view = Utils.findRequiredView(source, com.jaldalia.tableOrder.R.id.top_back, "field 'ivTopBack' and method 'onViewClicked'");
    target.ivTopBack = Utils.castView(view, com.jaldalia.tableOrder.R.id.top_back, "field 'ivTopBack'", ImageView.class);
    view7f090888 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_bank_card_bound, "field 'tvBankCardBound' and method 'onViewClicked'");
    target.tvBankCardBound = Utils.castView(view, R.id.tv_bank_card_bound, "field 'tvBankCardBound'", TextView.class);
    view7f090904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalWalletDetailActivity target = this.target;
    // A second unbind finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBalance = null;
    target.tvMoneyOut = null;
    target.tvSalesAmount = null;
    target.llSalesAmount = null;
    target.tvWaitVerificationMoney = null;
    target.llMidden2 = null;
    target.tvTransFerMoney = null;
    target.llTransferMoney = null;
    target.tvChooseDate = null;
    target.tvMoneyIncome = null;
    target.recyclerView = null;
    target.ivTopBack = null;
    target.srl = null;
    target.tvBankCardBound = null;

    // Listeners are removed before the view references are dropped, so these views no longer hold
    // callbacks into the activity.
    view7f090a9b.setOnClickListener(null);
    view7f090a9b = null;
    view7f09095e.setOnClickListener(null);
    view7f09095e = null;
    view7f090888.setOnClickListener(null);
    view7f090888 = null;
    view7f090904.setOnClickListener(null);
    view7f090904 = null;
  }
}

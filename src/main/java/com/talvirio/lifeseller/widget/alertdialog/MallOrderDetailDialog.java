/*
 * Shows a centered price breakdown for one mall order from a MallOrderDetailBean.ObjBean. The
 * constructor inflates dialog_mall_price and writes every amount at once, each formatted by
 * getNoZeroPrice. onCreate later attaches the view and sets the window to 80% of the screen width,
 * so the context must be an Activity.
 */
package com.talvirio.lifeseller.widget.alertdialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.wxy.frame.utils.StringUtils;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.bean.mall.MallOrderDetailBean;
import com.talvirio.lifeseller.util.BigDecimalUtils;

public class MallOrderDetailDialog extends Dialog {
    private Context mContext;
    private View mInflate;

    /**
     * All the text is written when the dialog is built, so a later change to objBean is not shown.
     */
    public MallOrderDetailDialog(Context context, MallOrderDetailBean.ObjBean objBean) {
        super(context, R.style.MessageDialogStyle);
        mContext = context;
        mInflate = View.inflate(mContext, R.layout.dialog_mall_price, null);

        View mFinish = mInflate.findViewById(R.id.dialog_detail_finish);

        final TextView total_commodity_price = mInflate.findViewById(R.id.tv_total_commodity_price);
        final TextView distribution_fee_text = mInflate.findViewById(R.id.tv_distribution_fee_text);
        final TextView distribution_fee = mInflate.findViewById(R.id.tv_distribution_fee);
        final TextView the_service_charge = mInflate.findViewById(R.id.tv_service_charge);
        final TextView the_order_income = mInflate.findViewById(R.id.tv_the_order_income);


        // The finish view only closes the dialog.
        mFinish.setOnClickListener(v -> dismiss());

        // The service charge is a deduction, so a "-" is put before the formatted amount.
        total_commodity_price.setText(getNoZeroPrice(objBean.getOrderPrice()));
        the_service_charge.setText("-" + getNoZeroPrice(objBean.getCommission()));
        // Delivery method 0 shows the postage amount when it is above zero, and the "包邮" text
        // otherwise. Method 1 labels the row as same-city delivery; when freeDelivery is 1 the
        // postage is shown as a negative amount. Any other method leaves the layout's own texts
        // for that row.
        if (objBean.getDeliveryMethod() == 0) {
            distribution_fee_text.setText("快递费");
            if (objBean.getPostage() > 0) {
                distribution_fee.setText(getNoZeroPrice(objBean.getPostage()));
            } else {
                distribution_fee.setText("包邮");
            }
        } else if (objBean.getDeliveryMethod() == 1) {
            if (objBean.getFreeDelivery() == 1) {
                distribution_fee_text.setText("同城配送费(包邮)");
                distribution_fee.setText("-"+getNoZeroPrice(objBean.getPostage()));
            } else {
                distribution_fee_text.setText("同城配送费");
                distribution_fee.setText(getNoZeroPrice(objBean.getPostage()));
            }
        }
        the_order_income.setText(getNoZeroPrice(objBean.getSellPrice()));
    }

    /**
     * Joins the StringUtils.getMoney() prefix to the amount as formatted by showNoZeroTwoFloorStr.
     */
    private String getNoZeroPrice(double price) {
        return StringUtils.getMoney() + BigDecimalUtils.showNoZeroTwoFloorStr(price);
    }

    public void setOnDialogClickListener(ViewClickListener viewClickListener) {
        mViewClickListener = viewClickListener;
    }

    /**
     * The width is 80% of the display, for example 1080 px becomes 864 px. The cast makes a
     * non-Activity context throw a ClassCastException.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(mInflate);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        Display display = ((Activity) mContext).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (display.getWidth() * 0.8);
        window.setAttributes(attributes);
    }

    public interface ViewClickListener {
        //加入点击事件
        void onClick(String drawableId);
    }

    ViewClickListener mViewClickListener;
}

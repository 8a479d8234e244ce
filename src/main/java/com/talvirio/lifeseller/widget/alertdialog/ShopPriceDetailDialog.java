/*
 * Shows a bottom-sheet breakdown of how an order's price becomes the seller's income. The
 * constructor inflates dialog_shopprice, reads ShopPriceDetailBean.getObj() and uses
 * isPlatformSend to choose which rows are visible and which amounts are written. Order price and
 * sell price appear unsigned; every other amount gets a leading "-". getNoZeroPrice formats each
 * value. onCreate attaches the view, anchors it to the bottom and sets full display width, so the
 * context must be an Activity.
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
import com.talvirio.lifeseller.bean.ShopPriceDetailBean;
import com.talvirio.lifeseller.util.BigDecimalUtils;

public class ShopPriceDetailDialog extends Dialog {
    /**
     * groupPurchasingStatus is read only when isPlatformSend is neither 1 nor 2.
     */
    public ShopPriceDetailDialog(Context context, int isPlatformSend, ShopPriceDetailBean shopPriceDetailBean, String groupPurchasingStatus) {
        super(context, R.style.MessageDialogStyle);
        mContext = context;
        mInflate = View.inflate(mContext, R.layout.dialog_shopprice, null);
        View mPrice1 = mInflate.findViewById(R.id.dialog_detail_price_1);
        View mPrice2 = mInflate.findViewById(R.id.dialog_detail_price_2);
        View mPrice3 = mInflate.findViewById(R.id.dialog_detail_price_3);
        View mPrice4 = mInflate.findViewById(R.id.dialog_detail_price_4);
        View mPrice5 = mInflate.findViewById(R.id.dialog_detail_price_5);
        View mPrice6 = mInflate.findViewById(R.id.dialog_detail_price_6);
        View mPrice7 = mInflate.findViewById(R.id.dialog_detail_price_7);
        View mPrice8 = mInflate.findViewById(R.id.dialog_detail_price_8);
        View mPrice9 = mInflate.findViewById(R.id.dialog_detail_price_9);
        View mPrice10 = mInflate.findViewById(R.id.dialog_detail_price_10);
        View mFinish = mInflate.findViewById(R.id.dialog_detail_finish);
        View mPrice11 = mInflate.findViewById(R.id.dialog_detail_price_invite);
        View mPrice12 = mInflate.findViewById(R.id.dialog_detail_price_sell_free_dist);
        TextView mText1 = mInflate.findViewById(R.id.dialog_detail_text_1);
        TextView mText2 = mInflate.findViewById(R.id.dialog_detail_text_2);
        TextView mText3 = mInflate.findViewById(R.id.dialog_detail_text_3);
        TextView mText4 = mInflate.findViewById(R.id.dialog_detail_text_4);
        TextView mText5 = mInflate.findViewById(R.id.dialog_detail_text_5);
        TextView mText6 = mInflate.findViewById(R.id.dialog_detail_text_6);
        TextView mText7 = mInflate.findViewById(R.id.dialog_detail_text_7);
        TextView mText8 = mInflate.findViewById(R.id.dialog_detail_text_8);
        TextView mText9 = mInflate.findViewById(R.id.dialog_detail_text_9);
        TextView mText10 = mInflate.findViewById(R.id.dialog_detail_text_10);
        TextView inviteText = mInflate.findViewById(R.id.dialog_detail_text_invite);
        TextView sellFreeText = mInflate.findViewById(R.id.dialog_detail_text_sell_free_dist);


        // The finish view is the dialog's only close control besides the standard Dialog
        // behaviour.
        mFinish.setOnClickListener(v -> dismiss());
        // getObj() must return a value, because every branch reads amounts from it.
        ShopPriceDetailBean.ObjBean obj = shopPriceDetailBean.getObj();
        // Mode 1 shows every row except 5 and the invite row. It is the only mode that fills row 2
        // with the send price and shows the sell-free distribution row.
        if (isPlatformSend == 1) {
            mPrice1.setVisibility(View.VISIBLE);
            // A null distributionMethod leaves row 2 at its layout visibility; 0 hides it, and any
            // other value shows it.
            if (obj.getDistributionMethod() != null) {
                if (obj.getDistributionMethod() == 0) {
                    mPrice2.setVisibility(View.GONE);
                } else {
                    mPrice2.setVisibility(View.VISIBLE);
                }
            }
            mPrice3.setVisibility(View.VISIBLE);
            mPrice4.setVisibility(View.VISIBLE);
            mPrice5.setVisibility(View.GONE);
            mPrice6.setVisibility(View.VISIBLE);
            mPrice7.setVisibility(View.VISIBLE);
            mPrice11.setVisibility(View.GONE);
            mPrice12.setVisibility(View.VISIBLE);
            mPrice8.setVisibility(View.VISIBLE);
            mPrice9.setVisibility(View.VISIBLE);
            mPrice10.setVisibility(View.VISIBLE);
            // mText5 is written even though row 5 is hidden, so the value is ready if the row is
            // shown.
            mText1.setText(getNoZeroPrice(obj.getOrderPrice()));
            mText2.setText("-" + getNoZeroPrice(obj.getSendPrice()));
            mText3.setText("-" + getNoZeroPrice(obj.getMoneyOff()));
            mText4.setText("-" + getNoZeroPrice(obj.getNewMoneyOff()));
            mText5.setText("-" + getNoZeroPrice(obj.getVoucherPrice()));
            sellFreeText.setText("-" + getNoZeroPrice(obj.getSellFreeDistFee()));
            mText6.setText("-" + getNoZeroPrice(obj.getCommission()));
            mText8.setText("-" + getNoZeroPrice(obj.getRedPacketPrice()));
            mText7.setText(getNoZeroPrice(obj.getSellPrice()));
            mText9.setText("-" + getNoZeroPrice(obj.getFansPrice()));
            mText10.setText("-" + getNoZeroPrice(obj.getShareSellCommission()));
        } else if (isPlatformSend == 2) {
            mPrice1.setVisibility(View.VISIBLE);
            mPrice2.setVisibility(View.GONE);
            mPrice3.setVisibility(View.VISIBLE);
            mPrice4.setVisibility(View.VISIBLE);
            mPrice5.setVisibility(View.GONE);
            mPrice6.setVisibility(View.VISIBLE);
            mPrice7.setVisibility(View.VISIBLE);
            mPrice11.setVisibility(View.GONE);
            mPrice12.setVisibility(View.GONE);
            mPrice8.setVisibility(View.VISIBLE);
            mPrice9.setVisibility(View.VISIBLE);
            mPrice10.setVisibility(View.VISIBLE);
            mText1.setText(getNoZeroPrice(obj.getOrderPrice()));
            mText3.setText("-" + getNoZeroPrice(obj.getMoneyOff()));
            mText4.setText("-" + getNoZeroPrice(obj.getNewMoneyOff()));
            mText5.setText("-" + getNoZeroPrice(obj.getVoucherPrice()));
            mText6.setText("-" + getNoZeroPrice(obj.getCommission()));
            mText8.setText("-" + getNoZeroPrice(obj.getRedPacketPrice()));
            mText7.setText(getNoZeroPrice(obj.getSellPrice()));
            mText9.setText("-" + getNoZeroPrice(obj.getFansPrice()));
            mText10.setText("-" + getNoZeroPrice(obj.getShareSellCommission()));
        } else {
            mPrice1.setVisibility(View.VISIBLE);
            // Row 2 is shown when the status is "1" and hidden when the status is empty.
            if (!StringUtils.isEmpty(groupPurchasingStatus)) {
                if (groupPurchasingStatus.equals("1")) {
                    mPrice2.setVisibility(View.VISIBLE);
                }
            } else {
                mPrice2.setVisibility(View.GONE);
            }
            // Rows 3, 4, 5, 8, 9, 10 and the sell-free row are hidden, so only rows 1, 2, 6, 7 and
            // perhaps the invite row remain.
            mPrice3.setVisibility(View.GONE);
            mPrice4.setVisibility(View.GONE);
            mPrice5.setVisibility(View.GONE);
            mPrice6.setVisibility(View.VISIBLE);
            mPrice7.setVisibility(View.VISIBLE);
            mPrice12.setVisibility(View.GONE);
            mPrice8.setVisibility(View.GONE);
            mPrice9.setVisibility(View.GONE);
            mPrice10.setVisibility(View.GONE);
            // A non-null group-buy order status adds the invite row with the invite reward as a
            // deduction. The sell price goes into mText7 on both paths.
            if (obj.getGroupbuyOrderStatus() != null) {
                mPrice11.setVisibility(View.VISIBLE);
                // This builds the same string that getNoZeroPrice would return, with a "-" in
                // front.
                inviteText.setText("-" + StringUtils.getMoney() + BigDecimalUtils.showNoZeroTwoFloorStr(obj.getInviteRewardPrice()));
                mText7.setText(getNoZeroPrice(obj.getSellPrice()));
            } else {
                mPrice11.setVisibility(View.GONE);
                mText7.setText(getNoZeroPrice(obj.getSellPrice()));
            }

            mText1.setText(getNoZeroPrice(obj.getOrderPrice()));
            // In this mode row 2 carries the group send price, not the send price used in mode 1.
            mText2.setText("-" + getNoZeroPrice(obj.getGroupSendPrice()));
            mText5.setText("-" + getNoZeroPrice(obj.getVoucherPrice()));
            mText6.setText("-" + getNoZeroPrice(obj.getCommission()));

        }
    }

    /**
     * Puts the StringUtils.getMoney() prefix before the amount formatted by showNoZeroTwoFloorStr.
     */
    private String getNoZeroPrice(double price) {
        return StringUtils.getMoney() + BigDecimalUtils.showNoZeroTwoFloorStr(price);
    }

    public void setOnDialogClickListener(ViewClickListener viewClickListener) {
        mViewClickListener = viewClickListener;
    }

    /**
     * The window spans the whole display width, for example 1080 px, and sits at the bottom; the
     * Activity cast throws if the context is anything else.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(mInflate);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        Display display = ((Activity) mContext).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = display.getWidth();
        window.setAttributes(attributes);
    }

    public interface ViewClickListener {
        //加入点击事件
        void onClick(String drawableId);
    }

    ViewClickListener mViewClickListener;
    private Context mContext;
    private View mInflate;
    private int isChild;
}

/*
 * builder() makes the card, icon, message and dialog but does not attach the card; show() does
 * that, sizing it from mWidthRatio at that moment, so a width change takes effect at the next
 * show. The setters touch views built by builder(), so they must be called after it.
 */
package com.talvirio.lifeseller.widget.alertdialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvirio.lifeseller.R;

/**
 * A success notice: the tick icon over a message ("核销成功" unless set). A tap outside
 * closes it. Call builder() first.
 */
public class AlertDialogImageView {
    private final Context mContext;
    private Dialog mDialog;
    private LinearLayout mRoot;
    private TextView mMsg;
    private double mWidthRatio = 0.5;

    public AlertDialogImageView(Context context) {
        mContext = context;
    }

    public AlertDialogImageView builder() {
        // 20 dp sets the card padding; half of it sets the corner radius and the gap above the
        // message.
        int pad = (int) (20 * mContext.getResources().getDisplayMetrics().density);
        mRoot = new LinearLayout(mContext);
        mRoot.setOrientation(LinearLayout.VERTICAL);
        mRoot.setGravity(Gravity.CENTER);
        mRoot.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(pad / 2f);
        mRoot.setBackground(bg);
        ImageView icon = new ImageView(mContext);
        icon.setImageResource(R.mipmap.icom_succ);
        mRoot.addView(icon);
        mMsg = new TextView(mContext);
        mMsg.setText("核销成功");
        mMsg.setTextSize(16);
        mMsg.setGravity(Gravity.CENTER);
        mMsg.setPadding(0, pad / 2, 0, 0);
        mRoot.addView(mMsg);
        mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A tap outside cancels the dialog; no cancel listener is set here.
        mDialog.setCanceledOnTouchOutside(true);
        return this;
    }

    public void setMsgTextColor(int color) {
        mMsg.setTextColor(color);
    }

    public void setMsgText(String text) {
        mMsg.setText(text);
    }

    /** Width of the notice as a share of the screen width. */
    public void setBackGroundLayout(double ratio) {
        // 0.5 on a 1080 px wide screen makes the card 540 px wide at the next show().
        mWidthRatio = ratio;
    }

    public void setBackGroundRes(Drawable background) {
        // Replaces the rounded white background built in builder().
        mRoot.setBackground(background);
    }

    public void show() {
        int width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * mWidthRatio);
        mDialog.setContentView(mRoot, new LinearLayout.LayoutParams(width, -2));
        if (mDialog.getWindow() != null) {
            // A transparent window lets the card's rounded corners show instead of the dialog's
            // default frame.
            mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }
}

/*
 * builder() lays out one vertical card of icon, title, message, mBody, a rule and a row of two
 * buttons, and puts it in a title-less dialog 80% of the screen wide. Every text part starts GONE
 * and each setter shows the part it fills, so unused parts take no space. show() supplies a
 * default button and decides whether the button divider appears. The self-bounded type T lets
 * setters return the subclass, and the unchecked casts rely on it.
 */
package com.talvirio.lifeseller.widget.alertdialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.talvirio.lifeseller.R;

/**
 * Centered confirm dialog built in code: optional icon, title and message, then up to two buttons.
 * Call builder() first; setters return the concrete dialog so chains keep its type. A button
 * calls its listener and then dismisses the dialog.
 */
@SuppressWarnings("unchecked")
public abstract class BaseAlertDialog<T extends BaseAlertDialog<T>> {
    protected final Context mContext;
    protected Dialog mDialog;
    /** Vertical body between the message and the buttons, for subclasses' own views. */
    protected LinearLayout mBody;
    private ImageView mIcon;
    private TextView mTitle;
    private TextView mMsg;
    private TextView mNeg;
    private TextView mPos;
    private View mButtonLine;

    public BaseAlertDialog(Context context) {
        mContext = context;
    }

    protected int dp(float dp) {
        // Adding 0.5 rounds instead of truncating: 3 dp at density 2.625 is 7.875, which gives 8
        // px rather than 7.
        return (int) (dp * mContext.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Must run before any setter, show() or dismiss(), because they use the views and dialog it
     * creates; calling it again builds a new dialog and replaces the fields.
     */
    public T builder() {
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(8));
        root.setBackground(bg);
        mIcon = new ImageView(mContext);
        mIcon.setVisibility(View.GONE);
        root.addView(mIcon, margins(new LinearLayout.LayoutParams(-2, -2), 0, 20, 0, 0));
        mTitle = text(17, R.color.wc444655);
        mTitle.setTypeface(Typeface.DEFAULT_BOLD);
        root.addView(mTitle, margins(new LinearLayout.LayoutParams(-1, -2), 20, 20, 20, 0));
        mMsg = text(14, R.color.wc999999);
        root.addView(mMsg, margins(new LinearLayout.LayoutParams(-1, -2), 20, 12, 20, 0));
        mBody = new LinearLayout(mContext);
        mBody.setOrientation(LinearLayout.VERTICAL);
        root.addView(mBody, margins(new LinearLayout.LayoutParams(-1, -2), 20, 0, 20, 0));
        View line = new View(mContext);
        line.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_dbdbdb));
        // A 1 px full-width rule 20 dp below the content separates it from the buttons.
        root.addView(line, margins(new LinearLayout.LayoutParams(-1, 1), 0, 20, 0, 0));
        LinearLayout buttons = new LinearLayout(mContext);
        mNeg = button(R.color.wc999999);
        mPos = button(R.color.color_1789fa);
        mButtonLine = new View(mContext);
        mButtonLine.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_dbdbdb));
        // Both buttons take width 0 and weight 1, so they split the row; when one is GONE the
        // other fills it.
        buttons.addView(mNeg, new LinearLayout.LayoutParams(0, dp(48), 1));
        buttons.addView(mButtonLine, new LinearLayout.LayoutParams(1, -1));
        buttons.addView(mPos, new LinearLayout.LayoutParams(0, dp(48), 1));
        root.addView(buttons, new LinearLayout.LayoutParams(-1, -2));
        mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        // 0.8 of a 1080 px wide screen makes the card 864 px wide; the height wraps the content.
        mDialog.setContentView(root, new ViewGroup.LayoutParams(
                (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.8), -2));
        if (mDialog.getWindow() != null) {
            // A transparent window background lets the card's rounded white corners show.
            mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // The unchecked cast holds as long as each subclass passes itself as T, as the subclasses
        // shown do.
        return (T) this;
    }

    private LinearLayout.LayoutParams margins(LinearLayout.LayoutParams lp, int l, int t, int r,
                                              int b) {
        lp.setMargins(dp(l), dp(t), dp(r), dp(b));
        return lp;
    }

    private TextView text(int sp, int color) {
        TextView tv = new TextView(mContext);
        tv.setTextSize(sp);
        tv.setTextColor(ContextCompat.getColor(mContext, color));
        tv.setGravity(Gravity.CENTER);
        tv.setVisibility(View.GONE);
        return tv;
    }

    private TextView button(int color) {
        TextView tv = text(16, color);
        // Buttons are text views with no background of their own; they share text(), so they also
        // start hidden.
        tv.setBackgroundColor(Color.TRANSPARENT);
        return tv;
    }

    public T setIconRes(int resId) {
        mIcon.setImageResource(resId);
        mIcon.setVisibility(View.VISIBLE);
        return (T) this;
    }

    public T setTitle(CharSequence title) {
        mTitle.setText(title);
        mTitle.setVisibility(View.VISIBLE);
        return (T) this;
    }

    public T setMsg(CharSequence msg) {
        mMsg.setText(msg);
        mMsg.setVisibility(View.VISIBLE);
        return (T) this;
    }

    /** Left-aligns the message, for long multi-line explanations. */
    public T setContentGravity() {
        // Only the message changes; the title stays centred.
        mMsg.setGravity(Gravity.START);
        return (T) this;
    }

    public T setCancelable(boolean cancel) {
        // Passing false stops Back from closing the dialog; the buttons still dismiss it through
        // bind.
        mDialog.setCancelable(cancel);
        return (T) this;
    }

    public T setPositiveButton(String text, View.OnClickListener listener) {
        bind(mPos, text, listener);
        return (T) this;
    }

    public T setNegativeButton(String text, View.OnClickListener listener) {
        bind(mNeg, text, listener);
        return (T) this;
    }

    private void bind(TextView button, String text, View.OnClickListener listener) {
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        // The listener runs first, so it can read the dialog's views before the dialog closes; a
        // null listener makes the button a plain close.
        button.setOnClickListener(v -> {
            if (listener != null) listener.onClick(v);
            mDialog.dismiss();
        });
    }

    public void show() {
        // With no button set, a lone "确定" closes the dialog; the divider shows only between two.
        if (mPos.getVisibility() != View.VISIBLE && mNeg.getVisibility() != View.VISIBLE) {
            setPositiveButton("确定", null);
        }
        // With only the positive button set, the line is GONE and that button fills the row.
        mButtonLine.setVisibility(mPos.getVisibility() == View.VISIBLE
                && mNeg.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }
}

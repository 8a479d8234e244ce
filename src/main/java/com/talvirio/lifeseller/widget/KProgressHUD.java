/*
 * Built on a plain Dialog. create() makes the holder, and the setters store their values and, once
 * the dialog exists, apply them at once. show() builds the dialog on first use and reuses it after
 * that. The label view and dialog only exist after the first show, so mLabel and mCancellable
 * carry earlier settings into buildDialog.
 */
package com.talvirio.lifeseller.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Progress indicator: a spinner with an optional label in a dark rounded box, shown as a
 * borderless dialog. dismiss() and isShowing() are safe before the first show().
 */
public class KProgressHUD {

    public enum Style {
        SPIN_INDETERMINATE
    }

    private final Context mContext;
    private Dialog mDialog;
    private TextView mLabelView;
    private String mLabel;
    private boolean mCancellable;

    private KProgressHUD(Context context) {
        mContext = context;
    }

    public static KProgressHUD create(Context context) {
        return new KProgressHUD(context);
    }

    /**
     * Only the spinning style exists, so the style needs no state.
     */
    public KProgressHUD setStyle(Style style) {
        return this;
    }

    public KProgressHUD setLabel(String label) {
        mLabel = label;
        if (mLabelView != null) {
            mLabelView.setText(label);
            // An empty or null label hides the text view, leaving only the spinner in the box.
            mLabelView.setVisibility(TextUtils.isEmpty(label) ? View.GONE : View.VISIBLE);
        }
        return this;
    }

    public KProgressHUD setCancellable(boolean cancellable) {
        mCancellable = cancellable;
        if (mDialog != null) {
            mDialog.setCancelable(cancellable);
        }
        return this;
    }

    public KProgressHUD show() {
        // A finishing screen has no window to show a dialog in.
        if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
            return this;
        }
        if (mDialog == null) {
            mDialog = buildDialog();
        }
        // Calling show() while the dialog is visible does nothing, so repeated calls never stack
        // windows.
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
        return this;
    }

    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    public void dismiss() {
        if (isShowing()) {
            try {
                mDialog.dismiss();
            } catch (IllegalArgumentException e) {
                // The window was already removed together with its screen.
            }
        }
    }

    private Dialog buildDialog() {
        float density = mContext.getResources().getDisplayMetrics().density;
        int padding = (int) (20 * density);
        LinearLayout box = new LinearLayout(mContext);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(padding, padding, padding, padding);
        // The 100 dp minimum width keeps the box from shrinking to the spinner's size when there
        // is no label.
        box.setMinimumWidth((int) (100 * density));
        GradientDrawable background = new GradientDrawable();
        // An ARGB value with alpha CC, a mostly opaque black behind the white label.
        background.setColor(0xCC000000);
        background.setCornerRadius(10 * density);
        box.setBackground(background);
        box.addView(new ProgressBar(mContext));
        mLabelView = new TextView(mContext);
        mLabelView.setTextColor(Color.WHITE);
        mLabelView.setPadding(0, (int) (8 * density), 0, 0);
        box.addView(mLabelView);
        // Applies a label set before the dialog existed, and hides the text view when there is
        // none.
        setLabel(mLabel);

        Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(box);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // With zero dim the screen behind is not darkened, and the transparent window lets
            // only the rounded box show.
            window.setDimAmount(0f);
        }
        // Copies a cancel choice made before the first show; taps outside never cancel, whatever
        // that choice.
        dialog.setCancelable(mCancellable);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}

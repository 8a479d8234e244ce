/*
 * Builds a centered alert with an optional title, an optional message and up to two buttons on the
 * dialog_ios layout, through chained calls. The constructor caches the default display. builder()
 * inflates the layout, hides every part and creates the Dialog, so it must run before any setter
 * or show(). Each setter fills in text or a listener and raises a show flag. show() runs
 * setLayout(), which turns those flags into visibility, adds a default title and button when none
 * were set, and then displays the dialog.
 */
package com.talvirio.lifeseller.widget.alertdialog;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvirio.lifeseller.R;

public class AlertDialogMe {
    private Context context;
    private Dialog dialog;
    private LinearLayout lLayout_bg;
    private TextView txt_title;
    private TextView txt_msg;
    private Button btn_neg;
    private Button btn_pos;
    private ImageView img_line;
    private Display display;
    /**
     * Each flag records that a setter asked for its part; setLayout reads the flags only at show
     * time, and nothing resets them.
     */
    private boolean showTitle = false;
    private boolean showMsg = false;
    private boolean showPosBtn = false;
    private boolean showNegBtn = false;

    /**
     * The display is kept only so builder() can size the dialog background from the screen width.
     */
    public AlertDialogMe(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Each setter dereferences the views assigned here, so calling a setter before builder()
     * throws a NullPointerException; calling builder() again replaces the views and dialog but
     * keeps the flags.
     */
    public AlertDialogMe builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_ios, null);

        // 获取自定义Dialog布局中的控件
        lLayout_bg = view.findViewById(R.id.lLayout_bg);
        // Every part starts GONE, so a part is shown only if setLayout makes it visible.
        txt_title = view.findViewById(R.id.txt_title);
        txt_title.setVisibility(View.GONE);
        txt_msg = view.findViewById(R.id.txt_msg);
        txt_msg.setVisibility(View.GONE);
        btn_neg = view.findViewById(R.id.btn_neg);
        btn_neg.setVisibility(View.GONE);
        btn_pos = view.findViewById(R.id.btn_pos);
        btn_pos.setVisibility(View.GONE);
        img_line = view.findViewById(R.id.img_line);
        img_line.setVisibility(View.GONE);

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        // After the view becomes the content, the background is sized to 80% of the display width
        // with wrapped height; for example, a 1080 px wide display gives (int)(1080 * 0.8) = 864
        // px.
        dialog.setContentView(view);

        // 调整dialog背景大小
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (display.getWidth() * 0.8), FrameLayout.LayoutParams.WRAP_CONTENT));

        return this;
    }

    public AlertDialogMe setTitle(String title) {
        showTitle = true;
        // An empty title still counts as set and shows the default label instead of a blank line.
        if ("".equals(title)) {
            txt_title.setText("标题");
        } else {
            txt_title.setText(title);
        }
        return this;
    }

    public AlertDialogMe setMsg(String msg) {
        showMsg = true;
        if ("".equals(msg)) {
            txt_msg.setText("内容");
        } else {
            txt_msg.setText(msg);
        }
        return this;
    }

    /**
     * Unlike the String overload, this one has no fallback for empty text.
     */
    public AlertDialogMe setMsg(SpannableStringBuilder msg) {
        showMsg = true;
        txt_msg.setText(msg);
        return this;
    }

    public AlertDialogMe setNegativeButtonColor(int color) {
        btn_neg.setTextColor(color);
        return this;
    }

    public AlertDialogMe setPositiveButtonColor(int color) {
        btn_pos.setTextColor(color);
        return this;
    }

    /**
     * This goes straight to the Dialog, so builder() must already have created it.
     */
    public AlertDialogMe setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public AlertDialogMe setPositiveButton(String text,
                                           final View.OnClickListener listener) {
        showPosBtn = true;
        if ("".equals(text)) {
            btn_pos.setText("确定");
        } else {
            btn_pos.setText(text);
        }
        // The caller's listener runs first and the dialog closes afterwards, so the listener must
        // not be null.
        btn_pos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    public AlertDialogMe setNegativeButton(String text,
                                           final View.OnClickListener listener) {
        showNegBtn = true;
        if ("".equals(text)) {
            btn_neg.setText("取消");
        } else {
            btn_neg.setText(text);
        }
        btn_neg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    /**
     * If neither a title nor a message was set, the title shows the default "提示" text so the
     * dialog is never empty. The button flags choose one of four layouts.
     */
    private void setLayout() {
        if (!showTitle && !showMsg) {
            txt_title.setText("提示");
            txt_title.setVisibility(View.VISIBLE);
        }

        if (showTitle) {
            txt_title.setVisibility(View.VISIBLE);
        }

        if (showMsg) {
            txt_msg.setVisibility(View.VISIBLE);
        }

        // With no buttons requested, the positive button appears with its default text and only
        // closes the dialog.
        if (!showPosBtn && !showNegBtn) {
            btn_pos.setText("确定");
            btn_pos.setVisibility(View.VISIBLE);
            btn_pos.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }

        // The divider image is shown only when both buttons are shown.
        if (showPosBtn && showNegBtn) {
            btn_pos.setVisibility(View.VISIBLE);
            btn_neg.setVisibility(View.VISIBLE);
            img_line.setVisibility(View.VISIBLE);
        }

        if (showPosBtn && !showNegBtn) {
            btn_pos.setVisibility(View.VISIBLE);
        }

        if (!showPosBtn && showNegBtn) {
            btn_neg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The layout is settled only here, so setters may be called in any order before this call.
     */
    public void show() {
        setLayout();
        dialog.show();
    }
}

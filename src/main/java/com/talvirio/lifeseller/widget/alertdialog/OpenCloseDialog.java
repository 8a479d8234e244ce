/*
 * Bottom sheet for choosing between open and resting status on the dialog_openclose layout.
 * Tapping the open label reports "1" and the resting label reports "0" to an optional
 * ViewClickListener, and either tap closes the sheet. The dismiss view closes it silently.
 * onCreate attaches the inflated view, anchors it to the bottom and stretches it to full display
 * width.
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

import com.talvirio.lifeseller.R;

public class OpenCloseDialog extends Dialog {
    /**
     * The layout is inflated here, but it becomes the content only in onCreate.
     */
    public OpenCloseDialog(Context context, int isChild) {
        super(context, R.style.MessageDialogStyle);
        mContext = context;
        this.isChild = isChild;
        mInflate = View.inflate(mContext, R.layout.dialog_openclose, null);
        TextView mOpen = mInflate.findViewById(R.id.dialog_open);
        TextView mClose = mInflate.findViewById(R.id.dialog_close);
        if (isChild==0) {
            mOpen.setText("营业中");
            mClose.setText("休息中");
        } else {
            mOpen.setText("营业中");
            mClose.setText("休息中");
        }

        // The listener is optional; when none is set, the tap only closes the sheet.
        mOpen.setOnClickListener(v -> {
            if (mViewClickListener != null) {
                mViewClickListener.onClick("1");
            }
            dismiss();
        });

        mClose.setOnClickListener(v -> {
            if (mViewClickListener != null) {
                mViewClickListener.onClick("0");
            }
            dismiss();
        });

        // This close path sends no code to the listener.
        mInflate.findViewById(R.id.dialog_dismiss).setOnClickListener(v -> {
            dismiss();
        });
    }

    public void setOnDialogClickListener(ViewClickListener viewClickListener) {
        mViewClickListener = viewClickListener;
    }

    /**
     * The width equals the display width, for example 1080 px, and the Activity cast fails for any
     * other kind of context.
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

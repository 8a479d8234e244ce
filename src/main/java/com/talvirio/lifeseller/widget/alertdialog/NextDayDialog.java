/*
 * Bottom sheet that asks for the next day or the same day, using the shared dialog_openclose
 * layout with its two labels replaced. A tap on an option reports a string code to the optional
 * ViewClickListener and closes the sheet; the dismiss view closes it with no callback. onCreate
 * pins the window to the bottom at full display width.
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

public class NextDayDialog extends Dialog {
    public NextDayDialog(Context context) {
        super(context, R.style.MessageDialogStyle);
        mContext = context;
        mInflate = View.inflate(mContext, R.layout.dialog_openclose, null);
        TextView mOpen = mInflate.findViewById(R.id.dialog_open);
        TextView mClose = mInflate.findViewById(R.id.dialog_close);

            mOpen.setText("第二天");
            mClose.setText("当天");


        // The first option reports "1" and the second reports "0". The listener may be null; the
        // sheet still closes.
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

        // Closing here never notifies the listener.
        mInflate.findViewById(R.id.dialog_dismiss).setOnClickListener(v -> {
            dismiss();
        });
    }

    public void setOnDialogClickListener(ViewClickListener viewClickListener) {
        mViewClickListener = viewClickListener;
    }

    /**
     * The width is set to the full display width, so the context must be an Activity for the cast
     * to work.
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
}

/*
 * Builds its content in code in onCreate: a title row, a DateWheelPicker, then a cancel and
 * confirm row. Confirm reads the wheels at tap time, formats the result, passes it to the callback
 * if one is set, and then dismisses.
 */
package com.talvirio.lifeseller.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.widget.timepicker.DateWheelPicker;

import java.util.Locale;

/**
 * Picks a date on wheels and reports it on confirm: type 4 picks a month as "yyyy-MM", any other
 * type a day as "yyyy-MM-dd". The title heads the wheels.
 */
public class DateDialog extends Dialog {
    private final String mTitle;
    private final int mType;
    private final InterfaceDateDialog mCallback;

    public DateDialog(Context context, String title, int type, InterfaceDateDialog callback) {
        super(context);
        mTitle = title;
        mType = type;
        mCallback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // The title reuses the button helper with a null listener, so it is a plain centred label.
        root.addView(button(mTitle, R.color.wc444655, null));
        DateWheelPicker picker = new DateWheelPicker(context);
        // Type 4 hides the day wheel, matching the month-only result built on confirm.
        picker.setDayVisible(mType != 4);
        root.addView(picker);
        LinearLayout buttons = new LinearLayout(context);
        // Zero width with weight 1 on each button splits the row evenly between them.
        buttons.addView(button("取消", R.color.wc999999, v -> dismiss()),
                new LinearLayout.LayoutParams(0, -2, 1));
        buttons.addView(button("确定", R.color.color_1789fa, v -> {
            // Locale.CHINA keeps the digit format independent of the device locale, and %02d pads
            // with a zero, so month 3 gives 03.
            String date = String.format(Locale.CHINA, "%d-%02d", picker.getYear(),
                    picker.getMonth());
            // Appended only for types other than 4, which gives three parts instead of two.
            if (mType != 4) date += String.format(Locale.CHINA, "-%02d", picker.getDayOfMonth());
            if (mCallback != null) mCallback.getTime(date);
            dismiss();
        }), new LinearLayout.LayoutParams(0, -2, 1));
        root.addView(buttons);
        setContentView(root);
    }

    private TextView button(String text, int color, android.view.View.OnClickListener listener) {
        TextView tv = new TextView(getContext());
        // 14 dp in pixels, for example 42 px at a density of 3.
        int pad = (int) (14 * getContext().getResources().getDisplayMetrics().density);
        tv.setPadding(0, pad, 0, pad);
        tv.setGravity(Gravity.CENTER);
        tv.setText(text);
        tv.setTextSize(16);
        tv.setTextColor(ContextCompat.getColor(getContext(), color));
        tv.setOnClickListener(listener);
        return tv;
    }

    public interface InterfaceDateDialog {
        void getTime(String time);
    }
}

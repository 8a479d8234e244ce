// Stand-in for Android-PickerView 2.x (com.bigkoo.pickerview, not served): a bottom dialog with
// year / month / day and / or hour / minute wheels (by Type), starting at setTime (now by default)
// within the setRange years. Confirm hands the chosen Date to the OnTimeSelectListener and closes.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimePickerView {
    public enum Type {
        ALL, YEAR_MONTH_DAY, HOURS_MINS
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }

    private final Context mContext;
    private final Type mType;
    private final Calendar mCal = Calendar.getInstance();
    private int mStartYear = 1900;
    private int mEndYear = 2100;
    private OnTimeSelectListener mListener;
    private Dialog mDialog;
    private WheelView mYear;
    private WheelView mMonth;
    private WheelView mDay;
    private WheelView mHour;
    private WheelView mMinute;

    public TimePickerView(Context context, Type type) {
        mContext = context;
        mType = type;
    }

    public void setRange(int startYear, int endYear) {
        mStartYear = startYear;
        mEndYear = endYear;
    }

    public void setTime(Date date) {
        mCal.setTime(date == null ? new Date() : date);
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        mListener = listener;
    }

    public void show() {
        LinearLayout wheels = new LinearLayout(mContext);
        if (mType != Type.HOURS_MINS) {
            int year = Math.min(Math.max(mCal.get(Calendar.YEAR), mStartYear), mEndYear);
            mYear = column(wheels, mStartYear, mEndYear, "年", year - mStartYear);
            mMonth = column(wheels, 1, 12, "月", mCal.get(Calendar.MONTH));
            mDay = column(wheels, 1, mCal.getActualMaximum(Calendar.DAY_OF_MONTH), "日", mCal.get(Calendar.DAY_OF_MONTH) - 1);
            mYear.setOnItemSelectedListener(i -> updateDays());
            mMonth.setOnItemSelectedListener(i -> updateDays());
        }
        if (mType != Type.YEAR_MONTH_DAY) {
            mHour = column(wheels, 0, 23, "时", mCal.get(Calendar.HOUR_OF_DAY));
            mMinute = column(wheels, 0, 59, "分", mCal.get(Calendar.MINUTE));
        }
        LinearLayout bar = new LinearLayout(mContext);
        bar.setBackgroundColor(0xFFF2F3F7);
        bar.addView(button("取消", v -> dismiss()));
        bar.addView(new View(mContext), new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(button("确定", v -> {
            dismiss();
            if (mListener != null) {
                mListener.onTimeSelect(selected());
            }
        }));
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(bar);
        root.addView(wheels);
        mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(root);
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mDialog.show();
    }

    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    public void dismiss() {
        if (isShowing()) {
            mDialog.dismiss();
        }
    }

    private Date selected() {
        Calendar cal = (Calendar) mCal.clone();
        if (mYear != null) {
            cal.set(mStartYear + mYear.getCurrentItem(), mMonth.getCurrentItem(), mDay.getCurrentItem() + 1);
        }
        if (mHour != null) {
            cal.set(Calendar.HOUR_OF_DAY, mHour.getCurrentItem());
            cal.set(Calendar.MINUTE, mMinute.getCurrentItem());
        }
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTime();
    }

    private void updateDays() {
        Calendar cal = Calendar.getInstance();
        cal.set(mStartYear + mYear.getCurrentItem(), mMonth.getCurrentItem(), 1);
        int max = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        int day = Math.min(mDay.getCurrentItem(), max - 1);
        mDay.setAdapter(new ArrayWheelAdapter<>(numbers(1, max, "日")));
        mDay.setCurrentItem(day);
    }

    private WheelView column(LinearLayout parent, int from, int to, String unit, int current) {
        WheelView wheel = new WheelView(mContext);
        wheel.setAdapter(new ArrayWheelAdapter<>(numbers(from, to, unit)));
        wheel.setCurrentItem(current);
        parent.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    private static List<String> numbers(int from, int to, String unit) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add((i < 10 ? "0" + i : String.valueOf(i)) + unit);
        }
        return list;
    }

    private TextView button(String text, View.OnClickListener listener) {
        TextView view = new TextView(mContext);
        int pad = (int) (16 * mContext.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad / 2, pad, pad / 2);
        view.setText(text);
        view.setTextColor(0xFF1789FA);
        view.setTextSize(16);
        view.setOnClickListener(listener);
        return view;
    }
}

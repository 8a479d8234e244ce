/*
 * Extends the timepicker package's date wheels so that each date change goes to at most one
 * listener, with the year, month and day read back from the wheels. It also adds two jumps toward
 * today. Both jumps call setDate with a month counted from 1, so Calendar's zero-based month is
 * raised by one.
 */
package com.talvirio.lifeseller.widget.wheel;

import android.content.Context;
import android.util.AttributeSet;

import java.util.Calendar;

/**
 * The year/month/day wheels of the timepicker package, reporting each turn to a listener. The
 * goto methods move the wheels back toward today without reporting.
 */
public class DateWheelPicker extends com.talvirio.lifeseller.widget.timepicker.DateWheelPicker {
    /** Whether callers should hold the date to today or later; on unless they clear it. */
    public boolean isEnable = true;
    /**
     * Null until set, and while it is null onDateChanged reports nothing.
     */
    private OnDateChangedListener mListener;

    public DateWheelPicker(Context context) {
        super(context);
    }

    public DateWheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnDateChangedListener(OnDateChangedListener listener) {
        mListener = listener;
    }

    @Override
    protected void onDateChanged() {
        if (mListener != null) {
            mListener.onDateChanged(this, getYear(), getMonth(), getDayOfMonth());
        }
    }

    /** Keeps the year but moves to this month, and to today if the day was earlier. */
    public void gotoCurrentMonth() {
        Calendar today = Calendar.getInstance();
        // Only the day is clamped upward. If today is day 12 of month 7, a picker on day 5 of year
        // Y moves to Y, 7, 12, and a picker on day 20 moves to Y, 7, 20.
        setDate(getYear(), today.get(Calendar.MONTH) + 1,
                Math.max(getDayOfMonth(), today.get(Calendar.DAY_OF_MONTH)));
    }

    public void gotoCurrentTime() {
        Calendar today = Calendar.getInstance();
        setDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1,
                today.get(Calendar.DAY_OF_MONTH));
    }

    public interface OnDateChangedListener {
        void onDateChanged(DateWheelPicker picker, int year, int month, int day);
    }
}

/*
 * Lays out three NumberPicker wheels of equal width side by side: year, then month, then day. Any
 * wheel change recomputes the last day of the chosen month and then calls onDateChanged, which
 * subclasses override. setDate sets the values directly in the same order, so the day range is
 * right before the day is set.
 */
package com.talvirio.lifeseller.widget.timepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

/**
 * Year, month and day wheels, starting on today. Years run 20 either side of this year; the day
 * wheel follows the month's length. getMonth() is 1-based.
 */
public class DateWheelPicker extends LinearLayout {
    private final NumberPicker mYear;
    private final NumberPicker mMonth;
    private final NumberPicker mDay;

    public DateWheelPicker(Context context) {
        this(context, null);
    }

    public DateWheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        Calendar today = Calendar.getInstance();
        int year = today.get(Calendar.YEAR);
        // If this year is Y, the wheel spans Y - 20 to Y + 20.
        mYear = wheel(year - 20, year + 20);
        mMonth = wheel(1, 12);
        // Starts at 31, so any day fits until fitDays narrows the range.
        mDay = wheel(1, 31);
        setDate(year, today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));
    }

    private NumberPicker wheel(int min, int max) {
        NumberPicker picker = new NumberPicker(getContext());
        picker.setMinValue(min);
        picker.setMaxValue(max);
        // Blocks focus on the inner text field, so values change only by turning the wheel.
        picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        picker.setOnValueChangedListener((p, oldValue, newValue) -> {
            fitDays();
            onDateChanged();
        });
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    private void fitDays() {
        Calendar c = Calendar.getInstance();
        // Calendar months are 0-based, hence the - 1; day 1 keeps the lenient Calendar from
        // rolling into the next month when the chosen day is past that month's end.
        c.set(mYear.getValue(), mMonth.getValue() - 1, 1);
        // For example, February of a leap year gives 29 and April gives 30.
        mDay.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    /** Moves the wheels without reporting a change. */
    protected void setDate(int year, int month, int day) {
        mYear.setValue(year);
        mMonth.setValue(month);
        // Runs before the day is set, so the day's range already fits the new month.
        fitDays();
        mDay.setValue(day);
    }

    /** Called after the user turns a wheel. */
    protected void onDateChanged() {
    }

    /** Hides the day wheel, for picking a month. */
    public void setDayVisible(boolean visible) {
        mDay.setVisibility(visible ? VISIBLE : GONE);
    }

    public int getYear() {
        return mYear.getValue();
    }

    public int getMonth() {
        return mMonth.getValue();
    }

    public int getDayOfMonth() {
        return mDay.getValue();
    }
}

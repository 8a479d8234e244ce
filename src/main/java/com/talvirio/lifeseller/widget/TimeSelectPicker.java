/*
 * The builder collects context, wheel type, range, minute step and listener; create() keeps the
 * builder and builds the start picker at once. Every picker comes from picker(), so both steps
 * share one range and step, read from the builder when each picker is built. Confirming the start
 * stores the date in mStart and builds a fresh end picker. That picker copies the start top bar's
 * background and text colours, so style getTopBar() before the first pick.
 */
package com.talvirio.lifeseller.widget;

import android.app.Dialog;
import android.content.Context;

import org.jaaksi.pickerview.picker.TimePicker;
import org.jaaksi.pickerview.topbar.DefaultTopBar;

import java.util.Date;

/**
 * Picks a start and an end time in two steps with the pickerview TimePicker: the caller shows
 * getPickerDialog() for the start; confirming it opens the end picker, styled like the first, and
 * confirming that reports both dates.
 */
public class TimeSelectPicker {
    private final Builder mBuilder;
    private final TimePicker mStartPicker;
    private Date mStart;

    private TimeSelectPicker(Builder builder) {
        mBuilder = builder;
        mStartPicker = picker((picker, date) -> {
            mStart = date;
            showEndPicker();
        });
    }

    private TimePicker picker(TimePicker.OnTimeSelectListener listener) {
        Builder b = mBuilder;
        // Without the end date, the last step before the range end is the latest choice.
        long end = b.mContainsEndDate ? b.mEndMillis : b.mEndMillis - b.mMinuteOffset * 60000L;
        // With a 30 minute step and a range ending at 18:00, excluding the end moves the last
        // choice to 17:30, 1,800,000 ms earlier; the long literal keeps the product from
        // overflowing int.
        return new TimePicker.Builder(b.mContext, b.mType, listener)
                .setTimeMinuteOffset(b.mMinuteOffset)
                .setRangDate(b.mStartMillis, end)
                .create();
    }

    private void showEndPicker() {
        TimePicker endPicker =
                picker((picker, date) -> mBuilder.mListener.onTimeSelect(this, mStart, date));
        DefaultTopBar from = getTopBar();
        // Both casts assume the library's DefaultTopBar is the top bar in use.
        DefaultTopBar to = (DefaultTopBar) endPicker.getTopBar();
        to.getTopBarView().setBackground(from.getTopBarView().getBackground());
        to.getBtnCancel().setTextColor(from.getBtnCancel().getTextColors());
        to.getBtnConfirm().setTextColor(from.getBtnConfirm().getTextColors());
        to.getTitleView().setTextColor(from.getTitleView().getTextColors());
        to.getTitleView().setText("请选择结束时间");
        endPicker.getPickerDialog().show();
    }

    public Dialog getPickerDialog() {
        return mStartPicker.getPickerDialog();
    }

    public DefaultTopBar getTopBar() {
        return (DefaultTopBar) mStartPicker.getTopBar();
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(TimeSelectPicker picker, Date startDate, Date endDate);
    }

    public static class Builder {
        private final Context mContext;
        private final int mType;
        private final OnTimeSelectListener mListener;
        /**
         * By default the range end itself can be chosen.
         */
        private boolean mContainsEndDate = true;
        /**
         * The step is 1 minute by default, so an excluded range end moves back by 60,000 ms.
         */
        private int mMinuteOffset = 1;
        private long mStartMillis;
        private long mEndMillis;

        /** type is passed to TimePicker.Builder and picks its wheels. */
        public Builder(Context context, int type, OnTimeSelectListener listener) {
            mContext = context;
            mType = type;
            mListener = listener;
        }

        public Builder setContainsEndDate(boolean containsEndDate) {
            mContainsEndDate = containsEndDate;
            return this;
        }

        public Builder setTimeMinuteOffset(int minuteOffset) {
            mMinuteOffset = minuteOffset;
            return this;
        }

        public Builder setRangDate(long startMillis, long endMillis) {
            mStartMillis = startMillis;
            mEndMillis = endMillis;
            return this;
        }

        public TimeSelectPicker create() {
            return new TimeSelectPicker(this);
        }
    }
}

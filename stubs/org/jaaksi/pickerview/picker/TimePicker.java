// Stand-in for the jaaksi pickerview library (not served): one wheel of times from the range start
// to its end in steps of the minute offset (today 00:00 to 23:59 by default), shown as "HH:mm" for
// TYPE_MIXED_TIME and as "yyyy-MM-dd HH:mm" otherwise. Confirm hands the chosen Date to the
// OnTimeSelectListener.
package org.jaaksi.pickerview.picker;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.jaaksi.pickerview.widget.PickerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TimePicker extends BasePicker {
    public static final int TYPE_MIXED_TIME = 64;

    public interface OnTimeSelectListener {
        void onTimeSelect(TimePicker picker, Date date);
    }

    private final List<Long> mTimes = new ArrayList<>();
    private final PickerView mWheel;
    private final OnTimeSelectListener mListener;

    private TimePicker(Builder builder) {
        super(builder.mContext);
        mListener = builder.mListener;
        long start = builder.mStart;
        long end = builder.mEnd;
        if (!builder.mRangeSet) {
            Calendar cal = Calendar.getInstance();
            cal.set(Calendar.HOUR_OF_DAY, 0);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 0);
            cal.set(Calendar.MILLISECOND, 0);
            start = cal.getTimeInMillis();
            end = start + 24 * 3600_000L - 60_000L;
        }
        long step = Math.max(builder.mMinuteOffset, 1) * 60_000L;
        // Here the type only picks the label pattern, and every type gives a single wheel. In the
        // library, the type flags decide which of the year, month, day, hour and minute wheels
        // appear.
        SimpleDateFormat format = new SimpleDateFormat(
                builder.mType == TYPE_MIXED_TIME ? "HH:mm" : "yyyy-MM-dd HH:mm", Locale.getDefault());
        List<String> labels = new ArrayList<>();
        for (long t = start; t <= end; t += step) {
            mTimes.add(t);
            labels.add(format.format(new Date(t)));
        }
        mWheel = new PickerView(mContext);
        mWheel.setItems(labels.toArray(new String[0]));
        mPickerContainer.addView(mWheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
    }

    @Override
    protected void onConfirm() {
        int index = mWheel.getSelectedPosition();
        if (mListener != null && index < mTimes.size()) {
            mListener.onTimeSelect(this, new Date(mTimes.get(index)));
        }
    }

    public static class Builder {
        private final Context mContext;
        private final int mType;
        private final OnTimeSelectListener mListener;
        private int mMinuteOffset = 1;
        private boolean mRangeSet;
        private long mStart;
        private long mEnd;

        public Builder(Context context, int type, OnTimeSelectListener listener) {
            mContext = context;
            mType = type;
            mListener = listener;
        }

        public Builder setTimeMinuteOffset(int minutes) {
            mMinuteOffset = minutes;
            return this;
        }

        public Builder setRangDate(long startMillis, long endMillis) {
            mRangeSet = true;
            mStart = startMillis;
            mEnd = endMillis;
            return this;
        }

        public TimePicker create() {
            return new TimePicker(this);
        }
    }
}

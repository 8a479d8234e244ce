// Stand-in for the cn.addapp pickers library (not served): a scrolling wheel built on the framework
// NumberPicker. The adapter's items are shown as text and the current position is the picker's
// value (one set before the adapter is kept until the adapter comes, as the library keeps it).
// The selected colour is applied to the text (API 29+); the other looks are only kept.
package cn.addapp.pickers.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import cn.addapp.pickers.adapter.WheelAdapter;

public class WheelView extends NumberPicker {
    private WheelAdapter mAdapter;
    private boolean mLoop = true;
    private int mCurrentItem;
    private int mSelectedTextColor = 0xFF000000;
    private int mUnSelectedTextColor = 0xFF999999;
    private int mDividerColor;
    private float mLineSpacingMultiplier = 1f;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    public void setAdapter(WheelAdapter adapter) {
        int current = mAdapter == null ? mCurrentItem : getValue();
        mAdapter = adapter;
        int count = adapter == null ? 0 : adapter.getItemsCount();
        String[] values = new String[Math.max(count, 1)];
        values[0] = "";
        for (int i = 0; i < count; i++) {
            values[i] = String.valueOf(adapter.getItem(i));
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(values.length - 1);
        setDisplayedValues(values);
        setWrapSelectorWheel(mLoop);
        setValue(current);
    }

    public WheelAdapter getAdapter() {
        return mAdapter;
    }

    public boolean isLoop() {
        return mLoop;
    }

    public void setLoop(boolean loop) {
        mLoop = loop;
        setWrapSelectorWheel(loop);
    }

    public int getSelectedTextColor() {
        return mSelectedTextColor;
    }

    public void setSelectedTextColor(int color) {
        mSelectedTextColor = color;
        if (Build.VERSION.SDK_INT >= 29) {
            setTextColor(color);
        }
    }

    public int getUnSelectedTextColor() {
        return mUnSelectedTextColor;
    }

    public void setUnSelectedTextColor(int color) {
        mUnSelectedTextColor = color;
    }

    public void setDividerColor(int color) {
        mDividerColor = color;
    }

    public float getLineSpacingMultiplier() {
        return mLineSpacingMultiplier;
    }

    public void setLineSpacingMultiplier(float multiplier) {
        mLineSpacingMultiplier = multiplier;
    }

    public void setCurrentItem(int index) {
        mCurrentItem = index;
        setValue(index);
    }

    public int getCurrentPosition() {
        return getValue();
    }
}

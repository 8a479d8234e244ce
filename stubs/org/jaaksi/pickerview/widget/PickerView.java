// Stand-in for the jaaksi pickerview library (not served): one wheel of text items, built on the
// framework NumberPicker. The static style values apply to the wheels created after they are set
// (the centre colour as the text colour on API 29+; the item size is kept).
package org.jaaksi.pickerview.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.NumberPicker;

public class PickerView extends NumberPicker {
    public static int sDefaultItemSize = 50;
    public static int sCenterColor = 0xFF333333;
    /**
     * This stub never reads sOutColor, so rows away from the centre keep NumberPicker's own colour
     * instead of taking it as they do in the library.
     */
    public static int sOutColor = 0xFF999999;

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        if (Build.VERSION.SDK_INT >= 29) {
            setTextColor(sCenterColor);
        }
    }

    public void setItems(String[] items) {
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(items.length, 1) - 1);
        setDisplayedValues(items.length == 0 ? new String[]{""} : items);
    }

    public int getSelectedPosition() {
        return getValue();
    }

    public void setSelectedPosition(int position) {
        setValue(position);
    }
}

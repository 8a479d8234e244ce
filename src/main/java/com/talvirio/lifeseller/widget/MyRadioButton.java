/*
 * Only toggle() changes, and a click calls it; setChecked and other changes in code behave as in
 * RadioButton.
 */
package com.talvirio.lifeseller.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/** A radio button that a second tap unchecks again, like a check box. */
public class MyRadioButton extends AppCompatRadioButton {
    public MyRadioButton(Context context) {
        super(context);
    }

    public MyRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void toggle() {
        // Inverting here lets a tap on a checked button uncheck it.
        setChecked(!isChecked());
    }
}

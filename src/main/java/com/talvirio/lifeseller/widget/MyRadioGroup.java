/*
 * A LinearLayout that tracks the checked id itself. Each RadioButton found when children are added
 * gets mChildListener, a tap that checks a button calls check(), and check() flips buttons through
 * setChecked while mUpdating keeps their listeners from calling back in.
 */
package com.talvirio.lifeseller.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * A radio group whose buttons may sit inside nested layouts (e.g. beside a badge). Checking one
 * button, by tap or check(id), unchecks the others and reports the new id.
 */
public class MyRadioGroup extends LinearLayout {
    /**
     * NO_ID means nothing is checked.
     */
    private int mCheckedId = View.NO_ID;
    private boolean mUpdating;
    private OnCheckedChangeListener mListener;
    /**
     * Only a button becoming checked triggers check(); unchecking the others is done by check()
     * itself.
     */
    private final CompoundButton.OnCheckedChangeListener mChildListener = (button, checked) -> {
        if (checked && !mUpdating) check(button.getId());
    };

    public MyRadioGroup(Context context) {
        super(context);
    }

    public MyRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // ViewGroup sends its other addView overloads here, including those used by layout
        // inflation, so children from XML are watched too.
        super.addView(child, index, params);
        watch(child);
    }

    private void watch(View view) {
        // The button's own change listener is replaced by mChildListener.
        if (view instanceof RadioButton) {
            // A button added while already checked takes over from any earlier one, so the last
            // checked button wins.
            if (((RadioButton) view).isChecked()) {
                if (mCheckedId != View.NO_ID) setChecked(mCheckedId, false);
                mCheckedId = view.getId();
            }
            ((RadioButton) view).setOnCheckedChangeListener(mChildListener);
        } else if (view instanceof ViewGroup) {
            // Walks into nested layouts, so buttons already inside them are watched as well.
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) watch(group.getChildAt(i));
        }
    }

    public void check(int id) {
        // Checking the current id again changes nothing and reports nothing.
        if (id == mCheckedId) return;
        if (mCheckedId != View.NO_ID) setChecked(mCheckedId, false);
        // check(View.NO_ID) clears the selection and reports NO_ID.
        if (id != View.NO_ID) setChecked(id, true);
        mCheckedId = id;
        if (mListener != null) mListener.onCheckedChanged(this, id);
    }

    private void setChecked(int id, boolean checked) {
        View view = findViewById(id);
        if (view instanceof CompoundButton) {
            // Without the flag, checking a button here would fire mChildListener and call check()
            // again before mCheckedId was set, which would report the same change twice.
            mUpdating = true;
            ((CompoundButton) view).setChecked(checked);
            mUpdating = false;
        }
    }

    public int getCheckedRadioButtonId() {
        return mCheckedId;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mListener = listener;
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(MyRadioGroup group, int checkedId);
    }
}

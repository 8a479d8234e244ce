/*
 * Wraps SwitchView's boolean in an int status and adds one listener. SwitchView flips the state
 * before super.performClick runs the click listener, so onSwitchChange comes last and can read the
 * new state with getCurrentStatus.
 */
package com.talvirio.lifeseller.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The SwitchView switch with its state as a status: 1 on, 0 off. setDefaultStatus sets it
 * quietly; a tap flips it and then calls the switch listener.
 */
public class SwitchButton extends SwitchView {
    private OnSwitchListener mListener;

    public SwitchButton(Context context) {
        super(context);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDefaultStatus(int status) {
        // Any non-zero status turns the switch on; no listener fires because performClick is not
        // involved.
        setOpened(status != 0);
    }

    public int getCurrentStatus() {
        return isOpened() ? 1 : 0;
    }

    public void setOnSwitchListener(OnSwitchListener listener) {
        mListener = listener;
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        if (mListener != null) mListener.onSwitchChange();
        return handled;
    }

    public interface OnSwitchListener {
        void onSwitchChange();
    }
}

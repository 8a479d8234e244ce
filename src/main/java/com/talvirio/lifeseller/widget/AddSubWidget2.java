/*
 * Subclass of the cart counter that keeps its own count, clamped at zero, and sends taps on the
 * three views to whichever of the two listener kinds is set. When both are set, both hear add and
 * sub taps. The shown count always comes from mCount by way of super.setCount.
 */
package com.talvirio.lifeseller.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.callback.OnButtonClickListener;
import com.talvirio.lifeseller.widget.cart.AddSubWidget;

/**
 * The cart counter of AddSubWidget, reporting to the callback package's listener (plus, minus and
 * a tap on the number for manual input) or to OnButtonsClickListener. Taps never change the count
 * by themselves: the listener calls doAddAction, doSubAction or setCount.
 */
public class AddSubWidget2 extends AddSubWidget {
    private int mCount;
    private OnButtonClickListener mListener;
    private OnButtonsClickListener mButtonsListener;

    public AddSubWidget2(Context context) {
        this(context, null);
    }

    public AddSubWidget2(Context context, AttributeSet attrs) {
        super(context, attrs);
        findViewById(R.id.fl_add_button).setOnClickListener(v -> {
            if (mListener != null) mListener.add(this);
            // The position argument is always 0 here.
            if (mButtonsListener != null) mButtonsListener.onAddClick(this, v, 0);
        });
        findViewById(R.id.iv_sub).setOnClickListener(v -> {
            if (mListener != null) mListener.sub(this);
            if (mButtonsListener != null) mButtonsListener.onSubClick(this, v, 0);
        });
        findViewById(R.id.tv_count).setOnClickListener(v -> {
            // Only the callback-package listener hears a tap on the number; OnButtonsClickListener
            // has no method for it.
            if (mListener != null) mListener.ejectWindow(this);
        });
    }

    public int getCount() {
        return mCount;
    }

    @Override
    public void setCount(int count) {
        // Negative counts clamp to 0, so doSubAction at 0 leaves mCount at 0 and still passes 0 to
        // super.setCount.
        mCount = Math.max(count, 0);
        super.setCount(mCount);
    }

    @Override
    public void doAddAction() {
        setCount(mCount + 1);
    }

    @Override
    public void doSubAction() {
        setCount(mCount - 1);
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        mListener = listener;
    }

    /**
     * An overload on the listener type: this one fills the second slot and leaves the first
     * untouched.
     */
    public void setOnButtonClickListener(OnButtonsClickListener listener) {
        mButtonsListener = listener;
    }

    public interface OnButtonsClickListener {
        void onAddClick(AddSubWidget2 widget, View view, int position);

        void onSubClick(AddSubWidget2 widget, View view, int position);
    }
}

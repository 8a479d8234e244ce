/*
 * Shows a clear icon in the end drawable slot only while the box holds text, and refreshes it
 * after every text change. onTouchEvent treats a touch lifted over the end strip as a clear: it
 * empties the box and reports to the listener. Emptying the box removes the icon again through the
 * watcher.
 */
package com.talvirio.lifeseller.widget.vegetable;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A search box with a clear icon at its end while it holds text. Tapping the icon empties the
 * box and calls the clear listener.
 */
public class ClearEditTextView extends AppCompatEditText {
    private Drawable mClear;
    private OnClearListener mListener;

    public ClearEditTextView(Context context) {
        this(context, null);
    }

    public ClearEditTextView(Context context, AttributeSet attrs) {
        // Passes the standard edit-text style, so the box keeps the look of a normal EditText.
        super(context, attrs, android.R.attr.editTextStyle);
        mClear = getContext().getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
        // The icon scales with the text, so 40 px text gives a 48 px icon.
        int size = (int) (getTextSize() * 1.2f);
        mClear.setBounds(0, 0, size, size);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearIcon();
            }
        });
        updateClearIcon();
    }

    private void updateClearIcon() {
        Drawable[] d = getCompoundDrawablesRelative();
        // Keeps the start, top and bottom drawables and changes only the end one.
        setCompoundDrawablesRelative(d[0], d[1], length() > 0 ? mClear : null, d[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && length() > 0
                && event.getX() >= getWidth() - getPaddingEnd() - mClear.getBounds().width()) {
            setText("");
            if (mListener != null) mListener.onClear();
            // Returns without calling super, so the box does not also handle this touch as an
            // ordinary tap.
            return true;
        }
        return super.onTouchEvent(event);
    }

    public void setOnClearListener(OnClearListener listener) {
        mListener = listener;
    }

    public interface OnClearListener {
        void onClear();
    }
}

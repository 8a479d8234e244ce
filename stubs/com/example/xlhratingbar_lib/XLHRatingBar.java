// Stand-in for XLHRatingBar (com.example.xlhratingbar_lib, a local module not in the tree): a row of
// countNum stars, the first countSelected of them lit. Tapping star n lights n stars and reports n.
package com.example.xlhratingbar_lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

public class XLHRatingBar extends LinearLayout {
    public interface OnRatingChangeListener {
        void onChange(int countSelected);
    }

    private int mCountNum = 5;
    private int mCountSelected;
    private OnRatingChangeListener mListener;

    public XLHRatingBar(Context context) {
        this(context, null);
    }

    public XLHRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        rebuild();
    }

    public void setCountNum(int countNum) {
        mCountNum = countNum;
        rebuild();
    }

    public void setCountSelected(int countSelected) {
        mCountSelected = Math.max(0, Math.min(countSelected, mCountNum));
        rebuild();
    }

    public int getCountSelected() {
        return mCountSelected;
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        mListener = listener;
    }

    private void rebuild() {
        removeAllViews();
        for (int i = 0; i < mCountNum; i++) {
            final int count = i + 1;
            TextView star = new TextView(getContext());
            star.setText("★");
            star.setTextSize(20);
            // Each star here is a text glyph in one of two fixed colours, while XLHRatingBar
            // itself shows star images, so no star drawable can be set on this stub.
            star.setTextColor(i < mCountSelected ? 0xFFFFB400 : 0xFFDDDDDD);
            star.setOnClickListener(v -> {
                setCountSelected(count);
                if (mListener != null) {
                    mListener.onChange(count);
                }
            });
            addView(star);
        }
    }
}

/*
 * Fills the flow layout with one rounded grey tag per text, rebuilding all of its children on each
 * call.
 */
package com.talvirio.lifeseller.widget.flowlayout;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.talvirio.lifeseller.R;

import java.util.List;

/** The praised dishes of a review as small rounded tags in rows. */
public class LaudLayout extends FlowLayout {
    public LaudLayout(Context context) {
        super(context);
    }

    public LaudLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows one tag a text; maxCount limits how many (0 shows all). No texts hide the layout. */
    public void setTexts(List<String> texts, int maxCount) {
        // Clears the earlier tags, so a repeated call replaces them rather than appending to them.
        removeAllViews();
        int count = texts == null ? 0 : texts.size();
        // Example: five texts with maxCount 3 give three tags, while a null list gives none
        // whatever maxCount is.
        if (maxCount > 0) count = Math.min(maxCount, count);
        float density = getResources().getDisplayMetrics().density;
        // At density 2 the tag padding is 16 px across and 6 px down; the same values set the
        // corner radius and the gaps between tags.
        int padH = (int) (8 * density), padV = (int) (3 * density);
        for (int i = 0; i < count; i++) {
            TextView tag = new TextView(getContext());
            tag.setText(texts.get(i));
            tag.setTextSize(12);
            tag.setTextColor(ContextCompat.getColor(getContext(), R.color.wc999999));
            tag.setPadding(padH, padV, padH, padV);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(ContextCompat.getColor(getContext(), R.color.color_f2f2f2));
            bg.setCornerRadius(padH);
            tag.setBackground(bg);
            MarginLayoutParams lp = new MarginLayoutParams(-2, -2);
            // The -2 sizes wrap the content; the right margin spaces tags within a row, and the
            // top and bottom margins space the rows.
            lp.setMargins(0, padV, padH, padV);
            addView(tag, lp);
        }
        setVisibility(count > 0 ? VISIBLE : GONE);
    }
}

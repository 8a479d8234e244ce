/*
 * Colours every occurrence of a keyword in the text that is already set. It rebuilds that text as
 * a SpannableString with one foreground colour span per match, then sets it back. setSignText must
 * therefore run after the plain text is in place.
 */
package com.talvirio.lifeseller.widget.vegetable;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.talvirio.lifeseller.R;

/** A text view that colours every occurrence of the search keyword in its text. */
public class SignKeyWordTextView extends AppCompatTextView {
    public SignKeyWordTextView(Context context) {
        super(context);
    }

    public SignKeyWordTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Call after setText; an empty keyword leaves the text plain. */
    public void setSignText(String keyword) {
        String text = getText().toString();
        SpannableString span = new SpannableString(text);
        if (!TextUtils.isEmpty(keyword)) {
            int color = ContextCompat.getColor(getContext(), R.color.color_1789fa);
            int length = keyword.length();
            // Each search resumes at the end of the previous match, so matches never overlap:
            // keyword "aa" in "aaaa" is coloured at 0 and 2, but not at 1.
            for (int i = text.indexOf(keyword); i >= 0; i = text.indexOf(keyword, i + length)) {
                span.setSpan(new ForegroundColorSpan(color), i, i + length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // Even with an empty keyword the text is set again as a span-free SpannableString.
        setText(span);
    }
}

// Stand-in for StepView (com.baoyachi.stepview, not served): a vertical list of steps, each an icon
// with a line down to the next step and its text. The first complectingPosition steps are done
// (complete icon and colours), the step after them is current (attention icon), the rest wait
// (default icon). reverseDraw(true) lists the steps last first.
package com.baoyachi.stepview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class VerticalStepView extends LinearLayout {
    private List<String> mTexts = new ArrayList<>();
    private int mComplecting;
    private boolean mReverse;
    private float mLinePadding = 0.85f;
    private int mCompletedLineColor = 0xFF00A0EA;
    private int mUnCompletedLineColor = 0xFFDDDDDD;
    private int mCompletedTextColor = 0xFF000000;
    private int mUnCompletedTextColor = 0xFF999999;
    private Drawable mCompleteIcon;
    private Drawable mDefaultIcon;
    private Drawable mAttentionIcon;

    public VerticalStepView(Context context) {
        this(context, null);
    }

    public VerticalStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public VerticalStepView setStepsViewIndicatorComplectingPosition(int position) {
        mComplecting = position;
        return rebuild();
    }

    public VerticalStepView reverseDraw(boolean reverse) {
        mReverse = reverse;
        return rebuild();
    }

    public VerticalStepView setStepViewTexts(List<String> texts) {
        mTexts = texts == null ? new ArrayList<>() : texts;
        return rebuild();
    }

    /** The share of the gap between two icons that the line covers. */
    public VerticalStepView setLinePaddingProportion(float proportion) {
        mLinePadding = proportion;
        return rebuild();
    }

    public VerticalStepView setStepsViewIndicatorCompletedLineColor(int color) {
        mCompletedLineColor = color;
        return rebuild();
    }

    public VerticalStepView setStepsViewIndicatorUnCompletedLineColor(int color) {
        mUnCompletedLineColor = color;
        return rebuild();
    }

    public VerticalStepView setStepViewComplectedTextColor(int color) {
        mCompletedTextColor = color;
        return rebuild();
    }

    public VerticalStepView setStepViewUnComplectedTextColor(int color) {
        mUnCompletedTextColor = color;
        return rebuild();
    }

    public VerticalStepView setStepsViewIndicatorCompleteIcon(Drawable icon) {
        mCompleteIcon = icon;
        return rebuild();
    }

    public VerticalStepView setStepsViewIndicatorDefaultIcon(Drawable icon) {
        mDefaultIcon = icon;
        return rebuild();
    }

    public VerticalStepView setStepsViewIndicatorAttentionIcon(Drawable icon) {
        mAttentionIcon = icon;
        return rebuild();
    }

    private VerticalStepView rebuild() {
        removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        int icon = (int) (20 * density);
        int gap = (int) (40 * density);
        int count = mTexts.size();
        for (int n = 0; n < count; n++) {
            int i = mReverse ? count - 1 - n : n;
            boolean done = i < mComplecting;
            ImageView iconView = new ImageView(getContext());
            iconView.setImageDrawable(done ? mCompleteIcon : i == mComplecting ? mAttentionIcon : mDefaultIcon);
            LinearLayout indicator = new LinearLayout(getContext());
            indicator.setOrientation(VERTICAL);
            indicator.setGravity(Gravity.CENTER_HORIZONTAL);
            indicator.addView(iconView, new LayoutParams(icon, icon));
            if (n < count - 1) {
                View line = new View(getContext());
                line.setBackgroundColor(done && i + 1 < mComplecting ? mCompletedLineColor : mUnCompletedLineColor);
                indicator.addView(line, new LayoutParams(Math.max(1, (int) density), (int) (gap * mLinePadding)));
            }
            TextView text = new TextView(getContext());
            text.setText(mTexts.get(i));
            text.setTextColor(done ? mCompletedTextColor : mUnCompletedTextColor);
            text.setPadding(icon / 2, 0, 0, 0);
            LinearLayout row = new LinearLayout(getContext());
            row.addView(indicator, new LayoutParams(icon, LayoutParams.WRAP_CONTENT));
            row.addView(text, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        return this;
    }
}

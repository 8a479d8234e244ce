/*
 * A RecyclerView whose measured height is fixed at 300dp in pixels, whatever its content or parent
 * constraints.
 */
package com.talvirio.lifeseller.widget.cart;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.talvirio.lifeseller.util.DensityUtil;

public class MaxHeightRecyclerView extends RecyclerView {

    /**
     * Every constructor overwrites this 300 with the dp-to-pixel value, so the raw number is never
     * used as a height.
     */
    private int max_height = 300;

    public MaxHeightRecyclerView(Context context) {
        super(context);
        max_height = DensityUtil.dip2px(300, context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        max_height = DensityUtil.dip2px(300, context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        max_height = DensityUtil.dip2px(300, context);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // heightSpec is ignored, so even a list with one item measures max_height tall.
        setMeasuredDimension(widthSpec, max_height);
    }

}

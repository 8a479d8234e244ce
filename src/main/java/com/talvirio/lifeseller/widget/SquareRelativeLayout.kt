/*
 * Makes a RelativeLayout square by measuring it with the same exact width and height. When neither
 * side has a size, it measures normally and keeps the smaller of the measured sides. Otherwise it
 * takes one side length from the specs and passes it as an EXACTLY spec for both.
 */
package com.talvirio.lifeseller.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

class SquareRelativeLayout : RelativeLayout {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attrs, defStyleAttr, defStyleRes)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var widthMeasureSpec = widthMeasureSpec
        var heightMeasureSpec = heightMeasureSpec
        val widthSize = MeasureSpec.getSize(widthMeasureSpec);
        val heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // A size of 0 usually comes from an UNSPECIFIED spec, as along a scrolling direction.
        if (widthSize == 0 && heightSize == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            //如果宽高都不知道,就选小的值来用
            val min = Math.min(measuredWidth, measuredHeight)
            setMeasuredDimension(min, min);
            return;
        }

        // E.g. 300 by 500 gives 300, and 300 by 0 also gives 300.
        val size = if (widthSize == 0 || heightSize == 0) {
            //如果宽高中有0 说明有一边的大小没定,此时取另一边的大小
            Math.max(widthSize, heightSize)
        } else {
            //如果宽高都定了,那么选小的来做为大的宽高
            Math.min(widthSize, heightSize);
        }
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        // Children are measured against the same square spec as the layout itself.
        heightMeasureSpec = widthMeasureSpec;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}

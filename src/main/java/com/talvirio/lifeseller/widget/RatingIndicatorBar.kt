/*
 * Shows a score from 0.1 to 5 as five star images in half-star steps. Every constructor inflates
 * the layout and collects the five ImageViews into ivList from left to right. setScore then sets
 * each image to a full, half or empty drawable, or hides the whole bar when the score is out of
 * range.
 */
package com.talvirio.lifeseller.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.talvirio.lifeseller.R
import java.util.ArrayList

/**
 * 评分指示器
 */
class RatingIndicatorBar : FrameLayout {
    lateinit var ivList: ArrayList<ImageView>

    constructor(context: Context?) : super(context) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        initView()
    }

    private fun initView() {
        val contentView = LayoutInflater.from(context).inflate(R.layout.view_rationg_indicator, this, true)
        val imageViews = arrayOf<ImageView>(
            contentView.findViewById(R.id.firstIV),
            contentView.findViewById(R.id.secondIV),
            contentView.findViewById(R.id.thirdIV),
            contentView.findViewById(R.id.fouthIV),
            contentView.findViewById(R.id.fifthIV)
        )
        // ivList index 0 is the first star, which setScore fills first.
        ivList = arrayListOf(*imageViews)
    }

    //score范围：0-5
    fun setScore(score: Double) {
        // Scores below 0.1 or above 5 hide the view instead of showing empty stars.
        if (score < 0.1 || score > 5) {
            this.visibility = View.GONE
            return
        }
        this.visibility = View.VISIBLE
        //以半颗星为单位的数量,有余数时向上取整
        var num = (score / 0.5).toInt()
        // Any remainder rounds up to the next half star: 3.3 gives 6 halves with 0.3 left over, so
        // num becomes 7.
        if (score - num * 0.5 > 0) {
            num++
        }
        //是否有半颗星
        val isHaveHalf = num % 2 != 0
        val fullNum: Int
        val emptyNum: Int
        if (!isHaveHalf) {
            //总共涂颜色数量
            fullNum = num / 2
            emptyNum = 5 - fullNum
        } else {
            //要画出来的颗数(0.5算一颗)
            fullNum = num / 2
            // The half star takes one slot, so 7 halves give fullNum 3 and emptyNum 1, and 3 + 1 +
            // 1 = 5.
            emptyNum = 5 - fullNum - 1
        }

        for (index in 0 until fullNum) {
            val imageView = ivList[index]
            imageView.setImageResource(R.drawable.household_rating_star_full)
        }
        if (isHaveHalf) {
            ivList[fullNum].setImageResource(R.drawable.household_rating_star_half)
        }
        if (emptyNum > 0) {
            // Empty stars fill from the right, index 4 down to 5 - emptyNum, so every one of the
            // five images is set on each call; a score of 5 gives emptyNum 0 and skips this loop.
            for (i in 4 downTo 5 - emptyNum) {
                val imageView = ivList[i]
                imageView.setImageResource(R.drawable.household_rating_star_empty)
            }
        }
    }
}

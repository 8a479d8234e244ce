/*
 * Shows up to three picture or video thumbnails from a comment in one row of rounded tiles, and
 * reports taps through a listener. Every constructor inflates the layout and binds the child
 * views, so setImages can be called on any instance. setImages resets all tiles and builds a
 * parallel SellPicsBean list, one bean per input item in the same order. It then shows one, two or
 * three tiles, rounding only the row's outer corners. A tap passes the tile index and that list to
 * the registered ImageListener.
 */
package com.talvirio.lifeseller.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.makeramen.roundedimageview.RoundedImageView
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.bean.SellPicsBean
import com.talvirio.lifeseller.bean.UnderLineCommentPicsBean
import com.talvirio.lifeseller.util.GlideUtil

import io.itimetraveler.widget.utils.DisplayUtil

/**
 * 功能描述：自定义ImageView成组的展示框
 */
class RoundedImageViewGroup : LinearLayout {
    /**
     * Each constructor ends in initView, because the lateinit view fields below are only assigned
     * there and setImages would throw if they were unset.
     */
    constructor(context: Context?) : super(context) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        initView()
    }

    private lateinit var imgsLL: LinearLayout
    private lateinit var oneIV: RoundedImageView
    private lateinit var twoIV: RoundedImageView
    private lateinit var threeIV: RoundedImageView
    private lateinit var picCountTV: TextView
    private var imageListener: ImageListener? = null
    /**
     * Cleared and refilled by each non-empty setImages call; the click lambdas read this field
     * when tapped, so a listener always gets the list from the latest such call.
     */
    private var sellPics: ArrayList<SellPicsBean> = arrayListOf()
    private lateinit var ivGroupCommentPlayOne: ImageView
    private lateinit var ivGroupCommentPlayTwo: ImageView
    private lateinit var ivGroupCommentPlayThree: ImageView
    private lateinit var sqrlOne:SquareRelativeLayout
    private lateinit var sqrlTwo:SquareRelativeLayout
    private lateinit var sqrlThree:SquareRelativeLayout

    /**
     * 图片圆角，8dp
     */
    private val radius: Float by lazy {
        // Lazy so the dp-to-px conversion runs on first use, after the view's context is
        // available.
        DisplayUtil.dip2px(context, 8).toFloat()
    }

    /**
     * The listener is looked up when a tile is tapped, so it may be set before or after setImages.
     */
    fun setImageListener(imageListener: ImageListener) {
        this.imageListener = imageListener
    }

    private fun initView() {
        // attachToRoot is true, so the inflated layout becomes a child of this LinearLayout and
        // findViewById below can reach its views.
        LayoutInflater.from(context).inflate(R.layout.view_rounded_image_view_group, this, true)
        imgsLL = findViewById(R.id.imgsLL)
        oneIV = findViewById(R.id.oneIV)
        twoIV = findViewById(R.id.twoIV)
        threeIV = findViewById(R.id.threeIV)
        picCountTV = findViewById(R.id.picCountTV)
        ivGroupCommentPlayOne = findViewById(R.id.iv_group_comment_play_one)
        ivGroupCommentPlayTwo = findViewById(R.id.iv_group_comment_play_two)
        ivGroupCommentPlayThree = findViewById(R.id.iv_group_comment_play_three)
        sqrlOne = findViewById(R.id.sqrl_one)
        sqrlTwo = findViewById(R.id.sqrl_two)
        sqrlThree = findViewById(R.id.sqrl_three)
    }

    fun setImages(images: List<UnderLineCommentPicsBean>) {
        // All tiles and the count label are hidden first, so nothing from an earlier call stays
        // visible when fewer items arrive.
        sqrlOne.visibility = View.GONE
        sqrlTwo.visibility = View.GONE
        sqrlThree.visibility = View.GONE
        picCountTV.visibility = View.GONE
        // An empty list hides the whole row and returns before sellPics is rebuilt, so that list
        // keeps its earlier contents.
        if (images.isEmpty()) {
            imgsLL.visibility = View.GONE
            return
        }
        imgsLL.visibility = View.VISIBLE
        sellPics.clear()
        images.forEach {
            val sellPicsBean = SellPicsBean()
            // mediaType 1 is mapped to a picture bean (type 1, uiType 0, picUrl). Any other value,
            // or a null item, becomes a video bean (type 2, uiType 1) whose videoUrl may be null.
            if (it?.mediaType == 1) {
                sellPicsBean.picUrl = it.thumbnailPicUrl
                sellPicsBean.uiType = 0
                sellPicsBean.type = 1
            } else {
                sellPicsBean.uiType = 1
                sellPicsBean.type = 2
                sellPicsBean.videoUrl = it?.videoUrl
            }
            sellPics.add(sellPicsBean)
        }
        when {
            images.size == 1 -> {
                sqrlOne.visibility = View.VISIBLE
                // INVISIBLE rather than GONE keeps the unused tiles' space in the row, so the
                // single tile does not stretch across it.
                sqrlTwo.visibility = View.INVISIBLE
                sqrlThree.visibility = View.INVISIBLE
                // RoundedImageView takes corners in the order top-left, top-right, bottom-left,
                // bottom-right; a lone tile rounds all four.
                oneIV.setCornerRadius(radius, radius, radius, radius)
                if (images[0]?.mediaType == 1) {
                    // toString on a null URL yields the text "null", which is what gets passed to
                    // the loader in that case.
                    showImg(images[0]?.thumbnailPicUrl.toString(), oneIV)
                    ivGroupCommentPlayOne.visibility = View.GONE
                } else {
                    showImg(images[0]?.videoThumbnail.toString(), oneIV)
                    ivGroupCommentPlayOne.visibility = View.VISIBLE
                }
                // The index given to the listener matches the position in sellPics, because the
                // list was built one bean per item in input order.
                sqrlOne.setOnClickListener {
                    if (imageListener != null) {
                        imageListener?.onImageListener(0, sellPics)
                    }
                }
            }
            images.size == 2 -> {
                sqrlOne.visibility = View.VISIBLE
                sqrlTwo.visibility = View.VISIBLE
                sqrlThree.visibility = View.INVISIBLE
                // With two tiles the first rounds only its left corners and the second only its
                // right corners, so the pair looks like one rounded strip.
                oneIV.setCornerRadius(radius, 0.0f, radius, 0.0f)
                twoIV.setCornerRadius(0.0f, radius, 0.0f, radius)
                if (images[0]?.mediaType == 1) {
                    showImg(images[0]?.thumbnailPicUrl.toString(), oneIV)
                    ivGroupCommentPlayOne.visibility = View.GONE
                } else {
                    showImg(images[0]?.videoThumbnail.toString(), oneIV)
                    ivGroupCommentPlayOne.visibility = View.VISIBLE
                }
                if (images[1]?.mediaType == 1) {
                    showImg(images[1]?.thumbnailPicUrl.toString(), twoIV)
                    ivGroupCommentPlayTwo.visibility = View.GONE
                } else {
                    showImg(images[1]?.videoThumbnail.toString(), twoIV)
                    ivGroupCommentPlayTwo.visibility = View.VISIBLE
                }
                sqrlOne.setOnClickListener {
                    if (imageListener != null) {
                        imageListener?.onImageListener(0, sellPics)
                    }
                }
                sqrlTwo.setOnClickListener {
                    if (imageListener != null) {
                        imageListener?.onImageListener(1, sellPics)
                    }
                }
            }
            else -> {
                // This branch covers three or more items; only the first three are drawn, and the
                // middle tile has square corners.
                oneIV.setCornerRadius(radius, 0.0f, radius, 0.0f)
                twoIV.setCornerRadius(0.0f, 0.0f, 0.0f, 0.0f)
                threeIV.setCornerRadius(0.0f, radius, 0.0f, radius)
                sqrlOne.visibility = View.VISIBLE
                sqrlTwo.visibility = View.VISIBLE
                sqrlThree.visibility = View.VISIBLE
                if (images[0]?.mediaType == 1) {
                    showImg(images[0]?.thumbnailPicUrl.toString(), oneIV)
                    ivGroupCommentPlayOne.visibility = View.GONE
                } else {
                    showImg(images[0]?.videoThumbnail.toString(), oneIV)
                    ivGroupCommentPlayOne.visibility = View.VISIBLE
                }
                if (images[1]?.mediaType == 1) {
                    showImg(images[1]?.thumbnailPicUrl.toString(), twoIV)
                    ivGroupCommentPlayTwo.visibility = View.GONE
                } else {
                    showImg(images[1]?.videoThumbnail.toString(), twoIV)
                    ivGroupCommentPlayTwo.visibility = View.VISIBLE
                }
                if (images[2]?.mediaType == 1) {
                    showImg(images[2]?.thumbnailPicUrl.toString(), threeIV)
                    ivGroupCommentPlayThree.visibility = View.GONE
                } else {
                    showImg(images[2]?.videoThumbnail.toString(), threeIV)
                    ivGroupCommentPlayThree.visibility = View.VISIBLE
                }
                sqrlOne.setOnClickListener {
                    if (imageListener != null) {
                        imageListener?.onImageListener(0, sellPics)
                    }
                }
                sqrlTwo.setOnClickListener {
                    if (imageListener != null) {
                        imageListener?.onImageListener(1, sellPics)
                    }
                }
                sqrlThree.setOnClickListener {
                    if (imageListener != null) {
                        imageListener?.onImageListener(2, sellPics)
                    }
                }
                // The label shows the total count, e.g. five items gives "5图". With exactly three
                // it stays hidden, as it was reset to GONE at the top.
                if (images.size > 3) {
                    picCountTV.visibility = View.VISIBLE
                    picCountTV.text = images.size.toString() + "图"
                }
            }
        }
    }

    /**
     * The view is made visible before loading, and the loader is given the default household
     * drawable as its placeholder.
     */
    private fun showImg(url: String, view: ImageView) {
        view.visibility = View.VISIBLE
        GlideUtil.into(context, url, view, R.drawable.household_default_img)
    }

    /**
     * position is the tapped tile's index, 0 to 2, into sellPics.
     */
    interface ImageListener {
        fun onImageListener(position: Int, sellPics: ArrayList<SellPicsBean>)
    }
}

/*
 * Binds a Comment into each evaluation row: avatar, name, publish time, star grade, text, a media
 * strip and a quality-mark toggle. convert looks up every child view once and fills text through
 * EmptyUtils.checkStringNull. It then rebuilds the adapter-wide underLineCommentPics list, with an
 * optional video entry first and the image URLs after it, and hands that list to
 * RoundedImageViewGroup. Tapping a thumbnail opens PhotoViewActivity at the tapped position. Taps
 * on tv_set_quality_evaluation reach the host's child-click listener. Both helper and item are
 * force-unwrapped, so a null argument throws.
 */
package com.talvirio.lifeseller.ui.adapter.comment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.wxy.frame.utils.DateUtils
import com.wxy.frame.utils.StringUtils
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.bean.Comment
import com.talvirio.lifeseller.bean.SellPicsBean
import com.talvirio.lifeseller.bean.UnderLineCommentPicsBean
import com.talvirio.lifeseller.ui.activity.shopmanage.PhotoViewActivity
import com.talvirio.lifeseller.util.EmptyUtils
import com.talvirio.lifeseller.widget.CommentStarView
import com.talvirio.lifeseller.widget.RoundedImageViewGroup

import de.hdodenhof.circleimageview.CircleImageView

class ShopForHereEvaluateAdapter : BaseQuickAdapter<Comment, BaseViewHolder>(R.layout.item_shop_forhere_evaluate_score_layout, ArrayList()) {
    /**
     * This is the pattern passed to DateUtils.getDateToYouWant for the publish time: four-digit
     * year, 24-hour clock, with seconds.
     */
    val FORMAT = "yyyy/MM/dd HH:mm:ss"

    override fun convert(helper: BaseViewHolder?, item: Comment?) {
        val mCivImage = helper!!.getView<View>(R.id.civ_customer_avatar) as CircleImageView
        val mTvCustomer = helper.getView<View>(R.id.tv_customer_name) as TextView
        val mCommentStarView = helper.getView<View>(R.id.star_container) as CommentStarView
        val mTvEvaluat = helper.getView<View>(R.id.tv_evaluate_content) as TextView
        val mIvBusiness = helper.getView<View>(R.id.iv_shop_business) as ImageView
        val mRoundedImageViewGroup = helper.getView<View>(R.id.roundedImageViewGroup) as RoundedImageViewGroup
        val mTvPublishTime = helper.getView<View>(R.id.tv_publish_time) as TextView
        var commentContent = EmptyUtils.checkStringNull(item?.commentContent)
        val commentUserName = EmptyUtils.checkStringNull(item!!.userName)
        val customHeadPic = EmptyUtils.checkStringNull(item.headPic)
        val commentLevel = item.commentGrade
        // Null content has already become empty through checkStringNull, and empty content falls
        // back to a fixed placeholder, so commentContent is non-empty from here on.
        if (commentContent.isEmpty()) {
            commentContent = "此用户没有填写评价"
        }
        val pubishTime = EmptyUtils.checkStringNull(DateUtils.getDateToYouWant(item.createTime, FORMAT))
        mTvPublishTime.text = pubishTime
        mTvCustomer.text = commentUserName
        Glide.with(this.mContext).load(customHeadPic).placeholder(R.drawable.ic_info_head).into(mCivImage)
        helper.addOnClickListener(R.id.tv_set_quality_evaluation)
        val mTvSetQuality = helper.getView<View>(R.id.tv_set_quality_evaluation) as TextView
        // isGood 0 or 2 means the mark is unset, so the button is selected and offers to set it.
        // Any other value shows the cancel label, unselected.
        if (item.isGood == 0 || item.isGood == 2) {
            mTvSetQuality.isSelected = true
            mTvSetQuality.text = "设为优质评价"

        } else {
            mTvSetQuality.isSelected = false
            mTvSetQuality.text = "取消优质评价"

        }
        // The badge follows the same split for 0–3: it is shown with icon_doublerecommand for 1
        // and 3 and hidden for 0 and 2. Any other value leaves its visibility as it was.
        when (item.isGood) {
            //1 为已设为优质 2 为取消优质
            0 ->
                mIvBusiness.visibility = View.GONE
            1 -> {
                mIvBusiness.visibility = View.VISIBLE
                mIvBusiness.setBackgroundDrawable(this@ShopForHereEvaluateAdapter.mContext.resources.getDrawable(R.mipmap.icon_doublerecommand))
            }
            2 ->
                mIvBusiness.visibility = View.GONE
            3 -> {
                mIvBusiness.visibility = View.VISIBLE
                mIvBusiness.setBackgroundDrawable(this@ShopForHereEvaluateAdapter.mContext.resources.getDrawable(R.mipmap.icon_doublerecommand))
            }
        }

        // One list belongs to the adapter and is reused by every row, so it is emptied before this
        // row's media are added.
        if (underLineCommentPics.size > 0) {
            underLineCommentPics.clear()
        }
        val list = item.commentImgArr
        // A video counts only when both its thumbnail and URL are non-empty. It goes first with
        // type 2, and each image follows as type 1. For example, a video plus 3 images gives 4
        // entries, with the video at index 0.
        if (!StringUtils.isEmpty(item.videoThumbnail) && !StringUtils.isEmpty(item.videoUrl)) {
            underLineCommentPics.add(UnderLineCommentPicsBean("", 2, item.videoThumbnail, item.videoUrl))
        }
        if (list != null && !list.isEmpty()) {
            for (comment in list) {
                underLineCommentPics.add(UnderLineCommentPicsBean(comment, 1, "", ""))
            }
        }
        // Reached whenever there is any media, so a comment with only a video sets it too.
        if (underLineCommentPics.size > 0) {
            mRoundedImageViewGroup.setImages(underLineCommentPics)
        }
        // The position and SellPicsBean list supplied by the view group go to PhotoViewActivity as
        // the currentPosition extra and the Serializable sellPics bundle entry. environment is
        // added as a fixed string extra.
        mRoundedImageViewGroup.setImageListener(object : RoundedImageViewGroup.ImageListener {
            override fun onImageListener(position: Int, sellPics: ArrayList<SellPicsBean>) {
                val intent = Intent(mContext, PhotoViewActivity::class.java)
                val bundle = Bundle()
                bundle.putSerializable("sellPics", sellPics)
                intent.putExtras(bundle)
                intent.putExtra("currentPosition", position)
                intent.putExtra("environment", "environment")
                mContext.startActivity(intent)
            }
        })

        mTvEvaluat.text = commentContent
        // The group is hidden when no media were collected; in that case setImages was skipped
        // above.
        if (underLineCommentPics.size == 0) {
            mRoundedImageViewGroup.visibility = View.GONE
        } else {
            mRoundedImageViewGroup.visibility = View.VISIBLE
        }
        if (EmptyUtils.isEmpty(commentContent)) {
            mTvEvaluat.visibility = View.GONE
        } else {
            mTvEvaluat.visibility = View.VISIBLE
        }
        // commentGrade is converted to Int before it reaches the star view.
        mCommentStarView.setCount(commentLevel.toInt(), 1)

    }

    /**
     * This property is initialised at construction, before any convert call. Its contents describe
     * only the row most recently bound.
     */
    var underLineCommentPics: MutableList<UnderLineCommentPicsBean> = ArrayList()
}

/*
 * Fills each item_dynamic row from a DynamicBean. The avatar is loaded through GlideUtil with
 * ic_info_head as fallback, the name and a time line built from DateUtils.format(createTime) are
 * set, and the comment text is written. The row then shows either tv_reply or the seller's reply
 * text.
 */
package com.talvirio.lifeseller.ui.adapter.comment

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.wxy.frame.utils.StringUtils
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.bean.DynamicBean
import com.talvirio.lifeseller.util.DateUtils
import com.talvirio.lifeseller.util.GlideUtil

/**
 * @description:动态列表adapter
 */
class DynamicAdapter :
    BaseQuickAdapter<DynamicBean, BaseViewHolder>(R.layout.item_dynamic, ArrayList()) {

    override fun convert(helper: BaseViewHolder?, item: DynamicBean?) {
        val mIvHead = helper?.getView<ImageView>(R.id.iv_head)
        GlideUtil.into(mContext, item?.userHead, mIvHead, R.drawable.ic_info_head)
        val mTvUserName = helper?.getView<TextView>(R.id.tv_user_name)
        mTvUserName?.text = item?.userName
        val mTvTime = helper?.getView<TextView>(R.id.tv_time)
        mTvTime?.setText((if (item != null) DateUtils.format(item.createTime) else null) + "分钟前" + "  " + "评论了你的动态")
        //评论回复内容(若有则显示，无则不显示)（商家评论内容）
        val mTvSeller = helper?.getView<TextView>(R.id.tv_reply)
        val mTvSellerReply = helper?.getView<TextView>(R.id.tv_sell_reply)
        // Exactly one of the two views is visible. A null or empty replyComment keeps tv_reply
        // shown; otherwise tv_sell_reply shows the reply. Both visibilities are set in each branch
        // because rows are recycled.
        if (StringUtils.isEmpty(item?.replyComment)) {
            //不显示商家评论内容
            mTvSeller?.visibility = View.VISIBLE
            mTvSellerReply?.visibility = View.GONE
        } else {
            mTvSeller?.visibility = View.GONE
            mTvSellerReply?.visibility = View.VISIBLE
            //显示商家回复评论
            mTvSellerReply?.text = item?.replyComment
        }

        //评论内容
        helper?.setText(R.id.tv_comment, item?.comment)
        // Registering tv_reply sends its taps to the adapter's OnItemChildClickListener along with
        // this row's position.
        helper?.addOnClickListener(R.id.tv_reply)

    }
}

/*
 * Shows album entries as tiles. Entries with mediaType 1 load as images through GlideUtil. Any
 * other type, including a null item, is treated as a video: its thumbnail is taken from the media
 * itself and a play icon is shown on top. The preview area and the delete icon are registered as
 * child clicks, so the host handles them through the adapter's item-child click listener.
 */
package com.talvirio.lifeseller.ui.adapter.businessphoto

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Build
import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.bean.businessphoto.EnvironmentOrOtherResp
import com.talvirio.lifeseller.util.GlideUtil

import java.util.HashMap

class EnvironmentOrOtherListAdapter() :
    BaseQuickAdapter<EnvironmentOrOtherResp,BaseViewHolder>(R.layout.item_environment_or_other,ArrayList()) {


    override fun convert(helper: BaseViewHolder?, item: EnvironmentOrOtherResp?) {
        val environmentOrOtherIv : ImageView? = helper?.getView(R.id.imageview)
        val playLogoIv : ImageView? = helper?.getView(R.id.iv_center_play)

        if (item?.mediaType == 1){
            GlideUtil.into(mContext,item.mediaUrl,environmentOrOtherIv,R.mipmap.icon_shop_business_display_default)
            playLogoIv?.visibility = View.GONE
        }else{
            playLogoIv?.visibility = View.VISIBLE
            // The frame is decoded synchronously while the row binds. If no frame is obtained, the
            // image is set to null.
            environmentOrOtherIv?.setImageBitmap(item?.mediaUrl?.let { createVideoThumbnail(it,400,400) })

        }
        helper?.addOnClickListener(R.id.rl_to_photoView)
        helper?.addOnClickListener(R.id.iv_delete)

    }

    /**
     * Returns a frame that MediaMetadataRetriever picks from the media at url. It returns null if
     * opening or reading throws a RuntimeException.
     */
    private fun createVideoThumbnail(url: String, width: Int, height: Int): Bitmap? {
        var bitmap: Bitmap? = null
        val retriever = MediaMetadataRetriever()
        try {
            // On API 14 and later, the overload that takes a header map is used, here with an
            // empty map.
            if (Build.VERSION.SDK_INT >= 14) retriever.setDataSource(url, HashMap()) else retriever.setDataSource(url)
            bitmap = retriever.frameAtTime
        } catch (e: RuntimeException) {
        } finally {
            try {
                // The retriever is released in finally, even after a failed read, and errors from
                // the release are ignored.
                retriever.release()
            } catch (e: RuntimeException) {
            }
        }
        return bitmap
    }

}

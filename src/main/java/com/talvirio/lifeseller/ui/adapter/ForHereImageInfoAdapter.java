/*
 * Shows a list of picture and video tiles plus upload slots, choosing each row's layout from the
 * SellPicsBean type. Types 1 and 2 use the media tile layout, while 3 and 4 use the upload-image
 * and upload-video layouts. onBindViewHolder fills media tiles itself before handing the holder to
 * the base adapter. For type 1 it loads the picture URL with Glide; for type 2 it extracts a frame
 * from the video URL and shows a play icon.
 */
package com.talvirio.lifeseller.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.talvirio.lifeseller.BaseAdapter;
import com.talvirio.lifeseller.BaseHolder;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.bean.SellPicsBean;

import java.util.HashMap;
import java.util.List;

public class ForHereImageInfoAdapter extends BaseAdapter<SellPicsBean> {
    public ForHereImageInfoAdapter(List<SellPicsBean> list, Context mContext) {
        super(list, mContext);
    }

    /**
     * Does nothing; all per-row content is set in onBindViewHolder below.
     */
    @Override
    protected void covert(final BaseHolder holder, final SellPicsBean data, int position) {
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        // Skips the tile work for positions beyond the list, but the base call below still runs.
        if (mList.size() > position) {
            int type = getItemViewType(position);
            if (type == 1 || type == 2) {
                ImageView imageview = holder.itemView.findViewById(R.id.imageview);
                ImageView iv_center_play = holder.itemView.findViewById(R.id.iv_center_play);
                // Inside this branch, a type other than 1 can only be 2, which is treated as a
                // video.
                if (mList.get(position).getType() == 1){
                    Glide.with(mContext).load(mList.get(position).getPicUrl()).into(imageview);
                    iv_center_play.setVisibility(View.INVISIBLE);
                }else {
                    iv_center_play.setVisibility(View.VISIBLE);
                    // Frame extraction runs synchronously during binding. A failure yields null,
                    // which leaves the tile without an image.
                    Bitmap bitmap = createVideoThumbnail(mList.get(position).getVideoUrl(), 400, 400);
                    imageview.setImageBitmap(bitmap);
                }
            }

        }
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected int getContentView(int viewType) {
        if (viewType == 1 || viewType == 2) {
            return R.layout.item_for_here_imageview;
        } else if (viewType == 3) {
            return R.layout.item_for_here_upload_image;
        } else if (viewType == 4) {
            return R.layout.item_for_here_upload_video;
        }
        // Any other type falls back to the media tile layout.
        return R.layout.item_for_here_imageview;
    }

    @Override
    public int getItemViewType(int position) {
        // The bean's type is used directly as the view type, so it must match the cases in
        // getContentView.
        return mList.get(position).getType();
    }

    // Grabs a frame of the video at filePath; width and height are not applied
    private Bitmap createVideoThumbnail(String filePath, int width, int height) {
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                // Failures here or in getFrameAtTime that are RuntimeExceptions become a null
                // result.
                retriever.setDataSource(filePath, new HashMap<String, String>());
                return retriever.getFrameAtTime();
            } catch(RuntimeException ex) {
                return null;
            } finally {
                // release runs whether or not a frame was read, and its own errors are swallowed
                // so they cannot replace the result.
                try {
                    retriever.release();
                }
                catch (RuntimeException ex) {
                }
            }
        }catch (Throwable throwable){
            // Anything else, including checked exceptions, goes through rethrow unchanged.
            throw rethrow(throwable);
        }
    }

    /**
     * The cast to T is unchecked and erased, so the original throwable is thrown as is without
     * being declared. The RuntimeException return type only lets callers write throw rethrow(...);
     * the method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

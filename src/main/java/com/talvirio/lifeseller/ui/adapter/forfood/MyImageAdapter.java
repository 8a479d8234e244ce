/*
 * Pages through SellPicsBean entries in a ViewPager, with a new PhotoView built for each page.
 * Entries of type 2 show a 400 by 400 thumbnail made from the video URL. All other entries load
 * the picture URL through Glide.
 */
package com.talvirio.lifeseller.ui.adapter.forfood;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.talvirio.lifeseller.bean.SellPicsBean;
import com.talvirio.lifeseller.util.PictureUtil;

import java.util.List;

public class MyImageAdapter extends PagerAdapter {

    public static final String TAG = MyImageAdapter.class.getSimpleName();

    private Activity activity;
    private List<SellPicsBean> imageUrls;

    public MyImageAdapter(List<SellPicsBean> imageUrls, Activity activity) {
        this.imageUrls = imageUrls;
        this.activity = activity;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PhotoView photoView = new PhotoView(activity);
        if (imageUrls.get(position).getType() == 2) {//视频
            Bitmap bitmap = PictureUtil.createVideoThumbnail(imageUrls.get(position).getVideoUrl(), 400, 400);
            // If no thumbnail can be created, the page stays blank.
            if (bitmap != null) {
                photoView.setImageBitmap(bitmap);
            }
        } else {//图片
            Glide.with(activity).load(imageUrls.get(position).getPicUrl()).into(photoView);
        }
        container.addView(photoView);
        return photoView;
    }

    @Override
    public int getCount() {
        return imageUrls != null ? imageUrls.size() : 0;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE marks every page as changed, so notifyDataSetChanged destroys and rebuilds
        // all pages instead of keeping the current ones.
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page's key object is the PhotoView returned by instantiateItem, so a page matches
        // only its own view.
        return view == object;
    }

}

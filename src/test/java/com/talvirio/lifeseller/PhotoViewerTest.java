/*
 * Opens the full-screen album viewer and the post video player under Robolectric, using hand-built
 * intents and no backend. The viewer gets a serialized list of one picture and one video plus a
 * start position. The test checks the page counter as the pager moves and that back finishes the
 * screen. The player gets a video URL and a cover URL and must stay open until its return button
 * is pressed.
 */
package com.talvirio.lifeseller;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.talvirio.lifeseller.bean.SellPicsBean;
import com.talvirio.lifeseller.ui.activity.shopmanage.PhotoViewActivity;
import com.talvirio.lifeseller.ui.adapter.marketingtool.PlayVideoActivity;
import com.talvirio.lifeseller.util.ShareUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Full-screen photos and videos: the album's pager (picture and video pages) and the post video player. */
@RunWith(RobolectricTestRunner.class)
public class PhotoViewerTest {

    @Before
    public void session() {
        ShareUtils.getInstance().setCache("sellId", "7");
    }

    /**
     * Builds an album entry. Type 1 stores the URL as a picture and any other type as a video, so
     * open hands the viewer one of each.
     */
    private static SellPicsBean media(int type, String url) {
        SellPicsBean bean = new SellPicsBean();
        bean.setType(type);
        if (type == 1) {
            bean.setPicUrl(url);
        } else {
            bean.setVideoUrl(url);
        }
        return bean;
    }

    /** The intent the album list builds for a tapped photo. */
    private static PhotoViewActivity open(int position) {
        // Position is the index of the tapped item: 0 for the picture, 1 for the video.
        ArrayList<SellPicsBean> pics = new ArrayList<>();
        pics.add(media(1, "http://img.example/hall.jpg"));
        pics.add(media(2, "http://img.example/tour.mp4"));
        Bundle bundle = new Bundle();
        // The list travels as a Serializable under sellPics, next to the start index and the
        // environment extra.
        bundle.putSerializable("sellPics", pics);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoViewActivity.class).putExtras(bundle)
                .putExtra("currentPosition", position).putExtra("environment", "environment");
        return Robolectric.buildActivity(PhotoViewActivity.class, intent).setup().get();
    }

    @Test
    public void pagesThroughPhotosAndVideos() {
        PhotoViewActivity viewer = open(1);
        TextView count = viewer.findViewById(R.id.tv_image_count);
        // The counter is the page index plus one over the list size: starting at index 1 of 2
        // items gives 2/2.
        assertEquals("2/2", count.getText().toString());
        // The delete icon stays hidden for this album view.
        assertEquals(View.GONE, viewer.findViewById(R.id.iv_delete_image_photo).getVisibility());
        ViewPager pager = viewer.findViewById(R.id.view_pager_photo);
        // Moving to page 0 updates the counter to 1/2 at once, without an idle wait.
        pager.setCurrentItem(0);
        assertEquals("1/2", count.getText().toString());

        viewer.findViewById(R.id.iv_back).performClick();
        assertEquals(true, viewer.isFinishing());
    }

    @Test
    public void playsAPostVideo() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayVideoActivity.class)
                .putExtra("videoUrl", "http://img.example/kitchen.mp4").putExtra("netVideoImageUrl", "http://img.example/kitchen.jpg");
        PlayVideoActivity player = Robolectric.buildActivity(PlayVideoActivity.class, intent).setup().get();
        // The player stays open after setup with a network video URL and a cover image.
        assertFalse(player.isFinishing());
        player.findViewById(R.id.return_iv).performClick();
        assertEquals(true, player.isFinishing());
    }
}

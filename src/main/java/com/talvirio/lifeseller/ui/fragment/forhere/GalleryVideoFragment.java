/*
 * Shows one video from the "videoUrl" argument in a CustomJzvdStd player. The player's top and
 * bottom control bars are hidden, and the thumbnail is a bitmap made from the same URL. Every
 * player is reset when the fragment pauses.
 */
package com.talvirio.lifeseller.ui.fragment.forhere;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import cn.jzvd.Jzvd;

import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.util.PictureUtil;
import com.talvirio.lifeseller.viedo.CustomJzvdStd;

public class GalleryVideoFragment extends Fragment {

    CustomJzvdStd jzvd_video;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gallery_video, container, false);
        jzvd_video = view.findViewById(R.id.jzvd_video);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arg = getArguments();
        String videoUrl = null;
        if (arg != null)
            videoUrl = arg.getString("videoUrl");
        // The title is passed as an empty string.
        jzvd_video.setUp(videoUrl, "", 2);
        // The thumbnail is built from the same URL, with 400 and 400 passed as size arguments, and
        // is set on the player's thumbnail view.
        Bitmap bitmap = PictureUtil.createVideoThumbnail(videoUrl, 400, 400);
        jzvd_video.thumbImageView.setImageBitmap(bitmap);
        jzvd_video.topContainer.setVisibility(View.GONE);
        jzvd_video.bottomContainer.setVisibility(View.GONE);
    }

    @Override
    public void onPause() {
        super.onPause();
        // resetAllVideos is static, so it resets every player, not just this fragment's. This
        // stops playback when the page pauses.
        CustomJzvdStd.resetAllVideos();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}

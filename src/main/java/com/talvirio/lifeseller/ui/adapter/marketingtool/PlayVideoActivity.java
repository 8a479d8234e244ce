/*
 * Plays the video named by the "videoUrl" extra in a full-page player, with the "netVideoImageUrl"
 * extra loaded as its thumbnail and the default image as placeholder. Playback starts as soon as
 * the activity is created. A back press goes to the player first, the return icon closes the
 * screen, and pausing resets every player.
 */
package com.talvirio.lifeseller.ui.adapter.marketingtool;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.activity.BaseActivity;
import com.talvirio.lifeseller.util.GlideUtil;
import com.talvirio.lifeseller.viedo.CustomJzvdStd;

public class PlayVideoActivity extends BaseActivity {
    @BindView(R.id.return_iv)
    ImageView returnIv; //返回按钮

    @BindView(R.id.jzvd_video)
    CustomJzvdStd jzvd_video;
    @Override
    protected int getLayout() {
        return R.layout.activity_play_video;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        //返回
        returnIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The player fields are used only after super.onCreate has returned, and the thumbnail is
        // requested before playback starts.
        jzvd_video.setUp(getIntent().getStringExtra("videoUrl"), "", 2);
        GlideUtil.into(PlayVideoActivity.this, getIntent().getStringExtra("netVideoImageUrl"), jzvd_video.thumbImageView, R.mipmap.icon_default_img);
        jzvd_video.startVideo();

    }

    @Override
    public void onBackPressedSupport() {
        // When the player reports that it handled the back press, the activity stays open.
        if (CustomJzvdStd.backPress()) {
            return;
        }
        super.onBackPressedSupport();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Resetting on pause stops playback while the screen is not in front.
        CustomJzvdStd.resetAllVideos();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}

/*
 * Hosts VideoTrimmerView and acts as its OnTrimListener. It passes the path from the intent into
 * the view and shows a loading state while the cut runs. On success it returns the cut file's path
 * to the caller and finishes. Pause and destroy are forwarded, so playback pauses and the view
 * drops its listener.
 */
package com.talvirio.lifeseller.videocompress;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.activity.BaseActivity;
import com.talvirio.lifeseller.ui.activity.marketingtool.MarketingToolCreateActivity;
import com.talvirio.lifeseller.util.ToastHelper;
import com.talvirio.lifeseller.videocompress.widget.VideoTrimmerView;

/**
 * Cuts the chosen local video. The result carries the path of the cut file under "videoUrl".
 */
public class VideoTrimmerActivity extends BaseActivity implements VideoTrimmerView.OnTrimListener {

    private static final String KEY_VIDEO_PATH = "videoPath";

    VideoTrimmerView trimmer_view;

    public static void gotoPage(Activity activity, String videoPath) {
        Intent intent = new Intent(activity, VideoTrimmerActivity.class);
        intent.putExtra(KEY_VIDEO_PATH, videoPath);
        // The result returns to the caller under
        // MarketingToolCreateActivity.VIDEO_TRIM_REQUEST_CODE.
        activity.startActivityForResult(intent, MarketingToolCreateActivity.VIDEO_TRIM_REQUEST_CODE);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_video_trim;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Keeps the screen on while the user previews and while the cut runs.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        trimmer_view.setOnTrimListener(this);
        trimmer_view.setVideoPath(getIntent().getStringExtra(KEY_VIDEO_PATH));
    }

    @Override
    public void onStartTrim() {
        showLoading();
    }

    @Override
    public void onTrimFinished(String outputPath) {
        hideLoading();
        Intent data = new Intent();
        data.putExtra("videoUrl", outputPath);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onTrimFailed(String reason) {
        hideLoading();
        // The screen stays open after a failure, so another range can be tried.
        ToastHelper.showToast("视频裁剪失败");
    }

    @Override
    public void onCancel() {
        // No result is set, so the caller receives RESULT_CANCELED.
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        trimmer_view.onPause();
    }

    @Override
    protected void onDestroy() {
        // Clearing the view's listener first means a cut that finishes after this point posts
        // nothing back to the closed activity.
        trimmer_view.onDestroy();
        super.onDestroy();
    }
}

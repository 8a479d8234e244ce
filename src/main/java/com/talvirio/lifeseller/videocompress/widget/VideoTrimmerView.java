/*
 * Builds its layout in code: a VideoView filling the free height, a range label, a start bar and
 * an end bar, and cancel and done buttons. Both bars count whole seconds up to the video's length,
 * and a user move is pushed to keep MIN_SECONDS apart and seeks the preview to the start. Done
 * runs trim, which converts the range to microseconds and calls cut on a new thread, posting the
 * outcome to the listener on the main looper. cut copies samples from MediaExtractor into
 * MediaMuxer, shifting times so the output starts at 0.
 */
package com.talvirio.lifeseller.videocompress.widget;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaMuxer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Locale;

/**
 * Plays a local video and lets the user pick a start and an end (whole seconds, at least
 * MIN_SECONDS apart), then cuts that part into a new mp4 in the cache folder without re-encoding.
 * The cut starts at the key frame at or before the chosen start.
 */
public class VideoTrimmerView extends FrameLayout {

    public static final int MIN_SECONDS = 3;

    public interface OnTrimListener {
        void onStartTrim();

        void onTrimFinished(String outputPath);

        void onTrimFailed(String reason);

        void onCancel();
    }

    private final VideoView mVideoView;
    private final TextView mTvRange;
    private final SeekBar mSbStart;
    private final SeekBar mSbEnd;
    /**
     * Brings the outcome of the trim thread back to the main thread.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private OnTrimListener mListener;
    private String mVideoPath;

    public VideoTrimmerView(Context context) {
        this(context, null);
    }

    public VideoTrimmerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        addView(root, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mVideoView = new VideoView(context);
        // Height 0 with weight 1 lets the video take whatever height the label, bars and buttons
        // leave.
        root.addView(mVideoView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        mTvRange = new TextView(context);
        mTvRange.setGravity(Gravity.CENTER);
        root.addView(mTvRange);
        mSbStart = new SeekBar(context);
        mSbEnd = new SeekBar(context);
        root.addView(mSbStart);
        root.addView(mSbEnd);
        LinearLayout buttons = new LinearLayout(context);
        TextView cancel = button(context, "取消");
        TextView confirm = button(context, "完成");
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        cancel.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onCancel();
            }
        });
        confirm.setOnClickListener(v -> trim());
        SeekBar.OnSeekBarChangeListener rangeListener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags are corrected and seek the preview. The setProgress calls inside
                // keepMinimumRange re-enter here with fromUser false and only refresh the label,
                // so the correction cannot loop.
                if (fromUser) {
                    keepMinimumRange(seekBar == mSbStart);
                    // The preview always seeks to the start, even when the end bar moved. Seconds
                    // become the milliseconds VideoView expects.
                    mVideoView.seekTo(mSbStart.getProgress() * 1000);
                }
                showRange();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
        mSbStart.setOnSeekBarChangeListener(rangeListener);
        mSbEnd.setOnSeekBarChangeListener(rangeListener);
    }

    private static TextView button(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        // 14 dp converted to pixels with the screen density, e.g. 42 px at density 3.
        int pad = (int) (14 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    public void setOnTrimListener(OnTrimListener listener) {
        mListener = listener;
    }

    /** Loads the video; the range starts as the whole video. */
    public void setVideoPath(String path) {
        mVideoPath = path;
        // 0 when the duration cannot be read, which leaves both bars at max 0 and the label at 0s
        // - 0s.
        int seconds = durationSeconds(path);
        mSbStart.setMax(seconds);
        mSbEnd.setMax(seconds);
        mSbStart.setProgress(0);
        mSbEnd.setProgress(seconds);
        showRange();
        mVideoView.setVideoPath(path);
        mVideoView.start();
    }

    private static int durationSeconds(String path) {
        String ms = metadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION);
        // Integer division drops the fraction: 12 800 ms gives 12 s, so the end bar cannot reach
        // the final partial second.
        return ms == null ? 0 : (int) (Long.parseLong(ms) / 1000);
    }

    private static String metadata(String path, int key) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            return retriever.extractMetadata(key);
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                // release is declared to throw IOException. Any failure here is ignored, and the
                // value already returned, or null, stands.
                retriever.release();
            } catch (IOException | RuntimeException ignored) {
            }
        }
    }

    private void keepMinimumRange(boolean startMoved) {
        int start = mSbStart.getProgress();
        int end = mSbEnd.getProgress();
        // Whichever bar the user moved gives way. With end at 10, dragging start to 9, or past end
        // to 12, pushes start back to 7.
        if (end - start >= MIN_SECONDS) {
            return;
        }
        if (startMoved) {
            mSbStart.setProgress(Math.max(0, end - MIN_SECONDS));
        } else {
            // With start at 3, dragging end to 4 sets end to 6, clamped to the max. A video
            // shorter than MIN_SECONDS therefore keeps a range shorter than MIN_SECONDS.
            mSbEnd.setProgress(Math.min(mSbEnd.getMax(), start + MIN_SECONDS));
        }
    }

    private void showRange() {
        int start = mSbStart.getProgress();
        int end = mSbEnd.getProgress();
        // For start 2 and end 10 this reads "2s - 10s（共8s）".
        mTvRange.setText(String.format(Locale.CHINA, "%ds - %ds（共%ds）", start, end, end - start));
    }

    private void trim() {
        if (mListener == null || mVideoPath == null) {
            return;
        }
        // Seconds to microseconds, the unit MediaExtractor works in: 5 becomes 5 000 000.
        long startUs = mSbStart.getProgress() * 1000000L;
        long endUs = mSbEnd.getProgress() * 1000000L;
        // The timestamp in the name gives each cut its own file in the cache folder.
        File out = new File(getContext().getCacheDir(), "trim_" + System.currentTimeMillis() + ".mp4");
        mVideoView.pause();
        mListener.onStartTrim();
        // The cut runs off the main thread. Both outcomes are posted back and check mListener
        // again, because onDestroy may have cleared it in the meantime.
        new Thread(() -> {
            try {
                cut(mVideoPath, out.getAbsolutePath(), startUs, endUs);
                mMainHandler.post(() -> {
                    if (mListener != null) {
                        mListener.onTrimFinished(out.getAbsolutePath());
                    }
                });
            } catch (IOException | RuntimeException e) {
                // A failed cut can leave a partial file, which is removed before the failure is
                // reported.
                out.delete();
                mMainHandler.post(() -> {
                    if (mListener != null) {
                        // String.valueOf turns a null message into "null" instead of throwing.
                        mListener.onTrimFailed(String.valueOf(e.getMessage()));
                    }
                });
            }
        }).start();
    }

    /** Copies the audio and video samples between startUs and endUs into a new mp4. */
    static void cut(String src, String dst, long startUs, long endUs) throws IOException {
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        try {
            extractor.setDataSource(src);
            muxer = new MediaMuxer(dst, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            // Maps each extractor track to its muxer track. -1 marks tracks that are neither video
            // nor audio, and their samples are skipped.
            int[] tracks = new int[extractor.getTrackCount()];
            // The sample buffer starts at 1 MiB and grows to the largest KEY_MAX_INPUT_SIZE among
            // the kept tracks, so every sample fits.
            int bufferSize = 1 << 20;
            for (int i = 0; i < tracks.length; i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                tracks[i] = -1;
                if (mime != null && (mime.startsWith("video/") || mime.startsWith("audio/"))) {
                    extractor.selectTrack(i);
                    // MediaMuxer accepts addTrack only before start, so all tracks are set up
                    // first.
                    tracks[i] = muxer.addTrack(format);
                    if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                        bufferSize = Math.max(bufferSize, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE));
                    }
                }
            }
            String rotation = metadata(src, MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            // The orientation hint is also accepted only before start. Without it the output would
            // lose the source's rotation.
            muxer.setOrientationHint(rotation == null ? 0 : Integer.parseInt(rotation));
            // Moves to the sync sample at or before startUs, so the first video frame written can
            // be decoded on its own.
            extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            // getSampleTime is -1 when no sample is left, hence the floor at 0. Example: a start
            // of 5 s with key frames at 4 s and 6 s gives baseUs 4 000 000. The cut then begins a
            // second early, and a sample at 4.5 s is written at 500 000 µs.
            long baseUs = Math.max(0, extractor.getSampleTime());
            ByteBuffer buffer = ByteBuffer.allocate(bufferSize);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            muxer.start();
            int size;
            while ((size = extractor.readSampleData(buffer, 0)) >= 0) {
                long timeUs = extractor.getSampleTime();
                // The first sample of any track past endUs ends the whole copy.
                if (timeUs > endUs) {
                    break;
                }
                int track = tracks[extractor.getSampleTrackIndex()];
                // Samples earlier than baseUs are dropped, so no output time is negative.
                if (track >= 0 && timeUs >= baseUs) {
                    boolean key = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0;
                    // The extractor's sync flag carries over as the muxer's key-frame flag. The
                    // offset is 0 because readSampleData filled the buffer from its start.
                    info.set(0, size, timeUs - baseUs, key ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0);
                    muxer.writeSampleData(track, buffer, info);
                }
                extractor.advance();
            }
            // Reached only when the copy ends normally. On an exception the finally block just
            // releases, and trim deletes the file.
            muxer.stop();
        } finally {
            extractor.release();
            if (muxer != null) {
                muxer.release();
            }
        }
    }

    public void onPause() {
        mVideoView.pause();
    }

    public void onDestroy() {
        mVideoView.stopPlayback();
        // Dropping the listener keeps a running cut from calling back after the host is gone.
        mListener = null;
    }
}

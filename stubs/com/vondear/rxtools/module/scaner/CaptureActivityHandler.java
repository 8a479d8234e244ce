// Stand-in for RxTools' scanner (com.vondear.rxtools, not served): starts the camera preview and
// decodes frames with zxing on a background thread, one at a time, until one holds a code. That
// result goes to IDecodeHandle.handleDecode on the main thread and scanning pauses until the
// screen sends R.id.restart_preview.
package com.vondear.rxtools.module.scaner;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.vondear.rxtools.R;

public final class CaptureActivityHandler extends Handler {
    private static final int DECODE = 1;
    private static final int DECODE_SUCCEEDED = 2;
    private static final int DECODE_FAILED = 3;

    private final IDecodeHandle mDecodeHandle;
    private final HandlerThread mThread = new HandlerThread("decode");
    private final Handler mDecodeHandler;
    private final MultiFormatReader mReader = new MultiFormatReader();
    private boolean mRunning = true;

    public CaptureActivityHandler(IDecodeHandle decodeHandle) {
        super(Looper.getMainLooper());
        mDecodeHandle = decodeHandle;
        mThread.start();
        mDecodeHandler = new Handler(mThread.getLooper(), this::decode);
        CameraManager.get().startPreview();
        // Only preview frames are requested, and no autofocus request is sent from this handler,
        // unlike the RxTools handler, which also keeps an autofocus cycle going.
        CameraManager.get().requestPreviewFrame(mDecodeHandler, DECODE);
    }

    private boolean decode(Message msg) {
        Result result = null;
        try {
            result = mReader.decodeWithState(new BinaryBitmap(new HybridBinarizer(
                    CameraManager.get().buildLuminanceSource((byte[]) msg.obj, msg.arg1, msg.arg2))));
        } catch (ReaderException | RuntimeException ignored) {
            // No code in this frame.
        } finally {
            mReader.reset();
        }
        if (result != null) {
            obtainMessage(DECODE_SUCCEEDED, result).sendToTarget();
        } else {
            sendEmptyMessage(DECODE_FAILED);
        }
        return true;
    }

    @Override
    public void handleMessage(Message msg) {
        if (!mRunning) {
            return;
        }
        if (msg.what == DECODE_SUCCEEDED) {
            mDecodeHandle.handleDecode((Result) msg.obj);
        } else if (msg.what == DECODE_FAILED || msg.what == R.id.restart_preview) {
            CameraManager.get().requestPreviewFrame(mDecodeHandler, DECODE);
        }
    }

    public void quitSynchronously() {
        mRunning = false;
        CameraManager.get().stopPreview();
        mThread.quit();
        try {
            mThread.join(500);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        removeMessages(DECODE_SUCCEEDED);
        removeMessages(DECODE_FAILED);
    }
}

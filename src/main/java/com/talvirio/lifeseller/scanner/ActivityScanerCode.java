/*
 * Shows a camera preview on a SurfaceView and decodes frames with ZXing on a background
 * HandlerThread, one frame at a time under mBusy. A decoded text goes with the cached sellId to
 * BaseCostApi.unifyVerify, and the reply opens the result page. The camera opens once the surface
 * exists and permission is granted, whichever of surfaceCreated, onResume or the permission result
 * comes last, and it is released on pause or when the surface goes. mBusy clears only after a
 * frame with no code, or two seconds after a refused code or a network error.
 */
package com.talvirio.lifeseller.scanner;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.activity.BaseActivity;
import com.talvirio.lifeseller.bean.Info;
import com.talvirio.lifeseller.net.BaseCostApi;
import com.talvirio.lifeseller.ui.activity.SaoSaoCodeSuccActivity;
import com.talvirio.lifeseller.util.ShareUtils;
import com.talvirio.lifeseller.util.ToastHelper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.Serializable;

import io.reactivex.disposables.Disposable;

/**
 * Camera scanner for customers' write-off codes: a decoded code is verified through unifyVerify
 * and the result page shows the outcome. A failed verification resumes scanning; the input link
 * switches to typing the code.
 */
public class ActivityScanerCode extends BaseActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private static final int REQUEST_CAMERA = 1;

    /**
     * One reader serves every frame; only the decode thread touches it.
     */
    private final MultiFormatReader mReader = new MultiFormatReader();
    private SurfaceHolder mHolder;
    private Camera mCamera;
    private HandlerThread mDecodeThread;
    /**
     * Decoding and the delayed clearing of mBusy both run on this handler's thread.
     */
    private Handler mDecodeHandler;
    // Set while a frame is decoded or a code is being verified; later frames are skipped.
    private volatile boolean mBusy;

    @Override
    protected int getLayout() {
        return R.layout.activity_scaner_code;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.title_tv)).setText("扫一扫");
        findViewById(R.id.return_iv).setOnClickListener(v -> finish());
        findViewById(R.id.tv_input_code).setOnClickListener(v -> {
            startActivity(new Intent(this, InputEdittextActivity.class));
            finish();
        });
        // The decode thread starts before the surface callback is added, so mDecodeHandler exists
        // before any preview frame can arrive.
        mDecodeThread = new HandlerThread("scan-decode");
        mDecodeThread.start();
        mDecodeHandler = new Handler(mDecodeThread.getLooper());
        SurfaceView surfaceView = findViewById(R.id.surface_view);
        surfaceView.getHolder().addCallback(this);
        // While permission is missing, openCamera returns early; the grant comes back through
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CAMERA) {
            return;
        }
        // An empty result array counts as a denial and closes the screen.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openCamera();
        } else {
            ToastHelper.showToast("需要相机权限才能扫码");
            finish();
        }
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        mHolder = holder;
        // Can be the second attempt after onResume; openCamera ignores it when the camera is
        // already open.
        openCamera();
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        // Clearing the holder keeps a later openCamera, from onResume for example, from attaching
        // a preview to a dead surface.
        mHolder = null;
        releaseCamera();
    }

    private void openCamera() {
        // Returns quietly unless the camera is closed, a surface is ready and permission is
        // granted, because its callers can come in any order.
        if (mCamera != null || mHolder == null
                || ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        try {
            // Camera.open() takes the first back-facing camera and returns null when the device
            // has none.
            mCamera = Camera.open();
            if (mCamera == null) {
                ToastHelper.showToast("没有可用的相机");
                return;
            }
            // Only the on-screen preview is rotated; the frames passed to onPreviewFrame keep the
            // sensor's orientation.
            mCamera.setDisplayOrientation(90);
            Camera.Parameters parameters = mCamera.getParameters();
            if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                mCamera.setParameters(parameters);
            }
            mCamera.setPreviewDisplay(mHolder);
            mCamera.setPreviewCallback(this);
            mCamera.startPreview();
        } catch (IOException | RuntimeException e) {
            // Any failure while opening or configuring releases the half-opened camera, so a later
            // call can try again.
            releaseCamera();
            ToastHelper.showToast("相机打开失败");
        }
    }

    private void releaseCamera() {
        if (mCamera != null) {
            // The callback is removed before stopping, so no frame reaches onPreviewFrame for a
            // released camera.
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // Frames that arrive while one is decoded or a code is verified are dropped, so at most
        // one decode task is queued.
        if (mBusy) {
            return;
        }
        mBusy = true;
        // The size is read before posting, so the decode task makes no call into a camera that may
        // already be released.
        Camera.Size size = camera.getParameters().getPreviewSize();
        mDecodeHandler.post(() -> {
            String code = null;
            try {
                // The whole frame is the scan area; ZXing reads the first width*height bytes of
                // the YUV frame as luminance.
                PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, size.width, size.height,
                        0, 0, size.width, size.height, false);
                code = mReader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source))).getText();
            } catch (ReaderException e) {
                // No code in this frame.
            } finally {
                // reset clears the reader's state after every frame, whether a code was found or
                // not.
                mReader.reset();
            }
            String scanned = code;
            // The result goes back to the main thread, where mBusy is cleared for the next frame
            // or stays set while the code is verified.
            runOnUiThread(() -> {
                if (scanned == null) {
                    mBusy = false;
                } else {
                    verify(scanned);
                }
            });
        });
    }

    private void verify(String code) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sellId", ShareUtils.getInstance().getCache("sellId"));
            jsonObject.put("textCode", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // hideLoading comes later, in onComplete or onError.
        showLoading();
        BaseCostApi.getInstance().unifyVerify(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Serializable serializable) {
                // The result page gets the reply as publicEntity and the scanned text as orderId.
                Info info = (Info) serializable;
                // The result page tells success or why the code was refused.
                startActivity(new Intent(ActivityScanerCode.this, SaoSaoCodeSuccActivity.class)
                        .putExtra("publicEntity", info).putExtra("orderId", code));
                // An info of 100 closes the scanner behind the result page; any other value keeps
                // mBusy set and resumes scanning after the delay.
                if (info.getInfo() == 100) {
                    finish();
                } else {
                    resumeScanLater();
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastHelper.showToast("网络错误，请重试");
                hideLoading();
                resumeScanLater();
            }

            @Override
            public void onComplete() {
                hideLoading();
            }
        });
    }

    /** The rejected code is likely still in view, so scanning waits a moment before it goes on. */
    private void resumeScanLater() {
        // Runs on the decode thread after 2000 ms; mBusy is volatile, so the main thread sees it
        // cleared.
        mDecodeHandler.postDelayed(() -> mBusy = false, 2000);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reopens the camera that onPause released; returns early when the surface is not ready
        // yet.
        openCamera();
    }

    @Override
    protected void onPause() {
        // The camera is freed on every pause, so it is not held while the screen is hidden.
        releaseCamera();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // quit drops any pending tasks, a waiting resumeScanLater among them.
        mDecodeThread.quit();
        super.onDestroy();
    }
}

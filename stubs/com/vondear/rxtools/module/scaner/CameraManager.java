// Stand-in for RxTools' scanner (com.vondear.rxtools, not served): opens the back camera on a
// SurfaceHolder, turned for a portrait screen, and hands single preview frames to a handler.
// FRAME_WIDTH and FRAME_HEIGHT are the scan area in screen orientation, in preview pixels; frames
// are decoded only inside that area, centred.
package com.vondear.rxtools.module.scaner;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.view.SurfaceHolder;

import com.google.zxing.PlanarYUVLuminanceSource;

import java.io.IOException;
import java.util.List;

public final class CameraManager {
    public static int FRAME_WIDTH = 240;
    public static int FRAME_HEIGHT = 240;
    private static CameraManager sInstance;
    private Camera mCamera;
    private Point mResolution;
    private boolean mPreviewing;

    private CameraManager() {
    }

    public static void init(Context context) {
        if (sInstance == null) {
            sInstance = new CameraManager();
        }
    }

    public static CameraManager get() {
        return sInstance;
    }

    public void openDriver(SurfaceHolder holder) throws IOException {
        if (mCamera == null) {
            try {
                mCamera = Camera.open();
            } catch (RuntimeException e) {
                throw new IOException("camera unavailable", e);
            }
            if (mCamera == null) {
                throw new IOException("no back camera");
            }
            Camera.Parameters parameters = mCamera.getParameters();
            List<String> modes = parameters.getSupportedFocusModes();
            // This stub relies on continuous focus when the camera offers it, rather than the
            // repeated autofocus requests that the library's scanner sends.
            if (modes != null && modes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                mCamera.setParameters(parameters);
            }
            // This stub keeps the camera's default preview size, whereas the library picks one
            // close to the screen size.
            Camera.Size size = parameters.getPreviewSize();
            mResolution = new Point(size.width, size.height);
            mCamera.setDisplayOrientation(90);
        }
        mCamera.setPreviewDisplay(holder);
    }

    /** The preview size: x is the long (landscape) side. */
    public Point getCameraResolution() {
        return mResolution;
    }

    public void closeDriver() {
        if (mCamera != null) {
            stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    void startPreview() {
        if (mCamera != null && !mPreviewing) {
            mCamera.startPreview();
            mPreviewing = true;
        }
    }

    void stopPreview() {
        if (mCamera != null && mPreviewing) {
            mCamera.setOneShotPreviewCallback(null);
            mCamera.stopPreview();
            mPreviewing = false;
        }
    }

    /** Sends the next preview frame to the handler as (what, width, height, data). */
    void requestPreviewFrame(Handler handler, int what) {
        if (mCamera != null && mPreviewing) {
            mCamera.setOneShotPreviewCallback((data, camera) ->
                    handler.obtainMessage(what, mResolution.x, mResolution.y, data).sendToTarget());
        }
    }

    /** The scan area of a landscape frame; the screen's width runs along the frame's height. */
    PlanarYUVLuminanceSource buildLuminanceSource(byte[] data, int width, int height) {
        int areaWidth = Math.max(1, Math.min(FRAME_HEIGHT, width));
        int areaHeight = Math.max(1, Math.min(FRAME_WIDTH, height));
        return new PlanarYUVLuminanceSource(data, width, height, (width - areaWidth) / 2,
                (height - areaHeight) / 2, areaWidth, areaHeight, false);
    }
}

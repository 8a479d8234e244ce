// Stand-in for a ShareSDK platform (vendor SDK, not available here): no WeChat client can be
// reached, so every share reports onError to the listener on the main thread.
package cn.sharesdk.framework;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class Platform {
    public static final int ACTION_SHARE = 9;
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WXMINIPROGRAM = 11;

    private final String mName;
    private PlatformActionListener mListener;

    Platform(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        mListener = listener;
    }

    /**
     * The real platform sends the params to the WeChat app and can report onComplete or onCancel.
     * This stub never reads the params and never makes either call.
     */
    public void share(ShareParams params) {
        PlatformActionListener l = mListener;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(() -> l.onError(this, ACTION_SHARE,
                    new IllegalStateException("no WeChat client available")));
        }
    }

    /** The share content, kept as a map. */
    public static class ShareParams {
        private final HashMap<String, Object> mMap = new HashMap<>();

        public void setTitle(String title) {
            mMap.put("title", title);
        }

        public void setText(String text) {
            mMap.put("text", text);
        }

        public void setUrl(String url) {
            mMap.put("url", url);
        }

        public void setImageUrl(String imageUrl) {
            mMap.put("imageUrl", imageUrl);
        }

        public void setImageData(Bitmap imageData) {
            mMap.put("imageData", imageData);
        }

        public void setShareType(int shareType) {
            mMap.put("shareType", shareType);
        }

        public void setWxUserName(String wxUserName) {
            mMap.put("wxUserName", wxUserName);
        }

        public void setWxPath(String wxPath) {
            mMap.put("wxPath", wxPath);
        }

        public void setWxMiniProgramType(int type) {
            mMap.put("wxMiniProgramType", type);
        }

        public HashMap<String, Object> toMap() {
            return mMap;
        }
    }
}

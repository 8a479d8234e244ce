// Stand-in for Phoenix (com.guoxiaoxing.phoenix, not served): one picked file. compressPath is set
// only for a compressed image; duration (ms) only for a video.
package com.guoxiaoxing.phoenix.core.model;

import java.io.Serializable;

public class MediaEntity implements Serializable {
    private final String mLocalPath;
    private final String mCompressPath;
    private final long mDuration;

    public MediaEntity(String localPath, String compressPath, long duration) {
        mLocalPath = localPath;
        mCompressPath = compressPath;
        mDuration = duration;
    }

    public String getLocalPath() {
        return mLocalPath;
    }

    public String getCompressPath() {
        return mCompressPath;
    }

    public long getDuration() {
        return mDuration;
    }
}

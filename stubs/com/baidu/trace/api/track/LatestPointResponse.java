// Stand-in for the Baidu trace latest-point reply (vendor SDK, not available here): a plain holder.
package com.baidu.trace.api.track;

public class LatestPointResponse {
    private final int mStatus;
    private final String mMessage;
    private final LatestPoint mLatestPoint;

    public LatestPointResponse(int status, String message, LatestPoint latestPoint) {
        mStatus = status;
        mMessage = message;
        mLatestPoint = latestPoint;
    }

    public int getStatus() {
        return mStatus;
    }

    public String getMessage() {
        return mMessage;
    }

    public LatestPoint getLatestPoint() {
        return mLatestPoint;
    }

    @Override
    public String toString() {
        return "LatestPointResponse status=" + mStatus;
    }
}

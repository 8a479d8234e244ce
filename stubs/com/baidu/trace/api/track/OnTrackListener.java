// Stand-in for the Baidu trace listener (vendor SDK, not available here).
package com.baidu.trace.api.track;

public abstract class OnTrackListener {
    public void onLatestPointCallback(LatestPointResponse response) {
    }
}

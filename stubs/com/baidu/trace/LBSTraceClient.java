// Stand-in for the Baidu Yingyan trace client (vendor SDK and service, not available here). With no
// trace service to ask, a latest-point query gets no answer.
package com.baidu.trace;

import android.content.Context;

import com.baidu.trace.api.track.LatestPointRequest;
import com.baidu.trace.api.track.OnTrackListener;

public class LBSTraceClient {
    public LBSTraceClient(Context context) {
    }

    public void queryLatestPoint(LatestPointRequest request, OnTrackListener listener) {
    }
}

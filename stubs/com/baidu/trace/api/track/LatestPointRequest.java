// Stand-in for the Baidu trace latest-point request (vendor SDK, not available here): a plain holder.
package com.baidu.trace.api.track;

public class LatestPointRequest {
    private final int mTag;
    private final long mServiceId;
    private final String mEntityName;

    public LatestPointRequest(int tag, long serviceId, String entityName) {
        mTag = tag;
        mServiceId = serviceId;
        mEntityName = entityName;
    }

    public String getEntityName() {
        return mEntityName;
    }
}

/*
 * Abstract base for a cancellable OSS transfer: subclasses supply start and cancel, while the
 * object key and the running OSSAsyncTask handle are kept here so that cancel can reach them.
 */
package com.jaldalia.func.oss;

import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;

public abstract class Task {

    protected String objectKey;
    protected OSSAsyncTask mOSSAsyncTask;

    protected String getObjectKey() {
        return objectKey;
    }

    protected void setObjectKey(String objectKey) {
        this.objectKey = objectKey;
    }

    public abstract void start();

    public abstract void cancel();

    protected OSSAsyncTask getOSSAsyncTask() {
        return mOSSAsyncTask;
    }

    protected void setOSSAsyncTask(OSSAsyncTask mOSSAsyncTask) {
        this.mOSSAsyncTask = mOSSAsyncTask;
    }
}

/*
 * Describes one download from object storage: the object key from the Task base class, the target
 * file and an optional listener. The nested builder is the only way to create one. start hands the
 * task to the OssManger singleton, which streams the object into downFile and reports back through
 * onDownloading, onSuccess and onFailure. cancel removes the task from the manager, aborts any
 * request in flight and drops the listener, so later callbacks do nothing.
 */
package com.jaldalia.func.oss;

import java.io.File;

/**
 * 下载任务对象，由构建者创建
 */
public final class DownloadTask extends Task {

    private File downFile;
    private OssDownloadListener downloadListener;

    /**
     * Private constructor: instances come only from DownLoadTaskBuilder.build.
     */
    private DownloadTask() {
    }

    @Override
    public void start() {
        OssManger.getInstance().startDownloadTask(this);
    }

    @Override
    public void cancel() {
        // Drops the task from the manager's map by key; if another task has replaced this key in
        // the map, that one is removed instead.
        OssManger.getInstance().removeTask(objectKey);
        // The request handle is set only after the storage request has been issued, so before that
        // there is nothing to abort.
        if(mOSSAsyncTask != null){
            mOSSAsyncTask.cancel();
            mOSSAsyncTask = null;
        }
        // Progress and result callbacks are posted to the main thread and may still arrive; with
        // the listener gone, the guarded callbacks below ignore them.
        downloadListener = null;
    }

    protected File getDownFile() {
        return downFile;
    }

    protected void setDownFile(File downFile) {
        this.downFile = downFile;
    }

    protected OssDownloadListener getDownloadListener() {
        return downloadListener;
    }

    protected void setDownloadListener(OssDownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    protected void onDownloading(int progress) {
        // Each callback checks for a listener because a builder may leave it unset and cancel
        // clears it.
        if(downloadListener != null) downloadListener.onDownloading(progress);
    }

    protected void onSuccess() {
        if(downloadListener != null) downloadListener.onSuccess(objectKey, downFile);
    }

    protected void onFailure(Throwable throwable) {
        if(downloadListener != null) downloadListener.onFailure(throwable);
    }

    public final static class DownLoadTaskBuilder {
        private String objectKey;
        private File downFile;
        private OssDownloadListener downloadListener;

        private DownLoadTaskBuilder(String objectKey, File downFile) {
            this.objectKey = objectKey;
            this.downFile = downFile;
        }

        /**
         * Key and file are required up front; the with methods can overwrite them before build.
         */
        public static DownLoadTaskBuilder aDownLoadTask(String objectKey, File downFile) {
            return new DownLoadTaskBuilder(objectKey, downFile);
        }

        public DownLoadTaskBuilder withObjectKey(String objectKey) {
            this.objectKey = objectKey;
            return this;
        }

        public DownLoadTaskBuilder withDownFile(File downFile) {
            this.downFile = downFile;
            return this;
        }


        public DownLoadTaskBuilder withDownloadListener(OssDownloadListener downloadListener) {
            this.downloadListener = downloadListener;
            return this;
        }

        /**
         * Each build creates a new task, so one builder can produce several tasks that share the
         * same values.
         */
        public DownloadTask build() {
            DownloadTask downLoadTasks = new DownloadTask();
            downLoadTasks.setObjectKey(objectKey);
            downLoadTasks.setDownFile(downFile);
            downLoadTasks.setDownloadListener(downloadListener);
            return downLoadTasks;
        }
    }
}

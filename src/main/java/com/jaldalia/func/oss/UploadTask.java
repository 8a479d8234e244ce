/*
 * Describes one upload of a local file to an object key; it is built through UploadTaskBuilder,
 * then started or cancelled. start hands the task to the OssManger singleton, and cancel removes
 * it there by objectKey, cancels the OSSAsyncTask if one has been set, and drops both listeners.
 * The handle and the listeners are reached through protected accessors, so code in this package
 * can set and read them.
 */
package com.jaldalia.func.oss;

public class UploadTask extends Task {
    /**
     * 上传的文件路径
     */
    private String uploadFilePath;
    private OssUploadListener uploadListener;
    private OssProgressListener progressListener;

    /**
     * Private, so instances come only from the builder.
     */
    private UploadTask() {
    }

    public static final class UploadTaskBuilder {
        private String objectKey;
        private String uploadFilePath;
        private OssUploadListener uploadListener;
        private OssProgressListener progressListener;

        private UploadTaskBuilder() {
        }

        /**
         * The key and path passed here can still be replaced by withObjectKey or
         * withUploadFilePath before build.
         */
        public static UploadTaskBuilder anUploadTask(String objectKey, String uploadFilePath) {
            return new UploadTaskBuilder(objectKey, uploadFilePath);
        }

        private UploadTaskBuilder(String objectKey, String uploadFilePath) {
            this.objectKey = objectKey;
            this.uploadFilePath = uploadFilePath;
        }

        public UploadTaskBuilder withObjectKey(String objectKey) {
            this.objectKey = objectKey;
            return this;
        }

        public UploadTaskBuilder withUploadFilePath(String uploadFilePath) {
            this.uploadFilePath = uploadFilePath;
            return this;
        }

        public UploadTaskBuilder withUploadListener(OssUploadListener uploadListener) {
            this.uploadListener = uploadListener;
            return this;
        }

        public UploadTaskBuilder withProgressListener(OssProgressListener progressListener) {
            this.progressListener = progressListener;
            return this;
        }

        /**
         * Copies every builder field into a new task with no checks; listeners that were never set
         * stay null.
         */
        public UploadTask build() {
            UploadTask uploadTask = new UploadTask();
            uploadTask.setObjectKey(objectKey);
            uploadTask.setUploadFilePath(uploadFilePath);
            uploadTask.setUploadListener(uploadListener);
            uploadTask.setProgressListener(progressListener);
            return uploadTask;
        }
    }

    @Override
    public void start() {
        OssManger.getInstance().startUploadTask(this);
    }

    @Override
    public void cancel() {
        OssManger.getInstance().removeTask(objectKey);
        // The handle stays null until something sets it, so an unstarted task skips the SDK
        // cancel; nulling it afterwards makes a repeated cancel skip it as well.
        if (mOSSAsyncTask != null) {//任务启动了，可以直接取消
            mOSSAsyncTask.cancel();
            mOSSAsyncTask = null;
        }
        // After cancel, getUploadListener and getProgressListener return null.
        uploadListener = null;
        progressListener = null;
    }

    protected String getUploadFilePath() {
        return uploadFilePath;
    }

    protected void setUploadFilePath(String uploadFilePath) {
        this.uploadFilePath = uploadFilePath;
    }

    protected OssUploadListener getUploadListener() {
        return uploadListener;
    }

    protected void setUploadListener(OssUploadListener uploadListener) {
        this.uploadListener = uploadListener;
    }

    protected OssProgressListener getProgressListener() {
        return progressListener;
    }

    protected void setProgressListener(OssProgressListener progressListener) {
        this.progressListener = progressListener;
    }
}

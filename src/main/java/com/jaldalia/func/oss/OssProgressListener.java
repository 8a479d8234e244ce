package com.jaldalia.func.oss;

/**
 * 上传进度回调接口
 */
public interface OssProgressListener {
    /**
     * 上传进度回调
     * @param currentSize 已上传大小
     * @param totalSize   总大小
     */
    void onProgress(long currentSize, long totalSize);
}

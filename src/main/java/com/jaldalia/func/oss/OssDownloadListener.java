package com.jaldalia.func.oss;

import java.io.File;

/**
 * 下载回调时接口
 */
public interface OssDownloadListener {
    /**
     * 下载中
     * @param progress 下载进度
     */
    void onDownloading(int progress);

    /**
     * 下载成功回调
     * @param objectKey 唯一标识
     * @param downFile  下载的文件
     */
    void onSuccess(String objectKey, File downFile);

    /**
     * 下载失败回调
     * @param exception 失败的异常信息
     */
    void onFailure(Throwable exception);
}

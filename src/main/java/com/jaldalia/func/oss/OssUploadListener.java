package com.jaldalia.func.oss;

/**
 * 上传回调接口，在主线程中回调
 */
public interface OssUploadListener {
    /**
     * 上传成功回调
     * @param objectKey 上传时的唯一标识
     * @param path      上传成功后的地址
     */
    void onSuccess(String objectKey, String path);

    /**
     * 上传失败回调
     * @param objectKey 上传时的唯一标识
     * @param e         上传失败的异常信息
     */
    void onFailure(String objectKey, Throwable e);
}

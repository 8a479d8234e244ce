/*
 * Each upload runs in steps. ossUpload or asyncPutObjectFromLocalFile asks OssTokenUtil for
 * parameters on an io thread, and put builds the key and request. client supplies an OSS client,
 * and the SDK's callbacks forward to the listener, with every failure going through fail. One OSS
 * client is cached with the parameter object it was built from and is reused while OssTokenUtil
 * hands out that same object.
 */
package com.talvirio.lifeseller.net;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.jaldalia.func.oss.OssParameter;
import com.talvirio.lifeseller.util.OssTokenUtil;

import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * Uploads local files to Aliyun OSS with the STS credentials held by OssTokenUtil. A file goes to
 * the key [prefix]type/yyyyMMdd/random[.ext], where type is the caller's upload kind; success
 * gives its https address on the OSS domain. Listeners are called on OSS worker threads, so view
 * work must be posted to the main thread. onFailure always gets two non-null exceptions: the side
 * that did not fail gets an empty one with the same message.
 */
public class AliYunUploadUtils {

    /**
     * Only the application context is kept, so an uploader held past its screen does not hold the
     * activity.
     */
    private final Context mContext;
    /**
     * The cached client and the parameter it was built from; both are read and written only inside
     * the synchronized client method.
     */
    private OSS mClient;
    private OssParameter mClientParameter;

    public AliYunUploadUtils(Context context) {
        mContext = context.getApplicationContext();
    }

    public interface OnAliYunUploadListener {
        void onSuccess(String netFileUrl, String localFilePath);

        void onProgress(PutObjectRequest request, long currentSize, long totalSize);

        void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException);
    }

    /**
     * Uploads each path on its own; the listener hears once per file.
     */
    public void ossUpload(int type, List<String> localPaths, OnAliYunUploadListener listener) {
        // A null list makes no upload and no listener call; an empty list does the same.
        if (localPaths == null) {
            return;
        }
        for (String path : localPaths) {
            asyncPutObjectFromLocalFile(type, path, listener);
        }
    }

    public void asyncPutObjectFromLocalFile(int type, String localPath, OnAliYunUploadListener listener) {
        // If the token request fails, the listener gets a request with empty bucket and key but
        // the local path, so it can tell which file failed. The ClientException wraps the error;
        // String.valueOf turns a null message into the text null.
        OssTokenUtil.getParameter()
                .subscribeOn(Schedulers.io())
                .subscribe(parameter -> put(parameter, type, localPath, listener),
                        e -> fail(listener, new PutObjectRequest("", "", localPath),
                                new ClientException(String.valueOf(e.getMessage()), e), null));
    }

    private void put(OssParameter parameter, int type, String localPath, OnAliYunUploadListener listener) {
        String objectKey = objectKey(parameter, type, localPath);
        PutObjectRequest put = new PutObjectRequest(parameter.getBucketName(), objectKey, localPath);
        // Progress is passed through unchanged; a null listener is allowed on every path.
        put.setProgressCallback((request, currentSize, totalSize) -> {
            if (listener != null) {
                listener.onProgress(request, currentSize, totalSize);
            }
        });
        client(parameter).asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                if (listener != null) {
                    listener.onSuccess("https://" + parameter.getAliyunDomain() + "/" + objectKey, localPath);
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException,
                                  ServiceException serviceException) {
                if (serviceException != null) {
                    // OSS refused the credentials or the request; fetch fresh ones next time.
                    OssTokenUtil.clear();
                }
                // Here the request is the SDK's own, so a failure reports the real bucket and key.
                fail(listener, request, clientException, serviceException);
            }
        });
    }

    /**
     * Synchronized because uploads started together by ossUpload reach here on several threads.
     * The parameter is compared by reference, so a new object from OssTokenUtil, as after clear,
     * builds a new client even when its values are the same.
     */
    private synchronized OSS client(OssParameter parameter) {
        if (mClient == null || mClientParameter != parameter) {
            mClient = new OSSClient(mContext, parameter.getAliyunEndPoint(), new OSSStsTokenCredentialProvider(
                    parameter.getAccessKeyId(), parameter.getAccessKeySecret(), parameter.getSecurityToken()));
            mClientParameter = parameter;
        }
        return mClient;
    }

    private static String objectKey(OssParameter parameter, int type, String localPath) {
        String prefix = parameter.getAliyunPrefix() == null ? "" : parameter.getAliyunPrefix();
        String name = localPath == null ? "" : new File(localPath).getName();
        // Takes the last dot: photo.jpg gives .jpg, a.tar.gz gives .gz. A name without a dot gives
        // no extension, and a null path gives an empty name.
        int dot = name.lastIndexOf('.');
        String ext = dot >= 0 ? name.substring(dot) : "";
        String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        // The UUID without dashes is 32 hex characters, so keys of the same type and day do not
        // collide. Prefix shop/, type 2 and photo.jpg give shop/2/yyyyMMdd/<32 hex>.jpg, with the
        // day in ASCII digits because of Locale.US.
        return prefix + type + "/" + day + "/" + UUID.randomUUID().toString().replace("-", "") + ext;
    }

    private static void fail(OnAliYunUploadListener listener, PutObjectRequest request,
                             ClientException clientException, ServiceException serviceException) {
        if (listener == null) {
            return;
        }
        String msg = clientException != null ? clientException.getMessage()
                : serviceException != null ? serviceException.getMessage() : "upload failed";
        listener.onFailure(request,
                clientException != null ? clientException : new ClientException(msg),
                serviceException != null ? serviceException : new ServiceException(0, msg, "", "", "", ""));
    }
}

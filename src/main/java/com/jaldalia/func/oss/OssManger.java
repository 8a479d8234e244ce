/*
 * Process-wide singleton that runs uploads and downloads against Aliyun OSS. init supplies the
 * context, the source of temporary credentials and client settings, and it must be called before
 * any task starts. Each task is placed in taskMap under its object key, then getOssObservable
 * supplies a client, fetching new credentials when none exists or the last fetch is over an hour
 * old. That client is chained into a put or get request wrapped as an Observable. Upload results
 * reach the task's listener on the main thread; download bytes are written to the file on an io
 * thread, and progress and results are posted to the main thread. Finished, failed or cancelled
 * tasks leave taskMap.
 */
package com.jaldalia.func.oss;

import android.content.Context;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * oss 管理类
 */
public class OssManger {

    /**
     * 管理类单利对象
     */
    private static volatile OssManger instance;

    /**
     * Double-checked locking: the volatile field makes a fully built instance visible to threads
     * that skip the synchronized block.
     */
    public static OssManger getInstance() {
        if (instance == null) {
            synchronized (OssManger.class) {
                if (instance == null) instance = new OssManger();
            }
        }
        return instance;
    }

    /**
     * The client, the parameters it was built from and the fetch time are replaced together each
     * time credentials are fetched again; a service error clears the client so the next task
     * fetches again.
     */
    private OSS ossClient;
    private Context context;
    private OssParameter ossParameter;
    private long lastTokenRefreshDate;
    private IOssTokenSource ossTokenSource;
    private Strategy strategy;

    /**
     * 当前时限的上传或下载对象
     */
    private Map<String, Task> taskMap = new HashMap<>();

    private OssManger() {
    }

    /**
     * 初始化 oss manger
     *
     * @param context        上下文对象
     * @param ossTokenSource oss 获取键接口
     */
    public void init(Context context, IOssTokenSource ossTokenSource) {
        // Uses a default Strategy: 15 s timeouts, 5 concurrent requests, 2 retries and logging
        // off.
        init(context, ossTokenSource, new Strategy());
    }


    /**
     * 初始化 oss manger
     *
     * @param context        上下文对象
     * @param ossTokenSource oss 获取键接口
     * @param strategy       oss请求配置相关
     */
    public void init(Context context, IOssTokenSource ossTokenSource, Strategy strategy) {
        // Keeps only the application context, so holding this singleton does not keep an Activity
        // alive.
        this.context = context.getApplicationContext();
        this.ossTokenSource = ossTokenSource;
        this.strategy = strategy;
    }

    /**
     * 取消所有上传、下载文件任务
     */
    public void cancelAllTask() {
        // 遍历副本，任务取消时会从 taskMap 中移除自身
        Iterator<Map.Entry<String, Task>> iterator = new HashMap<>(taskMap).entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Task> next = iterator.next();
            Task value = next.getValue();
            if (value != null) value.cancel();
        }
        // Clears whatever entries remain after each task's own cancel has run.
        taskMap.clear();
    }

    /**
     * 根据给定的objectKey取消指定的上传、下载文件任务
     *
     * @param objectKey 唯一标识
     */
    public void cancelTaskByObjectKey(String objectKey) {
        // A null or unknown key is a no-op. The task's own cancel takes care of removing it from
        // the map.
        if (objectKey == null) return;
        if (!taskMap.containsKey(objectKey)) return;
        Task task = taskMap.get(objectKey);
        if (task != null) task.cancel();
    }

    protected void startUploadTask(UploadTask uploadTask) {
        // Registered before the request starts so it can be cancelled by key at once; a second
        // task with the same key replaces the first in the map.
        taskMap.put(uploadTask.getObjectKey(), uploadTask);
        // flatMap waits for the client, possibly after a credential fetch, before issuing the put;
        // results and errors are delivered on the main thread.
        getOssObservable().flatMap(oss -> getUploadFileObservable(oss, uploadTask))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(url -> uploadSuccess(uploadTask, url), e -> {
                            e.printStackTrace();
                            uploadFailure(uploadTask, e);
                        }
                );
    }

    protected void startDownloadTask(DownloadTask downloadTask) {
        // Unlike uploads, both subscribing and observing happen on io, because the consumer below
        // does blocking stream reads and file writes.
        taskMap.put(downloadTask.getObjectKey(), downloadTask);
        getOssObservable().flatMap(oss -> getDownloadFileObservable(oss, downloadTask))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(result -> {
                    // This consumer runs on the io scheduler after observeOn, so the stream read
                    // and file write happen there; task callbacks are posted to the main thread.
                    long contentLength = result.getContentLength();
                    // Copies the object in 2048-byte chunks, so progress is reported once per
                    // chunk read.
                    byte[] bytes = new byte[2048];
                    InputStream objectContent = result.getObjectContent();
                    FileOutputStream fos = null;
                    try {
                        fos = new FileOutputStream(downloadTask.getDownFile());
                        long total = 0;
                        int len;
                        while ((len = objectContent.read(bytes)) != -1) {
                            fos.write(bytes, 0, len);
                            total += len;
                            // Percentage of contentLength read so far. Example: 1024 of 4096 bytes
                            // gives 0.25 times 100, which is 25.
                            int progress = (int) (total * 1.0f / contentLength * 100);
                            // A snapshot of progress is captured by the lambda, because the loop
                            // keeps running while the main thread handles earlier updates.
                            AndroidSchedulers.mainThread().scheduleDirect(() -> downloadTask.onDownloading(progress));
                        }
                        fos.flush();
                        AndroidSchedulers.mainThread().scheduleDirect(() -> downloadTask.onSuccess());
                    } catch (IOException e) {
                        e.printStackTrace();
                        AndroidSchedulers.mainThread().scheduleDirect(() -> downloadTask.onFailure(e));
                    } finally {
                        if (fos != null) {
                            fos.close();
                        }
                    }
                    // Removed on the main thread after the success or failure post, so the map
                    // entry outlives the result callback.
                    AndroidSchedulers.mainThread().scheduleDirect(() -> removeTask(downloadTask.getObjectKey()));
                }, e -> {
                    e.printStackTrace();
                    // Request errors, such as a failed credential fetch or a storage error, report
                    // and unregister in a single main-thread post.
                    AndroidSchedulers.mainThread().scheduleDirect(() -> {
                        downloadTask.onFailure(e);
                        removeTask(downloadTask.getObjectKey());
                    });
                });
    }

    private void uploadFailure(UploadTask uploadTask, Throwable e) {
        OssUploadListener uploadListener = uploadTask.getUploadListener();
        if (uploadListener != null) uploadListener.onFailure(uploadTask.getObjectKey(), e);
        // Unregistering after the callback means the listener can still look the task up by key
        // while handling it.
        removeTask(uploadTask.getObjectKey());
    }

    private void uploadSuccess(UploadTask uploadTask, String url) {
        OssUploadListener uploadListener = uploadTask.getUploadListener();
        if (uploadListener != null) uploadListener.onSuccess(uploadTask.getObjectKey(), url);
        removeTask(uploadTask.getObjectKey());
    }

    protected void removeTask(String objectKey) {
        // Absent keys are ignored, so removing twice after cancel and completion is harmless.
        if (taskMap.containsKey(objectKey)) taskMap.remove(objectKey);
    }

    private Observable<OSS> getOssObservable() {
        // lastTokenRefreshDate starts at 0, so the timeout check also forces a fetch before any
        // client exists.
        if (ossClient == null || checkTokenRefreshTimeOut(lastTokenRefreshDate)) {
            // The fields are assigned inside the stream, so they change only once the token source
            // emits; concurrent tasks can each start a fetch.
            return ossTokenSource.getOssTokenParameter().flatMap(parameter -> {
                lastTokenRefreshDate = System.currentTimeMillis();
                ossParameter = parameter;
                // The credentials are temporary STS values, which is why the client is rebuilt
                // once they age out.
                ossClient = createOssClient(ossParameter.getAliyunEndPoint(), ossParameter.getAccessKeyId(), ossParameter.getAccessKeySecret(), ossParameter.getSecurityToken(), ossParameter.getBucketName());
                return Observable.just(ossClient);
            });
        }
        return Observable.just(ossClient);
    }

    private Observable<String> getUploadFileObservable(OSS oss, UploadTask uploadTask) {
        // Wraps the callback-style asyncPutObject so it can be chained after getOssObservable with
        // flatMap.
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // Reads the bucket from ossParameter, which getOssObservable sets before it emits
                // the client.
                PutObjectRequest put = new PutObjectRequest(ossParameter.getBucketName(), uploadTask.getObjectKey(), uploadTask.getUploadFilePath());
                put.setProgressCallback((request, currentSize, totalSize) -> {
                    Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
                    OssProgressListener progressListener = uploadTask.getProgressListener();
                    if (progressListener != null) progressListener.onProgress(currentSize, totalSize);
                });
                OSSAsyncTask<PutObjectResult> putObjectResultOSSAsyncTask = oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        Log.d("PutObject", "UploadSuccess");
                        Log.d("PutObject", result.getETag());
                        StringBuffer stringBuffer = new StringBuffer();
                        stringBuffer.append("https://");
                        stringBuffer.append(ossParameter.getAliyunDomain());
                        stringBuffer.append("/");
                        stringBuffer.append(uploadTask.getObjectKey());
                        emitter.onNext(stringBuffer.toString());
                        emitter.onComplete();
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                        if (clientException != null) {
                            emitter.onError(clientException);
                            emitter.onComplete();
                        } else if (serviceException != null) {
                            // A service error may mean the credentials were rejected, so the
                            // client is dropped to force a new fetch on the next task.
                            ossClient = null;
                            // 服务异常。
                            Log.e("ErrorCode", serviceException.getErrorCode());
                            Log.e("RequestId", serviceException.getRequestId());
                            Log.e("HostId", serviceException.getHostId());
                            Log.e("RawMessage", serviceException.getRawMessage());
                            Log.e("Message", serviceException.getMessage());
                            emitter.onError(serviceException);
                            emitter.onComplete();
                        } else {
                            emitter.onError(new Exception("未知异常!"));
                            emitter.onComplete();
                        }
                    }
                });
                // Storing the handle lets the task's cancel abort the request in flight.
                uploadTask.setOSSAsyncTask(putObjectResultOSSAsyncTask);
            }
        });
    }

    private Observable<GetObjectResult> getDownloadFileObservable(OSS oss, DownloadTask downloadTask) {
        return Observable.create(new ObservableOnSubscribe<GetObjectResult>() {
            @Override
            public void subscribe(ObservableEmitter<GetObjectResult> emitter) {
                // The request fetches only by bucket and key; the GetObjectResult is emitted so
                // the subscriber can read the body stream.
                GetObjectRequest get = new GetObjectRequest(ossParameter.getBucketName(), downloadTask.getObjectKey());
                OSSAsyncTask<GetObjectResult> task = oss.asyncGetObject(get, new OSSCompletedCallback<GetObjectRequest, GetObjectResult>() {
                    @Override
                    public void onSuccess(GetObjectRequest request, GetObjectResult result) {
                        emitter.onNext(result);
                        emitter.onComplete();
                    }

                    @Override
                    public void onFailure(GetObjectRequest request, ClientException clientException, ServiceException serviceException) {
                        // 请求异常
                        if (clientException != null) {
                            emitter.onError(clientException);
                            emitter.onComplete();
                        } else if (serviceException != null) {
                            // 服务异常。
                            ossClient = null;
                            Log.e("ErrorCode", serviceException.getErrorCode());
                            Log.e("RequestId", serviceException.getRequestId());
                            Log.e("HostId", serviceException.getHostId());
                            Log.e("RawMessage", serviceException.getRawMessage());
                            Log.e("Message", serviceException.getMessage());
                            emitter.onError(serviceException);
                            emitter.onComplete();
                        } else {
                            emitter.onError(new Exception("未知异常!"));
                            emitter.onComplete();
                        }
                    }
                });
                // Saved for cancel in the same way as uploads.
                downloadTask.setOSSAsyncTask(task);
            }
        });
    }

    private OSSClient createOssClient(String endPoint, String accessKeyId, String accessKeySecret, String securityToken, String bucketName) {
        OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
        ClientConfiguration conf = new ClientConfiguration();
        // Each Strategy value is copied into the SDK configuration when the client is built, so
        // later changes to a Strategy only apply after the next credential fetch.
        conf.setConnectionTimeout(strategy.connectionTimeout);
        conf.setSocketTimeout(strategy.socketTimeout);
        conf.setMaxConcurrentRequest(strategy.maxConcurrentRequest);
        conf.setMaxErrorRetry(strategy.maxErrorRetry);
        // OSSLog is switched globally, so the last client built decides logging for the whole
        // process.
        if(strategy.enableLog){
            OSSLog.enableLog();
        }else {
            OSSLog.disableLog();
        }
        return new OSSClient(context.getApplicationContext(), endPoint, credentialProvider, conf);
    }

    /**
     * 检查oss的accessKeyId 是否过期
     * @param lastRefreshDate 上次刷新时间
     */
    private boolean checkTokenRefreshTimeOut(long lastRefreshDate){
        long currentTime = System.currentTimeMillis();
        //token失效时间 1000 * 60 * 60
        long tokenLoseEfficacyTime = 1000 * 60 * 60;
        // One hour in milliseconds is 3,600,000. Example: a fetch at time T is reused at T +
        // 3,600,000 and replaced from T + 3,600,001 onward.
        return currentTime - lastRefreshDate > tokenLoseEfficacyTime;
    }

    /**
     * Mutable settings object read by createOssClient; the setters return this so calls can be
     * chained.
     */
    public final static class Strategy{
        private int socketTimeout = 15 * 1000;  // 默认15秒
        private int connectionTimeout = 15 * 1000;  // 默认15秒
        private int maxConcurrentRequest = 5;  // 默认5个
        private int maxErrorRetry = 2; // 失败后最大重试次数，默认2次
        private boolean enableLog = false;// 默认不开启oss 日志

        public Strategy setSocketTimeout(int socketTimeout) {
            this.socketTimeout = socketTimeout;
            return this;
        }
        public Strategy setConnectionTimeout(int connectionTimeout) {
            this.connectionTimeout = connectionTimeout;
            return this;
        }
        public Strategy setMaxConcurrentRequest(int maxConcurrentRequest) {
            this.maxConcurrentRequest = maxConcurrentRequest;
            return this;
        }
        public Strategy setMaxErrorRetry(int maxErrorRetry) {
            this.maxErrorRetry = maxErrorRetry;
            return this;
        }
        /**
         * Returns void, unlike the other setters, so it has to come last in a chain of calls.
         */
        public void enableLog(boolean enableLog){
            this.enableLog = enableLog;
        }
    }
}

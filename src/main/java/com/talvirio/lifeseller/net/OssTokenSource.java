/*
 * Supplies OSS upload credentials as an Observable. It posts an empty JSON object to the
 * getOssToken endpoint of the Middleware_URL service and maps the returned SecurityTokenBean into
 * an OssParameter. No scheduler is set, so the subscriber decides which thread the request runs
 * on.
 */
package com.talvirio.lifeseller.net;

import com.jaldalia.func.oss.IOssTokenSource;
import com.jaldalia.func.oss.OssParameter;
import com.talvirio.lifeseller.bean.SecurityTokenBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * 获取oss Token的网络请求
 */
public class OssTokenSource implements IOssTokenSource {

    public OssTokenSource() {}

    @Override
    public Observable<OssParameter> getOssTokenParameter() {
        JSONObject ossToke = new JSONObject();
        // Sent as a raw RequestBody, not an HttpReq, so this request carries no timestamp, token
        // or signature; String.valueOf of the empty JSONObject gives {}.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), String.valueOf(ossToke));
        return ApiService.getInstance(ApiService.Middleware_URL).create(CostApi.class).getOssToken(requestBody)
                .flatMap((Function<SecurityTokenBean, ObservableSource<OssParameter>>) securityTokenBean -> {
                    SecurityTokenBean.ObjBean ossToken = securityTokenBean.getObj();

                    OssParameter ossParameter = new OssParameter();
                    ossParameter.setAccessKeyId(ossToken.getAccessKeyId());
                    ossParameter.setAccessKeySecret(ossToken.getAccessKeySecret());
                    ossParameter.setAliyunDomain(ossToken.getAliyunDomain());
                    ossParameter.setBucketName(ossToken.getBucketName());
                    ossParameter.setAliyunEndPoint(ossToken.getAliyunEndPoint());
                    ossParameter.setSecurityToken(ossToken.getSecurityToken());
                    ossParameter.setAliyunPrefix(ossToken.getAliyunPrefix());

                    return Observable.just(ossParameter);
                });
    }

}

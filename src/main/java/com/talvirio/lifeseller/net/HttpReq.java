/*
 * Builds the signed envelope sent as the body of CostApi requests. The business parameters are
 * serialized into one JSON string and sent together with a timestamp, app key, format, app
 * version, account details and token. The constructor computes an MD5 signature over params, the
 * key fields and a secret, so every signed value must be set before it runs. The setters change
 * fields afterwards without recomputing the signature.
 */
package com.talvirio.lifeseller.net;

import com.google.gson.Gson;
import com.wxy.frame.utils.MD5Utils;
import com.wxy.frame.utils.StringUtils;
import com.talvirio.lifeseller.SellerApplication;
import com.talvirio.lifeseller.base.AppState;
import com.talvirio.lifeseller.util.AppUtil;
import com.talvirio.lifeseller.util.EmptyUtils;
import com.talvirio.lifeseller.util.ShareUtils;

import java.util.Map;

import org.json.JSONObject;

/**
 * HttpReq
 */
public class HttpReq<T> {
    /**
     * Read from the installed package each time an instance is created; field initializers run
     * before the constructor body, so the value is in place when the signature uses it.
     */
    private String version = AppUtil.getVersionName(SellerApplication.getContext());

    private String signatureMethod = "md5";
    /**
     * 时间戳
     */
    private String timestamp;
    /**
     * 业务参数string类型
     */
    private String params;
    /**
     * 签名string类型
     */
    private String signature;

    /**
     * 固定类型string类型
     */
    private String format;

    /**
     * appKey string类型
     */
    private String appKey;
    /**
     * token string类型
     */
    private String token;
    /**
     * 是否为子账号 0:主账号 1:子账号
     */
    private int isChildren;
    /**
     * 账号id
     */
    private String subMerchantAccountId;

    /**
     * api版本号
     */
    private String apiVersion;

    public HttpReq(Object paramsBody) {
        //请求全局变量初始化
        timestamp = System.currentTimeMillis() + "";
        // A JSONObject is sent as its own toString(); anything else, including a plain String,
        // goes through Gson, which would wrap a String in quotes.
        if (paramsBody instanceof JSONObject) {
            params = ((JSONObject) paramsBody).toString();
        } else {
            params = new Gson().toJson(paramsBody);
        }
        // format is signed as the literal json; for params {"id":1} the hashed text starts with
        // {"id":1}appKey= followed by the key, then format=json, then timestamp= and the
        // timestamp.
        format = "json";//格式
        appKey = "YOUR_APP_KEY";
        apiVersion = "4.4.5";
        // Sub-account flag from the cache, defaulting to 0. The value 0 selects the cached
        // merchantAccountId, and any other value selects childSellId. An empty id leaves
        // subMerchantAccountId null.
        isChildren = ShareUtils.getInstance().getCache(ShareUtils.KEY_ISCHILD, 0);
        String accountNumber = isChildren == 0 ? ShareUtils.getInstance().getCache("merchantAccountId")
                : ShareUtils.getInstance().getCache("childSellId");
        if (!StringUtils.isEmpty(accountNumber)) {
            subMerchantAccountId = accountNumber;
        }
        // A missing token is sent as an empty string rather than null.
        token = !EmptyUtils.isEmpty(AppState.getInstance().getToken()) ? AppState.getInstance().getToken() : "";//token
        //生成签名 params+appKey+format+timestamp+version+signatureMethod+签名密钥
        signature = MD5Utils.md5(params + "appKey=" + appKey + "format=" + format + "timestamp=" + timestamp
                + "version=" + version + "signatureMethod=" + signatureMethod + "YOUR_SIGN_SECRET");
    }

    /**
     * Chosen at compile time when the argument's static type is Map. It signs the same way, but
     * leaves isChildren at 0 and both subMerchantAccountId and apiVersion null.
     */
    public HttpReq(Map paramsMap) {
        timestamp = System.currentTimeMillis() + "";
        Gson gson = new Gson();
        params = gson.toJson(paramsMap);
        format = "json";
        appKey = "YOUR_APP_KEY";
        token = !EmptyUtils.isEmpty(AppState.getInstance().getToken()) ? AppState.getInstance().getToken() : "";
        //生成签名 params+appKey+format+timestamp+version+signatureMethod+签名密钥
        signature = MD5Utils.md5(params + "appKey=" + appKey + "format=" + format + "timestamp=" + timestamp
                + "version=" + version + "signatureMethod=" + signatureMethod + "YOUR_SIGN_SECRET");
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getSignatureMethod() {
        return signatureMethod;
    }

    public void setSignatureMethod(String signatureMethod) {
        this.signatureMethod = signatureMethod;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }
}

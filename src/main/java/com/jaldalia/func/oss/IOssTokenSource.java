package com.jaldalia.func.oss;

import io.reactivex.Observable;

/**
 * oss key 获取接口
 */
public interface IOssTokenSource {
    /**
     * 获取 oss Key 网络请求
     * @return oss 参数的 Observable
     */
    Observable<OssParameter> getOssTokenParameter();
}

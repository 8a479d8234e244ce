/*
 * Base RxJava observer that unwraps HttpResp before subclasses see it. Code 991 clears stored
 * data, opens the login screen and finishes all activities, and nothing else is called. Any other
 * code except 100 goes to onError with the server message. On success, only obj, which may be
 * null, reaches onResultNext.
 */
package com.talvirio.lifeseller.net

import com.alibaba.android.arouter.launcher.ARouter
import com.wxy.frame.AppManager
import com.talvirio.lifeseller.util.ShareUtils
import io.reactivex.Observer

/**
 * 统一处理返回码：登录失效跳转登录页，非成功码交给 onError，成功时回调 onResultNext
 */
abstract class BaseObserver<T> :
    Observer<HttpResp<T>> {

    companion object {
        private const val CODE_INVALID_TOKEN = 991
        private const val CODE_SUCCESS = 100
    }


    abstract fun onResultNext(t: T?)

    override fun onNext(t: HttpResp<T>) {
        if (t.info == CODE_INVALID_TOKEN) {
            jumpToLogin()
            return
        }
        // A response whose info stays at its default of 0 also takes this error path.
        if (t.info != CODE_SUCCESS) {
            onError(Throwable(t.msg))
            return
        }
        onResultNext(t.obj)
    }


    open fun jumpToLogin() {
        // 清除本地数据并跳转登录页
        ShareUtils.getInstance().clean()
        ARouter.getInstance().build("/activity/LoginActivity").navigation()
        AppManager.getAppManager().finishAllActivity()
    }


}

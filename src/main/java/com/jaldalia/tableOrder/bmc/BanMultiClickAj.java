/*
 * AspectJ advice that throttles methods marked with BanMultiClick. A call proceeds at once when
 * its key differs from the last stored key. Otherwise it proceeds only if more than the
 * annotation's delayTime has passed since the last recorded call, and it may show a toast when
 * blocked. The key is the target object's hashCode in doBanMultiClick and the View id in
 * banSameClick. Both methods share the same two fields.
 */
package com.jaldalia.tableOrder.bmc;

import android.util.Log;
import android.view.View;

import com.wxy.frame.utils.ToastUtils;

import java.lang.reflect.Method;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;

/**
 * 单击事件aop入口，用于拦截单击事件并过滤
 */
@Aspect
public class BanMultiClickAj {
    /**
     * Used when the method or its annotation cannot be read from the signature.
     */
    private static final long DEFAULT_DELAY = 1000;
    /**
     * Time of the last call seen for the current key, allowed or blocked.
     */
    private long mClickTime = 0;
    /**
     * Key of the last caller; -1 until the first call.
     */
    private int mViewId = -1;

    @Pointcut("execution(@com.jaldalia.tableOrder.bmc.BanMultiClick * *(..))")
    public void executionMultiClick() {
    }

    @Around(value = "executionMultiClick()")
    public void doBanMultiClick(ProceedingJoinPoint point) throws Throwable {
        // Keyed on the executing object, so all annotated methods on one object share one throttle
        // window.
        int hashCode = point.getThis().hashCode();
        MethodSignature methodSignature = (MethodSignature) point.getSignature();
        long time = System.currentTimeMillis();
        Log.d("clickdebug", "actId: " + hashCode + " ; mViewId: " + mViewId);
        // A call from a different object always runs and restarts the window.
        if (hashCode != mViewId) {
            mViewId = hashCode;
            mClickTime = time;
            point.proceed();
        } else {
            long interval;
            boolean showTips = false;
            if (methodSignature != null) {
                Method method = methodSignature.getMethod();
                if (method != null) {
                    BanMultiClick annotation = method.getAnnotation(BanMultiClick.class);
                    if (annotation != null) {
                        interval = annotation.delayTime();
                        showTips = annotation.showTips();
                    } else {
                        interval = DEFAULT_DELAY;
                    }
                } else {
                    interval = DEFAULT_DELAY;
                }
            } else {
                interval = DEFAULT_DELAY;
            }
            // Example: with delayTime 1000, a call at 0 runs; one at 600 is blocked; one at 1500
            // is also blocked, since only 900 ms have passed since 600.
            if (time - mClickTime > interval) {
                point.proceed();
            } else {
                if (showTips) {
                    ToastUtils.showToast("您的操作过于频繁，请稍后重试！");
                }
            }
            // Updated even for blocked calls, so a steady stream of fast clicks keeps extending
            // the wait.
            mClickTime = time;
        }
    }

    /**
     * 按参数中View的id过滤重复点击，未绑定切点
     */
    public void banSameClick(ProceedingJoinPoint joinPoint) throws Throwable{
        MethodSignature methodSignature = (MethodSignature) joinPoint.getSignature();
        long time = System.currentTimeMillis();
        Object[] args = joinPoint.getArgs();
        View view = null;
        if (args != null) {
            // Takes the first argument that is a View; the annotated method must have one,
            // otherwise an IllegalArgumentException follows.
            for (Object obj : args) {
                if (obj instanceof View) {
                    view = (View) obj;
                    break;
                }
            }
        }
        if (view == null) {
            throw new IllegalArgumentException("注解的方法内必须包含一个View类型的参数");
        }
        // Keyed on the view id, so different views sharing one id, including views without an id,
        // share one window.
        int viewId = view.getId();
        if(viewId != mViewId) {
            mViewId = viewId;
            mClickTime = time;
            joinPoint.proceed();
        } else {
            long interval;
            boolean showTips = false;
            if (methodSignature != null) {
                Method method = methodSignature.getMethod();
                if (method != null) {
                    BanMultiClick annotation = method.getAnnotation(BanMultiClick.class);
                    if (annotation != null) {
                        interval = annotation.delayTime();
                        showTips = annotation.showTips();
                    } else {
                        interval = DEFAULT_DELAY;
                    }
                } else {
                    interval = DEFAULT_DELAY;
                }
            } else {
                interval = DEFAULT_DELAY;
            }
            if (time - mClickTime > interval) {
                joinPoint.proceed();
            } else {
                if (showTips) {
                    ToastUtils.showToast("您的操作过于频繁，请稍后重试！");
                }
            }
            mClickTime = time;
        }
    }
}

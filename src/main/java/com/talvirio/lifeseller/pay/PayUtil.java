/*
 * Static helpers that launch the WeChat and Alipay payment SDKs from an activity. startWechatPay
 * sends a prepared request and finishes the activity at once. The two Alipay helpers run the
 * blocking payV2 call on a new thread and post its result map to a PayHandler as SDK_PAY_FLAG,
 * where handleMessage turns it into listener callbacks. The calling activity may already be
 * finished when the result arrives, so the handler's listener is what reacts to the outcome.
 */
package com.talvirio.lifeseller.pay;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.talvirio.lifeseller.pay.resp.PayBean;

import java.util.Map;

public class PayUtil {
    public static final int PAY_WEIXIN = 1;
    public static final int PAY_ALI = 2;
    public static final int PAY_ICBC = 3;

    public static void startWechatPay(IWXAPI iwxapi, String orderId, PayBean payBean
            , Activity activity) {
        PayReq request = new PayReq();
        request.appId = payBean.getAppid();
        request.partnerId = payBean.getPartnerid();
        request.prepayId = payBean.getPrepayid();
        request.nonceStr = payBean.getNoncestr();
        request.timeStamp = payBean.getTimestamp();
        request.packageValue = payBean.getPackage();
        request.sign = payBean.getSign();
        // extData carries the order id in the request, alongside the signed fields copied from
        // payBean above.
        request.extData = orderId;
        iwxapi.sendReq(request);
        // The activity finishes right after sending, so it does not wait for or handle the WeChat
        // result.
        activity.finish();
    }

    /**
     * 调用支付宝支付
     */
    public static void startAliPay(final String orderInfo, final PayHandler handler, final Activity activity, String orderId, Bundle bundle) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // payV2 blocks until the payment flow ends, so it runs on this worker thread
                // rather than on the caller's thread.
                PayTask alipay = new PayTask(activity);
                //调用支付宝
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = PayHandler.SDK_PAY_FLAG;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };
        Thread thread = new Thread(payRunnable);
        thread.start();
        // Only the marker "-1" finishes the activity here; any other order id leaves it open while
        // the payment runs.
        if ("-1".equals(orderId)) {
            activity.finish();
        }
    }

    /**
     * 调用支付宝支付，订单编号有效时随结果附带数据
     */
    public static void startDiningAliPay(final String orderInfo, final PayHandler handler, final Activity activity, int orderId, Bundle bundle) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                //调用支付宝
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = PayHandler.SDK_PAY_FLAG;
                msg.obj = result;
                // -1 means there is no order id; in that case arg1 stays 0 and the bundle is not
                // attached to the message.
                if (orderId != -1) {
                    msg.arg1 = orderId;
                    msg.setData(bundle);
                }
                handler.sendMessage(msg);
            }
        };
        Thread thread = new Thread(payRunnable);
        thread.start();
        // Unlike startAliPay, this helper always finishes the activity, whatever the order id.
        activity.finish();
    }

}

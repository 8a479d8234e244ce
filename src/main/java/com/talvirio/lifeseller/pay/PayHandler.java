/*
 * Turns the payment result posted by a background payment thread into listener callbacks. A caller
 * constructs it with an activity, registers a HandlerListener, and passes it to the pay thread.
 * That thread sends a message whose what is SDK_PAY_FLAG and whose obj is the result map.
 * handleMessage wraps the map in PayResult, logs it, and calls handlePayMessage for status 9000 or
 * handlePayMessageFail otherwise. Any other message code sends the user to MainActivity.
 */
package com.talvirio.lifeseller.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.heytap.mcssdk.utils.LogUtil;
import com.wxy.frame.utils.ToastUtils;
import com.talvirio.lifeseller.ui.activity.MainActivity;

import java.lang.ref.WeakReference;
import java.util.Map;

public class PayHandler extends Handler {
    public static final int SDK_PAY_FLAG = 1;
    private HandlerListener mListener;
    /**
     * Held weakly so a queued message does not itself keep the activity alive; once the reference
     * is cleared, handleMessage drops every message.
     */
    private WeakReference<Activity> mActivity;

    public PayHandler(Activity activity) {
        mActivity = new WeakReference<Activity>(activity);
    }

    public void setOnHandlerListener(HandlerListener listener) {
        mListener = listener;
    }

    public HandlerListener getListener(){
        return mListener;
    }

    @Override
    public void handleMessage(Message msg) {
        Activity activity = mActivity.get();
        if (activity == null) {
            return;
        }
        switch (msg.what) {
            case SDK_PAY_FLAG:
                // Unchecked cast: senders must put a Map<String, String> in obj.
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                LogUtil.e("支付结果：" + payResult.getResultStatus() + "|" + payResult.getResult() + "|" + payResult.getMemo());
                String resultInfo = payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    //支付操作回调
                    mListener.handlePayMessage(resultInfo, resultStatus, msg);
                } else {
                    // The listener must be registered before any SDK_PAY_FLAG message arrives,
                    // because both branches call it without a null check.
                    mListener.handlePayMessageFail("");
                }
                break;
            // Any code other than SDK_PAY_FLAG shows an error toast, opens MainActivity and closes
            // the current activity.
            default:
                ToastUtils.showToast("未知异常");
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
                break;
        }
    }

    public interface HandlerListener {
        /**
         * 支付操作结束后的回调
         * @param resultInfo
         * @param resultStatus
         * @param msg
         */
        public void handlePayMessage(String resultInfo, String resultStatus, Message msg);

        public void handlePayMessageFail(String msg);

    }
}

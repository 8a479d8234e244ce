/*
 * Receives push-service wake callbacks and only passes them to the parent implementation.
 */
package com.talvirio.lifeseller.receiver;

import cn.jpush.android.service.WakedResultReceiver;

public class MyWakedResultReceiver extends WakedResultReceiver {
    @Override
    public void onWake(int wt) {
        super.onWake(wt);
        // 收到唤醒时触发
    }
}

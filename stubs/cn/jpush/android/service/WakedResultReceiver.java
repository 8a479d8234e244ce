// Stand-in for the JPush wake-up receiver base (vendor SDK, not available here): no JPush wake-up
// happens here, so onWake is only the hook subclasses override.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class WakedResultReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public void onWake(int wakeType) {
    }
}

// Stand-in for the Baidu location client (vendor SDK with native code, not available here): on
// start() and restart() it reports one fix built from LocationSetting to the registered listeners
// on the main thread; with no position set it reports nothing.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final List<BDLocationListener> mListeners = new ArrayList<>();
    private boolean mStarted;

    public LocationClient(Context context) {
    }

    /**
     * The options are ignored here; Baidu's client applies them, such as scan interval and
     * coordinate type.
     */
    public void setLocOption(LocationClientOption option) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        mListeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        mListeners.remove(listener);
    }

    public boolean isStarted() {
        return mStarted;
    }

    public void start() {
        mStarted = true;
        report();
    }

    public void restart() {
        mStarted = true;
        report();
    }

    public void stop() {
        mStarted = false;
    }

    private void report() {
        LatLng position = LocationSetting.position();
        if (position == null) {
            return;
        }
        BDLocation location = new BDLocation();
        location.setLatitude(position.latitude);
        location.setLongitude(position.longitude);
        location.setCity(LocationSetting.city());
        location.setAddrStr(LocationSetting.address());
        location.setAdCode(LocationSetting.adcode());
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!mStarted) {
                return;
            }
            for (BDLocationListener l : new ArrayList<>(mListeners)) {
                l.onReceiveLocation(location);
            }
        });
    }
}

// Stand-in for the Baidu location listener (vendor SDK, not available here).
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}

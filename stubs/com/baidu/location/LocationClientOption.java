// Stand-in for the Baidu location options (vendor SDK, not available here): the fix always comes
// from LocationSetting, so the options are accepted and not used.
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode { Hight_Accuracy }

    public void setLocationMode(LocationMode mode) {
    }

    public void setCoorType(String coorType) {
    }

    public void setAddrType(String addrType) {
    }

    public void setScanSpan(int scanSpan) {
    }

    public void setOpenGps(boolean openGps) {
    }

    public void setIsNeedAddress(boolean needAddress) {
    }

    public void setNeedDeviceDirect(boolean needDeviceDirect) {
    }

    public void setIgnoreKillProcess(boolean ignoreKillProcess) {
    }

    public void setLocationNotify(boolean locationNotify) {
    }
}

/*
 * Holds an icon string, an integer show flag and a tag string, each readable and writable through
 * getters and setters.
 */
package com.talvirio.lifeseller.event;

public class ServiceMarketEvent {
    private String mallIcon;
    private int isShow;

    public String getMallIcon() {
        return mallIcon;
    }

    public void setMallIcon(String mallIcon) {
        this.mallIcon = mallIcon;
    }

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public String getMallTag() {
        return mallTag;
    }

    public void setMallTag(String mallTag) {
        this.mallTag = mallTag;
    }

    private String mallTag;

    /**
     * The parameter order is isShow, mallTag, mallIcon, so callers must pass the values in that
     * order.
     */
    public ServiceMarketEvent(int isShow, String mallTag, String mallIcon) {
        this.mallIcon = mallIcon;
        this.isShow = isShow;
        this.mallTag = mallTag;
    }
}

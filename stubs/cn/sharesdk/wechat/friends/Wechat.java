// Stand-in for the ShareSDK WeChat platform name (vendor SDK, not available here).
package cn.sharesdk.wechat.friends;

public class Wechat {
    public static final String NAME = "Wechat";
}

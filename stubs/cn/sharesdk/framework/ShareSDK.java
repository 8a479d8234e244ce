// Stand-in for the ShareSDK entry point (vendor SDK, not available here).
package cn.sharesdk.framework;

public class ShareSDK {
    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}

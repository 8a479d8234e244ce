// Stand-in for the JMessage result callback (vendor SDK, not available here).
package cn.jpush.im.api;

public abstract class BasicCallback {
    public abstract void gotResult(int responseCode, String responseMessage);
}

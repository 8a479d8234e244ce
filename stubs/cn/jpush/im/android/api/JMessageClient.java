// Stand-in for the JMessage IM client (vendor SDK; no IM server exists here). Every call that
// needs the server answers its callback on the main thread with NO_IM_SERVICE. The profile of the
// last login name is kept locally, so getMyInfo works after login() until logout().
package cn.jpush.im.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

public class JMessageClient {
    public static final int NO_IM_SERVICE = -1;

    private static UserInfo sMyInfo;

    public static void init(Context context) {
    }

    public static void init(Context context, boolean msgRoaming) {
    }

    public static void login(String userName, String password, BasicCallback callback) {
        sMyInfo = new UserInfo(userName);
        noService(callback);
    }

    public static void logout() {
        sMyInfo = null;
    }

    public static UserInfo getMyInfo() {
        return sMyInfo;
    }

    public static void updateMyInfo(UserInfo.Field field, UserInfo info, BasicCallback callback) {
        noService(callback);
    }

    public static void updateUserAvatar(File avatar, BasicCallback callback) {
        noService(callback);
    }

    /**
     * Always 0 here; the JMessage SDK counts the unread messages of all conversations.
     */
    public static int getAllUnReadMsgCount() {
        return 0;
    }

    private static void noService(BasicCallback callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(
                    () -> callback.gotResult(NO_IM_SERVICE, "no IM service available"));
        }
    }
}

// Stand-in for the JMessage user profile (vendor SDK, not available here): a plain holder.
package cn.jpush.im.android.api.model;

public class UserInfo {
    public enum Field { nickname, extras }

    private final String mUserName;
    private String mNickname;

    public UserInfo(String userName) {
        mUserName = userName;
    }

    public String getUserName() {
        return mUserName;
    }

    public String getNickname() {
        return mNickname;
    }

    public void setNickname(String nickname) {
        mNickname = nickname;
    }
}

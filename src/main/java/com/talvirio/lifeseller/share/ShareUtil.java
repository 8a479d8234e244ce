/*
 * Sends content to WeChat through ShareSDK and checks whether the WeChat client is installed. Both
 * share methods fill a Platform.ShareParams, fetch the WeChat platform, register this object as
 * its action listener and call share, so the empty onComplete, onError and onCancel callbacks
 * receive each result. The install check scans the installed-package list, and iSAppInstalled
 * routes both WeChat share targets to it.
 */
package com.talvirio.lifeseller.share;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.talvirio.lifeseller.util.AppBuildUtils;

import java.util.HashMap;
import java.util.List;

public class ShareUtil implements PlatformActionListener {

    public void shareWXMiniApp(String title, String wxUserName, String wxPath, String webUrl, Bitmap wxBitMap, String text) {
        Platform.ShareParams sp = new Platform.ShareParams();

        sp.setTitle(title);//标题
        sp.setShareType(Platform.SHARE_WXMINIPROGRAM);
        sp.setText(text);
        sp.setWxUserName(wxUserName);//须填写你的原始ID
        sp.setWxPath(wxPath);//拉起小程序页面的可带参路径，不填默认拉起小程序首页
        sp.setImageData(wxBitMap);
        sp.setUrl(webUrl);
        // Mini program type follows the build: dev and test builds get 2 (the development version,
        // per the setter's comment) and any other build gets 0 (the release version); 1 is never
        // chosen here.
        int programType;
        if (AppBuildUtils.Companion.isDev() || AppBuildUtils.Companion.isTest()){
            programType = 2;
        }else {
            programType = 0;
        }
        sp.setWxMiniProgramType(programType);//小程序类型:0正式版 1测试版 2开发版
        Log.d("ShareSDK",sp.toMap().toString());

        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        // The listener is registered before share so that the result of this call reaches the
        // callbacks below.
        wechat.setPlatformActionListener(this);
        wechat.share(sp);
    }

    /**
     * 分享图片
     */
    public void sharePicture(String wxTitle, Bitmap wxImage) {
        Platform.ShareParams sp = new Platform.ShareParams();

        sp.setTitle(wxTitle);//标题
        sp.setShareType(Platform.SHARE_IMAGE);
        sp.setImageData(wxImage);
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        wechat.setPlatformActionListener(this);
        wechat.share(sp);
    }

    /**
     * Only the two WeChat share types are checked; any other ShareType falls through the switch
     * and returns false.
     */
    public boolean iSAppInstalled(Context context, ShareType shareType) {

        switch (shareType) {

            case WEIXIN:
            case WEIXIN_CIRCLE:
                return isWeChatClientAvailable(context);

        }
        return false;
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {

    }

    @Override
    public void onCancel(Platform platform, int i) {

    }



    //判断用户手机是否安装微信
    public static boolean isWeChatClientAvailable(Context context) {
        boolean b = false;

        /*检查已安装应用列表，判断是否安装了微信*/
        PackageManager packageManager = context.getPackageManager();
        // Flag 0 asks for no extra package details. The loop stops at the first entry whose
        // package name equals com.tencent.mm, and a null list leaves the result false.
        List<PackageInfo> pInfo = packageManager.getInstalledPackages(0);

        if (pInfo != null) {
            for (int i = 0; i < pInfo.size(); i++) {
                String packageName = pInfo.get(i).packageName;
                if (packageName.equals("com.tencent.mm")) {
                    b = true;
                    break;
                }
            }
        }


        return b;
    }
}

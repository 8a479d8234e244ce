/*
 * Runs once per process at start-up. onCreate sets the static app and context first, because
 * static helpers such as TOSService read getContext, and then initialises the utilities, app info,
 * router, push, messaging, daemon and OSS in that order. The remaining static fields are
 * process-wide values that any code may write, with no locking. The permission checks ask the user
 * and report whether access is already granted. getStart runs a single location lookup and writes
 * its result to lat and lng.
 */
package com.talvirio.lifeseller;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Root$$app;
import com.alibaba.android.arouter.utils.Consts;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.belvivia.basis.AppStateDummy;
import com.jaldalia.func.oss.OssManger;
import com.sunfusheng.daemon.DaemonHolder;
import com.talvirio.lifeseller.net.OssTokenSource;
import com.talvirio.lifeseller.service.SoundService;
import com.wxy.frame.utils.AppUtils;

import java.util.Arrays;
import java.util.HashSet;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.im.android.api.JMessageClient;

/**
 * Application: sets up the shared state and SDKs, and holds the app-wide static values.
 */
public class SellerApplication extends Application {

    /**
     * Null until onCreate runs, so anything that reads it from a static initialiser must load
     * after that.
     */
    public static Context context;
    public static SellerApplication app;
    /**
     * JPush id of this device, sent with the login request.
     */
    public static String registrationId;
    /**
     * Set by the "message_dialog" broadcast while the splash screen is open.
     */
    public static boolean isFinfish;
    public static String orderStatus;
    /**
     * Last position found by getStart().
     */
    public static double lat;
    /**
     * Both stay 0.0 until getStart receives a location.
     */
    public static double lng;

    public static Context getContext() {
        return context;
    }

    public static SellerApplication getInstance() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // These are set before any SDK starts, so anything those calls reach through getInstance
        // or getContext already sees them.
        app = this;
        context = getApplicationContext();
        AppUtils.init(this);
        SellerAppInfo.INSTANCE.init(this);
        // Also sets up ScreenUtil.
        AppStateDummy.INSTANCE.init(this);
        initRouter();
        JPushInterface.setDebugMode(false);
        JPushInterface.init(this);
        // JPushInterface.init must run before this read.
        registrationId = JPushInterface.getRegistrationID(this);
        JMessageClient.init(this);
        // The mall homes bind SoundService and then ask the daemon to keep it running.
        DaemonHolder.init(this, SoundService.class);
        OssManger.getInstance().init(this, new OssTokenSource());
    }

    /**
     * arouter-api finds the route classes by scanning the APK's dex files unless the app version is
     * unchanged; then it loads the class names from its own cache. The names are written to that
     * cache here, so the routes load without a scan (which cannot work off a device).
     */
    private void initRouter() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            // apply writes to disk in the background but updates the in-memory preferences at
            // once, so ARouter.init below already sees the cached names and version.
            getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, MODE_PRIVATE).edit()
                    .putStringSet(Consts.AROUTER_SP_KEY_MAP, new HashSet<>(Arrays.asList(
                            ARouter$$Root$$app.class.getName(),
                            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
                            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi")))
                    .putString(Consts.LAST_VERSION_NAME, info.versionName)
                    .putInt(Consts.LAST_VERSION_CODE, info.versionCode)
                    .apply();
        } catch (PackageManager.NameNotFoundException e) {
            // If the package info cannot be read, nothing is cached and ARouter.init still runs.
            e.printStackTrace();
        }
        // Must run after the cache above is written.
        ARouter.init(this);
    }

    /**
     * Read and write storage permissions. Asks for them and returns false when one is missing.
     */
    public boolean isGrantExternalRW(Activity activity) {
        return checkOrRequest(activity, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Write storage permission. Asks for it and returns false when it is missing.
     */
    public static boolean WRITE_EXTERNAL_STORAGE(Activity activity) {
        return checkOrRequest(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * At the first missing permission it asks for the whole list with request code 1 and returns
     * false at once. The answer arrives later in the activity's onRequestPermissionsResult, so a
     * false result means the access is not yet granted.
     */
    private static boolean checkOrRequest(Activity activity, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, permissions, 1);
                return false;
            }
        }
        return true;
    }

    /**
     * Locates the device once. The city goes out as the "com.broadcast.test2" broadcast (extra
     * "city") that the city pickers listen for; the position is kept in lat and lng.
     */
    public void getStart() {
        // Each call builds a new client, so two calls start two lookups and may send two
        // broadcasts.
        LocationClient client = new LocationClient(this);
        LocationClientOption option = new LocationClientOption();
        option.setCoorType("bd09ll");
        // Address output is turned on so the location carries the city read below.
        option.setIsNeedAddress(true);
        client.setLocOption(option);
        client.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // The client stops at the first callback, so only one result is handled, and a
                // null one changes nothing.
                client.stop();
                if (location == null) {
                    return;
                }
                lat = location.getLatitude();
                lng = location.getLongitude();
                Intent intent = new Intent("com.broadcast.test2");
                // setPackage limits the broadcast to receivers in this app.
                intent.setPackage(getPackageName());
                sendBroadcast(intent.putExtra("city", location.getCity()));
            }
        });
        client.start();
    }
}

/*
 * Checks one runtime permission per call and, when it is missing, asks for it under a fixed
 * request code so the activity's onRequestPermissionsResult can tell the answers apart.
 */
package com.talvirio.lifeseller.imageloader.imgutil;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Runtime permission checks: true when granted, else the permission is requested and false
 * returned, so the caller tries again after the user answers.
 */
public class PermissionUtil {

    /**
     * The codes differ so the results of the camera and storage requests can be matched in the
     * callback.
     */
    public static final int REQUEST_CAMERA = 0x101;
    public static final int REQUEST_READ_STORAGE = 0x102;

    public static boolean hasCameraPermission(Activity activity) {
        return check(activity, Manifest.permission.CAMERA, REQUEST_CAMERA);
    }

    /**
     * Pictures permission on Android 13 and later, external storage before.
     */
    public static boolean hasReadExternalStoragePermission(Activity activity) {
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        return check(activity, permission, REQUEST_READ_STORAGE);
    }

    private static boolean check(Activity activity, String permission, int requestCode) {
        if (activity == null) {
            // Without an activity nothing can be asked, so false is returned and no request is
            // made.
            return false;
        }
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
        // false here only means the request is pending; the user's answer arrives later in the
        // activity's callback.
        return false;
    }
}

/*
 * Builds the cache directory paths under the external storage root when the class loads. Each path
 * ends in a slash, so a file name can be appended directly.
 */
package com.talvirio.lifeseller.constant;

import android.os.Environment;

public class AppContact {
    //文件夹缓存路径
    public static final String FILE_DATA_ROOT_PATH = Environment.getExternalStorageDirectory().getPath() + "/royalclub/";
    public static final String FILE_DATA_PICTURE_PATH = FILE_DATA_ROOT_PATH + "picture/";
    public static final String FILE_DATA_AVATAR_PATH = FILE_DATA_ROOT_PATH + "avatar/";
    public static final String FILE_DATA_AUDIO_PATH = FILE_DATA_ROOT_PATH + "audio/";
}

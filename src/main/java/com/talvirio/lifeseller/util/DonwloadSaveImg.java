/*
 * Downloads an image from a URL on a background thread and writes it as a JPEG into DCIM/Camera on
 * external storage, and can save a video's opening keyframe the same way. donwloadImg stores its
 * arguments in static fields, which the shared saveFileRunnable reads when its new thread runs.
 * saveFile does all the writing and returns the new file's path, and two delete helpers remove a
 * saved file by its path.
 */
package com.talvirio.lifeseller.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class DonwloadSaveImg {
    private static Bitmap mBitmap;
    private static String mSaveMessage = "失败";
    private static final String TAG = "PictureActivity";
    private static Context context;
    private static String filePath;
    private static String name;

    public DonwloadSaveImg() {
    }

    /**
     * Returns at once; the download and save happen on the new thread, and the outcome is only
     * recorded in static fields.
     */
    public static void donwloadImg(Context contextId, String path, String nameId) {
        context = contextId;
        filePath = path;
        name = nameId;
        new Thread(saveFileRunnable).start();
    }


    private static Runnable saveFileRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                if (!TextUtils.isEmpty(filePath)) {
                    //网络图片
                    InputStream inputStream = new URL(filePath).openStream();
                    // decodeStream gives null for data it cannot decode, and a null bitmap then
                    // fails inside saveFile and lands in the generic catch.
                    mBitmap = BitmapFactory.decodeStream(inputStream);
                    inputStream.close();
                }
                saveFile(mBitmap);
                mSaveMessage = "图片保存成功！";
            } catch (IOException e) {
                mSaveMessage = "图片保存失败！";
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    public static String getFirstImage(String videoPath) throws IOException {
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        mmr.setDataSource(videoPath);
        // The time is in microseconds, so 1 asks for the sync frame closest to the start of the
        // video.
        return saveFile(mmr.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST_SYNC));
    }

    public static String saveFile(Bitmap bm) throws IOException {
        File dirFile = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera");
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        // The name comes from the clock in milliseconds, so a reading of 1000 gives 1000.jpg.
        String fileName = System.currentTimeMillis() + ".jpg";
        // DCIM/Camera, with any missing parent folders, is created above if it does not exist.
        File myCaptureFile = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + fileName);
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
        // Quality 80 on the 0 to 100 JPEG scale; the returned path is the same one the file was
        // written to.
        bm.compress(Bitmap.CompressFormat.JPEG, 80, bos);
        bos.flush();
        bos.close();
        return Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + fileName;
    }

    /**
     * 根据图片路径删除图片
     *
     * @param path
     */
    public static void deletePhotoWithPath(String path) {
        // null and empty paths are ignored.
        if (path != null && path.length() > 0) {
            new File(path);
            deleteFile(new File(path));
        }
    }

    /**
     * 删除单个文件
     *
     * @param file 要删除的文件
     */
    public static void deleteFile(File file) {
        // Directories and missing paths are skipped, and the boolean result of delete is not
        // checked.
        if (file.exists() && file.isFile()) {
            file.delete();
        }
    }
}

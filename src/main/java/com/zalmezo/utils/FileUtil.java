/*
 * Static file helpers. getExtension feeds getCategory, whose integer codes getCategoryName turns
 * into Chinese labels; getFileLength formats byte counts for display. The remaining methods test
 * whether a path exists, read a whole file into memory, or write a byte array to a path. Errors
 * are caught inside and come back as null, false or an empty string, sometimes after printing the
 * stack trace, instead of being thrown.
 */
package com.zalmezo.utils;

import android.text.TextUtils;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;

public class FileUtil {

    /**
     * Category codes shared by getCategory and getCategoryName; getCategory never returns the
     * folder code.
     */
    public static class FileCagegorys {
        public final static int FILE_CATEGORY_FOLDER = 0;
        public final static int FILE_CATEGORY_APK = 1;
        public final static int FILE_CATEGORY_DOCUMENT = 2;
        public final static int FILE_CATEGORY_PICTURE = 3;
        public final static int FILE_CATEGORY_VIDEO_AUDIO = 4;
        public final static int FILE_CATEGORY_OTHER = 5;
    }

    /**
     * Takes the text after the last dot: "a.tar.gz" gives "gz", "name." gives "", and a null name
     * or one without a dot gives "".
     */
    public static String getExtension(String fileName) {
        if (!TextUtils.isEmpty(fileName) && fileName.contains(".")) {
            return fileName.substring(fileName.lastIndexOf(".") + 1);
        }
        return "";
    }

    /**
     * Matching is exact and case-sensitive: "JPG" falls through to OTHER, and APE, FLAC, WAV and
     * AAC match only in upper case. A null or empty extension gives OTHER.
     */
    public static int getCategory(String extension) {
        if (TextUtils.isEmpty(extension)) {
            return FileCagegorys.FILE_CATEGORY_OTHER;
        }
        if ("apk".equals(extension)) {
            return FileCagegorys.FILE_CATEGORY_APK;
            // 文档
        } else if ("doc".equals(extension) || "xls".equals(extension) || "ppt".equals(extension) || "pdf".equals(extension)
                || "txt".equals(extension) || "docx".equals(extension) || "xlsx".equals(extension) || "pptx".equals(extension)
                || "java".equals(extension) || "xml".equals(extension) || "log".equals(extension)) {
            return FileCagegorys.FILE_CATEGORY_DOCUMENT;
            // 图片
        } else if ("jpg".equals(extension) || "png".equals(extension) || "bmp".equals(extension) || "jpeg".equals(extension)
                || "gif".equals(extension)) {
            return FileCagegorys.FILE_CATEGORY_PICTURE;
            // 影音
        } else if ("avi".equals(extension) || "mp4".equals(extension) || "mpeg".equals(extension) || "mov".equals(extension)
                || "rm".equals(extension) || "rmvb".equals(extension) || "mkv".equals(extension) || "3gp".equals(extension)
                || "mpg".equals(extension) || "wmv".equals(extension)
                || "mp3".equals(extension) || "wma".equals(extension) || "APE".equals(extension) || "FLAC".equals(extension)
                || "WAV".equals(extension) || "AAC".equals(extension) || "m4r".equals(extension) || "cwpk".equals(extension)) {
            return FileCagegorys.FILE_CATEGORY_VIDEO_AUDIO;
        } else {
            return FileCagegorys.FILE_CATEGORY_OTHER;
        }
    }

    /**
     * Picks the unit by powers of 1024 and prints two decimals: 1023 gives "1023B", 1536 gives
     * "1.50KB" and 5242880 gives "5.00MB". Values below 1024, negatives included, skip formatting;
     * 1024^5 bytes or more give an empty string.
     */
    public static String getFileLength(long length) {
        DecimalFormat df = new DecimalFormat("#.00");

        if (length < Math.pow(1024, 1)) {
            return length + "B";
        } else if (length >= Math.pow(1024, 1) && length < Math.pow(1024, 2)) {
            return df.format((float) length / 1024) + "KB";
        } else if (length >= Math.pow(1024, 2) && length < Math.pow(1024, 3)) {
            return df.format(length / Math.pow(1024, 2)) + "MB";
        } else if (length >= Math.pow(1024, 3) && length < Math.pow(1024, 4)) {
            return df.format(length / Math.pow(1024, 3)) + "GB";
        } else if (length >= Math.pow(1024, 4) && length < Math.pow(1024, 5)) {
            return df.format(length / Math.pow(1024, 4)) + "TB";
        }
        return "";
    }

    /**
     * A null path makes the File constructor throw; that is caught and reported as false.
     */
    public static boolean fileExist(String filePath) {
        try {
            File f = new File(filePath);
            return f.exists();
        } catch (Exception e) {
        }

        return false;
    }

    /**
     * Reads 4 KB chunks into a growing buffer until read returns -1; returns null for a null file
     * or on any IOException.
     */
    public static byte[] getBytesFromFile(File f) {
        if (f == null) {
            return null;
        }
        try {
            FileInputStream stream = new FileInputStream(f);
            ByteArrayOutputStream out = new ByteArrayOutputStream(4096);
            byte[] b = new byte[4096];
            int n;
            while ((n = stream.read(b)) != -1) {
                out.write(b, 0, n);
            }
            stream.close();
            out.close();
            return out.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Creates or overwrites the file at filePath. The File is returned even when opening or
     * writing fails, so a non-null result does not prove the bytes were saved; null comes back
     * only when the path itself is rejected.
     */
    public static File saveFileFromBytes(byte[] buffer, String filePath) {
        BufferedOutputStream of = null;
        File file = null;
        try {
            file = new File(filePath);
            FileOutputStream fos = new FileOutputStream(file);
            of = new BufferedOutputStream(fos);
            of.write(buffer);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (of != null) {
                try {
                    of.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return file;
    }

    /**
     * Codes outside FileCagegorys map to "未知" (unknown).
     */
    public static String getCategoryName(int category) {
        String type = "";
        if (category == FileCagegorys.FILE_CATEGORY_APK) {
            type = "应用";
        } else if (category == FileCagegorys.FILE_CATEGORY_DOCUMENT) {
            type = "文档";
        } else if (category == FileCagegorys.FILE_CATEGORY_PICTURE) {
            type = "图片";
        } else if (category == FileCagegorys.FILE_CATEGORY_VIDEO_AUDIO) {
            type = "影音";
        } else if (category == FileCagegorys.FILE_CATEGORY_OTHER) {
            type = "其它";
        } else if (category == FileCagegorys.FILE_CATEGORY_FOLDER) {
            type = "文件夹";
        } else {
            type = "未知";
        }
        return type;
    }

}

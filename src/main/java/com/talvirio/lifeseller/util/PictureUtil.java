/*
 * Holds two regex checks for typed text and a helper that reads one frame of a video with
 * MediaMetadataRetriever and scales it. createVideoThumbnail always releases the retriever, and it
 * returns null instead of throwing when the source cannot be read.
 */
package com.talvirio.lifeseller.util;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;

import com.jaldalia.tableOrder.utils.StringUtils;

import java.util.HashMap;
import java.util.regex.Pattern;

/**
 * Name checks for typed text, and video thumbnails.
 */
public class PictureUtil {

    /**
     * Both patterns are applied with matches(), so the whole text must fit: "张三a" fails CHINESE,
     * and "" fails both because of the +.
     */
    private static final Pattern CHINESE = Pattern.compile("[\\u4e00-\\u9fa5]+");
    private static final Pattern CHINESE_ENGLISH_NUMBER = Pattern.compile("[\\u4e00-\\u9fa5a-zA-Z0-9]+");

    public static boolean isEmoji(String text) {
        return StringUtils.isEmoji(text);
    }

    /**
     * True when the text is not empty and holds Chinese characters only.
     */
    public static boolean isChinese(String text) {
        return text != null && CHINESE.matcher(text).matches();
    }

    public static boolean isChineseOrEnglishOrNumber(String text) {
        return text != null && CHINESE_ENGLISH_NUMBER.matcher(text).matches();
    }

    /**
     * A frame of the local or http(s) video scaled to width x height; null when it cannot be read.
     */
    public static Bitmap createVideoThumbnail(String url, int width, int height) {
        if (url == null) {
            return null;
        }
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (url.startsWith("http://") || url.startsWith("https://")) {
                // Network addresses use the overload that takes headers, here none. Anything else
                // goes to the path form.
                retriever.setDataSource(url, new HashMap<String, String>());
            } else {
                retriever.setDataSource(url);
            }
            bitmap = retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            try {
                // A failure while releasing is only printed, so it cannot discard a frame already
                // taken.
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (bitmap == null) {
            return null;
        }
        // OPTIONS_RECYCLE_INPUT recycles the full-size frame, so only the scaled copy returned
        // here may be used.
        return ThumbnailUtils.extractThumbnail(bitmap, width, height, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
    }
}

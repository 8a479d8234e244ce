// Stand-in for the com.wxy.frame utilities: text checks, the date texts the screens show and
// parse back, order status texts, and the camera / picture helpers of the upload screens.
package com.wxy.frame.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class StringUtils {

    /** The folder the camera writes into, and the file of the last capture. */
    public static String baseImagtPath;
    public static String cameraImagePath;

    public static String getMoney() {
        return "¥";
    }

    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }

    /** True for an e-mail address; an empty value also answers true (MyReceiver then skips the push). */
    public static boolean isEmail(String s) {
        return isEmpty(s) || s.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+");
    }


    /** A bank card number with all but the last four digits hidden, in groups of four. */
    public static String getBankNo(String no) {
        if (no == null) return "";
        String digits = no.replace(" ", "");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && i % 4 == 0) sb.append(' ');
            sb.append(i < digits.length() - 4 ? '*' : digits.charAt(i));
        }
        return sb.toString();
    }

    /** A time stamp for file names, e.g. 20240501093015. */
    public static String getNowTime() {
        return format(new Date(), "yyyyMMddHHmmss");
    }

    /** Date and time as the pickers show it; stringToDateYY reads it back. */
    public static String getData(Date date) {
        return format(date, "yyyy-MM-dd HH:mm");
    }

    public static Date stringToDateYY(String text) {
        return parse(text, "yyyy-MM-dd HH:mm");
    }

    /** 0 for no date. */
    public static long dateToLong(Date date) {
        return date == null ? 0 : date.getTime();
    }

    public static String getDataYY(Date date) {
        return format(date, "yyyy-MM-dd");
    }

    /** The time of day, as the delivery hours are sent and shown. */
    public static String getDataMM(Date date) {
        return format(date, "HH:mm");
    }

    /** Reads a time of day ("HH:mm", seconds ignored); null if it does not parse. */
    public static Date ConverToDate(String text) {
        return parse(text, "HH:mm");
    }

    public static String getTimeLong(long millis) {
        return format(new Date(millis), "yyyy-MM-dd HH:mm");
    }

    public static String getTimeLong(long millis, String pattern) {
        return format(new Date(millis), pattern);
    }

    public static String getTimeLongYY(long millis) {
        return format(new Date(millis), "yyyy-MM-dd HH:mm");
    }

    public static String getDateToHH(long millis) {
        return format(new Date(millis), "yyyy-MM-dd HH:mm:ss");
    }

    /** Milliseconds given as text, as date and time; "" if not a number. */
    public static String timestampToDateOrYear(String millis) {
        return fromMillisText(millis, "yyyy-MM-dd HH:mm");
    }

    /** Milliseconds given as text, as a date; "" if not a number. */
    public static String timestampToDateOrYearDay(String millis) {
        return fromMillisText(millis, "yyyy-MM-dd");
    }

    /**
     * The status text of an order. Dine-in orders (dishType "0") and take-out orders have their
     * own texts; a take-out order in state 2 waits for the kitchen if booked ahead, else for a rider.
     */
    public static String isStatus(String orderState, String isAdvance, String dishType) {
        String state = orderState == null ? "" : orderState.trim();
        if ("0".equals(dishType)) {
            switch (state) {
                case "1": return "待接单";
                case "2": return "待核销";
                case "6": return "待评价";
                case "7": return "待回复";
                case "8": return "已完成";
                case "10": return "商家已拒绝";
                case "12": return "已退款";
                default: return "";
            }
        }
        switch (state) {
            case "1": return "待接单";
            case "2": return "1".equals(isAdvance) ? "待出餐" : "待骑手接单";
            case "3": return "待取餐";
            case "4": return "正在配送中";
            case "5": return "骑手已送达";
            case "6": return "待评价";
            case "7": return "待回复";
            case "8": return "已完成";
            case "10": return "商家已拒绝";
            case "11": return "退款中";
            case "12": return "已退款";
            case "13": return "商家拒绝退款";
            case "14": return "商家取消订单";
            default: return "";
        }
    }

    public static int dip2px(Context context, float dp) {
        AppUtils.remember(context);
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static String getVerName(Context context) {
        AppUtils.remember(context);
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** Starts the camera; the photo goes to external storage /CTTIC/imageName (cameraImagePath). */
    public static void startActionCapture(Activity activity, int requestCode, String imageName) {
        activity.startActivityForResult(captureIntent(activity, imageName), requestCode);
    }

    public static void startActionCapture(Fragment fragment, Activity activity, int requestCode, String imageName) {
        fragment.startActivityForResult(captureIntent(activity, imageName), requestCode);
    }

    private static Intent captureIntent(Activity activity, String imageName) {
        AppUtils.remember(activity);
        File dir = new File(Environment.getExternalStorageDirectory(), "CTTIC");
        dir.mkdirs();
        File file = new File(dir, imageName);
        baseImagtPath = dir.getAbsolutePath();
        cameraImagePath = file.getAbsolutePath();
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {
            try {
                uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileProvider", file);
            } catch (IllegalArgumentException e) {
                uri = Uri.fromFile(file);
            }
        } else {
            uri = Uri.fromFile(file);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        return intent;
    }

    /** Reads a picked picture, scaled down to at most 1280 pixels on its longer side. */
    public static Bitmap getBitmapFormUri(Context context, Uri uri) throws FileNotFoundException, IOException {
        AppUtils.remember(context);
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, opts);
        }
        if (opts.outWidth <= 0 || opts.outHeight <= 0) throw new IOException("not a picture: " + uri);
        opts.inSampleSize = FileUtils.sampleSize(opts.outWidth, opts.outHeight, FileUtils.SMALL_SIDE);
        opts.inJustDecodeBounds = false;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, opts);
        }
    }

    /** Saves the bitmap as a JPEG in the cache folder and returns its path. */
    public static String saveBitmap(Context context, Bitmap bitmap) {
        String path = new File(FileUtils.getCachePath(context), getNowTime() + ".jpg").getAbsolutePath();
        FileUtils.saveBitmap2File(bitmap, path);
        return path;
    }

    /** Crops a Glide image to a circle. */
    public static class GlideCircleTransform extends BitmapTransformation {

        private static final byte[] KEY = "com.wxy.frame.utils.StringUtils.GlideCircleTransform".getBytes(StandardCharsets.UTF_8);

        public GlideCircleTransform(Context context) {
        }

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            return TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            messageDigest.update(KEY);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof GlideCircleTransform;
        }

        @Override
        public int hashCode() {
            return GlideCircleTransform.class.hashCode();
        }
    }

    static String format(Date date, String pattern) {
        return date == null ? "" : new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    static Date parse(String text, String pattern) {
        if (text == null) return null;
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    private static String fromMillisText(String millis, String pattern) {
        try {
            return format(new Date(Long.parseLong(millis.trim())), pattern);
        } catch (RuntimeException e) {
            return "";
        }
    }
}

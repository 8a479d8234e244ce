/*
 * Adapts a window's system bars. setStatusBarColor paints the status bar (and makes the navigation
 * bar black on Lollipop and later), then judges whether the bar is dark: from the color itself,
 * or, when the color is nearly transparent, by rendering the top strip of the decor view and
 * sampling its pixels. That verdict goes to setStatusBarTextColor, which picks light or dark
 * icons. The other static helpers read platform resources for bar sizes and navigation-bar
 * presence, or build a color with a given alpha.
 */
package com.belvivia.basis.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.graphics.ColorUtils;

import java.lang.reflect.Method;

/**
 * 沉浸状态栏、导航栏适配
 **/
public class ImmersionUtils {
    /**
     * 透明状态栏的临界透明度
     */
    private static final int MIN_ALPHA = 26;

    /**
     * 设置状态栏颜色，并根据颜色深浅设置状态栏文本颜色
     *
     * @param window Window类，当然最好从创建的Activity传递过来
     * @param color  颜色值，里面包含透明度；透明度不大于{@link #MIN_ALPHA}时按状态栏下方内容判断深浅
     */
    public static void setStatusBarColor(Window window, int color) {
        if (window == null) {
            return;
        }

        // Translucent status must be cleared and system-bar background drawing enabled, or the
        // color set by setStatusBarColor is not painted.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        boolean isDark;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 5.0 设置状态栏颜色，导航栏为黑色
            window.setStatusBarColor(color);
            window.setNavigationBarColor(Color.BLACK);
        }
        // An alpha of 26 or less, e.g. 0x1A000000, is judged by the pixels under the bar; a more
        // opaque color, e.g. 0x80000000, is judged by its own luminance.
        int alpha = Color.alpha(color);
        if (alpha <= MIN_ALPHA) {
            isDark = isTransparentStatusBarDark(window);
        } else {
            isDark = isDarkColor(color);
        }

        setStatusBarTextColor(window, isDark);
    }

    public static void setStatusBarColor(Activity activity, int color) {
        if (activity == null) {
            return;
        }

        setStatusBarColor(activity.getWindow(), color);
    }

    /**
     * 设置状态栏文本颜色
     *
     * @param window         Window类，当然最好从创建的Activity传递过来
     * @param isUseDarkColor true:状态栏为深色，图标采用浅色 false:图标采用深色（6.0以上）
     */
    public static void setStatusBarTextColor(Window window, boolean isUseDarkColor) {
        // setSystemUiVisibility replaces the whole flag set, so flags set earlier by other code
        // are dropped. Below Marshmallow both branches apply only LAYOUT_FULLSCREEN, so the icon
        // color does not change there.
        View decorView = window.getDecorView();
        // A light background (false) gets LIGHT_STATUS_BAR, which draws dark icons; a dark
        // background leaves that flag out, which keeps light icons.
        if (!isUseDarkColor) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }

        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
    }

    /**
     * 判断透明状态栏下方的内容是否为深色
     *
     * @param window 当前Activity的Window
     * @return true:多数采样点为深色
     */
    private static boolean isTransparentStatusBarDark(Window window) {
        boolean result = false;
        View contentView = window.getDecorView();
        int width = contentView.getWidth();
        int height = getStatusBarHeight(contentView.getContext());

        // Before layout the decor width is 0, nothing is sampled and the content is reported as
        // light (false).
        if (width > 0 && height > 0) {
            // The bitmap is only as tall as the status bar, so drawing the whole decor view into
            // it keeps just the strip under the bar; RGB_565 has no alpha channel.
            Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
            Canvas can = new Canvas(bmp);
            contentView.draw(can);

            // 在状态栏垂直中线上均匀取样
            int sampleY = height >> 1;
            int colorcount = 6;
            int darkJudgeCount = 0;

            for (int i = 0; i < colorcount; i++) {
                // With width 1080 the six samples sit at x = 0, 180, 360, 540, 720 and 900, all on
                // row height / 2.
                if (isDarkColor(bmp.getPixel(i * width / colorcount, sampleY))) {
                    darkJudgeCount++;
                }
            }

            bmp.recycle();
            // Three dark samples out of six are enough, so a tie counts as dark.
            if (darkJudgeCount >= (colorcount >> 1)) {
                result = true;
            }
        }

        return result;
    }

    /**
     * Clamps alpha to 0..1 and scales it into the top byte: 0.5 gives 127 (0x7F), so base color
     * 0xFF336699 becomes 0x7F336699. Adding acts like OR because the alpha bits and RGB bits never
     * overlap.
     */
    public static int getColorWithAlpha(float alpha, int baseColor) {
        alpha = (alpha > 1.0f ? 1.0f : alpha);
        alpha = (alpha < 0 ? 0 : alpha);
        int a = Math.min(255, Math.max(0, (int) (alpha * 255))) << 24;
        int rgb = 0x00ffffff & baseColor;
        return a + rgb;
    }

    /**
     * 获取状态栏高度
     *
     * @param context
     * @return
     */
    public static int getStatusBarHeight(Context context) {
        // Reads the platform status_bar_height dimension, converted to pixels for the current
        // density.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    /**
     * 判断颜色是否为深色
     *
     * @param color
     * @return true:颜色为深色 false:颜色为浅色
     */
    public static boolean isDarkColor(int color) {
        // Luminance runs from 0 for black to 1 for white; exactly 0.5 counts as dark.
        return ColorUtils.calculateLuminance(color) <= 0.5;
    }

    /**
     * 获取底部导航栏高度
     *
     * @param activity
     * @return 高度像素值
     */
    public static int getNavigationBarHeight(Activity activity) {
        Resources resources = activity.getResources();
        // Reads only the configured size; it does not check whether a navigation bar is actually
        // shown.
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }

    /**
     * 判断设备是否有虚拟键
     *
     * @param context
     * @return true:有虚拟键 false:无虚拟键
     */
    public static boolean checkDeviceHasNavigationBar(Context context) {

        boolean hasNavigationBar = false;
        Resources resources = context.getResources();
        // The platform boolean resource is the default; getIdentifier returns 0 when the name is
        // absent, which leaves false.
        int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            hasNavigationBar = resources.getBoolean(id);
        }
        try {
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            // SystemProperties is reached by reflection; get is static, so the receiver argument
            // is ignored. "1" means hardware keys and no on-screen bar, "0" forces a bar, and any
            // other value or failure keeps the resource result.
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");

            if ("1".equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;
            }
        } catch (Exception e) {
            // 读取系统属性失败时沿用资源配置
        }

        return hasNavigationBar;
    }
}

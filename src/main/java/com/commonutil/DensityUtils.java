/*
 * Static helpers for dp/sp to pixel conversion, screen and status-bar sizes, text measuring,
 * colour strings, phone masking, random strings, the password digest, device and app info, the
 * clipboard, and the download folder. Each method reads what it needs from the Context or system
 * services passed in, and none of them share state except the Random instance.
 */
package com.commonutil;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;

import java.io.File;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Random;

/**
 * 尺寸换算、屏幕与设备信息及常用字符串处理
 */
public class DensityUtils {

    private static final String RANDOM_CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";

    private static final Random random = new Random();

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10dp at
        // density 2.75 is 27.5, and adding 0.5 gives 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, float sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Resources resources) {
        // Looks up the system's own dimen by name, and gives 0 when the platform has no such
        // resource.
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /**
     * 沉浸式状态栏下（API 19起）给顶部视图加上状态栏高度的上内边距
     */
    public static void fitStatusBar(Context context, View view) {
        // Does nothing below API 19. The bar height is added to the current top padding, so
        // calling this twice on one view adds it twice.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + getStatusBarHeight(context.getResources()),
                    view.getPaddingRight(), view.getPaddingBottom());
        }
    }

    /**
     * 文字在给定字号（sp）下的宽度，单位px
     */
    public static int getTextWidth(Context context, String text, float textSizeSp) {
        Paint paint = new Paint();
        // The sp size is first rounded to whole pixels by sp2px. ceil then makes sure the returned
        // width is never smaller than the measured text, and null text measures as "".
        paint.setTextSize(sp2px(context, textSizeSp));
        return (int) Math.ceil(paint.measureText(text == null ? "" : text));
    }

    /**
     * 补上缺少的"#"，得到Color.parseColor可用的颜色串
     */
    public static String formatColor(String color) {
        // The input is trimmed: " ff0000 " becomes "#ff0000", "#ff0000" stays as it is, and null
        // stays null.
        if (color != null && !color.trim().startsWith("#")) {
            return "#" + color.trim();
        }
        return color == null ? null : color.trim();
    }

    public static boolean isValidColor(String color) {
        if (TextUtils.isEmpty(color)) {
            return false;
        }
        try {
            // parseColor throws IllegalArgumentException for strings it does not know, and that is
            // read as invalid; null and "" are rejected before it is called.
            Color.parseColor(color);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /**
     * 手机号中间四位打码：13812345678 -> 138****5678
     */
    public static String maskPhone(String phone) {
        // Strings shorter than 11 characters are returned as they are.
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        // Characters 3 to 6 are replaced by four asterisks. For strings longer than 11, everything
        // from index 7 onward is kept.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * 由字母和数字组成的随机串
     */
    public static String getRandomString(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            // Each character is picked uniformly from the 62 letters and digits. A length of 0
            // gives "", and a negative length throws from the StringBuilder constructor.
            sb.append(RANDOM_CHARS.charAt(random.nextInt(RANDOM_CHARS.length())));
        }
        return sb.toString();
    }

    /**
     * 登录、设置和重置密码共用的密码摘要：UTF-8字节的MD5，32位小写十六进制
     */
    public static String encryptPassword(String password) {
        try {
            // A null password throws NullPointerException here.
            byte[] digest = MessageDigest.getInstance("MD5").digest(password.getBytes(Charset.forName("UTF-8")));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Masking with 0xff stops negative bytes from sign-extending, so each of the 16
                // digest bytes prints as exactly two hex digits, 32 characters in all.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // MD5 is one of the digests every Java platform must provide, so a missing MD5 is
            // raised as an unchecked error and callers need no checked exception.
            throw new IllegalStateException(e);
        }
    }

    public static String getDeviceName() {
        return Build.MODEL;
    }

    /**
     * 设备IMEI；没有读取手机状态的权限时为空串
     */
    @SuppressWarnings({"deprecation", "MissingPermission"})
    public static String getImei(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm == null ? null : tm.getDeviceId();
            // Both a missing telephony service and a null id are turned into "", so callers only
            // have to check for empty.
            return imei == null ? "" : imei;
        } catch (SecurityException e) {
            return "";
        }
    }

    public static String getVersionName(Context context) {
        try {
            // Reads the versionName of this app's own package, or returns "" if the lookup fails.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is a fixed "text"; only the text itself matters when pasting.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /**
     * 安装包下载目录：应用专属外部存储的Download目录，不可用时为内部文件目录
     */
    public static File getDownloadDir(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // getExternalFilesDir returns null when external storage is unavailable, and in that case
        // the internal files folder is used instead.
        return dir != null ? dir : context.getFilesDir();
    }
}

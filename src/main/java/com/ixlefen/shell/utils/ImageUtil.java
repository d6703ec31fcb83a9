/*
 * Static helpers with no shared state: an image loader built on Glide, readers of the app's
 * package name, version code and channel from PackageManager, and two input validators. Each call
 * stands alone.
 */
package com.ixlefen.shell.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Image loading with Glide, the app's own package facts for the control query, and the profile's
 * input checks.
 */
public class ImageUtil {

    /**
     * Same as context.getPackageName(), so the Context must not be null.
     */
    public static String getPkgName(Context context) {
        return context.getPackageName();
    }

    /**
     * The manifest's versionCode as text, or "" when it can't be read.
     */
    public static String getVersionCode(Context context) {
        try {
            // Flags 0 asks for no extra package info. versionCode is an int, so 3 becomes "3".
            return String.valueOf(context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * The distribution channel, from the application's meta-data "UMENG_CHANNEL"; "" when there is
     * none.
     */
    public static String getChannel(Context context) {
        try {
            // GET_META_DATA is needed, or metaData is not filled in.
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.get("UMENG_CHANNEL") != null) {
                // String.valueOf also takes a number, since a numeric manifest value comes back as
                // an Integer rather than a String.
                return String.valueOf(info.metaData.get("UMENG_CHANNEL"));
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return "";
    }

    /**
     * Callers pass "www" for a row without an image. The view's own drawable stands in while the
     * image loads and after a failed load, so such a row keeps what it shows.
     */
    public static void load(ImageView view, String url) {
        Glide.with(view.getContext()).load(url).placeholder(view.getDrawable()).into(view);
    }

    public static void loadImage(ImageView view, String url) {
        // Only forwards to load.
        load(view, url);
    }

    /**
     * A mainland mobile number: 11 digits, 1 then 3 to 9.
     */
    public static boolean isPhoneNumber(String phone) {
        // matches needs the whole string to fit, so "13812345678" passes, while "12812345678" and
        // any twelve-digit string fail.
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }

    /**
     * A whole number from 1 to 120.
     */
    public static boolean isValidAge(String age) {
        // Only one to three digits get through, so signs, spaces and long inputs are refused
        // before parseInt, which then cannot throw or overflow.
        if (age == null || !age.matches("\\d{1,3}")) {
            return false;
        }
        int value = Integer.parseInt(age);
        // "007" passes as 7, while "0" and "121" fall outside the range.
        return value >= 1 && value <= 120;
    }
}

/*
 * Reads device facts for the app: the distribution channel from manifest meta-data, the maker and
 * model, and the Android id.
 */
package com.base.common.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

public class DeviceUtil {
    /** The "CHANNEL" meta-data of the application, or "official" when there is none. */
    public static String getChannel(Context context) {
        try {
            // GET_META_DATA is needed here, or the metaData bundle stays null.
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // A missing bundle, a missing key or an unknown package all fall through to the
            // official default.
            if (info.metaData != null && info.metaData.getString("CHANNEL") != null) {
                return info.metaData.getString("CHANNEL");
            }
        } catch (PackageManager.NameNotFoundException e) {
            // no meta-data
        }
        return "official";
    }

    public static String getDeviceType() {
        // Maker and model joined by one space.
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    /** Android hides the MAC address from apps; the device's Android id stands for it. */
    public static String getMac(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // The Android id may come back null, and an empty string is returned then.
        return id == null ? "" : id;
    }
}

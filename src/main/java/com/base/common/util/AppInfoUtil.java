/*
 * Reads the running app's package name, display label and version name from its Context and
 * PackageManager.
 */
package com.base.common.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppInfoUtil {
    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getAppName(Context context) {
        // loadLabel returns the app's label, or the package name when no label is set.
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /** The version name from the manifest, or "" when the package has none. */
    public static String getVersionName(Context context) {
        try {
            // Flag 0 requests basic package info, which includes versionName.
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}

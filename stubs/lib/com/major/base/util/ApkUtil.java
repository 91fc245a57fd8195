package com.major.base.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Stand-in for the maker's base library package helper (not served by any registry).
 */
public class ApkUtil {

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}

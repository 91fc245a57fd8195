package com.major.base.log;

import android.util.Log;

/**
 * Stand-in for the maker's base library logger (not served by any registry): writes to logcat
 * under one tag, or under the tag given.
 */
public class LogUtil {
    private static final String TAG = "obterix";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void w(String msg) {
        Log.w(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}

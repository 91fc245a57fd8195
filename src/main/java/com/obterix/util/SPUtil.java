/*
 * Reads and writes strings in the app's private preferences file.
 */
package com.obterix.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.obterix.base.App;

/**
 * The app's saved settings: login token, cached user, last queries.
 */
public class SPUtil {
    private static SharedPreferences sp() {
        return App.getInstance().getSharedPreferences("obterix", Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        // Returns null when the key was never stored.
        return sp().getString(key, null);
    }

    public static void putString(String key, String value) {
        // apply updates memory at once and writes to disk in the background.
        sp().edit().putString(key, value).apply();
    }
}

package com.major.base.util;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import java.util.Collection;

/**
 * Stand-in for the maker's base library helpers (not served by any registry). init() keeps the
 * application context for the other stand-in utilities.
 */
public class CommonUtil {
    private static Context sContext;
    private static int sClicks;
    private static long sLastClick;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    static Context getContext() {
        return sContext;
    }

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNotEmpty(String s) {
        return !isEmpty(s);
    }

    public static boolean isNotEmpty(Collection<?> c) {
        return c != null && !c.isEmpty();
    }

    public static int toInt(String s, int defValue) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return defValue;
        }
    }

    public static String toUri(Intent intent) {
        return intent == null ? null : intent.toUri(0);
    }

    /**
     * True on the times-th click that follows the one before within duration ms; the count then
     * starts over.
     */
    public static boolean isClickAvailable(int times, long duration) {
        long now = SystemClock.uptimeMillis();
        sClicks = sLastClick != 0 && now - sLastClick <= duration ? sClicks + 1 : 1;
        sLastClick = now;
        if (sClicks >= times) {
            sClicks = 0;
            sLastClick = 0;
            return true;
        }
        return false;
    }
}

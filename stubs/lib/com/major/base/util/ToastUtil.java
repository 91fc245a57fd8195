package com.major.base.util;

import android.widget.Toast;

/**
 * Stand-in for the maker's base library toast helper (not served by any registry).
 */
public class ToastUtil {

    public static void showShort(String msg) {
        Toast.makeText(CommonUtil.getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(String msg) {
        Toast.makeText(CommonUtil.getContext(), msg, Toast.LENGTH_LONG).show();
    }
}

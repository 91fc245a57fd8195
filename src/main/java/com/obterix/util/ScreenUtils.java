/*
 * Sets an activity's status bar colour from a colour resource.
 */
package com.obterix.util;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.view.WindowManager;

public class ScreenUtils {

    /**
     * Colours the status bar with the given colour resource.
     */
    public static void setTranslucentStatus(Activity activity, int colorRes) {
        // The window must draw the system bar backgrounds, or setStatusBarColor has no visible
        // effect.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorRes));
    }
}

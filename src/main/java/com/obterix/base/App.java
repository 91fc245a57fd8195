package com.obterix.base;

import android.app.Application;

import com.major.base.util.CommonUtil;

public class App extends Application {

    private static App sInstance;

    /**
     * Set when the stored user changes (login state, profile); the mine tab reloads on its next
     * resume.
     */
    public static boolean sUserChanged;

    public static App getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        CommonUtil.init(this);
    }
}

/*
 * Shows a splash layout for three seconds, then opens MainActivity with a fade and finishes
 * itself. onDestroy cancels the delayed task if the screen closes first.
 */
package com.obterix.ui;

import com.obterix.R;
import com.obterix.base.BaseActivity;
import com.major.base.rx.rxtask.RxTask;

import java.util.concurrent.TimeUnit;

import rx.Subscription;

public class SplashActivity extends BaseActivity {

    private Subscription mDelayTask;

    @Override
    protected int getRootId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void init() {
        // The task runs on the UI thread, so starting the next activity and finishing this one
        // happen there.
        mDelayTask = RxTask.doOnUIThreadDelay(() -> {
            skipIntent(MainActivity.class);
            overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
            finish();
        }, 3, TimeUnit.SECONDS);
    }

    @Override
    protected void onDestroy() {
        // Leaving the splash screen early cancels the pending start of the main screen.
        mDelayTask.unsubscribe();
        super.onDestroy();
    }

    @Override
    protected boolean setStatus() {
        // Returns false from the base class's setStatus hook.
        return false;
    }

}

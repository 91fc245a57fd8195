package com.major.base.rx.rxtask;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Stand-in for the maker's base library task helper (not served by any registry): runs a task on
 * the main thread after a delay.
 */
public class RxTask {

    public static void doOnUIThreadDelay(Runnable task, long delay, TimeUnit unit) {
        Observable.timer(delay, unit, AndroidSchedulers.mainThread()).subscribe(t -> task.run());
    }
}

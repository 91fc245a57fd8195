package com.major.base.rx.rxtask;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Stand-in for the maker's base library task helper (not served by any registry): runs a task on
 * the main thread after a delay, until the returned subscription is cancelled.
 */
public class RxTask {

    public static Subscription doOnUIThreadDelay(Runnable task, long delay, TimeUnit unit) {
        return Observable.timer(delay, unit, AndroidSchedulers.mainThread()).subscribe(t -> task.run());
    }
}

package o;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * The scheduler for background work (network, disk): RxJava's io scheduler, as its hooks give it.
 */
public final class BackgroundSchedulers {
    private BackgroundSchedulers() {
    }

    public static Scheduler io() {
        return Schedulers.io();
    }

    public static Scheduler get() {
        return Schedulers.io();
    }
}

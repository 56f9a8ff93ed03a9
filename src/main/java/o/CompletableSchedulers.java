package o;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.internal.operators.completable.CompletableObserveOn;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.Objects;

public final class CompletableSchedulers {
    /**
     * Subscribes on the scheduler from SchedulerProvider.background() and then observes on
     * MainThreadScheduler. A null scheduler throws with "scheduler is null".
     */
    public static Completable withThreads(Completable completable) {
        Scheduler ioScheduler = SchedulerProvider.background();
        Objects.requireNonNull(ioScheduler, "scheduler is null");
        Completable subscribeOn = RxJavaPlugins.onAssembly(new SubscribeOnCompletable(completable, ioScheduler));
        Scheduler mainThread = MainThreadScheduler.get();
        Objects.requireNonNull(mainThread, "scheduler is null");
        return RxJavaPlugins.onAssembly(new CompletableObserveOn(subscribeOn, mainThread));
    }
}

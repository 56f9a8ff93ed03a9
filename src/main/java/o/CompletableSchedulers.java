package o;

import io.reactivex.Completable;

import java.util.Objects;

public final class CompletableSchedulers {
    /**
     * Subscribes on the scheduler from SchedulerProvider.background() and then observes on
     * MainThreadScheduler. A null scheduler throws with "scheduler is null".
     */
    public static Completable withThreads(Completable completable) {
        ThreadScheduler ioScheduler = SchedulerProvider.background();
        Objects.requireNonNull(ioScheduler, "scheduler is null");
        Completable subscribeOn = CompletableHelper.wrap(new SubscribeOnCompletable(completable, ioScheduler));
        ThreadScheduler mainThread = MainThreadScheduler.get();
        Objects.requireNonNull(mainThread, "scheduler is null");
        return CompletableHelper.wrap(new ObserveOnCompletable(subscribeOn, mainThread));
    }
}

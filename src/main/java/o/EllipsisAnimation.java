package o;

import io.reactivex.Scheduler;
import android.widget.TextView;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class EllipsisAnimation {
    public static final SubscriptionHandle startEllipsisAnimation(TextView textView,
            CompositeDisposable compositeDisposable) {
        // Ticks every 333 ms drive the dot count.
        io.reactivex.Observable ticks = io.reactivex.Observable.write(333L, TimeUnit.MILLISECONDS);
        DotCountMapper mapper = DotCountMapper.INSTANCE;
        Objects.requireNonNull(mapper, "mapper is null");
        io.reactivex.Observable dotCounts = RxHooks.onAssembly(new MapOperator(ticks, mapper));
        Scheduler workerScheduler = WorkerScheduler.get();
        Objects.requireNonNull(workerScheduler, "scheduler is null");
        // Counting runs on the worker scheduler. Results are observed on the main scheduler
        // because the updater sets TextView text.
        io.reactivex.Observable subscribed = RxHooks.onAssembly(new SubscribeOnOperator(dotCounts, workerScheduler));
        Scheduler mainScheduler = MainThreadScheduler.get();
        int bufferSize = io.reactivex.Observable.bufferSize();
        Objects.requireNonNull(mainScheduler, "scheduler is null");
        ArgumentChecks.validateSize(bufferSize, "bufferSize");
        SubscriptionHandle subscription = RxHooks.onAssembly(new ObserveOnOperator(subscribed,
                mainScheduler, false, bufferSize))
                .subscribe(new EllipsisTextUpdater(textView),
                RxCallbacks.ON_ERROR, RxCallbacks.ON_COMPLETE,
                RxCallbacks.onSubscribe());
        // Clearing the composite stops the animation. The returned handle lets the caller dispose
        // it alone.
        compositeDisposable.add(subscription);
        return subscription;
    }
}

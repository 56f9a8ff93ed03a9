/*
 * Starts a repeating ellipsis animation on a text view. A 333 ms interval is mapped through
 * DotCountMapper, subscribed on the background scheduler and observed on the main-thread
 * scheduler, where each value goes to EllipsisTextUpdater to rewrite the text. The subscription is
 * both added to the caller's composite and returned, so disposing either one, or clearing the
 * composite, stops the updates.
 */
package o;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableMap;
import android.widget.TextView;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class EllipsisAnimation {
    public static final Disposable startEllipsisAnimation(TextView textView,
            CompositeDisposable compositeDisposable) {
        io.reactivex.Observable ticks = io.reactivex.Observable.interval(333L, TimeUnit.MILLISECONDS);
        DotCountMapper mapper = DotCountMapper.INSTANCE;
        Objects.requireNonNull(mapper, "mapper is null");
        io.reactivex.Observable dotCounts = RxHooks.onAssembly(new ObservableMap(ticks, mapper));
        Scheduler workerScheduler = util.BackgroundScheduler.get();
        Objects.requireNonNull(workerScheduler, "scheduler is null");
        io.reactivex.Observable subscribed = RxHooks.onAssembly(new SubscribeOnObservable(dotCounts, workerScheduler));
        Scheduler mainScheduler = MainThreadScheduler.get();
        int bufferSize = io.reactivex.Observable.bufferSize();
        Objects.requireNonNull(mainScheduler, "scheduler is null");
        ArgumentChecks.validateSize(bufferSize, "bufferSize");
        // Values are delivered on the main-thread scheduler because the updater changes the
        // TextView; errors are not delayed and the default buffer size is used.
        Disposable subscription = RxHooks.onAssembly(new ObserveOnObservable(subscribed,
                mainScheduler, false, bufferSize))
                .subscribe(new EllipsisTextUpdater(textView),
                Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION,
                Functions.emptyConsumer());
        compositeDisposable.add(subscription);
        return subscription;
    }
}

/*
 * Carries out enrolment actions against the launcher and session held by the shared
 * ServiceRegistry singleton, using the stored Context for each call. Every method that touches the
 * registry first creates it if no instance exists yet, so callers need no setup order.
 * enrolmentEvents assembles the session's event stream by hand from RxJava operators, and
 * isValidInput checks text without touching the registry.
 */
package app;
import o.ArgumentChecks;

import android.content.Context;

import com.bp.mobile.bpme.commonlibrary.api.model.RivendellEnrolmentEvent;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.internal.operators.observable.ObservableObserveOn;
import io.reactivex.internal.operators.observable.ObservableSubscribeOn;
import io.reactivex.internal.operators.observable.ObservableTakeUntilPredicate;
import io.reactivex.internal.operators.observable.ObservableUnsubscribeOn;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;

public final class DefaultEnrolmentActions implements EnrolmentActions {
    private final Context context;

    public DefaultEnrolmentActions(Context context) {
        this.context = context;
    }

    @Override
    public final void launchWith(String str) {
        // The registry is created on first use; later calls from any method reuse the same
        // instance.
        if (ServiceRegistry.instance == null) {
            ServiceRegistry.instance = new ServiceRegistry();
        }
        EnrolmentLauncher launcher = ServiceRegistry.instance.enrolmentLauncher;
        // Unlike launch, this passes the given string to the launcher alongside options built from
        // the context.
        launcher.start(this.context, str, LaunchOptions.from(this.context));
    }

    @Override
    public final void openSession() {
        if (ServiceRegistry.instance == null) {
            ServiceRegistry.instance = new ServiceRegistry();
        }
        EnrolmentSession session = ServiceRegistry.instance.enrolmentSession;
        // When no session is registered, opening is skipped rather than failing.
        if (session != null) {
            session.open(this.context);
        }
    }

    @Override
    public final void launch() {
        if (ServiceRegistry.instance == null) {
            ServiceRegistry.instance = new ServiceRegistry();
        }
        EnrolmentLauncher launcher = ServiceRegistry.instance.enrolmentLauncher;
        launcher.start(this.context, LaunchOptions.from(this.context));
    }

    // Empty input counts as valid.
    @Override
    public final boolean isValidInput(String str) {
        boolean valid = true;
        // A null string throws here on length(); only non-empty text reaches the validator, which
        // is initialized before each check.
        if (str.length() > 0) {
            TextValidator.Companion companion = TextValidator.Companion;
            companion.initialize();
            valid = TextValidator.isValid(str, 8);
        }
        return valid;
    }

    @Override
    public final Observable<RivendellEnrolmentEvent> enrolmentEvents() {
        if (ServiceRegistry.instance == null) {
            ServiceRegistry.instance = new ServiceRegistry();
        }
        Observable<RivendellEnrolmentEvent> events = ServiceRegistry.instance.enrolmentSession.events();
        EnrolmentStopPredicate stopPredicate = EnrolmentStopPredicate.INSTANCE;
        Objects.requireNonNull(stopPredicate, "stopPredicate is null");
        // Emits events until one satisfies the stop predicate; that matching event is still
        // emitted, then the stream completes.
        Observable untilStopped = RxJavaPlugins.onAssembly(new ObservableTakeUntilPredicate(events, stopPredicate));
        EnrolmentEventFilter filter = EnrolmentEventFilter.INSTANCE;
        Objects.requireNonNull(filter, "predicate is null");
        // Filtering runs after the stop check, so an event can end the stream even when the filter
        // drops it.
        Observable filtered = RxJavaPlugins.onAssembly(new ObservableFilter(untilStopped, filter));
        Scheduler subscribeScheduler = Schedulers.io();
        Objects.requireNonNull(subscribeScheduler, "scheduler is null");
        // Subscription work runs on the IO scheduler, while delivery below moves to the Android
        // main thread without delaying errors, buffering up to the default buffer size.
        Observable subscribed = RxJavaPlugins.onAssembly(new ObservableSubscribeOn(filtered, subscribeScheduler));
        Scheduler observeScheduler = AndroidSchedulers.mainThread();
        int bufferSize = Observable.bufferSize();
        Objects.requireNonNull(observeScheduler, "scheduler is null");
        ArgumentChecks.verifyPositive(bufferSize, "bufferSize");
        Observable observed = RxJavaPlugins.onAssembly(new ObservableObserveOn(subscribed, observeScheduler, false, bufferSize));
        Scheduler unsubscribeScheduler = Schedulers.io();
        Objects.requireNonNull(unsubscribeScheduler, "scheduler is null");
        // Disposal is moved to the IO scheduler so that tearing down the upstream does not run on
        // the main thread.
        Observable result = RxJavaPlugins.onAssembly(new ObservableUnsubscribeOn(observed, unsubscribeScheduler));
        return result;
    }

    @Override
    public final void resetSession() {
        if (ServiceRegistry.instance == null) {
            ServiceRegistry.instance = new ServiceRegistry();
        }
        ServiceRegistry.instance.enrolmentSession.reset();
    }
}

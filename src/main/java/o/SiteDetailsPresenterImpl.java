/*
 * Watches the repository's enabled stream and decides which site details screen the attached view
 * opens. show subscribes on the io scheduler and delivers on the ui scheduler. A true emission
 * opens the main screen. A false emission starts a one-off isEnabled check, and a true result from
 * that check opens the alternative screen. Both subscriptions go into the presenter's composite
 * disposable, so they are released together with it. saveResponse passes each response to the base
 * presenter and then to the repository.
 */
package o;

import io.reactivex.Scheduler;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider;
import com.bp.mobile.bpme.mbasslibrary.model.SiteDetailsResponse;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import java.util.Objects;

public final class SiteDetailsPresenterImpl extends BasePresenter<SiteDetailsView, SiteDetailsRepository> implements SiteDetailsPresenter {
    public SiteDetailsPresenterImpl(Context context, SiteDetailsRepository siteDetailsRepository, BaseSchedulerProvider baseSchedulerProvider) {
        super(context, siteDetailsRepository, baseSchedulerProvider);
        NullChecks.parameterNotNull(context, "");
        NullChecks.parameterNotNull(siteDetailsRepository, "");
        NullChecks.parameterNotNull(baseSchedulerProvider, "");
    }

    @Override
    public final void saveResponse(SiteDetailsResponse siteDetailsResponse) {
        NullChecks.parameterNotNull(siteDetailsResponse, "");
        // The base presenter receives the response before the repository does, so both hold the
        // same response.
        super.saveResponse(siteDetailsResponse);
        getDataSource().saveResponse(siteDetailsResponse);
    }

    @Override // o.SiteDetailsPresenter
    public final void show(Context context, FragmentManager fragmentManager) {
        NullChecks.parameterNotNull(context, "");
        NullChecks.parameterNotNull(fragmentManager, "");
        CompositeDisposable subscription = getSubscription();
        // When SiteDetailsDataSource is the repository and no dialog manager exists, this emits a
        // single false. The flow then goes straight to the one-off check below.
        Observable observable = getDataSource().observeEnabled(context);
        Scheduler subscribeScheduler = getProvider().io();
        Objects.requireNonNull(subscribeScheduler, "scheduler is null");
        // Wraps the source so that subscription work runs on the io scheduler.
        Observable subscribedObservable = RxHooks.assembleObservable(new SubscribeOnObservable(observable, subscribeScheduler));
        Scheduler observeScheduler = getProvider().ui();
        // Observable's default buffer size is the queue size of the observe-on step. It must be
        // positive, which the check below enforces.
        int bufferSize = Observable.bufferSize();
        Objects.requireNonNull(observeScheduler, "scheduler is null");
        ArgumentChecks.requirePositive(bufferSize, "bufferSize");
        // The lambda captures this final local, so the nested callback still refers to this
        // presenter.
        final SiteDetailsPresenterImpl siteDetailsPresenterImpl = this;
        // delayError is false, so an error is delivered without waiting for queued items. Errors
        // go to ON_ERROR_MISSING, which RxJava reports to its global error handler. Completion and
        // subscription callbacks do nothing.
        subscription.add(RxHooks.assembleObservable(new io.reactivex.internal.operators.observable.ObservableObserveOn(subscribedObservable, observeScheduler, false, bufferSize))
                .subscribe(value -> {
            Boolean enabled = (Boolean) value;
            NullChecks.parameterNotNull(siteDetailsPresenterImpl, "");
            NullChecks.parameterNotNull(context, "");
            NullChecks.expressionNotNull(enabled, "");
            // A true emission opens the screen only if a view is attached. With no view, nothing
            // happens.
            if (enabled) {
                SiteDetailsView view = siteDetailsPresenterImpl.getView();
                if (view != null) {
                    view.openScreen();
                    return;
                }
            } else {
                // Falls back to a one-off check when the observed state is not enabled
                CompositeDisposable innerSubscription = siteDetailsPresenterImpl.getSubscription();
                // Each false emission starts a new check and adds another disposable to the same
                // composite as the outer subscription.
                Single single = siteDetailsPresenterImpl.getDataSource().isEnabled(context);
                Scheduler innerSubscribeScheduler = siteDetailsPresenterImpl.getProvider().io();
                Objects.requireNonNull(innerSubscribeScheduler, "scheduler is null");
                Single subscribedSingle = RxHooks.assembleSingle(new SubscribeOnSingle(single, innerSubscribeScheduler));
                Scheduler innerObserveScheduler = siteDetailsPresenterImpl.getProvider().ui();
                Objects.requireNonNull(innerObserveScheduler, "scheduler is null");
                // The result arrives on the ui scheduler. Errors again go to ON_ERROR_MISSING.
                innerSubscription.add(RxHooks.assembleSingle(new ObserveOnSingle(subscribedSingle, innerObserveScheduler))
                        .subscribe(result -> onEnabledResult(siteDetailsPresenterImpl, (Boolean) result), io.reactivex.internal.functions.Functions.ON_ERROR_MISSING));
            }
        }, io.reactivex.internal.functions.Functions.ON_ERROR_MISSING, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer()));
    }

    /**
     * Only true opens the alternative screen, and only when a view is attached. False is ignored,
     * and null fails the check.
     */
    public static void onEnabledResult(SiteDetailsPresenterImpl siteDetailsPresenterImpl, Boolean bool) {
        NullChecks.parameterNotNull(siteDetailsPresenterImpl, "");
        NullChecks.expressionNotNull(bool, "");
        if (bool.booleanValue()) {
            SiteDetailsView view = siteDetailsPresenterImpl.getView();
            if (view != null) {
                view.openAlternativeScreen();
            }
        }
    }
}

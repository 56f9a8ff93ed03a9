/*
 * Runs when the save chain completes. With reconsent it fetches the user's consents again,
 * subscribed on io and observed on ui. Progress then stays visible until ConsentsRefreshedConsumer
 * or AudienceModuleDetails handles the result. Without reconsent it hides progress and moves to
 * the next screen at once.
 */
package o;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.Objects;

public final class SaveCompletedAction implements io.reactivex.functions.Action {
    private AudiencePresenterImpl presenter;
    private boolean reconsent;

    @Override
    public final void run() {
        AudiencePresenterImpl presenter = this.presenter;
        if (reconsent) {
            // Refresh the cached consents before moving on
            CompositeDisposable subscription = presenter.getSubscription();
            Observable consentsObservable = presenter.dataSource.getUserConsents(presenter.context);
            io.reactivex.Scheduler subscribeScheduler = presenter.schedulerProvider.io();
            Objects.requireNonNull(subscribeScheduler, "scheduler is null");
            Observable subscribedObservable = io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.observable.ObservableSubscribeOn(consentsObservable, subscribeScheduler));
            io.reactivex.Scheduler observeScheduler = presenter.schedulerProvider.ui();
            int bufferSize = Observable.bufferSize();
            Objects.requireNonNull(observeScheduler, "scheduler is null");
            io.reactivex.internal.functions.ObjectHelper.verifyPositive(bufferSize, "bufferSize");
            // The refresh joins the presenter's composite, so disposing that composite cancels a
            // pending fetch. On success the fetched consents are cached; on failure the screen
            // still moves on.
            subscription.add(io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.observable.ObservableObserveOn(subscribedObservable, observeScheduler, false,
                    bufferSize))
                    .subscribe(new ConsentsRefreshedConsumer(presenter),
                    new AudienceModuleDetails(presenter), io.reactivex.internal.functions.Functions.EMPTY_ACTION,
                    io.reactivex.internal.functions.Functions.emptyConsumer()));
            // Returning here leaves hiding progress and navigation to the refresh callbacks, so
            // they happen only once.
            return;
        }
        presenter.view.hideProgress();
        presenter.view.navigateNext();
    }

    public SaveCompletedAction(AudiencePresenterImpl presenter, boolean reconsent) {
        this.presenter = presenter;
        this.reconsent = reconsent;
    }
}

package o;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.Objects;

/**
 * Completion step of the save chain. It navigates at once, or first refreshes consents when
 * reconsent was requested.
 */
public final class SaveCompletedAction implements access$logMicroSiteTrackingEvent {
    private AudiencePresenterImpl presenter;
    private boolean reconsent;

    @Override
    public final void run() {
        AudiencePresenterImpl presenter = this.presenter;
        // Progress stays visible until the consent refresh succeeds or fails. Both outcomes hide
        // it and navigate.
        if (reconsent) {
            // Refresh the cached consents before moving on
            CompositeDisposable subscription = presenter.getSubscription();
            Observable consentsObservable = presenter.dataSource.getUserConsents(presenter.context);
            refreshJWT subscribeScheduler = presenter.schedulerProvider.io();
            Objects.requireNonNull(subscribeScheduler, "scheduler is null");
            Observable subscribedObservable = getThreeDsVersion.IconCompatParcelizer(new setTilt(consentsObservable, subscribeScheduler));
            refreshJWT observeScheduler = presenter.schedulerProvider.ui();
            int bufferSize = Observable.bufferSize();
            Objects.requireNonNull(observeScheduler, "scheduler is null");
            getTriggers.write(bufferSize, "bufferSize");
            subscription.read(getThreeDsVersion.IconCompatParcelizer(new onNeolaneException(subscribedObservable, observeScheduler, false,
                    bufferSize))
                    .MediaBrowserCompat$CustomActionResultReceiver(new ConsentsRefreshedConsumer(presenter),
                    new AudienceModuleDetails(presenter), startSendingJWT$lambda_5.RemoteActionCompatParcelizer,
                    startSendingJWT$lambda_5.IconCompatParcelizer()));
            // Returning here stops navigateNext from also running before the refresh finishes.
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

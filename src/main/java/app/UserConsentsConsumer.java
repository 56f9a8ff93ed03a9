package app;
import o.ArgumentChecks;
import o.ConfigurationReader;

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserConsents;
import com.bp.mobile.bpme.commonlibrary.api.model.RivendellEnrolmentEvent;
import com.bp.mobile.bpme.commonlibrary.api.model.UserConsentsCache;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.Reference;
import java.util.Objects;

public final class UserConsentsConsumer implements ResponseConsumer {
    private ConsentCallback callback;

    public UserConsentsConsumer(ConsentCallback consentCallback) {
        this.callback = consentCallback;
    }

    @Override // app.ResponseConsumer
    public final void accept(Object response) {
        ConsentCallback callback = this.callback;
        BPmeUserConsents consents = (BPmeUserConsents) response;
        UserConsentsCache.getInstance().setResponseGetUserConsents(consents);
        if ((ConversationTokenRequestData$Companion.hasConsentStatus("Personal Loyalty", consents)
                && !UserConsentsCache.getInstance().isUserConsentSentFromOffers() ? 0 : 1) != 0) {
            UserConsentsCache.getInstance().setUserConsentSentFromOffers(false);
            callback.consentsRepository.updateConsent("General Loyalty", true, null, null, consents);
            callback.consentsRepository.updateConsent("Personal Loyalty", true, null, null, consents);
            CompositeDisposable disposables = callback.disposables;
            Completable completable = callback.consentsRepository.sendConsents(callback);
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = new ConfigurationReader();
            }
            Observable observable = ConfigurationReader.instance.accountManager.refresh(callback);
            Objects.requireNonNull(observable, "next is null");
            Observable chained = io.reactivex.plugins.RxJavaPlugins.onAssembly(
                    new CompletableThenObservable(completable, observable));
            io.reactivex.Scheduler scheduler = WorkerSchedulers.background();
            Objects.requireNonNull(scheduler, "scheduler is null");
            Observable subscribed = io.reactivex.plugins.RxJavaPlugins.onAssembly(new SubscribeOnObservable(chained, scheduler));
            io.reactivex.Scheduler mainScheduler = UiSchedulers.main();
            int bufferSize = Observable.bufferSize();
            Objects.requireNonNull(mainScheduler, "scheduler is null");
            ArgumentChecks.verifyPositive(bufferSize, "bufferSize");
            disposables.add(io.reactivex.plugins.RxJavaPlugins.onAssembly(
                    new io.reactivex.internal.operators.observable.ObservableObserveOn(subscribed, mainScheduler, false, bufferSize))
                    .subscribe(new LogLevel(callback), new ConsentsSyncErrorHandler(callback),
                            RxFunctions.EMPTY_ACTION, RxFunctions.emptyConsumer()));
            return;
        }
        if (ConversationTokenRequestData$Companion.isConsentGiven("Personal Loyalty", consents)) {
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = new ConfigurationReader();
            }
            Reference reference = ConfigurationReader.instance.hostReference;
            callback.onHostAvailable(reference != null ? (ScreenHost) reference.get() : null);
            return;
        }
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        if (ConfigurationReader.instance.accountManager.getIdentifier() != null) {
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = new ConfigurationReader();
            }
            if (ConfigurationReader.instance.accountManager.getIdentifier().equals("")) {
                ConsentCallback.postEvent(RivendellEnrolmentEvent.LOADING_STATUS_OFF_EVENT);
                callback.stopSelf();
                return;
            }
        }
        ConsentCallback.postEvent(RivendellEnrolmentEvent.LOADING_STATUS_OFF_EVENT);
        CompositeDisposable disposables = callback.disposables;
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        ConversationService service = ConfigurationReader.instance.conversationService;
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        Single single = service.requestConversation(callback,
                ConfigurationReader.instance.conversationService.buildRequest(callback));
        io.reactivex.Scheduler scheduler = WorkerSchedulers.background();
        Objects.requireNonNull(scheduler, "scheduler is null");
        Single subscribed = io.reactivex.plugins.RxJavaPlugins.onAssembly(new SubscribeOnSingle(single, scheduler));
        io.reactivex.Scheduler mainScheduler = UiSchedulers.main();
        Objects.requireNonNull(mainScheduler, "scheduler is null");
        disposables.add(io.reactivex.plugins.RxJavaPlugins.onAssembly(new ObserveOnSingle(subscribed, mainScheduler))
                .subscribe(new ConversationSuccessHandler(callback), new ConversationErrorHandler(callback)));
    }
}

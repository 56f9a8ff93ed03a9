/*
 * Handles a fetched user-consents response by caching it and choosing one of several follow-ups.
 * If the Personal Loyalty consent is missing or the cache marks consents as sent from offers, it
 * records both loyalty consents, syncs them and fetches consents again; if that consent is
 * accepted, it hands the current screen host to the callback; otherwise it either stops the
 * callback when the user id is empty or requests a conversation. Network work subscribes on the io
 * scheduler and delivers on the Android main thread, and each subscription is added to the
 * callback's CompositeDisposable. ConfigurationReader.instance is created lazily before each use.
 */
package app;
import o.ArgumentChecks;
import o.ConfigurationReader;
import o.ConsentCallback;
import o.ConversationTokenRequestData$Companion;
import o.LogLevel;
import o.ObjectConsumer;
import o.ObserveOnSingle;
import o.ScreenHost;
import o.SubscribeOnObservable;
import o.SubscribeOnSingle;

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserConsents;
import com.bp.mobile.bpme.commonlibrary.api.model.RivendellEnrolmentEvent;
import com.bp.mobile.bpme.commonlibrary.api.model.UserConsentsCache;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.Reference;
import java.util.Objects;

public final class UserConsentsConsumer implements ObjectConsumer {
    private ConsentCallback callback;

    public UserConsentsConsumer(ConsentCallback consentCallback) {
        this.callback = consentCallback;
    }

    @Override // o.ObjectConsumer
    public final void accept(Object response) {
        ConsentCallback callback = this.callback;
        BPmeUserConsents consents = (BPmeUserConsents) response;
        UserConsentsCache.getInstance().setResponseGetUserConsents(consents);
        // The ternary yields 0 only when the consent exists and the offers flag is clear, so this
        // branch runs when either condition fails; for example, hasConsent true with the flag set
        // still enters it.
        if ((ConversationTokenRequestData$Companion.hasConsent("Personal Loyalty", consents)
                && !UserConsentsCache.getInstance().isUserConsentSentFromOffers() ? 0 : 1) != 0) {
            // The flag is cleared first, so a set flag does not force this branch again on the
            // next response.
            UserConsentsCache.getInstance().setUserConsentSentFromOffers(false);
            callback.consentsRepository.addConsent("General Loyalty", true, null, null, consents);
            callback.consentsRepository.addConsent("Personal Loyalty", true, null, null, consents);
            CompositeDisposable disposables = callback.disposables;
            // The sync must complete before getUserConsents is subscribed;
            // CompletableAndThenObservable enforces that order.
            Completable completable = callback.consentsRepository.syncConsents(callback);
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = new ConfigurationReader();
            }
            Observable observable = ConfigurationReader.instance.userRepository.getUserConsents(callback);
            Objects.requireNonNull(observable, "next is null");
            Observable chained = io.reactivex.plugins.RxJavaPlugins.onAssembly(
                    new io.reactivex.internal.operators.mixed.CompletableAndThenObservable(completable, observable));
            io.reactivex.Scheduler scheduler = io.reactivex.schedulers.Schedulers.io();
            Objects.requireNonNull(scheduler, "scheduler is null");
            Observable subscribed = io.reactivex.plugins.RxJavaPlugins.onAssembly(new SubscribeOnObservable(chained, scheduler));
            io.reactivex.Scheduler mainScheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
            // bufferSize bounds the queue observeOn uses between threads; verifyPositive rejects
            // zero or negative values.
            int bufferSize = Observable.bufferSize();
            Objects.requireNonNull(mainScheduler, "scheduler is null");
            ArgumentChecks.verifyPositive(bufferSize, "bufferSize");
            // Results go to LogLevel and errors to ConsentsSyncErrorHandler, both holding the
            // callback.
            disposables.add(io.reactivex.plugins.RxJavaPlugins.onAssembly(
                    new io.reactivex.internal.operators.observable.ObservableObserveOn(subscribed, mainScheduler, false, bufferSize))
                    .subscribe(new LogLevel(callback), new ConsentsSyncErrorHandler(callback),
                            io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer()));
            return;
        }
        // Reached only when the consent exists and the offers flag was clear.
        if (ConversationTokenRequestData$Companion.isAccepted("Personal Loyalty", consents)) {
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = new ConfigurationReader();
            }
            // The host is held through a Reference that may be cleared, in which case the callback
            // receives null.
            Reference reference = ConfigurationReader.instance.hostReference;
            callback.onHostAvailable(reference != null ? (ScreenHost) reference.get() : null);
            return;
        }
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        if (ConfigurationReader.instance.userRepository.getUserId() != null) { // guess: the identifier is the user id
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = new ConfigurationReader();
            }
            // A non-null empty id ends the flow here: loading is turned off and the callback stops
            // without a conversation request, while a null id falls through to that request.
            if (ConfigurationReader.instance.userRepository.getUserId().equals("")) {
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
        // A conversationService of any other type would throw ClassCastException here.
        ConversationService service = (ConversationService) ConfigurationReader.instance.conversationService;
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        // Both buildRequest and requestConversation run now on the calling thread; only the
        // subscription to the returned Single moves to the io scheduler.
        Single single = service.requestConversation(callback,
                service.buildRequest(callback));
        io.reactivex.Scheduler scheduler = io.reactivex.schedulers.Schedulers.io();
        Objects.requireNonNull(scheduler, "scheduler is null");
        Single subscribed = io.reactivex.plugins.RxJavaPlugins.onAssembly(new SubscribeOnSingle(single, scheduler));
        io.reactivex.Scheduler mainScheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
        Objects.requireNonNull(mainScheduler, "scheduler is null");
        // Success goes to ConversationSuccessHandler and errors to ConversationErrorHandler, both
        // holding the callback.
        disposables.add(io.reactivex.plugins.RxJavaPlugins.onAssembly(new ObserveOnSingle(subscribed, mainScheduler))
                .subscribe(new ConversationSuccessHandler(callback), new ConversationErrorHandler(callback)));
    }
}

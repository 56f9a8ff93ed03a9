/*
 * Maps each loaded Result into follow-up work and passes the same Result on unchanged as a Single.
 * On a payment-instruments payload it first hands the result to the WalletRepository, then may
 * start up to three background requests: adding a card, fetching user consents and registering a
 * loyalty account. Each request is subscribed on a background scheduler, observed on the main
 * thread and added to the repository's disposables so they share its lifetime. On an HTTP error it
 * flags the card-retrieval error in PayForFuelCache and notifies the cards listener.
 * ConfigurationReader.instance is a shared singleton that is created lazily before each use.
 */
package o;

import io.reactivex.Scheduler;
import android.content.Context;

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo;
import com.bp.mobile.bpme.commonlibrary.api.model.PayForFuelCache;
import com.bp.mobile.bpme.commonlibrary.api.model.PaymentInstrumentsDetails;
import com.bp.mobile.bpme.commonlibrary.api.model.UserConsentsCache;
import com.bp.mobile.bpme.mbasslibrary.model.AddUnverifiedCardRequest;
import com.bp.mobile.bpme.mbasslibrary.model.AddUnverifiedLoyaltyRequest;
import com.bp.mobile.bpme.mbasslibrary.model.Payload;
import com.bp.mobile.bpme.mbasslibrary.model.ResponseError;
import com.bp.mobile.bpme.mbasslibrary.model.Result;
import com.bp.mobile.bpme.mbasslibrary.model.UnverifiedCardDetails;
import com.bp.mobile.bpme.mbasslibrary.model.UnverifiedLoyaltyDetails;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Used as an RxJava mapping step whose output is always a Single of its input, so the side effects
 * below never change what flows downstream.
 */
public final class PaymentResultMapper implements MapFunction {
    /**
     * Receives the loaded instruments and owns the disposables and callbacks for every request
     * started here.
     */
    private WalletRepository presenter;
    /**
     * Passed to every account, interaction and resource lookup and to each result callback.
     */
    private Context context;

    public PaymentResultMapper(WalletRepository presenter, Context context) {
        this.presenter = presenter;
        this.context = context;
    }

    /**
     * Any input that is not null and not a Result fails the cast with a ClassCastException. Result
     * types other than the two handled below fall through to the return with no side effects.
     */
    @Override
    public final Object apply(Object input) {
        WalletRepository presenter = this.presenter;
        Context context = this.context;
        Result result = (Result) input;
        if (result instanceof Payload.PaymentInstruments) {
            // This runs before any of the follow-up steps, so the repository is told about the
            // instruments even if a later step throws.
            presenter.onPaymentInstrumentsLoaded(context, result);
            // Register the iDEAL card once when the feature is enabled
            if (FeatureConfig.get().idealEnabled) {
                if (ConfigurationReader.instance == null) {
                    ConfigurationReader.instance = new ConfigurationReader();
                }
                // The card request is sent only when the store does not yet hold the current
                // session's id.
                if (!ConfigurationReader.instance.idealCardStore.contains(PaymentPresenter.currentSession().id)) {
                    CompositeDisposable compositeDisposable = presenter.disposables;
                    if (ConfigurationReader.instance == null) {
                        ConfigurationReader.instance = new ConfigurationReader();
                    }
                    String cardNumber = ConfigurationReader.instance.accountService.getIdealCardNumber(context);
                    AddUnverifiedCardRequest addUnverifiedCardRequest = new AddUnverifiedCardRequest();
                    UnverifiedCardDetails.Companion companion = UnverifiedCardDetails.Companion;
                    // The network type comes from the companion rather than from the card number
                    // itself.
                    addUnverifiedCardRequest.networkType = companion.idealCardNetworkType();
                    List<UnverifiedCardDetails> cardDetails = new ArrayList<>();
                    // The request carries two details, the card number under CARD_NUMBER and a
                    // fixed nickname under NICK_NAME.
                    cardDetails.add(WalletRepository.unverifiedCardDetail("CARD_NUMBER", cardNumber));
                    cardDetails.add(WalletRepository.unverifiedCardDetail("NICK_NAME", "iDEAL"));
                    addUnverifiedCardRequest.account = cardDetails;
                    PaymentRequests paymentRequests = PaymentRequests.INSTANCE;
                    // Runs the request on the background scheduler and delivers the result on the
                    // main thread. Adding it to presenter.disposables lets the presenter cancel
                    // it, and failures go to ignoreError.
                    Single request = PaymentRequests.addUnverifiedCard(addUnverifiedCardRequest);
                    Scheduler backgroundScheduler = BackgroundSchedulers.get();
                    // Throws a NullPointerException with this message if no background scheduler
                    // is available, before anything is subscribed.
                    Objects.requireNonNull(backgroundScheduler, "scheduler is null");
                    Single subscribed = RxHooks.onSingleAssembly(new io.reactivex.internal.operators.single.SingleSubscribeOn(request, backgroundScheduler));
                    Scheduler mainScheduler = MainThreadScheduler.get();
                    Objects.requireNonNull(mainScheduler, "scheduler is null");
                    compositeDisposable.add(RxHooks.onSingleAssembly(new io.reactivex.internal.operators.single.SingleObserveOn(subscribed, mainScheduler))
                            .subscribe(new OnIdealCardAdded(presenter, context), WalletRepository::ignoreError));
                }
            }
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = new ConfigurationReader();
            }
            // Consents are handled only while a cards listener is registered; with no listener,
            // neither the fetch nor the cached callback happens.
            if (ConfigurationReader.instance.cardsListener != null) {
                // Fetch the user consents unless the cached ones hold the Personal Loyalty consent
                if (!WalletRepository.hasPersonalLoyaltyConsent(UserConsentsCache.getInstance().getResponseGetUserConsents())) {
                    CompositeDisposable compositeDisposable = presenter.disposables;
                    if (ConfigurationReader.instance == null) {
                        ConfigurationReader.instance = new ConfigurationReader();
                    }
                    Observable consents = ConfigurationReader.instance.accountService.fetchUserConsents(context);
                    Scheduler backgroundScheduler = BackgroundSchedulers.get();
                    Objects.requireNonNull(backgroundScheduler, "scheduler is null");
                    Observable subscribed = RxHooks.onObservableAssembly(new io.reactivex.internal.operators.observable.ObservableSubscribeOn(consents,
                            backgroundScheduler));
                    Scheduler mainScheduler = MainThreadScheduler.get();
                    // ObservableObserveOn needs a positive buffer size, which is checked just
                    // below, and the false argument means errors are not delayed behind queued
                    // items.
                    int bufferSize = Observable.bufferSize();
                    Objects.requireNonNull(mainScheduler, "scheduler is null");
                    io.reactivex.internal.functions.ObjectHelper.verifyPositive(bufferSize, "bufferSize");
                    // Errors go to ignoreError, while the completion and subscription
                    // callbacks do nothing.
                    compositeDisposable.add(RxHooks.onObservableAssembly(new io.reactivex.internal.operators.observable.ObservableObserveOn(subscribed,
                            mainScheduler, false, bufferSize))
                            .subscribe(new OnUserConsentsLoaded(presenter, context),
                            WalletRepository::ignoreError, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer()));
                } else {
                    if (ConfigurationReader.instance == null) {
                        ConfigurationReader.instance = new ConfigurationReader();
                    }
                    // When the cached consents hold it, the listener is told directly and no
                    // network call is made.
                    ConfigurationReader.instance.cardsListener.onUserConsentsCached(context);
                }
            }
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = new ConfigurationReader();
            }
            // The loyalty step runs only when a loyalty module is configured.
            if (ConfigurationReader.instance.loyaltyModule != null) {
                List<PaymentInstrumentsDetails> paymentInstrumentsDetails = presenter.paymentInstruments;
                boolean loyaltyAccountPresent = false;
                // A null instrument list counts as having no loyalty account, so it leads to the
                // registration request below.
                if (paymentInstrumentsDetails != null) {
                    // Null entries and entries with a null account-type URI are skipped, and the
                    // first URI containing the loyalty account-type string stops the scan. For
                    // example, with entries [null, a card URI, a URI containing that string], the
                    // loop sets the flag at index 2 and breaks.
                    for (int i = 0; i < paymentInstrumentsDetails.size(); i++) {
                        PaymentInstrumentsDetails details = paymentInstrumentsDetails.get(i);
                        if (details != null && (details.getPaymentAccountTypeUri() != null)) {
                            if (details.getPaymentAccountTypeUri().contains("paydiant:payment-account-management.accounttype#Loyalty")) {
                                loyaltyAccountPresent = true;
                                break;
                            }
                        }
                    }
                }
                if (loyaltyAccountPresent) {
                    // When a loyalty account already exists, no request is sent and
                    // ENROLMENT_SUCCESS is passed to enrolmentState.read instead.
                    presenter.enrolmentState.read(EnrolmentStatus.ENROLMENT_SUCCESS);
                } else {
                    CompositeDisposable compositeDisposable = presenter.disposables;
                    AddUnverifiedLoyaltyRequest addUnverifiedLoyaltyRequest = new AddUnverifiedLoyaltyRequest();
                    UnverifiedLoyaltyDetails.Companion companion = UnverifiedLoyaltyDetails.Companion;
                    addUnverifiedLoyaltyRequest.networkType = companion.usLoyalty();
                    List<UnverifiedLoyaltyDetails> arrayList = new ArrayList<>();
                    // The request carries six details in this order: method, first name, last
                    // name, email, profile id and phone number.
                    arrayList.add(WalletRepository.unverifiedLoyaltyDetail("METHOD_NAME", "SALESFORCE_REGISTRATION"));
                    Interaction interaction = Interaction.INSTANCE;
                    arrayList.add(WalletRepository.unverifiedLoyaltyDetail("FIRST_NAME", Interaction.getFirstName(context)));
                    Interaction interaction2 = Interaction.INSTANCE;
                    arrayList.add(WalletRepository.unverifiedLoyaltyDetail("LAST_NAME", Interaction.getLastName(context)));
                    Interaction interaction3 = Interaction.INSTANCE;
                    BPmeUserInfo userInfo = Interaction.getUserInfo(context);
                    String email = userInfo != null ? userInfo.getEmail() : null;
                    // When MagnesInternalClient.read returns true for the email and the given
                    // string, the email is replaced by the marketing_unverified_email string
                    // resource.
                    if (email != null && MagnesInternalClient.read((CharSequence) email, (CharSequence) "idp.example", false)) {
                        email = ResourceStrings.getString(context, "marketing_unverified_email");
                    }
                    // A missing user info or email is sent as an empty string rather than null.
                    arrayList.add(WalletRepository.unverifiedLoyaltyDetail("CUSTOMER_EMAIL", email == null ? "" : email));
                    arrayList.add(WalletRepository.unverifiedLoyaltyDetail("FIS_PROFILE_ID", Interaction.getFisProfileId(context)));
                    Interaction interaction4 = Interaction.INSTANCE;
                    // The user info is read a second time for the phone number, and a missing
                    // number is sent as an empty string.
                    BPmeUserInfo phoneUserInfo = Interaction.getUserInfo(context);
                    String mobileNumber = null;
                    if (phoneUserInfo != null) {
                        mobileNumber = phoneUserInfo.getMobileNumber();
                    }
                    arrayList.add(WalletRepository.unverifiedLoyaltyDetail("PHONE_NUMBER", mobileNumber != null ? mobileNumber : ""));
                    addUnverifiedLoyaltyRequest.account = arrayList;
                    PaymentRequests paymentRequests = PaymentRequests.INSTANCE;
                    Single request = PaymentRequests.addUnverifiedLoyalty(addUnverifiedLoyaltyRequest);
                    Scheduler backgroundScheduler = BackgroundSchedulers.get();
                    Objects.requireNonNull(backgroundScheduler, "scheduler is null");
                    Single subscribed = RxHooks.onSingleAssembly(new io.reactivex.internal.operators.single.SingleSubscribeOn(request, backgroundScheduler));
                    Scheduler mainScheduler = MainThreadScheduler.get();
                    Objects.requireNonNull(mainScheduler, "scheduler is null");
                    // Unlike the card and consent requests, errors here go to a Request$Priority
                    // built on the presenter rather than to ignoreError.
                    compositeDisposable.add(RxHooks.onSingleAssembly(new io.reactivex.internal.operators.single.SingleObserveOn(subscribed, mainScheduler))
                            .subscribe(new LoyaltyAddedConsumer(presenter, context), new Request$Priority(presenter)));
                }
            }
            // Cleared as soon as the requests are started, not when they finish, so it reflects
            // only that the instruments loaded.
            PayForFuelCache.INSTANCE.setErrorRetrievingCards(false);
        } else if (result instanceof ResponseError.HttpError) {
            ((ResponseError.HttpError) result).getMessage();
            // The flag is set before the listener is told, so a listener reading the cache sees
            // the error.
            PayForFuelCache.INSTANCE.setErrorRetrievingCards(true);
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = new ConfigurationReader();
            }
            if (ConfigurationReader.instance.cardsListener != null) {
                ConfigurationReader.instance.cardsListener.onCardsError();
            }
        }
        // Single.just rejects null, so a null input throws a NullPointerException here after
        // skipping both branches.
        return Single.just(result);
    }
}

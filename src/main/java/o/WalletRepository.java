/*
 * Keeps the app's wallet state in one lazily created shared instance: the payment instruments
 * fetched from the payment service, the card list derived from them, and the selected card, which
 * is cached in memory and persisted as JSON in preferences. Loading goes from
 * loadPaymentInstruments or refreshPaymentInstruments through InstrumentsLoadedMapper into
 * onPaymentInstrumentsLoaded, which filters the instruments, drops a selection that no longer
 * exists, and builds cards in buildPaymentCards; setPaymentCards then stores the cards, schedules
 * PaymentCardsTask and publishes them on paymentCardsSubject. The class also routes navigation
 * through the configured navigator, reads LaunchDarkly flags with fixed fallbacks, gathers Kount
 * and Braintree device data, and wraps biometric key generation and signing. Many methods create
 * ConfigurationReader.instance on demand before they read the configuration it holds.
 */
package o;

import io.reactivex.Scheduler;
import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.hardware.biometrics.BiometricManager;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.Fragment;

import com.bp.mobile.bpme.commonlibrary.api.model.AdditionalData;
import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserConsents;
import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfoUpdateRequest;
import com.bp.mobile.bpme.commonlibrary.api.model.GooglePassResponse;
import com.bp.mobile.bpme.commonlibrary.api.model.LDUnsupportedPaymentMethodsResponse;
import com.bp.mobile.bpme.commonlibrary.api.model.LdPumpUnlockResponse;
import com.bp.mobile.bpme.commonlibrary.api.model.PaymentInstrumentsDetails;
import com.bp.mobile.bpme.commonlibrary.api.model.UnsupportedPaymentMethod;
import com.bp.mobile.bpme.commonlibrary.api.model.UnsupportedPaymentStatus;
import com.bp.mobile.bpme.commonlibrary.ui.base.BaseFragment;
import com.bp.mobile.bpme.mbasslibrary.model.AddPayPalRequest;
import com.bp.mobile.bpme.mbasslibrary.model.AddUnverifiedCardRequest;
import com.bp.mobile.bpme.mbasslibrary.model.NetworkTypes;
import com.bp.mobile.bpme.mbasslibrary.model.PayPalAccountDetails;
import com.bp.mobile.bpme.mbasslibrary.model.Payload;
import com.bp.mobile.bpme.mbasslibrary.model.PaymentInstruments;
import com.bp.mobile.bpme.mbasslibrary.model.Result;
import com.bp.mobile.bpme.mbasslibrary.model.UnverifiedCardDetails;
import com.bp.mobile.bpme.mbasslibrary.model.UnverifiedLoyaltyDetails;
import com.braintreepayments.api.BraintreeClient;
import com.braintreepayments.api.PayPalDataCollector;
import com.braintreepayments.api.UUIDHelper;
import com.google.gson.Gson;
import com.google.gson.JsonNull;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.kount.api.DataCollector;
import com.launchdarkly.sdk.LDValue;
import com.launchdarkly.sdk.android.LDClient;
import com.launchdarkly.sdk.android.LaunchDarklyException;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.single.SingleDelayWithCompletable;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.subjects.PublishSubject;

import java.io.StringReader;
import java.lang.ref.Reference;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.security.PublicKey;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.json.JSONException;
import org.json.JSONObject;

public final class WalletRepository implements ConversationService, AuthStateSource {
    /**
     * The shared instance. getInstance creates it on first use, and the static helpers below
     * repeat the same null check inline, so every path works on one object once it exists.
     */
    private static WalletRepository instance;
    public static final String WALLET_PROVIDER_CLASS;
    /**
     * Byte table read by decodeString; loadIntegrityConfig reads entries 13 and 19 to derive the
     * seeds it passes to decodeString.
     */
    public static final byte[] decryptTable;
    public static final int decryptSeed;
    /**
     * XORed with a constant in decodeChars before it is handed to CharDecoder.prepare, and passed
     * as the third argument of the per-character helper.
     */
    private static long decryptKey;
    /**
     * In-memory cache of the selected card. While it is null, getSelectedCard reads the card from
     * preferences each time it is called.
     */
    PayloadResponse selectedCard;
    /**
     * Set to true by onPaymentInstrumentsLoaded and set back to false by InstrumentsRefreshMapper,
     * so during a refresh it is false until the new list has been applied.
     */
    public boolean paymentInstrumentsLoaded;
    /**
     * Null until setPaymentCards runs, and null again after clearPaymentCards. setPaymentCards
     * itself never stores null; it stores an empty list instead.
     */
    public List<PayloadResponse> paymentCards = null;
    /**
     * Becomes true on the first setPaymentCards call and is never reset in this class, so
     * arePaymentCardsSet stays true even after clearPaymentCards.
     */
    private boolean paymentCardsSet = false;
    /**
     * Raw instruments from the payment service, with ApplePay-type accounts already removed.
     * buildPaymentCards, removePaymentInstrument and getLoyaltyId dereference it, so they need a
     * load or setPaymentInstruments call first.
     */
    List<PaymentInstrumentsDetails> paymentInstruments = null;
    /**
     * A PublishSubject keeps no current value, so a subscriber sees only the card lists set after
     * it subscribes; getPaymentCards gives the latest list.
     */
    public final PublishSubject<List<PayloadResponse>> paymentCardsSubject = PublishSubject.create();
    /**
     * resetEngagement publishes EventStream.EMPTY on this stream's events.
     */
    final EventStream<EngagementData> engagementEvents = EventStream.create(EngagementData.class);
    /**
     * Receives fast-link events from FastLinkConsumer.
     */
    final PublishSubject<LinkEvent> linkEvents = PublishSubject.create();
    private final boolean enabled = false;
    /**
     * Holds the subscriptions started by checkFastLink, buildPaymentCards and
     * reloadPaymentInstruments; nothing in this class disposes or clears it.
     */
    final CompositeDisposable disposables = new CompositeDisposable();
    final PublishSubject<EngagementRecord> engagementRecords = PublishSubject.create();
    /**
     * Emits LOYALTY_CARD_FOUND or NOT_FOUND from applyLoyaltyCardNumber, and NOT_FOUND from
     * clearLoyaltyData.
     */
    private final PublishSubject<LoyaltyCardResponse> loyaltyCardEvents = PublishSubject.create();
    /**
     * Created together with payPalDataCollector in collectPayPalCorrelationId. If either one is
     * null, both are created again.
     */
    private BraintreeClient braintreeClient = null;
    private PayPalDataCollector payPalDataCollector = null;

    static {
        WALLET_PROVIDER_CLASS = "com.bp.mobile.bpme.walletlibrary.ui.wallet.WalletProvider";
        decryptTable = new byte[]{};
        decryptSeed = 182;
        decryptKey = 1010962562868687549L;
    }

    private WalletRepository() {
    }

    /**
     * Creates the instance on first call without locking, then returns the same object on every
     * later call.
     */
    public static WalletRepository getInstance() {
        if (instance == null) {
            instance = new WalletRepository();
        }
        return instance;
    }

    @Override
    public final List<PayloadResponse> getPaymentCards() {
        return paymentCards;
    }

    @Override
    public final boolean hasMatchingPaymentCard() {
        // Returns true at the first card the matcher accepts. A null or empty list, or an empty
        // FUEL_ACCOUNT_TYPES, gives false without calling the matcher.
        AccountTypeMatcher matcher = NetworkUtility.INSTANCE;
        List<PayloadResponse> cards = paymentCards;
        if (cards != null && !cards.isEmpty() && !NetworkUtility.FUEL_ACCOUNT_TYPES.isEmpty()) {
            for (PayloadResponse card : paymentCards) {
                if (matcher.matches(card)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean isSelectedCardMatching(Context context) {
        AccountTypeMatcher matcher = NetworkUtility.INSTANCE;
        // getSelectedCard is called even when AmountDefaults holds a card, so it may still read
        // from preferences and fill the cache as a side effect.
        PayloadResponse card = getSelectedCard(context);
        AmountDefaults amountDefaults = AmountDefaults.instance;
        // A card held by AmountDefaults takes precedence over the wallet's selected card in the
        // match check.
        if (AmountDefaults.getCard() != null) {
            AmountDefaults currentDefaults = AmountDefaults.instance;
            card = AmountDefaults.getCard();
        }
        if (card == null || NetworkUtility.FUEL_ACCOUNT_TYPES.isEmpty()) {
            return false;
        }
        return matcher.matches(card);
    }

    @Override
    public final void setPaymentCards(Context context, List<PayloadResponse> list) {
        // The order of these steps matters: the flag and the list are stored before the task is
        // queued and before subscribers are notified, so a subscriber that calls getPaymentCards
        // sees the new list.
        paymentCardsSet = true;
        // A null argument becomes a fresh empty list, so subscribers and getPaymentCards never
        // receive null from this method. PaymentCardsTask still gets the original argument.
        paymentCards = list == null ? new ArrayList<>() : list;
        TaskRunner taskRunner = TaskRunner.INSTANCE;
        TaskRunner.execute(new PaymentCardsTask(this, context, list));
        paymentCardsSubject.onNext(paymentCards);
    }

    @Override
    public final List<PaymentInstrumentsDetails> getPaymentInstruments() {
        return paymentInstruments;
    }

    @Override
    public final void setPaymentInstruments(List<PaymentInstrumentsDetails> list) {
        paymentInstruments = list;
    }

    @Override
    public final void openBiometricSetup(Context context) {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        ScreenNavigator navigator = ConfigurationReader.instance.navigator;
        NetworkImageView.Companion companion = NetworkImageView.Companion;
        Migration.Identity biometricAuth = Migration.Identity.INSTANCE;
        navigator.navigate(companion.newInstance(biometricAuth.loadStatus(context) == AuthStatus.AUTH_NOT_CONFIGURED_ON_DEVICE
                ? SecureArgs.DeviceNotConfigured.INSTANCE
                : SecureArgs.DeviceConfigured.INSTANCE), true, false, TransitionType.SLIDE_RIGHT);
    }

    @Override
    public final void openAddPaymentMethod(boolean first, boolean second, boolean third) {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        ConfigurationReader.instance.navigator.navigate(PaymentMethodsBaseFragment.newInstance(first, false, second, third), true, false, TransitionType.SLIDE_RIGHT);
    }

    @Override
    public final void openAccountScreen(Context context, boolean flag) {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        BaseFragment fragment = ConfigurationReader.instance.userRepository.isRegistered(context)
                ? app.AccountFragment.newInstance(flag) : HurlStack.newInstance();
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        ConfigurationReader.instance.navigator.navigate(fragment, true, false, TransitionType.NONE);
    }

    @Override
    public final boolean hasIdealCard(List<PayloadResponse> list) {
        for (PayloadResponse payloadResponse : list) {
            if (payloadResponse.getCardType().equalsIgnoreCase("IDEAL_IDEAL") || payloadResponse.getCardType().equalsIgnoreCase("iDeal_2_iDeal_2")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Removes the three preference keys that addPayPalAccount reads, so a later add starts without
     * a stored nonce, postal code or email.
     */
    public static void clearPayPalData(Context context) {
        PreferenceStore.remove(context, "pref_key_paypal_nonce");
        PreferenceStore.remove(context, "pref_key_paypal_postal_code");
        PreferenceStore.remove(context, "EMAIL_ADDRESS");
    }

    @Override
    public final Single<Boolean> deletePaymentInstrument(Context context, String accountUri) {
        // Keeps only the text after the last '#': "type#123" becomes "123". If there is no '#',
        // lastIndexOf returns -1 and the whole string is kept.
        String accountId = accountUri.substring(accountUri.lastIndexOf("#") + 1);
        PaymentRequests paymentRequests = PaymentRequests.INSTANCE;
        Single delete = PaymentRequests.deleteAccount(accountId);
        Scheduler mainScheduler = MainThreadScheduler.get();
        Objects.requireNonNull(mainScheduler, "scheduler is null");
        // observeOn is applied before subscribeOn. The delete request is therefore subscribed on a
        // background thread, and its result, and the mapper that follows, run on the main thread.
        Single observed = RxHooks.wrap(new ObserveOnSingle(delete, mainScheduler));
        Scheduler workerScheduler = BackgroundSchedulers.get();
        Objects.requireNonNull(workerScheduler, "scheduler is null");
        Single subscribed = RxHooks.wrap(new SubscribeOnSingle(observed, workerScheduler));
        // When the result is a Payload, the mapper removes the account from the wallet lists and
        // maps to true. Any other result maps to false and leaves the lists unchanged.
        DeleteAccountMapper mapper = new DeleteAccountMapper(this, context, accountUri);
        Objects.requireNonNull(mapper, "mapper is null");
        return RxHooks.wrap(new SingleMap(subscribed, mapper));
    }

    final void onPaymentInstrumentsLoaded(Context context, Result result) {
        // The cast assumes a Payload.PaymentInstruments result. InstrumentsLoadedMapper checks for
        // that type before it calls this method.
        List<PaymentInstruments> response = ((Payload.PaymentInstruments) result).getResponse();
        List<PaymentInstrumentsDetails> instruments = new ArrayList<>();
        for (PaymentInstruments next : response) {
            // ApplePay accounts are dropped here, so they never reach paymentInstruments or the
            // card list.
            if (!Objects.equals(next.getPaymentAccountTypeUri(), "paydiant:payment-account-management.accounttype#ApplePay")) {
                instruments.add(next.mapToPaymentInstrumentsDetails());
            }
        }
        paymentInstruments = instruments;
        // clearSelection stays true only when the stored selection is absent from the new list. In
        // that case the selection is also cleared in preferences and in AmountDefaults, and
        // buildPaymentCards starts with no selected card.
        boolean clearSelection = true;
        paymentInstrumentsLoaded = true;
        if (!containsSelectedCard(instruments, context)) {
            setSelectedCard(context, null);
            AmountDefaults amountDefaults = AmountDefaults.instance;
            AmountDefaults.setCard((PayloadResponse) null);
        } else {
            clearSelection = false;
        }
        // Uses the shared instance rather than this; when this object is the shared instance, the
        // two are the same.
        if (instance == null) {
            instance = new WalletRepository();
        }
        instance.setPaymentCards(context, buildPaymentCards(context, clearSelection));
    }

    final void removePaymentInstrument(Context context, String accountUri) {
        // Removes every instrument whose account URI equals accountUri exactly. paymentInstruments
        // must already be loaded.
        paymentInstruments.removeIf(details -> details.getAccountUri().contentEquals(accountUri));
        boolean containsSelected = containsSelectedCard(paymentInstruments, context);
        // Uses the same selection rule as onPaymentInstrumentsLoaded: if the removed account was
        // the selected one, the selection is cleared before the cards are rebuilt.
        boolean clearSelection = !containsSelected;
        if (!containsSelected) {
            setSelectedCard(context, null);
            AmountDefaults amountDefaults = AmountDefaults.instance;
            AmountDefaults.setCard((PayloadResponse) null);
        }
        if (instance == null) {
            instance = new WalletRepository();
        }
        instance.setPaymentCards(context, buildPaymentCards(context, clearSelection));
    }

    @Override
    public final PayloadResponse getSelectedCard(Context context) {
        // A cached card is returned without reading preferences. A stored null means each call
        // reads and parses the preference again.
        PayloadResponse card = selectedCard;
        if (card != null) {
            return card;
        }
        Gson gson = new Gson();
        String json = PreferenceStore.getString(context, PreferenceStore.KEY_SELECTED_CARD);
        try {
            TypeToken typeToken = TypeToken.get(PayloadResponse.class);
            Object parsed;
            // If no preference is stored, the cache is set to null.
            if (json == null) {
                parsed = null;
            } else {
                parsed = gson.fromJson(new StringReader(json), typeToken);
            }
            selectedCard = GenericDialogueDetails.wrap(PayloadResponse.class).cast(parsed);
        } catch (JsonSyntaxException e) {
            e.getMessage();
        }
        return selectedCard;
    }

    @Override
    public final void setSelectedCard(Context context, PayloadResponse card) {
        String json;
        Gson gson = new Gson();
        selectedCard = card;
        if (card != null) {
            if (card == null) {
                json = gson.toJson(JsonNull.INSTANCE);
            } else {
                json = gson.toJson(card, card.getClass());
            }
            PreferenceStore.putString(context, PreferenceStore.KEY_SELECTED_CARD, json);
            return;
        }
        PreferenceStore.remove(context, PreferenceStore.KEY_SELECTED_CARD);
    }

    @Override
    public final String getLoyaltyCardNumber(Context context) {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        if (ConfigurationReader.instance.loyaltyCardProgram == null) {
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = new ConfigurationReader();
            }
            if (ConfigurationReader.instance.loyaltyNumberProgram == null) {
                return PreferenceStore.getString(context, PreferenceStore.KEY_LOYALTY_CARD_NUMBER);
            }
        }
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        return ConfigurationReader.instance.userRepository.getLoyaltyNumber();
    }

    @Override
    public final String getLoyaltyAccountUri(Context context) {
        return PreferenceStore.getString(context, PreferenceStore.KEY_LOYALTY_ACCOUNT_URI);
    }

    @Override
    public final void clearLoyaltyData(Context context) {
        // The three loyalty keys are overwritten with empty strings, not removed, so later reads
        // get "" rather than a missing value.
        PreferenceStore.putString(context, PreferenceStore.KEY_LOYALTY_ACCOUNT_URI, "");
        PreferenceStore.putString(context, PreferenceStore.KEY_LOYALTY_ID, "");
        PreferenceStore.putString(context, PreferenceStore.KEY_LOYALTY_DETAILS, "");
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        // With a loyalty card program, the number is cleared in the user repository and
        // subscribers are told no card is present. Without one, only the preference copy of the
        // number is cleared.
        if (ConfigurationReader.instance.loyaltyCardProgram != null) {
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = new ConfigurationReader();
            }
            ConfigurationReader.instance.userRepository.setLoyaltyNumber("");
            loyaltyCardEvents.onNext(LoyaltyCardResponse.RESPONSE_LOYALTY_CARD_NOT_FOUND);
            return;
        }
        PreferenceStore.putString(context, PreferenceStore.KEY_LOYALTY_CARD_NUMBER, "");
    }

    @Override
    public final boolean hasBillingDetails(PayloadResponse card) {
        String firstName = card.getFirstName();
        String empty = "";
        boolean hasFirstName = firstName != null && !firstName.equals(empty);
        String lastName = card.getLastName();
        boolean hasLastName = lastName != null && !lastName.equals(empty);
        String addressLine1 = card.getAddressLine1();
        boolean hasAddressLine1 = addressLine1 != null && !addressLine1.equals(empty);
        String city = card.getCity();
        boolean hasCity = city != null && !city.equals(empty);
        String postalCode = card.getPostalCode();
        boolean hasPostalCode = postalCode != null && !postalCode.equals(empty);
        String country = card.getCountry();
        boolean hasCountry = country != null && !country.equals(empty);
        String mobilePhone = card.getMobilePhone();
        boolean hasMobilePhone = mobilePhone != null && !mobilePhone.equals(empty);
        String email = card.getEmail();
        if (email == null || email.equals(empty)) {
            return false;
        }
        return hasFirstName && hasLastName && hasAddressLine1 && hasCity && hasPostalCode && hasCountry && hasMobilePhone;
    }

    @Override
    public final Single<Result> loadPaymentInstruments(Context context) {
        PaymentRequests paymentRequests = PaymentRequests.INSTANCE;
        // No scheduler is set here, so the caller chooses the threads. reloadPaymentInstruments,
        // for example, subscribes on a background thread and observes on the main thread.
        Single instruments = PaymentRequests.fetchPaymentList();
        InstrumentsLoadedMapper mapper = new InstrumentsLoadedMapper(this, context);
        Objects.requireNonNull(mapper, "mapper is null");
        return RxHooks.wrap(new SingleFlatMap(instruments, mapper));
    }

    @Override
    public final Single<Result> refreshPaymentInstruments(Context context) {
        Single single;
        // The lock covers only the building of the chain, not the request itself, so two refreshes
        // can still overlap once subscribed.
        synchronized (this) {
            PaymentRequests paymentRequests = PaymentRequests.INSTANCE;
            Single instruments = PaymentRequests.fetchPaymentList();
            InstrumentsRefreshMapper refreshMapper = new InstrumentsRefreshMapper(this, context);
            Objects.requireNonNull(refreshMapper, "mapper is null");
            // Clears paymentInstrumentsLoaded before InstrumentsLoadedMapper applies the new list
            // and sets the flag again.
            Single refreshed = RxHooks.wrap(new SingleFlatMap(instruments, refreshMapper));
            InstrumentsLoadedMapper applyMapper = new InstrumentsLoadedMapper(this, context);
            Objects.requireNonNull(applyMapper, "mapper is null");
            Single applied = RxHooks.wrap(new SingleFlatMap(refreshed, applyMapper));
            // Attached as the onError callback; it only reads the error message.
            getCachedJWT$lambda_14<Throwable> errorConsumer = Throwable::getMessage;
            Objects.requireNonNull(errorConsumer, "onError is null");
            single = RxHooks.wrap(new RequestEnvelope(applied, errorConsumer));
        }
        return single;
    }

    @Override
    public final Single<Result> addLoyaltyCard(String cardNumber) {
        AddUnverifiedCardRequest addUnverifiedCardRequest = new AddUnverifiedCardRequest();
        UnverifiedCardDetails.Companion companion = UnverifiedCardDetails.Companion;
        // Sends the same number under both the CARD_NUMBER and LOYALTY_NUMBER keys, with the
        // reward-card network type.
        addUnverifiedCardRequest.networkType = companion.rewardCardNetworkType();
        List<UnverifiedCardDetails> account = new ArrayList<>();
        account.add(unverifiedCardDetail("CARD_NUMBER", cardNumber));
        account.add(unverifiedCardDetail("LOYALTY_NUMBER", cardNumber));
        addUnverifiedCardRequest.account = account;
        PaymentRequests paymentRequests = PaymentRequests.INSTANCE;
        return PaymentRequests.addUnverifiedCard(addUnverifiedCardRequest);
    }

    static UnverifiedCardDetails unverifiedCardDetail(String key, String value) {
        UnverifiedCardDetails unverifiedCardDetails = new UnverifiedCardDetails();
        unverifiedCardDetails.setKey(key);
        unverifiedCardDetails.setValue(value);
        return unverifiedCardDetails;
    }

    @Override
    public final Single<Result> addPayPalAccount(Context context) {
        // The three preferences are read when this method is called, not when the Single is
        // subscribed, so values saved afterwards are not picked up.
        String email = PreferenceStore.getString(context, "EMAIL_ADDRESS");
        String nonce = PreferenceStore.getString(context, "pref_key_paypal_nonce");
        String postalCode = PreferenceStore.getString(context, "pref_key_paypal_postal_code");
        // The chain builds the detail list, wraps it in a PayPal request, sends it on a background
        // thread through submitPayPalAccount, and passes the service result through unchanged.
        return Single.<List>create(emitter -> emitPayPalAccountDetails(email, nonce, postalCode, emitter))
                .map(WalletRepository::toAddPayPalRequest)
                .flatMap(request -> (SingleSource<Result>) submitPayPalAccount(request))
                .map(WalletRepository::passThrough);
    }

    public static void emitPayPalAccountDetails(String email, String nonce, String postalCode, SingleEmitter emitter) throws Exception {
        // Emits five key/value details in a fixed order. The nickname is always empty and the
        // AAC-support flag is always "true".
        List accountDetails = new ArrayList<>();
        accountDetails.add(new PayPalAccountDetails("EMAIL_ADDRESS", email));
        accountDetails.add(new PayPalAccountDetails("NICK_NAME", ""));
        accountDetails.add(new PayPalAccountDetails("PAYMENT_METHOD_NONCE", nonce));
        // A missing postal code is sent as an empty value rather than null.
        String postalCodeValue = postalCode == null ? "" : postalCode;
        accountDetails.add(new PayPalAccountDetails("POSTAL_CODE", postalCodeValue));
        accountDetails.add(new PayPalAccountDetails("IS_AAC_SUPPORTED", "true"));
        emitter.onSuccess(accountDetails);
    }

    static AddPayPalRequest toAddPayPalRequest(List list) throws Exception {
        // Pairs the detail list with the PayPal network type value.
        return new AddPayPalRequest(list, NetworkTypes.PAY_PAL_NETWORK_TYPE.getValue());
    }

    static SingleSource submitPayPalAccount(AddPayPalRequest request) throws Exception {
        PaymentRequests paymentRequests = PaymentRequests.INSTANCE;
        Single single = PaymentRequests.addPayPal(request);
        Scheduler workerScheduler = BackgroundSchedulers.get();
        Objects.requireNonNull(workerScheduler, "scheduler is null");
        // Only subscribeOn is set here, so the result arrives on the background scheduler unless a
        // caller adds observeOn.
        return RxHooks.wrap(new SubscribeOnSingle(single, workerScheduler));
    }

    /**
     * Identity mapping used as the last step of addPayPalAccount.
     */
    static Result passThrough(Result result) throws Exception {
        return result;
    }

    @Override
    public final void collectPayPalCorrelationId(CorrelationIdCallback callback) {
        // The client and collector are built from the application context held by the
        // configuration, and both are reused on later calls.
        if (braintreeClient == null || payPalDataCollector == null) {
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = new ConfigurationReader();
            }
            Context context = ConfigurationReader.instance.appInfoProvider.getAppContext();
            BraintreeClient client = braintreeClient = new BraintreeClient(context, "");
            payPalDataCollector = new PayPalDataCollector(client);
        }
        PayPalDataCollector collector = payPalDataCollector;
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        // The callback runs only when device data arrives and parses as JSON with a
        // correlation_id. An error, null data or a JSON failure means the callback is never
        // called.
        collector.collectDeviceData(ConfigurationReader.instance.appInfoProvider.getAppContext(), (deviceData, error) -> {
            if (deviceData != null) {
                try {
                    callback.onCorrelationId(new JSONObject(deviceData).getString("correlation_id"));
                } catch (JSONException e) {
                }
            }
        });
    }

    @Override
    public final void collectDeviceData(DeviceDataListener listener) {
        // When the remote kill switch is on, the listener receives null at once and no collectors
        // are started.
        boolean deviceDataEnabled = isDeviceDataEnabled();
        BaseActivity host = null;
        if (deviceDataEnabled) {
            JSONObject deviceData = new JSONObject();
            DataCollector collector = DataCollector.getInstance();
            // A new formatted UUID becomes the Kount session id and is sent back as
            // device_session_id.
            String sessionId = new UUIDHelper().getFormattedUUID();
            // The correlation id is added to the shared JSON object only if PayPal's callback runs
            // before a Kount handler below serializes that object, and only when the id is
            // non-empty.
            collectPayPalCorrelationId(correlationId -> {
                if (!correlationId.isEmpty()) {
                    try {
                        deviceData.put("correlation_id", correlationId);
                    } catch (JSONException e) {
                    }
                }
            });
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = new ConfigurationReader();
            }
            // The Kount merchant id is the Kount configuration; none (the check off) leaves the collector without one.
            String merchantId = ConfigurationReader.instance.kountConfig != null ? ConfigurationReader.instance.kountConfig : "";
            // An empty id becomes 0. Otherwise the string is parsed as an int, so "123456" becomes
            // 123456, and a non-numeric value throws NumberFormatException here.
            collector.setMerchantID(merchantId.isEmpty() ? 0 : Integer.parseInt(merchantId));
            Reference reference = ConfigurationReader.instance.activityReference;
            // Uses the activity held by the configuration's reference. When there is no reference,
            // the collector gets a null context.
            collector.setContext(reference != null ? (BaseActivity) reference.get() : host);
            collector.setLocationCollectorConfig(DataCollector.LocationConfig.COLLECT);
            collector.setEnvironment(UserProfileDispatcher.DEFAULT_FLAG.booleanValue() ? 1 : 2);
            WalletRepository repository = this;
            // Both completion paths send the same JSON. A Kount failure still produces device data
            // with the session and merchant ids, so the listener is called in either case.
            collector.collectForSession(sessionId, new DataCollector.CompletionHandler() {
                @Override
                public final void completed(String sessionID) {
                    try {
                        // Uses the session id generated above rather than the one passed to the
                        // handler.
                        deviceData.put("device_session_id", sessionId);
                        deviceData.put("fraud_merchant_id", merchantId);
                        listener.onDeviceData(deviceData.toString());
                    } catch (JSONException unused) {
                    }
                }

                @Override
                public final void failed(String sessionID, DataCollector.Error error) {
                    try {
                        deviceData.put("device_session_id", sessionId);
                        deviceData.put("fraud_merchant_id", merchantId);
                        listener.onDeviceData(deviceData.toString());
                    } catch (JSONException unused) {
                    }
                }
            });
            return;
        }
        listener.onDeviceData(null);
    }

    /**
     * Builds one key/value pair for an unverified loyalty request.
     */
    static UnverifiedLoyaltyDetails unverifiedLoyaltyDetail(String key, String value) {
        UnverifiedLoyaltyDetails unverifiedLoyaltyDetails = new UnverifiedLoyaltyDetails();
        unverifiedLoyaltyDetails.setKey(key);
        unverifiedLoyaltyDetails.setValue(value);
        return unverifiedLoyaltyDetails;
    }

    @Override
    public final void checkFastLink(Context context) {
        List<PaymentInstrumentsDetails> instruments = paymentInstruments;
        PayloadResponse pendingCard = NetworkRequest.getPayload();
        if (pendingCard != null && !hasNoAdditionalData(instruments)) {
            CompositeDisposable compositeDisposable = disposables;
            // Emits whether the pending card is among the payment instruments and fast link is available
            Single single = Single.fromCallable(() -> {
                boolean linkable = false;
                // An AtomicBoolean is used because the forEach lambda below cannot assign to a
                // local variable.
                AtomicBoolean found = new AtomicBoolean(false);
                // A pending card that carries an account URI is matched by exact URI. One without
                // a URI is matched by the ending of its card number.
                if (pendingCard.paymentAccountUriExists()) {
                    instruments.forEach(details -> {
                        if (details.getAccountUri().equals(pendingCard.getPaymentAccountURI())) {
                            found.set(true);
                        }
                    });
                } else {
                    for (PaymentInstrumentsDetails details : instruments) {
                        if (details.getAdditionalData() != null) {
                            for (AdditionalData data : details.getAdditionalData()) {
                                if (data.key.contentEquals("MASKED_CARD_NUMBER") && data.value != null) {
                                    String lastDigits = CardUtilsKt.lastFour(data.value);
                                    // When the pending card number ends with lastFour of an
                                    // instrument's masked number, that instrument's URI is copied
                                    // onto the pending card so the fast-link step has an account
                                    // to use.
                                    if (pendingCard.getCardNumber().endsWith(lastDigits)) {
                                        found.set(true);
                                        pendingCard.setCreditCardUri(details.getAccountUri());
                                        // break leaves only the loop over additional data. The
                                        // outer loop continues, so a later instrument that also
                                        // matches overwrites the URI copied onto the pending card.
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
                if (found.get()) {
                    if (ConfigurationReader.instance == null) {
                        ConfigurationReader.instance = new ConfigurationReader();
                    }
                    // A match yields true only when a fast-link manager is configured; otherwise
                    // the result is false and FastLinkMapper reports FAST_LINK_ERROR.
                    if (ConfigurationReader.instance.fastLinkManager != null) {
                        linkable = true;
                    }
                }
                return linkable;
            });
            FastLinkMapper mapper = new FastLinkMapper(this, context);
            Objects.requireNonNull(mapper, "mapper is null");
            Single mapped = RxHooks.wrap(new SingleFlatMap(single, mapper));
            Scheduler workerScheduler = BackgroundSchedulers.get();
            Objects.requireNonNull(workerScheduler, "scheduler is null");
            Single subscribed = RxHooks.wrap(new SubscribeOnSingle(mapped, workerScheduler));
            Scheduler mainScheduler = MainThreadScheduler.get();
            Objects.requireNonNull(mainScheduler, "scheduler is null");
            compositeDisposable.add(RxHooks.wrap(new ObserveOnSingle(subscribed, mainScheduler))
                    .subscribe(new FastLinkConsumer(this, context, pendingCard)));
        }
    }

    private static boolean hasNoAdditionalData(List<PaymentInstrumentsDetails> list) {
        // Looks only at the first element. An empty list, a null first element, or a first element
        // with null or empty additional data gives true, even if later elements carry data. For
        // example, [A without data, B with data] gives true.
        if (list.size() <= 0 || list.get(0) == null || list.get(0).getAdditionalData() == null || list.get(0).getAdditionalData().isEmpty()) {
            return true;
        }
        return false;
    }

    /**
     * Constant supplier of true, as a method reference for Rx operators.
     */
    static Boolean alwaysTrue() throws Exception {
        return Boolean.TRUE;
    }

    /**
     * Refreshes the loyalty number program, which must be configured, because it is dereferenced
     * without a check.
     */
    static void refreshLoyaltyAccount() throws Exception {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        ConfigurationReader.instance.loyaltyNumberProgram.refresh();
    }

    static Boolean alwaysFalse() throws Exception {
        return Boolean.FALSE;
    }

    /**
     * Error handler that reads the message and otherwise ignores the error.
     */
    static void ignoreError(Throwable throwable) throws Exception {
        throwable.getMessage();
    }

    static void reloadLoyaltyAccount() throws Exception {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        ConfigurationReader.instance.loyaltyNumberProgram.refresh();
    }

    static void postBalance(Double balance) throws Exception {
        // NaN is published as 0.0 so subscribers never receive NaN. For example, NaN gives 0.0 and
        // 12.5 gives 12.5.
        if (balance.isNaN()) {
            InvocationProvider.INSTANCE.amounts.publish(Double.valueOf(0.0));
            InvocationProvider invocationProvider = InvocationProvider.INSTANCE;
            return;
        }
        InvocationProvider.INSTANCE.amounts.publish(balance);
        InvocationProvider invocationProvider = InvocationProvider.INSTANCE;
    }

    /**
     * Publishes 0.0 as the balance.
     */
    static void resetBalance() throws Exception {
        InvocationProvider.INSTANCE.amounts.publish(Double.valueOf(0.0));
        InvocationProvider invocationProvider = InvocationProvider.INSTANCE;
    }

    public final String getLoyaltyId(PayloadResponse card) throws Exception {
        List<PaymentInstrumentsDetails> list = paymentInstruments;
        // Throws when no card is given or the first instrument has no additional data, because
        // those are the only lists that carry loyalty numbers.
        if (card == null || hasNoAdditionalData(list)) {
            throw new Exception(new Throwable("Cannot find loyalty ID in payment methods"));
        }
        String loyaltyId = "";
        for (PaymentInstrumentsDetails next : list) {
            // Uses a substring test: an instrument URI "x#12" contains a card URI "x#1", so both
            // match. The last instrument that matches sets the result.
            if (next.getAccountUri().contains(card.getPaymentAccountURI()) && next.getAdditionalData() != null) {
                loyaltyId = next.getLoyaltyNumber();
            }
        }
        // A null or empty loyalty number found on the matching instrument is reported as an
        // exception, not returned.
        if (loyaltyId != null && !loyaltyId.isEmpty()) {
            return loyaltyId;
        }
        throw new Exception(new Throwable("Loyalty Id is empty"));
    }

    static LinkEvent toFastLinkEvent(Context context, String accountUri, Boolean linked) throws Exception {
        // false notifies the fast-link manager that the account is already linked; true notifies
        // it of a new link. The manager must be configured in both cases.
        if (!linked) {
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = new ConfigurationReader();
            }
            ConfigurationReader.instance.fastLinkManager.onAlreadyLinked(context, accountUri);
            return LinkEvent.FAST_LINK_ALREADY_LINKED;
        }
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        ConfigurationReader.instance.fastLinkManager.onLinked(context, accountUri);
        return LinkEvent.FAST_LINK_SUCCESS;
    }

    @Override
    public final Observable<List<PayloadResponse>> observePaymentCards() {
        return paymentCardsSubject;
    }

    @Override
    public final void resetEngagement() {
        engagementEvents.events.publish(EventStream.EMPTY);
    }

    @Override
    public final void openTransactionDetails(String transactionId, Object transaction, TransitionType transition, boolean flag) {
        // The redesign flag chooses which details fragment opens. Both fragments get the same
        // arguments and the caller's transition.
        if (isTransactionHistoryRedesignEnabled()) {
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = new ConfigurationReader();
            }
            ConfigurationReader.instance.navigator.navigate(BaseTransactionDetailsFragment.newInstance(transactionId, transaction, Boolean.valueOf(flag)), true, false, transition);
            return;
        }
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        ConfigurationReader.instance.navigator.navigate(TransactionDetailsFragment.newInstance(transactionId, transaction, Boolean.valueOf(flag)), true, false, transition);
    }

    @Override
    public final void resetSelectedCard(Context context) {
        // Clears the selection both in the wallet, in memory and in preferences, and in
        // AmountDefaults, in the same way as a selection that is no longer valid after a load.
        setSelectedCard(context, null);
        AmountDefaults amountDefaults = AmountDefaults.instance;
        AmountDefaults.setCard((PayloadResponse) null);
    }

    public static void registerIntegrations() {
        // Registers the two integrations in this order with the shared registry, creating the
        // registry if needed.
        if (IntegrationRegistry.instance == null) {
            IntegrationRegistry.instance = new IntegrationRegistry();
        }
        IntegrationRegistry.instance.register(new Variant());
        if (IntegrationRegistry.instance == null) {
            IntegrationRegistry.instance = new IntegrationRegistry();
        }
        IntegrationRegistry.instance.register(new MobileServicesIntegration());
    }

    private List<PayloadResponse> buildPaymentCards(Context context, boolean clearSelection) {
        List<PayloadResponse> emptyCards = new ArrayList<>();
        // If the first instrument has no additional data, the method returns a new empty list and
        // changes no selection or loyalty state.
        if (paymentInstruments.size() > 0 && paymentInstruments.get(0) != null && paymentInstruments.get(0).getAdditionalData() != null && !paymentInstruments.get(0).getAdditionalData().isEmpty()) {
            // These converted cards are the return value. The selected card worked on below is a
            // separate object and is only stored, never added to this list.
            List<PayloadResponse> cards = CardUtilsKt.toPayloadResponses(paymentInstruments);
            if (NetworkRequest.getPayload() != null) {
                PayloadResponse pendingCard = NetworkRequest.getPayload();
                if (instance == null) {
                    instance = new WalletRepository();
                }
                PayloadResponse storedCard = instance.getSelectedCard(context);
                // A pending card is selected automatically only when the stored selection is
                // absent or of a type other than the one named here, and NetworkRequest reports
                // itself enabled.
                if ((storedCard == null || !storedCard.getCardType().equalsIgnoreCase("Credit_BPmeVisa")) && NetworkRequest.getEnabled()) {
                    Iterator<PayloadResponse> iterator = cards.iterator();
                    while (true) {
                        if (iterator.hasNext()) {
                            PayloadResponse next = iterator.next();
                            // The first converted card that sameCard pairs with the pending card
                            // becomes the selection, and the search stops there.
                            if (pendingCard != null && CardUtilsKt.sameCard(pendingCard, next)) {
                                if (instance == null) {
                                    instance = new WalletRepository();
                                }
                                instance.setSelectedCard(context, next);
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }
            }
            List<PaymentInstrumentsDetails> instruments = paymentInstruments;
            if (instruments.size() > 0 && instruments.get(0) != null) {
                PayloadResponse card;
                // With clearSelection there is no starting card, so every non-loyalty instrument
                // builds a new card and the last one wins. Otherwise the stored selection,
                // possibly the one just set above, is updated in place.
                if (clearSelection) {
                    card = null;
                } else {
                    if (instance == null) {
                        instance = new WalletRepository();
                    }
                    card = instance.getSelectedCard(context);
                }
                // A selection counts only if it has a card number or a unique id; an empty shell
                // is treated like no selection.
                boolean hasSelection = card != null && (!card.getCardNumber().isEmpty() || !card.getUniqueCardId().isEmpty());
                boolean loyaltyFound = false;
                for (int i = 0; i < instruments.size(); i++) {
                    String loyaltyNumber = "";
                    PaymentInstrumentsDetails details = instruments.get(i);
                    // Skips instruments whose additional data is an empty list, but does process
                    // those whose data is null.
                    if (details.getAdditionalData() == null || !details.getAdditionalData().isEmpty()) {
                        // A loyalty account has its URI saved and its loyalty number derived, and
                        // is not turned into a payment card.
                        if (details.getPaymentAccountTypeUri() != null && details.getPaymentAccountTypeUri().contains("paydiant:payment-account-management.accounttype#Loyalty")) {
                            if (instance == null) {
                                instance = new WalletRepository();
                            }
                            String accountUri = details.getAccountUri();
                            PreferenceStore.putString(context, PreferenceStore.KEY_LOYALTY_ACCOUNT_URI, accountUri);
                            if (ConfigurationReader.instance == null) {
                                ConfigurationReader.instance = new ConfigurationReader();
                            }
                            // The number source follows the configured program: the loyalty number
                            // comes first, then the loyalty card number, then the masked card
                            // number.
                            if (ConfigurationReader.instance.loyaltyNumberProgram != null
                                    && details.getAdditionalData() != null && details.getLoyaltyNumber() != null
                                    && !details.getLoyaltyNumber().isEmpty()) {
                                loyaltyNumber = details.getLoyaltyNumber();
                            } else {
                                if (ConfigurationReader.instance == null) {
                                    ConfigurationReader.instance = new ConfigurationReader();
                                }
                                if (ConfigurationReader.instance.loyaltyCardProgram != null
                                        && details.getAdditionalData() != null
                                        && details.getLoyaltyCardNumber() != null
                                        && !details.getLoyaltyCardNumber().isEmpty()) {
                                    loyaltyNumber = details.getLoyaltyCardNumber();
                                } else if (details.getAdditionalData() != null
                                        && details.getMaskedCardNumber() != null
                                        && !details.getMaskedCardNumber().isEmpty()) {
                                    loyaltyNumber = details.getMaskedCardNumber().replaceAll("", "*");
                                }
                            }
                            if (ConfigurationReader.instance == null) {
                                ConfigurationReader.instance = new ConfigurationReader();
                            }
                            // The user profile is updated only when the derived number is
                            // non-empty and differs from the stored one, ignoring case. An equal
                            // or empty number applies the details at once.
                            if (!ConfigurationReader.instance.userRepository.getLoyaltyNumber().equalsIgnoreCase(loyaltyNumber) && !loyaltyNumber.isEmpty()) {
                                BPmeUserInfoUpdateRequest request = new BPmeUserInfoUpdateRequest();
                                request.setLoyaltyCardNumber(loyaltyNumber);
                                if (ConfigurationReader.instance == null) {
                                    ConfigurationReader.instance = new ConfigurationReader();
                                }
                                request.setCountryOfAppPrefix(ConfigurationReader.instance.userRepository.getCountryPrefix(context));
                                CompositeDisposable compositeDisposable = disposables;
                                if (ConfigurationReader.instance == null) {
                                    ConfigurationReader.instance = new ConfigurationReader();
                                }
                                Completable update = ConfigurationReader.instance.userRepository.updateUserInfo(context, request, null);
                                if (ConfigurationReader.instance == null) {
                                    ConfigurationReader.instance = new ConfigurationReader();
                                }
                                Single userInfo = ConfigurationReader.instance.userRepository.loadUserInfo(context).firstOrError();
                                Objects.requireNonNull(userInfo, "next is null");
                                // RxJava's SingleDelayWithCompletable subscribes to the user-info
                                // reload only after the update completes, so the consumer sees the
                                // saved number. The consumer then applies the loyalty details.
                                Single delayed = RxHooks.wrap(new SingleDelayWithCompletable(userInfo, update));
                                Scheduler mainScheduler = MainThreadScheduler.get();
                                Objects.requireNonNull(mainScheduler, "scheduler is null");
                                Single observed = RxHooks.wrap(new ObserveOnSingle(delayed, mainScheduler));
                                Scheduler workerScheduler = BackgroundSchedulers.get();
                                Objects.requireNonNull(workerScheduler, "scheduler is null");
                                compositeDisposable.add(RxHooks.wrap(new SubscribeOnSingle(observed, workerScheduler))
                                        .subscribe(new LoyaltyUpdateConsumer(this, details, context)));
                            } else {
                                applyLoyaltyDetails(details, context);
                            }
                            loyaltyFound = true;
                        } else if (hasSelection) {
                            // Refreshes expiry, nickname and account data on the selected card
                            // when its account URI matches this instrument.
                            if (details.getMaskedCardNumber() != null && details.getAccountUri().equals(card.getPaymentAccountData().getAccountUri())) {
                                card.setExpiryDate(details.getExpiryDate());
                                card.setNickname(details.getNickName());
                                card.setPaymentAccountData(details);
                            }
                            if (details.getUniqueCardId() != null && !details.getUniqueCardId().isEmpty() && details.getUniqueCardId().contentEquals(card.getUniqueCardId())) {
                                card.setUniqueCardId(details.getUniqueCardId());
                            }
                        } else {
                            // A new card is built for each non-loyalty instrument, replacing the
                            // previous one, so the last qualifying instrument becomes the
                            // selection.
                            card = new PayloadResponse();
                            card.setPaymentAccountData(details);
                            String maskedCardNumber = details.getMaskedCardNumber();
                            Objects.requireNonNull(maskedCardNumber);
                            card.setCardNumber(CardUtilsKt.lastFour(maskedCardNumber));
                            card.setCreditCardUri(details.getAccountUri());
                            String paymentAccountTypeUri = details.getPaymentAccountTypeUri();
                            Objects.requireNonNull(paymentAccountTypeUri);
                            // The type joins the text after '#' in the account-type URI and the
                            // text after '#' in the network-type URI: "a#Credit" and "b#Visa" give
                            // "Credit_Visa". A URI without '#' throws
                            // ArrayIndexOutOfBoundsException.
                            card.setCardType(new StringBuilder().append(paymentAccountTypeUri.split("#")[1]).append("_").append(details.getPaymentNetworkTypeUri().split("#")[1]).toString());
                            card.setPaymentAccountData(details);
                            card.setImagePath(details.getImagePath());
                            card.setNickname(details.getNickName());
                            card.setExpiryDate(details.getExpiryDate());
                            card.setUniqueCardId(details.getUniqueCardId());
                            card.setFirstName(details.getFirstName());
                            card.setLastName(details.getLastName());
                            card.setAddressLine1(details.getAddressLine1());
                            card.setEmail(details.getBillingEmail());
                            card.setMobilePhone(details.getBillingPhone());
                            card.setCountry(details.getCountry());
                            card.setCity(details.getCity());
                            card.setState(details.getState());
                            card.setPostalCode(details.getZipCode());
                            if (!(details.getPinType() == null || details.getPinType().isEmpty())) {
                                // The PIN type is parsed only when present; a non-numeric value
                                // throws NumberFormatException.
                                card.setPinType(Integer.parseInt(details.getPinType()));
                            }
                            if (!(details.getManagementInfo() == null || details.getManagementInfo().isEmpty())) {
                                card.setManagementInfo(Integer.parseInt(details.getManagementInfo()));
                            }
                        }
                    }
                }
                // If the list has no loyalty account and a loyalty card program is configured, the
                // stored card number is cleared.
                if (!loyaltyFound) {
                    if (ConfigurationReader.instance == null) {
                        ConfigurationReader.instance = new ConfigurationReader();
                    }
                    if (ConfigurationReader.instance.loyaltyCardProgram != null) {
                        if (ConfigurationReader.instance == null) {
                            ConfigurationReader.instance = new ConfigurationReader();
                        }
                        ConfigurationReader.instance.userRepository.saveLoyaltyCardNumber(context, "");
                    }
                }
                if (instance == null) {
                    instance = new WalletRepository();
                }
                // The result is stored even when it is null, which removes the preference and
                // empties the memory cache.
                instance.setSelectedCard(context, card);
            }
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = new ConfigurationReader();
            }
            // Each converted card that needsCardUpdate flags notifies the listener, so the
            // listener can be told more than once per build.
            if (ConfigurationReader.instance.featureToggles.isCardUpdateCheckEnabled()) {
                for (PayloadResponse next : cards) {
                    if (needsCardUpdate(context, next) && CardUpdateNotifier.getInstance().listener != null) {
                        CardUpdateNotifier.getInstance().listener.onStateChanged(CardUpdateState.REQUIRE_UPDATE);
                    }
                }
            }
            return cards;
        }
        return emptyCards;
    }

    private static boolean containsSelectedCard(List<PaymentInstrumentsDetails> list, Context context) {
        if (instance == null) {
            instance = new WalletRepository();
        }
        // The selection is read before the list check so that getSelectedCard fills the cache from
        // preferences.
        PayloadResponse selected = instance.getSelectedCard(context);
        if (list.size() > 0 && list.get(0) != null && list.get(0).getAdditionalData() != null && !list.get(0).getAdditionalData().isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                PaymentInstrumentsDetails details = list.get(i);
                // A match needs a selection with a card number or unique id, and then either equal
                // masked last-four values plus an equal account URI, or equal non-empty unique
                // ids.
                if (selected != null && ((!selected.getCardNumber().isEmpty() || !selected.getUniqueCardId().isEmpty()) && details.getAdditionalData() != null && (((details.getMaskedCardNumber() != null && CardUtilsKt.lastFour(details.getMaskedCardNumber()).contentEquals(CardUtilsKt.lastFour(selected.getCardNumber())) && details.getAccountUri().contentEquals(selected.getCreditCardUri())) || (details.getUniqueCardId() != null && !details.getUniqueCardId().isEmpty() && details.getUniqueCardId().contentEquals(selected.getUniqueCardId())))))) {
                    return true;
                }
            }
            // As in the other list checks, only the first instrument decides whether the list has
            // additional data; without it the answer is false.
            return false;
        }
        return false;
    }

    @Override
    public final boolean notifyIfCardNeedsUpdate(Context context, PayloadResponse card) {
        // The listener is checked first, so needsCardUpdate, which can replace the selection, runs
        // only when someone is listening.
        if (CardUpdateNotifier.getInstance().listener != null && needsCardUpdate(context, card)) {
            CardUpdateNotifier.getInstance().listener.onStateChanged(CardUpdateState.REQUIRE_UPDATE);
            return true;
        }
        return false;
    }

    private boolean needsCardUpdate(Context context, PayloadResponse card) {
        PayloadResponse selected = getSelectedCard(context);
        // Only a card with the same credit card URI as the current selection is considered.
        if (card == null || selected == null || !card.getCreditCardUri().equals(selected.getCreditCardUri())) {
            return false;
        }
        // The matching card replaces the stored selection before the exemption checks, so this
        // side effect happens whatever is returned.
        setSelectedCard(context, card);
        // Fuel accounts, exempt cards and cards with complete billing details need no update. Any
        // other matching card returns true.
        if (CardUtilsKt.hasAccountType(card, "paydiant:payment-account-management.accounttype#Fuel") || CardUtilsKt.isExemptFromUpdate(card) || hasBillingDetails(card)) {
            return false;
        }
        return true;
    }

    final void applyLoyaltyDetails(PaymentInstrumentsDetails details, Context context) {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        // Exactly one handler runs: the loyalty number program comes first, then the loyalty card
        // program, and if neither is configured the masked card number is stored.
        if (ConfigurationReader.instance.loyaltyNumberProgram != null) {
            applyLoyaltyNumber(details);
            return;
        }
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        if (ConfigurationReader.instance.loyaltyCardProgram != null) {
            applyLoyaltyCardNumber(details, context);
            return;
        }
        applyMaskedLoyaltyCard(context, details);
    }

    private static void applyLoyaltyNumber(PaymentInstrumentsDetails details) {
        // The user's loyalty number is set only when the instrument carries a non-empty one;
        // otherwise nothing changes.
        if (details.getAdditionalData() != null && details.getLoyaltyNumber() != null && !details.getLoyaltyNumber().isEmpty()) {
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = new ConfigurationReader();
            }
            ConfigurationReader.instance.userRepository.setLoyaltyNumber(details.getLoyaltyNumber());
        }
    }

    private void applyLoyaltyCardNumber(PaymentInstrumentsDetails details, Context context) {
        // A null loyalty card number does nothing. An empty one emits NOT_FOUND and saves the
        // empty value. A non-empty one emits FOUND, sets it on the user and saves it.
        if (details.getAdditionalData() != null && details.getLoyaltyCardNumber() != null) {
            if (details.getLoyaltyCardNumber().isEmpty()) {
                loyaltyCardEvents.onNext(LoyaltyCardResponse.RESPONSE_LOYALTY_CARD_NOT_FOUND);
            } else {
                loyaltyCardEvents.onNext(LoyaltyCardResponse.RESPONSE_LOYALTY_CARD_FOUND);
                if (ConfigurationReader.instance == null) {
                    ConfigurationReader.instance = new ConfigurationReader();
                }
                ConfigurationReader.instance.userRepository.setLoyaltyNumber(details.getLoyaltyCardNumber());
            }
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = new ConfigurationReader();
            }
            ConfigurationReader.instance.userRepository.saveLoyaltyCardNumber(context, details.getLoyaltyCardNumber());
        }
    }

    private static void applyMaskedLoyaltyCard(Context context, PaymentInstrumentsDetails details) {
        // Stores a masked form of the card number in preferences only when the instrument has a
        // non-empty masked number.
        if (details.getAdditionalData() != null && details.getMaskedCardNumber() != null
                && !details.getMaskedCardNumber().isEmpty()) {
            String maskedNumber = details.getMaskedCardNumber().replaceAll("", "*");
            if (instance == null) {
                instance = new WalletRepository();
            }
            PreferenceStore.putString(context, PreferenceStore.KEY_LOYALTY_CARD_NUMBER, maskedNumber);
        }
    }

    static void resetLoadedFlag(WalletRepository walletRepository) {
        // Called by InstrumentsRefreshMapper before a refreshed list is applied.
        walletRepository.paymentInstrumentsLoaded = false;
    }

    static LinkEvent toUnlinkEvent(Boolean unlinked) throws Exception {
        // Maps the service's unlink result to a success or error event.
        if (unlinked) {
            return LinkEvent.UNLINK_SUCCESS;
        }
        return LinkEvent.UNLINK_ERROR;
    }

    /**
     * Fallback used to replace an unlink failure with UNLINK_ERROR.
     */
    static SingleSource unlinkErrorEvent() throws Exception {
        return Single.just(LinkEvent.UNLINK_ERROR);
    }

    @Override
    public final void clearPendingCard() {
        // After this, checkFastLink and buildPaymentCards see no pending card and skip their
        // fast-link and automatic-selection steps.
        NetworkRequest.setPayload(null);
    }

    @Override
    public final void clearPaymentCards() {
        // Neither paymentCardsSet nor the subject is touched, so observers get no notice and
        // arePaymentCardsSet stays true.
        paymentCards = null;
    }

    @Override
    public final void clearSelectedCard() {
        // Clears only the memory cache, so the next getSelectedCard reads the card back from
        // preferences.
        selectedCard = null;
    }

    /**
     * Checks for the consent with that name in the user's consents.
     */
    static boolean hasPersonalLoyaltyConsent(BPmeUserConsents consents) {
        return ConsentUtils.hasConsent("Personal Loyalty", consents);
    }

    private static boolean isDeviceDataEnabled() {
        boolean disabled = false;
        try {
            // The flag is a kill switch that defaults to false, so collection stays on when the
            // flag is missing or LaunchDarkly throws.
            disabled = LDClient.get().boolVariation("disable-device-data", false);
        } catch (LaunchDarklyException unused) {
        }
        return !disabled;
    }

    final void reloadPaymentInstruments(Context context) {
        CompositeDisposable compositeDisposable = disposables;
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        // Loads through the configured wallet service rather than this object directly,
        // subscribing on a background thread and observing on the main thread.
        Single instruments = ConfigurationReader.instance.walletService.loadPaymentInstruments(context);
        Scheduler workerScheduler = BackgroundSchedulers.get();
        Objects.requireNonNull(workerScheduler, "scheduler is null");
        Single subscribed = RxHooks.wrap(new SubscribeOnSingle(instruments, workerScheduler));
        Scheduler mainScheduler = MainThreadScheduler.get();
        Objects.requireNonNull(mainScheduler, "scheduler is null");
        // Both the result and any error are ignored; the state changes happen inside the mapper of
        // the loading chain.
        compositeDisposable.add(RxHooks.wrap(new ObserveOnSingle(subscribed, mainScheduler))
                .subscribe(Functions.emptyConsumer(), Functions.emptyConsumer()));
    }

    // Decodes characters through reflectively loaded helpers; the result starts after a four-char header
    private static void decodeChars(char[] encoded, int offset, Object[] result) {
        try {
            CharDecoder decoder = new CharDecoder();
            // The key is XORed with a constant and passed together with the input and offset to
            // CharDecoder.prepare, which returns the working array.
            char[] chars = CharDecoder.prepare(decryptKey ^ 0xa63dac03fae59bfL, encoded, offset);
            // The first four characters form a header. Each character after it is XORed with the
            // header character at index % 4, so index 6 uses header character 2 and has step 2.
            decoder.index = 4;
            while (decoder.index < chars.length) {
                decoder.step = decoder.index - 4;
                int position = decoder.index;
                long mixed = chars[decoder.index] ^ chars[decoder.index % 4];
                long step = decoder.step;
                long key = decryptKey;
                char decodedChar;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = step;
                    args[0] = mixed;
                    // The reflected method is cached under a fixed integer id, so it is looked up
                    // only once.
                    Object method = ReflectionCache.methodCache.get(1555872303);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(2859 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                (char) (21759 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                KeyEvent.keyCodeFromString("") + 17)).getMethod("", long.class, long.class, long.class);
                        ReflectionCache.methodCache.put(1555872303, method);
                    }
                    decodedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    // Unwraps the reflection wrapper so the caller sees the helper's own exception
                    // rather than an InvocationTargetException.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // The decoded character overwrites its input in place.
                chars[position] = decodedChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = decoder;
                    // The loop never increments decoder.index itself, so the loop's progress and
                    // its end depend on this helper call.
                    args[0] = decoder;
                    Object method = ReflectionCache.methodCache.get(1197229024);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(1431 - View.MeasureSpec.getSize(0),
                                (char) (android.os.Process.myTid() >> 22), 39 - Color.red(0)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(1197229024, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // Drops the header: a working array of 10 characters gives a 6-character string.
            result[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable undeclared) {
            // Rethrows any failure unchanged, including checked ones, through sneakyThrow.
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a string from the lookup table, starting at the given seeds
    private static void decodeString(byte indexSeed, short lengthSeed, int valueSeed, Object[] result) {
        byte[] table = decryptTable;
        // The seeds are mapped linearly: with indexSeed 1, lengthSeed 0 and valueSeed 0, the start
        // index is 3, the length 28 and the first value 77.
        int index = 47 - indexSeed * 44;
        int length = lengthSeed * 17 + 28;
        int value = valueSeed * 5 + 77;
        byte[] decoded = new byte[length];
        int last = length - 1;
        int position;
        if (table == null) {
            position = 0;
            value = value + -index - 15;
        } else {
            position = 0;
        }
        // Each pass writes the current value, then reads the next table byte and subtracts it and
        // 15 from the value. The index is incremented before the read, so the first table byte
        // used is at start index plus one.
        while (true) {
            decoded[position] = (byte) value;
            int next = position + 1;
            index++;
            if (position == last) {
                // The hibyte constructor builds each char from its byte with a zero high byte, so
                // every char is byte & 0xff.
                result[0] = new String(decoded, 0);
                return;
            }
            byte current = table[index];
            position = next;
            value = value + -current - 15;
        }
    }

    public static void loadLifecycleConfig(Context context) {
        // Reads the "gradle" configuration source and stores its enabled flag in the shared SDK
        // settings.
        ConfigSource source = new LifecycleConfigReader().load("gradle", context);
        ConfigParser parser = new ConfigParser(source.getValues());
        SdkSettings.getInstance().lifecycleEnabled = parser.entry.isEnabled();
        boolean lifecycleEnabled = SdkSettings.getInstance().lifecycleEnabled;
    }

    public static boolean isAdditionalTokenValidationEnabled() {
        try {
            // Defaults to false when the flag is missing or LaunchDarkly throws.
            return LDClient.get().boolVariation("3ds2-additional-token-validation", false);
        } catch (LaunchDarklyException unused) {
            return false;
        }
    }

    public static void loadIntegrityConfig(Context context) {
        try {
            Object[] counters;
            // The labelled blocks choose between two paths. Breaking out of refresh rebuilds the
            // counters; breaking out of cached reuses the stored counters. Both paths end at the
            // comparison below.
            cached: {
                refresh: {
                    try {
                        Class holderClass = (Class) ReflectionCache.loadClass(133 - Color.alpha(0),
                                (char) (50533 - ExpandableListView.getPackedPositionGroup(0L)),
                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 3);
                        byte indexSeed = (byte) -decryptTable[13];
                        byte valueSeed = (byte) decryptTable[19];
                        Object[] fieldName = new Object[1];
                        decodeString(indexSeed, (byte) indexSeed, valueSeed, fieldName);
                        long savedTime = holderClass.getField((String) fieldName[0]).getLong(null);
                        // A saved value of -1 forces a rebuild.
                        if (savedTime == -1L) {
                            break refresh;
                        }
                        char[] encodedClass = {};
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        int classOffset = packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1;
                        Object[] className = new Object[1];
                        decodeChars(encodedClass, classOffset, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        char[] encodedMethod = {};
                        int methodOffset = View.getDefaultSize(0, 0);
                        Object[] methodName = new Object[1];
                        decodeChars(encodedMethod, methodOffset, methodName);
                        // A rebuild also happens when the saved value plus 2007 is below the
                        // reflected method's current result; otherwise the stored counters are
                        // reused.
                        if (savedTime + 2007L < ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                            break refresh;
                        }
                    } catch (Exception e) {
                        // Any reflection failure here becomes a RuntimeException with no message
                        // and no cause.
                        throw new RuntimeException();
                    }
                    Class countersHolder = (Class) ReflectionCache.loadClass(132 - MotionEvent.axisFromString(""),
                            (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 50533),
                            2 - TextUtils.indexOf("", '0', 0, 0));
                    byte[] table = decryptTable;
                    byte countersIndexSeed = (byte) table[19];
                    byte countersValueSeed = (byte) -table[13];
                    Object[] countersField = new Object[1];
                    decodeString(countersIndexSeed, (byte) countersIndexSeed, countersValueSeed, countersField);
                    // Reuse path: reads the two-element counter array from a static field.
                    counters = (Object[]) countersHolder.getField((String) countersField[0]).get(null);
                    break cached;
                }
                Object counterSource;
                try {
                    Object constructor = ReflectionCache.methodCache.get(-445052333);
                    if (constructor == null) {
                        constructor = ((Class) ReflectionCache.loadClass(Color.alpha(0) + 210,
                                (char) (AndroidCharacter.getMirror('0') + 54542),
                                (ViewConfiguration.getTapTimeout() >> 16) + 24)).getDeclaredConstructor(null);
                        ReflectionCache.methodCache.put(-445052333, constructor);
                    }
                    // Rebuild path: creates the counter source with a reflected no-argument
                    // constructor, cached under its own id.
                    counterSource = ((Constructor) constructor).newInstance(null);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                int count;
                try {
                    Object[] args = {counterSource};
                    Object method = ReflectionCache.methodCache.get(237810413);
                    if (method == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class methodHolder = (Class) ReflectionCache.loadClass(134
                                - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                (char) (50533 - ExpandableListView.getPackedPositionType(0L)),
                                3 - Color.argb(0, 0, 0, 0));
                        byte methodIndexSeed = (byte) -decryptTable[13];
                        byte methodValueSeed = (byte) decryptTable[19];
                        Object[] methodName = new Object[1];
                        decodeString(methodIndexSeed, (byte) methodIndexSeed, methodValueSeed, methodName);
                        method = methodHolder.getMethod((String) methodName[0],
                                (Class) ReflectionCache.loadClass(135 - ImageFormat.getBitsPerPixel(0),
                                (char) (65432 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                                24 - (ViewConfiguration.getTapTimeout() >> 16)));
                        ReflectionCache.methodCache.put(237810413, method);
                    }
                    // The reflected static method turns the counter source into the expected
                    // count.
                    count = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // The new array holds the current count, 0, and the expected count. For example,
                // an expected count of 3 leaves 0 against 3, which triggers the report below.
                counters = new Object[]{new int[1], new int[1]};
                ((int[]) counters[0])[0] = 0;
                ((int[]) counters[1])[0] = count;
                int classIndex = 133 - TextUtils.getOffsetBefore("", 0);
                long threadTime = SystemClock.currentThreadTimeMillis();
                Class countersTarget = (Class) ReflectionCache.loadClass(classIndex,
                        (char) (50534 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)),
                        3 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                byte[] countersTable = decryptTable;
                byte targetIndexSeed = (byte) countersTable[19];
                byte targetValueSeed = (byte) -countersTable[13];
                Object[] targetField = new Object[1];
                decodeString(targetIndexSeed, (byte) targetIndexSeed, targetValueSeed, targetField);
                // Stores the rebuilt counters in a static field so a later call can reuse them.
                countersTarget.getField((String) targetField[0]).set(null, counters);
                long now;
                try {
                    char[] encodedClass = {};
                    int classOffset = TextUtils.indexOf("", '0') + 1;
                    Object[] className = new Object[1];
                    decodeChars(encodedClass, classOffset, className);
                    Class<?> clockClass = Class.forName((String) className[0]);
                    char[] encodedMethod = {};
                    int methodOffset = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
                    Object[] methodName = new Object[1];
                    decodeChars(encodedMethod, methodOffset, methodName);
                    now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long timestamp = now;
                float complexToFloat = TypedValue.complexToFloat(0);
                Class timeHolder = (Class) ReflectionCache.loadClass((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)
                        + 133, (char) (Color.blue(0) + 50533), 3 - (ViewConfiguration.getPressedStateDuration() >> 16));
                byte[] timeTable = decryptTable;
                byte timeIndexSeed = (byte) -timeTable[13];
                byte timeValueSeed = (byte) timeTable[19];
                Object[] timeField = new Object[1];
                decodeString(timeIndexSeed, (byte) timeIndexSeed, timeValueSeed, timeField);
                // Stores the reflected method's current result as the saved value that the next
                // call checks against.
                timeHolder.getField((String) timeField[0]).set(null, timestamp);
            }
            int expected = ((int[]) counters[1])[0];
            int actual = ((int[]) counters[0])[0];
            // A report is built and sent only when the current and expected counts differ.
            if (actual != expected) {
                IntegrityReport report = new IntegrityReport(actual, expected, 4096);
                IntegrityReporter.collect(report);
                // The high 32 bits of the report code become the low bits and 0xB is set above
                // them: a code of 0x1234567800000000 gives 0xB12345678.
                long code = report.getCode() >> 32 & 0xffffffffL | 0xb00000000L;
                Object reporter;
                try {
                    Object method = ReflectionCache.methodCache.get(-1673901625);
                    if (method == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        method = ((Class) ReflectionCache.loadClass(1678
                                - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                (char) (64206 - Color.green(0)), 22 - android.os.Process.getGidForName("")))
                                .getMethod("read", null);
                        ReflectionCache.methodCache.put(-1673901625, method);
                    }
                    // The reporter object comes from a static no-argument method named read,
                    // cached under its own id.
                    reporter = ((Method) method).invoke(null, null);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                List<String> messages = report.messages;
                try {
                    Object[] args = new Object[4];
                    args[3] = null;
                    args[2] = messages;
                    args[1] = code;
                    args[0] = 1289647851;
                    Object method = ReflectionCache.methodCache.get(-735957005);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(1651 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                (char) View.combineMeasuredStates(0, 0),
                                26 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                String.class);
                        ReflectionCache.methodCache.put(-735957005, method);
                    }
                    ((Method) method).invoke(reporter, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // The configuration flag is loaded after the check, whichever path the check took.
            ConfigSource source = new ConfigurationConfigReader().load("gradle", context);
            ConfigParser parser = new ConfigParser(source.getValues());
            SdkSettings.getInstance().configurationEnabled = parser.entry.isEnabled();
            boolean configurationEnabled = SdkSettings.getInstance().configurationEnabled;
        } catch (Throwable undeclared) {
            // Rethrows any failure unchanged through sneakyThrow.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final LDUnsupportedPaymentMethodsResponse getUnsupportedPaymentMethods() {
        try {
            LDClient client = LDClient.get();
            Object fallback = null;
            // A missing flag yields LDValue's null value, whose JSON "null" Gson parses to null,
            // so this method returns null rather than an empty response. The empty response is
            // returned only when LaunchDarkly throws.
            LDValue lDValue = client.jsonValueVariation("unsupported-payment-methods", LDValue.normalize((LDValue) null));
            String json = lDValue != null ? lDValue.toJsonString() : "";
            Gson gson = new Gson();
            TypeToken typeToken = TypeToken.get(LDUnsupportedPaymentMethodsResponse.class);
            Object parsed = json != null ? gson.fromJson(new StringReader(json), typeToken) : fallback;
            return GenericDialogueDetails.wrap(LDUnsupportedPaymentMethodsResponse.class).cast(parsed);
        } catch (LaunchDarklyException unused) {
            return new LDUnsupportedPaymentMethodsResponse();
        }
    }

    @Override
    public final boolean arePaymentCardsSet() {
        // Reports whether setPaymentCards has ever run on this instance.
        return paymentCardsSet;
    }

    @Override
    public final UnsupportedPaymentStatus getPaymentMethodStatus(String paymentMethodType, String siteId, List<UnsupportedPaymentMethod> list) {
        // A missing list or payment type means the method is available.
        if (list == null || list.size() == 0 || paymentMethodType == null || paymentMethodType.isEmpty()) {
            return UnsupportedPaymentStatus.AVAILABLE;
        }
        // Entries are compared ignoring case. A global entry returns UNAVAILABLE_GLOBALLY before
        // the site check. For type "PAYPAL", site "12" and an entry {"paypal", global false, sites
        // ["12"]}, the result is UNAVAILABLE_LOCALLY.
        for (UnsupportedPaymentMethod next : list) {
            if (next.unsupportedPaymentMethodType != null && paymentMethodType.equalsIgnoreCase(next.unsupportedPaymentMethodType)) {
                if (Boolean.TRUE.equals(next.global)) {
                    return UnsupportedPaymentStatus.UNAVAILABLE_GLOBALLY;
                }
                // A non-global entry applies only to its listed sites, matched ignoring case;
                // non-matching entries let the loop continue.
                if (siteId != null && !siteId.isEmpty() && next.siteIDs != null && next.siteIDs.stream().anyMatch(siteId::equalsIgnoreCase)) {
                    return UnsupportedPaymentStatus.UNAVAILABLE_LOCALLY;
                }
            }
        }
        return UnsupportedPaymentStatus.AVAILABLE;
    }

    @Override
    public final LdPumpUnlockResponse getPumpUnlockLimits() {
        try {
            LDClient client = LDClient.get();
            Object fallback = null;
            // As with the payment-method flag, a missing value parses to null. LaunchDarkly
            // failure gives -1 attempts and false.
            LDValue lDValue = client.jsonValueVariation("maximum-attempts-unlocking-pump-avoid-fraud-detection", LDValue.normalize((LDValue) null));
            String json = lDValue != null ? lDValue.toJsonString() : "";
            Gson gson = new Gson();
            TypeToken typeToken = TypeToken.get(LdPumpUnlockResponse.class);
            Object parsed = json != null ? gson.fromJson(new StringReader(json), typeToken) : fallback;
            return GenericDialogueDetails.wrap(LdPumpUnlockResponse.class).cast(parsed);
        } catch (LaunchDarklyException unused) {
            return new LdPumpUnlockResponse(Integer.valueOf(-1), false);
        }
    }

    @Override
    public final boolean isHvoFuelGradeIncluded() {
        try {
            // Each flag getter returns false when the flag is missing or LaunchDarkly throws.
            return LDClient.get().boolVariation("includeHVOFuelGrade", false);
        } catch (LaunchDarklyException unused) {
            return false;
        }
    }

    @Override
    public final boolean isChatbotEnabled() {
        try {
            return LDClient.get().boolVariation("enable-chatbot", false);
        } catch (LaunchDarklyException unused) {
            return false;
        }
    }

    @Override
    public final boolean isNewIdealFlowEnabled() {
        try {
            return LDClient.get().boolVariation("enable-new-ideal-flow", false);
        } catch (LaunchDarklyException unused) {
            return false;
        }
    }

    @Override
    public final boolean isCardProvisioning3ds2Enabled() {
        try {
            return LDClient.get().boolVariation("card-provisioning-3ds2-enabled", false);
        } catch (LaunchDarklyException unused) {
            return false;
        }
    }

    @Override
    public final Observable<GooglePassResponse> createGooglePass(String cardId, String cardData) {
        new NetworkDispatcher();
        // The card data is URI-encoded twice: "a b" becomes "a%20b", then "a%2520b", and that
        // value is sent with a fixed pass class name.
        String encodedData = Uri.encode(cardData);
        NullChecks.checkParameter((Object) "BpmeRewardsCardUK", "");
        NullChecks.checkParameter((Object) cardId, "");
        NullChecks.checkParameter((Object) encodedData, "");
        GooglePassApi googlePassApi = GooglePassApi.INSTANCE;
        NetworkResponse service = GooglePassApi.getService();
        String doubleEncodedData = Uri.encode(encodedData);
        NullChecks.checkExpression(doubleEncodedData, "");
        return service.fetchGooglePass("BpmeRewardsCardUK", cardId, doubleEncodedData);
    }

    @Override
    public final void openTransactionHistory() {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        // The tree has one history screen for both designs (its presenter reads the redesign flag).
        ConfigurationReader.instance.navigator.navigate(app.PastTransactionsFragment.newInstance(), true, false, TransitionType.SLIDE_RIGHT);
    }

    @Override
    public final boolean isTransactionHistoryRedesignEnabled() {
        try {
            // Decides which details fragment openTransactionDetails opens; defaults to false.
            return LDClient.get().boolVariation("transaction-history-redesign", false);
        } catch (LaunchDarklyException unused) {
            return false;
        }
    }

    @Override
    public final void openInfoScreen() {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        // Opens the info screen sliding in from the right.
        ConfigurationReader.instance.navigator.navigate(InfoScreen.newInstance(), true, false, TransitionType.SLIDE_RIGHT);
    }

    @Override
    public final boolean isTransactionHistoryFilteringEnabled() {
        try {
            return LDClient.get().boolVariation("enable-filtering-and-sorting-for-transaction-history", false);
        } catch (LaunchDarklyException unused) {
            return false;
        }
    }

    @Override
    public final String getAddPaymentScreenName() {
        // Returns the class name of PaymentMethodsFragment, which is not the base fragment class
        // that openAddPaymentMethod navigates to.
        return PaymentMethodsFragment.class.getName();
    }

    @Override
    public final void generateBiometricKey(Fragment fragment, Activity activity, Function1<PublicKey, Unit> callback) {
        Migration.Identity biometricAuth = Migration.Identity.INSTANCE;
        NullChecks.checkParameter(fragment, "");
        NullChecks.checkParameter(activity, "");
        NullChecks.checkParameter(callback, "");
        Context context = fragment.getContext();
        // Acts only while the stored status is pending and the fragment has a context. For any
        // other status the callback is never called.
        if (context != null && biometricAuth.loadStatus(context) == AuthStatus.AUTH_PENDING) {
            if (biometricAuth.isAtLeastR()) {
                Context fragmentContext = fragment.getContext();
                if (fragmentContext == null) {
                    throw new IllegalArgumentException("Context canot be null");
                }
                // AndroidX Biometric's BiometricManager: strong biometrics or the device credential (32783 = BIOMETRIC_STRONG | DEVICE_CREDENTIAL).
                int status = androidx.biometric.BiometricManager.from(fragmentContext).canAuthenticate(32783);
                // 0 is BiometricManager's BIOMETRIC_SUCCESS, so the prompt is shown only when
                // authentication can run. Otherwise the status is saved as not configured and the
                // callback receives null.
                if (status == 0) {
                    biometricAuth.showPrompt(fragment, (BiometricPrompt.AuthenticationCallback) new Migration.Identity.PublicKeyCallback(fragmentContext, callback));
                    return;
                }
                biometricAuth.saveIfConfigured(AuthStatus.AUTH_NOT_CONFIGURED_ON_DEVICE, fragmentContext);
                callback.invoke(null);
                return;
            }
            Object systemService = activity.getSystemService("keyguard");
            NullChecks.checkNotNull(systemService);
            // Below the version checked above, the device-credential request is used when the lock
            // screen is secure. Without one, the status is saved as not configured and the
            // callback receives null.
            if (((KeyguardManager) systemService).isDeviceSecure()) {
                biometricAuth.requestDeviceCredential(activity, (Migration.Identity.PromptCallback) new Migration.Identity.PublicKeyResult(callback));
                return;
            }
            AuthStatus authState = AuthStatus.AUTH_NOT_CONFIGURED_ON_DEVICE;
            NullChecks.checkNotNull(activity);
            biometricAuth.saveIfConfigured(authState, (Context) activity);
            callback.invoke(null);
        }
    }

    @Override
    public final PublicKey getBiometricPublicKey() {
        Migration.Identity biometricAuth = Migration.Identity.INSTANCE;
        // Returns the public key held by the biometric helper.
        return biometricAuth.publicKey();
    }

    @Override
    public final void signWithBiometric(Fragment fragment, Activity activity, String data, Function2<Boolean, String, Unit> callback) {
        Migration.Identity biometricAuth = Migration.Identity.INSTANCE;
        NullChecks.checkParameter(fragment, "");
        NullChecks.checkParameter(activity, "");
        NullChecks.checkParameter((Object) data, "");
        NullChecks.checkParameter(callback, "");
        Context context = fragment.getContext();
        // Without a fragment context, nothing happens and the callback is never called.
        if (context != null) {
            // From the version checked here, signing goes through the biometric prompt; below it,
            // through the device-credential request.
            if (biometricAuth.isAtLeastR()) {
                biometricAuth.showPrompt(fragment, (BiometricPrompt.AuthenticationCallback) new Migration.Identity.KeyCallback(context, data, callback));
                return;
            }
            biometricAuth.requestDeviceCredential(activity, (Migration.Identity.PromptCallback) new Migration.Identity.KeyResult(data, callback));
        }
    }

    @Override
    public final boolean hasFlaggedPaymentCard() {
        List<PayloadResponse> list = paymentCards;
        // A null card list counts as having no flagged card.
        return list != null && list.stream().anyMatch(CardUtilsKt::requiresAction);
    }

    @Override
    public final void setAuthState(AuthStatus authState, Context context) {
        Migration.Identity biometricAuth = Migration.Identity.INSTANCE;
        // Saves the status through the biometric helper's saveIfConfigured.
        biometricAuth.saveIfConfigured(authState, context);
    }

    @Override
    public final boolean isBiometricSecuritySetupEnabled() {
        try {
            return LDClient.get().boolVariation("biometric-security-setup", false);
        } catch (LaunchDarklyException unused) {
            return false;
        }
    }

    @Override
    public final AuthStatus getAuthState(Context context) {
        Migration.Identity biometricAuth = Migration.Identity.INSTANCE;
        return biometricAuth.loadStatus(context);
    }

    @Override
    public final boolean isEnabled() {
        // Backed by the biometric security setup flag.
        return isBiometricSecuritySetupEnabled();
    }

    @Override
    public final void startAuth(Context context) {
        // Opens the biometric setup screen.
        openBiometricSetup(context);
    }

    // Based on the device: a secure lock screen, which both the biometric and the device-credential prompt need (generateBiometricKey).
    @Override
    public final boolean isAvailable() {
        // Unlike most methods here, this reads ConfigurationReader.instance without creating it,
        // so the configuration must already exist.
        return ((KeyguardManager) ConfigurationReader.instance.appInfoProvider.getAppContext().getSystemService("keyguard")).isDeviceSecure();
    }

    // Based on the stored AuthStatus (Migration.Identity): authentication has succeeded on this device.
    @Override
    public final boolean isActive() {
        // Also needs an existing configuration for the application context.
        return getAuthState(ConfigurationReader.instance.appInfoProvider.getAppContext()) == AuthStatus.AUTH_SUCCESSFUL;
    }

    // Based on the home screens' same test (BaseHomeDataProvider.isAuthenticationNeeded): the wallet holds a fuel card.
    @Override
    public final boolean needsAuth(Context context) {
        // The context is not used; only the in-memory card list is checked.
        return hasMatchingPaymentCard();
    }

    /** Applies a loaded payment-instrument list to the wallet, then hands the result on. */
    static final class InstrumentsLoadedMapper implements Function<Result, SingleSource<Result>> {
        private final WalletRepository repository;
        private final Context context;

        InstrumentsLoadedMapper(WalletRepository repository, Context context) {
            this.repository = repository;
            this.context = context;
        }

        @Override
        public SingleSource<Result> apply(Result result) {
            // Only a payment-instruments result changes wallet state. Any other result passes
            // through unchanged.
            if (result instanceof Payload.PaymentInstruments) {
                repository.onPaymentInstrumentsLoaded(context, result);
            }
            return Single.just(result);
        }
    }

    /** Marks the wallet's list as not loaded while the refreshed one is applied. */
    static final class InstrumentsRefreshMapper implements Function<Result, SingleSource<Result>> {
        private final WalletRepository repository;
        private final Context context;

        InstrumentsRefreshMapper(WalletRepository repository, Context context) {
            this.repository = repository;
            this.context = context;
        }

        @Override
        public SingleSource<Result> apply(Result result) {
            // Clears the loaded flag and passes the result on unchanged.
            resetLoadedFlag(repository);
            return Single.just(result);
        }
    }

    /** Tells whether the account was deleted; a deleted one leaves the wallet's lists. */
    static final class DeleteAccountMapper implements Function<Result, Boolean> {
        private final WalletRepository repository;
        private final Context context;
        private final String accountUri;

        DeleteAccountMapper(WalletRepository repository, Context context, String accountUri) {
            this.repository = repository;
            this.context = context;
            this.accountUri = accountUri;
        }

        @Override
        public Boolean apply(Result result) {
            // Any Payload result counts as a deletion; any other result maps to false and leaves
            // the lists as they are.
            if (result instanceof Payload) {
                repository.removePaymentInstrument(context, accountUri);
                return Boolean.TRUE;
            }
            return Boolean.FALSE;
        }
    }

    /** Once the user's loyalty number is saved and the user reloaded, applies the loyalty details. */
    static final class LoyaltyUpdateConsumer implements Consumer<Object> {
        private final WalletRepository repository;
        private final PaymentInstrumentsDetails details;
        private final Context context;

        LoyaltyUpdateConsumer(WalletRepository repository, PaymentInstrumentsDetails details, Context context) {
            this.repository = repository;
            this.details = details;
            this.context = context;
        }

        @Override
        public void accept(Object userInfo) {
            // The reloaded user info is not used; it only marks that the update has finished.
            repository.applyLoyaltyDetails(details, context);
        }
    }

    /** The wallet's work once a new card list is set (setPaymentCards). */
    static final class PaymentCardsTask implements Runnable {
        private final WalletRepository repository;
        private final Context context;
        private final List<PayloadResponse> cards;

        PaymentCardsTask(WalletRepository repository, Context context, List<PayloadResponse> cards) {
            this.repository = repository;
            this.context = context;
            this.cards = cards;
        }

        @Override
        public void run() {
            // A guess (nothing in the tree pins the task): the card just added is looked for in the
            // new list for fast link.
            repository.checkFastLink(context);
        }
    }

    /** Turns whether the card just added can be fast-linked into the link event (checkFastLink). */
    static final class FastLinkMapper implements Function<Boolean, SingleSource<LinkEvent>> {
        private final WalletRepository repository;
        private final Context context;

        FastLinkMapper(WalletRepository repository, Context context) {
            this.repository = repository;
            this.context = context;
        }

        @Override
        public SingleSource<LinkEvent> apply(Boolean linkable) throws Exception {
            // The pending card is read again at mapping time, so a card cleared in the meantime
            // leads to FAST_LINK_ERROR. A linkable card always takes the onLinked path, because
            // TRUE is passed.
            PayloadResponse card = NetworkRequest.getPayload();
            // A guess: a linkable card is reported linked; any other ends as a fast-link error.
            if (linkable && card != null) {
                return Single.just(toFastLinkEvent(context, card.getPaymentAccountURI(), Boolean.TRUE));
            }
            return Single.just(LinkEvent.FAST_LINK_ERROR);
        }
    }

    /** Hands the fast-link event on to the link events; the card it was about is no longer pending (checkFastLink). */
    static final class FastLinkConsumer implements Consumer<Object> {
        private final WalletRepository repository;
        private final Context context;
        private final PayloadResponse card;

        FastLinkConsumer(WalletRepository repository, Context context, PayloadResponse card) {
            this.repository = repository;
            this.context = context;
            this.card = card;
        }

        @Override
        public void accept(Object event) {
            // The event is published first, then the pending card is cleared so later checks do
            // not link it again.
            repository.linkEvents.onNext((LinkEvent) event);
            repository.clearPendingCard();
        }
    }

    /**
     * T is erased at runtime, so the cast does nothing and a checked throwable escapes without
     * being declared. The RuntimeException return type lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

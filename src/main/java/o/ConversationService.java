/*
 * Declares the operations screens use for payment cards and selection, payment instruments,
 * loyalty data, authentication state, biometric keys, feature flags, navigation, and PayPal or
 * device-data collection. Asynchronous work returns RxJava Single or Observable values or takes
 * Kotlin function callbacks, while flags and stored data are returned synchronously. Only the
 * three pending-payment members at the end have default bodies, and every other member must be
 * implemented.
 */
package o;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.bp.mobile.bpme.commonlibrary.api.model.GooglePassResponse;
import com.bp.mobile.bpme.commonlibrary.api.model.LDUnsupportedPaymentMethodsResponse;
import com.bp.mobile.bpme.commonlibrary.api.model.LdPumpUnlockResponse;
import com.bp.mobile.bpme.commonlibrary.api.model.PaymentInstrumentsDetails;
import com.bp.mobile.bpme.commonlibrary.api.model.UnsupportedPaymentMethod;
import com.bp.mobile.bpme.commonlibrary.api.model.UnsupportedPaymentStatus;
import com.bp.mobile.bpme.mbasslibrary.model.Result;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.security.PublicKey;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface ConversationService {
    void resetEngagement();
    boolean notifyIfCardNeedsUpdate(Context context, PayloadResponse card);
    void openBiometricSetup(Context context);
    boolean hasMatchingPaymentCard();
    /**
     * Synchronous snapshot of the card list, while observePaymentCards offers the same data as a
     * stream.
     */
    List<PayloadResponse> getPaymentCards();
    String getAddPaymentScreenName();
    AuthStatus getAuthState(Context context);
    String getLoyaltyCardNumber(Context context);
    void clearPendingCard();
    /**
     * The three booleans are positional and unnamed here, so callers must keep their order.
     */
    void openAddPaymentMethod(boolean first, boolean second, boolean third);
    String getLoyaltyAccountUri(Context context);
    PayloadResponse getSelectedCard(Context context);
    List<PaymentInstrumentsDetails> getPaymentInstruments();
    /**
     * Synchronous accessor, unlike generateBiometricKey, which reports through a callback.
     */
    PublicKey getBiometricPublicKey();
    void setAuthState(AuthStatus authState, Context context);
    void openAccountScreen(Context context, boolean flag);
    void clearLoyaltyData(Context context);
    void clearPaymentCards();
    void collectPayPalCorrelationId(CorrelationIdCallback callback);
    void checkFastLink(Context context);
    boolean hasIdealCard(List<PayloadResponse> list);
    boolean arePaymentCardsSet();
    void resetSelectedCard(Context context);
    void openTransactionDetails(String transactionId, Object transaction, TransitionType transition, boolean flag);
    void clearSelectedCard();
    boolean isHvoFuelGradeIncluded();
    boolean isSelectedCardMatching(Context context);
    boolean isChatbotEnabled();
    boolean isNewIdealFlowEnabled();
    boolean isCardProvisioning3ds2Enabled();
    void openTransactionHistory();
    void openInfoScreen();
    boolean isTransactionHistoryRedesignEnabled();
    /**
     * Observable form of the card list, for callers that need to react to changes set through
     * setPaymentCards.
     */
    Observable<List<PayloadResponse>> observePaymentCards();
    void setPaymentCards(Context context, List<PayloadResponse> list);
    void setSelectedCard(Context context, PayloadResponse card);
    /**
     * Returns a Single of Result, as refreshPaymentInstruments does; setPaymentInstruments and
     * getPaymentInstruments hold the list synchronously.
     */
    Single<Result> loadPaymentInstruments(Context context);
    /**
     * The key is passed to the callback rather than returned, so callers must continue their work
     * inside it.
     */
    void generateBiometricKey(Fragment fragment, Activity activity, Function1<PublicKey, Unit> callback);
    Single<Result> refreshPaymentInstruments(Context context);
    void setPaymentInstruments(List<PaymentInstrumentsDetails> list);
    Observable<GooglePassResponse> createGooglePass(String cardId, String cardData);
    Single<Result> addLoyaltyCard(String cardNumber);
    /** Adds the PayPal account whose approved nonce, email and postcode PayPalAccountPreferences keeps. */
    Single<Result> addPayPalAccount(Context context);
    /**
     * The callback's Boolean and String arguments carry the signing result back in place of a
     * return value.
     */
    void signWithBiometric(Fragment fragment, Activity activity, String data, Function2<Boolean, String, Unit> callback);
    LdPumpUnlockResponse getPumpUnlockLimits();
    LDUnsupportedPaymentMethodsResponse getUnsupportedPaymentMethods();
    void collectDeviceData(DeviceDataListener listener);
    /**
     * The status comes from the given type, site id and list alone, so callers supply the
     * unsupported-method list themselves.
     */
    UnsupportedPaymentStatus getPaymentMethodStatus(String paymentMethodType, String siteId, List<UnsupportedPaymentMethod> list);
    /**
     * Deletion reports through a Single of Boolean, unlike the add operations, which emit Result.
     */
    Single<Boolean> deletePaymentInstrument(Context context, String accountUri);
    boolean hasBillingDetails(PayloadResponse card);
    boolean isTransactionHistoryFilteringEnabled();
    boolean hasFlaggedPaymentCard();
    boolean isBiometricSecuritySetupEnabled();
    /** The station check-in screen's title (StationPresenter.loadPayment); guess: the wallet keeps no pending payments, so nothing loads and none is pending. */
    default void loadPayment(Context context, CompositeDisposable subscription, String locale, DeviceRequestData callback) {}
    /**
     * The default does nothing and never invokes the retry function.
     */
    default void showPayment(Context context, CompositeDisposable subscription, Function0<Unit> retry) {}
    /**
     * The default reports zero, matching the no-op load and show defaults.
     */
    default int pendingCount() { return 0; }
}

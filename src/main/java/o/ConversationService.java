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

import io.reactivex.Observable;
import io.reactivex.Single;

import java.security.PublicKey;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Contract for payload, payment and pass operations. Several results come back through callbacks
 * or reactive types rather than as return values.
 */
public interface ConversationService {
    void clearCache();
    boolean handlePayload(Context context, PayloadResponse response);
    void startSync(Context context);
    boolean hasPendingSync();
    List<PayloadResponse> getPayloads();
    String getReference();
    DeviceSerializer getSerializer(Context context);
    String getToken(Context context);
    void refresh();
    /**
     * The three flags are positional and share one type, so swapped arguments still compile.
     */
    void setFlags(boolean conversation, boolean assistant, boolean gou);
    String getLocale(Context context);
    PayloadResponse findPayload(Context context);
    List<PaymentInstrumentsDetails> getPaymentInstruments();
    PublicKey getPublicKey();
    /**
     * save is overloaded five times. A bare null passed to the single-argument forms is ambiguous
     * and will not compile without a cast.
     */
    void save(DeviceSerializer serializer, Context target);
    void save(Context context, boolean preload);
    void resetPayments(Context context);
    void save();
    void save(ValueConverter value);
    void loadPayloads(Context context);
    boolean removePayloads(List<PayloadResponse> payloads);
    boolean isLoaded();
    void save(Context context);
    void storeValue(String key, Object value, TransitionType type, boolean async_);
    void onResume();
    boolean isEnabledForUser();
    boolean isAvailable(Context context);
    boolean isReady();
    boolean isRegistered();
    boolean canRegister();
    void unregister();
    void release();
    boolean isRefreshing();
    Observable<List<PayloadResponse>> observePayloads();
    void showPayloads(Context context, List<PayloadResponse> payloads);
    void showPayload(Context context, PayloadResponse payload);
    /**
     * Returns a raw Single, so callers must cast the emitted value themselves. fetchPayments and
     * fetchPass do the same.
     */
    Single observeStatus(Context context);
    /**
     * The key arrives through the callback, not as a return value.
     */
    void requestKey(Fragment fragment, Activity target, Function1<PublicKey, Unit> callback);
    Single fetchPayments(Context context);
    void savePaymentInstruments(List<PaymentInstrumentsDetails> unwrappedValue);
    Observable<GooglePassResponse> getGooglePasses(String transactionId, String sessionId);
    Single fetchPass(String token);
    /**
     * The callback receives a Boolean result together with a String.
     */
    void requestPermission(Fragment fragment, Activity target, String permission, Function2<Boolean, String, Unit> callback);
    LdPumpUnlockResponse getPumpUnlockResponse();
    LDUnsupportedPaymentMethodsResponse getUnsupportedMethods();
    void save(OsName other);
    UnsupportedPaymentStatus getUnsupportedStatus(String operator, String merCode, List<UnsupportedPaymentMethod> unsupportedPaymentMethodsList);
    Single<Boolean> checkStatus(Context context, String payloadId);
    boolean isPayloadValid(PayloadResponse response);
    boolean isResumed();
    boolean isSyncing();
    boolean isActive();
}

/*
 * Contract for a delegate whose members fall into lifecycle calls, store lookup, biometric
 * registration, yes-or-no state queries and display strings. Network-style results come back as
 * RxJava Single values, and state changes are published through a BehaviorSubject.
 */
package o;

import android.content.Context;

import com.bp.mobile.bpme.commonlibrary.api.model.UnsupportedPaymentStatus;
import com.bp.mobile.bpme.commonlibrary.model.GlobalAppPilotSites;
import com.bp.mobile.bpme.mbasslibrary.model.RegisterBiometricsBody;
import com.bp.mobile.bpme.mbasslibrary.model.Result;
import com.bp.mobile.bpme.mbasslibrary.model.store.StoreResponse;

import io.reactivex.Single;
import io.reactivex.subjects.BehaviorSubject;

import java.util.Optional;

public interface PollingSchedulerDelegate {
    /**
     * Takes a configuration object and a pin object of the two
     * Serializers$configurationSerializer$2 types.
     */
    void configure(Serializers$configurationSerializer$2 configuration, Serializers$configurationSerializer$2$1 pin);

    void reset();

    void clear();

    void refresh();

    void setStore(StoreResponse store);

    /**
     * Results arrive through the returned Single, which emits one StoreResponse or an error.
     */
    Single<StoreResponse> fetchStores(double latitude, double longitude);

    /**
     * Sends the given body and emits one Result through the returned Single.
     */
    Single<Result> registerBiometrics(RegisterBiometricsBody requestBody);

    boolean shouldRefresh();

    boolean hasSearchResult();

    int getCount();

    boolean isConnected();

    boolean isDisconnected();

    boolean isLocked();

    boolean isUnlocked();

    boolean isAvailable();

    boolean isSecondaryAvailable();

    boolean isEnabled();

    boolean isExtraBinderRequested();

    boolean isNotSelected();

    boolean isSelected();

    /**
     * A BehaviorSubject replays its latest value to each new subscriber; the Optional lets it
     * carry an empty state as well as true or false.
     */
    BehaviorSubject<Optional<Boolean>> getStatusSubject();

    int getThemeColor(Context context);

    UnsupportedPaymentStatus getPaymentStatus();

    /**
     * Takes a resource id and returns the label string for it.
     */
    String getLabel(int pinLabelResId);

    String getSiteName();

    /**
     * Takes a resource id and returns the title string for it.
     */
    String getTitle(int pinTitleResId);

   GlobalAppPilotSites getSites();
}

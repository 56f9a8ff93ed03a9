/*
 * Declares one contract that mixes plain state queries, resource and label lookups, and
 * asynchronous RxJava operations. Several flags come in pairs, such as isVisible and isVisibleNow,
 * that implementations answer separately. The store methods share a flow: findStores fetches a
 * StoreResponse, and showStores and clearStores act on such a result.
 */
package o;

import android.content.Context;

import com.bp.mobile.bpme.commonlibrary.api.model.UnsupportedPaymentStatus;
import com.bp.mobile.bpme.mbasslibrary.model.RegisterBiometricsBody;
import com.bp.mobile.bpme.mbasslibrary.model.Result;
import com.bp.mobile.bpme.mbasslibrary.model.store.StoreResponse;

import io.reactivex.Single;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;
import java.util.Optional;

public interface setViewSize {

    boolean isEnabled();

    int getStatusBarColor(Context context);

    UnsupportedPaymentStatus getPaymentStatus();

    String getString(int resourceId);

    String getLabel(List<SurveyActivity$$ExternalSyntheticLambda3.SearchResultReceiver> indicators, int index);
    /**
     * A BehaviorSubject replays its latest value to each new subscriber, and Optional lets it hold
     * an empty state as well as true or false.
     */
    BehaviorSubject<Optional<Boolean>> statusSubject();

    boolean isVisible();
    boolean isVisibleNow();

    String getName();

    boolean isSelected();

    boolean isChecked();
    boolean isCheckedNow();

    boolean isFocused();
    boolean isFocusedNow();

    void reset();

    boolean isDirty();

    boolean isLoading();
    boolean isLoadingNow();

    /**
     * The Single emits exactly one StoreResponse for the given latitude and longitude, or an
     * error.
     */
    Single<StoreResponse> findStores(double lat, double lng);

    void clearStores();

    void showStores(StoreResponse response);
    /**
     * The registration result arrives as a single Result value or as an error.
     */
    Single<Result> registerBiometrics(RegisterBiometricsBody body);

    void refresh();

    void onNavigate(ConfigurationSerializer page, NavigationOption option);

    boolean isReady();
}

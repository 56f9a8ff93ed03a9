/*
 * Contract for a component that keeps a changeable collection of PayloadResponse items, exposed
 * both as a snapshot list and as an Observable stream. It also offers asynchronous result and
 * validation requests as RxJava Singles, plus enablement and availability checks, one of which
 * takes a user info.
 */
package o;

import android.content.Context;

import io.reactivex.Single;

import java.util.List;

public interface RequestTask {
    io.reactivex.Observable<List<PayloadResponse>> observePayloads();

    void refresh();

    List<PayloadResponse> getPayloads();

    List<com.bp.mobile.bpme.commonlibrary.api.model.UnsupportedPaymentMethod> getUnsupportedPaymentMethods();

    String getId();

    void addPayload(PayloadResponse payloadResponse);

    Single<com.bp.mobile.bpme.mbasslibrary.model.Result> requestResult();

    Single<com.bp.mobile.bpme.mbasslibrary.model.Result> requestResult(Context context);

    void removePayload(PayloadResponse payloadResponse);

    Single<Boolean> validatePayload(PayloadResponse payloadResponse);

    io.reactivex.Observable<com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo> observeUserInfo();

    boolean isEnabled();

    boolean isEnabled(com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo userInfo);

    boolean isAvailable();
}

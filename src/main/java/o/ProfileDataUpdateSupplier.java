/*
 * Wraps one request in a Kotlin Function0 whose invoke builds and returns an RxJava 2 Observable
 * chain. The request goes through the shared proxy client's ProxyApi service, each response is
 * mapped by ResponseMapper, and scheduling is applied last.
 */
package o;

import io.reactivex.Scheduler;
import com.bp.mobile.bpme.rivendelllibrary.retrofit.model.rivcalls.accessToken.RequestNvGeneral;

import io.reactivex.Observable;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

public final class ProfileDataUpdateSupplier implements Function0 {

    private RequestNvGeneral request;

    public ProfileDataUpdateSupplier(RequestNvGeneral request) {
        this.request = request;
    }

    /** Sends the request, maps the response, subscribes on the io scheduler and observes on the main thread. */
    @Override
    public final Object invoke() {

        // Throws ClassCastException unless the request is a RequestNvGeneral.RequestNvo.
        RequestNvGeneral.RequestNvo request = (RequestNvGeneral.RequestNvo) this.request;
        // The client, and below it the service, are created on first use and kept, so later calls
        // reuse them.
        if (ApiClients.proxyClient == null) {
            ApiClients.proxyClient = new ApiClient("https://api.example/proxy/v1/");
        }
        ApiClient apiClient = ApiClients.proxyClient;
        if (apiClient.service == null) {
            apiClient.service = apiClient.retrofit.create(ProxyApi.class);
        }
        Observable response = apiClient.service.send(request);
        ResponseMapper mapper = ResponseMapper.INSTANCE;
        Objects.requireNonNull(mapper, "mapper is null");
        // Each operator is built directly and passed through onAssembly, matching what map,
        // subscribeOn and observeOn would do.
        Observable mapped = io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.observable.ObservableMap(response, mapper));
        Scheduler ioScheduler = BackgroundSchedulers.io();
        Objects.requireNonNull(ioScheduler, "scheduler is null");
        Observable subscribed = io.reactivex.plugins.RxJavaPlugins.onAssembly(new SubscribeOnObservable(mapped, ioScheduler));
        Scheduler mainScheduler = MainThreadScheduler.mainThread();
        int bufferSize = Observable.bufferSize();
        Objects.requireNonNull(mainScheduler, "scheduler is null");
        ArgumentChecks.verifyPositive(bufferSize, "bufferSize");
        // delayError is false, so an error is delivered on the main thread ahead of any items
        // still queued, which are dropped.
        return io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.observable.ObservableObserveOn(subscribed, mainScheduler, false, bufferSize));
    }

}

/*
 * On each invoke, builds a fresh Observable that sends the held request through the proxy API's
 * ListViewItem service. Each response is mapped with ResponseMapper, the work is subscribed on the
 * io scheduler, and results are delivered on the Android main thread. The API client and its
 * service are created lazily and stored, so later calls reuse them.
 */
package o;

import com.bp.mobile.bpme.rivendelllibrary.retrofit.model.rivcalls.accessToken.RequestNvGeneral;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

public final class ResponseObservableSupplier implements Function0 {
    private RequestNvGeneral request;

    @Override
    public final Object invoke() {
        // The field is declared as RequestNvGeneral. This cast throws ClassCastException unless
        // the instance is actually a RequestNvGeneral.RequestNvcip.
        RequestNvGeneral.RequestNvcip body = (RequestNvGeneral.RequestNvcip) this.request;
        // Lazily create the shared API client
        if (ApiClients.proxyClient == null) {
            ApiClients.proxyClient = new ApiClient("https://api.example/proxy/v1/");
        }
        ApiClient client = ApiClients.proxyClient;
        if (client.listViewItem == null) {
            // The Retrofit service proxy is cached on the shared client, so it is created only on
            // the first call.
            client.listViewItem = client.retrofit.create(ListViewItem.class);
        }
        io.reactivex.Observable observable = client.listViewItem.request(body);
        ResponseMapper mapper = ResponseMapper.INSTANCE;
        Objects.requireNonNull(mapper, "mapper is null");
        // Each operator is wrapped in RxJavaPlugins.onAssembly so any installed assembly hook sees
        // it, just as Observable.map would do.
        io.reactivex.Observable mapped = RxJavaPlugins.onAssembly(new ObservableMap(observable, mapper));
        Scheduler subscribeScheduler = Schedulers.io();
        Objects.requireNonNull(subscribeScheduler, "scheduler is null");
        // subscribeOn with the io scheduler moves the subscription, and so the request, off the
        // subscriber's thread.
        io.reactivex.Observable subscribed = RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.observable.ObservableSubscribeOn(mapped, subscribeScheduler));
        Scheduler observeScheduler = AndroidSchedulers.mainThread();
        int bufferSize = io.reactivex.Observable.bufferSize();
        Objects.requireNonNull(observeScheduler, "scheduler is null");
        ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        // observeOn is used with delayError false and the default buffer size, so an error reaches
        // the main thread ahead of any items still buffered.
        return RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.observable.ObservableObserveOn(subscribed, observeScheduler, false, bufferSize));
    }

    public ResponseObservableSupplier(RequestNvGeneral nvGeneralRequest) {
        this.request = nvGeneralRequest;
    }
}

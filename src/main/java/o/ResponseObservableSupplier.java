package o;

import com.bp.mobile.bpme.rivendelllibrary.retrofit.model.rivcalls.accessToken.RequestNvGeneral;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

/**
 * Each invoke builds a new Observable for the stored request, on top of a shared, lazily created
 * client and service.
 */
public final class ResponseObservableSupplier implements Function0 {
    private RequestNvGeneral request;

    @Override
    public final Object invoke() {
        // The field is declared as RequestNvGeneral. This cast throws ClassCastException unless
        // the instance is actually a RequestNvGeneral.Body.
        RequestNvGeneral.Body body = (RequestNvGeneral.Body) this.request;
        // Lazily create the shared API client
        if (ApiClients.proxyClient == null) {
            ApiClients.proxyClient = new ApiClient("https://api.example/proxy/v1/");
        }
        ApiClient client = ApiClients.proxyClient;
        // The service is created once per client and then reused for every later request.
        if (client.service == null) {
            client.service = client.retrofit.create(ListViewItem.class);
        }
        io.reactivex.Observable observable = client.service.request(body);
        ResponseMapper mapper = ResponseMapper.INSTANCE;
        Objects.requireNonNull(mapper, "mapper is null");
        io.reactivex.Observable mapped = getThreeDsVersion.IconCompatParcelizer(new ShimmerFrameLayout(observable, mapper));
        refreshJWT subscribeScheduler = getPaymentStatus.write();
        Objects.requireNonNull(subscribeScheduler, "scheduler is null");
        io.reactivex.Observable subscribed = getThreeDsVersion.IconCompatParcelizer(new setTilt(mapped, subscribeScheduler));
        refreshJWT observeScheduler = $r8$lambda$cc3p4TIuPTtpjzhMge1u57ehQmA.write();
        // The observe step uses the library's default buffer size, not a tuned value.
        int bufferSize = io.reactivex.Observable.bufferSize();
        Objects.requireNonNull(observeScheduler, "scheduler is null");
        getTriggers.write(bufferSize, "bufferSize");
        return getThreeDsVersion.IconCompatParcelizer(new onNeolaneException(subscribed, observeScheduler, false, bufferSize));
    }

    public ResponseObservableSupplier(RequestNvGeneral nvGeneralRequest) {
        this.request = nvGeneralRequest;
    }
}

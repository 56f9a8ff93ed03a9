/*
 * When invoked, sends the stored request through the shared loyalty client's VnrService and
 * returns a Single that maps the response with VnrResponseMapper and is wrapped with the scheduler
 * from SchedulerProvider and then the one from MainThreadScheduler.
 */
package o;

import io.reactivex.Scheduler;
import com.bp.mobile.bpme.commonlibrary.api.loyaltyapi.model.requestandregister.RequestVnrGeneral;

import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

public final class VnrRequestSupplier implements Function0 {
    private RequestVnrGeneral request;

    public VnrRequestSupplier(RequestVnrGeneral request) {
        this.request = request;
    }

    @Override
    public final Object invoke() {
        // Throws ClassCastException if the constructor received any other RequestVnrGeneral type.
        RequestVnrGeneral.IdpRequest vnrRequest = (RequestVnrGeneral.IdpRequest) request;
        // The shared loyalty client and its service are created on first use.
        if (ApiClients.loyaltyClient == null) {
            ApiClients.loyaltyClient = new ApiClient("https://loyalty-api.example/proxy/v1/");
        }
        ApiClient client = ApiClients.loyaltyClient;
        if (client.vnrService == null) {
            client.vnrService = client.retrofit.create(VnrService.class);
        }
        // Building the chain sends nothing; the call happens once the returned Single is
        // subscribed.
        Single single = client.vnrService.sendVnrcr(vnrRequest);
        VnrResponseMapper mapper = VnrResponseMapper.INSTANCE;
        Objects.requireNonNull(mapper, "mapper is null");
        // Each stage goes through RxJavaPlugins.onAssembly, as the standard operators do, so any
        // installed assembly hook sees all three.
        Single mapped = RxJavaPlugins.onAssembly(new SingleMap(single, mapper));
        Scheduler scheduler = SchedulerProvider.get();
        Objects.requireNonNull(scheduler, "scheduler is null");
        Single subscribed = RxJavaPlugins.onAssembly(new SubscribeOnSingle(mapped, scheduler));
        Scheduler resultScheduler = MainThreadScheduler.get();
        Objects.requireNonNull(resultScheduler, "scheduler is null");
        return RxJavaPlugins.onAssembly(new ObserveOnSingle(subscribed, resultScheduler));
    }
}

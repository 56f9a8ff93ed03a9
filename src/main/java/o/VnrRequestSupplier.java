package o;

import io.reactivex.Scheduler;
import com.bp.mobile.bpme.commonlibrary.api.loyaltyapi.model.requestandregister.RequestVnrGeneral;

import io.reactivex.Single;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

public final class VnrRequestSupplier implements Function0 {
    private RequestVnrGeneral request;

    public VnrRequestSupplier(RequestVnrGeneral request) {
        this.request = request;
    }

    @Override
    public final Object invoke() {
        RequestVnrGeneral.Request vnrRequest = (RequestVnrGeneral.Request) request;
        // The shared loyalty client and its service are created on first use.
        if (ApiClients.loyaltyClient == null) {
            ApiClients.loyaltyClient = new ApiClient("https://loyalty-api.example/proxy/v1/");
        }
        ApiClient client = ApiClients.loyaltyClient;
        if (client.loyaltyService == null) {
            client.loyaltyService = client.serviceFactory.create(LoyaltyService.class);
        }
        Single single = client.loyaltyService.requestVnr(vnrRequest);
        VnrResponseMapper mapper = VnrResponseMapper.INSTANCE;
        Objects.requireNonNull(mapper, "mapper is null");
        Single mapped = SingleHooks.onAssembly(new MappedSingle(single, mapper));
        Scheduler scheduler = SchedulerProvider.get();
        Objects.requireNonNull(scheduler, "scheduler is null");
        Single subscribed = SingleHooks.onAssembly(new SubscribeOnSingle(mapped, scheduler));
        Scheduler resultScheduler = $r8$lambda$cc3p4TIuPTtpjzhMge1u57ehQmA.get();
        Objects.requireNonNull(resultScheduler, "scheduler is null");
        return SingleHooks.onAssembly(new ObserveOnSingle(subscribed, resultScheduler));
    }
}

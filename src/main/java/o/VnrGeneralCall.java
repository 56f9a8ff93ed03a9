package o;

import com.bp.mobile.bpme.commonlibrary.api.loyaltyapi.model.requestandregister.RequestVnrGeneral;

import io.reactivex.Single;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

public final class VnrGeneralCall implements Function0 {
    private RequestVnrGeneral request;

    @Override
    public final Object invoke() {
        // The stored request must be a RequestVnrGeneral.Request, or this cast throws.
        RequestVnrGeneral.Request body = (RequestVnrGeneral.Request) this.request;
        // The client and its service are created on first use and then shared by later calls.
        if (ApiClientHolder.apiClient == null) {
            ApiClientHolder.apiClient = new ApiClient("https://loyalty-api.example/uk/proxy/v1/");
        }
        ApiClient apiClient = ApiClientHolder.apiClient;
        if (apiClient.service == null) {
            apiClient.service = apiClient.retrofit.create(IntegrationService.class);
        }
        Single single = apiClient.service.fetchConfig(body);
        VnrResponseMapper mapper = VnrResponseMapper.INSTANCE;
        Objects.requireNonNull(mapper, "mapper is null");
        // Maps the response, subscribes on the io scheduler and delivers results on the main
        // thread.
        Single mapped = RxSingles.wrap(new MapSingle(single, mapper));
        io.reactivex.Scheduler ioScheduler = AppSchedulers.io();
        Objects.requireNonNull(ioScheduler, "scheduler is null");
        Single subscribed = RxSingles.wrap(new SubscribeOnSingle(mapped, ioScheduler));
        io.reactivex.Scheduler mainScheduler = MainThreadScheduler.mainThread();
        Objects.requireNonNull(mainScheduler, "scheduler is null");
        return RxSingles.wrap(new ObserveOnSingle(subscribed, mainScheduler));
    }

    public VnrGeneralCall(RequestVnrGeneral requestVnrGeneral) {
        this.request = requestVnrGeneral;
    }
}

/*
 * Builds the RxJava Single that sends a stored CIP request to the VNR service. Each invoke fetches
 * the shared ApiClient and its VnrService, creating either on first use, then maps the response
 * with VnrResponseMapper and wraps the chain with the io scheduler for subscription and the
 * main-thread scheduler for observation.
 */
package o;

import com.bp.mobile.bpme.commonlibrary.api.loyaltyapi.model.requestandregister.RequestVnrGeneral;

import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

public final class VnrGeneralCall implements Function0 {
    private RequestVnrGeneral request;

    @Override
    public final Object invoke() {
        // The stored request must be a RequestVnrGeneral.CipRequest, or this cast throws.
        RequestVnrGeneral.CipRequest body = (RequestVnrGeneral.CipRequest) this.request;
        // Whichever call creates the client first fixes its base URL for every later caller.
        if (ApiClientHolder.apiClient == null) {
            ApiClientHolder.apiClient = new ApiClient("https://loyalty-api.example/uk/proxy/v1/");
        }
        ApiClient apiClient = ApiClientHolder.apiClient;
        if (apiClient.vnrService == null) {
            // The service proxy is created once and cached on the client for reuse.
            apiClient.vnrService = apiClient.retrofit.create(VnrService.class);
        }
        Single single = apiClient.vnrService.sendVnrcip(body);
        VnrResponseMapper mapper = VnrResponseMapper.INSTANCE;
        Objects.requireNonNull(mapper, "mapper is null");
        // Going through RxJavaPlugins.onAssembly lets any installed assembly hook wrap each
        // operator.
        Single mapped = RxJavaPlugins.onAssembly(new SingleMap(single, mapper));
        io.reactivex.Scheduler ioScheduler = AppSchedulers.INSTANCE.io();
        Objects.requireNonNull(ioScheduler, "scheduler is null");
        Single subscribed = RxJavaPlugins.onAssembly(new SubscribeOnSingle(mapped, ioScheduler));
        io.reactivex.Scheduler mainScheduler = MainThreadScheduler.mainThread();
        Objects.requireNonNull(mainScheduler, "scheduler is null");
        return RxJavaPlugins.onAssembly(new ObserveOnSingle(subscribed, mainScheduler));
    }

    public VnrGeneralCall(RequestVnrGeneral requestVnrGeneral) {
        this.request = requestVnrGeneral;
    }
}

package o;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** The offers API's offer activation (XML "oin" request). */
public interface OfferActionService {
    @MessageCenterModelProvider
    @POST("offers") // guess: the path, as OfferApi names the offers endpoint
    Single<OfferActionResponse> sendOfferAction(@Body ActivateOfferRequest request);
}
